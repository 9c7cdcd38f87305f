// Replacement of the emoticon keyboard's FuncLayout (sj.keyboard.widget) written for this
// project: the function-panel container and its listener interface, which the app implements
// to hear when the panel pops up (with its height) or closes.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FuncLayout extends LinearLayout {

    public interface OnFuncKeyBoardListener {

        void OnFuncPop(int height);

        void OnFuncClose();
    }

    public FuncLayout(Context context) {
        super(context);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
