/*
 * Binds each organization's risk duration to a row with its name, the duration as text and a
 * horizontal bar. setMax supplies the largest duration, and fillData uses it to choose one bar
 * factor for all rows, a factor that shrinks as the maximum grows.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.RiskDurationOrgListEntity;
import wsr.kp.inspection.widget.HorProgressBar;

public class CheckRiskDurationDetailsListAdapter extends BGAAdapterViewAdapter<RiskDurationOrgListEntity.ResultEntity.ListEntity> {
    private Context context;
    /**
     * Float maximum from setMax; it is 0 until set, which falls in the lowest band and gives
     * factor 18.
     */
    private float max;

    public CheckRiskDurationDetailsListAdapter(Context context) {
        super(context, R.layout.su_item_check_score);
        this.context = context;
    }

    public void setMax(float max) {
        this.max = max;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RiskDurationOrgListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_organization_name, model.getOrganizationName());
        helper.setText(R.id.tv_score, model.getTime() + "");
        HorProgressBar progressBar = helper.getView(R.id.prg_score);
        // Bands include their lower bound and exclude their upper one: a max of 45 lies in [40,
        // 60) and gives 8, and 80 or more gives 1.
        if (max < 20) {
            progressBar.setProgress(model.getTime(), 18);
        } else if (max >= 20 && max < 40) {
            progressBar.setProgress(model.getTime(), 14);
        } else if (max >= 40 && max < 60) {
            progressBar.setProgress(model.getTime(), 8);
        } else if (max >= 60 && max < 80) {
            progressBar.setProgress(model.getTime(), 4);
        } else if (max >= 80) {
            progressBar.setProgress(model.getTime(), 1);
        }
        // The color is fixed and does not depend on the duration.
        progressBar.setProColorColor(context.getResources().getColor(R.color.half_corners_color1));
    }
}
