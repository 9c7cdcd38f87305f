/*
 * Shows the recorded result of one inspection task item: its description, the basis for the check,
 * and its images in a grid that opens a picture viewer on tap. initParams reads the item id,
 * problem type and names from the launching Intent, sets up the toolbar and attaches the picture
 * adapter. Each time the screen resumes, loadTaskDetail sends a request through normalHandleData.
 * onBeforeHandle shows a progress dialog, onHandleFinish dismisses it, and onHandleRightData
 * parses the JSON and fills the views. initGrid must have run before a response arrives, because
 * onHandleRightData uses picShowAdapter.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.dialog.TaskPicDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.SupplementPicPathUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.inspection.adapter.PicShowAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.response.TaskItemInspectInfoEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ProblemHistoryDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_describe_title)
    TextView tvDescribeTitle;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.layout_describe)
    LinearLayout layoutDescribe;
    @Bind(R.id.tv_gist_title)
    TextView tvGistTitle;
    @Bind(R.id.tv_gist)
    TextView tvGist;
    @Bind(R.id.layout_gist)
    LinearLayout layoutGist;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;

    private long itemId;
    private int problemType;
    private String title;
    private String itemName;
    private PicShowAdapter picShowAdapter;
    /**
     * Starts as an empty list. Only a CHECK_RESULT_NOT_START response replaces it with the
     * response's image list.
     */
    private List<String> paths;
    /**
     * Compared only in onActivityResult. A result with this code and RESULT_OK closes the screen.
     */
    private int REQUEST_CODE = 103;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_reform_problem_detail;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initGrid();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The next setTitle replaces this one, so the toolbar ends up showing itemName.
        toolbar.setTitle(title);
        toolbar.setTitle(itemName);
    }

    private void initData() {
        // Missing extras fall back to 0 for the id and type, and to null for the two names.
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0L);
        problemType = getIntent().getIntExtra(IntentConfig.PROBLEM_TYPE, 0);
        title = getIntent().getStringExtra(IntentConfig.TITLE_NAME);
        itemName = getIntent().getStringExtra(IntentConfig.ITEMNAME);
        paths = new ArrayList<>();
    }

    private void loadTaskDetail() {

        // problemType and itemId together pick the record to fetch.
        _TaskItemInspectInfoEntity request = InspectionRequestUtil
                .getTaskItemInspectInfoEntity(problemType, itemId);
        // The method constant is what the callbacks get back as taskType, as
        // QueryPersonListActivity checks. This screen sends only this one request, so its handler
        // ignores taskType.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,
                InspectionMethodConfig._Inspect_Get_TaskItemInspectInfo,
                AppConfig._INSPECTION);
    }

    private void initGrid() {
        picShowAdapter = new PicShowAdapter(mContext);
        gridImg.setAdapter(picShowAdapter);
    }

    @OnItemClick(R.id.grid_img)
    public void onPicItemClick(AdapterView<?> parent, View view,
                               int position, long id) {
        // The listener is set only on grid_img, so this case is the only one reached.
        switch (parent.getId()) {
            case R.id.grid_img:
                // The adapter's image paths are passed with the server IP to
                // SupplementPicPathUtils, and its result list goes to the viewer.
                List<String> data = SupplementPicPathUtils.supplementPicPath(picShowAdapter.getData(), InspectionUrlConfig.IP());
                TaskPicDialog dialog = new TaskPicDialog(mContext, data, "", "");
                // The viewer gets the tapped index plus one. For example, tapping the first image
                // (position 0) passes 1.
                dialog.setmStartPosition(position + 1);
                dialog.show();
                break;

        }
    }

    @Override
    protected void _onResume() {
        super._onResume();
        // Runs on every resume, so coming back to this screen fetches the record again.
        loadTaskDetail();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The progress dialog stays up until onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        TaskItemInspectInfoEntity response = InspectionJsonUtil.getTaskItemInspectInfoEntity(json);
        // Each of the three known values fills the description and basis and replaces the grid
        // images. Any other value leaves the views as they were.
        int qualified = response.getResult().getQualified();
        if (qualified == InspectionConfig.CHECK_RESULT_GOOD) {
            tvDescribe.setText(response.getResult().getDesc());
            tvGist.setText(response.getResult().getCheckBasis());
            // Clearing before adding keeps a reload on resume from adding the images twice.
            picShowAdapter.clear();
            picShowAdapter.addNewData(response.getResult().getFileImage());
            // Only the CHECK_RESULT_GOOD branch sets RESULT_OK, so the caller sees OK when this
            // screen closes only for that result.
            setResult(RESULT_OK);
        } else if (qualified == InspectionConfig.CHECK_RESULT_NOT_GOOD) {
            tvDescribe.setText(response.getResult().getDesc());
            tvGist.setText(response.getResult().getCheckBasis());
            picShowAdapter.clear();
            picShowAdapter.addNewData(response.getResult().getFileImage());
        } else if (qualified == InspectionConfig.CHECK_RESULT_NOT_START) {
            tvDescribe.setText(response.getResult().getDesc());
            tvGist.setText(response.getResult().getCheckBasis());
            picShowAdapter.clear();
            // Only this branch also keeps the image list in paths.
            paths = response.getResult().getFileImage();
            picShowAdapter.addNewData(paths);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code (103) and RESULT_OK must match before the screen finishes. Any other
        // result is ignored.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
