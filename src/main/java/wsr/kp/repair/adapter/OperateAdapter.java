/*
 * Binds a repair order's operation steps as a timeline, one row per step, and reads the full data
 * list so a row can refer to its neighbor. fillData fills the step name, time and a detail line
 * chosen by action. It shows a detail link only for certain executed actions, hides the connector
 * on the last row and colors the row by execution state. The constructor's isOperate flag decides
 * whether each row's own execution state matters, and setRepairEngineer supplies the receiver for
 * a transfer on the first row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;

public class OperateAdapter extends BGAAdapterViewAdapter<SingleRepairRecordEntity.ResultEntity.OperateListEntity> {

    private Context context;
    /**
     * Must be non-null, because fillData unboxes it; true styles each row by its own isOperate
     * value, and false styles every row as executed.
     */
    private Boolean isOperate;
    private String repairEngineer;

    public OperateAdapter(Context context, Boolean isOperate) {
        super(context, R.layout.rp_item_operate);
        this.context = context;
        this.isOperate = isOperate;
    }

    /**
     * Only read for a TRANSFER at position 0, so set it before the list binds; if it is unset, the
     * concatenation shows the text null.
     */
    public void setRepairEngineer(String repairEngineer) {
        this.repairEngineer = repairEngineer;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SingleRepairRecordEntity.ResultEntity.OperateListEntity model) {
        List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list = super.getData();
        TextView tv_step = helper.getView(R.id.tv_step);
        TextView tv_operate_time = helper.getView(R.id.tv_operate_time);
        TextView tv_operate_address = helper.getView(R.id.tv_operate_address);
        View view_line = helper.getView(R.id.view_line);

        tv_step.setText(model.getActionName());
        tv_operate_time.setText(model.getOperateTime());
        // Reschedule, cancel and failed-confirm steps show their reason where other steps show an
        // address.
        if (model.getAction().equals("RESCHEDULE") || model.getAction().equals("CANCEL") || model.getAction().equals("CONFIRMFAILED")){
            tv_operate_address.setText(model.getReason());
        }else if (model.getAction().equals("TRANSFER")){
            // A transfer names its own operator as the giver. The receiver is repairEngineer on
            // the first row and the operator of the row just above on any other row; for example,
            // at position 2 the receiver is the operator at position 1.
            if (position == 0){
                tv_operate_address.setText("由" + list.get(position).getOperatorPerson() + "转给" + repairEngineer);
            }else {
                tv_operate_address.setText("由" + list.get(position).getOperatorPerson() + "转给" + list.get(position-1).getOperatorPerson());
            }
        }else {
            tv_operate_address.setText(model.getAddress());
        }
        // The detail link appears for ARRIVE and CONFIRM only when the step has files and
        // isOperate is 1, for REPAIR and REPAIRFAILED whenever isOperate is 1, and never for other
        // actions.
        if (model.getAction().equals("ARRIVE")){
            if (model.getFileList()==null||model.getFileList().size()==0){
                helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
            }else {
                if (model.getIsOperate() == 1){
                helper.getView(R.id.tv_operate_detail).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
                }
            }
        }else if (model.getAction().equals("REPAIR")){
            if (model.getIsOperate() == 1){
                helper.getView(R.id.tv_operate_detail).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
            }
        }else if (model.getAction().equals("REPAIRFAILED")){
            if (model.getIsOperate() == 1){
                helper.getView(R.id.tv_operate_detail).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
            }
        }else if (model.getAction().equals("CONFIRM")){
            if (model.getFileList()==null||model.getFileList().size()==0){
                helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
            }else {
                if (model.getIsOperate() == 1){
                    helper.getView(R.id.tv_operate_detail).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
                }
            }
        }else {
            helper.getView(R.id.tv_operate_detail).setVisibility(View.GONE);
        }

        // The last row drops its connector line so the timeline ends at the final step; position
        // is compared with the full data list size.
        if(position == list.size()-1){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }
        //是否是已执行过的操作

        if (isOperate){
            //是已经执行了的
            if (model.getIsOperate() == 1){
                //是已经执行了的
                tv_step.setBackgroundResource(R.drawable.shape_chart_background2);
                // Executed step: green time and address text, with the time shown.
                tv_operate_time.setTextColor(context.getResources().getColor(R.color.green));
                tv_operate_address.setTextColor(context.getResources().getColor(R.color.green));
                tv_operate_time.setVisibility(View.VISIBLE);
            }else if (model.getIsOperate() == 0){
                //没执行
                tv_step.setBackgroundResource(R.drawable.shape_chart_background4);
                // Pending step: gray text and a hidden time; isOperate values other than 0 or 1
                // skip both branches and keep the row's previous styling.
                tv_operate_address.setTextColor(context.getResources().getColor(R.color.gray));
                tv_operate_time.setTextColor(context.getResources().getColor(R.color.gray));
                tv_operate_time.setVisibility(View.GONE);
            }
        }else {
            // With the flag off, every step is drawn as executed whatever its own isOperate value.
            tv_step.setBackgroundResource(R.drawable.shape_chart_background2);
            tv_operate_time.setTextColor(context.getResources().getColor(R.color.green));
            tv_operate_address.setTextColor(context.getResources().getColor(R.color.green));
            tv_operate_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充子控件点击监听
     *
     * @param viewHolderHelper
     */
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // Only the detail link forwards clicks to the adapter's item-child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.tv_operate_detail);
    }

}
