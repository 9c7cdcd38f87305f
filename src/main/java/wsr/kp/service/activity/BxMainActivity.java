/*
 * Main service list screen: a toolbar whose filter menu item opens a navigation drawer from the
 * end edge, with an auto-cycling image slider in the drawer's header. initParams sets up the
 * toolbar, then the drawer's item selection, then the slider. The slider created there is started
 * in _onResume and stopped in _onStop, so those hooks rely on initParams having run first.
 */
package wsr.kp.service.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.HashMap;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.CustomSliderView;

/**
 *
 * 服务易列表主界面
 *
 */
public class BxMainActivity extends BaseActivity{

    @Bind(R.id.toolbar)                 Toolbar            toolbar;
    @Bind(R.id.tvStatus)                TextView           tvStatus;
    @Bind(R.id.rvFilterBxStatus)        RippleView         rvFilterBxStatus;
    @Bind(R.id.appbar)                  AppBarLayout       appbar;
    @Bind(R.id.drawer_layout)           DrawerLayout       mDrawerLayout;
    @Bind(R.id.sliding_pane_content)    FrameLayout        slidingPaneContent;
    @Bind(R.id.main_content)            CoordinatorLayout  mainContent;
    @Bind(R.id.nav_view)                NavigationView     navigationView;


    /**
     * Slider found inside the navigation header; it is assigned in initCircleView.
     */
    private SliderLayout mSlider;

    @Override
    protected int getLayoutId() { return R.layout.sv_aty_bx_main; }

    @Override
    protected void initParams() {
        initTitle();
        iniRightView();
        initCircleView();
    }

    private void initTitle(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initCircleView(){
        // Header index 0 is the only header read here, and both the slider and its indicator are
        // looked up inside it.
        View view = navigationView.getHeaderView(0);

        mSlider = (SliderLayout) view.findViewById(R.id.slider);
        // Each key becomes the slide's "extra" bundle value. A HashMap is unordered, so slides are
        // added in hash order, not in the order they are put here.
        HashMap<String,Integer> url_maps = new HashMap<>();
        url_maps.put("Page A", R.drawable.material_design_0);
        url_maps.put("Page B", R.drawable.material_design_1);
        url_maps.put("Page D", R.drawable.material_design_2);
        url_maps.put("Page E", R.drawable.material_design_3);
        url_maps.put("Page F", R.drawable.material_design_4);

        for(String name : url_maps.keySet()){
            CustomSliderView mCustomSliderView = new CustomSliderView(this);
            mCustomSliderView.description("")
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            // A fresh bundle is attached first so that getBundle has something to write the key
            // into.
            mCustomSliderView.bundle(new Bundle());
            mCustomSliderView.getBundle().putString("extra",name);
            mSlider.addSlider(mCustomSliderView);
        }
        mSlider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
        mSlider.setCustomAnimation(new DescriptionAnimation());
        // Interval between automatic slide changes, in milliseconds.
        mSlider.setDuration(4000);
        // The indicator also comes from the header view rather than the activity layout.
        mSlider.setCustomIndicator((PagerIndicator) view.findViewById(R.id.custom_indicator));
    }

    private void iniRightView(){
        if (navigationView != null)
            setupDrawerContent(navigationView);
    }

    /**
     * Selecting a drawer item only marks it checked; returning true shows it as selected, and the
     * drawer stays open.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        menuItem.setChecked(true);
                        return true;
                    }
                });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and consumes the event. The filter item opens the end drawer but
        // still falls through to the superclass handler.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_service_filter:
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tvStatus, R.id.rvFilterBxStatus})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvStatus:
                break;
            case R.id.rvFilterBxStatus:
                break;
        }
    }


    @Override
    protected void _onResume() {
        super._onResume();
        // Slides cycle only while the screen is visible, paired with stopAutoCycle in _onStop.
        mSlider.startAutoCycle();
    }

    @Override
    protected void _onStop() {
        super._onStop();
        mSlider.stopAutoCycle();
    }
}
