/*
 * Shows the paged comment list for one security item in a pull-to-refresh list. initParams reads
 * the item id and display type from the arguments, builds the lists and adapter, and starts
 * loading page one through the base fragment's normalHandleData; the overridden handle methods
 * below process the outcome. Pull-down resets to page one and replaces the list, while pull-up
 * requests the next page and appends. mIsPullDown and pageNum are read when a request is built and
 * again when its reply arrives. Tapping a comment hands its sender to the host activity.
 */
package wsr.kp.security.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.android.volley.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.security.activity.SecurityWebDetailCommentActivity;
import wsr.kp.security.adapter.SecurityCommentAdapter;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.request._SecurityCommentListEntity;
import wsr.kp.security.entity.response.SecurityCommentListEntity;
import wsr.kp.security.listener.OnItemListViewListener;
import wsr.kp.security.utils.SecurityJsonUtils;

/**
 * 评论列表
 */
public class SecurityCommentFragment extends BaseFragment {

    /**
     * Set by the generated ViewBinder and cleared on unbind.
     */
    @Bind(R.id.listview_news_comment)
    RefreshableListView listview_news_comment;
    /**
     * These fields are read from the arguments that newInstance sets, so each instance keeps
     * its own values.
     */
    private int id;
    private int type;
    /**
     * Only the latest page returned; replaced on every successful reply.
     */
    private List<SecurityCommentListEntity.ResultEntity.CommentListEntity> list;
    /**
     * Every loaded comment; the adapter holds this same list, so it must be changed in place,
     * never reassigned.
     */
    private List<SecurityCommentListEntity.ResultEntity.CommentListEntity> list_all;
    private SecurityCommentAdapter adapter;
    /**
     * Holds the most recently created instance, shared by the whole class.
     */
    private static SecurityCommentFragment fragment;
    private OnItemListViewListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.s_fg_comment_list;
    }


    @Override
    protected void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id");
            type = args.getInt("type");
        }
        // inDate must run before initUi, because the adapter is built around list_all.
        inDate();
        initUi();
        loadingSecurityCommentList();
        OnClickListener();
        // The host activity must be SecurityWebDetailCommentActivity, or this cast throws
        // ClassCastException.
        listener = (SecurityWebDetailCommentActivity) getActivity();
    }


    /**
     * Reloads from page one. list_all is emptied first, so the reply fills it from page one
     * whichever mode mIsPullDown last held; the view is redrawn when that reply arrives.
     */
    public void refreshComment() {
        pageNum = 1;
        list_all.clear();
        loadingSecurityCommentList();
    }


    private void initUi() {
        listview_news_comment.setScrollLoadEnabled(true);
        // The load-more footer stays hidden until the first request finishes.
        listview_news_comment.mMore.show(false);
        adapter = new SecurityCommentAdapter(getActivity(), list_all);
        listview_news_comment.mListView.setAdapter(adapter);
    }


    private void inDate() {
        list = new ArrayList<>();
        list_all = new ArrayList<>();
    }

    /**
     * Stores both ids under the keys initParams reads back; the synchronized block covers the
     * write to the shared static field.
     */
    public static SecurityCommentFragment newInstance(int newsId, int displayType) {
        synchronized (SecurityCommentFragment.class) {
            fragment = new SecurityCommentFragment();
            Bundle args = new Bundle();
            args.putInt("id", newsId);
            args.putInt("type", displayType);
            fragment.setArguments(args);
        }
        return fragment;
    }


    private void OnClickListener() {
        listview_news_comment.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped comment's sender id and name to the host activity through the
                // listener set in initParams.
                SecurityCommentListEntity.ResultEntity.CommentListEntity item_data = list_all.get(position);
                listener.OnItemListViewListener(item_data.getSenderId(), item_data.getSenderName());
            }
        });
        listview_news_comment.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Header and footer are disabled while the request runs; onHandleFinish or
                // onNetErrorHandle enables them again.
                listview_news_comment.mMore.show(false);
                listview_news_comment.mHeader.setEnabled(false);
                listview_news_comment.mMore.setEnabled(false);
                try {
                    // Page one with mIsPullDown true makes the reply replace list_all.
                    pageNum = 1;
                    listview_news_comment.mMore.show(false);
                    listview_news_comment.mHeader.show(true);
                    mIsPullDown = true;
                    loadingSecurityCommentList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                listview_news_comment.mHeader.show(false);
                // With comments already loaded, requests page pageNum and appends; with none
                // loaded, ends the pull-up at once without a request.
                if (list_all == null || list_all.size() != 0) {
                    try {
                        mIsPullDown = false;
                        loadingSecurityCommentList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listview_news_comment.mHeader.setEnabled(false);
                    listview_news_comment.mMore.setEnabled(false);
                } else {
                    listview_news_comment.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    listview_news_comment.mHeader.show(true);
                }
            }
        });
    }


    /**************************************************
     * 网络请求相关
     * 3.获取各分类评论列表
     *************************************************/

    /**
     * 获取各分类评论列表
     */
    private void loadingSecurityCommentList() {
        // Built from the current pageNum, so a caller must set pageNum before calling.
        _SecurityCommentListEntity _securityCommentListEntity = getSecurityCommentListEntity();
        // Task type 0 tags this request, but the callbacks here do not branch on taskType.
        super.normalHandleData(_securityCommentListEntity, SecurityUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SECURITY_INFO);
    }


    /**
     * 获取评论列表请求的Entity
     */
    private _SecurityCommentListEntity getSecurityCommentListEntity() {
        String useruuid = PlatformUserInfoUtils.getUserUuid();

        _SecurityCommentListEntity _securityCommentListEntity = new _SecurityCommentListEntity();
        _securityCommentListEntity.setJsonrpc("2.0");
        // Same name as SecurityMethodConfig.Method_App_Get_VariousCategoryCommentList, written out
        // as a literal.
        _securityCommentListEntity.setMethod("App_Get_VariousCategoryCommentList");
        // A fresh random id for each request; JSON-RPC uses it to match the reply to the request.
        _securityCommentListEntity.setId(UUID.randomUUID().hashCode());

        _SecurityCommentListEntity.ParamsEntity paramsEntity = new _SecurityCommentListEntity.ParamsEntity();
        paramsEntity.setUserGuid(useruuid);
        paramsEntity.setId(id);
        paramsEntity.setCategory(type);
        paramsEntity.setPage(pageNum);
        // Each request asks for pageSize comments, which is 10.
        paramsEntity.setCount(pageSize);
        _securityCommentListEntity.setParams(paramsEntity);
        return _securityCommentListEntity;
    }



    /**
     * 网络请求处理相关
     */
    private boolean mIsPullDown = true;
    /**
     * pageSize is both the page length requested and the threshold for hasMoreData; pageNum is the
     * next page to request and starts at 1.
     */
    private int pageSize = 10;
    private int pageNum = 1;


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends only the refresh that matches the current direction, then enables both directions
        // and shows header and footer.
        if (mIsPullDown && listview_news_comment.isPullDownRefreshing()) {
            listview_news_comment.setPullDownRefreshEnd();
        } else if (!mIsPullDown && listview_news_comment.isPullUpRefreshing()) {
            listview_news_comment.setPullUpRefreshEnd();
        }
        listview_news_comment.setPullDownEnabled(true);
        listview_news_comment.setPullUpEnabled(true);
        listview_news_comment.mHeader.setEnabled(true);
        listview_news_comment.mMore.setEnabled(true);
        listview_news_comment.mMore.show(true);
        listview_news_comment.mHeader.show(true);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        SecurityCommentListEntity securityCommentListEntity = SecurityJsonUtils.getSecurityCommentListEntity(json);
        // list now holds just this page.
        list = securityCommentListEntity.getResult().getCommentList();
        boolean hasMoreData = false;
        // An empty page leaves list_all untouched, even on pull-down, and reports no more data.
        if (list != null && list.size() > 0) {
            // pageNum advances only on a non-empty page. Example: page 1 returns 10 comments, so
            // pageNum becomes 2 and hasMoreData is true; page 2 returns 4, so pageNum becomes 3
            // and hasMoreData is false.
            pageNum++;
            if (mIsPullDown) {
                list_all.clear();
                list_all.addAll(list);
            } else {
                list_all.addAll(list);
            }
            setLastUpdateTime();
            if (list.size() >= pageSize) {
                hasMoreData = true;
            }
        }
        listview_news_comment.setHasMoreData(hasMoreData);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // On an RPC error the whole list is emptied, yet more data is still reported.
        JsonUtils.ToastRpcError(getActivity(), json);
        list_all.clear();
        adapter.notifyDataSetChanged();
        listview_news_comment.setHasMoreData(true);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        T.showShort(getActivity(), getString(R.string.net_error));
        // A network failure keeps the comments already shown; only the active refresh is ended.
        if (mIsPullDown && listview_news_comment.isPullDownRefreshing()) {
            listview_news_comment.setPullDownRefreshEnd();
        } else if (!mIsPullDown && listview_news_comment.isPullUpRefreshing()) {
            listview_news_comment.setPullUpRefreshEnd();
        }
        listview_news_comment.mHeader.setEnabled(true);
        listview_news_comment.mMore.setEnabled(true);
        listview_news_comment.setPullDownEnabled(true);
        listview_news_comment.setPullUpEnabled(true);
        listview_news_comment.mMore.show(true);
        listview_news_comment.mHeader.show(true);
    }

    private void setLastUpdateTime() {
        // Month-day hour:minute in the device's default locale, shown in the pull-down header.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String text = mDateFormat.format(new Date(System.currentTimeMillis()));
        listview_news_comment.mHeader.setUpdatedTime(text);
    }
}
