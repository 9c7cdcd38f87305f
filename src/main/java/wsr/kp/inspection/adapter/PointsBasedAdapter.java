/*
 * Lists scoring standards with a checkbox each, showing the score and description and showing the
 * tv_self view only for type 1. A row is checked when its ssId is in the selection list. checkd
 * toggles ssIds, and the list can be read or replaced.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.ScoringStandard;

public class PointsBasedAdapter extends BGAAdapterViewAdapter<ScoringStandard> {
    private List<Long> selecteds = new ArrayList<>();

    public PointsBasedAdapter(Context context) {
        super(context, R.layout.item_points_based);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ScoringStandard model) {
        helper.setText(R.id.tv_score, String.valueOf((model.getScore())));
        helper.setText(R.id.tv_content, model.getDesc());
        CheckBox ckPoint = helper.getView(R.id.ck_point);
        TextView tvSelf = helper.getTextView(R.id.tv_self);
        // Both visibility branches are set because recycled views would otherwise keep the
        // previous row's state.
        if (model.getType() == 1) {
            tvSelf.setVisibility(View.VISIBLE);
        } else {
            tvSelf.setVisibility(View.GONE);
        }
        // The checked state is set in both branches because views are recycled and would otherwise
        // show a previous row's state.
        if (selecteds.contains(model.getSsId())) {
            ckPoint.setChecked(true);
        } else {
            ckPoint.setChecked(false);
        }
    }

    /**
     * Toggles the ssId; new Long forces remove(Object), so ssid 3 removes the value 3 rather than
     * the element at index 3.
     */
    public void checkd(long ssid) {
        if (selecteds.contains(ssid)) {
            selecteds.remove(new Long(ssid));
        } else {
            selecteds.add(ssid);
        }
    }

    /**
     * Returns the list itself, so the adapter and the caller share one selection.
     */
    public List<Long> getSelecteds() {
        return selecteds;
    }

    /**
     * Adopts the caller's list itself, so later toggles by checkd change that same list.
     */
    public void setSelecteds(List<Long> selecteds) {
        this.selecteds = selecteds;
    }
}
