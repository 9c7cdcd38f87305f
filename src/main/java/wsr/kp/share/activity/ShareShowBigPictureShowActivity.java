/*
 * Shows a swipeable gallery of shared pictures, whose URLs and starting index arrive in the
 * launching intent. initParams runs three steps in order: initData reads the extras, initUi builds
 * the ViewPager adapter from the URL list and jumps to the starting index, and onClick installs
 * the page listener. The order matters because both later steps read url_list and img_id. A text
 * label tracks the position as "current/total", and the toolbar's up arrow closes the screen.
 */
package wsr.kp.share.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.share.adapter.SharePictureShowViewPagerAdapter;

/**
 * Descp:展示分享过来的画报的画面（分享过来的图片，在该界面进行查看）
 */
public class ShareShowBigPictureShowActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.img_page)
    TextView imgPage;
    private ArrayList<String> url_list;//界面轮播使用的图片集合
    private int img_id = 0;//进入轮播页面显示的那张图片

    @Override
    protected int getLayoutId() {
        return R.layout.msg_item_photo_show;
    }

    @Override
    protected void initParams() {
        //1.获取启动时候附带过来的数据
        initData();
        //2.ui相关配置，ViewPager的adapter设置
        initUi();
        //3.所有的监听统一放到这里
        onClick();
    }

    /**
     * 获取启动是带过来的数据
     */
    private void initData() {
        url_list = new ArrayList<>();
        img_id = getIntent().getIntExtra("img_position", 0);
        // The list from the "urls" extra replaces the empty list created above. img_position
        // defaults to 0 when absent.
        url_list = getIntent().getStringArrayListExtra("urls");
    }

    /**
     * ui相关配置
     */
    private void initUi() {
        setSupportActionBar(toolbar);
        // Enables the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.picture_show));
        //各个控件设置
        SharePictureShowViewPagerAdapter adapter = new SharePictureShowViewPagerAdapter(this, url_list);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(img_id);  //设置显示的当前图片
        // The one-based position comes first, then the total count. For example, 5 urls opened at
        // index 2 show "3/5".
        imgPage.setText((img_id + 1) + "/" + url_list.size());//显示页数
    }

    /**
     * 所有的监听统一放在这里
     */
    private void onClick() {
        //滑动的时候显示当前页数
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs while scrolling, when position is the first page currently showing, so the
                // label can change before a swipe settles. At position 0 of 5 it reads "1/5".
                imgPage.setText((position + 1) + "/" + url_list.size());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
