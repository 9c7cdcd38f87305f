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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class RepairMethods {
    private final StandInServer server;
    private final JSONObject repair;
    private final JSONArray orders;
    private final Map<String, byte[]> pictures = new HashMap<>();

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
        server.add("R_Action_ReceiveBx", (p, f) -> step(p, f, "RECEIVE", ""));
        server.add("R_Action_Depart", (p, f) -> step(p, f, "DEPART", ""));
        server.add("R_Action_Arrive", (p, f) -> step(p, f, "ARRIVE", ""));
        server.add("R_Action_FixUpload", (p, f) -> fix(p, f));
        server.add("R_Get_RepairDetail", (p, f) -> repairDetail(p));
        server.add("R_Action_ConfirmFix", (p, f) -> confirmFix(p, f));
        server.add("R_Action_SendClientId", (p, f) -> {
            role(p).put("clientId", p.getString("clientId"));
            return code0();
        });
        server.add("R_Const_FaultRelationsData", (p, f) -> {
            role(p);
            JSONObject result = list(repair.getJSONArray("faultRelations"));
            result.put("changeStatus", 1);
            result.put("lastFetchTime", now());
            return result;
        });
        server.add("R_Get_Company_Brand_List", (p, f) -> {
            role(p);
            JSONArray out = new JSONArray();
            for (Object o : repair.getJSONArray("brands")) {
                out.add(new JSONObject().fluentPut("brandId", ((JSONObject) o).get("brandId")).fluentPut("brandName", ((JSONObject) o).get("brandName")));
            }
            return list(out);
        });
        server.add("R_Get_CustomDeviceNameList", (p, f) -> {
            role(p);
            return list(brand(p.getIntValue("brandId")).getJSONArray("devices"));
        });
        server.add("R_Get_OrgAreaList", (p, f) -> locations(p, "organizationId", "deviceAreaId", "areaDesc"));
        server.add("R_Get_CustomPosTypeList", (p, f) -> locations(p, "deviceAreaId", "posTypeId", "posTypeDesc"));
        server.add("R_Get_ZoneExactlyPosTypeList", (p, f) -> locations(p, "posTypeId", "locationCodeDesId", "locationCodeDes"));
        server.add("R_Get_ZoneExactlyPosDevice", (p, f) -> {
            role(p);
            JSONObject location = location(p.getIntValue("locationCodeDesId"));
            JSONObject result = new JSONObject();
            result.put("brandName", brand(location.getIntValue("brandId")).getString("brandName"));
            result.put("deviceName", deviceName(location));
            result.put("model", location.getString("model"));
            return result;
        });
        server.add("R_Get_AllLineFaultList", (p, f) -> {
            role(p);
            return list(repair.getJSONArray("lineFaults"));
        });
        server.add("R_Action_AddDeviceAndArea", (p, f) -> addDevice(p));
        server.add("R_Get_CustomDeviceInfoList", (p, f) -> devices(p));
        server.add("R_Get_DeviceModelList", (p, f) -> {
            role(p);
            JSONArray out = new JSONArray();
            for (Object o : repair.getJSONArray("locations")) {
                JSONObject location = (JSONObject) o;
                if (location.getIntValue("organizationId") == p.getIntValue("organizationId") && location.getIntValue("deviceNameId") == p.getIntValue("deviceNameId")) {
                    out.add(new JSONObject().fluentPut("model", location.getString("model")).fluentPut("serialNumber", location.getString("serialNumber")));
                }
            }
            return list(StandInServer.page(out, p));
        });
        server.add("R_Action_CancelDocument", (p, f) -> cancel(p));
        server.add("R_Action_RescheduleDocument", (p, f) -> reschedule(p));
        server.add("R_Get_RelateBranchTechInfoList", (p, f) -> technicians(p));
        server.add("R_Action_TransferDocument", (p, f) -> transfer(p));
        server.add("R_Get_CompanyList", (p, f) -> {
            role(p);
            return list(repair.getJSONArray("companies"));
        });
        server.add("R_Get_CompanyStatisticsType", (p, f) -> {
            role(p);
            company(p.getIntValue("companyId"));
            return list(repair.getJSONArray("statisticsTypes"));
        });
        server.add("R_Get_ResponseTimeStatistics", (p, f) -> {
            JSONObject type = named(repair.getJSONArray("statisticsTypes"), "type", p.getIntValue("type"));
            return periodCounts(p, type.getString("from"), type.getString("to"));
        });
        server.add("R_Get_Fault_CompanyBrandStatistics", (p, f) -> brandStatistics(p));
        server.add("R_Get_CompanyInfoRateList", (p, f) -> rateList(p));
        server.add("R_Get_FixTimes", (p, f) -> fixTimes(p, false));
        server.add("R_Get_AllCompanyAvgFixTimeList", (p, f) -> fixTimes(p, true));
        server.add("R_Get_FixCountInPeriod", (p, f) -> periodCounts(p, "ORDER", "REPAIR"));
        server.add("R_Get_Fault_FaultTypeStatistics", (p, f) -> faultTypeStatistics(p));
        server.add("R_Get_Statistics_FaultTypeStatistics", (p, f) -> {
            role(p);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Object o : orders) {
                if (inPeriod((JSONObject) o, p)) {
                    for (String name : fixedFaults((JSONObject) o, p.getIntValue("type"))) {
                        counts.put(name, counts.getOrDefault(name, 0) + 1);
                    }
                }
            }
            JSONArray out = new JSONArray();
            counts.forEach((name, count) -> out.add(new JSONObject().fluentPut("faultType", name).fluentPut("count", count)));
            return list(out);
        });
        server.add("R_Get_Statistics_FaultTypeStatisticsBxList", (p, f) -> orderRows(p, order -> {
            boolean brand = p.getIntValue("brandId") == 0;
            java.util.Set<String> names = new java.util.HashSet<>();
            for (Object id : order.getJSONArray("faults")) {
                brand |= fault((Integer) id).getIntValue("brandId") == p.getIntValue("brandId");
                names.add(relation("faultType", fault((Integer) id).getIntValue("faultTypeCode")));
            }
            for (int type = 1; type <= 3; type++) {
                names.addAll(fixedFaults(order, type));
            }
            return brand && (empty(p.getString("faultType")) || names.contains(p.getString("faultType")));
        }, "ORDER", "REPAIR"));
        server.add("R_Get_ResponseTimeStatisticsList", (p, f) -> {
            JSONObject type = named(repair.getJSONArray("statisticsTypes"), "type", p.getIntValue("type"));
            return orderRows(p, order -> companyOf(order) == p.getIntValue("companyId")
                    && inPeriod(p, minutes(order, type.getString("from"), type.getString("to"))), type.getString("from"), type.getString("to"));
        });
        server.add("R_Get_FixInPeriodList", (p, f) -> orderRows(p, order -> (p.getIntValue("companyId") == 0 || companyOf(order) == p.getIntValue("companyId"))
                && inPeriod(p, minutes(order, "ORDER", "REPAIR")), "ORDER", "REPAIR"));
        server.add("R_Get_SingleCompanyRateInfo", (p, f) -> companyRates(p));
        server.add("R_Get_SingleCompanyRateTypeList", (p, f) -> orderRows(p, order -> companyOf(order) == p.getIntValue("companyId")
                && order.getIntValue("step") == 6 && stars(order, p.getIntValue("rateType")).equals(p.getString("rateStarCount")), "ORDER", "REPAIR"));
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
        // The pictures that the orders' steps name in their fileLists: as uploaded, or a placeholder for those of the data.
        server.add("GET /koala/files/", (p, f) -> pictures.containsKey(f.get("path")) ? Content.of("image/jpeg", pictures.get(f.get("path")))
                : orders.toJSONString().contains("\"/koala/files/" + f.get("path") + "\"") ? Content.placeholder(f.get("path")) : Content.NOT_FOUND);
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
        result.put("actionList", actions(role));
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
        if (p.getIntValue("locationCodeDesId") > 0) {
            order.put("locationCodeDesId", location(p.getIntValue("locationCodeDesId")).getIntValue("locationCodeDesId"));
        }
        order.put("inspectionDocumentId", p.getIntValue("inspectionDocumentId"));
        order.put("inspectionNo", p.getString("inspectionNo") == null ? "" : p.getString("inspectionNo"));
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
                    || p.getIntValue("userId") > 0 && !order.getString("engineerGuid").equals(named(server.data.getJSONArray("users"), "userId", p.getIntValue("userId")).getString("userGuid"))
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
            row.put("inspectionDocumentId", order.getIntValue("inspectionDocumentId"));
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
            row.put("actionList", order.getIntValue("step") <= 4 ? actions(role) : new JSONArray());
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
                    ? step >= 1 && step <= 4 && sees(role, user, order)
                    : step == 5 && order.getString("proposerGuid").equals(user.getString("userGuid"));
            if (mine) {
                JSONObject org = server.organization(order.getIntValue("organizationId"));
                JSONObject s = stepInfo(step);
                JSONObject row = new JSONObject();
                row.put("orderNumber", order.getString("orderNumber"));
                row.put("inspectionDocumentId", order.getIntValue("inspectionDocumentId"));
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
        detail.put("areaDesc", order.containsKey("locationCodeDesId") ? location(order.getIntValue("locationCodeDesId")).getString("areaDesc") : "");
        detail.put("inspectionDocumentId", order.getIntValue("inspectionDocumentId"));
        detail.put("inspectionNo", order.getString("inspectionNo") == null ? "" : order.getString("inspectionNo"));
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
            row.put("isOperate", empty(op.getString("operateTime")) ? 0 : 1);
            row.put("fileList", op.containsKey("fileList") ? op.getJSONArray("fileList") : new JSONArray());
            operateList.add(row);
        }
        JSONArray modelList = new JSONArray();
        for (Object o : repair.getJSONArray("steps")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("step") < 6) {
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

    /** The engineer does the order's next step when it is the one named; the pictures sent along are kept with it. */
    private JSONObject step(JSONObject p, Map<String, String> form, String action, String reason) {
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
        op.put("fileList", files(order, action, form));
        order.getJSONArray("operations").add(op);
        order.put("step", order.getIntValue("step") + 1);
        return code0();
    }

    /** A fix with every record fixed moves the order on to the customer's confirmation; else it stays to repair. */
    private JSONObject fix(JSONObject p, Map<String, String> form) {
        boolean fixed = p.getIntValue("fixStatus") == 1;
        JSONObject result = step(p, form, "REPAIR", fixed ? "" : "Not fixed");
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

    /** The fix that the order's engineer uploaded last, with the names of its codes. */
    private JSONObject repairDetail(JSONObject p) {
        JSONObject order = null;
        for (Object o : orders) {
            if (orders.size() - orders.indexOf(o) == p.getIntValue("maintenanceId")) {
                order = (JSONObject) o;
            }
        }
        if (order == null || !order.containsKey("fix")) {
            throw new RpcError(20010, "No repair has been uploaded for this order");
        }
        visible(p, order);
        JSONObject fix = order.getJSONObject("fix");
        JSONObject done = null;
        for (Object o : order.getJSONArray("operations")) {
            if (((JSONObject) o).getString("action").startsWith("REPAIR")) {
                done = (JSONObject) o;
            }
        }
        JSONObject result = new JSONObject();
        result.put("action", done.getString("action"));
        result.put("actionName", actionName(done.getString("action")));
        result.put("operateTime", done.getString("operateTime"));
        result.put("address", done.getString("address"));
        result.put("fileList", done.containsKey("fileList") ? done.getJSONArray("fileList") : new JSONArray());
        for (String key : new String[]{"supports", "price", "lat", "longt", "accuracy", "gpsTime"}) {
            result.put(key, fix.get(key));
        }
        JSONArray repairFixs = new JSONArray();
        for (Object o : fix.getJSONArray("repairFixs") == null ? new JSONArray() : fix.getJSONArray("repairFixs")) {
            JSONObject record = (JSONObject) o;
            JSONObject location = location(record.getIntValue("locationCodeDesId"));
            JSONObject row = new JSONObject();
            for (String key : new String[]{"locationCodeDesId", "locationCodeDes", "deviceAreaId", "areaDesc", "posTypeId", "posTypeDesc",
                    "brandId", "deviceNameId", "model", "serialNumber"}) {
                row.put(key, location.get(key));
            }
            row.put("brandName", brand(location.getIntValue("brandId")).getString("brandName"));
            row.put("deviceName", deviceName(location));
            row.put("devName", record.getString("devName"));
            row.put("desc", record.getString("desc"));
            row.put("isok", record.getIntValue("isok"));
            for (String key : new String[]{"faultType", "faultDev", "faultDesc", "faultReason"}) {
                row.put(key, relation(key, record.getIntValue(key)));
            }
            if (record.getJSONObject("exchanged") != null) {
                JSONObject exchanged = JSON.parseObject(record.getJSONObject("exchanged").toJSONString());
                JSONObject device = exchanged.getJSONObject("newDevice");
                if (device != null) {
                    for (Object b : repair.getJSONArray("brands")) {
                        for (Object d : ((JSONObject) b).getJSONArray("devices")) {
                            if (((JSONObject) d).getIntValue("deviceNameId") == device.getIntValue("deviceNameId")) {
                                device.put("deviceName", ((JSONObject) d).getString("deviceName"));
                                device.put("brandId", ((JSONObject) b).getIntValue("brandId"));
                                device.put("brandName", ((JSONObject) b).getString("brandName"));
                            }
                        }
                    }
                }
                exchanged.put("count", exchanged.getJSONArray("partsList") == null ? 0 : exchanged.getJSONArray("partsList").size());
                row.put("exchanged", exchanged);
            }
            repairFixs.add(row);
        }
        result.put("repairFixs", repairFixs);
        JSONArray lineFixs = new JSONArray();
        for (Object o : fix.getJSONArray("lineFixs") == null ? new JSONArray() : fix.getJSONArray("lineFixs")) {
            JSONObject record = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("lineFaultName", named(repair.getJSONArray("lineFaults"), "lineFaultId", record.getIntValue("lineFaultId")).getString("lineFaultName"));
            row.put("connectDev", record.getString("connectDev"));
            row.put("faultDes", record.getString("faultDes"));
            row.put("isok", record.getIntValue("isok"));
            lineFixs.add(row);
        }
        result.put("lineFixs", lineFixs);
        JSONArray otherFixs = new JSONArray();
        for (Object o : fix.getJSONArray("otherFixs") == null ? new JSONArray() : fix.getJSONArray("otherFixs")) {
            JSONObject record = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("otherServerName", named(repair.getJSONArray("otherServers"), "otherServerId", record.getIntValue("otherServerId")).getString("otherServerName"));
            row.put("serverDes", record.getString("serverDes"));
            otherFixs.add(row);
        }
        result.put("otherFixs", otherFixs);
        return result;
    }

    /** The caller (or the engineer, signing for him) confirms the fix: done; or not: back to the engineer's repair. */
    private JSONObject confirmFix(JSONObject p, Map<String, String> form) {
        JSONObject order = order(p);
        JSONObject user = server.user(p);
        JSONObject role = role(p);
        if (!order.getString(role.getIntValue("userType") == 1 ? "proposerGuid" : "engineerGuid").equals(user.getString("userGuid"))) {
            throw new RpcError(20005, "This order is not one of yours");
        }
        if (order.getIntValue("step") != 5) {
            throw new RpcError(20006, "This order is not waiting for confirmation");
        }
        boolean confirmed = p.getIntValue("confirm") == 1;
        JSONObject op = operation(confirmed ? "CONFIRM" : "CONFIRMFAILED", p, user);
        op.put("reason", p.getString("reason") == null ? "" : p.getString("reason"));
        op.put("fileList", files(order, "CONFIRM", form));
        order.getJSONArray("operations").add(op);
        order.put("step", confirmed ? 6 : 4);
        if (!confirmed && !empty(p.getString("scheduleTime"))) {
            order.put("scheduleTime", p.getString("scheduleTime"));
        }
        return code0();
    }

    /** The areas, position types or places of the locations whose parent field has the params' value. */
    private JSONObject locations(JSONObject p, String parent, String id, String name) {
        role(p);
        Map<Integer, JSONObject> out = new LinkedHashMap<>();
        for (Object o : repair.getJSONArray("locations")) {
            JSONObject location = (JSONObject) o;
            if (location.getIntValue(parent) == p.getIntValue(parent)
                    && (p.getIntValue("organizationId") == 0 || location.getIntValue("organizationId") == p.getIntValue("organizationId"))) {
                out.put(location.getIntValue(id), new JSONObject().fluentPut(id, location.getIntValue(id)).fluentPut(name, location.getString(name)));
            }
        }
        return list(new JSONArray(new java.util.ArrayList<>(out.values())));
    }

    /** A device at a new place of the branch, in the area of the position type. */
    private JSONObject addDevice(JSONObject p) {
        role(p);
        branch(p.getIntValue("organizationId"));
        JSONObject area = named(repair.getJSONArray("locations"), "posTypeId", p.getIntValue("posTypeId"));
        for (Object o : repair.getJSONArray("locations")) {
            JSONObject other = (JSONObject) o;
            area = other.getIntValue("posTypeId") == area.getIntValue("posTypeId") && other.getIntValue("organizationId") == p.getIntValue("organizationId") ? other : area;
        }
        JSONObject location = new JSONObject();
        location.put("locationCodeDesId", repair.getJSONArray("locations").size() + 1);
        location.put("locationCodeDes", p.getString("locationCodeDes"));
        location.put("organizationId", p.getIntValue("organizationId"));
        for (String key : new String[]{"deviceAreaId", "areaDesc", "posTypeId", "posTypeDesc"}) {
            location.put(key, area.get(key));
        }
        for (Object b : repair.getJSONArray("brands")) {
            for (Object d : ((JSONObject) b).getJSONArray("devices")) {
                if (((JSONObject) d).getIntValue("deviceNameId") == p.getIntValue("deviceNameId")) {
                    location.put("brandId", ((JSONObject) b).getIntValue("brandId"));
                }
            }
        }
        if (!location.containsKey("brandId")) {
            throw new RpcError(20003, "No such device");
        }
        location.put("deviceNameId", p.getIntValue("deviceNameId"));
        location.put("model", p.getString("model"));
        location.put("serialNumber", p.getString("serialNumber"));
        repair.getJSONArray("locations").add(location);
        return code0().fluentPut("locationCodeDesId", location.getIntValue("locationCodeDesId"));
    }

    /** The branch's devices, counted per device name, with its address and engineer. */
    private JSONObject devices(JSONObject p) {
        role(p);
        JSONObject branch = branch(p.getIntValue("organizationId"));
        Map<Integer, JSONObject> rows = new LinkedHashMap<>();
        for (Object o : repair.getJSONArray("locations")) {
            JSONObject location = (JSONObject) o;
            if (location.getIntValue("organizationId") == p.getIntValue("organizationId")) {
                JSONObject row = rows.computeIfAbsent(location.getIntValue("deviceNameId"), id -> new JSONObject().fluentPut("deviceNameId", id)
                        .fluentPut("brandName", brand(location.getIntValue("brandId")).getString("brandName")).fluentPut("deviceName", deviceName(location)).fluentPut("count", 0));
                row.put("count", row.getIntValue("count") + 1);
            }
        }
        JSONObject result = list(StandInServer.page(new JSONArray(new java.util.ArrayList<>(rows.values())), p));
        result.put("address", branch.getString("address"));
        result.put("repairEngineer", findUser(branch.getString("engineerGuid")).getString("userName"));
        return result;
    }

    /** The caller, or a role that may cancel, withdraws an order that is not yet repaired. */
    private JSONObject cancel(JSONObject p) {
        JSONObject order = order(p);
        JSONObject user = server.user(p);
        JSONObject role = role(p);
        if (!order.getString("proposerGuid").equals(user.getString("userGuid"))
                && (role.getJSONArray("actions") == null || !role.getJSONArray("actions").contains("CANCEL"))) {
            throw new RpcError(20005, "You may not cancel this order");
        }
        if (order.getIntValue("step") < 1 || order.getIntValue("step") > 4) {
            throw new RpcError(20006, "This order can no longer be cancelled");
        }
        JSONObject op = operation("CANCEL", p, user);
        op.put("reason", p.getString("reason") == null ? "" : p.getString("reason"));
        order.getJSONArray("operations").add(op);
        order.put("step", 7);
        return code0();
    }

    /** The caller or the engineer moves the visit to another time before the engineer has arrived. */
    private JSONObject reschedule(JSONObject p) {
        JSONObject order = order(p);
        JSONObject user = server.user(p);
        role(p);
        if (!order.getString("proposerGuid").equals(user.getString("userGuid")) && !order.getString("engineerGuid").equals(user.getString("userGuid"))) {
            throw new RpcError(20005, "This order is not one of yours");
        }
        if (order.getIntValue("step") < 1 || order.getIntValue("step") > 3) {
            throw new RpcError(20006, "This order can no longer be rescheduled");
        }
        if (empty(p.getString("scheduleTime"))) {
            throw new RpcError(20013, "Choose a time");
        }
        JSONObject op = operation("RESCHEDULE", p, user);
        op.put("reason", p.getString("reason") == null ? "" : p.getString("reason"));
        order.getJSONArray("operations").add(op);
        order.put("scheduleTime", p.getString("scheduleTime"));
        return code0();
    }

    /** The engineers that an order can go to; the branch's own engineer checked. */
    private JSONObject technicians(JSONObject p) {
        role(p);
        JSONObject branch = repair.getJSONObject("branches").getJSONObject(String.valueOf(p.getIntValue("organizationId")));
        JSONArray out = new JSONArray();
        for (Object o : server.data.getJSONArray("users")) {
            JSONObject engineer = (JSONObject) o;
            JSONObject role = repair.getJSONObject("roles").getJSONObject(engineer.getString("userGuid"));
            if (role != null && role.getIntValue("userType") == 2 && role.getJSONObject("technician").getIntValue("technicianType") == 1) {
                JSONObject row = new JSONObject();
                row.put("userId", engineer.getIntValue("userId"));
                row.put("name", engineer.getString("userName"));
                row.put("tel", engineer.getString("phone"));
                row.put("checked", branch != null && branch.getString("engineerGuid").equals(engineer.getString("userGuid")) ? 1 : 0);
                out.add(row);
            }
        }
        return list(out);
    }

    /** A dispatcher or controller hands an open order to another engineer, who receives it afresh. */
    private JSONObject transfer(JSONObject p) {
        JSONObject order = order(p);
        JSONObject user = server.user(p);
        JSONObject role = role(p);
        if (role.getJSONArray("actions") == null || !role.getJSONArray("actions").contains("TRANSFER")) {
            throw new RpcError(20011, "You may not transfer orders");
        }
        if (order.getIntValue("step") < 1 || order.getIntValue("step") > 4) {
            throw new RpcError(20006, "This order can no longer be transferred");
        }
        JSONObject engineer = null;
        for (Object o : server.data.getJSONArray("users")) {
            JSONObject candidate = repair.getJSONObject("roles").getJSONObject(((JSONObject) o).getString("userGuid"));
            if (((JSONObject) o).getIntValue("userId") == p.getIntValue("userId") && candidate != null
                    && candidate.getJSONObject("technician").getIntValue("technicianType") == 1) {
                engineer = (JSONObject) o;
            }
        }
        if (engineer == null || engineer.getString("userGuid").equals(order.getString("engineerGuid"))) {
            throw new RpcError(20012, "Choose another engineer");
        }
        JSONObject op = operation("TRANSFER", p, user);
        op.put("reason", p.getString("reason") == null ? "" : p.getString("reason"));
        order.getJSONArray("operations").add(op);
        order.put("engineerGuid", engineer.getString("userGuid"));
        order.put("step", 1);
        return code0();
    }

    // ---- statistics, over the orders placed between the params' startDate and endDate ----

    /** For each period, the company's (0: every company's) orders whose time between the two steps falls in it. */
    private JSONObject periodCounts(JSONObject p, String from, String to) {
        role(p);
        int companyId = p.getIntValue("companyId");
        if (companyId != 0) {
            company(companyId);
        }
        JSONArray out = periods();
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            long minutes = minutes(order, from, to);
            if (inPeriod(order, p) && (companyId == 0 || companyOf(order) == companyId) && minutes >= 0) {
                JSONObject row = period(out, minutes);
                row.put("count", row.getIntValue("count") + 1);
            }
        }
        return list(out);
    }

    /** Per brand of the faults called in: the orders, and their count per fault type. */
    private JSONObject brandStatistics(JSONObject p) {
        role(p);
        JSONArray out = new JSONArray();
        for (Object b : repair.getJSONArray("brands")) {
            int brandId = ((JSONObject) b).getIntValue("brandId");
            Map<String, Integer> types = new LinkedHashMap<>();
            int count = 0;
            for (Object o : orders) {
                JSONObject order = (JSONObject) o;
                boolean counted = false;
                for (Object id : order.getJSONArray("faults")) {
                    JSONObject fault = fault((Integer) id);
                    if (inPeriod(order, p) && fault.getIntValue("brandId") == brandId) {
                        String faultType = relation("faultType", fault.getIntValue("faultTypeCode"));
                        types.put(faultType, types.getOrDefault(faultType, 0) + 1);
                        counted = true;
                    }
                }
                count += counted ? 1 : 0;
            }
            JSONArray faultTypeList = new JSONArray();
            for (Map.Entry<String, Integer> entry : types.entrySet()) {
                faultTypeList.add(new JSONObject().fluentPut("faultType", entry.getKey()).fluentPut("count", entry.getValue()));
            }
            JSONObject row = new JSONObject();
            row.put("brandId", brandId);
            row.put("brandName", ((JSONObject) b).getString("brandName"));
            row.put("count", count);
            row.put("faultTypeList", faultTypeList);
            out.add(row);
        }
        return list(out);
    }

    /** Per company, the mean of its evaluations' rating of the type (0: of all three). */
    private JSONObject rateList(JSONObject p) {
        role(p);
        JSONArray out = new JSONArray();
        for (Object c : repair.getJSONArray("companies")) {
            int companyId = ((JSONObject) c).getIntValue("companyId");
            double sum = 0;
            int count = 0;
            for (Object o : orders) {
                JSONObject order = (JSONObject) o;
                if (inPeriod(order, p) && companyOf(order) == companyId && order.getIntValue("evaluate") == 2) {
                    for (int rate = 1; rate <= 3; rate++) {
                        if (p.getIntValue("rateType") == 0 || p.getIntValue("rateType") == rate) {
                            sum += order.getJSONObject("evaluation").getIntValue("rate" + rate);
                            count++;
                        }
                    }
                }
            }
            JSONObject row = new JSONObject();
            row.put("companyId", companyId);
            row.put("companyName", ((JSONObject) c).getString("companyName"));
            row.put("rateStar", String.format("%.1f", count == 0 ? 0 : sum / count));
            out.add(row);
        }
        return list(out);
    }

    /** Per company, the hours from order to repair of its repaired orders: their sum, or their mean. */
    private JSONObject fixTimes(JSONObject p, boolean mean) {
        role(p);
        JSONArray out = new JSONArray();
        for (Object c : repair.getJSONArray("companies")) {
            int companyId = ((JSONObject) c).getIntValue("companyId");
            long sum = 0;
            int count = 0;
            for (Object o : orders) {
                JSONObject order = (JSONObject) o;
                long minutes = minutes(order, "ORDER", "REPAIR");
                if (inPeriod(order, p) && companyOf(order) == companyId && minutes >= 0) {
                    sum += minutes;
                    count++;
                }
            }
            JSONObject row = new JSONObject();
            row.put(mean ? "companyName" : "title", ((JSONObject) c).getString("companyName"));
            row.put("companyId", companyId);
            row.put("timeConsuming", (float) (mean && count > 0 ? sum / 60.0 / count : sum / 60.0));
            out.add(row);
        }
        return list(out);
    }

    /** Per fault type of the faults called in: the orders, and their count per brand. */
    private JSONObject faultTypeStatistics(JSONObject p) {
        role(p);
        JSONArray out = new JSONArray();
        Map<String, Map<Integer, Integer>> types = new LinkedHashMap<>();
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            for (Object id : order.getJSONArray("faults")) {
                JSONObject fault = fault((Integer) id);
                if (inPeriod(order, p)) {
                    Map<Integer, Integer> brands = types.computeIfAbsent(relation("faultType", fault.getIntValue("faultTypeCode")), k -> new LinkedHashMap<>());
                    brands.put(fault.getIntValue("brandId"), brands.getOrDefault(fault.getIntValue("brandId"), 0) + 1);
                }
            }
        }
        types.forEach((faultType, brands) -> {
            JSONArray brandList = new JSONArray();
            int count = 0;
            for (Map.Entry<Integer, Integer> entry : brands.entrySet()) {
                brandList.add(new JSONObject().fluentPut("brandId", entry.getKey()).fluentPut("brandName", brand(entry.getKey()).getString("brandName"))
                        .fluentPut("count", entry.getValue()));
                count += entry.getValue();
            }
            out.add(new JSONObject().fluentPut("faultType", faultType).fluentPut("count", count).fluentPut("brandList", brandList));
        });
        return list(out);
    }

    /** The names of what the order's fix dealt with, of a kind: 1 device fault types, 2 line faults, 3 other services. */
    private java.util.List<String> fixedFaults(JSONObject order, int type) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JSONObject fix = order.getJSONObject("fix");
        JSONArray records = fix == null ? null : fix.getJSONArray(type == 1 ? "repairFixs" : type == 2 ? "lineFixs" : "otherFixs");
        for (Object o : records == null ? new JSONArray() : records) {
            JSONObject record = (JSONObject) o;
            out.add(type == 1 ? relation("faultType", record.getIntValue("faultType"))
                    : type == 2 ? named(repair.getJSONArray("lineFaults"), "lineFaultId", record.getIntValue("lineFaultId")).getString("lineFaultName")
                    : named(repair.getJSONArray("otherServers"), "otherServerId", record.getIntValue("otherServerId")).getString("otherServerName"));
        }
        return out;
    }

    /** The company's mean ratings (rate0 of all three) and, for the rating of the params' type, its finished orders per star bucket. */
    private JSONObject companyRates(JSONObject p) {
        role(p);
        company(p.getIntValue("companyId"));
        double[] sums = new double[4];
        int evaluated = 0;
        Map<String, Integer> buckets = new LinkedHashMap<>();
        for (String bucket : new String[]{"fiveStar", "fourStar", "belowThreeStar", "noComment"}) {
            buckets.put(bucket, 0);
        }
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (inPeriod(order, p) && companyOf(order) == p.getIntValue("companyId") && order.getIntValue("step") == 6) {
                buckets.put(stars(order, p.getIntValue("rateType")), buckets.get(stars(order, p.getIntValue("rateType"))) + 1);
                if (order.getIntValue("evaluate") == 2) {
                    evaluated++;
                    for (int rate = 1; rate <= 3; rate++) {
                        sums[rate] += order.getJSONObject("evaluation").getIntValue("rate" + rate);
                        sums[0] += order.getJSONObject("evaluation").getIntValue("rate" + rate) / 3.0;
                    }
                }
            }
        }
        JSONObject result = new JSONObject();
        for (int rate = 0; rate <= 3; rate++) {
            result.put("rate" + rate, String.format("%.1f", evaluated == 0 ? 0 : sums[rate] / evaluated));
        }
        result.putAll(buckets);
        return result;
    }

    /** The star bucket of a finished order's rating of the type (0: the mean of all three). */
    private static String stars(JSONObject order, int rateType) {
        if (order.getIntValue("evaluate") != 2) {
            return "noComment";
        }
        JSONObject evaluation = order.getJSONObject("evaluation");
        double rating = rateType == 0 ? (evaluation.getIntValue("rate1") + evaluation.getIntValue("rate2") + evaluation.getIntValue("rate3")) / 3.0
                : evaluation.getIntValue("rate" + rateType);
        return rating >= 5 ? "fiveStar" : rating >= 4 ? "fourStar" : "belowThreeStar";
    }

    /** The orders placed in the params' period that the test takes, paged, each with its minutes between two steps. */
    private JSONObject orderRows(JSONObject p, java.util.function.Predicate<JSONObject> test, String from, String to) {
        role(p);
        JSONArray out = new JSONArray();
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (inPeriod(order, p) && test.test(order)) {
                JSONObject row = new JSONObject();
                row.put("orderNumber", order.getString("orderNumber"));
                row.put("organizationName", server.organization(order.getIntValue("organizationId")).getString("organizationName"));
                row.put("proposer", findUser(order.getString("proposerGuid")).getString("userName"));
                row.put("repairEngineer", findUser(order.getString("engineerGuid")).getString("userName"));
                row.put("timeConsuming", Math.max(0, minutes(order, from, to)));
                out.add(row);
            }
        }
        return list(StandInServer.page(out, p));
    }

    /** Whether a duration falls in the period that the params' riskItemId names. */
    private boolean inPeriod(JSONObject p, long minutes) {
        return minutes >= 0 && period(periods(), minutes).getIntValue("riskItemId") == p.getIntValue("riskItemId");
    }

    // ---- helpers ----

    /** The actions besides the steps that the role may take, as the permission names them. */
    private JSONArray actions(JSONObject role) {
        JSONArray out = new JSONArray();
        for (Object o : repair.getJSONArray("actions")) {
            if (role.getJSONArray("actions") != null && role.getJSONArray("actions").contains(((JSONObject) o).getString("action"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The picture that a step's multipart call sent (its part fileImage), kept at an address of its own (numbered by the step's place among the order's operations). */
    private JSONArray files(JSONObject order, String action, Map<String, String> form) {
        JSONArray out = new JSONArray();
        if (form.containsKey("fileImage")) {
            String name = order.getString("orderNumber") + "-" + action + "-" + (order.getJSONArray("operations").size() + 1) + ".jpg";
            pictures.put(name, StandInServer.upload(form, "fileImage"));
            out.add(new JSONObject().fluentPut("type", 1).fluentPut("url", "/koala/files/" + name));
        }
        return out;
    }

    private JSONObject location(int id) {
        return named(repair.getJSONArray("locations"), "locationCodeDesId", id);
    }

    private JSONObject brand(int id) {
        return named(repair.getJSONArray("brands"), "brandId", id);
    }

    private String deviceName(JSONObject location) {
        return named(brand(location.getIntValue("brandId")).getJSONArray("devices"), "deviceNameId", location.getIntValue("deviceNameId")).getString("deviceName");
    }

    /** The name of a fault relation's code: key faultType, faultDev, faultDesc or faultReason. */
    private String relation(String key, int code) {
        return named(repair.getJSONArray("faultRelations"), key + "Code", code).getString(key);
    }

    /** The entry of the list whose field key holds the id. */
    static JSONObject named(JSONArray list, String key, int id) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue(key) == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(20003, "No such " + key);
    }

    private JSONObject company(int id) {
        return named(repair.getJSONArray("companies"), "companyId", id);
    }

    /** The service company of the order's engineer. */
    private int companyOf(JSONObject order) {
        return repair.getJSONObject("roles").getJSONObject(order.getString("engineerGuid")).getIntValue("companyId");
    }

    /** Whether the order was placed on a day from the params' startDate to endDate (either may be absent). */
    private static boolean inPeriod(JSONObject order, JSONObject p) {
        String day = order.getString("orderTime").substring(0, 10);
        return (empty(p.getString("startDate")) || day.compareTo(p.getString("startDate")) >= 0)
                && (empty(p.getString("endDate")) || day.compareTo(p.getString("endDate")) <= 0);
    }

    /** Minutes from the order's first operation "from" to its last "to"; -1 when it has not had both. */
    private static long minutes(JSONObject order, String from, String to) {
        String start = null;
        String end = null;
        for (Object o : order.getJSONArray("operations")) {
            JSONObject op = (JSONObject) o;
            if (op.getString("action").equals(from) && start == null) {
                start = op.getString("operateTime");
            }
            if (op.getString("action").equals(to)) {
                end = op.getString("operateTime");
            }
        }
        if (start == null || end == null) {
            return -1;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (format.parse(end).getTime() - format.parse(start).getTime()) / 60000;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The periods of repair.json, each with a count of 0. */
    private JSONArray periods() {
        JSONArray out = new JSONArray();
        for (Object o : repair.getJSONArray("periods")) {
            JSONObject row = new JSONObject();
            row.put("riskItemId", ((JSONObject) o).getIntValue("riskItemId"));
            row.put("title", ((JSONObject) o).getString("title"));
            row.put("count", 0);
            out.add(row);
        }
        return out;
    }

    /** The period that a duration falls in: the first whose bound (0: none) lies above it. */
    private JSONObject period(JSONArray periods, long minutes) {
        for (int i = 0; i < periods.size(); i++) {
            int bound = repair.getJSONArray("periods").getJSONObject(i).getIntValue("minutes");
            if (bound == 0 || minutes < bound) {
                return periods.getJSONObject(i);
            }
        }
        throw new IllegalStateException("periods end without an open bound");
    }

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

    /** A customer sees the orders of his organisation and below; an engineer those assigned to him; a dispatcher or controller all. */
    private boolean sees(JSONObject role, JSONObject user, JSONObject order) {
        return role.getIntValue("userType") == 1
                ? within(order.getIntValue("organizationId"), user.getIntValue("organizationId"))
                : role.getJSONObject("technician").getIntValue("technicianType") > 1 || order.getString("engineerGuid").equals(user.getString("userGuid"));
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
        for (Object o : repair.getJSONArray("actions")) {
            if (((JSONObject) o).getString("action").equals(action)) {
                return ((JSONObject) o).getString("actionName");
            }
        }
        return action.equals("REPAIRFAILED") ? "Repair failed" : action.equals("CONFIRMFAILED") ? "Not confirmed" : action;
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
