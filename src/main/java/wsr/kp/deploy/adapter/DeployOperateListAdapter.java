/*
 * Backs the nested list of operate records for one host, showing each record's time and whether it
 * was a deploy or a disarm. Text styling is driven by the host's mainDevice value, fixed at
 * construction. Rows are cached in a tagged ViewHolder and cleared before reuse, and the style is
 * applied again on every bind.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.deploy.entity.response.BranchHistoryDeployEntity;

public class DeployOperateListAdapter extends BaseAdapter {

    private Context context;
    private List<BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity.OperateListEntity> lstEntity = null;
    /**
     * Taken from the owning host entry; the same value styles every row of this adapter.
     */
    private int mainDevice = 0;

    public DeployOperateListAdapter(Context context, List<BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity.OperateListEntity> lstEntity, int mainDevice) {
        this.context = context;
        this.lstEntity = lstEntity;
        this.mainDevice = mainDevice;
    }

    @Override
    public int getCount() {
        return lstEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return lstEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This holder is kept only when a new row is inflated; a reused row brings its own holder
        // in the tag.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {

            convertView = ViewUtils.buildView(R.layout
                    .d_item_host_operate_record);

            holder.vh_item_operateTime = (TextView) convertView.findViewById
                    (R.id.tv_deploy_time_item);
            holder.vh_item_operateDeploy = (TextView) convertView.findViewById
                    (R.id.tv_deploy_operate_item);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }

        BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity
                .OperateListEntity entity = lstEntity.get(position);

        if (entity != null) {
            holder.vh_item_operateTime.setText(entity.getOperateTime());

            String strOperateDeploy = "";

            // operateDeploy 1 shows the R.string.deploy text; every other value, including 0,
            // shows R.string.disarmed.
            if (entity.getOperateDeploy() == 1) {
                strOperateDeploy = context.getResources().getText(R.string
                        .deploy).toString();
            } else {
                strOperateDeploy = context.getResources().getText(R.string
                        .disarmed).toString();
            }

            holder.vh_item_operateDeploy.setText(strOperateDeploy);

            // Runs on every bind after the texts are set, so each recycled row gets this adapter's
            // mainDevice styling.
            this.setCountColor(holder, mainDevice);
        }

        return convertView;
    }

    /**
     * Clears only the texts; color and paint flags stay as the previous bind left them.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.vh_item_operateTime.setText(null);
        viewHolder.vh_item_operateDeploy.setText(null);
    }

    /**
     * mainDevice 1 makes both fields black and fake-bold, 2 makes them black without changing the
     * bold flag, and any other value leaves the colors unchanged.
     */
    private void setCountColor(ViewHolder holder, int mainDevice) {
        if (mainDevice == 1) {
            holder.vh_item_operateTime.setTextColor(Color.BLACK);
            holder.vh_item_operateDeploy.setTextColor(Color.BLACK);

            TextPaint tp1 = holder.vh_item_operateTime.getPaint();
            TextPaint tp2 = holder.vh_item_operateDeploy.getPaint();
            tp1.setFakeBoldText(true);
            tp2.setFakeBoldText(true);
        } else if (mainDevice == 2) {
            holder.vh_item_operateTime.setTextColor(Color.BLACK);
            holder.vh_item_operateDeploy.setTextColor(Color.BLACK);
        }
    }

    private static class ViewHolder {
        TextView vh_item_operateTime;
        TextView vh_item_operateDeploy;
    }
}
