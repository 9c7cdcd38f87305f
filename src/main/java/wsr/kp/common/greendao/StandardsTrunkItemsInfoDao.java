/*
 * Maps StandardsTrunkItemsInfo objects to and from the STANDARDS_TRUNK_ITEMS_INFO SQLite table
 * through greenDAO's AbstractDao. createTable and dropTable handle the schema, bindValues converts
 * an entity into eight statement parameters, and the readEntity methods convert a cursor row back
 * into a new or existing entity. There is no primary key, so the key type is Void and readKey,
 * getKey and updateKeyAfterInsert all return null. Column position ties everything together:
 * Properties ordinals, CREATE TABLE order, bind indices and cursor offsets must stay aligned.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "STANDARDS_TRUNK_ITEMS_INFO".
 */
public class StandardsTrunkItemsInfoDao extends AbstractDao<StandardsTrunkItemsInfo, Void> {

    public static final String TABLENAME = "STANDARDS_TRUNK_ITEMS_INFO";

    /**
     * Properties of entity StandardsTrunkItemsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets within a row; each bind index is the ordinal plus one,
         * so UserAccount at 0 binds at 1.
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property StandardsId = new Property(1, Long.class, "standardsId", false, "STANDARDS_ID");
        public final static Property ItemId = new Property(2, Long.class, "itemId", false, "ITEM_ID");
        public final static Property ParentItemId = new Property(3, Long.class, "parentItemId", false, "PARENT_ITEM_ID");
        public final static Property ItemName = new Property(4, String.class, "itemName", false, "ITEM_NAME");
        public final static Property HasSon = new Property(5, Integer.class, "hasSon", false, "HAS_SON");
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
        /**
         * The column name ORDER is an SQL keyword; queries built from this Property or written by
         * hand must quote it, as createTable does.
         */
        public final static Property Order = new Property(7, Long.class, "order", false, "ORDER");
    }


    public StandardsTrunkItemsInfoDao(DaoConfig config) {
        super(config);
    }

    public StandardsTrunkItemsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Quoting every column name is what makes "ORDER" a legal column here. All columns are
        // nullable and unkeyed, so identical rows can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"STANDARDS_TRUNK_ITEMS_INFO\" (" + //
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"STANDARDS_ID\" INTEGER," + // 1: standardsId
                "\"ITEM_ID\" INTEGER," + // 2: itemId
                "\"PARENT_ITEM_ID\" INTEGER," + // 3: parentItemId
                "\"ITEM_NAME\" TEXT," + // 4: itemName
                "\"HAS_SON\" INTEGER," + // 5: hasSon
                "\"LEVEL\" TEXT," + // 6: level
                "\"ORDER\" INTEGER);"); // 7: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is absent, execSQL fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STANDARDS_TRUNK_ITEMS_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, StandardsTrunkItemsInfo entity) {
        // Fields that are null are skipped below, and clearing first ensures those parameters end
        // up as SQL NULL instead of holding earlier values.
        stmt.clearBindings();

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }

        Long standardsId = entity.getStandardsId();
        if (standardsId != null) {
            stmt.bindLong(2, standardsId);
        }

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(3, itemId);
        }

        Long parentItemId = entity.getParentItemId();
        if (parentItemId != null) {
            stmt.bindLong(4, parentItemId);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(5, itemName);
        }

        Integer hasSon = entity.getHasSon();
        if (hasSon != null) {
            // hasSon is an Integer widened to long for binding; any integer value is stored as
            // given, since nothing here limits it to 0 or 1.
            stmt.bindLong(6, hasSon);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }

        Long order = entity.getOrder();
        if (order != null) {
            // order is property 7, so it binds at index 8, the last parameter.
            stmt.bindLong(8, order);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public StandardsTrunkItemsInfo readEntity(Cursor cursor, int offset) {
        // For a row starting at offset 0, columns 0 to 7 become the eight constructor arguments in
        // order. The isNull checks keep NULL ids and order values as null rather than letting
        // getLong turn them into numbers.
        StandardsTrunkItemsInfo entity = new StandardsTrunkItemsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StandardsTrunkItemsInfo entity, int offset) {
        // Same mapping as above, applied to an existing instance; every field is overwritten, with
        // null where the column is NULL.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStandardsId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setParentItemId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHasSon(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(StandardsTrunkItemsInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(StandardsTrunkItemsInfo entity) {
        // Null because no key column exists, so entities cannot be looked up by key.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Permits existing instances to be refilled in place by the three-argument readEntity.
        return true;
    }

}
