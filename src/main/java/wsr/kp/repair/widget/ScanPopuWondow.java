/*
 * Builds a small dropdown menu with scan, add-device and message entries, each forwarding to one
 * ScanPopuWindowListener callback and then dismissing the popup. isAdd goes straight to
 * setVisibility, so it must be a View visibility constant; it shows or hides the add-device entry
 * together with its divider line. Any entry click nulls the window, so later showWondow calls do
 * nothing and a new instance is needed to show the menu again.
 */
package wsr.kp.repair.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import wsr.kp.R;
import wsr.kp.repair.widget.interf.ScanPopuWindowListener;

/**
 * 扫一扫
 */

public class ScanPopuWondow {

	private PopupWindow popupWindow;

	public ScanPopuWondow(Context mContext,
			final ScanPopuWindowListener listener, int isAdd) {
		View view = View.inflate(mContext,
				R.layout.popuwindow_user_repostlist_add_layout, null);
		LinearLayout layoutScan = (LinearLayout) view
				.findViewById(R.id.layout_scan);
		LinearLayout layoutAddDevice = (LinearLayout) view
				.findViewById(R.id.layout_add_device);
		LinearLayout layoutMessage = (LinearLayout) view
				.findViewById(R.id.layout_message);
		ImageView imgLine = (ImageView) view.findViewById(R.id.img_line);
		layoutAddDevice.setVisibility(isAdd);
		imgLine.setVisibility(isAdd);
		layoutScan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.notifyScan();
				dismiss();
			}
		});

		layoutAddDevice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.notifyAddDevice();
				dismiss();
			}
		});

		layoutMessage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.notyfyMessage();
				dismiss();
			}
		});

		// The 99 x 91 dp size is converted to pixels, and focusable is true so the popup receives
		// touch and back-key input while shown.
		popupWindow = new PopupWindow(view, dip2px(mContext, 99),
				dip2px(mContext, 91), true);

		// On older Android releases a background drawable is needed for outside touches to dismiss
		// the window.
		popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(
				R.color.transparent));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.update();

	}

	/**
	 * Anchors the popup below view, dismissing a showing copy first; does nothing once an entry
	 * click has nulled the window.
	 */
	public void showWondow(View view) {

		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			popupWindow.showAsDropDown(view);
		}
	}

	/**
	 * Closes the window and drops the reference.
	 */
	private void dismiss() {
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			popupWindow = null;
		}
	}

	/**
	 * dp转px
	 * 
	 * @param context
	 * @param dpValue
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest for positive values: 91 dp at density 1.5
		// gives 136.5 + 0.5 = 137 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * px转dp
	 * 
	 * @param context
	 * @param pxValue
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Inverse of dip2px: 149 px at density 1.5 gives 99.33 + 0.5, truncated to 99 dp.
		return (int) (pxValue / scale + 0.5f);
	}

}
