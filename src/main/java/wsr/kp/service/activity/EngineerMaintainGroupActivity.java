/*
 * Hosts four tabs, each a fragment identified by its class name, which is also used as its
 * FragmentManager tag, inside the id_content frame. A radio-group listener shows the chosen
 * fragment and hides the other three, and records its tag in currentFragment. Activity results and
 * spinner selections are then forwarded to the fragment found under that tag. The order of setup
 * is fixed: extras are read, the listener is installed, and then a tab is checked so that the
 * first content appears. A broadcast receiver for screen, power, voice-command and volume actions
 * logs each action it receives.
 */
package wsr.kp.service.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.widget.TabView;
import wsr.kp.service.fragment.EngineerServiceFragment;
import wsr.kp.service.fragment.InspectionFragment;
import wsr.kp.service.fragment.MaintainListFragment;
import wsr.kp.service.fragment.ReceiverListFragment;
import wsr.kp.service.widget.interf.KaolaSpinnerSelectedListener;

public class EngineerMaintainGroupActivity extends BaseActivity implements KaolaSpinnerSelectedListener {
    /**
     * Read from the "model" extra, defaulting to 0; only the value 2 matters here, and it shows
     * the inspection fragment before any tab is checked.
     */
    private int model=0;
    @Bind(R.id.id_content) FrameLayout idContent;
    @Bind(R.id.rbMyBx) TabView rbMyBx;
    @Bind(R.id.rbMyJd) TabView rbMyJd;
    @Bind(R.id.rbMiddle) TabView rbMiddle;
    @Bind(R.id.rbMyXj) TabView rbMyXj;
    @Bind(R.id.rbMyFw) TabView rbMyFw;
    @Bind(R.id.tab_group) RadioGroup tabGroup;
    @Bind(R.id.rv_group)  RippleView rvGroup;
    @Bind(R.id.btn_report_fix_center)
    Button btnReportFixCenter;

    /**
     * Each name serves both as the tag looked up in the FragmentManager and as the class name
     * given to Fragment.instantiate, so tag and class always match.
     */
    private static String FixerPollingListFragment=InspectionFragment.class.getName();//巡检
    private static String FixerReceiverListFragment=ReceiverListFragment.class.getName();//接单
    private static String FixerReportListFragment=MaintainListFragment.class.getName();//报修
    private static String FixerServiceFragment=EngineerServiceFragment.class.getName();//服务
    /**
     * Read from the "order" extra. 1 checks the group's first child; any other value, including
     * the default 0, checks the second.
     */
    private int  order;
    /**
     * Stays null until judgeWhichFragment runs. While no fragment is attached under this tag,
     * onActivityResult and onItemSelected throw.
     */
    private String currentFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_report_fixer_main_layout;
    }

    private List<String> fragments=new ArrayList<>();
    @Override
    protected void initParams() {
        // Asks for fine location with request code 100. The result of this request is not used in
        // the code below.
        PermissionGen.with(EngineerMaintainGroupActivity.this)
                .addRequestCode(100)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .request();

        initData();
       registerScreenActionReceiver();
        //将这些fragment排好序
        fragments.add(FixerPollingListFragment);
        fragments.add(FixerReceiverListFragment);
        fragments.add(FixerReportListFragment);
        fragments.add(FixerServiceFragment);
        //将初始的fragment找出来
        if (model==2){
            judgeWhichFragment(FixerPollingListFragment);
        }
        //多个按钮选中之后的监听
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rbMyXj:
                        judgeWhichFragment(FixerPollingListFragment);
                        break;
                    case R.id.rbMyJd:
                        judgeWhichFragment(FixerReceiverListFragment);
                        break;
                    case R.id.rbMyBx:
                        judgeWhichFragment(FixerReportListFragment);
                        break;
                    case R.id.rbMyFw:
                        judgeWhichFragment(FixerServiceFragment);
                        break;
                }
            }

        });
        // The listener is already set, so checking a child here goes through onCheckedChanged and
        // shows that tab's fragment.
        if (order==1){
            ((RadioButton)tabGroup.getChildAt(0)).setChecked(true);
        }else{
            ((RadioButton)tabGroup.getChildAt(1)).setChecked(true);
        }

        btnReportFixCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BankListSortActivity; the result of that activity is not handled here.
                startActivity(BankListSortActivity.class);
            }
        });
    }

    private void initData() {
        order=getIntent().getIntExtra("order",0);
        model=getIntent().getIntExtra("model",0);
    }

    /**
     * Each of the four names is handled in its own transaction: the match is shown and every other
     * one is hidden. A name missing from the list still becomes currentFragment, but all four are
     * hidden.
     */
    private void judgeWhichFragment(String fragmentName) {
       currentFragment=fragmentName;
        for (String fragment : fragments) {
            if (fragment.equals(fragmentName)){
                showContent(fragment);
            }else {
                unSelected(fragment);
            }
        }
    }

    /**
     * A fragment not yet added is created from its class name and added under that tag. A detached
     * one is reattached; otherwise it is only unhidden. The method returns false if building or
     * committing the transaction throws.
     */
    private boolean showContent(String fragment){
        try {
            FragmentManager fm =getSupportFragmentManager();
            FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
            Fragment mFragment=fm.findFragmentByTag(fragment);
            if (mFragment==null){
                mFragment=Fragment.instantiate(EngineerMaintainGroupActivity.this,fragment);
                transaction.add(R.id.id_content,mFragment,fragment);
            }else{
                if (mFragment.isDetached()){
                    transaction.attach(mFragment);
                }else{
                 transaction.show(mFragment);}
            }
            // Allowing state loss lets a tab switch commit even after the activity has saved its
            // state, at the cost that such a switch may not survive a restore.
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Hides the fragment only if it has been added. A tab never opened needs no transaction step,
     * and the method returns true even when an exception was caught.
     */
    private boolean unSelected(String fragment){
        try {
            FragmentManager fm =getSupportFragmentManager();
            FragmentTransaction transaction=fm.beginTransaction();
            Fragment mFragment=fm.findFragmentByTag(fragment);
            if (mFragment!=null){
                transaction.hide(mFragment);
            }
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Passes the result on to the currently shown fragment. The "enginner_name" extra is logged
     * whenever data is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //把这个事件转移到当前的fragment里面去
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        Fragment mFragment=fm.findFragmentByTag(currentFragment);
        if (mFragment==null){
            //以防不备
            throw new Resources.NotFoundException("没有这个fragment");
        }
        if (data!=null){
            Log.i("thisjiji",data.getStringExtra("enginner_name")+"dddddddddddddd");
        }
        mFragment.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Forwards the spinner choice to the current fragment. A ClassCastException is thrown if that
     * fragment does not implement KaolaSpinnerSelectedListener.
     */
    @Override
    public void onItemSelected(int status,String time) {
        //将这个功能转移到当前的fragment
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        Fragment mFragment=fm.findFragmentByTag(currentFragment);
        if (mFragment==null){
            //以防不备
            throw new Resources.NotFoundException("没有这个fragment");
        }
        KaolaSpinnerSelectedListener kaolaInterface=(KaolaSpinnerSelectedListener)mFragment;
        kaolaInterface.onItemSelected(status,time);

    }






    //注册屏幕、充电、音量等系统广播
    private void registerScreenActionReceiver(){
        // Two actions use Intent constants, and the power, voice-command and volume actions are
        // given as literal strings.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF); //息屏
        filter.addAction(Intent.ACTION_SCREEN_ON); //亮屏
        //充电
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        //充电结束
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");

        filter.addAction("android.intent.action.VOICE_COMMAND");

        filter.addAction("android.media.VOLUME_CHANGED_ACTION");

        // The receiver is registered once per initParams call, and _onDestroy unregisters it.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void _onDestroy() {
        // Pairs with registerScreenActionReceiver in onCreate.
        unregisterReceiver(receiver);
    }

    /**
     * Only writes each received action to the log; no state changes.
     */
    private final BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            Log.i("hebing",action);
        }
    };

}
