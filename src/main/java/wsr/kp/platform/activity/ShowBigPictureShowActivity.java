/*
 * Image viewer: the "urls" and "img_position" intent extras feed a ViewPager adapter, the pager
 * opens at the given index, and a label shows the one-based position over the total count.
 * initParams runs initData first because both the adapter and the label need the list, then builds
 * the UI and attaches the page listener that keeps the label current.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.adapter.PictureShowViewPagerAdapter;

/**
 * 功能：大图显示
 */
public class ShowBigPictureShowActivity extends BaseActivity {

    @Bind(R.id.toolbar)     Toolbar toolbar;
    @Bind(R.id.appbar)      AppBarLayout appbar;
    @Bind(R.id.viewpager)   ViewPager viewpager;
    @Bind(R.id.img_page)    TextView imgPage;

    private ArrayList<String> url_list;
    private int img_id = 0;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_item_photo_show;
    }

    @Override
    protected void initParams() {
        initData ();
        initUI ();
        onClick ();
    }

    private void initData() {
        url_list = new ArrayList<>();
        // Starts at index 0 when the caller passes no position.
        img_id = getIntent().getIntExtra("img_position" , 0);
        // Replaces the empty list created just above with the list from the intent.
        url_list = getIntent().getStringArrayListExtra("urls");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.picture_show));

        PictureShowViewPagerAdapter adapter = new PictureShowViewPagerAdapter(this,url_list);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(img_id);
        // The label is "current/total" with a one-based current page. For 5 images starting at
        // index 2 it reads "3/5".
        imgPage.setText((img_id + 1) + "/" + url_list.size());//第一次加载显示当前页
    }

    private void onClick() {
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // onPageScrolled reports the position of the page at the left edge of the screen,
                // so the label follows the drag as it happens. Example: swiping from index 2
                // toward index 3 shows "3/n" until the pager settles on the next page.
                imgPage.setText((arg0 + 1) + "/" + url_list.size());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) { //点击返回箭头
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
