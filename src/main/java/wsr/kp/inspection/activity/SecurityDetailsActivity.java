/*
 * Shows the check basis text of one standards item. The item id comes from the Intent's itemId
 * extra, a detail request is sent during initParams, and the reply's checkBasis fills the text
 * view. Failures write a message into the view's hint rather than its text. The before and finish
 * hooks are overridden empty and call no super method, so no progress dialog is shown.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StandardsItemDetailEntity;
import wsr.kp.inspection.entity.response.StandardsItemDetailEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class SecurityDetailsActivity extends BaseActivity {

    private long itemId;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_security_details)
    TextView tvSecurityDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_security_details;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        loadingStandardsItemDetail();
    }

    private void initData() {
        // Reads the extra under the literal key itemId; without it the id is 0 and the request is
        // still sent.
        itemId = getIntent().getLongExtra("itemId",0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.title_security_details);
    }

    private void loadingStandardsItemDetail() {
        _StandardsItemDetailEntity _StandardsItemDetailEntity = InspectionRequestUtil.getStandardsItemDetailEntity(itemId);
        // Unlike the other screens, this uses the normalHandleData overload without a method-name
        // argument.
        normalHandleData(_StandardsItemDetailEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        StandardsItemDetailEntity entity= InspectionJsonUtil.getJsonStandardsItemDetailEntity(json);
        String content = entity.getResult().getCheckBasis();
        // A null or empty basis leaves the text empty, so the view keeps showing its hint.
        if (content!=null&&!content.equals("")) {
            tvSecurityDetails.setText(content);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Setting only the hint means the message is visible only while the text is empty.
        tvSecurityDetails.setHint(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        tvSecurityDetails.setHint(getResources().getString(R.string.tip_network_error));
    }
}
