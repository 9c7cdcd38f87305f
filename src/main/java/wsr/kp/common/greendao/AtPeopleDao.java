/*
 * Maps AtPeople objects to rows of the AT_PEOPLE SQLite table for greenDAO's AbstractDao, which
 * calls bindValues to write rows and readEntity to read them. The table has six nullable columns
 * and no primary key, so the key type is Void and each key method returns null. A column's
 * position appears in four places: the Properties index, the CREATE TABLE order, the bind index
 * (one higher) and the cursor offset. All four must change together.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "AT_PEOPLE".
 */
public class AtPeopleDao extends AbstractDao<AtPeople, Void> {

    public static final String TABLENAME = "AT_PEOPLE";

    /**
     * Properties of entity AtPeople.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, matching the order in createTable; false
         * marks the property as not a primary key.
         */
        public final static Property UserId = new Property(0, Integer.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Organization = new Property(2, String.class, "organization", false, "ORGANIZATION");
        public final static Property PhoneNumber = new Property(3, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property UrlAvatar = new Property(4, String.class, "urlAvatar", false, "URL_AVATAR");
        public final static Property UserAccount = new Property(5, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public AtPeopleDao(DaoConfig config) {
        super(config);
    }

    public AtPeopleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AT_PEOPLE\" (" + //
                "\"USER_ID\" INTEGER," + // 0: userId
                "\"NAME\" TEXT," + // 1: name
                "\"ORGANIZATION\" TEXT," + // 2: organization
                "\"PHONE_NUMBER\" TEXT," + // 3: phoneNumber
                "\"URL_AVATAR\" TEXT," + // 4: urlAvatar
                "\"USER_ACCOUNT\" TEXT);"); // 5: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AT_PEOPLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AtPeople entity) {
        // Clears any earlier bindings first, so a null field skipped below binds as NULL rather
        // than keeping a value from a previous row.
        stmt.clearBindings();

        Integer userId = entity.getUserId();
        if (userId != null) {
            // SQLite numbers parameters from 1, so column 0, userId, binds at index 1 and each
            // later column one higher.
            stmt.bindLong(1, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String organization = entity.getOrganization();
        if (organization != null) {
            stmt.bindString(3, organization);
        }

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(4, phoneNumber);
        }

        String urlAvatar = entity.getUrlAvatar();
        if (urlAvatar != null) {
            stmt.bindString(5, urlAvatar);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(6, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key column, so there is no key to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public AtPeople readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so offset + 0 to offset + 5
        // are its six columns. Each isNull check turns SQL NULL into Java null before getInt or
        // getString is called.
        AtPeople entity = new AtPeople( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AtPeople entity, int offset) {
        // Fills an existing object in place, using the same column offsets as the constructing
        // readEntity above.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrganization(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoneNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrlAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(AtPeople entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(AtPeople entity) {
        // Returns null for any entity, because rows carry no key.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
