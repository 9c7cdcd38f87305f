/*
 * Part of the stand-in back end (see StandInServer): the inspection module's methods, working on
 * the check tasks (with their item trees and scoring standards) and the reports of inspection.json.
 * Submitting items scores them, finishing a task turns it into a report (its unqualified items
 * into problems to reform), and comments are added to reports: later calls read what these change.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.StandInServer.RpcError;

public class InspectionMethods {
    private final StandInServer server;
    private final JSONObject db;

    public InspectionMethods(StandInServer server) throws IOException {
        this.server = server;
        db = server.load("inspection.json");
        server.add("Inspect_Get_UnHandleModelCount", (p, f) -> unhandledCount(server.user(p)));
        server.add("Inspect_Get_InspectTaskList", (p, f) -> taskList(server.user(p), p));
        server.add("Inspect_Get_TaskTrunkItems", (p, f) -> trunkItems(server.user(p), p.getLongValue("taskId")));
        server.add("Inspect_Get_ItemScoringStandardList", (p, f) -> {
            server.user(p);
            JSONObject result = new JSONObject();
            result.put("scoringStandardList", item(p.getLongValue("itemId"))[1].getJSONArray("scoringStandardList"));
            return result;
        });
        server.add("Inspect_Action_SubmitTaskItems", (p, f) -> submitItems(server.user(p), p));
        server.add("Inspect_Action_TaskFinish", (p, f) -> finishTask(server.user(p), p.getLongValue("taskId")));
        server.add("Inspect_Get_InspectReportList", (p, f) -> reportList(server.user(p), p));
        server.add("Inspect_Get_ReportDetail", (p, f) -> reportDetail(report(server.user(p), p.getLongValue("reportId"))));
        server.add("Inspect_Get_ReportProblemList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (Object o : report(server.user(p), p.getLongValue("reportId")).getJSONArray("problems")) {
                JSONObject problem = (JSONObject) o;
                list.add(pick(problem, "itemId", "itemName", "problemType", "pubDate"));
            }
            JSONObject result = new JSONObject();
            result.put("taskList", list);
            return result;
        });
        server.add("Inspect_Get_ReportCommentList", (p, f) -> {
            JSONArray comments = report(server.user(p), p.getLongValue("reportId")).getJSONArray("comments");
            JSONObject result = new JSONObject();
            result.put("commentList", comments);
            return result;
        });
        server.add("Inspect_Action_SendReportComment", (p, f) -> {
            JSONObject user = server.user(p);
            JSONObject report = report(user, p.getLongValue("reportId"));
            String content = p.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new RpcError(70000005, "The comment is empty");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("senderId", user.getIntValue("userId"));
            comment.put("senderName", user.getString("userName"));
            comment.put("content", content);
            comment.put("pubDate", now());
            report.getJSONArray("comments").add(comment);
            return new JSONObject();
        });
        server.add("Inspect_Get_ReformTaskList", (p, f) -> {
            JSONObject user = server.user(p);
            JSONArray list = new JSONArray();
            for (JSONObject report : reports(user)) {
                for (Object o : report.getJSONArray("problems")) {
                    JSONObject problem = (JSONObject) o;
                    if (problem.getIntValue("problemType") == p.getIntValue("problemType")) {
                        JSONObject row = new JSONObject(true);
                        row.put("reformId", problem.getLongValue("itemId"));
                        row.put("itemName", problem.getString("itemName"));
                        row.put("location", report.getString("location"));
                        row.put("reformInspectMan", report.getString("reformInspectMan"));
                        row.put("checkDate", report.getString("checkDate"));
                        row.put("reformTime", "");
                        list.add(row);
                    }
                }
            }
            JSONObject result = new JSONObject();
            result.put("taskList", list);
            return result;
        });
    }

    private JSONObject unhandledCount(JSONObject user) {
        int reform = 0;
        int review = 0;
        for (JSONObject report : reports(user)) {
            for (Object o : report.getJSONArray("problems")) {
                int type = ((JSONObject) o).getIntValue("problemType");
                reform += type == 2 ? 1 : 0;
                review += type == 3 ? 1 : 0;
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("taskCount", tasks(user).size());
        result.put("reformCount", reform);
        result.put("reInspectCount", review);
        return result;
    }

    /** The user's open tasks (as check man or as the checker of an item), filtered and paged. */
    private JSONObject taskList(JSONObject user, JSONObject p) {
        JSONArray all = new JSONArray();
        for (JSONObject task : tasks(user)) {
            if (matches(task.getString("taskName"), p.getString("taskName")) && matches(task.getString("location"), p.getString("location"))
                    && inRange(task.getString("checkDate"), p)) {
                float score = 0;
                float total = 0;
                int leaves = 0;
                int checked = 0;
                for (JSONObject item : leaves(task)) {
                    leaves++;
                    total += item.getFloatValue("totalScore");
                    if (item.getIntValue("checkStatus") != 0) {
                        checked++;
                        score += item.getFloatValue("score");
                    }
                }
                JSONObject row = pick(task, "taskId", "taskName", "location", "checkDate", "checkManId", "isStarted", "needAll", "updateStatus");
                row.put("score", score);
                row.put("totalScore", total);
                row.put("progressPercent", leaves == 0 ? 0 : checked * 100f / leaves);
                all.add(row);
            }
        }
        JSONObject result = new JSONObject();
        result.put("taskList", page(all, p));
        return result;
    }

    private JSONObject trunkItems(JSONObject user, long taskId) {
        JSONObject task = task(user, taskId);
        JSONArray items = new JSONArray();
        for (Object o : task.getJSONArray("items")) {
            JSONObject item = pick((JSONObject) o, "itemId", "parentItemId", "itemName", "checkBasis", "hasSon", "level", "order",
                    "checkStatus", "score", "totalScore", "realCheckManId", "scoringStandardList");
            item.put("realCheckMan", userName(item.getIntValue("realCheckManId")));
            items.add(item);
        }
        JSONObject result = new JSONObject(true);
        result.put("isStarted", task.getIntValue("isStarted"));
        result.put("checkMan", userName(task.getIntValue("checkManId")));
        result.put("checkManId", task.getIntValue("checkManId"));
        result.put("updateStatus", task.getLongValue("updateStatus"));
        result.put("model", task.getIntValue("model"));
        result.put("taskItemList", items);
        return result;
    }

    /** Scores each submitted item: its total less the chosen standards; chosen standards make it unqualified. */
    private JSONObject submitItems(JSONObject user, JSONObject p) {
        List<JSONObject[]> checked = new ArrayList<>();
        for (Object o : p.getJSONArray("submitList")) {
            JSONObject submitted = (JSONObject) o;
            JSONObject[] found = item(submitted.getLongValue("itemId"));
            JSONObject item = found[1];
            if (item.getIntValue("realCheckManId") != user.getIntValue("userId") || found[0].getBooleanValue("finished")) {
                throw new RpcError(70000002, "You are not the checker of " + item.getString("itemName"));
            }
            if (item.getIntValue("hasSon") != 0 || item.getLongValue("parentItemId") != p.getLongValue("parentItemId")) {
                throw new RpcError(70000003, item.getString("itemName") + " cannot be checked here");
            }
            checked.add(new JSONObject[]{item, submitted});
        }
        for (JSONObject[] pair : checked) {
            JSONObject item = pair[0];
            Set<String> chosen = new LinkedHashSet<>();
            String ids = pair[1].getString("scoringStandards");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    chosen.add(id.trim());
                }
            }
            float score = item.getFloatValue("totalScore");
            for (Object s : item.getJSONArray("scoringStandardList")) {
                JSONObject standard = (JSONObject) s;
                boolean on = chosen.contains(standard.getString("ssId"));
                standard.put("status", on ? 1 : 0);
                score -= on ? standard.getFloatValue("score") : 0;
            }
            item.put("score", Math.max(0, score));
            item.put("qualified", chosen.isEmpty() ? 1 : -1);
            item.put("desc", pair[1].getString("desc"));
            item.put("files", pair[1].getString("files"));
            item.put("checkStatus", 1);
        }
        return new JSONObject();
    }

    /** Closes the task and writes its report; its unqualified items become problems to reform. */
    private JSONObject finishTask(JSONObject user, long taskId) {
        JSONObject task = task(user, taskId);
        if (task.getIntValue("checkManId") != user.getIntValue("userId")) {
            throw new RpcError(70000004, "Only the check man of the task can submit it");
        }
        List<JSONObject> leaves = leaves(task);
        int checked = 0;
        int passed = 0;
        float score = 0;
        float total = 0;
        Set<String> checkMen = new LinkedHashSet<>();
        JSONArray problems = new JSONArray();
        for (JSONObject item : leaves) {
            total += item.getFloatValue("totalScore");
            if (item.getIntValue("checkStatus") == 0) {
                continue;
            }
            checked++;
            score += item.getFloatValue("score");
            checkMen.add(userName(item.getIntValue("realCheckManId")));
            if (item.getIntValue("qualified") == -1) {
                JSONObject problem = new JSONObject(true);
                problem.put("itemId", item.getLongValue("itemId"));
                problem.put("itemName", item.getString("itemName"));
                problem.put("parentName", parentName(task, item));
                problem.put("problemType", 2);
                problem.put("pubDate", now());
                problems.add(problem);
            } else {
                passed++;
            }
        }
        if (checked == 0) {
            throw new RpcError(70000006, "No check item has been submitted");
        }
        if (task.getIntValue("needAll") == 1 && checked < leaves.size()) {
            throw new RpcError(70000007, "Every check item must be checked first");
        }
        JSONObject report = new JSONObject(true);
        report.put("reportId", db.getLongValue("nextReportId"));
        db.put("nextReportId", db.getLongValue("nextReportId") + 1);
        report.put("taskId", taskId);
        report.put("reportName", task.getString("taskName"));
        report.put("location", task.getString("location"));
        report.put("organizationId", task.getIntValue("organizationId"));
        report.put("checkDate", task.getString("checkDate"));
        report.put("checkManId", task.getIntValue("checkManId"));
        report.put("checkMan", user.getString("userName"));
        report.put("checkMen", String.join(",", checkMen));
        report.put("reformInspectMan", user.getString("userName"));
        report.put("submitTime", now());
        report.put("totalScore", total);
        report.put("score", score);
        float percent = total == 0 ? 100 : score * 100 / total;
        report.put("grade", percent >= 90 ? 1 : percent >= 70 ? 2 : 3);
        report.put("pass", problems.isEmpty() ? 1 : 0);
        report.put("checkTotalCount", checked);
        report.put("passInspectCount", passed);
        report.put("adjustCount", 0);
        report.put("problems", problems);
        report.put("comments", new JSONArray());
        db.getJSONArray("reports").add(0, report);
        task.put("finished", true);
        return new JSONObject();
    }

    private JSONObject reportList(JSONObject user, JSONObject p) {
        JSONArray all = new JSONArray();
        for (JSONObject report : reports(user)) {
            if (matches(report.getString("reportName"), p.getString("reportName")) && matches(report.getString("location"), p.getString("location"))
                    && inRange(report.getString("checkDate"), p)) {
                all.add(pick(report, "reportId", "reportName", "checkDate", "checkMan", "grade", "pass", "checkMen", "submitTime", "location"));
            }
        }
        JSONObject result = new JSONObject();
        result.put("reportList", page(all, p));
        return result;
    }

    private JSONObject reportDetail(JSONObject report) {
        JSONObject result = pick(report, "taskName", "location", "checkMan", "checkMen", "reformInspectMan", "checkDate", "submitTime",
                "totalScore", "score", "grade", "checkTotalCount", "passInspectCount", "adjustCount");
        result.put("taskName", report.getString("reportName"));
        JSONArray summary = new JSONArray();
        for (Object o : report.getJSONArray("problems")) {
            String name = ((JSONObject) o).getString("parentName");
            JSONObject row = null;
            for (Object s : summary) {
                row = name.equals(((JSONObject) s).getString("itemName")) ? (JSONObject) s : row;
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("itemName", name);
                summary.add(row);
            }
            row.put("problemCount", row.getIntValue("problemCount") + 1);
        }
        result.put("problemTotalCount", report.getJSONArray("problems").size());
        result.put("problemSummary", summary);
        return result;
    }

    /** Open tasks that the user checks or has items of. */
    private List<JSONObject> tasks(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        int userId = user.getIntValue("userId");
        for (Object o : db.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) o;
            boolean mine = task.getIntValue("checkManId") == userId;
            for (Object i : task.getJSONArray("items")) {
                mine |= ((JSONObject) i).getIntValue("realCheckManId") == userId;
            }
            if (mine && !task.getBooleanValue("finished")) {
                out.add(task);
            }
        }
        return out;
    }

    private JSONObject task(JSONObject user, long taskId) {
        for (JSONObject task : tasks(user)) {
            if (task.getLongValue("taskId") == taskId) {
                return task;
            }
        }
        throw new RpcError(70000001, "No such check task");
    }

    /** The task and the item of an item id. */
    private JSONObject[] item(long itemId) {
        for (Object o : db.getJSONArray("tasks")) {
            for (Object i : ((JSONObject) o).getJSONArray("items")) {
                if (((JSONObject) i).getLongValue("itemId") == itemId) {
                    return new JSONObject[]{(JSONObject) o, (JSONObject) i};
                }
            }
        }
        throw new RpcError(70000008, "No such check item");
    }

    private static List<JSONObject> leaves(JSONObject task) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : task.getJSONArray("items")) {
            if (((JSONObject) o).getIntValue("hasSon") == 0) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static String parentName(JSONObject task, JSONObject item) {
        for (Object o : task.getJSONArray("items")) {
            if (((JSONObject) o).getLongValue("itemId") == item.getLongValue("parentItemId")) {
                return ((JSONObject) o).getString("itemName");
            }
        }
        return item.getString("itemName");
    }

    /** Reports of the user's organization and the organizations under it. */
    private List<JSONObject> reports(JSONObject user) {
        Set<Integer> scope = new LinkedHashSet<>();
        scope.add(user.getIntValue("organizationId"));
        for (int n = 0; n != scope.size(); ) {
            n = scope.size();
            for (Object o : server.data.getJSONArray("organizations")) {
                if (scope.contains(((JSONObject) o).getIntValue("parentId"))) {
                    scope.add(((JSONObject) o).getIntValue("organizationId"));
                }
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Object o : db.getJSONArray("reports")) {
            if (scope.contains(((JSONObject) o).getIntValue("organizationId"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private JSONObject report(JSONObject user, long reportId) {
        for (JSONObject report : reports(user)) {
            if (report.getLongValue("reportId") == reportId) {
                return report;
            }
        }
        throw new RpcError(70000009, "No such report");
    }

    private String userName(int userId) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return ((JSONObject) o).getString("userName");
            }
        }
        return "";
    }

    private static boolean matches(String value, String query) {
        return query == null || query.isEmpty() || value.toLowerCase().contains(query.toLowerCase());
    }

    /** Whether a yyyy-MM-dd date lies between the params' startDate and endDate (each optional). */
    private static boolean inRange(String date, JSONObject p) {
        String start = p.getString("startDate");
        String end = p.getString("endDate");
        return (start == null || start.isEmpty() || date.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || date.substring(0, Math.min(date.length(), end.length())).compareTo(end) <= 0);
    }

    /** The page that pageNum (from 1) and pageSize ask for. */
    private static JSONArray page(JSONArray all, JSONObject p) {
        int size = p.getIntValue("pageSize");
        int page = Math.max(1, p.getIntValue("pageNum"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; size > 0 && i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return size > 0 ? out : all;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String key : keys) {
            out.put(key, from.get(key));
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
