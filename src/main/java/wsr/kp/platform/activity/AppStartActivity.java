/*
 * Launch screen that decides where the app goes next and, when AES is enabled, first obtains a
 * token from the server. onCreate loads the saved and current version codes and may drop the
 * cached single sign-on data. onResume either opens the gesture unlock screen for the logged-in
 * account or calls getToken. getToken posts an encrypted, MD5-signed parameter string through
 * PostData, whose success handler stores the token and reaches JumpNextUi, the same method called
 * directly when no request is needed. JumpNextUi picks the guide, main or login screen and opens
 * it after a 1.5 second timer.
 */
package wsr.kp.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import wsr.kp.R;
import wsr.kp.common.net.KoalaRequest;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.AesEncryptionUtil;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.MoreLanguageUtils;
import wsr.kp.common.utils.TDevice;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.entity.request._TokenBySystemEntity;
import wsr.kp.platform.entity.request._TokenBySystemInfoEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.entity.response.TokenBySystemEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * @desc 应用开始页面
 */
public class AppStartActivity extends Activity {

    /**
     * Compared with appVersion in JumpNextUi; the stored value is only rewritten when the
     * installed version is higher.
     */
    private int saveVersion = 0; //保存的版本号(默认为0)
    private int appVersion = 0;  //当前App的版本号（升级或首次安装）
    private Button btnReload;
    private ImageView ivStart;
    /**
     * Makes the gesture unlock screen open at most once per instance, because onResume runs again
     * on returning from it and would otherwise relaunch it.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_aty_app_start);
        ViewUtils.setBarColor(AppStartActivity.this, R.color.indicator_color);
        btnReload = (Button) findViewById(R.id.reload_token);
        ivStart = (ImageView) findViewById(R.id.iv_start);
        //设置语言
        MoreLanguageUtils.switchLanguage(AppStartActivity.this, Hawk.get("language", ""));
        // Going through the string form accepts whatever object type SpUtils returns; with nothing
        // stored the default 0 makes every installed version count as newer.
        saveVersion = Integer.parseInt(SpUtils.get(this, "version", 0) + "");
        appVersion = TDevice.getVersionCode(this);
        // Runs before any token request or navigation; for example a first install reads version
        // 0, which is below the threshold, so the cached sign-on data is removed.
        clearData(saveVersion);
        //重试
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retrying repeats the whole check, so a token that was cached in the meantime
                // skips the request.
                getToken();
            }
        });
        AppConfig.getManifestsMetaData(this, "CUSTOM_TYPE");
        //设置启动页背景图
        ivStart.setBackgroundResource(R.drawable.welcome);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Boolean isGesture = false;
        //判断用户是否设置手势密码
        List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<UserInfo>());
        // There is no break, so if several entries share the account name, the last one decides
        // the gesture flag.
        for (int i = 0; i < user_list.size(); i++) {
            if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                isGesture = user_list.get(i).getOn_off();
            }
        }
        // The gesture screen is used only when the account has it switched on and "sign_out" is
        // not set; storing false writes the flag explicitly.
        if (isGesture && !Hawk.get("sign_out", false)) {
            Hawk.put("sign_out", false);
            if (isFirst) {
                Intent intent = new Intent(this, HandGestureUnlockActivity.class);
                isFirst = false;
                intent.putExtra("isFirst", "yes");
                startActivity(intent);
            }
        } else {
            // Without an active gesture lock, startup goes straight to the token check and
            // navigation.
            getToken();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 获取TOKEN
    private void getToken() {
        // A request is sent only when AES is on and "token_encrypt" is still empty; in every other
        // case navigation starts at once.
        if (AesEncryptionUtil.getAesEnable()) {
            String token = Hawk.get("token_encrypt", "");
            if (token.isEmpty()) {
                // The parameter JSON is AES-encrypted with the configured password and IV before
                // being wrapped in the request entity.
                _TokenBySystemEntity entity = PlatformRequestUtils.getTokenBySystemEntity(AesEncryptionUtil.encrypt(getParamString(), AesEncryptionUtil.getAesPassword(), AesEncryptionUtil.getAesIv()));
                PostData(entity, PlatformUrlConfig.TOKEN_SIGNAlING_URL(), Request.Priority.IMMEDIATE);
            } else {
                JumpNextUi(appVersion, saveVersion);
            }
        } else {
            JumpNextUi(appVersion, saveVersion);
        }
    }


    //Next page verification logic
    private void JumpNextUi(int appVersion, int saveVersion) {

        // A higher installed version, for example 5 against a saved 0, records the new version and
        // opens the guide screen; an equal or lower one goes on to the login checks.
        if (appVersion > saveVersion) {
            SpUtils.put(AppStartActivity.this, "version", appVersion);
            runToActivity(IndicatorActivity.class);
        } else {
            Activity aty = AppManager.getActivity(MainTabActivity.class);
            SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
            String guid = "";
            if (singleSignOnEntity != null) {
                guid = singleSignOnEntity.getResult().getUserGuid();
            }
            String account = Hawk.get("account_id", "");
            // If a live MainTabActivity already exists and both the sign-on GUID and account id
            // are present, this screen just closes and uncovers it.
            if (aty != null && !aty.isFinishing() && !guid.isEmpty() && !account.isEmpty()) {
                finish();
            } else {
                // A new main screen needs both the account id and the GUID; missing either one
                // leads to login.
                if (account != null && !account.isEmpty() && guid != null && !guid.isEmpty()) {
                    runToActivity(MainTabActivity.class);
                } else {
                    runToActivity(LoginActivity.class);
                }
            }
        }
    }

    private void runToActivity(Class<?> cls) {

        // The timer runs on the io scheduler and its completion is delivered on the main thread,
        // so the activity start always happens on the UI thread after about 1.5 seconds.
        Completable completable = Completable.timer(1500, TimeUnit.MILLISECONDS);

        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCompletableObserver(cls));

    }

    private CompletableObserver getCompletableObserver(final Class<?> cls) {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                // Finishing after the start keeps the launch screen out of the back stack.
                Intent intent = new Intent(AppStartActivity.this, cls);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
            }
        };
    }

    /**
     * 清除数据
     * 保存的版本号低于600000时清除单点登录缓存
     */
    private void clearData(int saveAppVersion) {
        if (saveAppVersion < 600000) {
            Hawk.remove("single_sign_on_permission");
        }
    }

    //密钥拼接
    private String getParamString() {
        //拼接secretKey的参数
        String currentTime = "", validTime = "", deviceType = "";
        String secretKey = "";

        // define the base object
        _TokenBySystemInfoEntity infoEntity = new _TokenBySystemInfoEntity();
        //当前时间
        currentTime = getNowDate();
        infoEntity.setCurrentTime(currentTime);
        //有效时间
        validTime = "14548";
        infoEntity.setValidTime(validTime);
        //设备类型
        deviceType = "2";
        infoEntity.setDeviceType(deviceType);
        // The signature is the MD5 of currentTime, validTime and deviceType joined in that order
        // with no separator; the time has the "yyyy-MM-dd HH:mm:ss" format from getNowDate.
        secretKey = getMd5(infoEntity.getCurrentTime() + infoEntity.getValidTime() + infoEntity.getDeviceType());
        infoEntity.setSecretKey(secretKey);
        infoEntity.setSecretKey(secretKey);
        // The whole info entity, signature included, is serialized to JSON and then encrypted by
        // getToken.
        return JSON.toJSONString(infoEntity);
    }

    //拼接post消息
    private void PostData(final Object entity, String url, final Request.Priority priority) {

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                L.e("net error");
                btnReload.setVisibility(View.VISIBLE);
            }
        };

        Response.Listener<String> listener = new Response.Listener<String>() {

            @Override
            public void onResponse(String result) {

                // Only a body containing both "result" and "jsonrpc" is parsed; any other body
                // shows the retry button.
                if (result.contains("result") && result.contains("jsonrpc")) {
                    TokenBySystemEntity tokenBySystemEntity = PlatformJsonUtils.getTokenBySystemEntity(result);

                    //token处理
                    if (tokenBySystemEntity.getResult().getCode() == 0) {
                        String token = tokenBySystemEntity.getResult().getToken();
                        // The ciphertext is cached under "token_encrypt", which later makes
                        // getToken skip the request, while the decrypted form goes under
                        // "token_decrypt".
                        Hawk.put("token_encrypt", token);
                        String secretKey = AesEncryptionUtil.getAesPassword();
                        String iv = AesEncryptionUtil.getAesIv();
                        String token_ = AesEncryptionUtil.decrypt(token, secretKey, iv);
                        Hawk.put("token_decrypt", token_);
                        JumpNextUi(appVersion, saveVersion);
                    } else {
                        btnReload.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnReload.setVisibility(View.VISIBLE);
                }

            }
        };
        KoalaRequest stringRequest = new KoalaRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // The body is the entity serialized to JSON and encoded as UTF-8; the priority
                // passed in, IMMEDIATE here, is returned to Volley as is.
                String strJson = JSON.toJSONString(entity);
                return strJson.getBytes(Charset.forName("utf-8"));
            }

            @Override
            public Request.Priority getPriority() {
                return priority;
            }
        };
        // The button is hidden as soon as the request is queued, and the error listener and failed
        // responses show it again.
        RequestManager.getRequestQueue().add(stringRequest);
        //请求发出后隐藏重试按钮
        btnReload.setVisibility(View.GONE);

    }

    public static String getNowDate() {
        Date currentTime = new Date();
        // Uses the device's default time zone and a 24-hour clock; the formatted value is also
        // printed to standard output.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        System.out.println(dateString);
        return dateString;
    }

    /**
     * 字符串 转md5
     */
    private static String getMd5(String plainText) {
        // Stays null, and null is returned, if MD5 is unavailable and NoSuchAlgorithmException is
        // caught.
        String resultString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes without an argument uses the platform default charset.
            md.update(plainText.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so adding 256 maps them to 0..255; for example -1 becomes
                // 255, written as "ff".
                if (i < 0)
                    i += 256;
                // Values under 16 get a leading zero, so 10 gives "0a" and every byte yields
                // exactly two hex digits, 32 characters in all.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            resultString = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultString;
    }

}
