/*
 * Reads and writes FixInfo objects in the FIX_INFO SQLite table through greenDAO's AbstractDao.
 * The column order WX_CODE, PARAMS, USER_ACCOUNT is shared by createTable, bind parameters 1 to 3,
 * cursor offsets 0 to 2 and the Properties ordinals. Changing one without the others puts values
 * in the wrong field. There is no primary key, so the key hooks return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FixInfoDao extends AbstractDao<FixInfo, Void> {

    /**
     * createTable and dropTable repeat this name literally, so a rename must change all three.
     */
    public static final String TABLENAME = "FIX_INFO";

    public FixInfoDao(DaoConfig config) {
        super(config);
    }

    public FixInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With no NOT NULL or UNIQUE constraint, duplicate rows and all-null rows are kept.
        db.execSQL("CREATE TABLE " + constraint + "\"FIX_INFO\" (" + //
                "\"WX_CODE\" TEXT," + // 0: wxCode
                "\"PARAMS\" TEXT," + // 1: params
                "\"USER_ACCOUNT\" TEXT);"); // 2: userAccount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIX_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FixInfo entity) {
        // Clears values left from the previous row, so a null field leaves its column NULL.
        stmt.clearBindings();

        String wxCode = entity.getWxCode();
        if (wxCode != null) {
            stmt.bindString(1, wxCode);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(2, params);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public FixInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, wxCode is read from column 0, params from 1 and userAccount from 2,
        // matching the constructor's parameter order.
        FixInfo entity = new FixInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // wxCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // params
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // userAccount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FixInfo entity, int offset) {
        // Reads the same columns as above but writes them into an existing instance through its
        // setters.
        entity.setWxCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParams(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The insert's row id is dropped because FixInfo has no key field.
     */
    @Override
    protected Void updateKeyAfterInsert(FixInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(FixInfo entity) {
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity FixInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property WxCode = new Property(0, String.class, "wxCode", false, "WX_CODE");
        public final static Property Params = new Property(1, String.class, "params", false, "PARAMS");
        public final static Property UserAccount = new Property(2, String.class, "userAccount", false, "USER_ACCOUNT");
    }

}
