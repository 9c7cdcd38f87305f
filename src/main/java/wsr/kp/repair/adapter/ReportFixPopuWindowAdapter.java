/*
 * Fills the items of a popup option list. One item is highlighted with orange text and an orange
 * line, and the rest are drawn in light black with a neutral line. The adapter stores the
 * highlighted index; callers change it with setPositon and refresh the list to move the highlight.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.PopuWondowEntity;

public class ReportFixPopuWindowAdapter extends BGAAdapterViewAdapter<PopuWondowEntity> {

    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted until another
     * index is set, and an index outside the list highlights no row.
     */
    private int positon = 0;

    public ReportFixPopuWindowAdapter(Context context) {
        super(context, R.layout.sv_item_report_fix_popuwindow);
    }

    /**
     * Convenience constructor that loads the initial items through addNewData.
     */
    public ReportFixPopuWindowAdapter(Context context, List<PopuWondowEntity> data) {
        this(context);
        addNewData(data);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, PopuWondowEntity popuWondowEntity) {
        bgaViewHolderHelper.setText(R.id.tv_report_fix_item_name, popuWondowEntity.getName());
        TextView tv_customer_name = bgaViewHolderHelper.getTextView(R.id.tv_report_fix_item_name);
        ImageView view_customer_line = bgaViewHolderHelper.getImageView(R.id.view_report_fix_line);
        // Both branches set text color and line background, so recycled rows never keep an old
        // highlight.
        if (i == positon) {
            tv_customer_name.setTextColor(mContext.getResources().getColor(R.color.orange));
            view_customer_line.setBackgroundResource(R.color.orange);
        } else {
            tv_customer_name.setTextColor(mContext.getResources().getColor(R.color.light_black));
            view_customer_line.setBackgroundResource(R.color.bg_dot_color);

        }
    }

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    /**
     * Replaces the whole item list through the base setData.
     */
    public void setDatas(List<PopuWondowEntity> data) {
        super.setData(data);
    }
}
