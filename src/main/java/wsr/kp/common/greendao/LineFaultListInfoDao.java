/*
 * Maps LineFaultListInfo objects to the six-column LINE_FAULT_LIST_INFO SQLite table for
 * greenDAO's AbstractDao. The base class fills statements with bindValues and builds or refills
 * objects from cursor rows with the readEntity overloads. These all rely on the same position for
 * each property, so the ordinals, the createTable column order, the bind indexes and the
 * constructor order must change together. With a Void key and no primary-key property, the key
 * hooks return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LINE_FAULT_LIST_INFO".
*/
public class LineFaultListInfoDao extends AbstractDao<LineFaultListInfo, Void> {

    public static final String TABLENAME = "LINE_FAULT_LIST_INFO";

    /**
     * Properties of entity LineFaultListInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * An ordinal of n gives column n in createTable, bind index n+1 and cursor column
         * offset+n. For example, UserAccount binds at 1 and reads from offset+0.
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property LineFaultId = new Property(1, Integer.class, "lineFaultId", false, "LINE_FAULT_ID");
        public final static Property LineFaultName = new Property(2, String.class, "lineFaultName", false, "LINE_FAULT_NAME");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property WxCode = new Property(4, String.class, "wxCode", false, "WX_CODE");
        public final static Property BxCode = new Property(5, String.class, "bxCode", false, "BX_CODE");
    }


    public LineFaultListInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LineFaultListInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so creating a table that already
        // exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINE_FAULT_LIST_INFO\" (" +
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"LINE_FAULT_ID\" INTEGER," + // 1: lineFaultId
                "\"LINE_FAULT_NAME\" TEXT," + // 2: lineFaultName
                "\"STATUS\" INTEGER," + // 3: status
                "\"WX_CODE\" TEXT," + // 4: wxCode
                "\"BX_CODE\" TEXT);"); // 5: bxCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINE_FAULT_LIST_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LineFaultListInfo entity) {
        // Clearing first makes every skipped null field bind as SQL NULL. Without it, a reused
        // statement would carry over the last entity's values.
        stmt.clearBindings();
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }
 
        Integer lineFaultId = entity.getLineFaultId();
        if (lineFaultId != null) {
            // lineFaultId and status are unboxed and widened to long for bindLong.
            stmt.bindLong(2, lineFaultId);
        }
 
        String lineFaultName = entity.getLineFaultName();
        if (lineFaultName != null) {
            stmt.bindString(3, lineFaultName);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        String wxCode = entity.getWxCode();
        if (wxCode != null) {
            stmt.bindString(5, wxCode);
        }
 
        String bxCode = entity.getBxCode();
        if (bxCode != null) {
            stmt.bindString(6, bxCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read and null is returned.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public LineFaultListInfo readEntity(Cursor cursor, int offset) {
        // isNull guards each read because getInt cannot return null. With offset 0, bxCode comes
        // from column 5; with offset 2, from column 7.
        LineFaultListInfo entity = new LineFaultListInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userAccount
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // lineFaultId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lineFaultName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wxCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // bxCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LineFaultListInfo entity, int offset) {
        // Overwrites every field of the given object in place, using the same mapping and null
        // handling as the overload above.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLineFaultId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLineFaultName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWxCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBxCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(LineFaultListInfo entity, long rowId) {
        // The new row's rowId is not stored anywhere.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(LineFaultListInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
