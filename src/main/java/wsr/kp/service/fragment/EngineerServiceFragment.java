/*
 * Shows the engineer's service screen: a titled toolbar whose navigation icon closes the host
 * activity, and two buttons that open the message center and the settings screen. Button taps
 * arrive through the bound onClick, which switches on the view id. The list-click and refresh
 * callbacks from the implemented interfaces have empty bodies, and load-more returns false.
 */
package wsr.kp.service.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.service.activity.MessageCenterListActivity;
import wsr.kp.platform.activity.SettingActivity;

/**
 * 我的维修工服务
 */

public class EngineerServiceFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        AdapterView.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_fixer_service_layout;
    }


    @Override
    protected void initParams() {
        toolbar.setTitle(getString(R.string.my_service));
        // The navigation icon closes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @OnClick({R.id.btn_msg_center, R.id.btn_general_set})
    public void onClick(View view) {
        // Ids other than the two bound buttons fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btn_msg_center:
                startActivity(MessageCenterListActivity.class);
                break;
            case R.id.btn_general_set:
                startActivity(SettingActivity.class);
                break;

        }
    }

    /**
     * Item clicks are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    /**
     * Returning false declines every load-more request, and the refresh callback above does
     * nothing.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    /**
     * Assigned by the generated view binder, which needs these fields to be non-private.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.btn_msg_center)
    Button btnMsgCenter;

    @Bind(R.id.btn_general_set)
    Button btnGeneralSet;

}
