/*
 * Fragment that only shows the pf_fg_main_module layout; initParams is empty, so its behaviour
 * comes from BaseFragment.
 */
package wsr.kp.platform.fragment;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;

/**
 * 首页fragment，功能操作模块
 */
@Deprecated
public class MainModuleFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.pf_fg_main_module;
    }

    @Override
    protected void initParams() {
    }

}
