/*
 * Plays a shared video whose path comes from the "video_url" extra. initParams first reads the
 * path. initUI then builds the full URI by prefixing the server address from ShareUrlConfig,
 * attaches a MediaController and sets the URI; only after that can playback start.
 */
package wsr.kp.share.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.share.config.ShareUrlConfig;

/**
 * Descp:展示一个分享中的视频
 */
public class ShareVideoPlayActivity extends BaseActivity {
    @Bind(R.id.video_play)
    VideoView videoPlay;
    @Bind(R.id.img_back)
    ImageView imgBack;

    //1.数据源定义
    private String video_path;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_video_play;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Playback starts only when a non-empty path was supplied. A view that is already playing
        // is paused instead.
        if (videoPlay.isPlaying()) {
            videoPlay.pause();
        } else if (video_path != null && !video_path.equals("")) {
            videoPlay.start();
        }
    }

    private void initData() {
        video_path = getIntent().getStringExtra("video_url");
    }

    private void initUI() {
        Uri uri = Uri.parse(ShareUrlConfig.IP2Http() + video_path);

        //设置视频控制器
        videoPlay.setMediaController(new MediaController(this));

        //设置视频路径
        videoPlay.setVideoURI(uri);

        videoPlay.requestFocus();
    }
}
