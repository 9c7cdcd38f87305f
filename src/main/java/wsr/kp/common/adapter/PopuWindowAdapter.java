/*
 * Fills a popup list of named options and draws one row, chosen by an index, as highlighted. The
 * index starts at 0, so the first row is highlighted until setPositon changes it.
 */
package wsr.kp.common.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.PopuWondowEntity;

public class PopuWindowAdapter extends BGAAdapterViewAdapter<PopuWondowEntity> {

    /**
     * Index of the highlighted row; it only affects rows that are bound after it is set.
     */
    private int positon = 0;

    public PopuWindowAdapter(Context context) {
        super(context, R.layout.sv_item_report_fix_popuwindow);
    }

    public PopuWindowAdapter(Context splashActivity, List<PopuWondowEntity> datas) {
        this(splashActivity);
        addNewData(datas);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PopuWondowEntity model) {

        helper.setText(R.id.tv_report_fix_item_name, model.getName());
        TextView tvName = helper.getTextView(R.id.tv_report_fix_item_name);
        ImageView ivLine = helper.getImageView(R.id.view_report_fix_line);

        // The chosen row gets orange text and an orange line, and every other row gets light_black
        // text and the bg_dot_color line.
        if (position == positon) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.orange));
            ivLine.setBackgroundResource(R.color.orange);

        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.light_black));
            ivLine.setBackgroundResource(R.color.bg_dot_color);
        }
    }

    public int getPositon() {
        return positon;
    }

    /**
     * This only stores the index, so rows already on screen keep their colors until the adapter
     * binds them again.
     */
    public void setPositon(int positon) {
        this.positon = positon;
    }

    public void setDatas(List<PopuWondowEntity> datas) {
        super.setData(datas);
    }
}
