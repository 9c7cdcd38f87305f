/*
 * Caches TechInfo rows per user account in the local greenDAO database. The rows come from a
 * server result: updateTechInfoList wipes the account's rows and reinserts the list in one
 * transaction, stamping each row with the batch's fetch time and change status. getLastFetchTime
 * reads that stamp back from the first stored row. As in the message helper, getInstance must be
 * called first because it sets the static daoSession.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.TechInfo;
import wsr.kp.common.greendao.TechInfoDao;
import wsr.kp.service.entity.response.TechAssistantInfoEntity;

/**
 * 运维助理数据库帮助类
 */
public class TechAssistantDbHelper {

    private static DaoSession daoSession;
    public static TechAssistantDbHelper instance;

    //私有构造函数
    private TechAssistantDbHelper() {
    }

    public static TechAssistantDbHelper getInstance() {
        if (instance == null) {
            instance = new TechAssistantDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    //获取运维数据最后拉取时间
    public String getLastFetchTime(String account) {
        // The empty string is returned both when the account has no rows and when the lookup
        // throws.
        String result = "";
        try {
            List<TechInfo> list = getTechInfoList(account);
            if (list == null || list.size() == 0) {
                return result;
            }
            // Rows written by updateTechInfoList all carry the same last_fetch_time, so the first
            // row gives the batch value.
            result = list.get(0).getLast_fetch_time();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //根据ID获取运维人员
    public TechInfo getTechEntity(String id) {
        QueryBuilder<TechInfo> qb = daoSession.getTechInfoDao().queryBuilder();
        qb.where(TechInfoDao.Properties.Id.eq(id));
        // With two or more rows sharing the id, the first from list() is returned so that unique()
        // does not throw; with zero or one row, unique() gives null or that row. count() runs a
        // separate query first.
        return qb.count() > 1 ? qb.list().get(0) : qb.unique();
    }

    //获取所有运维人员
    public List<TechInfo> getTechInfoList(String account) {
        QueryBuilder<TechInfo> qb = daoSession.getTechInfoDao().queryBuilder();
        qb.where(TechInfoDao.Properties.UserAccount.eq(account));
        return qb.list();
    }

    //智能运维数据有变化  更新本地数据库
    public void updateTechInfoList(final TechAssistantInfoEntity.ResultEntity resultEntity, final String account) {
        // Only a change status of 1 rewrites the table; any other value leaves the stored rows
        // untouched.
        if (resultEntity.getChange_status() == 1){
            //1.删除本地之前数据
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // The clear runs inside the transaction, so a null or empty list from the
                    // server still commits the delete and leaves the account with no rows.
                    clearTechInfo(account);
                    List<TechAssistantInfoEntity.ResultEntity.ListEntity> list = resultEntity.getList();
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    //2.更新本地运维数据库
                    for (int i = 0; i < list.size(); i++) {
                        TechInfo techInfo = new TechInfo();
                        // Batch-level fields are copied onto every row, e.g. a result holding 3
                        // entries yields 3 rows with the same fetch time.
                        techInfo.setLast_fetch_time(resultEntity.getLast_fetch_time());
                        techInfo.setChange_status(resultEntity.getChange_status());
                        techInfo.setId(list.get(i).getId());
                        techInfo.setNumber(list.get(i).getNumber());
                        techInfo.setName(list.get(i).getName());
                        techInfo.setSex(list.get(i).getSex());
                        techInfo.setContact(list.get(i).getContact());
                        techInfo.setDuty(list.get(i).getDuty());
                        techInfo.setTechlevel(list.get(i).getTechlevel());
                        techInfo.setDepartment(list.get(i).getDepartment());
                        techInfo.setUserAccount(account);
                        daoSession.getTechInfoDao().insert(techInfo);
                    }
                }
            });
        }
    }

    //保存运维数据实体 返回每条数据的ID
    public Long saveTechInfo(TechInfo model) {
        return daoSession.getTechInfoDao().insert(model);
    }


    //清空运维助理数据
    public void clearTechInfo(String userAccount) {
        // Deletes only the given account's rows and leaves other accounts' data in place.
        QueryBuilder<TechInfo> qb = daoSession.getTechInfoDao().queryBuilder();
        qb.where(TechInfoDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<TechInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }
}
