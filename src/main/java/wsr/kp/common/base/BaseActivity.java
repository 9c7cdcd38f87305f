/*
 * Base for the app's activities. It runs the lifecycle with _on* hooks for subclasses, sends POST
 * requests through a shared Volley queue with an optionally AES-encrypted body, and sends the user
 * to the gesture unlock screen after a long absence. The leaving time goes into the application
 * object at onStop, or when the screen turns off, if the process then has background importance.
 * onResume compares that time with the current time. A static isActive flag, cleared in every
 * onStop, lets only the first resume afterwards run that check.
 */
package wsr.kp.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.NormalResponseListener;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.AesEncryptionUtil;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.platform.activity.HandGestureUnlockActivity;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    /**
     * Per-instance Volley tag built from hashCode(), so cancelAll in onDestroy drops only the
     * requests this activity sent.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    protected String TAG = getClass().getSimpleName();
    /**
     * True from onCreate until the first onResume, so the one-time setup in onResume runs once per
     * creation and not on every return to the foreground.
     */
    private boolean isCreate = false;

    /**
     * 布局
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化参数
     */
    protected abstract void initParams();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getAppManager().addActivity(this);

        // The hook runs before setContentView, so subclasses can act before the layout and the
        // ButterKnife bindings exist.
        _onCreate(savedInstanceState);

        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // mContext is set only after binding, and isAppOnFreground reads it, so that method cannot
        // run before this point.
        mContext = this;
        isCreate = true;

        //更改状态栏颜色的方法
        ViewUtils.setBarColor(this, R.color.status_bar_blue);

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;
        getScreen();
    }

    /**
     * Empty hook that BaseFragment.onAttach calls with the fragment's id; subclasses override it
     * to react when a fragment attaches.
     */
    public void setFunctionsForFragment(int fragmentId) {

    }

    @Override protected void onStart() {
        super.onStart();
        _onStart();
    }

    protected static ViewGroup getRootView(Activity context) {

        return ((ViewGroup) context.findViewById(android.R.id.content));
    }

    @Override protected void onResume() {
        super.onResume();
        if (isCreate) {
            isCreate = false;
            // Analytics resume and initParams run only on the first resume after creation, when
            // the layout is already bound.
            MobclickAgent.onResume(this);
            initParams();
        }
        _onResume();

        // The end time has to be stored before unlock runs, because unlock measures the gap as end
        // minus start.
        LocalApplication.getInstance().setTimeEnd(new Date().getTime());
        unlock();

    }

    /**
     * Inflates the pf_view_mark overlay, pads its outer layout, sets the watermark block to the
     * given visibility (for example View.VISIBLE), and writes name, position and network into
     * three copies each. The overlay is appended as the last child of the content frame, so it
     * draws over the activity's own views.
     */
    public void showMark(int lef, int top, int rigth, int bottom,String name,String position,String network,String time,int show){
        ViewGroup rootView = getRootView(this);
        View framView = LayoutInflater.from(this).inflate(R.layout.pf_view_mark, null);
        RelativeLayout linearLayout = (RelativeLayout) framView.findViewById(R.id.view);
        linearLayout.setPadding(lef,top,rigth,bottom);
        LinearLayout layout_watermark = (LinearLayout) framView.findViewById(R.id.layout_watermark);
        layout_watermark.setVisibility(show);
        TextView t_name = (TextView) framView.findViewById(R.id.name);
        t_name.setText(name);
        TextView t_name_1 = (TextView) framView.findViewById(R.id.name_1);
        t_name_1.setText(name);
        TextView t_name_2 = (TextView) framView.findViewById(R.id.name_2);
        t_name_2.setText(name);
        TextView t_position = (TextView) framView.findViewById(R.id.position);
        t_position.setText(position);
        TextView t_position_1 = (TextView) framView.findViewById(R.id.position_1);
        t_position_1.setText(position);
        TextView t_position_2 = (TextView) framView.findViewById(R.id.position_2);
        t_position_2.setText(position);
        TextView t_network = (TextView) framView.findViewById(R.id.network);
        t_network.setText(network);
        TextView t_network_1 = (TextView) framView.findViewById(R.id.network_1);
        t_network_1.setText(network);
        TextView t_network_2 = (TextView) framView.findViewById(R.id.network_2);
        t_network_2.setText(network);
        rootView.addView(framView);
    }

    /**
     * 开启手势密码且离开超过10秒时跳转到手势解锁页面
     */
    private void unlock() {
        if (!isActive) {

            isActive = true;
            Boolean isGesture = false;
            List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<UserInfo>());
            for (int i = 0; i < user_list.size(); i++) {
                // The gesture switch comes from the stored user entry whose user name matches the
                // current account. If several entries match, the last one wins; if none match, the
                // switch stays off.
                if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                    isGesture = user_list.get(i).getOn_off();
                }
            }

            // Opens the unlock screen when the gesture switch is on, a start time was recorded, at
            // least 10000 ms passed before this resume, and sign_out is not set. For example,
            // start 1000 and end 12000 give 11000, which locks. The second alternative adds isDark
            // to the same conditions, so it can only hold when the first does.
            if ((isGesture && LocalApplication.getInstance().getTimeStart() != 0 && LocalApplication.getInstance().getTimeEnd() - LocalApplication.getInstance().getTimeStart() >= 10000
                    && !Hawk.get("sign_out", false)) || (isGesture && LocalApplication.getInstance().getTimeStart() != 0 && LocalApplication.getInstance().getTimeEnd() - LocalApplication.getInstance().getTimeStart() >= 10000 && !Hawk.get("sign_out", false) && isDark)) {

                // The screen-off mark and the sign_out flag are reset before
                // HandGestureUnlockActivity is launched.
                isDark = false;
                Hawk.put("sign_out", false);
                Intent n = new Intent(this, HandGestureUnlockActivity.class);
                startActivity(n);
            }

        }
    }


    public int mScreenWidth, mScreenHeight;
    private BroadcastReceiver mBatInfoReceiver;

    private void getScreen() {
        // Of the four actions only screen off changes any state; the others are received and
        // ignored.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF); //开屏、锁屏、解锁、关闭系统窗口广播
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d(TAG, "onReceive");
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏

                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                    // Marks that the screen went dark; the start time is recorded only if the
                    // process has background importance at that moment.
                    isDark = true;
                    if (!isAppOnFreground()) {
                        LocalApplication.getInstance().setTimeStart(new Date().getTime());
                    }

                } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁

                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) { // 关闭系统窗口

                }
            }
        };
        Log.d(TAG, "registerReceiver");
        registerReceiver(mBatInfoReceiver, filter);
    }

    /**
     * Static, so every BaseActivity instance shares it: onStop clears it, and the first unlock
     * check after that sets it again.
     */
    static boolean isActive = true;
    private Boolean isDark = false;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        _onDestroy();

        // Pairs with the registerReceiver call of getScreen in onCreate.
        unregisterReceiver(mBatInfoReceiver);
        ButterKnife.unbind(this);
        RequestManager.cancelAll(HTTP_TASK_KEY);
        AppManager.getAppManager().finishActivity(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        _onPause();
    }

    @Override protected void onStop() {
        super.onStop();
        _onStop();

        // Clearing the shared flag lets the next resume of any BaseActivity run the gesture check.
        isActive = false;
        // The start time is stamped only when isAppOnFreground reports background importance.
        // Moving between the app's own screens, while the process stays visible, therefore does
        // not stamp it.
        if (isAppOnFreground()) {//如果后台的话记录开始时间
            LocalApplication.getInstance().setTimeStart(new Date().getTime());

        }

    }

    /**
     * 当前应用进程的重要程度是否为 IMPORTANCE_BACKGROUND
     * @return
     */
    public boolean isAppOnFreground() {
        // Returns true only when the app's own process is listed with IMPORTANCE_BACKGROUND. It
        // stops at the first process named after the package, and returns false when no process
        // matches or the importance is any other level.
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        /**获取Android设备中所有正在运行的App*/
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            /**
             importance 该进程的重要程度  分为几个级别，数值越低就越重要。
             **/
            if (appProcess.processName.equals(mContext.getPackageName())) {/**判断当前进程名称*/
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {

                    return true;
                }
                break;
            }

        }
        return false;
    }

    @Override protected void onRestart() {
        super.onRestart();
        _onRestart();
    }

    /***
     * other lifecycle
     *******************************************************************************/
    protected void _onCreate(Bundle savedInstanceState) {}

    protected void _onDestroy() {}

    protected void _onResume() {}

    protected void _onPause() {}

    protected void _onStop() {}

    protected void _onRestart() {}

    /**
     * Shows the watermark when the stored single sign-on result has watermark set to 1 and the
     * subclass lives in the alarm, deploy, repair or routingInspection activity package.
     * Subclasses that override this without calling super do not get it.
     */
    protected void _onStart() {
        //告警、部署、报修、巡检页面按水印开关显示水印


        String packageName = this.getClass().getPackage().toString();

        // Package.toString() puts "package " in front of the name, which is why the comparisons
        // below include that word.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if(singleSignOnEntity!=null){
            String userName = singleSignOnEntity.getResult().getUserName();
            String account = Hawk.get("account_id", "");
            String corporationName = singleSignOnEntity.getResult().getCorporationName();
            String currentTime = DateUtils.getCurrentTime(new Date());

            if(singleSignOnEntity.getResult().getWatermark()==1
                    && (packageName.equals("package wsr.kp.alarm.activity")
                    || packageName.equals("package wsr.kp.deploy.activity")
                    || packageName.equals("package wsr.kp.repair.activity")
                    || packageName.equals("package wsr.kp.routingInspection.activity"))){
                showMark(0, 0, 0, 0,userName,account,corporationName,currentTime,View.VISIBLE);
            }
        }

    }

    /***
     * other methods
     *******************************************************************************/

    protected void startActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    private MaterialDialog dialog;

    /**
     * 展示进度 dialog
     * @param title
     * @param message
     */
    protected void showProgressDialog(String title, String message) {
        // Only one progress dialog stays open at a time: a dialog that is showing is dismissed and
        // dropped before the new one is built.
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
            dialog = null;
        }
        // The user cannot cancel it, so it stays until dismissDialog runs, which the default
        // onBeforeHandle does.
        dialog = new MaterialDialog.Builder(this).title(title)
                .content(message)
                .cancelable(false)
                .progress(true, 0)
                .show();
    }

    /**
     * 取消 dialog
     */
    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 处理网络请求返回结果
     */
    protected void normalHandleData(Object entity, String url, Request.Priority priority, int model) {
        // Shortcut for requests that need no task type; every callback then receives 0.
        normalHandleData(entity, url, priority, 0, model);
    }

    /**
     * 处理网络请求返回结果
     *
     * @param taskType 请求类型
     */
    protected void normalHandleData(final Object entity, final String url, final Request.Priority priority, final int taskType, int model) {

        // Volley-level failures report through onNetErrorHandle and then onHandleFinish, with the
        // taskType given here, so one activity can tell its requests apart.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError volleyError) {
                onNetErrorHandle(taskType);
                onHandleFinish(taskType);
            }
        };

        // Error strings are shown as a toast through JsonUtils before onHandleErrorData runs, and
        // all three callbacks pass on the same taskType.
        NormalResponseListener listener = new NormalResponseListener(model) {
            @Override public void onRightResponse(String s) {
                onHandleRightData(taskType, s);
            }

            @Override public void onErrorResponse(String s) {
                JsonUtils.ToastRpcError(mContext, s);
                onHandleErrorData(taskType, s);
            }

            @Override public void onFinish() {
                onHandleFinish(taskType);
            }
        };

        Log.e("test", "URL: " + url);
        NormalRequest stringRequest = new NormalRequest(Request.Method.POST, url, listener, errorListener) {
            /**
             *
             * 重写getBody()，按需对请求体进行AES加密
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                // The body is built when Volley asks for it, so it reflects entity at send time.
                // With AES on, the same JSON is encrypted with the stored token_decrypt key and
                // the configured IV, then sent as UTF-8 bytes.
                String strJson = JSON.toJSONString(entity);
                L.i(TAG,strJson+"");
                if (AesEncryptionUtil.getAesEnable()) {
                    strJson = AesEncryptionUtil.encrypt(JSON.toJSONString(entity), Hawk.get("token_decrypt", ""), AesEncryptionUtil.getAesIv());
                }
                Log.e("test", "请求参数--" + taskType + "--:" + strJson);
                return strJson.getBytes(Charset.forName("utf-8"));
            }

            @Override public Request.Priority getPriority() {
                return priority;
            }
        };

        stringRequest.setTag(HTTP_TASK_KEY);
        // The first timeout is 20000 ms and there is one retry; Volley's 1.0 backoff doubles the
        // timeout, so the retry waits up to 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                1,
                1.0f
        ));
        // The hook runs before queueing and by default closes any progress dialog. A subclass that
        // wants a dialog during the request must show it in an onBeforeHandle override or after
        // this call.
        onBeforeHandle(taskType, stringRequest);
        RequestManager.getRequestQueue().add(stringRequest);
    }

    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    protected void onHandleFinish(int taskType) {

    }

    protected void onHandleRightData(int taskType, String s) {
        Log.e("test", "返回数据--" + taskType + "--:" + s);
    }

    protected void onHandleErrorData(int taskType, String s) {

    }

    protected void onNetErrorHandle(int taskType) {

    }
    /***
     * other widget method
     *******************************************************************************/

    /**
     * default action of the toolbar home button.
     * @param item
     * @return
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button finishes this activity through AppManager; other items go to the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                AppManager.getAppManager().finishActivity(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
