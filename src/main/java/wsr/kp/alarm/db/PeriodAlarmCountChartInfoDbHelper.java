/*
 * Wraps greenDAO access to cached period alarm count chart rows, keyed by region id and user
 * account. getInstance() must be called first because it also captures the shared DaoSession from
 * the application, and every method reads it. A caller can check existence, read one row or a
 * user's full list, insert rows, and delete all rows for a user.
 */
package wsr.kp.alarm.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.BrandInfoDao;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.PeriodAlarmCountChartInfo;
import wsr.kp.common.greendao.PeriodAlarmCountChartInfoDao;

public class PeriodAlarmCountChartInfoDbHelper {
    private PeriodAlarmCountChartInfoDbHelper() {
    }

    public static PeriodAlarmCountChartInfoDbHelper instance;

    private static DaoSession daoSession;

    /**
     * Creates the instance lazily and sets daoSession only on this first call; later calls reuse
     * both.
     */
    public static PeriodAlarmCountChartInfoDbHelper getInstance() {
        if(instance == null) {
            instance = new PeriodAlarmCountChartInfoDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    //根据区域判断是否存在该区域的报警
    public boolean existPeriodAlarmCountChartInfoById(int brandId,String userAccount) {
        QueryBuilder<PeriodAlarmCountChartInfo> queryBuilder = daoSession.getPeriodAlarmCountChartInfoDao().queryBuilder();
        // A row matches only if both the region and the account are equal; the argument named
        // brandId is compared to RegionId.
        queryBuilder.where(queryBuilder.and(PeriodAlarmCountChartInfoDao.Properties.RegionId.eq(brandId), PeriodAlarmCountChartInfoDao.Properties.UserAccount.eq(userAccount)));
        // Uses a count query, so no entities are loaded just to test for existence.
        return queryBuilder.buildCount().count() > 0;
    }

    //保存报警汇总数量数据
    public Long savePeriodAlarmCountChartInfo(PeriodAlarmCountChartInfo model){
        // greenDAO insert returns the new row id.
        return daoSession.getPeriodAlarmCountChartInfoDao().insert(model);
    }

    //保存报警数据到本地数据库
    public void savePeriodAlarmCountChartInfoList(List<PeriodAlarmCountChartInfo> modelList){
        // Inserts one row at a time with a separate call each time; an empty list inserts nothing.
        for(PeriodAlarmCountChartInfo info:modelList){
            daoSession.getPeriodAlarmCountChartInfoDao().insert(info);
        }
    }
    //根据区域id获取该区域的报警汇总info
    public PeriodAlarmCountChartInfo  getPeriodAlarmCountChartInfoByBrandId(int brandId,String userAccount){
        QueryBuilder<PeriodAlarmCountChartInfo> queryBuilder = daoSession.getPeriodAlarmCountChartInfoDao().queryBuilder();
        Query<PeriodAlarmCountChartInfo> query=queryBuilder.where(queryBuilder.and(PeriodAlarmCountChartInfoDao.Properties.RegionId.eq(brandId), PeriodAlarmCountChartInfoDao.Properties.UserAccount.eq(userAccount))).build();
        // Precondition: a matching row must exist, for example as checked by
        // existPeriodAlarmCountChartInfoById, because get(0) on an empty result throws
        // IndexOutOfBoundsException. If several rows match, the first one returned is used.
        return query.list().get(0);
    }

    //查找该用户所有报警汇总列表
    public List<PeriodAlarmCountChartInfo> getPeriodAlarmCountChartInfoList(String userAccount){
        QueryBuilder<PeriodAlarmCountChartInfo> queryBuilder = daoSession.getPeriodAlarmCountChartInfoDao().queryBuilder();
        Query<PeriodAlarmCountChartInfo> query=queryBuilder.where(PeriodAlarmCountChartInfoDao.Properties.UserAccount.eq(userAccount)).build();
        // Copies the result into a new ArrayList, so the caller gets a list it can change freely.
        return new ArrayList<>(query.list());
    }

    //删除该用户的所有数据
    public void deleteAllAlarmCountChartInfoList(String username){
        QueryBuilder<PeriodAlarmCountChartInfo> queryBuilder=daoSession.getPeriodAlarmCountChartInfoDao().queryBuilder();
        DeleteQuery<PeriodAlarmCountChartInfo> deleteQuery=queryBuilder.where(PeriodAlarmCountChartInfoDao.Properties.UserAccount.eq(username)).buildDelete();
        // Deletes the rows with a direct SQL delete and leaves any entities already loaded in the
        // session cache attached.
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }
}
