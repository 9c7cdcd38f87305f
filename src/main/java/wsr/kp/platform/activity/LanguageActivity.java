/*
 * Shows a fixed list of three languages. Tapping one records its code and sends a change-language
 * request to the server. Only when the reply's result is 0 does the activity set that locale on
 * the app resources, store the code under "language" with Hawk, close itself and open
 * LoginActivity. The field `language` carries the tapped code from the click handler to the reply
 * handler, and a progress dialog covers the time between sending the request and finishing it.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.adapter.LanguageAdapter;
import wsr.kp.platform.config.LanguageConfig;
import wsr.kp.platform.config.PlatformMethodConfig;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;
import wsr.kp.service.entity.LanguageEntity;
import wsr.kp.service.entity.request._ChangeLanguageEntity;
import wsr.kp.service.entity.response.ChangeLanguageEntity;

public class LanguageActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_change_language)
    ListView listChangeLanguage;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Holds the language entries; click positions are resolved against it.
     */
    private LanguageAdapter adapter;

    private boolean bPullDown = false;
    private boolean bHasGetRightData = false;

    /**
     * Code of the most recently tapped entry, which onHandleRightData reads to pick the locale, so
     * it must match the request that was sent.
     */
    private String language;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_language;
    }

    @Override
    protected void initParams() {
        initUI();
        initListViewData();
    }

    /**
     * Makes the toolbar the action bar so the menu inflated in onCreateOptionsMenu appears on it.
     */
    private void initUI() {
        // toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("多语言");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    /**
     * Rows are added in the order Simplified Chinese, English, Traditional Chinese, so position 1
     * maps to EN and position 2 maps to TW.
     */
    private void initListViewData() {
        adapter = new LanguageAdapter(mContext);
        List<LanguageEntity> lans = new ArrayList<>();
        final LanguageEntity lanCN = new LanguageEntity();
        lanCN.setLanguageName("简体中文");
        lanCN.setLanguageCode(LanguageConfig.CN);

        final LanguageEntity lanHK = new LanguageEntity();
        lanHK.setLanguageName("繁體中文");
        lanHK.setLanguageCode(LanguageConfig.TW);

        final LanguageEntity lanEN = new LanguageEntity();
        lanEN.setLanguageName("English");
        lanEN.setLanguageCode(LanguageConfig.EN);

        lans.add(lanCN);
        lans.add(lanEN);
        lans.add(lanHK);

        adapter.setData(lans);
        listChangeLanguage.setAdapter(adapter);
    }

    /**
     * For example, tapping position 2 reads TW, sends the request, stores TW in language and moves
     * the check mark to row 2 before any reply arrives; an entry with an empty code does nothing.
     */
    @OnItemClick(R.id.list_change_language)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        String code = adapter.getItem(position).getLanguageCode();
        if (StringUtils.isNotEmpty(code)) {
            changeLanguage(code);
            language = code;
            // 更新当前选中
            adapter.setCheckPosition(position);
        }

    }

    /**
     * Consumes every toolbar menu click by returning true, with no further action.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            menuItem.getItemId();
            return true;
        }
    };

    /**
     * Builds the request from the code and sends it to the signaling URL with IMMEDIATE priority
     * and task type 0; the result comes back through the onHandle callbacks below.
     */
    private void changeLanguage(String language) {
        _ChangeLanguageEntity request = PlatformRequestUtils.getChangeLanguageEntity(language);
        normalHandleData(request, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                PlatformMethodConfig._App_Action_ChangeLanguage, 0);
    }


    /**
     * Maps the code to a Locale; an unrecognised code leaves config.locale as it was, but the
     * configuration is still applied and the code is still saved under "language".
     */
    protected void switchLanguage(String language) {
        Resources resources = getResources();
        Configuration config = resources.getConfiguration(); // 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。

        if (language.equals(LanguageConfig.EN)) {
            config.locale = Locale.ENGLISH;
        } else if (language.equals(LanguageConfig.CN)) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(LanguageConfig.TW)) {
            config.locale = Locale.TRADITIONAL_CHINESE;
        }
        resources.updateConfiguration(config, dm);

        Hawk.put("language", language);
    }

    /**
     * Closes this screen and opens LoginActivity, which therefore loads its strings under the
     * locale just applied.
     */
    private void restart() {
        finish();
        Intent it = new Intent(this, LoginActivity.class);
        startActivity(it);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the progress dialog before the request runs; onHandleFinish dismisses it.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * A result of 0 is the only case that switches the locale and restarts, and any other result
     * keeps the old locale even though the check mark has already moved.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        ChangeLanguageEntity response = PlatformJsonUtils.getChangeLanguageEntity(s);
        if (response.getResult() == 0) {
            switchLanguage(language);
            restart();
        }
    }

    /**
     * Adds nothing to the base class handling, so the saved language and locale stay unchanged
     * here.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    /**
     * Adds nothing to the base class handling for network failures either.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }
}
