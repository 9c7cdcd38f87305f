/*
 * Builds JSON-RPC 2.0 request objects for the video-monitoring calls. Each builder sets the
 * protocol version, a fixed method name and a fresh id, then attaches a params bean carrying the
 * current user's GUID from the platform utilities. Callers send the returned object themselves.
 */
package wsr.kp.monitor.utils;

import java.util.UUID;

import wsr.kp.monitor.entity.request._VideoChannelListEntity;
import wsr.kp.monitor.entity.request._VideoOrScreenShotListEntity;
import wsr.kp.platform.utils.PlatformRequestUtils;

public class MonitorRequestUtils {
    public static _VideoChannelListEntity getVideoChannelListEntity(){
        _VideoChannelListEntity entity=new _VideoChannelListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("VM_Get_VideoChannelList");
        // The id is the hash of a random UUID, so it is an arbitrary int that may be negative and
        // is not checked against earlier ids.
        entity.setId(UUID.randomUUID().hashCode());

        _VideoChannelListEntity.ParamsBean paramsBean=new _VideoChannelListEntity.ParamsBean();
        paramsBean.setUserGuid(PlatformRequestUtils.getUserUuid());
        entity.setParams(paramsBean);
        return entity;
    }
    /**
     * All six arguments are copied into the params bean as given, with no range or null checks, so
     * paging and time-window rules are left to the server.
     */
    public static _VideoOrScreenShotListEntity getVideoOrScreenShotListEntity(int page,int count,int type,String start,String end,String channelKey){
        _VideoOrScreenShotListEntity entity=new _VideoOrScreenShotListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("VM_Get_VideoOrScreenShotList");
        entity.setId(UUID.randomUUID().hashCode());

        _VideoOrScreenShotListEntity.ParamsBean paramsBean=new _VideoOrScreenShotListEntity.ParamsBean();
        paramsBean.setUserGuid(PlatformRequestUtils.getUserUuid());
        paramsBean.setPage(page);
        paramsBean.setCount(count);
        paramsBean.setType(type);
        paramsBean.setStartTime(start);
        paramsBean.setEndTime(end);
        paramsBean.setChannelKey(channelKey);
        entity.setParams(paramsBean);
        return entity;
    }
}
