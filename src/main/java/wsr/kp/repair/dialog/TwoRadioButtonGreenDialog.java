/*
 * Shows a green-themed dialog offering two radio choices, customer or supplier, recorded as
 * userType 1 or 2. onCreate inflates the layout, looks up every view, and wires up the radio group
 * and the close icon. The public setters use those views, so call them only after the dialog has
 * been created, for example after show(). Cancel and confirm run the caller's listener first and
 * dismiss the dialog afterwards.
 */
package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class TwoRadioButtonGreenDialog extends Dialog {
    private Context context;
    /**
     * Starts at 1, so it reads 1 when the user confirms without touching the radio group.
     */
    private int userType = 1;//用户角色 只有 1，2 两种情况

    private ImageView iv_close;
    private TextView tv_dialog_title;
    private Button btn_cancel; // 取消按钮
    private Button btn_confirm;// 确定按钮
    private RadioGroup radioGroup;
    private RadioButton rb_customer;//客户
    private RadioButton rb_supplier;//供应商

    public TwoRadioButtonGreenDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rp_radio_two_button_green);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        //单选按钮组
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        rb_customer = (RadioButton) findViewById(R.id.rb_customer);
        rb_supplier = (RadioButton) findViewById(R.id.rb_supplier);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked id back to a button; an id matching neither, such as the -1 a
                // cleared group reports, leaves userType unchanged.
                if (rb_customer.getId() == checkedId) {
                    userType = 1;
                } else if (rb_supplier.getId() == checkedId) {
                    userType = 2;
                }
                getUserType();
            }
        });

        // The close icon only dismisses the dialog and never calls the cancel listener.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    public int getUserType() {
        return userType;
    }

    /**
     * 设置对话框提示内容
     **/
    public void setTextTitleContent(String content) {
        // tv_dialog_title is assigned in onCreate, so calling this any earlier dereferences null.
        tv_dialog_title.setText(content);
    }


    /**
     * 为取消按钮设置监听
     **/
    public void setCancelListener(final CancelListener cancelListener) {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancelListener(v);
                dismiss();
            }
        });
    }


    /**
     * 为确定按钮设置监听
     **/
    public void setConfirmListener(final ConfirmListener confirmListener) {
        // Each call replaces the previous listener; because the callback runs before dismiss(), it
        // can still read getUserType().
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirmListener(v);
                dismiss();

            }
        });
    }

}
