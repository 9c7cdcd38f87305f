/*
 * Binds pending inspection entries to swipeable rows and keeps track of which rows are swiped
 * open. fillData writes organization, model name, inspection number and creation time through
 * resource format strings, then picks the status button's color and label from the entry's status
 * code. setItemChildListener hooks each row's swipe layout so that opening a row first closes
 * every row recorded as open. It also registers three action buttons so taps on them reach the
 * item-child click listener set on the adapter from outside.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.Button;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.routingInspection.config.RoutingInspectionIntentConfig;
import wsr.kp.routingInspection.entity.response.NeedDisposeInspectionListEntity;

public class PlanAdapter extends BGAAdapterViewAdapter<NeedDisposeInspectionListEntity.ResultEntity.ListEntity> {
    /**
     * Rows currently swiped open; added on the opened callback, removed on the closed callback,
     * and emptied by closeOpenedSwipeItemLayoutWithAnim.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public PlanAdapter(Context context) {
        super(context, R.layout.item_ri_plan);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NeedDisposeInspectionListEntity.ResultEntity.ListEntity model) {
        Button btnStatus = helper.getView(R.id.btn_status);
        // These resource strings are format patterns; each one gets the matching model field as
        // its argument in the setText calls below.
        String inspcetionNo=mContext.getResources().getString(R.string.ri_inspection_no);
        String modelName=mContext.getResources().getString(R.string.ri_inspection_model_name);
        String createTime=mContext.getResources().getString(R.string.ri_create_inspection_time);
        helper.setText(R.id.tv_name, model.getOrganizationName());
        helper.setText(R.id.tv_model, String.format(modelName, model.getModelName()));
        helper.setText(R.id.tv_number,  String.format(inspcetionNo, model.getInspectionNo()));
        helper.setText(R.id.tv_time, String.format(createTime, model.getCreateInspectionTime()));
        int status=model.getStatus();
        // A status that matches none of the six constants hits no case, so the button's text and
        // background are left unchanged.
        switch (status) {
            case RoutingInspectionIntentConfig.NOT_START://未开始
                btnStatus.setBackgroundResource(R.color.bgcolor8);
                btnStatus.setText("未开始");
                break;
            case RoutingInspectionIntentConfig.WORKING://进行中
                btnStatus.setBackgroundResource(R.color.bgcolor9);
                btnStatus.setText("进行中");
                break;
            case RoutingInspectionIntentConfig.WORK_NORMAL://运行正常
                btnStatus.setBackgroundResource(R.color.bgcolor10);
                btnStatus.setText("运行正常");
                break;
            case RoutingInspectionIntentConfig.WORK_WRONG://运行异常
                btnStatus.setBackgroundResource(R.color.bgcolor11);
                btnStatus.setText("运行异常");
                break;
            case RoutingInspectionIntentConfig.WORK_CANCEL://已取消
                btnStatus.setBackgroundResource(R.color.bgcolor12);
                btnStatus.setText("已取消");
                break;
            // A transfer uses bgcolor8, the same color as not started, so these two states differ
            // on screen only by their label.
            case RoutingInspectionIntentConfig.WORK_TRANSFER://转检
                btnStatus.setBackgroundResource(R.color.bgcolor8);
                btnStatus.setText("转检");
                break;
        }

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing before adding leaves only this row recorded: with row A open, opening B
                // animates A closed, clears the list, then adds B, giving [B].
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Removing here keeps the list in step when a row is closed by the user's own
                // swipe rather than through this adapter.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing already at the start of a swipe means other rows begin to shut while
                // this one is still being dragged open.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Registering these ids makes the base adapter forward taps on the close, change engineer
        // and refuse buttons to the external item-child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.btn_close);
        viewHolderHelper.setItemChildClickListener(R.id.btn_change_engineer);
        viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
    }

        /**
         * 关闭已经打开的SwipeItemLayout
         */
        public void closeOpenedSwipeItemLayoutWithAnim(){
            // Each recorded row is asked to close with animation, and the list is cleared after
            // the loop so no row stays recorded once closing has been started.
            for(BGASwipeItemLayout sil : mOpenedSil){
                sil.closeWithAnim();
            }
            mOpenedSil.clear();
        }
    }
