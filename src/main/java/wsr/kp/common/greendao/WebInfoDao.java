/*
 * Maps WebInfo objects to the WEB_INFO table through greenDAO's AbstractDao, with no primary key.
 * Properties, createTable, bindValues and both readEntity methods share one column order, ordinals
 * 0 to 6, which must change together. customid and servicetype are stored as INTEGER through
 * bindLong and read back with getInt, and the other five fields are TEXT. Because the key type is
 * Void, readKey, getKey and updateKeyAfterInsert all return null.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class WebInfoDao extends AbstractDao<WebInfo, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "WEB_INFO";

    public static class Properties {
        /**
         * The ordinal is the offset added to the cursor position in readEntity, and false marks
         * the column as not a key.
         */
        public final static Property Customid = new Property(0, Integer.class, "customid", false, "CUSTOMID");
        public final static Property Lastfetchtime = new Property(1, String.class, "lastfetchtime", false, "LASTFETCHTIME");
        public final static Property Customname = new Property(2, String.class, "customname", false, "CUSTOMNAME");
        public final static Property Customtype = new Property(3, String.class, "customtype", false, "CUSTOMTYPE");
        public final static Property Servicetype = new Property(4, Integer.class, "servicetype", false, "SERVICETYPE");
        public final static Property Servicename = new Property(5, String.class, "servicename", false, "SERVICENAME");
        public final static Property UserAccount = new Property(6, String.class, "userAccount", false, "USER_ACCOUNT");
    }

    public WebInfoDao(DaoConfig config) {
        super(config);
    }

    public WebInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true allows creation to run again on a database that already has the table
        // without an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no primary key and there are no constraints, so duplicate rows for the same
        // customid and userAccount can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_INFO\" (" +
                "\"CUSTOMID\" INTEGER," + // 0: customid
                "\"LASTFETCHTIME\" TEXT," + // 1: lastfetchtime
                "\"CUSTOMNAME\" TEXT," + // 2: customname
                "\"CUSTOMTYPE\" TEXT," + // 3: customtype
                "\"SERVICETYPE\" INTEGER," + // 4: servicetype
                "\"SERVICENAME\" TEXT," + // 5: servicename
                "\"USER_ACCOUNT\" TEXT);"); // 6: userAccount
    }

    /**
     * With ifExists false, dropping a missing table makes execSQL throw an SQLException.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WebInfo entity) {
        // Clears every binding first, so a null field skipped below is written as NULL instead of
        // keeping an earlier entity's value if the statement is reused.
        stmt.clearBindings();

        Integer customid = entity.getCustomid();
        if (customid != null) {
            // Statement positions are 1-based, so ordinal 0 binds at position 1. The Integer is
            // widened to long for bindLong and narrowed again with getInt when read.
            stmt.bindLong(1, customid);
        }

        String lastfetchtime = entity.getLastfetchtime();
        if (lastfetchtime != null) {
            stmt.bindString(2, lastfetchtime);
        }

        String customname = entity.getCustomname();
        if (customname != null) {
            stmt.bindString(3, customname);
        }

        String customtype = entity.getCustomtype();
        if (customtype != null) {
            stmt.bindString(4, customtype);
        }

        Integer servicetype = entity.getServicetype();
        if (servicetype != null) {
            stmt.bindLong(5, servicetype);
        }

        String servicename = entity.getServicename();
        if (servicename != null) {
            stmt.bindString(6, servicename);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(7, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for every row.
        return null;
    }


    /** @inheritdoc */
    @Override
    public WebInfo readEntity(Cursor cursor, int offset) {
        // Column offset+i holds the field with ordinal i; for example, with offset 0, servicetype
        // is cursor column 4. SQL NULL becomes a Java null rather than 0.
        WebInfo entity = new WebInfo(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // customid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastfetchtime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customtype
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // servicetype
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // servicename
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userAccount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebInfo entity, int offset) {
        // Overwrites all seven fields of an existing instance, using the same ordinals as the
        // constructor path above.
        entity.setCustomid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setLastfetchtime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomtype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServicetype(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setServicename(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(WebInfo entity, long rowId) {
        // The SQLite row id is discarded, so an inserted WebInfo is left without a key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(WebInfo entity) {
        // Always null, because WebInfo has no key field.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows updates, although with a Void key no row can be addressed by key.
        return true;
    }
    
}
