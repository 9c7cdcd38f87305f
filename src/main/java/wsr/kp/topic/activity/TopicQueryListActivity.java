/*
 * Shows a paged, searchable list of topics for one category and lets the user like, open or delete
 * rows. Refresh, load-more, search edits and the error view all go through loadQueryList, which
 * sends a query with normalHandleData. Replies return in onHandleRightData keyed by task type, and
 * onHandleFinish stops whichever animation bPullDown marks. Item callbacks save the touched row in
 * shared fields, and the like reply and onEvent later write new counts into that saved row. A
 * confirmed delete stores its row in separate fields that the delete reply and later refreshes
 * use.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.topic.adapter.TopicListAdapter01;
import wsr.kp.topic.config.TopicMethodConfig;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.CoolAndCommentEvent;
import wsr.kp.topic.entity.request._CoolEntity;
import wsr.kp.topic.entity.request._DeleteTopicEntity;
import wsr.kp.topic.entity.request._TopicByQueryEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;
import wsr.kp.topic.listener.OnItemCommentListener;
import wsr.kp.topic.listener.OnItemCoolListener;
import wsr.kp.topic.listener.OnItemLayoutListener;
import wsr.kp.topic.listener.OnItemLongLayoutListener;
import wsr.kp.topic.utils.TopicJsonUtils;
import wsr.kp.topic.utils.TopicRequestUtils;

public class TopicQueryListActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate, OnItemCoolListener, OnItemLayoutListener,
        OnItemCommentListener, OnItemLongLayoutListener{

    @Bind(R.id.report_title_back)
    ImageView reportTitleBack;

    @Bind(R.id.edt_query_topic)
    EditText  edt_query_topic;

    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;

    @Bind(R.id.lsv_topic)
    ListView lsvTopic;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    @Bind(R.id.tv_topic_query_title)
    TextView tvTopicQueryTitle;

    @Bind(R.id.img_t_search)
    ImageView imgTSearch;

    @Bind(R.id.img_t_edt_search)
    ImageView imgTEdtSearch;

    private TopicListAdapter01 adapter;

    /**
     * True while the search box replaces the title; only the search icon's click flips it.
     */
    private Boolean isSearch = false;

    /**
     * Query text sent with every list request; it becomes an empty string when the box is cleared.
     */
    private String titleConditions = "";

    /**
     * 1-based page of the next list request. It goes back to 1 on a successful refresh or on a search edit, and
     * only a successful list reply moves it on.
     */
    private int page = 1;

    /**
     * Rows asked for in each list request.
     */
    private static final int page_count = 10;

    /**
     * Set before each list request. It decides whether page 1 or the stored page is asked, whether
     * the reply replaces or appends rows, and which animation onHandleFinish stops. Like and
     * delete replies also pass through onHandleFinish, so they stop the animation chosen by the
     * last list request.
     */
    private boolean bPullDown = false;

    /**
     * Set by the first successful list reply and never reset. From then on, error replies leave
     * the list on screen instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;

    private BGAViewHolderHelper viewHolderHelper_item;

    /**
     * Row last touched through an item callback. The like reply and onEvent change this object and
     * redraw the row at position_index with viewHolderHelper_item.
     */
    private VariousTopicListEntity.ResultEntity.InfoListEntity model_item;

    /**
     * Comes from the intent's "category" extra and defaults to 0. Values 1 and 2 pick the title
     * and hint in initUI, and the value also goes into every list request and into the adapter.
     */
    private int category;

    /**
     * 1 asks to like the row and 0 to unlike it, chosen from the row's current cooled flag.
     */
    private int type;

    private int position_index;

    // 待删除的 item 位置和组件
    private int position_delete;

    /**
     * Null until a delete is confirmed. After that it stays set, so every later refresh reply
     * passes it to showDeleteTopicItem.
     */
    private BGAViewHolderHelper viewHolderHelper_delete;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_topic_query_list;
    }

    @Override
    protected void initParams() {

        initData();
        initUI();
        setTopicAdapter();

        // Calls the refresh callback directly so the first page loads at start without a pull.
        this.onBGARefreshLayoutBeginRefreshing(rlLvRefresh);

        onClick();

        // onEvent only receives events posted after this registration.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void _onDestroy() {
        // Matches the register in initParams, so the bus stops calling onEvent on this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies like and comment counts from a bus event to model_item, the row saved by the last
     * item callback. The row is redrawn at the position the event carries, using the holder saved
     * by that same callback.
     */
    public void onEvent(CoolAndCommentEvent coolEvent) {

        VariousTopicListEntity.ResultEntity.InfoListEntity entity_d=model_item;

        entity_d.setCooled(coolEvent.getCooled());
        entity_d.setCoolCount(coolEvent.getCoolCount());
        entity_d.setNumberComment(coolEvent.getCommentCount());

        adapter.updateView(coolEvent.getPosition(),lsvTopic,entity_d,viewHolderHelper_item);

    }

    private void initData() {
        // A missing extra gives 0, and initUI then leaves the default title layout as it is.
        category = this.getIntent().getIntExtra("category",0);
    }


    private void initUI() {
        // Category 2 opens straight in search mode: the box and its icon are shown, and the title
        // and search icon are gone. Category 1 keeps the title until the search icon is tapped.
        switch (category) {
            case  1:
                tvTopicQueryTitle.setText(getResources().getString(R.string.official_message));
                edt_query_topic.setHint(getResources().getString(R.string.srh_topic_official));
                break;
            case  2:
                tvTopicQueryTitle.setText(getResources().getString(R.string.freedom_message));
                edt_query_topic.setHint(getResources().getString(R.string.srh_topic_freedom));
                imgTSearch.setVisibility(View.GONE);
                tvTopicQueryTitle.setVisibility(View.GONE);
                edt_query_topic.setVisibility(View.VISIBLE);
                imgTEdtSearch.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void loadQueryList() {
        // Pull-down and search always ask for page 1, while load-more asks for the stored page.
        // For example, after a refresh reply page is 2, so the next load-more asks for page 2 of
        // 10 rows.
        _TopicByQueryEntity _topicByQueryEntity = TopicRequestUtils.getTopicByQueryEntity(
                titleConditions,bPullDown ? 1 : page,page_count,category);
        normalHandleData(_topicByQueryEntity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                TopicMethodConfig._App_Get_TopicByQuery, AppConfig._TOPIC);
    }


    /**
     * Reply arrives as task type 108 and removes the row at position_delete.
     */
    private void deleteTopic(int topicId) {
        // topicId comes from the long-pressed row's model.
        _DeleteTopicEntity _deleteTopicEntity = TopicRequestUtils.getDeleteTopicEntity(topicId);
        normalHandleData(_deleteTopicEntity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                TopicMethodConfig._App_Action_DeleteTopic, AppConfig._TOPIC);
    }

    private void setTopicAdapter() {

        // Making this activity the delegate routes pull-down and load-more gestures to the two
        // callbacks below.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Lets the layout show its loading-more view, which onHandleFinish later closes with
        // endLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);

        // The adapter gets the same category that the list requests send.
        adapter = new TopicListAdapter01(mContext,category,2);

        lsvTopic.setAdapter(adapter);

    }

    private void onClick() {
        imgTSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the title bar between title mode and search mode. INVISIBLE hides the
                // other views but keeps their space in the layout.
                if (isSearch) {
                    imgTSearch.setVisibility(View.VISIBLE);
                    tvTopicQueryTitle.setVisibility(View.VISIBLE);
                    edt_query_topic.setVisibility(View.INVISIBLE);
                    imgTEdtSearch.setVisibility(View.INVISIBLE);
                    isSearch = false;
                } else {
                    imgTSearch.setVisibility(View.INVISIBLE);
                    tvTopicQueryTitle.setVisibility(View.INVISIBLE);
                    edt_query_topic.setVisibility(View.VISIBLE);
                    edt_query_topic.setFocusable(true);
                    edt_query_topic.setCursorVisible(true);
                    imgTEdtSearch.setVisibility(View.VISIBLE);
                    isSearch = true;
                }
            }
        });

        edt_query_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both branches clear the rows at once. The only difference is the query text, so
                // an emptied box sends an empty condition. Every keystroke sends a new request.
                if(charSequence.toString()!=null&&!charSequence.toString().equals("")){
                    titleConditions = charSequence.toString();
                    adapter.clear();
                }else{
                    titleConditions = "";
                    adapter.clear();
                }

                // A search edit is handled like a pull-down, so its reply replaces the list.
                page = 1;
                bPullDown = true;
                loadQueryList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        reportTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //首先改变当前的状态
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retries with the bPullDown left by the last list request. After a failed first
                // load that flag is still true, so the retry asks for page 1.
                loadQueryList();
            }
        });


    }

    @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh always asks for the first page.
        bPullDown = true;
        loadQueryList();
    }

    @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadQueryList();
        // Returning true tells the layout that a load has started, so its loading view stays until
        // endLoadingMore runs.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

        // Uses the flag set by the most recent list request, whatever task just finished.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }


    @Override
    protected void onHandleRightData(int taskType, String s) {

        switch (taskType) {
            case TopicMethodConfig._App_Get_TopicByQuery:

                bHasGetRightData = true;
                VariousTopicListEntity entity = TopicJsonUtils.getVariousTopicListEntity(s);

                List<VariousTopicListEntity.ResultEntity.InfoListEntity> list =
                        entity.getResult().getInfoList();

                // A pull-down reply replaces all rows and a load-more reply appends. The page is
                // reset to 1 here and incremented below, so after a refresh the next load-more
                // asks for page 2.
                if (bPullDown) {
                    //加载最新的
                    page = 1;
                    adapter.clear();
                    adapter.addNewData(list);
                    // viewHolderHelper_delete is non-null only after a delete has been confirmed.
                    if(viewHolderHelper_delete!=null){
                        // Applies the confirmed delete display again at the remembered position
                        // after the rows have been replaced.
                        adapter.showDeleteTopicItem(position_delete,lsvTopic,viewHolderHelper_delete);
                    }
                }else{
                    adapter.addMoreData(list);
                }

                // Advances by one page after every successful list reply, however many rows it
                // held.
                page++;

                // The no-data view shows only when no rows remain after the merge.
                if (adapter.isEmpty()) {
                     errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                     errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }

                break;

            case TopicMethodConfig._App_Action_Cool:

                // The reply's result becomes the row's like count. The type chosen in
                // OnItemCoolListener sets the cooled flag and picks the toast.
                CoolEntity entity_cool = TopicJsonUtils.getCoolEntity(s);
                VariousTopicListEntity.ResultEntity.InfoListEntity entity_item = model_item;

                entity_item.setCoolCount(entity_cool.getResult());

                if (type == 1) {
                    entity_item.setCooled(1);
                    T.showShort(mContext, getResources().getString(R.string.isCool));
                } else if (type == 0) {
                    entity_item.setCooled(0);
                    T.showShort(mContext, getResources().getString(R.string.noCool));
                }
                adapter.updateView(position_index,lsvTopic,entity_item,viewHolderHelper_item);
                break;

            case TopicMethodConfig._App_Action_DeleteTopic:
                // position_delete is the row whose delete was confirmed.
                adapter.deleteTopic(position_delete,lsvTopic,viewHolderHelper_delete);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

        // Errors take over the screen only before any list reply has succeeded. After that the
        // loaded list stays visible. The message shown is the RPC error text parsed from s.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Same rule for network failures, without a message.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }


    @Override
    public void OnItemCoolListener(int itemIndex, BGAViewHolderHelper viewHolderHelper,
                                   VariousTopicListEntity.ResultEntity.InfoListEntity model) {

        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;

        // Flips the current state: a liked row (1) sends 0, and any other value sends 1.
        if (model.getCooled() == 1) {
            type = 0;
        } else {
            type = 1;
        }
        sendCool(model.getTopicId(),type);

    }

    private void sendCool(int id,int type) {
        _CoolEntity _coolEntity = TopicRequestUtils.getCoolEntity(id,3,type);
        // The reply comes back in onHandleRightData as _App_Action_Cool.
        normalHandleData(_coolEntity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                TopicMethodConfig._App_Action_Cool, AppConfig._TOPIC);
    }


    @Override
    public void OnItemCommentListener(int itemIndex, BGAViewHolderHelper viewHolderHelper,
                                      VariousTopicListEntity.ResultEntity.InfoListEntity
                                              model) {

        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;

        // Opens the same details screen as a row tap, with an extra "comment" of 1. The row's
        // position, id and current counts go along with it.
        Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
        intent.putExtra("comment",1);
        intent.putExtra("web_url",model.getUrl());
        intent.putExtra("position",itemIndex);
        intent.putExtra("cooled",model.getCooled());
        intent.putExtra("id",model.getTopicId());
        intent.putExtra("coolCount",model.getCoolCount());
        intent.putExtra("commentCount",model.getNumberComment());
        startActivity(intent);
    }

    @Override
    public void OnItemLayoutListener(int itemIndex, BGAViewHolderHelper viewHolderHelper,
                                     VariousTopicListEntity.ResultEntity.InfoListEntity model) {

        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;

        // Plain row tap: the same extras as the comment path, but without the "comment" flag.
        Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
        intent.putExtra("web_url",model.getUrl());
        intent.putExtra("cooled",model.getCooled());
        intent.putExtra("position",itemIndex);
        intent.putExtra("id",model.getTopicId());
        intent.putExtra("coolCount",model.getCoolCount());
        intent.putExtra("commentCount",model.getNumberComment());
        startActivity(intent);
    }


    @Override
    public void OnItemLongLayoutListener(int itemIndex, BGAViewHolderHelper viewHolderHelper,
                                         final VariousTopicListEntity.ResultEntity.InfoListEntity model) {

        viewHolderHelper_item = viewHolderHelper;
        model_item = model;
        position_index = itemIndex;

        int platformId = PlatformUserInfoUtils.getPlatformUserId();
        // Only the topic's creator gets the delete dialog; a long press on anyone else's row does
        // nothing.
        if (platformId == model.getCreaterId()) {
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(R.string.confirm_delete_topic)
                    .positiveText(getResources().getString(R.string.ok))
                    .negativeText(getResources().getString(R.string.cancel))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The delete target is saved only on confirm, so Cancel leaves the
                            // earlier delete fields as they were.
                            position_delete = itemIndex;
                            viewHolderHelper_delete = viewHolderHelper;
                            deleteTopic(model.getTopicId());
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).build();

            dialog.show();
        }
    }
}
