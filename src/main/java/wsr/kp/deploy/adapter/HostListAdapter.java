/*
 * Turns a list of device entries into rows of the d_item_host_list layout, one row per entry,
 * keeping a ViewHolder in each row's tag so child views are looked up once per inflated row.
 * getView either inflates a new row or takes a recycled one and clears it through resetViewHolder,
 * then writes the entry's host name, number, position and time. Main devices (mainDevice 1) get
 * black bold text and all others gray, while the icon and status label follow
 * DeployConfig._DEPLOYED. The list is held by reference, so getCount and getView see whatever it
 * holds at call time.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.deploy.config.DeployConfig;
import wsr.kp.deploy.entity.response.BranchDeployInfoEntity;

/**
 * 主机列表Adapter
 */

public class HostListAdapter extends BaseAdapter {
    private Context context;
    private List<BranchDeployInfoEntity.ResultEntity.DeviceListEntity> lstEntity;

    public HostListAdapter(Context context, List<BranchDeployInfoEntity.ResultEntity.DeviceListEntity> lstEntity) {
        this.context = context;
        this.lstEntity = lstEntity;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields zero rows.
        return lstEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return lstEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so an id does not stay with its entry when the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.d_item_host_list, null);

            vh.vh_item_hostNumber = (TextView) convertView.findViewById(R.id.item_host_number);
            vh.vh_item_hostName = (TextView) convertView.findViewById(R.id.item_host_name);
            vh.vh_item_host_deploy_disarmed_time = (TextView) convertView.findViewById(R.id.item_host_deploy_disarmed_time);
            vh.vh_item_statusLogo = (ImageView) convertView.findViewById(R.id.item_host_status_logo);
            vh.vh_item_host_pos = (TextView) convertView.findViewById(R.id.item_host_pos);
            vh.vh_item_status = (TextView) convertView.findViewById(R.id.item_host_deploy_disarmed_status);
            // Storing the holder lets the else branch reuse the views already found instead of
            // searching the row again.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            // A recycled row still shows the previous entry's text and bold state, and clearing
            // them first keeps them from appearing under a different host.
            resetViewHolder(vh);
        }

        BranchDeployInfoEntity.ResultEntity.DeviceListEntity entity = lstEntity.get(position);
        if (entity != null) {
            vh.vh_item_hostName.setText(entity.getHostName());
            vh.vh_item_hostNumber.setText(entity.getHostNumber());
            String timeString = entity.getDeployDisarmedTime();
            vh.vh_item_host_pos.setText(entity.getHostPos());
            int status = entity.getStatus();
            int main_device = entity.getMainDevice();
            vh.vh_item_host_deploy_disarmed_time.setText(timeString);
            // Only exactly 1 counts as a main device; any other value, such as 0 or 2, takes the
            // gray branch without bold.
            if (main_device == 1) {
                setTextColor(vh, Color.BLACK);
                setTextBold(vh);
            } else {
                setTextColor(vh, Color.GRAY);
            }
            // Every status other than 1, including _UNDEPLOY (2) and _DELAY_DEPLOY (3), shows the
            // red icon and the disarmed label.
            if (status == DeployConfig._DEPLOYED) {
                vh.vh_item_statusLogo.setImageResource(R.drawable.ic_green_exclamation);
                vh.vh_item_status.setText(context.getString(R.string.tab_deployed));
            } else {
                vh.vh_item_statusLogo.setImageResource(R.drawable.ic_red_exclamation);
                vh.vh_item_status.setText(context.getString(R.string.has_disarmed));
            }
            // Runs after the status branch and replaces its label, so an entry with mainDevice 0
            // and status 2 ends with a red icon but the normal-operation text; values other than 0
            // and 1 keep the status label.
            if (entity.getMainDevice() == 0) {
                vh.vh_item_status.setText(context.getString(R.string.normal_operation));
            }
        }
        return convertView;
    }

    /**
     * Clears the four text fields and their bold flag; color, icon and status label are left alone
     * because getView sets them for each non-null entry.
     */
    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.vh_item_hostName.setText(null);
        p_ViewHolder.vh_item_hostNumber.setText(null);
        p_ViewHolder.vh_item_host_deploy_disarmed_time.setText(null);
        p_ViewHolder.vh_item_host_pos.setText(null);
        // A recycled row may still be bold from a main device
        p_ViewHolder.vh_item_hostNumber.getPaint().setFakeBoldText(false);
        p_ViewHolder.vh_item_hostName.getPaint().setFakeBoldText(false);
        p_ViewHolder.vh_item_host_pos.getPaint().setFakeBoldText(false);
        p_ViewHolder.vh_item_host_deploy_disarmed_time.getPaint().setFakeBoldText(false);
    }

    private void setTextColor(ViewHolder p_ViewHolder, int color) {
        p_ViewHolder.vh_item_hostNumber.setTextColor(color);
        p_ViewHolder.vh_item_hostName.setTextColor(color);
        p_ViewHolder.vh_item_host_pos.setTextColor(color);
        p_ViewHolder.vh_item_host_deploy_disarmed_time.setTextColor(color);
    }

    /**
     * Bold is faked on each view's Paint, a flag that stays set on the view, so resetViewHolder
     * has to turn the same flag off.
     */
    private void setTextBold(ViewHolder p_ViewHolder) {
        p_ViewHolder.vh_item_hostNumber.getPaint().setFakeBoldText(true);
        p_ViewHolder.vh_item_hostName.getPaint().setFakeBoldText(true);
        p_ViewHolder.vh_item_host_pos.getPaint().setFakeBoldText(true);
        p_ViewHolder.vh_item_host_deploy_disarmed_time.getPaint().setFakeBoldText(true);
    }

    private static class ViewHolder {
        TextView vh_item_hostName;
        TextView vh_item_hostNumber;
        TextView vh_item_status;
        TextView vh_item_host_pos;
        TextView vh_item_host_deploy_disarmed_time;
        ImageView vh_item_statusLogo;
    }

}
