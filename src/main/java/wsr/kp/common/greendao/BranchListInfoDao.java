/*
 * Maps BranchListInfo objects to the two-column BRANCH_LIST_INFO table for greenDAO's AbstractDao.
 * Neither column is a primary key, so the key type is Void and the key methods return null. Both
 * columns are nullable: bindValues skips null fields and leaves them NULL, and the readers map
 * NULL back to null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "BRANCH_LIST_INFO".
 */
public class BranchListInfoDao extends AbstractDao<BranchListInfo, Void> {

    public static final String TABLENAME = "BRANCH_LIST_INFO";

    /**
     * Properties of entity BranchListInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Customid = new Property(0, Integer.class, "customid", false, "CUSTOMID");
        public final static Property UserAccount = new Property(1, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public BranchListInfoDao(DaoConfig config) {
        super(config);
    }

    public BranchListInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which makes a repeat call a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRANCH_LIST_INFO\" (" + //
                "\"CUSTOMID\" INTEGER," + // 0: customid
                "\"USER_ACCOUNT\" TEXT);"); // 1: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANCH_LIST_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BranchListInfo entity) {
        // Clears earlier bindings, so a null field left unbound here becomes NULL rather than a
        // leftover value from the last row.
        stmt.clearBindings();

        Integer customid = entity.getCustomid();
        if (customid != null) {
            // Column 0, customid, binds at parameter 1 because SQLite numbers parameters from 1.
            stmt.bindLong(1, customid);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public BranchListInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 and offset + 1 in constructor order; each isNull check keeps
        // SQL NULL as Java null.
        BranchListInfo entity = new BranchListInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BranchListInfo entity, int offset) {
        // Overwrites both fields of an existing object, setting null wherever the column is NULL.
        entity.setCustomid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setUserAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(BranchListInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(BranchListInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
