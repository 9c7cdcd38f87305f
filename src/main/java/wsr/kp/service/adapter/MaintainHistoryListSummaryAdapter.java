/*
 * Binds repair-history summary entries into rows showing the site name, order code, engineer, a
 * time line, a status image and the evaluation actions. For each row, fillData converts the
 * summary into a GetMaintainHistoryListV2 entry with EntityConvertUtils. That converted entry is
 * what both evaluation screens receive under the extra "name". scheduledtype decides which time is
 * shown and in which color. The status selects the image, and only statuses 5 and 8 reveal one of
 * two bottom layouts, chosen by the evaluation value.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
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
import wsr.kp.service.entity.response.MaintainHistoryListSummaryEntity;
import wsr.kp.service.utils.EntityConvertUtils;

public class MaintainHistoryListSummaryAdapter extends BGAAdapterViewAdapter<MaintainHistoryListSummaryEntity.ResultEntity.ListEntity> {

    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<BGASwipeItemLayout>();
    /**
     * Holds the constructor's context; it is used to read the label strings and to start both
     * evaluation screens.
     */
    private Context mContext;

    public MaintainHistoryListSummaryAdapter(Context context) {
        super(context, R.layout.sv_item_maintain_history);
        mContext = context;
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, MaintainHistoryListSummaryEntity.ResultEntity.ListEntity model) {
        // The conversion is done once per bind and kept final so both click listeners below send
        // the same converted entry.
        final GetMaintainHistoryListV2Entity.ResultEntity.ListEntity entity = EntityConvertUtils.getNamedUserFixListEntity(model);
        bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name_content, model.getCustomname() + "");
        bgaViewHolderHelper.setText(R.id.tv_report_fix_number_content, model.getBxcode() + "");
        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, mContext.getResources().getString(R.string.maintain_engineer) + "：");
        // A scheduledtype of 0 shows the generation time in black, and a value above 0 shows the
        // appointment time in red. A negative value matches neither branch, so the time label and
        // its value are left as they already were.
        if (model.getScheduledtype() == 0) {
            String generateTime = model.getGeneratetime();
            // No empty check is made here, so every entry with scheduledtype 0 must carry a
            // non-null time or this call throws. A value longer than 19 characters is cut to its
            // first 19.
            if (generateTime.length() > 19) {
                generateTime = generateTime.substring(0, 19);
            }
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, generateTime);
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, mContext.getResources().getString(R.string.fixer_repair_time) + "：");
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.BLACK);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content)).setTextColor(Color.BLACK);
        } else if (model.getScheduledtype() > 0) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, mContext.getResources().getString(R.string.order_time) + "：");
            String scheduledTime = model.getScheduledtime();
            // The same rule applies to appointment entries: the time must be non-null, and a
            // 21-character value keeps its first 19 characters.
            if (scheduledTime.length() > 19) {
                scheduledTime = scheduledTime.substring(0, 19);
            }
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, scheduledTime);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.RED);
            ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content)).setTextColor(Color.RED);

        }
        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name_content, model.getImplementationEngineer());
        /**
         * 点击事件
         */
        bgaViewHolderHelper.getView(R.id.tv_makeTalks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
                intent.putExtra("name", entity);
                mContext.startActivity(intent);
            }
        });
        bgaViewHolderHelper.getView(R.id.tv_checkTalks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
                intent.putExtra("name", entity);
                mContext.startActivity(intent);
            }
        });
        //设置维修单的转态
        if (model.getStatus() == 1) {
            // Statuses 1, 2, 3, 4, 5, 8 and 9 each map to their own image. Any other status leaves
            // the background that is already on the image view.
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_1);
        } else if (model.getStatus() == 2) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_2);
        } else if (model.getStatus() == 3) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_3);
        } else if (model.getStatus() == 4) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_4);
        } else if (model.getStatus() == 5) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_5);
        } else if (model.getStatus() == 8) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_8);
        } else if (model.getStatus() == 9) {
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image, R.drawable.report_status_9);
        }
        //控制评价按钮显示的状态
        //是否评论
        if (model.getStatus() == 5 || model.getStatus() == 8) {
            //根据接口返回的值是否大于0来确定显示那个布局
            if (model.getEvaluation() > 0) {
                // Status 5 or 8 with an evaluation above 0 shows layout_bottom1; the same statuses
                // with 0 or a negative value show layout_bottom2 instead. For example, status 8
                // with evaluation 0 shows only layout_bottom2.
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.VISIBLE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
            } else {
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
                bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.VISIBLE);
            }
        } else {
            // Every other status hides both layouts, so a reused row never keeps evaluation
            // actions from a previous entry.
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
        }


    }


}
