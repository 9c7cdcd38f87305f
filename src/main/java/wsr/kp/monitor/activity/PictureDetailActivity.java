/*
 * Shows one full-size picture from a list passed in the launching intent, with a horizontal strip
 * of thumbnails below it. initParams sets up the toolbar, then builds the screen when
 * TDevice.isWifiOpen() is true and otherwise shows a TipDialog after a short delay. mIndex is a
 * 1-based position shared by thumbnail taps, the two arrow buttons and horizontal flings on the
 * picture area. Each of these paths changes mIndex and then calls loadImage, which redraws the
 * highlight, the big picture, the page counter and the time from mList.
 */
package wsr.kp.monitor.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.dialog.TipDialog;
import wsr.kp.monitor.entity.response.VideoOrScreenShotListEntity.ResultBean.ListBean.SectionListBean;
import wsr.kp.monitor.widget.CenterShowHorizontalScrollView;

/**
 * 图片详情页
 */

public class PictureDetailActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_page)
    TextView tv_page;
    @Bind(R.id.rly_pic)
    RelativeLayout rly_pic;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.iv_before)
    ImageView iv_before;
    @Bind(R.id.iv_after)
    ImageView iv_after;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.hsv_thumbnail)
    CenterShowHorizontalScrollView hsv_thumbnail;

    /**
     * Relative path of the picture opened first; it is appended to MonitorUrlConfig.IP() and
     * compared with each bean's original URL to find the starting position.
     */
    private String mOriginal;
    private String mChannelName;
    private List<SectionListBean> mList = new ArrayList<>();
    /**
     * Filled in the same order as mList, so entry i is the frame around thumbnail i.
     */
    private List<LinearLayout> lly_list = new ArrayList<>();
    /**
     * Valid range is 1..mList.size(); it stays 1 when no bean matches mOriginal.
     */
    private int mIndex = 1;
    private GestureDetector detector;

    /**
     * Every delayed post goes through this handler so that _onDestroy can cancel all of them in
     * one call.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_detail;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("图片查看");
        if (TDevice.isWifiOpen()) {
            initUI();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        final TipDialog tipDialog = new TipDialog(this,this);
        // The dialog is shown 300 ms later rather than at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.show();
            }
        },300);
    }

    public void initUI() {
        mOriginal = getIntent().getStringExtra("OriginalUrl");//大图
        mChannelName = getIntent().getStringExtra("channelName");//通道名
        tv_address.setText("位置: " + mChannelName);
        Picasso.with(mContext).load(MonitorUrlConfig.IP() + mOriginal).error(R.drawable.default_error).into(iv_pic);
        mList = (ArrayList<SectionListBean>) getIntent().getSerializableExtra("SectionListBean");//获取传进来的一段集合
        for (int i = 0; i < mList.size(); i++) {
            final SectionListBean bean = mList.get(i);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.picture_detail_item, null, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.imageview);
            LinearLayout lly = (LinearLayout) inflate.findViewById(R.id.lly_all);
            Picasso.with(mContext).load(MonitorUrlConfig.IP() + bean.getThumbnailUrl()).error(R.drawable.default_error).into(imageView);
            // When several beans share the opened URL, the last match sets the start. For example,
            // if the third of five beans matches, mIndex becomes 3 and the counter shows "3/5".
            if (bean.getOriginalUrl().equals(mOriginal)) {
                mIndex = i + 1;
                tv_page.setText(mIndex + "/" + mList.size());
                tv_time.setText(bean.getTakeTime());
                lly.setBackgroundResource(R.drawable.bg_imageview);
            } else {
                lly.setBackgroundResource(R.drawable.bg_imageview2);
            }
            // A per-iteration final copy, so tapping the first thumbnail (i = 0) sets mIndex to 1
            // rather than to the loop's final value.
            final int index = i + 1;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIndex = index;
                    loadImage();
                }
            });
            hsv_thumbnail.addItemView(inflate, i);
            lly_list.add(lly);
        }

        // After 500 ms the 0-based start position is passed to the strip's onClicked, the same
        // call loadImage makes on every change.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv_thumbnail.onClicked(mIndex - 1);
            }
        },500);
        
        // onDown returns false, so onTouch returns false on ACTION_DOWN. Making rly_pic
        // long-clickable lets the view itself claim the press, which keeps the later move and up
        // events coming so a fling can be detected.
        detector = new GestureDetector(this, this);
        rly_pic.setOnTouchListener(this);
        rly_pic.setLongClickable(true);
    }

    @Override
    protected void _onDestroy() {
        // The delayed tip and thumbnail posts must not run on a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Both arrows are routed here by the view binder.
     */
    @OnClick({R.id.iv_before, R.id.iv_after})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_before://点击上一张
                showPreviousPicture();
                break;
            case R.id.iv_after://点击下一张
                showNextPicture();
                break;

        }

    }

    //接收触屏事件
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //把事件交给手势识别器处理
        return detector.onTouchEvent(motionEvent);
    }

    //加载图片和时间
    private void loadImage() {
        // Every frame is first reset to the plain background, so only the current thumbnail keeps
        // the highlight. Callers must keep mIndex within 1..mList.size(), or the get calls below
        // fail.
        for (LinearLayout layout :
                lly_list) {
            layout.setBackgroundResource(R.drawable.bg_imageview2);
        }
        lly_list.get(mIndex - 1).setBackgroundResource(R.drawable.bg_imageview);


        hsv_thumbnail.onClicked(mIndex - 1);
        Picasso.with(mContext).load(MonitorUrlConfig.IP() + mList.get(mIndex - 1).getOriginalUrl()).error(R.drawable.default_error).into(iv_pic);
        tv_page.setText(mIndex + "/" + mList.size());
        tv_time.setText(mList.get(mIndex - 1).getTakeTime());

    }

    //显示下一张
    private void showNextPicture() {
        // The index is moved first and restored if the move leaves the list. With 5 pictures at
        // mIndex 5, it becomes 6, the test 5 > 5 fails, it returns to 5 and a toast is shown.
        mIndex++;
        if (mList.size() > mIndex - 1 && mIndex > 0) {
            loadImage();
        } else {
            mIndex--;
            T.showShort(mContext, "已经是最后一张!");
        }

    }

    //上一张图片
    private void showPreviousPicture() {
        // At mIndex 1 it becomes 0, the test mIndex > 0 fails, it goes back to 1 and the toast is
        // shown.
        mIndex--;
        if (mList.size() > mIndex - 1 && mIndex > 0) {
            loadImage();
        } else {
            mIndex++;
            T.showShort(mContext, "已经是第一张!");
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal travel must exceed 80 px. With a minimum velocity of 0, any nonzero speed in
        // that axis passes.
        float minMove = 80;         //最小滑动距离
        float minVelocity = 0;      //最小滑动速度

        float beginX = e1.getX();
        float endX = e2.getX();
        float beginY = e1.getY();
        float endY = e2.getY();

        // A swipe from x = 400 to x = 250 travels 150 > 80 and counts as a left swipe, showing the
        // next picture. The horizontal tests come first, so a diagonal swipe with enough sideways
        // travel counts as horizontal.
        if (beginX - endX > minMove && Math.abs(velocityX) > minVelocity) {   //左滑
            showNextPicture();

        } else if (endX - beginX > minMove && Math.abs(velocityX) > minVelocity) {   // 右滑
            showPreviousPicture();

        } else if (beginY - endY > minMove && Math.abs(velocityY) > minVelocity) {   //上滑
        } else if (endY - beginY > minMove && Math.abs(velocityY) > minVelocity) {   //下滑
        }

        // The page change has already happened above; the return value is always false.
        return false;
    }
}
