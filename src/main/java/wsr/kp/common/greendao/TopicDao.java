/*
 * Maps Topic objects to the TOPIC SQLite table through greenDAO's AbstractDao. Properties gives
 * each column an ordinal, type and name, and createTable and dropTable issue the matching SQL.
 * bindValues writes an entity into statement positions 1 to 7, and both readEntity methods read
 * cursor columns offset+0 to offset+6, so these three orders must stay aligned. The key type is
 * Void and the table has no primary key column: readKey, getKey and updateKeyAfterInsert all
 * return null, so no key is ever produced for a Topic.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class TopicDao extends AbstractDao<Topic, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable below.
     */
    public static final String TABLENAME = "TOPIC";

    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to the cursor offset, and
         * false marks the column as not the primary key. A new column needs the next ordinal here,
         * in createTable, in bindValues and in readEntity.
         */
        public final static Property TopicId = new Property(0, String.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicTitle = new Property(1, String.class, "topicTitle", false, "TOPIC_TITLE");
        public final static Property TopicContent = new Property(2, String.class, "topicContent", false, "TOPIC_CONTENT");
        public final static Property AtPeople = new Property(3, String.class, "atPeople", false, "AT_PEOPLE");
        public final static Property FilePath = new Property(4, String.class, "filePath", false, "FILE_PATH");
        public final static Property SaveDate = new Property(5, String.class, "saveDate", false, "SAVE_DATE");
        public final static Property UserAccount = new Property(6, String.class, "userAccount", false, "USER_ACCOUNT");
    }

    public TopicDao(DaoConfig config) {
        super(config);
    }

    public TopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true lets table creation run against a database that already has the table
        // without execSQL raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is untyped TEXT with no NOT NULL or UNIQUE constraint, so duplicate and
        // fully null rows are both accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC\" (" +
                "\"TOPIC_ID\" TEXT," +
                "\"TOPIC_TITLE\" TEXT," +
                "\"TOPIC_CONTENT\" TEXT," +
                "\"AT_PEOPLE\" TEXT," +
                "\"FILE_PATH\" TEXT," +
                "\"SAVE_DATE\" TEXT," +
                "\"USER_ACCOUNT\" TEXT" +
                ");");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Topic entity) {
        // Reset first so that a null field, which is skipped below, is written as NULL instead of
        // keeping a value bound for an earlier entity if the statement is reused.
        stmt.clearBindings();

        String topicId = entity.getTopicId();
        if (topicId != null) {
            // Statement positions are 1-based, one above the Property ordinal; for example,
            // TopicId has ordinal 0 and position 1.
            stmt.bindString(1, topicId);
        }

        String topicTitle = entity.getTopicTitle();
        if (topicTitle != null) {
            stmt.bindString(2, topicTitle);
        }

        String topicContent = entity.getTopicContent();
        if (topicContent != null) {
            stmt.bindString(3, topicContent);
        }

        String atPeople = entity.getAtPeople();
        if (atPeople != null) {
            stmt.bindString(4, atPeople);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        String saveDate = entity.getSaveDate();
        if (saveDate != null) {
            stmt.bindString(6, saveDate);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(7, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is returned whatever the cursor holds.
        return null;
    }


    /** @inheritdoc */
    @Override
    public Topic readEntity(Cursor cursor, int offset) {
        // Column offset+i holds the field with Property ordinal i. For example, with offset 2 the
        // title is read from cursor column 3. The isNull check turns SQL NULL into a Java null.
        Topic entity = new Topic(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topicId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicTitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicContent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // atPeople
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // saveDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userAccount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Topic entity, int offset) {
        // Overwrites all seven fields of the given instance in place, using the same ordinals as
        // the constructor path above.
        entity.setTopicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAtPeople(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSaveDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Topic entity, long rowId) {
        // The SQLite row id is discarded, so an inserted Topic gains no key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Topic entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows updates, even though with a Void key no row can be addressed by
        // key.
        return true;
    }
    
}
