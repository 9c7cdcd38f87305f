/*
 * Shows the paged comment list for one item, named by the id and display type in its arguments.
 * Each load builds a JSON-RPC request for the current pageNum and passes it to the base class's
 * normalHandleData; the callbacks below receive the outcome. mIsPullDown is set by the pull
 * gestures. It decides whether a page replaces or extends list_all, the list the adapter draws
 * from, and which refresh indicator the finish callbacks end. Tapping a comment passes its sender
 * to the host activity.
 */
package wsr.kp.knowledge.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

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
import wsr.kp.knowledge.activity.KnowledgeWebDetailCommentActivity;
import wsr.kp.knowledge.adapter.KnowledgeCommentAdapter;
import wsr.kp.knowledge.config.KnowledgeMethodConfig;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.request._KnowledgeCommentListEntity;
import wsr.kp.knowledge.entity.response.KnowledgeCommentListEntity;
import wsr.kp.knowledge.listener.OnItemListViewListener;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class KnowledgeCommentFragment extends BaseFragment {

    //资讯id
    private int id;
    //显示类型
    private int type;
    @Bind(R.id.listview_news_comment)
    RefreshableListView listview_news_comment;

    /**
     * One static slot shared by every instance; each newInstance call overwrites it.
     */
    private static KnowledgeCommentFragment fragment;
    private KnowledgeCommentAdapter adapter;
    /**
     * list_all is the adapter's backing list. It is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<KnowledgeCommentListEntity.ResultEntity.CommentListEntity> list_all;
    /**
     * list holds only the page most recently received from the server.
     */
    private List<KnowledgeCommentListEntity.ResultEntity.CommentListEntity> list;
    /**
     * When true, a non-empty reply replaces list_all and the pull-down indicator is ended. When
     * false, the reply is appended and the pull-up indicator is ended.
     */
    private boolean mIsPullDown = true;
    private OnItemListViewListener listener;
    private int pageSize = 10;
    /**
     * pageNum is the page the next request asks for. It moves forward only when a non-empty page
     * arrives; a pull-down or refreshComment resets it to 1.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.s_fg_comment_list;
    }

    @Override
    protected void initParams() {
        // Arguments must come from newInstance; a key that is missing reads as 0.
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
        // initData must run before initUi, because initUi hands list_all to the adapter. Both must
        // run before the first load, whose callbacks use the adapter and the list view.
        initData();
        initUi();
        loadingKnowledgeCommentList();
        OnClickListener();
        // The host must be a KnowledgeWebDetailCommentActivity, or this cast throws.
        listener = (KnowledgeWebDetailCommentActivity) getActivity();
    }

    /*
        在其它地方刷新评论列表
     */
    public void refreshComment() {
        // mIsPullDown is left as it was, but because list_all is cleared first, the append path
        // gives the same result as a replace.
        pageNum = 1;
        list_all.clear();
        adapter.notifyDataSetChanged();
        loadingKnowledgeCommentList();
    }

    private void initUi() {
        listview_news_comment.setScrollLoadEnabled(true);
        // The load-more footer stays hidden until a load finishes or fails, when the callbacks
        // show it.
        listview_news_comment.mMore.show(false);
        adapter = new KnowledgeCommentAdapter(getActivity(), list_all);
        listview_news_comment.mListView.setAdapter(adapter);
    }

    private void initData() {
        list = new ArrayList<>();
        list_all = new ArrayList<>();
    }

    public static KnowledgeCommentFragment newInstance(int newsId, int displayType) {
        // The class lock guards the shared static slot while it is replaced and filled.
        synchronized (KnowledgeCommentFragment.class) {
            fragment = new KnowledgeCommentFragment();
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
                KnowledgeCommentListEntity.ResultEntity.CommentListEntity item = list_all.get(position);
                listener.OnItemListViewListener(item.getSenderId(), item.getSenderName());
            }
        });
        listview_news_comment.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                listview_news_comment.mMore.show(false);
                // Header and footer are disabled while the request runs; onHandleFinish or
                // onNetErrorHandle enables them again.
                listview_news_comment.mHeader.setEnabled(false);
                listview_news_comment.mMore.setEnabled(false);
                try {
                    pageNum = 1;
                    listview_news_comment.mMore.show(false);
                    listview_news_comment.mHeader.show(true);
                    mIsPullDown = true;
                    loadingKnowledgeCommentList();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {

                listview_news_comment.mHeader.show(false);
                // With nothing loaded yet there is no next page to ask for, so the pull-up ends at
                // once without a request; mIsPullDown still becomes false.
                if (list_all != null && list_all.size() == 0) {
                    listview_news_comment.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    listview_news_comment.mHeader.show(true);
                } else {
                    try {
                        mIsPullDown = false;
                        loadingKnowledgeCommentList();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    listview_news_comment.mHeader.setEnabled(false);
                    listview_news_comment.mMore.setEnabled(false);
                }
            }
        });
    }


    /**
     * 加载评论列表
     */
    private void loadingKnowledgeCommentList() {
        // The request is built from the current pageNum, so callers must set pageNum before
        // calling this.
        _KnowledgeCommentListEntity entity = getKnowledgeCommentListEntity();
        // Task type 0 comes back in the handle callbacks, which here ignore it.
        normalHandleData(entity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SECURITY_INFO);
    }

    private _KnowledgeCommentListEntity getKnowledgeCommentListEntity() {
        // Without a stored sign-on record, the request goes out with an empty user GUID.
        String userGuid = "";
        SingleSignOnEntity sso = Hawk.get("single_sign_on_permission", null);
        if (sso != null) {
            userGuid = sso.getResult().getUserGuid();
        }
        _KnowledgeCommentListEntity entity = new _KnowledgeCommentListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod(KnowledgeMethodConfig.Method_App_Get_VariousCategoryCommentList);
        // The JSON-RPC id is the hash of a random UUID, so it can be negative; nothing here checks
        // it against the reply.
        entity.setId(UUID.randomUUID().hashCode());
        _KnowledgeCommentListEntity.ParamsEntity paramsEntity = new _KnowledgeCommentListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setId(id);
        paramsEntity.setCategory(type);
        paramsEntity.setPage(pageNum);
        paramsEntity.setCount(pageSize);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        KnowledgeCommentListEntity securityCommentListEntity = KnowledgeJsonUtils.getKnowledgeCommentListEntity(s);
        list = securityCommentListEntity.getResult().getCommentList();

        // Example with pageSize 10. A page of 10 moves pageNum from 1 to 2 and keeps more loading
        // enabled. A page of 4 still moves pageNum forward but marks the end. An empty page leaves
        // pageNum and list_all unchanged, even on a pull-down, and also marks the end.
        boolean mHasMoreData = false;
        if (list != null && list.size() > 0) {
            pageNum++;
            if (mIsPullDown) {
                list_all.clear();
                list_all.addAll(list);
            } else {
                list_all.addAll(list);
            }
            setLastUpdateTime();
            if (list.size() >= pageSize) {
                mHasMoreData = true;
            } else {
                mHasMoreData = false;
            }
        }
        listview_news_comment.setHasMoreData(mHasMoreData);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Only the indicator that matches the gesture which started this load is ended.
        if (mIsPullDown) {
            if (listview_news_comment.isPullDownRefreshing()) {
                listview_news_comment.setPullDownRefreshEnd();
            }
        } else {
            if (listview_news_comment.isPullUpRefreshing()) {
                listview_news_comment.setPullUpRefreshEnd();
            }
        }
        // Reverses the disabling done when the pull started, and shows the header and footer
        // again.
        listview_news_comment.setPullDownEnabled(true);
        listview_news_comment.setPullUpEnabled(true);
        listview_news_comment.mHeader.setEnabled(true);
        listview_news_comment.mMore.setEnabled(true);
        listview_news_comment.mMore.show(true);
        listview_news_comment.mHeader.show(true);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        JsonUtils.ToastRpcError(getActivity(), s);
        // On a server error reply the list is emptied, and the footer still reports that more data
        // exists.
        list_all.clear();
        adapter.notifyDataSetChanged();
        listview_news_comment.setHasMoreData(true);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(getActivity(), getString(R.string.net_error));
        // Unlike an error reply, a network failure keeps the comments already loaded and only
        // resets the refresh state, as onHandleFinish does.
        if (mIsPullDown) {
            if (listview_news_comment.isPullDownRefreshing()) {
                listview_news_comment.setPullDownRefreshEnd();
            }
        } else {
            if (listview_news_comment.isPullUpRefreshing()) {
                listview_news_comment.setPullUpRefreshEnd();
            }
        }

        listview_news_comment.mHeader.setEnabled(true);
        listview_news_comment.mMore.setEnabled(true);
        listview_news_comment.setPullDownEnabled(true);
        listview_news_comment.setPullUpEnabled(true);
        listview_news_comment.mMore.show(true);
        listview_news_comment.mHeader.show(true);

    }

    // 将更新的的时间显示在刷新界面中
    private void setLastUpdateTime() {
        // Formats the current time as month-day followed by a 24-hour hour:minute, for the header.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String text = mDateFormat.format(new Date(System.currentTimeMillis()));
        listview_news_comment.mHeader.setUpdatedTime(text);

    }
}
