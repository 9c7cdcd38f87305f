/*
 * Maps PictureUpload objects to and from the PICTURE_UPLOAD SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable methods manage the schema. bindValues turns an
 * entity into the eight parameters of an insert or update statement, and readEntity turns a cursor
 * row back into an entity, either new or refilled. The table has no primary key, so the key type
 * is Void and readKey, getKey and updateKeyAfterInsert all return null. The Properties ordinals,
 * the column order in createTable, the bind indices and the cursor offsets describe the same eight
 * positions and have to change together.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PICTURE_UPLOAD".
 */
public class PictureUploadDao extends AbstractDao<PictureUpload, Void> {

    public static final String TABLENAME = "PICTURE_UPLOAD";

    /**
     * Properties of entity PictureUpload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        /**
         * Ordinal 1 means TASK_ID is cursor column offset+1 and bind index 2; each property's
         * ordinal is one less than its bind index.
         */
        public final static Property TaskId = new Property(1, Long.class, "taskId", false, "TASK_ID");
        public final static Property ItemId = new Property(2, Long.class, "itemId", false, "ITEM_ID");
        public final static Property InspectionItemId = new Property(3, Integer.class, "inspectionItemId", false, "INSPECTION_ITEM_ID");
        public final static Property InspectionDocumentId = new Property(4, Integer.class, "inspectionDocumentId", false, "INSPECTION_DOCUMENT_ID");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property FileId = new Property(6, Long.class, "fileId", false, "FILE_ID");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
    }


    public PictureUploadDao(DaoConfig config) {
        super(config);
    }

    public PictureUploadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All eight columns are nullable and none is a key, so duplicate rows are accepted. With
        // ifNotExists false, creating an existing table fails.
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE_UPLOAD\" (" + //
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"TASK_ID\" INTEGER," + // 1: taskId
                "\"ITEM_ID\" INTEGER," + // 2: itemId
                "\"INSPECTION_ITEM_ID\" INTEGER," + // 3: inspectionItemId
                "\"INSPECTION_DOCUMENT_ID\" INTEGER," + // 4: inspectionDocumentId
                "\"URL\" TEXT," + // 5: url
                "\"FILE_ID\" INTEGER," + // 6: fileId
                "\"TYPE\" INTEGER);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false and no such table, SQLite raises an error instead of silently
        // succeeding.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PICTURE_UPLOAD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PictureUpload entity) {
        // Parameters for null fields are skipped below, so this clear is what makes them SQL NULL
        // rather than leftovers from an earlier bind on the same statement.
        stmt.clearBindings();

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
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

        Integer inspectionItemId = entity.getInspectionItemId();
        if (inspectionItemId != null) {
            // Integer values are widened to long for binding; the INTEGER column stores both Long
            // and Integer fields the same way.
            stmt.bindLong(4, inspectionItemId);
        }

        Integer inspectionDocumentId = entity.getInspectionDocumentId();
        if (inspectionDocumentId != null) {
            stmt.bindLong(5, inspectionDocumentId);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        Long fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindLong(7, fileId);
        }

        Integer type = entity.getType();
        if (type != null) {
            // type is property 7, so it binds at index 8, the last parameter.
            stmt.bindLong(8, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public PictureUpload readEntity(Cursor cursor, int offset) {
        // With offset 0, USER_ACCOUNT is read from column 0 through TYPE from column 7. A nonzero
        // offset, as when these columns follow others in a wider cursor, shifts all eight reads by
        // the same amount. The isNull checks keep NULL ids from turning into numbers.
        PictureUpload entity = new PictureUpload( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PictureUpload entity, int offset) {
        // Same column mapping as the constructor form above, but it writes into an existing
        // instance and replaces all eight fields.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setInspectionItemId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInspectionDocumentId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(PictureUpload entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(PictureUpload entity) {
        // Null because there is no key column, so entities of this table cannot be addressed by
        // key.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Reports that existing instances may be updated in place, which the three-argument
        // readEntity supports.
        return true;
    }

}
