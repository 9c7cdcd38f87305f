/*
 * Shows the inspection result for one reform item and lets the user open its review screen or see
 * its active scoring standards. On start it reads the item id from the launching intent, sets up
 * the toolbar and picture grid, then requests the item's details. Responses come back through the
 * BaseActivity callbacks overridden here, which show a progress dialog, fill the views or open a
 * dialog, and dismiss the progress dialog. The review button starts ReformReviewActivity for a
 * result, and this screen closes when that returns RESULT_OK.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.dialog.TaskPicDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.SupplementPicPathUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.inspection.adapter.PicShowAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.dialog.DeductMarksDialog;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.request._TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.TaskItemInspectInfoEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ReformDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_check_result_title)
    TextView tvCheckResultTitle;
    @Bind(R.id.tv_check_result)
    TextView tvCheckResult;
    @Bind(R.id.iv_info)
    ImageView ivInfo;
    @Bind(R.id.btn_review)
    Button btnReview;
    @Bind(R.id.tv_check_man)
    TextView tvCheckMan;
    @Bind(R.id.tv_real_checkman)
    TextView tvRealCheckman;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_check_on_the_basis_of)
    TextView tvCheckOnTheBasisOf;
    @Bind(R.id.layout_check_on_the_basis_of)
    LinearLayout layoutCheckOnTheBasisOf;
    @Bind(R.id.tv_additional_remark)
    TextView tvAdditionalRemark;
    @Bind(R.id.layout_additional_remark)
    LinearLayout layoutAdditionalRemark;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;
    @Bind(R.id.layout_check_result)
    LinearLayout layoutCheckResult;

    /**
     * Backs gridImg. It is created in initGrid, refilled with the item's image paths on each
     * detail response, and read again when a picture is tapped.
     */
    private PicShowAdapter picShowAdapter;
    /**
     * Id of the item shown, taken from the ITEMID intent extra, or 0 when the extra is absent. It
     * is sent with both requests and forwarded to the review screen.
     */
    private long itemId;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_reform_detail;
    }

    @Override
    protected void initParams() {
        // Order matters: itemId must be read before loadTaskDetail sends it, and the grid adapter
        // must exist before a response tries to fill it.
        initData();
        initUI();
        initGrid();
        loadTaskDetail();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // is present.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("问题详情");
    }

    private void initData() {
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);

    }

    private void loadTaskDetail(){
        // Asks for the details of itemId with REQUEST_TYPE_REPORT. The reply reaches
        // onHandleRightData under the _Inspect_Get_TaskItemInspectInfo task type and falls to its
        // else branch.
        _TaskItemInspectInfoEntity request = InspectionRequestUtil.getTaskItemInspectInfoEntity(InspectionConfig.REQUEST_TYPE_REPORT, itemId);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_TaskItemInspectInfo, AppConfig._INSPECTION);
    }

    private void loadItemScoringStandardList() {
        _ItemScoringStandardListEntity request = InspectionRequestUtil.getItemScoringStandardListEntity(itemId, 2);
        // The method id passed here is what onHandleRightData checks to send this reply to the
        // scoring-standard dialog.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList, AppConfig._INSPECTION);
    }


    private void initGrid() {
        picShowAdapter = new PicShowAdapter(mContext);
        gridImg.setAdapter(picShowAdapter);
    }

    @OnClick({R.id.iv_info, R.id.btn_review})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_info:
                loadItemScoringStandardList();
                break;
            case R.id.btn_review:
                Intent intent = new Intent(mContext, ReformReviewActivity.class);
                intent.putExtra(IntentConfig.ITEMID, itemId);
                // Started for a result so onActivityResult can close this screen once the review
                // reports success.
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    // Request code for the review screen
    private int REQUEST_CODE = 103;

    @OnItemClick(R.id.grid_img)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch matches only grid_img, the one view bound to this handler.
        switch (parent.getId()) {
            case R.id.grid_img:
                // Adapter entries are turned into full picture paths using the server address from
                // InspectionUrlConfig.IP before the viewer receives them.
                List<String> picList = SupplementPicPathUtils.supplementPicPath(picShowAdapter.getData(), InspectionUrlConfig.IP());
                TaskPicDialog dialog = new TaskPicDialog(mContext, picList, "", "");
                // The viewer gets position plus one: tapping the first picture (position 0) passes
                // 1, and tapping the third passes 3.
                dialog.setmStartPosition(position + 1);
                dialog.show();
                break;
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Runs before each of the two requests, so both the detail load and the scoring-standard
        // lookup cover the screen with a progress dialog until onHandleFinish dismisses it.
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
        // Routes by task type. Only the scoring-standard method id takes this branch; every other
        // task type is parsed as item details.
        if(taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList){
            ItemScoringStandardListEntity response = InspectionJsonUtil.getItemScoringStandardList(s);
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> deductMarkd = new ArrayList<>();
            for(ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity listEntity : response.getResult().getScoringStandardList()){
                // Only entries whose status is 1 go into the dialog. If none match, the dialog
                // still opens, with an empty list.
                if(listEntity.getStatus() == 1){
                    deductMarkd.add(listEntity);
                }
            }
            DeductMarksDialog dialog = new DeductMarksDialog(mContext, deductMarkd);
            dialog.show();
        }else {
            TaskItemInspectInfoEntity response = InspectionJsonUtil.getTaskItemInspectInfoEntity(s);
            int qualified = response.getResult().getQualified();
            // Maps the qualified code to a label and to the review button, which only
            // CHECK_RESULT_NOT_GOOD shows. A code matching none of the three leaves both the text
            // and the button as they were.
            if (qualified == InspectionConfig.CHECK_RESULT_GOOD) {
                tvCheckResult.setText("合格");
                btnReview.setVisibility(View.GONE);
            } else if (qualified == InspectionConfig.CHECK_RESULT_NOT_GOOD) {
                tvCheckResult.setText("不合格");
                btnReview.setVisibility(View.VISIBLE);
            } else if (qualified == InspectionConfig.CHECK_RESULT_NOT_START) {
                tvCheckResult.setText("未开始");
                btnReview.setVisibility(View.GONE);
            }
            tvCheckMan.setText(response.getResult().getCheckMan());
            // Shows the reform time when there is one; an empty reform time falls back to the
            // check date.
            if (StringUtils.isEmpty(response.getResult().getReformTime())) {
                tvTime.setText(response.getResult().getCheckDate());
            } else {
                tvTime.setText(response.getResult().getReformTime());
            }
            tvAdditionalRemark.setText(response.getResult().getDesc());
            tvCheckOnTheBasisOf.setText(response.getResult().getCheckBasis());
            tvRealCheckman.setText(response.getResult().getRealCheckMan());

            // Clears before adding, so a reload replaces the pictures instead of appending to
            // them.
            picShowAdapter.clear();
            picShowAdapter.addNewData(response.getResult().getFileImage());
            // Marks this screen's result as OK once the details have loaded, for any caller that
            // started it for a result.
            setResult(RESULT_OK);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the detail screen only when the review it started reports RESULT_OK; a cancelled
        // review leaves it open.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            finish();
        }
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
