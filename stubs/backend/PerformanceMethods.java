/*
 * Part of the stand-in back end (see StandInServer): the performance (daily check) module's
 * methods, working on the check tasks of performance.json. A task is one check man's round of
 * one day over some sites (the organizations of data.json); each item of a site is unchecked (0),
 * qualified (1) or unqualified (-1); a site's items are checked once its barcode has been scanned
 * in the task (Q_Action_ScanSitBarcode activates it). Checking an item (Q_Action_OperateItem)
 * changes what the task lists and the statistics of organizations, branches and people read.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class PerformanceMethods {
    private final StandInServer server;
    private final JSONArray tasks;
    private final JSONObject siteBarcodes;
    private final JSONArray queryConditions;
    private final Map<String, byte[]> pictures = new HashMap<>();

    public PerformanceMethods(StandInServer server) throws IOException {
        this.server = server;
        JSONObject data = server.load("performance.json");
        tasks = data.getJSONArray("tasks");
        siteBarcodes = data.getJSONObject("siteBarcodes");
        queryConditions = data.getJSONArray("queryConditions");
        for (Object o : tasks) {
            JSONObject task = (JSONObject) o;
            String day = LocalDate.now().minusDays(task.getIntValue("daysAgo")).toString();
            task.put("checkTaskTime", day);
            for (Object i : task.getJSONArray("items")) {
                JSONObject item = (JSONObject) i;
                if (item.containsKey("finishTime")) {
                    item.put("finishTime", day + " " + item.getString("finishTime"));
                }
            }
        }
        server.add("Q_Get_TaskList", (p, f) -> taskList(server.user(p), p));
        server.add("Q_Get_SiteList", (p, f) -> {
            JSONObject task = task(server.user(p), p.getLongValue("taskId"));
            JSONArray list = new JSONArray();
            for (Object o : task.getJSONArray("sites")) {
                long siteId = ((JSONObject) o).getLongValue("siteId");
                JSONObject row = new JSONObject(true);
                row.put("siteId", siteId);
                row.put("siteName", orgName(siteId));
                row.put("checkStatus", unchecked(items(task, siteId)) == 0 ? 1 : 0);
                list.add(row);
            }
            return list(list);
        });
        server.add("Q_Get_TaskDetailList", (p, f) -> taskDetail(task(server.user(p), p.getLongValue("taskId")), p.getLongValue("siteId")));
        server.add("Q_Action_OperateItem", (p, f) -> operate(server.user(p), p, f));
        server.add("Q_Get_ItemDetail", (p, f) -> {
            JSONObject user = server.user(p);
            JSONObject item = null;
            for (JSONObject task : visibleTasks(user)) {
                for (Object i : task.getJSONArray("items")) {
                    item = ((JSONObject) i).getLongValue("itemId") == p.getLongValue("itemId") ? (JSONObject) i : item;
                }
            }
            if (item == null) {
                throw new RpcError(80000002, "No such check item");
            }
            JSONObject result = new JSONObject(true);
            result.put("status", item.getIntValue("status"));
            result.put("operateDesc", item.getString("operateDesc"));
            result.put("fileList", item.containsKey("fileList") ? item.getJSONArray("fileList") : new JSONArray());
            return result;
        });
        server.add("Q_Action_ScanSitBarcode", (p, f) -> {
            JSONObject task = task(server.user(p), p.getLongValue("taskId"));
            for (Object o : task.getJSONArray("sites")) {
                JSONObject site = (JSONObject) o;
                if (site.getLongValue("siteId") == p.getLongValue("siteId")) {
                    if (!String.valueOf(p.getString("barcode")).equals(siteBarcodes.getString(site.getString("siteId")))) {
                        throw new RpcError(80000010, "The barcode is not this site's");
                    }
                    site.put("active", 1);
                    return new JSONObject();
                }
            }
            throw new RpcError(80000011, "The site is not in this task");
        });
        server.add("Q_Get_DateCheckItemRateInfo", (p, f) -> siteResults(items(server.user(p), p), null));
        server.add("Q_Get_DateSiteQualifiedRateList", (p, f) -> siteResults(items(server.user(p), p), status(p)));
        server.add("Q_Get_DateSiteQualifiedTaskList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject task : tasksInRange(server.user(p), p)) {
                JSONArray itemList = new JSONArray();
                String last = "";
                for (JSONObject item : items(task, p.getLongValue("siteId"))) {
                    if (item.getIntValue("status") == status(p)) {
                        itemList.add(pick(item, "itemId", "itemDesc", "status"));
                        last = later(last, item);
                    }
                }
                if (!itemList.isEmpty()) {
                    JSONObject row = pick(task, "taskName");
                    row.put("checkMan", userName(task.getIntValue("checkManId")));
                    row.put("finishTaskTime", last);
                    row.put("itemList", itemList);
                    list.add(row);
                }
            }
            return list(list);
        });
        server.add("Q_Get_DateBranchCountUncheckItem", (p, f) -> {
            Map<String, Set<Long>> sites = new LinkedHashMap<>();
            for (JSONObject[] pair : items(server.user(p), p)) {
                if (pair[1].getIntValue("status") == 0) {
                    sites.computeIfAbsent(pair[1].getString("itemDesc"), k -> new LinkedHashSet<>()).add(pair[1].getLongValue("siteId"));
                }
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Set<Long>> item : sites.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("itemDesc", item.getKey());
                row.put("branchCount", item.getValue().size());
                list.add(row);
            }
            return list(list);
        });
        server.add("Q_Get_DateSingleUncheckItemBranchList", (p, f) -> branches(items(server.user(p), p), site -> site.stream().anyMatch(
                pair -> pair[1].getIntValue("status") == 0 && pair[1].getString("itemDesc").equals(p.getString("itemDesc")))));
        server.add("Q_Get_DateBranchUncheckItemCountInfo", (p, f) -> {
            Map<Long, List<JSONObject[]>> sites = bySite(items(server.user(p), p));
            JSONArray list = new JSONArray();
            for (Object o : queryConditions) {
                JSONObject row = pick((JSONObject) o, "queryConditionId", "queryConditionDesc");
                int count = 0;
                for (List<JSONObject[]> site : sites.values()) {
                    count += condition(site) == row.getIntValue("queryConditionId") ? 1 : 0;
                }
                row.put("count", count);
                list.add(row);
            }
            return list(list);
        });
        server.add("Q_Get_DateSomeQueryConditionBranchList", (p, f) -> branches(items(server.user(p), p),
                site -> condition(site) == p.getIntValue("queryConditionId")));
        server.add("Q_Get_OrgDateCheckRateInfo", (p, f) -> orgRate(server.user(p), p, true));
        server.add("Q_Get_OrgDateQualifiedRateInfo", (p, f) -> orgRate(server.user(p), p, false));
        server.add("Q_Get_DateQualityBranchList", (p, f) -> branches(items(server.user(p), p),
                site -> count(site, p.getIntValue("status")) > 0));
        server.add("Q_Get_DateBranchStatusItemList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<Long, List<JSONObject[]>> site : bySite(items(server.user(p), p)).entrySet()) {
                JSONArray itemList = new JSONArray();
                for (JSONObject[] pair : site.getValue()) {
                    if (pair[1].getIntValue("status") == p.getIntValue("status")) {
                        JSONObject row = pick(pair[1], "itemId", "itemDesc", "finishTime", "status");
                        row.put("checkMan", userName(pair[0].getIntValue("checkManId")));
                        itemList.add(row);
                    }
                }
                if (!itemList.isEmpty()) {
                    JSONObject row = new JSONObject(true);
                    row.put("siteName", orgName(site.getKey()));
                    row.put("itemList", itemList);
                    list.add(row);
                }
            }
            return list(list);
        });
        server.add("Q_Get_DateCheckItemCount", (p, f) -> {
            List<JSONObject[]> items = items(server.user(p), p);
            JSONObject result = new JSONObject(true);
            result.put("checkItemCount", items.size() - count(items, 0));
            result.put("unCheckItemCount", count(items, 0));
            return result;
        });
        server.add("Q_Get_DateCheckManTaskCountInfo", (p, f) -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JSONObject task : tasksInRange(server.user(p), p)) {
                counts.merge(task.getIntValue("checkManId"), 1, Integer::sum);
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Integer> man : counts.entrySet()) {
                JSONObject user = userById(man.getKey());
                JSONObject row = new JSONObject(true);
                row.put("checkManId", man.getKey());
                row.put("checkManName", user.getString("userName"));
                row.put("checkTaskCount", man.getValue());
                row.put("organizationName", orgName(user.getLongValue("organizationId")));
                list.add(row);
            }
            return list(list);
        });
        server.add("Q_Get_DateCheckTaskListInfo", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject task : tasksInRange(server.user(p), p)) {
                int unchecked = unchecked(items(task, 0));
                // taskType 1: the unfinished tasks, 2: the finished ones
                if ((unchecked > 0) == (p.getIntValue("taskType") == 1)) {
                    JSONObject row = pick(task, "taskId", "taskName", "overTime");
                    row.put("finishTaskTime", finishTime(task));
                    row.put("status", unchecked == 0 ? 1 : 0);
                    row.put("checkItemCount", task.getJSONArray("items").size() - unchecked);
                    row.put("unCheckItemCount", unchecked);
                    list.add(row);
                }
            }
            return list(list);
        });
        server.add("Q_Get_DateCheckManTaskListInfo", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject task : tasksInRange(server.user(p), p)) {
                if (task.getLongValue("checkManId") == p.getLongValue("checkManId")) {
                    list.add(taskRow(task, "taskId", "taskName", "siteNames", "checkTaskTime", "status"));
                }
            }
            return list(list);
        });
        server.add("Q_Get_NextOrgList", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (Object o : server.data.getJSONArray("organizations")) {
                JSONObject org = (JSONObject) o;
                if (org.getLongValue("parentId") == p.getLongValue("organizationId")) {
                    JSONObject row = pick(org, "organizationId", "organizationName", "organizationFullName");
                    row.put("hasSon", scope(org.getLongValue("organizationId")).size() > 1 ? 1 : 0);
                    list.add(row);
                }
            }
            return list(list);
        });
        // The pictures that the checked items name in their fileLists: as uploaded, or a placeholder for those of the data.
        server.add("GET /file/performance/", (p, f) -> pictures.containsKey(f.get("path")) ? Content.of("image/jpeg", pictures.get(f.get("path")))
                : tasks.toJSONString().contains("\"/file/performance/" + f.get("path") + "\"") ? Content.placeholder(f.get("path")) : Content.NOT_FOUND);
    }

    /** The user's own tasks: taskType 1 the unfinished ones, 2 the finished ones; the counts of both. */
    private JSONObject taskList(JSONObject user, JSONObject p) {
        JSONArray rows = new JSONArray();
        int open = 0;
        int done = 0;
        for (Object o : tasks) {
            JSONObject task = (JSONObject) o;
            if (task.getIntValue("checkManId") != user.getIntValue("userId")) {
                continue;
            }
            boolean finished = unchecked(items(task, 0)) == 0;
            open += finished ? 0 : 1;
            done += finished ? 1 : 0;
            if (finished == (p.getIntValue("taskType") == 2)) {
                rows.add(taskRow(task, "taskId", "taskName", "siteNames", "checkTaskTime", "status", "overTime"));
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("uncheckItemCount", open);
        result.put("checkItemCount", done);
        result.put("list", StandInServer.page(rows, p));
        return result;
    }

    /** The items of one site of the task (all sites for siteId 0), with the site's activation. */
    private JSONObject taskDetail(JSONObject task, long siteId) {
        JSONArray list = new JSONArray();
        for (JSONObject item : items(task, siteId)) {
            JSONObject row = pick(item, "itemId", "itemDesc", "status", "siteId");
            row.put("siteName", orgName(item.getLongValue("siteId")));
            list.add(row);
        }
        int active = 1;
        for (Object o : task.getJSONArray("sites")) {
            if (((JSONObject) o).getLongValue("siteId") == siteId) {
                active = ((JSONObject) o).getIntValue("active");
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("checkMan", userName(task.getIntValue("checkManId")));
        result.put("finishTaskTime", finishTime(task));
        result.put("active", active);
        result.put("list", list);
        return result;
    }

    /** Records the check of an item: qualified (1) or unqualified (-1, which needs a description). */
    private JSONObject operate(JSONObject user, JSONObject p, Map<String, String> form) {
        for (Object o : tasks) {
            JSONObject task = (JSONObject) o;
            for (JSONObject item : items(task, 0)) {
                if (item.getLongValue("itemId") != p.getLongValue("itemId")) {
                    continue;
                }
                if (task.getIntValue("checkManId") != user.getIntValue("userId")) {
                    throw new RpcError(80000003, "The item belongs to another check man's task");
                }
                for (Object s : task.getJSONArray("sites")) {
                    JSONObject site = (JSONObject) s;
                    if (site.getLongValue("siteId") == item.getLongValue("siteId") && site.getIntValue("active") == 0) {
                        throw new RpcError(80000004, "The site has not been activated");
                    }
                }
                if (item.getIntValue("status") != 0) {
                    throw new RpcError(80000005, "The item has already been checked");
                }
                int status = p.getIntValue("status");
                String desc = p.getString("operateDesc") == null ? "" : p.getString("operateDesc").trim();
                if (status != 1 && status != -1) {
                    throw new RpcError(80000006, "Choose qualified or unqualified");
                }
                if (status == -1 && desc.isEmpty()) {
                    throw new RpcError(80000007, "Describe why the item is unqualified");
                }
                item.put("status", status);
                item.put("operateDesc", desc);
                item.put("finishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                JSONArray fileList = new JSONArray();
                if (form.containsKey("fileImage")) {
                    fileList.add(new JSONObject(true).fluentPut("type", 1).fluentPut("url", "/file/performance/" + item.getLongValue("itemId") + ".jpg"));
                    pictures.put(item.getLongValue("itemId") + ".jpg", StandInServer.upload(form, "fileImage"));
                }
                item.put("fileList", fileList);
                return new JSONObject();
            }
        }
        throw new RpcError(80000002, "No such check item");
    }

    /** Qualified and unqualified counts per site; with a status, only the sites having items of that result. */
    private JSONObject siteResults(List<JSONObject[]> items, Integer status) {
        JSONArray list = new JSONArray();
        for (Map.Entry<Long, List<JSONObject[]>> site : bySite(items).entrySet()) {
            if (status == null || count(site.getValue(), status) > 0) {
                JSONObject row = new JSONObject(true);
                row.put("siteId", site.getKey());
                row.put("siteName", orgName(site.getKey()));
                String last = "";
                for (JSONObject[] pair : site.getValue()) {
                    last = later(last, pair[1]);
                }
                row.put("finishTime", last);
                counts(row, site.getValue(), false);
                list.add(row);
            }
        }
        return list(list);
    }

    /** The item status that the params' qualified asks for: 1 qualified, 0 unqualified (-1). */
    private static int status(JSONObject p) {
        return p.getIntValue("qualified") == 1 ? 1 : -1;
    }

    /** The organizations of the sites whose items pass the test. */
    private JSONObject branches(List<JSONObject[]> items, Predicate<List<JSONObject[]>> test) {
        JSONArray list = new JSONArray();
        for (Map.Entry<Long, List<JSONObject[]>> site : bySite(items).entrySet()) {
            if (test.test(site.getValue())) {
                list.add(org(site.getKey()));
            }
        }
        return list(list);
    }

    /** The query condition of a site's items: 1 all checked, 3 none checked, 2 some unchecked. */
    private static int condition(List<JSONObject[]> site) {
        int unchecked = count(site, 0);
        return unchecked == 0 ? 1 : unchecked == site.size() ? 3 : 2;
    }

    /** Check (or qualified) counts of the organization's sites in the date range, with one row per site. */
    private JSONObject orgRate(JSONObject user, JSONObject p, boolean checking) {
        Map<Long, List<JSONObject[]>> sites = bySite(items(user, p));
        JSONArray list = new JSONArray();
        int finished = 0;
        for (Map.Entry<Long, List<JSONObject[]>> site : sites.entrySet()) {
            finished += count(site.getValue(), 0) == 0 ? 1 : 0;
            JSONObject row = org(site.getKey());
            counts(row, site.getValue(), checking);
            list.add(row);
        }
        JSONObject result = new JSONObject(true);
        if (checking) {
            result.put("finishOrgCount", finished);
            result.put("unfinishOrgCount", sites.size() - finished);
        }
        List<JSONObject[]> all = new ArrayList<>();
        sites.values().forEach(all::addAll);
        counts(result, all, checking);
        result.put("list", StandInServer.page(list, p));
        return result;
    }

    private static void counts(JSONObject into, List<JSONObject[]> items, boolean checking) {
        if (checking) {
            into.put("checkItemCount", items.size() - count(items, 0));
            into.put("unCheckItemCount", count(items, 0));
        } else {
            into.put("qualifiedItemCount", count(items, 1));
            into.put("unqualifiedItemCount", count(items, -1));
        }
    }

    /** (task, item) pairs of the tasks in the params' date range whose site lies in the params' organization. */
    private List<JSONObject[]> items(JSONObject user, JSONObject p) {
        Set<Long> scope = scope(organizationId(user, p));
        List<JSONObject[]> out = new ArrayList<>();
        for (JSONObject task : tasksInRange(user, p)) {
            for (JSONObject item : items(task, 0)) {
                if (scope.contains(item.getLongValue("siteId"))) {
                    out.add(new JSONObject[]{task, item});
                }
            }
        }
        return out;
    }

    /** Tasks dated in the params' range with a site in the params' organization (the user's when absent). */
    private List<JSONObject> tasksInRange(JSONObject user, JSONObject p) {
        Set<Long> scope = scope(organizationId(user, p));
        String start = p.getString("startDate");
        String end = p.getString("endDate");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : tasks) {
            JSONObject task = (JSONObject) o;
            String day = task.getString("checkTaskTime");
            boolean inScope = false;
            for (Object s : task.getJSONArray("sites")) {
                inScope |= scope.contains(((JSONObject) s).getLongValue("siteId"));
            }
            if (inScope && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                out.add(task);
            }
        }
        return out;
    }

    /** The params' organization, or the user's own when none is sent; it must lie in the user's. */
    private long organizationId(JSONObject user, JSONObject p) {
        long id = p.getLongValue("organizationId");
        if (id == 0) {
            return user.getLongValue("organizationId");
        }
        if (!scope(user.getLongValue("organizationId")).contains(id)) {
            throw new RpcError(80000008, "The organization is outside yours");
        }
        return id;
    }

    /** A task that the user checks or whose sites lie in the user's organization. */
    private JSONObject task(JSONObject user, long taskId) {
        for (JSONObject task : visibleTasks(user)) {
            if (task.getLongValue("taskId") == taskId) {
                return task;
            }
        }
        throw new RpcError(80000001, "No such task");
    }

    private List<JSONObject> visibleTasks(JSONObject user) {
        Set<Long> scope = scope(user.getLongValue("organizationId"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : tasks) {
            JSONObject task = (JSONObject) o;
            boolean visible = task.getIntValue("checkManId") == user.getIntValue("userId");
            for (Object s : task.getJSONArray("sites")) {
                visible |= scope.contains(((JSONObject) s).getLongValue("siteId"));
            }
            if (visible) {
                out.add(task);
            }
        }
        return out;
    }

    private static List<JSONObject> items(JSONObject task, long siteId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : task.getJSONArray("items")) {
            if (siteId == 0 || ((JSONObject) o).getLongValue("siteId") == siteId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static int unchecked(List<JSONObject> items) {
        int n = 0;
        for (JSONObject item : items) {
            n += item.getIntValue("status") == 0 ? 1 : 0;
        }
        return n;
    }

    private static int count(List<JSONObject[]> items, int status) {
        int n = 0;
        for (JSONObject[] pair : items) {
            n += pair[1].getIntValue("status") == status ? 1 : 0;
        }
        return n;
    }

    private static Map<Long, List<JSONObject[]>> bySite(List<JSONObject[]> items) {
        Map<Long, List<JSONObject[]>> out = new LinkedHashMap<>();
        for (JSONObject[] pair : items) {
            out.computeIfAbsent(pair[1].getLongValue("siteId"), k -> new ArrayList<>()).add(pair);
        }
        return out;
    }

    /** The latest check time of a finished task; empty while any item is unchecked. */
    private static String finishTime(JSONObject task) {
        String last = "";
        for (JSONObject item : items(task, 0)) {
            if (item.getIntValue("status") == 0) {
                return "";
            }
            last = later(last, item);
        }
        return last;
    }

    /** The later of a time and the item's check time (an unchecked item has none). */
    private static String later(String time, JSONObject item) {
        String finish = item.getString("finishTime");
        return finish != null && finish.compareTo(time) > 0 ? finish : time;
    }

    private JSONObject taskRow(JSONObject task, String... keys) {
        Set<String> names = new LinkedHashSet<>();
        for (Object o : task.getJSONArray("sites")) {
            names.add(orgName(((JSONObject) o).getLongValue("siteId")));
        }
        JSONObject full = task.clone();
        full.put("siteNames", String.join(",", names));
        full.put("status", unchecked(items(task, 0)) == 0 ? 1 : 0);
        return pick(full, keys);
    }

    /** The organization and those under it. */
    private Set<Long> scope(long organizationId) {
        Set<Long> scope = new LinkedHashSet<>();
        scope.add(organizationId);
        for (int n = 0; n != scope.size(); ) {
            n = scope.size();
            for (Object o : server.data.getJSONArray("organizations")) {
                if (scope.contains(((JSONObject) o).getLongValue("parentId"))) {
                    scope.add(((JSONObject) o).getLongValue("organizationId"));
                }
            }
        }
        return scope;
    }

    private JSONObject org(long organizationId) {
        JSONObject row = new JSONObject(true);
        row.put("organizationId", organizationId);
        row.put("organizationName", orgName(organizationId));
        return row;
    }

    private String orgName(long organizationId) {
        for (Object o : server.data.getJSONArray("organizations")) {
            if (((JSONObject) o).getLongValue("organizationId") == organizationId) {
                return ((JSONObject) o).getString("organizationName");
            }
        }
        return "";
    }

    private JSONObject userById(int userId) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(80000009, "No such user");
    }

    private String userName(int userId) {
        return userById(userId).getString("userName");
    }

    private static JSONObject list(JSONArray list) {
        JSONObject result = new JSONObject();
        result.put("list", list);
        return result;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String key : keys) {
            out.put(key, from.get(key));
        }
        return out;
    }
}
