/*
 * Binds scoring standards to checkbox rows and tracks the chosen standard ids in one list.
 * fillData checks a box when its ssId is in that list, so callers toggle ids with checkd and then
 * refresh the adapter.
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

public class UpdatePointsBasedAdapter extends BGAAdapterViewAdapter<ScoringStandard> {

    private List<Long> selecteds = new ArrayList<Long>();

    public UpdatePointsBasedAdapter(Context context) {
        super(context, R.layout.item_update_points_based);
    }

    @Override
    protected void fillData(BGAViewHolderHelper holder, int position, ScoringStandard model) {
        holder.setText(R.id.tv_score, String.valueOf(model.getScore()));
        holder.setText(R.id.tv_content, model.getDesc());
        TextView tvSelf = holder.getTextView(R.id.tv_self);
        CheckBox ckPoint = (CheckBox) holder.getView(R.id.ck_point);
        // Standards of type 1 show the tv_self label.
        if (model.getType() == 1) {
            tvSelf.setVisibility(View.VISIBLE);
        } else {
            tvSelf.setVisibility(View.GONE);
        }
        if (selecteds.contains(model.getSsId())) {
            ckPoint.setChecked(true);
        } else {
            ckPoint.setChecked(false);
        }
    }

    public void checkd(long ssid) {
        if (selecteds.contains(ssid)) {
            // Passing a Long object makes List.remove drop that value rather than treat ssid as an
            // index.
            selecteds.remove(new Long(ssid));
        } else {
            selecteds.add(Long.valueOf(ssid));
        }
    }

    /**
     * Returns the live list, so changes the caller makes alter which boxes show as checked.
     */
    public List<Long> getSelecteds() {
        return selecteds;
    }

    public void setSelecteds(List<Long> selecteds) {
        this.selecteds = selecteds;
    }
}
