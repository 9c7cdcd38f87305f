/*
 * Binds each delay record to one row of a vertical timeline. The two connector lines are toggled
 * by the row's position, and the delay-time and delay-reason lines are hidden when their field is
 * empty. The base adapter inflates d_item_deploylist_detail and calls fillData once per row.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.deploy.entity.response.BranchDeployListDetailEntity;

public class BranchDeployListDetailAdatper extends
		BGAAdapterViewAdapter<BranchDeployListDetailEntity.ResultEntity.ListEntity> {

	public BranchDeployListDetailAdatper(Context context) {
		super(context, R.layout.d_item_deploylist_detail);
	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, int position, BranchDeployListDetailEntity.ResultEntity.ListEntity model) {
		TextView tvLine = helper.getTextView(R.id.tv_line);
		TextView tvLine2 = helper.getTextView(R.id.tv_line2);
		TextView tvResult = helper.getTextView(R.id.tv_result);
		TextView tvTime = helper.getTextView(R.id.tv_time);

		// The first row hides the upper connector and the last row hides the lower one. With a
		// single row, position 0 is matched first, so its lower connector stays visible.
		if(position==0){
			tvLine.setVisibility(View.INVISIBLE);
			tvLine2.setVisibility(View.VISIBLE);
		} else if(position==getCount()-1){
			tvLine.setVisibility(View.VISIBLE);
			tvLine2.setVisibility(View.INVISIBLE);
		} else{
			tvLine.setVisibility(View.VISIBLE);
			tvLine2.setVisibility(View.VISIBLE);
		}

		// tv_result carries the delay-time text and tv_time carries the reason text, so each
		// visibility check follows the field that view's text is built from.
		if(StringUtils.isEmpty(model.getSetTime())){
			tvResult.setVisibility(View.GONE);
		}
		else{
			tvResult.setVisibility(View.VISIBLE);
		}

		if(StringUtils.isEmpty(model.getReason())){
			tvTime.setVisibility(View.GONE);
		}
		else{
			tvTime.setVisibility(View.VISIBLE);
		}

		// The title joins the operator name and the operate time with a full-width colon.
		helper.setText(R.id.tv_title, model.getOperateName()+"："+model.getOperateTime());
		helper.setText(R.id.tv_result, "设置延迟时间："+model.getSetTime());
		helper.setText(R.id.tv_time, "设置延迟原因："+model.getReason());

	}

}
