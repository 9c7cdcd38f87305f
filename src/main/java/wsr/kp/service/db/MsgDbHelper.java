/*
 * Stores and queries greenDAO MessageInfo rows, each scoped to a user account and, where asked, a
 * product type (1 for alarm, 2 for service). getInstance must run before any static method,
 * because it is the only place the shared static daoSession is filled in; until then every query
 * dereferences null. Reads filter by account, and optionally by message id and type. Deletes build
 * a greenDAO delete query from the same filters. Marking a message read rewrites its row as a
 * delete followed by an insert inside one transaction.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.MessageInfo;
import wsr.kp.common.greendao.MessageInfoDao;

/**
 * 消息数据库帮助类
 */
public class MsgDbHelper {

    private static final int ALARM_PRODUCT_TYPE = 1;    //报警消息类型
    private static final int SERVICE_PRODUCT_TYPE = 2;  //服务消息类型
    private static MsgDbHelper instance;                //消息数据帮助类实例对象
    /**
     * Stays null until the first getInstance call, and every static method below reads it.
     */
    private static DaoSession daoSession;               //DAO会话对象

    //私有构造函数
    private MsgDbHelper() {
    }

    /**
     * The first call creates the instance and takes the session from the application; later calls
     * return that same instance and leave the session as it is.
     */
    public static MsgDbHelper getInstance()  {
        if (instance == null) {
            instance = new MsgDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    //根据消息ID获取消息信息实体
    public static MessageInfo getMessageInfo(String msg_id, String userAccount) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        // Both the message id and the account must match; greenDAO's unique() returns null when no
        // row matches and throws when more than one does, so a msg_id stored under both product
        // types for one account makes this overload throw.
        return qb.where(qb.and(MessageInfoDao.Properties.Msg_id.eq(msg_id), MessageInfoDao.Properties.UserAccount.eq(userAccount))).unique();
    }

    //根据消息ID 获取消息实体
    public static MessageInfo getMessageInfo(String msg_id, String userAccount, int productType) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        // Adding the product type narrows the match to one row per id, type and account.
        return qb.where(qb.and(MessageInfoDao.Properties.Msg_id.eq(msg_id),
                MessageInfoDao.Properties.Product_type.eq(productType),
                MessageInfoDao.Properties.UserAccount.eq(userAccount))).unique();
    }

    //根据消息ID获取报警消息实体
    public static MessageInfo getAlarmMessageInfo(String msg_id, String userAccount) {
        return getMessageInfo(msg_id, userAccount, ALARM_PRODUCT_TYPE);
    }

    //根据消息ID获取服务消息实体
    public static MessageInfo getServiceMessageInfo(String msg_id, String userAccount) {
        return getMessageInfo(msg_id, userAccount, SERVICE_PRODUCT_TYPE);
    }

    //设置消息已读
    public static void setMessageRead(final MessageInfo model) {
        // oldModel, newModel and model are the same object, so the read status is already 1 before
        // the transaction runs; the delete keys (id, type, account) are unchanged by it.
        final MessageInfo oldModel = model;
        model.setRead_status(1);
        final MessageInfo newModel = model;
        // runInTx makes the delete and the insert commit together, so if the insert throws, the
        // old row is restored.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                deleteMessageInfo(oldModel.getMsg_id(), model.getProduct_type(), model.getUserAccount());
                daoSession.getMessageInfoDao().insert(newModel);
            }
        });
    }

    //获取消息列表
    public static List<MessageInfo> getMessageInfoList(String userAccount) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        // Returns rows of every product type for the account, or an empty list when there are
        // none.
        qb.where(MessageInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    //根据消息类型获取消息列表
    public static List<MessageInfo> getMessageInfoList(String userAccount, int productType) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        qb.where(qb.and(MessageInfoDao.Properties.Product_type.eq(productType), MessageInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    //获取报警消息列表
    public static List<MessageInfo> getAlarmMessageInfoList(String userAccount) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        // Same query as getMessageInfoList(userAccount, ALARM_PRODUCT_TYPE).
        qb.where(qb.and(MessageInfoDao.Properties.Product_type.eq(ALARM_PRODUCT_TYPE), MessageInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    //获取服务消息列表
    public static List<MessageInfo> getServiceMessageInfoList(String userAccount)   {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        qb.where(qb.and(MessageInfoDao.Properties.Product_type.eq(SERVICE_PRODUCT_TYPE), MessageInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    //保存消息实体 返回每条信息的ID
    public Long saveMessageInfo(MessageInfo model) {
        // Unlike the rest of the class this is an instance method; it returns the row id that
        // greenDAO assigns on insert.
        return daoSession.getMessageInfoDao().insert(model);
    }

    //根据消息ID以及消息类型删除消息实体  条件与
    public static void deleteMessageInfo(String msg_id, int productType, String userAccount) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        qb.where(qb.and(MessageInfoDao.Properties.Msg_id.eq(msg_id),
                MessageInfoDao.Properties.Product_type.eq(productType),
                MessageInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<MessageInfo> bd = qb.buildDelete();
        // Runs the delete as SQL without detaching, so MessageInfo objects already loaded through
        // the session remain in memory.
        bd.executeDeleteWithoutDetachingEntities();
    }

    //清空消息
    public static void clearMessage(String userAccount) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        qb.where(MessageInfoDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<MessageInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    //根据消息类型清空不同类型信息
    public static void clearMessage(int productType, String userAccount) {
        QueryBuilder<MessageInfo> qb = daoSession.getMessageInfoDao().queryBuilder();
        qb.where(qb.and(MessageInfoDao.Properties.Product_type.eq(productType), MessageInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<MessageInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    //清空报警消息
    public static void clearAlarmMessage(String userAccount){
        clearMessage(ALARM_PRODUCT_TYPE,userAccount);
    }

    //清空服务消息
    public static void clearServiceMessage(String userAccount){
        clearMessage(SERVICE_PRODUCT_TYPE,userAccount);
    }

    //删除所有消息
    @Deprecated
    public static void clearAllMessage(){
        // Removes the rows of every account, not just one.
        daoSession.getMessageInfoDao().deleteAll();
    }
}
