/*
 * Shows statistics rows with a title, a count and a details link, and opens
 * RiskTimeLengthStatisticsDetailsActivity when a row's link is tapped. The date range and company
 * id given at construction stay fixed for the adapter's life and go out with each row's id, so
 * every detail screen gets the same filter. Rows are built through ViewUtils and reused through a
 * ViewHolder kept in the view's tag. Each rebind clears the text, then sets header visibility,
 * backgrounds, text, link colour and the click handler again.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.repair.activity.RiskTimeLengthStatisticsDetailsActivity;
import wsr.kp.repair.entity.StatisticsTabEntity;

public class StatisticsTabAdapter extends BaseAdapter {

    private List<StatisticsTabEntity> list = null;
    private Context mContext;
    private int companyId;
    /**
     * startDate and endDate are forwarded unchanged under extras of the same names, in whatever
     * format the caller supplied.
     */
    private String startDate;
    private String endDate;


    public StatisticsTabAdapter(Context mContext, List<StatisticsTabEntity> list, String startDate, String endDate,int companyId) {
        this.mContext = mContext;
        this.list = list;
        this.companyId = companyId;
        this.startDate = startDate;
        this.endDate = endDate;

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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (view == null) {
            view = ViewUtils.buildView(R.layout.rp_item_statistics_tab);
            holder.tab_time_part = view.findViewById(R.id.tab_time_part);
            holder.tab_time_number = view.findViewById(R.id.tab_time_number);
            holder.tab_check = view.findViewById(R.id.tab_check);
            holder.layout_head = view.findViewById(R.id.layout_head);
            holder.tv_time_part = view.findViewById(R.id.tv_time_part);
            holder.tv_time_number = view.findViewById(R.id.tv_time_number);
            holder.tv_check = view.findViewById(R.id.tv_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            // Clears the title, count and link text from the row's previous position before the
            // new values are set.
            resetViewHolder(holder);
        }
        // The header shows only above position 0; the GONE branch stops a reused first row from
        // showing it lower down.
        if (position == 0) {
            holder.layout_head.setVisibility(View.VISIBLE);    // 显示header
        } else {
            holder.layout_head.setVisibility(View.GONE);
        }
        // Backgrounds are set on every bind, so new and reused rows always carry the same white
        // tab drawables.
        holder.tab_time_part.setBackgroundResource(R.drawable.bg_white_tab_01);
        holder.tab_time_number.setBackgroundResource(R.drawable.bg_white_tab_02);
        holder.tab_check.setBackgroundResource(R.drawable.bg_white_tab_02);

        holder.tv_time_part.setText(list.get(position).getTitle());
        holder.tv_time_number.setText(list.get(position).getCount() + "");
        holder.tv_check.setText(mContext.getString(R.string.details));
        // The link colour goes back to blue on each bind, because a tap turns it red and the row
        // may be reused for another position.
        holder.tv_check.setTextColor(mContext.getResources().getColor(R.color.t_blue));
        final ViewHolder finalHolder = holder;
        // The listener is replaced on every bind and captures the final position, so a tap opens
        // details for the row currently shown.
        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.tv_check.setTextColor(Color.RED);
                //跳转风险时长统计-详情
                Intent intent = new Intent(mContext, RiskTimeLengthStatisticsDetailsActivity.class);
                // The id is read from the list when the tap happens, so it comes from whichever
                // entry sits at that position then.
                intent.putExtra("riskItemId", list.get(position).getId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("companyId", companyId);
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    private void resetViewHolder(ViewHolder holder) {
        holder.tv_time_part.setText("");
        holder.tv_time_number.setText("");
        holder.tv_check.setText("");
    }

    private static class ViewHolder {
        LinearLayout tab_time_part;
        LinearLayout tab_time_number;
        LinearLayout tab_check;
        LinearLayout layout_head;
        TextView tv_time_part;
        TextView tv_time_number;
        TextView tv_check;
    }
}
