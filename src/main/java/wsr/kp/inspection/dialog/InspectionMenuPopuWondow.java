/*
 * Builds a small popup menu with scan, branch and search entries. Each entry forwards a code to
 * the TaskListActivity that created it and then dismisses. The constructor inflates the layout and
 * sizes the window in dp, and showWondow places it relative to the top right. dismiss releases the
 * popup, so once an entry is chosen later showWondow calls do nothing and a new instance is
 * needed.
 */
package wsr.kp.inspection.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import wsr.kp.R;
import wsr.kp.inspection.activity.TaskListActivity;

public class InspectionMenuPopuWondow {
    private PopupWindow popupWindow;


    public InspectionMenuPopuWondow(final Context mContext) {
        View view = View.inflate(mContext, R.layout.pw_inspection_menu_layout, null);
        LinearLayout layoutScan = (LinearLayout) view.findViewById(R.id.layout_scan);
        LinearLayout layoutBranch = (LinearLayout) view.findViewById(R.id.layout_branch);
        LinearLayout layoutSearch = (LinearLayout) view.findViewById(R.id.layout_search);
        ImageView view1 = (ImageView) view.findViewById(R.id.img_line);
        layoutScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //扫描任务
                ((TaskListActivity) mContext).startMenuOperate(2);
                dismiss();
            }
        });

        layoutBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手动分支
                ((TaskListActivity) mContext).startMenuOperate(1);
                dismiss();
            }
        });

        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                ((TaskListActivity) mContext).startMenuOperate(3);
                dismiss();
            }
        });


        // With display density 1.5 the window is 120*1.5+0.5=180.5 → 180 px wide and
        // 140*1.5+0.5=210.5 → 210 px tall; the final true makes it focusable.
        popupWindow = new PopupWindow(view, dip2px(mContext,120), dip2px(mContext,140), true);
        //点击外部popueWindow消失

        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);

        popupWindow.update();


    }

    public void showWondow(View view, int x, int y){

        // A window that is already up is dismissed first and shown again at the new offsets;
        // because of the gravity, x counts in from the right edge and y down from the top.
        if (popupWindow != null){
            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            popupWindow.showAtLocation(view, Gravity.TOP|Gravity.RIGHT,x, y);
        }

    }



    private void dismiss(){
        if (popupWindow != null){
            if (popupWindow.isShowing()){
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
        // Adding 0.5 before the int cast rounds to nearest for positive values; for example 10 dp
        // at density 2.75 is 27.5+0.5=28.0 → 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px(像素)的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
