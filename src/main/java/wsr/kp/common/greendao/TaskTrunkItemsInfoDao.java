/*
 * Maps TaskTrunkItemsInfo objects to and from rows of a keyless SQLite table through greenDAO's
 * AbstractDao. Four places must stay aligned, because values are matched only by position: the
 * Properties ordinals 0 to 20, the column order in createTable, statement parameter n+1 in
 * bindValues for field n, and cursor column offset+n in both readEntity overloads. The key type is
 * Void and every key hook returns null, so rows carry no identity the DAO tracks. createTable must
 * run before any insert or query; dropTable removes the table together with its rows.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TASK_TRUNK_ITEMS_INFO".
 */
public class TaskTrunkItemsInfoDao extends AbstractDao<TaskTrunkItemsInfo, Void> {

    /**
     * The same name is spelled out again inside the SQL of createTable and dropTable, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "TASK_TRUNK_ITEMS_INFO";

    /**
     * Properties of entity TaskTrunkItemsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, Java type, field name, primary-key flag and column name.
         * The flag is false on every entry, matching a table without a primary key. Ordinal 0
         * lines up with bind index 1 and cursor column offset+0.
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property TaskId = new Property(1, Long.class, "taskId", false, "TASK_ID");
        public final static Property ItemId = new Property(2, Long.class, "itemId", false, "ITEM_ID");
        public final static Property ParentItemId = new Property(3, Long.class, "parentItemId", false, "PARENT_ITEM_ID");
        public final static Property ItemName = new Property(4, String.class, "itemName", false, "ITEM_NAME");
        public final static Property HasSon = new Property(5, Integer.class, "hasSon", false, "HAS_SON");
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
        public final static Property TaskOrder = new Property(7, Long.class, "taskOrder", false, "TASK_ORDER");
        public final static Property CheckStatus = new Property(8, Integer.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property Score = new Property(9, Float.class, "score", false, "SCORE");
        public final static Property TotalScore = new Property(10, Float.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property CheckBasis = new Property(11, String.class, "checkBasis", false, "CHECK_BASIS");
        public final static Property IsStarted = new Property(12, Integer.class, "isStarted", false, "IS_STARTED");
        public final static Property CheckMan = new Property(13, String.class, "checkMan", false, "CHECK_MAN");
        public final static Property CheckManId = new Property(14, Integer.class, "checkManId", false, "CHECK_MAN_ID");
        public final static Property UpdateStatus = new Property(15, Long.class, "updateStatus", false, "UPDATE_STATUS");
        public final static Property RealCheckManId = new Property(16, Integer.class, "realCheckManId", false, "REAL_CHECK_MAN_ID");
        public final static Property RealCheckMan = new Property(17, String.class, "realCheckMan", false, "REAL_CHECK_MAN");
        public final static Property Model = new Property(18, Integer.class, "model", false, "MODEL");
        public final static Property UploadStatus = new Property(19, Long.class, "uploadStatus", false, "UPLOAD_STATUS");
        /**
         * Desc holds the last ordinal, 20, and binds at index 21; a new column would take ordinal
         * 21 here and index 22 in bindValues.
         */
        public final static Property Desc = new Property(20, String.class, "desc", false, "DESC");
    }


    /**
     * Used without a DaoSession; the second constructor also hands its session to AbstractDao.
     */
    public TaskTrunkItemsInfoDao(DaoConfig config) {
        super(config);
    }

    public TaskTrunkItemsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "TASK_TRUNK_ITEMS_INFO" (...), so repeated calls do nothing. With false, a second call
        // fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable and there is no key or unique constraint, so inserting the same
        // entity twice yields two identical rows. Long and Integer fields become INTEGER, Float
        // fields REAL, and String fields TEXT. Every name is double-quoted, which also lets the
        // keyword DESC serve as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_TRUNK_ITEMS_INFO\" (" + //
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"TASK_ID\" INTEGER," + // 1: taskId
                "\"ITEM_ID\" INTEGER," + // 2: itemId
                "\"PARENT_ITEM_ID\" INTEGER," + // 3: parentItemId
                "\"ITEM_NAME\" TEXT," + // 4: itemName
                "\"HAS_SON\" INTEGER," + // 5: hasSon
                "\"LEVEL\" TEXT," + // 6: level
                "\"TASK_ORDER\" INTEGER," + // 7: taskOrder
                "\"CHECK_STATUS\" INTEGER," + // 8: checkStatus
                "\"SCORE\" REAL," + // 9: score
                "\"TOTAL_SCORE\" REAL," + // 10: totalScore
                "\"CHECK_BASIS\" TEXT," + // 11: checkBasis
                "\"IS_STARTED\" INTEGER," + // 12: isStarted
                "\"CHECK_MAN\" TEXT," + // 13: checkMan
                "\"CHECK_MAN_ID\" INTEGER," + // 14: checkManId
                "\"UPDATE_STATUS\" INTEGER," + // 15: updateStatus
                "\"REAL_CHECK_MAN_ID\" INTEGER," + // 16: realCheckManId
                "\"REAL_CHECK_MAN\" TEXT," + // 17: realCheckMan
                "\"MODEL\" INTEGER," + // 18: model
                "\"UPLOAD_STATUS\" INTEGER," + // 19: uploadStatus
                "\"DESC\" TEXT);"); // 20: desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_TRUNK_ITEMS_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TaskTrunkItemsInfo entity) {
        // The compiled statement is reused across entities, so clearing first resets every
        // parameter to NULL. A null field is then skipped below and stays NULL instead of
        // inheriting the previous entity's value.
        stmt.clearBindings();

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            // Parameter indexes start at 1, one above the Property ordinal: userAccount has
            // ordinal 0 and binds at 1.
            stmt.bindString(1, userAccount);
        }

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(2, taskId);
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
            // Integer values are widened to long for binding; readEntity reads them back with
            // getInt.
            stmt.bindLong(6, hasSon);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }

        Long taskOrder = entity.getTaskOrder();
        if (taskOrder != null) {
            stmt.bindLong(8, taskOrder);
        }

        Integer checkStatus = entity.getCheckStatus();
        if (checkStatus != null) {
            stmt.bindLong(9, checkStatus);
        }

        Float score = entity.getScore();
        if (score != null) {
            // Float is widened to double: 0.1f binds as 0.10000000149011612 and reads back through
            // getFloat as 0.1f again.
            stmt.bindDouble(10, score);
        }

        Float totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindDouble(11, totalScore);
        }

        String checkBasis = entity.getCheckBasis();
        if (checkBasis != null) {
            stmt.bindString(12, checkBasis);
        }

        Integer isStarted = entity.getIsStarted();
        if (isStarted != null) {
            stmt.bindLong(13, isStarted);
        }

        String checkMan = entity.getCheckMan();
        if (checkMan != null) {
            stmt.bindString(14, checkMan);
        }

        Integer checkManId = entity.getCheckManId();
        if (checkManId != null) {
            stmt.bindLong(15, checkManId);
        }

        Long updateStatus = entity.getUpdateStatus();
        if (updateStatus != null) {
            stmt.bindLong(16, updateStatus);
        }

        Integer realCheckManId = entity.getRealCheckManId();
        if (realCheckManId != null) {
            stmt.bindLong(17, realCheckManId);
        }

        String realCheckMan = entity.getRealCheckMan();
        if (realCheckMan != null) {
            stmt.bindString(18, realCheckMan);
        }

        Integer model = entity.getModel();
        if (model != null) {
            stmt.bindLong(19, model);
        }

        Long uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(20, uploadStatus);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            // desc, ordinal 20, takes the last parameter, 21.
            stmt.bindString(21, desc);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public TaskTrunkItemsInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from cursor columns offset through offset+20, in the full
        // constructor's parameter order. With offset 0, CHECK_STATUS comes from column 8; with
        // offset 5 it comes from column 13. Each isNull test keeps SQL NULL as Java null rather
        // than whatever the getter returns for NULL. The new entity's open flag starts false.
        TaskTrunkItemsInfo entity = new TaskTrunkItemsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18),
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19),
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskTrunkItemsInfo entity, int offset) {
        // Overwrites all twenty-one column fields of an existing instance from the same columns,
        // nulls included; open is left as it was because it has no column.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setParentItemId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHasSon(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTaskOrder(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCheckStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setScore(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setTotalScore(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setCheckBasis(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsStarted(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCheckMan(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheckManId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUpdateStatus(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setRealCheckManId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setRealCheckMan(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setModel(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUploadStatus(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setDesc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(TaskTrunkItemsInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(TaskTrunkItemsInfo entity) {
        // Returns null for any entity, consistent with the Void key type; the rowId produced by an
        // insert is not stored on the entity either.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Reports entities of this type to AbstractDao as updatable.
        return true;
    }

}
