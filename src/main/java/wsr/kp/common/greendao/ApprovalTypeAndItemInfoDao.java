/*
 * Maps ApprovalTypeAndItemInfo objects to the APPROVAL_TYPE_AND_ITEM_INFO SQLite table through
 * greenDAO's AbstractDao, pairing a type id and name with an item id and name per user account.
 * createTable and dropTable build and remove the table, bindValues copies an entity into a
 * prepared statement, and the two readEntity methods rebuild or refill an entity from a cursor.
 * All three use the five-column order fixed by Properties. The key type is Void and the key
 * methods return null, so rows carry no primary key.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ApprovalTypeAndItemInfoDao extends AbstractDao<ApprovalTypeAndItemInfo, Void> {

    /**
     * The same literal is repeated inside createTable and dropTable and must match it.
     */
    public static final String TABLENAME = "APPROVAL_TYPE_AND_ITEM_INFO";

    /**
     * Properties of entity ApprovalTypeAndItemInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give the column order shared by createTable, bindValues (ordinal plus
         * one) and readEntity (offset plus ordinal).
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property TypeId = new Property(1, Integer.class, "typeId", false, "TYPE_ID");
        public final static Property TypeName = new Property(2, String.class, "typeName", false, "TYPE_NAME");
        public final static Property ItemName = new Property(3, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemId = new Property(4, Integer.class, "itemId", false, "ITEM_ID");
    }


    public ApprovalTypeAndItemInfoDao(DaoConfig config) {
        super(config);
    }

    public ApprovalTypeAndItemInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable and none is unique, so several identical rows for one account
        // can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"APPROVAL_TYPE_AND_ITEM_INFO\" (" +
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"TYPE_ID\" INTEGER," + // 1: typeId
                "\"TYPE_NAME\" TEXT," + // 2: typeName
                "\"ITEM_NAME\" TEXT," + // 3: itemName
                "\"ITEM_ID\" INTEGER);"); // 4: itemId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Builds DROP TABLE IF EXISTS only when ifExists is true; otherwise a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPROVAL_TYPE_AND_ITEM_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ApprovalTypeAndItemInfo entity) {
        // Clearing first means that any field left null in this entity is written as SQL NULL
        // rather than keeping a value bound for an earlier row.
        stmt.clearBindings();

        // userAccount has ordinal 0 and binds at index 1; each later value follows the same
        // ordinal-plus-one rule, up to itemId at 5.
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }

        // Null ids are skipped rather than bound, so they are stored as NULL, not 0.
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(2, typeId);
        }

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(3, typeName);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(4, itemName);
        }

        Integer itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(5, itemId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so no key can be read.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public ApprovalTypeAndItemInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, typeId is read from column 1 and itemId from column 4; NULL columns
        // become null fields, not 0.
        ApprovalTypeAndItemInfo entity = new ApprovalTypeAndItemInfo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userAccount
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // typeId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemName
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // itemId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ApprovalTypeAndItemInfo entity, int offset) {
        // Refills an existing instance with the same mapping, replacing every field, including
        // with null.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTypeId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Void updateKeyAfterInsert(ApprovalTypeAndItemInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(ApprovalTypeAndItemInfo entity) {
        // Always null, so no entity of this type has a key that key-based lookups could use.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
