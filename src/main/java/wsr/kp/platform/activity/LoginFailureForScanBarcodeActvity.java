/*
 * Offers a retry for logging in by QR code. The complete button opens the zxing CaptureActivity,
 * and onActivityResult checks the scanned text before submitQrCodeLogin appends the user's guid to
 * it and sends it asynchronously with OkHttp. When a response arrives, the barcode and function
 * values are split out of the scanned text and passed to ConfirmQrCodeActivity, and this screen
 * finishes. If the call fails, it shows a toast and stays open.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.zxing.client.android.CaptureActivity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.OkHttpStack;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.config.PlatformUrlConfig;

public class LoginFailureForScanBarcodeActvity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_allow_to_login)
    ImageView ivAllowToLogin;
    @Bind(R.id.tv_allow_to_login)
    TextView tvAllowToLogin;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    /**
     * Passed to startActivityForResult; onActivityResult checks only the result code, not this
     * value.
     */
    private static int REQUEST_CODE = 104;
    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_login_failure_scan_barcode;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled scan returns silently, while an OK result with no
        // intent shows the cancel toast.
        if (resultCode == RESULT_OK) {
            if (null != data){
            // The scan must be non-empty, contain both ? and &, and pass the platform host check;
            // anything else shows the rescan toast.
            String content = data.getStringExtra("result");
                // The user's id goes only to a code of the platform's own host.
                if (StringUtils.isNotEmpty(content)&&content.contains("?")&&content.contains("&")
                        &&PlatformUrlConfig.isPlatformHost(content)) {
                    submitQrCodeLogin(content);
                } else {
                    Toast.makeText(mContext, "扫描结果错误，请重新扫描",Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(mContext, "扫描取消",Toast.LENGTH_LONG).show();
            }
        }

    }

    private void submitQrCodeLogin(final String content) {
        // Builds a fresh client for each submission, with a 30 second connect timeout.
        OkHttpClient mOkHttpClient = new  OkHttpStack().getClient();
        mOkHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        // The scanned text already carries a query string, so the user guid is appended with &.
        Request request = new Request.Builder()
                .url(content+"&userGuid="+UserAccountUtils.getUserUuid())
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp calls back on a worker thread; toasts need the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "扫描结果错误，请重新扫描",Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                    // Any received response leads here, whatever its status. The text after
                    // barcode= is split at &function=, so ...?barcode=abc&function=xyz gives
                    // barcode abc and function xyz.
                    String[] limits = content.split("barcode=")[1].split("&function=");
                    Intent intent = new Intent(mContext, ConfirmQrCodeActivity.class);
                    intent.putExtra("barcode", limits[0]);
                    intent.putExtra("function", limits[1]);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the confirm screen does
                    // not return here.
                    finish();
            }
        });
    }
    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        // The scan result comes back through onActivityResult above.
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }
}
