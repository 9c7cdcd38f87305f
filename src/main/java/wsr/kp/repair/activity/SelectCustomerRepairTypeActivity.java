/*
 * Shows a full-screen, translucent menu for choosing how to report a repair. A floating button
 * sits at bottom centre and opens into two sub-buttons. One goes to the organization picker for an
 * ordinary repair; the other goes to the phone repair screen. Both choices finish this screen.
 * initParams builds the button and menu into fields, and _onResume opens the menu shortly after
 * each resume. Closing the menu also finishes the screen, so dismissing it leaves the screen.
 */
package wsr.kp.repair.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.common.utils.WeakHandler;

/**
 * Descrption: 客户选择报修方式
 */
public class SelectCustomerRepairTypeActivity extends BaseActivity {

    /**
     * Both are built in initBottomMenu and used by the delayed runnable in _onResume.
     */
    private FloatingActionButton floatingActionButton;
    private FloatingActionMenu floatingActionMenu;
    @Bind(R.id.layout_)
    LinearLayout layout;

    @Override
    protected void _onResume() {
        super._onResume();
        // Opens the menu 200 ms after resume by simulating a tap on the main button.
        new WeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The guard matters because tapping an open menu would close it, and closing
                // finishes the screen.
                if (!floatingActionMenu.isOpen()) {
                    floatingActionButton.performClick();
                }
            }
        }, 200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_repair_type;
    }

    @Override
    protected void initParams() {
        // Sets the bar colour to the translucent background so the screen reads as an overlay.
        ViewUtils.setBarColor(this, R.color.translucent_background);
        initBottomMenu();
    }

    @Override
    protected void _onCreate(Bundle savedInstanceState) {
        super._onCreate(savedInstanceState);
        // Full screen and a hidden action bar leave only the floating menu visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    private void initBottomMenu() {
        // Sizes come from dimension resources in pixels: the main button, each child and the menu
        // radius.
        int width = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_width);
        int height = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_height);

        int childWidth = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_child_width);
        int childHeight = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_child_height);

        int radius = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_radius);

        FloatingActionButton.LayoutParams blueContentParams = new FloatingActionButton.LayoutParams(
                width, height);

        final ImageView fabIconNew = new ImageView(this);
        // The icon is kept final because the menu listener below rotates it.
        fabIconNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.tab_report_hide));
        floatingActionButton = new FloatingActionButton.Builder(this)
                .setContentView(fabIconNew, blueContentParams)
                .setPosition(FloatingActionButton.POSITION_BOTTOM_CENTER)
                .build();
        // One builder is reused; each setContentView and build pair makes a separate sub-button.
        SubActionButton.Builder subActionButton = new SubActionButton.Builder(this);

        /**
         * 普通报修
         */
        View billsView = getLayoutInflater().inflate(R.layout.sv_report_fix_bottom_bills_layout, null);
        ImageView billsIcon = (ImageView) billsView.findViewById(R.id.iv_name);
        TextView billsText = (TextView) billsView.findViewById(R.id.tv_name);
        billsIcon.setBackgroundResource(R.drawable.selector_report_fix_bottom_item_bills);
        billsText.setText(getResources().getText(R.string.general_repair));
        billsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectOrganizationActivity.class);
                // Passes the fixed extras flag=2, type=1 and objective=1. Finishing keeps this
                // menu out of the back stack.
                intent.putExtra("flag", 2);
                intent.putExtra("type", 1);
                intent.putExtra("objective", 1);
                startActivity(intent);
                finish();
            }
        });

        /**
         * 电话报修
         */
        View phoneView = getLayoutInflater().inflate(R.layout.sv_report_fix_bottom_bills_layout, null);
        ImageView phoneIcon = (ImageView) phoneView.findViewById(R.id.iv_name);
        TextView phoneText = (TextView) phoneView.findViewById(R.id.tv_name);
        phoneIcon.setBackgroundResource(R.drawable.selector_report_fix_bottom_item_phone);
        phoneText.setText(getResources().getString(R.string.phone_repair));
        phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone repair screen and finishes this one, like the other choice.
                startActivity(CallRepairActivity.class);
                finish();
            }
        });


        // Spreads the two sub-buttons over the arc from 240 to 300 degrees, a 60-degree span
        // centred on 270, at the given radius.
        floatingActionMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(subActionButton.setContentView(billsView).build(), childWidth, childHeight)
                .addSubActionView(subActionButton.setContentView(phoneView).build(), childWidth, childHeight)
                .attachTo(floatingActionButton)
                .setStartAngle(240)
                .setEndAngle(300)
                .setRadius(radius)
                .build();
        floatingActionMenu.setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(FloatingActionMenu menu) {
                // Resetting to 0 first makes the 0 to 45 degree turn start from a known angle,
                // even if the closing animation was cut short.
                fabIconNew.setRotation(0f);
                PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, 45f);
                ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(fabIconNew, pvhR);
                animation.start();
            }

            @Override
            public void onMenuClosed(FloatingActionMenu menu) {
                // Sets the icon to 45 degrees first, so the turn back to 0 mirrors the opening
                // animation.
                fabIconNew.setRotation(45f);
                PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, 0f);
                ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(fabIconNew, pvhR);
                animation.start();
                // Any close, including a tap on the main button, ends the screen without a choice.
                finish();

            }
        });

    }


    @Override
    protected void _onDestroy() {
        // Releases the menu widgets created in initBottomMenu.
        floatingActionButton = null;
        floatingActionMenu = null;
    }


}
