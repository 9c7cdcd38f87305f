/*
 * Part of the stand-in back end (see StandInServer): the maintenance service's methods (KL_*),
 * working on the roles, customers (branches), repair reports, inspections, devices and catalogs
 * of service.json. Its params name the user "userguid".
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

/**
 * The constructor loads service.json once and hands server.add one handler per method name, each a
 * lambda over params p and form f that reads and changes that in-memory object. Many handlers call
 * role(p), which throws when the caller's guid has no role. reports(p) keeps an engineer's own
 * orders or, for others, those whose customid lies under the user's organisation, by customer and
 * time, as re-parsed copies newest first, so report(p) fetches the stored original before any
 * write. An order's status climbs from 1 to 5 through step, arrive and fix, becomes 8 on
 * confirmation, or 9 when closed early.
 */
public class ServiceMethods {
    private final StandInServer server;
    private final JSONObject service;
    private final Map<String, byte[]> files = new HashMap<>();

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
        server.add("KL_Get_SimpleBxSummary", (p, f) -> summary(reports(p)));
        server.add("KL_Action_GetMaintainHistoryList_V2", (p, f) -> history(p, reports(p)));
        server.add("KL_Get_SingleWxInfo", (p, f) -> wxInfo(report(p)));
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
        // An engineer's orders (the engineer that id names), in the rows of the history list.
        server.add("KL_Action_GetMaintainHistoryList_V3", (p, f) -> history(p, technicianReports(p)));
        server.add("KL_Get_Tech_SimpleBxSummary", (p, f) -> summary(technicianReports(p)));
        server.add("KL_Action_ReviewMaintainByCode", (p, f) -> {
            JSONObject report = report(p);
            if (report.getIntValue("status") != 5 && report.getIntValue("status") != 8) {
                throw new RpcError(30004, "Only a finished maintenance is reviewed");
            }
            JSONObject review = new JSONObject();
            for (String key : new String[]{"rate1", "rate2", "rate3", "suggest"}) {
                review.put(key, p.get(key));
            }
            report.put("review", review);
            report.put("evaluation", 1);
            return 0;
        });
        server.add("KL_Get_ReviewMaintain", (p, f) -> {
            JSONObject review = report(p).getJSONObject("review");
            if (review == null) {
                throw new RpcError(30005, "Not reviewed yet");
            }
            return review;
        });
        server.add("KL_Action_ReceiveMaintainByCode", (p, f) -> step(p, 1, "receive_info", "receive_time"));
        server.add("KL_Action_ApplyStartByCode", (p, f) -> step(p, 2, "start_info", "start_time"));
        // The customers that the user reports for (a leader) or serves (an engineer), each with its contact.
        server.add("KL_Get_TechnicianCustomerBranchList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : servedCustoms(p)) {
                JSONObject custom = service.getJSONObject("customs").getJSONObject(row.getString("customid"));
                row.put("contactid", row.getIntValue("customid"));
                row.put("name", custom.getString("requestname"));
                row.put("tel", custom.getString("requestcontact"));
                list.add(row);
            }
            return listResult(list);
        });
        // The inspections still to be done (created or started), oldest first.
        server.add("KL_Data_GetNeedDisposeInspectionList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject inspection : inspections(p)) {
                if (inspection.getIntValue("status") < 3) {
                    list.add(0, inspectionRow(inspection));
                }
            }
            return listResult(list);
        });
        server.add("KL_Data_GetInspectionListRecord", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject inspection : inspections(p)) {
                if ((p.getIntValue("status") == 0 || inspection.getIntValue("status") == p.getIntValue("status"))
                        && (p.getIntValue("customid") == 0 || inspection.getIntValue("customid") == p.getIntValue("customid"))
                        && inspection.getString("createInspectionTime").compareTo(since(p.getString("timestamp"))) >= 0) {
                    list.add(inspectionRow(inspection));
                }
            }
            return listResult(pageOf(list, p));
        });
        // The engineers, with their phones.
        server.add("KL_Get_SimpleProjectPartnerInfo", (p, f) -> {
            role(p);
            JSONArray list = new JSONArray();
            for (JSONObject technician : technicians()) {
                JSONObject row = partner(technician);
                row.put("projectPartnerTel", phone(technician));
                list.add(row);
            }
            return listResult(list);
        });
        // Each engineer's mean stars over his reviewed orders: speed (1), fix (2), service (3) or all three (0).
        server.add("KL_Get_ProjectPartnerInfoRateList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject technician : technicians()) {
                JSONObject row = partner(technician);
                row.put("rateStar", mean(finished(p, technician.getIntValue("id")), p.getIntValue("rateType")));
                list.add(row);
            }
            return listResult(list);
        });
        // Orders per device brand, each with its count per fault, of the fault type that type names (any for 0).
        server.add("KL_Get_Fault_CompanyBrandStatistics", (p, f) -> {
            JSONArray list = new JSONArray();
            for (Object o : reports(p)) {
                JSONObject report = (JSONObject) o;
                List<Object> faults = faultsOf(report, p.getIntValue("type"));
                if (faults.isEmpty() && p.getIntValue("type") != 0) {
                    continue;
                }
                JSONObject brand = row(list, "brandId", report.getIntValue("brandId"));
                brand.put("brandName", service.getJSONObject("brands").getString(report.getString("brandId")));
                brand.put("count", brand.getIntValue("count") + 1);
                if (!brand.containsKey("faultTypeList")) {
                    brand.put("faultTypeList", new JSONArray());
                }
                for (Object id : faults) {
                    JSONObject fault = row(brand.getJSONArray("faultTypeList"), "faulttype", service.getJSONObject("faults").getString(String.valueOf(id)));
                    fault.put("count", fault.getIntValue("count") + 1);
                }
            }
            return listResult(list);
        });
        // Mean hours of each step of the finished orders.
        server.add("KL_Get_FixTimes", (p, f) -> {
            String[][] steps = {{"Accept", "generatetime", "receive_info.receive_time"}, {"Set off", "receive_info.receive_time", "start_info.start_time"},
                    {"Travel", "start_info.start_time", "arrive_info.arrive_time"}, {"Fix", "arrive_info.arrive_time", "fix_info.finishtime"}};
            List<JSONObject> reports = finished(p, 0);
            JSONArray list = new JSONArray();
            for (String[] step : steps) {
                double hours = 0;
                for (JSONObject report : reports) {
                    hours += hours(time(report, step[1]), time(report, step[2]));
                }
                JSONObject row = new JSONObject();
                row.put("title", step[0]);
                row.put("timeConsuming", reports.isEmpty() ? 0 : (float) (hours / reports.size()));
                list.add(row);
            }
            return listResult(list);
        });
        server.add("KL_Get_FixCountInPeriod", (p, f) -> listResult(periods(finished(p, 0))));
        server.add("KL_Get_ProjectPartnerInfoAvgFixTimeList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject technician : technicians()) {
                double hours = 0;
                List<JSONObject> reports = finished(p, technician.getIntValue("id"));
                for (JSONObject report : reports) {
                    hours += hours(report.getString("generatetime"), time(report, "fix_info.finishtime"));
                }
                JSONObject row = partner(technician);
                row.put("timeConsuming", reports.isEmpty() ? 0 : (float) (hours / reports.size()));
                list.add(row);
            }
            return listResult(list);
        });
        // One engineer's finished orders by how long they took, then their total.
        server.add("KL_Get_ProjectPartnerFixInfo", (p, f) -> {
            List<JSONObject> reports = finished(p, p.getIntValue("projectPartnerId"));
            JSONArray list = periods(reports);
            JSONObject total = new JSONObject();
            total.put("id", 0);
            total.put("title", "Total");
            total.put("count", reports.size());
            list.add(total);
            return listResult(list);
        });
        // Orders per fault of the fault type that type names (any for 0), each with its count per device brand.
        server.add("KL_Get_Fault_FaultTypeStatistics", (p, f) -> {
            JSONArray list = new JSONArray();
            for (Object o : reports(p)) {
                JSONObject report = (JSONObject) o;
                for (Object id : faultsOf(report, p.getIntValue("type"))) {
                    JSONObject fault = row(list, "faulttype", service.getJSONObject("faults").getString(String.valueOf(id)));
                    fault.put("count", fault.getIntValue("count") + 1);
                    if (!fault.containsKey("brandList")) {
                        fault.put("brandList", new JSONArray());
                    }
                    JSONObject brand = row(fault.getJSONArray("brandList"), "brandId", report.getIntValue("brandId"));
                    brand.put("brandName", service.getJSONObject("brands").getString(report.getString("brandId")));
                    brand.put("count", brand.getIntValue("count") + 1);
                }
            }
            return listResult(list);
        });
        // The orders of a brand (any for 0) with a fault (any when empty).
        server.add("KL_Get_BxDetailByBrandFaultType", (p, f) -> {
            JSONArray list = new JSONArray();
            for (Object o : reports(p)) {
                JSONObject report = (JSONObject) o;
                List<String> faults = new ArrayList<>();
                for (Object id : report.getJSONArray("faults")) {
                    faults.add(service.getJSONObject("faults").getString(String.valueOf(id)));
                }
                String faulttype = p.getString("faulttype");
                if ((p.getIntValue("brandId") == 0 || report.getIntValue("brandId") == p.getIntValue("brandId"))
                        && (faulttype == null || faulttype.isEmpty() || faults.contains(faulttype))) {
                    JSONObject row = detail(report);
                    row.put("brandName", service.getJSONObject("brands").getString(report.getString("brandId")));
                    row.put("faulttype", String.join(", ", faults));
                    row.put("faultdev", report.getString("faultdesc"));
                    list.add(row);
                }
            }
            return listResult(pageOf(list, p));
        });
        // The finished orders (of an engineer, all for 0) whose time from the call to the fix falls in the span that id names.
        server.add("KL_Get_FixInPeriodList", (p, f) -> fixesInSpan(p, 0));
        server.add("KL_Get_SingleProjectPartnerFixList", (p, f) -> fixesInSpan(p, p.getIntValue("projectPartnerId")));
        server.add("KL_Get_SingleProjectPartnerRateInfo", (p, f) -> {
            List<JSONObject> reports = finished(p, p.getIntValue("projectPartnerId"));
            JSONObject result = new JSONObject();
            for (int rateType = 0; rateType <= 3; rateType++) {
                result.put("rate" + rateType, mean(reports, rateType));
            }
            return result;
        });
        // How many of an engineer's finished orders got five stars, four, three or fewer, or no review, by the score type.
        server.add("KL_Get_SingleProjectPartnerRateTypeCount", (p, f) -> {
            List<JSONObject> reports = finished(p, p.getIntValue("projectPartnerId"));
            JSONObject result = new JSONObject();
            for (String stars : new String[]{"fiveStar", "fourStar", "belowThreeStar", "noComment"}) {
                int count = 0;
                for (JSONObject report : reports) {
                    if (stars.equals(stars(report, p.getIntValue("rateType")))) {
                        count++;
                    }
                }
                result.put(stars, count);
            }
            result.put("rate0", mean(reports, p.getIntValue("rateType")));
            return result;
        });
        server.add("KL_Get_SingleProjectPartnerRateTypeList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject report : finished(p, p.getIntValue("projectPartnerId"))) {
                if (stars(report, p.getIntValue("rateType")).equals(p.getString("rateStarCount"))) {
                    list.add(detail(report));
                }
            }
            return listResult(pageOf(list, p));
        });
        // The orders by how long a step took (type 4: to accept, 1: to set off, 2: to arrive, 3: to fix), of an engineer (all for 0).
        server.add("KL_Get_ResponseTimeStatistics", (p, f) -> {
            int[] counts = new int[SPANS.length];
            for (JSONObject report : responded(p)) {
                counts[span(responseHours(report, p.getIntValue("type"))) - 1]++;
            }
            JSONArray list = new JSONArray();
            for (int i = 0; i < SPANS.length; i++) {
                JSONObject row = new JSONObject();
                row.put("periodId", i + 1);
                row.put("timePeriod", SPAN_TITLES[i]);
                row.put("count", counts[i]);
                list.add(row);
            }
            return listResult(list);
        });
        server.add("KL_Get_ResponseTimeDetail", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject report : responded(p)) {
                double hours = responseHours(report, p.getIntValue("type"));
                if (span(hours) == p.getIntValue("periodId")) {
                    JSONObject row = detail(report);
                    row.put("processTime", String.format(Locale.US, "%.1f h", hours));
                    list.add(row);
                }
            }
            return listResult(pageOf(list, p));
        });
        server.add("KL_Action_Reschedule", (p, f) -> {
            JSONObject report = report(p);
            report.put("scheduledtime", p.getString("scheduleTime"));
            report.put("scheduledtype", 1);
            return 0;
        });
        // Closes an order that went wrong, with the reason (status 9).
        server.add("KL_Action_CloseUnusualWxRecord", (p, f) -> {
            JSONObject report = report(p);
            if (report.getIntValue("status") >= 5) {
                throw new RpcError(30006, "The order is already over");
            }
            JSONObject info = new JSONObject();
            info.put("closetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            info.put("closetreason", p.getString("reason"));
            info.put("operator", user(p).getString("userName"));
            report.put("exception_info", info);
            report.put("status", 9);
            return 0;
        });
        // The phone of the engineer who has the order.
        server.add("KL_Action_TrackMaintainInfo", (p, f) -> {
            JSONObject result = new JSONObject();
            result.put("contact", phone(engineer(report(p))));
            return result;
        });
        // The engineers that serve the customer.
        server.add("KL_Get_BranchRelateTechList", (p, f) -> {
            role(p);
            JSONArray list = new JSONArray();
            for (JSONObject technician : techniciansOf(p.getIntValue("customid"))) {
                JSONObject row = new JSONObject();
                row.put("id", technician.getIntValue("id"));
                row.put("name", technician.getString("name"));
                row.put("contact", phone(technician));
                list.add(row);
            }
            return listResult(list);
        });
        // Hands the order over to the engineer that id names.
        server.add("KL_Action_TransferMaintainByCode", (p, f) -> {
            JSONObject report = report(p);
            for (JSONObject technician : technicians()) {
                if (technician.getIntValue("id") == p.getIntValue("id")) {
                    report.put("engineerid", technician.getIntValue("id"));
                    return 0;
                }
            }
            throw new RpcError(30003, "No such engineer");
        });
        server.add("KL_Action_InspectionDocumentClose", (p, f) -> {
            JSONObject inspection = inspection(p);
            inspection.put("status", 4);
            inspection.put("description", p.getString("description"));
            return 0;
        });
        // The engineer is at the site (with photos in the multipart call).
        server.add("KL_Action_ApplyArriveByCode", (p, f) -> arrive(p, f));
        server.add("KL_Action_ApplyArriveByCode_V2", (p, f) -> arrive(p, f));
        // A new order for the customer, to the engineer that techid names (the first that serves the customer for 0).
        server.add("KL_Action_ApplyMaintainOrder", (p, f) -> {
            role(p);
            newReport(p, p.getIntValue("techid"), p.getString("faults"), p.getString("faultdesc"));
            return 0;
        });
        server.add("KL_Data_GetContactListByCustomID", (p, f) -> {
            JSONObject custom = service.getJSONObject("customs").getJSONObject(p.getString("customid"));
            if (custom == null || !serves(p, p.getIntValue("customid"))) {
                throw new RpcError(30009, "No such customer");
            }
            JSONObject row = new JSONObject();
            row.put("contactid", p.getIntValue("customid"));
            row.put("name", custom.getString("requestname"));
            row.put("tel", custom.getString("requestcontact"));
            JSONArray list = new JSONArray();
            list.add(row);
            return listResult(list);
        });
        // One inspection to do per customer and time that the list names, for the engineer himself.
        server.add("KL_Action_CreateInspection", (p, f) -> {
            JSONObject technician = role(p).getJSONObject("technician");
            if (technician == null) {
                throw new RpcError(30001, "Only engineers inspect");
            }
            for (Object o : p.getJSONArray("list")) {
                JSONObject inspection = new JSONObject();
                int id = service.getJSONArray("inspections").size() + 1;
                inspection.put("inspectionDocumentId", id);
                inspection.put("inspectionNo", "XJ-S-" + (2000 + id));
                inspection.put("status", 1);
                inspection.put("customid", ((JSONObject) o).getIntValue("customid"));
                inspection.put("engineerid", technician.getIntValue("id"));
                inspection.put("createInspectionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                inspection.put("scheduleInspectionTime", ((JSONObject) o).getString("scheduleInspectionTime"));
                service.getJSONArray("inspections").add(inspection);
            }
            return 0;
        });
        server.add("KL_Action_StartInspection", (p, f) -> {
            JSONObject inspection = inspection(p);
            if (inspection.getIntValue("status") != 1) {
                throw new RpcError(30006, "The inspection is not waiting to start");
            }
            inspection.put("status", 2);
            inspection.put("startInspectionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            inspection.put("startPos", position(p));
            return 0;
        });
        server.add("KL_Get_InspectionItemList", (p, f) -> {
            inspection(p);
            JSONArray list = new JSONArray();
            for (String id : service.getJSONObject("inspectionItems").keySet()) {
                JSONObject row = new JSONObject();
                row.put("inspectionItemId", Integer.parseInt(id));
                row.put("inspectionItemName", service.getJSONObject("inspectionItems").getString(id));
                list.add(row);
            }
            return listResult(list);
        });
        // Ends the inspection with the items found wrong; with isCreateBx, an order for them too.
        server.add("KL_Action_SubmitInspectionList", (p, f) -> {
            JSONObject inspection = inspection(p);
            if (inspection.getIntValue("status") != 2) {
                throw new RpcError(30006, "The inspection is not under way");
            }
            inspection.put("status", 3);
            inspection.put("endInspectionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            inspection.put("endPos", position(p));
            inspection.put("exceptionList", p.getJSONArray("exceptionList"));
            if (p.getIntValue("isCreateBx") == 1) {
                p.put("customid", inspection.getIntValue("customid"));
                inspection.put("bxcode", newReport(p, role(p).getJSONObject("technician").getIntValue("id"), p.getString("faults"), p.getString("faultdesc")));
            }
            return 0;
        });
        server.add("KL_Get_InspectionDetail", (p, f) -> {
            JSONObject inspection = inspection(p);
            JSONObject result = new JSONObject();
            for (String key : new String[]{"inspectionNo", "customid", "status", "startInspectionTime", "endInspectionTime", "startPos", "endPos", "bxcode"}) {
                result.put(key, inspection.get(key));
            }
            result.put("customname", service.getJSONObject("customs").getJSONObject(inspection.getString("customid")).getString("customname"));
            for (JSONObject technician : technicians()) {
                if (technician.getIntValue("id") == inspection.getIntValue("engineerid")) {
                    result.put("engineerName", technician.getString("name"));
                }
            }
            JSONArray list = new JSONArray();
            for (Object o : inspection.getJSONArray("exceptionList") == null ? new JSONArray() : inspection.getJSONArray("exceptionList")) {
                JSONObject exception = new JSONObject();
                exception.put("inspectionItemName", service.getJSONObject("inspectionItems").getString(((JSONObject) o).getString("inspectionItemId")));
                exception.put("desc", ((JSONObject) o).getString("exceptionDesc"));
                exception.put("isDispose", ((JSONObject) o).getIntValue("isDispose"));
                list.add(exception);
            }
            result.put("list", list);
            return result;
        });
        // Hands the inspection over to the engineer that id names.
        server.add("KL_Action_TransformInspectionDocument", (p, f) -> {
            JSONObject inspection = inspection(p);
            for (JSONObject technician : technicians()) {
                if (technician.getIntValue("id") == p.getIntValue("id")) {
                    inspection.put("engineerid", technician.getIntValue("id"));
                    inspection.put("description", p.getString("description"));
                    return 0;
                }
            }
            throw new RpcError(30003, "No such engineer");
        });
        // The user's inspections of the customer (all for 0) in the time span: under way, done and not started.
        server.add("KL_Get_SimpleBranchInspectionStatistics", (p, f) -> {
            int[] counts = new int[4];
            for (JSONObject inspection : inspections(p)) {
                if ((p.getIntValue("customid") == 0 || inspection.getIntValue("customid") == p.getIntValue("customid"))
                        && inspection.getString("createInspectionTime").compareTo(since(p.getString("timestamp"))) >= 0 && inspection.getIntValue("status") <= 3) {
                    counts[inspection.getIntValue("status")]++;
                }
            }
            JSONObject result = new JSONObject();
            result.put("unInspectionCount", counts[1]);
            result.put("inspectioningCount", counts[2]);
            result.put("finishInspectionCount", counts[3]);
            return result;
        });
        // The engineer has fixed the order: what he did, and whether it needs another visit.
        server.add("KL_Action_FinishMaintainAndPreorder", (p, f) -> fix(p, f));
        server.add("KL_Action_FinishMaintainAndPreorder_V2", (p, f) -> fix(p, f));
        // The customer's signed work sheet is in: the order is over (status 8).
        server.add("KL_Action_SubmitMaintainConfirm_V2", (p, f) -> {
            JSONObject report = report(p);
            if (role(p).getIntValue("usertype") != 1 || report.getIntValue("status") != 5) {
                throw new RpcError(30006, "The order is not fixed yet");
            }
            JSONObject info = new JSONObject();
            info.put("finishtime", p.getString("finishtime"));
            // The picture is kept under a file id; wximg lists it.
            if (f.containsKey("upfile")) {
                files.put(String.valueOf(files.size() + 1), StandInServer.upload(f, "upfile"));
            }
            info.put("wximg", f.containsKey("upfile") ? "[" + files.size() + "]" : "");
            report.put("finish_info", info);
            report.put("status", 8);
            return 0;
        });
        // The picture of a signed work sheet, by its file id (fid).
        server.add("GET /koala/tycloud/download", (p, f) -> Content.of("image/jpeg", files.get(f.get("fid"))));
        server.add("KL_Get_SelectFaultList", (p, f) -> {
            if (service.getJSONObject("customs").getJSONObject(p.getString("customid")) == null) {
                throw new RpcError(30009, "No such customer");
            }
            return listResult(catalog(p, "faults", "id", "fault"));
        });
        server.add("KL_Get_AllFaultList", (p, f) -> {
            JSONObject result = listResult(catalog(p, "faults", "id", "fault"));
            result.put("last_fetch_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return result;
        });
        server.add("KL_Get_AllLineFaultList", (p, f) -> listResult(catalog(p, "lineFaults", "lineFaultId", "lineFaultName")));
        server.add("KL_Get_AllOtherServerList", (p, f) -> listResult(catalog(p, "otherServers", "otherServerId", "otherServerName")));
        server.add("KL_Get_Company_Brand_List", (p, f) -> listResult(catalog(p, "brands", "brandId", "brandName")));
        // The customers that the user serves or reports for, each with its contact.
        server.add("KL_Data_GetTechWebSiteAndContactList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : servedCustoms(p)) {
                JSONObject custom = service.getJSONObject("customs").getJSONObject(row.getString("customid"));
                row.put("customtype", "");
                row.put("servicename", role(p).getString("corporation"));
                row.put("servicetype", 1);
                JSONArray contacts = new JSONArray();
                contacts.add(custom.getString("requestname") + " " + custom.getString("requestcontact"));
                row.put("contact_list", contacts);
                list.add(row);
            }
            JSONObject result = new JSONObject();
            result.put("last_fetch_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            result.put("deletecustomid", new JSONArray());
            result.put("update_list", list);
            return result;
        });
        // The engineers of the user's company.
        server.add("KL_Get_TechAssistantInfo", (p, f) -> {
            JSONArray list = new JSONArray();
            for (Object o : service.getJSONObject("roles").values()) {
                JSONObject technician = ((JSONObject) o).getJSONObject("technician");
                if (technician != null && ((JSONObject) o).getString("corporation").equals(role(p).getString("corporation"))) {
                    JSONObject row = new JSONObject();
                    row.put("number", technician.getString("number"));
                    row.put("name", technician.getString("name"));
                    row.put("sex", "");
                    row.put("contact", phone(technician));
                    row.put("duty", technician.getString("duty"));
                    row.put("techlevel", "");
                    row.put("department", ((JSONObject) o).getString("corporation"));
                    list.add(row);
                }
            }
            JSONObject result = listResult(list);
            result.put("change_status", 1);
            result.put("last_fetch_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return result;
        });
        server.add("KL_Get_RelateBranchTechInfoList", (p, f) -> {
            role(p);
            JSONArray list = new JSONArray();
            for (JSONObject technician : techniciansOf(p.getIntValue("id"))) {
                JSONObject row = new JSONObject();
                row.put("name", technician.getString("name"));
                row.put("contact", phone(technician));
                list.add(row);
            }
            return listResult(list);
        });
        // The customer whose code the phone scanned, if the user serves it.
        server.add("KL_Get_BranchMaintenancePermission", (p, f) -> {
            for (String id : service.getJSONObject("customs").keySet()) {
                JSONObject custom = service.getJSONObject("customs").getJSONObject(id);
                if (custom.getString("barcode").equals(p.getString("barcode")) && serves(p, Integer.parseInt(id))) {
                    JSONObject result = new JSONObject();
                    result.put("customid", Integer.parseInt(id));
                    result.put("customname", custom.getString("customname"));
                    return result;
                }
            }
            throw new RpcError(30010, "No maintenance of this customer");
        });
        // The customer's orders: their counts and the latest (as many as count asks).
        server.add("KL_Get_MaintainHistoryListSummary", (p, f) -> {
            JSONObject custom = service.getJSONObject("customs").getJSONObject(p.getString("customid"));
            if (custom == null || !serves(p, p.getIntValue("customid"))) {
                throw new RpcError(30009, "No such customer");
            }
            JSONArray reports = select(p, report -> true);
            JSONArray list = history(p, reports).getJSONArray("list");
            for (Object o : list) {
                JSONObject row = (JSONObject) o;
                row.put("bxmannameTel", row.getString("bxmanTel"));
                row.put("requestname", custom.getString("requestname"));
                row.put("requestcontact", custom.getString("requestcontact"));
                row.put("responsibleEngineer", row.getString("implementationEngineer"));
                row.put("responsibleEngineerTel", row.getString("implementationEngineerTel"));
            }
            JSONObject result = listResult(list);
            result.put("summary", summary(reports));
            return result;
        });
        // The customer's devices by name, with the brand of the first and their count.
        server.add("KL_Get_CustomDeviceInfoList", (p, f) -> {
            JSONObject custom = service.getJSONObject("customs").getJSONObject(p.getString("customid"));
            if (custom == null || !serves(p, p.getIntValue("customid"))) {
                throw new RpcError(30009, "No such customer");
            }
            JSONArray list = new JSONArray();
            for (JSONObject device : devices(p.getIntValue("customid"))) {
                JSONObject row = row(list, "deviceNameId", device.getIntValue("deviceNameId"));
                row.put("deviceName", service.getJSONObject("deviceNames").getString(device.getString("deviceNameId")));
                if (!row.containsKey("brandName")) {
                    row.put("brandName", service.getJSONObject("brands").getString(device.getString("brandId")));
                }
                row.put("count", row.getIntValue("count") + 1);
            }
            List<String> engineers = new ArrayList<>();
            for (JSONObject technician : techniciansOf(p.getIntValue("customid"))) {
                engineers.add(technician.getString("name"));
            }
            JSONObject result = listResult(pageOf(list, p));
            result.put("address", custom.getString("customaddr"));
            result.put("responsibleEngineer", String.join(", ", engineers));
            return result;
        });
        // The models that devices of the name have at the customer (at any customer for 0).
        server.add("KL_Get_DeviceModelList", (p, f) -> {
            role(p);
            JSONArray list = new JSONArray();
            for (Object o : service.getJSONArray("devices")) {
                if (((JSONObject) o).getIntValue("deviceNameId") == p.getIntValue("deviceNameId")
                        && (p.getIntValue("customid") == 0 || ((JSONObject) o).getIntValue("customid") == p.getIntValue("customid"))) {
                    row(list, "model", ((JSONObject) o).getString("model"));
                }
            }
            return listResult(pageOf(list, p));
        });
        // A new device of the customer at a place; its brand is that of its model where known.
        server.add("KL_Action_AddDeviceAndArea", (p, f) -> {
            if (!serves(p, p.getIntValue("customid"))) {
                throw new RpcError(30009, "No such customer");
            }
            JSONObject device = new JSONObject();
            for (String key : new String[]{"customid", "deviceNameId", "model", "posTypeId", "locationId", "serialNumber"}) {
                device.put(key, p.get(key));
            }
            device.put("brandId", 0);
            for (Object o : service.getJSONArray("devices")) {
                if (((JSONObject) o).getString("model").equals(p.getString("model"))) {
                    device.put("brandId", ((JSONObject) o).getIntValue("brandId"));
                }
            }
            device.put("LId", service.getJSONArray("devices").size() + 1);
            service.getJSONArray("devices").add(device);
            return 0;
        });
        // The areas of the customer's premises, the position types of an area, the device names of a brand's devices.
        server.add("KL_Get_CustomAreaList", (p, f) -> {
            if (!serves(p, p.getIntValue("customid"))) {
                throw new RpcError(30009, "No such customer");
            }
            JSONArray list = new JSONArray();
            for (Object o : service.getJSONArray("areas")) {
                if (((JSONObject) o).getIntValue("customid") == p.getIntValue("customid")) {
                    row(list, "deviceAreaId", ((JSONObject) o).getIntValue("deviceAreaId")).put("areaDesc", ((JSONObject) o).getString("areaDesc"));
                }
            }
            return listResult(list);
        });
        server.add("KL_Get_CustomPosTypeList", (p, f) -> {
            role(p);
            JSONArray list = new JSONArray();
            for (Object o : service.getJSONArray("areas")) {
                if (((JSONObject) o).getIntValue("deviceAreaId") == p.getIntValue("deviceAreaId")) {
                    for (Object id : ((JSONObject) o).getJSONArray("posTypeIds")) {
                        row(list, "posTypeId", id).put("posTypeDesc", service.getJSONObject("posTypes").getString(String.valueOf(id)));
                    }
                }
            }
            return listResult(list);
        });
        server.add("KL_Get_CustomDeviceNameList", (p, f) -> {
            role(p);
            JSONArray list = new JSONArray();
            for (Object o : service.getJSONArray("devices")) {
                if (((JSONObject) o).getIntValue("brandId") == p.getIntValue("brandId")) {
                    int id = ((JSONObject) o).getIntValue("deviceNameId");
                    row(list, "deviceNameId", id).put("deviceName", service.getJSONObject("deviceNames").getString(String.valueOf(id)));
                }
            }
            return listResult(list);
        });
        // The places of the customer's devices of a position type.
        server.add("KL_Get_ZoneExactlyPosTypeList", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject device : devices(p.getIntValue("customid"))) {
                if (device.getIntValue("posTypeId") == p.getIntValue("posTypeId")) {
                    JSONObject row = new JSONObject();
                    row.put("LId", device.getIntValue("LId"));
                    row.put("locationId", device.getString("locationId"));
                    row.put("checked", false);
                    list.add(row);
                }
            }
            return listResult(list);
        });
        server.add("KL_Get_ZoneExactlyPosDevice", (p, f) -> {
            for (JSONObject device : devices(p.getIntValue("customid"))) {
                if (device.getIntValue("LId") == p.getIntValue("LId") && device.getIntValue("posTypeId") == p.getIntValue("posTypeId")) {
                    JSONObject result = new JSONObject();
                    result.put("brandName", service.getJSONObject("brands").getString(device.getString("brandId")));
                    result.put("deviceName", service.getJSONObject("deviceNames").getString(device.getString("deviceNameId")));
                    result.put("model", device.getString("model"));
                    return result;
                }
            }
            throw new RpcError(30011, "No device there");
        });
        // The relations of fault type, device, fault and cause that the catalogs name.
        server.add("KL_Const_FaultRelationsData", (p, f) -> {
            role(p);
            String[][] parts = {{"faulttype", "faultTypes"}, {"faultdev", "deviceNames"}, {"faultdesc", "faults"}, {"faultreason", "faultReasons"}};
            JSONArray list = new JSONArray();
            for (Object o : service.getJSONArray("faultRelations")) {
                JSONObject row = new JSONObject();
                for (String[] part : parts) {
                    int code = ((JSONObject) o).getIntValue(part[0] + "_code");
                    row.put(part[0] + "_code", code);
                    row.put(part[0], service.getJSONObject(part[1]).getString(String.valueOf(code)));
                }
                list.add(row);
            }
            JSONObject result = listResult(list);
            result.put("count", list.size());
            result.put("change_status", 1);
            result.put("last_fetch_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return result;
        });
    }

    /** The rows of the maintenance history list of the reports, by the params' status and reporter, paged. */
    private JSONObject history(JSONObject p, JSONArray reports) {
        JSONArray rows = new JSONArray();
        for (Object o : reports) {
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
            row.put("implementationEngineerTel", phone(engineer(report)));
            rows.add(row);
        }
        JSONObject result = new JSONObject();
        result.put("count", rows.size());
        result.put("list", pageOf(rows, p));
        return result;
    }

    private static JSONObject summary(JSONArray reports) {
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
    }

    /** The page that the params' pagenum (from 1) and count ask for; all when count is absent. */
    private static JSONArray pageOf(JSONArray rows, JSONObject p) {
        int count = p.getIntValue("count");
        int page = Math.max(1, p.getIntValue("pagenum"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * count; count > 0 && i < Math.min(rows.size(), page * count); i++) {
            out.add(rows.get(i));
        }
        return count > 0 ? out : rows;
    }

    private static JSONObject listResult(JSONArray list) {
        JSONObject result = new JSONObject();
        result.put("list", list);
        return result;
    }

    /** The stored report that the params' wxcode names, if the user may see it. */
    private JSONObject report(JSONObject p) {
        for (Object o : reports(p)) {
            if (((JSONObject) o).getString("wxcode").equals(p.getString("wxcode"))) {
                for (Object stored : service.getJSONArray("reports")) {
                    if (((JSONObject) stored).getString("wxcode").equals(p.getString("wxcode"))) {
                        return (JSONObject) stored;
                    }
                }
            }
        }
        throw new RpcError(30002, "No such maintenance record");
    }

    /** The engineer moves his order on from the status it is at, noting when and where. */
    private int step(JSONObject p, int status, String key, String timeKey) {
        if (role(p).getIntValue("usertype") != 1) {
            throw new RpcError(30001, "Only engineers receive maintenance orders");
        }
        JSONObject report = report(p);
        if (report.getIntValue("status") != status) {
            throw new RpcError(30006, "The order is not at this step");
        }
        JSONObject info = new JSONObject();
        info.put(timeKey, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        info.put("addrdesc", p.getString("addrdesc"));
        info.put("gps_time", p.getString("gps_time"));
        report.put(key, info);
        report.put("status", status + 1);
        return 0;
    }

    /** Whether the user reports for the customer (a leader, within his organisation) or serves it (an engineer with orders there). */
    private boolean serves(JSONObject p, int customid) {
        JSONObject role = role(p);
        if (role.getIntValue("usertype") != 1) {
            return within(customid, user(p).getIntValue("organizationId"));
        }
        for (Object o : service.getJSONArray("reports")) {
            JSONObject report = (JSONObject) o;
            if (report.getIntValue("customid") == customid && report.getIntValue("engineerid") == role.getJSONObject("technician").getIntValue("id")) {
                return true;
            }
        }
        return false;
    }

    /** A row (customid, customname) for each customer that the user serves or reports for. */
    private List<JSONObject> servedCustoms(JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : service.getJSONObject("customs").keySet()) {
            if (serves(p, Integer.parseInt(id))) {
                JSONObject row = new JSONObject();
                row.put("customid", Integer.parseInt(id));
                row.put("customname", service.getJSONObject("customs").getJSONObject(id).getString("customname"));
                out.add(row);
            }
        }
        return out;
    }

    /** The inspections the user may see, newest first: an engineer his own, a leader those of his organisation. */
    private List<JSONObject> inspections(JSONObject p) {
        JSONObject role = role(p);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : service.getJSONArray("inspections")) {
            JSONObject inspection = (JSONObject) o;
            if (role.getIntValue("usertype") == 1
                    ? inspection.getIntValue("engineerid") == role.getJSONObject("technician").getIntValue("id")
                    : within(inspection.getIntValue("customid"), user(p).getIntValue("organizationId"))) {
                out.add(inspection);
            }
        }
        out.sort((a, b) -> b.getString("createInspectionTime").compareTo(a.getString("createInspectionTime")));
        return out;
    }

    private JSONObject inspectionRow(JSONObject inspection) {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"inspectionDocumentId", "inspectionNo", "status", "customid", "createInspectionTime"}) {
            row.put(key, inspection.get(key));
        }
        row.put("customname", service.getJSONObject("customs").getJSONObject(inspection.getString("customid")).getString("customname"));
        return row;
    }

    private List<JSONObject> technicians() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : service.getJSONObject("roles").values()) {
            if (((JSONObject) o).getJSONObject("technician") != null) {
                out.add(((JSONObject) o).getJSONObject("technician"));
            }
        }
        return out;
    }

    private static JSONObject partner(JSONObject technician) {
        JSONObject row = new JSONObject();
        row.put("projectPartnerId", technician.getIntValue("id"));
        row.put("projectPartnerName", technician.getString("name"));
        return row;
    }

    /** The phone of the platform user that the engineer is. */
    private String phone(JSONObject technician) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == technician.getIntValue("uid")) {
                return ((JSONObject) o).getString("phone");
            }
        }
        return "";
    }

    private JSONObject fixesInSpan(JSONObject p, int technicianId) {
        JSONArray list = new JSONArray();
        for (JSONObject report : finished(p, technicianId)) {
            double hours = hours(report.getString("generatetime"), time(report, "fix_info.finishtime"));
            if (span(hours) == p.getIntValue("id")) {
                JSONObject row = new JSONObject();
                row.put("bxcode", report.getString("bxcode"));
                row.put("customname", custom(report).getString("customname"));
                row.put("implementationEngineer", engineer(report).getString("name"));
                row.put("bxman", reporter(report).getString("userName"));
                row.put("timeConsuming", (int) Math.round(hours));
                list.add(row);
            }
        }
        return listResult(pageOf(list, p));
    }

    /** The finished orders that the user may see in the params' time span, of one engineer (or of all for 0). */
    private List<JSONObject> finished(JSONObject p, int technicianId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : reports(p)) {
            JSONObject report = (JSONObject) o;
            if ((report.getIntValue("status") == 5 || report.getIntValue("status") == 8)
                    && (technicianId == 0 || report.getIntValue("engineerid") == technicianId)) {
                out.add(report);
            }
        }
        return out;
    }

    /** The order as a row of the detail lists of the statistics. */
    private JSONObject detail(JSONObject report) {
        JSONObject row = new JSONObject();
        row.put("bxCode", report.getString("bxcode"));
        row.put("wxCode", report.getString("wxcode"));
        row.put("bxMan", reporter(report).getString("userName"));
        row.put("branchName", custom(report).getString("customname"));
        row.put("implementationEngineer", engineer(report).getString("name"));
        return row;
    }

    /** The review's stars of the score type (the mean of the three for 0) as its class: fiveStar, fourStar, belowThreeStar, or noComment. */
    private static String stars(JSONObject report, int rateType) {
        JSONObject review = report.getJSONObject("review");
        if (review == null) {
            return "noComment";
        }
        double stars = rateType == 0 ? (review.getIntValue("rate1") + review.getIntValue("rate2") + review.getIntValue("rate3")) / 3.0
                : review.getIntValue("rate" + rateType);
        return stars >= 5 ? "fiveStar" : stars >= 4 ? "fourStar" : "belowThreeStar";
    }

    /** The mean stars of the reviewed orders: speed (1), fix (2), service (3) or all three (0). */
    private static String mean(List<JSONObject> reports, int rateType) {
        double sum = 0;
        int count = 0;
        for (JSONObject report : reports) {
            JSONObject review = report.getJSONObject("review");
            for (int rate = 1; review != null && rate <= 3; rate++) {
                if (rateType == 0 || rateType == rate) {
                    sum += review.getIntValue("rate" + rate);
                    count++;
                }
            }
        }
        return String.format(Locale.US, "%.1f", count == 0 ? 0 : sum / count);
    }

    /** The orders of the engineer that projectPartnerId names (all for 0) in the timeCoverage span, whose step of the type is done. */
    private List<JSONObject> responded(JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : reports(p)) {
            JSONObject report = (JSONObject) o;
            if ((p.getIntValue("projectPartnerId") == 0 || report.getIntValue("engineerid") == p.getIntValue("projectPartnerId"))
                    && report.getString("generatetime").compareTo(since(p.getString("timeCoverage"))) >= 0
                    && time(report, RESPONSE_STEPS[p.getIntValue("type") % 4][1]) != null) {
                out.add(report);
            }
        }
        return out;
    }

    /** Type 1: from the call to setting off, 2: to arriving, 3: from arriving to the fix, 4: from the call to accepting. */
    private static final String[][] RESPONSE_STEPS = {{"generatetime", "receive_info.receive_time"}, {"generatetime", "start_info.start_time"},
            {"generatetime", "arrive_info.arrive_time"}, {"arrive_info.arrive_time", "fix_info.finishtime"}};

    private static double responseHours(JSONObject report, int type) {
        String[] step = RESPONSE_STEPS[type % 4];
        return hours(time(report, step[0]), time(report, step[1]));
    }

    private int arrive(JSONObject p, Map<String, String> form) {
        step(p, 3, "arrive_info", "arrive_time");
        report(p).getJSONObject("arrive_info").put("imgs", form.containsKey("upfile") ? "1" : "");
        return 0;
    }

    /** Stores a new order of the params' customer (of the brand of the device that lId names) from the user, to the engineer (the first that serves the customer for 0): its code. */
    private String newReport(JSONObject p, int technicianId, String faults, String faultdesc) {
        if (service.getJSONObject("customs").getJSONObject(p.getString("customid")) == null) {
            throw new RpcError(30009, "No such customer");
        }
        for (JSONObject technician : technicians()) {
            if (technicianId == 0 || technician.getIntValue("id") == technicianId) {
                int number = 1001 + service.getJSONArray("reports").size();
                JSONObject report = new JSONObject();
                report.put("bxcode", "BX-S-" + number);
                report.put("brandId", 0);
                for (JSONObject device : devices(p.getIntValue("customid"))) {
                    if (device.getIntValue("LId") == p.getIntValue("lId")) {
                        report.put("brandId", device.getIntValue("brandId"));
                    }
                }
                report.put("wxcode", "WX-S-" + number);
                report.put("customid", p.getIntValue("customid"));
                report.put("bxmanid", role(p).getIntValue("userid"));
                report.put("engineerid", technician.getIntValue("id"));
                report.put("servicetype", 1);
                report.put("generatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                report.put("scheduledtime", p.getIntValue("isschedule") == 1 ? p.getString("scheduletime") : "");
                report.put("scheduledtype", p.getIntValue("isschedule"));
                report.put("status", 1);
                report.put("evaluation", 0);
                JSONArray ids = new JSONArray();
                for (String id : (faults == null ? "" : faults).split(",")) {
                    if (!id.trim().isEmpty()) {
                        ids.add(Integer.parseInt(id.trim()));
                    }
                }
                report.put("faults", ids);
                report.put("faultdesc", faultdesc);
                service.getJSONArray("reports").add(report);
                return report.getString("bxcode");
            }
        }
        throw new RpcError(30003, "No such engineer");
    }

    /** The stored inspection that the params' inspectionDocumentId names, if the user may see it. */
    private JSONObject inspection(JSONObject p) {
        for (JSONObject inspection : inspections(p)) {
            if (inspection.getIntValue("inspectionDocumentId") == p.getIntValue("inspectionDocumentId")) {
                return inspection;
            }
        }
        throw new RpcError(30008, "No such inspection");
    }

    /** Where the phone was, as the params tell. */
    private static JSONObject position(JSONObject p) {
        JSONObject position = new JSONObject();
        for (String key : new String[]{"error", "lat", "longt", "gps_time", "addrdesc"}) {
            position.put(key, p.get(key));
        }
        return position;
    }

    private int fix(JSONObject p, Map<String, String> form) {
        JSONObject report = report(p);
        if (role(p).getIntValue("usertype") != 1 || report.getIntValue("status") != 4) {
            throw new RpcError(30006, "The engineer is not at the site");
        }
        JSONObject info = new JSONObject();
        for (String key : new String[]{"addrdesc", "gps_time", "finishtime", "needreorder", "reordertime", "suports", "audios", "fixs", "linefixs", "otherfixs"}) {
            info.put(key, p.get(key));
        }
        info.put("imgs", form.containsKey("upfile") ? "1" : "");
        report.put("fix_info", info);
        report.put("status", 5);
        return 0;
    }

    /** The entries of a catalog of service.json as rows (each in use, status 0). */
    private JSONArray catalog(JSONObject p, String name, String idKey, String nameKey) {
        role(p);
        JSONArray list = new JSONArray();
        for (String id : service.getJSONObject(name).keySet()) {
            JSONObject row = new JSONObject();
            row.put(idKey, Integer.parseInt(id));
            row.put(nameKey, service.getJSONObject(name).getString(id));
            row.put("status", 0);
            list.add(row);
        }
        return list;
    }

    /** The faults of the report of the fault type (all for 0), as the fault relations name their type. */
    private List<Object> faultsOf(JSONObject report, int type) {
        List<Object> out = new ArrayList<>();
        for (Object id : report.getJSONArray("faults")) {
            boolean ofType = type == 0;
            for (Object o : service.getJSONArray("faultRelations")) {
                ofType |= ((JSONObject) o).getIntValue("faultdesc_code") == (Integer) id && ((JSONObject) o).getIntValue("faulttype_code") == type;
            }
            if (ofType) {
                out.add(id);
            }
        }
        return out;
    }

    /** The engineers who have orders of the customer. */
    private List<JSONObject> techniciansOf(int customid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject technician : technicians()) {
            for (Object o : service.getJSONArray("reports")) {
                if (((JSONObject) o).getIntValue("customid") == customid && ((JSONObject) o).getIntValue("engineerid") == technician.getIntValue("id")) {
                    out.add(technician);
                    break;
                }
            }
        }
        return out;
    }

    private List<JSONObject> devices(int customid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : service.getJSONArray("devices")) {
            if (((JSONObject) o).getIntValue("customid") == customid) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The row of the list whose key has the value, added when missing. */
    private static JSONObject row(JSONArray list, String key, Object value) {
        for (Object o : list) {
            if (value.equals(((JSONObject) o).get(key))) {
                return (JSONObject) o;
            }
        }
        JSONObject row = new JSONObject();
        row.put(key, value);
        list.add(row);
        return row;
    }

    /** A time of the report by its path, e.g. "fix_info.finishtime". */
    private static String time(JSONObject report, String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return report.getString(path);
        }
        JSONObject info = report.getJSONObject(path.substring(0, dot));
        return info == null ? null : info.getString(path.substring(dot + 1));
    }

    private static double hours(String from, String to) {
        if (from == null || to == null || from.isEmpty() || to.isEmpty()) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (format.parse(to).getTime() - format.parse(from).getTime()) / 3600000.0;
        } catch (ParseException e) {
            throw new RpcError(30007, "Bad time: " + e.getMessage());
        }
    }

    private static final double[] SPANS = {1, 2, 4, 8, 24, 72, Double.MAX_VALUE};
    private static final String[] SPAN_TITLES = {"Within 1 h", "1-2 h", "2-4 h", "4-8 h", "8-24 h", "1-3 days", "Over 3 days"};

    /** The span (1 to 7) that a number of hours falls in. */
    private static int span(double hours) {
        int i = 0;
        while (hours >= SPANS[i]) {
            i++;
        }
        return i + 1;
    }

    /** The orders counted by how long they took from the call to the fix, in the seven spans (ids 1 to 7). */
    private static JSONArray periods(List<JSONObject> reports) {
        int[] counts = new int[SPANS.length];
        for (JSONObject report : reports) {
            counts[span(hours(report.getString("generatetime"), time(report, "fix_info.finishtime"))) - 1]++;
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < SPANS.length; i++) {
            JSONObject row = new JSONObject();
            row.put("id", i + 1);
            row.put("title", SPAN_TITLES[i]);
            row.put("count", counts[i]);
            list.add(row);
        }
        return list;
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
        return select(p, report -> role.getIntValue("usertype") == 1
                ? report.getIntValue("engineerid") == role.getJSONObject("technician").getIntValue("id")
                : within(report.getIntValue("customid"), user.getIntValue("organizationId")));
    }

    /** The reports of the engineer that the params' id names, by customer and time. */
    private JSONArray technicianReports(JSONObject p) {
        role(p);
        return select(p, report -> report.getIntValue("engineerid") == p.getIntValue("id"));
    }

    /** Copies of the reports that are the user's, of the params' customer and time span, newest first. */
    private JSONArray select(JSONObject p, Predicate<JSONObject> mine) {
        JSONArray out = new JSONArray();
        for (Object o : service.getJSONArray("reports")) {
            JSONObject report = (JSONObject) o;
            if (mine.test(report) && (p.getIntValue("customid") == 0 || report.getIntValue("customid") == p.getIntValue("customid"))
                    && report.getString("generatetime").compareTo(since(p.getString("timestamp"))) >= 0) {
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

    /** The earliest time that the timestamp lets through: a number of days, or a span's name; any time for others ("all"). */
    private static String since(String timestamp) {
        String[] names = {"week", "month", "threeMonth", "halfYear", "year"};
        int[] days = {7, 30, 91, 182, 365};
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(timestamp)) {
                return daysAgo(days[i]);
            }
        }
        return timestamp != null && timestamp.matches("\\d+") ? daysAgo(Integer.parseInt(timestamp)) : "";
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }
}
