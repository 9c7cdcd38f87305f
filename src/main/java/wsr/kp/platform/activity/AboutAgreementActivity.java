/*
 * Shows the service agreement page in a WebView under a toolbar with an up arrow.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.config.PlatformUrlConfig;

/**
 * 免责条款: shows the service agreement page of the platform server.
 */
public class AboutAgreementActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.wv_agreement)
    WebView wvAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_about_agreement;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        // The action bar can be absent, so the up arrow is only enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The address is read from PlatformUrlConfig each time this runs.
        wvAgreement.loadUrl(PlatformUrlConfig.SERVICE_AGREEMENT_URL());
    }
}
