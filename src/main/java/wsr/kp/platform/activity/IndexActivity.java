/*
 * Screen with its own layout and no setup beyond what the base activity does.
 */
package wsr.kp.platform.activity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;

public class IndexActivity extends BaseActivity {

    @Override
    protected int getLayoutId() { return R.layout.pf_aty_index; }

    @Override
    protected void initParams() {


    }

}
