/*
 * Backs a contact list that is grouped by initial. Each row shows a name, plus a letter header on
 * the first row of its group, found by comparing initials' character codes. getView asks
 * getSectionForPosition for the row's code, then getPositionForSection for the first row with that
 * code. The header shows only when the two positions match, so the list must already be sorted by
 * initial for each letter to head one contiguous group. The list is held by reference and can be
 * swapped with updateListView.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.widget.sortlistview.SortModel;
import wsr.kp.topic.entity.response.QueryContactEntity;

/**
 * Contacts sorted by pinyin initial; a letter header shows above the first row of each letter.
 * Sections are the initials' character codes, as the side bar passes them.
 */
public class SortContactAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Held by reference, not copied, so the caller's sort order is the order the rows are drawn
     * in.
     */
    private List<SortModel> list;
    private Context mContext;

    public SortContactAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void updateListView(List<SortModel> list) {
        // The caller keeps ownership of the new list. Later changes to it show on the next redraw.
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
            // Passing parent with false borrows the parent's layout params without attaching the
            // row; the list view attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.t_item_sort_contact, parent, false);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_sort_contact_list_catalog);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            // The holder is stored on the view, so a recycled row skips the two findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SortModel model = list.get(position);
        // The row's section is its initial's character code, for example 'B' gives 66.
        int section = getSectionForPosition(position);
        // Example with initials A, A, B: row 1 has section 65, and the first row with 65 is 0, so
        // no header shows. Row 2 has section 66, and the first row with 66 is 2, so the B header
        // shows.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(model.getSortLetters());
        } else {
            // Recycled rows may come from a header row, so the header is hidden explicitly, not
            // left as it was.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // Every model's entity must be a QueryContactEntity.ResultEntity.InfoListEntity; any other
        // type throws ClassCastException here.
        viewHolder.tvName.setText(((QueryContactEntity.ResultEntity.InfoListEntity) model.getEntity()).getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvName;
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
        // A linear scan, called once per drawn row from getView, so each redraw costs one scan per
        // visible row. A sort letter that is null or empty throws here.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        // No row has that initial.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Takes the first character as is, without changing its case.
        return list.get(position).getSortLetters().charAt(0);
    }
}
