/*
 * Stores FaultInfo objects in the FAULT_INFO table through greenDAO's AbstractDao, which calls
 * bindValues to write an entity and readEntity to build one from a query row. The table has no
 * primary key, so the key type is Void and every key method returns null. Properties, createTable,
 * bindValues and readEntity share one column order: ordinal n is SQL parameter n+1 and cursor
 * column offset+n. A column that is added or moved must therefore change in all four places.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FAULT_INFO".
 */
public class FaultInfoDao extends AbstractDao<FaultInfo, Void> {

    public static final String TABLENAME = "FAULT_INFO";

    /**
     * Properties of entity FaultInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is declared with isPrimaryKey false, so ID is an ordinary nullable column and rows
         * with the same ID can coexist.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Fault = new Property(1, String.class, "fault", false, "FAULT");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Lastfetchtime = new Property(3, String.class, "lastfetchtime", false, "LASTFETCHTIME");
        /**
         * Checked is the one primitive property; it matches the NOT NULL CHECKED column and is
         * never null when written or read.
         */
        public final static Property Checked = new Property(4, int.class, "checked", false, "CHECKED");
        public final static Property UserAccount = new Property(5, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public FaultInfoDao(DaoConfig config) {
        super(config);
    }

    public FaultInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table leaves it
        // as is instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAULT_INFO\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"FAULT\" TEXT," + // 1: fault
                "\"STATUS\" INTEGER," + // 2: status
                "\"LASTFETCHTIME\" TEXT," + // 3: lastfetchtime
                "\"CHECKED\" INTEGER NOT NULL," + // 4: checked
                "\"USER_ACCOUNT\" TEXT);"); // 5: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAULT_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FaultInfo entity) {
        // Unbound parameters are NULL, so clearing first stops a value from the previously bound
        // entity surviving in a position this entity leaves null.
        stmt.clearBindings();

        Integer id = entity.getId();
        if (id != null) {
            // Example: Properties.Id has ordinal 0 and binds to parameter 1; a null id skips the
            // bind and the column is stored as NULL.
            stmt.bindLong(1, id);
        }

        String fault = entity.getFault();
        if (fault != null) {
            stmt.bindString(2, fault);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }

        String lastfetchtime = entity.getLastfetchtime();
        if (lastfetchtime != null) {
            stmt.bindString(4, lastfetchtime);
        }

        // No null check here, since getChecked yields a primitive int and the column rejects NULL.
        stmt.bindLong(5, entity.getChecked());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(6, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public FaultInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; each nullable column is tested
        // with isNull so SQL NULL becomes Java null rather than a number.
        FaultInfo entity = new FaultInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4), // checked
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FaultInfo entity, int offset) {
        // Same mapping as the constructor form, but it overwrites the fields of an existing
        // instance through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setFault(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLastfetchtime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChecked(cursor.getInt(offset + 4));
        entity.setUserAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(FaultInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(FaultInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true declares that FaultInfo instances can be changed after creation, as the
        // in-place readEntity does.
        return true;
    }

}
