package wsr.kp.service.adapter;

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
 * Branch (bank outlet) list sorted by letter, with the letter shown above the first row of each
 * group; the side bar jumps with getPositionForSection.
 */
public class SortBankInfoAdapter extends BaseAdapter implements SectionIndexer {

    private final Context mContext;
    private List<WebInfoBean> list;

    public SortBankInfoAdapter(Context context, List<WebInfoBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Shows the given (filtered) list instead.
     */
    public void updateListView(List<WebInfoBean> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sv_item_sort_bank, parent, false);
        }
        WebInfoBean bean = list.get(position);
        TextView tvLetter = (TextView) convertView.findViewById(R.id.tv_sort_contact_list_catalog);
        if (position == getPositionForSection(getSectionForPosition(position))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(bean.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_sort_contact_name)).setText(bean.getCustomname());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * The first row whose letter is the given character, or -1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }
}
