/*
 * Stores MessageInfo objects in MESSAGE_INFO through AbstractDao, which uses bindValues for writes
 * and readEntity for reads. The table has no primary key, since MSG_ID is a plain TEXT column, so
 * the key type is Void and readKey, getKey and updateKeyAfterInsert all yield null. All seven
 * properties are nullable, and Properties ordinals, createTable column order, 1-based bind
 * positions and cursor offsets must stay aligned.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_INFO".
 */
public class MessageInfoDao extends AbstractDao<MessageInfo, Void> {

    public static final String TABLENAME = "MESSAGE_INFO";

    /**
     * Properties of entity MessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Msg_id is a String flagged false for primary key, so nothing prevents two rows with the
         * same msg_id.
         */
        public final static Property Msg_id = new Property(0, String.class, "msg_id", false, "MSG_ID");
        public final static Property Product_type = new Property(1, Integer.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Msg_type = new Property(2, Integer.class, "msg_type", false, "MSG_TYPE");
        public final static Property Msg_content = new Property(3, String.class, "msg_content", false, "MSG_CONTENT");
        /**
         * Receive_time is kept as TEXT; no date parsing happens here, so sorting on it compares
         * strings.
         */
        public final static Property Receive_time = new Property(4, String.class, "receive_time", false, "RECEIVE_TIME");
        public final static Property Read_status = new Property(5, Integer.class, "read_status", false, "READ_STATUS");
        public final static Property UserAccount = new Property(6, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public MessageInfoDao(DaoConfig config) {
        super(config);
    }

    public MessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, repeat calls do not fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has PRIMARY KEY, UNIQUE or NOT NULL, so any row is accepted, including one
        // that is NULL in every column.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_INFO\" (" + //
                "\"MSG_ID\" TEXT," + // 0: msg_id
                "\"PRODUCT_TYPE\" INTEGER," + // 1: product_type
                "\"MSG_TYPE\" INTEGER," + // 2: msg_type
                "\"MSG_CONTENT\" TEXT," + // 3: msg_content
                "\"RECEIVE_TIME\" TEXT," + // 4: receive_time
                "\"READ_STATUS\" INTEGER," + // 5: read_status
                "\"USER_ACCOUNT\" TEXT);"); // 6: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MessageInfo entity) {
        // Without clearing, a position this entity leaves null could still hold the previous
        // entity's bound value.
        stmt.clearBindings();

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            // Ordinal n binds to parameter n+1, so Msg_id (ordinal 0) is parameter 1.
            stmt.bindString(1, msg_id);
        }

        Integer product_type = entity.getProduct_type();
        if (product_type != null) {
            stmt.bindLong(2, product_type);
        }

        Integer msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindLong(3, msg_type);
        }

        String msg_content = entity.getMsg_content();
        if (msg_content != null) {
            stmt.bindString(4, msg_content);
        }

        String receive_time = entity.getReceive_time();
        if (receive_time != null) {
            stmt.bindString(5, receive_time);
        }

        Integer read_status = entity.getRead_status();
        if (read_status != null) {
            stmt.bindLong(6, read_status);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            // userAccount (ordinal 6) is the seventh and last parameter.
            stmt.bindString(7, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column, a row yields no key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public MessageInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+6 in Properties order; isNull turns SQL NULL into Java
        // null for each.
        MessageInfo entity = new MessageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageInfo entity, int offset) {
        // Same mapping as the constructor form, written through setters into an existing instance.
        entity.setMsg_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProduct_type(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMsg_type(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMsg_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceive_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRead_status(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUserAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(MessageInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(MessageInfo entity) {
        // No key is returned for any entity, including a null one, so the base class has no key to
        // look rows up by.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true declares MessageInfo instances changeable after creation.
        return true;
    }

}
