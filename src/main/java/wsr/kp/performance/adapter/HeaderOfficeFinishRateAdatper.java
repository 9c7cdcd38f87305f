/*
 * Shows each organization's share of checked items as a progress bar and a percentage text with
 * one decimal. With no items both show 0.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;

import wsr.kp.R;
import wsr.kp.performance.entity.response.OrgDateCheckRateInfoEntity;

public class HeaderOfficeFinishRateAdatper extends BGAAdapterViewAdapter<OrgDateCheckRateInfoEntity.ResultEntity.ListEntity> {

    public HeaderOfficeFinishRateAdatper(Context context) {
        super(context, R.layout.pm_item_header_office_rate);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrgDateCheckRateInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name, model.getOrganizationName());
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.pb_score);

        // Starts at 0 so the zero-total branch leaves the bar empty.
        int progress = 0;
        DecimalFormat df = new DecimalFormat("0.0");
        // This guard runs before both divisions below, so neither ever divides by zero.
        if (model.getCheckItemCount() + model.getUnCheckItemCount() == 0){
            progress = 0;
            helper.setText(R.id.tv_percent, "0" + "%");
        }else{
        // Integer division truncates. For example, 2 checked and 1 unchecked give 200 / 3 = 66 for
        // the bar, while the text uses float division and "0.0" to show 66.7%.
        progress = model.getCheckItemCount() * 100 / (model.getCheckItemCount() + model.getUnCheckItemCount());
        helper.setText(R.id.tv_percent, df.format(100f * model.getCheckItemCount() / (model.getCheckItemCount() + model.getUnCheckItemCount())) + "%");}
        // Set after both branches, so the bar is written on every bind, with 0 in the zero-total
        // case.
        progressBar.setProgress(progress);
    }
}
