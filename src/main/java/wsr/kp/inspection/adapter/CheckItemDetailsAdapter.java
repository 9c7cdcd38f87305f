/*
 * Binds each organization's problem count to a row showing its name, the count as text and a
 * horizontal bar. The caller sets the largest count for the list with setMax before the rows are
 * drawn. fillData then picks one bar factor from that maximum and applies it to every row.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.CheckProblemOrgListEntity;
import wsr.kp.inspection.widget.HorProgressBar;

public class CheckItemDetailsAdapter extends BGAAdapterViewAdapter<CheckProblemOrgListEntity.ResultEntity.ListEntity> {
    private Context context;
    /**
     * Largest count among the rows, supplied by setMax; it stays 0 until set, which selects the
     * 3.5 factor.
     */
    private int max;

    public CheckItemDetailsAdapter(Context context) {
        super(context, R.layout.su_item_check_score);
        this.context = context;
    }

    public void setMax(int max) {
        this.max = max;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CheckProblemOrgListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_organization_name, model.getOrganizationName());
        helper.setText(R.id.tv_score, model.getCount() + "");
        HorProgressBar progressBar = helper.getView(R.id.prg_score);
        // The larger the maximum, the smaller the scale so the bars fit
        if (max < 100) {
            progressBar.setProgress(model.getCount(), 3.5f);
        } else if (max >= 100 && max < 200) {
            progressBar.setProgress(model.getCount(), 2.5f);
        } else if (max >= 200 && max < 300) {
            progressBar.setProgress(model.getCount(), 1.5f);
        } else if (max >= 300 && max < 400) {
            progressBar.setProgress(model.getCount(), 1f);
        } else if (max >= 400 && max < 500) {
            progressBar.setProgress(model.getCount(), 0.75f);
        } else if (max >= 500 && max < 700) {
            progressBar.setProgress(model.getCount(), 0.65f);
        } else if (max >= 700 && max < 1000) {
            progressBar.setProgress(model.getCount(), 0.5f);
        } else if (max >= 1000) {
            progressBar.setProgress(model.getCount(), 0.3f);
        }
        // The bar color is the same for every row, whatever the count.
        progressBar.setProColorColor(context.getResources().getColor(R.color.half_corners_color1));
    }
}
