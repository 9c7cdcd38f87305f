/*
 * Asks the user to choose between replacing the equipment (type 0) and replacing a spare part
 * (type 1), and exposes the choice through getType. onCreate inflates the layout, finds the views
 * and wires the close icon to dismiss. Tapping either text sets type and redraws the left-hand
 * icons of both texts. The cancel and confirm buttons forward their clicks to the listener passed
 * in. Those setters use buttons found in onCreate, so they must be called after the dialog has
 * been created.
 */
package wsr.kp.service.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.service.dialog.interf.CancelListener;
import wsr.kp.service.dialog.interf.ConfirmListener;

public class ReplacePartDialog extends Dialog {

    private Context context;

    private ImageView iv_close;
    private TextView tv_replace_equipment;
    private TextView tv_replacement_parts;
    private Button btn_cancel;
    private Button btn_confirm;

    /**
     * Starts at 0 and changes only when one of the two option texts is tapped.
     */
    private int type = 0;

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
        // The buttons exist only after these lookups, which is why listener wiring follows them.
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_replace_equipment = (TextView) findViewById(R.id.tv_replace_equipment);
        tv_replacement_parts = (TextView) findViewById(R.id.tv_replacement_parts);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        // 关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_replace_equipment.getText().toString().trim();
        setOnCancelListener(cancelListener);
        setOnConfirmListener(confirmListener);

        tv_replace_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 更换设备选择
        tv_replace_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                setTextDawblebackground(type);
            }
        });

        // 更换备件选择
        tv_replacement_parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                setTextDawblebackground(type);
            }
        });
    }

    /**
     * Returns 0 when the user never tapped an option.
     */
    public int getType() {
        return type;
    }

    /**
     * 设置 TextView 左侧图片
     * @param state 0表示更换设备处于选中状态，1表示更换备件处于选中状态
     */
    private void setTextDawblebackground(int state) {
        // For state 0 the equipment text gets polling_nullcheck and the parts text polling_check;
        // state 1 swaps them; any other value changes nothing.
        if (state == 0) {
            Drawable drawable_t1 = context.getResources().getDrawable(R.drawable.polling_nullcheck);
            // setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized
            // to its minimum width and height first.
            drawable_t1.setBounds(0, 0, drawable_t1.getMinimumWidth(), drawable_t1.getMinimumHeight());
            tv_replace_equipment.setCompoundDrawables(drawable_t1, null, null, null);

            Drawable drawable_t2 = context.getResources().getDrawable(R.drawable.polling_check);
            drawable_t2.setBounds(0, 0, drawable_t2.getMinimumWidth(), drawable_t2.getMinimumHeight());
            tv_replacement_parts.setCompoundDrawables(drawable_t2, null, null, null);
        }else if(state == 1){
            Drawable drawable_t1 = context.getResources().getDrawable(R.drawable.polling_nullcheck);
            drawable_t1.setBounds(0, 0, drawable_t1.getMinimumWidth(), drawable_t1.getMinimumHeight());
            tv_replacement_parts.setCompoundDrawables(drawable_t1, null, null, null);

            Drawable drawable_t2 = context.getResources().getDrawable(R.drawable.polling_check);
            drawable_t2.setBounds(0, 0, drawable_t2.getMinimumWidth(), drawable_t2.getMinimumHeight());
            tv_replace_equipment.setCompoundDrawables(drawable_t2, null, null, null);
        }
    }

    /**
     * The listener is captured when this runs; calling it again replaces the previous click
     * handler.
     */
    public void setOnCancelListener(final CancelListener cancelListener){
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancelListener(v);
            }
        });
    }

    // 确定事件
    public void setOnConfirmListener(final ConfirmListener confirmListener){
        // Must run after onCreate, when btn_confirm has been found; the click passes the button
        // view to the listener.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirmListener(v);
            }
        });
    }
}
