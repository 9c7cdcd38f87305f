/*
 * migrate runs three steps in a fixed order. It first saves each listed DAO's table as a _TEMP
 * copy, then has DaoMaster drop and recreate the tables, then copies the shared columns back. The
 * copies must exist before the drop and the new tables before the restore, or rows are lost or
 * have nowhere to go.
 */
package wsr.kp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Schema upgrade that keeps the rows of the given tables: they are copied to temp tables, all
 * tables are dropped and created anew, and the columns that still exist are copied back.
 */
public class MigrationHelper {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        generateTempTables(db, daoClasses);
        // Only tables of the listed DAO classes get a temp copy, so rows in any other table
        // dropped here are not restored.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        restoreData(db, daoClasses);
    }

    private void generateTempTables(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            // A DAO whose table does not exist yet has no rows to save and gets no temp table.
            if (!tableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + "_TEMP";
            // A leftover table of the same name would make the following CREATE TABLE fail.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // CREATE TABLE AS SELECT copies rows and column names but not keys or constraints,
            // which is enough for a staging copy.
            db.execSQL("CREATE TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
    }

    private void restoreData(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            if (!tableExists(db, tempTableName)) {
                continue;
            }
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            // Keeps only columns present in both tables, in new-schema order. Example: if the temp
            // table lacks FAULT_DES, that column is left out of the INSERT and restored rows hold
            // NULL there, while a column found only in the old table is discarded.
            for (String column : daoConfig.allColumns) {
                if (oldColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // With no shared column there is nothing to insert, but the temp table is still
            // dropped below.
            if (columns.size() > 0) {
                String columnSql = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSql + ") SELECT " + columnSql
                        + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    private boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            // COUNT(*) always returns one row, so moveToFirst succeeds and the count decides; the
            // finally closes the cursor on every path.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private List<String> getColumns(SQLiteDatabase db, String tableName) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
