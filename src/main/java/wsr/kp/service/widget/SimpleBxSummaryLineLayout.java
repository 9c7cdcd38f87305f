/*
 * Shows one row of four values: total, unfinished, finished and completion rate, each prefixed by
 * a label read from styled attributes. The two-argument constructor first runs the three-argument
 * one, which reads the labels. It then inflates the row and finds its text views. setNumber and
 * the color setters use those views, so they work only after inflation.
 */
package wsr.kp.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.service.utils.MathUtils;

/**
 * Description: (显示总数、未完成数、完成数和完成率的一行布局)<br>
 */
public class SimpleBxSummaryLineLayout extends LinearLayout {

    private LinearLayout layout;
    private TextView tvAll;
    private TextView tvUnFinish;
    private TextView tvFinish;
    private TextView tvPercent;
    private String tvAllName;
    private String tvUnFinishName;
    private String tvFinishName;
    private String tvPercentName;

    public SimpleBxSummaryLineLayout(Context context) {
        this(context, null);
    }

    public SimpleBxSummaryLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.CustomizeStyle);
        LayoutInflater.from(context).inflate(R.layout.view_simple_bx_subbary_layout, this);
        //初始化控件
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvUnFinish = (TextView) findViewById(R.id.tv_unfinish);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        tvPercent = (TextView) findViewById(R.id.tv_percent);
        layout = (LinearLayout) findViewById(R.id.layout);
    }


    public SimpleBxSummaryLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SimpleBxSummaryLinelayout, defStyleAttr, 0);
        // Labels sit at attribute indices 0 to 3, in the order total, unfinished, finished, rate.
        tvAllName = array.getString(0);
        tvUnFinishName = array.getString(1);
        tvFinishName = array.getString(2);
        tvPercentName = array.getString(3);

    }

    public void setNumber(int all, int unfinish, int finish) {
        // Each text is the label followed by the number. For example, a label "Total: " with all =
        // 10 shows "Total: 10".
        tvAll.setText(tvAllName + all);
        tvUnFinish.setText(tvUnFinishName + unfinish);
        tvFinish.setText(tvFinishName + finish);
        // The rate is computed by MathUtils.getPercent from finish and all and appended as
        // returned.
        tvPercent.setText(tvPercentName + MathUtils.getPercent(finish, all));
    }


    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated inner row instead of this view itself.
        layout.setBackgroundColor(color);
    }


    public void setTextColor(int color) {
        // Applies one color to all four texts.
        tvAll.setTextColor(color);
        tvUnFinish.setTextColor(color);
        tvFinish.setTextColor(color);
        tvPercent.setTextColor(color);
    }
}
