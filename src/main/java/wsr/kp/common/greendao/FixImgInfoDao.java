/*
 * Reads and writes FixImgInfo objects in the three-column FIX_IMG_INFO SQLite table through
 * greenDAO's AbstractDao. The column order USER_ACCOUNT, WX_CODE, IMG_URL is repeated in four
 * places that must stay aligned: createTable, bindValues parameters 1 to 3, readEntity offsets 0
 * to 2 and the Properties ordinals. There is no primary key, so the key hooks return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FixImgInfoDao extends AbstractDao<FixImgInfo, Void> {

    /**
     * createTable and dropTable also write out this name literally.
     */
    public static final String TABLENAME = "FIX_IMG_INFO";

    public FixImgInfoDao(DaoConfig config) {
        super(config);
    }

    public FixImgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are no constraints, so the same account, code and URL can be stored more than
        // once.
        db.execSQL("CREATE TABLE " + constraint + "\"FIX_IMG_INFO\" (" + //
                "\"USER_ACCOUNT\" TEXT," + // 0: userAccount
                "\"WX_CODE\" TEXT," + // 1: wxCode
                "\"IMG_URL\" TEXT);"); // 2: img_url
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIX_IMG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FixImgInfo entity) {
        // Resets all three parameters to NULL first, so a null field does not reuse the value
        // bound for the previous row.
        stmt.clearBindings();

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(1, userAccount);
        }

        String wxCode = entity.getWxCode();
        if (wxCode != null) {
            stmt.bindString(2, wxCode);
        }

        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(3, img_url);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public FixImgInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order: with offset 0, userAccount comes from column 0
        // and img_url from column 2. A NULL column becomes null rather than a string.
        FixImgInfo entity = new FixImgInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userAccount
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wxCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // img_url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FixImgInfo entity, int offset) {
        entity.setUserAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setWxCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The row id is discarded because there is no key field.
     */
    @Override
    protected Void updateKeyAfterInsert(FixImgInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(FixImgInfo entity) {
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity FixImgInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the readEntity offset and is one less than the bind index.
         */
        public final static Property UserAccount = new Property(0, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property WxCode = new Property(1, String.class, "wxCode", false, "WX_CODE");
        public final static Property Img_url = new Property(2, String.class, "img_url", false, "IMG_URL");
    }

}
