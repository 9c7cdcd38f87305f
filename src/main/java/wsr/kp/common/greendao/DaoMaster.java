/*
 * Defines the greenDAO schema for this app's SQLite database. The static helpers create or drop
 * every table through each DAO's own static method. The constructor registers the DAO classes so
 * the inherited daoConfigMap holds their configs, and each session is built from that map.
 * OpenHelper and DevOpenHelper tie the schema to Android's SQLiteOpenHelper lifecycle, so the
 * usual order is: open a database through a helper, wrap it in a DaoMaster, then call newSession.
 */
package wsr.kp.common.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to SQLiteOpenHelper and to AbstractDaoMaster, so raising it makes Android call
     * onUpgrade on existing databases; for example, a stored version of 15 against 16 triggers
     * onUpgrade(db, 15, 16).
     */
    public static final int SCHEMA_VERSION = 16;

    /**
     * The ifNotExists flag is forwarded unchanged to every DAO, so one call applies the same
     * existence policy to all tables; onCreate passes false because a brand-new database has no
     * tables yet.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CollectionDao.createTable(db, ifNotExists);
        AtPeopleDao.createTable(db, ifNotExists);
        TopicDao.createTable(db, ifNotExists);
        WebInfoDao.createTable(db, ifNotExists);
        FaultInfoDao.createTable(db, ifNotExists);
        FaultRelationsDataDao.createTable(db, ifNotExists);
        TechInfoDao.createTable(db, ifNotExists);
        BrandInfoDao.createTable(db, ifNotExists);
        FixInfoDao.createTable(db, ifNotExists);
        MessageInfoDao.createTable(db, ifNotExists);
        InspectionItemInfoDao.createTable(db, ifNotExists);
        InspectionMessageInfoDao.createTable(db, ifNotExists);
        BranchListInfoDao.createTable(db, ifNotExists);
        LineFaultListInfoDao.createTable(db, ifNotExists);
        OtherServerListInfoDao.createTable(db, ifNotExists);
        TaskTrunkItemsInfoDao.createTable(db, ifNotExists);
        StandardsTrunkItemsInfoDao.createTable(db, ifNotExists);
        ApprovalTypeAndItemInfoDao.createTable(db, ifNotExists);
        PeriodAlarmCountChartInfoDao.createTable(db, ifNotExists);
        FixImgInfoDao.createTable(db, ifNotExists);
        TuLingMessageInfoDao.createTable(db, ifNotExists);
        CheckOrganizationInfoDao.createTable(db, ifNotExists);
        DistributeTaskInfoDao.createTable(db, ifNotExists);
        ScoringStandardDao.createTable(db, ifNotExists);
        PictureUploadDao.createTable(db, ifNotExists);
        FaultRelationsDataV3Dao.createTable(db, ifNotExists);
        BankBranchInfoDao.createTable(db, ifNotExists);
        AccountOrganizationDao.createTable(db, ifNotExists);
        DisposeInfoDao.createTable(db, ifNotExists);
    }

    /**
     * Mirrors createAllTables table by table, forwarding ifExists unchanged so the caller decides
     * whether dropping an absent table is tolerated.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CollectionDao.dropTable(db, ifExists);
        AtPeopleDao.dropTable(db, ifExists);
        TopicDao.dropTable(db, ifExists);
        WebInfoDao.dropTable(db, ifExists);
        FaultInfoDao.dropTable(db, ifExists);
        FaultRelationsDataDao.dropTable(db, ifExists);
        TechInfoDao.dropTable(db, ifExists);
        BrandInfoDao.dropTable(db, ifExists);
        FixInfoDao.dropTable(db, ifExists);
        MessageInfoDao.dropTable(db, ifExists);
        InspectionItemInfoDao.dropTable(db, ifExists);
        InspectionMessageInfoDao.dropTable(db, ifExists);
        BranchListInfoDao.dropTable(db, ifExists);
        LineFaultListInfoDao.dropTable(db, ifExists);
        OtherServerListInfoDao.dropTable(db, ifExists);
        TaskTrunkItemsInfoDao.dropTable(db, ifExists);
        StandardsTrunkItemsInfoDao.dropTable(db, ifExists);
        ApprovalTypeAndItemInfoDao.dropTable(db, ifExists);
        PeriodAlarmCountChartInfoDao.dropTable(db, ifExists);
        TuLingMessageInfoDao.dropTable(db, ifExists);
        FixImgInfoDao.dropTable(db, ifExists);
        CheckOrganizationInfoDao.dropTable(db, ifExists);
        DistributeTaskInfoDao.dropTable(db, ifExists);
        ScoringStandardDao.dropTable(db, ifExists);
        PictureUploadDao.dropTable(db, ifExists);
        FaultRelationsDataV3Dao.dropTable(db, ifExists);
        BankBranchInfoDao.dropTable(db, ifExists);
        AccountOrganizationDao.dropTable(db, ifExists);
        DisposeInfoDao.dropTable(db, ifExists);
    }

    /**
     * Stays abstract because SQLiteOpenHelper declares onUpgrade abstract, so each concrete helper
     * must decide how a version change is handled.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The version is fixed to SCHEMA_VERSION here rather than taken from callers, keeping
            // the helper and DaoMaster on the same number.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Android calls onCreate only when the database file has no stored version, so
            // creating without an existence check is expected to meet empty storage.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The work below is handed to MigrationHelper, and only the three listed DAO classes
            // are passed to it; no other table is handled in this method.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // 迁移这些表的原有数据，而不是删除所有表
            MigrationHelper.getInstance().migrate(db,
                    TaskTrunkItemsInfoDao.class,
                    ScoringStandardDao.class,
                    PictureUploadDao.class);
        }
    }

    /**
     * Each registerDaoClass call adds that DAO's configuration to daoConfigMap, which both
     * newSession overloads hand to DaoSession, so a DAO is registered here to be reachable from
     * sessions.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CollectionDao.class);
        registerDaoClass(AtPeopleDao.class);
        registerDaoClass(TopicDao.class);
        registerDaoClass(WebInfoDao.class);
        registerDaoClass(FaultInfoDao.class);
        registerDaoClass(FaultRelationsDataDao.class);
        registerDaoClass(TechInfoDao.class);
        registerDaoClass(BrandInfoDao.class);
        registerDaoClass(FixInfoDao.class);
        registerDaoClass(MessageInfoDao.class);
        registerDaoClass(InspectionItemInfoDao.class);
        registerDaoClass(InspectionMessageInfoDao.class);
        registerDaoClass(BranchListInfoDao.class);
        registerDaoClass(LineFaultListInfoDao.class);
        registerDaoClass(OtherServerListInfoDao.class);
        registerDaoClass(StandardsTrunkItemsInfoDao.class);
        registerDaoClass(ApprovalTypeAndItemInfoDao.class);
        registerDaoClass(PeriodAlarmCountChartInfoDao.class);
        registerDaoClass(TaskTrunkItemsInfoDao.class);
        registerDaoClass(TuLingMessageInfoDao.class);
        registerDaoClass(FixImgInfoDao.class);
        registerDaoClass(CheckOrganizationInfoDao.class);
        registerDaoClass(DistributeTaskInfoDao.class);
        registerDaoClass(ScoringStandardDao.class);
        registerDaoClass(PictureUploadDao.class);
        registerDaoClass(FaultRelationsDataV3Dao.class);
        registerDaoClass(BankBranchInfoDao.class);
        registerDaoClass(AccountOrganizationDao.class);
        registerDaoClass(DisposeInfoDao.class);
    }

    /**
     * Uses the Session identity scope, under which entities loaded with the same key in one
     * session share a single cached instance.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the identity scope, for example IdentityScopeType.None to skip entity
     * caching, while sharing the same database and DAO configs.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
