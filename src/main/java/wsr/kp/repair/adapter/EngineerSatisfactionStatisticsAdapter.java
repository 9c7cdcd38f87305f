/*
 * Shows each engineering company's rating both as text and as a progress bar whose fill is the
 * star rating multiplied by 20.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import wsr.kp.R;
import wsr.kp.repair.entity.response.CompanyInfoRateListEntity;

public class EngineerSatisfactionStatisticsAdapter extends BGAAdapterViewAdapter<CompanyInfoRateListEntity.ResultEntity.ListEntity> {
    public EngineerSatisfactionStatisticsAdapter(Context context) {
        super(context, R.layout.rp_item_engineer_satisfaction_statistics);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CompanyInfoRateListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_engineering_business, model.getCompanyName() + "");
        helper.setText(R.id.tv_score, model.getRateStar() + "");
        ProgressBar prg_score = helper.getView(R.id.prg_score);
        // The indeterminate drawable and the gray background are set again on every bind.
        prg_score.setIndeterminateDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.half_corners_color1)));
        prg_score.setBackgroundColor(mContext.getResources().getColor(R.color.gray));

        // The rating string is rounded to one decimal and multiplied by 20, so a five-star scale
        // maps to 0–100. For example, "4.36" formats to "4.4", which gives 88. Locale.US forces a
        // dot separator, which Double.parseDouble needs to read the formatted text back. A rating
        // that is not numeric makes parseDouble throw NumberFormatException.
        String score = model.getRateStar();
        double d_score = Double.parseDouble(score);
        DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
        String new_percent = df.format(d_score);
        double new_score = Double.parseDouble(new_percent);
        // The int cast truncates toward zero, so any fraction left after multiplying is dropped.
        int precent = (int) (new_score * 20);
        prg_score.setProgress(precent);

    }


}
