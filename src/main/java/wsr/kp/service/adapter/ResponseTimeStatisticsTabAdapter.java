/*
 * Renders the response-time statistics as a table whose first row is a fixed header built from
 * string resources. Every later row shows a time period, its count and a "details" link. The link
 * opens ServiceResponseTimeDetailsActivity with that row's period, plus the partner id, time
 * coverage and type given to the constructor. Views are recycled through a ViewHolder stored in
 * each row's tag, and recycled holders are blanked by resetViewHolder before rebinding.
 */
package wsr.kp.service.adapter;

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
import wsr.kp.service.activity.ServiceResponseTimeDetailsActivity;
import wsr.kp.service.entity.response.ResponseTimeStatisticsEntity;

public class ResponseTimeStatisticsTabAdapter extends BaseAdapter {

    private Context mContext = null;
    /**
     * The data list is used without a null check in getCount and getView, so it must be non-null.
     * Index 0 is never displayed because position 0 is drawn as the header.
     */
    private List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> list = null;

    private static class ViewHolder {
        LinearLayout tab_time_part, tab_time_number, tab_check, layout_head;
        TextView tv_time_part, tv_time_number, tv_check;
    }


    private String timeCoverage = "";
    private int projectPartnerId;
    private int type;

    public ResponseTimeStatisticsTabAdapter(Context context, List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> list, int projectPartnerId, String timeCoverage, int type) {
        this.mContext = context;
        this.list = list;
        this.projectPartnerId = projectPartnerId;
        this.timeCoverage = timeCoverage;
        this.type = type;

    }

    @Override
    public int getCount() {
        // The count includes the header row, since the header takes the place of list entry 0.
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A holder is created on every call, but it is replaced by the tagged one whenever a view
        // is recycled.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            // First use of this row view: all child views are looked up once and cached in the
            // tag.
            convertView = ViewUtils.buildView(R.layout.sv_item_time_statistics_tab);
            holder.tab_time_part = (LinearLayout) convertView.findViewById(R.id.tab_time_part);
            holder.tab_time_number = (LinearLayout) convertView.findViewById(R.id.tab_time_number);
            holder.tab_check = (LinearLayout) convertView.findViewById(R.id.tab_check);
            holder.layout_head = (LinearLayout) convertView.findViewById(R.id.layout_head);
            holder.tv_time_part = (TextView) convertView.findViewById(R.id.tv_time_part);
            holder.tv_time_number = (TextView) convertView.findViewById(R.id.tv_time_number);
            holder.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Texts are blanked before the new values are written.
            resetViewHolder(holder);
        }
        final ViewHolder _holder = holder;
        holder.layout_head.setVisibility(View.GONE);
        // Row 0 is the header with grey backgrounds and black label texts. Its link is disabled so
        // clicks on it do nothing.
        if (position == 0) {
            holder.tab_time_part.setBackgroundResource(R.drawable.bg_gray_tab_01);
            holder.tab_time_number.setBackgroundResource(R.drawable.bg_gray_tab_02);
            holder.tab_check.setBackgroundResource(R.drawable.bg_gray_tab_02);
            holder.tv_time_part.setText(mContext.getResources().getString(R.string.time_part));
            holder.tv_time_number.setText(mContext.getResources().getString(R.string.time_number));
            holder.tv_check.setText(mContext.getResources().getString(R.string.check));
            holder.tv_check.setEnabled(false);
            holder.tv_check.setTextColor(Color.BLACK);
        } else {
            holder.tab_time_part.setBackgroundResource(R.drawable.bg_white_tab_01);
            holder.tab_time_number.setBackgroundResource(R.drawable.bg_white_tab_02);
            holder.tab_check.setBackgroundResource(R.drawable.bg_white_tab_02);
            // For example, an entry with period "0-2h" and count 5 shows "0-2h", "5" and the
            // details link in t_blue.
            holder.tv_time_part.setText(list.get(position).getTimePeriod());
            holder.tv_time_number.setText(list.get(position).getCount() + "");
            holder.tv_check.setText(mContext.getString(R.string.details));
            // a recycled header row leaves the view disabled
            holder.tv_check.setEnabled(true);
            holder.tv_check.setTextColor(mContext.getResources().getColor(R.color.t_blue));
        }
        // position and _holder are final so the listener acts on this row. A new listener replaces
        // any older one each time the row is bound.
        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked link turns red. It goes back to t_blue the next time the row is
                // bound.
                _holder.tv_check.setTextColor(Color.RED);
                Intent intent = new Intent(mContext, ServiceResponseTimeDetailsActivity.class);
                // Each extra is read from the list at the row's position, so the entry at that
                // index must still exist when the click happens.
                intent.putExtra("periodId", list.get(position).getPeriodId());
                intent.putExtra("timeCoverage", timeCoverage);
                intent.putExtra("projectPartnerId", projectPartnerId);
                intent.putExtra("timePeriod", list.get(position).getTimePeriod());
                intent.putExtra("type", type);
                mContext.startActivity(intent);
            }
        });
        return convertView;

    }

    /**
     * Clears only the texts. Backgrounds, enabled state and colour are set again on every bind.
     */
    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.tv_time_part.setText("");
        p_ViewHolder.tv_time_number.setText("");
        p_ViewHolder.tv_check.setText("");
    }

}
