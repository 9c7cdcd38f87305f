/*
 * Maps DisposeInfo objects to the six-column DISPOSE_INFO table for greenDAO. bindValues writes
 * the text and integer fields into a statement by position, and readEntity rebuilds or refills an
 * entity from a cursor at the same positions, with createTable defining that shared order. No
 * column is a primary key, so the key type is Void and readKey, getKey and updateKeyAfterInsert
 * return null. The table does not keep rows with the same user, item and document ids unique.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DISPOSE_INFO".
 */
public class DisposeInfoDao extends AbstractDao<DisposeInfo, Void> {

    public static final String TABLENAME = "DISPOSE_INFO";

    /**
     * Properties of entity DisposeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        /**
         * Ordinals run from 0 for userAccount to 5 for faultDesc. bindValues uses each ordinal
         * plus one, and readEntity uses offset plus the ordinal.
         */
        public final static Property InspectionItemId = new Property(1, Integer.class, "inspectionItemId", false, "INSPECTION_ITEM_ID");
        public final static Property InspectionDocumentId = new Property(2, Integer.class, "inspectionDocumentId", false, "INSPECTION_DOCUMENT_ID");
        public final static Property IsDeal = new Property(3, Integer.class, "isDeal", false, "IS_DEAL");
        public final static Property IsQualified = new Property(4, Integer.class, "isQualified", false, "IS_QUALIFIED");
        public final static Property FaultDesc = new Property(5, String.class, "faultDesc", false, "FAULT_DESC");
    }


    public DisposeInfoDao(DaoConfig config) {
        super(config);
    }

    public DisposeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISPOSE_INFO\" (" + //
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"INSPECTION_ITEM_ID\" INTEGER," + // 1: inspectionItemId
                "\"INSPECTION_DOCUMENT_ID\" INTEGER," + // 2: inspectionDocumentId
                "\"IS_DEAL\" INTEGER," + // 3: isDeal
                "\"IS_QUALIFIED\" INTEGER," + // 4: isQualified
                "\"FAULT_DESC\" TEXT);"); // 5: faultDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISPOSE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DisposeInfo entity) {
        // Drops bindings from any earlier entity, so a null field skipped below is written as
        // NULL.
        stmt.clearBindings();

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            // userAccount is ordinal 0 and so binds at index 1. The integer fields follow at
            // indexes 2 to 5 through bindLong.
            stmt.bindString(1, userAccount);
        }

        Integer inspectionItemId = entity.getInspectionItemId();
        if (inspectionItemId != null) {
            stmt.bindLong(2, inspectionItemId);
        }

        Integer inspectionDocumentId = entity.getInspectionDocumentId();
        if (inspectionDocumentId != null) {
            stmt.bindLong(3, inspectionDocumentId);
        }

        Integer isDeal = entity.getIsDeal();
        if (isDeal != null) {
            // The flag is written as given: an Integer such as 2 is stored unchanged, since
            // nothing here limits it to 0 or 1.
            stmt.bindLong(4, isDeal);
        }

        Integer isQualified = entity.getIsQualified();
        if (isQualified != null) {
            stmt.bindLong(5, isQualified);
        }

        String faultDesc = entity.getFaultDesc();
        if (faultDesc != null) {
            stmt.bindString(6, faultDesc);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because no column holds a key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public DisposeInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, userAccount is column 0, the four integers are columns 1 to 4, and
        // faultDesc is column 5. isNull keeps a NULL column as a null field.
        DisposeInfo entity = new DisposeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DisposeInfo entity, int offset) {
        // Same column mapping as the constructor form, written into an existing entity.
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInspectionItemId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInspectionDocumentId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIsDeal(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsQualified(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFaultDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(DisposeInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(DisposeInfo entity) {
        // With no key column, there is no key to return.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
