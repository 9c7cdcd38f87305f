/*
 * Binds organizations to list rows: each row shows the name, and a letter header appears only on
 * the first row in the list with that row's initial. Header placement pairs getSectionForPosition,
 * which reads a row's first character, with getPositionForSection, which scans from the top for
 * the first row whose upper-cased initial matches.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.deploy.entity.others.OrganizationEntity;

/**
 * Organizations sorted by pinyin initial; a letter header shows above the first row of each
 * letter. Sections are the initials' character codes, as the side bar passes them.
 */
public class SortOrganizationItemAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Held by reference and read by every call, so it must already be sorted by sort letter for
     * the headers to group.
     */
    private List<OrganizationEntity> list;
    private Context mContext;

    public SortOrganizationItemAdapter(Context mContext, List<OrganizationEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void updateListView(List<OrganizationEntity> list) {
        this.list = list;
        notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.d_item_sort_organization, null);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_sort_contact_list_catalog);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrganizationEntity bean = list.get(position);
        int section = getSectionForPosition(position);
        // E.g. initials A, A, B: row 1 finds A first at row 0 and hides its header; row 2 finds B
        // at itself and shows "B".
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(bean.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(bean.getAddress_name());
        return convertView;
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * First row whose initial has the character code section, or -1 when none has.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // Each call scans from row 0, so drawing a row costs time in proportion to the list
            // size; every sort letter must be non-empty or charAt(0) throws.
            char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first character, not upper-cased.
        return list.get(position).getSortLetters().charAt(0);
    }
}
