/*
 * Shows a two-button confirmation with a settable title and button labels. onCreate finds the
 * views and runs on the first show(), so call the setters and listener methods after show(). Each
 * button runs the caller's listener first and then dismisses the dialog.
 */
package wsr.kp.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.share.dialog.interf.CancelListener;
import wsr.kp.share.dialog.interf.ConfirmListener;

public class ShareDialog extends Dialog{
    private Button btn_cancel, btn_text_agree;
    private TextView tv_dialog_title;

    public ShareDialog(Context context) {
        super(context, R.style.AutocloseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_patrol_dialog);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_text_agree = (Button) findViewById(R.id.btn_text_agree);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * into the layout's title view instead of the window title.
     */
    public void setTitle(String title) {
        tv_dialog_title.setText(title);
    }

    public void setButtonText(String ok, String cancel) {
        btn_text_agree.setText(ok);
        btn_cancel.setText(cancel);
    }

    public void setCancelListener(final CancelListener cancelListener) {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so it can still read the dialog; if it
                // throws, the dialog stays open.
                cancelListener.onCancelListener(v);
                dismiss();
            }
        });
    }

    public void setConfirmListener(final ConfirmListener confirmListener) {
        btn_text_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirmListener(v);
                dismiss();
            }
        });
    }
}
