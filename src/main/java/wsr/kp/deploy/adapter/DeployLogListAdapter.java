/*
 * Lists host deploy logs. Each row shows a host's name, number and position, and embeds a
 * ListViewForScrollView of that host's operate records, served by a DeployOperateListAdapter. Each
 * entry's mainDevice value styles the host text here and is passed to the nested adapter, which
 * styles its record rows from the same value. Row views are cached in a tagged ViewHolder and
 * their texts are cleared before reuse.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.deploy.entity.response.BranchHistoryDeployEntity;

public class DeployLogListAdapter extends BaseAdapter {

    private Context context;
    private List<BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity> lstEntity;

    public DeployLogListAdapter(Context context, List<BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity> lstEntity) {
        this.context = context;
        this.lstEntity = lstEntity;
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

        // This holder is discarded on reuse in favour of the one stored in the tag.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.d_item_deploy_log_list);

            holder.vh_item_hostName = (TextView) convertView.findViewById(R.id.tv_log_deploy_host_name);
            holder.vh_item_hostNumber = (TextView) convertView.findViewById(R.id.tv_log_deploy_host_number);
            holder.vh_item_hostPos = (TextView) convertView.findViewById(R.id.tv_log_deploy_host_pos);
            holder.vh_item_list = (ListViewForScrollView) convertView.findViewById(R.id.listview_deploy_log);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }


        BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity entity = lstEntity.get(position);
        // The empty list is only a starting value. It is replaced by the entry's operate list when
        // the entry is non-null, and is not used otherwise.
        List<BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity.OperateListEntity> lst = new ArrayList<>();

        if (entity != null) {

            holder.vh_item_hostName.setText(entity.getHostName());
            holder.vh_item_hostNumber.setText(entity.getHostNumber());
            holder.vh_item_hostPos.setText(entity.getHostPos());

            // mainDevice 1 gives black bold host text and 2 gives gray text; any other value keeps
            // the colors the view already had.
            int mainDevice = entity.getMainDevice();
            this.setCountColor(holder, mainDevice);

            lst = entity.getOperateList();
            // A new nested adapter is created on every bind, so the inner list always shows the
            // current entry's operate list.
            DeployOperateListAdapter adapter = new DeployOperateListAdapter(context, lst, mainDevice);
            holder.vh_item_list.setAdapter(adapter);
        }

        return convertView;
    }

    /**
     * Only the three texts are cleared; the nested list keeps its previous adapter until a
     * non-null entry sets a new one.
     */
    private void resetViewHolder(ViewHolder viewHolder) {

        viewHolder.vh_item_hostName.setText(null);
        viewHolder.vh_item_hostNumber.setText(null);
        viewHolder.vh_item_hostPos.setText(null);
    }

    /**
     * Example: mainDevice 2 sets all three host fields to Color.GRAY without touching the
     * fake-bold flag of their paints.
     */
    private void setCountColor(ViewHolder holder, int mainDevice) {
        if (mainDevice == 1) {
            holder.vh_item_hostName.setTextColor(Color.BLACK);
            holder.vh_item_hostNumber.setTextColor(Color.BLACK);
            holder.vh_item_hostPos.setTextColor(Color.BLACK);

            TextPaint tp1 = holder.vh_item_hostName.getPaint();
            TextPaint tp2 = holder.vh_item_hostNumber.getPaint();
            TextPaint tp3 = holder.vh_item_hostPos.getPaint();

            tp1.setFakeBoldText(true);
            tp2.setFakeBoldText(true);
            tp3.setFakeBoldText(true);
        } else if (mainDevice == 2) {
            holder.vh_item_hostName.setTextColor(Color.GRAY);
            holder.vh_item_hostNumber.setTextColor(Color.GRAY);
            holder.vh_item_hostPos.setTextColor(Color.GRAY);
        }

    }

    private static class ViewHolder {
        TextView vh_item_hostName;
        TextView vh_item_hostNumber;
        TextView vh_item_hostPos;
        ListViewForScrollView vh_item_list;
    }

}
