/*
 * Maps AccountOrganization objects to rows of the ACCOUNT_ORGANIZATION SQLite table through
 * greenDAO's AbstractDao. The static createTable and dropTable manage the schema, and the
 * Properties ordinals fix one column order that both bindValues (entity to statement) and the
 * readEntity pair (cursor to entity) must follow. The entity has no primary key: the key type is
 * Void and every key method returns null. Adding or reordering a column therefore means changing
 * Properties, createTable, bindValues and both readEntity methods together.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class AccountOrganizationDao extends AbstractDao<AccountOrganization, Void> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ACCOUNT_ORGANIZATION";

    /**
     * Properties of entity AccountOrganization.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the column order in createTable and the cursor offsets in
         * readEntity; the false flag marks no property as the primary key.
         */
        public final static Property OrganizationId = new Property(0, Long.class, "organizationId", false, "ORGANIZATION_ID");
        public final static Property HasSon = new Property(1, Integer.class, "hasSon", false, "HAS_SON");
        public final static Property UserAccount = new Property(2, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property OrganizationName = new Property(3, String.class, "organizationName", false, "ORGANIZATION_NAME");
        public final static Property ResponsiblePerson = new Property(4, String.class, "responsiblePerson", false, "RESPONSIBLE_PERSON");
        public final static Property ResponsiblePersonTel = new Property(5, String.class, "responsiblePersonTel", false, "RESPONSIBLE_PERSON_TEL");
        public final static Property ResponsiblePersonId = new Property(6, Integer.class, "responsiblePersonId", false, "RESPONSIBLE_PERSON_ID");
    }


    public AccountOrganizationDao(DaoConfig config) {
        super(config);
    }

    public AccountOrganizationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared PRIMARY KEY, UNIQUE or NOT NULL, so the table accepts duplicate
        // rows and null in every column.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_ORGANIZATION\" (" +
                "\"ORGANIZATION_ID\" INTEGER," + // 0: organizationId
                "\"HAS_SON\" INTEGER," + // 1: hasSon
                "\"USER_ACCOUNT\" TEXT," + // 2: userAccount
                "\"ORGANIZATION_NAME\" TEXT," + // 3: organizationName
                "\"RESPONSIBLE_PERSON\" TEXT," + // 4: responsiblePerson
                "\"RESPONSIBLE_PERSON_TEL\" TEXT," + // 5: responsiblePersonTel
                "\"RESPONSIBLE_PERSON_ID\" INTEGER);"); // 6: responsiblePersonId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_ORGANIZATION\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, AccountOrganization entity) {
        // Clears the previous bindings first, so a reused statement does not keep an older
        // entity's value in a slot this entity leaves null; an unbound slot is written as SQL
        // NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based, one above the Property ordinal: organizationId has ordinal 0
        // and binds at 1, responsiblePersonId has ordinal 6 and binds at 7.
        Long organizationId = entity.getOrganizationId();
        if (organizationId != null) {
            stmt.bindLong(1, organizationId);
        }

        Integer hasSon = entity.getHasSon();
        if (hasSon != null) {
            // The Integer is unboxed and widened to long for bindLong; the cursor side reads it
            // back with getInt.
            stmt.bindLong(2, hasSon);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }

        String organizationName = entity.getOrganizationName();
        if (organizationName != null) {
            stmt.bindString(4, organizationName);
        }

        String responsiblePerson = entity.getResponsiblePerson();
        if (responsiblePerson != null) {
            stmt.bindString(5, responsiblePerson);
        }

        String responsiblePersonTel = entity.getResponsiblePersonTel();
        if (responsiblePersonTel != null) {
            stmt.bindString(6, responsiblePersonTel);
        }

        Integer responsiblePersonId = entity.getResponsiblePersonId();
        if (responsiblePersonId != null) {
            stmt.bindLong(7, responsiblePersonId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read and null is returned.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public AccountOrganization readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so column offset+k
        // holds property k; with offset 0, hasSon comes from column 1. The isNull checks keep SQL
        // NULL as Java null instead of turning it into 0 or an empty value.
        AccountOrganization entity = new AccountOrganization(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // organizationId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // hasSon
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userAccount
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // organizationName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // responsiblePerson
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // responsiblePersonTel
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // responsiblePersonId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AccountOrganization entity, int offset) {
        // Same column mapping as the constructor form, but it overwrites every field of an
        // existing instance, setting null where the column is NULL.
        entity.setOrganizationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHasSon(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrganizationName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResponsiblePerson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResponsiblePersonTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponsiblePersonId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Void updateKeyAfterInsert(AccountOrganization entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(AccountOrganization entity) {
        // Always null, so the framework has no key to tell one AccountOrganization row from
        // another.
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
