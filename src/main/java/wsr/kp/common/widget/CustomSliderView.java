/*
 * A slider page built from the slider library's default layout that shows only the image.
 */
package wsr.kp.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.R;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * Slide that shows only its image.
 */
public class CustomSliderView extends BaseSliderView {

    public CustomSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_default, null);
        ImageView target = (ImageView) v.findViewById(R.id.daimajia_slider_image);
        // Hands the view and its ImageView to the base class, which loads the image and wires up
        // clicks.
        bindEventAndShow(v, target);
        return v;
    }
}
