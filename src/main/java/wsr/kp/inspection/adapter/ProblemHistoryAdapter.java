/*
 * Shows a problem's reform history, and each entry is drawn as either a review or a reform record
 * according to its type. Review entries show the check man and check date. Reform entries show the
 * reform inspector and reform time. Each kind has its own title and label strings written into the
 * same text views.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.entity.response.ReformHistoryListEntity;

public class ProblemHistoryAdapter extends BGAAdapterViewAdapter<ReformHistoryListEntity.ResultBean.ReformHistoryListBean> {
    public ProblemHistoryAdapter(Context context) {
        super(context, R.layout.item_problem_history);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ReformHistoryListEntity.ResultBean.ReformHistoryListBean reformHistoryListBean) {
        LinearLayout layoutMan = helper.getView(R.id.layout_man);
        LinearLayout layoutTime = helper.getView(R.id.layout_time);
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        helper.getImageView(R.id.icon_arrow);
        int type = reformHistoryListBean.getType();
        reformHistoryListBean.getStatus();
        // Only the two InspectionConfig types are handled; any other type sets no text, so a
        // recycled row keeps what it showed before.
        if (type == InspectionConfig.PROBLEM_TYPE_REVIEW) {
            tvTitle.setText("问题复查");
            helper.setText(R.id.tv_name, "检查人：");
            helper.setText(R.id.tv_check_man, reformHistoryListBean.getCheckMan());
            helper.setText(R.id.tv_time, "复查时间：");
            helper.setText(R.id.tv_check_time, reformHistoryListBean.getCheckDate());
        } else if (type == InspectionConfig.PROBLEM_TYPE_REFORM) {
            tvTitle.setText("问题整改");
            helper.setText(R.id.tv_name, "整改人：");
            helper.setText(R.id.tv_check_man, reformHistoryListBean.getReformInspectMan());
            helper.setText(R.id.tv_time, "整改时间：");
            helper.setText(R.id.tv_check_time, reformHistoryListBean.getReformTime());
        }
    }
}
