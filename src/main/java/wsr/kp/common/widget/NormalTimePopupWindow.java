/*
 * Time picker popup that sends clicks on the view tagged "cancel" to a registered CalInterface
 * callback and then closes itself; any other click keeps the picker's own handling.
 */
package wsr.kp.common.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePopupWindow;

/**
 * 点击取消时回调 doCancel() 的时间选择弹窗
 */
public class NormalTimePopupWindow extends TimePopupWindow{

    public NormalTimePopupWindow(Context context, Type type) {
        super(context, type);
    }

    @Override
    public void onClick(View v) {
        if(((String)v.getTag()).equals("cancel")){
            // The listener is called without a null check, so setDoCancelListener must run before
            // the cancel button can be pressed.
            listener.doCancel();
            dismiss();
        }else{
            super.onClick(v);
        }
    }

    private CalInterface listener;

    public void setDoCancelListener(CalInterface listener){
        this.listener = listener;
    }

    public interface CalInterface{
        public void doCancel();
    }
}
