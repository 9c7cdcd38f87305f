/*
 * Builds the option lists shown in single-choice popup windows, each as a new list of
 * PopuWondowEntity objects in display order. The document status list starts with a fixed entry
 * for all and then copies the repair steps stored by UserAccountUtils. The other builders read
 * string or int arrays from Android resources through the given Context and pair them by index.
 * Those builders tag every entry with a PopuWondowEntity type constant (status, time or person);
 * the document status list sets no type at all.
 */
package wsr.kp.service.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.service.entity.PopuWondowEntity;

public class SingleChoicePopuWindowDataUtil {

    /**
     * Status 1 is set only on the leading all entry, and 0 on every step entry. The code field
     * carries the step number, with code 0 used for all. For steps (2, X) and (5, Y) the result is
     * three entries with codes 0, 2 and 5. The permission entity, its result and its step list are
     * used without null checks, so they must already be stored before this runs.
     */
    public static List<PopuWondowEntity> initDocumentStatus() {
        List<PopuWondowEntity> popuWondowEntities = new ArrayList<>();
        PopuWondowEntity entity_all = new PopuWondowEntity();
        entity_all.setStatus(1);
        entity_all.setCode(0);
        entity_all.setName("全部");
        popuWondowEntities.add(entity_all);
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        List<RepairPermissionEntity.ResultEntity.StepListEntity> list = repairPermissionEntity.getResult().getStepList();
        for (int i = 0; i < list.size(); i++) {
            PopuWondowEntity entity = new PopuWondowEntity();
            entity.setStatus(0);
            entity.setCode(list.get(i).getStep());
            entity.setName(list.get(i).getStepDes());
            popuWondowEntities.add(entity);
        }
        return popuWondowEntities;
    }

    //联系人状态
    public static List<PopuWondowEntity> initPopuStatusDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_status_name);
        int[] codes = mContext.getResources().getIntArray(R.array.user_status_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            popuWondowEntity.setName(names[i]);
            popuWondowEntity.setStatus(codes[i]);
            data.add(popuWondowEntity);
        }
        return data;
    }

    /**
     * Uses the same index pairing as above, but the codes are strings stored as the timestamp.
     * These entries hold time values yet are typed popuwindow_status, unlike the entries from
     * initPopuTimeDatas.
     */
    public static List<PopuWondowEntity> initPopuStatusThreeTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_time_three_name);
        String[] codes = mContext.getResources().getStringArray(R.array.user_time_three_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(names[i]);
            popuWondowEntity.setTimestamp(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }

    //联系人，签约，停签约时间
    public static List<PopuWondowEntity> initPopuTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_time_name);
        String[] codes = mContext.getResources().getStringArray(R.array.user_time_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(names[i]);
            popuWondowEntity.setTimestamp(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_time);
            data.add(popuWondowEntity);
        }
        return data;
    }

    public static List<PopuWondowEntity> initPopuStatusTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.maintain_time_name);
        String[] codes = mContext.getResources().getStringArray(R.array.maintain_time_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(names[i]);
            popuWondowEntity.setTimestamp(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }

    /**
     * Only one resource array is read, so the entries cannot get out of step. An empty names array
     * gives an empty list.
     */
    public static List<PopuWondowEntity> initPopuPersonDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_person_name);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            // Only the first name is paired with the current user's service user id, the same id
            // the report list starts with. Every later entry gets bxmanid 0.
            if (i == 0) {
                PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
                popuWondowEntity.setType(PopuWondowEntity.popuwindow_person);
                popuWondowEntity.setBxmanid(UserAccountUtils.getServiceUserId());
                popuWondowEntity.setName(names[i]);
                data.add(popuWondowEntity);
            } else {
                PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
                popuWondowEntity.setType(PopuWondowEntity.popuwindow_person);
                popuWondowEntity.setBxmanid(0);
                popuWondowEntity.setName(names[i]);
                data.add(popuWondowEntity);
            }


        }
        return data;
    }


}
