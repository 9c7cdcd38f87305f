/*
 * Shows engineers in an alphabetically grouped list, with each row showing its name. A letter
 * header appears only on the first row of its group. The header test compares each row's own first
 * sort character with the first index where that character appears.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.entity.WebInfoBean;

public class SortChangeEngineerAdapter extends BGAAdapterViewAdapter<WebInfoBean> {

    public SortChangeEngineerAdapter(Context context) {
        super(context, R.layout.sv_item_sort_polling_engineer_list);
    }
    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, WebInfoBean webInfoBean) {
        //获取相关参数
        final TextView tvCatelog = bgaViewHolderHelper.getTextView(R.id.tv_sort_list_catalog);
        final RelativeLayout view=bgaViewHolderHelper.getView(R.id.layout_item);
        final TextView tvName = bgaViewHolderHelper.getTextView(R.id.tv_sort_name);

        //操作字母的显示;
                int section = getSectionForPosition(i);
                // With sort letters A, A, B, only positions 0 and 2 show a header, so the data
                // must already be sorted for the groups to stay together.
                if(i == getPositionForSection(section)){
                    tvCatelog.setVisibility(View.VISIBLE);
                    tvCatelog.setText(webInfoBean.getSortLetters());
                }else{
                    tvCatelog.setVisibility(View.GONE);
                }

        //赋值
        tvName.setText(webInfoBean.getCustomname());

    }
    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // The character code of the stored first sort character; an empty sort string throws here.
        return this.getData().get(position).getSortLetters().charAt(0);
    }
    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans every row in order and returns the first whose uppercased first character equals
        // section, or -1 if none does.
        for (int i = 0; i < this.getCount(); i++) {
            String sortStr = this.getData().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // A blank string throws; "zhang" gives "Z" and "3d" gives "#".
        String Head = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (Head.matches("[A-Z]")) {
            return Head;
        } else {
            return "#";
        }
    }
}
