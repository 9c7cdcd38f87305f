/*
 * Maps TuLingMessageInfo objects to the TU_LING_MESSAGE_INFO table through greenDAO's AbstractDao,
 * using a Long key. The key is the auto-incremented _id column, placed last at ordinal 8.
 * bindValues fills statement positions 1 to 9 in ordinal order and leaves a null id unbound, so
 * SQLite assigns a new id on insert. updateKeyAfterInsert then copies that row id back onto the
 * entity, and getKey and readKey return it. Integer and Long fields are stored as SQLite INTEGER
 * and read back with getInt or getLong.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class TuLingMessageInfoDao extends AbstractDao<TuLingMessageInfo, Long> {

    public static final String TABLENAME = "TU_LING_MESSAGE_INFO";

    public static class Properties {
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property MsgId = new Property(1, Long.class, "msgId", false, "MSG_ID");
        public final static Property MsgContent = new Property(2, String.class, "msgContent", false, "MSG_CONTENT");
        public final static Property MsgType = new Property(3, Integer.class, "msgType", false, "MSG_TYPE");
        public final static Property MethodId = new Property(4, String.class, "methodId", false, "METHOD_ID");
        public final static Property IsSuccess = new Property(5, Integer.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property IsReceive = new Property(6, Integer.class, "isReceive", false, "IS_RECEIVE");
        public final static Property MsgTime = new Property(7, String.class, "msgTime", false, "MSG_TIME");
        /**
         * true marks this as the primary key. Because it is the last column, the key is read from
         * offset+8 rather than from the start of the row.
         */
        public final static Property Id = new Property(8, Long.class, "id", true, "_id");
    }


    public TuLingMessageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public TuLingMessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, it is SQLite's rowid. AUTOINCREMENT keeps SQLite
        // from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"TU_LING_MESSAGE_INFO\" (" +
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"MSG_ID\" INTEGER," + // 1: msgId
                "\"MSG_CONTENT\" TEXT," + // 2: msgContent
                "\"MSG_TYPE\" INTEGER," + // 3: msgType
                "\"METHOD_ID\" TEXT," + // 4: methodId
                "\"IS_SUCCESS\" INTEGER," + // 5: isSuccess
                "\"IS_RECEIVE\" INTEGER," + // 6: isReceive
                "\"MSG_TIME\" TEXT," + // 7: msgTime
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 8: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TU_LING_MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TuLingMessageInfo entity) {
        // Clears every position first, so fields skipped as null below are written as NULL instead
        // of keeping values from a previous bind on this statement.
        stmt.clearBindings();
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }
 
        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(3, msgContent);
        }
 
        Integer msgType = entity.getMsgType();
        if (msgType != null) {
            // The Integer is widened to long for bindLong. readEntity narrows it back with getInt,
            // so values outside the int range would not survive the round trip.
            stmt.bindLong(4, msgType);
        }
 
        String methodId = entity.getMethodId();
        if (methodId != null) {
            stmt.bindString(5, methodId);
        }
 
        Integer isSuccess = entity.getIsSuccess();
        if (isSuccess != null) {
            stmt.bindLong(6, isSuccess);
        }
 
        Integer isReceive = entity.getIsReceive();
        if (isReceive != null) {
            stmt.bindLong(7, isReceive);
        }
 
        String msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindString(8, msgTime);
        }
 
        // A null id leaves position 9 as NULL. Inserting NULL into an INTEGER PRIMARY KEY makes
        // SQLite choose the next id, which then reaches updateKeyAfterInsert as rowId.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column; for example, with offset 0 this is cursor column 8, and a
        // NULL there gives a null key.
        return cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
    }    

    /** @inheritdoc */
    @Override
    public TuLingMessageInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the column ordinals 0 to 8, with each SQL NULL turned into a Java null
        // so that missing numbers stay null rather than 0.
        TuLingMessageInfo entity = new TuLingMessageInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userAccount
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgContent
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // msgType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // methodId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // isSuccess
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // isReceive
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // msgTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TuLingMessageInfo entity, int offset) {
        // Refills an existing instance in place, including its id, using the same ordinals as the
        // constructor path above.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMsgContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMethodId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsSuccess(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIsReceive(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMsgTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TuLingMessageInfo entity, long rowId) {
        // Stores the new row id on the entity so that a later getKey returns it; for example, if
        // the insert yields row id 42, getId() is 42 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TuLingMessageInfo entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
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
