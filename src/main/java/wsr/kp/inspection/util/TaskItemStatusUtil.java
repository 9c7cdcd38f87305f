/*
 * Builds the three-entry status filter list for a popup, labelled with the task_item_status_all,
 * _yes and _no strings.
 */
package wsr.kp.inspection.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.service.entity.PopuWondowEntity;

public class TaskItemStatusUtil {

    /**
     * 初始化一个全部的status列表
     */

    public static List<PopuWondowEntity> initPopuStatusDatas(Context context){
        List<PopuWondowEntity> statusArray = new ArrayList<>();
        // The entries keep a fixed order with 0, 1 and 2 as the last constructor argument, so a
        // list position equals that value.
        PopuWondowEntity model0 = new PopuWondowEntity(0, context.getResources().getString(R.string.task_item_status_all),0);
        PopuWondowEntity model1 = new PopuWondowEntity(0, context.getResources().getString(R.string.task_item_status_yes),1);
        PopuWondowEntity model2 = new PopuWondowEntity(0, context.getResources().getString(R.string.task_item_status_no),2);
        statusArray.add(model0);
        statusArray.add(model1);
        statusArray.add(model2);

        return statusArray;
    }
}
