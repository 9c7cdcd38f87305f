/*
 * Shows a swipeable gallery of image URLs passed in the starting intent, opened at a chosen
 * picture, with a current/total label. initData reads both extras, initUi builds the pager from
 * that list and sets the starting page and label, and the page listener keeps the label in step
 * while swiping. initData must run before initUi, because initUi uses the list and the position it
 * reads.
 */
package wsr.kp.message.activity;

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
 * Desc 查看大图
 */
public class ShowBigPictureShowActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.img_page)
    TextView imgPage;

    private int img_id = 0;
    private ArrayList<String> url_list;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_item_photo_show;
    }

    @Override
    protected void initParams() {
        initData();
        initUi();
        onClick();
    }

    private void initData() {
        url_list = new ArrayList<>();
        // Falls back to the first picture when the extra is absent.
        img_id = getIntent().getIntExtra("img_position", 0);
        // Replaces the empty list created just above with the list from the intent.
        url_list = getIntent().getStringArrayListExtra("urls");
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.picture_show));

        PictureShowViewPagerAdapter adapter = new PictureShowViewPagerAdapter(this, url_list);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(img_id);
        // Shows the 1-based current page first, then the total. With 5 urls opened at position 2
        // it reads "3/5".
        imgPage.setText((img_id + 1) + "/" + url_list.size());

    }

    private void onClick() {
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // In onPageScrolled, position is the left-hand page on screen. During a swipe
                // toward the next page, the label keeps the old number until that page fully takes
                // its place.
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
        // The toolbar's up arrow closes the gallery.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
