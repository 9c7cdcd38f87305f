/*
 * Maps DistributeTaskInfo objects to DISTRIBUTE_TASK_INFO, a table whose single _id column is its
 * primary key. Unlike the Void-keyed DAOs, this one reads keys from cursors and returns each
 * entity's id as its key. It also copies the row id that SQLite assigns on insert back into the
 * entity.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DISTRIBUTE_TASK_INFO".
 */
public class DistributeTaskInfoDao extends AbstractDao<DistributeTaskInfo, Long> {

    public static final String TABLENAME = "DISTRIBUTE_TASK_INFO";

    /**
     * Properties of entity DistributeTaskInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key. Its column name _id is the name Android cursor
         * adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DistributeTaskInfoDao(DaoConfig config) {
        super(config);
    }

    public DistributeTaskInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, so a row inserted with a
        // NULL id gets the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DISTRIBUTE_TASK_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRIBUTE_TASK_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DistributeTaskInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite pick the id; a set id such as 5 is
        // written as 5.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DistributeTaskInfo readEntity(Cursor cursor, int offset) {
        DistributeTaskInfo entity = new DistributeTaskInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistributeTaskInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DistributeTaskInfo entity, long rowId) {
        // Copies the assigned id into the entity. For example, the first insert into an empty
        // table returns rowId 1, after which getId returns 1.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DistributeTaskInfo entity) {
        // A null entity yields a null key rather than throwing.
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
