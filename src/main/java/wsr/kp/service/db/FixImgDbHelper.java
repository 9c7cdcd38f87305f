/*
 * Stores images attached to repair records, filtered by wxCode and account. The query methods here
 * are static, but they still read the session that getInstance sets, so getInstance must be called
 * once before any of them.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.FixImgInfo;
import wsr.kp.common.greendao.FixImgInfoDao;

public class FixImgDbHelper {
	
	private static DaoSession daoSession;
	public static  FixImgDbHelper instance;
	private FixImgDbHelper() {
	}	

	public static FixImgDbHelper getInstance(){
		if(instance == null){
			instance = new FixImgDbHelper();
			daoSession = LocalApplication.getInstance().getDaoSession();
		}
		return instance;	
	}
	
	public static boolean existFixImgInfoById(int wxCode,String account){
		QueryBuilder<FixImgInfo> qb = daoSession.getFixImgInfoDao().queryBuilder();
		qb.where(qb.and(FixImgInfoDao.Properties.WxCode.eq(wxCode), FixImgInfoDao.Properties.UserAccount.eq(account)));
		// A count above zero means at least one image exists for this code and account.
		return qb.buildCount().count() > 0;
	}
	
	public static Long saveFixImgInfo(FixImgInfo model){
		// A plain insert. It returns the row id the DAO assigns.
		return daoSession.getFixImgInfoDao().insert(model);
	}
	
	public static void deleteFixImgInfoById(String wxCode,String account){
		QueryBuilder<FixImgInfo> qb = daoSession.getFixImgInfoDao().queryBuilder();
		qb.where(qb.and(FixImgInfoDao.Properties.WxCode.eq(wxCode), FixImgInfoDao.Properties.UserAccount.eq(account)));
		DeleteQuery<FixImgInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
	}
	
	public static List<FixImgInfo> getFixImgInfoList(String wxCode,String account){
		QueryBuilder<FixImgInfo> qb = daoSession.getFixImgInfoDao().queryBuilder();
		// Passing two conditions to where joins them with AND, so only images of that record and
		// that account are returned.
		qb.where(FixImgInfoDao.Properties.UserAccount.eq(account),
				FixImgInfoDao.Properties.WxCode.eq(wxCode));
		return qb.list();
	}
	
}
