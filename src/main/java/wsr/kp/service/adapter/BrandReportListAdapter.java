/*
 * Shows one bar chart per BrandBarDataModel, with the chart data and the row title chosen by the
 * task type given at construction. getView inflates or reuses a row, builds BarData from the row's
 * fault list through BarChartNewUtils, and attaches a listener that opens BrandDetailsListActivity
 * for the tapped bar. The list is held by reference, not copied.
 */
package wsr.kp.service.adapter;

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
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.service.activity.BrandDetailsListActivity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.entity.BrandBarDataModel;
import wsr.kp.service.utils.BarChartNewUtils;

public class BrandReportListAdapter extends BaseAdapter {
    private List<BrandBarDataModel> list = null;
    private Context mContext;
    /**
     * Holds the service method constant that selects which analysis each row shows. It is compared
     * with ServiceMethodConfig values in getView and passed on to the details screen.
     */
    private int taskType;

    public BrandReportListAdapter(Context mContext, List<BrandBarDataModel> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.taskType = type;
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
        BarData data = null;
        // This fresh holder is used only on the inflate path; a recycled view replaces it with the
        // holder stored in its tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.sv_item_brand_report_list);
            holder.tv_title_brand = (TextView) convertView.findViewById(R.id.tv_title_brand);
            holder.pie_maintenance_satisfied_condition = (BarChart) convertView.findViewById(R.id.pie_maintenance_satisfied_condition);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }

        if (taskType == ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics) {//维保品牌分析
            holder.tv_title_brand.setText(list.get(position).getBrandName());
            data = BarChartNewUtils.getBarData(list.get(position).getList_fault(), mContext.getResources().getString(R.string.fault_type));
        } else if (taskType == ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics) {//维保故障设备分析
            holder.tv_title_brand.setText(list.get(position).getList_fault().get(0).getFaulttype());
            data = BarChartNewUtils.getBarData(list.get(position).getList_fault(), mContext.getResources().getString(R.string.brand_type));
        }

        // Clearing the chart first keeps a recycled row from showing the bars of the row it held
        // before.
        holder.pie_maintenance_satisfied_condition.clear();
        BarChartNewUtils.showBarChart(holder.pie_maintenance_satisfied_condition, data);
        // The listener is replaced on each bind, so it captures this call's position and not that
        // of the row the view last showed.
        holder.pie_maintenance_satisfied_condition.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                Intent intent = new Intent(mContext, BrandDetailsListActivity.class);
                // The selected bar's x index is used as an index into the row's fault list, and
                // that entry's fields become the extras for the details screen.
                intent.putExtra("faulttype", list.get(position).getList_fault().get(entry.getXIndex()).getFaulttype());
                intent.putExtra("timestamp", list.get(position).getList_fault().get(entry.getXIndex()).getTimestamp());
                intent.putExtra("count", list.get(position).getList_fault().get(entry.getXIndex()).getCount());
                intent.putExtra("brandId", list.get(position).getList_fault().get(entry.getXIndex()).getBrandId());
                intent.putExtra("taskType", taskType);
                intent.putExtra("brandName", list.get(position).getList_fault().get(entry.getXIndex()).getName() + "");
                // This adapter always sends the type extra as 2.
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        return convertView;
    }

    /**
     * Only the title is cleared here; the chart is reset later in getView by clear().
     */
    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.tv_title_brand.setText(null);
    }

    private static class ViewHolder {
        TextView tv_title_brand;
        BarChart pie_maintenance_satisfied_condition;
    }
}
