/*
 * Checks a server for a newer app version and, when one exists and matches the user's permitted
 * modules, offers a download. checkUpdate adds the installed version code to the request URL and
 * sends it asynchronously with OkHttp. onResponse parses the reply into mUpdate, which every later
 * step reads, and posts the rest to the UI thread through the context cast to MainTabActivity, so
 * the context must be that activity. onFinishCheck then runs haveNew, showUpdateInfo and
 * showUpdateDialog in turn, and the dialog's download button passes mUpdate's URL and name to a
 * download service.
 */
package wsr.kp.platform.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.TDevice;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.Update;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.service.ServiceTaskUtils;

/**
 * 版本更新
 */
public class UpdateManager {
    private boolean isShow = false;//是否显示等待框
    private Context mContext;
    private OkHttpClient mOkHttpClient;
    /**
     * Written on OkHttp's background thread in onResponse and read on the UI thread only after
     * runOnUiThread posts; it stays null until a reply is parsed.
     */
    private Update mUpdate;
    private MaterialDialog _waitDialog;//等待进度条

    public UpdateManager(Context context, boolean isShow) {
        this.mContext = context;
        this.isShow = isShow;
        mOkHttpClient = new OkHttpClient();
    }

    // 检测软件更新
    public void checkUpdate() {
        // 获取当前应用程序的版本号,调用接口加参数方式
        String url = PlatformUrlConfig.APK_VERSION_URL() + getAppVersionCode(mContext);
        Request request = new Request.Builder()
                .url(url)
                .build();

        // The wait dialog opens before enqueue, so it is already visible while the request runs;
        // each callback below closes it again.
        if (isShow) {
            showCheckDialog();
        }
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            // On a network failure only the wait dialog is closed; no message is shown and mUpdate
            // keeps its earlier value.
            @Override
            public void onFailure(Request request, IOException e) {
                ((MainTabActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShow) {
                            hideCheckDialog();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // string() reads the whole body and blocks, so reading and parsing stay on the
                // background thread. An HTTP error status also lands here and is parsed like a
                // normal reply.
                String sJson = response.body().string();
                mUpdate = JsonUtils.getUpdateEntity(sJson);
                ((MainTabActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onFinishCheck();
                        if (isShow) {
                            hideCheckDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取应用版本号
     */
    public static int getAppVersionCode(Context context) {
        // Stays 0 if the package lookup throws, so the request then ends in 0; a versionCode of 12
        // gives the base URL followed by "12".
        int versioncode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versioncode = pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versioncode;
    }

    private void onFinishCheck() {
        if (haveNew()) {
            showUpdateInfo();
        }
    }

    public boolean haveNew() {
        if (mUpdate == null) {
            return false;
        }
        boolean bRet = false;
        //新的版本号
        int iVersionCode = mUpdate.getVersionCode();
        int cur = TDevice.getVersionCode(LocalApplication.getInstance().getPackageName());
        // Only a strictly higher server code counts: installed 12 and server 13 gives true, while
        // 13 against 13 gives false.
        if (cur < iVersionCode) {
            bRet = true;
        }
        return bRet;
    }

    protected void showCheckDialog() {
        _waitDialog = new MaterialDialog.Builder(mContext)
                .title(mContext.getString(R.string.please_wait))
                .content(mContext.getString(R.string.get_version_info_ing))
                .cancelable(false)
                .progress(true, 0)
                .show();
    }

    protected void hideCheckDialog() {
        if (_waitDialog != null && _waitDialog.isShowing()) {
            _waitDialog.dismiss();
        }
    }

    private void showUpdateInfo() {
        if (mUpdate == null) {
            return;
        }
        // Without stored sign-on permissions the method returns early, so no dialog appears even
        // when a newer version exists.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (null == singleSignOnEntity) {
            return;
        }
        List<SingleSignOnEntity.ResultBean.AuthorityBean> modle_list = singleSignOnEntity.getResult().getAuthority();
        List<Update.UpdateInfoEntity> list = mUpdate.getUpdateInfo();
        // 保存更新内容中权限相关的内容项
        List<String> itemsDesc = new ArrayList<>();
        // Each description is added once per matching authority entry, so a model listed twice in
        // the permissions adds its text twice.
        for (int i = 0;list != null && i<list.size();i++){
            for (int x = 0;x<modle_list.size();x++){
                if (list.get(i).getModel().equals(modle_list.get(x).getModel())){
                    itemsDesc.add(list.get(i).getDescription());
                }
            }
        }
        // Descriptions are joined with no separator and then split on ";". "A;B;" splits to "A"
        // and "B", because split drops trailing empty pieces, and becomes "A；\nB；\n".
        StringBuilder sb = new StringBuilder();
        for (String strDesc : itemsDesc) {
            sb.append(strDesc);
        }
        StringBuilder sb_content = new StringBuilder();
        if (sb.toString().length() != 0) {
            String[] str_content = sb.toString().split(";");
            for (int i = 0; i < str_content.length; i++) {
                sb_content.append(str_content[i] + "；").append("\n");
            }
        }
        // With no update items the dialog still opens, but with empty content.
        if (list == null || list.size() == 0) {
            showUpdateDialog("");
            return;
        }
        // The dialog opens only when at least one item's model matches a permitted model;
        // otherwise a newer version produces no prompt.
        for (int i = 0;i<list.size();i++){
            for (int x = 0;x<modle_list.size();x++){
                if (list.get(i).getModel().equals(modle_list.get(x).getModel())){
                    showUpdateDialog(sb_content.toString());
                    return;
                }
            }
        }
    }

    /**
     * 提示对话框
     */
    private void showUpdateDialog(String content) {
        new MaterialDialog.Builder(mContext)
                .title(mContext.getString(R.string.has_new_version))
                .content(content)
                .titleColor(Color.RED)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.download_now)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Uses the URL and name from the check that produced this dialog.
                        ServiceTaskUtils.openDownLoadService(mContext, mUpdate.getDownloadUrl(), mUpdate.getName());
                    }
                })
                .negativeColor(Color.GRAY)
                .negativeText(mContext.getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancelling only closes the dialog and records nothing, so the next check
                        // prompts again.
                        dialog.dismiss();
                    }
                }).show();
    }
}
