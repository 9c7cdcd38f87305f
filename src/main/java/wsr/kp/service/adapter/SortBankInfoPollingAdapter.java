/*
 * Shows an alphabetically grouped bank list in which only the first row of each letter shows that
 * letter as a header. dataType 1 shows each row's checkbox and 2 hides it. The checkbox always
 * mirrors the entry's checked flag. The header test compares a row's own first sort character with
 * the first index where that character appears.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.entity.WebInfoBean;

public class SortBankInfoPollingAdapter extends BGAAdapterViewAdapter<WebInfoBean> {
    /**
     * 0 is neither 1 nor 2, so until it is set, fillData leaves the checkbox visibility as the
     * layout or the recycled row had it.
     */
    private int dataType=0;
    public SortBankInfoPollingAdapter(Context context) {
        super(context, R.layout.sv_item_create_bank_list);
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, WebInfoBean webInfoBean) {
        bgaViewHolderHelper.setText(R.id.tv_sort_contact_name,webInfoBean.getCustomname());
        final TextView tvCatelog = bgaViewHolderHelper.getView(R.id.tv_sort_contact_list_catalog);
        final CheckBox checkBox=bgaViewHolderHelper.getView(R.id.checkbox_add_bank);
        //操作字母的显示;
        int section = getSectionForPosition(i);
        // The header shows only on the first row with this letter; with sort letters A, A, B,
        // positions 0 and 2 get headers and position 1 does not.
        if(i == getPositionForSection(section)){
            tvCatelog.setVisibility(View.VISIBLE);
            tvCatelog.setText(webInfoBean.getSortLetters());
        }else{
            tvCatelog.setVisibility(View.GONE);
        }
        if(dataType==2){//主界面点击查看
            checkBox.setVisibility(View.GONE);
        }else if(dataType==1){
            checkBox.setVisibility(View.VISIBLE);
        }
        if(webInfoBean.getChecked()==0){
            checkBox.setChecked(false);
        }else{
            checkBox.setChecked(true);
        }
    }
    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort character as it is stored; an empty sort
        // string throws here.
        return this.getData().get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan over all rows that returns the first match, or -1 when no row starts with
        // that code.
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
        // Takes the first character after trimming and uppercases it; "abc" gives "A" and "1x"
        // gives "#". A blank string throws.
        String Head = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (Head.matches("[A-Z]")) {
            return Head;
        } else {
            return "#";
        }
    }
}
