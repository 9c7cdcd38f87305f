/*
 * Fragment with a static factory that stores a tag string under the key "tag" in its arguments;
 * getLayoutId supplies pf_fg_security and initParams does nothing.
 */
package wsr.kp.platform.fragment;

import android.os.Bundle;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;

/**
 * 安全用户Fragment: home page of security users (user type 3) in the deprecated MainActivity.
 */
@Deprecated
public class SecurityFragment extends BaseFragment {

    /**
     * Passing the tag through setArguments keeps it across fragment re-creation by the system,
     * which a constructor argument would not.
     */
    public static SecurityFragment newInstance(String tag) {
        SecurityFragment f = new SecurityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pf_fg_security;
    }

    @Override
    protected void initParams() {
    }
}
