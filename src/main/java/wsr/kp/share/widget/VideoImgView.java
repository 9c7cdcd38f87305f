/*
 * LinearLayout subclass that so far adds only a constructor taking a Context.
 */
package wsr.kp.share.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class VideoImgView extends LinearLayout {


    public VideoImgView(Context context) {
        super(context);
    }
}
