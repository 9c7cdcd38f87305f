/*
 * Lists child organizations with their deployed, not-deployed and delay-deployed counts,
 * highlighting the one category that matches the tab this list was built for. currentTabStatus is
 * fixed at construction and compared with DeployConfig constants in setCountColor on every bind.
 * Each row's views are looked up once into a tagged ViewHolder. On reuse, the name and count texts
 * are cleared before the entry at that position is filled in, and the count block is shown or
 * hidden by the entry's hasSon flag.
 */
package wsr.kp.deploy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.deploy.config.DeployConfig;
import wsr.kp.deploy.entity.response.ChildrenOrgDeployEntity;

public class DeployOrgListAdapter extends BaseAdapter {

    private Context context;
    private List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lstEntity = null;
    /**
     * Compared with DeployConfig._DEPLOYED, _UNDEPLOY and _DELAY_DEPLOY; any other value leaves
     * the label and count colors untouched.
     */
    private int currentTabStatus = 0;

    public DeployOrgListAdapter(Context context, List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lst, int currentTabStatus) {
        this.context = context;
        lstEntity = lst;
        this.currentTabStatus = currentTabStatus;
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

        // A new holder is built on each call and kept only when a fresh row is inflated.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.d_item_deploy_org);

            holder.vh_item_organizationName = (TextView) convertView.findViewById(R.id.tv_deploy_organization_name);
            holder.vh_item_noDeployedCount = (TextView) convertView.findViewById(R.id.tv_deploy_no_deployed_count);
            holder.vh_item_delayDeployedCount = (TextView) convertView.findViewById(R.id.tv_deploy_delay_deployed_count);
            holder.vh_item_deployedCount = (TextView) convertView.findViewById(R.id.tv_deploy_deployed_count);
            holder.vh_item_noDeployed = (TextView) convertView.findViewById(R.id.tv_deploy_no_deployed);
            holder.vh_item_delayDeployed = (TextView) convertView.findViewById(R.id.tv_deploy_delay_deployed);
            holder.vh_item_deployed = (TextView) convertView.findViewById(R.id.tv_deploy_deployed);
            holder.vh_item_org_branch = (ImageView) convertView.findViewById(R.id.img_deploy_org_branch);
            holder.vh_item_layout_org_deploy_count = (LinearLayout) convertView.findViewById(R.id.layout_org_deploy_count);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }

        ChildrenOrgDeployEntity.ResultEntity.OrgListEntity entity = lstEntity.get(position);

        if (entity != null) {
            String organizationName = entity.getOrganizationName();
            int status = entity.getStatus();
            int hasSon = entity.getHasSon();

            // getDeployInfo is dereferenced without a check, so every non-null entry must carry
            // deploy info, or binding throws a NullPointerException.
            ChildrenOrgDeployEntity.ResultEntity.OrgListEntity.DeployInfoEntity entityCount = entity.getDeployInfo();
            int deployedCount = entityCount.getDeployedCount();
            int noDeployedCount = entityCount.getNoDeployedCount();
            int delayDeployedCount = entityCount.getDelayDeployedCount();

            holder.vh_item_organizationName.setText(organizationName);
            // Counts are formatted through the R.string.blank resource, with the integer passed as
            // its format argument.
            holder.vh_item_noDeployedCount.setText(context.getString(R.string.blank, noDeployedCount));
            holder.vh_item_delayDeployedCount.setText(context.getString(R.string.blank, delayDeployedCount));
            holder.vh_item_deployedCount.setText(context.getString(R.string.blank, deployedCount));


            // hasSon 0 hides the count block and 1 shows it; any other value keeps the visibility
            // the recycled row already had.
            if (hasSon == 0) {
                holder.vh_item_layout_org_deploy_count.setVisibility(View.GONE);
            } else if (hasSon == 1) {
                holder.vh_item_layout_org_deploy_count.setVisibility(View.VISIBLE);
            }

            this.setCountColor(holder, currentTabStatus);

        }

        return convertView;
    }

    @SuppressLint("ResourceAsColor")
    private void setCountColor(ViewHolder holder, int currentTabStatus) {

        // The red color list is read from resources on each call and applied to both the label and
        // the count of the highlighted category.
        ColorStateList csl = context.getResources().getColorStateList(R.color.red);

        // Example: with _UNDEPLOY, the not-deployed label and count turn red, while the deployed
        // and delay-deployed pairs turn gray.
        if (currentTabStatus == DeployConfig._DEPLOYED) {
            holder.vh_item_deployed.setTextColor(csl);
            holder.vh_item_deployedCount.setTextColor(csl);
            holder.vh_item_noDeployed.setTextColor(Color.GRAY);
            holder.vh_item_noDeployedCount.setTextColor(Color.GRAY);
            holder.vh_item_delayDeployed.setTextColor(Color.GRAY);
            holder.vh_item_delayDeployedCount.setTextColor(Color.GRAY);
        } else if (currentTabStatus == DeployConfig._UNDEPLOY) {
            holder.vh_item_deployed.setTextColor(Color.GRAY);
            holder.vh_item_deployedCount.setTextColor(Color.GRAY);
            holder.vh_item_noDeployed.setTextColor(csl);
            holder.vh_item_noDeployedCount.setTextColor(csl);
            holder.vh_item_delayDeployed.setTextColor(Color.GRAY);
            holder.vh_item_delayDeployedCount.setTextColor(Color.GRAY);
        } else if (currentTabStatus == DeployConfig._DELAY_DEPLOY) {
            holder.vh_item_deployed.setTextColor(Color.GRAY);
            holder.vh_item_deployedCount.setTextColor(Color.GRAY);
            holder.vh_item_noDeployed.setTextColor(Color.GRAY);
            holder.vh_item_noDeployedCount.setTextColor(Color.GRAY);
            holder.vh_item_delayDeployed.setTextColor(csl);
            holder.vh_item_delayDeployedCount.setTextColor(csl);
        }

    }

    /**
     * 重置ViewHolder内存中的数据
     *
     * @param viewHolder
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        // Clears the four texts only. Colors and the count block's visibility are set again by the
        // following bind, but only where the tab status and hasSon match a handled value.
        viewHolder.vh_item_organizationName.setText(null);
        viewHolder.vh_item_deployedCount.setText(null);
        viewHolder.vh_item_noDeployedCount.setText(null);
        viewHolder.vh_item_delayDeployedCount.setText(null);
    }


    private static class ViewHolder {
        TextView vh_item_organizationName;
        TextView vh_item_deployedCount;
        TextView vh_item_noDeployedCount;
        TextView vh_item_delayDeployedCount;
        TextView vh_item_deployed;
        TextView vh_item_noDeployed;
        TextView vh_item_delayDeployed;
        ImageView vh_item_org_branch;
        LinearLayout vh_item_layout_org_deploy_count;
    }

}
