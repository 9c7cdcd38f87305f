/*
 * Maps InspectionItemInfo objects to rows of the INSPECTION_ITEM_INFO SQLite table through
 * greenDAO's AbstractDao, using the same seven-column layout as INSPECTION_ITEM. The static
 * createTable and dropTable run the schema SQL. bindValues turns an entity into statement
 * parameters, and the readEntity pair turns a cursor row back into an entity. Property ordinals
 * tie these together: ordinal i is the i-th column created, cursor position offset + i, and bind
 * index i + 1. The key type is Void, so the key methods return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "INSPECTION_ITEM_INFO".
*/
public class InspectionItemInfoDao extends AbstractDao<InspectionItemInfo, Void> {

    /**
     * Must agree with the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "INSPECTION_ITEM_INFO";

    /**
     * Properties of entity InspectionItemInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * None of the seven properties is flagged as primary key. Ordinals here define the
         * positions that the SQL, the bindings and the cursor reads all depend on.
         */
        public final static Property Inspection_document_id = new Property(0, Integer.class, "inspection_document_id", false, "INSPECTION_DOCUMENT_ID");
        public final static Property Inspection_item_id = new Property(1, Integer.class, "inspection_item_id", false, "INSPECTION_ITEM_ID");
        public final static Property Inspection_item_desc = new Property(2, String.class, "inspection_item_desc", false, "INSPECTION_ITEM_DESC");
        public final static Property Is_exception = new Property(3, Integer.class, "is_exception", false, "IS_EXCEPTION");
        public final static Property Is_dispose = new Property(4, Integer.class, "is_dispose", false, "IS_DISPOSE");
        public final static Property Exception_desc = new Property(5, String.class, "exception_desc", false, "EXCEPTION_DESC");
        public final static Property UserAccount = new Property(6, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public InspectionItemInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao along with the configuration.
     */
    public InspectionItemInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Yields "IF NOT EXISTS " with a trailing space when requested and an empty string
        // otherwise; without it, creating an existing table fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There are no NOT NULL, key or unique constraints, so every column takes NULL and
        // duplicate rows are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_ITEM_INFO\" (" +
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
        // When ifExists is false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_ITEM_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indexes run from 1 to 7, one above each ordinal; for example, userAccount (ordinal
     * 6) binds to parameter 7.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, InspectionItemInfo entity) {
        // Because the statement can be reused, earlier values are cleared so that a null field is
        // written as NULL, not as the value from the last entity bound.
        stmt.clearBindings();
 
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
 
        // is_exception, like the other Integer fields, widens to long for bindLong and is read
        // back with getInt.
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
     * No column serves as key, so nothing is read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Reads seven consecutive columns from offset; for example, offset 4 takes
     * inspection_document_id from column 4 and userAccount from column 10. The isNull checks turn
     * SQL NULL into null fields rather than the typed getter's result.
     */
    @Override
    public InspectionItemInfo readEntity(Cursor cursor, int offset) {
        InspectionItemInfo entity = new InspectionItemInfo(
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
     * Fills an existing entity through its setters with the same positions and null rules as the
     * constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, InspectionItemInfo entity, int offset) {
        entity.setInspection_document_id(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setInspection_item_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInspection_item_desc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_exception(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIs_dispose(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setException_desc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The insert's rowId is not copied into the entity.
     */
    @Override
    protected Void updateKeyAfterInsert(InspectionItemInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * A Void-keyed entity has no key to return.
     */
    @Override
    public Void getKey(InspectionItemInfo entity) {
        return null;
    }

    /**
     * True since every field has a setter, which the in-place readEntity relies on.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
