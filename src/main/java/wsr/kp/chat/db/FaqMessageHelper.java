/*
 * Saves, queries and deletes TuLingMessageInfo rows through the application's greenDAO session.
 * getInstance creates the singleton on first use and caches the DaoSession in a static field at
 * that moment. Every other method reads that field, so getInstance must be called before them, and
 * the session is never fetched again. Queries and deletes filter by user account, and some also by
 * message id.
 */
package wsr.kp.chat.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.TuLingMessageInfo;
import wsr.kp.common.greendao.TuLingMessageInfoDao;

/**
 * 使用greenDao操作数据库
 */

public class FaqMessageHelper {
    private static DaoSession daoSession;
    /**
     * Set by the first getInstance call and reused after that.
     */
    public static FaqMessageHelper instance;

    private FaqMessageHelper() {
    }

    public static FaqMessageHelper getInstance() {
        if (instance == null) {
            instance = new FaqMessageHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    public Long saveTuLingMessageInfo(TuLingMessageInfo model) {
        // Returns the row id greenDAO assigns to the inserted entity.
        return daoSession.getTuLingMessageInfoDao().insert(model);
    }

    /**
     * 查询同一时期昵称相同的智能对话的消息
     */
    public List<TuLingMessageInfo> getPeriodTuLingMessageInfoByMsgIdList(long msgId, String userAccount) {
        QueryBuilder<TuLingMessageInfo> qb = daoSession.getTuLingMessageInfoDao().queryBuilder();
        // Both conditions must hold: the message id and the account must match.
        qb.where(qb.and(TuLingMessageInfoDao.Properties.MsgId.eq(msgId), TuLingMessageInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    /**
     * 查询在同一时期的智能信息
     */
    public List<TuLingMessageInfo> getPeriodTuLingMessageInfoList(String userAccount) {
        QueryBuilder<TuLingMessageInfo> qb = daoSession.getTuLingMessageInfoDao().queryBuilder();
        // Returns all rows for the account, or an empty list if there are none.
        qb.where(TuLingMessageInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }


    /**
     * 删除same userAccount all chatting record
     *
     * @param userAccount
     */
    public void deleteAllTuLingMessageInfo(String userAccount) {
        QueryBuilder<TuLingMessageInfo> qb = daoSession.getTuLingMessageInfoDao().queryBuilder();
        qb.where(TuLingMessageInfoDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<TuLingMessageInfo> bd = qb.buildDelete();
        // Deletes the rows in the database but leaves loaded entities in the session cache, so
        // cached copies may still be returned for those keys.
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除same userAccount and msgId all chatting record
     *
     * @param userAccount
     */
    public void deleteAllTuLingMessageInfo(long msgId, String userAccount) {
        QueryBuilder<TuLingMessageInfo> qb = daoSession.getTuLingMessageInfoDao().queryBuilder();
        qb.where(qb.and(TuLingMessageInfoDao.Properties.MsgId.eq(msgId), TuLingMessageInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<TuLingMessageInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }
}
