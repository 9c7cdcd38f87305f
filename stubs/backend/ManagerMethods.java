/*
 * Part of the stand-in back end (see StandInServer): the security guards' attendance and work
 * reports (the app's manager and attendance modules), by organisation, on manager.json's guards and
 * reports and data.json's organisation tree. A user sees his own organisation and those under it.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer.RpcError;

public class ManagerMethods {
    private final StandInServer server;
    private final JSONObject data;

    public ManagerMethods(StandInServer server) throws IOException {
        this.server = server;
        data = server.load("manager.json");
        server.add("Security_Get_ChildrenOrgSecurityGuardAttendanceInfo", (p, f) -> {
            int org = scope(server, p);
            JSONObject result = attendance(org);
            JSONArray orgList = new JSONArray();
            for (JSONObject child : children(server, org)) {
                JSONObject row = attendance(child.getIntValue("organizationId"));
                row.put("organizationId", child.getIntValue("organizationId"));
                row.put("organizationName", child.getString("organizationName"));
                row.put("hasSon", hasSon(server, child.getIntValue("organizationId")));
                orgList.add(row);
            }
            result.put("orgList", orgList);
            return result;
        });
        server.add("Security_Get_OrgAttendanceSecurityGuardList", (p, f) -> {
            List<Integer> orgs = subtree(server, scope(server, p));
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("guards")) {
                JSONObject guard = (JSONObject) o;
                if (orgs.contains(guard.getIntValue("organizationId"))) {
                    JSONObject row = new JSONObject();
                    row.put("securityGuardName", guard.getString("securityGuardName"));
                    row.put("securityGuardIdTel", guard.getString("securityGuardIdTel"));
                    row.put("onPosition", guard.getIntValue("onPosition"));
                    list.add(row);
                }
            }
            return one("list", list);
        });
        server.add("Security_Get_QueryResponsibleOrg", (p, f) -> {
            String query = p.getString("queryCondition") == null ? "" : p.getString("queryCondition").toLowerCase();
            JSONArray orgList = new JSONArray();
            for (int id : subtree(server, scope(server, p))) {
                JSONObject org = organization(server, id);
                if (org.getString("organizationName").toLowerCase().contains(query)) {
                    JSONObject row = new JSONObject();
                    row.put("organizationId", id);
                    row.put("organizationName", org.getString("organizationName"));
                    orgList.add(row);
                }
            }
            return one("orgList", orgList);
        });
        server.add("Security_Get_ChildrenOrgSecurityGuardReportInfo", (p, f) -> {
            int org = scope(server, p);
            JSONArray orgList = new JSONArray();
            for (JSONObject child : children(server, org)) {
                int id = child.getIntValue("organizationId");
                JSONObject row = new JSONObject();
                row.put("organizationId", id);
                row.put("organizationName", child.getString("organizationName"));
                row.put("reportCount", reports(subtree(server, id)).size());
                row.put("hasSon", hasSon(server, id));
                orgList.add(row);
            }
            return one("orgList", orgList);
        });
        server.add("Security_Get_OrgReportSecurityGuardList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject report : reports(subtree(server, scope(server, p)))) {
                JSONObject row = new JSONObject();
                row.put("reportId", report.getLongValue("reportId"));
                row.put("securityGuardName", report.getString("securityGuardName"));
                row.put("reportDate", report.getString("reportDate"));
                list.add(row);
            }
            return one("list", list);
        });
        server.add("Security_Get_TaskItemListByReportId", (p, f) -> {
            JSONArray taskItemList = new JSONArray();
            for (Object o : report(p, p.getLongValue("reportId")).getJSONArray("taskItems")) {
                JSONObject item = (JSONObject) o;
                JSONObject row = new JSONObject();
                for (String key : new String[]{"itemId", "itemName", "pubTime", "finishStatus"}) {
                    row.put(key, item.get(key));
                }
                taskItemList.add(row);
            }
            return one("taskItemList", taskItemList);
        });
        server.add("Security_Get_TaskItemInfo", (p, f) -> {
            for (Object r : data.getJSONArray("reports")) {
                for (Object o : ((JSONObject) r).getJSONArray("taskItems")) {
                    JSONObject item = (JSONObject) o;
                    if (item.getLongValue("itemId") == p.getLongValue("itemId")) {
                        report(p, ((JSONObject) r).getLongValue("reportId"));
                        JSONObject result = new JSONObject();
                        result.put("taskBasis", item.getString("taskBasis"));
                        result.put("desc", item.getString("desc"));
                        result.put("fileImage", item.getJSONArray("fileImage"));
                        return result;
                    }
                }
            }
            throw new RpcError(70000002, "No such task item");
        });
    }

    /** Present and absent guards of an organisation and those under it. */
    private JSONObject attendance(int org) {
        List<Integer> orgs = subtree(server, org);
        int present = 0;
        int absent = 0;
        for (Object o : data.getJSONArray("guards")) {
            JSONObject guard = (JSONObject) o;
            if (orgs.contains(guard.getIntValue("organizationId"))) {
                if (guard.getIntValue("onPosition") == 1) {
                    present++;
                } else {
                    absent++;
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("attendanceCount", present);
        result.put("absenceCount", absent);
        return result;
    }

    private List<JSONObject> reports(List<Integer> orgs) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray("reports")) {
            if (orgs.contains(((JSONObject) o).getIntValue("organizationId"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** A report that the caller may see. */
    private JSONObject report(JSONObject p, long reportId) {
        List<Integer> orgs = subtree(server, organizationOf(server, p));
        for (JSONObject report : reports(orgs)) {
            if (report.getLongValue("reportId") == reportId) {
                return report;
            }
        }
        throw new RpcError(70000001, "No such report");
    }

    private static JSONObject one(String key, Object value) {
        JSONObject result = new JSONObject();
        result.put(key, value);
        return result;
    }

    // The organisation tree of data.json, shared with the lock and monitor modules.

    /** The caller's own organisation. */
    static int organizationOf(StandInServer server, JSONObject p) {
        return server.user(p).getIntValue("organizationId");
    }

    /**
     * The organisation that the params' organizationId names: 0 is the caller's own; any other must
     * be the caller's or one under it.
     */
    static int scope(StandInServer server, JSONObject p) {
        int own = organizationOf(server, p);
        int org = p.getIntValue("organizationId");
        if (org == 0) {
            return own;
        }
        organization(server, org);
        if (!subtree(server, own).contains(org)) {
            throw new RpcError(70000003, "No right to see this organization");
        }
        return org;
    }

    static JSONObject organization(StandInServer server, int id) {
        for (Object o : server.data.getJSONArray("organizations")) {
            if (((JSONObject) o).getIntValue("organizationId") == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(10005, "No such organization");
    }

    static List<JSONObject> children(StandInServer server, int id) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.data.getJSONArray("organizations")) {
            if (((JSONObject) o).getIntValue("parentId") == id) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    static int hasSon(StandInServer server, int id) {
        return children(server, id).isEmpty() ? 0 : 1;
    }

    /** The organisation and all those under it. */
    static List<Integer> subtree(StandInServer server, int id) {
        List<Integer> out = new ArrayList<>();
        out.add(id);
        for (int i = 0; i < out.size(); i++) {
            for (JSONObject child : children(server, out.get(i))) {
                out.add(child.getIntValue("organizationId"));
            }
        }
        return out;
    }
}
