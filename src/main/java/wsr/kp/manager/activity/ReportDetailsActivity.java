/*
 * Shows one work report read-only: a content text, an optional detailed description and an
 * optional grid of attached images. initParams reads the item id and a display status from the
 * launching intent, sets up the toolbar, fields and picture adapter, then requests the task item
 * info. BaseActivity drives the callbacks: a progress dialog shows before the call and closes when
 * it finishes. A successful reply fills both text fields and replaces the grid's images, and
 * tapping an image opens a dialog over the adapter's image list.
 */
package wsr.kp.manager.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.dialog.ManagerPicDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.inspection.adapter.PicShowAdapter;
import wsr.kp.manager.config.ManagerMethodConfig;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._TaskItemInfoEntity;
import wsr.kp.manager.entity.response.TaskItemInfoEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 *该类是报告详情界面展示
 */
public class ReportDetailsActivity extends BaseActivity {

    private PicShowAdapter adapter;
    /**
     * 最上面的标头
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_content_title)
    TextView tvContentTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.tv_describe_title)
    TextView tvDescribeTitle;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.layout_describe)
    LinearLayout layoutDescribe;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;


    /**
     * Id of the report item to load, taken from the itemid extra; it is 0 when the extra is
     * missing.
     */
    private long itemId;

    // 为1时隐藏详细描述和附件
    private int mActivityStatus = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_aty_report_detail;
    }

    @Override
    protected void initParams() {

        // initData must run first, because initUI reads mActivityStatus and loadReportInfo uses
        // itemId.
        initData();

        initUI();

        // initGrid must come before loadReportInfo, since the reply handler writes to the adapter.
        initGrid();

        loadReportInfo();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("工作详情");
        tvDescribeTitle.setText("详细描述");
        tvSituation.setText("附件");

        // Both text fields are disabled, so the report can be read but not edited.
        etDescribe.setEnabled(false);
        etContent.setEnabled(false);

        if (mActivityStatus == 1) {
            layoutDescribe.setVisibility(View.GONE);
            layoutSituation.setVisibility(View.GONE);
        } else {
            layoutDescribe.setVisibility(View.VISIBLE);
            layoutSituation.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 初始化图片网格
     */
    private void initGrid() {
        adapter = new PicShowAdapter(mContext);
        gridImg.setAdapter(adapter);
    }


    private void initData() {
        itemId = getIntent().getLongExtra("itemid", 0);
        // This overwrites the field's initial 1, so with no activitystatus extra the value is 0
        // and both the description and the attachments show.
        mActivityStatus = getIntent().getIntExtra("activitystatus", 0);

    }

    private void loadReportInfo() {
        // Builds the request from itemId and sends it with immediate priority to the manager
        // signalling address.
        _TaskItemInfoEntity request = ManagerRequestUtil.getTaskItemInfoEntity(itemId);
        normalHandleData(request, ManagerUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ManagerMethodConfig._Security_Get_TaskItemInfo, AppConfig._WORK_REPORT);
    }

    /**
     * 网格点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.grid_img)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {

        // The position is ignored; the dialog always receives the adapter's whole image list.
        ManagerPicDialog p = new ManagerPicDialog(mContext, adapter.getData(), "附件");
        p.show();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog stays up until onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);

        // The content field shows the result's task basis, and the description field shows its
        // desc value.
        TaskItemInfoEntity entity = ManagerJsonUtils.getTaskItemInfoEntity(s);

        etContent.setText(entity.getResult().getTaskBasis());
        etDescribe.setText(entity.getResult().getDesc());

        List<String> list = entity.getResult().getFileImage();
        // Clearing first makes a reload replace the images rather than add to them.
        adapter.clear();
        adapter.addNewData(list);


    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network failures and error replies only get the base handling; no view changes here.
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);

    }
}
