/*
 * Shows one rectification item. Its id arrives in the launching Intent, and a report-type request
 * for that item goes through BaseActivity's normalHandleData; the JSON reply fills the inspector,
 * date, basis, description and photo grid. The review button appears only when the reply marks the
 * item not qualified. It opens ReviewActivity for a result; on return the detail reloads, and a
 * RESULT_OK from that request closes this screen. A progress dialog is shown in onBeforeHandle and
 * dismissed in onHandleFinish, and tapping a photo opens TaskPicDialog over the grid's photos.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;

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

public class ReviewDetailActivity extends BaseActivity {
    /**
     * Request code used to start ReviewActivity; onActivityResult finishes this screen only for a
     * result that carries this code.
     */
    private int REQUEST_CODE = 0x67;
    /**
     * Id of the item being shown; it is 0 when the Intent has no ITEMID extra, and the request is
     * still sent with that value.
     */
    private long itemId;
    private PicShowAdapter picShowAdapter;

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_check_man)
    TextView tvCheckMan;
    @Bind(R.id.btn_review)
    Button btnReview;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_check_result)
    LinearLayout layoutCheckResult;
    @Bind(R.id.tv_gist_title)
    TextView tvGistTitle;
    @Bind(R.id.tv_check_on_the_basis_of)
    TextView tvCheckOnTheBasisOf;
    @Bind(R.id.tv_rectification_instrustions)
    TextView tvRectificationInstrustions;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_review_detail;
    }

    /**
     * Order matters: initData must run before loadTaskDetail so the request carries the real
     * itemId, and initGrid must run before it so picShowAdapter exists when the reply is handled.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initGrid();
        loadTaskDetail();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.the_rectification_details);
    }

    private void initData() {
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
    }

    private void loadTaskDetail() {
        // The request pairs REQUEST_TYPE_REPORT with the item id; the result is not returned here
        // but arrives later through onHandleRightData.
        _TaskItemInspectInfoEntity _TaskItemInspectInfoEntity = InspectionRequestUtil.getTaskItemInspectInfoEntity(InspectionConfig.REQUEST_TYPE_REPORT, itemId);
        normalHandleData(_TaskItemInspectInfoEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_TaskItemInspectInfo, AppConfig._INSPECTION);
    }


    private void initGrid() {
        picShowAdapter = new PicShowAdapter(mContext);
        gridImg.setAdapter(picShowAdapter);
    }

    @OnItemClick(R.id.grid_img)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.grid_img:
                // Passes the adapter's paths, together with the inspection server IP, through
                // supplementPicPath to get the list of paths the dialog displays.
                List<String> data = SupplementPicPathUtils.supplementPicPath(picShowAdapter.getData(), InspectionUrlConfig.IP());
                TaskPicDialog dialog = new TaskPicDialog(mContext, data, "", "");
                // The start position is one higher than the tapped index: tapping the first photo,
                // at position 0, passes 1.
                dialog.setmStartPosition(position + 1);
                dialog.show();
                break;
        }
    }

    @OnClick({R.id.btn_review})
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_review:
                Intent intent = new Intent(mContext, ReviewActivity.class);
                intent.putExtra(IntentConfig.ITEMID,itemId);
                // Starts the review for a result so onActivityResult can reload this item and
                // possibly close the screen.
                startActivityForResult(intent, REQUEST_CODE);
                break;

        }
    }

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

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // Assumes a reply with a result object; its qualified value alone decides whether the
        // review button is shown.
        super.onHandleRightData(taskType, json);
        TaskItemInspectInfoEntity response = InspectionJsonUtil.getTaskItemInspectInfoEntity(json);
        int qualified = response.getResult().getQualified();
        // Only CHECK_RESULT_NOT_GOOD shows the button; GOOD and NOT_START hide it, and any other
        // value leaves the visibility unchanged from the layout or an earlier reply.
        if (qualified == InspectionConfig.CHECK_RESULT_GOOD) {
            btnReview.setVisibility(View.GONE);
        } else if (qualified == InspectionConfig.CHECK_RESULT_NOT_GOOD) {
            btnReview.setVisibility(View.VISIBLE);
        } else if (qualified == InspectionConfig.CHECK_RESULT_NOT_START) {
            btnReview.setVisibility(View.GONE);
        }
        tvCheckMan.setText(response.getResult().getReformInspectMan());
        tvTime.setText(response.getResult().getCheckDate());
        tvCheckOnTheBasisOf.setText(response.getResult().getCheckBasis());
        tvRectificationInstrustions.setText(response.getResult().getDesc());
        // Photos are replaced only when the reply has a file list, and the adapter is cleared
        // first so a reload does not append duplicates; a null list keeps the photos already
        // shown.
        if (response.getResult().getFileImage() != null) {
            picShowAdapter.clear();
            picShowAdapter.addNewData(response.getResult().getFileImage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every returning activity and every result code, before the request code is
        // checked, so even a cancelled review refreshes the detail.
        loadTaskDetail();
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK)
                finish();
        }
    }

    /**
     * Both error hooks only delegate to BaseActivity; they change nothing on screen here.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
    }
}
