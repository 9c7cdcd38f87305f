/*
 * Stores InspectionItem objects in the INSPECTION_ITEM SQLite table through greenDAO's
 * AbstractDao, with no primary key (the key type is Void). createTable and dropTable manage the
 * schema. bindValues writes an entity's seven fields into a prepared statement, and the two
 * readEntity methods rebuild or refresh an entity from a cursor row. All of them share one column
 * order: Property ordinal i is column i in the CREATE statement, cursor position offset + i, and
 * bind parameter i + 1.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "INSPECTION_ITEM".
*/
public class InspectionItemDao extends AbstractDao<InspectionItem, Void> {

    public static final String TABLENAME = "INSPECTION_ITEM";

    /**
     * Properties of entity InspectionItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * All seven properties pass false as the primary-key flag. A change of ordinal here must
         * be matched in createTable, bindValues and both readEntity methods.
         */
        public final static Property Inspection_document_id = new Property(0, Integer.class, "inspection_document_id", false, "INSPECTION_DOCUMENT_ID");
        public final static Property Inspection_item_id = new Property(1, Integer.class, "inspection_item_id", false, "INSPECTION_ITEM_ID");
        public final static Property Inspection_item_desc = new Property(2, String.class, "inspection_item_desc", false, "INSPECTION_ITEM_DESC");
        public final static Property Is_exception = new Property(3, Integer.class, "is_exception", false, "IS_EXCEPTION");
        public final static Property Is_dispose = new Property(4, Integer.class, "is_dispose", false, "IS_DISPOSE");
        public final static Property Exception_desc = new Property(5, String.class, "exception_desc", false, "EXCEPTION_DESC");
        public final static Property UserAccount = new Property(6, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public InspectionItemDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Empty when ifNotExists is false; in that case SQLite rejects the CREATE if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns have no key or unique constraint, so two rows with identical values are both
        // accepted, and any column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_ITEM\" (" +
                "\"INSPECTION_DOCUMENT_ID\" INTEGER," + // 0: inspection_document_id
                "\"INSPECTION_ITEM_ID\" INTEGER," + // 1: inspection_item_id
                "\"INSPECTION_ITEM_DESC\" TEXT," + // 2: inspection_item_desc
                "\"IS_EXCEPTION\" INTEGER," + // 3: is_exception
                "\"IS_DISPOSE\" INTEGER," + // 4: is_dispose
                "\"EXCEPTION_DESC\" TEXT," + // 5: exception_desc
                "\"USER_ACCOUNT\" TEXT);"); // 6: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Binds parameters 1 to 7 in ordinal order; for example, is_dispose (ordinal 4) is bound to
     * parameter 5.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, InspectionItem entity) {
        // Clearing first means a null field leaves its parameter unbound, which SQLite writes as
        // NULL, instead of reusing a value bound for an earlier entity.
        stmt.clearBindings();
 
        // Integer fields widen to long for bindLong and are read back with getInt, so every int
        // value makes the round trip unchanged.
        Integer inspection_document_id = entity.getInspection_document_id();
        if (inspection_document_id != null) {
            stmt.bindLong(1, inspection_document_id);
        }
 
        Integer inspection_item_id = entity.getInspection_item_id();
        if (inspection_item_id != null) {
            stmt.bindLong(2, inspection_item_id);
        }
 
        String inspection_item_desc = entity.getInspection_item_desc();
        if (inspection_item_desc != null) {
            stmt.bindString(3, inspection_item_desc);
        }
 
        Integer is_exception = entity.getIs_exception();
        if (is_exception != null) {
            stmt.bindLong(4, is_exception);
        }
 
        Integer is_dispose = entity.getIs_dispose();
        if (is_dispose != null) {
            stmt.bindLong(5, is_dispose);
        }
 
        String exception_desc = entity.getException_desc();
        if (exception_desc != null) {
            stmt.bindString(6, exception_desc);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(7, userAccount);
        }
    }

    /**
     * There is no key column, so nothing is read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates an entity from seven consecutive columns starting at offset; for example, offset 2
     * reads inspection_document_id from column 2 and userAccount from column 8. Checking isNull
     * first keeps SQL NULL as a null field instead of the typed getter's result.
     */
    @Override
    public InspectionItem readEntity(Cursor cursor, int offset) {
        InspectionItem entity = new InspectionItem(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // inspection_document_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // inspection_item_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // inspection_item_desc
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // is_exception
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_dispose
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // exception_desc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userAccount
        );
        return entity;
    }
     
    /**
     * Uses the same positions and null handling as the constructing readEntity, but writes into an
     * existing entity through its setters.
     */
    @Override
    public void readEntity(Cursor cursor, InspectionItem entity, int offset) {
        entity.setInspection_document_id(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setInspection_item_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInspection_item_desc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_exception(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIs_dispose(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setException_desc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The row id from the insert is dropped; no entity field receives it.
     */
    @Override
    protected Void updateKeyAfterInsert(InspectionItem entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * No key value exists for a Void-keyed entity.
     */
    @Override
    public Void getKey(InspectionItem entity) {
        return null;
    }

    /**
     * True because every field has a setter, which the in-place readEntity needs.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
