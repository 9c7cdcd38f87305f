/*
 * Modal prompt with one text line and one confirm button. A click on the button runs the caller's
 * listener and then closes the dialog. The views are looked up only in onCreate, so both setters
 * work only after the dialog has been created, for example after show().
 */
package wsr.kp.performance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wsr.kp.R;

/**
 *自定义提示Dialog
 */

public class PromptDialog extends Dialog {
    /**
     * 确定
     */
    private Button btn_confirm;
    /**
     * 标题 or 上下文
     */
    private TextView tv_title;
    public PromptDialog(@NonNull Context context) {
        super(context, R.style.AutocloseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        tv_title = (TextView) findViewById(R.id.tv_title);

    }
    /**
     * Before onCreate runs, btn_confirm is still null, so this call would throw.
     */
    public void setCancelListener(final CancelListener cancelListener){
        btn_confirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss(), so while it runs the dialog is still
                        // showing.
                        cancelListener.onCancelListener(v);
                        dismiss();
                    }
                }
        );
    }
    /**
     * Needs tv_title, which is also set in onCreate. Passing null clears the text.
     */
    public void setContent(String content){
        tv_title.setText(content);
    }
}
