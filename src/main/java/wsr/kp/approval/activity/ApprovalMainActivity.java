/*
 * Hosts two list tabs, "my started" and "my approval", each backed by a fragment stacked in one
 * shared content frame. Setup subscribes to the event bus, reads the saved tab index from Hawk,
 * attaches the tab group listener, and then clicks the saved tab so the listener shows that
 * fragment. A later bus notification re-reads the index and clicks again. The create button opens
 * the create-approval screen. The bus subscription lasts from setup until destroy.
 */
package wsr.kp.approval.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.approval.fragment.ApprovalFragment;
import wsr.kp.approval.fragment.SponsorFragment;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.L;
import wsr.kp.platform.widget.TabView;

/*
* 审批页面
* */
public class ApprovalMainActivity extends BaseActivity {
    /**
     * Each fragment's class name is both its fragment-manager tag and the class that showContent
     * instantiates. A tab's fragment is therefore created once and found again by tag afterwards.
     */
    private static String MyStartedListFragment = SponsorFragment.class.getName();
    private static String MyApprovalListFragment = ApprovalFragment.class.getName();
    @Bind(R.id.id_content)
    FrameLayout idContent;
    @Bind(R.id.rb_my_start)
    TabView rbMyStart;
    @Bind(R.id.rb_my_approval)
    TabView rbMyApproval;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    @Bind(R.id.rv_group)
    RippleView rvGroup;
    @Bind(R.id.btn_approval_center)
    Button btnApprovalCenter;


    /**
     * 0 selects the started tab; any other stored value selects the approval tab.
     */
    private int fragment = 0;//默认跳到我发起的fragment

    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_main;
    }

    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        L.i(TAG,"fargment = "+fragment);
        // The chosen fragment is shown and the other one hidden, in two separate transactions.
        // This leaves only one visible in the shared frame. An unknown checked id changes nothing.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_my_start:
                        showContent(MyStartedListFragment);
                        unSelected(MyApprovalListFragment);
                        break;
                    case R.id.rb_my_approval:
                        showContent(MyApprovalListFragment);
                        unSelected(MyStartedListFragment);
                        break;
                }
            }
        });

        // The listener is set above, before this click, so the very first selection already shows
        // a fragment. Example: a stored index of 1 clicks the approval tab, which shows
        // ApprovalFragment.
        if (fragment == 0){
            rbMyStart.performClick();
        }else{
            rbMyApproval.performClick();
        }
    }

    private void initData() {
        // Falls back to 0 when nothing is stored under the key.
        fragment = Hawk.get("fragment_index", 0);
    }

    @OnClick(R.id.btn_approval_center)
    public void uiClick(View view) {
        if (view.getId() == R.id.btn_approval_center) {
            startActivity(CreateApprovalActivity.class);
        }
    }

    private boolean showContent(String Tag) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            android.support.v4.app.FragmentTransaction v4ft = getSupportFragmentManager().beginTransaction();
            // There are three cases. If no fragment has the tag yet, it is created from the tag
            // used as a class name and added to the frame. If it is detached, it is reattached.
            // Otherwise it is simply shown again.
            Fragment fragment = fm.findFragmentByTag(Tag);
            if (fragment == null) {
                fragment = Fragment.instantiate(this, Tag);
                v4ft.add(R.id.id_content, fragment, Tag);
            } else if (fragment.isDetached()) {
                v4ft.attach(fragment);
            } else {
                v4ft.show(fragment);
            }
            // commitAllowingStateLoss avoids an exception when the activity state has already been
            // saved. The cost is that this change may not be restored later.
            v4ft.commitAllowingStateLoss();
            return true;
        } catch (Exception e) {
            // Any failure is printed and reported as false instead of propagating to the tab
            // listener.
            e.printStackTrace();
            try {
                return false;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return false;
        }
    }

    private boolean unSelected(String Tag) {
        try {
            FragmentManager fm = getSupportFragmentManager();

            android.support.v4.app.FragmentTransaction v4ft = fm.beginTransaction();
            Fragment fragment = fm.findFragmentByTag(Tag);
            // A tag that was never added has nothing to hide. The empty transaction is still
            // committed and true is returned.
            if (fragment != null) {
                v4ft.hide(fragment);
            }
            v4ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void _onDestroy() {
        super._onDestroy();
        // This pairs with the register in initParams. Without it, the bus would keep a reference
        // to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
    /**
     * EventBus delivers this method on the main thread, so the tab clicks may touch views. Only a
     * notify code of 5 reselects a tab, using the freshly stored index.
     */
    public void onEventMainThread(ApprovalNotifyEntity entity) {
        if (entity.getNotify() == 5){
            initData();
            if (fragment == 0){
                rbMyStart.performClick();
            }else{
                rbMyApproval.performClick();
            }
        }
    }
}
