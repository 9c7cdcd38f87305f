package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import wsr.kp.R;

/**
 * Shows a text in full (e.g. a name too long for its list row); a tap anywhere closes it.
 * setContent works after show(), when the views exist.
 */
public class ShowContentDialog extends Dialog {

    private TextView tv_content;

    public ShowContentDialog(Context context) {
        super(context, R.style.AutocloseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rp_show_content);
        setCanceledOnTouchOutside(true);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }
}
