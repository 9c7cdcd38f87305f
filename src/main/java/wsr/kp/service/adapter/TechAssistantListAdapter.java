/*
 * Multi-select list of TechInfo items in which tapping a row toggles its membership in listSelect.
 * The selection is seeded from each item's checked flag in the constructor. After seeding and
 * after every toggle, the same listSelect instance is passed to the hosting activity through
 * SelectItemListener. The icon shown for each row is worked out from listSelect on every bind, so
 * recycled views follow the selection.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.TechInfo;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.service.activity.TechAssistantListActivity;

public class TechAssistantListAdapter extends BaseAdapter {

    private Context mContext;

    private List<TechInfo> list = null;

    private List<TechInfo> listSelect;

    private SelectItemListener selectItemListener;

    public TechAssistantListAdapter(Context mContext,
                                    List<TechInfo> list) {
        this.mContext = mContext;
        this.list = list;
        // The selection starts with every item whose checked flag is 1, and is reported.
        this.listSelect = new ArrayList<TechInfo>();
        // The context has to be a TechAssistantListActivity or this cast throws. It must be
        // assigned before buildSelectList, which reports to it.
        selectItemListener = (TechAssistantListActivity) mContext;
        buildSelectList();
    }

    @Override
    public int getCount() {
        return this.list.size();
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
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.sv_item_tech_assistant_list);

            viewHolder.tv_tech_name = (TextView) convertView
                    .findViewById(R.id.tv_tech_name);
            viewHolder.ckbox_select_tech_assistant = (ImageView) convertView
                    .findViewById(R.id.ckbox_select_tech_assistant);
            viewHolder.vh_item_layout_select_tech = (RelativeLayout)
                    convertView.findViewById(R.id.vh_item_layout_select_tech);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Only the name is cleared; the check icon is always set again below unless the entry
            // is null.
            resetViewHolder(viewHolder);
        }

        final TechInfo entity = list.get(position);
        // For a null entry, the name stays empty after the reset and the icon keeps whatever the
        // recycled view showed.
        if (entity != null) {
            String fault = entity.getName();
            viewHolder.tv_tech_name.setText(fault);
            // The icon follows the current selection.
            if (listSelect.contains(entity)) {
                viewHolder.ckbox_select_tech_assistant.setImageResource(R.drawable.sv_check_fault_press);
            } else {
                viewHolder.ckbox_select_tech_assistant.setImageResource(R.drawable.sv_check_fault_normal);
            }
        }
        final ViewHolder viewHolder1 = viewHolder;
        viewHolder.vh_item_layout_select_tech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contains and remove rely on TechInfo's equals, so two equal items toggle
                // together.
                if (listSelect.contains(entity)) {
                    viewHolder1.ckbox_select_tech_assistant.setImageResource(R.drawable.sv_check_fault_normal);
                    listSelect.remove(entity);
                } else {
                    viewHolder1.ckbox_select_tech_assistant.setImageResource(R.drawable.sv_check_fault_press);
                    listSelect.add(entity);
                }
                // The live list is passed on, not a copy, so the receiver sees later toggles
                // through the same reference.
                selectItemListener.getSelectItem(listSelect);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_tech_name;
        ImageView ckbox_select_tech_assistant;
        RelativeLayout vh_item_layout_select_tech;
    }

    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.tv_tech_name.setText(null);
    }

    /**
     * Implemented by the hosting activity to receive the current selection after seeding and after
     * each toggle.
     */
    public interface SelectItemListener {
        void getSelectItem(List<TechInfo> techInfo);
    }

    /**
     * Appends every item checked as 1 (an unset flag is not) without clearing first, so a second
     * call adds duplicates, then reports the selection.
     */
    private void buildSelectList() {
        for (TechInfo entity : list) {
            if (entity.getChecked() != null && entity.getChecked() == 1) {
                listSelect.add(entity);
            }
        }
        selectItemListener.getSelectItem(listSelect);
    }
}
