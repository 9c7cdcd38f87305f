/*
 * Turns raw JSON reply text from the approval service into typed response entities, with one
 * static method per entity class. Each method is a single fastjson parseObject call bound to its
 * target class, and no state is kept between calls. These are the reply-side counterparts of the
 * request objects built in ApprovalRequestUtils.
 */
package wsr.kp.approval.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.approval.entity.response.AgreeApprovalEntity;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;
import wsr.kp.approval.entity.response.ApprovalDetailEntity;
import wsr.kp.approval.entity.response.ApprovalTypeAndItemEntity;
import wsr.kp.approval.entity.response.MultiDataListEntity;
import wsr.kp.approval.entity.response.MyApprovalListEntity;
import wsr.kp.approval.entity.response.MyStartedListEntity;
import wsr.kp.approval.entity.response.NewApprovalDetailEntity;
import wsr.kp.approval.entity.response.NewSubmitReceiptEntity;
import wsr.kp.approval.entity.response.NextApproverListEntity;
import wsr.kp.approval.entity.response.RejectApprovalEntity;
import wsr.kp.approval.entity.response.SingleApprovalHistoryEntity;
import wsr.kp.approval.entity.response.SubmitReceiptEntity;
import wsr.kp.approval.entity.response.WithdrawalApprovalEntity;

/**
 * Holds static parsers only, so callers never need an instance, and no field is shared between
 * calls.
 */
public class ApprovalJsonUtils {
    
    /**
     * Parses the whole reply text into the entity. Malformed JSON makes fastjson throw a
     * JSONException rather than return a partly filled object.
     */
    public static MyStartedListEntity getMyStartedListEntity(String sJson) {
        return JSON.parseObject(sJson, MyStartedListEntity.class);
    }
    
    public static MyApprovalListEntity getMyApprovalListEntity(String sJson) {
        return JSON.parseObject(sJson, MyApprovalListEntity.class);
    }
    
    public static ApprovalTypeAndItemEntity getApprovalTypeAndItemEntity(String sJson) {
        return JSON.parseObject(sJson, ApprovalTypeAndItemEntity.class);
    }
    
    public static SubmitReceiptEntity getSubmitReceiptEntity(String sJson) {
        return JSON.parseObject(sJson, SubmitReceiptEntity.class);
    }
    
    public static ApprovalDetailEntity getApprovalDetailEntity(String sJson) {
        return JSON.parseObject(sJson, ApprovalDetailEntity.class);
    }
    
    public static WithdrawalApprovalEntity getWithdrawalApprovalEntity(String sJson) {
        return JSON.parseObject(sJson, WithdrawalApprovalEntity.class);
    }
    
    public static RejectApprovalEntity getRejectApprovalEntity(String sJson) {
        return JSON.parseObject(sJson, RejectApprovalEntity.class);
    }
    
    public static AgreeApprovalEntity getAgreeApprovalEntity(String sJson) {
        return JSON.parseObject(sJson, AgreeApprovalEntity.class);
    }
    
    public static NextApproverListEntity getNextApproverListEntity(String sJson) {
        return JSON.parseObject(sJson, NextApproverListEntity.class);
    }
    
    public static SingleApprovalHistoryEntity getSingleApprovalHistoryEntity(String sJson) {
        return JSON.parseObject(sJson, SingleApprovalHistoryEntity.class);
    }
    
    /**
     * The nested ListEntity items of this reply are what StringBuilderUtils.getContents and
     * getContentIds join into strings.
     */
    public static ApprovalContentTitleEntity getApprovalContentTitleEntity(String sJson) {
        return JSON.parseObject(sJson, ApprovalContentTitleEntity.class);
    }
    
    /**
     * Parses into MultiDataListEntity, whose ResultEntity.ListEntity items
     * StringBuilderUtils.getResultContents and getResultContentIds read.
     */
    public static MultiDataListEntity getSingleDataListEntity(String sJson) {
        return JSON.parseObject(sJson, MultiDataListEntity.class);
    }
    
    public static NewSubmitReceiptEntity getNewSubmitReceiptEntity(String sJson) {
        return JSON.parseObject(sJson, NewSubmitReceiptEntity.class);
    }
    
    public static NewApprovalDetailEntity getNewApprovalDetailEntity(String sJson) {
        return JSON.parseObject(sJson, NewApprovalDetailEntity.class);
    }
}
