/*
 * Shows branches grouped by sort letter, with a catalog header above the first branch of each
 * group. The SectionIndexer methods map a row to its letter, and a letter back to the first row
 * that has it.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.BankInfo;

/**
 * 描述:网点展示adapter
 */
public class CreateInspectionAdapter extends BGAAdapterViewAdapter<BankInfo> implements SectionIndexer {
    public CreateInspectionAdapter(Context context) {
        super(context, R.layout.ri_item_sort_bank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, BankInfo model) {
        TextView tvTitle = viewHolderHelper.getTextView(R.id.tv_sort_contact_name);
        viewHolderHelper.getImageView(R.id.img_bottom);
        TextView tvCatalog = viewHolderHelper.getTextView(R.id.tv_sort_contact_list_catalog);
        //取分类的首字母
        int section = getSectionForPosition(position);
        // The header shows only on a group's first row. For letters A, A, B: row 1 gets section
        // 65, whose first row is 0, so its header is hidden. Row 2 gets section 66, which first
        // matches at row 2, so its header shows.
        if (position == getPositionForSection(section)) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(model.getSortLetters());
        } else {
            tvCatalog.setVisibility(View.GONE);
        }

        tvTitle.setText(model.getOrganizationName());
    }

    @Override
    public int getSectionForPosition(int position) {
        String sortStr = getData().get(position).getSortLetters();
        return sortStr.charAt(0);//首字母
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top; returns -1 when no row's upper-cased first letter matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getData().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
