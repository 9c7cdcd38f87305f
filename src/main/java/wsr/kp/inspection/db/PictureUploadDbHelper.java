/*
 * Tracks picture uploads per user account in greenDAO through a lazily created singleton holding
 * the session. Rows can be looked up three ways: by Url, by item and task, or by inspection item
 * and document. save keeps one row per Url and account by deleting old matches first, while
 * saveAll inserts without any check. Deletions are by item or by Url, always limited to one
 * account.
 */
package wsr.kp.inspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.greendao.PictureUploadDao;

public class PictureUploadDbHelper {

    public static PictureUploadDbHelper instance;

    private static DaoSession daoSession;

    private PictureUploadDbHelper() {

    }

    public static PictureUploadDbHelper getInstance() {
        if (instance == null) {
            instance = new PictureUploadDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * Loads the matching rows just to test whether the list is non-empty.
     */
    public boolean exist(String path, String userAccount) {
        QueryBuilder<PictureUpload> qb = daoSession.getPictureUploadDao().queryBuilder();
        qb.where(qb.and(PictureUploadDao.Properties.Url.eq(path), PictureUploadDao.Properties.UserAccount.eq(userAccount)));
        return qb.list().size() > 0;
    }

    /**
     * Inserts every element with no existence check, so repeated Urls produce several rows, unlike
     * save.
     */
    public void saveAll(List<PictureUpload> data) {
        for (PictureUpload model : data) {
            daoSession.getPictureUploadDao().insert(model);
        }
    }

    /**
     * Replaces by Url: every row with this Url and account is deleted, then data is inserted. For
     * example, two stored rows with Url P plus save of a new P leaves one row. The delete and the
     * insert are not in one transaction, so if the insert fails the old rows are already gone.
     */
    public void save(PictureUpload data) {
        if (exist(data.getUrl(), data.getUserAccount())) {
            deleteAllByPath(data.getUrl(), data.getUserAccount());
        }
        daoSession.getPictureUploadDao().insert(data);
    }

    /**
     * Matches item, task and account together. The list is a fresh one that callers may change
     * (greenDAO answers an empty result with the immutable empty list).
     */
    public List<PictureUpload> getAll(long itemId, long taskId, String userAccount) {
        QueryBuilder<PictureUpload> qb = daoSession.getPictureUploadDao().queryBuilder();
        qb.where(qb.and(PictureUploadDao.Properties.ItemId.eq(itemId), PictureUploadDao.Properties.TaskId.eq(taskId), PictureUploadDao.Properties.UserAccount.eq(userAccount)));
        return new ArrayList<>(qb.list());
    }

    /**
     * Filters on InspectionItemId and InspectionDocumentId instead of ItemId and TaskId. It
     * returns greenDAO's list directly, without the copy that getAll makes.
     */
    public List<PictureUpload> getAllByInspectionItemId(int inspectionItemId, int inspectionDocumentId, String userAccount) {
        QueryBuilder<PictureUpload> qb = daoSession.getPictureUploadDao().queryBuilder();
        qb.where(qb.and(PictureUploadDao.Properties.InspectionItemId.eq(inspectionItemId), PictureUploadDao.Properties.InspectionDocumentId.eq(inspectionDocumentId), PictureUploadDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    /**
     * Matches item and account only, so rows of this item under every task are removed.
     */
    public void deleteAll(long itemId, String userAccount) {
        QueryBuilder<PictureUpload> qb = daoSession.getPictureUploadDao().queryBuilder();
        qb.where(qb.and(PictureUploadDao.Properties.ItemId.eq(itemId), PictureUploadDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<PictureUpload> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes without detaching cached entities. Objects loaded before the delete remain in the
     * session cache.
     */
    public void deleteAllByPath(String path, String userAccount) {
        QueryBuilder<PictureUpload> qb = daoSession.getPictureUploadDao().queryBuilder();
        qb.where(qb.and(PictureUploadDao.Properties.Url.eq(path), PictureUploadDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<PictureUpload> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

}
