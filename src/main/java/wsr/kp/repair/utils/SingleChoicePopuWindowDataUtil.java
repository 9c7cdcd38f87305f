/*
 * Builds the option lists shown in single-choice popup windows, one PopuWondowEntity per option.
 * Most methods read a name array and a matching code array from the Context's resources and pair
 * them by index. Each entry is tagged with a popup type constant, and each method stores its code
 * in its own field: status, code, timestamp or codes. initDocumentStatus instead builds its
 * options from the current user's repair permission step list. Every call returns a new list and
 * nothing is shared between methods.
 */
package wsr.kp.repair.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

public class SingleChoicePopuWindowDataUtil {
    /**
     * Builds the document status filter: a head entry for all statuses followed by one entry per
     * permitted repair step.
     */
    public static List<PopuWondowEntity> initDocumentStatus() {
        List<PopuWondowEntity> popuWondowEntities = new ArrayList<>();

        // The head entry is the only one given status 1 and code 0, and it is added first so it
        // always sits at index 0 ahead of the steps.
        PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
        popuWondowEntity.setStatus(1);
        popuWondowEntity.setCode(0);
        popuWondowEntity.setName("全部");
        popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
        popuWondowEntities.add(popuWondowEntity);


        // Expects UserAccountUtils to hold an entity whose result and step list are both non-null.
        // The calls are chained with no checks in between.
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        List<RepairPermissionEntity.ResultEntity.StepListEntity> list = repairPermissionEntity.getResult().getStepList();

        // Each step becomes an entry with status 0, code from getStep and name from getStepDes.
        // For example, two steps give a three-entry list with the all entry at index 0.
        for (int i = 0; i < list.size(); i++) {
            PopuWondowEntity entity = new PopuWondowEntity();
            entity.setStatus(0);
            entity.setType(PopuWondowEntity.popuwindow_status);
            entity.setCode(list.get(i).getStep());
            entity.setName(list.get(i).getStepDes());
            popuWondowEntities.add(entity);
        }
        return popuWondowEntities;
    }


    // 主页下拉 status 项目初始化
    public static List<PopuWondowEntity> initPopuStatusDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        // Names and codes are paired by index and the loop length comes from names. The code array
        // therefore needs at least as many items, or codes[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] names = mContext.getResources().getStringArray(R.array.user_status_name);
        int[] codes = mContext.getResources().getIntArray(R.array.user_status_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            popuWondowEntity.setName(names[i]);
            // Here the integer code is stored in the status field, not in code as
            // initPopuStatusFaultType does.
            popuWondowEntity.setStatus(codes[i]);
            data.add(popuWondowEntity);
        }
        return data;
    }

    // 主页下拉 时间 时间项目初始化
    public static List<PopuWondowEntity> initPopuTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_time_name);
        // Time codes are read as strings and kept unparsed in the timestamp field. The entry is
        // tagged popuwindow_time.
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

    // 维保记录 status
    public static List<PopuWondowEntity> initPopuStatusTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.maintain_time_name);
        String[] codes = mContext.getResources().getStringArray(R.array.maintain_time_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(names[i]);
            popuWondowEntity.setTimestamp(codes[i]);
            // Unlike initPopuTimeDatas, these time codes are tagged popuwindow_status, even though
            // they also go into timestamp.
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }

    // 主页下拉 person 项目初始化
    public static List<PopuWondowEntity> initPopuPersonDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_person_name);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            // Only the name array is read. Index 0 gets code 1, and every later entry gets code 0
            // and bxmanid 0; for example, three names give codes 1, 0, 0.
            if (i == 0) {
                PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
                popuWondowEntity.setType(PopuWondowEntity.popuwindow_person);
                popuWondowEntity.setName(names[i]);
                popuWondowEntity.setCode(1);
                data.add(popuWondowEntity);
            } else {
                PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
                popuWondowEntity.setType(PopuWondowEntity.popuwindow_person);
                popuWondowEntity.setBxmanid(0);
                popuWondowEntity.setName(names[i]);
                popuWondowEntity.setCode(0);
                data.add(popuWondowEntity);
            }
        }
        return data;
    }


    //  主页下拉 status 项目初始化
    public static List<PopuWondowEntity> initPopuStatusThreeTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.user_time_three_name);
        String[] codes = mContext.getResources().getStringArray(R.array.user_time_three_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(names[i]);
            // Same pattern as initPopuStatusTimeDatas, using the three-option time arrays, with
            // string codes kept in timestamp.
            popuWondowEntity.setTimestamp(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }


    //  主页下拉 status 类型 项目初始化
    public static List<PopuWondowEntity> initPopuStatusFaultType(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] timeNames = mContext.getResources().getStringArray(R.array.fault_type_name);
        int[] codes = mContext.getResources().getIntArray(R.array.fault_type_code);
        int length = timeNames.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(timeNames[i]);
            // Integer codes from the fault type array go into code, with type popuwindow_status.
            popuWondowEntity.setCode(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }


    //  主页下拉 时段 项目初始化
    public static List<PopuWondowEntity> initPopuStatusTimeSlot(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] timeNames = mContext.getResources().getStringArray(R.array.rp_time_name);
        String[] timeCodes = mContext.getResources().getStringArray(R.array.rp_time_code);
        int length = timeNames.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(timeNames[i]);
            // String codes go into the separate codes field through setCodes, not timestamp. A
            // reader of these entries must look at getCodes.
            popuWondowEntity.setCodes(timeCodes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_time);
            data.add(popuWondowEntity);
        }
        return data;
    }


    //  主页下拉 时段 项目初始化
    public static List<PopuWondowEntity> initPopuEsTimeSlot(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] timeNames = mContext.getResources().getStringArray(R.array.es_rp_time_name);
        // Same shape as initPopuStatusTimeSlot, but reads the es-prefixed time arrays, so both
        // arrays must keep the same order.
        String[] timeCodes = mContext.getResources().getStringArray(R.array.es_rp_time_code);
        int length = timeNames.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(timeNames[i]);
            popuWondowEntity.setCodes(timeCodes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_time);
            data.add(popuWondowEntity);
        }
        return data;
    }

    //  主页下拉 status 类型 项目初始化
    public static List<PopuWondowEntity> initPopuStatusEsType(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] timeNames = mContext.getResources().getStringArray(R.array.es_type_name);
        int[] codes = mContext.getResources().getIntArray(R.array.es_type_code);
        int length = timeNames.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(timeNames[i]);
            // Integer codes from the es type array fill code, pairing by index exactly as in
            // initPopuStatusFaultType.
            popuWondowEntity.setCode(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }

    // 检验 时间 初始化
    public static List<PopuWondowEntity> initPopuInspectionQualityeTimeDatas(Context mContext) {
        List<PopuWondowEntity> data = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.is_rp_time_name);
        String[] codes = mContext.getResources().getStringArray(R.array.is_rp_time_code);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setName(names[i]);
            // Inspection time codes are kept as strings in timestamp and tagged popuwindow_status,
            // matching initPopuStatusTimeDatas rather than initPopuTimeDatas.
            popuWondowEntity.setTimestamp(codes[i]);
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_status);
            data.add(popuWondowEntity);
        }
        return data;
    }

}
