/*
 * Part of the stand-in back end (see StandInServer): the topics of topic.json. Category 1 holds
 * the official topics, category 2 the free topics that users publish; the list of category 3 is
 * the topics that mention (@) the caller. The topics are kept in the server data under "topics",
 * where KnowledgeMethods finds them for the comments (category 3) that it answers; the comment
 * counts come from its "infoComments". The people that a topic can mention (@) are the platform's
 * users of data.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class TopicMethods {
    private final StandInServer server;
    private final JSONObject data;
    private final JSONArray topics;
    private final Map<String, byte[]> pictures = new HashMap<>();

    TopicMethods(StandInServer server) throws IOException {
        this.server = server;
        data = server.load("topic.json");
        topics = data.getJSONArray("topics");
        server.data.put("topics", topics);

        server.add("App_Get_VariousTopicList", (p, f) -> {
            JSONObject user = server.user(p);
            int category = p.getIntValue("category");
            if (category < 1 || category > 3) {
                throw new RpcError(30001, "No such topic category");
            }
            JSONArray list = new JSONArray();
            for (Object o : sorted()) {
                JSONObject topic = (JSONObject) o;
                if (category == 3 ? mentions(topic, user) : topic.getIntValue("category") == category) {
                    list.add(info(topic, user));
                }
            }
            return KnowledgeMethods.infoList(list, p);
        });
        server.add("App_Get_TopicByQuery", (p, f) -> {
            JSONObject user = server.user(p);
            int category = p.getIntValue("category");
            int person = p.getIntValue("queryPersonConditions");
            String title = p.getString("queryTitleConditions") == null ? "" : p.getString("queryTitleConditions");
            JSONArray list = new JSONArray();
            for (Object o : sorted()) {
                JSONObject topic = (JSONObject) o;
                if ((category == 0 || topic.getIntValue("category") == category)
                        && (person == 0 || topic.getIntValue("createrId") == person)
                        && topic.getString("topicTitle").contains(title)) {
                    list.add(info(topic, user));
                }
            }
            return KnowledgeMethods.infoList(list, p);
        });
        // Publishing: a multipart post whose params field holds the title, content and mentions.
        server.add("App_Action_PostPicContent", (p, f) -> {
            JSONObject user = server.user(p);
            if (p.getString("topicTitle") == null || p.getString("topicTitle").isEmpty()
                    || p.getString("topicContent") == null || p.getString("topicContent").isEmpty()) {
                throw new RpcError(30002, "The title and content must not be empty");
            }
            int id = data.getIntValue("nextTopicId");
            data.put("nextTopicId", id + 1);
            JSONArray atPeople = new JSONArray();
            String at = p.getString("atPeople");
            if (at != null && !at.isEmpty()) {
                for (String s : at.split(",")) {
                    atPeople.add(Integer.parseInt(s.trim()));
                }
            }
            JSONObject topic = new JSONObject();
            topic.put("topicId", id);
            topic.put("category", 2);
            topic.put("topicTitle", p.getString("topicTitle"));
            topic.put("topicContent", p.getString("topicContent"));
            topic.put("pubDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            topic.put("expirationDate", "");
            topic.put("topPost", 0);
            topic.put("createrId", user.get("userId"));
            topic.put("createrName", user.get("userName"));
            topic.put("sponsor", user.get("userName"));
            topic.put("atPeople", atPeople);
            topic.put("coolUsers", new JSONArray());
            topic.put("urlShowPic", f.containsKey("fileImage") ? "/upload/topic/" + id + ".jpg" : "");
            if (f.containsKey("fileImage")) {
                pictures.put(id + ".jpg", StandInServer.upload(f, "fileImage"));
            }
            topics.add(topic);
            JSONObject result = new JSONObject();
            result.put("code", 0);
            result.put("topicId", id);
            return result;
        });
        server.add("App_Action_Cool", (p, f) -> {
            JSONObject user = server.user(p);
            if (p.getIntValue("category") != 3) {
                throw new RpcError(30003, "Only topics can be liked");
            }
            JSONObject topic = topic(p.getIntValue("id"));
            JSONArray coolUsers = topic.getJSONArray("coolUsers");
            coolUsers.remove(user.get("userId"));
            if (p.getIntValue("type") == 1) {
                coolUsers.add(user.get("userId"));
            }
            return coolUsers.size();
        });
        // The contacts to mention: users whose name holds the query, with their organisation.
        server.add("App_Get_Personnel_Query", (p, f) -> {
            server.user(p);
            String query = p.getString("queryCondition") == null ? "" : p.getString("queryCondition").trim().toLowerCase();
            JSONArray list = new JSONArray();
            for (Object o : server.data.getJSONArray("users")) {
                JSONObject person = (JSONObject) o;
                if (person.getString("userName").toLowerCase().contains(query)) {
                    JSONObject contact = new JSONObject();
                    contact.put("id", person.get("userId"));
                    contact.put("pid", person.get("userId"));
                    contact.put("name", person.get("userName"));
                    contact.put("organization", server.organization(person.getIntValue("organizationId")).get("organizationName"));
                    contact.put("phonenumber", person.get("phone"));
                    contact.put("urlAvatar", person.getString("userId"));
                    list.add(contact);
                }
            }
            JSONObject result = new JSONObject();
            result.put("infoList", list);
            return result;
        });
        server.add("App_Action_DeleteTopic", (p, f) -> {
            JSONObject user = server.user(p);
            JSONObject topic = topic(p.getIntValue("topicId"));
            if (topic.getIntValue("createrId") != user.getIntValue("userId")) {
                throw new RpcError(30005, "Only the author can delete this topic");
            }
            topics.remove(topic);
            JSONObject result = new JSONObject();
            result.put("code", 0);
            return result;
        });
        // The detail page that the topic's web view loads: <url><userGuid>.
        server.add("GET /appTopic/getTopicById/", (p, f) -> Content.page(StandInServer.item(topics, "topicId", f), "topicTitle", "topicContent"));
        // The picture that a topic was published with, as the list shows it.
        server.add("GET /upload/topic/", (p, f) -> Content.of("image/jpeg", pictures.get(f.get("path"))));
    }

    private JSONObject topic(int id) {
        JSONObject topic = KnowledgeMethods.find(topics, "topicId", id);
        if (topic == null) {
            throw new RpcError(30004, "No such topic");
        }
        return topic;
    }

    /** Pinned topics first, then the newest. */
    private JSONArray sorted() {
        JSONArray list = new JSONArray(topics);
        list.sort((a, b) -> {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            int top = y.getIntValue("topPost") - x.getIntValue("topPost");
            return top != 0 ? top : y.getString("pubDate").compareTo(x.getString("pubDate"));
        });
        return list;
    }

    private static boolean mentions(JSONObject topic, JSONObject user) {
        return topic.getJSONArray("atPeople").contains(user.get("userId"));
    }

    /** One row of a topic list, as the caller sees it. */
    private JSONObject info(JSONObject topic, JSONObject user) {
        int id = topic.getIntValue("topicId");
        int comments = 0;
        for (Object o : server.data.getJSONArray("infoComments")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("category") == 3 && c.getIntValue("id") == id) {
                comments++;
            }
        }
        String content = topic.getString("topicContent");
        JSONObject out = new JSONObject();
        out.put("topicId", id);
        out.put("category", topic.get("category"));
        out.put("topicTitle", topic.get("topicTitle"));
        out.put("briefContent", content.length() > 60 ? content.substring(0, 60) : content);
        out.put("pubDate", topic.get("pubDate"));
        out.put("expirationDate", topic.get("expirationDate"));
        out.put("topPost", topic.get("topPost"));
        out.put("atMe", mentions(topic, user) ? 1 : 0);
        out.put("coolCount", topic.getJSONArray("coolUsers").size());
        out.put("cooled", topic.getJSONArray("coolUsers").contains(user.get("userId")) ? 1 : 0);
        out.put("sponsor", topic.get("sponsor"));
        out.put("createrId", topic.get("createrId"));
        out.put("createrName", topic.get("createrName"));
        out.put("numberComment", comments);
        out.put("url", "/appTopic/getTopicById/" + id + "/");
        out.put("urlShowPic", topic.get("urlShowPic"));
        return out;
    }
}
