/*
 * Stores repair records per user account, each keyed by a wxCode string, with an existence check,
 * a lookup, a list, a single delete and a per-account delete. getInstance must run before any
 * other method because it sets the shared DaoSession.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.FixInfo;
import wsr.kp.common.greendao.FixInfoDao;

public class FixDbHelper {
	
	private static DaoSession daoSession;
	public static  FixDbHelper instance;
	private FixDbHelper() {
	}	

	public static FixDbHelper getInstance(){
		if(instance == null){
			instance = new FixDbHelper();
			daoSession = LocalApplication.getInstance().getDaoSession();
		}
		return instance;	
	}
	
	public boolean existFixInfoById(String wxCode,String userAccount){
		QueryBuilder<FixInfo> qb = daoSession.getFixInfoDao().queryBuilder();
		qb.where(qb.and(FixInfoDao.Properties.WxCode.eq(wxCode), FixInfoDao.Properties.UserAccount.eq(userAccount)));
		// buildCount runs a SELECT COUNT over both conditions, so any number of matches above zero
		// counts as present.
		return qb.buildCount().count() > 0;
	}
	
	public Long saveFixInfo(FixInfo model){
		// insertOrReplace overwrites an existing row with the same primary key instead of failing,
		// so saving the same record again updates it.
		return daoSession.getFixInfoDao().insertOrReplace(model);
	}
	
	public void deleteFixInfoById(String wxCode,String userAccount){
		QueryBuilder<FixInfo> qb = daoSession.getFixInfoDao().queryBuilder();
		qb.where(qb.and(FixInfoDao.Properties.WxCode.eq(wxCode), FixInfoDao.Properties.UserAccount.eq(userAccount)));
		DeleteQuery<FixInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
	}
	
	public FixInfo getFixInfoByWxCode(String wxCode,String userAccount) {
		QueryBuilder<FixInfo> qb = daoSession.getFixInfoDao().queryBuilder();
		qb.where(qb.and(FixInfoDao.Properties.WxCode.eq(wxCode), FixInfoDao.Properties.UserAccount.eq(userAccount)));
		// Returns null when no record matches. greenDAO's unique throws when more than one row
		// matches.
		return qb.unique();
	}
	
	public List<FixInfo> getFixInfoList(String userAccount) {
		QueryBuilder<FixInfo> qb = daoSession.getFixInfoDao().queryBuilder();
		qb.where(FixInfoDao.Properties.UserAccount.eq(userAccount));
		return qb.list();
	}
	/**
	 * Removes every repair record of the account in one SQL delete. Entities already loaded stay
	 * in the session cache.
	 */
	public void deleteAllFixInfo(String userAccount) {
		QueryBuilder<FixInfo> qb = daoSession.getFixInfoDao().queryBuilder();
		qb.where(FixInfoDao.Properties.UserAccount.eq(userAccount));
		DeleteQuery<FixInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
	}
	
}
