/*
 * Part of the stand-in back end (see StandInServer): the knowledge base, the security information
 * and the comments, counts and attachments that the knowledge (category 2), security (category 1)
 * and topic (category 3) screens share, on the data of knowledge.json. Topics are TopicMethods'
 * own; this class finds them in the server data under "topics". The comments are kept in the
 * server data under "infoComments" for TopicMethods' comment counts.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class KnowledgeMethods {
    static final int SECURITY = 1;
    static final int KNOWLEDGE = 2;
    static final int TOPIC = 3;

    private final StandInServer server;
    private final JSONObject data;
    private final JSONArray comments;

    KnowledgeMethods(StandInServer server) throws IOException {
        this.server = server;
        data = server.load("knowledge.json");
        comments = data.getJSONArray("comments");
        server.data.put("infoComments", comments);
        server.data.put("knowledgeItems", data.getJSONArray("knowledge"));

        server.add("App_Get_KnowledgeSonCategoryList", (p, f) -> {
            server.user(p);
            JSONObject result = new JSONObject();
            result.put("sonCategoryList", StandInServer.page(data.getJSONArray("categories"), p));
            return result;
        });
        server.add("App_Get_KnowledgeInfoList", (p, f) -> {
            server.user(p);
            return infoList(knowledge(p.getIntValue("sonCategory"), ""), p);
        });
        // The knowledge query and the robot's "Help me@" questions: titles that hold the query.
        server.add("App_Get_KnowledgeInfoListByQuery", (p, f) -> {
            server.user(p);
            return infoList(knowledge(p.getIntValue("sonCategory"), p.getString("queryCondition")), p);
        });
        server.add("App_Get_Page_SecurityInfo", (p, f) -> {
            server.user(p);
            JSONArray batches = new JSONArray();
            for (Object o : data.getJSONArray("security")) {
                JSONObject batch = (JSONObject) o;
                JSONArray items = new JSONArray();
                for (Object item : batch.getJSONArray("itemList")) {
                    items.add(brief((JSONObject) item));
                }
                JSONObject b = new JSONObject();
                b.put("batchId", batch.get("batchId"));
                b.put("posTime", batch.get("posTime"));
                b.put("itemList", items);
                batches.add(b);
            }
            JSONObject result = new JSONObject();
            result.put("batchItem", StandInServer.page(batches, p.getIntValue("page"), p.getIntValue("pageSize")));
            return result;
        });
        // The history of security items (newest batch first), all of them or those whose title
        // holds the query and whose batch was posted between the dates sent (yyyy-MM-dd, each
        // optional).
        server.add("App_Get_SecurityInfoList", (p, f) -> {
            server.user(p);
            JSONObject result = new JSONObject();
            result.put("itemList", StandInServer.page(security("", "", ""), p.getIntValue("page"), p.getIntValue("count")));
            return result;
        });
        server.add("App_Get_SecurityInfoListByQuery", (p, f) -> {
            server.user(p);
            return infoList(security(p.getString("queryCondition"), p.getString("beginDate"), p.getString("endDate")), p);
        });
        server.add("App_Action_CommentMsg", (p, f) -> {
            JSONObject user = server.user(p);
            int category = p.getIntValue("category");
            int id = p.getIntValue("id");
            item(category, id);
            String content = p.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new RpcError(20003, "The comment is empty");
            }
            String receiverName = "";
            if (p.getIntValue("toUserId") != 0) {
                JSONObject receiver = find(server.data.getJSONArray("users"), "userId", p.getIntValue("toUserId"));
                if (receiver == null) {
                    throw new RpcError(20004, "No such user to reply to");
                }
                receiverName = receiver.getString("userName");
            }
            JSONObject comment = new JSONObject();
            comment.put("category", category);
            comment.put("id", id);
            comment.put("senderId", user.get("userId"));
            comment.put("senderName", user.get("userName"));
            comment.put("senderPid", 0);
            comment.put("receiverName", receiverName);
            comment.put("content", content);
            comment.put("pubDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comments.add(0, comment);
            return commentsOf(category, id).size();
        });
        server.add("App_Get_VariousCategoryCommentList", (p, f) -> {
            server.user(p);
            item(p.getIntValue("category"), p.getIntValue("id"));
            JSONArray list = new JSONArray();
            for (Object o : commentsOf(p.getIntValue("category"), p.getIntValue("id"))) {
                JSONObject c = ((JSONObject) o).clone();
                c.remove("category");
                c.remove("id");
                list.add(c);
            }
            JSONObject result = new JSONObject();
            result.put("commentList", StandInServer.page(list, p.getIntValue("page"), p.getIntValue("count")));
            return result;
        });
        // Opening an item asks for its counts; each ask is one more reading of it.
        server.add("App_Get_Comment_Cool_Read_Count", (p, f) -> {
            server.user(p);
            int category = p.getIntValue("category");
            int id = p.getIntValue("id");
            JSONObject item = item(category, id);
            item.put("readCount", item.getIntValue("readCount") + 1);
            JSONObject result = new JSONObject();
            result.put("commentCount", commentsOf(category, id).size());
            result.put("coolCount", category == TOPIC ? item.getJSONArray("coolUsers").size() : item.getIntValue("coolCount"));
            result.put("readCount", item.getIntValue("readCount"));
            return result;
        });
        server.add("App_Get_ModelAttachment", (p, f) -> {
            server.user(p);
            int category = p.getIntValue("category");
            int id = p.getIntValue("id");
            item(category, id);
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("attachments")) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("category") == category && a.getIntValue("id") == id) {
                    JSONObject out = new JSONObject();
                    for (String key : new String[]{"desc", "extension", "size", "url"}) {
                        out.put(key, a.get(key));
                    }
                    list.add(out);
                }
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        // The detail pages that the web views load: <url>//<userGuid>.
        server.add("GET /appKnowledge/getKnowledgeById/", (p, f) -> Content.page(StandInServer.item(data.getJSONArray("knowledge"), "id", f), "title", "content"));
        server.add("GET /appSecurity/getSecurityById/", (p, f) -> {
            JSONObject item = null;
            for (Object batch : data.getJSONArray("security")) {
                JSONObject found = StandInServer.item(((JSONObject) batch).getJSONArray("itemList"), "id", f);
                item = found != null ? found : item;
            }
            return Content.page(item, "title", "content");
        });
        // The list pictures (urlPic) of the knowledge and security items, plain pictures of their type,
        // and the attachments, files that hold their description.
        server.add("GET /upload/", (p, f) -> {
            for (Object o : data.getJSONArray("attachments")) {
                if (("/upload/" + f.get("path")).equals(((JSONObject) o).getString("url"))) {
                    return new Content(200, "application/octet-stream", ((JSONObject) o).getString("desc").getBytes(StandardCharsets.UTF_8));
                }
            }
            JSONArray items = new JSONArray();
            items.addAll(data.getJSONArray("knowledge"));
            for (Object batch : data.getJSONArray("security")) {
                items.addAll(((JSONObject) batch).getJSONArray("itemList"));
            }
            for (Object o : items) {
                if (("/upload/" + f.get("path")).equals(((JSONObject) o).getString("urlPic"))) {
                    return Content.placeholder(f.get("path"));
                }
            }
            return Content.NOT_FOUND;
        });
    }

    /** The security item, knowledge item or topic that a category and id name. */
    private JSONObject item(int category, int id) {
        JSONObject item = null;
        if (category == KNOWLEDGE) {
            item = find(data.getJSONArray("knowledge"), "id", id);
        } else if (category == SECURITY) {
            for (Object batch : data.getJSONArray("security")) {
                JSONObject found = find(((JSONObject) batch).getJSONArray("itemList"), "id", id);
                item = found != null ? found : item;
            }
        } else if (category == TOPIC && server.data.containsKey("topics")) {
            item = find(server.data.getJSONArray("topics"), "topicId", id);
        }
        if (item == null) {
            throw new RpcError(20002, "No such information");
        }
        return item;
    }

    /** The knowledge items of a sub-category (all for 0) whose title holds the query. */
    private JSONArray knowledge(int sonCategory, String query) {
        if (sonCategory != 0 && find(data.getJSONArray("categories"), "id", sonCategory) == null) {
            throw new RpcError(20001, "No such category");
        }
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("knowledge")) {
            JSONObject item = (JSONObject) o;
            if ((sonCategory == 0 || item.getIntValue("sonCategory") == sonCategory) && holds(item, query)) {
                list.add(brief(item));
            }
        }
        return list;
    }

    /** The security items whose title holds the query, of the batches posted from begin to end. */
    private JSONArray security(String query, String begin, String end) {
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("security")) {
            JSONObject batch = (JSONObject) o;
            String day = batch.getString("posTime").substring(0, 10);
            if ((begin == null || begin.isEmpty() || day.compareTo(begin) >= 0) && (end == null || end.isEmpty() || day.compareTo(end) <= 0)) {
                for (Object item : batch.getJSONArray("itemList")) {
                    if (holds((JSONObject) item, query)) {
                        list.add(brief((JSONObject) item));
                    }
                }
            }
        }
        return list;
    }

    private static boolean holds(JSONObject item, String query) {
        return query == null || item.getString("title").toLowerCase().contains(query.trim().toLowerCase());
    }

    /** The page of a list that the params' page (from 1) and count ask for, as infoList. */
    static JSONObject infoList(JSONArray list, JSONObject p) {
        JSONObject result = new JSONObject();
        result.put("infoList", StandInServer.page(list, p.getIntValue("page"), p.getIntValue("count")));
        return result;
    }

    /** The comments on one item, newest first. */
    private JSONArray commentsOf(int category, int id) {
        JSONArray out = new JSONArray();
        for (Object o : comments) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("category") == category && c.getIntValue("id") == id) {
                out.add(c);
            }
        }
        return out;
    }

    private static JSONObject brief(JSONObject item) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"id", "title", "url", "urlPic"}) {
            out.put(key, item.get(key));
        }
        return out;
    }

    static JSONObject find(JSONArray list, String key, int value) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue(key) == value) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
