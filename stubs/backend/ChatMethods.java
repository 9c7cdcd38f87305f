/*
 * Part of the stand-in back end (see StandInServer): the help screens' questions and answers
 * (FAQs) of chat.json, the feedback on an answer, and the product feedback, which joins the
 * platform's feedback list (data.json "feedback") that the inbox's "my feedback" reads. The
 * chat robot's outside service (www.tuling123.com) has no stand-in.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class ChatMethods {

    ChatMethods(StandInServer server) throws IOException {
        JSONArray faqs = server.load("chat.json").getJSONArray("faqs");

        server.add("Robot_Get_ModelFaqList", (p, f) -> {
            server.user(p);
            String query = p.getString("queryCondition") == null ? "" : p.getString("queryCondition").trim().toLowerCase();
            JSONArray list = new JSONArray();
            for (Object o : faqs) {
                JSONObject faq = (JSONObject) o;
                if (faq.getString("model").equals(p.getString("model")) && faq.getString("title").toLowerCase().contains(query)) {
                    JSONObject item = item(faq);
                    item.put("model", faq.get("model"));
                    list.add(item);
                }
            }
            JSONObject result = new JSONObject();
            result.put("faqList", StandInServer.page(list, p));
            return result;
        });
        // Other questions of the same module as the one being read, at most num of them.
        server.add("Robot_Get_RecommendFaqList", (p, f) -> {
            server.user(p);
            JSONObject faq = faq(faqs, p.getIntValue("faqId"));
            JSONArray list = new JSONArray();
            for (Object o : faqs) {
                JSONObject other = (JSONObject) o;
                if (other != faq && other.getString("model").equals(faq.getString("model")) && list.size() < p.getIntValue("num")) {
                    list.add(item(other));
                }
            }
            JSONObject result = new JSONObject();
            result.put("faqList", list);
            return result;
        });
        server.add("Robot_Action_FaqFeedback", (p, f) -> {
            JSONObject user = server.user(p);
            JSONObject faq = faq(faqs, p.getIntValue("faqId"));
            JSONObject feedback = new JSONObject();
            feedback.put("userGuid", user.get("userGuid"));
            feedback.put("content", p.getString("content"));
            feedback.put("time", now());
            faq.getJSONArray("feedback").add(feedback);
            JSONObject result = new JSONObject();
            result.put("code", 0);
            return result;
        });
        // Product feedback: a multipart post whose params field holds desc and type (0 other,
        // 1 product, 2 complaint); pictures come as fileImage parts.
        server.add("Koala_Action_Feedback", (p, f) -> {
            JSONObject user = server.user(p);
            String desc = p.getString("desc");
            if (desc == null || desc.trim().isEmpty()) {
                throw new RpcError(50001, "The description is empty");
            }
            JSONObject item = new JSONObject();
            item.put("userGuid", user.get("userGuid"));
            item.put("type", p.getIntValue("type"));
            item.put("title", desc);
            item.put("desc", desc);
            item.put("askTime", now());
            item.put("url", new JSONArray());
            item.put("answerList", new JSONArray());
            server.data.getJSONArray("feedback").add(0, item);
            JSONObject result = new JSONObject();
            result.put("code", 0);
            return result;
        });
        // The answer page that the answer screen's web view loads: <url><userGuid>.
        server.add("GET /appFaq/getFaqById/", (p, f) -> Content.page(StandInServer.item(faqs, "faqId", f), "title", "content"));
    }

    private static JSONObject faq(JSONArray faqs, int id) {
        JSONObject faq = KnowledgeMethods.find(faqs, "faqId", id);
        if (faq == null) {
            throw new RpcError(50002, "No such question");
        }
        return faq;
    }

    private static JSONObject item(JSONObject faq) {
        JSONObject item = new JSONObject();
        item.put("faqId", faq.get("faqId"));
        item.put("title", faq.get("title"));
        item.put("url", "/appFaq/getFaqById/" + faq.getIntValue("faqId") + "/");
        return item;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
