package wsr.kp.common.scan.activity;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.Charset;

import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.NormalResponseListener;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._ScanSitBarcodeEntity;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * The app's scan screen: the zxing capture screen, which returns RESULT_OK with the scanned text
 * under the extra "result". Handed a performance task's site (taskId, siteId), it first activates
 * that site with the scanned barcode (Q_Action_ScanSitBarcode) and returns RESULT_OK only when the
 * server accepts it; otherwise it shows the error and closes without a result.
 */
public class CaptureActivity extends com.google.zxing.client.android.CaptureActivity {

    @Override
    protected void finishWith(final String text) {
        long taskId = getIntent().getLongExtra("taskId", 0);
        if (taskId == 0) {
            super.finishWith(text);
            return;
        }
        final _ScanSitBarcodeEntity entity = PerformanceRequestUtil.getScanSitBarcodeEntity(text, getIntent().getLongExtra("siteId", 0), taskId);
        NormalResponseListener listener = new NormalResponseListener(AppConfig._PERFORMANCE) {
            @Override
            public void onRightResponse(String response) {
                CaptureActivity.super.finishWith(text);
            }

            @Override
            public void onErrorResponse(String response) {
                JsonUtils.ToastRpcError(CaptureActivity.this, response);
                finish();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                finish();
            }
        };
        RequestManager.getRequestQueue().add(new NormalRequest(Request.Method.POST, PerformanceUrlConfig.SIGNAlING_URL(), listener, errorListener) {
            @Override
            public byte[] getBody() {
                return JSON.toJSONString(entity).getBytes(Charset.forName("utf-8"));
            }
        });
    }
}
