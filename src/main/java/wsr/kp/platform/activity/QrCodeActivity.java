/*
 * Fetches the newest version's details and shows its download address as a QR code. initParams
 * requests the version URL with OkHttp and the response body is parsed into an Update. showQrCode
 * then runs on the UI thread and draws the QR image, with the app icon as logo, into the
 * ImageView.
 */
package wsr.kp.platform.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.GenerateQRcodeutils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.Update;

/**
 * QR code of the newest version's download address, for another phone to scan.
 */
public class QrCodeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_qr_code)
    ImageView ivQrCode;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_qr_code;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The current version code is appended to the version address to form the request URL.
        String url = PlatformUrlConfig.APK_VERSION_URL() + AboutActivity.getAppVersionCode(mContext);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            // On failure nothing is shown and the image stays empty.
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final Update update = JsonUtils.getUpdateEntity(response.body().string());
                // OkHttp calls back on a worker thread, so the view update is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showQrCode(update.getDownloadUrl());
                    }
                });
            }
        });
    }

    private void showQrCode(String downloadUrl) {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon_192);
        // The image is sized by mScreenWidth; when createQRImage returns null, the view keeps
        // whatever it showed.
        Bitmap qr = GenerateQRcodeutils.createQRImage(downloadUrl, mScreenWidth, logo);
        if (qr != null) {
            ivQrCode.setImageBitmap(qr);
        }
    }
}
