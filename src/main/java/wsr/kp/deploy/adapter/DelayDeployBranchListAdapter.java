/*
 * Shows one delayed-deploy branch per row by writing only the organization name into
 * item_attribute_name of the d_item_deploy_branch_list layout. Inflation and view reuse are
 * handled by the base adapter.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.deploy.entity.response.DelayDeployBranchListEntity;

public class DelayDeployBranchListAdapter extends
		BGAAdapterViewAdapter<DelayDeployBranchListEntity.ResultEntity.ListEntity> {

	public DelayDeployBranchListAdapter(Context context) {
		super(context, R.layout.d_item_deploy_branch_list);
	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, int position, DelayDeployBranchListEntity.ResultEntity.ListEntity model) {
		helper.setText(R.id.item_attribute_name, model.getOrganizationName());
	}

}
