/*
 * Shows a non-cancelable dialog where the user gives a reason for refusing, either typed or as a
 * voice note. A toggle switches between the text field and a press area. Pressing that area starts
 * recording when LocalApplication's audio path is empty and isFirst is set, and it plays the note
 * back once the path is set. While recording, a Handler task counts seconds. The record and
 * isFirst flags, the counter and the shared audio path form the shared state, and delete, dismiss
 * and mode switches clear it. The send button's listener, attached after show(), can read the
 * typed reason through getRefuseReason.
 */
package wsr.kp.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.utils.AudioManager;
import wsr.kp.share.dialog.interf.OnRefuseButtonListener;

public class RefuseDialog extends Dialog {
    private AnimationDrawable animationDrawable;
    private Context context;
    private AudioManager mAudioManager;
    private ImageView img_dismiss, imgRecord, imgDelete;
    public ImageView imgRedVoice;
    public LinearLayout layoutVoiceRecord;
    private EditText edtPrintContent;
    private TextView tvVoiceTime;
    /**
     * Seconds shown while recording; task increments it, and delete and reset set it back to zero.
     */
    private int recode_time;
    /**
     * record is true while text mode shows and false in voice mode; isFirst turns false when a
     * recording starts and true again after playback or reset.
     */
    private Boolean record = true, isFirst = true;
    private String currentFilePath = "";
    private MediaPlayer mPlayer;
    private TextView sendButton;

    public RefuseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Recorder obtained under the key voice; startPlay plays the file it reports through
        // getCurrentFilePath().
        mAudioManager = AudioManager.getInstance("voice");
    }

    public void startPlay() {
        // Releasing the earlier player before creating a new one keeps repeated presses from
        // holding several players.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mAudioManager.getCurrentFilePath());
            // prepare() is synchronous, so a local file is ready to start when it returns; an
            // IOException goes to the catch and nothing plays.
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopPlay() {
        mPlayer.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_refuse_dialog);
        img_dismiss = (ImageView) findViewById(R.id.img_dismiss);
        imgRecord = (ImageView) findViewById(R.id.img_record);   //键盘录音切换
        imgRedVoice = (ImageView) findViewById(R.id.img_red_voice);  //录音的波浪
        layoutVoiceRecord = (LinearLayout) findViewById(R.id.layout_voice_record);
        edtPrintContent = (EditText) findViewById(R.id.edt_print_content);
        tvVoiceTime = (TextView) findViewById(R.id.tv_voice_time);
        imgDelete = (ImageView) findViewById(R.id.img_delete);
        sendButton = (TextView) findViewById(R.id.send_button);
        // Back presses and outside touches don't close it, so closing goes through img_dismiss,
        // which also resets, or through the caller's dismiss().
        setCancelable(false);

        onClick();
    }

    /**
     * Runs on every dismiss, by img_dismiss or by the caller after sending, and frees the player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void onClick() {
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioManager.cancel();      //先删除文件
                delAfterRecordUI();
                recode_time = 0;
            }
        });
        img_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Clearing the shared audio path here makes the next opening record afresh instead
                // of replaying an old note.
                reset();
            }
        });

        imgRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // record true means text mode is showing, so a click switches to voice mode; false
                // switches back and also stops the timer and playback.
                if (!record) {    //按住说话   键盘
                    imgDelete.setVisibility(View.GONE);
                    imgRedVoice.setVisibility(View.GONE);
                    imgRecord.setBackgroundResource(R.drawable.selector_print_text);    //按住说话
                    layoutVoiceRecord.setBackgroundResource(R.drawable.bg_edt_initiate);
                    edtPrintContent.setVisibility(View.VISIBLE);
                    tvVoiceTime.setVisibility(View.GONE);
                    record = true;
                    handler.removeCallbacks(task);
                    stopMediaPlay();
                    // Both branches call reset, so toggling the mode drops the note's path and the
                    // next press records again.
                    reset();
                } else {
                    imgDelete.setVisibility(View.GONE);
                    imgRecord.setBackgroundResource(R.drawable.selector_print_voice);      //键盘
                    layoutVoiceRecord.setBackgroundResource(R.drawable.bg_edt_voice_nomol);
                    edtPrintContent.setVisibility(View.GONE);
                    tvVoiceTime.setVisibility(View.VISIBLE);
                    tvVoiceTime.setText(context.getString(R.string.hold_to_talk));
                    imgDelete.setVisibility(View.GONE);
                    record = false;
                    reset();
                }
            }
        });

        layoutVoiceRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Read from LocalApplication on every event, shadowing the field; a non-empty
                // value means a voice note exists to play.
                String currentFilePath = LocalApplication.getInstance().getAudio_path();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: the first press with an empty path prepares and starts
                        // recording and sets isFirst false; the release, once the path is set,
                        // stops it; the next press takes the outer else, plays the note and sets
                        // isFirst true.
                        if (isFirst) {     //第一次按说话的时候 isFirst ＝ ture
                            if (currentFilePath != null && !currentFilePath.equals("")) {
                                mAudioManager.getCurrentFilePath();
                                stopMediaPlay();     //播放之前将其他的音频暂停
                                startPlay();               //播放录音
                                startVoiceAnimation();    //开始一个动画
                                isFirst = true;
                            } else {        //首次进入    isFirst  == true 的时候进来
                                mAudioManager.prepareAudio();   //每次按住的时候都要调用这个方法   开始录音的准备方法
                                // No file path means preparing gave nothing to record into, so the
                                // press is ignored and isFirst stays true.
                                if (mAudioManager.getCurrentFilePath() == null) {
                                    break;
                                }
                                setRecordUI();    //等于按住时的背景和状态
                                // Posted with no delay, so the counter shows 1s at once and then
                                // goes up each second.
                                handler.postDelayed(task, 0);
                                isFirst = false;
                            }
                        } else {
                            if (currentFilePath != null && !currentFilePath.equals("")) {
                                startPlay();
                                startVoiceAnimation();
                                isFirst = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (currentFilePath != null && !currentFilePath.equals("")) {
                            afterRecordUI();
                            // isFirst false means this press started a recording, so it is
                            // stopped; after a playback press isFirst is true and no recording is
                            // stopped.
                            if (!isFirst) {
                                mAudioManager.stopRecord();
                            }
                        } else {
                            stopMediaPlay();
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event makes ACTION_UP reach this listener after its ACTION_DOWN.
                return true;
            }
        });
    }

    public String getPath() {
        return currentFilePath;
    }

    private void setRecordUI() {
        tvVoiceTime.setText(context.getString(R.string.hold_to_talk));
        layoutVoiceRecord.setBackgroundResource(R.drawable.bg_edt_voice_press);
        imgRedVoice.setVisibility(View.GONE);
        startVoiceAnimation();
    }

    /*
     * 录音完成后的UI状态变化
     */
    private void afterRecordUI() {
        imgRedVoice.setVisibility(View.VISIBLE);
        layoutVoiceRecord.setBackgroundResource(R.drawable.bg_edt_voice_nomol);
        imgDelete.setVisibility(View.VISIBLE);
        layoutVoiceRecord.setClickable(false);    //点击为false    要点击删除才能按住录音
        handler.removeCallbacks(task);
        endVoiceAnimation();
    }

    /*
     * 开始一个语音播放的动画
     */
    private void startVoiceAnimation() {
        imgRedVoice.setImageResource(R.drawable.play_voice_animation);
        // The cast needs play_voice_animation to be an animation-list drawable.
        animationDrawable = (AnimationDrawable) imgRedVoice.getDrawable();
        animationDrawable.start();
    }

    /*
     * 结束语音播放的动画
     */
    private void endVoiceAnimation() {
        // Expects imgRedVoice to still hold the drawable that startVoiceAnimation set.
        animationDrawable = (AnimationDrawable) imgRedVoice.getDrawable();
        animationDrawable.stop();
    }

    /*
     * 删除录音后的UI改变
     */
    private void delAfterRecordUI() {
        tvVoiceTime.setText(context.getString(R.string.hold_to_talk));
        layoutVoiceRecord.setBackgroundResource(R.drawable.bg_edt_voice_nomol);
        imgDelete.setVisibility(View.GONE);
        imgRedVoice.setVisibility(View.GONE);
        layoutVoiceRecord.setClickable(true);
        // With the path empty, the next press records instead of replaying.
        LocalApplication.getInstance().setAudio_path("");   //删除后将它的路径置为空
        handler.removeCallbacks(task);
        stopMediaPlay();
    }

    /*
     * 停止正在播放的录音
     */
    private void stopMediaPlay() {
        // Checks for a null or idle player, since stopPlay calls stop() without any check.
        if (mPlayer != null && mPlayer.isPlaying()) {
            stopPlay();
        }
    }

    private void reset() {
        recode_time = 0;
        isFirst = true;
        handler.removeCallbacks(task);
        LocalApplication.getInstance().setAudio_path("");
        currentFilePath = "";
    }

    /**
     * Binds to the Looper of the thread that builds the dialog, so task runs there and may update
     * tvVoiceTime; the dialog must be built on a Looper thread such as the UI thread.
     */
    final Handler handler = new Handler();

    Runnable task = new Runnable() {   //语音录制的时候的秒数
        @Override
        public void run() {
            // It schedules itself again before counting, so it ticks once a second until
            // removeCallbacks(task) runs in afterRecordUI, delAfterRecordUI, reset or the mode
            // switch.
            handler.postDelayed(this, 1000);
            recode_time++;
            tvVoiceTime.setText(recode_time + "s");
        }
    };

    /**
     * sendButton is assigned in onCreate, so call this after show(); the click does not dismiss
     * the dialog.
     */
    public void setOnRefuseButtonListener(final OnRefuseButtonListener onRefuseButtonListener) {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefuseButtonListener.OnRefuseButtonListener(v);
            }
        });
    }

    public String getRefuseReason(){
        // The text is trimmed, so input of only whitespace gives an empty string.
        return edtPrintContent.getText().toString().trim();
    }
}
