/*
 * Shows one shared post, fetched by its id, and lets the reviewer approve or refuse it. On start
 * the id is read from the launching intent, and the detail is requested through the base
 * activity's normalHandleData. The reply arrives in onHandleRightData, which fills in the text,
 * the review state, the images and the videos. Approval goes through a confirm dialog and the same
 * request path, then reloads the detail. Refusal sends a multipart POST through OkHttp with a
 * typed reason and an optional AMR clip; its worker-thread callback passes the outcome to
 * myHandler, which shows a toast, reloads and resets the voice flags.
 */
package wsr.kp.share.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.FileUtil;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.share.adapter.ShareImageDetailAdapter;
import wsr.kp.share.adapter.ShareVideoAdapter;
import wsr.kp.share.config.ShareMethodConfig;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.share.dialog.RefuseDialog;
import wsr.kp.share.dialog.ShareDialog;
import wsr.kp.share.dialog.interf.CancelListener;
import wsr.kp.share.dialog.interf.ConfirmListener;
import wsr.kp.share.dialog.interf.OnRefuseButtonListener;
import wsr.kp.share.entity.request._ShareDetailEntity;
import wsr.kp.share.entity.request._ShareReviewEntity;
import wsr.kp.share.entity.response.ShareDetailEntity;
import wsr.kp.share.utils.ShareJsonUtils;
import wsr.kp.share.utils.ShareRequestUtils;

public class ShareAuthorityDetailsActivity extends BaseActivity {
    /**
     * One client serves every refusal upload, and sendRefuseReason sets its 30-second connect
     * timeout before each call.
     */
    private final OkHttpClient client = new OkHttpClient();
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_aly_detail_title)
    TextView tvAlyDetailTitle;
    @Bind(R.id.tv_aly_detail_time)
    TextView tvAlyDetailTime;
    @Bind(R.id.tv_aly_detail_name)
    TextView tvAlyDetailName;
    @Bind(R.id.tv_aly_detail_content)
    TextView tvAlyDetailContent;
    @Bind(R.id.lst_aly_img)
    ListViewForScrollView lstAlyImg;
    @Bind(R.id.lst_aly_video)
    ListViewForScrollView lstAlyVideo;
    @Bind(R.id.img_voice)
    ImageView imgVoice;
    @Bind(R.id.tv_authority_reason)
    TextView tvAuthorityReason;
    @Bind(R.id.t_d_voice_time)
    TextView tDVoiceTime;
    @Bind(R.id.layout_authority_info)
    LinearLayout layoutAuthorityInfo;
    @Bind(R.id.scroll)
    CustomerScrollView scroll;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.layout_authority)
    LinearLayout layoutAuthority;
    @Bind(R.id.tv_reviewStatu)
    TextView tvReviewStatu;
    @Bind(R.id.t_d_voice_red)
    ImageView tDVoiceRed;
    @Bind(R.id.layout_voice)
    RelativeLayout layoutVoice;
    /**
     * Holds full image URLs, the server address plus each picture's original path; the list is
     * rebuilt on every detail load and handed whole to the big-picture screen.
     */
    private ArrayList<String> img_url; // 图片路径
    /**
     * Read from the intent extra "shareId" and 0 when that extra is absent; every request from
     * this screen is keyed on it.
     */
    private int shareId;
    private ShareDetailEntity.ResultEntity entity;
    private AnimationDrawable animationDrawable;
    /**
     * Created on each tap of the voice row, replacing the previous player, and released in
     * _onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private Boolean play = false;
    private RefuseDialog dialog;
    private String refuseReason = "";
    private int recode_time = 0;
    private Boolean isShow = false;
    /**
     * The recorded clip's path, read from LocalApplication when the refuse button is pressed; when
     * it is non-empty, the file is attached to the upload.
     */
    private String currentFilePath = ""; // 当前文件路径
    /**
     * Remote URL of the refusal audio, set only when the post was refused with audio; startPlay
     * plays from it.
     */
    private String refuseReasonPath = "";
    /**
     * 成功
     */
    private static final int SUCCESS = 1;
    /**
     * 失败
     */
    private static final int FAIL = 2;
    /**
     * Created as a field on the UI thread, so it runs on that thread's looper. The OkHttp
     * callbacks post SUCCESS or FAIL here because they run on a worker thread.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    T.showShort(mContext, getResources().getString(R.string.submit_success));
                    // 设置Path为空
                    LocalApplication.getInstance().setAudio_path("");
                    // Reloading replaces the approve and refuse buttons with the outcome the
                    // server now reports.
                    loadingShareInfo();
                    // 将语音重置
                    reset();
                    break;
                case FAIL:
                    T.showShort(mContext, getResources().getString(R.string.submit_failed));
                    // 将语音重置
                    reset();
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_share_authority;
    }

    @Override
    protected void initParams() {
        // initData must come before loadingShareInfo, because the detail request is built from
        // shareId.
        initUi();
        initData();
        loadingShareInfo();
        onClick();
    }

    @Override
    protected void _onDestroy() {
        // The player stays null until the voice row is first tapped.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 设置返回键可用
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        toolbar.setTitle(R.string.title_share_info);
    }

    private void onDialogClick() {

        // Installed again after each new RefuseDialog is shown, because every tap on the cancel
        // button creates a fresh dialog.
        dialog.setOnRefuseButtonListener(new OnRefuseButtonListener() {
            @Override
            public void OnRefuseButtonListener(View view) {
                // Appending an empty string turns the dialog's result into a String for the checks
                // below.
                refuseReason = dialog.getRefuseReason() + "";
                currentFilePath = LocalApplication.getInstance().getAudio_path();
                // 判断是否有输入原因
                if ((refuseReason != null && !refuseReason.equals(""))
                        || (currentFilePath != null && !currentFilePath.equals(""))) {
                    dialog.dismiss();
                    showProgressDialog(getString(R.string.reminder), getString(R.string.submitting));

                    sendRefuseReason();
                } else {
                    T.showShort(mContext, getString(R.string.print_text_or_voice));
                }
            }
        });
    }

    /**
     * Clears the recording time and the playback and visibility flags after each upload, whether
     * it succeeded or failed.
     */
    private void reset() {

        recode_time = 0;
        play = false;
        isShow = false;
    }

    /**
     * 上报拒绝原因
     */

    private void sendRefuseReason() {

        // The params part carries shareId and the reason as JSON, for example
        // {"shareId":12,"reason":"blurry"}; a JSONException is only logged.
        JSONObject object = new JSONObject();
        try {
            object.put("shareId", shareId);
            object.put("reason", refuseReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final Request request = getHandleCompressFileRequest(ShareUrlConfig.UPLOAD_URL(), object);
        // A single Message serves whichever callback fires; OkHttp calls onFailure or onResponse
        // once for each enqueued call.
        final Message message = new Message();
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                message.what = FAIL;
                myHandler.sendMessage(message);
                dismissDialog();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // onResponse runs for any HTTP reply whatever its status code, and the status is
                // not inspected before SUCCESS is posted.
                message.what = SUCCESS;
                myHandler.sendMessage(message);
                dismissDialog();
            }
        });

    }


    /**
     * Builds the refusal POST. The fixed method name, the user guid, the JSON params and a random
     * request id go in as text parts, and the recorded clip is added when currentFilePath is set.
     */
    private Request getHandleCompressFileRequest(String url, JSONObject object) {
        final Map<String, String> map = new HashMap<>();
        map.put("method", "School_Action_RefuseShareReview");
        map.put("userguid", ShareRequestUtils.getUserUuid());
        map.put("params", object.toString());
        // The hash of a random UUID written as decimal text, so it can carry a leading minus sign.
        map.put("id", UUID.randomUUID().hashCode() + "");
        List<byte[]> bytes = new ArrayList<>();
        // 语音
        if (currentFilePath != null && !currentFilePath.equals("")) {
            bytes.add(FileUtil.File2byte(currentFilePath));
        }
        RequestBody body = getRequestBody(bytes, map);
        return new Request.Builder()
                .url(url)
                .post(body)
                .build();

    }


    /**
     * Form fields are added in HashMap iteration order, which is not fixed. Each byte array
     * becomes a part named "file" with a random numeric file name ending in .amr and type
     * audio/amr; with an empty list, only the text fields are sent.
     */
    public RequestBody getRequestBody(List<byte[]> bytesList, Map<String, String> map) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        if (bytesList.size() != 0) {
            for (byte[] file : bytesList) {
                builder.addFormDataPart("file", UUID.randomUUID().hashCode() + ".amr", RequestBody.create(MediaType.parse("audio/amr"), file));
            }
        }
        return builder.build();
    }


    /**
     * 开启语音播放动画
     */
    private void startVoiceAnimation() {
        // The resource must be an animation-list drawable, or the cast on the next line throws
        // ClassCastException.
        tDVoiceRed.setImageResource(R.drawable.play_voice_animation);
        animationDrawable = (AnimationDrawable) tDVoiceRed.getDrawable();
        animationDrawable.start();
    }

    private void endVoiceAnimation() {

    }

    private void onClick() {


        // Approval asks for confirmation first: only the dialog's confirm button sends the review
        // request, and its cancel button just dismisses the dialog.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                // 确认按钮
                shareDialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View view) {
                        shareReview();

                    }
                });
                // 取消按钮
                shareDialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View view) {
                        shareDialog.dismiss();
                    }
                });
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RefuseDialog is made on each tap, so the listener set by onDialogClick
                // always targets the dialog on screen.
                dialog = new RefuseDialog(mContext, R.style.AutocloseDialog);
                dialog.show();
                onDialogClick();
            }
        });

        //播放语音
        layoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stopping first and then building a new player in startPlay makes each tap
                // restart the clip from the beginning.
                stopMediaPlay();

                startPlay();

            }
        });

        //点击放大浏览图片
        lstAlyImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(mContext, ShareShowBigPictureShowActivity.class);
                // Passes the whole URL list plus the tapped index; img_url is built from picList
                // in the same order as the list handed to the image adapter.
                intent.putStringArrayListExtra("urls", img_url);
                intent.putExtra("img_position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Releases any earlier player before making a new one, so only one player holds native
     * resources. prepare() returns only once the source is ready, so start() can follow directly;
     * an IOException is only logged, and nothing plays.
     */
    public void startPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(refuseReasonPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Guards stopPlay, which calls stop() without checking for null or for a playing state.
     */
    private void stopMediaPlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopPlay();
        }
    }

    public void stopPlay() {
        mediaPlayer.stop();
    }

    private void initData() {
        shareId = getIntent().getIntExtra("shareId", 0);
    }

    /**
     * 执行审核
     */

    private void shareReview() {
        // The reply comes back in onHandleRightData under _School_Action_ShareReview, and
        // onBeforeHandle shows the progress dialog for this task.
        _ShareReviewEntity _shareReviewEntity = ShareRequestUtils.getShareReviewEntity(shareId);
        normalHandleData(_shareReviewEntity, ShareUrlConfig.SIGNAlING_URL(), com.android.volley.Request.Priority.IMMEDIATE, ShareMethodConfig._School_Action_ShareReview, AppConfig._INFO_SHARE);
    }


    private void loadingShareInfo() {
        // Called on start, after an approval and after a successful refusal upload; the result is
        // handled in onHandleRightData.
        _ShareDetailEntity shareDetailEntity = ShareRequestUtils.getShareDetailEntity(shareId);
        normalHandleData(shareDetailEntity, ShareUrlConfig.SIGNAlING_URL(), com.android.volley.Request.Priority.IMMEDIATE, ShareMethodConfig._School_Get_ShareDetail, AppConfig._INFO_SHARE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest normalRequest) {
        // Detail loads run without a progress dialog; only the review request shows one.
        switch (taskType) {
            case ShareMethodConfig._School_Action_ShareReview:
                showProgressDialog(getString(R.string.reminder), getString(R.string.submitting));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        switch (taskType) {
            case ShareMethodConfig._School_Get_ShareDetail:
                ShareDetailEntity shareDetailEntity = ShareJsonUtils.getJsonShareDetailEntity(data);
                entity = shareDetailEntity.getResult();
                // A missing result leaves the current views as they are.
                if (entity != null) {
                    fillViewShareDetail(entity);
                }
                break;
            case ShareMethodConfig._School_Action_ShareReview:
                // Reloading before dismissing makes the screen switch from the approve and refuse
                // buttons to the review outcome.
                loadingShareInfo();
                dismissDialog();
                T.showShort(mContext, getString(R.string.release_success));
                break;
            default:
                break;
        }
    }


    private void fillViewShareDetail(ShareDetailEntity.ResultEntity shareDetailEntity) {
        fillViewBasicInfo(shareDetailEntity);
        fillViewImg(shareDetailEntity);
        fillViewVideo(shareDetailEntity);
    }

    //审核状态: 1 审核通过 2审核不通过 3 未审核
    private void fillViewBasicInfo(ShareDetailEntity.ResultEntity shareDetailEntity) {
        tvAlyDetailTitle.setText(shareDetailEntity.getTitle());
        tvAlyDetailTime.setText(shareDetailEntity.getCreateTime());
        tvAlyDetailName.setText(shareDetailEntity.getUser().getCustomName());
        tvAlyDetailContent.setText(shareDetailEntity.getContent());

        // Status 3 shows the approve and refuse buttons, while 2 and 1 hide them and show the
        // outcome; any other value leaves the visibility unchanged.
        if (shareDetailEntity.getReviewStatus() == 3) {
            layoutAuthority.setVisibility(View.VISIBLE);
            layoutAuthorityInfo.setVisibility(View.GONE);
        } else if (shareDetailEntity.getReviewStatus() == 2) {
            layoutAuthority.setVisibility(View.GONE);
            layoutAuthorityInfo.setVisibility(View.VISIBLE);
            tvReviewStatu.setText(R.string.audit_did_not_pass);
            tvReviewStatu.setTextColor(getResources().getColor(R.color.half_corners_color1));
            // When both text and audio are present, the audio check runs second and wins: the
            // voice row is shown and the text is hidden.
            if (StringUtils.isNotEmpty(shareDetailEntity.getRefuseReason())) {
                tvAuthorityReason.setVisibility(View.VISIBLE);
                layoutVoice.setVisibility(View.GONE);
                tvAuthorityReason.setText(shareDetailEntity.getRefuseReason());
            }
            if (StringUtils.isNotEmpty(shareDetailEntity.getRefuseAudio())) {
                //显示语音
                layoutVoice.setVisibility(View.VISIBLE);
                tvAuthorityReason.setVisibility(View.GONE);
                // The server sends a relative audio path, so the server address from IP() is
                // prefixed to form the URL that startPlay uses.
                refuseReasonPath = ShareUrlConfig.IP() + shareDetailEntity.getRefuseAudio();
                new MediaPlayer();

            }
        } else if (shareDetailEntity.getReviewStatus() == 1) {
            layoutAuthority.setVisibility(View.GONE);
            layoutAuthorityInfo.setVisibility(View.VISIBLE);
            tvReviewStatu.setText(R.string.audit_did_pass);
            layoutVoice.setVisibility(View.GONE);
            tvReviewStatu.setTextColor(getResources().getColor(R.color.half_corners_color4));
        }
    }

    private void fillViewImg(ShareDetailEntity.ResultEntity shareDetailEntity) {


        List<ShareDetailEntity.ResultEntity.PicListEntity> picList = shareDetailEntity.getPicList();

        // Starting from a fresh list on each load keeps a reload from duplicating the URLs.
        img_url = new ArrayList<>();

        if (picList != null && picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                img_url.add(ShareUrlConfig.IP() + picList.get(i).getOriginal());
            }
        }

        // With no pictures, the list's visibility is left as it was before.
        if (picList != null && picList.size() != 0) {
            lstAlyImg.setVisibility(View.VISIBLE);
            ShareImageDetailAdapter adapter = new ShareImageDetailAdapter(mContext);
            lstAlyImg.setAdapter(adapter);
            adapter.addNewData(picList);
        }
    }

    private void fillViewVideo(ShareDetailEntity.ResultEntity shareDetailEntity) {
        List<ShareDetailEntity.ResultEntity.VideoListEntity> videoList = shareDetailEntity.getVideoList();
        // As with images, an empty or null video list leaves the list's visibility unchanged, and
        // each load builds a new adapter.
        if (videoList != null && videoList.size() != 0) {
            lstAlyVideo.setVisibility(View.VISIBLE);
            ShareVideoAdapter adapter = new ShareVideoAdapter(mContext);
            lstAlyVideo.setAdapter(adapter);
            adapter.addNewData(videoList);
        }

    }


    @Override
    protected void onHandleErrorData(int taskType, String data) {
    }

}
