/*
 * Shows a dialog that pages through images given as full URLs, opening on a caller-chosen 1-based
 * page, with a current/total counter and an optional tap-to-play recording. onCreate finds the
 * views, builds one ImageView page per URL, wires the dismiss and play clicks, starts preparing
 * the recording and then applies the start page. The MediaPlayer and mPrepared are shared state:
 * the prepared callback sets the flag, the play click checks it, and onStop clears it and releases
 * the player. onStart rebuilds the player whenever the dialog is shown again.
 */
package wsr.kp.alarm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.share.adapter.ViewPgerAdapter;

public class TaskPicDialog extends Dialog {
    private List<String> datas;
    private ViewPager viewPager;
    private ViewPgerAdapter viewPgerAdapter;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvCurrent;
    private TextView tvTotal;
    private ImageView ivClose;
    private String title;
    private MediaPlayer mediaPlayer;
    /**
     * True only after the current player has finished async preparation; onStop resets it on every
     * stop.
     */
    private boolean mPrepared;
    private LinearLayout layoutAudio,layoutNumber;
    private RelativeLayout layoutTilte;
    private String mRecpath;
    private int mStartPosition=1;

    public TaskPicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Stores no context of its own; pages use getContext(). The entries in datas are loaded
     * unchanged, while mRecpath is relative to AlarmUrlConfig.IP().
     */
    public TaskPicDialog(Context context, List<String> datas, String title, String mRecpath) {
        super(context, R.style.AutocloseDialog);
        this.datas=datas;
        this.title=title;
        this.mRecpath=mRecpath;
    }

    protected TaskPicDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public int getmStartPosition() {
        return mStartPosition;
    }

    /**
     * Must be called before the first show, because onCreate reads the value only once. For
     * example, setmStartPosition(2) with four images opens index 1 and shows "2" of "4".
     */
    public void setmStartPosition(int mStartPosition) {
        this.mStartPosition = mStartPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_viewpger);
        tvTitle= (TextView) findViewById(R.id.tv_title);
        ivClose= (ImageView) findViewById(R.id.iv_close);
        viewPager= (ViewPager) findViewById(R.id.viewpager);
        layoutAudio= (LinearLayout) findViewById(R.id.layout_audio);
        tvTime= (TextView) findViewById(R.id.tv_time);
        tvCurrent= (TextView) findViewById(R.id.tv_current);
        tvTotal= (TextView) findViewById(R.id.tv_all);
        layoutTilte= (RelativeLayout) findViewById(R.id.layout_title);
        layoutNumber= (LinearLayout) findViewById(R.id.layout_number);

        // initViewPager must run before setCurrentItem below, since the pager has no adapter until
        // it does.
        initViewPager();
        initListener();
        initMediaPlay();

        // The audio row and the title share one slot: with a recording the title is hidden, even
        // though its text is still set below.
        if(StringUtils.isEmpty(mRecpath)){
            layoutAudio.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }else{
            layoutAudio.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }


        tvTitle.setText(title);
        if(datas!=null&&datas.size()>0) {
            viewPager.setVisibility(View.VISIBLE);
            layoutNumber.setVisibility(View.VISIBLE);
            tvCurrent.setText(mStartPosition+"");
            // Converts the 1-based start position to the pager's 0-based index; the counter text
            // comes from the same value, not from the pager.
            viewPager.setCurrentItem(mStartPosition-1);
            tvTotal.setText(datas.size()+"");
        }
    }

    private void initMediaPlay() {
        if (mRecpath!=null&&!mRecpath.isEmpty()) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(AlarmUrlConfig.IP() + mRecpath);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mPrepared = true;
                    }
                });
                // prepareAsync() returns at once and readies the source in the background. Any
                // failure is only logged, so the dialog still opens.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e("mediaPlayer", "error", e);
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show, onCreate has already built the player; after onStop has released it,
        // a later show builds a fresh one here.
        if (mediaPlayer == null) {
            initMediaPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared before the null check, so the flag is false after every stop, even when no
        // player was built.
        mPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskPicDialog.this.dismiss();
            }
        });

        layoutTilte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskPicDialog.this.dismiss();
            }
        });

        layoutAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until preparation has finished, because calling start() on an unprepared
                // player is an illegal state.
                if (mediaPlayer!=null&&mPrepared){
                    mediaPlayer.start();
                }
            }
        });
    }

    private void initViewPager(){

        List<View> views=new ArrayList<>();
        for(int i=0;i<datas.size();i++){
            // Pages are created with the dialog's own context from getContext().
            ImageView imageView=new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // Each entry is passed to Picasso as is, so callers must supply complete URLs here;
            // Picasso loads in the background and a page stays empty until its image arrives.
            Picasso.with(getContext()).load(datas.get(i)).into(imageView);
            views.add(imageView);
        }

        viewPgerAdapter=new ViewPgerAdapter(views);
        viewPager.setAdapter(viewPgerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based: swiping to the fourth page gives position 3 and shows "4".
                tvCurrent.setText((position+1)+"");
                tvTotal.setText(datas.size()+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
