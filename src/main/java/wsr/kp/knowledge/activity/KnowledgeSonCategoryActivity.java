/*
 * Shows a row of scrollable sub-category tabs above a paged, pull-to-refresh list of knowledge
 * documents. On start it seeds a fixed home tab with id 0 and wires the toolbar and list. It then
 * sends two JSON-RPC requests through the base class's normalHandleData: one for a document page
 * and one for the sub-categories. Replies return to onHandleRightData tagged with the CATEGORY or
 * LIST task code; a category reply rebuilds the tab row, and a page reply either replaces or
 * extends list_all, which backs the adapter. Tapping a tab, pulling down, or a WatchFaultInfo
 * notification restarts at page 1, while pulling up asks for the next page.
 */
package wsr.kp.knowledge.activity;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.knowledge.adapter.KnowledgeSonPagerAdapter;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.KnowledgeChannelItemInfo;
import wsr.kp.knowledge.entity.request._KnowledgeSonCategoryListEntity;
import wsr.kp.knowledge.entity.request._KnowledgeSonPageInfoListEntity;
import wsr.kp.knowledge.entity.response.KnowledgeSonCategoryListEntity;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.knowledge.widget.ColumnHorizontalScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.observable.WatchFaultInfo;

public class KnowledgeSonCategoryActivity extends BaseActivity implements Observer {

    /**
     * 自定义HorizontalScrollView
     */
    @Bind(R.id.mRadioGroup_content)
    LinearLayout mRadioGroup_content;
    @Bind(R.id.mColumnHorizontalScrollView)
    ColumnHorizontalScrollView mColumnHorizontalScrollView;
    @Bind(R.id.shade_left)
    ImageView shade_left;
    @Bind(R.id.shade_right)
    ImageView shade_right;
    @Bind(R.id.rl_column)
    RelativeLayout rl_column;
    @Bind(R.id.button_more_columns)
    ImageView button_more_columns;
    @Bind(R.id.ll_more_columns)
    LinearLayout ll_more_columns;

    @Bind(R.id.category_line)
    View category_line;

    @Bind(R.id.listView_knowledge)
    RefreshableListView listView_knowledge;
    @Bind(R.id.toast_conten)
    RelativeLayout toast_conten;
    @Bind(R.id.fragment_layout)
    RelativeLayout fragment_layout;
    @Bind(R.id.layout_activity_knowledge)
    LinearLayout layout_activity_knowledge;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 屏幕宽度
     */
    private int mScreenWidth = 0;
    /**
     * Item宽度
     */
    private int mItemWidth = 0;

    /**
     * Created in initUi over list_all, which is only cleared and refilled afterwards, never
     * reassigned; each change is followed by notifyDataSetChanged.
     */
    private KnowledgeSonPagerAdapter adapter;

    /**
     * Source of the tabs: index 0 always holds the local home entry with id 0, and server
     * categories follow in reply order, so a tab's position is also its index here.
     */
    private List<KnowledgeSonCategoryListEntity.ResultEntity.SonCategoryListEntity> list_SonCategory;
    /**
     * Built from list_SonCategory by initColumnData and read by initTabColumn for the tab count
     * and text; cleared before each rebuild so entries are not doubled.
     */
    private ArrayList<KnowledgeChannelItemInfo> userChannelLists;
    /**
     * The page from the latest reply, reassigned on every list reply, as opposed to list_all,
     * which holds every row shown.
     */
    private List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> list;
    /**
     * Replaced by a reply to a pull-down, tab change or observer refresh, and appended to by a
     * reply to a pull-up.
     */
    private List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> list_all;

    /**
     * 请求CODE
     */
    private final static int CATEGORY = 1;
    /**
     * Task codes sent with each request and handed back to the callbacks, which use them to tell a
     * category reply from a page reply.
     */
    private final static int LIST = 2;

    /**
     * Page to ask for next; starts at 1 and rises only after a reply with at least one item, so an
     * empty or failed reply leaves the same page to be requested again.
     */
    private int pageNum = 1;
    /**
     * Also the full-page threshold: a reply shorter than this marks the end of the data.
     */
    private int pageSize = 10;

    private int columnSelectIndex = 0;          //标识选中第几个
    /**
     * Sent with every page request; it starts at 0, the id of the seeded home tab, so the first
     * load is for that tab.
     */
    private int sonCategory = 0;             //标识具体栏目

    /**
     * True when the next reply should replace the list, false when it should be appended; the
     * finish and network-error callbacks also use it to pick which refresh indicator to end.
     */
    private boolean mIsPullDown = true;

    /**
     * Only the query item opens KnowledgeBaseQueryActivity, but every item, handled or not, is
     * reported as consumed by returning true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_query_security:
                    startActivity(KnowledgeBaseQueryActivity.class);
                    break;
            }
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.k_aty_soncategory_list;
    }

    /**
     * Order matters: initData must create list_all before initUi hands it to the adapter, and
     * initUi must run before the requests because their callbacks use the adapter and list view.
     * The page request is sent before the category request, both at IMMEDIATE priority.
     */
    @Override
    protected void initParams() {

        initData();
        initUi();
        loadingKnowledgeSonPageInfoList();
        loadingKnowledgeSonCategoryList();
        OnClickListener();
    }

    /**
     * Seeds the tab source with a local home entry (id 0), so a tab exists for index 0 before the
     * category reply arrives.
     */
    private void initData() {
        list_SonCategory = new ArrayList<>();
        KnowledgeSonCategoryListEntity.ResultEntity.SonCategoryListEntity newSonCategoryEntity = new KnowledgeSonCategoryListEntity.ResultEntity.SonCategoryListEntity();
        newSonCategoryEntity.setId(0);
        newSonCategoryEntity.setName("首页");
        list_SonCategory.add(newSonCategoryEntity);
        userChannelLists = new ArrayList<>();

        list = new ArrayList<>();
        list_all = new ArrayList<>();
    }

    private void OnClickListener() {
        listView_knowledge.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        listView_knowledge.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
            // Restarts at page 1 with mIsPullDown set, so the reply replaces list_all. The header
            // and footer are disabled here and are enabled again by onHandleFinish or
            // onNetErrorHandle.
            @Override
            public void onPullDownToRefresh() {
                listView_knowledge.mMore.show(false);
                listView_knowledge.mHeader.setEnabled(false);
                listView_knowledge.mMore.setEnabled(false);
                try {
                    pageNum = 1;
                    listView_knowledge.mMore.show(false);
                    listView_knowledge.mHeader.show(true);
                    mIsPullDown = true;
                    loadingKnowledgeSonPageInfoList();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                listView_knowledge.mHeader.show(false);
                if (list_all != null && list_all.size() == 0) {
                    listView_knowledge.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    listView_knowledge.mHeader.show(true);
                } else {
                    try {
                        mIsPullDown = false;
                        loadingKnowledgeSonPageInfoList();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    listView_knowledge.mHeader.setEnabled(false);
                    listView_knowledge.mMore.setEnabled(false);
                }
            }
        });
    }

    //加载子栏目
    private void loadingKnowledgeSonCategoryList() {
        _KnowledgeSonCategoryListEntity entity = getKnowledgeSonCategoryListEntity();
        normalHandleData(entity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, CATEGORY, AppConfig._KNOWLEDGE);
    }

    /**
     * Builds a JSON-RPC 2.0 call for the sub-category list. The user GUID comes from the sign-on
     * entity stored under the Hawk key and falls back to an empty string when none is stored. The
     * request id is the hash of a random UUID, so it can be any int, negative included.
     */
    private _KnowledgeSonCategoryListEntity getKnowledgeSonCategoryListEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _KnowledgeSonCategoryListEntity entity = new _KnowledgeSonCategoryListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_KnowledgeSonCategoryList");
        entity.setId(UUID.randomUUID().hashCode());
        _KnowledgeSonCategoryListEntity.ParamsEntity paramsEntity = new _KnowledgeSonCategoryListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);

        entity.setParams(paramsEntity);
        return entity;
    }

    //加载读取相应子栏目的文档
    private void loadingKnowledgeSonPageInfoList() {
        _KnowledgeSonPageInfoListEntity entity = getKnowledgeSonPageInfoListEntity();
        normalHandleData(entity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, LIST, AppConfig._KNOWLEDGE);
    }

    /**
     * Uses the same envelope as the category request, plus paging and category; pageNum, pageSize
     * and sonCategory are read when the request is built, so they must be set before the call.
     */
    private _KnowledgeSonPageInfoListEntity getKnowledgeSonPageInfoListEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _KnowledgeSonPageInfoListEntity entity = new _KnowledgeSonPageInfoListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_KnowledgeInfoList");
        entity.setId(UUID.randomUUID().hashCode());
        _KnowledgeSonPageInfoListEntity.ParamsEntity paramsEntity = new _KnowledgeSonPageInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setPage(pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setSonCategory(sonCategory);

        entity.setParams(paramsEntity);
        return entity;
    }

    private void initUi() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.main_title_knowledge_base));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        // Width in pixels, used when centring the chosen tab; the custom scroll view gets it
        // together with the tab row, shades and more-columns views, and is set up again in
        // initTabColumn.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mColumnHorizontalScrollView.setParam(KnowledgeSonCategoryActivity.this, mScreenWidth,
                mRadioGroup_content, shade_left, shade_right, ll_more_columns, rl_column);

        // Scroll loading is turned on, but the load-more footer stays hidden until the first page
        // request finishes.
        listView_knowledge.setScrollLoadEnabled(true);
        listView_knowledge.mMore.show(false);

        adapter = new KnowledgeSonPagerAdapter(mContext, list_all);
        listView_knowledge.mListView.setAdapter(adapter);
    }

    /**
     * 选择的Column里面的Tab
     */
    private void selectTab(int tab_position) {
        columnSelectIndex = tab_position;
        // Scrolls so the chosen tab's centre lines up with the screen centre: offset = tabLeft +
        // tabWidth/2 - screenWidth/2. For example, a 1080-pixel screen and a 120-wide tab at left
        // 600 give 600 + 60 - 540 = 120.
        for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
            View checkView = mRadioGroup_content.getChildAt(tab_position);
            int tabWidth = checkView.getMeasuredWidth();
            int tabLeft = checkView.getLeft();
            int scrollOffset = tabLeft + tabWidth / 2 - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(scrollOffset, 0);
        }

        //判断是否选中
        for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
            View checkView = mRadioGroup_content.getChildAt(j);
            boolean ischeck;
            if (j == tab_position) {
                ischeck = true;
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
            if (ischeck) {
                // Switching category restarts at page 1, and the old items are cleared at once so
                // they are not shown under the new tab. Page 1 is asked for once, and its reply
                // replaces the list.
                sonCategory = list_SonCategory.get(tab_position).getId();
                if (list != null) {
                    list.clear();
                }
                list_all.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                pageSize = 10;
                mIsPullDown = true;
                loadingKnowledgeSonPageInfoList();
            }
        }
    }

    /**
     * 初始化栏目数据
     */
    private void initColumnData() {
        // Makes one channel entry per category, in the same order, so tab i maps back to
        // list_SonCategory entry i; the arguments are the position plus one, the name, the
        // category id and 1.
        for (int i = 0; i < list_SonCategory.size(); i++) {

            String name = list_SonCategory.get(i).getName();
            int orderId = list_SonCategory.get(i).getId();
            KnowledgeChannelItemInfo channelItem = new KnowledgeChannelItemInfo(i + 1, name, orderId, 1);
            userChannelLists.add(channelItem);
        }
        initTabColumn();
    }

    /**
     * 初始化Column栏目项
     */
    private void initTabColumn() {
        // Removes the old tabs first because this runs on every category reply. Each tab's view id
        // is its index, and the tab at columnSelectIndex starts selected, so a rebuild keeps the
        // current tab highlighted.
        mRadioGroup_content.removeAllViews();
        int count = userChannelLists.size();
        mColumnHorizontalScrollView.setParam(KnowledgeSonCategoryActivity.this, mScreenWidth, mRadioGroup_content, shade_left, shade_right, ll_more_columns, rl_column);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixel values, not dp, so their size on screen depends on
            // density.
            params.leftMargin = 5;
            params.rightMargin = 5;
            TextView localTextView = new TextView(this);
            localTextView.setTextAppearance(this, R.style.top_category_scroll_view_item_text);
            localTextView.setBackgroundResource(R.drawable.selector_radio_btn_bg);
            localTextView.setGravity(Gravity.CENTER);
            localTextView.setPadding(18, 5, 18, 5);
            localTextView.setId(i);
            localTextView.setText(userChannelLists.get(i).getName());
            localTextView.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color));
            if (columnSelectIndex == i) {
                localTextView.setSelected(true);
            }

            // Finds the tapped tab's index by identity among the row's children and passes it to
            // selectTab, which reloads the list for that category; every other tab is deselected.
            localTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                        View localView = mRadioGroup_content.getChildAt(i);
                        if (localView != v)
                            localView.setSelected(false);
                        else {
                            localView.setSelected(true);
                            selectTab(i);
                        }
                    }
                }
            });
            mRadioGroup_content.addView(localTextView, i, params);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        if (taskType == CATEGORY) {
            KnowledgeSonCategoryListEntity knowledgeSonCategoryListEntity = KnowledgeJsonUtils.getKnowledgeSonCategoryListEntity(response);
            if (knowledgeSonCategoryListEntity.getResult() != null) {
                // Drops the old server categories but keeps the home entry at index 0, then
                // appends the new ones and rebuilds the tabs. A reply with a null result leaves
                // the current tabs unchanged.
                list_SonCategory.subList(1, list_SonCategory.size()).clear();
                list_SonCategory.addAll(knowledgeSonCategoryListEntity.getResult().getSonCategoryList());
                userChannelLists.clear();
                initColumnData();
            }
        } else if (taskType == LIST) {
            boolean mHasMoreData = false;
            KnowledgeSonPageInfoListEntity knowledgeSonPageInfoListEntity = KnowledgeJsonUtils.getKnowledgeSonPageInfoListEntity(response);
            list = knowledgeSonPageInfoListEntity.getResult().getInfoList();
            // An empty or null page leaves pageNum and list_all as they were and reports no more
            // data. Otherwise pageNum advances, and the page either replaces list_all or is
            // appended to it, as mIsPullDown says.
            if (list != null && list.size() > 0) {
                pageNum++;
                if (mIsPullDown) {
                    list_all.clear();
                    list_all.addAll(list);
                } else {
                    list_all.addAll(list);
                }
                // The header's update time changes only when new rows arrive.
                setLastUpdateTime();
                //当前页的条数不足整页大小,说明没有更多的数据
                if (list.size() >= pageSize) {
                    mHasMoreData = true;
                } else {
                    mHasMoreData = false;
                }
            }
            // With pageSize 10, a reply of 10 items keeps pull-up loading on, and one of 7 marks
            // the end; the adapter is refreshed even when the page was empty.
            listView_knowledge.setHasMoreData(mHasMoreData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Shows the server's error. For a page request it keeps pull-up loading available so the
        // same page can be asked for again, since pageNum did not advance.
        super.onHandleErrorData(taskType, response);
        JsonUtils.ToastRpcError(mContext, response);
        if (taskType == LIST) {
            listView_knowledge.setHasMoreData(true);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Ends the refresh that mIsPullDown says was running, then enables and shows the header
        // and footer the pull handlers disabled, so the user can retry.
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, getString(R.string.net_error));
        if (taskType == LIST) {
            if (mIsPullDown) {
                if (listView_knowledge.isPullDownRefreshing()) {
                    listView_knowledge.setPullDownRefreshEnd();
                }

            } else {
                if (listView_knowledge.isPullUpRefreshing()) {
                    listView_knowledge.setPullUpRefreshEnd();
                }
            }
            listView_knowledge.mHeader.setEnabled(true);
            listView_knowledge.mMore.setEnabled(true);
            listView_knowledge.setPullDownEnabled(true);
            listView_knowledge.setPullUpEnabled(true);
            listView_knowledge.mMore.show(true);
            listView_knowledge.mHeader.show(true);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // For a page request, ends the active refresh indicator and restores the header, the
        // footer and both pull directions that the pull handlers turned off.
        if (taskType == LIST) {
            if (mIsPullDown) {
                if (listView_knowledge.isPullDownRefreshing()) {
                    listView_knowledge.setPullDownRefreshEnd();
                }

            } else {
                if (listView_knowledge.isPullUpRefreshing()) {
                    listView_knowledge.setPullUpRefreshEnd();
                }
            }
            listView_knowledge.setPullDownEnabled(true);
            listView_knowledge.setPullUpEnabled(true);
            listView_knowledge.mHeader.setEnabled(true);
            listView_knowledge.mMore.setEnabled(true);
            listView_knowledge.mMore.show(true);
            listView_knowledge.mHeader.show(true);
        }
    }

    /**
     * Formats the current time as month-day hour:minute in the default locale and shows it as the
     * header's last update.
     */
    private void setLastUpdateTime() {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String text = mDateFormat.format(new Date(System.currentTimeMillis()));
        listView_knowledge.mHeader.setUpdatedTime(text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose items onMenuItemClick handles.
        this.getMenuInflater().inflate(R.menu.menu_query_security, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void update(Observable observable, Object data) {
        // Reacts only when the notifier's class is exactly WatchFaultInfo, not a subclass. It
        // reloads page 1 of the current category, replacing the list, and fetches the categories
        // again, which rebuilds the tabs.
        if (observable.getClass().equals(WatchFaultInfo.class)) {
            pageNum = 1;
            mIsPullDown = true;
            loadingKnowledgeSonPageInfoList();
            loadingKnowledgeSonCategoryList();

        }
    }
}
