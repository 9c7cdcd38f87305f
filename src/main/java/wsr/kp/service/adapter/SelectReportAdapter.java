/*
 * Fills swipeable maintenance-history rows with the site, number, time and engineer, picks a
 * status image, and chooses one of two bottom bars. The evaluate buttons start
 * MakeEvaLuateActivity for a result, or CheckEvaLuateActivity, through the host activity, passing
 * the entry under the extra "name". setItemChildListener sets up a swipe delegate so that opening
 * a row first closes the others, which are tracked in mOpenedSil. The close and reschedule buttons
 * are registered as item-child clicks on the base adapter.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.service.activity.CheckEvaLuateActivity;
import wsr.kp.service.activity.MakeEvaLuateActivity;
import wsr.kp.service.activity.ReportListForWebsiteActivity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;

public class SelectReportAdapter extends BGAAdapterViewAdapter<GetMaintainHistoryListV2Entity.ResultEntity.ListEntity> {
    /**
     * Rows currently swiped open; this holds at most one in practice, because every open or
     * start-open closes and clears the others first.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    private ReportListForWebsiteActivity fixBillsFragment;

    public SelectReportAdapter(Context context, ReportListForWebsiteActivity fixBillsFragment) {
        super(context, R.layout.item_my_report);
        this.fixBillsFragment = fixBillsFragment;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final GetMaintainHistoryListV2Entity.ResultEntity.ListEntity model) {
        bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name_content, model.getCustomname());
        bgaViewHolderHelper.setText(R.id.tv_report_fix_number_content, model.getBxcode());
        // Type 0 shows the generation time and type 1 shows the scheduled time; any other value
        // leaves whatever text the view already holds.
        if (model.getScheduledtype() == 0) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, model.getGeneratetime());
        } else if (model.getScheduledtype() == 1) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, model.getScheduledtime());
        }

        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name_content, model.getImplementationEngineer());

        bgaViewHolderHelper.getView(R.id.tv_makeTalks).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
                // The whole entry travels as an extra under the key "name", so the started
                // activity must read it back under that same key.
                intent.putExtra("name", model);
                // Request code 1 lets the host's result handling tell the evaluation result apart
                // from other requests.
                fixBillsFragment.startActivityForResult(intent, 1);
            }
        });

        bgaViewHolderHelper.getView(R.id.tv_checkTalks).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
                intent.putExtra("name", model);
                fixBillsFragment.startActivity(intent);
            }
        });

        Button btnRefuseOperate = bgaViewHolderHelper.getView(R.id.btn_refuse_operate);

        // Statuses 1 to 3 hide the refuse button, and 4, 5, 8 and 9 show it; any other status
        // changes neither the image nor the button.
        if(model.getStatus() == 1){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_1);
            btnRefuseOperate.setVisibility(View.GONE);
        }else if(model.getStatus() == 2){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_2);
            btnRefuseOperate.setVisibility(View.GONE);
        }else if(model.getStatus() == 3){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_3);
            btnRefuseOperate.setVisibility(View.GONE);
        }else if(model.getStatus() == 4){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_4);
            btnRefuseOperate.setVisibility(View.VISIBLE);
        }else if(model.getStatus() == 5){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_5);
            btnRefuseOperate.setVisibility(View.VISIBLE);
        }else if(model.getStatus() == 8){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_8);
            btnRefuseOperate.setVisibility(View.VISIBLE);
        }else if(model.getStatus() == 9){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_9);
            btnRefuseOperate.setVisibility(View.VISIBLE);
        }
        // Only statuses 5 and 8 show a bottom bar. An evaluation above 0 picks layout_bottom1,
        // otherwise layout_bottom2; for example, status 8 with evaluation 0 shows layout_bottom2.
        // Every other status hides both bars.
        if (model.getStatus() == 5||model.getStatus() == 8) {
            if (model.getEvaluation()>0) {
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.VISIBLE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);

            }else{
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.VISIBLE);
            }
        } else {

            bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
        }

    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Other rows are closed before this one is recorded, so the list ends up holding
                // only the newly opened row.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // A row closed by the user is dropped here, so later close calls do not touch it.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing the others as soon as a swipe starts keeps two rows from being open at
                // once mid-gesture.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // These buttons are handed to the base adapter's item-child click listener, so their
        // handling lives wherever that listener is set.
        viewHolderHelper.setItemChildClickListener(R.id.btn_close);
        viewHolderHelper.setItemChildClickListener(R.id.btn_reschedule);
    }

    /**
     * Animated close of every tracked row; closeOpenedSwipeItemLayout does the same without
     * animation. Both empty the list afterwards.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    public void closeOpenedSwipeItemLayout() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }

}
