/*
 * Maps Collection objects to the eight-column COLLECTION table for greenDAO. createTable and
 * dropTable set up and remove the table, bindValues writes each non-null field into its statement
 * parameter, and the two readEntity methods read the same columns back by position. Ordinals in
 * Properties, column order in createTable, bind indexes and cursor offsets all follow one sequence
 * from model to userAccount, so adding or reordering a column means editing all of them. With a
 * Void key the table has no primary key, so key lookups return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "COLLECTION".
 */
public class CollectionDao extends AbstractDao<Collection, Void> {

    /**
     * Table name; it matches the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COLLECTION";

    /**
     * Properties of entity Collection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Model = new Property(0, Integer.class, "model", false, "MODEL");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Branch = new Property(2, String.class, "branch", false, "BRANCH");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property EventTime = new Property(5, String.class, "eventTime", false, "EVENT_TIME");
        public final static Property CollectTime = new Property(6, String.class, "collectTime", false, "COLLECT_TIME");
        public final static Property UserAccount = new Property(7, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public CollectionDao(DaoConfig config) {
        super(config);
    }

    public CollectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column name is quoted, so a name that clashes with an SQL keyword, such as KEY, is
        // taken as an identifier.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTION\" (" + //
                "\"MODEL\" INTEGER," + // 0: model
                "\"KEY\" TEXT," + // 1: key
                "\"BRANCH\" TEXT," + // 2: branch
                "\"TYPE\" TEXT," + // 3: type
                "\"ADDRESS\" TEXT," + // 4: address
                "\"EVENT_TIME\" TEXT," + // 5: eventTime
                "\"COLLECT_TIME\" TEXT," + // 6: collectTime
                "\"USER_ACCOUNT\" TEXT);"); // 7: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The name is quoted as in createTable. With ifExists true, a missing table is not an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Collection entity) {
        // Clears previous bindings, so any field skipped below because it is null ends up as NULL
        // in the row.
        stmt.clearBindings();

        Integer model = entity.getModel();
        if (model != null) {
            // bindLong widens the Integer model to a long. The remaining seven fields are strings
            // bound at indexes 2 through 8, each one past its ordinal.
            stmt.bindLong(1, model);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(3, branch);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String eventTime = entity.getEventTime();
        if (eventTime != null) {
            stmt.bindString(6, eventTime);
        }

        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(7, collectTime);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            // userAccount is the last column, bound at index 8, which is ordinal 7 plus 1.
            stmt.bindString(8, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because the table has no key column to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Collection readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 7 in declaration order. For example, with
        // offset 1 the model comes from cursor column 1 and userAccount from column 8. A NULL
        // column becomes a null field.
        Collection entity = new Collection( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Collection entity, int offset) {
        // Updates the given entity in place using the same offsets, so a caller can reuse one
        // object across rows.
        entity.setModel(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBranch(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEventTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCollectTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserAccount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Collection entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Collection entity) {
        // The table has no primary key, so there is no key to report for any entity.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
