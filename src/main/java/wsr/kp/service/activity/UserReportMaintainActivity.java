/*
 * Shows a full-screen, translucent screen whose only control is a round floating button at the
 * bottom centre, with a two-item fan menu for choosing how to report a repair. initParams builds
 * the button and the menu. _onResume then opens the menu 200 ms later by clicking the button,
 * unless the menu is already open. The general-repair item routes by the user type stored in Hawk
 * under service_permission, and the phone-repair item opens the provider phone list. Choosing
 * either item, or closing the menu, finishes the activity.
 */
package wsr.kp.service.activity;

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
import com.orhanobut.hawk.Hawk;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.common.utils.WeakHandler;
import wsr.kp.service.entity.response.ServicePermissionEntity;

public class UserReportMaintainActivity extends BaseActivity {
    @Bind(R.id.layout_)
    LinearLayout layout;
    /**
     * Both fields are set in initBottomMenu and read by the delayed runnable in _onResume, so
     * initParams must have run before the screen resumes.
     */
    private FloatingActionButton floatingActionButton;
    private FloatingActionMenu floatingActionMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_select_bill_type;
    }

    @Override
    protected void initParams() {
        ViewUtils.setBarColor(this, R.color.translucent_background);
        initBottomMenu();
    }

    @Override
    protected void _onCreate(Bundle savedInstanceState) {
        super._onCreate(savedInstanceState);
        // The full-screen flag and the hidden action bar leave only the translucent bar colour and
        // the floating menu on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    protected void _onResume() {
        super._onResume();
        WeakHandler handler = new WeakHandler();
        // The 200 ms delay lets the button be laid out before the simulated click. The isOpen
        // check stops a second resume from toggling an open menu shut, which would finish the
        // activity through onMenuClosed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!floatingActionMenu.isOpen()) {
                    floatingActionButton.performClick();
                }
            }
        }, 200);

    }

    private void initBottomMenu() {
        // All sizes are read as whole pixels from dimension resources, so they scale with screen
        // density.
        int width = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_width);
        int height = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_height);
        int childWidth = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_child_width);
        int childHeight = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_child_height);
        int radius = getResources().getDimensionPixelSize(R.dimen.report_fix_bottom_radius);
        FloatingActionButton.LayoutParams blueContentParams = new FloatingActionButton.LayoutParams(width, height);
        final ImageView fabIconNew = new ImageView(this);
        fabIconNew.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.tab_report_hide));

        // The ImageView holding the tab_report_hide drawable is the button's content. The menu
        // listener below rotates that same view when the menu opens or closes.
        floatingActionButton = new FloatingActionButton.Builder(this)
                .setContentView(fabIconNew,blueContentParams)
                .setPosition(FloatingActionButton.POSITION_BOTTOM_CENTER)
                .build();
        // One builder is reused for both items: each setContentView call followed by build yields
        // a separate SubActionButton with its own content view.
        SubActionButton.Builder subActionButton = new SubActionButton.Builder(this);
        // Inflated with no parent, so the layout's own root size is not applied. Each item's size
        // comes from childWidth and childHeight passed to addSubActionView.
        View billView =  getLayoutInflater().inflate(R.layout.sv_report_fix_bottom_bills_layout,null);
        ImageView iv_name = (ImageView) billView.findViewById(R.id.iv_name);
        TextView tv_name = (TextView) billView.findViewById(R.id.tv_name);
        iv_name.setBackgroundResource(R.drawable.selector_report_fix_bottom_item_bills);
        tv_name.setText(getResources().getText(R.string.general_repair));
        iv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission entity is read from Hawk storage under the key
                // service_permission. Its usertype picks the next screen: 1 or 3 opens
                // BankListSortActivity, 4 opens SelectFaultActivity, and any other value, such as
                // 2, only shows the no_authority toast.
                ServicePermissionEntity permission= Hawk.get("service_permission",null);
                int usertype =permission.getResult().getUsertype();
                switch (usertype){
                    case 1:
                        Intent intent= new Intent(UserReportMaintainActivity.this, BankListSortActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent1= new Intent(UserReportMaintainActivity.this, BankListSortActivity.class);
                        startActivity(intent1);
                        break;
                    case 4:
                        Intent intent2= new Intent(UserReportMaintainActivity.this, SelectFaultActivity.class);
                        startActivity(intent2);
                        break;
                    default:
                        T.showShort(mContext,getString(R.string.no_authority));
                        break;
                }
                // Runs after every branch, including the no-authority toast, so this screen always
                // closes after a tap on this item.
                finish();
            }
        });
        View phoneView =  getLayoutInflater().inflate(R.layout.sv_report_fix_bottom_bills_layout,null);
        ImageView phoneIconView = (ImageView) phoneView.findViewById(R.id.iv_name);
        TextView phoneTextView = (TextView) phoneView.findViewById(R.id.tv_name);
        phoneIconView.setBackgroundResource(R.drawable.selector_report_fix_bottom_item_phone);
        phoneTextView.setText(getResources().getString(R.string.phone_repair));
        phoneIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(UserReportMaintainActivity.this, ProviderPhoneListActivity.class);
                startActivity(intent);
                // Closing here means pressing back from the phone list skips this menu screen.
                finish();
            }
        });


        // The two items are spread over an arc from 240 to 300 degrees, 60 degrees wide and
        // centred on 270, at a distance of radius pixels from the button.
        floatingActionMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(subActionButton.setContentView(billView).build(),childWidth,childHeight)
                .addSubActionView(subActionButton.setContentView(phoneView).build(),childWidth,childHeight)
                .attachTo(floatingActionButton)
                .setStartAngle(240)
                .setEndAngle(300)
                .setRadius(radius)
                .build();
        floatingActionMenu.setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(FloatingActionMenu menu) {
                // The icon is snapped to 0 first, so the animation always runs from 0 to 45
                // degrees whatever its state was; closing does the reverse, from 45 back to 0.
                fabIconNew.setRotation(0);
                PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, 45);
                ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(fabIconNew, pvhR);
                animation.start();
            }

            @Override
            public void onMenuClosed(FloatingActionMenu menu) {
                fabIconNew.setRotation(45);
                PropertyValuesHolder pvhR = PropertyValuesHolder.ofFloat(View.ROTATION, 0);
                ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(fabIconNew, pvhR);
                animation.start();
                // Closing the menu by tapping the main button finishes the activity, so the menu's
                // closed state is never left on screen.
                finish();
            }
        });
    }
    @Override
    protected void _onDestroy() {
        // Dropping the references lets the button and menu, which hold this activity as their
        // context, be released with it.
        floatingActionButton = null;
        floatingActionMenu = null;
    }
}
