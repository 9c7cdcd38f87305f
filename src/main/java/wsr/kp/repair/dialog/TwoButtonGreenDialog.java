/*
 * A confirm dialog that asks whether to submit to the customer or the supplier through a radio
 * group, storing 1 or 2 in userType for the caller to read. The title text and the button
 * listeners are set after onCreate has looked up the views; each button calls its listener and
 * then dismisses.
 */
package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

//确认提交给用户还是维修商
public class TwoButtonGreenDialog extends Dialog {
    /**
     * 1 for the customer radio, 2 for the supplier radio; it stays 1 until the supplier radio is
     * checked.
     */
    private int userType = 1;
    private Context context;

    private TextView tv_dialog_title;   //内容

    private Button btn_cancel;    //取消
    private Button btn_confirm;   //确认

    private RadioGroup radioGroup;
    private RadioButton rb_customer;
    private RadioButton rb_supplier;

    public TwoButtonGreenDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rp_two_button_green);

        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        rb_customer = (RadioButton) findViewById(R.id.rb_customer);
        rb_supplier = (RadioButton) findViewById(R.id.rb_supplier);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Compares the checked id against each radio; an id that matches neither leaves
                // userType unchanged.
                if (rb_customer.getId() == checkedId) {
                    userType = 1;
                } else if (rb_supplier.getId() == checkedId) {
                    userType = 2;
                }
            }
        });
    }


    public int getUserType(){
        return userType;
    }

    /**
     * 设置内容
     * @param content
     */
    public void setTextTitleContent(String content){
        // tv_dialog_title is assigned in onCreate, so this must be called after the dialog has
        // been created.
        tv_dialog_title.setText(content);
    }


    public void setCancelListener(final CancelListener cancelListener){
        this.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes, and the dialog closes after it
                // returns.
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

                // The confirm listener can call getUserType here to get the chosen recipient.
                confirmListener.onConfirmListener(v);
                dismiss();
            }
        });
    }
}
