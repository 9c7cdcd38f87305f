package wsr.kp.repair.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The repair screens' row of page titles: the same view as the service module's
 * TitlePageIndicator, under the name that the repair code imports.
 */
public class TitlePageIndicator extends wsr.kp.service.widget.TitlePageIndicator {

    public TitlePageIndicator(Context context) {
        super(context);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
