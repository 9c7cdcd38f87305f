/*
 * Lists task trunk items with either a checkbox or an arrow in each row, chosen by one shared
 * show-checkbox flag. Each row also shows the item's total and achieved score, read through
 * TaskTrunkDbHelper by level and task id. Selected item ids live in one list that both the row
 * checkbox listener and select() toggle, so a tap and a select() call change the same state.
 * Changes made through select() or the flag appear only after the rows are bound again.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.util.ScoreUtil;

public class TaskDistributeAdapter extends BGAAdapterViewAdapter<TaskTrunkItemsInfo> {

    private boolean isShowCheckbox = false;
    /**
     * setSelecteds swaps in the caller's list, and clearList empties whichever list is current at
     * the time.
     */
    private List<Long> selecteds = new ArrayList<Long>();

    public TaskDistributeAdapter(Context context) {
        super(context, R.layout.item_task_distribute);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final TaskTrunkItemsInfo model) {
        final CheckBox mCheckBox = bgaViewHolderHelper.getView(R.id.ck_distribute);
        ImageView ivArrow = bgaViewHolderHelper.getImageView(R.id.iv_arrow);
        // Detach the listener of a recycled row so restoring the state does not touch the previous item
        mCheckBox.setOnCheckedChangeListener(null);
        // Both branches set the state so a recycled row never keeps the previous item's tick.
        if (selecteds.contains(model.getItemId())) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }

        if (isShowCheckbox) {
            mCheckBox.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            mCheckBox.setVisibility(View.GONE);
        }

        // The listener is attached only after the state above has been restored, so binding a row
        // adds or removes no ids.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selecteds.add(model.getItemId());
                } else {
                    // Boxing into a Long makes remove delete the id by value rather than treat it
                    // as an index.
                    selecteds.remove(new Long(model.getItemId()));
                }
            }
        });

        bgaViewHolderHelper.setText(R.id.tv_name, model.getItemName());
        final TextView tvTotalScore = bgaViewHolderHelper.getTextView(R.id.tv_total_score);
        final TextView tvRealScore = bgaViewHolderHelper.getTextView(R.id.tv_score);
        // Each bind makes two calls to TaskTrunkDbHelper, and rows that share a level and task id
        // show the same figures.
        ScoreUtil.setTotalScore(mContext, tvTotalScore, TaskTrunkDbHelper.getInstance().getTotalScore(model.getLevel(), model.getTaskId()));
        ScoreUtil.setScore(mContext, tvRealScore, TaskTrunkDbHelper.getInstance().getScore(model.getLevel(),model.getTaskId()));
    }


    /**
     * Toggles like a tap: select(7) on an empty list gives [7], and a second call gives [] again.
     * The checkbox follows only on the next bind.
     */
    public void select(long itemId){
        if (selecteds.contains(itemId)) {
            selecteds.remove(Long.valueOf(itemId));
        } else {
            selecteds.add(Long.valueOf(itemId));
        }
    }

    public List<Long> getSelecteds() {
        return selecteds;
    }

    public void clearList() {
        selecteds.clear();
    }

    public void setSelecteds(List<Long> selecteds) {
        this.selecteds = selecteds;
    }

    public boolean isShowCheckbox() {
        return isShowCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        isShowCheckbox = showCheckbox;
    }
}
