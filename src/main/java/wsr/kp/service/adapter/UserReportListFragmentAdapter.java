/*
 * Binds a user's repair reports: site name, order code, engineer, a time line, a status icon, and
 * footer bars that depend on the evaluation. Click listeners on the evaluation links start the
 * evaluate and view-evaluation activities with the whole entry as the "name" extra. The
 * reschedule, close and refuse buttons are reported through the base adapter's item-child click
 * mechanism. mOpenedSil tracks open swipe rows so that opening or starting to swipe one row closes
 * the others.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.service.activity.CheckEvaLuateActivity;
import wsr.kp.service.activity.MakeEvaLuateActivity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;

/**
 * @Description: 维修详情进度adapter
 */
public class UserReportListFragmentAdapter extends BGAAdapterViewAdapter<GetMaintainHistoryListV2Entity.ResultEntity.ListEntity> {
    /**
     * Swipe rows currently open. Each open callback empties this first, so after it the list holds
     * only the newly opened row.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public UserReportListFragmentAdapter(Context context) {
        super(context, R.layout.item_my_report);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final GetMaintainHistoryListV2Entity.ResultEntity.ListEntity model) {
        //网点名称
        bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name_content, model.getCustomname());
        //工单编号
        bgaViewHolderHelper.setText(R.id.tv_report_fix_number_content, model.getBxcode());
        //维修实施工程师
        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, mContext.getResources().getString(R.string.maintain_engineer) + ":");
        //维修时间
        if (model.getScheduledtype() == 0) {
            // A scheduled type of 0 shows the generation time in black, and a positive type shows
            // the scheduled time in red. A negative type sets neither, leaving the recycled view's
            // values.
            String generatetime=model.getGeneratetime();
            // Only the first 19 characters are kept, so a 23-character value loses its last 4.
            if(generatetime.length()>19){
                generatetime=generatetime.substring(0,19);
            }
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, generatetime);
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, mContext.getResources().getString(R.string.fixer_repair_time) + ":");
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.BLACK);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content)).setTextColor(Color.BLACK);
        } else if (model.getScheduledtype() > 0) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, mContext.getResources().getString(R.string.order_a_time) + ":");
            String scheduledtime=model.getScheduledtime();
            if(scheduledtime.length()>19){
                scheduledtime=scheduledtime.substring(0,19);
            }
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, scheduledtime);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.RED);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content)).setTextColor(Color.RED);

        }
        //维修员
        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name_content, model.getImplementationEngineer());


        //服务评价
        bgaViewHolderHelper.getView(R.id.tv_makeTalks).setOnClickListener(new View.OnClickListener() {
            // The entry is passed whole as the "name" extra, which the putExtra overload allows
            // only because it is Serializable or Parcelable.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
                intent.putExtra("name", model);
                mContext.startActivity(intent);
            }
        });
        //查看评论
        bgaViewHolderHelper.getView(R.id.tv_checkTalks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
                intent.putExtra("name", model);
                mContext.startActivity(intent);
            }
        });
        //状态
        Button btnRefuseOperate = bgaViewHolderHelper.getView(R.id.btn_refuse_operate);
        // Statuses 1 to 3 hide the refuse button; 4, 5, 8 and 9 show it. Any other status changes
        // neither the icon nor the button, so both keep the recycled row's state.
        if (model.getStatus() == 1) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_1);
            btnRefuseOperate.setVisibility(View.GONE);


        } else if (model.getStatus() == 2) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_2);
            btnRefuseOperate.setVisibility(View.GONE);


        } else if (model.getStatus() == 3) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_3);
            btnRefuseOperate.setVisibility(View.GONE);

        } else if (model.getStatus() == 4) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_4);
            btnRefuseOperate.setVisibility(View.VISIBLE);


        } else if (model.getStatus() == 5) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_5);
            btnRefuseOperate.setVisibility(View.VISIBLE);


        } else if (model.getStatus() == 8) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_8);
            btnRefuseOperate.setVisibility(View.VISIBLE);


        } else if (model.getStatus() == 9) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_9);
            btnRefuseOperate.setVisibility(View.VISIBLE);

        }
       //状态为5或8时按是否已评价显示底部栏
        if (model.getStatus() == 5 || model.getStatus() == 8) {
            // With a positive evaluation count, the first footer shows and the second hides; zero
            // or negative shows the second footer.
            if (model.getEvaluation() > 0) {
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.VISIBLE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);

            }else{
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.VISIBLE);
            }
        }else{
            // Both footers are hidden for every other status, so a recycled row never keeps a
            // footer from another status.
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom1,View.GONE);
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom2,View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // The delegate is installed on each row's swipe root so the adapter hears every open,
        // close and start-open of that row.
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Other rows are closed and the list emptied before this row is added, so it does
                // not close itself.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // A row closed by the user is dropped here; rows closed through the helpers are
                // already gone, since those clear the list.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Starting a swipe already closes the others, before the row is fully open.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Clicks on these three buttons go to whatever item-child click listener the caller has
        // set on the adapter.
        viewHolderHelper.setItemChildClickListener(R.id.btn_reschedule);
        viewHolderHelper.setItemChildClickListener(R.id.btn_close);
        viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
    }

    /**
     * @Description: 带动画关闭已打开的滑动项
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // Cleared after the loop rather than per row, so the list is not changed while it is being
        // iterated.
        mOpenedSil.clear();
    }

    /**
     * @Description: 关闭
     */
    public void closeOpenedSwipeItemLayout() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }
}
