/*
 * Part of the stand-in back end (see StandInServer): the alarm server's methods, which also serve
 * the deploy and intelligentAnalysis modules (same host and path), working on alarm.json and the
 * users and organisations of data.json. A center user (userType 2) sees the alarms and branches
 * of its organisation and those below it; a branch user (userType 1) those of its own branch.
 * Reading an alarm's detail marks it read for the user; comments, delay deploys and their
 * cancelling, and seats added to an alarm's group change what later calls read. Statistics are
 * counted from the alarms; a host's deploy state and history from its recorded arm/disarm events.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class AlarmMethods {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer server;
    private final JSONObject alarm;
    private int lastReplyId;

    public AlarmMethods(StandInServer server) throws IOException {
        this.server = server;
        alarm = server.load("alarm.json");
        for (Object a : alarm.getJSONArray("alarms")) {
            JSONObject al = (JSONObject) a;
            al.put("alarmTime", stamp(al));
            for (Object c : al.getJSONArray("comments")) {
                JSONObject co = (JSONObject) c;
                co.put("postTime", stamp(co));
                co.put("senderName", co.getIntValue("senderId") == 0 ? alarm.getString("monitoringCenter")
                        : userById(co.getIntValue("senderId")).getString("userName"));
                if (!co.containsKey("toName")) {
                    co.put("toName", "");
                }
                lastReplyId = Math.max(lastReplyId, co.getIntValue("replyId"));
            }
        }
        for (Object b : alarm.getJSONArray("branches")) {
            for (Object d : ((JSONObject) b).getJSONArray("deviceList")) {
                for (Object e : ((JSONObject) d).getJSONArray("events")) {
                    ((JSONObject) e).put("operateTime", stamp((JSONObject) e));
                }
            }
        }

        // alarm
        server.add("App_Action_Permission", (p, f) -> permission(p));
        server.add("App_Get_AlarmCount", (p, f) -> {
            JSONObject me = me(p);
            JSONArray counts = new JSONArray();
            JSONArray unread = new JSONArray();
            for (Object code : p.getJSONArray("alarmList")) {
                int all = 0;
                int notRead = 0;
                for (JSONObject a : visibleAlarms(me)) {
                    if (a.getString("alarmCode").equals(code)) {
                        all++;
                        notRead += readStatus(a, me) == 0 ? 1 : 0;
                    }
                }
                counts.add(all);
                unread.add(notRead);
            }
            JSONObject result = new JSONObject();
            result.put("countList", counts);
            result.put("unreadCountList", unread);
            return result;
        });
        server.add("App_Get_NewAlarmList", (p, f) -> {
            JSONObject me = me(p);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : visibleAlarms(me)) {
                if (!isHs(a.getString("alarmCode"))) {
                    list.add(a);
                }
            }
            return alarmList(me, list.subList(0, Math.min(list.size(), p.getIntValue("count"))));
        });
        server.add("App_Get_AlarmList", (p, f) -> {
            JSONObject me = me(p);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : visibleAlarms(me)) {
                if (!isHs(a.getString("alarmCode")) && onDay(a, p.getString("dateType"))) {
                    list.add(a);
                }
            }
            return alarmList(me, page(list, p.getIntValue("page"), p.getIntValue("count")));
        });
        server.add("App_Get_Type_AlarmList", (p, f) -> {
            JSONObject me = me(p);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : visibleAlarms(me)) {
                if (a.getString("alarmCode").equals(p.getString("alarmCode")) && onDay(a, p.getString("dateType"))) {
                    list.add(a);
                }
            }
            return alarmList(me, page(list, p.getIntValue("page"), p.getIntValue("count")));
        });
        server.add("App_Get_Query_AlarmList", (p, f) -> query(p, false));
        server.add("HS_Get_Query_AlarmList", (p, f) -> query(p, true));
        server.add("App_Get_AlarmInfoByAlarmId", (p, f) -> alarmDetail(p));
        server.add("App_Get_AlarmTypeList", (p, f) -> {
            me(p);
            JSONObject result = new JSONObject();
            result.put("alarmTypeList", alarm.getJSONArray("alarmTypes"));
            return result;
        });
        server.add("HS_Get_AlarmTypeList", (p, f) -> {
            me(p);
            JSONObject result = new JSONObject();
            result.put("alarmHsTypeList", alarm.getJSONArray("hsAlarmTypes"));
            return result;
        });
        // the recording's page, on the alarm host: /video/<alarmId> (accesType 2, the photos: /video/<alarmId>/photos)
        server.add("ME_ACTION_GETACCESSURL", (p, f) -> {
            JSONObject me = me(p);
            JSONObject a = visibleAlarm(me, p.getIntValue("alarmId"));
            if (a.getIntValue("hasVideo") == 0) {
                throw new RpcError(20010, "The alarm has no recording");
            }
            JSONObject result = new JSONObject();
            result.put("accessToken", Integer.toHexString((me.getString("userGuid") + "/" + a.getIntValue("alarmId")).hashCode()));
            result.put("accessURI", "/video/" + a.getIntValue("alarmId") + (p.getIntValue("accesType") == 2 ? "/photos" : ""));
            return result;
        });
        server.add("App_Get_AlarmPreplanList", (p, f) -> {
            JSONObject a = visibleAlarm(me(p), p.getIntValue("alarmId"));
            JSONArray list = new JSONArray();
            for (Object o : a.containsKey("plans") ? a.getJSONArray("plans") : new JSONArray()) {
                JSONObject plan = (JSONObject) o;
                JSONObject item = new JSONObject();
                item.put("senderPid", plan.getIntValue("senderId"));
                item.put("senderName", userById(plan.getIntValue("senderId")).getString("userName"));
                item.put("content", plan.getString("content"));
                item.put("postTime", stamp(plan));
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        server.add("App_Get_AlarmComment", (p, f) ->
                commentsAfter(visibleAlarm(me(p), p.getIntValue("alarmId")), p.getIntValue("replyId")));
        server.add("App_Action_ReplyInfo_Get_AlarmComment", (p, f) -> {
            JSONObject me = me(p);
            JSONObject a = visibleAlarm(me, p.getIntValue("alarmId"));
            String content = p.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new RpcError(20001, "The comment is empty");
            }
            JSONObject comment = new JSONObject();
            comment.put("replyId", ++lastReplyId);
            comment.put("senderId", me.getIntValue("userId"));
            comment.put("senderName", me.getString("userName"));
            comment.put("toName", "");
            comment.put("toUserId", 0);
            if (p.getIntValue("replyId") != 0) {
                JSONObject to = comment(a, p.getIntValue("replyId"));
                comment.put("toName", to.getString("senderName"));
                comment.put("toUserId", to.getIntValue("senderId"));
            }
            comment.put("content", content);
            comment.put("postTime", LocalDateTime.now().format(TIME));
            a.getJSONArray("comments").add(comment);
            return commentsAfter(a, p.getIntValue("replyId_add"));
        });
        server.add("App_Get_AlarmComment_PagingList", (p, f) -> {
            JSONObject me = me(p);
            List<JSONObject> replies = new ArrayList<>();
            for (JSONObject a : visibleAlarms(me)) {
                for (Object c : a.getJSONArray("comments")) {
                    JSONObject co = (JSONObject) c;
                    if (co.getIntValue("senderId") != 0 && co.getIntValue("toUserId") == me.getIntValue("userId")) {
                        JSONObject item = new JSONObject();
                        item.put("reply_id", co.getString("replyId"));
                        item.put("sender_id", co.getString("senderId"));
                        item.put("sender_name", co.getString("senderName"));
                        item.put("to_name", co.getString("toName"));
                        item.put("post_time", co.getString("postTime"));
                        item.put("alarm_place", server.organization(a.getIntValue("organizationId")).getString("organizationName"));
                        item.put("alarm_id", a.getString("alarmId"));
                        item.put("alarm_code", a.getString("alarmCode"));
                        item.put("content", co.getString("content"));
                        replies.add(item);
                    }
                }
            }
            replies.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("reply_id")).reversed());
            JSONObject result = new JSONObject();
            result.put("commentList", page(replies, p.getIntValue("page"), p.getIntValue("pageSize")));
            return result;
        });
        // participants: the temporary group of an alarm, made on its first call, and the seats that may join it
        server.add("App_Get_TempGroupInfoByAlarmId", (p, f) -> tempGroupInfo(tempGroup(visibleAlarm(me(p), p.getIntValue("alarmId")))));
        server.add("App_Get_BenchGroupInfo", (p, f) -> {
            me(p);
            JSONArray list = new JSONArray();
            for (Object o : alarm.getJSONArray("benches")) {
                JSONObject bench = (JSONObject) o;
                if (bench.getJSONArray("alarmCodes").contains(p.getString("alarmCode"))
                        && below(bench.getIntValue("organizationId")).contains(p.getIntValue("organizationId"))) {
                    list.add(contact(bench));
                }
            }
            JSONObject result = new JSONObject();
            result.put("contactList", list);
            return result;
        });
        server.add("App_Action_AddToTempGroup", (p, f) -> {
            JSONObject me = me(p);
            for (Object o : alarm.getJSONArray("tempGroups")) {
                JSONObject group = (JSONObject) o;
                if (group.getIntValue("groupId") == p.getIntValue("groupId")) {
                    visibleAlarm(me, group.getIntValue("alarmId"));
                    for (Object id : p.getJSONArray("customList")) {
                        bench((Integer) id);
                        if (!group.getJSONArray("customIds").contains(id)) {
                            group.getJSONArray("customIds").add(id);
                        }
                    }
                    return tempGroupInfo(group);
                }
            }
            throw new RpcError(20009, "No such group");
        });

        // share alarm
        server.add("App_Get_AlarmInfoByAlarmId2", (p, f) -> {
            JSONObject result = alarmDetail(p);
            JSONObject b = branch(result.getIntValue("organizationId"));
            result.put("alarmPos", result.getString("branchAddress"));
            result.put("alarmPosLat", b == null ? 0 : b.getDoubleValue("lat"));
            result.put("alarmPosLongt", b == null ? 0 : b.getDoubleValue("longt"));
            result.put("guardInChargeName", names(b, "guardInCharge"));
            result.put("centerInChargeName", names(b, "personInCharge"));
            return result;
        });
        server.add("App_Get_AlarmPreplanByAlarmId", (p, f) -> {
            JSONObject a = visibleAlarm(me(p), p.getIntValue("alarmId"));
            JSONArray list = new JSONArray();
            for (Object o : a.containsKey("preplan") ? a.getJSONArray("preplan") : new JSONArray()) {
                JSONObject step = (JSONObject) o;
                if (step.getIntValue("status") == p.getIntValue("status")) {
                    JSONObject item = new JSONObject();
                    for (String key : new String[]{"actionDesc", "actionFinishDesc", "actionFinish", "desc"}) {
                        item.put(key, step.get(key));
                    }
                    JSONObject attachment = new JSONObject();
                    attachment.put("img", step.get("img"));
                    attachment.put("audio", step.get("audio"));
                    item.put("attachment", attachment);
                    list.add(item);
                }
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });

        // statistics: counts of the alarm platform's alarms by period, region and type
        server.add("App_Get_RegionResponsibilityList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (int id : scope(me(p))) {
                List<String> children = new ArrayList<>();
                for (Object o : server.data.getJSONArray("organizations")) {
                    if (((JSONObject) o).getIntValue("parentId") == id) {
                        children.add(((JSONObject) o).getString("organizationName"));
                    }
                }
                JSONObject item = new JSONObject();
                item.put("regionId", id);
                item.put("regionName", server.organization(id).getString("organizationName"));
                item.put("children", String.join(",", children));
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("regionList", list);
            return result;
        });
        server.add("App_Get_PeriodAlarmCountChart", (p, f) -> {
            List<JSONObject> alarms = periodAlarms(p, p.getString("periodDate"), null);
            JSONObject result = growth(alarms.size(), periodAlarms(p, previousPeriod(p), null).size());
            result.put("alarmCount", alarms.size());
            result.put("dataList", perUnit(alarms, p.getString("periodType"), p.getString("periodDate")));
            return result;
        });
        server.add("App_Get_PeriodAlarmSummaryList", (p, f) -> {
            List<JSONObject> alarms = periodAlarms(p, p.getString("periodDate"), null);
            JSONArray list = new JSONArray();
            for (Object o : alarm.getJSONArray("alarmTypes")) {
                JSONObject item = new JSONObject();
                item.putAll((JSONObject) o);
                item.put("count", alarms.stream().filter(a -> a.getString("alarmCode").equals(item.getString("alarmCode"))).count());
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("totalCount", alarms.size());
            result.put("alarmList", list);
            return result;
        });
        server.add("App_Get_PeriodSomeAlarmSummary", (p, f) -> {
            List<JSONObject> alarms = periodAlarms(p, p.getString("periodDate"), p.getString("alarmCode"));
            JSONObject result = growth(alarms.size(), periodAlarms(p, previousPeriod(p), p.getString("alarmCode")).size());
            result.remove("valid");
            result.put("count", alarms.size());
            result.put("falseAlarmRate", alarms.isEmpty() ? 0 : alarms.stream().filter(a -> a.getIntValue("isTest") == 1).count() / (double) alarms.size());
            int handled = 0;
            long response = 0;
            long dispose = 0;
            for (JSONObject a : alarms) {
                List<String> times = new ArrayList<>();
                for (Object c : a.getJSONArray("comments")) {
                    if (((JSONObject) c).getIntValue("senderId") == 0) {
                        times.add(((JSONObject) c).getString("postTime"));
                    }
                }
                if (!times.isEmpty()) {
                    handled++;
                    response += minutes(a.getString("alarmTime"), Collections.min(times));
                    dispose += minutes(a.getString("alarmTime"), Collections.max(times));
                }
            }
            result.put("avgResponseTime", handled == 0 ? 0 : response / handled);
            result.put("avgDisposeTime", handled == 0 ? 0 : dispose / handled);
            return result;
        });
        server.add("App_Get_PeriodSomeAlarmCountLine", (p, f) -> {
            JSONObject result = new JSONObject();
            result.put("dataList", perUnit(periodAlarms(p, p.getString("periodDate"), p.getString("alarmCode")), p.getString("periodType"), p.getString("periodDate")));
            return result;
        });
        server.add("App_Get_PeriodSomeAlarmHourCount", (p, f) -> {
            JSONObject result = new JSONObject();
            result.put("dataList", perUnit(periodAlarms(p, p.getString("periodDate"), p.getString("alarmCode")), "day", ""));
            return result;
        });

        server.add("App_Get_SonBranchList", (p, f) -> {
            JSONObject me = me(p);
            int parent = p.getIntValue("organizationId");
            if (!scope(me).contains(parent)) {
                throw new RpcError(20003, "No such organization");
            }
            JSONArray list = new JSONArray();
            for (Object o : server.data.getJSONArray("organizations")) {
                JSONObject org = (JSONObject) o;
                if (org.getIntValue("parentId") == parent) {
                    JSONObject item = new JSONObject();
                    item.put("organizationId", org.getIntValue("organizationId"));
                    item.put("organizationName", org.getString("organizationName"));
                    list.add(item);
                }
            }
            JSONObject result = new JSONObject();
            result.put("organizationList", list);
            return result;
        });

        // deploy
        server.add("App_Get_AttributeList", (p, f) -> {
            JSONObject me = me(p);
            JSONArray list = new JSONArray();
            for (Object o : alarm.getJSONArray("attributes")) {
                JSONObject attribute = (JSONObject) o;
                int count = 0;
                for (JSONObject b : branches(me)) {
                    count += b.getString("organizationAttributeId").equals(attribute.getString("organizationAttributeId")) ? 1 : 0;
                }
                JSONObject item = new JSONObject();
                item.putAll(attribute);
                item.put("count", count);
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("orgList", list);
            return result;
        });
        server.add("App_Get_DelayDeployCount", (p, f) -> delayed(me(p)).size());
        server.add("App_Get_DelayDeployBranchList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject b : delayed(me(p))) {
                JSONObject item = new JSONObject();
                item.put("organizationId", b.getIntValue("organizationId"));
                item.put("organizationName", server.organization(b.getIntValue("organizationId")).getString("organizationName"));
                list.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        server.add("App_Get_ChildrenOrgDeployInfo", (p, f) -> {
            JSONObject me = me(p);
            int parent = p.getIntValue("organizationId") == 0 ? me.getIntValue("organizationId") : p.getIntValue("organizationId");
            if (!scope(me).contains(parent)) {
                throw new RpcError(20003, "No such organization");
            }
            String attribute = p.getString("organizationAttributeId");
            JSONArray list = new JSONArray();
            int[] total = new int[4];
            for (Object o : server.data.getJSONArray("organizations")) {
                JSONObject org = (JSONObject) o;
                if (org.getIntValue("parentId") != parent) {
                    continue;
                }
                int[] counts = new int[4];
                for (int id : below(org.getIntValue("organizationId"))) {
                    JSONObject b = branch(id);
                    if (b != null && (attribute == null || attribute.equals(b.getString("organizationAttributeId")))) {
                        counts[b.getIntValue("status")]++;
                    }
                }
                if (counts[1] + counts[2] + counts[3] == 0) {
                    continue;
                }
                JSONObject b = branch(org.getIntValue("organizationId"));
                JSONObject item = new JSONObject();
                item.put("organizationId", org.getIntValue("organizationId"));
                item.put("organizationName", org.getString("organizationName"));
                item.put("parentOrganizationId", parent);
                item.put("hasSon", b == null ? 1 : 0);
                item.put("status", b == null ? 0 : b.getIntValue("status"));
                JSONObject info = new JSONObject();
                info.put("deployedCount", counts[1]);
                info.put("noDeployedCount", counts[2]);
                info.put("delayDeployedCount", counts[3]);
                item.put("deployInfo", info);
                list.add(item);
                for (int i = 1; i < 4; i++) {
                    total[i] += counts[i];
                }
            }
            JSONObject result = new JSONObject();
            result.put("deployedCount", total[1]);
            result.put("noDeployedCount", total[2]);
            result.put("delayDeployedCount", total[3]);
            result.put("orgList", list);
            return result;
        });
        server.add("App_Get_BranchDeployInfo", (p, f) -> deployInfo(visibleBranch(me(p), p.getIntValue("organizationId"))));
        server.add("App_Action_DelayDeploy", (p, f) -> {
            JSONObject me = me(p);
            JSONObject b = visibleBranch(me, p.getIntValue("organizationId"));
            if (me.getIntValue("actionDelayDeploy") == 0) {
                throw new RpcError(20004, "You may not delay deploys");
            }
            if (b.getIntValue("status") == 1) {
                throw new RpcError(20005, "The branch is already deployed");
            }
            LocalDateTime time;
            try {
                time = LocalDateTime.parse(p.getString("delayDeployTime"), TIME);
            } catch (RuntimeException e) {
                throw new RpcError(20006, "The delay time is not valid");
            }
            if (!time.isAfter(LocalDateTime.now()) || !time.toLocalDate().equals(LocalDate.now())) {
                throw new RpcError(20006, "The delay time must be later today");
            }
            int type = p.getIntValue("delayDeployType");
            String reason = type == 1 || type == 2 ? alarm.getJSONObject("delayDeployReasons").getString(String.valueOf(type)) : p.getString("delayDeployReason");
            b.put("status", 3);
            b.put("delayDeployType", type);
            b.put("delayDeployTime", p.getString("delayDeployTime"));
            b.put("delayDeployReason", reason);
            b.getJSONArray("delayLog").add(log(me, 1, p.getString("delayDeployTime"), reason));
            JSONObject result = new JSONObject();
            result.put("code", 0);
            return result;
        });
        server.add("App_Action_CancelDelayDeploy_GetDeployInfo", (p, f) -> {
            JSONObject me = me(p);
            JSONObject b = visibleBranch(me, p.getIntValue("organizationId"));
            if (b.getIntValue("status") != 3) {
                throw new RpcError(20007, "The branch has no delayed deploy");
            }
            b.put("status", 2);
            b.put("delayDeployType", 0);
            b.put("delayDeployTime", "");
            b.put("delayDeployReason", "");
            b.getJSONArray("delayLog").add(log(me, 2, "", ""));
            return deployInfo(b);
        });
        server.add("App_Get_BranchDeployListDetail", (p, f) -> {
            JSONObject b = visibleBranch(me(p), p.getIntValue("organizationId"));
            JSONArray list = new JSONArray();
            JSONObject deployed = null;
            for (Object d : b.getJSONArray("deviceList")) {
                for (Object e : ((JSONObject) d).getJSONArray("events")) {
                    JSONObject event = (JSONObject) e;
                    if (event.getIntValue("operateDeploy") == 1 && (deployed == null || event.getString("operateTime").compareTo(deployed.getString("operateTime")) > 0)) {
                        deployed = new JSONObject();
                        deployed.put("type", 0);
                        deployed.put("operateName", ((JSONObject) d).getString("hostName"));
                        deployed.put("operateTime", event.getString("operateTime"));
                        deployed.put("setTime", "");
                        deployed.put("reason", "");
                    }
                }
            }
            if (deployed != null) {
                list.add(deployed);
            }
            list.addAll(b.getJSONArray("delayLog"));
            JSONObject result = new JSONObject();
            result.put("list", list);
            return result;
        });
        server.add("App_Get_HistoryDeploy", (p, f) -> {
            JSONObject b = visibleBranch(me(p), p.getIntValue("organizationId"));
            LocalDate day;
            try {
                day = LocalDate.parse(p.getString("dayTime").substring(0, 10));
            } catch (RuntimeException e) {
                throw new RpcError(20006, "The day is not valid");
            }
            if (day.isAfter(LocalDate.now())) {
                throw new RpcError(20008, "No deploy records for that day");
            }
            JSONArray logs = new JSONArray();
            for (Object o : b.getJSONArray("deviceList")) {
                JSONObject device = (JSONObject) o;
                JSONArray operations = new JSONArray();
                for (Object e : device.getJSONArray("events")) {
                    JSONObject event = (JSONObject) e;
                    if (event.getString("operateTime").startsWith(day.toString())) {
                        operations.add(operation(event.getString("operateTime"), event.getIntValue("operateDeploy")));
                    }
                }
                JSONObject item = new JSONObject();
                item.putAll(device);
                item.remove("events");
                item.put("operateList", operations);
                logs.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("branchName", server.organization(b.getIntValue("organizationId")).getString("organizationName"));
            result.put("dayStatus", workDay(day) ? 1 : 2);
            result.put("generalDeployTime", b.getString("generalDeployTime"));
            result.put("generalDisarmedTime", b.getString("generalDisarmedTime"));
            result.put("deployLogList", logs);
            return result;
        });
        server.add("App_Get_HostGeneralDeployTimeList", (p, f) -> {
            for (JSONObject b : branches(me(p))) {
                for (Object o : b.getJSONArray("deviceList")) {
                    JSONObject device = (JSONObject) o;
                    if (device.getString("hostNumber").equals(p.getString("hostNumber"))) {
                        JSONArray list = new JSONArray();
                        if (device.getIntValue("deploy24Hours") == 0) {
                            JSONObject disarm = new JSONObject();
                            disarm.put("generalDisarmedTime", b.getString("generalDisarmedTime"));
                            list.add(disarm);
                            JSONObject deploy = new JSONObject();
                            deploy.put("generalDeployTime", b.getString("generalDeployTime"));
                            list.add(deploy);
                        }
                        JSONObject result = new JSONObject();
                        result.put("deploy24Hours", device.getIntValue("deploy24Hours"));
                        result.put("list", list);
                        return result;
                    }
                }
            }
            throw new RpcError(20003, "No such host");
        });
        // The video behind an alarm's access URI: /video/<alarmId>, for an alarm that has one; its photos
        // (accesType 2): /video/<alarmId>/photos, a page of the pictures that the alarm names, each at /video/<alarmId>/photos/<name>.
        server.add("GET /video/", (p, f) -> {
            JSONObject a = StandInServer.item(alarm.getJSONArray("alarms"), "alarmId", f);
            if (a == null || a.getIntValue("hasVideo") != 1) {
                return Content.NOT_FOUND;
            }
            String rest = f.get("path").substring(a.getString("alarmId").length());
            JSONArray photos = a.containsKey("photos") ? a.getJSONArray("photos") : new JSONArray();
            if (rest.equals("/photos")) {
                StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
                for (Object name : photos) {
                    page.append("<img src=\"/video/").append(a.getString("alarmId")).append("/photos/").append(name).append("\">");
                }
                return new Content(200, "text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            }
            return rest.isEmpty() ? Content.placeholder("video.mp4")
                    : rest.startsWith("/photos/") && photos.contains(rest.substring(8)) ? Content.placeholder(rest.substring(8)) : Content.NOT_FOUND;
        });
    }

    /** The user's alarm role (userType 1 branch, 2 center) merged with the user of data.json. */
    private JSONObject me(JSONObject p) {
        JSONObject user = server.user(p);
        for (Object o : alarm.getJSONArray("alarmUsers")) {
            JSONObject role = (JSONObject) o;
            if (role.getString("userGuid").equals(user.getString("userGuid"))) {
                JSONObject me = new JSONObject();
                me.putAll(user);
                me.putAll(role);
                return me;
            }
        }
        throw new RpcError(20002, "No permission for the alarm platform");
    }

    private JSONObject permission(JSONObject p) {
        JSONObject me = me(p);
        JSONObject result = new JSONObject();
        for (String key : new String[]{"userId", "userName", "userType", "customType", "organizationId", "deployType", "actionDelayDeploy"}) {
            result.put(key, me.get(key));
        }
        result.put("organizationName", server.organization(me.getIntValue("organizationId")).getString("organizationName"));
        result.put("alarmTypeList", alarm.getJSONArray("alarmTypes"));
        result.put("alarmHsTypeList", alarm.getJSONArray("hsAlarmTypes"));
        return result;
    }

    /** The organisations the user sees: its own and, for a center user, all below it. */
    private List<Integer> scope(JSONObject me) {
        List<Integer> ids = new ArrayList<>();
        if (me.getIntValue("userType") == 2) {
            ids.addAll(below(me.getIntValue("organizationId")));
        } else {
            ids.add(me.getIntValue("organizationId"));
        }
        return ids;
    }

    /** The organisation and all organisations below it. */
    private List<Integer> below(int id) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (Object o : server.data.getJSONArray("organizations")) {
                JSONObject org = (JSONObject) o;
                if (org.getIntValue("parentId") == ids.get(i) && !ids.contains(org.getIntValue("organizationId"))) {
                    ids.add(org.getIntValue("organizationId"));
                }
            }
        }
        return ids;
    }

    /** The alarms of the user's organisations, newest first. */
    private List<JSONObject> visibleAlarms(JSONObject me) {
        List<Integer> scope = scope(me);
        List<JSONObject> list = new ArrayList<>();
        for (Object o : alarm.getJSONArray("alarms")) {
            if (scope.contains(((JSONObject) o).getIntValue("organizationId"))) {
                list.add((JSONObject) o);
            }
        }
        list.sort(Comparator.comparing((JSONObject a) -> a.getString("alarmTime")).reversed());
        return list;
    }

    private JSONObject visibleAlarm(JSONObject me, int alarmId) {
        for (JSONObject a : visibleAlarms(me)) {
            if (a.getIntValue("alarmId") == alarmId) {
                return a;
            }
        }
        throw new RpcError(20003, "No such alarm");
    }

    private boolean isHs(String code) {
        for (Object o : alarm.getJSONArray("hsAlarmTypes")) {
            if (((JSONObject) o).getString("alarmCode").equals(code)) {
                return true;
            }
        }
        return false;
    }

    private String alarmType(String code) {
        for (String key : new String[]{"alarmTypes", "hsAlarmTypes"}) {
            for (Object o : alarm.getJSONArray(key)) {
                if (((JSONObject) o).getString("alarmCode").equals(code)) {
                    return ((JSONObject) o).getString("alarmType");
                }
            }
        }
        return code;
    }

    /** dateType: today, ystd, b4ystd, or all (also when absent). */
    private static boolean onDay(JSONObject a, String dateType) {
        String day = a.getString("alarmTime").substring(0, 10);
        if ("today".equals(dateType)) {
            return day.equals(LocalDate.now().toString());
        } else if ("ystd".equals(dateType)) {
            return day.equals(LocalDate.now().minusDays(1).toString());
        } else if ("b4ystd".equals(dateType)) {
            return day.equals(LocalDate.now().minusDays(2).toString());
        }
        return true;
    }

    private int readStatus(JSONObject a, JSONObject me) {
        return a.getJSONArray("readBy").contains(me.getIntValue("userId")) ? 1 : 0;
    }

    /** noHandle, firstHandle (a first result) or secondHandle (a second result). */
    private static String handleStatus(JSONObject a) {
        String status = "noHandle";
        for (Object c : a.getJSONArray("comments")) {
            JSONObject co = (JSONObject) c;
            if (co.getIntValue("senderId") == 0 && "result2".equals(co.getString("toName"))) {
                return "secondHandle";
            } else if (co.getIntValue("senderId") == 0 && "result".equals(co.getString("toName"))) {
                status = "firstHandle";
            }
        }
        return status;
    }

    private JSONObject alarmItem(JSONObject a, JSONObject me) {
        JSONObject b = branch(a.getIntValue("organizationId"));
        JSONObject item = new JSONObject();
        for (String key : new String[]{"alarmId", "alarmCode", "alarmTime", "organizationId", "hostNumber", "zonePos", "erFlag", "isTest"}) {
            item.put(key, a.get(key));
        }
        item.put("alarmType", alarmType(a.getString("alarmCode")));
        item.put("branchName", server.organization(a.getIntValue("organizationId")).getString("organizationName"));
        item.put("readStatus", readStatus(a, me));
        item.put("handleStatus", handleStatus(a));
        for (String key : new String[]{"branchAddress", "securityCompany", "securityCompanyTel", "personInCharge", "guardInCharge"}) {
            item.put(key, b == null ? null : b.get(key));
        }
        return item;
    }

    private JSONObject alarmList(JSONObject me, List<JSONObject> alarms) {
        JSONArray list = new JSONArray();
        for (JSONObject a : alarms) {
            list.add(alarmItem(a, me));
        }
        JSONObject result = new JSONObject();
        result.put("alarmList", list);
        return result;
    }

    /** App_Get_Query_AlarmList / HS_Get_Query_AlarmList: by codes (all when empty), time span and organisation. */
    private JSONObject query(JSONObject p, boolean hs) {
        JSONObject me = me(p);
        JSONArray codes = p.getJSONArray("alarmCodeSearch");
        List<Integer> orgs = p.getIntValue("organizationId") == 0 ? scope(me) : below(p.getIntValue("organizationId"));
        if (!scope(me).containsAll(orgs)) {
            throw new RpcError(20003, "No such organization");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : visibleAlarms(me)) {
            String code = a.getString("alarmCode");
            String time = a.getString("alarmTime");
            if (isHs(code) == hs && (codes == null || codes.isEmpty() || codes.contains(code))
                    && orgs.contains(a.getIntValue("organizationId"))
                    && time.compareTo(p.getString("startTime")) >= 0 && time.compareTo(p.getString("endTime")) <= 0) {
                list.add(a);
            }
        }
        return alarmList(me, page(list, p.getIntValue("page"), p.getIntValue("count")));
    }

    /** App_Get_AlarmInfoByAlarmId(2): the alarm, which the user has read from now on. */
    private JSONObject alarmDetail(JSONObject p) {
        JSONObject me = me(p);
        JSONObject a = visibleAlarm(me, p.getIntValue("alarmId"));
        if (!a.getJSONArray("readBy").contains(me.getIntValue("userId"))) {
            a.getJSONArray("readBy").add(me.getIntValue("userId"));
        }
        JSONObject result = alarmItem(a, me);
        result.put("hasVideo", a.getIntValue("hasVideo"));
        return result;
    }

    /** The names of the branch's people of that kind (personInCharge, guardInCharge), comma-separated. */
    private static String names(JSONObject b, String key) {
        List<String> names = new ArrayList<>();
        for (Object o : b == null ? new JSONArray() : b.getJSONArray(key)) {
            names.add(((JSONObject) o).getString("name"));
        }
        return String.join(",", names);
    }

    /** The alarm's temporary group; the first call makes an empty one. */
    private JSONObject tempGroup(JSONObject a) {
        int last = 0;
        for (Object o : alarm.getJSONArray("tempGroups")) {
            JSONObject group = (JSONObject) o;
            if (group.getIntValue("alarmId") == a.getIntValue("alarmId")) {
                return group;
            }
            last = Math.max(last, group.getIntValue("groupId"));
        }
        JSONObject group = new JSONObject();
        group.put("groupId", last + 1);
        group.put("alarmId", a.getIntValue("alarmId"));
        group.put("customIds", new JSONArray());
        alarm.getJSONArray("tempGroups").add(group);
        return group;
    }

    private JSONObject tempGroupInfo(JSONObject group) {
        JSONArray list = new JSONArray();
        for (Object id : group.getJSONArray("customIds")) {
            list.add(contact(bench((Integer) id)));
        }
        JSONObject result = new JSONObject();
        result.put("groupId", group.getIntValue("groupId"));
        result.put("contactList", list);
        return result;
    }

    private JSONObject bench(int customId) {
        for (Object o : alarm.getJSONArray("benches")) {
            if (((JSONObject) o).getIntValue("customId") == customId) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(20003, "No such seat");
    }

    private JSONObject contact(JSONObject bench) {
        JSONObject item = new JSONObject();
        item.put("customId", bench.getIntValue("customId"));
        item.put("contactName", bench.getString("contactName"));
        item.put("branchName", server.organization(bench.getIntValue("organizationId")).getString("organizationName"));
        return item;
    }

    /**
     * The alarm platform's alarms (video analysis left out) of the params' region (0: all that the
     * user sees) in the period that periodDate names (yyyy, yyyy-MM or yyyy-MM-dd), of the code when given.
     */
    private List<JSONObject> periodAlarms(JSONObject p, String periodDate, String code) {
        JSONObject me = me(p);
        List<Integer> orgs = p.getIntValue("regionId") == 0 ? scope(me) : below(p.getIntValue("regionId"));
        if (!scope(me).containsAll(orgs)) {
            throw new RpcError(20003, "No such organization");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : visibleAlarms(me)) {
            if (!isHs(a.getString("alarmCode")) && orgs.contains(a.getIntValue("organizationId"))
                    && a.getString("alarmTime").startsWith(periodDate) && (code == null || code.equals(a.getString("alarmCode")))) {
                list.add(a);
            }
        }
        return list;
    }

    /** The day, month or year before the params' period, written as its periodDate is. */
    private static String previousPeriod(JSONObject p) {
        String date = p.getString("periodDate");
        try {
            if ("day".equals(p.getString("periodType"))) {
                return LocalDate.parse(date).minusDays(1).toString();
            } else if ("month".equals(p.getString("periodType"))) {
                return YearMonth.parse(date).minusMonths(1).toString();
            }
            return String.valueOf(Integer.parseInt(date) - 1);
        } catch (RuntimeException e) {
            throw new RpcError(20006, "The period is not valid");
        }
    }

    /** growthRate against the period before (empty, and valid 0, when that had no alarms). */
    private static JSONObject growth(int count, int before) {
        JSONObject result = new JSONObject();
        result.put("valid", before == 0 ? 0 : 1);
        result.put("growthRate", before == 0 ? "" : String.valueOf((count - before) / (double) before));
        return result;
    }

    /** The alarms' counts per hour (day), per day of the month (month) or per month (year). */
    private static List<Integer> perUnit(List<JSONObject> alarms, String periodType, String periodDate) {
        int units = "day".equals(periodType) ? 24 : "month".equals(periodType) ? YearMonth.parse(periodDate).lengthOfMonth() : 12;
        int from = "day".equals(periodType) ? 11 : "month".equals(periodType) ? 8 : 5;
        int first = "day".equals(periodType) ? 0 : 1;
        List<Integer> counts = new ArrayList<>(Collections.nCopies(units, 0));
        for (JSONObject a : alarms) {
            int unit = Integer.parseInt(a.getString("alarmTime").substring(from, from + 2)) - first;
            counts.set(unit, counts.get(unit) + 1);
        }
        return counts;
    }

    private static long minutes(String from, String to) {
        return Duration.between(LocalDateTime.parse(from, TIME), LocalDateTime.parse(to, TIME)).toMinutes();
    }

    private JSONObject comment(JSONObject a, int replyId) {
        for (Object c : a.getJSONArray("comments")) {
            JSONObject co = (JSONObject) c;
            if (co.getIntValue("replyId") == replyId && co.getIntValue("senderId") != 0) {
                return co;
            }
        }
        throw new RpcError(20003, "No such comment");
    }

    /** The alarm's comments after replyId, and the last reply id of the alarm. */
    private static JSONObject commentsAfter(JSONObject a, int replyId) {
        JSONArray list = new JSONArray();
        int last = replyId;
        for (Object c : a.getJSONArray("comments")) {
            JSONObject co = (JSONObject) c;
            if (co.getIntValue("replyId") > replyId) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"replyId", "senderId", "senderName", "toName", "content", "postTime"}) {
                    item.put(key, co.get(key));
                }
                list.add(item);
                last = Math.max(last, co.getIntValue("replyId"));
            }
        }
        JSONObject result = new JSONObject();
        result.put("lastReplyId", last);
        result.put("commentList", list);
        return result;
    }

    private JSONObject branch(int organizationId) {
        for (Object o : alarm.getJSONArray("branches")) {
            if (((JSONObject) o).getIntValue("organizationId") == organizationId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private List<JSONObject> branches(JSONObject me) {
        List<JSONObject> list = new ArrayList<>();
        for (int id : scope(me)) {
            if (branch(id) != null) {
                list.add(branch(id));
            }
        }
        return list;
    }

    private JSONObject visibleBranch(JSONObject me, int organizationId) {
        if (!scope(me).contains(organizationId) || branch(organizationId) == null) {
            throw new RpcError(20003, "No such branch");
        }
        return branch(organizationId);
    }

    private List<JSONObject> delayed(JSONObject me) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : branches(me)) {
            if (b.getIntValue("status") == 3) {
                list.add(b);
            }
        }
        return list;
    }

    private JSONObject deployInfo(JSONObject b) {
        JSONObject org = server.organization(b.getIntValue("organizationId"));
        JSONObject result = new JSONObject();
        for (String key : new String[]{"status", "delayDeployType", "delayDeployTime", "delayDeployReason", "branchAddress",
                "organizationCategory", "securityCompany", "generalDeployTime", "generalDisarmedTime",
                "realDeployDisarmedTime", "undeployRemark", "personInCharge", "guardInCharge"}) {
            result.put(key, b.get(key));
        }
        boolean work = workDay(LocalDate.now());
        result.put("dayStatus", work ? 1 : 2);
        result.put("todayDescription", alarm.getJSONObject("dayDescriptions").getString(work ? "1" : "2"));
        result.put("organizationName", org.getString("organizationName"));
        result.put("parentOrganizationName", server.organization(org.getIntValue("parentId")).getString("organizationName"));
        JSONArray devices = new JSONArray();
        for (Object o : b.getJSONArray("deviceList")) {
            JSONObject device = new JSONObject();
            device.putAll((JSONObject) o);
            JSONArray events = device.getJSONArray("events");
            JSONObject last = events.getJSONObject(events.size() - 1);
            device.remove("events");
            device.put("status", last.getIntValue("operateDeploy") == 1 ? 1 : 2);
            device.put("deployDisarmedTime", last.getString("operateTime"));
            devices.add(device);
        }
        result.put("deviceList", devices);
        return result;
    }

    private static JSONObject log(JSONObject me, int type, String setTime, String reason) {
        JSONObject item = new JSONObject();
        item.put("type", type);
        item.put("operateName", me.getString("userName"));
        item.put("operateTime", LocalDateTime.now().format(TIME));
        item.put("setTime", setTime);
        item.put("reason", reason);
        return item;
    }

    private static JSONObject operation(String time, int deploy) {
        JSONObject item = new JSONObject();
        item.put("operateTime", time);
        item.put("operateDeploy", deploy);
        return item;
    }

    private static boolean workDay(LocalDate day) {
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY;
    }


    private JSONObject userById(int userId) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return (JSONObject) o;
            }
        }
        throw new IllegalStateException("alarm.json names no user " + userId);
    }

    /** The date daysAgo days before today at the item's time, as yyyy-MM-dd HH:mm:ss. */
    private static String stamp(JSONObject item) {
        return LocalDate.now().minusDays(item.getIntValue("daysAgo")) + " " + item.getString("time");
    }

    /** The page (from 1) of the given size; all when the size is 0. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
