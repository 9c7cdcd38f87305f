/*
 * Builds JSON-RPC 2.0 request bodies for the platform's login, Q&A list, language, token, branch
 * list, SMS, password reset, account check and barcode calls. Each builder fills the same envelope
 * (jsonrpc from getJsonrpc, a fixed method name and a random int id) and then a nested params
 * object. The one exception is getTokenBySystemEntity, whose params is a plain string. getUserUuid
 * reads the user GUID from the single sign-on response cached in Hawk, so builders that use it
 * send an empty GUID until that cache is filled. No builder sends anything; each only returns the
 * filled entity.
 */
package wsr.kp.platform.utils;

import android.os.Build;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.common.entity.request._PlatformBranchListEntity;
import wsr.kp.common.utils.TDevice;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.request._AccountValidityEntity;
import wsr.kp.platform.entity.request._ConfirmBarcodeEntity;
import wsr.kp.platform.entity.request._PasswordResetEntity;
import wsr.kp.platform.entity.request._QuestionResponseListEntity;
import wsr.kp.platform.entity.request._SendSmsToPhoneEntity;
import wsr.kp.platform.entity.request._SingleSignOnEntity;
import wsr.kp.platform.entity.request._TokenBySystemEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.entity.request._ChangeLanguageEntity;

public class PlatformRequestUtils {
    //获取用户GUID
    public static String getUserUuid() {
        // Empty string is the result whenever no single sign-on response has been cached yet, so
        // callers get "" rather than null before login.
        String userUuid = "";
        // Same Hawk key that PlatformUserInfoUtils reads; the cached object is the whole login
        // response, not just the GUID.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userUuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return userUuid;
    }

    //获取用户账号
    public static String getUserAccount(){
        return Hawk.get("account_id", null);
    }

    //产生随机id
    public static int getRandomId() {
        // The id is the 32-bit hashCode of a random UUID, so it can be negative and two requests
        // can in principle share a value; it only needs to let a JSON-RPC reply be paired with its
        // request.
        return UUID.randomUUID().hashCode();
    }

    //获得json rpc版本
    public static String getJsonrpc() {
        // Every builder in this class stamps this value into the jsonrpc field, so changing it
        // changes every request.
        return "2.0";
    }



    /**
     * 获取单点登录实体
     *
     * @param account       用户名
     * @param pwd           密码
     * @param encryptType   加密方式
     * @param deviceToken   设备号
     * @param versionCode   版本号
     * @return
     */
    public static _SingleSignOnEntity getSingleSignOnEntity(String deviceToken, String account, String pwd, int encryptType, int versionCode) {
        // Note the argument order: deviceToken comes first, then account, pwd, encryptType and
        // versionCode, which differs from the order in the doc comment above.
        _SingleSignOnEntity entity = new _SingleSignOnEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Action_Login");
        // Computes the id the same way getRandomId does.
        entity.setId(UUID.randomUUID().hashCode());
        _SingleSignOnEntity.ParamsEntity paramsEntity = new _SingleSignOnEntity.ParamsEntity();
        paramsEntity.setUserName(account);
        paramsEntity.setPassword(pwd);
        paramsEntity.setEncryptType(encryptType);
        paramsEntity.setDevice(2);
        paramsEntity.setAppType(1);
        paramsEntity.setClientId("");
        paramsEntity.setDeviceToken(deviceToken);
        // Concatenating with "" turns the int into its decimal text, e.g. versionCode 42 is sent
        // as "42".
        paramsEntity.setVersionCode("" + versionCode);
        paramsEntity.setMobileManufacturer(android.os.Build.MANUFACTURER);
        paramsEntity.setMobileModel(android.os.Build.MODEL);
        // CODENAME is the Android release codename, which on release builds is "REL"; the numeric
        // API level goes in the next field instead.
        paramsEntity.setMobileSystemName(Build.VERSION.CODENAME);
        paramsEntity.setMobileSystemVersion("" + Build.VERSION.SDK_INT);
        paramsEntity.setAppVersion(TDevice.getVersionName());
        // The product string depends on the CUSTOM_TYPE meta-data entry in the app manifest, read
        // through AppConfig.
        String typ = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
        if (typ.equals("china")) {
            paramsEntity.setAppProduct("koala-platform-china");
        } else if (typ.equals("koala")) {
            paramsEntity.setAppProduct("koala-platform");
        } else if (typ.equals("boc")) {
            paramsEntity.setAppProduct("koala-platform-china-security");
        } else {
            paramsEntity.setAppProduct("koala-platform");
        }
        entity.setParams(paramsEntity);
        return entity;
    }



    //获取问答列表
    public static _QuestionResponseListEntity getQuestionResponseListEntity(int pageSize, int pageIndex) {
        _QuestionResponseListEntity entity = new _QuestionResponseListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Koala_Get_QuestionResponseList");
        entity.setId(getRandomId());
        _QuestionResponseListEntity.ParamsEntity paramsEntity = new _QuestionResponseListEntity.ParamsEntity();
        // Sends an empty GUID when no login response is cached.
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setPageSize(pageSize);
        // pageIndex is copied unchanged into the page field; this method applies no base or
        // bounds.
        paramsEntity.setPage(pageIndex);
        entity.setParams(paramsEntity);
        return entity;
    }

    public static _ChangeLanguageEntity getChangeLanguageEntity(String language) {
        _ChangeLanguageEntity entity = new _ChangeLanguageEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Action_ChangeLanguage");
        entity.setId(getRandomId());
        _ChangeLanguageEntity.ParamsBean paramsEntity = new _ChangeLanguageEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setLanguage(language);
        entity.setParams(paramsEntity);
        return entity;
    }

    public static _TokenBySystemEntity getTokenBySystemEntity(String params) {
        _TokenBySystemEntity entity = new _TokenBySystemEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("getTokenBySystem");
        entity.setId(getRandomId());
        // params is the caller's raw string, not a nested params object as in the other builders.
        entity.setParams(params);
        return entity;
    }

    /**
     * 获取改安全平台的子公司列表实体
     * @return
     */
    public static _PlatformBranchListEntity getPlatformBranchListEntity(){
        _PlatformBranchListEntity entity = new _PlatformBranchListEntity();
        _PlatformBranchListEntity.ParamsEntity params = new _PlatformBranchListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Get_PlatformBranchList");
        entity.setId(getRandomId());
        // Takes the GUID from UserAccountUtils rather than from this class's getUserUuid.
        params.setUserGuid(UserAccountUtils.getUserUuid());
        entity.setParams(params);
        return entity;
    }

    public static _SendSmsToPhoneEntity getSendSmsToPhoneEntity(String phoneString){
        _SendSmsToPhoneEntity entity = new _SendSmsToPhoneEntity();
        _SendSmsToPhoneEntity.ParamsEntity params = new _SendSmsToPhoneEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Action_SendSmsToPhone");
        entity.setId(getRandomId());
        params.setPhone(phoneString);
        // Sign name and template code are fixed here; only the phone number varies per call.
        params.setSignName("考拉云平台");
        params.setTemplateCode("SMS_59775117");
        entity.setParams(params);
        return entity;
    }

    /**
     * 重置密码网络请求的实体类
     * @param phoneString
     * @param passwordString
     * @param codeString
     * @return
     */
    public static _PasswordResetEntity getPasswordResetEntity(String phoneString,String passwordString,String codeString){
        _PasswordResetEntity entity = new _PasswordResetEntity();
        _PasswordResetEntity.ParamsEntity params = new _PasswordResetEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Action_PasswordReset");
        entity.setId(getRandomId());
        params.setAccount(phoneString);
        // The SMS code the user typed is sent in the encryption key field, and the phone number in
        // the account field.
        params.setEncryptionKey(codeString);
        params.setNewPassword(passwordString);
        entity.setParams(params);
        return entity;
    }

    /**
     * 校验账号有效性网络请求的实体类
     * @param phoneString
     * @return
     */
    public static _AccountValidityEntity getAccountValidityEntity(String phoneString){
        _AccountValidityEntity entity = new _AccountValidityEntity();
        _AccountValidityEntity.ParamsEntity params = new _AccountValidityEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Action_AccountValidity");
        entity.setId(getRandomId());
        params.setAccount(phoneString);
        entity.setParams(params);
        return entity;
    }

    public static _ConfirmBarcodeEntity getConfirmBarcodeEntity(String barcode, String function) {
        _ConfirmBarcodeEntity entity = new _ConfirmBarcodeEntity();
        _ConfirmBarcodeEntity.ParamsBean params = new _ConfirmBarcodeEntity.ParamsBean();
        entity.setJsonrpc(PlatformRequestUtils.getJsonrpc());
        entity.setMethod("App_Action_ConfirmBarcode");
        entity.setId(PlatformRequestUtils.getRandomId());
        params.setBarcode(barcode);
        params.setFunction(function);
        // As in getPlatformBranchListEntity, the GUID comes from UserAccountUtils, not from
        // getUserUuid.
        params.setUserGuid(UserAccountUtils.getUserUuid());
        entity.setParams(params);
        return entity;
    }

}
