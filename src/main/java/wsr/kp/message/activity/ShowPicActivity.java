/*
 * Shows a swipeable gallery of pictures whose URLs and captions arrive as serializable intent
 * extras. initData builds one ImageView per URL and starts a Glide bitmap load into it. initUI
 * then hands those views to the pager adapter, ties the circle indicator to the pager and keeps
 * the toolbar title on the caption at the current page index. initData must run first, because the
 * adapter's count and pages read the view list it builds.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.message.config.MessageConfig;
import wsr.kp.message.widget.CircleIndicator;

public class ShowPicActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.indicator)
    CircleIndicator indicator;

    /**
     * Both lists are replaced by the intent extras in initData. names is read by page index, so it
     * needs at least one entry and at least as many entries as urls.
     */
    private List<String> urls = new ArrayList<>();
    private List<String> names = new ArrayList<>();

    private List<ImageView> viewList;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_show_pic;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initData() {
        urls = (List<String>) getIntent().getSerializableExtra(MessageConfig.PICLIST);
        names = (List<String>) getIntent().getSerializableExtra(MessageConfig.NAMES);
        viewList = new ArrayList<>();
        Random random = new Random();
        for (int it = 0; it < urls.size(); it++) {
            ImageView image = new ImageView(this);
            // Glide fills the view asynchronously. The view joins the list at once, so a page can
            // appear before its bitmap arrives.
            Glide.with(mContext).load(urls.get(it)).asBitmap().into(image);
            viewList.add(image);
        }

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The first caption covers page 0, which is shown at start; later titles come from
        // onPageSelected.
        toolbar.setTitle(names.get(0));
        viewpager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewpager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                toolbar.setTitle(names.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages are the prebuilt ImageViews themselves. instantiateItem attaches the view at a
     * position and returns it as the page key, which is why isViewFromObject compares by identity.
     * destroyItem detaches the view while the list keeps it, so it can be added again when the
     * user swipes back.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));

        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "title";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    };
}
