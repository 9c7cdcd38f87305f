/*
 * Shows a daily summary screen for one brand in three panels (alarms, deployment and service),
 * plus an entry point to report pictures. initParams reads the brand id and sets up the toolbar,
 * animation and animated image. It then fires three brief-info requests and one report-picture
 * request through normalHandleData, each tagged with a task type. Replies arrive in
 * onHandleRightData, which uses that task type to parse the JSON and fill the matching panel, or
 * to refill the shared urls and names lists. Clicking the report views reads those lists to open
 * ShowPicActivity, or requests the pictures again while the lists are empty.
 */
package wsr.kp.message.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.message.adapter.AlarmTypeAdapter;
import wsr.kp.message.adapter.BranchListAdapter;
import wsr.kp.message.config.MessageConfig;
import wsr.kp.message.config.MessageMethodConfig;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.message.entity.request._ReportFormPicUrlEntity;
import wsr.kp.message.entity.request._SingleBriefInfoEntity;
import wsr.kp.message.entity.response.ReportFormPicUrlEntity;
import wsr.kp.message.entity.response.SingleBriefAlarmInfoEntity;
import wsr.kp.message.entity.response.SingleBriefDeployInfoEntity;
import wsr.kp.message.entity.response.SingleBriefServiceInfoEntity;
import wsr.kp.message.utils.MessageJsonUtils;
import wsr.kp.message.utils.MessageRequestUtils;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class MessageDetailsActivity extends BaseActivity {
    /**
     * The fields below are filled by the matching ViewBinder in bind. They are null until then, so
     * code here that touches them needs bind to have run first.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_alarm_refresh)
    ImageView imgAlarmRefresh;
    @Bind(R.id.tv_alarm_total)
    TextView tvAlarmTotal;
    @Bind(R.id.grd_alarm_type)
    GridViewForScrollView grdAlarmType;
    @Bind(R.id.img_deploy_refresh)
    ImageView imgDeployRefresh;
    @Bind(R.id.tv_not_deploy)
    TextView tvNotDeploy;
    @Bind(R.id.tv_abnormal_operation)
    TextView tvAbnormalOperation;
    @Bind(R.id.lst_branch_list)
    ListViewForScrollView lstBranchList;
    @Bind(R.id.img_repair_refresh)
    ImageView imgRepairRefresh;
    @Bind(R.id.tv_repair_total)
    TextView tvRepairTotal;
    @Bind(R.id.tv_unfinished_count)
    TextView tvUnfinishedCount;
    @Bind(R.id.tv_finished_count)
    TextView tvFinishedCount;
    @Bind(R.id.tv_completed_today)
    TextView tvCompletedToday;
    @Bind(R.id.tv_abnormal_closing_count)
    TextView tvAbnormalClosingCount;
    @Bind(R.id.tv_completion_rate)
    TextView tvCompletionRate;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * This Button is shown in place of ivDownloading once the three-second timer in onReesumeTime
     * fires. Both views, along with layoutReport, route their clicks to uiClick.
     */
    @Bind(R.id.iv_default)
    Button ivDefault;
    @Bind(R.id.iv_downloading)
    SimpleDraweeView ivDownloading;
    @Bind(R.id.layout_report)
    RelativeLayout layoutReport;

    /**
     * Taken from the brandId extra in initData, defaulting to 0. It is sent with every brief-info
     * request and to UnDeployBranchListActivity.
     */
    private Long brandId;
    private String model = "";
    /**
     * page and pageSize are fixed at 1 and 10 in this code and are passed unchanged with each
     * brief-info request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The three MODEL_ values double as task types: they go out with each brief-info request and
     * come back to onHandleRightData to choose the parser.
     */
    private int MODEL_ALARM = 1;
    private int MODEL_DEPLOY = 2;
    private int MODEL_SERVICE = 3;
    /**
     * These are the model names sent to the server. downloadPicUrl also joins all three with
     * commas, giving alarm,deploy,service.
     */
    private String _ALARM = "alarm";
    private String _DEPLOY = "deploy";
    private String _SERVICE = "service";
    /**
     * Parallel lists refilled together in onHandleRightData: names.get(i) is the description for
     * urls.get(i). uiClick needs both to be non-empty.
     */
    private List<String> urls = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    /**
     * One rotate animation, loaded in initUi, is shared by all three refresh icons and is
     * cancelled when any successful reply arrives.
     */
    private Animation rotate;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_message_details;
    }

    /**
     * Order matters here. initData sets brandId before the requests read it, and initUi loads
     * rotate before onClick installs the listeners that start it.
     */
    @Override
    protected void initParams() {
        initData();
        initUi();
        onReesumeTime();
        loadingResponseSingleBriefInfo(MODEL_ALARM, _ALARM);
        loadingResponseSingleBriefInfo(MODEL_DEPLOY, _DEPLOY);
        loadingResponseSingleBriefInfo(MODEL_SERVICE, _SERVICE);
        downloadPicUrl();
        onClick();
    }

    /**
     * A plain thread sleeps for three seconds, then posts to ivDefault so the view change runs on
     * the UI thread. The swap happens whether or not the picture request has answered. If the
     * sleep is interrupted, the stack trace is printed and the animated image stays visible.
     */
    private void onReesumeTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    ivDefault.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           ivDownloading.setVisibility(View.GONE);
                                           ivDefault.setVisibility(View.VISIBLE);
                                       }
                                   }
                    );
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @OnClick({R.id.iv_default, R.id.iv_downloading, R.id.layout_report})
    public void uiClick(View view) {
        // Both lists are filled only by a non-empty picture reply. While either is empty, a click
        // starts downloadPicUrl again instead of opening the viewer.
        if (names.size() != 0 && urls.size() != 0) {
            Intent intent = new Intent(mContext, ShowPicActivity.class);
            // The ArrayList fields are cast to Serializable so putExtra accepts them as
            // serializable extras.
            intent.putExtra(MessageConfig.PICLIST, (Serializable) urls);
            intent.putExtra(MessageConfig.NAMES, (Serializable) names);
            startActivity(intent);
        } else {
            T.showLong(mContext, "没有更多报告，可尝试点击重新下载");
            downloadPicUrl();
        }
    }

    public static void setSupportGif(SimpleDraweeView draweeView, Context context) {
        DraweeController mDraweeController =
                Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(Uri.parse("res://" + context.getPackageName() + "/2130838161"))
                        .build();
        draweeView.setController(mDraweeController);
    }

    private void downloadPicUrl() {
        // If the DATE extra is missing or empty, the request uses DateUtils.getTimeMonth of the
        // current time instead. The organization id comes from getOpenAccountId, the date type is
        // daily and the open account id is 0.
        String date = getIntent().getStringExtra(MessageConfig.DATE);
        loadingReportFormPicUrls(_ALARM + "," + _DEPLOY + "," + _SERVICE, StringUtils.isNotEmpty(date) ?
                date : DateUtils.getTimeMonth(new Date()), getOpenAccountId(), "daily", 0);
    }

    /**
     * Reads the single sign-on entity stored in Hawk under single_sign_on_permission and returns
     * its organization id, or 0 when nothing is stored.
     */
    public static int getOpenAccountId() {
        int oraganizationId = 0;
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity!=null){
            oraganizationId = singleSignOnEntity.getResult().getOrganizationId();
        }
        return oraganizationId;
    }

    private void initData() {
        // getLongExtra returns the primitive 0 when the extra is absent, and that value is boxed
        // into brandId, so brandId is never null after this call.
        brandId = getIntent().getLongExtra("brandId", 0);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.presentation_details));
        // setFillAfter keeps the icon at the animation's end state once it stops.
        rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        rotate.setFillAfter(true);
        setSupportGif(ivDownloading, mContext);
    }

    private void onClick() {
        // Each refresh icon starts the shared rotation and re-requests only its own panel, reusing
        // the MODEL_ value as the task type.
        imgAlarmRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAlarmRefresh.startAnimation(rotate);
                loadingResponseSingleBriefInfo(MODEL_ALARM, _ALARM);
            }
        });
        imgDeployRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDeployRefresh.startAnimation(rotate);
                loadingResponseSingleBriefInfo(MODEL_DEPLOY, _DEPLOY);
            }
        });
        imgRepairRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRepairRefresh.startAnimation(rotate);
                loadingResponseSingleBriefInfo(MODEL_SERVICE, _SERVICE);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UnDeployBranchListActivity.class);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request for one model with brandId, page and pageSize and sends it at immediate
     * priority. modelType is the task type that onHandleRightData later tests.
     */
    private void loadingResponseSingleBriefInfo(int modelType, String model) {
        _SingleBriefInfoEntity entity = MessageRequestUtils.getSingleBriefInfoEntity(
                brandId,
                model, page, pageSize);
        normalHandleData(entity, MessageUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, modelType, 0);
    }

    /**
     * The models argument is the comma-joined list from downloadPicUrl. Replies to this request
     * carry the _App_Get_ReportFormPicUrl task type.
     */
    private void loadingReportFormPicUrls(String models, String date, int organizationId, String dateType, int openAccountId) {
        _ReportFormPicUrlEntity entity = MessageRequestUtils.getReportFormPicUrlEntity(models, date, organizationId, dateType, openAccountId);
        normalHandleData(entity, MessageUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, MessageMethodConfig._App_Get_ReportFormPicUrl, 0);
    }

    @Override
    protected void onNetErrorHandle(int taskId) {
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    /**
     * rotate is cancelled first, whichever request answered, so one reply stops the spin on every
     * refresh icon. The else-if chain takes the first task type that matches.
     */
    @Override
    protected void onHandleRightData(int taskType, String json) {
        rotate.cancel();
        if (taskType == MODEL_ALARM) {
            SingleBriefAlarmInfoEntity singleBriefAlarmInfoEntity = MessageJsonUtils.getJsonSingleBriefAlarmInfoEntity(json);
            // Alarm data is filled only when parsing yields an entity.
            if (singleBriefAlarmInfoEntity != null) {
                fillAlarmInfo(singleBriefAlarmInfoEntity.getResult());
            }
        } else if (taskType == MODEL_DEPLOY) {
            SingleBriefDeployInfoEntity singleBriefDeployInfoEntity = MessageJsonUtils.getJsonSingleBriefDeployInfoEntity(json);
            if (singleBriefDeployInfoEntity.getResult() != null) {
                fillDeployInfo(singleBriefDeployInfoEntity.getResult());
            }
        } else if (taskType == MODEL_SERVICE) {
            SingleBriefServiceInfoEntity singleBriefServiceInfoEntity = MessageJsonUtils.getJsonSingleBriefServiceInfoEntity(json);
            // Service data is filled only when the result has a non-empty list. fillServiceInfo
            // then reads entries 0 through 5 of that list.
            if (singleBriefServiceInfoEntity.getResult() != null &&
                    singleBriefServiceInfoEntity.getResult().getList() != null &&
                    singleBriefServiceInfoEntity.getResult().getList().size() != 0) {
                fillServiceInfo(singleBriefServiceInfoEntity.getResult());
            }
        } else if (taskType == MessageMethodConfig._App_Get_ReportFormPicUrl) {
            ReportFormPicUrlEntity response = MessageJsonUtils.getJsonReportFormPicUrlEntity(json);
            List<ReportFormPicUrlEntity.ResultBean.ListBean> picUrls = response.getResult().getList();
            // The lists are cleared only when the reply holds at least one picture, so an empty
            // reply leaves the earlier urls and names in place. Each url is prefixed with
            // MessageUrlConfig.IP(), so a relative path /a.png becomes IP() followed by /a.png.
            if (picUrls != null && picUrls.size() > 0) {
                urls.clear();
                names.clear();
                for (ReportFormPicUrlEntity.ResultBean.ListBean listBean : picUrls) {
                    urls.add(MessageUrlConfig.IP() + listBean.getUrl());
                    names.add(listBean.getUrlDesc());
                }
            }
        }
    }

    private void fillAlarmInfo(SingleBriefAlarmInfoEntity.ResultEntity entity) {
        // The label is the resource text followed by the count, for example the day_alarm_total
        // string followed by 12.
        tvAlarmTotal.setText(getResources().getString(R.string.day_alarm_total) + entity.getTotalCount());
        // A fresh adapter is created on each reply, so a refresh replaces the grid's contents
        // rather than adding to them.
        AlarmTypeAdapter adapter = new AlarmTypeAdapter(mContext);
        grdAlarmType.setAdapter(adapter);
        adapter.addNewData(entity.getAlarmList());
    }

    private void fillDeployInfo(SingleBriefDeployInfoEntity.ResultEntity entity) {
        tvNotDeploy.setText(getResources().getString(R.string.not_the_number) + entity.getUndeployCount());
        tvAbnormalOperation.setText(getString(R.string.the_number_of_delay) + entity.getUnusualUndeployCount());
        BranchListAdapter adapter = new BranchListAdapter(mContext);
        lstBranchList.setAdapter(adapter);
        List<SingleBriefDeployInfoEntity.ResultEntity.UnDeployBranchListEntity> entity_single = new ArrayList<>();
        // At most the first three branches are copied, with id and name only; the "more" link is
        // shown only when there are more than three.
        if (entity.getUnDeployBranchList() != null) {
            if (entity.getUnDeployBranchList().size() > 3) {
                tvMore.setVisibility(View.VISIBLE);
            }
            // With five branches the loop copies indices 0 to 2, and with two it copies 0 and 1. A
            // null list leaves the adapter with an empty list.
            for (int i = 0; i < Math.min(3, entity.getUnDeployBranchList().size()); i++) {
                SingleBriefDeployInfoEntity.ResultEntity.UnDeployBranchListEntity entity1 = new
                        SingleBriefDeployInfoEntity.ResultEntity.UnDeployBranchListEntity();
                entity1.setBranchId(entity.getUnDeployBranchList().get(i).getBranchId());
                entity1.setBranchName(entity.getUnDeployBranchList().get(i).getBranchName());
                entity_single.add(entity1);
            }
        }
        adapter.addNewData(entity_single);
    }

    private void fillServiceInfo(SingleBriefServiceInfoEntity.ResultEntity entity) {
        // Each line is the entry's title, a colon and its count, so an entry titled Total with
        // count 8 shows Total:8. Entries 0 to 5 map in order to the six text views.
        tvRepairTotal.setText(entity.getList().get(0).getTitle() + ":" + entity.getList().get(0).getContentCount());
        tvUnfinishedCount.setText(entity.getList().get(1).getTitle() + ":" + entity.getList().get(1).getContentCount());
        tvFinishedCount.setText(entity.getList().get(2).getTitle() + ":" + entity.getList().get(2).getContentCount());
        tvCompletedToday.setText(entity.getList().get(3).getTitle() + ":" + entity.getList().get(3).getContentCount());
        tvAbnormalClosingCount.setText(entity.getList().get(4).getTitle() + ":" + entity.getList().get(4).getContentCount());
        tvCompletionRate.setText(entity.getList().get(5).getTitle() + ":" + entity.getList().get(5).getContentCount());
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {

    }
}
