/*
 * Maps TechInfo objects to and from rows of a keyless SQLite table through greenDAO's AbstractDao.
 * Values are matched only by position, so four things must agree: the twelve Properties ordinals,
 * the column order in createTable, the bind index (ordinal plus one) in bindValues, and the cursor
 * column (offset plus ordinal) in both readEntity overloads. The key type is Void and each key
 * hook returns null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TECH_INFO".
 */
public class TechInfoDao extends AbstractDao<TechInfo, Void> {

    /**
     * The name is repeated literally in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "TECH_INFO";

    /**
     * Properties of entity TechInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id has a primary-key flag of false like every other property, so ID is stored as a plain
         * nullable column.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Contact = new Property(2, String.class, "contact", false, "CONTACT");
        public final static Property Department = new Property(3, String.class, "department", false, "DEPARTMENT");
        public final static Property Duty = new Property(4, String.class, "duty", false, "DUTY");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
        public final static Property Sex = new Property(6, String.class, "sex", false, "SEX");
        public final static Property Techlevel = new Property(7, String.class, "techlevel", false, "TECHLEVEL");
        public final static Property Change_status = new Property(8, Integer.class, "change_status", false, "CHANGE_STATUS");
        public final static Property Last_fetch_time = new Property(9, String.class, "last_fetch_time", false, "LAST_FETCH_TIME");
        public final static Property Checked = new Property(10, Integer.class, "checked", false, "CHECKED");
        public final static Property UserAccount = new Property(11, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public TechInfoDao(DaoConfig config) {
        super(config);
    }

    public TechInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS "TECH_INFO" (...), which does nothing
        // when the table is present; false makes a repeat call fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL, keyed or unique, so duplicate ID values are accepted. Integer
        // fields map to INTEGER, and String fields, LAST_FETCH_TIME included, map to TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TECH_INFO\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CONTACT\" TEXT," + // 2: contact
                "\"DEPARTMENT\" TEXT," + // 3: department
                "\"DUTY\" TEXT," + // 4: duty
                "\"NUMBER\" TEXT," + // 5: number
                "\"SEX\" TEXT," + // 6: sex
                "\"TECHLEVEL\" TEXT," + // 7: techlevel
                "\"CHANGE_STATUS\" INTEGER," + // 8: change_status
                "\"LAST_FETCH_TIME\" TEXT," + // 9: last_fetch_time
                "\"CHECKED\" INTEGER," + // 10: checked
                "\"USER_ACCOUNT\" TEXT);"); // 11: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TECH_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TechInfo entity) {
        // Clearing resets all twelve parameters to NULL first. A null field, which is skipped
        // below, is then written as NULL rather than the value left from the previously bound
        // entity.
        stmt.clearBindings();

        Integer id = entity.getId();
        if (id != null) {
            // The Integer id is widened to long; ordinal 0 binds at index 1.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(3, contact);
        }

        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(4, department);
        }

        String duty = entity.getDuty();
        if (duty != null) {
            stmt.bindString(5, duty);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }

        String techlevel = entity.getTechlevel();
        if (techlevel != null) {
            stmt.bindString(8, techlevel);
        }

        Integer change_status = entity.getChange_status();
        if (change_status != null) {
            stmt.bindLong(9, change_status);
        }

        String last_fetch_time = entity.getLast_fetch_time();
        if (last_fetch_time != null) {
            // last_fetch_time is bound as text exactly as held; no date parsing happens here.
            stmt.bindString(10, last_fetch_time);
        }

        Integer checked = entity.getChecked();
        if (checked != null) {
            stmt.bindLong(11, checked);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            // userAccount, ordinal 11, takes the final parameter, 12.
            stmt.bindString(12, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is nothing to read, because the table has no key column.
        return null;
    }

    /** @inheritdoc */
    @Override
    public TechInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+11 into the constructor in order; with offset 0,
        // CHECKED comes from column 10. The isNull test on each column turns SQL NULL into Java
        // null instead of whatever getInt or getString returns for NULL.
        TechInfo entity = new TechInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TechInfo entity, int offset) {
        // Refreshes all twelve fields of an existing instance from the same columns, overwriting
        // any values it held, with null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContact(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDepartment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuty(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTechlevel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChange_status(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLast_fetch_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChecked(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUserAccount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(TechInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(TechInfo entity) {
        // Returns null for every entity, consistent with the Void key type; the rowId from an
        // insert is not written back either.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Reports entities of this type to AbstractDao as updatable.
        return true;
    }

}
