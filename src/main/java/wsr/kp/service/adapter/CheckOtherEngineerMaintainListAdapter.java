/*
 * Binds maintenance history entries into swipeable rows of item_my_report and tracks which rows
 * are swiped open. fillData sets the site, the repair code and the engineer. It picks the time
 * line from the scheduled type, maps the status to an icon and to the refuse button's visibility,
 * and shows the evaluation bar for only one status. The delegate registered in
 * setItemChildListener keeps mOpenedSil current, so opening one row closes the others. Taps on the
 * reschedule, close and refuse buttons are reported through the base adapter's item-child click
 * mechanism.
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
import wsr.kp.service.utils.TimeUtil;

public class CheckOtherEngineerMaintainListAdapter extends BGAAdapterViewAdapter<GetMaintainHistoryListV2Entity.ResultEntity.ListEntity> {
    /**
     * Holds the rows that are currently swiped open; after any open event it holds only the row
     * that just opened.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    /**
     * Kept so string resources can be looked up during binding.
     */
    private Context context;

    public CheckOtherEngineerMaintainListAdapter(Context context) {
        super(context, R.layout.item_my_report);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final GetMaintainHistoryListV2Entity.ResultEntity.ListEntity model) {
        bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name_content, model.getCustomname());
        bgaViewHolderHelper.setText(R.id.tv_report_fix_number_content, model.getBxcode());
        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, context.getResources().getString(R.string.maintain_engineer) + ":");
        // A scheduledtype of 0 shows the generate time in black under the repair-time label. A
        // positive value shows the scheduled time in red under the order-time label. A negative
        // value matches neither branch, so the row keeps the labels and colors it had last.
        if (model.getScheduledtype() == 0) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, TimeUtil.format(model.getGeneratetime()));
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.fixer_repair_time) + ":");
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.BLACK);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content)).setTextColor(Color.BLACK);
        } else if (model.getScheduledtype() > 0) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_a_time) + ":");
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, TimeUtil.format(model.getScheduledtime()));
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.RED);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content)).setTextColor(Color.RED);
        }

        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name_content, model.getImplementationEngineer());


        // Both click listeners are set again on every bind, so each click carries this row's
        // model. Each one opens an activity with the whole entry as the "name" extra, using the
        // mContext field inherited from the base adapter.
        bgaViewHolderHelper.getView(R.id.tv_makeTalks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
                intent.putExtra("name", model);
                mContext.startActivity(intent);
            }
        });

        bgaViewHolderHelper.getView(R.id.tv_checkTalks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
                intent.putExtra("name", model);
                mContext.startActivity(intent);
            }
        });
        Button btnRefuseOperate = (Button) bgaViewHolderHelper.getView(R.id.btn_refuse_operate);

        BGASwipeItemLayout swipeItemLayout = (BGASwipeItemLayout) bgaViewHolderHelper.getView(R.id.sil_item_swipe_root);
        // Every listed status turns swiping off. Statuses 1 to 3 hide the refuse button, and 4, 5,
        // 8 and 9 show it. Any other status matches no branch, so the icon, the button and the
        // swipe flag stay as the reused view last set them.
        if (model.getStatus() == 1) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_1);
            btnRefuseOperate.setVisibility(View.GONE);
            swipeItemLayout.setSwipeAble(false);
        } else if (model.getStatus() == 2) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_2);
            btnRefuseOperate.setVisibility(View.GONE);
            swipeItemLayout.setSwipeAble(false);
        } else if (model.getStatus() == 3) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_3);
            btnRefuseOperate.setVisibility(View.GONE);
            swipeItemLayout.setSwipeAble(false);
        } else if (model.getStatus() == 4) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_4);
            btnRefuseOperate.setVisibility(View.VISIBLE);
            swipeItemLayout.setSwipeAble(false);
        } else if (model.getStatus() == 5) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_5);
            btnRefuseOperate.setVisibility(View.VISIBLE);
            swipeItemLayout.setSwipeAble(false);
        } else if (model.getStatus() == 8) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_8);
            btnRefuseOperate.setVisibility(View.VISIBLE);
            swipeItemLayout.setSwipeAble(false);
        } else if (model.getStatus() == 9) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_9);
            btnRefuseOperate.setVisibility(View.VISIBLE);
            swipeItemLayout.setSwipeAble(false);
        }

        // layout_bottom1 is visible only for status 8 with an evaluation above zero, and
        // layout_bottom2 is hidden in every case. Both are set on each bind, so recycled rows
        // always get the right state.
        if (model.getStatus() == 8) {
            if (model.getEvaluation() > 0) {
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.VISIBLE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
            } else {
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
            }
        } else {
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        // Opening a row closes every other open row first, both when the swipe starts and when it
        // completes, and then records the new row. Closing a row removes it from the list.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout output) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        // These three buttons report their taps through the base adapter's item-child click
        // listener instead of handling them here.
        viewHolderHelper.setItemChildClickListener(R.id.btn_reschedule);
        viewHolderHelper.setItemChildClickListener(R.id.btn_close);
        viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
    }

    /**
     * 关闭所有处于开启状态的侧滑
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Animates each recorded row shut and then empties the list, so the next open starts from
        // an empty record.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * 关闭所有处于开启状态的侧滑
     */
    public void closeOpenedSwipeItemLayout() {
        // Works like the animated version, but snaps the rows shut at once, with no animation.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }
}
