/*
 * Shows each site's qualified-item rate as a percentage, using the same
 * pm_item_branch_fragment_finish layout as BranchOfficeFinishFragmentAdapter. The rate is
 * qualified items times 100 divided by qualified plus unqualified items. A site with no items
 * shows 0%, and the right arrow is hidden when a site has qualified items and no unqualified ones.
 * A static helper formats a fraction as a percentage in the default locale.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateCheckItemRateInfoEntity;
import wsr.kp.performance.utils.NumberUtils;

public class BranchOfficeresultFragmentAdapter extends BGAAdapterViewAdapter<DateCheckItemRateInfoEntity.ResultEntity.ListEntity> {

    public BranchOfficeresultFragmentAdapter(Context mContext) {
        super(mContext, R.layout.pm_item_branch_fragment_finish);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateCheckItemRateInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name, model.getSiteName());
        ImageView ivArrow = (ImageView) helper.getView(R.id.ic_right_arrow);

        // Zero total is caught first so the rate below never divides by zero. In this branch the
        // arrow's visibility is not set.
        if (model.getUnqualifiedItemCount() + model.getQualifiedItemCount() == 0)
            helper.setText(R.id.tv_num, 0 + "%");
        else {
            // For example, 5 qualified and 0 unqualified hides the arrow, while 3 qualified and 1
            // unqualified shows it. Both branches set visibility because list rows are reused.
            if (model.getUnqualifiedItemCount() == 0 && model.getQualifiedItemCount() != 0)
                ivArrow.setVisibility(View.INVISIBLE);
            else
                ivArrow.setVisibility(View.VISIBLE);

            float p = (model.getQualifiedItemCount() * 100f) / ((float) model.getQualifiedItemCount() + (float) model.getUnqualifiedItemCount());
            DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足3位,会以0补足.
            String p_item = decimalFormat.format(p);//format 返回的是字符串
            Float.parseFloat(p_item);

            // The float numerator promotes the int sum to float. For example, 3 qualified and 1
            // unqualified give 300f / 4 = 75f, which NumberUtils.toSaveOneDecimal turns into text
            // before "%" is appended.
            helper.setText(R.id.tv_num, NumberUtils.toSaveOneDecimal(model.getQualifiedItemCount() * 100f / (model.getQualifiedItemCount() + model.getUnqualifiedItemCount())) + "%");
        }
    }
    // 支持自定义小数位的百分比
    public static String getPercentFormat(float d, int FractionDigits) {
        // The percent instance multiplies by 100, so d is a fraction. With FractionDigits 1, 0.75f
        // formats as "75.0%" under a US-style locale.
        NumberFormat nf = NumberFormat.getPercentInstance(); // 注意这里是 getPercentInstance 方法
        nf.setMinimumFractionDigits(FractionDigits); // 百分比的小数位个数
        return nf.format(d); // 最后结果中带 % 号
    }
}
