/*
 * Lists organizations sorted by their sort letters and shows a letter heading above the first
 * organization of each letter. The heading decision pairs the two SectionIndexer methods: a row's
 * section is the char code of its first sort letter, and the row shows the heading only if it is
 * the first index with that letter.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.HashMap;
import java.util.Map;

import wsr.kp.R;
import wsr.kp.performance.entity.BankInfo;

/**
 * 告诉合格率界面的机构adapter
 */

public class SelectOrganizationAdapter extends BGAAdapterViewAdapter<BankInfo> implements SectionIndexer {
    private Map<Integer, BankInfo> selecteds =new HashMap<>();

    public SelectOrganizationAdapter(Context context) {
        super(context, R.layout.ri_item_select_organzation);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BankInfo model) {
        final TextView tvTitle = helper.getTextView(R.id.tv_sort_contact_name);
        helper.getImageView(R.id.img_bottom);

        TextView tvLetter = helper.getTextView(R.id.tv_sort_contact_list_catalog);
        //根据位置获取分类首字母的char值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(model.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvTitle.setText(model.getOrganizationName());
    }


    @Override
    public int getSectionForPosition(int position) {
        // The section is the raw char value; for example, sort letters "B" give 66. Null or empty
        // sort letters would throw here.
        return getData().get(position).getSortLetters().charAt(0);
    }

    // 如果没有就返回-1
    @Override
    public int getPositionForSection(int section) {
        // This is a linear scan from the top, so binding each row costs up to getCount()
        // comparisons. It depends on sorted data, so that the first match is where the group
        // starts.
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
