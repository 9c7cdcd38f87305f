/*
 * Maps InspectionItemList objects to the INSPECTION_ITEM_LIST SQLite table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, updates and loads rows. Writes go through
 * bindValues, which places each field at its one-based parameter index. Reads go through the two
 * readEntity overloads, which take each column at the cursor offset plus the property's ordinal.
 * The Properties ordinals, the createTable column order, the bind indexes and the constructor
 * order must stay in step. The key type is Void, so every key hook returns null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "INSPECTION_ITEM_LIST".
*/
public class InspectionItemListDao extends AbstractDao<InspectionItemList, Void> {

    public static final String TABLENAME = "INSPECTION_ITEM_LIST";

    /**
     * Properties of entity InspectionItemList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * An ordinal of n means column n in createTable, bind index n+1 and cursor column
         * offset+n. The false flag marks that no property is a primary key.
         */
        public final static Property InspectionItemId = new Property(0, Integer.class, "inspectionItemId", false, "INSPECTION_ITEM_ID");
        public final static Property InspectionDocumentId = new Property(1, Long.class, "inspectionDocumentId", false, "INSPECTION_DOCUMENT_ID");
        public final static Property UserAccount = new Property(2, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property IsDispose = new Property(4, Integer.class, "isDispose", false, "IS_DISPOSE");
        public final static Property FileList = new Property(5, String.class, "fileList", false, "FILE_LIST");
    }


    public InspectionItemListDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionItemListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS. Running it again
        // on an existing table then does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_ITEM_LIST\" (" +
                "\"INSPECTION_ITEM_ID\" INTEGER," + // 0: inspectionItemId
                "\"INSPECTION_DOCUMENT_ID\" INTEGER," + // 1: inspectionDocumentId
                "\"USER_ACCOUNT\" TEXT," + // 2: userAccount
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"IS_DISPOSE\" INTEGER," + // 4: isDispose
                "\"FILE_LIST\" TEXT);"); // 5: fileList
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_ITEM_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, InspectionItemList entity) {
        // Clearing first is what stores SQL NULL for a null field, since that field's index is
        // then skipped. Without this step a reused statement would keep the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        Integer inspectionItemId = entity.getInspectionItemId();
        if (inspectionItemId != null) {
            // The Integer is unboxed and widened to long, the only integer type bindLong accepts.
            stmt.bindLong(1, inspectionItemId);
        }
 
        Long inspectionDocumentId = entity.getInspectionDocumentId();
        if (inspectionDocumentId != null) {
            stmt.bindLong(2, inspectionDocumentId);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        Integer isDispose = entity.getIsDispose();
        if (isDispose != null) {
            stmt.bindLong(5, isDispose);
        }
 
        String fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(6, fileList);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With a Void key, no column is read here and the result is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public InspectionItemList readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getInt and getLong return primitives and
        // cannot give null. With offset 0, fileList comes from column 5; with offset 3 it would
        // come from column 8.
        InspectionItemList entity = new InspectionItemList(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // inspectionItemId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // inspectionDocumentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userAccount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isDispose
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fileList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InspectionItemList entity, int offset) {
        // Refills an existing object in place, using the same column mapping and null handling as
        // the constructing overload.
        entity.setInspectionItemId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setInspectionDocumentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDispose(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFileList(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(InspectionItemList entity, long rowId) {
        // The rowId of the new row is discarded, and the entity is left unchanged.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(InspectionItemList entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
