/*
 * Shows a dialog that pages through remote images in a ViewPager with a current/total counter.
 * When a recording path is given, a tap-to-play audio row takes the place of the title. onCreate
 * finds the views, builds one ImageView page per path, wires the dismiss and play clicks, and
 * starts preparing the recording. The MediaPlayer and the mPrepared flag are shared state: the
 * prepared callback sets the flag and the audio click reads it. onStop releases the player so that
 * onStart can build a new one when the dialog is shown again.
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
import wsr.kp.share.config.ShareUrlConfig;

public class CheckUpdatePicDialog extends Dialog {
    private Context mContext;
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
     * True only after the current player has finished async preparation; it guards start() so that
     * a tap before then does nothing.
     */
    private boolean mPrepared;
    private LinearLayout layoutAudio,layoutNumber;
    private RelativeLayout layoutTitle;
    /**
     * Relative path of the recording, appended to AlarmUrlConfig.IP(); when it is null or empty
     * there is no audio row and no player.
     */
    private String mRecpath;

    public CheckUpdatePicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CheckUpdatePicDialog(Context context, List<String> datas,String title,String mRecpath) {
        super(context, R.style.AutocloseDialog);
        mContext=context;
        this.datas=datas;
        this.title=title;
        this.mRecpath=mRecpath;
    }

    /**
     * Leaves title and mRecpath null, so the title row shows with no text and no player is
     * created.
     */
    public CheckUpdatePicDialog(Context context, List<String> datas,String url) {
        super(context, R.style.AutocloseDialog);
        mContext=context;
        this.datas=datas;
    }

    protected CheckUpdatePicDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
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
        layoutTitle= (RelativeLayout) findViewById(R.id.layout_title);
        layoutNumber= (LinearLayout) findViewById(R.id.layout_number);

        // initViewPager must run before the page counter is set below, and all three calls rely on
        // the views found above being non-null.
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

        // With a null or empty list the pager and counter keep whatever visibility the layout
        // gives them.
        if(datas!=null&&datas.size()>0) {
            viewPager.setVisibility(View.VISIBLE);
            layoutNumber.setVisibility(View.VISIBLE);
            // The pager starts on item 0, shown 1-based; for example, three images give "1" of
            // "3".
            tvCurrent.setText("1");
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
                // prepareAsync() returns at once and the source becomes ready in the background.
                // Any failure is only logged, so the dialog still opens.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e("mediaPlayer", "error", e);
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dialog.onCreate runs once per instance, so on the first show the player already exists
        // here; after onStop has released it, a later show rebuilds it.
        if (mediaPlayer == null) {
            initMediaPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // Releasing frees the native player; nulling it and clearing mPrepared keep the click
            // handler from touching the released object.
            mediaPlayer.release();
            mediaPlayer = null;
            mPrepared = false;
        }
    }

    private void initListener() {
        // Both the close icon and the title bar dismiss the dialog, which leads to onStop
        // releasing the player.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckUpdatePicDialog.this.dismiss();
            }
        });

        layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckUpdatePicDialog.this.dismiss();
            }
        });

        layoutAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until preparation has finished, because calling start() on an unprepared
                // player is an illegal state.
                if(mediaPlayer!=null&&mPrepared){
                    mediaPlayer.start();
                }
            }
        });

    }

    /**
     * Builds one full-size ImageView per path in datas, in list order; datas must be non-null here
     * even though onCreate only checks it for null afterwards.
     */
    private void initViewPager(){

        List<View> views=new ArrayList<>();
        for(int i=0;i<datas.size();i++){
            ImageView imageView=new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // Picasso fetches and decodes in the background, so a page stays empty until its image
            // arrives.
            Picasso.with(mContext).load(ShareUrlConfig.IP()+datas.get(i)).into(imageView);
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
                // position is 0-based: swiping to the third page gives position 2 and shows "3".
                tvCurrent.setText((position+1)+"");
                tvTotal.setText(datas.size()+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
