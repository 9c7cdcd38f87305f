/*
 * Feeds a ListView from one list of WebInfoBean rows, which updateListView swaps out as a whole.
 * getView reuses row views through a ViewHolder tag. It shows a letter header only on the first
 * row of each letter, found by mapping the row to its section and the section back to its first
 * row. getSections returns null, so a section here is a plain char code, not an index into an
 * array.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.WebInfoBean;

/**
 * Organizations sorted by the first letter of their name's pinyin (sortLetters, "#" for others);
 * a letter header shows above the first row of each letter, for the side bar index.
 */
public class OrganizationListAdapter extends BaseAdapter implements SectionIndexer {

    private List<WebInfoBean> list;
    private Context mContext;

    public OrganizationListAdapter(Context mContext, List<WebInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the rows (e.g. with the filtered ones) and redraws.
     */
    public void updateListView(List<WebInfoBean> list) {
        // The list is kept by reference, so later changes to it show after the next
        // notifyDataSetChanged.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rp_item_organization, parent, false);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_sort_contact_list_catalog);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WebInfoBean bean = list.get(position);
        // Example: for letters A, A, B, row 1 maps to section 65 ('A'), whose first row is 0, so
        // its header is hidden. Row 2 maps to 66 ('B'), whose first row is 2, so its header shows.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(bean.getSortLetters());
        } else {
            // Must be set explicitly, because a recycled row may still carry the visible header of
            // its previous position.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(bean.getCustomname());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * First row whose letter has the char code section, or -1 when there is none.
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan, called by getView for every row drawn; the first match wins, so rows of one
        // letter must be contiguous for a single header per letter.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw char code of the first letter; an empty sortLetters makes charAt throw
        // StringIndexOutOfBoundsException.
        return list.get(position).getSortLetters().charAt(0);
    }

    private static class ViewHolder {
        TextView tvLetter;
        TextView tvName;
    }
}
