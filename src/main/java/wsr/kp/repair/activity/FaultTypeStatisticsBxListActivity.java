/*
 * Activity that returns layout id 0 and does nothing in initParams.
 */
package wsr.kp.repair.activity;

import wsr.kp.common.base.BaseActivity;

public class FaultTypeStatisticsBxListActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initParams() {

    }
}
