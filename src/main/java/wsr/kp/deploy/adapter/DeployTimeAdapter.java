/*
 * Shows a host's general deploy and disarm times, one per row. An entry with a non-empty deploy
 * time is drawn as a deploy row; every other entry is drawn as a disarm row.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.HostGeneralDeployTimeListEntity;
import wsr.kp.common.utils.StringUtils;

public class DeployTimeAdapter extends BGAAdapterViewAdapter<HostGeneralDeployTimeListEntity.ResultEntity.ListEntity> {

    public DeployTimeAdapter (Context context) {
        super(context, R.layout.item_deploy_time);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, HostGeneralDeployTimeListEntity.ResultEntity.ListEntity model) {
        TextView tvName = helper.getTextView(R.id.tv_name);
        ImageView ivStatus = helper.getImageView(R.id.iv_status);
        RelativeLayout layoutRoot = (RelativeLayout) helper.getView(R.id.layout_root);
        // Example: a set deploy time gives that time followed by the deploy label, the deployed
        // icon and the bgcolor19 background. Otherwise the row shows the disarm time with the
        // disarm label, the not-deployed icon and a white background.
        if (StringUtils.isNotEmpty(model.getGeneralDeployTime())) {
            tvName.setText(model.getGeneralDeployTime() + "    布防");
            ivStatus.setImageResource(R.drawable.icon_has_deployed);
            layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.bgcolor19));
        } else {
            tvName.setText(model.getGeneralDisarmedTime() + "    撤防");
            ivStatus.setImageResource(R.drawable.icon_has_not_deployed);
            layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

}
