/*
 * A confirm dialog with a content text, configurable button labels and a close icon. The views are
 * looked up in onCreate, so setTextContent, setButtonText and the listener setters must be called
 * after the dialog has been created. Cancel and confirm call their listener and then dismiss; the
 * close icon only dismisses, without calling either listener.
 */
package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class TwoConfirmButtonGreenDialog extends Dialog {


    private ImageView iv_close;
    private TextView tv_dialog_title;
    private TextView tv_content;

    private Button btn_cancel;
    private Button btn_confirm;

    public TwoConfirmButtonGreenDialog(@NonNull Context context) {
        super(context, R.style.AutocloseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rp_confirm_two_button_green);

        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        iv_close = (ImageView) findViewById(R.id.iv_close);


        /**
         * iv_close为：关闭按钮
         */
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the cancel or confirm listener.
                dismiss();
            }
        });

    }



    /**
     * 设置主要内容
     * @param content
     */
    public void setTextContent(String content){
        tv_content.setText(content);
    }

    /**
     * 设置按钮文字
     * @param cancel_str  设置取消按钮显示文字
     * @param confirm_str  设置确认按钮显示文字
     */
    public void setButtonText(String cancel_str,String confirm_str){
        // Only the labels change; the click handlers stay whatever the listener setters installed.
        btn_cancel.setText(cancel_str);
        btn_confirm.setText(confirm_str);
    }


    public void setCancelListener(final CancelListener cancelListener){
        this.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes.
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

                // The dialog is dismissed after the confirm listener returns.
                confirmListener.onConfirmListener(v);
                dismiss();
            }
        });
    }

}
