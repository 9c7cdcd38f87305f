/*
 * Turns JSON reply strings from the video-monitoring service into typed response objects by
 * handing each string and its target class to fastjson.
 */
package wsr.kp.monitor.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.monitor.entity.response.VideoChannelListEntity;
import wsr.kp.monitor.entity.response.VideoOrScreenShotListEntity;

public class MonitorJsonUtils {
    /**
     * Each call does a single fastjson parse and returns whatever object that parse produces for
     * the given string.
     */
    public static VideoChannelListEntity getVideoChannelListEntity(String sJson){
        return JSON.parseObject(sJson,VideoChannelListEntity.class);
    }
    public static VideoOrScreenShotListEntity getVideoOrScreenShotListEntity(String sJson){
        return JSON.parseObject(sJson,VideoOrScreenShotListEntity.class);
    }
}
