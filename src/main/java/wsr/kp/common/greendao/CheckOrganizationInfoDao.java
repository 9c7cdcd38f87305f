/*
 * Converts CheckOrganizationInfo objects to and from two-column rows of CHECK_ORGANIZATION_INFO
 * for greenDAO. createTable and dropTable manage the table, bindValues fills a statement with
 * regionId and then userAccount, and readEntity reads them back at the same positions. No column
 * is a primary key, so the key type is Void and every key method returns null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CHECK_ORGANIZATION_INFO".
 */
public class CheckOrganizationInfoDao extends AbstractDao<CheckOrganizationInfo, Void> {

    public static final String TABLENAME = "CHECK_ORGANIZATION_INFO";

    /**
     * Properties of entity CheckOrganizationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 give the column positions used by createTable, by bindValues (as
         * indexes 1 and 2) and by readEntity (as offset + 0 and offset + 1).
         */
        public final static Property RegionId = new Property(0, Integer.class, "regionId", false, "REGION_ID");
        public final static Property UserAccount = new Property(1, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public CheckOrganizationInfoDao(DaoConfig config) {
        super(config);
    }

    public CheckOrganizationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_ORGANIZATION_INFO\" (" + //
                "\"REGION_ID\" INTEGER," + // 0: regionId
                "\"USER_ACCOUNT\" TEXT);"); // 1: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the statement is a plain DROP TABLE, and it fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_ORGANIZATION_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CheckOrganizationInfo entity) {
        // Resets all parameters, so a null regionId or userAccount leaves its column NULL instead
        // of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        Integer regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindLong(1, regionId);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public CheckOrganizationInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, regionId comes from column 0 and userAccount from column 1. A NULL column
        // yields a null field rather than a read value.
        CheckOrganizationInfo entity = new CheckOrganizationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckOrganizationInfo entity, int offset) {
        // Same mapping as the constructor form, written into the given entity instead of a new
        // one.
        entity.setRegionId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setUserAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(CheckOrganizationInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(CheckOrganizationInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
