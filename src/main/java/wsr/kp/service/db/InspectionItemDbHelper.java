/*
 * Stores inspection item results, each identified by an inspection document id, an item id and a
 * user account. Both writers delete any rows matching that triple before inserting the given
 * entity. saveInspectionItemInfo does this as separate statements, while updateInspectionItem
 * wraps it in one transaction. saveAllInspectionItemInfo feeds a list through
 * updateInspectionItem. getInstance must run first to set the shared DaoSession.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.InspectionItemInfo;
import wsr.kp.common.greendao.InspectionItemInfoDao;

public class InspectionItemDbHelper {
	
	private static DaoSession daoSession;
	public static  InspectionItemDbHelper instance;
	private InspectionItemDbHelper() {
	}	

	public static InspectionItemDbHelper getInstance(){
		if(instance == null){
			instance = new InspectionItemDbHelper();
			daoSession = LocalApplication.getInstance().getDaoSession();
		}
		return instance;	
	}
	
	/**
	 * Deletes every inspection item row with the given document id, item id and account. Loaded
	 * entities stay cached.
	 */
	public void deleteFixInfoById(int inspection_document_id,int itemId,String userAccount){
		QueryBuilder<InspectionItemInfo> qb = daoSession.getInspectionItemInfoDao().queryBuilder();
		qb.where(qb.and(
				InspectionItemInfoDao.Properties.Inspection_document_id.eq(inspection_document_id),
				InspectionItemInfoDao.Properties.Inspection_item_id.eq(itemId),
				InspectionItemInfoDao.Properties.UserAccount.eq(userAccount)));
		DeleteQuery<InspectionItemInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
	}
	
	public boolean existInspectionItemInfoByInspectionDocumentId(int inspection_document_id,int itemId,String userAccount){
		QueryBuilder<InspectionItemInfo> qb = daoSession.getInspectionItemInfoDao().queryBuilder();
		qb.where(qb.and(
				InspectionItemInfoDao.Properties.Inspection_document_id.eq(inspection_document_id),
				InspectionItemInfoDao.Properties.Inspection_item_id.eq(itemId),
				InspectionItemInfoDao.Properties.UserAccount.eq(userAccount)));
		return qb.buildCount().count() > 0;
	} 
	
	/**
	 * The rows removed are matched on the userAccount argument, not on the entity's own account.
	 * Both branches insert, so the existence check only decides whether matching rows are deleted
	 * first. The delete and the insert do not share a transaction.
	 */
	public  void saveInspectionItemInfo(InspectionItemInfo entity,String userAccount){
		if(InspectionItemDbHelper.getInstance().existInspectionItemInfoByInspectionDocumentId(
				entity.getInspection_document_id(), entity.getInspection_item_id(),userAccount)){
			deleteFixInfoById(entity.getInspection_document_id(), entity.getInspection_item_id(),userAccount);
			daoSession.getInspectionItemInfoDao().insert(entity);
		}else{
			daoSession.getInspectionItemInfoDao().insert(entity);
		}
	}
	
	/**
	 * The first parameter is compared against Inspection_document_id. It returns the first match
	 * or null, and unlike unique it does not throw when several rows match.
	 */
	public  InspectionItemInfo getInspectionItemInfo(int inspection_item_id,int itemId,String userAccount) {
		QueryBuilder<InspectionItemInfo> qb = daoSession.getInspectionItemInfoDao().queryBuilder();
		qb.where(qb.and(
				InspectionItemInfoDao.Properties.Inspection_document_id.eq(inspection_item_id),
				InspectionItemInfoDao.Properties.Inspection_item_id.eq(itemId),
				InspectionItemInfoDao.Properties.UserAccount.eq(userAccount)));
		List<InspectionItemInfo> list = qb.list();
		return  list.isEmpty() ? null : list.get(0);
	}
	
	public List<InspectionItemInfo> getInspectionItemInfoList(int inspection_document_id,String userAccount) {
		QueryBuilder<InspectionItemInfo> qb = daoSession.getInspectionItemInfoDao().queryBuilder();
		qb.where(qb.and(
				InspectionItemInfoDao.Properties.Inspection_document_id.eq(inspection_document_id),
				InspectionItemInfoDao.Properties.UserAccount.eq(userAccount)));
		return  qb.list();
	}
	
	public void deleteAllInspectionItemInfo(String userAccount) {
		QueryBuilder<InspectionItemInfo> qb = daoSession.getInspectionItemInfoDao().queryBuilder();
		qb.where(InspectionItemInfoDao.Properties.UserAccount.eq(userAccount));  
		DeleteQuery<InspectionItemInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
	}
	
	public void updateInspectionItem(final InspectionItemInfo info) {
		// The count, delete and insert run in one transaction, so a failure at any step rolls back
		// and leaves the previous row in place.
		daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
            	// Here the match triple is read from the entity itself, so the entity's own
            	// account decides which rows are replaced.
            	String userAccount = info.getUserAccount();
            	int documentId = info.getInspection_document_id();
            	int itemId = info.getInspection_item_id();
            	QueryBuilder<InspectionItemInfo> itemInfoQb = daoSession.getInspectionItemInfoDao().queryBuilder();
            	itemInfoQb.where(itemInfoQb.and(
            			InspectionItemInfoDao.Properties.Inspection_document_id.eq(documentId),
        				InspectionItemInfoDao.Properties.Inspection_item_id.eq(itemId),
        				InspectionItemInfoDao.Properties.UserAccount.eq(userAccount)));
            	if(itemInfoQb.buildCount().count() > 0){
            		DeleteQuery<InspectionItemInfo> bd = itemInfoQb.buildDelete();
                    bd.executeDeleteWithoutDetachingEntities();
            	}
            	
            	// insertOrReplace also replaces a row that shares the entity's primary key, a case
            	// the triple delete above may not cover.
            	daoSession.getInspectionItemInfoDao().insertOrReplace(info);
            }
        });
	}

	/**
	 * Each element runs in its own transaction. If one throws, the earlier elements stay saved and
	 * the loop stops before the rest.
	 */
	public  void saveAllInspectionItemInfo(List<InspectionItemInfo> list){
		for(InspectionItemInfo info : list){
			updateInspectionItem(info);
		}
	}
}
