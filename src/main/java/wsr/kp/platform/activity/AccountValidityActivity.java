/*
 * Checks a phone number with the server before SMS validation. The spinner chooses one of four
 * number formats by position. onUiClick checks the typed number against that format and, if it
 * fits, sends a request built from it through normalHandleData. A correct reply opens
 * ValiditySMSCodeActivity with the number, and a progress dialog covers the request from
 * onBeforeHandle to onHandleFinish.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.Arrays;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.adapter.PhoneSpinnerAdapter;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.request._AccountValidityEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

/**
 * 帐号效验
 */
public class AccountValidityActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.spiner)
    Spinner spiner;
    private PhoneSpinnerAdapter adapter;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_acount_validity;
    }

    @Override
    protected void initParams() {
        initUI();
        initListView();
    }

    /**
     * Spinner position of the chosen format; it starts at 0, matching the selection set in
     * initListView.
     */
    private int phoneType = 0;

    private void initListView() {
        adapter = new PhoneSpinnerAdapter(mContext);
        String[] phones = getResources().getStringArray(R.array.spinner_phone);
        // Spinner entries come from the spinner_phone array, and their order must match the cases
        // in onUiClick.
        List<String> data = Arrays.asList(phones);
        adapter.addNewData(data);
        spiner.setAdapter(adapter);
        spiner.setSelection(0, true);
        spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                phoneType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 检查数据
     */
    private void acountValivity() {
        // The request carries the phone text as typed; the check in onUiClick has already limited
        // its first character and length.
        _AccountValidityEntity accountValidityEntity = PlatformRequestUtils.getAccountValidityEntity(etPhone.getText().toString());
        normalHandleData(accountValidityEntity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @OnClick(R.id.btn_confirm)
    public void onUiClick(View view) {
        String con = etPhone.getText().toString();
        // Empty input gets its own prompt; any other input is checked only by first character and
        // length for the chosen format.
        if (StringUtils.isEmpty(con)) {
            T.showShort(mContext, getString(R.string.account_validity_please_input_phone));
        } else {
            // Example: position 0 accepts "1" followed by ten more characters (11 in all);
            // positions 1 and 2 need 8 characters starting with 9 or 6, or with 6 only; position 3
            // needs 9 starting with 9. A position above 3 matches no case, so nothing is sent or
            // shown.
            switch (phoneType) {
                case 0:
                    if (con.startsWith("1") && con.length() == 11) {
                        acountValivity();
                    } else {
                        T.showShort(mContext, getString(R.string.account_validity_phone_format_error));
                    }
                    break;
                case 1:
                    if ((con.startsWith("9") || con.startsWith("6")) && con.length() == 8) {
                        acountValivity();
                    } else {
                        T.showShort(mContext, getString(R.string.account_validity_phone_format_error));
                    }
                    break;
                case 2:
                    if (con.startsWith("6") && con.length() == 8) {
                        acountValivity();
                    } else {
                        T.showShort(mContext, getString(R.string.account_validity_phone_format_error));
                    }
                    break;
                case 3:
                    if (con.startsWith("9") && con.length() == 9) {
                        acountValivity();
                    } else {
                        T.showShort(mContext, getString(R.string.account_validity_phone_format_error));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.common_tips), getString(R.string.account_validity_is_check_account));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Dismisses the dialog opened in onBeforeHandle.
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // The reply is parsed by PlatformJsonUtils, then the SMS code screen opens with the phone
        // re-read from etPhone under the extra key "phone".
        PlatformJsonUtils.getAccountValidityEntity(s);
        //跳入下一个界面
        Intent intent = new Intent(mContext, ValiditySMSCodeActivity.class);
        intent.putExtra("phone", etPhone.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }
}
