/*
 * Refreshes the locally stored fault list from the server once for each start request.
 * onStartCommand records the start id and builds a JSON-RPC 2.0 request with the user guid and the
 * account's last fault fetch time from DbHelper. It then posts the request through the shared
 * Volley queue. On a good reply the parsed result goes to DbHelper.updateAllFaultInfo, and
 * onFinish stops the service with the recorded start id.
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
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.DbHelper;
import wsr.kp.service.entity.request._AllFaultListEntity;
import wsr.kp.service.entity.response.AllFaultListEntity;

/**
 * 此服务只处理单一的更新任务
 */
public class FaultListService extends Service {

    public static final String ACTION = "wsr.kp.platform.service.FaultListService";
    /**
     * Shared by every request this instance queues, because it is derived from the instance's hash
     * code.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    private int startId;
    private boolean bSuccess = false;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Overwritten on each start, so onFinish always sees the most recent id.
        this.startId = startId;
        // With no application instance, the service stops without sending anything.
        if (LocalApplication.getInstance() == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        _AllFaultListEntity entity = getAllFaultListRequestEntity();

        loadingFaultInfo(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
        // The fetch continues on the request queue after this returns the default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 提交请求去获取故障描述列表
     *
     * @return
     */
    private _AllFaultListEntity getAllFaultListRequestEntity() {
        String userguid;
        // If no sign-on entity is stored, userguid is sent as an empty string.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userguid = singleSignOnEntity.getResult().getUserGuid();
        } else {
            userguid = "";
        }

        _AllFaultListEntity entity = new _AllFaultListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Get_AllFaultList");
        // A random id from a UUID hash; it may be negative.
        entity.setId(UUID.randomUUID().hashCode());
        _AllFaultListEntity.ParamsEntity paramsEntity = new _AllFaultListEntity.ParamsEntity();
        paramsEntity.setUserguid(userguid);
        // An absent account id becomes the string "null" through the + "" concatenation, and that
        // string serves as the key for both this read and the later update.
        paramsEntity.setLast_fetch_time(DbHelper.getInstance().getLastFetchTimeFault(Hawk.get("account_id") + ""));
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * @param entity   提交实体
     * @param url      提交地址
     * @param priority 处理的优先级
     * @param model    状态码
     */
    private void loadingFaultInfo(final Object entity, String url, final Request.Priority priority, final int model) {
        // Volley errors reach this listener and are ignored here.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        };
        NormalResponseListener listener = new NormalResponseListener(model) {
            // The parsed result is stored under the same account key that supplied the last fetch
            // time.
            @Override
            public void onRightResponse(String response) {
                //简单的解析成实体
                AllFaultListEntity branchesAndContactsEntity = PlatformJsonUtils.getBAllFaultListEntity(response);
                AllFaultListEntity.ResultEntity resultEntity = branchesAndContactsEntity.getResult();
                //结果存储
                bSuccess = DbHelper.getInstance().updateAllFaultInfo(resultEntity, Hawk.get("account_id") + "");

            }

            @Override
            public void onErrorResponse(String errorMessage) {
            }

            @Override
            public void onFinish() {
                // Stops the service only if the recorded id is still the latest start.
                stopSelf(startId);
            }
        };

        KoalaRequest stringRequest = new KoalaRequest(Request.Method.POST, url, listener, errorListener) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The request entity is turned into JSON with fastjson when Volley builds the
                // body, using UTF-8 bytes.
                String json = JSON.toJSONString(entity);
                return json.getBytes(Charset.forName("utf-8"));
            }

            @Override
            public Priority getPriority() {
                return priority;
            }
        };
        stringRequest.setTag(HTTP_TASK_KEY);
        // The first attempt times out after 15000 ms. With one retry and a multiplier of 1.0, the
        // second attempt's timeout becomes 15000 + 15000 = 30000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        RequestManager.getRequestQueue().add(stringRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
