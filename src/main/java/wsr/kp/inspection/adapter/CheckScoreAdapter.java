/*
 * Shows each organization's inspection score as text and as a bar drawn with a fixed factor of 3.
 * The bar color comes from comparing the score with an average that the caller supplies through
 * setAverage.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.OrgCheckInfoEntity;
import wsr.kp.inspection.widget.HorProgressBar;

public class CheckScoreAdapter extends BGAAdapterViewAdapter<OrgCheckInfoEntity.ResultEntity.ListEntity> {
    /**
     * Stays 0 until setAverage runs, so until then only a negative score would get the
     * below-average color.
     */
    private float average_score;
    private Context context;

    public CheckScoreAdapter(Context context) {
        super(context, R.layout.su_item_check_score);
        this.context = context;
    }

    public void setAverage(float average) {
        this.average_score = average;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrgCheckInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_organization_name, model.getOrganizationName());
        helper.setText(R.id.tv_score, model.getScore() + "");
        HorProgressBar progressBar = helper.getView(R.id.prg_score);
        progressBar.setProgress(model.getScore(), 3f);
        // Scores below the average are shown in a different color
        if (model.getScore() < average_score) {
            progressBar.setProColorColor(context.getResources().getColor(R.color.half_corners_color1));
        } else {
            progressBar.setProColorColor(context.getResources().getColor(R.color.textcolor8));
        }
    }
}
