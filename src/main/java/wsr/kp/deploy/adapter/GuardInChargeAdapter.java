/*
 * Lists guards in charge as name and phone rows. Each new row is inflated from item_name_tel, its
 * ViewHolder fields are filled through ButterKnife, and the holder is stored in the view's tag.
 * Reused rows are cleared before the entry at that position is written into them.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import wsr.kp.R;
import wsr.kp.deploy.entity.response.BranchDeployInfoEntity;

public class GuardInChargeAdapter extends BaseAdapter {

	private Context context;
	private List<BranchDeployInfoEntity.ResultEntity.GuardInChargeEntity> lstEntity = null;

	public GuardInChargeAdapter(Context context, List<BranchDeployInfoEntity.ResultEntity.GuardInChargeEntity> lst) {
		this.context = context;
		lstEntity = lst;
	}

	@Override
	public int getCount() {
		return lstEntity.size();
	}

	@Override
	public BranchDeployInfoEntity.ResultEntity.GuardInChargeEntity getItem(int position) {
		return lstEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			// The row is inflated with a null parent, so the inflater does not apply the layout
			// parameters declared on the row's root.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_name_tel, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			resetViewHolder(holder);
		}

		BranchDeployInfoEntity.ResultEntity.GuardInChargeEntity entity = lstEntity.get(position);

		// A null entry leaves a reused row blank, because resetViewHolder has already cleared it.
		if (entity != null) {
			String name = entity.getName();
			String tel = entity.getTel();

			holder.itemName.setText(name);
			holder.itemTel.setText(tel);
		}

		return convertView;
	}

	/**
	 * Its fields are assigned by the matching ViewBinder when the constructor calls
	 * ButterKnife.bind.
	 */
	static class ViewHolder {
		@Bind(R.id.item_name)
		TextView itemName;
		@Bind(R.id.item_tel)
		TextView itemTel;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Also sets the phone text to Color.BLUE on every reused row; newly inflated rows keep the
	 * layout's own color.
	 */
	private void resetViewHolder(ViewHolder viewHolder) {
		viewHolder.itemTel.setText(null);
		viewHolder.itemName.setText(null);
		viewHolder.itemTel.setTextColor(Color.BLUE);
	}
}
