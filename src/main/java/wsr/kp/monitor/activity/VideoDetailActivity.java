/*
 * Plays one recorded video whose relative path, channel name, length in seconds and take time
 * arrive as intent extras. initParams sets up the toolbar, then calls initUI when
 * TDevice.isWifiOpen() is true and otherwise shows a TipDialog straight away. initUI fills the two
 * labels, attaches a MediaController and points the VideoView at MonitorUrlConfig.IP() plus the
 * path before starting playback.
 */
package wsr.kp.monitor.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.TDevice;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.dialog.TipDialog;

public class VideoDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.video_play)
    VideoView videoPlay;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_time)
    TextView tv_time;

    private String video_path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("视频查看");
        if (TDevice.isWifiOpen()) {
            initUI();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        TipDialog tipDialog = new TipDialog(this, this);
        tipDialog.show();
    }

    public void initUI() {
        Intent intent = getIntent();
        video_path = intent.getStringExtra("OriginalUrl");
        String channelName = intent.getStringExtra("channelName");
        // Defaults to 0 when the extra is absent, so the label then reads "共0秒"; a 30-second clip
        // reads "共30秒".
        int duration = intent.getIntExtra("duration", 0);
        String taketime = intent.getStringExtra("takeTime");

        tv_address.setText("位置: " + channelName + "  共" + duration + "秒");
        tv_time.setText(taketime);

        // The full address is built by plain string concatenation of the base from
        // MonitorUrlConfig.IP() and the relative path.
        Uri uri = Uri.parse(MonitorUrlConfig.IP() + video_path);
        videoPlay.setMediaController(new MediaController(this));
        videoPlay.setVideoURI(uri);
        videoPlay.requestFocus();

        // Right after setVideoURI the VideoView is still preparing, so isPlaying is normally false
        // and the start branch runs. start then takes effect once preparation finishes.
        if (videoPlay.isPlaying()) {
            videoPlay.pause();
        } else {
            // A null or empty path means no playback is started.
            if (video_path != null && !video_path.equals("")) {
                videoPlay.start();
            }
        }
    }
}
