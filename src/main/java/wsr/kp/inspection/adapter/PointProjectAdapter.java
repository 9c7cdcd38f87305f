/*
 * Shows the scoring options of a check point and tracks which ones are selected, by ssId, in a
 * list of Long values. fillData labels the two special ids itself and formats the rest from their
 * score and label. It then styles each row by whether its ssId is selected, with a distinct style
 * for position 0. Callers change the selection through selectFirst, removeFirst and select, and
 * read it back as the list itself or as the comma-joined string from getSsIds.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.utils.StringUtils;

public class PointProjectAdapter extends BGAAdapterViewAdapter<ScoringStandard> {
    /**
     * Selected ssIds in the order they were added; they are held as Long so that contains and
     * remove(Object) match by value.
     */
    private List<Long> selectList = new ArrayList<>();

    public PointProjectAdapter(Context context) {
        super(context, R.layout.item_task_point_project);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ScoringStandard model) {
        LinearLayout layoutPoint = helper.getView(R.id.layout_point);
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        TextView tvPoint = helper.getTextView(R.id.tv_point);

        // ssId 0 is the "passed" entry, -1 the custom deduction entry
        if (model.getSsId() == 0) {
            tvTitle.setText("合格");
            tvPoint.setText("检查通过");
        } else if (model.getSsId() == -1) {
            tvTitle.setText("扣__分");
            tvPoint.setText("自定义");
        } else {
            String text = mContext.getString(R.string.point_project_num);
            // Fills the point_project_num format with the score as a string, so a score of 5 puts
            // "5" into the format's placeholder.
            String s = String.format(text, String.valueOf(model.getScore()));
            helper.setText(R.id.tv_title, s);
            helper.setText(R.id.tv_point, model.getLabel());
        }

        if (selectList.contains(model.getSsId())) {
            // Selected rows are styled by position: position 0 gets the scoring background with
            // the focus text color, and every later position gets the bad background with
            // bgcolor17.
            if (position == 0) {
                layoutPoint.setBackgroundResource(R.drawable.bg_scoreing);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvPoint.setTextColor(mContext.getResources().getColor(R.color.bg_focus_color));
            } else {
                layoutPoint.setBackgroundResource(R.drawable.bg_scoreing_bad);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvPoint.setTextColor(mContext.getResources().getColor(R.color.bgcolor17));
            }
        } else {
            layoutPoint.setBackgroundResource(R.drawable.bg_not_scoreing);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor3));
            tvPoint.setTextColor(mContext.getResources().getColor(R.color.textcolor2));
        }
    }

    /**
     * Replaces the whole selection with the ssId 0 entry alone.
     */
    public void selectFirst() {
        selectList.clear();
        selectList.add(0l);
    }

    public void removeFirst() {
        // Passing a Long makes this remove(Object), which deletes the value 0; remove(0) with an
        // int would delete whatever sits at index 0 instead.
        selectList.remove(new Long(0));
    }

    /**
     * Toggles the value in the selection, and fillData compares it with each row's ssId; boxing to
     * Long makes remove delete by value, not by index.
     */
    public void select(long position) {
        if (selectList.contains(position)) {
            selectList.remove(new Long(position));
        } else {
            selectList.add(new Long(position));
        }
    }


    /**
     * Returns the list itself, so changes the caller makes show up at the next fillData.
     */
    public List<Long> getSelectList() {
        return selectList;
    }

    /**
     * Joins the selection in order with commas and cuts off the trailing comma, so [0, 7] gives
     * "0,7"; an empty selection yields "0".
     */
    public String getSsIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            builder.append(String.valueOf(selectList.get(i)) + ",");
        }
        return StringUtils.isNotEmpty(builder.toString()) ? builder.toString().substring(0, builder.length() - 1) : "0";
    }

    /**
     * Adopts the caller's list itself, so later toggles change that same list.
     */
    public void setSelectList(List<Long> selectList) {
        this.selectList = selectList;
    }
}
