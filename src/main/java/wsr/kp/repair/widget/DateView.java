/*
 * Inflates a date-picker popup layout with submit and cancel views and a header image, and limits
 * the picker to dates up to the moment it is built. Callers must call getContentView first; until
 * then every getter returns null, and the caller attaches its own listeners to the returned views.
 */
package wsr.kp.repair.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import wsr.kp.R;

/**
 * 封装 日期时间选择
 */
public class DateView {
	private DatePicker picker;
	private TextView btnSubmit;
	private TextView btnCancel;
	private ImageView iv_head;

	public View getContentView(Context mContext) {
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.sv_report_time_popuwindow, null);
		picker = (DatePicker) contentView.findViewById(R.id.timepicker);
		// 当前时间之前的日期可选
		picker.setMaxDate(new Date().getTime());
		// 不能弹出小键盘
		picker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
		iv_head=(ImageView)contentView.findViewById(R.id.iv_head);
		btnSubmit = (TextView) contentView.findViewById(R.id.btnSubmit);
		btnCancel = (TextView) contentView.findViewById(R.id.btnCancel);

		// 隐藏日期选择器内部的第三个子视图
		if (picker != null) {
			((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0))
					.getChildAt(2).setVisibility(View.GONE);
		}
		// The picker's third inner child is hidden by walking two fixed levels of its view tree,
		// which depends on the platform's picker layout.
		return contentView;
	}

	/**
	 * Returns null if getContentView has not run yet.
	 */
	public DatePicker getDatePicker() {
		return picker;
	}

	public TextView getBtnSubmit() {
		return btnSubmit;
	}

	public TextView getBtnCancel() {
		return btnCancel;
	}
public ImageView getImageViewhead(){
	return iv_head;
}


}
