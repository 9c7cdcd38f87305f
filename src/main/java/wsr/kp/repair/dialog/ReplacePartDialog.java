/*
 * A dialog that lets the user pick between replacing equipment (type 0) and replacing parts (type
 * 1), swapping the icons on the two options to show the pick. The caller reads the choice through
 * getType. Cancel and confirm clicks are forwarded to listeners without closing the dialog; only
 * the close icon dismisses it.
 */
package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

//选择更换设备或者更换零件 弹窗
public class ReplacePartDialog extends Dialog {
    private ImageView iv_close;
    //type表示选择的是更换设备还是更换零件 0:更换设备 1：更换零件
    private int type = 0;
    /**
     * Kept to load the selection icons from resources.
     */
    private Context context;
    private TextView tv_replace_equipment;//更换设备按钮
    private TextView tv_replacement_parts;//更换零件按钮
    private Button btn_cancel;
    private Button btn_confirm;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;


    public ReplacePartDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_replace_part);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_replace_equipment = (TextView) findViewById(R.id.tv_replace_equipment);
        tv_replacement_parts = (TextView) findViewById(R.id.tv_replacement_parts);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        /**
         * iv_close为：关闭按钮
         */
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String tv_content = tv_replace_equipment.getText().toString().trim();

        // Both setters dereference the buttons found above, so they work only after onCreate has
        // run; calling them earlier throws a NullPointerException.
        setOnCancelListener(cancelListener);
        setOnConfirmListener(confirmListener);

        tv_replace_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        /**
         * tv_replace_equipment 为 更换设备
         *
         * tv_replacement_parts 为 更换零件
         */
        tv_replace_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                setTextDawblebackground(0);
            }
        });

        tv_replacement_parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                setTextDawblebackground(1);
            }
        });

    }

    /**
     * Stays 0 unless the parts option has been tapped.
     */
    public int getType() {
        return type;
    }

    /**
     * 设置选中状态的图标
     *
     * @param state
     */
    private void setTextDawblebackground(int state) {
        if (state == 0) {
            Drawable drawable_t1 = context.getResources().getDrawable(R.drawable.polling_nullcheck);
            drawable_t1.setBounds(0, 0, drawable_t1.getMinimumWidth(), drawable_t1.getMinimumHeight());
            tv_replace_equipment.setCompoundDrawables(drawable_t1, null, null, null);

            Drawable drawable_t2 = context.getResources().getDrawable(R.drawable.polling_check);
            drawable_t2.setBounds(0, 0, drawable_t2.getMinimumWidth(), drawable_t2.getMinimumHeight());
            tv_replacement_parts.setCompoundDrawables(drawable_t2, null, null, null);

        } else if (state == 1) {
            Drawable drawable_t1 = context.getResources().getDrawable(R.drawable.polling_nullcheck);
            drawable_t1.setBounds(0, 0, drawable_t1.getMinimumWidth(), drawable_t1.getMinimumHeight());
            tv_replacement_parts.setCompoundDrawables(drawable_t1, null, null, null);

            Drawable drawable_t2 = context.getResources().getDrawable(R.drawable.polling_check);
            drawable_t2.setBounds(0, 0, drawable_t2.getMinimumWidth(), drawable_t2.getMinimumHeight());
            tv_replace_equipment.setCompoundDrawables(drawable_t2, null, null, null);

        }
    }

    // ******************************************************************** //
// Include Functions <取消>
    // ******************************************************************** //
    // 设置监听器

    public void setOnCancelListener(final CancelListener cancelListener) {
        // The click is only forwarded; closing the dialog is left to the listener.
        this.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancelListener(v);
            }
        });

    }

    // ******************************************************************** //
// Include Functions <确认>
    // ******************************************************************** //
    // 设置监听器
    public void setOnConfirmListener(final ConfirmListener confirmListener) {
        this.btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirmListener(v);
            }
        });
    }
}
