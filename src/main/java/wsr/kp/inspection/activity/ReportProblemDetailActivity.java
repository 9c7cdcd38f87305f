/*
 * Shows the inspection result of one task item and, when asked, a filtered list of its scoring
 * standards in a dialog. The item id comes from the launching intent. initParams sets up the
 * toolbar and an image grid, then requests the item's detail. Tapping the info icon requests the
 * scoring standard list, and the history menu opens another screen for the same item. Both
 * requests go through normalHandleData, share the progress dialog opened in onBeforeHandle and
 * closed in onHandleFinish, and arrive in onHandleRightData, which tells them apart by taskType.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import wsr.kp.inspection.dialog.DeductMarksDialog;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.request._TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.TaskItemInspectInfoEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.FixPicGridAdapter;

public class ReportProblemDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_check_result_title)
    TextView tvCheckResultTitle;
    @Bind(R.id.iv_info)
    ImageView ivInfo;
    @Bind(R.id.tv_check_result)
    TextView tvCheckResult;
    @Bind(R.id.tv_check_man)
    TextView tvCheckMan;
    @Bind(R.id.tv_real_checkman)
    TextView tvRealCheckman;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_check_result)
    LinearLayout layoutCheckResult;
    @Bind(R.id.tv_gist_title)
    TextView tvGistTitle;
    @Bind(R.id.tv_check_on_the_basis_of)
    TextView tvCheckOnTheBasisOf;
    @Bind(R.id.tv_additional_remark)
    TextView tvAdditionalRemark;
    @Bind(R.id.tv_adjusting_instruction)
    TextView tvAdjustingInstruction;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Read once from the intent. It is 0 when the extra is missing, and that 0 is then sent in
     * every request and passed to the history screen.
     */
    private long itemId;
    /**
     * Grid adapter set by initGrid before any data arrives; showPic later replaces it on the grid
     * with a PicShowAdapter.
     */
    private FixPicGridAdapter topicSelectPicAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_details_on_the_problem;
    }

    @Override
    protected void initParams() {
        // initData must run first, because loadTaskDetail and the history menu both read itemId.
        initData();
        initUI();
        initGrid();
        loadTaskDetail();
    }

    private void initGrid() {
        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridImg.setAdapter(topicSelectPicAdapter);
    }

    private void loadTaskDetail() {
        // The reply is handled in the else branch of onHandleRightData, which fills the text views
        // and the image grid.
        _TaskItemInspectInfoEntity request = InspectionRequestUtil.getTaskItemInspectInfoEntity(InspectionConfig.REQUEST_TYPE_TASK, itemId);
        normalHandleData(request,
                InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_TaskItemInspectInfo, AppConfig._INSPECTION);
    }

    private void loadItemScoringStandardList() {
        // Each tap on the info icon sends a fresh request and, on success, opens a new dialog.
        _ItemScoringStandardListEntity request = InspectionRequestUtil.getItemScoringStandardListEntity(itemId, 1);
        normalHandleData(request,
                InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList, AppConfig._INSPECTION);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.details_on_the_problem);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0L);
    }

    @OnClick(R.id.iv_info)
    public void uiClick(View view) {
        loadItemScoringStandardList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_history:
                    // The same itemId is passed on, so the history screen works on this item.
                    Intent intent = new Intent(mContext, ProblemHistoryActivity.class);
                    intent.putExtra(IntentConfig.ITEMID, itemId);
                    startActivity(intent);
                    break;
            }
            return true;
        }
    };

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shows a progress dialog for the length of each request; onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * Puts a new PicShowAdapter on the grid for each detail response, dropping the adapter set by
     * initGrid, and rebinds the click listener to it.
     */
    private void showPic(List<String> pahts) {
        final PicShowAdapter picShowAdapter = new PicShowAdapter(mContext);
        picShowAdapter.setData(pahts);
        gridImg.setAdapter(picShowAdapter);
        gridImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Paths are completed with InspectionUrlConfig.IP() at click time from the
                // adapter's current data. The dialog starts at position + 1, so tapping the first
                // image passes 1.
                List<String> data = SupplementPicPathUtils.supplementPicPath(picShowAdapter.getData(), InspectionUrlConfig.IP());
                TaskPicDialog dialog = new TaskPicDialog(mContext, data, "", "");
                dialog.setmStartPosition(position + 1);
                dialog.show();
            }
        });
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // task type 30 is the scoring standard list; anything else is the item detail
        if (taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList) {
            ItemScoringStandardListEntity response = InspectionJsonUtil.getItemScoringStandardList(json);
            // Only standards with status 1 go into the dialog; if none match, the dialog still
            // opens, with an empty list.
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> deductMarkd = new ArrayList<>();
            for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity listEntity : response.getResult().getScoringStandardList()) {
                if (listEntity.getStatus() == 1) {
                    deductMarkd.add(listEntity);
                }
            }
            DeductMarksDialog dialog = new DeductMarksDialog(mContext, deductMarkd);
            dialog.show();
        } else {
            TaskItemInspectInfoEntity response = InspectionJsonUtil.getTaskItemInspectInfoEntity(json);
            // The values 1, -1 and 0 each map to a label. Any other value sets no text, so the
            // view keeps whatever text it already had.
            int qualified = response.getResult().getQualified();
            if (qualified == 1) {
                tvCheckResult.setText("合格");
            } else if (qualified == -1) {
                tvCheckResult.setText("不合格");
            } else if (qualified == 0) {
                tvCheckResult.setText("没开始操作");
            }
            // The remaining fields are copied as received, and the getFileImage list goes straight
            // to showPic.
            tvCheckMan.setText(response.getResult().getCheckMan());
            tvRealCheckman.setText(response.getResult().getRealCheckMan());
            tvTime.setText(response.getResult().getCheckDate());
            tvCheckOnTheBasisOf.setText(response.getResult().getCheckBasis());
            tvAdditionalRemark.setText(response.getResult().getDesc());
            tvAdjustingInstruction.setText(response.getResult().getAdjustInfo());
            showPic(response.getResult().getFileImage());
        }
    }
}
