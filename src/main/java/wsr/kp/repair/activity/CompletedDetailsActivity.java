/*
 * A screen that only shows its layout and sets up nothing else.
 */
package wsr.kp.repair.activity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;

public class CompletedDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_complete_detials;
    }

    @Override
    protected void initParams() {

    }
}
