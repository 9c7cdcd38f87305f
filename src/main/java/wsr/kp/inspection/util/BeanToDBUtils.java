/*
 * Moves inspection task items between the network response model and local database rows, and
 * keeps a Hawk cache under SCORINGSTANDARDS + itemId holding each item's chosen scoring-standard
 * ids as a comma-separated string. saveTaskTrunkItems writes one row per response item and, for
 * items with hasSon 0, decides whether server state or previously stored local state wins.
 * saveScoringStandardList replaces the stored scoring standards of each qualifying item. DBToBean
 * maps a stored row back to the response model. PointsUtils reads and appends to the same Hawk
 * keys, so the string format built here must match its comma-joined format.
 */
package wsr.kp.inspection.util;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.ScoreingDbHelper;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.entity.response.TaskTrunkItemsEntity;

public class BeanToDBUtils {

    /**
     * A null row yields an empty bean rather than null, so callers always get an object. Only
     * these nine fields are copied; taskOrder maps to order, and desc, checkBasis and the
     * check-man fields are not carried back.
     */
    public static TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity DBToBean(TaskTrunkItemsInfo info) {
        TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity listBean = new TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity();
        if (info != null) {
            listBean.setCheckStatus(info.getCheckStatus());
            listBean.setItemName(info.getItemName());
            listBean.setHasSon(info.getHasSon());
            listBean.setItemId(info.getItemId());
            listBean.setLevel(info.getLevel());
            listBean.setOrder(info.getTaskOrder());
            listBean.setParentItemId(info.getParentItemId());
            listBean.setScore(info.getScore());
            listBean.setTotalScore(info.getTotalScore());
        }
        return listBean;
    }

    /**
     * Requires response.getResult() and its task item list to be non-null, since both are
     * dereferenced before the loop. Each item is written through TaskTrunkDbHelper.update, whether
     * or not a row already exists.
     */
    public static void saveTaskTrunkItems(TaskTrunkItemsEntity response, long taskId) {
        List<TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity> taskTrunkItems = response.getResult().getTaskItemList();
        for (TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity netBean : taskTrunkItems) {
            TaskTrunkItemsInfo currentBean = new TaskTrunkItemsInfo();
            // The stored row for this task and item is looked up before overwriting; it is only
            // consulted for hasSon 0 items whose checkStatus is neither 1 nor 2.
            TaskTrunkItemsInfo dbBean = TaskTrunkDbHelper.getInstance().find(taskId, netBean.getItemId());
            currentBean.setUserAccount(InspectionRequestUtil.getUserAccount());
            currentBean.setCheckStatus(netBean.getCheckStatus());
            currentBean.setHasSon(netBean.getHasSon());
            currentBean.setItemId(netBean.getItemId());
            currentBean.setLevel(netBean.getLevel());
            currentBean.setItemName(netBean.getItemName());
            currentBean.setTaskOrder(netBean.getOrder());
            currentBean.setParentItemId(netBean.getParentItemId());
            currentBean.setTaskId(taskId);
            currentBean.setTotalScore(netBean.getTotalScore());
            currentBean.setCheckBasis(netBean.getCheckBasis());
            // Task-level values from the result (isStarted, checkMan, checkManId, updateStatus,
            // model) are copied into every item row of the task.
            currentBean.setIsStarted(response.getResult().getIsStarted());
            currentBean.setCheckMan(response.getResult().getCheckMan());
            currentBean.setCheckManId(response.getResult().getCheckManId());
            currentBean.setUpdateStatus(response.getResult().getUpdateStatus());
            currentBean.setScore(netBean.getScore());
            currentBean.setRealCheckManId(netBean.getRealCheckManId());
            currentBean.setRealCheckMan(netBean.getRealCheckMan());
            currentBean.setModel(response.getResult().getModel());
            // uploadStatus starts at 0; it becomes 1 for hasSon 0 items with checkStatus 1 or 2,
            // or is restored from the stored row in the other hasSon 0 case.
            currentBean.setUploadStatus(0L);
            // Only items with hasSon 0 get the Hawk cache and local-state handling; all other
            // items are stored with response values alone.
            if (0 == netBean.getHasSon()) {
                // For checkStatus 1 or 2 the server state wins: the cached id string is removed
                // and rebuilt from the response.
                if (1 == netBean.getCheckStatus() || 2 == netBean.getCheckStatus()) {
                    Hawk.remove(IntentConfig.SCORINGSTANDARDS + netBean.getItemId());
                    currentBean.setUploadStatus(1L);
                    // checkStatus 2 caches an empty string instead of a list of ids.
                    if (2 == netBean.getCheckStatus())
                        Hawk.put(IntentConfig.SCORINGSTANDARDS + netBean.getItemId(), "");
                    else {
                        List<TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity.StandardList> scoringStandars = netBean.getScoringStandardList();
                        // A null or empty standard list caches "0", the same value used below when
                        // no standard has status 1.
                        if (scoringStandars == null || scoringStandars.size() == 0)
                            Hawk.put(IntentConfig.SCORINGSTANDARDS + netBean.getItemId(), "0");
                        else {
                            StringBuilder builder = new StringBuilder();
                            for (TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity.StandardList standardList : scoringStandars) {
                                // Only standards with status 1 are collected. For example ssIds 5
                                // (status 1), 7 (status 0) and 9 (status 1) build "5,9,", and the
                                // trailing comma is cut to give "5,9".
                                if (standardList.getStatus() == 1)
                                    builder.append(standardList.getSsId() + ",");
                            }
                            if (StringUtils.isEmpty(builder.toString()))
                                Hawk.put(IntentConfig.SCORINGSTANDARDS + netBean.getItemId(), "0");
                            else
                                Hawk.put(IntentConfig.SCORINGSTANDARDS + netBean.getItemId(), builder.toString().substring(0, builder.length() - 1));
                        }
                    }
                } else if (dbBean != null) {
                    currentBean.setDesc(dbBean.getDesc());
                    currentBean.setUploadStatus(dbBean.getUploadStatus());
                    currentBean.setScore(dbBean.getScore());
                    currentBean.setRealCheckManId(dbBean.getRealCheckManId());
                    currentBean.setRealCheckMan(dbBean.getRealCheckMan());
                }
            }
            TaskTrunkDbHelper.getInstance().update(currentBean);
        }
    }

    /**
     * Requires a non-null result and item list, like saveTaskTrunkItems.
     */
    public static void saveScoringStandardList(TaskTrunkItemsEntity response) {
        List<TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity> taskTrunkItems = response.getResult().getTaskItemList();
        for (TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity entity : taskTrunkItems) {
            // Skips items with checkStatus 0 whose realCheckManId is 0 or the current user's id.
            // For example checkStatus 0 with realCheckManId 0 is skipped, but checkStatus 0 with
            // another user's id is processed.
            if ((entity.getRealCheckManId() == 0 || entity.getRealCheckManId() == UserAccountUtils.getUserId()) && entity.getCheckStatus() == 0)
                continue;
            List<TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity.StandardList> netScoringStandardList = entity.getScoringStandardList();
            // Stored standards for the item are deleted even when the response list is null or
            // empty, leaving such an item with none stored.
            ScoreingDbHelper.getInstance().deleteAllByItemId(entity.getItemId(), UserAccountUtils.getAccount());
            if (netScoringStandardList != null && netScoringStandardList.size() > 0) {
                for (TaskTrunkItemsEntity.ResultEntity.TaskItemListEntity.StandardList standardListEntity : netScoringStandardList) {
                    StringBuilder scoring = new StringBuilder();
                    ScoringStandard scoringStandard = new ScoringStandard();
                    scoringStandard.setDesc(standardListEntity.getDesc());
                    scoringStandard.setItemId(entity.getItemId());
                    scoringStandard.setLabel(standardListEntity.getLabel());
                    scoringStandard.setScore(standardListEntity.getScore());
                    scoringStandard.setSsId(standardListEntity.getSsId());
                    scoringStandard.setStatus(standardListEntity.getStatus());
                    scoringStandard.setType(standardListEntity.getType());
                    scoringStandard.setUserAccount(InspectionRequestUtil.getUserAccount());
                    if (standardListEntity.getStatus() == 1) {
                        scoring.append(standardListEntity.getSsId());
                        scoring.append(",");
                    }
                    String s = Hawk.get(IntentConfig.SCORINGSTANDARDS + entity.getItemId());
                    // Each standard from the response is saved as its own row, whatever its
                    // status.
                    ScoreingDbHelper.getInstance().save(scoringStandard);
                }
            }
        }
    }
}
