/*
 * Part of the stand-in back end (see StandInServer): the routing-inspection methods of the repair
 * server (R_*), working on the inspection models and documents of routingInspection.json. The
 * branch's engineer starts a planned inspection, records each item and submits it; the branch's
 * customer reads the records.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class RoutingInspectionMethods {
    private final StandInServer server;
    private final JSONObject inspection;
    private final JSONArray documents;
    private final Map<String, byte[]> pictures = new HashMap<>();

    public RoutingInspectionMethods(StandInServer server) throws IOException {
        this.server = server;
        inspection = server.load("routingInspection.json");
        documents = inspection.getJSONArray("documents");
        server.add("R_Get_NeedDisposeInspectionList", (p, f) -> {
            JSONObject user = server.user(p);
            JSONArray out = new JSONArray();
            for (Object o : documents) {
                JSONObject doc = (JSONObject) o;
                if (doc.getString("engineerGuid").equals(user.getString("userGuid")) && doc.getIntValue("status") <= 2) {
                    JSONObject row = row(doc);
                    row.put("organizationId", doc.getIntValue("organizationId"));
                    out.add(row);
                }
            }
            return list(out);
        });
        server.add("R_Get_InspectionListRecord", (p, f) -> records(p));
        server.add("R_Get_InspectionItemList", (p, f) -> list(items(mine(p))));
        server.add("R_Action_StartInspection", (p, f) -> {
            JSONObject doc = mine(p);
            if (doc.getIntValue("status") != 1) {
                throw new RpcError(40003, "This inspection has already been started");
            }
            doc.put("status", 2);
            doc.put("startInspectionTime", now());
            doc.put("startAddress", p.getString("address"));
            return code0();
        });
        server.add("R_Action_SubmitInspectionList", (p, f) -> submit(p));
        server.add("R_Get_InspectionDetail", (p, f) -> detail(p));
        server.add("R_Upload_InspectionFile", (p, f) -> upload(p, f));
        // The inspection pictures that were uploaded, at their urls.
        server.add("GET /koala/files/inspection/", (p, f) -> Content.of("image/jpeg", pictures.get("/koala/files/inspection/" + f.get("path"))));
        server.add("R_Get_BranchInspectionModelList", (p, f) -> {
            server.user(p);
            JSONArray out = new JSONArray();
            for (Object o : inspection.getJSONArray("modelList")) {
                JSONObject model = (JSONObject) o;
                if (model.getJSONArray("organizations").contains(p.getIntValue("organizationId"))) {
                    out.add(new JSONObject().fluentPut("modelId", model.getIntValue("modelId")).fluentPut("modelName", model.getString("modelName")));
                }
            }
            return list(out);
        });
        server.add("R_Action_CreateInspection", (p, f) -> create(p));
        server.add("R_Action_TransformInspectionDocument", (p, f) -> {
            JSONObject doc = mine(p);
            if (doc.getIntValue("status") > 2) {
                throw new RpcError(40003, "This inspection is finished");
            }
            doc.put("engineerGuid", RepairMethods.named(server.data.getJSONArray("users"), "userId", p.getIntValue("userId")).getString("userGuid"));
            return code0();
        });
        server.add("R_Action_InspectionDocumentClose", (p, f) -> {
            JSONObject doc = mine(p);
            if (doc.getIntValue("status") > 2) {
                throw new RpcError(40003, "This inspection is finished");
            }
            doc.put("status", 5);
            doc.put("closeReason", p.getString("description"));
            doc.put("endInspectionTime", now());
            return code0();
        });
        server.add("R_Get_SimpleBranchInspectionStatistics", (p, f) -> {
            JSONObject user = server.user(p);
            String since = "week".equals(p.getString("timeStamp")) ? daysAgo(7) : "month".equals(p.getString("timeStamp")) ? daysAgo(30) : "";
            int[] counts = new int[6];
            for (Object o : documents) {
                JSONObject doc = (JSONObject) o;
                if (within(doc.getIntValue("organizationId"), p.getIntValue("organizationId") > 0 ? p.getIntValue("organizationId") : user.getIntValue("organizationId"))
                        && doc.getString("createInspectionTime").compareTo(since) >= 0) {
                    counts[doc.getIntValue("status")]++;
                }
            }
            JSONObject result = new JSONObject();
            result.put("unInspectionCount", counts[1]);
            result.put("inspectioningCount", counts[2]);
            result.put("finishInspectionCount", counts[3] + counts[4]);
            return result;
        });
        server.add("R_Get_BranchInspectionStatistics", (p, f) -> {
            JSONArray out = new JSONArray();
            for (Object o : inspection.getJSONArray("statuses")) {
                JSONObject status = (JSONObject) o;
                int count = 0;
                for (JSONObject doc : branchDocuments(p)) {
                    count += doc.getIntValue("status") == status.getIntValue("status") ? 1 : 0;
                }
                out.add(new JSONObject().fluentPut("status", status.getIntValue("status")).fluentPut("name", status.getString("name")).fluentPut("count", count));
            }
            return list(out);
        });
        server.add("R_Get_BranchInspectionStatisticsList", (p, f) -> {
            JSONArray out = new JSONArray();
            for (JSONObject doc : branchDocuments(p)) {
                if (p.getIntValue("status") == 0 || doc.getIntValue("status") == p.getIntValue("status")) {
                    JSONObject row = row(doc);
                    row.put("engineerName", engineerName(doc));
                    out.add(row);
                }
            }
            return list(StandInServer.page(out, p));
        });
        server.add("R_Get_BranchInspectionItemResultStatistics", (p, f) -> {
            JSONArray out = new JSONArray();
            for (Object o : inspection.getJSONArray("results")) {
                JSONObject kind = (JSONObject) o;
                int count = 0;
                for (JSONObject doc : branchDocuments(p)) {
                    for (Object r : doc.getJSONArray("results")) {
                        count += ((JSONObject) r).getIntValue("isDispose") == kind.getIntValue("isDispose") ? 1 : 0;
                    }
                }
                out.add(new JSONObject().fluentPut("name", kind.getString("name")).fluentPut("count", count));
            }
            return list(out);
        });
        server.add("R_Get_BranchInspectionExItemList", (p, f) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JSONObject doc : branchDocuments(p)) {
                for (Object r : doc.getJSONArray("results")) {
                    if (((JSONObject) r).getIntValue("isDispose") != 1) {
                        String name = RepairMethods.named(items(doc), "inspectionItemId", ((JSONObject) r).getIntValue("inspectionItemId")).getString("inspectionItemName");
                        counts.put(name, counts.getOrDefault(name, 0) + 1);
                    }
                }
            }
            JSONArray out = new JSONArray();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                    .limit(p.getIntValue("top") > 0 ? p.getIntValue("top") : counts.size())
                    .forEach(e -> out.add(new JSONObject().fluentPut("name", e.getKey()).fluentPut("count", e.getValue())));
            return list(out);
        });
    }

    /** Keeps an inspection picture (the part fileImage) and answers the address it is kept at. */
    private JSONObject upload(JSONObject p, Map<String, String> form) {
        JSONObject user = server.user(p);
        if (!form.containsKey("fileImage")) {
            throw new RpcError(40005, "No picture was sent");
        }
        JSONArray files = inspection.getJSONArray("files");
        JSONObject file = new JSONObject();
        file.put("fileId", files.size() + 1);
        file.put("url", "/koala/files/inspection/" + (files.size() + 1) + ".jpg");
        file.put("type", 1);
        pictures.put(file.getString("url"), StandInServer.upload(form, "fileImage"));
        file.put("size", pictures.get(file.getString("url")).length);
        file.put("userGuid", user.getString("userGuid"));
        files.add(file);
        JSONObject result = new JSONObject();
        result.put("fileId", file.get("fileId"));
        result.put("url", file.get("url"));
        result.put("type", file.get("type"));
        return result;
    }

    /** A planned inspection of the branch with the model, for the engineer that userId names (0: the caller). */
    private JSONObject create(JSONObject p) {
        JSONObject user = server.user(p);
        server.organization(p.getIntValue("organizationId"));
        JSONObject model = null;
        for (Object o : inspection.getJSONArray("modelList")) {
            if (((JSONObject) o).getIntValue("modelId") == p.getIntValue("modelId")
                    && ((JSONObject) o).getJSONArray("organizations").contains(p.getIntValue("organizationId"))) {
                model = (JSONObject) o;
            }
        }
        if (model == null) {
            throw new RpcError(40006, "This branch has no such inspection model");
        }
        int id = 0;
        for (Object o : documents) {
            id = Math.max(id, ((JSONObject) o).getIntValue("inspectionDocumentId"));
        }
        JSONObject doc = new JSONObject();
        doc.put("inspectionDocumentId", id + 1);
        doc.put("inspectionNo", String.format("XJ%s%02d", new SimpleDateFormat("yyyyMMdd").format(new Date()), documents.size() + 1));
        doc.put("organizationId", p.getIntValue("organizationId"));
        doc.put("modelName", model.getString("modelName"));
        doc.put("engineerGuid", (p.getIntValue("userId") == 0 ? user : RepairMethods.named(server.data.getJSONArray("users"), "userId", p.getIntValue("userId"))).getString("userGuid"));
        doc.put("createInspectionTime", now());
        doc.put("status", 1);
        for (String key : new String[]{"startInspectionTime", "endInspectionTime", "inspectionSummary", "closeReason"}) {
            doc.put(key, "");
        }
        doc.put("results", new JSONArray());
        documents.add(0, doc);
        JSONObject result = code0();
        result.put("inspectionDocumentId", id + 1);
        return result;
    }

    /** The documents of the params' branch (or, with none, of the user's organisation) created from startDate to endDate. */
    private java.util.List<JSONObject> branchDocuments(JSONObject p) {
        JSONObject user = server.user(p);
        int root = p.getIntValue("organizationId") > 0 ? p.getIntValue("organizationId") : user.getIntValue("organizationId");
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : documents) {
            JSONObject doc = (JSONObject) o;
            String day = doc.getString("createInspectionTime").substring(0, 10);
            if (within(doc.getIntValue("organizationId"), root)
                    && (p.getString("startDate") == null || p.getString("startDate").isEmpty() || day.compareTo(p.getString("startDate")) >= 0)
                    && (p.getString("endDate") == null || p.getString("endDate").isEmpty() || day.compareTo(p.getString("endDate")) <= 0)) {
                out.add(doc);
            }
        }
        return out;
    }

    /** flag 1: the engineer's own documents; otherwise those of the user's organisation and below. */
    private JSONObject records(JSONObject p) {
        JSONObject user = server.user(p);
        String timeStamp = p.getString("timeStamp");
        String since = "week".equals(timeStamp) ? daysAgo(7) : "month".equals(timeStamp) ? daysAgo(30) : "";
        JSONArray out = new JSONArray();
        for (Object o : documents) {
            JSONObject doc = (JSONObject) o;
            boolean mine = p.getIntValue("flag") == 1
                    ? doc.getString("engineerGuid").equals(user.getString("userGuid"))
                    : within(doc.getIntValue("organizationId"), user.getIntValue("organizationId"));
            if (mine && (p.getIntValue("status") == 0 || doc.getIntValue("status") == p.getIntValue("status"))
                    && (p.getLongValue("organizationId") == 0 || doc.getIntValue("organizationId") == p.getLongValue("organizationId"))
                    && doc.getString("createInspectionTime").compareTo(since) >= 0) {
                out.add(row(doc));
            }
        }
        out.sort((a, b) -> ((JSONObject) b).getString("createInspectionTime").compareTo(((JSONObject) a).getString("createInspectionTime")));
        if ("20".equals(timeStamp) && out.size() > 20) {
            out = new JSONArray(out.subList(0, 20));
        }
        return list(StandInServer.page(out, p));
    }

    /** Every item needs a result; all in order makes the document "normal", any exception "abnormal". */
    private JSONObject submit(JSONObject p) {
        JSONObject doc = mine(p);
        if (doc.getIntValue("status") != 2) {
            throw new RpcError(40003, "This inspection has not been started");
        }
        JSONArray results = new JSONArray();
        boolean normal = true;
        for (Object o : items(doc)) {
            int itemId = ((JSONObject) o).getIntValue("inspectionItemId");
            JSONObject result = null;
            for (Object r : p.getJSONArray("itemList") == null ? new JSONArray() : p.getJSONArray("itemList")) {
                if (((JSONObject) r).getIntValue("inspectionItemId") == itemId && ((JSONObject) r).getIntValue("isDispose") > 0) {
                    result = (JSONObject) r;
                }
            }
            if (result == null) {
                throw new RpcError(40004, "Every inspection item needs a result");
            }
            normal &= result.getIntValue("isDispose") == 1;
            JSONObject kept = new JSONObject();
            kept.put("inspectionItemId", itemId);
            kept.put("isDispose", result.getIntValue("isDispose"));
            kept.put("desc", result.getString("desc") == null ? "" : result.getString("desc"));
            kept.put("fileList", result.getJSONArray("fileList") == null ? new JSONArray() : result.getJSONArray("fileList"));
            results.add(kept);
        }
        if (p.getIntValue("isCreateOrder") == 1) {
            // The exceptions found go to the repair server as the branch's repair order.
            JSONObject apply = new JSONObject();
            for (String key : new String[]{"userGuid", "faults", "faultDesc", "scheduleTime", "locationCodeDesId", "address", "inspectionDocumentId"}) {
                apply.put(key, p.get(key));
            }
            apply.put("organizationId", doc.getIntValue("organizationId"));
            apply.put("inspectionNo", doc.getString("inspectionNo"));
            doc.put("orderNumber", ((JSONObject) server.methods.get("R_Action_ApplyMaintainOrder").call(apply, new java.util.HashMap<>())).getString("orderNumber"));
        }
        doc.put("results", results);
        doc.put("inspectionSummary", p.getString("inspectionSummary"));
        doc.put("endInspectionTime", now());
        doc.put("status", normal ? 3 : 4);
        return code0();
    }

    private JSONObject detail(JSONObject p) {
        JSONObject user = server.user(p);
        JSONObject doc = document(p);
        if (!doc.getString("engineerGuid").equals(user.getString("userGuid"))
                && !within(doc.getIntValue("organizationId"), user.getIntValue("organizationId"))) {
            throw new RpcError(40002, "This inspection is not one of yours");
        }
        JSONObject result = new JSONObject();
        result.put("organizationName", server.organization(doc.getIntValue("organizationId")).getString("organizationName"));
        result.put("corporationName", server.data.getString("corporationName"));
        result.put("inspectionNo", doc.getString("inspectionNo"));
        result.put("orderNumber", doc.getString("orderNumber") == null ? "" : doc.getString("orderNumber"));
        result.put("startInspectionTime", doc.getString("startInspectionTime"));
        result.put("endInspectionTime", doc.getString("endInspectionTime"));
        result.put("engineerName", engineerName(doc));
        result.put("inspectionSummary", doc.getString("inspectionSummary"));
        result.put("closeReason", doc.getString("closeReason"));
        JSONArray itemList = new JSONArray();
        for (Object o : items(doc)) {
            JSONObject item = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("inspectionItemName", item.getString("inspectionItemName"));
            row.put("standardList", item.getJSONArray("standardList"));
            row.put("isDispose", 0);
            row.put("desc", "");
            row.put("fileList", new JSONArray());
            for (Object r : doc.getJSONArray("results")) {
                if (((JSONObject) r).getIntValue("inspectionItemId") == item.getIntValue("inspectionItemId")) {
                    row.put("isDispose", ((JSONObject) r).getIntValue("isDispose"));
                    row.put("desc", ((JSONObject) r).getString("desc"));
                    row.put("fileList", ((JSONObject) r).getJSONArray("fileList") == null ? new JSONArray() : ((JSONObject) r).getJSONArray("fileList"));
                }
            }
            itemList.add(row);
        }
        result.put("itemList", itemList);
        return result;
    }

    private JSONObject row(JSONObject doc) {
        JSONObject row = new JSONObject();
        row.put("inspectionDocumentId", doc.getIntValue("inspectionDocumentId"));
        row.put("inspectionNo", doc.getString("inspectionNo"));
        row.put("organizationName", server.organization(doc.getIntValue("organizationId")).getString("organizationName"));
        row.put("modelName", doc.getString("modelName"));
        row.put("createInspectionTime", doc.getString("createInspectionTime"));
        row.put("status", doc.getIntValue("status"));
        return row;
    }

    private JSONArray items(JSONObject doc) {
        return JSON.parseArray(inspection.getJSONObject("models").getJSONArray(doc.getString("modelName")).toJSONString());
    }

    private JSONObject document(JSONObject p) {
        for (Object o : documents) {
            if (((JSONObject) o).getIntValue("inspectionDocumentId") == p.getIntValue("inspectionDocumentId")) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(40001, "No such inspection");
    }

    /** The document, when it is assigned to the signed-in engineer. */
    private JSONObject mine(JSONObject p) {
        JSONObject doc = document(p);
        if (!doc.getString("engineerGuid").equals(server.user(p).getString("userGuid"))) {
            throw new RpcError(40002, "This inspection is not assigned to you");
        }
        return doc;
    }

    private String engineerName(JSONObject doc) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getString("userGuid").equals(doc.getString("engineerGuid"))) {
                return ((JSONObject) o).getString("userName");
            }
        }
        return "";
    }


    private boolean within(int id, int root) {
        while (id != 0) {
            if (id == root) {
                return true;
            }
            id = server.organization(id).getIntValue("parentId");
        }
        return false;
    }

    private static JSONObject list(JSONArray list) {
        JSONObject result = new JSONObject();
        result.put("list", list);
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    private static JSONObject code0() {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        return result;
    }
}
