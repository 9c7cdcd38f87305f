package wsr.kp.platform.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.common.entity.response.AlarmPermissionEntity;
import wsr.kp.common.entity.response.PlatformBranchListEntity;
import wsr.kp.inspection.entity.response.BranchListEntity;
import wsr.kp.platform.entity.response.AccountValidityEntity;
import wsr.kp.platform.entity.response.ConfirmBarcodeEntity;
import wsr.kp.platform.entity.response.LoginEntity;
import wsr.kp.platform.entity.response.PasswordResetEntity;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;
import wsr.kp.platform.entity.response.SendSmsToPhoneEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.entity.response.TokenBySystemEntity;
import wsr.kp.platform.entity.response.UserInfoEntity;
import wsr.kp.service.entity.response.AllFaultListEntity;
import wsr.kp.service.entity.response.BandEntity;
import wsr.kp.service.entity.response.BranchesAndContactsEntity;
import wsr.kp.service.entity.response.ChangeLanguageEntity;
import wsr.kp.service.entity.response.ChangeRepairEntity;
import wsr.kp.service.entity.response.CheckUserEvaluateEntity;
import wsr.kp.service.entity.response.CloseRepairEntity;
import wsr.kp.service.entity.response.EnginnerEntity;
import wsr.kp.service.entity.response.FixerReceiverDetailEntity;
import wsr.kp.service.entity.response.FixerReceiverEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV3Entity;
import wsr.kp.service.entity.response.MakeEvaluateEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.entity.response.StatisticsEntity;
import wsr.kp.service.entity.response.TechStatisticsEntity;

/**
 * Thin wrappers over fastjson JSON.parseObject, one per response entity. Malformed JSON throws
 * JSONException and a null string yields null. Keys the entity lacks are ignored, and fields
 * absent from the JSON keep their defaults.
 */
public class PlatformJsonUtils {

    public static SingleSignOnEntity getSingleSignOnEntity(String sJson){
        SingleSignOnEntity sSingleSignOnEntity= JSON.parseObject(sJson, SingleSignOnEntity.class);
        return sSingleSignOnEntity;
    }

    public static LoginEntity getLoginEntity(String sJson){
        LoginEntity sLoginEntity= JSON.parseObject(sJson, LoginEntity.class);
        return sLoginEntity;
    }

    public static UserInfoEntity getUserInfoEntity(String sJson){
        UserInfoEntity sUserInfoEntity= JSON.parseObject(sJson, UserInfoEntity.class);
        return sUserInfoEntity;
    }


    public static BranchesAndContactsEntity getBranchesAndContactsEntity(String sJson){
        BranchesAndContactsEntity sBranchesAndContactsEntity= JSON.parseObject(sJson, BranchesAndContactsEntity.class);
        return sBranchesAndContactsEntity;
    }

    /**
     * Parses into the wsr.kp.common AlarmPermissionEntity, not the wsr.kp.alarm one that
     * KoalaNotification reads from storage.
     */
    public static AlarmPermissionEntity getAlarmPermissionEntity(String sJson){
        AlarmPermissionEntity sAlarmPermissionEntity= JSON.parseObject(sJson, AlarmPermissionEntity.class);
        return sAlarmPermissionEntity;
    }

    public static ServicePermissionEntity getServicePermissionEntity(String sJson){
        ServicePermissionEntity sServicePermissionEntity= JSON.parseObject(sJson, ServicePermissionEntity.class);
        return sServicePermissionEntity;
    }

    public static AllFaultListEntity getBAllFaultListEntity(String sJson){
        AllFaultListEntity sAllFaultListEntity= JSON.parseObject(sJson, AllFaultListEntity.class);
        return sAllFaultListEntity;
    }

    public static EnginnerEntity getEnginnerEntity(String sJson){
        EnginnerEntity sEnginnerEntity= JSON.parseObject(sJson, EnginnerEntity.class);
        return sEnginnerEntity;
    }

    public static StatisticsEntity getStatisticsEntity(String sJson){
        StatisticsEntity sStatisticsEntity= JSON.parseObject(sJson, StatisticsEntity.class);
        return sStatisticsEntity;
    }

    /**
     * Raw Class with an Object result: callers must cast, and a wrong type fails only at that
     * cast.
     */
    public static Object getEntityFromJson(String sJson,Class sClass){
        Object sObject= JSON.parseObject(sJson, sClass);
        return sObject;
    }

    public static TechStatisticsEntity getTechStatisticsEntity(String sJson){
        TechStatisticsEntity sTechStatisticsEntity= JSON.parseObject(sJson, TechStatisticsEntity.class);
        return sTechStatisticsEntity;
    }

    /**
     * Returns the V2 maintain-history entity; V3 has its own method below.
     */
    public static GetMaintainHistoryListV2Entity getNamedUserFixListEntity(String sJson){
        GetMaintainHistoryListV2Entity sGetMaintainHistoryListV2Entity= JSON.parseObject(sJson, GetMaintainHistoryListV2Entity.class);
        return sGetMaintainHistoryListV2Entity;
    }
    public static GetMaintainHistoryListV3Entity getGetMaintainHistoryListV3Entity(String sJson){
        GetMaintainHistoryListV3Entity sGetMaintainHistoryListV3Entity= JSON.parseObject(sJson, GetMaintainHistoryListV3Entity.class);
        return sGetMaintainHistoryListV3Entity;
    }

    public static FixerReceiverEntity getFixerReceiverEntity(String sJson){
        FixerReceiverEntity sFixerReceiverEntity= JSON.parseObject(sJson, FixerReceiverEntity.class);
        return sFixerReceiverEntity;
    }
    public static FixerReceiverDetailEntity getFixerReceiverDetailEntity(String sJson){
        FixerReceiverDetailEntity sFixerReceiverDetailEntity= JSON.parseObject(sJson, FixerReceiverDetailEntity.class);
        return sFixerReceiverDetailEntity;
    }

    public static CloseRepairEntity getCloseRepairEntity(String sJson){
        CloseRepairEntity sCloseRepairEntity= JSON.parseObject(sJson, CloseRepairEntity.class);
        return sCloseRepairEntity;
    }

    public static ChangeRepairEntity getChangeRepairEntity(String sJson){
        ChangeRepairEntity sChangeRepairEntity= JSON.parseObject(sJson, ChangeRepairEntity.class);
        return sChangeRepairEntity;
    }

    public static CheckUserEvaluateEntity getCheckUserEvaluateEntity(String sJson){
        CheckUserEvaluateEntity sCheckUserEvaluateEntity= JSON.parseObject(sJson, CheckUserEvaluateEntity.class);
        return sCheckUserEvaluateEntity;
    }
    public static MakeEvaluateEntity getMakeEvaluateEntity(String sJson){
        MakeEvaluateEntity sMakeEvaluateEntity= JSON.parseObject(sJson, MakeEvaluateEntity.class);
        return sMakeEvaluateEntity;
    }
    public static BandEntity getBandEntity(String sJson){
        BandEntity sBandEntity= JSON.parseObject(sJson, BandEntity.class);
        return sBandEntity;
    }
    public static QuestionResponseListEntity getQuestionResponseListEntity(String sJson){
        QuestionResponseListEntity sQuestionResponseListEntity= JSON.parseObject(sJson, QuestionResponseListEntity.class);
        return sQuestionResponseListEntity;
    }
    public static ChangeLanguageEntity getChangeLanguageEntity(String sJson){
        ChangeLanguageEntity sChangeLanguageEntity= JSON.parseObject(sJson, ChangeLanguageEntity.class);
        return sChangeLanguageEntity;
    }

    public static TokenBySystemEntity getTokenBySystemEntity(String sJson){
        TokenBySystemEntity sTokenBySystemEntity= JSON.parseObject(sJson, TokenBySystemEntity.class);
        return sTokenBySystemEntity;
    }

    /**
     * Branch list from wsr.kp.common; getBranchListEntity below parses the inspection variant.
     */
    public static PlatformBranchListEntity getPlatformBranchListEntity(String sJson){
        PlatformBranchListEntity sPlatformBranchListEntity= JSON.parseObject(sJson, PlatformBranchListEntity.class);
        return sPlatformBranchListEntity;
    }

    public static BranchListEntity getBranchListEntity(String sJson){
        BranchListEntity sBranchListEntity= JSON.parseObject(sJson, BranchListEntity.class);
        return sBranchListEntity;
    }

    public static SendSmsToPhoneEntity getSendSmsToPhoneEntity(String sJson){
        SendSmsToPhoneEntity sSendSmsToPhoneEntity= JSON.parseObject(sJson, SendSmsToPhoneEntity.class);
        return sSendSmsToPhoneEntity;
    }

    public static PasswordResetEntity getPasswordResetEntity(String sJson){
        PasswordResetEntity sPasswordResetEntity= JSON.parseObject(sJson, PasswordResetEntity.class);
        return sPasswordResetEntity;
    }

    public static AccountValidityEntity getAccountValidityEntity(String sJson){
        AccountValidityEntity sAccountValidityEntity= JSON.parseObject(sJson, AccountValidityEntity.class);
        return sAccountValidityEntity;
    }

    public static ConfirmBarcodeEntity getConfirmBarcodeEntity(String sJson){
        ConfirmBarcodeEntity sConfirmBarcodeEntity= JSON.parseObject(sJson, ConfirmBarcodeEntity.class);
        return sConfirmBarcodeEntity;
    }


}
