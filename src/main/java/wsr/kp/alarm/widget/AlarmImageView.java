/*
 * A frame widget that inflates the alarm layout into itself and gives callers setters for its
 * image, a total-count label and an unread badge. Both constructors run the same
 * inflate-and-lookup steps, so the three child views are always set before any setter can run.
 */
package wsr.kp.alarm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import wsr.kp.R;

public class AlarmImageView extends FrameLayout {

    /**
     * Kept from construction for reading string resources and for Picasso's loader.
     */
    private Context context;
    private ImageView img_alarm;
    private TextView txt_total_count;
    private TextView txt_unread;

    public AlarmImageView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.a_view_new_alarm, this);
        img_alarm = (ImageView) findViewById(R.id.img_alarm_view);
        txt_total_count = (TextView) findViewById(R.id.txt_total_count);
        txt_unread = (TextView) findViewById(R.id.txt_unread);

    }

    public AlarmImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.a_view_new_alarm, this);
        img_alarm = (ImageView) findViewById(R.id.img_alarm_view);
        txt_total_count = (TextView) findViewById(R.id.txt_total_count);
        txt_unread = (TextView) findViewById(R.id.txt_unread);

    }

    /**
     * Writes the localized prefix followed by the count, then clears the label if the count is
     * null or empty. For null, the label first becomes the prefix plus "null" and is then emptied,
     * so text only stays when a count exists.
     */
    public void setCountText(String totalCount){
        txt_total_count.setText(context.getResources().getString(R.string.alarm_alarmimageview_total)+totalCount);
        if(totalCount==null||totalCount.isEmpty()){
            txt_total_count.setText("");
        }
    }

    public void setUnreadText(String unread){
        txt_unread.setText(unread);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setUnreadVisible(int unreadVisible){
        txt_unread.setVisibility(unreadVisible);
    }



    /**
     * Sets the drawable as the view's background, not its image content, so any image loaded by
     * the URL overload stays drawn over it.
     */
    public void setAlarmImageView(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        img_alarm.setBackgroundDrawable(drawable);
    }

    /**
     * Loads the URL asynchronously into the image content and shows the default alarm drawable if
     * loading fails.
     */
    public void setAlarmImageView(String imageUrl){
        Picasso.with(context).load(imageUrl).error(R.drawable.ic_big_alarm_default).into(img_alarm);
    }


}
