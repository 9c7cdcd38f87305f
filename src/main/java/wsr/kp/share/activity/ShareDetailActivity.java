/*
 * Shows one shared item with its pictures and videos, plus a paged comment list that can be
 * refreshed, extended and posted to. Every request goes through normalHandleData with a task type:
 * 3 for detail, 6 for sending a comment, 7 for the comment list. Results come back through
 * onBeforeHandle, onHandleRightData, onHandleErrorData, onNetErrorHandle and onHandleFinish, each
 * switching on that task type. The shared flag bPullDown and the counter page decide which comment
 * page is asked for, whether results replace or append, and which refresh indicator is stopped. A
 * successful comment post starts a pull-down reload so the new comment appears.
 */
package wsr.kp.share.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.share.adapter.ShareCommentAdapter;
import wsr.kp.share.adapter.ShareImageDetailAdapter;
import wsr.kp.share.adapter.ShareVideoAdapter;
import wsr.kp.share.config.ShareMethodConfig;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.share.entity.request._PubShareCommentEntity;
import wsr.kp.share.entity.request._ShareCommentListEntity;
import wsr.kp.share.entity.request._ShareDetailEntity;
import wsr.kp.share.entity.response.ShareCommentListEntity;
import wsr.kp.share.entity.response.ShareDetailEntity;
import wsr.kp.share.utils.ShareJsonUtils;
import wsr.kp.share.utils.ShareRequestUtils;

/**
 * 分享详情；任务类型：3 详情，6 发送评论，7 评论列表
 */
public class ShareDetailActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * Next page to ask for on load-more. A pull-down response resets it to 1 and every non-null
     * list response then adds 1. So after a refresh it is 2, and one load-more asks for page 2 and
     * leaves it at 3.
     */
    private int page = 1;
    /**
     * Page size sent with every comment-list request.
     */
    private int count = 10;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_detail_title)
    TextView tvDetailTitle;     //标题
    @Bind(R.id.tv_detail_time)
    TextView tvDetailTime;      //时间
    @Bind(R.id.tv_detail_name)
    TextView tvDetailName;    //名称
    @Bind(R.id.tv_detail_content)
    TextView tvDetailContent;     //内容
    @Bind(R.id.lst_some_img)
    ListViewForScrollView lstSomeImg;    //图片
    @Bind(R.id.lst_some_video)
    ListViewForScrollView lstSomeVideo;   //视频
    @Bind(R.id.img_sofa)
    ImageView imgSofa;        //沙发
    @Bind(R.id.lsv_share_comment)
    ListViewForScrollView lsvShareComment;    //评论
    @Bind(R.id.scroll)
    CustomerScrollView scroll;      //滚动布局
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;     //刷新加载
    @Bind(R.id.edt_t_comment)
    EditText edtTComment;  //评论内容
    @Bind(R.id.img_send_comment)
    Button imgSendComment;   //发送
    @Bind(R.id.layout_authority)
    LinearLayout layoutSendTopicMessage;
    /**
     * Built once in initRefreshAdapter and reused for every comment response; it must exist before
     * the first comment-list result is handled.
     */
    private ShareCommentAdapter commentAdapter;

    /**
     * Read from the "shareId" intent extra, 0 when absent, and sent with all three request types.
     */
    private int shareId = 0;
    private String content = "";
    /**
     * Full picture URLs, rebuilt on each detail response, in the same order as the picture list.
     * This is the list handed to the big-picture screen.
     */
    private ArrayList<String> img_url;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_share_detail;
    }

    /**
     * initData must come first because every request uses shareId. initRefreshAdapter must precede
     * the first comment load so the delegate and commentAdapter exist when the response arrives.
     */
    @Override
    protected void initParams() {
        initData();
        initUi();
        initRefreshAdapter();
        loadingShareInfo();
        // Comments load through the pull-down path, so page 1 is asked for and bPullDown is set.
        // onHandleFinish then ends the refresh indicator, not the load-more one.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();
    }


    /**
     * Set by the two refresh-layout callbacks just before each comment-list request, and read
     * again when the response is handled. The handling follows whatever value the flag holds at
     * that moment.
     */
    private boolean bPullDown = false;

    private void initRefreshAdapter() {
        // Registering the delegate routes pull-down and load-more gestures to the two callbacks at
        // the end of this class.
        rlLvRefresh.setDelegate(this);

        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        commentAdapter = new ShareCommentAdapter(mContext);
        lsvShareComment.setAdapter(commentAdapter);
    }

    private void onClick() {
        imgSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it shows the prompt
                // instead of being posted.
                content = edtTComment.getText().toString().trim();
                if (content != null && !content.equals("")) {
                    sendComment(content);
                } else {
                    T.showShort(mContext, getString(R.string.please_enter_your_message));
                }
            }
        });

        lstSomeImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes into img_url. That list and the image adapter are
                // both built from the same picture list in the same order.
                Intent intent = new Intent(mContext, ShareShowBigPictureShowActivity.class);
                intent.putStringArrayListExtra("urls", img_url);
                intent.putExtra("img_position", position);
                startActivity(intent);
            }
        });
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.title_share_info);
    }

    private void initData() {
        // A missing extra leaves shareId at 0, which is still sent as is in each request.
        shareId = getIntent().getIntExtra("shareId", 0);
    }

    /**
     * 请求网络获取详细信息
     */
    private void loadingShareInfo() {
        _ShareDetailEntity sdEntity = ShareRequestUtils.getShareDetailEntity(shareId);
        normalHandleData(sdEntity, ShareUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ShareMethodConfig._School_Get_ShareDetail, AppConfig._INFO_SHARE);
    }

    /**
     * 发送评论
     *
     * @param content 评论内容
     */
    private void sendComment(String content) {
        _PubShareCommentEntity pscEntity = ShareRequestUtils.getPubShareCommentEntity(shareId, content);
        normalHandleData(pscEntity, ShareUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ShareMethodConfig._School_Action_PubShareComment, AppConfig._INFO_SHARE);
    }

    /**
     * 加载评论列表
     */
    private void loadingCommentList() {
        // A pull-down always asks for page 1 regardless of page; a load-more uses the current
        // page. For example, after one refresh it asks for page 2 with count 10.
        _ShareCommentListEntity sclEntity = ShareRequestUtils.getShareCommentListEntity(shareId, bPullDown ? 1 : page, count);
        normalHandleData(sclEntity, ShareUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ShareMethodConfig._School_Get_ShareCommentList, AppConfig._INFO_SHARE);
    }

    private void fillViewShareDetail(ShareDetailEntity.ResultEntity resultEntity) {
        fillViewBasicInfo(resultEntity);
        fillViewImg(resultEntity);
        fillViewVideo(resultEntity);
    }

    private void fillViewBasicInfo(ShareDetailEntity.ResultEntity resultEntity) {
        tvDetailTitle.setText(resultEntity.getTitle());
        tvDetailTime.setText(resultEntity.getCreateTime());
        tvDetailName.setText(resultEntity.getUser().getCustomName());
        tvDetailContent.setText(resultEntity.getContent());
    }

    private void fillViewImg(ShareDetailEntity.ResultEntity resultEntity) {
        List<ShareDetailEntity.ResultEntity.PicListEntity> picList = resultEntity.getPicList();
        img_url = new ArrayList<>();
        if (picList != null && picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                // Each picture's original path is prefixed with ShareUrlConfig.IP() to form the
                // URL passed to the big-picture screen.
                img_url.add(ShareUrlConfig.IP() + picList.get(i).getOriginal());
            }
        }
        // With no pictures the list's visibility is left as the layout set it. Otherwise a fresh
        // adapter is attached on each detail response.
        if (picList != null && picList.size() != 0) {
            lstSomeImg.setVisibility(View.VISIBLE);
            ShareImageDetailAdapter lvAdapter = new ShareImageDetailAdapter(mContext);
            lstSomeImg.setAdapter(lvAdapter);
            lvAdapter.addNewData(picList);
        }
    }

    private void fillViewVideo(ShareDetailEntity.ResultEntity resultEntity) {
        List<ShareDetailEntity.ResultEntity.VideoListEntity> videoList = resultEntity.getVideoList();
        // Same rule as pictures: the video list is made visible and given a new adapter only when
        // the response carries at least one video.
        if (videoList != null && videoList.size() != 0) {
            lstSomeVideo.setVisibility(View.VISIBLE);
            ShareVideoAdapter videoAdapter = new ShareVideoAdapter(mContext);
            lstSomeVideo.setAdapter(videoAdapter);
            videoAdapter.addNewData(videoList);
        }
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Disabling send while a post is in flight blocks duplicate posts. The success, error and
        // network-error handlers each re-enable it.
        switch (taskType) {
            case ShareMethodConfig._School_Action_PubShareComment:
                imgSendComment.setEnabled(false);
                break;
        }
    }

    /**
     * 请求结束
     *
     * @param taskType 任务类型
     */
    @Override
    protected void onHandleFinish(int taskType) {
        switch (taskType) {
            case ShareMethodConfig._School_Get_ShareCommentList:
                // Only the comment list has indicators to stop. bPullDown picks the refresh
                // indicator or the load-more one to match the gesture that started the request.
                if (bPullDown) {
                    rlLvRefresh.endRefreshing();
                } else {
                    rlLvRefresh.endLoadingMore();
                }
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        switch (taskType) {
            case ShareMethodConfig._School_Get_ShareDetail:
                ShareDetailEntity shareDetailEntity = ShareJsonUtils.getJsonShareDetailEntity(result);
                ShareDetailEntity.ResultEntity resultEntity = shareDetailEntity.getResult();
                // A detail response with no result entity leaves the screen unfilled.
                if (resultEntity != null) {
                    fillViewShareDetail(resultEntity);
                }
                break;
            case ShareMethodConfig._School_Action_PubShareComment:
                // Reloads comments from page 1 so the new comment appears, then re-enables send
                // and clears both the stored text and the input box.
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                imgSendComment.setEnabled(true);
                content = "";
                edtTComment.setText("");
                T.showShort(mContext, getString(R.string.message_success));
                break;
            case ShareMethodConfig._School_Get_ShareCommentList:
                ShareCommentListEntity commentList = ShareJsonUtils.getJsonShareCommentListEntity(result);
                List<ShareCommentListEntity.ResultEntity.InfoListEntity> shareComment_list = commentList.getResult().getInfoList();
                // A null list changes nothing: page is not advanced and the sofa image keeps its
                // state.
                if (shareComment_list != null) {
                    // A pull-down resets page and replaces the adapter contents; a load-more
                    // appends to them.
                    if (bPullDown) {
                        page = 1;
                        commentAdapter.clear();
                        commentAdapter.addNewData(shareComment_list);
                    } else {
                        commentAdapter.addMoreData(shareComment_list);
                    }
                    // Advances even when the page came back empty, so repeated load-mores keep
                    // asking for higher page numbers.
                    page++;
                    // The sofa image appears only when the adapter holds no comments at all after
                    // this response.
                    if (commentAdapter.isEmpty()) {
                        imgSofa.setVisibility(View.VISIBLE);
                    } else {
                        imgSofa.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorMsg) {
        switch (taskType) {
            case ShareMethodConfig._School_Action_PubShareComment:
                // Re-enables send after a rejected post so the user can try again; the typed text
                // is kept.
                imgSendComment.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        switch (taskType) {
            case ShareMethodConfig._School_Action_PubShareComment:
                // Same recovery as for an error response: a network failure during a post
                // re-enables send.
                imgSendComment.setEnabled(true);
                break;
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新得Layout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Also called directly from initParams and after a successful post, not only from the pull
        // gesture.
        bPullDown = true;
        loadingCommentList();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新得Layout
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingCommentList();
        // Returning true tells the layout a load is underway; endLoadingMore in onHandleFinish
        // closes it when the response finishes.
        return true;
    }
}
