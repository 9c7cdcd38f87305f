/*
 * Connects InspectionMessageInfo objects with the four-column INSPECTION_MESSAGE_INFO SQLite table
 * through greenDAO's AbstractDao. The base class calls bindValues to fill insert and update
 * statements, and the readEntity overloads to turn cursor rows into objects. The Properties
 * ordinals, the createTable column order, the bind indexes and the constructor order must
 * therefore agree. No property is a primary key and the key type is Void, so each key hook returns
 * null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "INSPECTION_MESSAGE_INFO".
*/
public class InspectionMessageInfoDao extends AbstractDao<InspectionMessageInfo, Void> {

    public static final String TABLENAME = "INSPECTION_MESSAGE_INFO";

    /**
     * Properties of entity InspectionMessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * An ordinal of n means CREATE TABLE column n, statement parameter n+1 and cursor column
         * offset+n. For example, Event_time has ordinal 2 and binds at index 3.
         */
        public final static Property Inspection_document_id = new Property(0, String.class, "inspection_document_id", false, "INSPECTION_DOCUMENT_ID");
        public final static Property Status = new Property(1, Integer.class, "status", false, "STATUS");
        public final static Property Event_time = new Property(2, String.class, "event_time", false, "EVENT_TIME");
        public final static Property Event_description = new Property(3, Integer.class, "event_description", false, "EVENT_DESCRIPTION");
    }


    public InspectionMessageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionMessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_MESSAGE_INFO\" (" +
                "\"INSPECTION_DOCUMENT_ID\" TEXT," + // 0: inspection_document_id
                "\"STATUS\" INTEGER," + // 1: status
                "\"EVENT_TIME\" TEXT," + // 2: event_time
                "\"EVENT_DESCRIPTION\" INTEGER);"); // 3: event_description
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, SQLite rejects the DROP when the table is absent; with true, that
        // case does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, InspectionMessageInfo entity) {
        // Needed because the statement may be reused. A null field is skipped below, and only a
        // cleared binding leaves that parameter as SQL NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        String inspection_document_id = entity.getInspection_document_id();
        if (inspection_document_id != null) {
            stmt.bindString(1, inspection_document_id);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(2, status);
        }
 
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(3, event_time);
        }
 
        Integer event_description = entity.getEvent_description();
        if (event_description != null) {
            stmt.bindLong(4, event_description);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public InspectionMessageInfo readEntity(Cursor cursor, int offset) {
        // The isNull checks keep a NULL column as a null field, since getInt returns a primitive
        // int. The offset lets the row start at any column; for example, offset 4 reads status
        // from column 5.
        InspectionMessageInfo entity = new InspectionMessageInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // inspection_document_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // event_time
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // event_description
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InspectionMessageInfo entity, int offset) {
        entity.setInspection_document_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setEvent_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvent_description(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(InspectionMessageInfo entity, long rowId) {
        // The insert's rowId is ignored because there is no key field to receive it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(InspectionMessageInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
