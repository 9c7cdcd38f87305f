/*
 * Shows one inspection report, identified by the report id passed in the launching intent,
 * together with its comment thread. On start it sends a report-detail request and a comment-list
 * request through the base activity's normalHandleData. It then routes each reply by task type in
 * onHandleRightData: the comment list refills one adapter, and any other reply is parsed as the
 * report detail. That detail colours the score header by grade and fills the problem list and
 * counts. Taps on four layouts either open follow-up screens that receive the same report id or
 * post a new comment, which reloads the comment list once the server confirms it.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.adapter.ReportCommentAdapter;
import wsr.kp.inspection.adapter.ReportProblemAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.dialog.ReportBaseInfoDialog;
import wsr.kp.inspection.entity.request._ReportCommentListEntity;
import wsr.kp.inspection.entity.request._ReportDetailEntity;
import wsr.kp.inspection.entity.request._SendReportCommentEntity;
import wsr.kp.inspection.entity.response.ReportCommentListEntity;
import wsr.kp.inspection.entity.response.ReportDetailEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * Relies on the base activity's request lifecycle: onBeforeHandle before a request, then either
 * onHandleRightData or an error hook, and finally onHandleFinish.
 */
public class ReportDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_current_score)
    TextView tvCurrentScore;//当前分数
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.layout_grade_bg)
    LinearLayout layoutGradeBg;
    @Bind(R.id.layout_head_bg)
    RelativeLayout layoutHeadBg;
    @Bind(R.id.tv_problem_num)
    TextView tvProblemNum;//问题总数
    @Bind(R.id.lst_problem)
    ListViewForScrollView lstProblem;//问题列表
    @Bind(R.id.layout_problem)
    LinearLayout layoutProblem;//查看问题列表
    @Bind(R.id.tv_check_total_num)
    TextView tvCheckTotalNum;//开单数
    @Bind(R.id.tv_pass_inspect_count)
    TextView tvPassInspectCount;//过检票数
    @Bind(R.id.layout_check_result)
    LinearLayout layoutCheckResult;//查看检验结果
    @Bind(R.id.tv_adjustment)
    TextView tvAdjustment;//调整数量
    @Bind(R.id.layout_adjustment_situation)
    LinearLayout layoutAdjustmentSituation;//查看班组调整情况
    @Bind(R.id.lsv_report_comment)
    ListViewForScrollView lsvReportComment;
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.layout_send)
    LinearLayout layoutSend;//发送
    @Bind(R.id.layout_adjust)
    LinearLayout layoutAdjust;//班组调整
    @Bind(R.id.tv_score_title)
    TextView tvScoreTitle;

    private ReportCommentAdapter commentAdapter;
    private List<String> lstImgShow = new ArrayList<>();
    private ReportProblemAdapter problemAdapter;
    /**
     * Read once from the intent in initData. It falls back to 0 when the extra is missing, and
     * every request and follow-up screen uses it.
     */
    private long reportId;
    /**
     * Stays null until the first report-detail reply is parsed, and the toolbar menu checks it
     * before opening the info dialog.
     */
    private ReportDetailEntity response;


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Any open dialog is dismissed before each request. A comment-list request shows no new
        // dialog, but it still closes whatever dialog was showing.
        dismissDialog();
        // 7 is the same task type loadReportDetail passes, so only the detail request and the
        // comment submission show a progress dialog.
        if (taskType == 7) {
            showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
        } else if (taskType == InspectionMethodConfig._Inspect_Action_SendReportComment) {
            showProgressDialog(getString(R.string.reminder), "正在提交评论");
        }
    }

    /**
     * Dismisses the dialog once a request finishes, whether or not it succeeded.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);

        // The comment list is replaced, not appended: the adapter is cleared first so reloading
        // after a new comment does not duplicate entries.
        if (taskType == InspectionMethodConfig._Inspect_Get_ReportCommentList) {
            ReportCommentListEntity commentResponse = InspectionJsonUtil.getReportCommentListEntity(data);
            commentAdapter.clear();
            commentAdapter.addNewData(commentResponse.getResult().getCommentList());
        } else if (taskType == InspectionMethodConfig._Inspect_Action_SendReportComment) {
            Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show();
            // The parsed send result is not used. Success only clears the input and triggers a
            // fresh comment-list request to show the new comment.
            InspectionJsonUtil.getSendReportCommentEntity(data);
            etComment.setText("");
            loadCommentList();
        } else {

            // Every task type other than the two comment types lands here and is parsed as the
            // report detail, so a new request type must get its own branch above this one.
            response = InspectionJsonUtil.getReportDetailEntity(data);
            problemAdapter.clear();
            problemAdapter.addNewData(response.getResult().getProblemSummary());

            // Each of the three known grades sets matching header backgrounds and one text colour
            // on all three score labels. Any other grade value leaves the layout's default look
            // unchanged.
            int grade = response.getResult().getGrade();
            if (grade == InspectionConfig.GRADE_LEVEL_GREET) {
                layoutHeadBg.setBackgroundResource(R.drawable.report_grade_head_1);
                layoutGradeBg.setBackgroundResource(R.drawable.report_grade_1);
                tvCurrentScore.setTextColor(mContext.getResources().getColor(R.color.blue_1));
                tvScore.setTextColor(mContext.getResources().getColor(R.color.blue_1));
                tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.blue_1));
            } else if (grade == InspectionConfig.GRADE_LEVEL_GOOD) {
                layoutHeadBg.setBackgroundResource(R.drawable.report_grade_head_2);
                layoutGradeBg.setBackgroundResource(R.drawable.report_grade_2);
                tvCurrentScore.setTextColor(mContext.getResources().getColor(R.color.textcolor16));
                tvScore.setTextColor(mContext.getResources().getColor(R.color.textcolor16));
                tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor16));
            } else if (grade == InspectionConfig.GRADE_LEVEL_BAD) {
                layoutHeadBg.setBackgroundResource(R.drawable.report_grade_head_3);
                layoutGradeBg.setBackgroundResource(R.drawable.report_grade_3);
                tvCurrentScore.setTextColor(mContext.getResources().getColor(R.color.red));
                tvScore.setTextColor(mContext.getResources().getColor(R.color.red));
                tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.red));
            }

            tvScore.setText("考核总分：" + response.getResult().getTotalScore());
            tvCurrentScore.setText(response.getResult().getScore() + "");
            // problem_total_num and adjustment_num are format strings that take the counts from
            // the reply, while the other counts are shown as bare numbers.
            tvProblemNum.setText(String.format(mContext.getString(R.string.problem_total_num), response.getResult().getProblemTotalCount()));
            tvCheckTotalNum.setText(response.getResult().getCheckTotalCount() + "");
            tvPassInspectCount.setText(response.getResult().getPassInspectCount() + "");
            tvAdjustment.setText(String.format(getString(R.string.adjustment_num), response.getResult().getAdjustCount()));
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
    }

    //用来给外部设置布局的
    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_report_detail;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initListView();
        loadReportDetail();
        loadCommentList();
    }

    private void initUI() {
        // Once the toolbar is the action bar, enabling the home-as-up option shows a back arrow in
        // it. The null check covers a missing action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("任务报告");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

    }

    /**
     * 初始化listview
     */
    private void initListView() {

        problemAdapter = new ReportProblemAdapter(mContext);
        lstProblem.setAdapter(problemAdapter);

        commentAdapter = new ReportCommentAdapter(mContext);
        lsvReportComment.setAdapter(commentAdapter);

    }

    private void initData() {
        // Reads the report id, which is stored as a long.
        reportId = getIntent().getLongExtra(IntentConfig.REPORTID, 0);
    }

    /**
     * 请求报告详情
     */
    private void loadReportDetail() {
        _ReportDetailEntity request = InspectionRequestUtil.getReportDetailEntity(reportId);
        // Task type 7 is what onBeforeHandle and the final else branch of onHandleRightData rely
        // on for this request.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 7, AppConfig._INSPECTION);
    }

    /**
     * 加载评论
     */
    private void loadCommentList() {
        // The comment list is requested with the report id and a second argument of 0. This method
        // is called both at start-up and after every successful comment.
        _ReportCommentListEntity request = InspectionRequestUtil.getReportCommentListEntity(reportId, 0);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ReportCommentList, AppConfig._INSPECTION);
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // An empty comment shows a prompt and sends nothing, so no request or progress dialog is
        // started.
        if (StringUtils.isEmpty(etComment.getText().toString())) {
            Toast.makeText(mContext, "请填写评论", Toast.LENGTH_SHORT).show();
            return;
        }
        _SendReportCommentEntity request = InspectionRequestUtil.getSendReportCommentListEntity(reportId, etComment.getText().toString());
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Action_SendReportComment, AppConfig._INSPECTION);
    }

    /**
     * Only the menu_ok item is handled. Every item, handled or not, reports the click as consumed
     * by returning true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:
                    // Before the detail reply arrives there is nothing to show, so the tap is
                    // silently consumed.
                    if (response == null || response.getResult() == null) {
                        return true;
                    } else {
                        ReportBaseInfoDialog dialog = new ReportBaseInfoDialog(mContext, response.getResult());
                        dialog.show();
                    }
                    break;

            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The ids here must match the four layouts that get listeners in the view binder. The three
     * navigation cases pass reportId under IntentConfig.REPORTID, and the send case posts the
     * typed comment.
     */
    @OnClick({R.id.layout_problem, R.id.layout_check_result, R.id.layout_send, R.id.layout_adjust})
    public void uiClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_problem:
                intent = new Intent(mContext, ReportProblemListActivity.class);
                intent.putExtra(IntentConfig.REPORTID, reportId);
                startActivity(intent);
                break;
            case R.id.layout_check_result:
                intent = new Intent(mContext, ReportCheckDetailActivity.class);
                intent.putExtra(IntentConfig.REPORTID, reportId);
                startActivity(intent);
                break;
            case R.id.layout_adjust:
                intent = new Intent(mContext, ReportAdjustListActivity.class);
                intent.putExtra(IntentConfig.REPORTID, reportId);
                startActivity(intent);
                break;
            case R.id.layout_send:
                submitComment();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to views from the content view set by super.onCreate.
        ButterKnife.bind(this);
    }
}
