/*
 * Passes a tapped comment on to registered observers, but only when its sender id differs from the
 * user id stored under the alarm_permission key.
 */
package wsr.kp.common.activity;

import com.orhanobut.hawk.Hawk;

import java.util.Observable;

import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.entity.response.VariousCategoryCommentListEntity;

public class WatchCommentItemClick extends Observable {

    /**
     * 点击评论的条目回调，不是自己发送的评论时通知观察者
     * @param entity
     */
    public void clickCommentItem(VariousCategoryCommentListEntity.ResultEntity.CommentListEntity entity){

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        int userId = alarmPermissionEntity.getResult().getUserId();
        if(entity!=null && entity.getSenderId() != userId){
            // Observable ignores notifyObservers unless the changed flag is set first.
            setChanged();
            notifyObservers(entity);
        }

    }
}
