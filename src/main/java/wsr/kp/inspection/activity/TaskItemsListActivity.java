/*
 * Browses a task's inspection items level by level, starting from parent id 0, reading each
 * level's children from the local task database. Drilling into a row pushes its id and name onto
 * two parallel stacks that back, home and a successful submit pop again. The toolbar's ok item
 * submits the current level's scores, pictures and standards, or finishes the whole task at the
 * top level. Network answers come back through onHandleRightData keyed by request type, and
 * picture uploads run in UploadTask. A popup filters rows by a status code that loadTaskItems
 * passes to the database query.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.inspection.adapter.TaskItemsListAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.PictureUploadDbHelper;
import wsr.kp.inspection.db.ScoreingDbHelper;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.entity.TaskItemIntentEntity;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.request._SubmitItemScoringStandardEntity;
import wsr.kp.inspection.entity.request._SubmitTaskItemsEntity;
import wsr.kp.inspection.entity.request._TaskFinishEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.response.UploadFileEntity;
import wsr.kp.inspection.util.ArrayUtils;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.inspection.util.MenuUtil;
import wsr.kp.inspection.util.PointsUtils;
import wsr.kp.inspection.util.TaskItemStatusUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;

/**
 * 检查项列表
 */
public class TaskItemsListActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult; a RESULT_OK result for it reloads the current
     * level.
     */
    public static final int REQUEST_TASK_DETAIL = 103;
    /**
     * Request code for the image picker started by initPictureSelector.
     */
    private static final int REQUEST_IMAGE = 104;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.layout_status)
    RelativeLayout layoutStatus;
    @Bind(R.id.lv_list)
    ListView lvList;
    private TaskItemsListAdapter adapter;
    private SingleChoicePopuWindow popupWindow;
    private TaskItemIntentEntity intentEntity;
    /**
     * Task whose items are listed; fixed from the intent for the whole activity.
     */
    private long taskId;
    /**
     * itemId is the parent of the rows shown, with 0 meaning the top level; scoringItemId
     * remembers which item the last submitted scoring standard belongs to.
     */
    private long itemId, scoringItemId = 0;
    private String title;
    /**
     * Set true when the top level holds an item assigned to the current user; nothing here resets
     * it to false.
     */
    private boolean isMyself = false;
    /**
     * When 1, the top-level submit first requires every top-level item to be finished, see
     * startUploadAllFlow.
     */
    private int needAll;
    /**
     * Stack of visited parent ids, kept index-aligned with titles; the last entry is the level on
     * screen.
     */
    private List<Long> itemIdArray = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Maps a request's id to the item id it was sent for, so an answer that echoes the id can be
     * tied back to its item.
     */
    private Map<Integer, Long> itemMatchs = new HashMap<>();
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    /**
     * Status filter code chosen in the popup and passed to every child-item query; starts at 0.
     */
    private int isDistributed;
    private String sdPath = Environment.getExternalStorageDirectory().getPath();
    private String picPath = sdPath + "/temp.png";
    /**
     * newLabel, newContent and newScore hold the last submitted standard so a later standard-list
     * answer can find the matching entry and deduct its score.
     */
    private String newLabel;
    private String newContent;
    private String newScore;
    /**
     * Item the next picked picture belongs to; read by UploadTask when it saves the upload record.
     */
    private long gridItemid;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_item_list;
    }

    @Override
    protected void initParams() {
        // Order matters: the toolbar must be set up before initData changes its menu, and the
        // adapter must exist before loadTaskItems fills it.
        EventBus.getDefault().register(this);
        initUI();
        initData();
        initListView();
        loadTaskItems(itemId);
    }

    @Override
    protected void _onDestroy() {
        // Unregistering pairs with the register in initParams so EventBus drops its reference to
        // this activity.
        super._onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus handler for a position to scroll the list to.
     */
    public void onEvent(final Integer position) {
        final int p = position;
        // Posting to the list's queue runs the scroll on the UI thread after any pending layout of
        // the list.
        lvList.post(new Runnable() {
            @Override
            public void run() {
                lvList.smoothScrollToPosition(p);
            }
        });
    }


    private void initListView() {
        // A fresh adapter replaces the old one, so the list is emptied until loadTaskItems adds
        // rows again.
        adapter = new TaskItemsListAdapter(mContext);
        lvList.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The ok item's clicks go to onMenuItemClick below.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    /**
     * 初始化popuwindow
     */
    private void initPopuWindow() {
        // Rebuilt on every status tap, so each popup starts from the current selectPosition.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        final ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        // The popup rows come from TaskItemStatusUtil; each row's code becomes the isDistributed
        // filter.
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, TaskItemStatusUtil.initPopuStatusDatas(mContext));
        //传递控件的宽度和高度
        popupWindow = new SingleChoicePopuWindow(contentView, -1, -2, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        iv_head.setBackgroundResource(R.drawable.ic_down_middle);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                // Choosing a status changes the filter, remembers the row for highlighting next
                // time, and reloads the current level with the new filter.
                isDistributed = entity.getCode();
                //修改适配器选中的状态
                selectPosition = position;
                tvStatus.setText(entity.getName());
                loadTaskItems(itemId);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reads the launch intent; a missing TASK_ITEM_INTENT_EXTRA would fail here because the entity
     * is used without a check.
     */
    private void initData() {
        intentEntity = (TaskItemIntentEntity) getIntent().getSerializableExtra(IntentConfig.TASK_ITEM_INTENT_EXTRA);
        taskId = intentEntity.getTaskId();
        itemId = intentEntity.getItemId();
        title = intentEntity.getTitle();
        needAll = intentEntity.getNeedAll();
        // Seeds both stacks with the starting level so back navigation can return to it.
        itemIdArray.add(itemId);
        titles.add(title);
        isShowSubmitButton();
        setMenuVisibility(itemId, title);
    }

    /**
     * 第一层时，根据检查人是否为本人决定是否显示提交按钮
     */
    private void isShowSubmitButton() {
        // Only acts at the top level: any child whose checkManId is the current user turns
        // isMyself on, and the menu follows it.
        List<TaskTrunkItemsInfo> childItems = TaskTrunkDbHelper.getInstance().getChildItemList(itemId, taskId, isDistributed);
        if (itemId == 0) {
            for (TaskTrunkItemsInfo info : childItems) {
                if (info.getCheckManId() == UserAccountUtils.getUserId()) {
                    isMyself = true;
                }
            }

            if (isMyself) {
                MenuUtil.showEditMenu(toolbar.getMenu());
            } else {
                MenuUtil.hiddenEditMenu(toolbar.getMenu());
            }
        }
    }


    /**
     * Reloads the rows under the given parent, filtered by isDistributed, and decides whether the
     * ok item is shown.
     */
    private void loadTaskItems(long itemId) {
        List<TaskTrunkItemsInfo> childItems = TaskTrunkDbHelper.getInstance().getChildItemList(itemId, taskId, isDistributed);
        //非第一层时，存在本人负责且未完成的末级项才显示提交按钮
        if (itemId != 0) {
            // Deeper levels start hidden and show the ok item only if some leaf child is
            // unfinished (checkStatus not 1) and its real checker is the current user.
            MenuUtil.hiddenEditMenu(toolbar.getMenu());
            for (TaskTrunkItemsInfo info : childItems) {
                if (info.getCheckStatus() != 1) {
                    if (info.getRealCheckManId() == UserAccountUtils.getUserId()) {
                        if (info.getHasSon() == IntentConfig.NO_SON) {
                            MenuUtil.showEditMenu(toolbar.getMenu());
                        }
                    }
                }
            }
        } else {
            // At the top level, a leaf child whose realCheckManId is the current user also sets
            // isMyself, which then keeps the menu shown.
            for (TaskTrunkItemsInfo info : childItems) {
                if (info.getRealCheckManId() == UserAccountUtils.getUserId()) {
                    if (info.getHasSon() == IntentConfig.NO_SON) {
                        isMyself = true;
                    }

                }
            }
            if (isMyself) {
                MenuUtil.showEditMenu(toolbar.getMenu());
            } else {
                MenuUtil.hiddenEditMenu(toolbar.getMenu());
            }
        }
        // Rows are replaced rather than appended, so the list always shows just this level.
        adapter.clear();
        adapter.addNewData(childItems);
    }

    /**
     * 提交评估计分标准项
     *
     * @param itemId
     * @param label
     * @param ssId
     * @param desc
     * @param score
     */
    public void SubmitItemScoringStandard(Long itemId, String label, long ssId, String desc, float score) {
        // Two fixed decimals: a score of 2.5 is sent and stored as "2.50", and 0.5 becomes ".50"
        // because the integer digit is optional.
        DecimalFormat df = new DecimalFormat("#.00");
        // These fields are kept for the matching done when the next standard list arrives in
        // onHandleRightData.
        scoringItemId = itemId;
        newLabel = label;
        newContent = desc;
        newScore = df.format(score);
        _SubmitItemScoringStandardEntity request = InspectionRequestUtil.getSubmitItemScoringStandardEntity(itemId, label, ssId, desc, df.format(score));
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Action_SubmitItemScoringStandard, AppConfig._INSPECTION);
    }

    /**
     * 配图
     *
     * @param itemId
     */
    public void initPictureSelector(long itemId) {
        // Remembered so the upload that follows the picker result is saved under this item.
        gridItemid = itemId;
        // 打开选择,本次允许选择的数量
        final Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
        // Extras read by the image selector library; one image may be picked and the camera is
        // offered.
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Position highlighted in the status popup; -1 until the user picks a status.
     */
    private int selectPosition = -1;

    @OnClick(R.id.layout_status)
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_status:
                //初始化popuwindow
                initPopuWindow();
                //作为传值 让适配器知道当前选中的位置
                popuWindowAdapter.setPositon(selectPosition);
                // Dismiss first so a popup already on screen is reopened below the status text
                // rather than shown twice.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(tvStatus);
                break;
        }
    }


    @OnItemClick(R.id.lv_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with children open the next level in place; leaf rows only show a toast.
        TaskTrunkItemsInfo itemBean = adapter.getItem(position);

        if (itemBean.getHasSon() == IntentConfig.HAS_SON) {
            joinNextLevel(itemBean);
        } else {
            T.showShort(mContext, "没有数据了");
        }
    }


    /**
     * 提交评审任务
     */
    private void submitTaskReportList() {
        // Asks the server to finish the whole task; the answer is handled under
        // _Inspect_Action_TaskFinish.
        _TaskFinishEntity request = InspectionRequestUtil.getTaskFinishEntity(taskId);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Action_TaskFinish, AppConfig._INSPECTION);
    }

    /**
     * 加载评分标准项集
     *
     * @param itemId
     */
    public void loadItemScoringStandardList(long itemId) {
        _ItemScoringStandardListEntity request = InspectionRequestUtil.getItemScoringStandardListEntity(itemId, 1);
        // The request's id is recorded before sending so the answer can be traced back to itemId.
        itemMatchs.put(request.getId(), itemId);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList, AppConfig._INSPECTION);
    }

    /**
     * 提交评审数据
     */
    public void submitTaskItems() {
        // Sends every row of the current level, built by getSubmitTaskItemsItems, under the
        // current parent id.
        _SubmitTaskItemsEntity request = InspectionRequestUtil.getSubmitTaskItemsEntity(getSubmitTaskItemsItems(), itemId);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Action_SubmitTaskItems, AppConfig._INSPECTION);
    }


    /**
     * 进入扣分项
     *
     * @param intent
     */
    public void startUpdatePoints(Intent intent) {
        // 105 has no branch of its own in onActivityResult, so any result falls to the final else
        // and reloads the level.
        startActivityForResult(intent, 105);
    }

    /**
     * 加入下一层数据
     *
     * @param itemBean
     */
    private void joinNextLevel(TaskTrunkItemsInfo itemBean) {
        // Moves the view one level down and makes the tapped item the current parent.
        itemId = itemBean.getItemId();
        title = itemBean.getItemName();
        // A guard against pushing an id already on the stack keeps itemIdArray and titles the same
        // length.
        if (!itemIdArray.contains(itemBean.getItemId())) {
            itemIdArray.add(itemBean.getItemId());
            titles.add(title);
        }
        // setMenuVisibility hides the ok item below the top level; loadTaskItems runs after it and
        // may show it again, so its decision wins.
        setMenuVisibility(itemId, title);
        loadTaskItems(itemId);
    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:

                    // At the top level the ok item finishes the whole task after confirmation,
                    // checking completeness first when needAll is 1; at deeper levels it submits
                    // the current level's items.
                    if (itemId == 0) {
                        //第一层
                        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                                .title(getString(R.string.reminder))
                                .content("请确认分配项已经做完")
                                .negativeText(android.R.string.cancel)
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .positiveText(getResources().getString(R.string.ok))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        //成员提交数据
                                        if (needAll == 1) {
                                            startUploadAllFlow();
                                        } else {
                                            startUploadFlow();
                                        }
                                    }
                                })
                                .build();
                        dialog.show();
                    } else {
                        //其他层
                        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                                .title(getString(R.string.reminder))
                                .content("确认提交所有检查项？")
                                .negativeText(android.R.string.cancel)
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .positiveText(getResources().getString(R.string.ok))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        submitTaskItems();
                                    }
                                })
                                .build();
                        dialog.show();
                    }

                    break;
                default:
                    break;
            }
            // Returns true for every item, so no menu click is passed on.
            return true;
        }
    };

    /**
     * Finishes the task without the completeness check used by startUploadAllFlow.
     */
    private void startUploadFlow() {
        submitTaskReportList();
    }


    private boolean isAllFinish() {
        boolean allfinish = true;
        // Always reads the unfiltered top level, whatever the popup filter is.
        List<TaskTrunkItemsInfo> taskTrunkItems = TaskTrunkDbHelper.getInstance().getChildItemList(0, taskId, 0);

        for (TaskTrunkItemsInfo taskTrunkItem : taskTrunkItems) {
            // Stops at the first unfinished entry and returns false; an empty list returns true.
            if (TaskTrunkDbHelper.getInstance().hasfinish(taskTrunkItem.getTaskId(), taskTrunkItem.getLevel())) {
                allfinish = true;
            } else {
                allfinish = false;
                return allfinish;
            }
        }
        return allfinish;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Re-applies the ok item's visibility once the menu has been inflated.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        isShowSubmitButton();
        setMenuVisibility(itemId, title);
        return super.onCreateOptionsMenu(menu);

    }

    private void startUploadAllFlow() {

        // Blocks submission with a toast until every top-level item is finished, then asks for a
        // second confirmation.
        if (isAllFinish()) {
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.reminder))
                    .content("确认提交检查任务？")
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getResources().getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            submitTaskReportList();
                        }
                    })
                    .build();
            dialog.show();


        } else {
            Toast.makeText(mContext, getResources().getString(R.string.unfinished_not_submit), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled picker or the 105 request, falls through to a
        // reload.
        if (requestCode == REQUEST_TASK_DETAIL && resultCode == RESULT_OK) {
            loadTaskItems(itemId);
        } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Each picked path is uploaded on its own background task.
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                for (String path : paths) {
                    UploadTask task = new UploadTask(path);
                    task.execute();
                }
            }
        } else {
            loadTaskItems(itemId);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only the two submit requests show a progress dialog; onHandleFinish dismisses it for
        // every request type.
        if (taskType == InspectionMethodConfig._Inspect_Action_SubmitTaskItems) {
            showProgressDialog(getString(R.string.reminder), "正在提交请稍等");
        } else if (taskType == InspectionMethodConfig._Inspect_Action_TaskFinish) {
            showProgressDialog("评估提交中...", "正在提交请稍等");
        }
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
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // Once the task is finished on the server its local rows for this user are deleted and the
        // caller is told RESULT_OK.
        if (taskType == InspectionMethodConfig._Inspect_Action_TaskFinish) {
            //删除本地数据库
            TaskTrunkDbHelper.getInstance().delete(taskId, UserAccountUtils.getAccount());
            setResult(RESULT_OK);
            finish();
        } else if (taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList) {
            //查询评估计分标准集接口
            ItemScoringStandardListEntity response = InspectionJsonUtil.getItemScoringStandardList(json);
            // Every returned standard is saved locally under the item recorded for this request's
            // id; the one matching the last submitted label, description and score also deducts
            // from the item's score.
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> scoringList = response.getResult().getScoringStandardList();
            for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity entity : scoringList) {
                ScoringStandard scoringStandard = new ScoringStandard();
                scoringStandard.setDesc(entity.getDesc());
                // A recorded id of 0 is stored as 0L, and any other id is stored as recorded.
                if (itemMatchs.get(response.getId()) == 0) {
                    scoringStandard.setItemId(0L);
                } else {
                    scoringStandard.setItemId(itemMatchs.get(response.getId()));
                }
                // newScore is compared after parsing back to a float, so "2.50" matches a returned
                // score of 2.5.
                if (entity.getLabel().equals(newLabel) && entity.getDesc().equals(newContent) && entity.getScore() == Float.valueOf(newScore)) {
                    PointsUtils.addPointsItems(scoringStandard.getItemId(), String.valueOf(entity.getSsId()));
                    TaskTrunkItemsInfo taskItem = TaskTrunkDbHelper.getInstance().find(taskId, scoringItemId);
                    float score = 0;
                    //计算扣分后的分数，尚未计分时从总分扣起
                    if (taskItem.getScore() == 0) {
                        // Example: total 10 and nothing scored yet gives 10 - 2 = 8, and a later
                        // 1.5 deduction gives 8 - 1.5 = 6.5.
                        score = taskItem.getTotalScore() - entity.getScore();
                    } else {
                        score = taskItem.getScore() - entity.getScore();
                    }
                    taskItem.setScore(score);
                    TaskTrunkDbHelper.getInstance().update(taskItem);
                    // The adapter holds its own row objects, so the new score is copied there too
                    // for the list to show it.
                    for (TaskTrunkItemsInfo info : adapter.getData()) {
                        if (info.getItemId() == scoringItemId) {
                            info.setScore(score);
                        }
                    }
                    // Applied once: a later answer for the same item lists this standard again.
                    newLabel = null;
                }
                scoringStandard.setLabel(entity.getLabel());
                scoringStandard.setScore(entity.getScore());
                scoringStandard.setSsId(entity.getSsId());
                scoringStandard.setStatus(entity.getStatus());
                scoringStandard.setType(entity.getType());
                scoringStandard.setUserAccount(InspectionRequestUtil.getUserAccount());
                // Saved for every returned entry, matched or not.
                ScoreingDbHelper.getInstance().save(scoringStandard);
            }
            adapter.notifyDataSetChanged();
        } else if (taskType == InspectionMethodConfig._Inspect_Action_SubmitTaskItems) {
            //提交检查项的提交结果
            List<TaskTrunkItemsInfo> data = adapter.getData();
            // After a successful submit every row on screen is marked uploaded and checked.
            for (TaskTrunkItemsInfo info : data) {
                info.setUploadStatus(1L);
                info.setCheckStatus(1);
                String scoreds = Hawk.get(IntentConfig.SCORINGSTANDARDS + info.getItemId());
                //扣分项未选择扣分标准时，记为"0"并给予满分
                if (info.getModel() != null && info.getModel() == InspectionConfig.MODEL_DEDUCT_POINTS) {
                    // The "0" marker later makes getSubmitTaskItemsItems send no standards and
                    // report the item as qualified.
                    if (StringUtils.isEmpty(scoreds)) {
                        Hawk.put(IntentConfig.SCORINGSTANDARDS + info.getItemId(), "0");
                        info.setScore(info.getTotalScore());
                    }
                }
                TaskTrunkDbHelper.getInstance().update(info);
            }
            // The level is reloaded with the ok item hidden, then popped like a back press or, at
            // the last level, the activity closes.
            initListView();
            loadTaskItems(itemId);
            MenuUtil.hiddenEditMenu(toolbar.getMenu());
            if (itemIdArray != null && itemIdArray.size() > 1) {
                initListView();
                // The long is boxed, so this removes the id value from the stack, not an index.
                itemIdArray.remove(itemId);
                titles.remove(title);
                // The new top of the stack becomes current; titles is read at the same index
                // because both lists grow and shrink together.
                itemId = itemIdArray.get(itemIdArray.size() - 1);
                title = titles.get(itemIdArray.size() - 1);
                setMenuVisibility(itemId, title);
                loadTaskItems(itemId);
            } else {
                finish();
            }
        } else if (taskType == 4) {
            TaskItemInspectInfoEntity response = InspectionJsonUtil.getTaskItemInspectInfoEntity(json);
            // The answer's id finds the item through itemMatchs, and each returned image URL is
            // saved as a picture record for that item.
            Long itemId = itemMatchs.get(response.getId());
            List<String> urls = response.getResult().getFileImage();
            for (String url : urls) {
                PictureUpload pictureUpload = new PictureUpload();
                pictureUpload.setTaskId(taskId);
                pictureUpload.setItemId(itemId);
                pictureUpload.setUrl(url);
                pictureUpload.setUserAccount(UserAccountUtils.getAccount());
                PictureUploadDbHelper.getInstance().save(pictureUpload);
            }
            adapter.notifyDataSetChanged();
        } else if (taskType == InspectionMethodConfig._Inspect_Action_SubmitItemScoringStandard) {
            // On a successful standard submit the item's cached scoring standards are deleted so
            // the next list fetch stores fresh ones.
            if (scoringItemId != 0) {
                ScoreingDbHelper.getInstance().deleteAllByItemId(scoringItemId, UserAccountUtils.getAccount());
            }
            adapter.notifyDataSetChanged();
        }
    }

    private com.squareup.okhttp.Request getCompressFileRequest(String url, String path) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "Inspect_Do_Action_UploadFile");
        // The request id is a random UUID's hash as decimal text.
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("userGuid", UserAccountUtils.getUserUuid());
        map.put("params", "{}");
        List<byte[]> bytes = new ArrayList<byte[]>();
        File file = new File(path);
        // The path "add" or a missing file adds no bytes, so the request is sent with an empty
        // image list.
        if (!path.equals("add") && file.exists()) {
            byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
            bytes.add(byteCompressFile);
        }
        // RequestUtils packs the form fields and image bytes into the body, which is posted to the
        // given URL.
        RequestBody body = new RequestUtils().getByteRequestBodyFileImage(bytes, map);
        return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held back key pops only one level.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Pops one level and reloads its parent, or closes the activity when only the starting
            // level is left.
            if (itemIdArray != null && itemIdArray.size() > 1) {
                initListView();
                itemIdArray.remove(itemId);
                titles.remove(title);
                itemId = itemIdArray.get(itemIdArray.size() - 1);
                title = titles.get(itemIdArray.size() - 1);
                setMenuVisibility(itemId, title);
                loadTaskItems(itemId);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据itemId设置提交菜单的可见性和标题
     *
     * @param itemId
     * @param title
     */
    private void setMenuVisibility(long itemId, String title) {
        // Only the top level shows the ok item, and only when isMyself is set; loadTaskItems may
        // show it at deeper levels afterwards.
        if (itemId == 0) {
            if (isMyself) {
                MenuUtil.showEditMenu(toolbar.getMenu());
            } else {
                MenuUtil.hiddenEditMenu(toolbar.getMenu());
            }
        } else {
            MenuUtil.hiddenEditMenu(toolbar.getMenu());
        }
        // The toolbar title always names the level now shown.
        toolbar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item that reaches this method, including home, is treated as a step back up the
        // stack.
        if (itemIdArray != null && itemIdArray.size() > 1) {
            initListView();
            itemIdArray.remove(itemId);
            titles.remove(title);
            itemId = itemIdArray.get(itemIdArray.size() - 1);
            title = titles.get(itemIdArray.size() - 1);
            setMenuVisibility(itemId, title);
            loadTaskItems(itemId);
        } else {
            finish();
        }
        return true;
    }

    /**
     * Builds one submit entry per row on screen from the scoring standards in Hawk and the
     * uploaded pictures in the database.
     */
    private List<_SubmitTaskItemsEntity.ParamsEntity.SubmitListEntity> getSubmitTaskItemsItems() {
        List<_SubmitTaskItemsEntity.ParamsEntity.SubmitListEntity> items = new ArrayList<>();
        List<TaskTrunkItemsInfo> data = adapter.getData();


        for (TaskTrunkItemsInfo info : data) {
            // Standards are kept in Hawk as a comma-separated string keyed by SCORINGSTANDARDS
            // plus the item id.
            String scoring = Hawk.get(IntentConfig.SCORINGSTANDARDS + info.getItemId());

            _SubmitTaskItemsEntity.ParamsEntity.SubmitListEntity params = new _SubmitTaskItemsEntity.ParamsEntity.SubmitListEntity();


            // An empty string or the "0" marker sends no standards; otherwise the split list is
            // passed through ArrayUtils.deleteRepeatAndZero and joined back.
            if (StringUtils.isEmpty(scoring)) {
                params.setScoringStandards("");
            } else {
                if (scoring.equals("0")) {
                    params.setScoringStandards("");
                } else {
                    String[] splitScoring = scoring.split(",");
                    String[] newStr = ArrayUtils.deleteRepeatAndZero(splitScoring);
                    params.setScoringStandards(ArrayUtils.ArrayToString(newStr));
                }

            }

            List<PictureUpload> pictures = PictureUploadDbHelper.getInstance().getAll(info.getItemId(), info.getTaskId(), UserAccountUtils.getAccount());
            if (pictures != null && pictures.size() > 0) {
                // File ids are joined with commas and the trailing comma is cut, so ids 12 and 15
                // give "12,15".
                StringBuilder builder = new StringBuilder();
                for (PictureUpload pictureUpload : pictures) {
                    builder.append(pictureUpload.getFileId() + ",");
                }
                if (StringUtils.isNotEmpty(builder.toString())) {
                    params.setFiles(builder.toString().substring(0, builder.length() - 1));
                }
            }

            params.setItemId(info.getItemId());
            params.setDesc(info.getDesc());

            // qualified is 1 for a deduct-points item with nothing stored or for the "0" marker, 0
            // for other items with nothing stored, and -1 whenever real standards are stored.
            if (StringUtils.isEmpty(scoring)) {
                if (info.getModel() != null) {
                    if (info.getModel() != null && info.getModel() != null && info.getModel() == InspectionConfig.MODEL_DEDUCT_POINTS) {
                        params.setQualified(1);
                    } else {
                        params.setQualified(0);
                    }

                } else {
                    params.setQualified(0);
                }
            } else {
                if (scoring.equals("0")) {
                    params.setQualified(1);
                } else {
                    params.setQualified(-1);
                }
            }
            items.add(params);
        }
        return items;
    }

    /**
     * Uploads one picked image off the UI thread and records the returned file id, URL and type
     * under gridItemid.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {
        /**
         * Each task gets its own client.
         */
        OkHttpClient client = new OkHttpClient();
        String path;

        public UploadTask(String path) {
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute and onPostExecute run on the UI thread, so the dialog and list can be
            // touched there.
            showProgressDialog("正在提交图片", getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On success the level is reloaded so the new picture shows; either way the dialog is
            // dismissed.
            if (aBoolean) {
                T.showShort(mContext, "图片提交成功！");
                loadTaskItems(itemId);
            } else {
                T.showShort(mContext, "图片提交失败！");
            }
            adapter.notifyDataSetChanged();
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            boolean bSuccess = false;
            // Runs on the background thread; gridItemid is read at this point, not when the task
            // was created.
            com.squareup.okhttp.Request request = getCompressFileRequest(InspectionUrlConfig.UPLOAD_URL(), path);
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    UploadFileEntity uploadEntity = InspectionJsonUtil.getUploadFileEntity(response.body().string());
                    PictureUpload pictureUpload = new PictureUpload();
                    // The upload is recorded locally only when the HTTP response is successful;
                    // getSubmitTaskItemsItems later sends its file id.
                    pictureUpload.setFileId(uploadEntity.getResult().getFileId());
                    pictureUpload.setItemId(gridItemid);
                    pictureUpload.setTaskId(taskId);
                    pictureUpload.setUrl(uploadEntity.getResult().getUrl());
                    pictureUpload.setType(uploadEntity.getResult().getType());
                    pictureUpload.setUserAccount(UserAccountUtils.getAccount());
                    PictureUploadDbHelper.getInstance().save(pictureUpload);
                    bSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Returning from finally hands back the flag for every outcome, so a caught
                // failure reaches onPostExecute as false.
                return bSuccess;
            }
        }
    }
}
