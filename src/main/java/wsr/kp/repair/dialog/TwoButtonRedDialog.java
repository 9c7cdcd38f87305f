/*
 * A confirm dialog with a title text and cancel/confirm buttons; both setters rely on views found
 * in onCreate, so they must be called after the dialog has been created. Each button calls its
 * listener and then dismisses the dialog.
 */
package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class TwoButtonRedDialog extends Dialog {

    private Context context;

    private TextView tv_dialog_title;   //内容

    private Button btn_cancel;    //取消
    private Button btn_confirm;   //确认

    public TwoButtonRedDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rp_two_button_red);

        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
    }


    /**
     * 设置内容
     * @param content
     */
    public void setTextTitleContent(String content){
        // tv_dialog_title is null until onCreate has run.
        tv_dialog_title.setText(content);
    }


    public void setCancelListener(final CancelListener cancelListener){
        this.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called first and the dialog is dismissed after it returns.
                cancelListener.onCancelListener(v);
                dismiss();
            }
        });
    }

    /**
     * 设置确认按钮的点击事件
     * 监听器
     * @param confirmListener
     */
    public void setConfirmListener(final ConfirmListener confirmListener){
        this.btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As with cancel, the dialog closes after the listener returns.
                confirmListener.onConfirmListener(v);
                dismiss();
            }
        });
    }
}
