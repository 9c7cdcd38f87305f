/*
 * Turns JSON response strings into typed entity objects with fastjson, one static method per
 * response type, each a single JSON.parseObject call given the target class. Field values are
 * filled by fastjson's name-based mapping onto the entity class. getEntityFromJson handles any
 * other class but returns Object, leaving the cast to the caller. The class holds no state, so the
 * methods can be called in any order.
 */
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

public class PlatformJsonUtils {

    public static SingleSignOnEntity getSingleSignOnEntity(String sJson){
        return JSON.parseObject(sJson, SingleSignOnEntity.class);
    }

    /**
     * Malformed JSON makes fastjson throw JSONException; none of these methods catch it, so parse
     * failures reach the caller.
     */
    public static LoginEntity getLoginEntity(String sJson){
        return JSON.parseObject(sJson, LoginEntity.class);
    }

    public static UserInfoEntity getUserInfoEntity(String sJson){
        return JSON.parseObject(sJson, UserInfoEntity.class);
    }


    public static BranchesAndContactsEntity getBranchesAndContactsEntity(String sJson){
        return JSON.parseObject(sJson, BranchesAndContactsEntity.class);
    }

    /**
     * Returns the AlarmPermissionEntity from wsr.kp.common, not the wsr.kp.alarm class that
     * KoalaNotification reads from Hawk; the compiler treats them as two unrelated types.
     */
    public static AlarmPermissionEntity getAlarmPermissionEntity(String sJson){
        return JSON.parseObject(sJson, AlarmPermissionEntity.class);
    }

    public static ServicePermissionEntity getServicePermissionEntity(String sJson){
        return JSON.parseObject(sJson, ServicePermissionEntity.class);
    }

    public static AllFaultListEntity getBAllFaultListEntity(String sJson){
        return JSON.parseObject(sJson, AllFaultListEntity.class);
    }

    public static EnginnerEntity getEnginnerEntity(String sJson){
        return JSON.parseObject(sJson, EnginnerEntity.class);
    }

    public static StatisticsEntity getStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, StatisticsEntity.class);
    }

    /**
     * Raw Class parameter and Object result: nothing checks at compile time that the caller's cast
     * matches sClass, so a mismatch only shows up at runtime as ClassCastException.
     */
    public static Object getEntityFromJson(String sJson,Class sClass){
        return JSON.parseObject(sJson, sClass);
    }

    public static TechStatisticsEntity getTechStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, TechStatisticsEntity.class);
    }

    /**
     * Parses into GetMaintainHistoryListV2Entity despite the method's name; the V3 shape has its
     * own method directly below.
     */
    public static GetMaintainHistoryListV2Entity getNamedUserFixListEntity(String sJson){
        return JSON.parseObject(sJson, GetMaintainHistoryListV2Entity.class);
    }
    public static GetMaintainHistoryListV3Entity getGetMaintainHistoryListV3Entity(String sJson){
        return JSON.parseObject(sJson, GetMaintainHistoryListV3Entity.class);
    }

    public static FixerReceiverEntity getFixerReceiverEntity(String sJson){
        return JSON.parseObject(sJson, FixerReceiverEntity.class);
    }
    public static FixerReceiverDetailEntity getFixerReceiverDetailEntity(String sJson){
        return JSON.parseObject(sJson, FixerReceiverDetailEntity.class);
    }

    public static CloseRepairEntity getCloseRepairEntity(String sJson){
        return JSON.parseObject(sJson, CloseRepairEntity.class);
    }

    public static ChangeRepairEntity getChangeRepairEntity(String sJson){
        return JSON.parseObject(sJson, ChangeRepairEntity.class);
    }

    public static CheckUserEvaluateEntity getCheckUserEvaluateEntity(String sJson){
        return JSON.parseObject(sJson, CheckUserEvaluateEntity.class);
    }
    public static MakeEvaluateEntity getMakeEvaluateEntity(String sJson){
        return JSON.parseObject(sJson, MakeEvaluateEntity.class);
    }
    public static BandEntity getBandEntity(String sJson){
        return JSON.parseObject(sJson, BandEntity.class);
    }
    public static QuestionResponseListEntity getQuestionResponseListEntity(String sJson){
        return JSON.parseObject(sJson, QuestionResponseListEntity.class);
    }
    public static ChangeLanguageEntity getChangeLanguageEntity(String sJson){
        return JSON.parseObject(sJson, ChangeLanguageEntity.class);
    }

    public static TokenBySystemEntity getTokenBySystemEntity(String sJson){
        return JSON.parseObject(sJson, TokenBySystemEntity.class);
    }

    /**
     * Returns the common PlatformBranchListEntity; the next method parses into the inspection
     * package's BranchListEntity, so choose by the response being parsed.
     */
    public static PlatformBranchListEntity getPlatformBranchListEntity(String sJson){
        return JSON.parseObject(sJson, PlatformBranchListEntity.class);
    }

    public static BranchListEntity getBranchListEntity(String sJson){
        return JSON.parseObject(sJson, BranchListEntity.class);
    }

    public static SendSmsToPhoneEntity getSendSmsToPhoneEntity(String sJson){
        return JSON.parseObject(sJson, SendSmsToPhoneEntity.class);
    }

    public static PasswordResetEntity getPasswordResetEntity(String sJson){
        return JSON.parseObject(sJson, PasswordResetEntity.class);
    }

    public static AccountValidityEntity getAccountValidityEntity(String sJson){
        return JSON.parseObject(sJson, AccountValidityEntity.class);
    }

    public static ConfirmBarcodeEntity getConfirmBarcodeEntity(String sJson){
        return JSON.parseObject(sJson, ConfirmBarcodeEntity.class);
    }


}
