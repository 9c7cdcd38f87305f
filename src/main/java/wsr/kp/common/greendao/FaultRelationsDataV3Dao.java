/*
 * Maps FaultRelationsDataV3 objects to and from the FAULT_RELATIONS_DATA_V3 SQLite table for
 * greenDAO's AbstractDao. createTable and dropTable manage the table. On writes the base class
 * calls bindValues to fill a prepared statement, and on reads it calls readEntity with a cursor
 * and a starting column offset. The column order is fixed in four places that must agree: the
 * CREATE TABLE text, the bind indices, the cursor offsets and the Properties ordinals. The table
 * has no primary key, so readKey, getKey and updateKeyAfterInsert all return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FaultRelationsDataV3Dao extends AbstractDao<FaultRelationsDataV3, Void> {

    /**
     * createTable and dropTable spell out the same quoted name instead of using this constant, so
     * a rename must change all three.
     */
    public static final String TABLENAME = "FAULT_RELATIONS_DATA_V3";

    public FaultRelationsDataV3Dao(DaoConfig config) {
        super(config);
    }

    public FaultRelationsDataV3Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "FAULT_RELATIONS_DATA_V3" (...), which does nothing if the table already exists. With
        // false, execSQL throws in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has a NOT NULL, UNIQUE or key constraint, so duplicate rows and all-null rows
        // are both accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"FAULT_RELATIONS_DATA_V3\" (" + //
                "\"LAST_FETCH_TIME\" TEXT," + // 0: lastFetchTime
                "\"FAULT_TYPE\" TEXT," + // 1: faultType
                "\"FAULT_TYPE_CODE\" INTEGER," + // 2: faultTypeCode
                "\"FAULT_DEV\" TEXT," + // 3: faultDev
                "\"FAULT_DEV_CODE\" INTEGER," + // 4: faultDevCode
                "\"FAULT_DESC\" TEXT," + // 5: faultDesc
                "\"FAULT_DESC_CODE\" INTEGER," + // 6: faultDescCode
                "\"FAULT_REASON\" TEXT," + // 7: faultReason
                "\"FAULT_REASON_CODE\" INTEGER," + // 8: faultReasonCode
                "\"USER_ACCOUNT\" TEXT);"); // 9: userAccount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAULT_RELATIONS_DATA_V3\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FaultRelationsDataV3 entity) {
        // The statement is reused across rows. Clearing first resets every parameter to NULL, so a
        // null field on this entity leaves its column NULL instead of keeping the previous row's
        // value.
        stmt.clearBindings();

        String lastFetchTime = entity.getLastFetchTime();
        if (lastFetchTime != null) {
            // Bind indices are 1-based while cursor offsets are 0-based: lastFetchTime is
            // parameter 1 here and column offset + 0 in readEntity.
            stmt.bindString(1, lastFetchTime);
        }

        String faultType = entity.getFaultType();
        if (faultType != null) {
            stmt.bindString(2, faultType);
        }

        Integer faultTypeCode = entity.getFaultTypeCode();
        if (faultTypeCode != null) {
            // The Integer is unboxed and widened to long for binding; a null code skips this call
            // and stays NULL.
            stmt.bindLong(3, faultTypeCode);
        }

        String faultDev = entity.getFaultDev();
        if (faultDev != null) {
            stmt.bindString(4, faultDev);
        }

        Integer faultDevCode = entity.getFaultDevCode();
        if (faultDevCode != null) {
            stmt.bindLong(5, faultDevCode);
        }

        String faultDesc = entity.getFaultDesc();
        if (faultDesc != null) {
            stmt.bindString(6, faultDesc);
        }

        Integer faultDescCode = entity.getFaultDescCode();
        if (faultDescCode != null) {
            stmt.bindLong(7, faultDescCode);
        }

        String faultReason = entity.getFaultReason();
        if (faultReason != null) {
            stmt.bindString(8, faultReason);
        }

        Integer faultReasonCode = entity.getFaultReasonCode();
        if (faultReasonCode != null) {
            stmt.bindLong(9, faultReasonCode);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(10, userAccount);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }

    @Override
    public FaultRelationsDataV3 readEntity(Cursor cursor, int offset) {
        // offset is the cursor column holding lastFetchTime; with offset 0, faultTypeCode comes
        // from column 2 and userAccount from column 9. Each column is tested with isNull first, so
        // a NULL becomes a null field rather than whatever getInt or getString would return for
        // it.
        FaultRelationsDataV3 entity = new FaultRelationsDataV3( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // lastFetchTime
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // faultType
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // faultTypeCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // faultDev
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // faultDevCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // faultDesc
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // faultDescCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // faultReason
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // faultReasonCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // userAccount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FaultRelationsDataV3 entity, int offset) {
        // Refills an existing instance from the same columns and offsets as the constructor-based
        // readEntity above, so the two must change together.
        entity.setLastFetchTime(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFaultType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFaultTypeCode(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFaultDev(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFaultDevCode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFaultDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFaultDescCode(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFaultReason(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFaultReasonCode(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserAccount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * The row id from the insert is ignored because the entity has no field to hold it.
     */
    @Override
    protected Void updateKeyAfterInsert(FaultRelationsDataV3 entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(FaultRelationsDataV3 entity) {
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true; every column has a setter, and the in-place readEntity uses them.
        return true;
    }

    /**
     * Properties of entity FaultRelationsDataV3.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the readEntity offset and is one less than the bind index. The false
         * argument marks that none of these is a primary key, and the last argument is the column
         * name as spelled in createTable.
         */
        public final static Property LastFetchTime = new Property(0, String.class, "lastFetchTime", false, "LAST_FETCH_TIME");
        public final static Property FaultType = new Property(1, String.class, "faultType", false, "FAULT_TYPE");
        public final static Property FaultTypeCode = new Property(2, Integer.class, "faultTypeCode", false, "FAULT_TYPE_CODE");
        public final static Property FaultDev = new Property(3, String.class, "faultDev", false, "FAULT_DEV");
        public final static Property FaultDevCode = new Property(4, Integer.class, "faultDevCode", false, "FAULT_DEV_CODE");
        public final static Property FaultDesc = new Property(5, String.class, "faultDesc", false, "FAULT_DESC");
        public final static Property FaultDescCode = new Property(6, Integer.class, "faultDescCode", false, "FAULT_DESC_CODE");
        public final static Property FaultReason = new Property(7, String.class, "faultReason", false, "FAULT_REASON");
        public final static Property FaultReasonCode = new Property(8, Integer.class, "faultReasonCode", false, "FAULT_REASON_CODE");
        public final static Property UserAccount = new Property(9, String.class, "userAccount", false, "USER_ACCOUNT");
    }

}
