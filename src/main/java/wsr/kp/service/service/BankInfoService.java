/*
 * Refreshes the locally stored branch and contact list from the server once for each start
 * request. onStartCommand records the start id and builds a JSON-RPC 2.0 request that carries the
 * signed-on user's guid and the last fetch time for the current account. It then queues the
 * request as a POST on the shared Volley queue. The response listener parses the reply and
 * replaces the stored branches for that account, and onFinish stops the service with the recorded
 * start id. Binding is not supported, since onBind returns null.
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
import wsr.kp.service.entity.request._BranchesAndContactsEntity;
import wsr.kp.service.entity.response.BranchesAndContactsEntity;

/**
 * 此服务只处理单一的更新任务
 */
public class BankInfoService extends Service {

    public static final String ACTION = "wsr.kp.platform.service.BankInfoService";
    /**
     * Built from this instance's hash code, so every request queued by one service instance
     * carries the same tag in the shared queue.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    private int startId;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand( Intent intent, int flags,  int startId) {
        // Kept so onFinish can pass it to stopSelf(int), which stops the service only when no
        // later start has been delivered.
        this.startId=startId;
        // With no application instance, no request is sent and the service stops at once.
        if( LocalApplication.getInstance()==null){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

           _BranchesAndContactsEntity  entity= getBranchesAndContactsRequestEntity();

           loadingBankInfoList(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
           // Returns the platform's default start mode; the network work goes on in the queue
           // after this returns.
           return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 提交请求去获取branch 和 contact
     *
     * @return
     */
    private _BranchesAndContactsEntity getBranchesAndContactsRequestEntity() {
        String userguid ;
        // With no stored sign-on entity, the request goes out with an empty userguid.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userguid = singleSignOnEntity.getResult().getUserGuid();
        } else {
            userguid = "";
        }

        _BranchesAndContactsEntity entity = new _BranchesAndContactsEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Data_GetTechWebSiteAndContactList");
        // The request id is a random int taken from a UUID's hash code, so it can be negative.
        entity.setId(UUID.randomUUID().hashCode());
        _BranchesAndContactsEntity.ParamsEntity paramsEntity = new _BranchesAndContactsEntity.ParamsEntity();
        paramsEntity.setUserguid(userguid);
        // Hawk.get("account_id") + "" turns an absent account id into the string "null". That same
        // string is the key for this lookup and for the store in onRightResponse.
        paramsEntity.setLast_fetch_time(DbHelper.getLastFetchTime(Hawk.get("account_id") + ""));
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * @param entity   提交实体
     * @param url      提交地址
     * @param priority 处理的优先级
     * @param model    状态码
     */
    private void loadingBankInfoList(final Object entity, String url, final Request.Priority priority, final int model) {
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        };
        NormalResponseListener listener = new NormalResponseListener(model) {
            // Parses the raw reply and hands its result to DbHelper.replaceAllBranches under the
            // same account key used to read the last fetch time.
            @Override
            public void onRightResponse(String response) {
                //简单的解析成实体
                BranchesAndContactsEntity branchesAndContactsEntity = PlatformJsonUtils.getBranchesAndContactsEntity(response);
                BranchesAndContactsEntity.ResultEntity resultEntity = branchesAndContactsEntity.getResult();
                //结果存储
              DbHelper.replaceAllBranches(resultEntity, Hawk.get("account_id") + "");
            }

            @Override
            public void onErrorResponse(String errorMessage) {}

            @Override
            public void onFinish() {
               // Uses the start id recorded by the latest onStartCommand.
               stopSelf(startId);
            }
        };

        KoalaRequest stringRequest = new KoalaRequest(Request.Method.POST, url, listener, errorListener) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // Serialised with fastjson each time Volley asks for the body, and encoded as
                // UTF-8.
                String json = JSON.toJSONString(entity);
                return json.getBytes(Charset.forName("utf-8"));
            }

            @Override
            public Priority getPriority() {
                return priority;
            }
        };
        stringRequest.setTag(HTTP_TASK_KEY);
        // First timeout is 15000 ms, with one retry and a multiplier of 1.0. The retry adds 15000
        // × 1.0, so the second attempt waits 30000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        // The request runs asynchronously, so onStartCommand returns before any reply arrives.
        RequestManager.getRequestQueue().add(stringRequest);
    }


    @Override public void onDestroy() {
        super.onDestroy();
    }
}
