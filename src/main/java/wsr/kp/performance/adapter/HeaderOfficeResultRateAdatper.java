/*
 * Binds each organization's qualified and unqualified item counts into a list row that shows the
 * name, a percentage label and a progress bar. The bar gets a whole-number share and the label
 * gets a one-decimal figure, both worked out from the same two counts.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;

import wsr.kp.R;
import wsr.kp.performance.entity.response.OrgDateQualifiedRateInfoEntity;

/**
 * 总行总计划告诉合格率(表格)
 */

public class HeaderOfficeResultRateAdatper extends BGAAdapterViewAdapter<OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity> {
    public HeaderOfficeResultRateAdatper(Context context) {
        super(context, R.layout.pm_item_header_office_rate);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name, model.getOrganizationName());
        ProgressBar pb_score = helper.getView(R.id.pb_score);
        DecimalFormat df = new DecimalFormat("0.0");
        int percent = 0;
        // A total of zero would divide by zero, so the label shows 0% and the bar stays at 0.
        if (model.getQualifiedItemCount() + model.getUnqualifiedItemCount() == 0) {
            helper.setText(R.id.tv_percent, 0 + "%");
        }else {
            // For example, 2 qualified and 1 unqualified give the bar 200/3 = 66 by integer
            // division, while the float division on the next line makes the label 66.7%.
            percent = model.getQualifiedItemCount()*100 / (model.getQualifiedItemCount() + model.getUnqualifiedItemCount());
           helper.setText(R.id.tv_percent, df.format((float)100*model.getQualifiedItemCount() / (model
                    .getUnqualifiedItemCount() + model.getQualifiedItemCount())) + "%");
        }
        pb_score.setProgress(percent);
    }
}
