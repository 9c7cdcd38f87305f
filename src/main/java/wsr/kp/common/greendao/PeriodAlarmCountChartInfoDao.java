/*
 * Maps PeriodAlarmCountChartInfo objects to and from the PERIOD_ALARM_COUNT_CHART_INFO SQLite
 * table through greenDAO's AbstractDao. createTable and dropTable manage the schema, bindValues
 * writes an entity into a prepared statement, and the two readEntity methods build or refill
 * entities from cursor rows. The table has no primary key, so the key type is Void and every key
 * hook returns null. Column position is the shared contract here: the Properties ordinals, the
 * CREATE TABLE column order, the bind indices and the cursor offsets must all line up.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PERIOD_ALARM_COUNT_CHART_INFO".
 */
public class PeriodAlarmCountChartInfoDao extends AbstractDao<PeriodAlarmCountChartInfo, Void> {

    public static final String TABLENAME = "PERIOD_ALARM_COUNT_CHART_INFO";

    /**
     * Properties of entity PeriodAlarmCountChartInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 corresponds to cursor column offset+0 and statement bind index 1, so adding or
         * reordering a property means shifting all four places together.
         */
        public final static Property RegionId = new Property(0, Integer.class, "regionId", false, "REGION_ID");
        public final static Property RegionName = new Property(1, String.class, "regionName", false, "REGION_NAME");
        public final static Property Children = new Property(2, String.class, "children", false, "CHILDREN");
        public final static Property UserAccount = new Property(3, String.class, "userAccount", false, "USER_ACCOUNT");
    }


    public PeriodAlarmCountChartInfoDao(DaoConfig config) {
        super(config);
    }

    public PeriodAlarmCountChartInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS
        // "PERIOD_ALARM_COUNT_CHART_INFO" (...) and does nothing when the table already exists.
        // With false, SQLite raises an error for an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERIOD_ALARM_COUNT_CHART_INFO\" (" + //
                "\"REGION_ID\" INTEGER," + // 0: regionId
                "\"REGION_NAME\" TEXT," + // 1: regionName
                "\"CHILDREN\" TEXT," + // 2: children
                "\"USER_ACCOUNT\" TEXT);"); // 3: userAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERIOD_ALARM_COUNT_CHART_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PeriodAlarmCountChartInfo entity) {
        // A null field skips its bind below, so clearing first is what leaves that parameter as
        // SQL NULL instead of a value bound earlier on this statement.
        stmt.clearBindings();

        Integer regionId = entity.getRegionId();
        if (regionId != null) {
            // Bind indices are 1-based, so regionId (property 0) goes to index 1.
            stmt.bindLong(1, regionId);
        }

        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(2, regionName);
        }

        String children = entity.getChildren();
        if (children != null) {
            stmt.bindString(3, children);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(4, userAccount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public PeriodAlarmCountChartInfo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getInt cannot return null; without the
        // check, a NULL REGION_ID would come back as a number.
        PeriodAlarmCountChartInfo entity = new PeriodAlarmCountChartInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PeriodAlarmCountChartInfo entity, int offset) {
        // Refills an existing instance in place from the same column layout, overwriting every
        // field, including fields whose column is NULL.
        entity.setRegionId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setRegionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildren(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(PeriodAlarmCountChartInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(PeriodAlarmCountChartInfo entity) {
        // Always null because the entity has no key column. Rows can only be found by queries on
        // Properties, not by key lookups.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
