/*
 * Shows a paged inspection task list with pull-down refresh and pull-up load-more. Each server
 * call goes through normalHandleData, and the base class callbacks onBeforeHandle,
 * onHandleRightData, onHandleFinish and the two error handlers branch on the request type. Tapping
 * a task checks the local database for its items. If there are none, it downloads them, saves them
 * on a worker thread and then opens either the distribution screen or the item list. Rows can also
 * be deleted or distributed. The fields currentEntity, putItemDone, isLoadFormWeb, bPullDown and
 * pageNum carry state from a request to its response, so each must be set before the request is
 * sent.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.TaskItemFatherAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.dialog.InspectionMenuPopuWondow;
import wsr.kp.inspection.entity.TaskItemIntentEntity;
import wsr.kp.inspection.entity.request._DeleteTaskEntity;
import wsr.kp.inspection.entity.request._DistributeTaskItemEntity;
import wsr.kp.inspection.entity.request._InspectTaskListEntity;
import wsr.kp.inspection.entity.request._TaskTrunkItemsEntity;
import wsr.kp.inspection.entity.response.InspectTaskListEntity;
import wsr.kp.inspection.entity.response.TaskTrunkItemsEntity;
import wsr.kp.inspection.util.BeanToDBUtils;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.scan.activity.CaptureActivity;

public class TaskListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
    BGAOnItemChildClickListener {
  
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.appbar) AppBarLayout appbar;
  @Bind(R.id.list_check_task) ListView listCheckTask;
  @Bind(R.id.rl_lv_refresh) BGARefreshLayout rlLvRefresh;
  @Bind(R.id.error_layout) EmptyLayout errorLayout;
  
  /**
   * Request codes for startActivityForResult, matched in onActivityResult. The scanner is started
   * without a result, so it has no code.
   */
  private int REQUEST_SEARCH = 101;
  private int REQUEST_BANK_BRANCH = 107;
  private int REQUEST_TASK_ITEMLIST = 108;
  
  private TaskItemFatherAdapter adapter;
  /**
   * True while the current list request is a pull-down. It picks page 1 or pageNum,
   * clear-and-replace or append, and which refresh indicator onHandleFinish ends.
   */
  private boolean bPullDown = false;
  /**
   * Set once any task list response succeeds. After that, error callbacks leave the list visible
   * instead of switching the error layout to a network error.
   */
  private boolean bHasGetRightData = false;
  
  /**
   * pageNum is the next page to request. A successful pull-down resets it to 1 and each list
   * response advances it.
   */
  private int pageNum = 1, pageSize = 10;
  private String startTime = "";
  private String endTime = "";
  private String taskName = "";
  private String location = "";
  /**
   * The task whose items are being fetched. It is read again on the worker thread and the UI
   * callback after the items response arrives.
   */
  private InspectTaskListEntity.ResultEntity.TaskListEntity currentEntity;
  /**
   * When true, a started task's item list opens once its items are saved. startSynchronous clears
   * it, so a resync of a started task only stores data.
   */
  private boolean putItemDone = false;
  
  /**
   * Picks the progress message for the next items request only, because onBeforeHandle resets it.
   */
  private boolean isLoadFormWeb = false;
  /**
   * -1 means no delete has been requested, and the delete response is ignored while it holds -1.
   */
  private long deleteTaskId = -1;
  private String deleteTitle;
  
  @Override protected int getLayoutId() {
    return R.layout.su_check_task_list;
  }
  
  /**
   * initRefresh ends with beginRefreshing, so the first page request starts inside this call.
   */
  @Override protected void initParams() {
    initUI();
    initRefresh();
    onEmptyClick();
    initListView();
  }
  
  private void initListView() {
    adapter = new TaskItemFatherAdapter(mContext);
    listCheckTask.setAdapter(adapter);
    adapter.setOnItemChildClickListener(this);
  }
  
  private void initUI() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setTitle("检查任务");
    toolbar.setOnMenuItemClickListener(onMenuItemClick);
  }
  
  /**
   * 加载任务报表list
   */
  private void loadTaskReportList() {
    // The page sent is 1 on pull-down and pageNum otherwise. After the first pull-down response
    // pageNum becomes 2, so the next load-more asks for page 2 with pageSize 10.
    _InspectTaskListEntity request = InspectionRequestUtil.getInspectTaskList2Entity(taskName
        , location, startTime, endTime, pageSize, bPullDown ? 1 : pageNum);
    normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
        InspectionMethodConfig._Inspect_Get_InspectTaskList, AppConfig._INSPECTION);
  }
  
  /**
   * 加载任务检查项
   */
  public void loadItem(long taskId) {
    _TaskTrunkItemsEntity request = InspectionRequestUtil.getTaskTrunkItemsEntity(taskId);
    normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
        InspectionMethodConfig._Inspect_Get_TaskTrunkItems, AppConfig._INSPECTION);
  }
  
  /**
   * With no stored items the task's items are downloaded, and the screen opens after saving. With
   * stored items, a started task opens its item list and any other task opens distribution with
   * item id 0.
   */
  @OnItemClick(R.id.list_check_task) public void itemGuardInChargeClick(AdapterView<?> parent,
      View view, int position, long id) {
    InspectTaskListEntity.ResultEntity.TaskListEntity model = adapter.getItem(position);
    currentEntity = model;
    List<TaskTrunkItemsInfo> items =
        TaskTrunkDbHelper.getInstance().findByTaskId(model.getTaskId());
    
    if (items == null || items.size() == 0) {
      startSynchronousJoinToNext(model);
    } else {
      if (model.getIsStarted() == IntentConfig.IS_STARTED) {
        startStartedItem(model.getNeedAll(), model.getTaskId(), model.getTaskName(),
            model.getIsStarted(), model.getUpdateStatus());
      } else {
        // currentEntity was just set to model, so these are the clicked row's values.
        startNotStartItem(model.getCheckManId(), 0, currentEntity.getTaskId(),
            currentEntity.getTaskName());
      }
    }
  }
  
  /**
   * Refetches a task's items even if they are stored. It shows the sync message, and because
   * putItemDone is false, a started task stays on this screen after the save.
   */
  public void startSynchronous(InspectTaskListEntity.ResultEntity.TaskListEntity currentEntity) {
    this.currentEntity = currentEntity;
    isLoadFormWeb = true;
    putItemDone = false;
    loadItem(currentEntity.getTaskId());
  }
  
  /**
   * Used when no items are stored. putItemDone is true, so after saving, a started task opens its
   * item list.
   */
  public void startSynchronousJoinToNext(InspectTaskListEntity.ResultEntity.TaskListEntity currentEntity) {
    this.currentEntity = currentEntity;
    putItemDone = true;
    loadItem(currentEntity.getTaskId());
  }
  
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_more, menu);
    return super.onCreateOptionsMenu(menu);
  }
  
  /**
   * 开始菜单操作
   *
   * @param type 1-选择网点,2-扫描,3-搜索
   */
  public void startMenuOperate(int type) {
    // Types other than 1 to 3 do nothing. Search and branch selection return results that trigger
    // a refresh, while the scanner is launched without a result.
    if (type == 3) {
      Intent intent = new Intent(mContext, TaskSearchActivity.class);
      startActivityForResult(intent, REQUEST_SEARCH);
    } else
      if (type == 2) {
        Intent intent_scan = new Intent(mContext, CaptureActivity.class);
        intent_scan.putExtra("inspection", 7);
        startActivity(intent_scan);
      } else
        if (type == 1) {
          Intent intent = new Intent(mContext, SelectBranchListActivity.class);
          startActivityForResult(intent, REQUEST_BANK_BRANCH);
        }
  }
  
  /**
   * Only menu_more opens the popup. Returning true marks every item click as handled.
   */
  private Toolbar.OnMenuItemClickListener onMenuItemClick =
      new Toolbar.OnMenuItemClickListener() {
        @Override public boolean onMenuItemClick(MenuItem item) {
          switch (item.getItemId()) {
            case R.id.menu_more:
              InspectionMenuPopuWondow popuWondow =
                  new InspectionMenuPopuWondow(TaskListActivity.this.mContext);
              popuWondow.showWondow(toolbar, 10, toolbar.getHeight());
              break;
            default:
              break;
          }
          return true;
        }
      };
  
  private void initRefresh() {
    // 设置刷新代理
    rlLvRefresh.setDelegate(this);
    // 设置下拉刷新和上拉加载更多的风格
    BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder =
        new BGAMoocStyleRefreshViewHolder(mContext, true);
    mStyleRefreshViewHolder.setUltimateColor(R.color.red);
    mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
    mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
    rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
    rlLvRefresh.setIsShowLoadingMoreView(true);
    // This calls onBGARefreshLayoutBeginRefreshing, which requests page 1.
    rlLvRefresh.beginRefreshing();
  }
  
  private void onEmptyClick() {
    // Tapping the error layout shows a loading state and retries by starting a pull-down refresh.
    errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        rlLvRefresh.beginRefreshing();
      }
    });
  }
  
  /**
   * 任务分发
   *
   * @param taskId 任务id
   */
  public void submitDistributeTaskItem(long taskId) {
    // The body lists each stored item of the task with its assigned check man.
    _DistributeTaskItemEntity request = InspectionRequestUtil.getDistributeTaskItemEntity(taskId,
        getDistributeTaskItem(taskId));
    normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
        InspectionMethodConfig._Inspect_Action_DistributeTaskItem, AppConfig._INSPECTION);
  }
  
  /**
   * 删除任务
   *
   * @param taskId 任务Id
   */
  private void deleteTask(long taskId) {
    _DeleteTaskEntity request = InspectionRequestUtil.getDeleteTaskEntity(taskId);
    normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
        InspectionMethodConfig._Inspect_Action_DeleteTask, AppConfig._INSPECTION);
  }
  
  /**
   * Records the id before sending, so the delete response passes the deleteTaskId -1 check. The
   * one-argument call below resolves to the private overload.
   */
  public void deleteTask(long taskId, String title) {
    deleteTaskId = taskId;
    deleteTitle = title;
    deleteTask(taskId);
  }
  
  /**
   * 得到分发的taskItem
   *
   * @param taskId TaskId
   */
  private List<_DistributeTaskItemEntity.ParamsEntity.ListEntity> getDistributeTaskItem(long taskId) {
    // Keyed by item id, so when two stored rows share an item id the later one wins. The returned
    // order follows the HashMap, not the database order.
    Map<Long, _DistributeTaskItemEntity.ParamsEntity.ListEntity> listEntityMap = new HashMap<>();
    List<TaskTrunkItemsInfo> items =
        TaskTrunkDbHelper.getInstance().getChildWithoutSonItemList(taskId);
    for (TaskTrunkItemsInfo info : items) {
      _DistributeTaskItemEntity.ParamsEntity.ListEntity listEntity =
          new _DistributeTaskItemEntity.ParamsEntity.ListEntity();
      // intValue unboxes the stored Long, so a row without a realCheckManId throws
      // NullPointerException here.
      listEntity.setRealCheckManId(info.getRealCheckManId().intValue());
      listEntity.setItemId(info.getItemId());
      listEntityMap.put(listEntity.getItemId(), listEntity);
    }
    return new ArrayList<>(listEntityMap.values());
  }
  
  /**
   * Chooses a progress dialog per request type. Unlisted types show none.
   */
  @Override protected void onBeforeHandle(final int taskType, final NormalRequest stringRequest) {
    super.onBeforeHandle(taskType, stringRequest);
    if (taskType == InspectionMethodConfig._Inspect_Get_TaskTrunkItems) {
      if (isLoadFormWeb) {
        showProgressDialog("数据同步中", getString(R.string.please_wait));
      } else {
        showProgressDialog("模板下载中", getString(R.string.please_wait));
      }
      // Reset so the next items request shows the download message unless startSynchronous sets
      // the flag again.
      isLoadFormWeb = false;
    } else
      if (taskType == InspectionMethodConfig._Inspect_Action_DistributeTaskItem) {
        showProgressDialog("任务下发中", getString(R.string.please_wait));
      } else
        if (taskType == InspectionMethodConfig._Inspect_Action_DeleteTask) {
          showProgressDialog(getString(R.string.common_tips), "正在删除任务，请稍候");
        } else
          if (taskType == InspectionMethodConfig._Inspect_Get_InspectTaskList) {
            showProgressDialog(getString(R.string.common_tips), "正在加载任务列表。。。");
          }
  }
  
  /**
   * The items dialog stays open here and is closed after the worker thread's save. Every request
   * type then ends the indicator chosen by the last list request's bPullDown.
   */
  @Override protected void onHandleFinish(int taskType) {
    super.onHandleFinish(taskType);
    if (taskType != InspectionMethodConfig._Inspect_Get_TaskTrunkItems) {
      dismissDialog();
    }
    if (bPullDown) {
      rlLvRefresh.endRefreshing();
    } else {
      rlLvRefresh.endLoadingMore();
    }
  }
  
  /**
   * Branches on request type. Any type not matched earlier is parsed as the task list.
   */
  @Override protected void onHandleRightData(final int taskType, final String json) {
    super.onHandleRightData(taskType, json);
    if (taskType == InspectionMethodConfig._Inspect_Action_DistributeTaskItem) {
      T.showLong(mContext, "请开始检查任务");
      // A successful distribution reloads the list from page 1.
      rlLvRefresh.beginRefreshing();
    } else
      if (taskType == InspectionMethodConfig._Inspect_Get_TaskTrunkItems) {
        // Parsing runs on the UI thread, and the database writes run on a new thread. Navigation
        // then returns to the UI thread via runOnUiThread.
        final TaskTrunkItemsEntity response = InspectionJsonUtil.getTaskTrunkItemsEntity(json);
        new Thread(new Runnable() {
          @Override public void run() {
            // Items are stored under currentEntity's task id before any screen opens, so the next
            // screen can read them from the database.
            BeanToDBUtils.saveTaskTrunkItems(response, currentEntity.getTaskId());
            BeanToDBUtils.saveScoringStandardList(response);
            TaskListActivity.this.runOnUiThread(new Runnable() {
              @Override public void run() {
                // A not-started task opens distribution with the check man id from the items
                // response, whatever putItemDone is. A started task opens its item list only when
                // putItemDone is true.
                if (currentEntity.getIsStarted() == IntentConfig.NOT_STARTED) {
                  startNotStartItem(response.getResult().getCheckManId(), 0,
                      currentEntity.getTaskId(), currentEntity.getTaskName());
                } else {
                  if (putItemDone) {
                    startStartedItem(currentEntity.getNeedAll(), currentEntity.getTaskId(),
                        currentEntity.getTaskName(), currentEntity.getIsStarted(),
                        currentEntity.getUpdateStatus());
                  }
                }
                // Closes the dialog that onHandleFinish left open for items requests.
                dismissDialog();
              }
            });
          }
        }).start();
      } else
        if (taskType == InspectionMethodConfig._Inspect_Action_DeleteTask) {
          if (deleteTaskId != -1) {
            long currentTime = System.currentTimeMillis();
            T.showShort(mContext, "任务已删除");
            L.i("hebing", "" + (System.currentTimeMillis() - currentTime));
            // The list reloads from page 1 while any open swipe row is closed. The task's local
            // rows are removed afterwards on a worker thread.
            rlLvRefresh.beginRefreshing();
            L.i("hebing", "" + (System.currentTimeMillis() - currentTime));
            adapter.closeOpenedSwipeItemLayoutWithAnim();
            adapter.notifyDataSetChanged();
            L.i("hebing", "" + (System.currentTimeMillis() - currentTime));
            new Thread(new Runnable() {
              @Override public void run() {
                // Removes the task's stored rows for the current account. deleteTaskId is read
                // when the thread runs.
                TaskTrunkDbHelper.getInstance().delete(deleteTaskId,
                    UserAccountUtils.getAccount());
              }
            }).start();
            L.i("hebing", "" + (System.currentTimeMillis() - currentTime));
          }
        } else {
          bHasGetRightData = true;
          InspectTaskListEntity response = InspectionJsonUtil.getInspectTaskListEntity(json);
          if (bPullDown) {
            // Set to 1 and then incremented below, so after a pull-down the next load-more asks
            // for page 2.
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(response.getResult().getTaskList());
          } else {
            adapter.addMoreData(response.getResult().getTaskList());
          }
          pageNum++;
          // The empty-state layout reflects the whole adapter, not just this page, so an empty
          // later page keeps the list shown.
          if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
          } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
          }
        }
  }
  
  /**
   * Applies to every request type. The network error layout replaces the list only if no list has
   * loaded yet.
   */
  @Override protected void onNetErrorHandle(int taskType) {
    super.onNetErrorHandle(taskType);
    dismissDialog();
    if (!bHasGetRightData) {
      errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
  }
  
  /**
   * Like onNetErrorHandle, but also shows the error message parsed from the response.
   */
  @Override protected void onHandleErrorData(int taskType, final String json) {
    super.onHandleErrorData(taskType, json);
    dismissDialog();
    if (!bHasGetRightData) {
      errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
      errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }
  }
  
  /**
   * Only the task's check man may open distribution. Other users only get a toast. Both callers
   * pass item id 0.
   */
  public void startNotStartItem(int checkManId, long itemId, long taskId, String name) {
    if (checkManId == UserAccountUtils.getUserId()) {
      Intent intent = new Intent(mContext, TaskDistributeActivity.class);
      intent.putExtra(IntentConfig.ITEMID, itemId);
      intent.putExtra(IntentConfig.TASKID, taskId);
      intent.putExtra(IntentConfig.TITLE_NAME, name);
      startActivity(intent);
    } else {
      T.showShort(mContext, "您不是任务负责人，无权分配检查项！");
    }
  }
  
  /**
   * isPass is stored as needAll, and itemId is always 0. A RESULT_OK return under
   * REQUEST_TASK_ITEMLIST reloads the list.
   */
  public void startStartedItem(int isPass, long taskId, String name, int isStarted,
      long uploadStatus) {
    TaskItemIntentEntity mEntity = new TaskItemIntentEntity();
    mEntity.setItemId(0);
    mEntity.setNeedAll(isPass);
    mEntity.setTaskId(taskId);
    mEntity.setTitle(name);
    mEntity.setIsStart(isStarted);
    mEntity.setUpdateStatus(uploadStatus);
    Intent intent = new Intent(mContext, TaskItemsListActivity.class);
    intent.putExtra(IntentConfig.TASK_ITEM_INTENT_EXTRA, mEntity);
    startActivityForResult(intent, REQUEST_TASK_ITEMLIST);
  }
  
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Nothing happens unless RESULT_OK is returned. A search replaces all four filters, and they
    // stay for every later page and refresh until the next search.
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_SEARCH) {
        startTime = data.getStringExtra(IntentConfig.SEARCH_START_TIME);
        endTime = data.getStringExtra(IntentConfig.SEARCH_END_TIME);
        taskName = data.getStringExtra(IntentConfig.SEARCH_CONDITION);
        location = data.getStringExtra(IntentConfig.SEARCH_LOCATION);
        rlLvRefresh.beginRefreshing();
      } else
        if (requestCode == REQUEST_TASK_ITEMLIST) {
          //刷新任务列表
          rlLvRefresh.beginRefreshing();
        } else
          if (requestCode == REQUEST_BANK_BRANCH) {
            rlLvRefresh.beginRefreshing();
          }
    }
  }
  
  // 下拉刷新
  @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // Because bPullDown is true, onHandleRightData resets pageNum to 1 and clears the adapter
    // before adding rows.
    bPullDown = true;
    // Page 1 is requested again, and its response resets pageNum and clears the adapter before
    // adding rows.
    loadTaskReportList();
  }
  
  // 上拉加载更多
  @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Requests pageNum and appends the result. Returning true keeps the loading-more view until
    // onHandleFinish calls endLoadingMore.
    bPullDown = false;
    loadTaskReportList();
    return true;
  }
  
  /**
   * Only btn_delete reacts. It asks for confirmation first, and the negative button just closes
   * the dialog.
   */
  @Override public void onItemChildClick(ViewGroup parent, View childView, final int position) {
    switch (childView.getId()) {
      case R.id.btn_delete:
        MaterialDialog dialog = new MaterialDialog.Builder(mContext).title(
            getString(R.string.reminder))
            .content(R.string.are_you_sure_delete_this_task)
            .negativeText(android.R.string.cancel)
            .onNegative(new MaterialDialog.SingleButtonCallback() {
              @Override public void onClick(@NonNull MaterialDialog dialog,
                  @NonNull DialogAction which) {
                dialog.dismiss();
              }
            })
            .positiveText(getResources().getString(R.string.ok))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // position was captured when the delete button was tapped. The row is looked up
                // again when the user confirms.
                long taskId = adapter.getItem(position).getTaskId();
                deleteTaskId = taskId;
                deleteTitle = adapter.getItem(position).getTaskName();
                deleteTask(taskId);
              }
            })
            .build();
        dialog.show();
        break;
      default:
        break;
    }
  }
}
