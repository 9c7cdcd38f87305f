/*
 * Keeps per-account local copies of two server lists in greenDAO: branch records (WebInfo, matched
 * by customid) and fault records (FaultInfo, matched by Id). All members are static and share one
 * DaoSession that only getInstance sets, so getInstance must have run once before any other
 * method; otherwise daoSession is still null. Server responses enter through the updateAll
 * methods, which only add records not yet stored, or the replaceAll methods, which overwrite
 * records inside one transaction. getLastFetchTime and getLastFetchTimeFault then read back the
 * fetch time stamped on those rows, and every query here also filters on userAccount.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.FaultInfo;
import wsr.kp.common.greendao.FaultInfoDao;
import wsr.kp.common.greendao.WebInfo;
import wsr.kp.common.greendao.WebInfoDao;
import wsr.kp.service.entity.response.AllFaultListEntity;
import wsr.kp.service.entity.response.BranchesAndContactsEntity;

public class DbHelper {
    private static DaoSession daoSession;
    public static DbHelper instance;

    private DbHelper() {

    }

    /**
     * The static methods need daoSession, so calling getInstance is what makes them usable;
     * updateAllBranches and updateAllFaultInfo do this inside their loops.
     */
    public static DbHelper getInstance() {
        if (instance == null) {
            instance = new DbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * Counts WebInfo rows that match both the customid and the account; true means at least one
     * such row exists.
     */
    public static boolean existWebInfoById(int customid, String userAccount) {
        QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
        qb.where(qb.and(WebInfoDao.Properties.Customid.eq(customid), WebInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    public static Long saveWebInfo(WebInfo model) {
        return daoSession.getWebInfoDao().insert(model);
    }

    /**
     * executeDeleteWithoutDetachingEntities removes the rows from the database but leaves any
     * WebInfo objects that were already loaded in greenDAO's identity scope.
     */
    public static void deleteWebInfoById(int customid, String userAccount) {
        QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
        qb.where(qb.and(WebInfoDao.Properties.Customid.eq(customid), WebInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<WebInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public static List<WebInfo> getWebInfoList(String userAccount) {
        QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
        qb.where(WebInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    /**
     * Yields "" when the account has no branches or the query throws. Otherwise it returns the
     * fetch time of the first row, which updateAllBranches and replaceAllBranches stamp with the
     * response's last_fetch_time.
     */
    public static String getLastFetchTime(String userAccount) {
        String result = "";
        try {
            List<WebInfo> list = getWebInfoList(userAccount);
            if (list == null || list.size() == 0) {

            } else {
                result = list.get(0).getLastfetchtime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除账户下面所有的info
     */
    public static void deleteAllWebInfo(String userAccount) {
        QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
        qb.where(WebInfoDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<WebInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Applies an incremental branch update without a transaction. Entries whose customid is
     * already stored for the account are skipped, so their changed fields are not written, and
     * only new entries are inserted. For example, with update_list ids 5 and 7 where 5 already
     * exists, only 7 is inserted. The returned flag is true on every path.
     */
    public static boolean updateAllBranches(BranchesAndContactsEntity.ResultEntity entity, String account) {
        boolean bSaveUpdateSuccess = true;
        List<BranchesAndContactsEntity.ResultEntity.UpdateListEntity> list = entity.getUpdate_list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                WebInfo info = new WebInfo();
                info.setCustomid(list.get(i).getCustomid());
                info.setCustomname(list.get(i).getCustomname());
                info.setCustomtype(list.get(i).getCustomtype());
                info.setLastfetchtime(entity.getLast_fetch_time());
                info.setServicename(list.get(i).getServicename());
                info.setServicetype(list.get(i).getServicetype());
                info.setUserAccount(account);

                if (!getInstance().existWebInfoById(entity.getUpdate_list().get(i).getCustomid(), account)) {
                    saveWebInfo(info);
                }
            }

            // Deleted ids arrive as strings and are parsed with Integer.parseInt, so ["3"] removes
            // row 3 for the account. This block runs only when update_list was non-empty.
            List<String> list_del = entity.getDeletecustomid();
            if (list_del != null && list_del.size() != 0) {
                for (int i = 0; i < list_del.size(); i++) {
                    deleteWebInfoById(Integer.parseInt(list_del.get(i)), account);
                }
            }
        }


        return bSaveUpdateSuccess;
    }

    /**
     * 直接替换掉本地的网点
     */
    public static void replaceAllBranches(final BranchesAndContactsEntity.ResultEntity entity, final String account) {


        // Unlike updateAllBranches, this rewrites every listed branch: its old row for the account
        // is deleted and a fresh one is inserted, so changed names or types take effect. The
        // deletes and inserts run in one runInTx, so an exception in either loop rolls all of them
        // back.
        final List<BranchesAndContactsEntity.ResultEntity.UpdateListEntity> updateList = entity.getUpdate_list();
        final List<String> delList = entity.getDeletecustomid();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < updateList.size(); i++) {
                    WebInfo info = new WebInfo();
                    info.setCustomid(updateList.get(i).getCustomid());
                    info.setCustomname(updateList.get(i).getCustomname());
                    info.setCustomtype(updateList.get(i).getCustomtype());
                    info.setLastfetchtime(entity.getLast_fetch_time());
                    info.setServicename(updateList.get(i).getServicename());
                    info.setServicetype(updateList.get(i).getServicetype());
                    info.setUserAccount(account);

                    // Deleting first means the insert below leaves exactly one row for this
                    // customid and account.
                    QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
                    qb.where(qb.and(WebInfoDao.Properties.Customid.eq(updateList.get(i).getCustomid()), WebInfoDao.Properties.UserAccount.eq(account)));
                    DeleteQuery<WebInfo> bd = qb.buildDelete();
                    bd.executeDeleteWithoutDetachingEntities();
                    daoSession.getWebInfoDao().insert(info);
                }
                if (delList != null && delList.size() != 0) {
                    for (int i = 0; i < delList.size(); i++) {
                        QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
                        // Here the customid is compared with the raw string from deletecustomid
                        // rather than with a parsed int.
                        qb.where(qb.and(WebInfoDao.Properties.Customid.eq(delList.get(i)), WebInfoDao.Properties.UserAccount.eq(account)));
                        DeleteQuery<WebInfo> bd = qb.buildDelete();
                        bd.executeDeleteWithoutDetachingEntities();
                    }
                }
            }
        });

    }


    /**
     * Plain insert with no existence check; updateAllFaultInfo calls existFaultById before calling
     * this.
     */
    public static Long saveFaultInfo(FaultInfo model) {
        return daoSession.getFaultInfoDao().insert(model);
    }

    /**
     * Deletes the fault rows whose Id and account match; deleteFaultInfoDaoById builds the same
     * delete.
     */
    public static void deleteFaultInfoById(int alarmId, String userAccount) {
        QueryBuilder<FaultInfo> qb = daoSession.getFaultInfoDao().queryBuilder();
        qb.where(qb.and(FaultInfoDao.Properties.Id.eq(alarmId), FaultInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<FaultInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public static List<WebInfo> getFaultInfoList(int alarmId, String userAccount) {
        QueryBuilder<WebInfo> qb = daoSession.getWebInfoDao().queryBuilder();
        qb.where(qb.and(WebInfoDao.Properties.Customid.eq(alarmId), WebInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    /**
     * Matches the Id column together with the account; returns true if at least one row matches.
     */
    public static boolean existFaultById(int customid, String userAccount) {
        QueryBuilder<FaultInfo> qb = daoSession.getFaultInfoDao().queryBuilder();
        qb.where(qb.and(FaultInfoDao.Properties.Id.eq(customid), FaultInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    public static void deleteFaultInfoDaoById(int customid, String userAccount) {
        QueryBuilder<FaultInfo> qb = daoSession.getFaultInfoDao().queryBuilder();
        qb.where(qb.and(FaultInfoDao.Properties.Id.eq(customid), FaultInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<FaultInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public static List<FaultInfo> getFaultInfoList(String userAccount) {
        QueryBuilder<FaultInfo> qb = daoSession.getFaultInfoDao().queryBuilder();
        qb.where(FaultInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    /**
     * Works like getLastFetchTime but for faults: "" when none are stored or the query throws,
     * otherwise the first row's stamp.
     */
    public static String getLastFetchTimeFault(String userAccount) {
        String result = "";
        try {
            List<FaultInfo> list = getFaultInfoList(userAccount);
            if (list == null || list.size() == 0) {

            } else {
                result = list.get(0).getLastfetchtime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除账户下面所有的info
     */
    public static void deleteAllFaultInfo(String userAccount) {
        QueryBuilder<FaultInfo> qb = daoSession.getFaultInfoDao().queryBuilder();
        qb.where(FaultInfoDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<FaultInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Adds only the faults whose Id is not yet stored for the account, outside any transaction,
     * and stamps each with the response's last_fetch_time. Faults that already exist keep their
     * old status. Nothing happens for a null or empty list, and the result is true on every path.
     */
    public static boolean updateAllFaultInfo(AllFaultListEntity.ResultEntity entity, String account) {
        boolean bSaveUpdateSuccess = true;
        List<AllFaultListEntity.ResultEntity.ListEntity> list = entity.getList();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                FaultInfo info = new FaultInfo();
                info.setFault(entity.getList().get(i).getFault());
                info.setId(entity.getList().get(i).getId());
                info.setLastfetchtime(entity.getLast_fetch_time());
                info.setStatus(entity.getList().get(i).getStatus());
                info.setUserAccount(account);

                if (!getInstance().existFaultById(entity.getList().get(i).getId(), account)) {
                    saveFaultInfo(info);
                }
            }
        }

        return bSaveUpdateSuccess;
    }

    /**
     * 直接替换掉本地的故障信息
     */
    public static void replaceAllFaultInfo(final AllFaultListEntity.ResultEntity entity, final String account) {
        // A null or empty list leaves the table untouched instead of clearing it. Inside the
        // transaction, insertOrReplace overwrites a stored fault with the same key, so status
        // changes are written; faults missing from the list are not removed.
        final List<AllFaultListEntity.ResultEntity.ListEntity> list = entity.getList();
        if (list != null && list.size() != 0) {
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < list.size(); i++) {
                        FaultInfo info = new FaultInfo();
                        info.setFault(entity.getList().get(i).getFault());
                        info.setId(entity.getList().get(i).getId());
                        info.setLastfetchtime(entity.getLast_fetch_time());
                        info.setStatus(entity.getList().get(i).getStatus());
                        info.setUserAccount(account);
                        daoSession.getFaultInfoDao().insertOrReplace(info);
                    }

                }
            });
        }
    }


}
