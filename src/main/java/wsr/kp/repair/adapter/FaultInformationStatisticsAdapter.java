/*
 * Shows one bar chart per list entry, titled by brand or by fault type depending on the taskType
 * chosen at construction. Tapping a bar opens FaultInfoDetailsListActivity with the tapped bar's
 * brand id and fault-type name, the date range, and a type of 1. The list, dates and taskType are
 * captured once in the constructor and used by both getView and the click listener. No method here
 * changes them afterwards.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.BrandBarDataModel;
import wsr.kp.common.utils.BarChartNewUtils;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.repair.activity.FaultInfoDetailsListActivity;
import wsr.kp.repair.config.RepairMethodConfig;

public class FaultInformationStatisticsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, and getCount and getItem read it directly, so the caller must notify the
     * adapter after changing it.
     */
    private List<BrandBarDataModel> list = null;
    private String startDate = "";
    private String endDate = "";
    /**
     * Compared with two RepairMethodConfig constants. In company-brand mode each chart is titled
     * by brand and its bars are labelled as fault types; fault-type mode does the reverse. Any
     * other value leaves the title blank and barData null.
     */
    private int taskType;


    public FaultInformationStatisticsAdapter(Context context, List<BrandBarDataModel> list, int taskType, String startDate, String endDate) {
        this.mContext = context;
        this.list = list;
        this.startDate = startDate;
        this.endDate = endDate;
        this.taskType = taskType;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call but kept only when a view is inflated; for a
        // recycled view it is replaced by the holder stored in the tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.rp_item_fault_info_statistics);
            holder.tv_title_brand = (TextView) convertView.findViewById(R.id.tv_title_brand);
            holder.pie_maintenance_satisfied_condition = (BarChart) convertView.findViewById(R.id.pie_maintenance_satisfied_condition);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clears the title first, so a recycled row never shows its old title when taskType
            // matches neither mode.
            resetViewHolder(holder);
        }
        BarData barData = null;
        if (taskType == RepairMethodConfig._R_Get_Fault_CompanyBrandStatistics) {
            holder.tv_title_brand.setText(list.get(position).getBrandName());
            barData = BarChartNewUtils.getBarData(list.get(position).getList_fault(), mContext.getResources().getString(R.string.fault_type));
        } else if (taskType == RepairMethodConfig._R_Get_Fault_FaultTypeStatistics) {
            holder.tv_title_brand.setText(list.get(position).getFaultType());
            barData = BarChartNewUtils.getBarData(list.get(position).getList_fault(), mContext.getResources().getString(R.string.brand_type));
        }
        // Clears the previous data before drawing, so a reused chart does not keep the bars of the
        // row it last showed.
        holder.pie_maintenance_satisfied_condition.clear();
        BarChartNewUtils.showBarChart(holder.pie_maintenance_satisfied_condition, barData);
        // The listener is replaced on each bind and captures the final position, so it always
        // refers to the row currently shown.
        holder.pie_maintenance_satisfied_condition.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, FaultInfoDetailsListActivity.class);
                if (taskType == RepairMethodConfig._R_Get_Fault_CompanyBrandStatistics) {
                    intent.putExtra("brandId", list.get(position).getBrandId());
                    // e.getXIndex() is used as an index into getList_fault(), which relies on the
                    // bars being built in that list's order. In brand mode, tapping bar 2 sends
                    // the fault type of the third entry.
                    intent.putExtra("name", list.get(position).getList_fault().get(e.getXIndex()).getFaulttype());
                } else if (taskType == RepairMethodConfig._R_Get_Fault_FaultTypeStatistics) {
                    // In fault-type mode the bars are brands, so the brand id comes from the
                    // tapped bar and the name comes from the row.
                    intent.putExtra("brandId", list.get(position).getList_fault().get(e.getXIndex()).getBrandId());
                    intent.putExtra("name", list.get(position).getFaultType());
                }
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // Always 1 for taps from this adapter.
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        return convertView;
    }

    /**
     * Caches the row's two views so findViewById runs only when a view is first inflated.
     */
    private static class ViewHolder {
        TextView tv_title_brand;
        BarChart pie_maintenance_satisfied_condition;

    }

    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.tv_title_brand.setText(null);

    }
}
