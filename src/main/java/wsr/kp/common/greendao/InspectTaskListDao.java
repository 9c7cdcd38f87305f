/*
 * Maps InspectTaskList objects to and from rows of the INSPECT_TASK_LIST SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable issue the schema statements. bindValues copies
 * an entity's eleven fields into statement parameters for writes, and the two readEntity methods
 * copy a cursor row back into a new or an existing entity. All of these share one column layout: a
 * field's Property ordinal is its column index in createTable, its cursor position counted from
 * offset, and one less than its bind index. The key type is Void, so every key method returns
 * null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "INSPECT_TASK_LIST".
*/
public class InspectTaskListDao extends AbstractDao<InspectTaskList, Void> {

    /**
     * Matches the literal table name inside the createTable and dropTable SQL, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "INSPECT_TASK_LIST";

    /**
     * Properties of entity InspectTaskList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The flag is false for all eleven, so no column is a key. Reordering or inserting a
         * property needs the same change in createTable, bindValues and both readEntity methods.
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property ItemId = new Property(1, Long.class, "itemId", false, "ITEM_ID");
        public final static Property ParentItemId = new Property(2, Long.class, "parentItemId", false, "PARENT_ITEM_ID");
        public final static Property ItemName = new Property(3, String.class, "itemName", false, "ITEM_NAME");
        public final static Property HasSon = new Property(4, Integer.class, "hasSon", false, "HAS_SON");
        public final static Property Score = new Property(5, Float.class, "score", false, "SCORE");
        public final static Property TotalScore = new Property(6, Float.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property Level = new Property(7, String.class, "level", false, "LEVEL");
        public final static Property Order = new Property(8, Long.class, "order", false, "ORDER");
        public final static Property CheckStatus = new Property(9, Integer.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property TaskId = new Property(10, Long.class, "taskId", false, "TASK_ID");
    }


    public InspectTaskListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao, next to the table configuration.
     */
    public InspectTaskListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space separates the keyword from the quoted table name. With false, SQLite
        // rejects the CREATE if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL or PRIMARY KEY, so each one accepts NULL, in line with the boxed
        // field types. Every name is double-quoted, which is what lets the SQL keyword ORDER serve
        // as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECT_TASK_LIST\" (" +
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"ITEM_ID\" INTEGER," + // 1: itemId
                "\"PARENT_ITEM_ID\" INTEGER," + // 2: parentItemId
                "\"ITEM_NAME\" TEXT," + // 3: itemName
                "\"HAS_SON\" INTEGER," + // 4: hasSon
                "\"SCORE\" REAL," + // 5: score
                "\"TOTAL_SCORE\" REAL," + // 6: totalScore
                "\"LEVEL\" TEXT," + // 7: level
                "\"ORDER\" INTEGER," + // 8: order
                "\"CHECK_STATUS\" INTEGER," + // 9: checkStatus
                "\"TASK_ID\" INTEGER);"); // 10: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECT_TASK_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement's 1-based parameters from the entity. Parameter i+1 receives the
     * property with ordinal i, so taskId (ordinal 10) goes to parameter 11.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, InspectTaskList entity) {
        // The statement may be reused across entities, so earlier bindings are cleared first. A
        // null field is then left unbound and written as NULL, instead of keeping the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(2, itemId);
        }
 
        Long parentItemId = entity.getParentItemId();
        if (parentItemId != null) {
            stmt.bindLong(3, parentItemId);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(4, itemName);
        }
 
        // Integer values widen to long for bindLong; readEntity reads this column back with
        // getInt.
        Integer hasSon = entity.getHasSon();
        if (hasSon != null) {
            stmt.bindLong(5, hasSon);
        }
 
        // The float widens to double for the REAL column, and readEntity narrows it back with
        // getFloat.
        Float score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(6, score);
        }
 
        Float totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindDouble(7, totalScore);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(8, level);
        }
 
        Long order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(9, order);
        }
 
        Integer checkStatus = entity.getCheckStatus();
        if (checkStatus != null) {
            stmt.bindLong(10, checkStatus);
        }
 
        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(11, taskId);
        }
    }

    /**
     * The entity has no key column, so nothing is read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from eleven consecutive columns starting at offset; with offset 3,
     * userAccount comes from column 3 and taskId from column 13. Each column is checked with
     * isNull first, so SQL NULL becomes a null field rather than whatever the typed getter
     * returns. Arguments are passed positionally, so their order must follow the constructor's
     * parameter order.
     */
    @Override
    public InspectTaskList readEntity(Cursor cursor, int offset) {
        InspectTaskList entity = new InspectTaskList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userAccount
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // itemId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parentItemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // hasSon
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // score
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // totalScore
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // order
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // checkStatus
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // taskId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, using the same
     * positions and null handling as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, InspectTaskList entity, int offset) {
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParentItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setItemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHasSon(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setScore(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setTotalScore(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrder(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCheckStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTaskId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    /**
     * The rowId produced by the insert is not stored in any field of the entity.
     */
    @Override
    protected Void updateKeyAfterInsert(InspectTaskList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * No key can be taken from the entity, since the key type is Void.
     */
    @Override
    public Void getKey(InspectTaskList entity) {
        return null;
    }

    /**
     * Returns true: the entity has a setter for every column, and the three-argument readEntity
     * uses those setters to refresh it in place.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
