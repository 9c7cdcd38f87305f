/*
 * Part of the stand-in back end (see StandInServer): the maintenance service's methods (KL_*),
 * working on the roles, customers (branches) and repair reports of service.json. Its params name
 * the user "userguid".
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.StandInServer.RpcError;

public class ServiceMethods {
    private final StandInServer server;
    private final JSONObject service;

    public ServiceMethods(StandInServer server) throws IOException {
        this.server = server;
        service = server.load("service.json");
        server.add("KL_Action_Permission", (p, f) -> {
            JSONObject user = user(p);
            JSONObject result = new JSONObject();
            result.putAll(role(p));
            result.put("userguid", user.getString("userGuid"));
            result.put("logintime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            result.put("config", service.getJSONObject("config"));
            return result;
        });
        server.add("KL_Get_SimpleBxSummary", (p, f) -> {
            JSONArray reports = reports(p);
            int finished = 0;
            for (Object o : reports) {
                int status = ((JSONObject) o).getIntValue("status");
                if (status == 5 || status == 8) {
                    finished++;
                }
            }
            JSONObject result = new JSONObject();
            result.put("totalCount", reports.size());
            result.put("finishCount", finished);
            result.put("unFinishCount", reports.size() - finished);
            return result;
        });
        server.add("KL_Action_GetMaintainHistoryList_V2", (p, f) -> {
            JSONArray rows = new JSONArray();
            for (Object o : reports(p)) {
                JSONObject report = (JSONObject) o;
                if (p.getIntValue("status") > 0 && report.getIntValue("status") != p.getIntValue("status")
                        || p.getIntValue("bxmanid") > 0 && report.getIntValue("bxmanid") != p.getIntValue("bxmanid")) {
                    continue;
                }
                JSONObject row = new JSONObject();
                for (String key : new String[]{"bxcode", "wxcode", "generatetime", "scheduledtime", "scheduledtype", "status", "evaluation"}) {
                    row.put(key, report.get(key));
                }
                row.put("customname", custom(report).getString("customname"));
                row.put("bxmanname", reporter(report).getString("userName"));
                row.put("bxmanTel", reporter(report).getString("phone"));
                row.put("implementationEngineer", engineer(report).getString("name"));
                row.put("implementationEngineerTel", "13800000003");
                rows.add(row);
            }
            int count = p.getIntValue("count");
            int page = Math.max(1, p.getIntValue("pagenum"));
            JSONArray out = new JSONArray();
            for (int i = (page - 1) * count; count > 0 && i < Math.min(rows.size(), page * count); i++) {
                out.add(rows.get(i));
            }
            JSONObject result = new JSONObject();
            result.put("count", rows.size());
            result.put("list", count > 0 ? out : rows);
            return result;
        });
        server.add("KL_Get_SingleWxInfo", (p, f) -> {
            for (Object o : reports(p)) {
                if (((JSONObject) o).getString("wxcode").equals(p.getString("wxcode"))) {
                    return wxInfo((JSONObject) o);
                }
            }
            throw new RpcError(30002, "No such maintenance record");
        });
        // The engineer's open orders (not yet finished), each as its maintenance record.
        server.add("KL_Get_Operate_WxInfo", (p, f) -> {
            if (role(p).getIntValue("usertype") != 1) {
                throw new RpcError(30001, "Only engineers receive maintenance orders");
            }
            JSONArray list = new JSONArray();
            for (Object o : reports(p)) {
                JSONObject report = (JSONObject) o;
                if (report.getIntValue("status") < 5) {
                    JSONObject row = wxInfo(report);
                    row.put("wxcode", report.getString("wxcode"));
                    row.put("scheduledtype", report.getIntValue("scheduledtype"));
                    list.add(row);
                }
            }
            JSONObject result = new JSONObject();
            result.put("last_fetch_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            result.put("count", list.size());
            result.put("closewxcode", new JSONArray());
            result.put("list", list);
            return result;
        });
    }

    /** A report as its maintenance record: the call (bx_info) and each step done so far. */
    private JSONObject wxInfo(JSONObject report) {
        JSONObject custom = custom(report);
        JSONObject bx = new JSONObject();
        bx.put("bxcode", report.getString("bxcode"));
        bx.put("bxmanid", report.getIntValue("bxmanid"));
        bx.put("bxmanname", reporter(report).getString("userName"));
        bx.put("bxmancontact", reporter(report).getString("phone"));
        bx.put("servicetype", report.getIntValue("servicetype"));
        bx.put("customid", report.getIntValue("customid"));
        bx.put("customname", custom.getString("customname"));
        bx.put("customaddr", custom.getString("customaddr"));
        bx.put("requestname", custom.getString("requestname"));
        bx.put("requestcontact", custom.getString("requestcontact"));
        bx.put("generatetime", report.getString("generatetime"));
        bx.put("isscheduled", report.getIntValue("scheduledtype"));
        bx.put("faultdesc", report.getString("faultdesc"));
        bx.put("imgs", "");
        bx.put("audios", "");
        JSONArray faults = new JSONArray();
        StringBuilder ids = new StringBuilder();
        for (Object id : report.getJSONArray("faults")) {
            JSONObject fault = new JSONObject();
            fault.put("id", id);
            fault.put("fault", service.getJSONObject("faults").getString(String.valueOf(id)));
            fault.put("status", 0);
            faults.add(fault);
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        bx.put("faults", ids.toString());
        bx.put("fault_list", faults);
        JSONObject result = new JSONObject();
        result.put("status", report.getIntValue("status"));
        result.put("scheduledtime", report.getString("scheduledtime"));
        result.put("bx_info", bx);
        for (String key : new String[]{"receive_info", "start_info", "arrive_info", "fix_info", "finish_info", "exception_info"}) {
            result.put(key, report.get(key));
        }
        return result;
    }

    /** The reports the user may see, by customer and time: a leader those of his organisation, an engineer his own. */
    private JSONArray reports(JSONObject p) {
        JSONObject role = role(p);
        JSONObject user = user(p);
        String timestamp = p.getString("timestamp");
        JSONArray out = new JSONArray();
        for (Object o : service.getJSONArray("reports")) {
            JSONObject report = (JSONObject) o;
            boolean mine = role.getIntValue("usertype") == 1
                    ? report.getIntValue("engineerid") == role.getJSONObject("technician").getIntValue("id")
                    : within(report.getIntValue("customid"), user.getIntValue("organizationId"));
            if (mine && (p.getIntValue("customid") == 0 || report.getIntValue("customid") == p.getIntValue("customid"))
                    && (timestamp == null || !timestamp.matches("\\d+") || report.getString("generatetime").compareTo(daysAgo(Integer.parseInt(timestamp))) >= 0)) {
                out.add(report);
            }
        }
        out.sort((a, b) -> ((JSONObject) b).getString("generatetime").compareTo(((JSONObject) a).getString("generatetime")));
        return JSON.parseArray(out.toJSONString());
    }

    private JSONObject user(JSONObject p) {
        JSONObject q = new JSONObject();
        q.put("userGuid", p.getString("userguid"));
        return server.user(q);
    }

    private JSONObject role(JSONObject p) {
        JSONObject role = service.getJSONObject("roles").getJSONObject(user(p).getString("userGuid"));
        if (role == null) {
            throw new RpcError(30001, "No access to the maintenance service");
        }
        return role;
    }

    private JSONObject custom(JSONObject report) {
        return service.getJSONObject("customs").getJSONObject(report.getString("customid"));
    }

    private JSONObject reporter(JSONObject report) {
        for (String guid : service.getJSONObject("roles").keySet()) {
            if (service.getJSONObject("roles").getJSONObject(guid).getIntValue("userid") == report.getIntValue("bxmanid")) {
                for (Object o : server.data.getJSONArray("users")) {
                    if (((JSONObject) o).getString("userGuid").equals(guid)) {
                        return (JSONObject) o;
                    }
                }
            }
        }
        JSONObject custom = custom(report);
        JSONObject other = new JSONObject();
        other.put("userName", custom.getString("requestname"));
        other.put("phone", custom.getString("requestcontact"));
        return other;
    }

    private JSONObject engineer(JSONObject report) {
        for (Object o : service.getJSONObject("roles").values()) {
            JSONObject technician = ((JSONObject) o).getJSONObject("technician");
            if (technician != null && technician.getIntValue("id") == report.getIntValue("engineerid")) {
                return technician;
            }
        }
        throw new RpcError(30003, "No such engineer");
    }

    private boolean within(int id, int root) {
        while (id != 0) {
            if (id == root) {
                return true;
            }
            int parent = 0;
            for (Object o : server.data.getJSONArray("organizations")) {
                if (((JSONObject) o).getIntValue("organizationId") == id) {
                    parent = ((JSONObject) o).getIntValue("parentId");
                }
            }
            id = parent;
        }
        return false;
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }
}
