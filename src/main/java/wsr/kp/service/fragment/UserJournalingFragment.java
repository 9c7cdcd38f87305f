/*
 * Shows a set of report entries and turns a tap on each into navigation. onUiClick chooses the
 * target activity from the clicked view's id, and it opens the response entry for a result. When
 * that screen returns RESULT_OK with the same request code, the host activity is closed as well. A
 * tap on the polling entry matches no branch and only shows a wait message.
 */
package wsr.kp.service.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.utils.T;
import wsr.kp.service.activity.BrandReportActivity;
import wsr.kp.service.activity.ResponseTimeStatisticsActivity;
import wsr.kp.service.activity.RiskTimeLengthStatisticsActivity;
import wsr.kp.service.activity.SatisfactionStatisticsListActivity;

/**
 * 描述信息：用户日志的fragment
 */

public class UserJournalingFragment extends BaseFragment {


    /**
     * Holds whichever instance newInstance created last; each call replaces it.
     */
    private static UserJournalingFragment fragment;
    /**
     * Request code, value 1, sent with the response screen so onActivityResult can pick out that
     * screen's result.
     */
    private static int _GONE_RESPONSE = 1;
    @Bind(R.id.layout_response)
    RelativeLayout layout_response;//响应时长
    @Bind(R.id.layout_band_report)
    RelativeLayout layout_band_report;//品牌响应率
    @Bind(R.id.layout_service)
    RelativeLayout layout_service;//服务满意率
    @Bind(R.id.layout_polling)
    RelativeLayout layout_polling;//运行时长

    public static UserJournalingFragment newInstance() {
        synchronized (UserJournalingFragment.class) {
            fragment = new UserJournalingFragment();
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_bills;
    }

    /**
     * Empty; the fragment needs no setup beyond binding its views.
     */
    @Override
    protected void initParams() {

    }

    /**
     * Five ids are listed but only four have branches. A tap on layout_polling, for example, fails
     * every id check and reaches the else branch, which shows the please_waiting toast.
     */
    @OnClick({R.id.layout_risk, R.id.layout_band_report, R.id.layout_polling,
            R.id.layout_response, R.id.layout_service
    })
    public void onUiClick(View view) {
        if (view.getId() == R.id.layout_response) {
            Intent intent = new Intent(getActivity(), ResponseTimeStatisticsActivity.class);
            startActivityForResult(intent, _GONE_RESPONSE);
        } else if (view.getId() == R.id.layout_service) {
            startActivity(SatisfactionStatisticsListActivity.class);
        } else if (view.getId() == R.id.layout_band_report) {
            startActivity(BrandReportActivity.class);
        } else if (view.getId() == R.id.layout_risk) {
            startActivity(RiskTimeLengthStatisticsActivity.class);
        } else {
            T.showShort(getActivity(), getString(R.string.please_waiting));
        }
    }

    /**
     * 已关闭响应时长确认页面再关闭改页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity is finished only when the result is RESULT_OK and the request code is
        // 1, so results from any other request leave the screen open.
        super.onActivityResult(requestCode, resultCode, data);

        /** 响应时长 */
        if (resultCode == Activity.RESULT_OK && requestCode == _GONE_RESPONSE) {
            getActivity().finish();
        }
    }
}
