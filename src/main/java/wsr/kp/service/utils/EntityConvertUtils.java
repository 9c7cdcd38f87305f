/*
 * Converts a maintenance history summary list item into a new V2 history list item by copying its
 * fields one at a time. Fields that are not copied keep whatever default the new V2 object has.
 */
package wsr.kp.service.utils;

import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.MaintainHistoryListSummaryEntity;

/**
 * Entity Convert
 */
public class EntityConvertUtils {

    /**
     * Every getter of listEntity is read, so a null argument throws NullPointerException. The
     * input is left unchanged, and each call returns a fresh object.
     */
    public static GetMaintainHistoryListV2Entity.ResultEntity.ListEntity getNamedUserFixListEntity(MaintainHistoryListSummaryEntity.ResultEntity.ListEntity listEntity) {
        GetMaintainHistoryListV2Entity.ResultEntity.ListEntity resultEntity = new GetMaintainHistoryListV2Entity.ResultEntity.ListEntity();

        resultEntity.setCustomname(listEntity.getCustomname());
        resultEntity.setBxcode(listEntity.getBxcode());
        resultEntity.setBxmanname(listEntity.getBxmanname());
        // The summary's getBxmannameTel value fills the V2 entry's bxmanTel field.
        resultEntity.setBxmanTel(listEntity.getBxmannameTel());
        resultEntity.setBxcode(listEntity.getBxcode());
        resultEntity.setWxcode(listEntity.getWxcode());
        resultEntity.setImplementationEngineer(listEntity.getImplementationEngineer());
        resultEntity.setScheduledtype(listEntity.getScheduledtype());
        resultEntity.setScheduledtime(listEntity.getScheduledtime());
        resultEntity.setGeneratetime(listEntity.getGeneratetime());
        resultEntity.setImplementationEngineerTel(listEntity.getImplementationEngineerTel());
        resultEntity.setEvaluation(listEntity.getEvaluation());
        resultEntity.setStatus(listEntity.getStatus());

        return resultEntity;
    }
}
