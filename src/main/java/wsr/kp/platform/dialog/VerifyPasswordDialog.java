/*
 * Shows a password prompt whose layout comes from dialog_verify_password, styled with
 * AutocloseDialog. The title view, the input field and both buttons are looked up only in
 * onCreate. The title setter, getPassWord and both listener setters must therefore run after the
 * dialog has been created, for example after show(); before that the view fields are still null
 * and these calls throw NullPointerException. Each button runs its listener first and then
 * dismisses the dialog, so a confirm listener can still read getPassWord while the input is there.
 */
package wsr.kp.platform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class VerifyPasswordDialog extends Dialog {
    private Context context;

    private TextView tv_dialog_title;
    private EditText edt_pass_word;
    private Button btn_cancel;
    private Button btn_confirm;

    public VerifyPasswordDialog(@NonNull Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_password);

        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        edt_pass_word = (EditText) findViewById(R.id.edt_pass_word);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
    }

    public void setTextTitleContent(String content) {
        tv_dialog_title.setText(content);
    }

    /**
     * Returns the typed text with leading and trailing whitespace trimmed: "  abc " gives "abc",
     * and input of only spaces gives "".
     */
    public String getPassWord() {
        String pas = edt_pass_word.getText().toString().trim();
        if (pas == null || pas.equals("")) {
            pas = "";
        }
        return pas;
    }

    public void setCancelListener(final CancelListener cancelListener) {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(). If the setter was given null, the
                // NullPointerException happens only when the button is clicked.
                cancelListener.onCancelListener(v);
                dismiss();
            }
        });
    }

    public void setConfirmListener(final ConfirmListener confirmListener) {
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as cancel, so the entered password can still be read inside the
                // callback.
                confirmListener.onConfirmListener(v);
                dismiss();
            }
        });
    }
}
