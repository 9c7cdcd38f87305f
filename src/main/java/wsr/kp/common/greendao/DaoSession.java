/*
 * Builds one greenDAO session over a single SQLiteDatabase and holds one DAO per stored entity
 * type. The constructor reads a shared map of per-DAO configurations and clones each entry, so
 * this session gets its own identity scope of the requested type. It then builds each DAO from its
 * clone and this session. Last, it registers each DAO under its entity class, so the inherited
 * session methods can find a DAO from an entity's class. The configs and DAOs sit in final fields
 * for the session's lifetime; clear() empties the entity caches, and the getters hand out the DAOs
 * and their configs.
 */
package wsr.kp.common.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Unchecked warnings are suppressed for the whole class, so any unchecked cast added to it later
 * will also compile without a warning.
 */
@SuppressWarnings("unchecked")
public class DaoSession extends AbstractDaoSession {

    /**
     * Holds one cloned config per DAO, owned by this session. Each clone carries this session's
     * own identity scope, so two sessions built from the same map keep separate entity caches even
     * though they share table and column metadata.
     */
    private final DaoConfig collectionDaoConfig;
    private final DaoConfig atPeopleDaoConfig;
    private final DaoConfig topicDaoConfig;
    private final DaoConfig webInfoDaoConfig;
    private final DaoConfig fixImgInfoDaoConfig;
    private final DaoConfig faultInfoDaoConfig;
    private final DaoConfig faultRelationsDataDaoConfig;
    private final DaoConfig techInfoDaoConfig;
    private final DaoConfig brandInfoDaoConfig;
    private final DaoConfig fixInfoDaoConfig;
    private final DaoConfig messageInfoDaoConfig;
    private final DaoConfig inspectionItemInfoDaoConfig;
    private final DaoConfig inspectionMessageInfoDaoConfig;
    private final DaoConfig branchListInfoDaoConfig;
    private final DaoConfig lineFaultListInfoDaoConfig;
    private final DaoConfig otherServerListInfoDaoConfig;
    private final DaoConfig standardsTrunkItemsInfoDaoConfig;
    private final DaoConfig approvalTypeAndItemInfoDaoConfig;
    private final DaoConfig periodAlarmCountChartInfoDaoConfig;
    private final DaoConfig taskTrunkItemsInfoDaoConfig;
    private final DaoConfig tuLingMessageInfoDaoConfig;
    private final DaoConfig checkOrganizationInfoDaoConfig;
    private final DaoConfig distributeTaskInfoDaoConfig;
    private final DaoConfig scoringStandardDaoConfig;
    private final DaoConfig pictureUploadDaoConfig;
    private final DaoConfig faultRelationsDataV3DaoConfig;
    private final DaoConfig bankBranckDaoConfig;
    private final DaoConfig accountOrganizationDaoConfig;
    private final DaoConfig disposeInfoDaoConfig;

    /**
     * These DAOs are created once in the constructor and never replaced. Each is built from the
     * matching config field above and keeps this session as its owner, so the getters always
     * return the same instance.
     */
    private final CollectionDao collectionDao;
    private final AtPeopleDao atPeopleDao;
    private final TopicDao topicDao;
    private final WebInfoDao webInfoDao;
    private final FaultInfoDao faultInfoDao;
    private final FaultRelationsDataDao faultRelationsDataDao;
    private final TechInfoDao techInfoDao;
    private final BrandInfoDao brandInfoDao;
    private final FixInfoDao fixInfoDao;
    private final MessageInfoDao messageInfoDao;
    private final InspectionItemInfoDao inspectionItemInfoDao;
    private final InspectionMessageInfoDao inspectionMessageInfoDao;
    private final BranchListInfoDao branchListInfoDao;
    private final LineFaultListInfoDao lineFaultListInfoDao;
    private final OtherServerListInfoDao otherServerListInfoDao;
    private final TaskTrunkItemsInfoDao taskTrunkItemsInfoDao;
    private final StandardsTrunkItemsInfoDao standardsTrunkItemsInfoDao;
    private final ApprovalTypeAndItemInfoDao approvalTypeAndItemInfoDao;
    private final PeriodAlarmCountChartInfoDao periodAlarmCountChartInfoDao;
    private final TuLingMessageInfoDao tuLingMessageInfoDao;
    private final FixImgInfoDao fixImgInfoDao;
    private final CheckOrganizationInfoDao checkOrganizationInfoDao;
    private final DistributeTaskInfoDao distributeTaskInfoDao;
    private final ScoringStandardDao scoringStandardDao;
    private final PictureUploadDao pictureUploadDao;
    private final FaultRelationsDataV3Dao faultRelationsDataV3Dao;
    private final BankBranchInfoDao bankBranchInfoDao;
    private final AccountOrganizationDao accountOrganizationDao;
    private final DisposeInfoDao disposeInfoDao;

    /**
     * Expects daoConfigMap to hold a config for every DAO class looked up below. A missing entry
     * makes get return null, the clone call then throws a NullPointerException, and no session is
     * built. The same type goes to every clone: IdentityScopeType.Session gives each config an
     * entity cache, while None gives it none.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands db to the greenDAO base session, which uses it for session-level work such as
        // running transactions.
        super(db);

        // The map is shared by every session built from it. Calling initIdentityScope on the
        // original would therefore put one cache into all of them; the clone gets its own scope
        // and keeps the original's table metadata.
        collectionDaoConfig = daoConfigMap.get(CollectionDao.class).clone();
        // Must run before this config is passed to its DAO below. A greenDAO DAO reads the
        // identity scope from its config when it is constructed, so a scope set later would not
        // reach the DAO.
        collectionDaoConfig.initIdentityScope(type);

        atPeopleDaoConfig = daoConfigMap.get(AtPeopleDao.class).clone();
        atPeopleDaoConfig.initIdentityScope(type);

        topicDaoConfig = daoConfigMap.get(TopicDao.class).clone();
        topicDaoConfig.initIdentityScope(type);

        webInfoDaoConfig = daoConfigMap.get(WebInfoDao.class).clone();
        webInfoDaoConfig.initIdentityScope(type);

        // FixImgInfo's config is set up here, ahead of FaultInfo, while its DAO is created and
        // registered further down. The order of these config pairs among themselves does not
        // matter; what matters is that each config is scoped before its DAO is constructed.
        fixImgInfoDaoConfig = daoConfigMap.get(FixImgInfoDao.class).clone();
        fixImgInfoDaoConfig.initIdentityScope(type);
        faultInfoDaoConfig = daoConfigMap.get(FaultInfoDao.class).clone();
        faultInfoDaoConfig.initIdentityScope(type);

        // FaultRelationsData and FaultRelationsDataV3 (below) have separate configs and DAOs.
        // Their entity types therefore keep separate caches and are cleared independently.
        faultRelationsDataDaoConfig = daoConfigMap.get(FaultRelationsDataDao.class).clone();
        faultRelationsDataDaoConfig.initIdentityScope(type);

        techInfoDaoConfig = daoConfigMap.get(TechInfoDao.class).clone();
        techInfoDaoConfig.initIdentityScope(type);

        brandInfoDaoConfig = daoConfigMap.get(BrandInfoDao.class).clone();
        brandInfoDaoConfig.initIdentityScope(type);

        fixInfoDaoConfig = daoConfigMap.get(FixInfoDao.class).clone();
        fixInfoDaoConfig.initIdentityScope(type);

        messageInfoDaoConfig = daoConfigMap.get(MessageInfoDao.class).clone();
        messageInfoDaoConfig.initIdentityScope(type);

        inspectionItemInfoDaoConfig = daoConfigMap.get(InspectionItemInfoDao.class).clone();
        inspectionItemInfoDaoConfig.initIdentityScope(type);

        inspectionMessageInfoDaoConfig = daoConfigMap.get(InspectionMessageInfoDao.class).clone();
        inspectionMessageInfoDaoConfig.initIdentityScope(type);

        branchListInfoDaoConfig = daoConfigMap.get(BranchListInfoDao.class).clone();
        branchListInfoDaoConfig.initIdentityScope(type);

        lineFaultListInfoDaoConfig = daoConfigMap.get(LineFaultListInfoDao.class).clone();
        lineFaultListInfoDaoConfig.initIdentityScope(type);

        otherServerListInfoDaoConfig = daoConfigMap.get(OtherServerListInfoDao.class).clone();
        otherServerListInfoDaoConfig.initIdentityScope(type);

        standardsTrunkItemsInfoDaoConfig = daoConfigMap.get(StandardsTrunkItemsInfoDao.class).clone();
        standardsTrunkItemsInfoDaoConfig.initIdentityScope(type);

        approvalTypeAndItemInfoDaoConfig = daoConfigMap.get(ApprovalTypeAndItemInfoDao.class).clone();
        approvalTypeAndItemInfoDaoConfig.initIdentityScope(type);

        periodAlarmCountChartInfoDaoConfig = daoConfigMap.get(PeriodAlarmCountChartInfoDao.class).clone();
        periodAlarmCountChartInfoDaoConfig.initIdentityScope(type);

        taskTrunkItemsInfoDaoConfig = daoConfigMap.get(TaskTrunkItemsInfoDao.class).clone();
        taskTrunkItemsInfoDaoConfig.initIdentityScope(type);

        tuLingMessageInfoDaoConfig = daoConfigMap.get(TuLingMessageInfoDao.class).clone();
        tuLingMessageInfoDaoConfig.initIdentityScope(type);

        checkOrganizationInfoDaoConfig = daoConfigMap.get(CheckOrganizationInfoDao.class).clone();
        checkOrganizationInfoDaoConfig.initIdentityScope(type);

        distributeTaskInfoDaoConfig = daoConfigMap.get(DistributeTaskInfoDao.class).clone();
        distributeTaskInfoDaoConfig.initIdentityScope(type);

        scoringStandardDaoConfig = daoConfigMap.get(ScoringStandardDao.class).clone();
        scoringStandardDaoConfig.initIdentityScope(type);

        pictureUploadDaoConfig = daoConfigMap.get(PictureUploadDao.class).clone();
        pictureUploadDaoConfig.initIdentityScope(type);

        faultRelationsDataV3DaoConfig = daoConfigMap.get(FaultRelationsDataV3Dao.class).clone();
        faultRelationsDataV3DaoConfig.initIdentityScope(type);
        // The field bankBranckDaoConfig holds the config looked up under BankBranchInfoDao.class.
        // That same object is what BankBranchInfoDao receives below, so the two names refer to one
        // pairing.
        bankBranckDaoConfig = daoConfigMap.get(BankBranchInfoDao.class).clone();
        bankBranckDaoConfig.initIdentityScope(type);

        accountOrganizationDaoConfig = daoConfigMap.get(AccountOrganizationDao.class).clone();
        accountOrganizationDaoConfig.initIdentityScope(type);

        disposeInfoDaoConfig = daoConfigMap.get(DisposeInfoDao.class).clone();
        disposeInfoDaoConfig.initIdentityScope(type);

        // Each DAO gets its own scoped clone plus this session. Because the clone comes from this
        // session, loads through the DAO are cached in this session only and are not seen by other
        // sessions.
        collectionDao = new CollectionDao(collectionDaoConfig, this);
        atPeopleDao = new AtPeopleDao(atPeopleDaoConfig, this);
        topicDao = new TopicDao(topicDaoConfig, this);
        webInfoDao = new WebInfoDao(webInfoDaoConfig, this);
        faultInfoDao = new FaultInfoDao(faultInfoDaoConfig, this);
        faultRelationsDataDao = new FaultRelationsDataDao(faultRelationsDataDaoConfig, this);
        techInfoDao = new TechInfoDao(techInfoDaoConfig, this);
        brandInfoDao = new BrandInfoDao(brandInfoDaoConfig, this);
        fixInfoDao = new FixInfoDao(fixInfoDaoConfig, this);
        messageInfoDao = new MessageInfoDao(messageInfoDaoConfig, this);
        inspectionItemInfoDao = new InspectionItemInfoDao(inspectionItemInfoDaoConfig, this);
        inspectionMessageInfoDao = new InspectionMessageInfoDao(inspectionMessageInfoDaoConfig, this);
        branchListInfoDao = new BranchListInfoDao(branchListInfoDaoConfig, this);
        lineFaultListInfoDao = new LineFaultListInfoDao(lineFaultListInfoDaoConfig, this);
        otherServerListInfoDao = new OtherServerListInfoDao(otherServerListInfoDaoConfig, this);
        taskTrunkItemsInfoDao = new TaskTrunkItemsInfoDao(taskTrunkItemsInfoDaoConfig, this);
        standardsTrunkItemsInfoDao = new StandardsTrunkItemsInfoDao(standardsTrunkItemsInfoDaoConfig, this);
        approvalTypeAndItemInfoDao = new ApprovalTypeAndItemInfoDao(approvalTypeAndItemInfoDaoConfig, this);
        periodAlarmCountChartInfoDao = new PeriodAlarmCountChartInfoDao(periodAlarmCountChartInfoDaoConfig, this);
        tuLingMessageInfoDao = new TuLingMessageInfoDao(tuLingMessageInfoDaoConfig, this);
        fixImgInfoDao = new FixImgInfoDao(fixImgInfoDaoConfig, this);
        checkOrganizationInfoDao = new CheckOrganizationInfoDao(checkOrganizationInfoDaoConfig, this);
        distributeTaskInfoDao = new DistributeTaskInfoDao(distributeTaskInfoDaoConfig, this);
        scoringStandardDao = new ScoringStandardDao(scoringStandardDaoConfig, this);
        pictureUploadDao = new PictureUploadDao(pictureUploadDaoConfig, this);
        faultRelationsDataV3Dao = new FaultRelationsDataV3Dao(faultRelationsDataV3DaoConfig, this);
        // The DAO field and its config field have different names here. This constructor call is
        // what ties bankBranckDaoConfig to bankBranchInfoDao.
        bankBranchInfoDao = new BankBranchInfoDao(bankBranckDaoConfig, this);
        accountOrganizationDao = new AccountOrganizationDao(accountOrganizationDaoConfig, this);
        disposeInfoDao = new DisposeInfoDao(disposeInfoDaoConfig, this);

        // registerDao maps an entity class to its DAO inside the base session. The inherited
        // insert, load, update, delete and queryBuilder calls use that map to pick a DAO from the
        // entity's class. An entity class that has no entry here makes those session calls throw,
        // even though its DAO getter still works.
        registerDao(Collection.class, collectionDao);
        registerDao(AtPeople.class, atPeopleDao);
        registerDao(Topic.class, topicDao);
        registerDao(WebInfo.class, webInfoDao);
        registerDao(FaultInfo.class, faultInfoDao);
        registerDao(FaultRelationsData.class, faultRelationsDataDao);
        registerDao(TechInfo.class, techInfoDao);
        registerDao(BrandInfo.class, brandInfoDao);
        registerDao(FixInfo.class, fixInfoDao);
        registerDao(MessageInfo.class, messageInfoDao);
        registerDao(InspectionItemInfo.class, inspectionItemInfoDao);
        registerDao(InspectionMessageInfo.class, inspectionMessageInfoDao);
        registerDao(BranchListInfo.class, branchListInfoDao);
        registerDao(LineFaultListInfo.class, lineFaultListInfoDao);
        registerDao(OtherServerListInfo.class, otherServerListInfoDao);
        registerDao(TaskTrunkItemsInfo.class, taskTrunkItemsInfoDao);
        registerDao(StandardsTrunkItemsInfo.class, standardsTrunkItemsInfoDao);
        registerDao(ApprovalTypeAndItemInfo.class, approvalTypeAndItemInfoDao);
        registerDao(PeriodAlarmCountChartInfo.class, periodAlarmCountChartInfoDao);
        registerDao(TaskTrunkItemsInfo.class, taskTrunkItemsInfoDao);
        registerDao(TuLingMessageInfo.class, tuLingMessageInfoDao);
        registerDao(FixImgInfo.class, fixImgInfoDao);
        registerDao(CheckOrganizationInfo.class, checkOrganizationInfoDao);
        registerDao(DistributeTaskInfo.class, distributeTaskInfoDao);
        registerDao(ScoringStandard.class, scoringStandardDao);
        registerDao(PictureUpload.class, pictureUploadDao);
        registerDao(FaultRelationsDataV3.class, faultRelationsDataV3Dao);
        registerDao(BankBranchInfo.class, bankBranchInfoDao);
        registerDao(AccountOrganization.class, accountOrganizationDao);
        registerDao(DisposeInfo.class, disposeInfoDao);
    }

    /**
     * Empties the identity scope of the configs listed and drops their cached entities. The next
     * load then reads rows from the database again, and entity objects handed out earlier are no
     * longer the ones returned. This is needed after tables change outside these DAOs, for example
     * through raw SQL. Each getIdentityScope() result is dereferenced, so this relies on the
     * session having been built with a scope type that creates scopes.
     */
    public void clear() {
        collectionDaoConfig.getIdentityScope().clear();
        atPeopleDaoConfig.getIdentityScope().clear();
        topicDaoConfig.getIdentityScope().clear();
        webInfoDaoConfig.getIdentityScope().clear();
        faultInfoDaoConfig.getIdentityScope().clear();
        faultRelationsDataDaoConfig.getIdentityScope().clear();
        techInfoDaoConfig.getIdentityScope().clear();
        brandInfoDaoConfig.getIdentityScope().clear();
        fixInfoDaoConfig.getIdentityScope().clear();
        messageInfoDaoConfig.getIdentityScope().clear();
        inspectionItemInfoDaoConfig.getIdentityScope().clear();
        inspectionMessageInfoDaoConfig.getIdentityScope().clear();
        branchListInfoDaoConfig.getIdentityScope().clear();
        lineFaultListInfoDaoConfig.getIdentityScope().clear();
        otherServerListInfoDaoConfig.getIdentityScope().clear();
        taskTrunkItemsInfoDaoConfig.getIdentityScope().clear();
        standardsTrunkItemsInfoDaoConfig.getIdentityScope().clear();
        approvalTypeAndItemInfoDaoConfig.getIdentityScope().clear();
        periodAlarmCountChartInfoDaoConfig.getIdentityScope().clear();
        taskTrunkItemsInfoDaoConfig.getIdentityScope().clear();
        tuLingMessageInfoDaoConfig.getIdentityScope().clear();
        fixImgInfoDaoConfig.getIdentityScope().clear();
        checkOrganizationInfoDaoConfig.getIdentityScope().clear();
        distributeTaskInfoDaoConfig.getIdentityScope().clear();
        scoringStandardDaoConfig.getIdentityScope().clear();
        pictureUploadDaoConfig.getIdentityScope().clear();
        faultRelationsDataV3DaoConfig.getIdentityScope().clear();
        // bankBranckDaoConfig is the config that BankBranchInfoDao was built with. Clearing its
        // scope therefore clears that DAO's cache.
        bankBranckDaoConfig.getIdentityScope().clear();
        accountOrganizationDaoConfig.getIdentityScope().clear();
        disposeInfoDaoConfig.getIdentityScope().clear();
    }

    /**
     * DAO getters read fields that the constructor has already filled, with no lazy creation.
     * Callers may keep the reference, but a DAO taken from one session keeps using that session's
     * caches.
     */
    public CollectionDao getCollectionDao() {
        return collectionDao;
    }

    public AtPeopleDao getAtPeopleDao() {
        return atPeopleDao;
    }

    public TopicDao getTopicDao() {
        return topicDao;
    }

    public WebInfoDao getWebInfoDao() {
        return webInfoDao;
    }

    public FaultInfoDao getFaultInfoDao() {
        return faultInfoDao;
    }

    /**
     * The FixImgInfo DAO comes from the config built ahead of FaultInfo's. Like the other getters,
     * it returns the one instance made in the constructor.
     */
    public FixImgInfoDao getFixImgInfoDao() {
        return fixImgInfoDao;
    }

    public FaultRelationsDataDao getFaultRelationsDataDao() {
        return faultRelationsDataDao;
    }

    public TechInfoDao getTechInfoDao() {
        return techInfoDao;
    }

    public BrandInfoDao getBrandInfoDao() {
        return brandInfoDao;
    }

    public FixInfoDao getFixInfoDao() {
        return fixInfoDao;
    }

    public MessageInfoDao getMessageInfoDao() {
        return messageInfoDao;
    }

    public InspectionItemInfoDao getInspectionItemInfoDao() {
        return inspectionItemInfoDao;
    }

    public InspectionMessageInfoDao getInspectionMessageInfoDao() {
        return inspectionMessageInfoDao;
    }

    public BranchListInfoDao getBranchListInfoDao() {
        return branchListInfoDao;
    }

    public LineFaultListInfoDao getLineFaultListInfoDao() {
        return lineFaultListInfoDao;
    }

    public OtherServerListInfoDao getOtherServerListInfoDao() {
        return otherServerListInfoDao;
    }

    public StandardsTrunkItemsInfoDao getStandardsTrunkItemsInfoDao() {
        return standardsTrunkItemsInfoDao;
    }

    public ApprovalTypeAndItemInfoDao getApprovalTypeAndItemInfoDao() {
        return approvalTypeAndItemInfoDao;
    }

    public PeriodAlarmCountChartInfoDao getPeriodAlarmCountChartInfoDao() {
        return periodAlarmCountChartInfoDao;
    }

    /**
     * The TaskTrunkItemsInfo DAO returned here is the one registered for TaskTrunkItemsInfo
     * entities. Session-level calls on those entities and direct calls on this DAO therefore share
     * one cache.
     */
    public TaskTrunkItemsInfoDao getTaskTrunkItemsInfoDao() {
        return taskTrunkItemsInfoDao;
    }

    public TuLingMessageInfoDao getTuLingMessageInfoDao() {
        return tuLingMessageInfoDao;
    }

    public CheckOrganizationInfoDao getCheckOrganizationInfoDao() {
        return checkOrganizationInfoDao;
    }

    public DistributeTaskInfoDao getDistributeTaskInfoDao() {
        return distributeTaskInfoDao;
    }

    public ScoringStandardDao getScoringStandardDao() {
        return scoringStandardDao;
    }

    public PictureUploadDao getPictureUploadDao() {
        return pictureUploadDao;
    }

    /**
     * Returns the DAO for FaultRelationsDataV3 entities. It uses its own cache, separate from the
     * one behind getFaultRelationsDataDao.
     */
    public FaultRelationsDataV3Dao getFaultRelationsDataV3Dao() {
        return faultRelationsDataV3Dao;
    }

    /**
     * Returns the DAO registered for BankBranchInfo entities. It was built with the config that
     * getBankBranckDaoConfig returns.
     */
    public BankBranchInfoDao getBankBranchInfoDao() {
        return bankBranchInfoDao;
    }

    /**
     * Config getters return this session's own clone, the same object passed to the matching DAO's
     * constructor. Changing its scope therefore affects that DAO's cache; the shared original in
     * daoConfigMap is not touched.
     */
    public DaoConfig getCollectionDaoConfig() {
        return collectionDaoConfig;
    }

    public DaoConfig getAtPeopleDaoConfig() {
        return atPeopleDaoConfig;
    }

    public DaoConfig getTopicDaoConfig() {
        return topicDaoConfig;
    }

    public DaoConfig getWebInfoDaoConfig() {
        return webInfoDaoConfig;
    }

    public DaoConfig getFaultInfoDaoConfig() {
        return faultInfoDaoConfig;
    }

    public DaoConfig getFaultRelationsDataDaoConfig() {
        return faultRelationsDataDaoConfig;
    }

    public DaoConfig getTechInfoDaoConfig() {
        return techInfoDaoConfig;
    }

    public DaoConfig getBrandInfoDaoConfig() {
        return brandInfoDaoConfig;
    }

    public DaoConfig getFixInfoDaoConfig() {
        return fixInfoDaoConfig;
    }

    public DaoConfig getMessageInfoDaoConfig() {
        return messageInfoDaoConfig;
    }

    public DaoConfig getInspectionItemInfoDaoConfig() {
        return inspectionItemInfoDaoConfig;
    }

    public DaoConfig getInspectionMessageInfoDaoConfig() {
        return inspectionMessageInfoDaoConfig;
    }

    public DaoConfig getBranchListInfoDaoConfig() {
        return branchListInfoDaoConfig;
    }

    public DaoConfig getLineFaultListInfoDaoConfig() {
        return lineFaultListInfoDaoConfig;
    }

    public DaoConfig getOtherServerListInfoDaoConfig() {
        return otherServerListInfoDaoConfig;
    }

    public DaoConfig getStandardsTrunkItemsInfoDaoConfig() {
        return standardsTrunkItemsInfoDaoConfig;
    }

    public DaoConfig getApprovalTypeAndItemInfoDaoConfig() {
        return approvalTypeAndItemInfoDaoConfig;
    }

    public DaoConfig getPeriodAlarmCountChartInfoDaoConfig() {
        return periodAlarmCountChartInfoDaoConfig;
    }

    /**
     * Returns the clone behind taskTrunkItemsInfoDao. Its identity scope is the one clear()
     * empties for that DAO.
     */
    public DaoConfig getTaskTrunkItemsInfoDaoConfig() {
        return taskTrunkItemsInfoDaoConfig;
    }

    public DaoConfig getTuLingMessageInfoDaoConfig() {
        return tuLingMessageInfoDaoConfig;
    }


    /**
     * Returns the FixImgInfo clone. Although it was set up out of line in the constructor, it is
     * still the object held by fixImgInfoDao.
     */
    public DaoConfig getFixImgInfoDaoConfig() {
        return fixImgInfoDaoConfig;
    }

    public DaoConfig getCheckOrganizationInfoDaoConfig() {
        return checkOrganizationInfoDaoConfig;
    }

    public DaoConfig getDistributeTaskInfoDaoConfig() {
        return distributeTaskInfoDaoConfig;
    }

    public DaoConfig getScoringStandardDaoConfig() {
        return scoringStandardDaoConfig;
    }

    public DaoConfig getPictureUploadDaoConfig() {
        return pictureUploadDaoConfig;
    }

    /**
     * Returns the FaultRelationsDataV3 clone, which is separate from the config returned by
     * getFaultRelationsDataDaoConfig.
     */
    public DaoConfig getFaultRelationsDataV3DaoConfig() {
        return faultRelationsDataV3DaoConfig;
    }

    /**
     * Named after the field rather than the DAO, this returns the config used by
     * BankBranchInfoDao.
     */
    public DaoConfig getBankBranckDaoConfig() {
        return bankBranckDaoConfig;
    }

    /**
     * Returns the clone handed to accountOrganizationDao. Its scope is emptied by clear() along
     * with the rest.
     */
    public DaoConfig getAccountOrganizationDaoConfig() {
        return accountOrganizationDaoConfig;
    }

    /**
     * Although it sits among the config getters, this behaves like the other DAO getters and reads
     * the instance built in the constructor.
     */
    public AccountOrganizationDao getAccountOrganizationDao() {
        return accountOrganizationDao;
    }

    /**
     * Returns the DisposeInfo DAO. Its config, disposeInfoDaoConfig, is read by this class only in
     * the constructor and in clear().
     */
    public DisposeInfoDao getDisposeInfoDao() {
        return disposeInfoDao;
    }
}
