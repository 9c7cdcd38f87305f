/*
 * Lets the user edit an email address and a short introduction and submit them. Both fields are
 * prefilled from the "email" and "intro" intent extras. Tapping the toolbar's OK item checks that
 * both fields are filled, packs them into an UploadUserParamEntity and hands it to
 * uploadPersonalInfo. That method builds a form POST via getNoFileRequest, runs it on an IO thread
 * with the application's shared OkHttp client, and reduces the reply to a boolean. Back on the
 * main thread the progress dialog is closed; on success the activity returns RESULT_OK to its
 * caller and finishes, otherwise a failure toast is shown.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.response.UploadUserParamEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class UserInfoEditActivity extends BaseActivity {
    @Bind(R.id.etEmail)
    EditText etEmail;
    @Bind(R.id.etIntro)
    EditText etIntro;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Replaced in initParams by the application's shared client, so requests go through that
     * instance rather than this one.
     */
    private OkHttpClient client = new OkHttpClient();

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_user_info_edit;
    }

    @Override
    protected void initParams() {
        // The toolbar has to be installed as the action bar before the up arrow can be enabled,
        // and getSupportActionBar is checked for null first.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing extra gives null, which TextView.setText shows as an empty field.
        String sEmail = getIntent().getStringExtra("email");
        String sIntro = getIntent().getStringExtra("intro");
        etEmail.setText(sEmail);
        etIntro.setText(sIntro);

        // The listener is a field set when the object is constructed, so it already exists when
        // this runs.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        client = LocalApplication.getInstance().getOkHttpStack().getClient();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reacts only to the OK item, but reports every click as consumed by returning true.
     */
    private final Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:
                    // The single | evaluates both lengths, but the result matches ||: an empty
                    // email or an empty intro blocks the submit.
                    if (etEmail.getText().length() == 0 | etIntro.getText().length() ==0){
                        T.showShort(mContext,getString(R.string.email_intro_is_empty));
                    }else {
                        UploadUserParamEntity uploadUserParamEntity = new UploadUserParamEntity();
                        uploadUserParamEntity.setEmail(etEmail.getText().toString());
                        uploadUserParamEntity.setIntro(etIntro.getText().toString());
                        uploadPersonalInfo(uploadUserParamEntity);
                    }
                    break;
            }
            return true;
        }
    };




    /**
     * 上传个人信息
     */
    private void uploadPersonalInfo(UploadUserParamEntity param) {
        // The dialog stays up until the subscriber runs on the main thread with the result.
        showProgressDialog(getString(R.string.loading),getString(R.string.please_wait));
        Observable.just(param)
                .map(new Function<UploadUserParamEntity, Boolean>() {
                    @Override
                    public Boolean apply(UploadUserParamEntity uploadUserInfoParamEntity) throws Exception {
                        // Runs on the IO scheduler because of subscribeOn, so the blocking execute
                        // call does not stall the UI thread.
                        Request request = getNoFileRequest(uploadUserInfoParamEntity, PlatformUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
                        try {
                            Response res2 = client.newCall(request).execute();
                            if (res2.isSuccessful()) {
                                String resMsg = res2.body().string();
                                // A 2xx reply can still carry a JSON-RPC error. A body containing
                                // both "error" and "jsonrpc" counts as failure and its message is
                                // logged, while any other successful body counts as success.
                                if (resMsg.contains("error") && resMsg.contains("jsonrpc")) {
                                    L.d(JsonUtils.getRpcErrorMessage(resMsg));
                                    return false;
                                } else {
                                    return true;
                                }
                            } else {
                                // Non-2xx statuses and IOExceptions both map to false, so the
                                // subscriber only ever sees true or false from this step.
                                return false;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        dismissDialog();
                        if (aBoolean) {
                            // The empty Intent with RESULT_OK tells the launching screen that the
                            // upload succeeded.
                            setResult(RESULT_OK,new Intent());
                            finish();
                        } else {
                            T.showShort(mContext, getString(R.string.submit_failed));
                        }
                    }
                });
    }



    /**
     * Builds the JSON-RPC style form fields: the method name, a request id, the current user's
     * guid, and the entity as JSON under "params". The id is the hash code of a random UUID
     * written as decimal text, so it can be negative.
     */
    private Request getNoFileRequest(UploadUserParamEntity uploadUserParamEntity, String url, Object tag) {
        String userGuid = PlatformUserInfoUtils.getUserUuid();

        Map<String, String> _params = new HashMap<>();
        _params.put("method", "App_Action_SubmitPersonalInfo");
        _params.put("id", UUID.randomUUID().hashCode() + "");
        _params.put("userGuid", userGuid);
        _params.put("params", getParams(uploadUserParamEntity));
        return RequestUtils.getRequestUtils().getPostByteByteRequest(url, _params, tag);
    }

    /**
     * fastjson serializes through the entity's getters, so the keys follow them, for example email
     * and intro.
     */
    private String getParams(UploadUserParamEntity uploadUserParamEntity) {
        return JSON.toJSONString(uploadUserParamEntity);
    }

}
