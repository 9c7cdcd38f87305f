/*
 * Part of the stand-in back end (see StandInServer): the inspection module's methods, working on
 * the check tasks (with their item trees and scoring standards) and the reports of inspection.json.
 * Submitting items scores them, finishing a task turns it into a report (its unqualified items
 * into problems to reform), and comments are added to reports: later calls read what these change.
 * A reform sends a problem to review, and a review closes it or sends it back (its history keeps
 * both); head office adjusts report items and makes tasks from trunk lines; the statistics are
 * computed from the reports, tasks and organisations, and the standards are read from their tree.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class InspectionMethods {
    private final StandInServer server;
    private final JSONObject db;
    private final Map<String, byte[]> pictures = new HashMap<>();

    public InspectionMethods(StandInServer server) throws IOException {
        this.server = server;
        db = server.load("inspection.json");
        // The pictures that were uploaded, at their urls, as they were sent.
        server.add("GET /file/inspection/", (p, f) -> Content.of("image/jpeg", pictures.get("/file/inspection/" + f.get("path"))));
        server.add("Inspect_Get_UnHandleModelCount", (p, f) -> unhandledCount(server.user(p)));
        server.add("Inspect_Get_InspectTaskList", (p, f) -> taskList(server.user(p), p));
        server.add("Inspect_Get_TaskTrunkItems", (p, f) -> trunkItems(server.user(p), p.getLongValue("taskId")));
        server.add("Inspect_Get_ItemScoringStandardList", (p, f) -> scoringStandards(server.user(p), p.getLongValue("itemId"), p.getIntValue("category")));
        server.add("Inspect_Action_SubmitItemScoringStandard", (p, f) -> addScoringStandard(server.user(p), p));
        server.add("Inspect_Do_Action_UploadFile", (p, f) -> upload(server.user(p), f));
        server.add("Inspect_Get_TaskItemInspectInfo", (p, f) -> itemInfo(server.user(p), p.getIntValue("requestType"), p.getLongValue("itemId")));
        server.add("Inspect_Action_DeleteTask", (p, f) -> {
            JSONObject task = task(server.user(p), p.getLongValue("taskId"));
            checkMan(server.user(p), task);
            db.getJSONArray("tasks").remove(task);
            return new JSONObject();
        });
        server.add("Inspect_Action_DistributeTaskItem", (p, f) -> distribute(server.user(p), p));
        server.add("Platform_Get_QueryPersonList", (p, f) -> persons(server.user(p), p.getString("queryCondition")));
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
            return answer("taskList", list);
        });
        server.add("Inspect_Get_ReportCommentList", (p, f) -> {
            JSONArray comments = report(server.user(p), p.getLongValue("reportId")).getJSONArray("comments");
            return answer("commentList", comments);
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
                        JSONObject reform = last(problem, 1);
                        row.put("reformInspectMan", reform == null ? report.getString("reformInspectMan") : reform.getString("man"));
                        row.put("checkDate", report.getString("checkDate"));
                        row.put("reformTime", reform == null ? "" : reform.getString("time"));
                        list.add(row);
                    }
                }
            }
            return answer("taskList", list);
        });
        server.add("Inspect_Get_ReformHistoryList", (p, f) -> reformHistory(server.user(p), p.getLongValue("itemId")));
        server.add("Inspect_Do_Action_Process", (p, f) -> process(server.user(p), p, f));
        server.add("Inspect_Get_ReportItemList", (p, f) -> reportItems(report(server.user(p), p.getLongValue("reportId")), false));
        server.add("Inspect_Get_ReportAdjustList", (p, f) -> reportItems(report(server.user(p), p.getLongValue("reportId")), true));
        server.add("Inspect_Action_AdjustTaskItem", (p, f) -> adjust(server.user(p), p));
        server.add("Inspect_Get_StandardsList", (p, f) -> {
            server.user(p);
            JSONArray all = new JSONArray();
            for (Object o : db.getJSONArray("standards")) {
                JSONObject standards = (JSONObject) o;
                if (matches(standards.getString("standardsName"), p.getString("queryKeyWords")) && inRange(standards.getString("pubDate"), p)) {
                    all.add(pick(standards, "standardsId", "standardsName", "pubDate"));
                }
            }
            return answer("standardsList", page(all, p));
        });
        server.add("Inspect_Get_StandardsTrunkItems", (p, f) -> {
            server.user(p);
            JSONArray items = new JSONArray();
            for (Object o : standards(p.getLongValue("standardsId")).getJSONArray("items")) {
                items.add(pick((JSONObject) o, "itemId", "parentItemId", "itemName", "hasSon", "level", "order"));
            }
            return answer("standardsItemList", items);
        });
        server.add("Inspect_Get_StandardsItemDetail", (p, f) -> {
            server.user(p);
            for (Object o : db.getJSONArray("standards")) {
                for (Object i : ((JSONObject) o).getJSONArray("items")) {
                    if (((JSONObject) i).getLongValue("itemId") == p.getLongValue("itemId")) {
                        return pick((JSONObject) i, "checkBasis");
                    }
                }
            }
            throw new RpcError(70000012, "No such standard item");
        });
        server.add("Inspect_Get_BranchTrunkList", (p, f) -> {
            server.user(p);
            JSONArray all = new JSONArray();
            for (Object o : db.getJSONArray("trunks")) {
                JSONObject trunk = (JSONObject) o;
                if (trunk.getIntValue("organizationId") == p.getIntValue("organizationId")) {
                    JSONObject row = pick(trunk, "itemId", "trunkName");
                    boolean open = false;
                    for (Object t : db.getJSONArray("tasks")) {
                        open |= ((JSONObject) t).getLongValue("trunkId") == trunk.getLongValue("itemId") && !((JSONObject) t).getBooleanValue("finished");
                    }
                    row.put("checked", open);
                    all.add(row);
                }
            }
            return answer("trunkList", page(all, p));
        });
        server.add("Inspect_Action_AddBranchTask", (p, f) -> addTasks(server.user(p), p.getString("itemId")));
        server.add("Inspect_Action_AddBranchTaskList", (p, f) -> addTasks(server.user(p), p.getString("itemIds")));
        server.add("Inspect_Get_StatisticalDetail", (p, f) -> statisticalDetail(server.user(p), p));
        server.add("Inspect_Get_OrgStatisticalDetail", (p, f) -> {
            JSONObject detail = statisticalDetail(server.user(p), p);
            JSONObject result = pick(detail, "rank", "totalScore", "totalTask", "finishTask", "problemCount");
            result.put("riskDuration", String.format("%.1f", averageDays(problems(p))));
            return result;
        });
        server.add("Inspect_Get_StatisticalDetailList", (p, f) -> {
            server.user(p);
            JSONArray groups = new JSONArray();
            for (JSONObject check : checks(p)) {
                JSONObject group = null;
                for (Object g : groups) {
                    group = ((JSONObject) g).getString("taskName").equals(check.getString("taskName")) ? (JSONObject) g : group;
                }
                if (group == null) {
                    group = new JSONObject(true);
                    group.put("taskName", check.getString("taskName"));
                    group.put("list", new JSONArray());
                    groups.add(group);
                }
                group.getJSONArray("list").add(pick(check, "checkMan", "time"));
                group.put("taskCount", group.getJSONArray("list").size());
            }
            return answer("list", page(groups, p));
        });
        server.add("Inspect_Get_StatisticalCheckerList", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (JSONObject check : checks(p)) {
                list.add(pick(check, "checkMan", "time"));
            }
            return answer("list", page(list, p));
        });
        server.add("Inspect_Get_NextOrgList", (p, f) -> {
            server.user(p);
            int id = p.getIntValue("organizationId");
            JSONArray list = new JSONArray();
            for (Object o : server.data.getJSONArray("organizations")) {
                JSONObject organization = (JSONObject) o;
                int orgId = organization.getIntValue("organizationId");
                // orgType 1: the organizations right under it; otherwise itself and every one under it, to choose from.
                if (p.getIntValue("orgType") == 1 ? organization.getIntValue("parentId") == id : scope(id).contains(orgId)) {
                    JSONObject row = pick(organization, "organizationId", "organizationName", "organizationFullName", "pinyin");
                    row.put("hasSon", children(orgId).isEmpty() ? 0 : 1);
                    list.add(row);
                }
            }
            return answer("list", list);
        });
        server.add("Inspect_Get_OrgCheckInfo", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (int orgId : units(p.getIntValue("organizationId"))) {
                JSONObject row = organizationRow(orgId);
                row.put("organizationId", orgId);
                row.put("score", percent(reports(orgId, p)));
                list.add(row);
            }
            list.sort((a, b) -> Float.compare(((JSONObject) b).getFloatValue("score"), ((JSONObject) a).getFloatValue("score")));
            return answer("list", list);
        });
        server.add("Inspect_Get_OrgCheckProblemInfo", (p, f) -> {
            server.user(p);
            List<JSONObject[]> problems = problems(p);
            int before = problems(previousPeriod(p)).size();
            JSONObject result = new JSONObject(true);
            result.put("problemCount", problems.size());
            result.put("growth", before == 0 ? 0 : (problems.size() - before) / (double) before);
            result.put("list", categories(problems));
            return result;
        });
        server.add("Inspect_Get_CheckProblemOrgList", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (int orgId : units(p.getIntValue("organizationId"))) {
                int count = 0;
                for (JSONObject[] found : problems(copy(p, orgId))) {
                    count += found[1].getString("parentName").equals(p.getString("problemCategory")) ? 1 : 0;
                }
                if (count > 0) {
                    JSONObject row = organizationRow(orgId);
                    row.put("count", count);
                    list.add(row);
                }
            }
            return answer("list", list);
        });
        server.add("Inspect_Get_OrgRiskDuration", (p, f) -> {
            server.user(p);
            JSONObject result = new JSONObject(true);
            result.put("avgTime", averageDays(problems(p)));
            JSONObject longest = null;
            JSONObject shortest = null;
            for (int orgId : units(p.getIntValue("organizationId"))) {
                List<JSONObject[]> problems = problems(copy(p, orgId));
                if (!problems.isEmpty()) {
                    JSONObject row = organizationRow(orgId);
                    row.put("time", averageDays(problems));
                    longest = longest == null || row.getFloatValue("time") > longest.getFloatValue("time") ? row : longest;
                    shortest = shortest == null || row.getFloatValue("time") < shortest.getFloatValue("time") ? row : shortest;
                }
            }
            // A period without problems: the organization asked about, at 0 days, is both.
            result.put("longestOrganization", longest != null ? longest : organizationRow(p.getIntValue("organizationId")).fluentPut("time", 0));
            result.put("shortestOrganization", shortest != null ? shortest : organizationRow(p.getIntValue("organizationId")).fluentPut("time", 0));
            JSONArray list = new JSONArray();
            for (int type = 1; type <= db.getJSONArray("riskTypes").size(); type++) {
                int count = 0;
                for (JSONObject[] found : problems(p)) {
                    count += riskType(found[1]) == type ? 1 : 0;
                }
                JSONObject row = new JSONObject(true);
                row.put("riskTypeId", type);
                row.put("riskDescription", db.getJSONArray("riskTypes").getString(type - 1));
                row.put("count", count);
                list.add(row);
            }
            result.put("list", list);
            return result;
        });
        server.add("Inspect_Get_RiskDurationOrgList", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (int orgId : units(p.getIntValue("organizationId"))) {
                List<JSONObject[]> problems = problems(copy(p, orgId));
                problems.removeIf(found -> riskType(found[1]) != p.getIntValue("riskTypeId"));
                if (!problems.isEmpty()) {
                    JSONObject row = organizationRow(orgId);
                    row.put("time", averageDays(problems));
                    list.add(row);
                }
            }
            return answer("list", list);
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
        return answer("taskList", page(all, p));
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
        JSONArray items = new JSONArray();
        for (JSONObject item : leaves) {
            total += item.getFloatValue("totalScore");
            if (item.getIntValue("checkStatus") == 0) {
                continue;
            }
            checked++;
            score += item.getFloatValue("score");
            checkMen.add(userName(item.getIntValue("realCheckManId")));
            JSONObject checkedItem = pick(item, "itemId", "itemName", "checkBasis", "qualified");
            checkedItem.put("parentName", parentName(task, item));
            items.add(checkedItem);
            if (item.getIntValue("qualified") == -1) {
                JSONObject problem = new JSONObject(true);
                problem.put("itemId", item.getLongValue("itemId"));
                problem.put("itemName", item.getString("itemName"));
                problem.put("parentName", parentName(task, item));
                problem.put("problemType", 2);
                problem.put("pubDate", now());
                JSONArray standards = JSON.parseArray(item.getJSONArray("scoringStandardList").toJSONString());
                List<String> open = new ArrayList<>();
                for (Object s : standards) {
                    if (((JSONObject) s).getIntValue("status") == 1) {
                        open.add(((JSONObject) s).getString("ssId"));
                    }
                }
                problem.putAll(pick(item, "checkBasis", "desc", "files", "realCheckManId", "score", "totalScore"));
                problem.put("open", String.join(",", open));
                problem.put("history", new JSONArray());
                problem.put("scoringStandardList", standards);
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
        report.put("items", items);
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
        return answer("reportList", page(all, p));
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

    /** An item's scoring standards: as checked (category 1), or as still open for reform and review (category 2). */
    private JSONObject scoringStandards(JSONObject user, long itemId, int category) {
        JSONObject[] found = problem(user, itemId);
        JSONArray list = found == null ? item(itemId)[1].getJSONArray("scoringStandardList") : found[1].getJSONArray("scoringStandardList");
        if (found != null && category == 2) {
            List<String> open = Arrays.asList(found[1].getString("open").split(","));
            JSONArray still = new JSONArray();
            for (Object o : list) {
                JSONObject standard = ((JSONObject) o).clone();
                standard.put("status", open.contains(standard.getString("ssId")) ? 1 : 0);
                still.add(standard);
            }
            list = still;
        }
        return answer("scoringStandardList", list);
    }

    /** A deduction of the checker's own: a new standard of the item (or the one its ssId names, changed), chosen when the item is submitted. */
    private JSONObject addScoringStandard(JSONObject user, JSONObject p) {
        JSONObject[] found = item(p.getLongValue("itemId"));
        if (found[1].getIntValue("realCheckManId") != user.getIntValue("userId") || found[0].getBooleanValue("finished")) {
            throw new RpcError(70000002, "You are not the checker of " + found[1].getString("itemName"));
        }
        float score = p.getFloatValue("score");
        if (p.getString("label") == null || p.getString("label").trim().isEmpty() || score <= 0 || score > found[1].getFloatValue("totalScore")) {
            throw new RpcError(70000010, "A deduction needs a name and a score up to the item's total");
        }
        long ssId = 0;
        for (Object o : db.getJSONArray("tasks")) {
            for (Object i : ((JSONObject) o).getJSONArray("items")) {
                for (Object standard : ((JSONObject) i).getJSONArray("scoringStandardList")) {
                    ssId = Math.max(ssId, ((JSONObject) standard).getLongValue("ssId"));
                }
            }
        }
        JSONObject standard = new JSONObject(true);
        standard.put("ssId", ssId + 1);
        for (Object o : found[1].getJSONArray("scoringStandardList")) {
            standard = ((JSONObject) o).getLongValue("ssId") == p.getLongValue("ssId") ? (JSONObject) o : standard;
        }
        standard.put("label", p.getString("label"));
        standard.put("desc", p.getString("desc"));
        standard.put("score", score);
        if (standard.getLongValue("ssId") == ssId + 1) {
            standard.put("status", 0);
            standard.put("type", 2);
            found[1].getJSONArray("scoringStandardList").add(standard);
        }
        return new JSONObject();
    }

    /** Keeps an uploaded picture; its id goes with the item when it is submitted. */
    private JSONObject upload(JSONObject user, Map<String, String> form) {
        if (!form.containsKey("fileImage")) {
            throw new RpcError(70000011, "No picture was sent");
        }
        JSONObject file = new JSONObject(true);
        file.put("fileId", db.getLongValue("nextFileId"));
        db.put("nextFileId", db.getLongValue("nextFileId") + 1);
        file.put("url", "/file/inspection/" + file.getLongValue("fileId") + ".jpg");
        file.put("type", 1);
        file.put("userId", user.getIntValue("userId"));
        db.getJSONArray("files").add(file);
        pictures.put(file.getString("url"), StandInServer.upload(form, "fileImage"));
        return pick(file, "fileId", "url", "type");
    }

    /** The urls of the uploaded pictures whose ids the comma-separated text lists. */
    private JSONArray urls(String fileIds) {
        List<String> ids = Arrays.asList((fileIds == null ? "" : fileIds).split(","));
        JSONArray out = new JSONArray();
        for (Object o : db.getJSONArray("files")) {
            if (ids.contains(((JSONObject) o).getString("fileId"))) {
                out.add(((JSONObject) o).getString("url"));
            }
        }
        return out;
    }

    /**
     * An item as checked (request type 1: an open task's item, or a report's problem), a problem as it
     * stands now (2: with its last reform), or its last reform (3) or review (4).
     */
    private JSONObject itemInfo(JSONObject user, int requestType, long itemId) {
        JSONObject[] found = problem(user, itemId);
        JSONObject result = new JSONObject(true);
        if (found == null) {
            JSONObject[] taskItem = item(itemId);
            JSONObject item = taskItem[1];
            int qualified = item.getIntValue("checkStatus") == 0 ? 0 : item.getIntValue("qualified");
            result.put("checkMan", userName(taskItem[0].getIntValue("checkManId")));
            result.put("reformInspectMan", "");
            result.put("checkDate", taskItem[0].getString("checkDate"));
            result.put("reformTime", "");
            result.put("score", item.getFloatValue("score"));
            result.put("totalScore", item.getFloatValue("totalScore"));
            result.put("qualified", qualified);
            result.put("qualifiedStatus", qualified);
            result.put("desc", item.getString("desc"));
            result.put("checkBasis", item.getString("checkBasis"));
            result.put("realCheckMan", userName(item.getIntValue("realCheckManId")));
            result.put("adjustInfo", item.getString("adjustInfo"));
            result.put("fileImage", urls(item.getString("files")));
            return result;
        }
        JSONObject report = found[0];
        JSONObject problem = found[1];
        JSONObject reform = last(problem, 1);
        JSONObject entry = requestType == 2 ? (JSONObject) (problem.getJSONArray("history").isEmpty() ? null
                : problem.getJSONArray("history").get(problem.getJSONArray("history").size() - 1))
                : requestType == 3 ? reform : requestType == 4 ? last(problem, 2) : null;
        int qualified = requestType == 2 ? (problem.getIntValue("problemType") == 4 ? 1 : -1)
                : entry == null ? -1 : entry.getIntValue("status");
        result.put("checkMan", requestType == 4 && entry != null ? entry.getString("man") : report.getString("checkMan"));
        result.put("reformInspectMan", reform == null ? report.getString("reformInspectMan") : reform.getString("man"));
        result.put("checkDate", requestType >= 3 && entry != null ? entry.getString("time") : report.getString("checkDate"));
        result.put("reformTime", reform == null ? "" : reform.getString("time"));
        result.put("score", problem.getFloatValue("score"));
        result.put("totalScore", problem.getFloatValue("totalScore"));
        result.put("qualified", qualified);
        result.put("qualifiedStatus", qualified);
        result.put("desc", entry == null ? problem.getString("desc") : entry.getString("desc"));
        result.put("checkBasis", problem.getString("checkBasis"));
        result.put("realCheckMan", userName(problem.getIntValue("realCheckManId")));
        result.put("adjustInfo", problem.getString("adjustInfo"));
        result.put("fileImage", urls(entry == null ? problem.getString("files") : entry.getString("files")));
        return result;
    }

    private static void checkMan(JSONObject user, JSONObject task) {
        if (task.getIntValue("checkManId") != user.getIntValue("userId")) {
            throw new RpcError(70000004, "Only the check man of the task can do this");
        }
    }

    /** The check man hands the task's items to checkers; the task then starts. */
    private JSONObject distribute(JSONObject user, JSONObject p) {
        JSONObject task = task(user, p.getLongValue("taskId"));
        checkMan(user, task);
        for (Object o : p.getJSONArray("distributeList")) {
            JSONObject row = (JSONObject) o;
            JSONObject item = item(row.getLongValue("itemId"))[1];
            if (!task.getJSONArray("items").contains(item) || userName(row.getIntValue("realCheckManId")).isEmpty()) {
                throw new RpcError(70000013, "An item or a checker of the list is unknown");
            }
            item.put("realCheckManId", row.getIntValue("realCheckManId"));
        }
        task.put("isStarted", 1);
        return new JSONObject();
    }

    /** People of the user's organization and those under it whose name or account holds the query. */
    private JSONObject persons(JSONObject user, String query) {
        Set<Integer> scope = scope(user.getIntValue("organizationId"));
        JSONArray list = new JSONArray();
        for (Object o : server.data.getJSONArray("users")) {
            JSONObject person = (JSONObject) o;
            if (scope.contains(person.getIntValue("organizationId"))
                    && (matches(person.getString("userName"), query) || matches(person.getString("account"), query))) {
                JSONObject row = pick(person, "userId", "userName");
                row.put("position", person.getString("position") == null ? "" : person.getString("position"));
                row.put("organizationName", server.organization(person.getIntValue("organizationId")).getString("organizationName"));
                list.add(row);
            }
        }
        return answer("list", list);
    }

    /** The last reform (type 1) or review (type 2) of a problem; null when there was none. */
    private static JSONObject last(JSONObject problem, int type) {
        JSONObject out = null;
        for (Object o : problem.getJSONArray("history")) {
            out = ((JSONObject) o).getIntValue("type") == type ? (JSONObject) o : out;
        }
        return out;
    }

    private JSONObject reformHistory(JSONObject user, long itemId) {
        JSONObject[] found = problem(user, itemId);
        if (found == null) {
            throw new RpcError(70000014, "No such problem");
        }
        JSONArray list = new JSONArray();
        for (Object o : found[1].getJSONArray("history")) {
            JSONObject entry = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("itemId", itemId);
            row.put("type", entry.getIntValue("type"));
            row.put("status", entry.getIntValue("status"));
            row.put("checkMan", entry.getString("man"));
            row.put("checkDate", entry.getString("time"));
            row.put("reformInspectMan", entry.getString("man"));
            row.put("reformTime", entry.getString("time"));
            list.add(row);
        }
        JSONObject result = new JSONObject(true);
        result.put("problemType", found[1].getIntValue("problemType"));
        result.put("reformHistoryList", list);
        return result;
    }

    /**
     * A reform (request type 2) sends a problem to review; a review (3) closes it when qualified, or
     * sends it back to reform with the standards still not met.
     */
    private JSONObject process(JSONObject user, JSONObject p, Map<String, String> form) {
        JSONObject[] found = problem(user, p.getLongValue("itemId"));
        int requestType = p.getIntValue("requestType");
        if (found == null || requestType != 2 && requestType != 3 || found[1].getIntValue("problemType") != requestType) {
            throw new RpcError(70000015, requestType == 2 ? "The problem is not waiting for reform" : "The problem is not waiting for review");
        }
        JSONObject problem = found[1];
        String files = "";
        if (form.containsKey("fileImage")) {
            files = upload(user, form).getString("fileId");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("type", requestType - 1);
        entry.put("status", p.getIntValue("qualified"));
        entry.put("man", user.getString("userName"));
        entry.put("time", now());
        entry.put("desc", p.getString("desc"));
        entry.put("files", files);
        problem.getJSONArray("history").add(entry);
        if (requestType == 2) {
            problem.put("problemType", 3);
        } else if (p.getIntValue("qualified") == 1) {
            problem.put("problemType", 4);
            problem.put("open", "");
        } else {
            problem.put("problemType", 2);
            problem.put("open", p.getString("scoringStandards") == null ? "" : p.getString("scoringStandards"));
        }
        return new JSONObject();
    }

    /** A report's checked items, or only those that head office adjusted. */
    private static JSONObject reportItems(JSONObject report, boolean adjusted) {
        JSONArray list = new JSONArray();
        for (Object o : report.getJSONArray("items")) {
            if (!adjusted || ((JSONObject) o).containsKey("adjustInfo")) {
                list.add(pick((JSONObject) o, "itemId", "checkBasis", "qualified"));
            }
        }
        return answer("taskList", list);
    }

    /** Head office changes a report's item: its result and deductions; an item made unqualified becomes a problem. */
    private JSONObject adjust(JSONObject user, JSONObject p) {
        long itemId = p.getLongValue("itemId");
        for (JSONObject report : reports(user)) {
            for (Object o : report.getJSONArray("items")) {
                JSONObject item = (JSONObject) o;
                if (item.getLongValue("itemId") != itemId) {
                    continue;
                }
                item.put("qualified", p.getIntValue("qualified"));
                item.put("adjustInfo", p.getString("adjustInfo"));
                JSONObject[] found = problem(user, itemId);
                if (found == null && p.getIntValue("qualified") == -1) {
                    JSONObject problem = new JSONObject(true);
                    problem.put("itemId", itemId);
                    problem.put("itemName", item.getString("itemName"));
                    problem.put("parentName", item.getString("parentName"));
                    problem.put("problemType", 2);
                    problem.put("pubDate", now());
                    problem.put("checkBasis", item.getString("checkBasis"));
                    problem.put("desc", p.getString("adjustInfo"));
                    problem.put("files", "");
                    problem.put("realCheckManId", user.getIntValue("userId"));
                    problem.put("open", p.getString("scoringStandards") == null ? "" : p.getString("scoringStandards"));
                    problem.put("history", new JSONArray());
                    problem.put("scoringStandardList", new JSONArray());
                    report.getJSONArray("problems").add(problem);
                } else if (found != null) {
                    found[1].put("adjustInfo", p.getString("adjustInfo"));
                    found[1].put("open", p.getIntValue("qualified") == 1 ? "" : p.getString("scoringStandards"));
                    found[1].put("problemType", p.getIntValue("qualified") == 1 ? 4 : found[1].getIntValue("problemType"));
                }
                int adjusted = 0;
                int passed = 0;
                for (Object i : report.getJSONArray("items")) {
                    adjusted += ((JSONObject) i).containsKey("adjustInfo") ? 1 : 0;
                    passed += ((JSONObject) i).getIntValue("qualified") == 1 ? 1 : 0;
                }
                report.put("adjustCount", adjusted);
                report.put("passInspectCount", passed);
                return new JSONObject();
            }
        }
        throw new RpcError(70000008, "No such check item");
    }

    /** New tasks, not yet started, of the user as check man: one per trunk line (comma-separated ids), its items those of the line's standard. */
    private JSONObject addTasks(JSONObject user, String trunkIds) {
        for (String id : (trunkIds == null ? "" : trunkIds).split(",")) {
            JSONObject trunk = null;
            for (Object o : db.getJSONArray("trunks")) {
                trunk = ((JSONObject) o).getString("itemId").equals(id.trim()) ? (JSONObject) o : trunk;
            }
            if (trunk == null) {
                throw new RpcError(70000017, "No such trunk line");
            }
            long taskId = 0;
            for (Object o : db.getJSONArray("tasks")) {
                taskId = Math.max(taskId, ((JSONObject) o).getLongValue("taskId"));
            }
            taskId++;
            JSONObject organization = server.organization(trunk.getIntValue("organizationId"));
            JSONObject task = new JSONObject(true);
            task.put("taskId", taskId);
            task.put("taskName", trunk.getString("trunkName") + " - " + organization.getString("organizationName"));
            task.put("location", organization.getString("organizationName"));
            task.put("organizationId", organization.getIntValue("organizationId"));
            task.put("checkDate", now().substring(0, 10));
            task.put("checkManId", user.getIntValue("userId"));
            task.put("isStarted", 0);
            task.put("needAll", 0);
            task.put("model", 1);
            task.put("updateStatus", 0);
            task.put("finished", false);
            task.put("trunkId", trunk.getLongValue("itemId"));
            JSONArray items = new JSONArray();
            for (Object o : standards(trunk.getLongValue("standardsId")).getJSONArray("items")) {
                JSONObject standard = (JSONObject) o;
                JSONObject item = pick(standard, "itemName", "checkBasis", "hasSon", "level", "order");
                item.put("itemId", taskId * 100 + standard.getLongValue("itemId") % 100);
                item.put("parentItemId", standard.getLongValue("parentItemId") == 0 ? 0 : taskId * 100 + standard.getLongValue("parentItemId") % 100);
                item.put("checkStatus", 0);
                item.put("score", 0);
                item.put("totalScore", standard.getIntValue("totalScore"));
                item.put("realCheckManId", user.getIntValue("userId"));
                item.put("scoringStandardList", new JSONArray());
                items.add(item);
            }
            task.put("items", items);
            db.getJSONArray("tasks").add(task);
        }
        return new JSONObject();
    }

    /** The report and the problem of an item id, among the reports that the user sees; null when none. */
    private JSONObject[] problem(JSONObject user, long itemId) {
        for (JSONObject report : reports(user)) {
            for (Object o : report.getJSONArray("problems")) {
                if (((JSONObject) o).getLongValue("itemId") == itemId) {
                    return new JSONObject[]{report, (JSONObject) o};
                }
            }
        }
        return null;
    }

    private JSONObject standards(long standardsId) {
        for (Object o : db.getJSONArray("standards")) {
            if (((JSONObject) o).getLongValue("standardsId") == standardsId) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(70000012, "No such standard");
    }

    /**
     * An organization's inspection in a period: its score (of its reports' totals) and rank among its
     * siblings, its tasks, and its problems by state and by category, with how long reforms took.
     */
    private JSONObject statisticalDetail(JSONObject user, JSONObject p) {
        int orgId = p.getIntValue("organizationId");
        List<JSONObject> reports = reports(orgId, p);
        float score = percent(reports);
        int rank = 1;
        for (Object o : server.data.getJSONArray("organizations")) {
            JSONObject other = (JSONObject) o;
            int otherId = other.getIntValue("organizationId");
            if (otherId != orgId && other.getIntValue("parentId") == server.organization(orgId).getIntValue("parentId")
                    && percent(reports(otherId, p)) > score) {
                rank++;
            }
        }
        int openTasks = 0;
        for (Object o : db.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) o;
            openTasks += !task.getBooleanValue("finished") && scope(orgId).contains(task.getIntValue("organizationId"))
                    && inRange(task.getString("checkDate"), p) ? 1 : 0;
        }
        List<JSONObject[]> problems = problems(p);
        List<JSONObject[]> closed = new ArrayList<>();
        int reforms = 0;
        int[] byType = new int[5];
        for (JSONObject[] found : problems) {
            byType[found[1].getIntValue("problemType")]++;
            if (found[1].getIntValue("problemType") == 4) {
                closed.add(found);
                for (Object o : found[1].getJSONArray("history")) {
                    reforms += ((JSONObject) o).getIntValue("type") == 1 ? 1 : 0;
                }
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("totalScore", String.format("%.1f", score));
        result.put("rank", rank);
        result.put("totalTask", reports.size() + openTasks);
        result.put("finishTask", reports.size());
        result.put("problemCount", problems.size());
        result.put("noReformCount", byType[2]);
        result.put("reinspectCount", byType[3]);
        result.put("averageCycle", String.format("%.1f", averageDays(closed)));
        result.put("averageNumber", String.format("%.1f", closed.isEmpty() ? 0 : reforms / (float) closed.size()));
        result.put("list", categories(problems));
        return result;
    }

    /** Reports of the organization (and those under it) checked in the params' period. */
    private List<JSONObject> reports(int orgId, JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : db.getJSONArray("reports")) {
            JSONObject report = (JSONObject) o;
            if (scope(orgId).contains(report.getIntValue("organizationId")) && inRange(report.getString("checkDate"), p)) {
                out.add(report);
            }
        }
        return out;
    }

    /** The report and problem pairs of the params' organization and period. */
    private List<JSONObject[]> problems(JSONObject p) {
        List<JSONObject[]> out = new ArrayList<>();
        for (JSONObject report : p == null ? new ArrayList<JSONObject>() : reports(p.getIntValue("organizationId"), p)) {
            for (Object o : report.getJSONArray("problems")) {
                out.add(new JSONObject[]{report, (JSONObject) o});
            }
        }
        return out;
    }

    /** The params for the period of the same length just before theirs; null without a period. */
    private static JSONObject previousPeriod(JSONObject p) {
        String start = p.getString("startDate");
        String end = p.getString("endDate");
        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            return null;
        }
        LocalDate from = LocalDate.parse(start);
        long days = ChronoUnit.DAYS.between(from, LocalDate.parse(end)) + 1;
        JSONObject before = p.clone();
        before.put("startDate", from.minusDays(days).toString());
        before.put("endDate", from.minusDays(1).toString());
        return before;
    }

    private static JSONObject copy(JSONObject p, int orgId) {
        JSONObject out = p.clone();
        out.put("organizationId", orgId);
        return out;
    }

    /** Problems counted by their category (the item above the checked one). */
    private static JSONArray categories(List<JSONObject[]> problems) {
        JSONArray list = new JSONArray();
        for (JSONObject[] found : problems) {
            JSONObject row = null;
            for (Object o : list) {
                row = ((JSONObject) o).getString("problemCategory").equals(found[1].getString("parentName")) ? (JSONObject) o : row;
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("problemCategory", found[1].getString("parentName"));
                list.add(row);
            }
            row.put("count", row.getIntValue("count") + 1);
        }
        return list;
    }

    /** The reports' score as a percent of their total; 0 without reports. */
    private static float percent(List<JSONObject> reports) {
        float score = 0;
        float total = 0;
        for (JSONObject report : reports) {
            score += report.getFloatValue("score");
            total += report.getFloatValue("totalScore");
        }
        return total == 0 ? 0 : Math.round(score * 1000 / total) / 10f;
    }

    /** Checks of the params' period, done (isPerform 1: the reports) or to do (the open tasks), by task name and check man. */
    private List<JSONObject> checks(JSONObject p) {
        int orgId = p.getIntValue("organizationId");
        List<JSONObject> out = new ArrayList<>();
        if (p.getIntValue("isPerform") == 1) {
            for (JSONObject report : reports(orgId, p)) {
                JSONObject check = new JSONObject(true);
                check.put("taskName", report.getString("reportName"));
                check.put("checkMan", report.getString("checkMan"));
                check.put("time", report.getString("submitTime"));
                out.add(check);
            }
        } else {
            for (Object o : db.getJSONArray("tasks")) {
                JSONObject task = (JSONObject) o;
                if (!task.getBooleanValue("finished") && scope(orgId).contains(task.getIntValue("organizationId")) && inRange(task.getString("checkDate"), p)) {
                    JSONObject check = new JSONObject(true);
                    check.put("taskName", task.getString("taskName"));
                    check.put("checkMan", userName(task.getIntValue("checkManId")));
                    check.put("time", task.getString("checkDate"));
                    out.add(check);
                }
            }
        }
        out.removeIf(check -> !matches(check.getString("taskName"), p.getString("taskName")) || !matches(check.getString("checkMan"), p.getString("checkMan")));
        return out;
    }

    /** 1: closed within 3 days of being found, 2: closed later, 3: still open. */
    private static int riskType(JSONObject problem) {
        return problem.getIntValue("problemType") != 4 ? 3 : days(problem) <= 3 ? 1 : 2;
    }

    /** Days from a problem's finding to its closing review, or to now while it is open. */
    private static float days(JSONObject problem) {
        JSONObject review = last(problem, 2);
        String end = problem.getIntValue("problemType") == 4 && review != null ? review.getString("time") : now();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (format.parse(end).getTime() - format.parse(problem.getString("pubDate")).getTime()) / 86400000f;
        } catch (ParseException e) {
            throw new RpcError(70000016, "A problem has a bad date");
        }
    }

    private static float averageDays(List<JSONObject[]> problems) {
        float sum = 0;
        for (JSONObject[] found : problems) {
            sum += days(found[1]);
        }
        return problems.isEmpty() ? 0 : Math.round(sum * 10 / problems.size()) / 10f;
    }

    private JSONObject organizationRow(int orgId) {
        JSONObject row = new JSONObject(true);
        row.put("organizationName", server.organization(orgId).getString("organizationName"));
        return row;
    }

    /** The organization and every one under it. */
    private Set<Integer> scope(int orgId) {
        Set<Integer> scope = new LinkedHashSet<>();
        scope.add(orgId);
        for (int n = 0; n != scope.size(); ) {
            n = scope.size();
            for (Object o : server.data.getJSONArray("organizations")) {
                if (scope.contains(((JSONObject) o).getIntValue("parentId"))) {
                    scope.add(((JSONObject) o).getIntValue("organizationId"));
                }
            }
        }
        return scope;
    }

    /** The organizations right under it. */
    private List<Integer> children(int orgId) {
        List<Integer> out = new ArrayList<>();
        for (Object o : server.data.getJSONArray("organizations")) {
            if (((JSONObject) o).getIntValue("parentId") == orgId) {
                out.add(((JSONObject) o).getIntValue("organizationId"));
            }
        }
        return out;
    }

    /** The organizations that an organization's statistics list: those right under it, or itself when it has none. */
    private List<Integer> units(int orgId) {
        List<Integer> out = children(orgId);
        return out.isEmpty() ? Arrays.asList(orgId) : out;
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
        Set<Integer> scope = scope(user.getIntValue("organizationId"));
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
        return StandInServer.page(all, p.getIntValue("pageNum"), p.getIntValue("pageSize"));
    }

    /** A result of one member. */
    private static JSONObject answer(String key, Object value) {
        JSONObject result = new JSONObject();
        result.put(key, value);
        return result;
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
