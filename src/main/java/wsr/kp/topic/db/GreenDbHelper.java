/*
 * Keeps two kinds of rows for the signed-in user in the local greenDAO database: contacts picked
 * for @ mentions and topics. All methods share one DaoSession, which is taken from
 * LocalApplication when the singleton is first built. Nearly every query filters on a user
 * account, so rows of different accounts stay apart. Contacts are converted between the network
 * InfoListEntity and the AtPeople row by saveAtPeople and getAllAtPeopleByEntity.
 */
package wsr.kp.topic.db;

import com.orhanobut.hawk.Hawk;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.AtPeople;
import wsr.kp.common.greendao.AtPeopleDao;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.Topic;
import wsr.kp.common.greendao.TopicDao;
import wsr.kp.topic.entity.response.QueryContactEntity;

public class GreenDbHelper {


    private static GreenDbHelper instance;
    /**
     * Static and assigned only inside getInstance. Instances can only come from getInstance, so
     * every instance method finds it already set.
     */
    private static DaoSession daoSession;

    private GreenDbHelper() {

    }

    /**
     * Creates the single instance lazily on the first call and fetches the DaoSession at the same
     * moment; later calls return that same object.
     */
    public static GreenDbHelper getInstance() {
        if (instance == null) {
            instance = new GreenDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * 搜索“@人”
     */
    public boolean existAtPeopleById(int userId, String userAccount) {
        // Counts the AtPeople rows that match both user id and account instead of loading them,
        // and returns true for one or more matches.
        QueryBuilder<AtPeople> builder = daoSession.getAtPeopleDao().queryBuilder();
        builder.where(
                builder.and(AtPeopleDao.Properties.UserId.eq(userId),
                        AtPeopleDao.Properties.UserAccount.eq(userAccount)));
        long count = builder.buildCount().count();
        return count > 0;
    }

    /**
     * Inserts without checking for duplicates and returns the row id greenDAO assigns. The entity
     * overload below checks existAtPeopleById before inserting.
     */
    public long saveAtPeople(AtPeople item) {
        return daoSession.getAtPeopleDao().insert(item);
    }

    public AtPeople findAtPeople(int userId) {
        QueryBuilder<AtPeople> builder = daoSession.getAtPeopleDao().queryBuilder();
        builder.where(AtPeopleDao.Properties.UserId.eq(userId));
        builder.limit(1);
        // This query does not filter by account. unique() returns null when nothing matches and
        // the limit keeps it to the first matching row.
        return builder.unique();
    }

    public void deleteAtPeople(int userId, String userAccount) {
        QueryBuilder<AtPeople> builder = daoSession.getAtPeopleDao().queryBuilder();
        builder.where(
                builder.and(AtPeopleDao.Properties.UserId.eq(userId),
                        AtPeopleDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<AtPeople> bd = builder.buildDelete();
        // Deletes the matching rows in SQL but leaves any AtPeople objects already loaded in the
        // session cache.
        bd.executeDeleteWithoutDetachingEntities();
    }

    public List<AtPeople> getAllAtPeople(String userAccount) {
        QueryBuilder<AtPeople> builder = daoSession.getAtPeopleDao().queryBuilder();
        builder.where(AtPeopleDao.Properties.UserAccount.eq(userAccount));

        return builder.list();
    }

    public void saveAtPeople(QueryContactEntity.ResultEntity.InfoListEntity entity) {
        String name = entity.getName();
        int id = entity.getId();
        String urlAvatar = entity.getUrlAvatar();
        String org = entity.getOrganization();
        String phoneNumber = entity.getPhonenumber();

        final AtPeople model = new AtPeople();
        model.setName(name);
        model.setOrganization(org);
        model.setPhoneNumber(phoneNumber);
        model.setUrlAvatar(urlAvatar);
        model.setUserId(id);

        // The account comes from Hawk under account_id; when that key is unset it is an empty
        // string.
        String accountId = Hawk.get("account_id", "");
        model.setUserAccount(accountId);

        // Skips the insert when no account is set or when a row for this id and account already
        // exists. Saving contact 7 twice under account a writes one row, because the second count
        // is 1.
        if (!model.getUserAccount().isEmpty() && !existAtPeopleById(id, model.getUserAccount())) {
            saveAtPeople(model);
        }
    }

    /**
     * Rebuilds network-style contact entities from the stored rows, copying only name, id, avatar
     * URL, organization and phone number. An account with no rows gives an empty list.
     */
    public List<QueryContactEntity.ResultEntity.InfoListEntity> getAllAtPeopleByEntity(String userAccount) {
        List<QueryContactEntity.ResultEntity.InfoListEntity> lstResult = new ArrayList<>();
        List<AtPeople> lst = getAllAtPeople(userAccount);

        for (AtPeople model : lst) {
            String name = model.getName();
            int userId = model.getUserId();
            String org = model.getOrganization();
            String phoneNumber = model.getPhoneNumber();
            String urlAvatar = model.getUrlAvatar();

            final QueryContactEntity.ResultEntity.InfoListEntity entity = new QueryContactEntity.ResultEntity.InfoListEntity();
            entity.setName(name);
            entity.setId(userId);
            entity.setUrlAvatar(urlAvatar);
            entity.setOrganization(org);
            entity.setPhonenumber(phoneNumber);

            lstResult.add(entity);
        }
        return lstResult;
    }

    /**
     * Uses the same count-based test as the contact lookup, keyed by the topic id string and the
     * account.
     */
    public boolean existTopicById(String topicId, String userAccount) {
        QueryBuilder<Topic> builder = daoSession.getTopicDao().queryBuilder();
        builder.where(
                builder.and(TopicDao.Properties.TopicId.eq(topicId),
                        TopicDao.Properties.UserAccount.eq(userAccount)));
        long count = builder.buildCount().count();
        return count > 0;
    }

    /**
     * Always inserts and returns the new row id. existTopicById is the check to run first if a
     * duplicate must be avoided.
     */
    public Long saveTopic(Topic item) {
        return daoSession.getTopicDao().insert(item);
    }

    public void deleteTopic(String topicId, String userAccount) {
        QueryBuilder<Topic> builder = daoSession.getTopicDao().queryBuilder();
        builder.where(
                builder.and(TopicDao.Properties.TopicId.eq(topicId),
                        TopicDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<Topic> bd = builder.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes every topic of the account in one statement, whereas deleteTopic removes only one
     * topic id.
     */
    public void emptyTopic(String userAccount) {
        QueryBuilder<Topic> builder = daoSession.getTopicDao().queryBuilder();
        builder.where(TopicDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<Topic> bd = builder.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }


    public List<Topic> getAllTopic(String userAccount) {
        QueryBuilder<Topic> builder = daoSession.getTopicDao().queryBuilder();
        builder.where(TopicDao.Properties.UserAccount.eq(userAccount));
        return builder.list();
    }

    /**
     * Counts the rows in the database without loading the Topic objects that getAllTopic would
     * return.
     */
    public long getAllTopicCount(String userAccount) {
        QueryBuilder<Topic> builder = daoSession.getTopicDao().queryBuilder();
        builder.where(TopicDao.Properties.UserAccount.eq(userAccount));
        return builder.count();
    }
}
