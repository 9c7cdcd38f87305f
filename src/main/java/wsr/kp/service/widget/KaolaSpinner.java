/*
 * Shows two filter buttons, one for repair status and one for creation time, and each opens a
 * dropdown list built from label and code arrays declared as XML attributes. The three-argument
 * constructor reads those arrays, and fillData turns them into entity lists and adapters. The
 * two-argument constructor then inflates the layout and wires the clicks. A click rebuilds the
 * popup for its type through initPopuWindow. Choosing an item updates the button text, stores the
 * code and sends both current codes to the hosting context, which must implement
 * KaolaSpinnerSelectedListener.
 */
package wsr.kp.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.config.PopuWindowTypeConfig;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.widget.interf.KaolaSpinnerSelectedListener;

/**
 * Description: (实现报修状态和创建时间的Spinner)<br>
 * 实现KaolaSpinnerSelectedListener接口，获取报修状态和创建时间的数据<br>
 */
public class KaolaSpinner extends LinearLayout {
    private Context mContext;
    private List<PopuWondowEntity> statusList = new ArrayList<PopuWondowEntity>();
    private List<PopuWondowEntity> timeList = new ArrayList<PopuWondowEntity>();
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;
    private ReportFixPopuWindowAdapter popuWindowTimeAdapter;
    private SingleChoicePopuWindow popupWindow;
    private KaolaSpinnerSelectedListener listener;

    /**
     * These are the current filter codes sent with every selection. Each keeps this default until
     * the user picks an entry of that kind, so a time pick still reports status 0 if no status was
     * chosen.
     */
    private int args_status = 0;
    private String args_time = "day";

    /**
     * =======================获取xml中定义的值
     **/
    private RelativeLayout layoutStatus;
    private RelativeLayout layoutTime;
    private ImageView ivStatus;
    private ImageView ivTime;
    private TextView tvStatus;
    private TextView tvTime;
    /**
     * Status labels and codes come from styled attribute indices 0 and 2, and time labels and
     * codes from indices 1 and 3. Labels and codes are paired by position.
     */
    private CharSequence[] names, datas, names1, datas1;

    public KaolaSpinner(Context context) {
        super(context);
        this.mContext = context;
    }

    public KaolaSpinner(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.KaolaSpinner, defStyleAttr, 0);
        names = typedArray.getTextArray(0);
        datas = typedArray.getTextArray(2);
        names1 = typedArray.getTextArray(1);
        datas1 = typedArray.getTextArray(3);
        fillData();

        typedArray.recycle();
    }

    public KaolaSpinner(final Context context, AttributeSet attrs) {
        // Runs the three-argument constructor first, so the lists and adapters from fillData exist
        // before the click handlers below use them.
        this(context, attrs, R.attr.CustomizeStyle);
        this.mContext = context;
        // Throws ClassCastException at construction if the hosting context does not implement the
        // listener.
        this.listener = (KaolaSpinnerSelectedListener) context;
        LayoutInflater.from(context).inflate(R.layout.view_kaola_spinner, this);
        //初始化控件
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvTime = (TextView) findViewById(R.id.tv_time);
        ivStatus = (ImageView) findViewById(R.id.iv_status);
        ivTime = (ImageView) findViewById(R.id.iv_time);
        layoutStatus = (RelativeLayout) findViewById(R.id.layout_status);
        layoutTime = (RelativeLayout) findViewById(R.id.layout_time);

        layoutStatus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                initPopuWindow(PopuWindowTypeConfig.REPORT_STATUS_TYPE);
                popuWindowStatusAdapter.setDatas(statusList);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(layoutStatus);
                }
            }
        });

        layoutTime.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                initPopuWindow(PopuWindowTypeConfig.REPORT_TIME_TYPE);
                popuWindowStatusAdapter.setDatas(timeList);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(layoutTime);
                }
            }
        });
    }

    private void fillData() {
        // If the status labels or the time codes are missing, nothing is built: both lists stay
        // empty and both adapters stay null.
        if (names == null || datas1 == null) {
            return;
        }

        int length = names.length;
        int length1 = names1.length;

        for (int i = 0; i < length; i++) {
            // The position becomes the entity id, and each status code is parsed as an integer. A
            // code entry "2" yields code 2, and a non-numeric entry throws NumberFormatException.
            PopuWondowEntity entity = new PopuWondowEntity(i, names[i].toString(), Integer.valueOf(datas[i].toString()).intValue());
            statusList.add(entity);
        }
        for (int i = 0; i < length1; i++) {
            // Time codes stay strings and reach the listener unchanged through args_time.
            PopuWondowEntity entity = new PopuWondowEntity(i, names1[i].toString(), datas1[i].toString());
            timeList.add(entity);
        }
        //初始化适配器
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(mContext, statusList);
        popuWindowTimeAdapter = new ReportFixPopuWindowAdapter(mContext, timeList);
    }

    /**
     * 初始化穿件时间和报修状态PopuWindow
     */
    private void initPopuWindow(final int type) {
        // Only the two type constants are handled. Each type inflates its own layout, but both
        // look up the list under the same id.
        View contentView = null;
        ListView listPopuwindow = null;
        if (type == PopuWindowTypeConfig.REPORT_STATUS_TYPE) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
            listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
            listPopuwindow.setAdapter(popuWindowStatusAdapter);
        } else if (type == PopuWindowTypeConfig.REPORT_TIME_TYPE) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_bills_popuwindow, null);
            listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
            listPopuwindow.setAdapter(popuWindowTimeAdapter);
        }

        popupWindow = new SingleChoicePopuWindow(contentView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        // The click callback captures type, so it knows which filter the clicked list belongs to.
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entity is read back from the list's own adapter at the clicked position.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                if (type == PopuWindowTypeConfig.REPORT_STATUS_TYPE) {
                    //选择报修状态
                    popuWindowStatusAdapter.setPositon(position);
                    tvStatus.setText(entity.getName());
                    args_status = entity.getCode();
                } else if (type == PopuWindowTypeConfig.REPORT_TIME_TYPE) {
                    //选择创建时间
                    popuWindowTimeAdapter.setPositon(position);
                    args_time = entity.getCodes();
                    tvTime.setText(entity.getName());
                }
                // Both codes go out on every selection, so the receiver always gets the full pair
                // of status and time filters.
                listener.onItemSelected(args_status, args_time);
                //关闭Popuwindow
                dismissPopupWindow();
            }
        });

    }

    /**
     * 关闭PopuWindow
     */
    public void dismissPopupWindow() {
        // popupWindow exists only after the first button click, hence the null check.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
