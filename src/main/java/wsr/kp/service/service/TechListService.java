/*
 * Fetches the technical assistant list from a JSON-RPC endpoint each time the service is started,
 * and saves the result into the local database. onStartCommand builds the request entity from the
 * signed-on user's guid and from the last fetch time stored for the current account.
 * downloadTechInfoList then queues a Volley POST whose body is that entity serialized as JSON. The
 * success callback parses the reply and hands its result list to TechAssistantDbHelper, and the
 * listener's onFinish stops the service using the start id saved in the shared startId field. If
 * the application instance is missing, the service stops before any request is built.
 */
package wsr.kp.service.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.hawk.Hawk;

import java.nio.charset.Charset;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.common.net.KoalaRequest;
import wsr.kp.common.net.NormalResponseListener;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.TechAssistantDbHelper;
import wsr.kp.service.entity.request._TechAssistantInfoEntity;
import wsr.kp.service.entity.response.TechAssistantInfoEntity;
import wsr.kp.service.utils.ServiceJsonUtils;

public class TechListService extends Service {

    public final static String ACTION = "wsr.kp.platform.service.TechListService";

    /**
     * Tag set on the request this instance queues; the hash code suffix makes the tag differ
     * between service instances.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    /**
     * Start id of the latest onStartCommand call; onFinish passes it to stopSelf(int), which stops
     * the service only if no newer start has arrived since then.
     */
    private int startId;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;

        // Without the application instance the service stops at once and no request is sent.
        if (LocalApplication.getInstance() == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        _TechAssistantInfoEntity techAssistantInfoEntity = getTechAssistantInfoEntity();
        downloadTechInfoList(techAssistantInfoEntity
                , ServiceUrlConfig.SIGNAlING_URL()
                , Request.Priority.IMMEDIATE
                , AppConfig._SERVICE);

        return super.onStartCommand(intent, flags, startId);
    }

    private _TechAssistantInfoEntity getTechAssistantInfoEntity() {
        // When no sign-on entity is stored, the userguid parameter is sent as an empty string.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);

        String userGUid = "";
        if (singleSignOnEntity != null) {
            userGUid = singleSignOnEntity.getResult().getUserGuid();
        }

        _TechAssistantInfoEntity techAssistantInfoEntity = new _TechAssistantInfoEntity();
        techAssistantInfoEntity.setJsonrpc("2.0");
        techAssistantInfoEntity.setMethod("KL_Get_TechAssistantInfo");
        // The request id is the hash of a random UUID, so it can be any int, including a negative
        // one.
        techAssistantInfoEntity.setId(UUID.randomUUID().hashCode());
        _TechAssistantInfoEntity.ParamsEntity paramsEntity = new _TechAssistantInfoEntity.ParamsEntity();
        paramsEntity.setUserguid(userGUid);

        // The last fetch time is looked up per account, and the account id read from Hawk defaults
        // to an empty string when absent.
        String lastFetchTime = TechAssistantDbHelper.getInstance().getLastFetchTime(Hawk.get("account_id", "") + "");
        paramsEntity.setLast_fetch_time(lastFetchTime);
        techAssistantInfoEntity.setParams(paramsEntity);

        return techAssistantInfoEntity;
    }

    /**
     * 获取技术列表
     */
    private void downloadTechInfoList(final Object entity, final String url, final Request.Priority priority, final int model) {

        // Volley-level errors are ignored here; only the NormalResponseListener callbacks act on
        // the outcome.
        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        };

        final NormalResponseListener listener = new NormalResponseListener(model) {
            @Override
            public void onRightResponse(String string) {

                TechAssistantInfoEntity techAssistantInfoEntity = ServiceJsonUtils.getTechAssistantInfoEntity(string);

                // The parsed result list is written to the database under the current account id.
                TechAssistantDbHelper.getInstance().updateTechInfoList(techAssistantInfoEntity.getResult(), Hawk.get("account_id") + "");
            }

            @Override
            public void onErrorResponse(String string) {
                // RPC errors are shown as a toast through the application context, because the
                // service has no screen of its own.
                JsonUtils.ToastRpcError(LocalApplication.getInstance(), string);
            }

            @Override
            public void onFinish() {
                stopSelf(startId);
            }
        };

        KoalaRequest stringRequest = new KoalaRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // The entity is serialized to JSON each time Volley asks for the body, and the
                // JSON is encoded as UTF-8 bytes.
                String jsonEntity = JSON.toJSONString(entity);
                return jsonEntity.getBytes(Charset.forName("utf-8"));
            }

            @Override
            public Request.Priority getPriority() {
                return priority;
            }
        };
        stringRequest.setTag(HTTP_TASK_KEY);
        // The first attempt times out after 15000 ms. With a backoff multiplier of 1.0, Volley
        // adds 15000 × 1.0 before the single retry, so the retry gets 30000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                1,
                1.0f
        ));

        RequestManager.getRequestQueue().add(stringRequest);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
