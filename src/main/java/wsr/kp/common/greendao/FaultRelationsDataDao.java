/*
 * Stores FaultRelationsData objects in FAULT_RELATIONS_DATA, a 20-column table keyed by FAULT_ID.
 * AbstractDao calls bindValues to write an entity, readEntity to rebuild one from a cursor row,
 * and readKey or getKey to find its key. After an insert, updateKeyAfterInsert copies the new row
 * id into the entity. The key is the second column, so key reads use offset + 1 and key binds use
 * parameter 2; every property is a nullable boxed type.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FAULT_RELATIONS_DATA".
 */
public class FaultRelationsDataDao extends AbstractDao<FaultRelationsData, Long> {

    public static final String TABLENAME = "FAULT_RELATIONS_DATA";

    /**
     * Properties of entity FaultRelationsData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Is_ok takes ordinal 0, ahead of the key, which is why the key is not at position 0
         * anywhere in this class.
         */
        public final static Property Is_ok = new Property(0, Integer.class, "is_ok", false, "IS_OK");
        /**
         * Fault_id is the only property flagged as primary key (true); its Long type matches the
         * rowid that SQLite assigns.
         */
        public final static Property Fault_id = new Property(1, Long.class, "fault_id", true, "FAULT_ID");
        public final static Property Last_fetch_time = new Property(2, String.class, "last_fetch_time", false, "LAST_FETCH_TIME");
        public final static Property Fault_type = new Property(3, String.class, "fault_type", false, "FAULT_TYPE");
        public final static Property Fault_type_code = new Property(4, Integer.class, "fault_type_code", false, "FAULT_TYPE_CODE");
        public final static Property Fault_dev = new Property(5, String.class, "fault_dev", false, "FAULT_DEV");
        public final static Property Fault_dev_code = new Property(6, Integer.class, "fault_dev_code", false, "FAULT_DEV_CODE");
        public final static Property Fault_desc = new Property(7, String.class, "fault_desc", false, "FAULT_DESC");
        public final static Property Fault_desc_code = new Property(8, Integer.class, "fault_desc_code", false, "FAULT_DESC_CODE");
        public final static Property Fault_reason = new Property(9, String.class, "fault_reason", false, "FAULT_REASON");
        public final static Property Fault_reason_code = new Property(10, Integer.class, "fault_reason_code", false, "FAULT_REASON_CODE");
        public final static Property UserAccount = new Property(11, String.class, "userAccount", false, "USER_ACCOUNT");
        /**
         * Ordinals run from 0 to 19 without gaps; each ordinal is also the cursor offset read in
         * readEntity and one less than its bind position.
         */
        public final static Property LineFaultId = new Property(12, Integer.class, "lineFaultId", false, "LINE_FAULT_ID");
        public final static Property LineFaultName = new Property(13, String.class, "lineFaultName", false, "LINE_FAULT_NAME");
        public final static Property LineStatus = new Property(14, Integer.class, "lineStatus", false, "LINE_STATUS");
        public final static Property OtherServerId = new Property(15, Integer.class, "otherServerId", false, "OTHER_SERVER_ID");
        public final static Property OtherServerName = new Property(16, String.class, "otherServerName", false, "OTHER_SERVER_NAME");
        public final static Property OtherStatus = new Property(17, Integer.class, "otherStatus", false, "OTHER_STATUS");
        public final static Property DefaultType = new Property(18, Integer.class, "defaultType", false, "DEFAULT_TYPE");
        /**
         * FaultDes is a separate column from Fault_desc (ordinal 7); both exist in the table and
         * are bound independently.
         */
        public final static Property FaultDes = new Property(19, String.class, "faultDes", false, "FAULT_DES");
    }


    /**
     * The single-argument form takes no session; the two-argument form also passes the DaoSession
     * to the base class.
     */
    public FaultRelationsDataDao(DaoConfig config) {
        super(config);
    }

    public FaultRelationsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so a repeat call then does not fail on an
        // existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FAULT_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the table's rowid;
        // inserting a row with FAULT_ID NULL gets a new id from SQLite rather than storing NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FAULT_RELATIONS_DATA\" (" + //
                "\"IS_OK\" INTEGER," + // 0: is_ok
                "\"FAULT_ID\" INTEGER PRIMARY KEY," + // 1: fault_id
                "\"LAST_FETCH_TIME\" TEXT," + // 2: last_fetch_time
                "\"FAULT_TYPE\" TEXT," + // 3: fault_type
                "\"FAULT_TYPE_CODE\" INTEGER," + // 4: fault_type_code
                "\"FAULT_DEV\" TEXT," + // 5: fault_dev
                "\"FAULT_DEV_CODE\" INTEGER," + // 6: fault_dev_code
                "\"FAULT_DESC\" TEXT," + // 7: fault_desc
                "\"FAULT_DESC_CODE\" INTEGER," + // 8: fault_desc_code
                "\"FAULT_REASON\" TEXT," + // 9: fault_reason
                "\"FAULT_REASON_CODE\" INTEGER," + // 10: fault_reason_code
                "\"USER_ACCOUNT\" TEXT," + // 11: userAccount
                "\"LINE_FAULT_ID\" INTEGER," + // 12: lineFaultId
                "\"LINE_FAULT_NAME\" TEXT," + // 13: lineFaultName
                "\"LINE_STATUS\" INTEGER," + // 14: lineStatus
                "\"OTHER_SERVER_ID\" INTEGER," + // 15: otherServerId
                "\"OTHER_SERVER_NAME\" TEXT," + // 16: otherServerName
                "\"OTHER_STATUS\" INTEGER," + // 17: otherStatus
                "\"DEFAULT_TYPE\" INTEGER," + // 18: defaultType
                "\"FAULT_DES\" TEXT);"); // 19: faultDes
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw a
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAULT_RELATIONS_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FaultRelationsData entity) {
        // Clears the previous entity's values so any position left unbound below is NULL.
        stmt.clearBindings();

        Integer is_ok = entity.getIs_ok();
        if (is_ok != null) {
            // Bind index is ordinal + 1: Is_ok (ordinal 0) goes to parameter 1.
            stmt.bindLong(1, is_ok);
        }

        Long fault_id = entity.getFault_id();
        if (fault_id != null) {
            // A null fault_id leaves parameter 2 NULL, so on insert SQLite picks the next rowid
            // and updateKeyAfterInsert writes it back; a non-null value inserts with that exact
            // key.
            stmt.bindLong(2, fault_id);
        }

        String last_fetch_time = entity.getLast_fetch_time();
        if (last_fetch_time != null) {
            stmt.bindString(3, last_fetch_time);
        }

        String fault_type = entity.getFault_type();
        if (fault_type != null) {
            stmt.bindString(4, fault_type);
        }

        Integer fault_type_code = entity.getFault_type_code();
        if (fault_type_code != null) {
            stmt.bindLong(5, fault_type_code);
        }

        String fault_dev = entity.getFault_dev();
        if (fault_dev != null) {
            stmt.bindString(6, fault_dev);
        }

        Integer fault_dev_code = entity.getFault_dev_code();
        if (fault_dev_code != null) {
            stmt.bindLong(7, fault_dev_code);
        }

        String fault_desc = entity.getFault_desc();
        if (fault_desc != null) {
            stmt.bindString(8, fault_desc);
        }

        Integer fault_desc_code = entity.getFault_desc_code();
        if (fault_desc_code != null) {
            stmt.bindLong(9, fault_desc_code);
        }

        String fault_reason = entity.getFault_reason();
        if (fault_reason != null) {
            stmt.bindString(10, fault_reason);
        }

        Integer fault_reason_code = entity.getFault_reason_code();
        if (fault_reason_code != null) {
            stmt.bindLong(11, fault_reason_code);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(12, userAccount);
        }

        Integer lineFaultId = entity.getLineFaultId();
        if (lineFaultId != null) {
            stmt.bindLong(13, lineFaultId);
        }

        String lineFaultName = entity.getLineFaultName();
        if (lineFaultName != null) {
            stmt.bindString(14, lineFaultName);
        }

        Integer lineStatus = entity.getLineStatus();
        if (lineStatus != null) {
            stmt.bindLong(15, lineStatus);
        }

        Integer otherServerId = entity.getOtherServerId();
        if (otherServerId != null) {
            stmt.bindLong(16, otherServerId);
        }

        String otherServerName = entity.getOtherServerName();
        if (otherServerName != null) {
            stmt.bindString(17, otherServerName);
        }

        Integer otherStatus = entity.getOtherStatus();
        if (otherStatus != null) {
            stmt.bindLong(18, otherStatus);
        }

        Integer defaultType = entity.getDefaultType();
        if (defaultType != null) {
            stmt.bindLong(19, defaultType);
        }

        String faultDes = entity.getFaultDes();
        if (faultDes != null) {
            // faultDes (ordinal 19) fills the last of the 20 parameters.
            stmt.bindString(20, faultDes);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the second column, so it is read at offset + 1; a NULL there gives a
        // null key.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public FaultRelationsData readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor by position, so their order must match its parameter
        // list; integer columns come back through getInt and only fault_id through getLong.
        FaultRelationsData entity = new FaultRelationsData( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18),
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FaultRelationsData entity, int offset) {
        // Same mapping as the constructor form, written into an existing instance through its
        // setters.
        entity.setIs_ok(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setFault_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLast_fetch_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFault_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFault_type_code(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFault_dev(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFault_dev_code(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFault_desc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFault_desc_code(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFault_reason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFault_reason_code(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUserAccount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLineFaultId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setLineFaultName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLineStatus(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setOtherServerId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setOtherServerName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOtherStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDefaultType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFaultDes(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FaultRelationsData entity, long rowId) {
        // rowId is what SQLite returned for the insert, and since FAULT_ID is the rowid it equals
        // the stored key; inserting with fault_id null into an empty table gives rowId 1, so
        // fault_id becomes 1.
        entity.setFault_id(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(FaultRelationsData entity) {
        // A null entity gives a null key instead of a NullPointerException; an entity whose
        // fault_id is still null also gives null.
        if (entity != null) {
            return entity.getFault_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base class change entities after creation, as updateKeyAfterInsert does
        // when it sets fault_id.
        return true;
    }

}
