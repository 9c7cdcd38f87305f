/*
 * Stores OtherServerListInfo in a one-column table whose only column, _id, is also the key.
 * AbstractDao binds the id for writes and reads it back for loads. After an insert,
 * updateKeyAfterInsert copies the assigned row id into the entity.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "OTHER_SERVER_LIST_INFO".
 */
public class OtherServerListInfoDao extends AbstractDao<OtherServerListInfo, Long> {

    public static final String TABLENAME = "OTHER_SERVER_LIST_INFO";

    /**
     * Properties of entity OtherServerListInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is named _id, not id; the Property and createTable must agree on it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public OtherServerListInfoDao(DaoConfig config) {
        super(config);
    }

    public OtherServerListInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so an insert with NULL gets the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"OTHER_SERVER_LIST_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OTHER_SERVER_LIST_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OtherServerListInfo entity) {
        // Clears the last entity's binding, so a null id stays NULL and the insert is given a new
        // rowid.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key and entity come from the same column, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OtherServerListInfo readEntity(Cursor cursor, int offset) {
        OtherServerListInfo entity = new OtherServerListInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OtherServerListInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OtherServerListInfo entity, long rowId) {
        // Example: inserting new OtherServerListInfo() with a null id into a table whose largest
        // _id is 4 returns rowId 5, which becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OtherServerListInfo entity) {
        // A null entity and an entity not yet given an id both yield a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
