/*
 * Shows one alarm's details, a comment thread and a favorite toggle, all keyed by the alarm id
 * taken from the host activity's intent. initParams sets up the refresh layout and adapter, starts
 * the details request and the comment-list request, runs a local favorite lookup, and then
 * attaches click listeners. Requests go through normalHandleData, and the overridden callbacks
 * onBeforeHandle, onHandleRightData, onHandleErrorData, onNetErrorHandle and onHandleFinish switch
 * on the same method constants to update the views. Sending a comment uses the replyId and
 * replyId_add state that comment responses and item taps set, and a successful send reloads the
 * list.
 */
package wsr.kp.alarm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.activity.SharePositionActivity;
import wsr.kp.alarm.activity.ShareTabAlarmActivity;
import wsr.kp.alarm.adapter.ShareAlarmCommentAdapter;
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmCommentEntity;
import wsr.kp.alarm.entity.request._AlarmInfoByAlarmId2Entity;
import wsr.kp.alarm.entity.request._AlarmSendCommentEntity;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.collection.db.GreenDbHelper;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.greendao.Collection;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.KeyBoardUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.share.entity.response.AlarmInfoByAlarmId2Entity;

/**
 * Acts as its own refresh delegate and as the listener for comment-item child clicks;
 * initRefreshAdapter registers both.
 */
public class ShareAlarmInfoFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {

    @Bind(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @Bind(R.id.tv_alarm_address)
    TextView tvAlarmAddress;
    @Bind(R.id.img_alarm_position)
    ImageView imgAlarmPosition;
    @Bind(R.id.tv_host_number)
    TextView tvHostNumber;
    @Bind(R.id.area_location)
    TextView areaLocation;
    @Bind(R.id.tv_responsibility_security)
    TextView tvResponsibilitySecurity;
    @Bind(R.id.str_monitoring_center_staff)
    TextView strMonitoringCenterStaff;
    @Bind(R.id.lsv_share_comment)
    ListViewForScrollView lsvShareComment;
    @Bind(R.id.scroll)
    CustomerScrollView scroll;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.edt_t_comment)
    EditText edtTComment;
    @Bind(R.id.tv_send_comment)
    TextView tvSendComment;
    @Bind(R.id.layout_authority)
    LinearLayout layoutAuthority;
    /**
     * 0 means the next comment answers the alarm itself. A nonzero value is the replyId of the
     * comment tapped in onItemChildClick, and each comment-list response resets it to 0.
     */
    private int replyId = 0;
    /**
     * Includes this instance's hashCode, so two open fragments get different keys. sendComment
     * cancels requests under this key before it sends.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    private String commentContent = "";
    /**
     * Per instance, read from the intent of this fragment's own screen each time initParams runs.
     */
    private int alarmId_f = 0;
    /**
     * Starts at 1, goes back to 1 on pull-down, and goes up by one after each response that
     * returns at least one comment.
     */
    private int page = 1;
    private int count = 10;
    private boolean bPullDown = false;//判断是否是下拉刷新
    private ShareAlarmCommentAdapter adapter;
    private int replyId_add = 0;//取回评论列表中的replyId_add
    private List<AlarmCommentEntity.ResultEntity.CommentListEntity> comment_list_new;
    private static int VIDEO = 1;
    @Bind(R.id.img_sofa)
    ImageView imgSofa;
    private AlarmInfoByAlarmId2Entity.ResultEntity resultEntity;
    @Bind(R.id.ivFavorite)
    ImageView ivFavorite;
    /**
     * Holds the result of the last database lookup in showFavorite. The favorite click handler
     * reads it to choose between delete and save, so it is refreshed after each change.
     */
    private boolean bExistCollect = false;

    /**
     * Stores the tag in the arguments bundle. The alarm id is not passed here; initParams reads it
     * from the host activity's intent.
     */
    public static ShareAlarmInfoFragment newInstance(String tag) {
        ShareAlarmInfoFragment fragment = new ShareAlarmInfoFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fg_alarm_info;
    }

    @Override
    protected void initParams() {
        comment_list_new = new ArrayList<>();
        // Must run before the loads below, because the comment callbacks use the adapter and
        // refresh layout that this sets up.
        initRefreshAdapter();
        // The alarm its own screen was opened for. All three loads and the favorite lookup use
        // this value.
        alarmId_f = getActivity().getIntent().getIntExtra("alarm_id", 0);
        loadingAlarmDetails(alarmId_f);
        loadingComment(alarmId_f, 0);
        showFavorite();
        // Listeners are attached last, so the first favorite tap already sees the bExistCollect
        // value that showFavorite just set.
        onClick();
    }

    private void onClick() {
        tvSendComment.setOnClickListener(new View.OnClickListener() {//发送消息
            @Override
            public void onClick(View view) {
                commentContent = edtTComment.getText().toString().trim();
                // The text is trimmed first, so an empty or whitespace-only entry sends nothing
                // and leaves the field as typed.
                if (!commentContent.equals("")) {
                    sendComment(alarmId_f, commentContent, replyId, replyId_add);
                }
            }
        });
        imgAlarmPosition.setOnClickListener(new View.OnClickListener() {//查看定位
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SharePositionActivity.class);
                // Opens the map only after the details have loaded and only with a nonzero
                // latitude; otherwise the tap is ignored.
                if (resultEntity != null && resultEntity.getAlarmPosLat() != 0) {
                    intent.putExtra("lat", resultEntity.getAlarmPosLat());
                    intent.putExtra("longt", resultEntity.getAlarmPosLongt());
                    intent.putExtra("alarmPos", resultEntity.getAlarmPos() + "");
                    startActivity(intent);
                }
            }
        });
        ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored account id (the default is an empty string) taps do nothing.
                // Saving also needs the details to have loaded.
                String userAccount = Hawk.get("account_id", "");
                if (!userAccount.isEmpty()) {
                    if (bExistCollect) {
                        GreenDbHelper.getInstance().deleteCollection(AppConfig._ALARM, alarmId_f, userAccount);
                        T.showShort(getActivity(), R.string.collect_cancel);
                        // Reads the database again so that bExistCollect and the icon match what
                        // is actually stored.
                        showFavorite();
                    } else if (resultEntity != null) {
                        Collection collection = new Collection();
                        collection.setModel(AppConfig._ALARM);
                        collection.setKey(alarmId_f + "");
                        collection.setBranch(ShareTabAlarmActivity.branchName);
                        collection.setAddress(resultEntity.getAlarmPos());
                        collection.setEventTime(resultEntity.getAlarmTime());
                        collection.setCollectTime(DateUtils.date2yyyyMMddHHmmss(new Date()));
                        collection.setType(resultEntity.getAlarmType());
                        collection.setUserAccount(userAccount);
                        Long id = GreenDbHelper.getInstance().saveCollection(collection);
                        // Only a positive row id counts as saved. Otherwise no message is shown
                        // and the icon stays as it was.
                        if (id != null && id > 0) {
                            T.showShort(getActivity(), R.string.collect_success);
                            showFavorite();
                        }
                    }
                }
            }
        });
    }

    /**
     * Always makes the icon visible. The image and bExistCollect are updated only when an account
     * id is stored.
     */
    private void showFavorite() {
        ivFavorite.setVisibility(View.VISIBLE);
        String userAccount = Hawk.get("account_id", "");
        if (!userAccount.isEmpty()) {
            bExistCollect = GreenDbHelper.getInstance().existCollectionById(AppConfig._ALARM, alarmId_f, userAccount);
            if (bExistCollect) {
                ivFavorite.setImageResource(R.drawable.ic_favorite_pressed);
            } else {
                ivFavorite.setImageResource(R.drawable.ic_favorite_normal);
            }
        }
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The load-more footer is hidden; only the pull-down header is drawn.
        rlLvRefresh.setIsShowLoadingMoreView(false);
        adapter = new ShareAlarmCommentAdapter(getActivity());
        lsvShareComment.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Sent at LOW priority. Every call site in this class passes 0 for replyId.
     */
    private void loadingComment(int alarmId, int replyId) {
        _AlarmCommentEntity entity = AlarmRequestUtils.getAlarmCommentEntity(alarmId, replyId);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.LOW, AlarmMethodConfig._App_Get_AlarmComment, AppConfig._ALARM);
    }


    private synchronized void sendComment(int alarmId, String commentContent, int replyId, int replyId_add) {
        _AlarmSendCommentEntity entity = AlarmRequestUtils.getAlarmSendCommentEntity(alarmId, commentContent, replyId, replyId_add);
        // Drops pending requests filed under this fragment's key before the send goes out at
        // IMMEDIATE priority.
        RequestManager.cancelAll(HTTP_TASK_KEY);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Action_ReplyInfo_Get_AlarmComment, AppConfig._ALARM);
    }


    /**
     * Sent at IMMEDIATE priority, which is higher than the LOW priority of the comment list
     * started right after it.
     */
    private void loadingAlarmDetails(int alarmId) {
        _AlarmInfoByAlarmId2Entity entity = AlarmRequestUtils.getAlarmInfoByAlarmId2Entity(alarmId);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_AlarmInfoByAlarmId2, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        switch (taskType) {
            case AlarmMethodConfig._App_Action_ReplyInfo_Get_AlarmComment://发送评论
                // The send button stays disabled until task 24 succeeds or fails; it is enabled
                // again in onHandleRightData, onHandleErrorData and onNetErrorHandle.
                tvSendComment.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        switch (taskType) {
            case AlarmMethodConfig._App_Get_AlarmComment://评论列表
                // bPullDown picks which indicator to stop, and it is true after a pull-down
                // refresh. Only the refresh callbacks set it, so the first load and the reload
                // after a send use its last value. That value starts as false, which ends
                // load-more.
                if (bPullDown) {
                    rlLvRefresh.endRefreshing();
                } else {
                    rlLvRefresh.endLoadingMore();
                }
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String msgJson) {
        switch (taskType) {
            case AlarmMethodConfig._App_Get_AlarmComment://评论列表
                replyId = 0;//重置replyId 评论刷新完成之后，对帖子的评论
                AlarmCommentEntity alarmCommentEntity = AlarmJsonUtils.getAlarmCommentEntity(msgJson);
                replyId_add = alarmCommentEntity.getResult().getLastReplyId();//取回评论列表lastReplyId_add
                // The filtered list is rebuilt from scratch for each response.
                comment_list_new.clear();
                comment_list = alarmCommentEntity.getResult().getCommentList();
                // A missing or empty list leaves the adapter's rows and page as they were.
                if (comment_list == null || comment_list.size() == 0) {//当评论条数为0 时候不刷新数据

                } else {
                    // Entries with senderId 0 are dropped; for example, senders 5, 0 and 7 give
                    // two rows.
                    for (int i = 0; i < comment_list.size(); i++) {
                        if (comment_list.get(i).getSenderId() != 0) {
                            comment_list_new.add(comment_list.get(i));
                        }
                    }
                    // Replaces the rows instead of appending, so a non-empty response shows
                    // exactly the filtered list.
                    adapter.clear();
                    adapter.addNewData(comment_list_new);
                    page++;
                }
                // The placeholder image appears only when the adapter holds no rows, for example
                // when the first load returns nothing.
                if (adapter.isEmpty()) imgSofa.setVisibility(View.VISIBLE);
                else imgSofa.setVisibility(View.GONE);
                break;
            case AlarmMethodConfig._App_Action_ReplyInfo_Get_AlarmComment://发送消息
                // After a successful send this resets the input, enables the button again and
                // reloads the list; that reload's response also resets replyId.
                edtTComment.setHint(getActivity().getString(R.string.str_writ_comment));
                commentContent = "";
                edtTComment.setText("");
                tvSendComment.setEnabled(true);
                T.showShort(getActivity(), getString(R.string.message_success));
                loadingComment(alarmId_f, 0);//发送成功之后直接刷新
                break;
            case AlarmMethodConfig._App_Get_AlarmInfoByAlarmId2://警情详情
                AlarmInfoByAlarmId2Entity alarmInfoByAlarmId2Entity = AlarmJsonUtils.getJsonAlarmInfoByAlarmId2Entity(msgJson);
                resultEntity = alarmInfoByAlarmId2Entity.getResult();
                // With a null result the views stay blank and resultEntity stays null, so taps on
                // the position icon and the favorite save do nothing.
                if (resultEntity != null) {
                    fillViewDetails(resultEntity);
                    // The cast below requires the host activity to be ShareTabAlarmActivity; any
                    // other host throws ClassCastException here.
                    int hasVideo = resultEntity.getHasVideo();
                    ((ShareTabAlarmActivity) getActivity()).getHasVideo(hasVideo);
                }
                break;
        }

    }

    /**
     * Only a failed send needs handling. Errors on the list or details requests leave the views
     * unchanged.
     */
    @Override
    protected void onHandleErrorData(int taskType, String msgJson) {
        if (taskType == AlarmMethodConfig._App_Action_ReplyInfo_Get_AlarmComment) {
            tvSendComment.setEnabled(true);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (taskType == AlarmMethodConfig._App_Action_ReplyInfo_Get_AlarmComment) {
            tvSendComment.setEnabled(true);
        }
    }

    /**
     * Copies the detail strings into the header views. The alarm type goes into the view named for
     * monitoring-center staff.
     */
    private void fillViewDetails(AlarmInfoByAlarmId2Entity.ResultEntity resultEntity) {
        tvAlarmTime.setText(resultEntity.getAlarmTime());
        tvAlarmAddress.setText(resultEntity.getAlarmPos());
        tvHostNumber.setText(resultEntity.getHostNumber());
        areaLocation.setText(resultEntity.getZonePos());
        tvResponsibilitySecurity.setText(resultEntity.getGuardInChargeName());
        strMonitoringCenterStaff.setText(resultEntity.getAlarmType());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Sets bPullDown so that onHandleFinish ends the refresh header.
        page = 1;
        bPullDown = true;
        loadingComment(alarmId_f, 0);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loading more sends the same request as the first load, with replyId 0, so its response
        // replaces the list instead of adding a page.
        bPullDown = false;
        loadingComment(alarmId_f, 0);

        return true;
    }

    /**
     * The raw list from the latest comment response, before entries with senderId 0 are filtered
     * out.
     */
    private List<AlarmCommentEntity.ResultEntity.CommentListEntity> comment_list;

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View childView, int position) {
        int user_id = 0;
        // Without a cached permission record, user_id stays 0. Because entries with senderId 0 are
        // filtered out, every tap is then treated as a reply.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        if (alarmPermissionEntity != null) {
            user_id = alarmPermissionEntity.getResult().getUserId();
        }
        // Tapping your own comment clears any reply target and restores the default hint.
        if (user_id == comment_list_new.get(position).getSenderId()) {
            edtTComment.setHint(getActivity().getString(R.string.str_writ_comment));
            replyId = 0;
        } else {
            KeyBoardUtils.openKeyboard(edtTComment, getActivity());
            // The tapped comment's replyId becomes the target of the next send, and the hint shows
            // @ followed by its sender's name.
            replyId = comment_list_new.get(position).getReplyId();
            edtTComment.setHint("@" + comment_list_new.get(position).getSenderName());
            edtTComment.requestFocus();
        }
    }

}
