/*
 * Part of the stand-in back end (see StandInServer): the video channels of the app's monitor module
 * and their pictures and videos, on monitor.json. A user sees the channels of his own organisation
 * and those under it (ManagerMethods' helpers).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class MonitorMethods {
    private final StandInServer server;
    private final JSONObject data;

    public MonitorMethods(StandInServer server) throws IOException {
        this.server = server;
        data = server.load("monitor.json");
        server.add("VM_Get_VideoChannelList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject channel : channels(p)) {
                JSONObject row = new JSONObject();
                row.put("channelKey", channel.getString("channelKey"));
                row.put("channelName", channel.getString("channelName"));
                row.put("thumbnailUrl", channel.getString("thumbnailUrl"));
                list.add(row);
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        server.add("VM_Get_VideoOrScreenShotList", (p, f) -> {
            String key = p.getString("channelKey");
            boolean mine = false;
            for (JSONObject channel : channels(p)) {
                mine |= channel.getString("channelKey").equals(key);
            }
            if (!mine) {
                throw new RpcError(80000001, "No such video channel");
            }
            // "yyyy-MM-dd HH:mm:ss" texts compare as their times do.
            String start = p.getString("startTime");
            String end = p.getString("endTime");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : data.getJSONArray("media")) {
                JSONObject media = (JSONObject) o;
                String time = media.getString("takeTime");
                if (media.getString("channelKey").equals(key) && media.getIntValue("type") == p.getIntValue("type")
                        && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                    found.add(media);
                }
            }
            found.sort((a, b) -> b.getString("takeTime").compareTo(a.getString("takeTime")));
            int count = Math.max(1, p.getIntValue("count"));
            int from = (Math.max(1, p.getIntValue("page")) - 1) * count;
            // One group per hour of the page's items, newest first.
            Map<String, JSONArray> periods = new LinkedHashMap<>();
            for (JSONObject media : found.subList(Math.min(from, found.size()), Math.min(from + count, found.size()))) {
                String time = media.getString("takeTime");
                int hour = Integer.parseInt(time.substring(11, 13));
                String period = time.substring(0, 11) + String.format("%02d:00-%02d:00", hour, hour + 1);
                JSONObject section = new JSONObject();
                for (String field : new String[]{"type", "thumbnailUrl", "originalUrl", "duration", "takeTime"}) {
                    section.put(field, media.get(field));
                }
                periods.computeIfAbsent(period, k -> new JSONArray()).add(section);
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, JSONArray> period : periods.entrySet()) {
                JSONObject row = new JSONObject();
                row.put("perionTime", period.getKey());
                row.put("sectionList", period.getValue());
                list.add(row);
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        // The pictures and videos that the channels and media name.
        server.add("GET /file/monitor/", (p, f) -> {
            String url = "/file/monitor/" + f.get("path");
            for (String list : new String[]{"channels", "media"}) {
                for (Object o : data.getJSONArray(list)) {
                    if (url.equals(((JSONObject) o).getString("thumbnailUrl")) || url.equals(((JSONObject) o).getString("originalUrl"))) {
                        return Content.placeholder(url);
                    }
                }
            }
            return Content.NOT_FOUND;
        });
    }

    /** The channels of the caller's organisation and those under it. */
    private List<JSONObject> channels(JSONObject p) {
        List<Integer> orgs = ManagerMethods.subtree(server, ManagerMethods.organizationOf(server, p));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray("channels")) {
            if (orgs.contains(((JSONObject) o).getIntValue("organizationId"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }
}
