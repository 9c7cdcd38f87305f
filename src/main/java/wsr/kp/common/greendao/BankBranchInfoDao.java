/*
 * Maps BankBranchInfo objects to rows of BANK_BRANCH_INFO for greenDAO's AbstractDao, with
 * organizationId as a Long primary key. The key is the third column, so readKey and both
 * readEntity methods read it at offset + 2 and bindValues binds it at parameter 3. The other
 * columns are nullable and bound only when set, while the key is always bound. Column order must
 * match across Properties, createTable, bindValues and both readEntity methods.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "BANK_BRANCH_INFO".
 */
public class BankBranchInfoDao extends AbstractDao<BankBranchInfo, Long> {

    public static final String TABLENAME = "BANK_BRANCH_INFO";

    /**
     * Properties of entity BankBranchInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property OrganizationFullName = new Property(0, String.class, "organizationFullName", false, "ORGANIZATION_FULL_NAME");
        public final static Property OrganizationName = new Property(1, String.class, "organizationName", false, "ORGANIZATION_NAME");
        /**
         * true marks this property as the table's primary key.
         */
        public final static Property OrganizationId = new Property(2, long.class, "organizationId", true, "ORGANIZATION_ID");
        public final static Property Pinyin = new Property(3, String.class, "pinyin", false, "PINYIN");
        public final static Property UserAccount = new Property(4, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public BankBranchInfoDao(DaoConfig config) {
        super(config);
    }

    public BankBranchInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ORGANIZATION_ID is INTEGER NOT NULL PRIMARY KEY, which in SQLite makes it an alias of
        // the rowid. A plain insert of an id that is already present therefore fails on the
        // constraint instead of adding a duplicate.
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_BRANCH_INFO\" (" + //
                "\"ORGANIZATION_FULL_NAME\" TEXT," + // 0: organizationFullName
                "\"ORGANIZATION_NAME\" TEXT," + // 1: organizationName
                "\"ORGANIZATION_ID\" INTEGER NOT NULL PRIMARY KEY," + // 2: organizationId
                "\"PINYIN\" TEXT," + // 3: pinyin
                "\"USER_ACCOUNT\" TEXT);"); // 4: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_BRANCH_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BankBranchInfo entity) {
        stmt.clearBindings();

        String organizationFullName = entity.getOrganizationFullName();
        if (organizationFullName != null) {
            stmt.bindString(1, organizationFullName);
        }

        String organizationName = entity.getOrganizationName();
        if (organizationName != null) {
            stmt.bindString(2, organizationName);
        }
        // Bound with no null check because the table declares the key column NOT NULL.
        stmt.bindLong(3, entity.getOrganizationId());

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(4, pinyin);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(5, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the third column of this entity's span, offset + 2, matching where
        // the PRIMARY KEY sits in createTable.
        return cursor.getLong(offset + 2);
    }

    /** @inheritdoc */
    @Override
    public BankBranchInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the key is the third one; it skips the isNull check
        // because the column is NOT NULL.
        BankBranchInfo entity = new BankBranchInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BankBranchInfo entity, int offset) {
        entity.setOrganizationFullName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrganizationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrganizationId(cursor.getLong(offset + 2));
        entity.setPinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BankBranchInfo entity, long rowId) {
        // Copies the SQLite row id back into the entity as its organization id. Because the key
        // column is the rowid alias, a row inserted with id 42 gets row id 42, and the entity
        // keeps 42.
        entity.setOrganizationId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BankBranchInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getOrganizationId();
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
