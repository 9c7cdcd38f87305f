/*
 * Lets the user pick a date and time from a full-width picker popup and reports it to the owning
 * context. The themed constructor builds the picker and casts the context to
 * OrderNextTimeDialogListener. onCreate then binds the views and chains the clicks: tapping the
 * time row opens the picker, and a selection is formatted into str_next_time and the label. The
 * confirm button passes that string to the listener and closes the dialog.
 */
package wsr.kp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.NormalTimePopupWindow;

/**
 * 对话框 -- 预约下次维保
 */
public class OrderDialog extends Dialog {
    private Context mContext;
    private NormalTimePopupWindow next_time;
    private Button btn_oder_next_time;
    private Button btn_close;
    private TextView tv_order_time;
    /**
     * Stays empty until a time is picked. Confirm and getNextTime both return it as it stands, so
     * confirming without picking sends an empty string.
     */
    private String str_next_time="";
    private OrderNextTimeDialogListener orderNextTimeDialogListener;
    private LinearLayout layout_next_time;


    public OrderDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

        // The picker is built in Type.ALL mode, and its width is set below to the full display
        // width.
        next_time=new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);

        //获取窗体管理器（用以获取宽度）
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        next_time.setWidth(width);
        // 点击屏幕边缘时Dialog不消失
        this.setCanceledOnTouchOutside(false);

        // The context must implement OrderNextTimeDialogListener, or this cast throws
        // ClassCastException during construction.
        orderNextTimeDialogListener = (OrderNextTimeDialogListener)mContext;

    }


    public String getNextTime(){
        return str_next_time;
    }

    protected OrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public OrderDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_next_time);

        tv_order_time= (TextView)findViewById(R.id.tv_order_time);
        layout_next_time= (LinearLayout)findViewById(R.id.layout_next_time);
        tv_order_time=(TextView)findViewById(R.id.tv_order_time);
        btn_oder_next_time=(Button)findViewById(R.id.btn_oder_next_time);
        btn_close=(Button)findViewById(R.id.btn_close);

        // Each selection overwrites the stored string with StringUtils.getCustomTime's formatting
        // of the date and shows the same text in the label.
        next_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                str_next_time= StringUtils.getCustomTime(date);
                tv_order_time.setText(str_next_time);
            }
        });
        // The picker's cancel callback dismisses only the popup, and only when it is showing,
        // leaving the dialog open.
        next_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                if (next_time.isShowing()){
                    next_time.dismiss();
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDialog.this.dismiss();
            }
        });
        // Sends whatever str_next_time holds at click time, then dismisses the dialog.
        btn_oder_next_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderNextTimeDialogListener.orderNextTimeDialogListener(str_next_time);
                OrderDialog.this.dismiss();
            }
        });
        layout_next_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at the bottom of the label's window, starting from the current
                // date and time.
                next_time.showAtLocation(tv_order_time,Gravity.BOTTOM,0,0,new Date());
            }
        });


    }
}
