/*
 * Reads and writes chat reply records through a ContentProvider at a fixed content URI.
 * getContentResolver stores the resolver and URI in static fields. The insert, query and delete
 * methods all use those statics, so getContentResolver must run first. Rows are matched by user
 * account, and deletes can narrow that by message id or by send time. Column names such as
 * USER_ACCOUNT and MSG_ID must match the provider's table.
 */
package wsr.kp.chat.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.common.greendao.TuLingMessageInfo;

/**
 * 使用contentProvider的操作数据库
 */

public class FaqMessageDbUtils {
    /**
     * Shared by every instance and null until getContentResolver is called.
     */
    private static ContentResolver resolver;
    private static Uri uri;

    //初始化ContentResolver
    public static ContentResolver getContentResolver(Context context) {
        // Each call overwrites both statics with the latest context's resolver.
        resolver = context.getContentResolver();
        uri = Uri.parse("content://wsr.kp.common.greendao.provider/tuLing");
        return resolver;
    }

    //保存智能回复记录
    private void addTuLingMessageInfo(TuLingMessageInfo model) {
        ContentValues values = new ContentValues();
        values.put("USER_ACCOUNT", model.getUserAccount());
        values.put("MSG_ID", model.getMsgId());
        values.put("MSG_CONTENT", model.getMsgContent());
        values.put("MSG_TYPE", model.getMsgType());
        values.put("METHOD_ID", model.getMethodId());
        values.put("IS_SUCCESS", model.getIsSuccess());
        values.put("IS_RECEIVE", model.getIsReceive());
        values.put("MSG_TIME", model.getMsgTime());
        // Each TuLingMessageInfo field maps to its column, so a renamed column breaks inserts and
        // queries alike.
        resolver.insert(uri, values);
    }

    //查询智能回复记录
    private List<TuLingMessageInfo> queryTuLingMessageInfoList(String userAccount) {
        List<TuLingMessageInfo> list = new ArrayList<>();
        // A null projection returns every column, and the "?" is bound to userAccount.
        Cursor cursor = resolver.query(uri, null, "USER_ACCOUNT=?",
                new String[]{userAccount}, null);
        cursor.moveToFirst();
        // The loop runs getCount times after moveToFirst. With no rows it never runs and the list
        // comes back empty.
        for (int i = 0; i < cursor.getCount(); i++) {
            TuLingMessageInfo model = new TuLingMessageInfo();
            model.setUserAccount(cursor.getString(cursor.getColumnIndex("USER_ACCOUNT")));
            model.setMsgId(cursor.getLong(cursor.getColumnIndex("MSG_ID")));
            model.setMsgContent(cursor.getString(cursor.getColumnIndex("MSG_CONTENT")));
            model.setMsgType(cursor.getInt(cursor.getColumnIndex("MSG_TYPE")));
            model.setMethodId(cursor.getString(cursor.getColumnIndex("METHOD_ID")));
            model.setIsSuccess(cursor.getInt(cursor.getColumnIndex("IS_SUCCESS")));
            model.setIsReceive(cursor.getInt(cursor.getColumnIndex("IS_RECEIVE")));
            model.setMsgTime(cursor.getString(cursor.getColumnIndex("MSG_TIME")));
            list.add(model);
            cursor.moveToNext();
        }
        return list;
    }

    //删除一条对应的智能回复记录
    private void delTuLingMessageInfo(String userAccount, long msgId) {
        // Selection arguments are strings, so msgId is turned into text, e.g. 42 becomes "42".
        resolver.delete(uri, "USER_ACCOUNT=? and MSG_ID=?",
                new String[]{userAccount, msgId + ""});
    }

    //根据消息发送时间删除一条对应的智能回复记录
    private void delTuLingMessageInfoByTime(String userAccount, String msgTime) {
        resolver.delete(uri, "USER_ACCOUNT=? and MSG_TIME=?",
                new String[]{userAccount, msgTime});
    }

    //清空对应的聊天记录
    private void delAllTuLingMessageInfo(String userAccount) {
        // Removes every record for the account.
        resolver.delete(uri, "USER_ACCOUNT=?",
                new String[]{userAccount});
    }

}
