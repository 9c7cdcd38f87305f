/*
 * Base for fragments that follows BaseActivity's request flow: getBody builds the JSON,
 * AES-encrypted when enabled, and Volley callbacks go into the same on*Handle hooks with a task
 * type, under a per-instance tag. Inflation, ButterKnife binding and initParams happen together in
 * onCreateView, and tagged requests are cancelled with the view in onDestroyView. When attached to
 * a BaseActivity, the fragment keeps a reference to it and reports its id.
 */
package wsr.kp.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.hawk.Hawk;

import java.nio.charset.Charset;

import wsr.kp.R;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.NormalResponseListener;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.AesEncryptionUtil;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.performance.utils.Functions;

public abstract class BaseFragment extends Fragment {
    /**
     * Null when the host activity does not extend BaseActivity.
     */
    protected BaseActivity mBaseActivity;
    protected Bundle mSavedInstanceState;
    protected Functions mFunctions;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Built from hashCode() so each fragment instance cancels only its own requests in
     * onDestroyView.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    /**
     * 布局
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化参数
     */
    protected abstract void initParams();

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mSavedInstanceState = savedInstanceState;
        // Runs on every view creation, so when the view is torn down and rebuilt, for example on
        // returning from the back stack, initParams runs again with freshly bound views.
        initParams();
        return view;
    }

    public void setFunctions(Functions functions) {
        mFunctions = functions;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) activity;
            // Tells the activity the fragment's id, its container view id when added to one;
            // BaseActivity's version does nothing.
            mBaseActivity.setFunctionsForFragment(this.getId());
        }
    }

    protected void _onDestroyView() {

    }

    @Override public void onResume() {
        super.onResume();
        _onResume();
    }

    protected void _onResume() {

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        _onDestroyView();
        // Cancelling before unbinding keeps late responses from reaching views that are about to
        // be unbound.
        RequestManager.cancelAll(HTTP_TASK_KEY);
        ButterKnife.unbind(this);
    }

    /**
     * other method
     *****************************************************************************/
    protected void startActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    private MaterialDialog dialog;

    /**
     * Unlike the activity's dialog this one is cancelable; each call stores the new dialog, and
     * dismissDialog closes only the stored one.
     */
    protected void showProgressDialog(String title, String message) {
        dialog = new MaterialDialog.Builder(getActivity()).title(title)
            .content(message)
            .cancelable(true)
            .progress(true, 0)
            .show();
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 处理网络请求返回结果
     */
    protected void normalHandleData(Object entity, String url, Request.Priority priority,
                                        int model) {
        // Shortcut that sends taskType 0 to every callback.
        normalHandleData(entity, url, priority, 0, model);
    }

    /**
     * 处理网络请求返回结果
     *
     * @param taskType 请求类型
     */
    protected void normalHandleData(final Object entity, final String url, final Request.Priority priority,
                                        final int taskType, int model) {
        // Network failures show the net_error string as a toast before onNetErrorHandle and
        // onHandleFinish run.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                T.showShort(getActivity(), getString(R.string.net_error));
                onNetErrorHandle(taskType);
                onHandleFinish(taskType);
            }
        };

        NormalResponseListener listener = new NormalResponseListener(model) {
            @Override
            public void onRightResponse(String s) {
                onHandleRightData(taskType, s);
                L.i(TAG, "onRightResponse==" + s);

            }

            @Override
            public void onErrorResponse(String s) {
                JsonUtils.ToastRpcError(getActivity(), s);
                onHandleErrorData(taskType, s);
                L.i(TAG, "onErrorResponse==" + s);
            }

            @Override
            public void onFinish() {
                onHandleFinish(taskType);
            }
        };

        NormalRequest stringRequest = new NormalRequest(Request.Method.POST, url, listener, errorListener) {
            /**
             *
             * 重写getBody()，按需对请求体进行AES加密
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                // Serialized when Volley asks for the body; with AES enabled, the same JSON is
                // encrypted with the stored token_decrypt key and the configured IV before it is
                // sent as UTF-8.
                String strJson = JSON.toJSONString(entity);
                if (AesEncryptionUtil.getAesEnable()) {
                    strJson = AesEncryptionUtil.encrypt(JSON.toJSONString(entity), Hawk.get("token_decrypt", ""), AesEncryptionUtil.getAesIv());
                }
                L.i(TAG, "url==" + url + "" +
                        "/n request =" + strJson);
                L.e(strJson + "----------------------->>>");
                return strJson.getBytes(Charset.forName("utf-8"));
            }

            @Override
            public Request.Priority getPriority() {
                return priority;
            }
        };
        stringRequest.setTag(HTTP_TASK_KEY);
        // Same policy as BaseActivity: a 20000 ms first timeout and one retry, whose timeout the
        // 1.0 backoff doubles to 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                1,
                1.0f
        ));
        // Unlike BaseActivity's version, the default hook here leaves any progress dialog open.
        onBeforeHandle(taskType, stringRequest);
        RequestManager.getRequestQueue().add(stringRequest);

    }

    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    protected void onHandleFinish(int taskType) {

    }

    protected void onHandleRightData(int taskType, String s) {

    }

    protected void onHandleErrorData(int taskType, String s) {

    }

    protected void onNetErrorHandle(int taskType) {

    }
}
