/*
 * Shows a user's profile and, when opened for the user's own profile, lets them edit it and
 * replace the avatar. initParams reads the meModel and userId extras and calls loadUserInfo, which
 * sends a JSON-RPC "App_Get_PersonalInfoById" call. The BaseActivity hooks switch errorLayout
 * between loading, error and hidden, and buildUi fills the text views and loads the avatar with
 * Picasso. The edit screen and the image picker report back through onActivityResult, which
 * reloads the profile or uploads the image. The upload runs on an RxJava IO thread and posts the
 * compressed image with the current email and intro.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.andexert.library.RippleView;
import com.android.volley.Request;
import com.rey.material.widget.TextView;
import com.soundcloud.android.crop.Crop;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.request._UserInfoEntity;
import wsr.kp.platform.entity.response.UploadUserParamEntity;
import wsr.kp.platform.entity.response.UserInfoEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class UserInfoActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_user_avatar)
    CircleImageView ivUserAvatar;
    @Bind(R.id.tvName)
    android.widget.TextView tvName;
    @Bind(R.id.tvOrg)
    com.rey.material.widget.TextView tvOrg;
    @Bind(R.id.tvMail)
    com.rey.material.widget.TextView tvMail;
    @Bind(R.id.tvIntro)
    com.rey.material.widget.TextView tvIntro;
    @Bind(R.id.svUserInfo)
    ScrollView svUserInfo;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    @Bind(R.id.rvEmail)
    RippleView rvEmail;

    /**
     * Hold the last loaded email and intro. They are passed to the edit screen and sent again with
     * every avatar upload.
     */
    private String email = "";
    private String intro = "";

    /**
     * Request codes that onActivityResult uses to tell the edit screen's result from the image
     * picker's (REQUEST_IMAGE); Crop.REQUEST_CROP is a third case.
     */
    private final static int REQUEST_CODE_PERSON_INFO = 1;
    private int meModel = 0;//0：别人 1：自己
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_user_info;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.user_info);
        // Menu taps go to onMenuItemClick, which handles only the edit action.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        meModel = getIntent().getIntExtra("meModel", 0);
        // Loads the user that the "userId" extra names; without it, the stored platform user id.
        userId = getIntent().getIntExtra("userId", PlatformUserInfoUtils.getPlatformUserId());
        // The first load of the profile happens here, once the id is known.
        loadUserInfo(userId);
        // Tapping the error layout retries the same request with the same userId.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUserInfo(userId);
            }
        });
        // uploadAvatar sends its request through this client, taken from the application's OkHttp
        // stack.
        client = LocalApplication.getInstance().getOkHttpStack().getClient();
    }

    private static final int REQUEST_IMAGE = 2;
    private ArrayList<String> mSelectPath;

    private OkHttpClient client;

    /**
     * Taps on someone else's avatar do nothing; only meModel 1 opens the single-image picker.
     */
    @OnClick(R.id.iv_user_avatar)
    public void uiClick() {
        // 点击用户头像调起上传人物头像的逻辑
        if (meModel == 1) {
            Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
            // 是否显示调用相机拍照
            intent.putExtra("show_camera", true);
            // 最大可选择图片数量
            intent.putExtra("max_select_count", 1);
            // 选择模式
            intent.putExtra("select_count_mode", 0);
            // 默认选择
            if (mSelectPath != null && mSelectPath.size() > 0) {
                intent.putExtra("default_list", mSelectPath);
            }
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    /**
     * 请求用户详细数据
     */
    private void loadUserInfo(int mid) {
        _UserInfoEntity mEntity = getRequestEntity(mid);
        normalHandleData(mEntity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int flag, NormalRequest mNReq) {
        super.onBeforeHandle(flag, mNReq);
        // Each load, including a retry, first puts the error layout into its loading state.
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void onHandleRightData(int flag, String jString) {
        super.onHandleRightData(flag, jString);
        // The reply is parsed and drawn, then the loading layout is hidden and the scroll view is
        // shown.
        UserInfoEntity response = PlatformJsonUtils.getUserInfoEntity(jString);
        buildUi(response);
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        svUserInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHandleErrorData(int flag, String jString) {
        super.onHandleErrorData(flag, jString);
        String error = JsonUtils.getRpcErrorMessage(jString);
        // The server's JSON-RPC error text is shown inside the error layout, where a tap retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(error);
    }

    @Override
    protected void onNetErrorHandle(int flag) {
        super.onNetErrorHandle(flag);
        // A network failure shows the error state without a server message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Asks for the profile of uid, signed with the current user's guid.
     */
    private _UserInfoEntity getRequestEntity(int uid) {
        String userGuid = PlatformUserInfoUtils.getUserUuid();
        _UserInfoEntity entity = new _UserInfoEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_PersonalInfoById");
        entity.setId(UUID.randomUUID().hashCode());

        _UserInfoEntity.ParamsEntity params = new _UserInfoEntity.ParamsEntity();
        params.setUserId(uid);
        params.setUserGuid(userGuid);

        entity.setParams(params);
        return entity;
    }

    /**
     * Null fields are shown as empty text, but email and intro are stored as received, null
     * included. The avatar URL is Avatar_URL() with the numeric userId appended; for userId 42 it
     * ends in "42".
     */
    private void buildUi(UserInfoEntity response) {
        String username = response.getResult().getUserName();
        String org = response.getResult().getOrganizationName();
        email = response.getResult().getEmail();
        intro = response.getResult().getIntro();
        tvName.setText(username == null ? "" : username);
        tvMail.setText(email == null ? "" : email);
        tvIntro.setText(intro == null ? "" : intro);
        tvOrg.setText(org == null ? "" : org);
        String urlShow = PlatformUrlConfig.Avatar_URL() + userId;
        Picasso.with(mContext)
                .load(urlShow)
                .error(R.drawable.ic_avatar_default)
                .into(ivUserAvatar);
    }

    /**
     * Only the edit item opens a screen. The listener returns true for every item, marking every
     * tap as handled.
     */
    private final Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_action_edit:
                    Intent intent = new Intent(mContext, UserInfoEditActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("intro", intro);
                    startActivityForResult(intent, REQUEST_CODE_PERSON_INFO);
                    break;
            }
            return true;
        }
    };

    /**
     * Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_PERSON_INFO) {
                // After editing, the profile is reloaded for the stored platform user id rather
                // than the userId field.
                loadUserInfo(PlatformUserInfoUtils.getPlatformUserId());
            } else if (requestCode == REQUEST_IMAGE) {
                // The picker's selection is kept for preselecting next time, and its first path is
                // uploaded.
                mSelectPath = data.getStringArrayListExtra("select_result");
                uploadAvatar(new File(mSelectPath.get(0)));
            } else if (requestCode == Crop.REQUEST_CROP) {//裁剪图片
                // The cropped image's output path is uploaded in the same way.
                uploadAvatar(new File(Crop.getOutput(data).getPath()));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The edit menu appears only for the user's own profile.
        if (meModel == 1)
            getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The progress dialog opens before the work starts and is dismissed in the subscriber whatever
     * the outcome. subscribeOn moves the blocking OkHttp call in map to an IO thread, and
     * observeOn brings the result back to the main thread for UI work.
     */
    private void uploadAvatar(File file) {
        showProgressDialog(getString(R.string.loading), getString(R.string.please_wait));
        Observable.just(file)
                .map(new Function<File, Boolean>() {
                    @Override
                    public Boolean apply(File pathname) throws Exception {
                        com.squareup.okhttp.Request request = getCompressFileRequest(PlatformUrlConfig.UPLOAD_URL(), pathname, HTTP_TASK_KEY);
                        boolean bSuccess = false;
                        try {
                            Response res = client.newCall(request).execute();
                            // Only a successful HTTP status counts as success; other statuses and
                            // an IOException both yield false.
                            if (res.isSuccessful()) {
                                bSuccess = true;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            bSuccess = false;
                        }
                        return bSuccess;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                dismissDialog();
                if (o) {
                    // This local userId hides the field and is read from the stored platform user
                    // id.
                    int userId = PlatformUserInfoUtils.getPlatformUserId();
                    // 清除该地址的图片缓存后重新加载头像
                    String urlShow = PlatformUrlConfig.Avatar_URL() + userId;
                    // Picasso would otherwise serve its cached old image, since the new avatar has
                    // the same URL.
                    Picasso.with(mContext).invalidate(urlShow);
                    Picasso.with(mContext)
                            .load(urlShow)
                            .error(R.drawable.ic_avatar_default)
                            .into(ivUserAvatar);
                } else {
                    T.showShort(mContext, getString(R.string.avatar_update_failure));
                }
            }
        });
    }

    /**
     * Builds a POST carrying the form fields method, id, userGuid and params, plus the image bytes
     * under the field "fileImage". params is the JSON of the current email and intro.
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, File file, Object tag) {
        String userGuid = PlatformUserInfoUtils.getUserUuid();
        Map<String, String> builder = new HashMap<>();
        builder.put("method", "App_Action_SubmitPersonalInfo");
        builder.put("id", UUID.randomUUID().hashCode() + "");
        builder.put("userGuid", userGuid);

        UploadUserParamEntity params = new UploadUserParamEntity();
        params.setEmail(email);
        params.setIntro(intro);
        builder.put("params", getParams(params));

        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        List<byte[]> dataList = new ArrayList<>();
        for (File f : fileList) {
            // A file that does not exist is skipped, so the request then carries no image bytes.
            if (f.exists()) {
                // The image is compressed into bytes before it is sent.
                byte[] finalBytes = BitmapUtils.compressImageFromFileToByte(f.getAbsolutePath());
                dataList.add(finalBytes);
            }
        }
        return RequestUtils.getRequestUtils().getPostByteByteRequest(url, dataList, builder, tag, "fileImage");
    }

    private String getParams(UploadUserParamEntity params) {
        // fastjson serializes the entity into the JSON string placed in the params field.
        return JSON.toJSONString(params);
    }
}
