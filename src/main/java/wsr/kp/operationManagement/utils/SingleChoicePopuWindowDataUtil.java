/*
 * Builds PopuWondowEntity lists for single-choice pop-up windows. Two lists come from string-array
 * resources and use the array index as the selection key. The third starts with a fixed "全部"
 * entry, then adds the events cached in Hawk under the key "EventListEntity".
 */
package wsr.kp.operationManagement.utils;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.operationManagement.entity.response.EventListEntity;

public class SingleChoicePopuWindowDataUtil {

    /**
     * Each item's status is its index in R.array.bill_status_name, so the third name gets status
     * 2.
     */
    public static List<PopuWondowEntity> initBillStatusDatas(Context mContext) {

        List<PopuWondowEntity> data = new ArrayList<>();

        String[] names = mContext.getResources().getStringArray(R.array.bill_status_name);

        for (int i = 0, length = names.length; i < length; i++) {

            PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
            popuWondowEntity.setType(PopuWondowEntity.popuwindow_bill_status);
            popuWondowEntity.setName(names[i]);
            popuWondowEntity.setStatus(i);

            data.add(popuWondowEntity);
        }

        return data;
    }

    /**
     * Here the index goes into code rather than status, and every item's status is fixed at 0.
     */
    public static List<PopuWondowEntity> initBillSourceDatas(Context mContext) {

        List<PopuWondowEntity> data = new ArrayList<>();

        String[] names = mContext.getResources().getStringArray(R.array.bill_mode_name);

        for (int i = 0, length = names.length; i < length; i++) {

            PopuWondowEntity entity = new PopuWondowEntity();
            entity.setStatus(0);
            entity.setType(PopuWondowEntity.popuwindow_bill_source);
            entity.setName(names[i]);
            entity.setCode(i);

            data.add(entity);
        }

        return data;
    }

    /**
     * The first entry has code 0 and status 1, while the cached events get status 0 and their
     * eventId as code.
     */
    public static List<PopuWondowEntity> initBillEventDatas() {
        List<PopuWondowEntity> popuWondowEntityList = new ArrayList<>();

        PopuWondowEntity popuWondowEntity = new PopuWondowEntity();
        popuWondowEntity.setStatus(1);
        popuWondowEntity.setCode(0);
        popuWondowEntity.setName("全部");
        popuWondowEntity.setType(PopuWondowEntity.popuwindow_bill_event);
        popuWondowEntityList.add(popuWondowEntity);

        // The default null is returned when nothing is stored under the key; in that case, or when
        // the list is null or empty, only the "全部" entry is returned.
        EventListEntity eventListEntity = Hawk.get("EventListEntity", null);
        if(eventListEntity != null) {
            List<EventListEntity.ResultEntity.ListEntity> list = eventListEntity.getResult().getList();
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    PopuWondowEntity entity = new PopuWondowEntity();
                    entity.setStatus(0);
                    entity.setType(PopuWondowEntity.popuwindow_bill_event);
                    entity.setCode(list.get(i).getEventId());
                    entity.setName(list.get(i).getEvent());
                    popuWondowEntityList.add(entity);
                }
            }
        }

        return popuWondowEntityList;
    }


}
