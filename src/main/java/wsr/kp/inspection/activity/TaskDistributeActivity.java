/*
 * Shows the sub-items of one task item, read from the local database. The user can drill into
 * items that have children, go back up, and send a chosen set of items to a person-picker screen
 * for distribution. itemIdArray and titles form a parallel stack of visited levels, and the top of
 * that stack is the current itemId and title. Every reload goes through
 * rlLvRefresh.beginRefreshing, whose delegate callback calls dealChildData for the current itemId
 * and status filter. A long press switches the list into checkbox mode, where taps select items
 * instead of navigating and the header shows cancel and submit.
 */
package wsr.kp.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.inspection.adapter.TaskDistributeAdapter;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.util.TaskItemStatusUtil;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;

/**
 * The activity is the refresh layout's delegate, so each beginRefreshing call lands in
 * onBGARefreshLayoutBeginRefreshing.
 */
public class TaskDistributeActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.btn_cancle)
    Button btnCancle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.layout_left)
    RelativeLayout layoutLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.layout_right)
    RelativeLayout layoutRight;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.layout_status)
    LinearLayout layoutStatus;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    /**
     * Set true when a refresh begins and false when load-more begins; dealChildData reads it to
     * end the matching animation.
     */
    private boolean bPullDown = false;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private long taskId;
    private long itemId;
    /**
     * Request code for the person-picker screen; onActivityResult reloads only for this code
     * together with RESULT_OK.
     */
    private int REQUEST_TASK_DETAIL = 103;
    private String title;

    /**
     * Status filter passed to the database query; it stays 0 until a status is picked in the
     * popup, which stores that entry's code.
     */
    private int isDistributed;

    /**
     * Stack of visited item ids whose bottom entry is the item from the intent; titles holds the
     * name shown for each entry at the same index.
     */
    private List<Long> itemIdArray = new ArrayList<Long>();
    private List<String> titles = new ArrayList<>();

    private TaskDistributeAdapter adapter;

    private SingleChoicePopuWindow popupWindow;

    private ReportFixPopuWindowAdapter popuWindowAdapter;//底部下拉框适配器

    /**
     * -1 means no status has been picked yet, so the popup adapter receives -1 on its first
     * opening.
     */
    private int selectPosition=-1;//底部下拉框选择位置


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_distribute_item;
    }

    /**
     * initData must run before the refresh, which reads taskId and itemId, and initListView must
     * create the adapter before beginRefreshing, because the load writes into it.
     */
    @Override
    protected void initParams() {
        initData();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
    }

    private void initListView() {
        adapter = new TaskDistributeAdapter(mContext);
        lvList.setAdapter(adapter);
    }


    /**
     * Builds a new popup and adapter on every status tap; the previous pick survives only through
     * selectPosition, which uiClick passes to the new adapter.
     */
    private void initPopuWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.sv_report_fix_popuwindow, null);// 获取自定义布局文件的视图
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        //适配器
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, TaskItemStatusUtil.initPopuStatusDatas(mContext));
        // 创建一个PopuWidow对象
        popupWindow = new SingleChoicePopuWindow(contentView,
                -1, -1, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置允许点击
        popupWindow.setTouchable(true);
        // 刷新
        popupWindow.update();
        iv_head.setBackgroundResource(R.drawable.ic_down_left);

        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Picking a status stores its code as the filter, remembers the row for the next
                // opening, shows its name and reloads the current level.
                final PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                isDistributed = entity.getCode();
                selectPosition = position;
                tvStatus.setText(entity.getName());
                rlLvRefresh.beginRefreshing();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Switches the header to selection mode: back is hidden with INVISIBLE, which keeps its space,
     * and cancel and submit are shown.
     */
    private void showtaskItemsButton() {
        ivBack.setVisibility(View.INVISIBLE);
        btnCancle.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // When extras are missing, taskId and itemId become 0 and title becomes null; the starting
        // item is pushed as the stack's first entry.
        taskId = getIntent().getLongExtra(IntentConfig.TASKID, 0);
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
        title = getIntent().getStringExtra(IntentConfig.TITLE_NAME);
        itemIdArray.add(itemId);
        titles.add(title);
        tvTitle.setText(title);
    }

    /**
     * Loads the children of itemId within taskId for the current status filter, then replaces the
     * list with those children that have children of their own.
     */
    private void dealChildData(long itemId) {

        List<TaskTrunkItemsInfo> itemList=TaskTrunkDbHelper.getInstance().getChildItemList(itemId,taskId,isDistributed);

        final List<TaskTrunkItemsInfo> sonList = new ArrayList<>();//有子项的部件
        // Items without children are dropped, so each row added here can be drilled into.
        for (TaskTrunkItemsInfo info : itemList) {
            if (info.getHasSon() == IntentConfig.HAS_SON)
                sonList.add(info);
        }

        adapter.clear();
        adapter.addNewData(sonList);
        // onBGARefreshLayoutBeginRefreshing sets bPullDown to true before calling here, so a
        // refresh ends through endRefreshing.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @OnClick({R.id.btn_submit, R.id.iv_back, R.id.btn_cancle,R.id.layout_status})
    public void uiClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:

                // Tapping submit with nothing ticked shows a prompt and stays on the screen.
                if (adapter.getSelecteds().size() == 0) {
                    T.showShort(mContext, "请至少选择一个分配项");
                    return;
                }

                Intent intent = new Intent(mContext, QueryPersonListActivity.class);
                intent.putExtra(IntentConfig.TASKID, taskId);
                // The selection is put in as a Serializable extra under ITEMID, so the list the
                // adapter returns must be serializable at runtime.
                intent.putExtra(IntentConfig.ITEMID, (Serializable)adapter.getSelecteds());
                startActivityForResult(intent, REQUEST_TASK_DETAIL);
                break;
            case R.id.iv_back:
                // One entry or fewer means the root level is shown, so back closes the screen.
                if (itemIdArray == null || itemIdArray.size() <= 1) {
                    finish();
                } else {
                    if (adapter.isShowCheckbox()) {
                        adapter.setShowCheckbox(false);
                        adapter.notifyDataSetChanged();
                        showTaskItemsImageView();
                    }
                    // Long.valueOf makes this call remove(Object), so the current id is dropped by
                    // value rather than by index.
                    itemIdArray.remove(Long.valueOf(itemId));
                    titles.remove(title);

                    // The new top of the stack becomes current, and the title is read at the same
                    // index because both lists grow and shrink together. Example: a stack of 10,
                    // 25, 31 with 31 current becomes 10, 25, with itemId 25 and the title at index
                    // 1.
                    itemId = itemIdArray.get(itemIdArray.size() - 1);
                    title = titles.get(itemIdArray.size() - 1);
                    tvTitle.setText(title);
                    rlLvRefresh.beginRefreshing();
                }
                break;
            case R.id.btn_cancle:
                if (adapter.isShowCheckbox()) {
                    adapter.setShowCheckbox(false);
                    adapter.notifyDataSetChanged();
                    showTaskItemsImageView();
                }
                break;
            case R.id.layout_status:
                initPopuWindow();
                popuWindowAdapter.setPositon(selectPosition);
                // A popup that is already showing is dismissed before the new one is shown under
                // the tapped status bar.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(v);
                break;
        }
    }

    /**
     * Returning true consumes the long press, so Android does not also deliver an item click for
     * it.
     */
    @OnItemLongClick(R.id.lv_list)
    public boolean itemClickLong(AdapterView<?> parent, View view, int position,
                                 long id) {
        showtaskItemsButton();
        adapter.setShowCheckbox(true);
        adapter.notifyDataSetChanged();
        return true;
    }

    @OnItemClick(R.id.lv_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position,
                                       long id) {
        final TaskTrunkItemsInfo entity = adapter.getItem(position);
        // In checkbox mode a tap passes the item's id to the adapter's selection instead of
        // navigating.
        if (adapter.isShowCheckbox()) {
            adapter.select(adapter.getItem(position).getItemId());
            adapter.notifyDataSetChanged();
        } else {
            // 有子节点
            if (hasSon(entity.getHasSon())) {
                joinNextLevel(entity);
            }
        }
    }

    private void showTaskItemsImageView() {
        btnSubmit.setVisibility(View.GONE);
        btnCancle.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * The contains check stops an id from being pushed twice; the item then becomes current and
     * its children are loaded.
     */
    private void joinNextLevel(TaskTrunkItemsInfo itemBean) {
        if (!itemIdArray.contains(itemBean.getItemId())) {
            itemIdArray.add(itemBean.getItemId());
            titles.add(itemBean.getItemName());
        }
        itemId = itemBean.getItemId();
        title = itemBean.getItemName();
        tvTitle.setText(title);
        rlLvRefresh.beginRefreshing();
    }

    private boolean hasSon(int hasSon) {
        return hasSon == IntentConfig.HAS_SON;
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        final BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Pull-down and the load-more view are both off, so refreshes start only from
        // beginRefreshing calls in this class.
        rlLvRefresh.setIsShowLoadingMoreView(false);
        rlLvRefresh.setPullDownRefreshEnable(false);
    }


    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout puts it into the loading state and retries the load.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful distribution, the screen leaves checkbox mode, empties the list,
        // restores the back button and reloads the current level.
        if (requestCode == REQUEST_TASK_DETAIL && resultCode == Activity.RESULT_OK) {
            if (adapter.isShowCheckbox()) {
                adapter.setShowCheckbox(false);
            }
            adapter.clearList();
            showTaskItemsImageView();
            rlLvRefresh.beginRefreshing();
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        dealChildData(itemId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load.
        bPullDown = false;
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only the first back-key event is handled here, and repeats while the key is held fall
        // through to super. The event is consumed in both branches, including when the screen
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (itemIdArray == null || itemIdArray.size() <= 1) {
                finish();
            } else {
                if (adapter.isShowCheckbox()) {
                    adapter.setShowCheckbox(false);
                    adapter.notifyDataSetChanged();
                    showTaskItemsImageView();
                }
                itemIdArray.remove(Long.valueOf(itemId));
                titles.remove(title);

                itemId = itemIdArray.get(itemIdArray.size() - 1);
                title = titles.get(itemIdArray.size() - 1);
                tvTitle.setText(title);
                rlLvRefresh.beginRefreshing();
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is handled as going up one level, and the method returns true in each
        // case.
        if (itemIdArray == null || itemIdArray.size() <= 1) {
            finish();
        } else {
            itemIdArray.remove(Long.valueOf(itemId));
            titles.remove(title);

            itemId = itemIdArray.get(itemIdArray.size() - 1);
            title = titles.get(itemIdArray.size() - 1);
            tvTitle.setText(title);
            rlLvRefresh.beginRefreshing();
        }
        return true;
    }
}
