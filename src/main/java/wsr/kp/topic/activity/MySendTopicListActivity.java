/*
 * Shows the current user's own topics as a paged list with pull-to-refresh and load-more, and lets
 * the user cool, open or delete a row. Every server call goes through normalHandleData with a task
 * type, and BaseActivity hands the response back to onHandleRightData, onHandleErrorData or
 * onNetErrorHandle with that same type: 3 for list pages, and the cool and delete action codes for
 * row actions. Row callbacks from the adapter record the touched row in shared fields, which the
 * cool response and the EventBus handler later update. bPullDown, page and bHasGetRightData decide
 * which page is requested, whether results replace or append, and whether errors are shown.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.topic.adapter.TopicHeadAdapter;
import wsr.kp.topic.adapter.TopicListAdapter01;
import wsr.kp.topic.config.TopicMethodConfig;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.CoolAndCommentEvent;
import wsr.kp.topic.entity.request._CoolEntity;
import wsr.kp.topic.entity.request._DeleteTopicEntity;
import wsr.kp.topic.entity.request._VariousTopicListEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;
import wsr.kp.topic.listener.OnItemCommentListener;
import wsr.kp.topic.listener.OnItemCoolListener;
import wsr.kp.topic.listener.OnItemLayoutListener;
import wsr.kp.topic.listener.OnItemLongLayoutListener;
import wsr.kp.topic.utils.TopicJsonUtils;
import wsr.kp.topic.utils.TopicRequestUtils;

/**
 * 我发表过的话题
 */
public class MySendTopicListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OnItemCoolListener, OnItemLayoutListener, OnItemCommentListener, OnItemLongLayoutListener {
    private int layout_title_height;
    private RelativeLayout layout_office_topic;
    private ListViewForScrollView list_title;
    private TopicListAdapter01 adapter;
    private TextView tv_t_more;
    @Bind(R.id.tv_search_freedom_topic)
    TextView tvSearchFreedomTopic;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.lsv_topic)
    ListView lsvTopic;
    /**
     * Cool action sent by the last cool tap, 1 to cool and 0 to remove it; the cool response reads
     * it to set the row's cooled flag and to pick the toast.
     */
    private int type;
    @Bind(R.id.layout_topic_title)
    RelativeLayout layoutTopicTitle;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.btn_publish_topic)
    ImageView btnPublishTopic;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * pageCount is the page size sent with every list request. page is the next page to ask for:
     * it is reset to 1 on a successful pull-down and advanced only after a successful list response.
     */
    private int pageCount = 10;
    private int page = 1;
    /**
     * True while the latest list request is a pull-down: loadingTopicList then asks for page 1,
     * the list response replaces rows rather than appending them, and onHandleFinish stops the
     * refreshing indicator instead of the loading-more one.
     */
    private boolean bPullDown = false;
    private List<VariousTopicListEntity.ResultEntity.InfoListEntity> list_top, list;
    /**
     * model_item, viewHolderHelper_item and position_index hold the row last touched by a list
     * callback. The cool response and onEvent act on that row, so a newer tap changes the target
     * of a pending response; the delete response acts on the row kept when it was confirmed.
     */
    private VariousTopicListEntity.ResultEntity.InfoListEntity model_item;
    private BGAViewHolderHelper viewHolderHelper_item;
    private int position_index;
    // 待删除的 item 位置和组件
    private int position_delete;
    private BGAViewHolderHelper viewHolderHelper_delete;
    /**
     * Set on the first successful response of any task type and never cleared, so the error layout
     * can appear only until something has loaded once.
     */
    private boolean bHasGetRightData = false;
    private View vHead;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_topic_send;
    }

    /**
     * Order matters: initRefresh creates the adapter before the first pull-down load is sent,
     * because the list response writes into that adapter.
     */
    @Override
    protected void initParams() {
        initUI();
        initUIListHead();
        //设置刷新代理
        initRefresh();
        // Starts the first load directly as a pull-down, so page 1 is requested without the user
        // dragging.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void _onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies the cooled flag, cool count and comment count from the event onto model_item, the row
     * last opened or tapped, then redraws it at the position carried by the event. Nothing happens
     * if no row has been touched yet. Example: opening row 4 stores its model; when the detail
     * screen posts an event with position 4 and cool count 7, that model gets 7 and row 4 is
     * redrawn.
     */
    public void onEvent(CoolAndCommentEvent coolEvent) {
        final VariousTopicListEntity.ResultEntity.InfoListEntity entity_d = model_item;
        if (model_item != null) {
            entity_d.setCooled(coolEvent.getCooled());
            entity_d.setCoolCount(coolEvent.getCoolCount());
            entity_d.setNumberComment(coolEvent.getCommentCount());
            adapter.updateView(coolEvent.getPosition(), lsvTopic, entity_d, viewHolderHelper_item);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle("@" + getString(R.string.my));
    }

    private void initRefresh(){
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new
                BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);

        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Turning on the loading-more view shows an indicator at the bottom while
        // onBGARefreshLayoutBeginLoadingMore fetches the next page.
        rlLvRefresh.setIsShowLoadingMoreView(true);
        adapter = new TopicListAdapter01(mContext, 2, 1);
        lsvTopic.setAdapter(adapter);
    }

    private void onClick() {
        //错误重试

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state and resends a list request in the current
                // bPullDown mode, so after a failed load-more it asks for the stored page again,
                // not page 1.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingTopicList(3);
            }
        });
    }


    /**
     * Estimates the scroll offset in pixels from the first visible child. Rows above it are
     * counted at that child's height, plus the part of the child pushed above the top. Example:
     * first visible position 2, row height 100 and child top -30 give 30 + 200 = 230. Returns 0
     * when no rows are laid out.
     */
    public int getScrollY() {
        View c = lsvTopic.getChildAt(0); //this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = lsvTopic.getFirstVisiblePosition() ;
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight() ;
    }
    private void initUIListHead() {
        // Inflates the header layout and keeps references to its office-topic block, its inner
        // list and its more label; case 1 of onHandleRightData fills these and measures them.
        vHead = View.inflate(this, R.layout.t_head_item_topic,null);
        layout_office_topic = (RelativeLayout) vHead.findViewById(R.id.layout_office_topic);
        list_title = (ListViewForScrollView) vHead.findViewById(R.id.list_title);
        tv_t_more = (TextView) vHead.findViewById(R.id.tv_t_more);
    }

    private void loadingTopicList(int catagory) {
        // Sends page 1 on a pull-down and the stored page otherwise, with pageCount rows. The
        // category is also the task type, so a category-3 response lands in case 3.
        _VariousTopicListEntity entity = TopicRequestUtils.getVariousTopicListEntity(catagory, bPullDown ? 1 : page, pageCount);
        normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, catagory, AppConfig._TOPIC);

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Runs after every task, including cool and delete, and stops whichever indicator matches
        // bPullDown at that moment.
        if (bPullDown)
            rlLvRefresh.endRefreshing();
        else
            rlLvRefresh.endLoadingMore();

    }

    @Override
    protected void onHandleRightData(int taskType, String loadedString) {
        bHasGetRightData = true;
        switch (taskType) {
            //办事热门话题
            case 1: {
                //数据转换成实体
                VariousTopicListEntity entity_office = TopicJsonUtils.getVariousTopicListEntity(loadedString);
                list_top = entity_office.getResult().getInfoList();

                // Keeps at most the first three entries for the header list; a shorter list is
                // taken whole.
                List<VariousTopicListEntity.ResultEntity.InfoListEntity> list_head = new ArrayList<VariousTopicListEntity.ResultEntity.InfoListEntity>();
                for (int i = 0; i < list_top.size(); i++) {
                    if (i < 3) {
                        list_head.add(list_top.get(i));
                    }
                }
                //设置头布局ListView适配器
                TopicHeadAdapter adapter_head = new TopicHeadAdapter(mContext, list_head);
                list_title.setAdapter(adapter_head);
                //设置头布局高度
                int intw = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int inth = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                layout_office_topic.measure(intw, inth);
                layout_title_height = layout_office_topic.getMeasuredHeight();
            }
            break;
            //自由话题
            case 3: {
                VariousTopicListEntity entity_freedom = TopicJsonUtils.getVariousTopicListEntity(loadedString);
                list = entity_freedom.getResult().getInfoList();
                bHasGetRightData = true;
                // A pull-down replaces all rows and resets page, while load-more appends. page is
                // advanced either way, so after a pull-down it is 2, and the following load-more
                // requests ask for page 2, then 3.
                if (bPullDown) {
                    page = 1;
                    adapter.clear();
                    adapter.addNewData(list);
                } else {
                    adapter.addMoreData(list);
                }
                page++;
                // Checked after the update, so an empty first page shows the no-data layout, while
                // an empty load-more page leaves the existing rows visible.
                if (adapter.isEmpty())
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                else
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
            break;
            //点赞
            case TopicMethodConfig._App_Action_Cool: {
                // Acts on model_item, the row recorded by the last row callback, and sets its cool
                // count to the server's result. The cooled flag comes from type, the action that
                // was sent, not from the response.
                VariousTopicListEntity.ResultEntity.InfoListEntity entity = model_item;
                CoolEntity entity_cool = TopicJsonUtils.getCoolEntity(loadedString);
                entity.setCoolCount(entity_cool.getResult());
                if (type == 1) {
                    entity.setCooled(1);
                    T.showShort(mContext, getResources().getString(R.string.isCool));
                } else if (type == 0) {
                    entity.setCooled(0);
                    T.showShort(mContext, getResources().getString(R.string.noCool));
                }
                adapter.updateView(position_index, lsvTopic, entity, viewHolderHelper_item);
            }
            break;
            //删除话题
            case TopicMethodConfig._App_Action_DeleteTopic: {
                // Removes the row confirmed in the long-press dialog.
                adapter.deleteTopic(position_delete, lsvTopic, viewHolderHelper_delete);
                adapter.notifyDataSetChanged();
            }
            break;
        }
    }


    /**
     * A server-reported error shows the error layout with the RPC message only before any
     * successful response; after that, the current rows stay on screen.
     */
    @Override
    protected void onHandleErrorData(int taskType, String errorString) {
        //若未获取到数据
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorString));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        //若未获取到数据
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always asks for page 1.
        bPullDown = true;
        loadingTopicList(3);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more asks for the stored page; returning true keeps the loading-more state until
        // onHandleFinish calls endLoadingMore.
        bPullDown = false;
        loadingTopicList(3);
        return true;
    }

    @Override
    public void OnItemCoolListener(int itemIndex, final BGAViewHolderHelper viewHolderHelper, final VariousTopicListEntity.ResultEntity.InfoListEntity model) {
        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;
        if (model.getCooled() == 1) {
            type = 0;
        } else {
            type = 1;
        }
        sendCool(model.getTopicId(), type);
    }

    private void sendCool(int topicId, int type) {
        // Sent with task type _App_Action_Cool, so the response is handled by that case of
        // onHandleRightData.
        _CoolEntity entity = TopicRequestUtils.getCoolEntity(topicId, 3, type);
        normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Action_Cool, AppConfig._TOPIC);
    }

    @Override
    public void OnItemCommentListener(int itemIndex, BGAViewHolderHelper viewHolderHelper, VariousTopicListEntity.ResultEntity.InfoListEntity model) {
        //传递数据到话题详情
        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;
        Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
        intent.putExtra("comment", 1);
        intent.putExtra("web_url", model.getUrl());
        intent.putExtra("position", itemIndex);
        intent.putExtra("cooled", model.getCooled());
        intent.putExtra("commentCount", model.getNumberComment());
        intent.putExtra("coolCount", model.getCoolCount());
        intent.putExtra("id", model.getTopicId());
        mContext.startActivity(intent);
    }

    @Override
    public void OnItemLayoutListener(int itemIndex, BGAViewHolderHelper viewHolderHelper, VariousTopicListEntity.ResultEntity.InfoListEntity model) {
        //传递数据到话题详情
        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;
        Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
        intent.putExtra("web_url", model.getUrl());
        intent.putExtra("cooled", model.getCooled());
        intent.putExtra("position", itemIndex);
        intent.putExtra("id", model.getTopicId());
        intent.putExtra("coolCount", model.getCoolCount());
        intent.putExtra("commentCount", model.getNumberComment());
        mContext.startActivity(intent);
    }

    @Override
    public void OnItemLongLayoutListener(final int itemIndex, BGAViewHolderHelper viewHolderHelper, final VariousTopicListEntity.ResultEntity.InfoListEntity model) {
        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;
        if (PlatformUserInfoUtils.getPlatformUserId() == model.getCreaterId()) {
            new MaterialDialog.Builder(mContext)
                    .title(R.string.confirm_delete_topic)
                    .positiveText(getResources().getString(R.string.ok))
                    .negativeText(getResources().getString(R.string.cancel))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            // The index and view holder are copied only on confirm, so the delete
                            // response removes this row even if another row is touched before the
                            // response returns.
                            position_delete = itemIndex;
                            viewHolderHelper_delete = viewHolderHelper;
                            deleteTopic(model.getTopicId());
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    materialDialog.dismiss();
                }
            }).build().show();
        }
    }

    private void deleteTopic(int TopicId) {
        _DeleteTopicEntity entity = TopicRequestUtils.getDeleteTopicEntity(TopicId);
        normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Action_DeleteTopic, AppConfig._TOPIC);
    }
}
