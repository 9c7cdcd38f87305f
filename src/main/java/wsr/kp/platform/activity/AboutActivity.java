/*
 * Shows the about screen: the installed version name, a server check for a newer version, and a QR
 * code of that version's download link placed over the logo image. initParams sets up the toolbar,
 * version text and ripple listeners, then calls checkUpdate, which fetches update data
 * asynchronously. The response is parsed into mUpdate, and its version name is sent to handler,
 * which updates the text and draws the QR code on the main thread. Taps on the two ripple rows
 * open the disclaimer screen or the QR code screen.
 */
package wsr.kp.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andexert.library.RippleView;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.GenerateQRcodeutils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.TDevice;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.Update;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity implements RippleView.OnRippleCompleteListener {
    /**
     * Bound fields stay package-visible because AboutActivity$$ViewBinder assigns them directly by
     * field name.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.img_about_logo)
    ImageView imgAboutLogo;
    @Bind(R.id.version_info)
    TextView versionInfo;
    @Bind(R.id.tv_new_version_number)
    TextView tvNewVersionNumber;
    @Bind(R.id.rvNewVersion)
    RippleView rvNewVersion;
    @Bind(R.id.about)
    LinearLayout about;
    @Bind(R.id.tv_about_ch_copyright)
    TextView tvAboutChCopyright;
    @Bind(R.id.tv_about_agreement)
    TextView tvAboutAgreement;
    @Bind(R.id.tv_about_en_copyright)
    TextView tvAboutEnCopyright;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_about;
    }

    @Bind(R.id.rvExceptionClause)
    RippleView rvExceptionClause;

    private OkHttpClient mOkHttpClient;
    /**
     * Written on the OkHttp callback thread in checkUpdate and read in handler; it stays null
     * until a response has been parsed.
     */
    private Update mUpdate;

    /**
     * Created without a Looper argument, so it uses the looper of the thread constructing the
     * activity, the main thread; this is how the background OkHttp response reaches the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String versionName = (String) msg.obj;
            tvNewVersionNumber.setText("最新版本：" + versionName);
            // The QR code is drawn only when an update entity exists; it encodes the download URL
            // and replaces the logo image.
            if (mUpdate != null) {
                Create2QR2(mUpdate.getDownloadUrl(), imgAboutLogo);
            }
        }
    };

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mOkHttpClient = new OkHttpClient();
        String vsersionName = TDevice.getVersionName();
        // The version text is left as laid out when the version name is empty; otherwise the name
        // is formatted into the platform_aboutactivity_version string.
        if(StringUtils.isNotEmpty(vsersionName)){
            versionInfo.setText(String.format(getString(R.string.platform_aboutactivity_version),vsersionName));
        }
        rvNewVersion.setOnRippleCompleteListener(this);
        rvExceptionClause.setOnRippleCompleteListener(this);
        showLogo();
        // 检查应用版本信息
        checkUpdate();
    }

    public void checkUpdate() {
        // The installed version code is appended to the base URL, e.g. version code 12 gives base
        // + "12"; getAppVersionCode yields 0 when the package lookup fails.
        String url = PlatformUrlConfig.APK_VERSION_URL() + getAppVersionCode(mContext);
        Request request = new Request.Builder().url(url).build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue runs the request off the main thread and calls back there too, which is why the
        // result travels through handler instead of touching views. Failures are ignored, leaving
        // the version text unchanged.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                //返回数据
                String sJson = response.body().string();
                mUpdate = JsonUtils.getUpdateEntity(sJson);
                // mUpdate is assigned before sendMessage, so handler sees the parsed entity when
                // it runs.
                Message message = new Message();
                message.obj = mUpdate.getVersionName();
                handler.sendMessage(message);

            }
        });
    }

    private void Create2QR2(String urls, ImageView imageView2) {
        try {
            String uri = urls;
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The QR bitmap is sized to the full screen width in pixels.
            int mScreenWidth = dm.widthPixels;
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Bitmap mBitmap = null;
            // The manifest meta-data CUSTOM_TYPE picks the icon placed in the QR code: "china"
            // selects ic_launcher_china_new, and any other value selects app_icon_192. If the
            // meta-data bundle or key is absent, the resulting exception is caught below and the
            // image is not changed.
            if (appInfo.metaData.getString("CUSTOM_TYPE").equals("china")) {
                mBitmap = GenerateQRcodeutils.createQRImage(uri, mScreenWidth, BitmapFactory
                        .decodeResource(this.getResources(), R.mipmap.ic_launcher_china_new));
            } else {
                mBitmap = GenerateQRcodeutils.createQRImage(uri, mScreenWidth, BitmapFactory
                        .decodeResource(this.getResources(), R.drawable.app_icon_192));
            }
            if (mBitmap != null) {
                imageView2.setImageBitmap(mBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取版本号
     */
    public static int getAppVersionCode(Context context) {
        // Starts at 0 so that a failed package lookup returns 0 instead of throwing.
        int versioncode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versioncode = pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versioncode;
    }

    private void showLogo() {
    }


    @Override
    public void onComplete(RippleView rippleView) {
        // Both ripple rows share this listener, which RippleView calls once its ripple completes,
        // so the row is told apart by view id.
        if(rippleView.getId()==R.id.rvExceptionClause){
            //免责条款
            startActivity(AboutAgreementActivity.class);
        }else if(rippleView.getId()==R.id.rvNewVersion){
            Intent intentCode = new Intent(this, QrCodeActivity.class);
            startActivity(intentCode);
        }
    }
}
