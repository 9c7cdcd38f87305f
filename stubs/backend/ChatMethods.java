/*
 * Part of the stand-in back end (see StandInServer): the help screens' questions and answers
 * (FAQs) of chat.json, the feedback on an answer, and the product feedback, which joins the
 * platform's feedback list (data.json "feedback") that the inbox's "my feedback" reads, the hot
 * tags of the questions and the customer services of the caller's organisation.
 *
 * It is also a plain stand-in for the chat robot's outside service (Tuling, www.tuling123.com),
 * which can't be had here: its host is pointed at this machine by the hosts file, and its two
 * plain JSON posts ("POST /openapi/api", "POST /v1/setting/selectfaq") are answered here in the
 * service's own codes, the reply being the title of the question (FAQ) or knowledge item
 * (KnowledgeMethods' "knowledgeItems") that best matches the words asked, else a "no answer" text.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class ChatMethods {
    /** The outside robot's reply codes: a text, and nothing said. */
    private static final int TULING_TEXT = 100000;
    private static final int TULING_EMPTY = 40002;

    ChatMethods(StandInServer server) throws IOException {
        JSONObject data = server.load("chat.json");
        JSONArray faqs = data.getJSONArray("faqs");
        Map<String, byte[]> pictures = new HashMap<>();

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
        // Each tag once with its module, the tags of the most questions first.
        server.add("Robot_Get_HotFaqTagList", (p, f) -> {
            server.user(p);
            Map<String, JSONObject> tags = new LinkedHashMap<>();
            for (Object o : faqs) {
                JSONObject faq = (JSONObject) o;
                for (Object tag : faq.getJSONArray("tags")) {
                    JSONObject item = tags.computeIfAbsent(faq.getString("model") + "/" + tag,
                            key -> new JSONObject().fluentPut("tag", tag).fluentPut("model", faq.get("model")).fluentPut("questions", 0));
                    item.put("questions", item.getIntValue("questions") + 1);
                }
            }
            JSONArray list = new JSONArray();
            tags.values().stream().sorted((a, b) -> b.getIntValue("questions") - a.getIntValue("questions"))
                    .forEach(item -> list.add(new JSONObject().fluentPut("tag", item.get("tag")).fluentPut("model", item.get("model"))));
            JSONObject result = new JSONObject();
            result.put("tagList", list);
            return result;
        });
        server.add("Robot_Get_ModelFaqListByTag", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (Object o : faqs) {
                JSONObject faq = (JSONObject) o;
                if (faq.getString("model").equals(p.getString("model")) && faq.getJSONArray("tags").contains(p.getString("tag"))) {
                    list.add(item(faq));
                }
            }
            JSONObject result = new JSONObject();
            result.put("faqList", StandInServer.page(list, p));
            return result;
        });
        // The customer services for everyone (organisation 0) and those of the caller's organisation.
        server.add("Robot_Get_CSADList", (p, f) -> {
            JSONObject user = server.user(p);
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("customerServices")) {
                JSONObject service = (JSONObject) o;
                int organization = service.getIntValue("organizationId");
                if (organization == 0 || organization == user.getIntValue("organizationId")) {
                    list.add(new JSONObject().fluentPut("name", service.get("name")).fluentPut("tel", service.get("tel")));
                }
            }
            JSONObject result = new JSONObject();
            result.put("csadList", list);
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
            JSONArray url = new JSONArray();
            if (f.containsKey("fileImage")) {
                url.add("/file/feedback/" + server.data.getJSONArray("feedback").size() + ".jpg");
                pictures.put(url.getString(0), StandInServer.upload(f, "fileImage"));
            }
            item.put("url", url);
            item.put("answerList", new JSONArray());
            server.data.getJSONArray("feedback").add(0, item);
            JSONObject result = new JSONObject();
            result.put("code", 0);
            return result;
        });
        // The feedback's picture that the inbox shows (the form keeps one picture part).
        server.add("GET /file/feedback/", (p, f) -> Content.of("image/jpeg", pictures.get("/file/feedback/" + f.get("path"))));
        // The answer page that the answer screen's web view loads: <url><userGuid>.
        server.add("GET /appFaq/getFaqById/", (p, f) -> Content.page(StandInServer.item(faqs, "faqId", f), "title", "content"));

        // The outside robot service (stand-in): a reply to what was said (info), in its codes
        // 100000 (text) and 40002 (nothing said).
        server.add("POST /openapi/api", (p, f) -> {
            String question = p.getString("info") == null ? "" : p.getString("info").trim();
            JSONObject reply = new JSONObject();
            if (question.isEmpty()) {
                reply.put("code", TULING_EMPTY);
                reply.put("text", "Please say something.");
                return reply;
            }
            String best = null;
            int bestScore = 0;
            JSONArray candidates = new JSONArray();
            candidates.addAll(faqs);
            candidates.addAll(server.data.getJSONArray("knowledgeItems"));
            for (Object o : candidates) {
                String title = ((JSONObject) o).getString("title");
                int score = score(question, title);
                if (score > bestScore) {
                    best = title;
                    bestScore = score;
                }
            }
            reply.put("code", TULING_TEXT);
            reply.put("text", best == null ? "Sorry, I have no answer to \"" + question + "\" yet." : "This may help: " + best);
            return reply;
        });
        // The outside robot's own question list (stand-in): the questions (FAQs) with the page of
        // their answers, paged by data.pageNumber and data.pageSize; code 1 (success) or 101 (empty).
        server.add("POST /v1/setting/selectfaq", (p, f) -> {
            JSONObject wanted = p.getJSONObject("data") == null ? new JSONObject() : p.getJSONObject("data");
            JSONArray all = new JSONArray();
            for (Object o : faqs) {
                JSONObject faq = (JSONObject) o;
                all.add(new JSONObject().fluentPut("id", faq.get("faqId")).fluentPut("question", faq.get("title"))
                        .fluentPut("answer", item(faq).get("url")));
            }
            int size = wanted.getIntValue("pageSize") > 0 ? wanted.getIntValue("pageSize") : Math.max(1, all.size());
            JSONArray list = StandInServer.page(all, wanted.getIntValue("pageNumber"), size);
            JSONObject page = new JSONObject();
            page.put("pageNumber", Math.max(1, wanted.getIntValue("pageNumber")));
            page.put("pageSize", size);
            page.put("totalPage", (all.size() + size - 1) / size);
            page.put("list", list);
            JSONObject reply = new JSONObject();
            reply.put("code", list.isEmpty() ? 101 : 1);
            reply.put("data", page);
            return reply;
        });
    }

    /** How many words (of four letters or more) of the question the title holds. */
    private static int score(String question, String title) {
        int score = 0;
        for (String word : question.toLowerCase().split("[^a-z0-9]+")) {
            if (word.length() >= 4 && title.toLowerCase().contains(word)) {
                score++;
            }
        }
        return score;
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
