/*
 * A two-button confirm dialog with a title, built from the dialog_two_button_call layout in the
 * AutocloseDialog style. The views are looked up in onCreate, so the title and listener setters
 * work only after the dialog has been created, for instance after show(). Each button passes its
 * click to the given listener and then dismisses the dialog. The listener types come from the
 * repair package's interf, not from the chat dialog interf.
 */
package wsr.kp.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class TwoButtonDialog extends Dialog {
    private Context context;
    private TextView tv_title;
    private Button btn_cancel,btn_confirm;
    public TwoButtonDialog(@NonNull Context context) {
        super(context, R.style.AutocloseDialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the view fields stay null.
        setContentView(R.layout.dialog_two_button_call);
        tv_title=(TextView)findViewById(R.id.tv_title);
        btn_cancel=(Button)findViewById(R.id.btn_cancel);
        btn_confirm=(Button)findViewById(R.id.btn_confirm);
    }

    public void setTextTitleContent(String content){
        tv_title.setText(content);
    }

    public void setCancelListener(final CancelListener cancelListener){
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so if it throws, the dialog stays open.
                cancelListener.onCancelListener(v);
                TwoButtonDialog.this.dismiss();
            }
        });
    }

    public void setConfirmListener(final ConfirmListener confirmListener){
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirmListener(v);
                TwoButtonDialog.this.dismiss();
            }
        });
    }
}
