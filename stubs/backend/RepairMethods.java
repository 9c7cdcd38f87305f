/*
 * Part of the stand-in back end (see StandInServer): the repair server's methods (R_*), working on
 * the roles, branches, faults and repair orders of repair.json. A customer calls a repair for a
 * branch of his organisation; the branch's engineer receives it, departs, arrives and fixes it; the
 * customer evaluates it. Each step is what later lists and details read.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class RepairMethods {
    private final StandInServer server;
    private final JSONObject repair;
    private final JSONArray orders;

    public RepairMethods(StandInServer server) throws IOException {
        this.server = server;
        repair = server.load("repair.json");
        orders = repair.getJSONArray("orders");
        server.add("R_Get_Permission", (p, f) -> permission(p));
        server.add("R_Get_ServiceOrganizationLevel", (p, f) -> organizationLevel(p));
        server.add("R_Get_SelectFaultList", (p, f) -> {
            role(p);
            branch(p.getIntValue("organizationId"));
            return list(repair.getJSONArray("faults"));
        });
        server.add("R_Get_DispatcherInfo", (p, f) -> {
            role(p);
            return list(repair.getJSONArray("dispatchers"));
        });
        server.add("R_Get_AllOtherServerList", (p, f) -> {
            role(p);
            return list(repair.getJSONArray("otherServers"));
        });
        server.add("R_Action_ApplyMaintainOrder", (p, f) -> applyOrder(p));
        server.add("R_Get_History_RepairList", (p, f) -> historyList(p));
        server.add("R_Get_Operate_RepairList", (p, f) -> operateList(p));
        server.add("R_Get_Single_RepairRecord", (p, f) -> singleRecord(p));
        server.add("R_Action_ReceiveBx", (p, f) -> step(p, "RECEIVE", ""));
        server.add("R_Action_Depart", (p, f) -> step(p, "DEPART", ""));
        server.add("R_Action_Arrive", (p, f) -> step(p, "ARRIVE", ""));
        server.add("R_Action_FixUpload", (p, f) -> fix(p));
        server.add("R_Action_RepairEvaluate", (p, f) -> evaluate(p));
        server.add("R_Get_RepairEvaluate", (p, f) -> {
            JSONObject order = order(p);
            visible(p, order);
            if (order.getIntValue("evaluate") != 2) {
                throw new RpcError(20008, "This order has not been evaluated");
            }
            return order.getJSONObject("evaluation");
        });
        // The icon of each step that the step lists name (stepIcon).
        server.add("GET /koala/icons/", (p, f) -> {
            for (Object o : repair.getJSONArray("steps")) {
                if (f.get("path").equals("step" + ((JSONObject) o).getIntValue("step") + ".png")) {
                    return Content.placeholder(f.get("path"));
                }
            }
            return Content.NOT_FOUND;
        });
    }

    private JSONObject permission(JSONObject p) {
        JSONObject role = role(p);
        JSONObject result = new JSONObject();
        result.putAll(role);
        JSONArray stepList = new JSONArray();
        for (Object o : repair.getJSONArray("steps")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("step") > 0) {
                JSONObject item = new JSONObject();
                item.put("step", s.get("step"));
                item.put("stepDes", s.get("stepDes"));
                stepList.add(item);
            }
        }
        result.put("stepList", stepList);
        result.put("actionList", new JSONArray());
        return result;
    }

    /** Organisation 0: the children of the user's own; -1: the branches the engineer serves. */
    private JSONObject organizationLevel(JSONObject p) {
        JSONObject role = role(p);
        JSONObject user = server.user(p);
        int parent = p.getIntValue("organizationId");
        JSONArray out = new JSONArray();
        for (Object o : server.data.getJSONArray("organizations")) {
            JSONObject org = (JSONObject) o;
            int id = org.getIntValue("organizationId");
            boolean take;
            if (parent == -1) {
                JSONObject branch = repair.getJSONObject("branches").getJSONObject(String.valueOf(id));
                take = branch != null && branch.getString("engineerGuid").equals(user.getString("userGuid"));
            } else {
                int from = parent == 0 ? user.getIntValue("organizationId") : parent;
                take = org.getIntValue("parentId") == from && (role.getIntValue("userType") != 1 || within(id, user.getIntValue("organizationId")));
            }
            if (take) {
                JSONObject row = new JSONObject();
                row.put("organizationId", id);
                row.put("organizationName", org.getString("organizationName"));
                row.put("organizationShortName", org.getString("organizationName"));
                row.put("organizationFullName", org.getString("organizationFullName"));
                row.put("hasSon", hasSon(id) ? 1 : 0);
                JSONObject branch = repair.getJSONObject("branches").getJSONObject(String.valueOf(id));
                row.put("responsiblePersonId", branch == null ? 0 : branch.getIntValue("responsiblePersonId"));
                row.put("responsiblePerson", branch == null ? "" : branch.getString("responsiblePerson"));
                row.put("responsiblePersonTel", branch == null ? "" : branch.getString("responsiblePersonTel"));
                out.add(row);
            }
        }
        return list(out);
    }

    private JSONObject applyOrder(JSONObject p) {
        role(p);
        JSONObject user = server.user(p);
        int organizationId = p.getIntValue("organizationId");
        JSONObject branch = branch(organizationId);
        if (!within(organizationId, user.getIntValue("organizationId"))) {
            throw new RpcError(20004, "This branch is not one of yours");
        }
        JSONArray faults = new JSONArray();
        for (String id : p.getString("faults").split(",")) {
            fault(Integer.parseInt(id.trim()));
            faults.add(Integer.parseInt(id.trim()));
        }
        String now = now();
        JSONObject order = new JSONObject();
        order.put("orderNumber", String.format("BX%s%02d", new SimpleDateFormat("yyyyMMdd").format(new Date()), orders.size() + 1));
        order.put("organizationId", organizationId);
        order.put("proposerGuid", user.getString("userGuid"));
        order.put("engineerGuid", branch.getString("engineerGuid"));
        order.put("faults", faults);
        order.put("faultDesc", p.getString("faultDesc"));
        order.put("orderTime", now);
        order.put("scheduleTime", p.getString("scheduleTime") == null ? "" : p.getString("scheduleTime"));
        order.put("step", 1);
        order.put("evaluate", 0);
        JSONArray operations = new JSONArray();
        operations.add(operation("ORDER", p, user));
        order.put("operations", operations);
        orders.add(0, order);
        JSONObject result = new JSONObject();
        result.put("orderNumber", order.getString("orderNumber"));
        return result;
    }

    /** Filtered by step, organisation, dates and (for a customer, type 1) his own calls; paged. */
    private JSONObject historyList(JSONObject p) {
        JSONObject role = role(p);
        JSONObject user = server.user(p);
        JSONArray all = new JSONArray();
        int confirmed = 0;
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (!sees(role, user, order)
                    || role.getIntValue("userType") == 1 && p.getIntValue("type") == 1 && !order.getString("proposerGuid").equals(user.getString("userGuid"))
                    || p.getIntValue("step") > 0 && order.getIntValue("step") != p.getIntValue("step")
                    || p.getIntValue("organizationId") > 0 && order.getIntValue("organizationId") != p.getIntValue("organizationId")
                    || !empty(p.getString("startDate")) && order.getString("orderTime").compareTo(p.getString("startDate")) < 0
                    || !empty(p.getString("endDate")) && order.getString("orderTime").substring(0, 10).compareTo(p.getString("endDate")) > 0) {
                continue;
            }
            if (order.getIntValue("step") == 6) {
                confirmed++;
            }
            JSONObject org = server.organization(order.getIntValue("organizationId"));
            JSONObject row = new JSONObject();
            row.put("orderNumber", order.getString("orderNumber"));
            row.put("inspectionDocumentId", 0);
            row.put("orderTime", order.getString("orderTime"));
            row.put("scheduleTime", order.getString("scheduleTime"));
            row.put("organizationName", org.getString("organizationName"));
            row.put("organizationShortName", org.getString("organizationName"));
            row.put("organizationFullName", org.getString("organizationFullName"));
            row.put("organizationAddress", branch(order.getIntValue("organizationId")).getString("address"));
            row.put("proposer", findUser(order.getString("proposerGuid")).getString("userName"));
            row.put("repairEngineer", findUser(order.getString("engineerGuid")).getString("userName"));
            row.put("evaluate", order.getIntValue("evaluate"));
            row.put("technician", stepOf(order));
            row.put("custom", stepOf(order));
            row.put("actionList", new JSONArray());
            all.add(row);
        }
        all.sort((a, b) -> ((JSONObject) b).getString("orderTime").compareTo(((JSONObject) a).getString("orderTime")));
        JSONObject result = list(StandInServer.page(all, p));
        result.put("totalCount", all.size());
        result.put("confirmCount", confirmed);
        result.put("unConfirmCount", all.size() - confirmed);
        return result;
    }

    /** The orders whose next step is the user's: the engineer's receive to repair, the customer's confirm. */
    private JSONObject operateList(JSONObject p) {
        JSONObject role = role(p);
        JSONObject user = server.user(p);
        JSONArray out = new JSONArray();
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            int step = order.getIntValue("step");
            boolean mine = role.getIntValue("userType") == 2
                    ? step >= 1 && step <= 4 && order.getString("engineerGuid").equals(user.getString("userGuid"))
                    : step == 5 && order.getString("proposerGuid").equals(user.getString("userGuid"));
            if (mine) {
                JSONObject org = server.organization(order.getIntValue("organizationId"));
                JSONObject s = stepInfo(step);
                JSONObject row = new JSONObject();
                row.put("orderNumber", order.getString("orderNumber"));
                row.put("inspectionDocumentId", 0);
                row.put("orderTime", order.getString("orderTime"));
                row.put("scheduleTime", order.getString("scheduleTime"));
                row.put("organizationName", org.getString("organizationName"));
                row.put("organizationShortName", org.getString("organizationName"));
                row.put("organizationFullName", org.getString("organizationFullName"));
                row.put("proposer", findUser(order.getString("proposerGuid")).getString("userName"));
                row.put("action", s.getString("action"));
                row.put("stepDes", s.getString("stepDes"));
                row.put("stepIcon", "/koala/icons/step" + step + ".png");
                out.add(row);
            }
        }
        return list(out);
    }

    private JSONObject singleRecord(JSONObject p) {
        JSONObject order = order(p);
        visible(p, order);
        JSONObject engineer = findUser(order.getString("engineerGuid"));
        JSONObject proposer = findUser(order.getString("proposerGuid"));
        JSONObject org = server.organization(order.getIntValue("organizationId"));
        JSONObject branch = branch(order.getIntValue("organizationId"));
        JSONObject detail = new JSONObject();
        detail.put("orderNumber", order.getString("orderNumber"));
        detail.put("organizationId", order.getIntValue("organizationId"));
        detail.put("organizationName", org.getString("organizationName"));
        detail.put("organizationShortName", org.getString("organizationName"));
        detail.put("organizationFullName", org.getString("organizationFullName"));
        detail.put("organizationAddress", branch.getString("address"));
        detail.put("areaDesc", "");
        detail.put("inspectionDocumentId", 0);
        detail.put("inspectionNo", "");
        detail.put("orderTime", order.getString("orderTime"));
        detail.put("scheduleTime", order.getString("scheduleTime"));
        detail.put("proposer", proposer.getString("userName"));
        detail.put("proposerTel", proposer.getString("phone"));
        detail.put("branchLeader", branch.getString("responsiblePerson"));
        detail.put("branchLeaderTel", branch.getString("responsiblePersonTel"));
        detail.put("faultDesc", order.getString("faultDesc"));
        JSONArray faultList = new JSONArray();
        for (Object id : order.getJSONArray("faults")) {
            JSONObject fault = new JSONObject();
            fault.put("fault", fault((Integer) id).getString("fault"));
            faultList.add(fault);
        }
        detail.put("faultList", faultList);
        detail.put("mergeFaultList", new JSONArray());
        JSONArray operateList = new JSONArray();
        for (Object o : order.getJSONArray("operations")) {
            JSONObject op = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("action", op.getString("action"));
            row.put("actionName", actionName(op.getString("action")));
            row.put("operateTime", op.getString("operateTime"));
            row.put("address", op.getString("address"));
            row.put("reason", op.getString("reason") == null ? "" : op.getString("reason"));
            row.put("operatorPerson", findUser(op.getString("operatorGuid")).getString("userName"));
            row.put("repairEngineer", engineer.getString("userName"));
            row.put("maintenanceId", orders.size() - orders.indexOf(order));
            row.put("isOperate", 1);
            row.put("fileList", new JSONArray());
            operateList.add(row);
        }
        JSONArray modelList = new JSONArray();
        for (Object o : repair.getJSONArray("steps")) {
            JSONObject s = (JSONObject) o;
            if (!s.getString("action").equals("DONE")) {
                JSONObject row = new JSONObject();
                row.put("action", s.getString("action"));
                row.put("actionName", s.getString("actionName"));
                modelList.add(row);
            }
        }
        JSONObject result = new JSONObject();
        result.put("repairEngineer", engineer.getString("userName"));
        result.put("repairEngineerTel", engineer.getString("phone"));
        result.put("evaluate", order.getIntValue("evaluate"));
        result.put("order", detail);
        result.put("operateList", operateList);
        result.put("modelList", modelList);
        return result;
    }

    /** The engineer does the order's next step when it is the one named. */
    private JSONObject step(JSONObject p, String action, String reason) {
        JSONObject order = order(p);
        JSONObject user = server.user(p);
        if (role(p).getIntValue("userType") != 2 || !order.getString("engineerGuid").equals(user.getString("userGuid"))) {
            throw new RpcError(20005, "This order is not assigned to you");
        }
        if (!stepInfo(order.getIntValue("step")).getString("action").equals(action)) {
            throw new RpcError(20006, "This order is not waiting for " + actionName(action).toLowerCase());
        }
        JSONObject op = operation(action, p, user);
        op.put("reason", reason);
        order.getJSONArray("operations").add(op);
        order.put("step", order.getIntValue("step") + 1);
        return code0();
    }

    /** A fix with every record fixed moves the order on to the customer's confirmation; else it stays to repair. */
    private JSONObject fix(JSONObject p) {
        boolean fixed = p.getIntValue("fixStatus") == 1;
        JSONObject result = step(p, "REPAIR", fixed ? "" : "Not fixed");
        JSONObject order = order(p);
        order.put("fix", p);
        if (!fixed) {
            JSONArray operations = order.getJSONArray("operations");
            operations.getJSONObject(operations.size() - 1).put("action", "REPAIRFAILED");
            order.put("step", 4);
        }
        return result;
    }

    private JSONObject evaluate(JSONObject p) {
        JSONObject order = order(p);
        JSONObject user = server.user(p);
        role(p);
        if (!order.getString("proposerGuid").equals(user.getString("userGuid"))) {
            throw new RpcError(20005, "Only the caller of a repair evaluates it");
        }
        if (order.getIntValue("evaluate") == 2) {
            throw new RpcError(20007, "This order has already been evaluated");
        }
        if (order.getIntValue("step") != 6) {
            throw new RpcError(20007, "The repair is not finished yet");
        }
        JSONObject evaluation = new JSONObject();
        for (String rate : new String[]{"rate1", "rate2", "rate3"}) {
            int value = p.getIntValue(rate);
            if (value < 1 || value > 5) {
                throw new RpcError(20009, "Ratings are from 1 to 5 stars");
            }
            evaluation.put(rate, value);
        }
        evaluation.put("system", 0);
        evaluation.put("suggest", p.getString("suggest") == null ? "" : p.getString("suggest"));
        order.put("evaluation", evaluation);
        order.put("evaluate", 2);
        return code0();
    }

    // ---- helpers ----

    private JSONObject role(JSONObject p) {
        JSONObject role = repair.getJSONObject("roles").getJSONObject(server.user(p).getString("userGuid"));
        if (role == null) {
            throw new RpcError(20001, "No access to the repair module");
        }
        return role;
    }

    private JSONObject order(JSONObject p) {
        for (Object o : orders) {
            if (((JSONObject) o).getString("orderNumber").equals(p.getString("orderNumber"))) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(20002, "No such repair order");
    }

    /** A customer sees the orders of his organisation and below; an engineer those assigned to him. */
    private boolean sees(JSONObject role, JSONObject user, JSONObject order) {
        return role.getIntValue("userType") == 1
                ? within(order.getIntValue("organizationId"), user.getIntValue("organizationId"))
                : order.getString("engineerGuid").equals(user.getString("userGuid"));
    }

    private void visible(JSONObject p, JSONObject order) {
        if (!sees(role(p), server.user(p), order)) {
            throw new RpcError(20005, "This order is not one of yours");
        }
    }

    private JSONObject branch(int organizationId) {
        JSONObject branch = repair.getJSONObject("branches").getJSONObject(String.valueOf(organizationId));
        if (branch == null) {
            throw new RpcError(20003, "No such branch");
        }
        return branch;
    }

    private JSONObject fault(int id) {
        for (Object o : repair.getJSONArray("faults")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(20003, "No such fault");
    }


    private boolean hasSon(int id) {
        for (Object o : server.data.getJSONArray("organizations")) {
            if (((JSONObject) o).getIntValue("parentId") == id) {
                return true;
            }
        }
        return false;
    }

    /** Whether organisation id is root or lies below it. */
    private boolean within(int id, int root) {
        while (id != 0) {
            if (id == root) {
                return true;
            }
            id = server.organization(id).getIntValue("parentId");
        }
        return false;
    }

    private JSONObject findUser(String guid) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getString("userGuid").equals(guid)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject stepInfo(int step) {
        for (Object o : repair.getJSONArray("steps")) {
            if (((JSONObject) o).getIntValue("step") == step) {
                return (JSONObject) o;
            }
        }
        throw new IllegalStateException("no step " + step);
    }

    private String actionName(String action) {
        for (Object o : repair.getJSONArray("steps")) {
            if (((JSONObject) o).getString("action").equals(action)) {
                return ((JSONObject) o).getString("actionName");
            }
        }
        return action.equals("REPAIRFAILED") ? "Repair failed" : action;
    }

    private JSONObject stepOf(JSONObject order) {
        JSONObject s = stepInfo(order.getIntValue("step"));
        JSONObject out = new JSONObject();
        out.put("step", s.getIntValue("step"));
        out.put("stepDes", s.getString("stepDes"));
        out.put("stepIcon", "/koala/icons/step" + s.getIntValue("step") + ".png");
        return out;
    }

    private static JSONObject operation(String action, JSONObject p, JSONObject user) {
        JSONObject op = new JSONObject();
        op.put("action", action);
        op.put("operateTime", now());
        op.put("address", p.getString("address") == null ? "" : p.getString("address"));
        op.put("operatorGuid", user.getString("userGuid"));
        return op;
    }

    private static JSONObject list(JSONArray list) {
        JSONObject result = new JSONObject();
        result.put("list", JSON.parseArray(list.toJSONString()));
        return result;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject code0() {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        return result;
    }
}
