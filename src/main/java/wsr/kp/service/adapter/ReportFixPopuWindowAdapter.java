/*
 * Adapter for the report-fix popup list that highlights one selected row. The row at index positon
 * gets orange text and an orange line, and all others get the default colours. The selection
 * starts at 0, so the first row is highlighted before any change.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.service.entity.PopuWondowEntity;

public class ReportFixPopuWindowAdapter extends BGAAdapterViewAdapter<PopuWondowEntity> {

	public ReportFixPopuWindowAdapter(Context context) {
		super(context, R.layout.sv_item_report_fix_popuwindow);
	}

	/**
	 * Convenience constructor that builds the empty adapter and then appends the given entries.
	 */
	public ReportFixPopuWindowAdapter(Context context, List<PopuWondowEntity> datas) {
		this(context);
		addNewData(datas);
	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, int position, PopuWondowEntity model) {
		helper.setText(R.id.tv_report_fix_item_name, model.getName());
		TextView textView = helper.getTextView(R.id.tv_report_fix_item_name);
		ImageView imageView = helper.getImageView(R.id.view_report_fix_line);
		// Both branches set the colours, so recycled rows lose an old highlight when they are
		// rebound.
		if (position == positon) {
			textView.setTextColor(mContext.getResources().getColor(R.color.orange));
			imageView.setBackgroundResource(R.color.orange);
		} else {
			textView.setTextColor(mContext.getResources().getColor(R.color.light_black));
			imageView.setBackgroundResource(R.color.bg_dot_color);
		}
	}

	/**
	 * Selected row index. Changing it shows only when rows are next bound, for example after
	 * notifyDataSetChanged.
	 */
	private int positon = 0;

	public int getPositon() {
		return positon;
	}

	public void setPositon(int positon) {
		this.positon = positon;
	}

	/**
	 * Replaces the whole data list through the base setData.
	 */
	public void setDatas(List<PopuWondowEntity> datas) {
		super.setData(datas);
	}
}
