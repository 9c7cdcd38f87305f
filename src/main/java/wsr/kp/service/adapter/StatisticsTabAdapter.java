/*
 * Renders each StatisticsTabEntity as a row with a title, a count and a details link. Only the
 * first row shows the header block. Tapping the details cell opens
 * RiskTimeLengthStatisticsDetailsActivity with the row's id plus the timestamp and
 * projectPartnerId given to the constructor, which every row's click handler shares. Row views are
 * recycled through a ViewHolder kept in the view's tag.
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
import wsr.kp.service.activity.RiskTimeLengthStatisticsDetailsActivity;
import wsr.kp.service.entity.StatisticsTabEntity;

public class StatisticsTabAdapter extends BaseAdapter {

	private Context mContext;

	private List<StatisticsTabEntity> list = null;

	private String timestamp = "";

	private int projectPartnerId;
	public StatisticsTabAdapter(Context mContext,
								  List<StatisticsTabEntity> list, String timestamp, int projectPartnerId) {
		this.mContext = mContext;
		this.list = list;
		this.timestamp = timestamp;
		this.projectPartnerId = projectPartnerId;
	}

	@Override
	public int getCount() {
		return this.list.size();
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
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		// A fresh holder is built on every call, but on the recycle path it is replaced by the one
		// stored in the tag.
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {
			convertView = ViewUtils.buildView(R.layout.rp_item_statistics_tab);

			viewHolder.tab_time_part = (LinearLayout) convertView
					.findViewById(R.id.tab_time_part);
			viewHolder.tab_time_number = (LinearLayout) convertView
					.findViewById(R.id.tab_time_number);
			viewHolder.tab_check = (LinearLayout) convertView
					.findViewById(R.id.tab_check);
			viewHolder.layout_head = (LinearLayout) convertView
					.findViewById(R.id.layout_head);

			viewHolder.tv_time_part = (TextView) convertView
					.findViewById(R.id.tv_time_part);
			viewHolder.tv_time_number = (TextView) convertView
					.findViewById(R.id.tv_time_number);
			viewHolder.tv_check = (TextView) convertView
					.findViewById(R.id.tv_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			// Clearing the texts first means no value from the row this view showed before can
			// remain if a later step is skipped.
			resetViewHolder(viewHolder);
		}

		// Visibility is set in both branches because a recycled view may have been row 0 and still
		// show its header.
		if(position == 0) {
			viewHolder.layout_head.setVisibility(View.VISIBLE);
		} else {
			viewHolder.layout_head.setVisibility(View.GONE);
		}
		viewHolder.tab_time_part.setBackgroundResource(R.drawable.bg_white_tab_01);
		viewHolder.tab_time_number.setBackgroundResource(R.drawable.bg_white_tab_02);
		viewHolder.tab_check.setBackgroundResource(R.drawable.bg_white_tab_02);
		viewHolder.tv_time_part.setText(list.get(position).getTitle());
		viewHolder.tv_time_number.setText(list.get(position).getCount() + "");
		viewHolder.tv_check.setText(mContext.getString(R.string.details));
		// The color is reset to blue on every bind because a click turns it red, and a recycled
		// view would otherwise keep the red.
		viewHolder.tv_check.setTextColor(mContext.getResources().getColor(R.color.t_blue));

		// The anonymous listener can only capture a final local, so the holder is copied into one.
		final ViewHolder viewHolder1 = viewHolder;
		viewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_check.setTextColor(Color.RED);
				Intent intent = new Intent(mContext,
						RiskTimeLengthStatisticsDetailsActivity.class);
				// The list is read when the click happens, so the id is whatever entry sits at
				// this position at that moment.
				intent.putExtra("id", list.get(position).getId());
				intent.putExtra("timestamp", timestamp);
				intent.putExtra("projectPartnerId", projectPartnerId);
				// The extra "type" is 1 when projectPartnerId is 0 and 2 for any other value,
				// including negatives.
				if(projectPartnerId == 0) {
					intent.putExtra("type", 1);
				} else {
					intent.putExtra("type", 2);
				}

				mContext.startActivity(intent);

			}
		});

		return convertView;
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

	private void resetViewHolder(ViewHolder p_ViewHolder) {
		p_ViewHolder.tv_time_part.setText("");
		p_ViewHolder.tv_time_number.setText("");
		p_ViewHolder.tv_check.setText("");

	}

}
