/*
 * Maps BrandInfo objects to the BRAND_INFO table for greenDAO. The static methods create and drop
 * the table, bindValues copies an entity's fields into a statement, and the two readEntity methods
 * rebuild or refill an entity from a cursor row. Column order is shared by createTable, the
 * Properties ordinals, the bind indexes and the cursor offsets, so all four must change together.
 * The key type is Void, so the table has no primary key, and readKey, getKey and
 * updateKeyAfterInsert always return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "BRAND_INFO".
 */
public class BrandInfoDao extends AbstractDao<BrandInfo, Void> {

    public static final String TABLENAME = "BRAND_INFO";

    /**
     * Properties of entity BrandInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and matches the column's position in
         * createTable. The false flag marks that the column is not a primary key, as for every
         * column of this table.
         */
        public final static Property BrandId = new Property(0, Integer.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(1, String.class, "brandName", false, "BRAND_NAME");
        public final static Property BrandType = new Property(2, Integer.class, "brandType", false, "BRAND_TYPE");
        public final static Property Last_fetch_time = new Property(3, String.class, "last_fetch_time", false, "LAST_FETCH_TIME");
        public final static Property UserAccount = new Property(4, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public BrandInfoDao(DaoConfig config) {
        super(config);
    }

    public BrandInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_INFO\" (" + //
                "\"BRAND_ID\" INTEGER," + // 0: brandId
                "\"BRAND_NAME\" TEXT," + // 1: brandName
                "\"BRAND_TYPE\" INTEGER," + // 2: brandType
                "\"LAST_FETCH_TIME\" TEXT," + // 3: last_fetch_time
                "\"USER_ACCOUNT\" TEXT);"); // 4: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BrandInfo entity) {
        // Clears values left from a previous entity, so a field skipped below because it is null
        // stays NULL rather than keeping an old binding.
        stmt.clearBindings();

        Integer brandId = entity.getBrandId();
        if (brandId != null) {
            // Bind indexes are one-based, so each column binds at its ordinal plus one: the
            // ordinal-0 brandId binds at 1, and userAccount binds at 5.
            stmt.bindLong(1, brandId);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(2, brandName);
        }

        Integer brandType = entity.getBrandType();
        if (brandType != null) {
            stmt.bindLong(3, brandType);
        }

        String last_fetch_time = entity.getLast_fetch_time();
        if (last_fetch_time != null) {
            stmt.bindString(4, last_fetch_time);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(5, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public BrandInfo readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i, so with offset 2 brandId comes from cursor column 2 and
        // userAccount from column 6. The isNull checks keep a NULL column as a null field.
        BrandInfo entity = new BrandInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrandInfo entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null handling as the
        // constructor-based readEntity.
        entity.setBrandId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setBrandName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLast_fetch_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(BrandInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(BrandInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
