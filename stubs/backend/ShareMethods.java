/*
 * Part of the stand-in back end (see StandInServer): the info-share methods of the edu server,
 * working on share.json and the users of data.json. Shares are posted by users (reviewStatus 3
 * pending, 1 agreed, 2 refused); everybody sees the agreed ones, a reviewer also reviews the rest.
 * Reviews and comments change what later calls read.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class ShareMethods {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer server;
    private final JSONObject share;
    /** The voice replies that the app uploaded, by the URL that the share names them with. */
    private final Map<String, byte[]> files = new HashMap<>();

    public ShareMethods(StandInServer server) throws IOException {
        this.server = server;
        share = server.load("share.json");
        for (Object s : share.getJSONArray("shares")) {
            JSONObject sh = (JSONObject) s;
            sh.put("createTime", stamp(sh));
            for (Object c : sh.getJSONArray("comments")) {
                ((JSONObject) c).put("pubTime", stamp((JSONObject) c));
            }
        }

        server.add("School_Get_ShareList", (p, f) -> {
            JSONObject me = server.user(p);
            boolean review = p.getIntValue("reviewType") == 2;
            if (review && !reviewer(me)) {
                throw new RpcError(30001, "You do not review shares");
            }
            List<JSONObject> list = new ArrayList<>();
            for (Object o : share.getJSONArray("shares")) {
                JSONObject sh = (JSONObject) o;
                if (review || sh.getIntValue("reviewStatus") == 1) {
                    JSONObject item = new JSONObject();
                    for (String key : new String[]{"shareId", "title", "reviewStatus", "picList", "videoList"}) {
                        item.put(key, sh.get(key));
                    }
                    String content = sh.getString("content");
                    item.put("brief", content.length() > 40 ? content.substring(0, 40) + "..." : content);
                    item.put("user", author(sh));
                    item.put("createTime", sh.getString("createTime"));
                    list.add(item);
                }
            }
            list.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
            JSONObject result = new JSONObject();
            result.put("infoList", AlarmMethods.page(list, p.getIntValue("page"), p.getIntValue("count")));
            return result;
        });
        server.add("School_Get_ShareDetail", (p, f) -> {
            JSONObject sh = visible(server.user(p), p.getIntValue("shareId"));
            JSONObject result = new JSONObject();
            for (String key : new String[]{"title", "content", "createTime", "reviewStatus", "refuseReason", "refuseAudio", "picList", "videoList"}) {
                result.put(key, sh.get(key));
            }
            result.put("user", author(sh));
            return result;
        });
        server.add("School_Action_ShareReview", (p, f) -> {
            review(server.user(p), p.getIntValue("shareId")).put("reviewStatus", 1);
            return code0();
        });
        server.add("School_Action_RefuseShareReview", (p, f) -> {
            JSONObject user = new JSONObject();
            user.put("userGuid", f.get("userguid"));
            JSONObject sh = review(server.user(user), p.getIntValue("shareId"));
            String reason = p.getString("reason");
            boolean voice = f.containsKey("file");
            if ((reason == null || reason.isEmpty()) && !voice) {
                throw new RpcError(30004, "Give a reason for refusing");
            }
            sh.put("reviewStatus", 2);
            sh.put("refuseReason", reason == null ? "" : reason);
            sh.put("refuseAudio", voice ? "/file/share/refuse-" + sh.getIntValue("shareId") + ".amr" : "");
            if (voice) {
                files.put(sh.getString("refuseAudio"), StandInServer.upload(f, "file"));
            }
            return code0();
        });
        server.add("School_Action_PubShareComment", (p, f) -> {
            JSONObject me = server.user(p);
            JSONObject sh = visible(me, p.getIntValue("shareId"));
            if (sh.getIntValue("reviewStatus") != 1) {
                throw new RpcError(30005, "Only agreed shares take comments");
            }
            String content = p.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new RpcError(30006, "The comment is empty");
            }
            JSONObject comment = new JSONObject();
            comment.put("userId", me.getIntValue("userId"));
            comment.put("content", content);
            comment.put("pubTime", LocalDateTime.now().format(TIME));
            sh.getJSONArray("comments").add(comment);
            return code0();
        });
        server.add("GET /file/share/", (p, f) -> Content.of("audio/amr", files.get("/file/share/" + f.get("path"))));
        server.add("School_Get_ShareCommentList", (p, f) -> {
            JSONObject sh = visible(server.user(p), p.getIntValue("shareId"));
            List<JSONObject> list = new ArrayList<>();
            for (Object o : sh.getJSONArray("comments")) {
                JSONObject c = (JSONObject) o;
                JSONObject item = new JSONObject();
                item.put("userName", user(c.getIntValue("userId")).getString("userName"));
                item.put("urlAvatar", c.getString("userId"));
                item.put("pubTime", c.getString("pubTime"));
                item.put("content", c.getString("content"));
                list.add(0, item);
            }
            JSONObject result = new JSONObject();
            result.put("infoList", AlarmMethods.page(list, p.getIntValue("page"), p.getIntValue("count")));
            return result;
        });
    }

    private boolean reviewer(JSONObject user) {
        return share.getJSONArray("reviewers").contains(user.getString("userGuid"));
    }

    private JSONObject byId(int shareId) {
        for (Object o : share.getJSONArray("shares")) {
            if (((JSONObject) o).getIntValue("shareId") == shareId) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(30002, "No such share");
    }

    /** A share the user may read: an agreed one, or any for a reviewer. */
    private JSONObject visible(JSONObject user, int shareId) {
        JSONObject sh = byId(shareId);
        if (sh.getIntValue("reviewStatus") != 1 && !reviewer(user)) {
            throw new RpcError(30002, "No such share");
        }
        return sh;
    }

    /** A pending share that the user may review. */
    private JSONObject review(JSONObject user, int shareId) {
        if (!reviewer(user)) {
            throw new RpcError(30001, "You do not review shares");
        }
        JSONObject sh = byId(shareId);
        if (sh.getIntValue("reviewStatus") != 3) {
            throw new RpcError(30003, "The share has already been reviewed");
        }
        return sh;
    }

    private JSONObject author(JSONObject sh) {
        JSONObject user = new JSONObject();
        user.put("customName", user(sh.getIntValue("authorId")).getString("userName"));
        return user;
    }

    private JSONObject user(int userId) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return (JSONObject) o;
            }
        }
        throw new IllegalStateException("share.json names no user " + userId);
    }

    private static JSONObject code0() {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        return result;
    }

    /** The date daysAgo days before today at the item's time, as yyyy-MM-dd HH:mm:ss. */
    private static String stamp(JSONObject item) {
        return LocalDate.now().minusDays(item.getIntValue("daysAgo")) + " " + item.getString("time");
    }
}
