/*
 * Refreshes the locally stored fault relation rows once for each start request. onStartCommand
 * records the start id and builds a JSON-RPC 2.0 request with the user guid and the last fetch
 * time that FaultRelationsDbHelper holds for the account. It then posts the request through the
 * shared Volley queue. On a good reply, each returned item becomes one FaultRelationsData row, the
 * whole list is passed to updateFaultRelation for that account, and onFinish stops the service
 * with the recorded start id.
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.FaultRelationsData;
import wsr.kp.common.net.KoalaRequest;
import wsr.kp.common.net.NormalResponseListener;
import wsr.kp.common.net.RequestManager;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.FaultRelationsDbHelper;
import wsr.kp.service.entity.request._FaultRelationsDataEntity;
import wsr.kp.service.entity.response.FaultRelationsDataEntity;
import wsr.kp.service.utils.ServiceJsonUtils;

/**
 * 此服务只处理单一的更新任务
 */
public class FaultRelationsService extends Service {

    public static final String ACTION = "wsr.kp.platform.service.FaultRelationsService";
    /**
     * Derived from the instance's hash code, so all requests from one instance share this tag in
     * the queue.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    private int startId;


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
        // Stored for the stopSelf(int) call in onFinish; each new start overwrites it.
        this.startId = startId;
        // With no application instance, nothing is fetched and the service stops immediately.
        if (LocalApplication.getInstance() == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        _FaultRelationsDataEntity entity = getAllFaultListRequestEntity();

        loadingFaultInfo(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
        // Returns straight away with the default start mode while the request waits in the queue.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 提交请求去获取故障描述列表
     *
     * @return
     */
    private _FaultRelationsDataEntity getAllFaultListRequestEntity() {
        String userguid;
        // A missing sign-on entity leaves userguid as an empty string in the request.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userguid = singleSignOnEntity.getResult().getUserGuid();
        } else {
            userguid = "";
        }

        _FaultRelationsDataEntity entity = new _FaultRelationsDataEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Const_FaultRelationsData");
        // The random id comes from a UUID's hash code and can be negative.
        entity.setId(UUID.randomUUID().hashCode());
        _FaultRelationsDataEntity.ParamsEntity paramsEntity = new _FaultRelationsDataEntity.ParamsEntity();
        paramsEntity.setUserguid(userguid);
        // When no account id is stored, the + "" concatenation gives the key "null", and the same
        // key is used for the update in onRightResponse.
        paramsEntity.setLast_fetch_time(FaultRelationsDbHelper.getInstance().getLastFetchTime(Hawk.get("account_id") + ""));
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
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            // Volley-level failures arrive here and are ignored.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        };
        NormalResponseListener listener = new NormalResponseListener(model) {
            @Override
            public void onRightResponse(String response) {
                //简单的解析成实体
                FaultRelationsDataEntity branchesAndContactsEntity = ServiceJsonUtils.getFaultRelationsDataEntity(response);
                FaultRelationsDataEntity.ResultEntity resultEntity = branchesAndContactsEntity.getResult();
                //结果存储
                List<FaultRelationsDataEntity.ResultEntity.ListEntity> arrayList = resultEntity.getList();
                // Built even when the reply has no items, so updateFaultRelation always receives a
                // list, possibly an empty one.
                List<FaultRelationsData> list = new ArrayList<>();
                // A null or empty item list skips the loop. For example, a reply with three items
                // yields three rows, while a reply whose list is null yields none.
                if(arrayList!=null&&arrayList.size()!=0){
                    for (int i = 0; i < arrayList.size(); i++) {
                        FaultRelationsData f1 = new FaultRelationsData();
                        // Every row is stamped with the response-level last_fetch_time, so all
                        // rows from one reply share the same fetch time.
                        f1.setLast_fetch_time(resultEntity.getLast_fetch_time());
                        f1.setFault_type(arrayList.get(i).getFaulttype());
                        f1.setFault_type_code(arrayList.get(i).getFaulttype_code());
                        f1.setFault_dev(arrayList.get(i).getFaultdev());
                        f1.setFault_dev_code(arrayList.get(i).getFaultdev_code());
                        f1.setFault_desc(arrayList.get(i).getFaultdesc());
                        f1.setFault_desc_code(arrayList.get(i).getFaultdesc_code());
                        f1.setFault_reason(arrayList.get(i).getFaultreason());
                        f1.setFault_reason_code(arrayList.get(i).getFaultreason_code());
                        // The reply carries no line, other-server, default-type or is_ok data, so
                        // those columns are filled with 0 or an empty string. The row id is left
                        // unset.
                        f1.setLineFaultId(0);
                        f1.setLineFaultName("");
                        f1.setLineStatus(0);
                        f1.setOtherServerId(0);
                        f1.setOtherServerName("");
                        f1.setOtherStatus(0);
                        f1.setDefaultType(0);
                        f1.setIs_ok(0);
                        //这个id不处理
                        list.add(f1);
                    }
                }

                // The rows are stored under the same account key that supplied the last fetch time
                // for the request.
                FaultRelationsDbHelper.getInstance().updateFaultRelation(list, Hawk.get("account_id") + "");

            }

            @Override
            public void onErrorResponse(String errorMessage) {
            }

            @Override
            public void onFinish() {
                // Uses the start id from the most recent onStartCommand.
                stopSelf(startId);
            }
        };

        KoalaRequest stringRequest = new KoalaRequest(Request.Method.POST, url, listener, errorListener) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // fastjson serialises the request entity whenever Volley asks for the body, and
                // sends it as UTF-8 bytes.
                String json = JSON.toJSONString(entity);
                return json.getBytes(Charset.forName("utf-8"));
            }

            @Override
            public Priority getPriority() {
                return priority;
            }
        };
        stringRequest.setTag(HTTP_TASK_KEY);
        // 15000 ms for the first attempt, one retry, multiplier 1.0; the retry's timeout becomes
        // 15000 + 15000 × 1.0 = 30000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        // Queued asynchronously; the reply is handled later by the listener above.
        RequestManager.getRequestQueue().add(stringRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
