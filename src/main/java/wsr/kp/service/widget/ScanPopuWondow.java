/*
 * Builds a small dropdown menu with scan, add-device and message entries. Each entry calls the
 * matching ScanPopuWindowListener callback and then closes the window. Closing drops the window
 * reference, so an instance serves one selection and later showWondow calls do nothing. The static
 * helpers convert between dp and pixels for the window size.
 */
package wsr.kp.service.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import wsr.kp.R;
import wsr.kp.service.widget.interf.ScanPopuWindowListener;

/**
 * 扫一扫popuwindow
 * 
 */
public class ScanPopuWondow {

	private PopupWindow popupWindow;

	public ScanPopuWondow(Context mContext, final ScanPopuWindowListener listener, int isAdd) {
		View view = View.inflate(mContext, R.layout.popuwindow_user_repostlist_add_layout, null);
		LinearLayout layoutScan = (LinearLayout) view
				.findViewById(R.id.layout_scan);
		LinearLayout layoutAddDevice = (LinearLayout) view
				.findViewById(R.id.layout_add_device);
		LinearLayout layoutMessage = (LinearLayout) view
				.findViewById(R.id.layout_message);
		ImageView imgLine = (ImageView) view
				.findViewById(R.id.img_line);
		//控制添加设备的显示
		layoutAddDevice.setVisibility(isAdd);
		imgLine.setVisibility(isAdd);
		layoutScan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				listener.notifyScan();
				dismiss();
			}
		});
		layoutAddDevice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				listener.notifyAddDevice();
				dismiss();
			}
		});
		layoutMessage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				listener.notyfyMessage();
				dismiss();
			}
		});

		// Creates a focusable window of 99 by 91 dp. At density 1.5 the width is (int)(148.5 +
		// 0.5) = 149 px.
		popupWindow = new PopupWindow(view, dip2px(mContext, 99),
				dip2px(mContext, 91), true);
		// Setting a background drawable is what lets touches outside the window dismiss it.
		popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(
				R.color.transparent));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.update();
	}

	/**
	 * 显示popuwindow
	 * @param view
	 */
	public void showWondow(View view) {
		if (popupWindow != null) {
			// Dismissing first lets a repeated call re-anchor the window under the new view.
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			popupWindow.showAsDropDown(view);
		}
	}
	
	private void dismiss(){
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			popupWindow = null;
		}
	}
	

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest whole number for non-negative
		// values.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Uses the same rounding as dip2px: 149 px at density 1.5 gives (int)(99.33 + 0.5) = 99
		// dp.
		return (int) (pxValue / scale + 0.5f);
	}

}
