/*
 * Shows a list of FaultInfo rows, each with its fault text and a check image, and keeps a running
 * list of the rows marked as checked. The constructor fills that list from entries whose checked
 * flag is 1. It then casts the context to SelectFaultActivity and uses it as the listener. Each
 * tap on a row toggles the entity's flag, swaps the image, adds the entity to or removes it from
 * the selection, and then passes the whole selection to the listener.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.FaultInfo;
import wsr.kp.service.activity.SelectFaultActivity;

/**
 * 选择故障内容
 */
public class SelectFaultAdapter extends BaseAdapter {
	private Context context;
	private List<FaultInfo> list;
	private String fault="";
	private SelectItemListener selectItemListener;
	private List<FaultInfo> listSelect;

	public SelectFaultAdapter(Context context, List<FaultInfo> list) {
		this.context = context;
		this.list = list;
		this.fault=fault;
		listSelect=new ArrayList<>();
		// Runs after the list is assigned, so entries already flagged 1 count as selected before
		// any tap; a null entry in the list would throw here.
		buildSelectList();
		// The context must be a SelectFaultActivity, or this cast throws ClassCastException while
		// the adapter is being built.
		selectItemListener=(SelectFaultActivity) context;
	}
	@Override
	public int getCount() {
		return list.size();
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if(convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_item_select_fault_list,
					parent, false);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.ckbox_select_fault = (ImageView) convertView.findViewById(R.id.ckbox_select_fault);
			holder.vh_item_layout_select_fault=(RelativeLayout)convertView.findViewById(R.id.vh_item_layout_select_fault);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A recycled row is cleared first, so it shows no text or check state left over from
			// the entry it showed before.
			resetViewHolder(holder);
		}
		final FaultInfo entity = list.get(position);
		if(entity != null ) {
              final String fault=entity.getFault();
              holder.tv_name.setText(fault);
              final int checked=entity.getChecked();
              // Any flag value other than 1 is rewritten to 0, so a stored 2, for example, becomes
              // unchecked and shows the normal image.
              if(checked==1){
				  entity.setChecked(1);
				  holder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_press);
			  }else{
				  entity.setChecked(0);
				  holder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_normal);
			  }
		}
		final ViewHolder finalHolder = holder;
		holder.vh_item_layout_select_fault.setOnClickListener(new View.OnClickListener() {
			      @Override
			      public void onClick(View v) {
					  // The toggle is decided by membership in listSelect, not by the flag; both
					  // are updated together, so they stay in step.
					  if(listSelect.contains(entity)){
						  finalHolder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_normal);
						  entity.setChecked(0);
						  listSelect.remove(entity);
					  }else{
						  entity.setChecked(1);
						  finalHolder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_press);
						  listSelect.add(entity);
					  }
					  	// The listener receives the same list instance on every tap, not a copy.
					  	selectItemListener.getSelectItem(listSelect);
				  }
			 });
		return convertView;
	}
	private void resetViewHolder(ViewHolder holder) {
		holder.tv_name.setText(null);
		holder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_normal);
	}
	/*
		初始化查询已有故障
	 */
	private void buildSelectList(){
		for(FaultInfo entit:list ){
			if(entit.getChecked()==1){
				listSelect.add(entit);
			}
		}
	}
	public interface SelectItemListener{
		public void getSelectItem(List<FaultInfo> listSelect);
	}
	private  static class ViewHolder {
		TextView tv_name;
		  ImageView ckbox_select_fault;
		  RelativeLayout vh_item_layout_select_fault;
	}
}
