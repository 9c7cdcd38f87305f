/*
 * Maps ScoringStandard objects to and from the SCORING_STANDARD SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues turns an entity's eight
 * fields into statement parameters, and the readEntity methods rebuild or refill entities from a
 * cursor row. With no primary key, the key type is Void and every key hook returns null. The
 * Properties ordinals, CREATE TABLE column order, bind indices and cursor offsets all encode the
 * same positions, so they must be changed as one.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SCORING_STANDARD".
 */
public class ScoringStandardDao extends AbstractDao<ScoringStandard, Void> {

    public static final String TABLENAME = "SCORING_STANDARD";

    /**
     * Properties of entity ScoringStandard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset within a row and one less than the statement bind
         * index; for example, Score at ordinal 5 is read from offset+5 and bound at 6.
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property ItemId = new Property(1, Long.class, "itemId", false, "ITEM_ID");
        public final static Property SsId = new Property(2, Long.class, "ssId", false, "SS_ID");
        public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
        /**
         * DESC is an SQL keyword, so any hand-written SQL against this column must quote it as
         * "DESC", as createTable does.
         */
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Score = new Property(5, Float.class, "score", false, "SCORE");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
    }


    public ScoringStandardDao(DaoConfig config) {
        super(config);
    }

    public ScoringStandardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The double quotes around every column name are what allow a column called DESC. Score is
        // the only REAL column; the ids, status and type are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"SCORING_STANDARD\" (" + //
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"ITEM_ID\" INTEGER," + // 1: itemId
                "\"SS_ID\" INTEGER," + // 2: ssId
                "\"LABEL\" TEXT," + // 3: label
                "\"DESC\" TEXT," + // 4: desc
                "\"SCORE\" REAL," + // 5: score
                "\"STATUS\" INTEGER," + // 6: status
                "\"TYPE\" INTEGER);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false and the table absent, execSQL fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORING_STANDARD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ScoringStandard entity) {
        // Null fields are skipped below, so clearing the statement first ensures they go in as SQL
        // NULL rather than keeping a value bound earlier.
        stmt.clearBindings();

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(2, itemId);
        }

        Long ssId = entity.getSsId();
        if (ssId != null) {
            stmt.bindLong(3, ssId);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        Float score = entity.getScore();
        if (score != null) {
            // The Float is widened to double for binding; for example, 2.5f binds as 2.5. getFloat
            // narrows it back on read, so precision beyond float is not kept.
            stmt.bindDouble(6, score);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public ScoringStandard readEntity(Cursor cursor, int offset) {
        // Each value is read only after isNull, so a NULL score, status or type stays null instead
        // of becoming 0. The offset lets the row start at any column of the cursor.
        ScoringStandard entity = new ScoringStandard( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScoringStandard entity, int offset) {
        // Refills an existing instance from the same eight positions, overwriting each field,
        // including with null.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSsId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScore(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(ScoringStandard entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(ScoringStandard entity) {
        // Always null since the table has no key; lookups must go through queries on Properties.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Allows existing instances to be refilled, which the three-argument readEntity does.
        return true;
    }

}
