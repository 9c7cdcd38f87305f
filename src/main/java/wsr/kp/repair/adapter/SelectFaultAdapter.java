/*
 * Shows a list of FaultInfo rows, each with a name and a check image, and tracks which rows are
 * selected. The constructor seeds the selection list from rows whose checked flag is 1. Each tap
 * on a row flips that row's flag, its image and its membership in the list, then hands the whole
 * list to the host Context through SelectItemListener. The click handler keeps the flags and the
 * list in step, so getView can redraw a row from the flag alone.
 */
package wsr.kp.repair.adapter;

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

public class SelectFaultAdapter extends BaseAdapter {
    private Context context;
    private List<FaultInfo> list;
    private String fault = "";
    /**
     * Holds the selected rows in the order they were seeded or tapped; the listener gets this same
     * list object on every tap.
     */
    private List<FaultInfo> listSelect;
    private SelectItemListener selectItemListener;
    public SelectFaultAdapter(Context context, List<FaultInfo> list) {
        this.context = context;
        this.list = list;
        this.fault = fault;
        listSelect = new ArrayList<>();
        buildSelectList();
        // The Context must implement SelectItemListener, or this cast throws ClassCastException.
        selectItemListener = (SelectItemListener) context;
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rp_item_select_fault_list, parent, false);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.ckbox_select_fault = view.findViewById(R.id.ckbox_select_fault);
            holder.vh_item_layout_select_fault = view.findViewById(R.id.vh_item_layout_select_fault);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            // A recycled row is cleared first, so its old text or pressed image stays hidden if
            // the entity here is null.
            resetViewHolder(holder);
        }
        final FaultInfo entity = list.get(position);
        if (entity != null) {
            final String fault = entity.getFault();
            holder.tv_name.setText(fault);
            // Any checked value other than 1 is written back to the entity as 0, so the flag holds
            // only 0 or 1 after a bind.
            int checked = entity.getChecked();
            if (checked == 1) {
                entity.setChecked(1);
                holder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_press);
            } else {
                entity.setChecked(0);
                holder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_normal);
            }
        }
        final ViewHolder finalHolder = holder;
        // The listener is set again on every bind and replaces the recycled row's old one, so a
        // tap acts on the entity now at this position.
        holder.vh_item_layout_select_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Membership in listSelect decides the toggle, not the flag; for example, a row
                // seeded with checked 1 is already in the list, so the first tap unchecks it.
                if (listSelect.contains(entity)) {
                    finalHolder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_normal);
                    entity.setChecked(0);
                    listSelect.remove(entity);
                } else {
                    entity.setChecked(1);
                    finalHolder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_press);
                    listSelect.add(entity);
                }
                selectItemListener.getSelectItem(listSelect);
            }
        });
        return view;
    }
    private static class ViewHolder {
        TextView tv_name;
        ImageView ckbox_select_fault;
        RelativeLayout vh_item_layout_select_fault;
    }
    private void resetViewHolder(ViewHolder holder) {
        holder.tv_name.setText(null);
        holder.ckbox_select_fault.setImageResource(R.drawable.sv_check_fault_normal);
    }
    private void buildSelectList() {
        for (FaultInfo entity : list) {
            if (entity.getChecked() == 1) {
                listSelect.add(entity);
            }
        }

    }

    public interface SelectItemListener {
        void getSelectItem(List<FaultInfo> selectedList);
    }
}
