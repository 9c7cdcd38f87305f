/*
 * Adapts a branch list grouped by initial. Each row shows the organization name and full name, a
 * letter header on the first row of each initial, and a checkbox ticked when the id equals
 * SelectBranchListActivity.orgId. Sections are the uppercase first pinyin character, used as an
 * int. Tapping a box posts the organization's id and name on the default EventBus.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import wsr.kp.R;
import wsr.kp.inspection.activity.SelectBranchListActivity;
import wsr.kp.inspection.entity.response.BranchListEntity;

public class SortBranchAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference; updateListView swaps in a new list.
     */
    private List<BranchListEntity.ResultEntity.ListEntity> list = null;
    private Context mContext;
    public SortBranchAdapter(Context mContext, List<BranchListEntity.ResultEntity.ListEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getCount() {
        return this.list.size();
    }

    public BranchListEntity.ResultEntity.ListEntity getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        BranchListEntity.ResultEntity.ListEntity mContent = list.get(position);
        ViewHolder viewHolder;
        // New views are inflated and their lookups cached in a ViewHolder tag. Recycled views
        // reuse the tag, so each field below is reset on every call.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ri_item_bankbranch, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvSubTitle = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.imgBottom = (ImageView) convertView.findViewById(R.id.img_bottom);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_sort_contact_list_catalog);
            viewHolder.ckPoint=(CheckBox)convertView.findViewById(R.id.ck_point);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        // The header shows only on the earliest row sharing this row's initial. For pinyin
        // starting with "b", section is 'B' (66), and only the first such row shows it, so the
        // list must be sorted by pinyin for letters to group.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getPinyin().substring(0, 1).toUpperCase());

        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(list.get(position).getOrganizationName());
        viewHolder.tvSubTitle.setText(list.get(position).getOrganizationFullName());
        // The tick follows the activity's static orgId at bind time; a tap's own toggle lasts only
        // until the row rebinds.
        if(list.get(position).getOrganizationId()== SelectBranchListActivity.orgId){
           viewHolder.ckPoint.setChecked(true);
        }else{
            viewHolder.ckPoint.setChecked(false);
        }
        viewHolder.ckPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers receive a new entity carrying only the id and name. The list is read
                // at tap time, so the current list is used.
                BranchListEntity.ResultEntity.ListEntity event=new BranchListEntity.ResultEntity.ListEntity();
                event.setOrganizationId(list.get(position).getOrganizationId());
                event.setOrganizationName(list.get(position).getOrganizationName());
                EventBus.getDefault().post(event);
            }
        });
        return convertView;
    }
    final static class ViewHolder {

        TextView tvLetter;
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView imgBottom;
        CheckBox ckPoint;

    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Scans linearly for the first row whose uppercase pinyin initial, as a char code, equals
     * sectionIndex, and returns -1 when none matches. An empty pinyin makes substring throw.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getPinyin().substring(0, 1);
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public int getSectionForPosition(int position) {
        return  list.get(position).getPinyin().substring(0, 1).toUpperCase().charAt(0);
    }

    public void updateListView(List<BranchListEntity.ResultEntity.ListEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    }
