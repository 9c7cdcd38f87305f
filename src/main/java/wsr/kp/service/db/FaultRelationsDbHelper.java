/*
 * Stores fault relation rows per user account and reads them back. Each row links a fault type, a
 * device, a description and a reason, and each of these has a code and a text. Callers get the
 * single instance through getInstance, which also binds the shared greenDAO session that every
 * other method reads. updateFaultRelation inserts a batch of rows for an account in one
 * transaction, and getLastFetchTime reads back the greatest fetch time stored for that account.
 * The four getDistinct methods walk the hierarchy one level at a time: types for an account, then
 * devices under a type, then descriptions under a type and device, then reasons under all three.
 */
package wsr.kp.service.db;

import android.content.ContentValues;
import android.database.Cursor;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.FaultRelationsData;
import wsr.kp.common.greendao.FaultRelationsDataDao;

public class FaultRelationsDbHelper {
	
	/**
	 * Set only inside getInstance, so no query method works until getInstance has been called
	 * once.
	 */
	private static DaoSession daoSession; 
	public static FaultRelationsDbHelper instance;
	private FaultRelationsDbHelper() {
	}	  
	  
	/**
	 * First level of the hierarchy. The single placeholder takes the user account, and DISTINCT
	 * collapses rows that repeat the same code and name pair.
	 */
	private static final String SQL_DISTINCT_FAULT_TYPE = "SELECT DISTINCT "+ FaultRelationsDataDao.Properties.Fault_type_code.columnName + "," 
			+ FaultRelationsDataDao.Properties.Fault_type.columnName+" FROM FAULT_RELATIONS_DATA where " 
			+FaultRelationsDataDao.Properties.UserAccount.columnName+" = ?";
	/**
	 * Placeholders bind in order: the account, then the fault type code.
	 */
	private static final String SQL_DISTINCT_FAULT_DEV = "SELECT DISTINCT "+ FaultRelationsDataDao.Properties.Fault_dev_code.columnName + "," 
			+ FaultRelationsDataDao.Properties.Fault_dev.columnName+" FROM FAULT_RELATIONS_DATA where " 
			+FaultRelationsDataDao.Properties.UserAccount.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_type_code.columnName+" = ?";
	private static final String SQL_DISTINCT_FAULT_DESC = "SELECT DISTINCT "+FaultRelationsDataDao.Properties.Fault_desc_code.columnName + "," 
			+ FaultRelationsDataDao.Properties.Fault_desc.columnName+" FROM FAULT_RELATIONS_DATA where " 
			+FaultRelationsDataDao.Properties.UserAccount.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_type_code.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_dev_code.columnName+" = ?";
	/**
	 * Placeholders bind in order: account, type code, device code, description code. Each level of
	 * the hierarchy adds one filter to the level above it.
	 */
	private static final String SQL_DISTINCT_FAULT_REASON = "SELECT DISTINCT "+FaultRelationsDataDao.Properties.Fault_reason_code.columnName + "," 
			+ FaultRelationsDataDao.Properties.Fault_reason.columnName+" FROM FAULT_RELATIONS_DATA where " 
			+FaultRelationsDataDao.Properties.UserAccount.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_type_code.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_dev_code.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_desc_code.columnName+" = ?";
	private static final String SQL_DISTINCT_FAULT_ENTITY = "SELECT"+FaultRelationsDataDao.Properties.Fault_reason_code.columnName + "," 
			+FaultRelationsDataDao.Properties.Fault_reason.columnName+" FROM FAULT_RELATIONS_DATA where " 
			+FaultRelationsDataDao.Properties.UserAccount.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_type_code.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_dev_code.columnName+" = ? and "
			+FaultRelationsDataDao.Properties.Fault_desc_code.columnName+" = ?";
	
	/**
	 * Lazily creates the instance on the first call and caches the application's DaoSession in the
	 * static field at the same time.
	 */
	public static FaultRelationsDbHelper getInstance(){
		if(instance == null){
			instance = new FaultRelationsDbHelper();
			daoSession = LocalApplication.getInstance().getDaoSession();
		}
		return instance;
	}
	
	public List<FaultRelationsData> getFaultRelationsDataList(String userAccount) {
		QueryBuilder<FaultRelationsData> qb = daoSession.getFaultRelationsDataDao().queryBuilder();
		qb.where(FaultRelationsDataDao.Properties.UserAccount.eq(userAccount));
		return qb.list();
	}
	
	/**
	 * All five conditions must match. greenDAO's unique returns null when no row matches and
	 * throws when more than one row does.
	 */
	public FaultRelationsData getFaultRelationsDataEntity(int fault_type_code, int fault_dev_code,
			int fault_desc_code,int fault_reason_code,String userAccount) {
		QueryBuilder<FaultRelationsData> qb = daoSession.getFaultRelationsDataDao().queryBuilder();
		qb.where(qb.and(FaultRelationsDataDao.Properties.Fault_type_code.eq(fault_type_code),
				FaultRelationsDataDao.Properties.Fault_dev_code.eq(fault_dev_code),
				FaultRelationsDataDao.Properties.Fault_desc_code.eq(fault_desc_code),
				FaultRelationsDataDao.Properties.Fault_reason_code.eq(fault_reason_code),
				FaultRelationsDataDao.Properties.UserAccount.eq(userAccount)));
		return qb.unique();
	}
	
	public String getLastFetchTime(String userAccount) {
		QueryBuilder<FaultRelationsData> qb = daoSession.getFaultRelationsDataDao().queryBuilder();
		// Sorting descending on the last fetch time puts the row with the greatest stored value
		// first.
		qb.where(FaultRelationsDataDao.Properties.UserAccount.eq(userAccount)).orderDesc(FaultRelationsDataDao.Properties.Last_fetch_time);
		// Returns an empty string when the account has no rows; otherwise it returns the fetch
		// time of the first, greatest row.
		return (qb != null && qb.list()!= null && !qb.list().isEmpty())?qb.list().get(0).getLast_fetch_time():"";
	}
	
	/**
	 * A plain insert. It returns the row id the DAO assigns.
	 */
	public Long saveFaultRelationsData(FaultRelationsData model) {
		return daoSession.getFaultRelationsDataDao().insert(model);
	}
	
	/**
	 * Deletes rows that match both the fault id and the account.
	 * executeDeleteWithoutDetachingEntities deletes in SQL without evicting entities already
	 * loaded into the session cache, so objects held in memory keep their old values.
	 */
	public void  deleteFaultRelationsDataById(int fault_id, String userAccount) {
		QueryBuilder<FaultRelationsData> qb = daoSession.getFaultRelationsDataDao().queryBuilder();
		qb.where(qb.and(
				FaultRelationsDataDao.Properties.Fault_id.eq(fault_id), 
				FaultRelationsDataDao.Properties.UserAccount.eq(userAccount)
				));
		DeleteQuery<FaultRelationsData> bd = qb.buildDelete();
		bd.executeDeleteWithoutDetachingEntities();
	}
	
	public void   updateFaultRelation(final List<FaultRelationsData> resultEntity_list, final String account) {
		// runInTx commits all the inserts together. If any insert throws, the transaction is
		// rolled back and none of the list is stored.
		daoSession.runInTx(new Runnable() {
	    @Override
	    public void run() {
	    	for(int i=0 ; i<resultEntity_list.size(); i++){
	    		// A fresh entity is built for each source item, so only the fields copied below
	    		// reach the database.
	    		FaultRelationsData faultRelationsData = new FaultRelationsData();
	    		faultRelationsData.setLast_fetch_time(resultEntity_list.get(i).getLast_fetch_time());
				
				faultRelationsData.setFault_type(resultEntity_list.get(i).getFault_type());
				faultRelationsData.setFault_type_code(resultEntity_list.get(i).getFault_type_code());
				
				faultRelationsData.setFault_dev(resultEntity_list.get(i).getFault_dev());
				faultRelationsData.setFault_dev_code(resultEntity_list.get(i).getFault_dev_code());
				
				faultRelationsData.setFault_desc(resultEntity_list.get(i).getFault_desc());
				faultRelationsData.setFault_desc_code(resultEntity_list.get(i).getFault_desc_code());
				
				faultRelationsData.setFault_reason(resultEntity_list.get(i).getFault_reason());
				faultRelationsData.setFault_reason_code(resultEntity_list.get(i).getFault_reason_code());
				
				// The account argument replaces whatever account the source item carries, so every
				// inserted row belongs to the caller's account.
				faultRelationsData.setUserAccount(account);
				
				faultRelationsData.setLineFaultId( resultEntity_list.get(i).getLineFaultId());
				faultRelationsData.setLineFaultName(resultEntity_list.get(i).getLineFaultName());
				faultRelationsData.setLineStatus( resultEntity_list.get(i).getLineStatus());
				faultRelationsData.setOtherServerId( resultEntity_list.get(i).getOtherServerId());
				faultRelationsData.setOtherServerName( resultEntity_list.get(i).getOtherServerName());
				faultRelationsData.setOtherStatus( resultEntity_list.get(i).getOtherStatus());
				faultRelationsData.setDefaultType(resultEntity_list.get(i).getDefaultType());
				
				faultRelationsData.setIs_ok(resultEntity_list.get(i).getIs_ok());
				
	    		daoSession.getFaultRelationsDataDao().insert(faultRelationsData);
	    	}
	    	
	    }});
		
	}
	
	public  List<ContentValues> getDistinctFaultType(String account){
		// Queries the underlying SQLite database directly rather than through the DAO, because the
		// result is code and name pairs, not whole entities.
		Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_TYPE, new String[] {account});
		List<ContentValues> list = new ArrayList<ContentValues>();
		try {
			// moveToFirst returns false on an empty result, so an account with no rows yields an
			// empty list rather than an error.
			if(cursor.moveToFirst()){
				do{
					ContentValues cv = new ContentValues();
					// The keys mirror the selected columns: column 0 is the code, read as an int,
					// and column 1 is the text.
					cv.put("fault_type_code", cursor.getInt(0));
					cv.put("fault_type", cursor.getString(1));
					list.add(cv);
				}while(cursor.moveToNext());
			}
		} finally{
			// Closing in finally releases the cursor even when a read throws.
			cursor.close();
		}
		return list;
	}
	
	
	public  List<ContentValues> getDistinctFaultDevByParam(int fault_type_code,String account){
		// The integer code becomes a string because rawQuery binds only String arguments; for
		// example, type code 3 binds as "3". The array order must match the placeholders, with the
		// account first.
		Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_DEV, new String[] {account,fault_type_code+""});
		List<ContentValues> list = new ArrayList<ContentValues>();
		try {
			if(cursor.moveToFirst()){
				do{
					ContentValues cv = new ContentValues();
					cv.put("fault_dev_code", cursor.getInt(0));
					cv.put("fault_dev", cursor.getString(1));
					list.add(cv);
				}while(cursor.moveToNext());
			}
		} finally{
			cursor.close();
		}
		return list;
	}
	
	
	public  List<ContentValues> getDistinctFaultDescByParam(int fault_type_code,int fault_dev_code,String account){
		// Same pattern one level down: for type 2 and device 5 the arguments are {account, "2",
		// "5"}, matching the placeholder order in SQL_DISTINCT_FAULT_DESC.
		Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_DESC, new String[] {account,fault_type_code+"",fault_dev_code+""});
		List<ContentValues> list = new ArrayList<ContentValues>();
		try {
			if(cursor.moveToFirst()){
				do{
					ContentValues cv = new ContentValues();
					cv.put("fault_desc_code", cursor.getInt(0));
					cv.put("fault_desc", cursor.getString(1));
					list.add(cv);
				}while(cursor.moveToNext());
			}
		} finally{
			cursor.close();
		}
		return list;
	}
	
	public  List<ContentValues> getDistinctFaultReasonByParam(int fault_type_code,int fault_dev_code,int fault_desc_code, String account){
		// Deepest level. Type 2, device 5 and description 7 bind as {account, "2", "5", "7"}, and
		// each returned map holds fault_reason_code and fault_reason.
		Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_REASON, new String[] {account,fault_type_code+"",fault_dev_code+"",fault_desc_code+""});
		List<ContentValues> list = new ArrayList<ContentValues>();
		try {
			if(cursor.moveToFirst()){
				do{
					ContentValues cv = new ContentValues();
					cv.put("fault_reason_code", cursor.getInt(0));
					cv.put("fault_reason", cursor.getString(1));
					list.add(cv);
				}while(cursor.moveToNext());
			}
		} finally{
			cursor.close();
		}
		return list;
	}
	
	

}
