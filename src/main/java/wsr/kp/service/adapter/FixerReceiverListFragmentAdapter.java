/*
 * Fills each row of the engineer's repair-order list from one list entry and its nested bx_info
 * object: customer name, order code, address, a time line, the reporter's name and a status
 * button. fillData is called by the BGA base adapter for every row it binds. It picks the report
 * time or the appointment time from scheduledtype. It shows the update button only when
 * FixDbHelper holds a local record for this order under the account id kept in Hawk and the status
 * is 4. It styles the action button by status, and tapping that button opens
 * EngineerMaintainDetailActivity with the whole entry.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.service.activity.EngineerMaintainDetailActivity;
import wsr.kp.service.db.FixDbHelper;
import wsr.kp.service.entity.response.FixerReceiverEntity;

public class FixerReceiverListFragmentAdapter extends BGAAdapterViewAdapter<FixerReceiverEntity.ResultBean.ListBean> {


    /**
     * Passes the row layout to the base adapter, which creates each row from it before fillData
     * binds it.
     */
    public FixerReceiverListFragmentAdapter(Context context) {
        super(context, R.layout.item_fixer_receiver_list_layout);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final FixerReceiverEntity.ResultBean.ListBean entity) {
        // Each entry must carry a bx_info object, because it is dereferenced here and in most of
        // the lines below.
        Log.i("devlog-------", entity.getBx_info().getCustomid() + "");
        //客户名称
        bgaViewHolderHelper.setText(R.id.tv_custom_name, entity.getBx_info().getCustomname());
        //订单编号
        bgaViewHolderHelper.setText(R.id.tv_orderNumber, mContext.getResources().getString(R.string.repair_number) + "  " + entity.getBx_info().getBxcode());
        //地址
        bgaViewHolderHelper.setText(R.id.tv_address, entity.getBx_info().getCustomaddr());
        //报修时间
        int scheduledtype = entity.getScheduledtype();
        /**
         * 主要是处理两个时间
         * 当type为0的时候就是报修时间
         * 当type>0的时候就是预约时间
         */
        if (scheduledtype == 0) {//显示报修时间
            // A scheduledtype of 0 selects the report-time label, and the entry's generatetime
            // fills the value.
            bgaViewHolderHelper.setText(R.id.tv_time_name, mContext.getResources().getString(R.string.report_fault_time) + "  ");
            String generateTime = entity.getBx_info().getGeneratetime();
            // When the time is null or empty, neither the time text nor its color is set by this
            // branch.
            if (!StringUtils.isEmpty(generateTime)) {
                // A time of up to 19 characters is kept as it is; a 21-character value keeps only
                // its first 19 characters.
                if (generateTime.length() > 19) {
                    generateTime = generateTime.substring(0, 19);
                }
                bgaViewHolderHelper.setText(R.id.tv_time, generateTime);
                //黑色
                bgaViewHolderHelper.getTextView(R.id.tv_time).setTextColor(mContext.getResources().getColor(R.color.grey_black));
            }
        } else {//显示预约时间
            // Any scheduledtype other than 0, including negative values, takes this branch and
            // shows the appointment time from the entry itself rather than from bx_info.
            bgaViewHolderHelper.setText(R.id.tv_time_name, mContext.getResources().getString(R.string.order_a_time) + "  ");
            String scheduledTime = entity.getScheduledtime();
            if (!StringUtils.isEmpty(scheduledTime)) {
                if (scheduledTime.length() > 19) {
                    scheduledTime = scheduledTime.substring(0, 19);
                }
                bgaViewHolderHelper.setText(R.id.tv_time, scheduledTime);
                //红色
                bgaViewHolderHelper.getTextView(R.id.tv_time).setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }
        //联系人
        bgaViewHolderHelper.setText(R.id.tv_user, mContext.getResources().getString(R.string.repair_person_name) + "  " + entity.getBx_info().getBxmanname());
        // The account id stored in Hawk scopes the local lookup, so the same order saved under
        // another account does not count.
        String account = (String) Hawk.get("account_id");
        boolean isExist = FixDbHelper.getInstance().existFixInfoById(entity.getWxcode(), account);
        // The update button shows only when both conditions hold. For example, status 4 with no
        // local record hides it, and a local record with status 5 also hides it.
        if (!isExist || entity.getStatus() != 4) {
            bgaViewHolderHelper.getView(R.id.btn_update).setVisibility(View.GONE);
        } else {
            bgaViewHolderHelper.getView(R.id.btn_update).setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind and captures this row's final entity, so a
        // reused row view always opens the entry it currently shows.
        bgaViewHolderHelper.getView(R.id.btn_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EngineerMaintainDetailActivity.class);
                // The entry is sent under the key "custom_name", so its type must be Serializable
                // or Parcelable for this putExtra call to compile.
                intent.putExtra("custom_name", entity);
                mContext.startActivity(intent);
            }
        });
        int status = entity.getStatus();
        // Only statuses 1, 2, 3, 4, 5 and 8 restyle the button. Any other value, such as 6 or 9,
        // leaves its background and text as they already were.
        switch (status) {
            case 1://待接单
                bgaViewHolderHelper.getView(R.id.btn_click).setBackgroundResource(R.drawable.shape_half_background2);
                bgaViewHolderHelper.setText(R.id.btn_click, mContext.getResources().getString(R.string.for_orders));
                break;
            case 2://待开始
                bgaViewHolderHelper.getView(R.id.btn_click).setBackgroundResource(R.drawable.shape_half_background3);
                bgaViewHolderHelper.setText(R.id.btn_click, mContext.getResources().getString(R.string.to_start));
                break;
            case 3://待到达
                bgaViewHolderHelper.getView(R.id.btn_click).setBackgroundResource(R.drawable.shape_half_background4);
                bgaViewHolderHelper.setText(R.id.btn_click, mContext.getResources().getString(R.string.to_arrive));

                break;
            case 4://待修复
                bgaViewHolderHelper.getView(R.id.btn_click).setBackgroundResource(R.drawable.shape_half_background5);
                bgaViewHolderHelper.setText(R.id.btn_click, mContext.getResources().getString(R.string.to_be_repaired));

                break;
            case 5://待上传
                bgaViewHolderHelper.getView(R.id.btn_click).setBackgroundResource(R.drawable.shape_half_background6);
                bgaViewHolderHelper.setText(R.id.btn_click, mContext.getResources().getString(R.string.pending_upload));
                break;

            case 8://已关闭
                bgaViewHolderHelper.getView(R.id.btn_click).setBackgroundResource(R.drawable.shape_half_background1);
                bgaViewHolderHelper.setText(R.id.btn_click, mContext.getResources().getString(R.string.already_closed));
                break;
        }


    }
}
