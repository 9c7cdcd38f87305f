package wsr.kp.platform.fragment;

import android.os.Bundle;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;

/**
 * 右侧Fragment: the right page of the Shift home of the deprecated MainActivity.
 */
@Deprecated
public class RightFragment extends BaseFragment {

    public static RightFragment newInstance(String tag) {
        RightFragment f = new RightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pf_fg_right;
    }

    @Override
    protected void initParams() {
    }
}
