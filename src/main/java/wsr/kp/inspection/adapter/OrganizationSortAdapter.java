/*
 * Feeds a ListView of BankBranchEntity rows, each showing an organization name, with a letter
 * header only on the first row of each letter group. getView asks getSectionForPosition for the
 * row's upper-cased first sort letter, then asks getPositionForSection where that letter first
 * occurs; the two agree only at a group's first row. The list must come through setList already
 * ordered by sort letter, since nothing here sorts it.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.inspection.entity.BankBranchEntity;

/**
 * Organizations sorted by first letter, with a letter header above the first row of each letter.
 */
public class OrganizationSortAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    /**
     * Starts empty, so getCount returns 0 before setList runs. setList swaps in the caller's list
     * by reference, and the view redraws only after notifyDataSetChanged.
     */
    private List<BankBranchEntity> list = new ArrayList<>();

    public OrganizationSortAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<BankBranchEntity> list) {
        this.list = list;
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
        ViewHolder holder;
        // Only a fresh row inflates the layout and looks up its two TextViews. The holder rides in
        // the view's tag, so a recycled row skips those lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ri_item_select_organzation, null);
            holder = new ViewHolder();
            holder.tvLetter = (TextView) convertView.findViewById(R.id.tv_sort_contact_list_catalog);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_sort_contact_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankBranchEntity model = list.get(position);
        // Example with sort letters A, A, B: row 1 maps to 'A', whose first row is 0, so its
        // header is hidden. Row 2 maps to 'B', first found at 2, so its header shows.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(model.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(model.getOrganizationName());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * First row whose sort letter is the given character, or -1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the character code of the upper-cased first letter, so an empty
        // sortLetters string throws here.
        return list.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvName;
    }
}
