/*
 * Part of the stand-in back end (see StandInServer): the daily briefs and the system (important)
 * messages of message.json. A brief's date is daysAgo days before the day the stand-in starts, so
 * the newest one is today's brief; its summaries (alarms, arming, repairs) are worked out from its
 * figures.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.time.LocalDate;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class MessageMethods {
    private final JSONArray briefs;

    MessageMethods(StandInServer server) throws IOException {
        JSONObject data = server.load("message.json");
        briefs = data.getJSONArray("briefs");
        for (Object o : briefs) {
            JSONObject brief = (JSONObject) o;
            brief.put("pubTime", LocalDate.now().minusDays(brief.getIntValue("daysAgo")) + " " + brief.getString("time"));
        }
        // newest first
        briefs.sort((a, b) -> ((JSONObject) b).getString("pubTime").compareTo(((JSONObject) a).getString("pubTime")));

        server.add("Platform_Get_TodayBrief", (p, f) -> {
            server.user(p);
            JSONObject result = new JSONObject();
            result.put("briefId", 0);
            result.put("infoList", new JSONArray());
            for (Object o : briefs) {
                JSONObject brief = (JSONObject) o;
                if (brief.getIntValue("daysAgo") == 0) {
                    result.put("briefId", brief.get("briefId"));
                    result.put("pubTime", brief.get("pubTime"));
                    JSONObject deploy = deploy(brief, 0, 0);
                    JSONArray infoList = new JSONArray();
                    infoList.add(info("Alarms today: " + alarm(brief).getIntValue("totalCount")));
                    infoList.add(info("Branches not armed: " + deploy.getIntValue("undeployCount"),
                            "Late arming: " + deploy.getIntValue("unusualUndeployCount")));
                    infoList.add(info("Unfinished repairs: " + brief.getJSONObject("service").getIntValue("unfinished")));
                    result.put("infoList", infoList);
                }
            }
            return result;
        });
        server.add("Platform_Get_BriefList", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (Object o : briefs) {
                JSONObject brief = (JSONObject) o;
                JSONObject item = new JSONObject();
                item.put("briefId", brief.get("briefId"));
                item.put("pubTime", brief.get("pubTime"));
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("briefList", StandInServer.page(list, p));
            return result;
        });
        server.add("Platform_Get_SingleBriefInfo", (p, f) -> {
            server.user(p);
            JSONObject brief = KnowledgeMethods.find(briefs, "briefId", p.getIntValue("briefId"));
            if (brief == null) {
                throw new RpcError(40001, "No such brief");
            }
            String model = p.getString("model");
            if ("alarm".equals(model)) {
                return alarm(brief);
            } else if ("deploy".equals(model)) {
                return deploy(brief, p.getIntValue("page"), p.getIntValue("pageSize"));
            } else if ("service".equals(model)) {
                JSONObject s = brief.getJSONObject("service");
                JSONArray list = new JSONArray();
                list.add(count("Repairs", s.getIntValue("total")));
                list.add(count("Unfinished", s.getIntValue("unfinished")));
                list.add(count("Finished", s.getIntValue("finished")));
                list.add(count("Completed today", s.getIntValue("completedToday")));
                list.add(count("Closed abnormally", s.getIntValue("abnormalClosing")));
                list.add(count("Completion rate %", s.getIntValue("total") == 0 ? 0 : s.getIntValue("finished") * 100 / s.getIntValue("total")));
                JSONObject result = new JSONObject();
                result.put("list", list);
                return result;
            }
            throw new RpcError(40002, "No such brief model");
        });
        // The report pictures of each asked model for the day (the address of the report image).
        server.add("App_Get_ReportFormPicUrl", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (String model : p.getString("models").split(",")) {
                JSONObject item = new JSONObject();
                item.put("url", "/appReport/" + p.getString("dateType") + "/" + model + "/" + p.getString("date")
                        + ".png?organizationId=" + p.getIntValue("organizationId"));
                item.put("urlDesc", model + " " + p.getString("dateType") + " report " + p.getString("date"));
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        server.add("Platform_Get_SysPubMsgList", (p, f) -> {
            server.user(p);
            String type = p.getString("type");
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("sysMessages")) {
                JSONObject msg = (JSONObject) o;
                if (type == null || type.isEmpty() || type.equals(msg.getString("type"))) {
                    list.add(msg);
                }
            }
            list.sort((a, b) -> ((JSONObject) b).getString("pubTime").compareTo(((JSONObject) a).getString("pubTime")));
            JSONObject result = new JSONObject();
            result.put("msgList", StandInServer.page(list, p));
            return result;
        });
        // The message page that the web views load (/<msgId>/<userGuid>), and the report pictures of App_Get_ReportFormPicUrl
        // for a day (or month) that has a brief.
        server.add("GET /appMessageInfo/getMessageById/", (p, f) -> Content.page(StandInServer.item(data.getJSONArray("sysMessages"), "msgId", f), "title", "content"));
        server.add("GET /appReport/", (p, f) -> f.get("path").matches("\\w+/(alarm|deploy|service)/\\d{4}-\\d{2}(-\\d{2})?\\.png") && briefs.stream()
                .anyMatch(b -> ((JSONObject) b).getString("pubTime").startsWith(f.get("path").replaceAll(".*/|\\.png$", "")))
                ? Content.placeholder(f.get("path")) : Content.NOT_FOUND);
    }

    private static JSONObject alarm(JSONObject brief) {
        JSONArray alarms = brief.getJSONObject("alarm").getJSONArray("alarmList");
        int total = 0;
        for (Object o : alarms) {
            total += ((JSONObject) o).getIntValue("count");
        }
        JSONObject result = new JSONObject();
        result.put("totalCount", total);
        result.put("alarmList", alarms);
        return result;
    }

    private static JSONObject deploy(JSONObject brief, int page, int pageSize) {
        JSONObject d = brief.getJSONObject("deploy");
        JSONObject result = new JSONObject();
        result.put("undeployCount", d.getJSONArray("unDeployBranchList").size());
        result.put("unusualUndeployCount", d.get("unusualUndeployCount"));
        result.put("unDeployBranchList", StandInServer.page(d.getJSONArray("unDeployBranchList"), page, pageSize));
        return result;
    }

    private static JSONObject info(String... descriptions) {
        JSONArray models = new JSONArray();
        for (String d : descriptions) {
            JSONObject m = new JSONObject();
            m.put("description", d);
            models.add(m);
        }
        JSONObject info = new JSONObject();
        info.put("modelList", models);
        return info;
    }

    private static JSONObject count(String title, int count) {
        JSONObject item = new JSONObject();
        item.put("title", title);
        item.put("contentCount", count);
        return item;
    }
}
