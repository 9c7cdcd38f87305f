/*
 * Part of the stand-in back end (see StandInServer): the approvals of the app's approval module, on
 * approval.json (types and items with their form fields and number of approval levels, the users
 * who may approve, the approvals) and data.json's users. An approval's status: 1 in approval,
 * 3 approved, 4 withdrawn, 5 rejected; a step's status: 0 waiting, 1 agreed, 2 rejected, 3 sent
 * back. What a call creates or changes is what later calls read.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class ApprovalMethods {
    private final StandInServer server;
    private final JSONObject data;
    /** The pictures that the app uploaded, by the URL that the approval names them with. */
    private final Map<String, byte[]> files = new HashMap<>();

    public ApprovalMethods(StandInServer server) throws IOException {
        this.server = server;
        data = server.load("approval.json");
        server.add("Approval_Get_ApprovalTypeAndItem", (p, f) -> {
            server.user(p);
            JSONArray list = new JSONArray();
            for (Object t : data.getJSONArray("types")) {
                JSONObject type = (JSONObject) t;
                for (Object i : type.getJSONArray("items")) {
                    JSONObject row = new JSONObject();
                    row.put("typeId", type.getIntValue("typeId"));
                    row.put("typeName", type.getString("typeName"));
                    row.put("itemId", ((JSONObject) i).getIntValue("itemId"));
                    row.put("itemName", ((JSONObject) i).getString("itemName"));
                    list.add(row);
                }
            }
            return one("list", list);
        });
        server.add("Approval_Get_ApprovalContentTitle", (p, f) -> {
            server.user(p);
            return one("list", item(p.getIntValue("itemId")).getJSONArray("titles"));
        });
        server.add("Approval_Get_MultiDataList", (p, f) -> {
            server.user(p);
            List<String> groups = Arrays.asList(String.valueOf(p.getString("contentIds")).split(","));
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("options")) {
                JSONObject option = (JSONObject) o;
                if (groups.contains(option.getString("group"))) {
                    JSONObject row = new JSONObject();
                    row.put("contentId", option.getIntValue("contentId"));
                    row.put("content", option.getString("content"));
                    list.add(row);
                }
            }
            return one("list", list);
        });
        server.add("Approval_Get_NextApproverList", (p, f) -> {
            int me = me(p);
            JSONArray list = new JSONArray();
            long approvalId = p.getLongValue("approvalId");
            boolean more;
            if (approvalId == 0) {
                more = true;
                item(p.getIntValue("itemId"));
            } else {
                JSONObject approval = waitingFor(approvalId, me);
                more = approval.getIntValue("processId") + 1 < item(approval.getIntValue("itemId")).getIntValue("levels");
            }
            if (more) {
                for (Object o : data.getJSONArray("approvers")) {
                    int id = ((JSONObject) o).getIntValue("userId");
                    if (id != me) {
                        JSONObject row = new JSONObject();
                        row.put("approverId", id);
                        row.put("approver", userName(id));
                        list.add(row);
                    }
                }
            }
            return one("list", list);
        });
        server.add("Approval_Action_NewSubmitReceipt", this::submit);
        server.add("Approval_Get_MyStartedList", (p, f) -> {
            int me = me(p);
            List<String> statuses = Arrays.asList(String.valueOf(p.getString("statusCondition")).split(","));
            JSONArray list = new JSONArray();
            for (JSONObject approval : newestFirst()) {
                if (approval.getIntValue("initiatorId") == me && statuses.contains(approval.getString("status"))
                        && titled(approval, p.getString("approvalTitle"))) {
                    JSONObject row = row(approval);
                    row.put("approver", userName(current(approval).getIntValue("approverId")));
                    row.put("status", approval.getIntValue("status"));
                    list.add(row);
                }
            }
            return one("list", page(list, p));
        });
        server.add("Approval_Get_MyApprovalList", (p, f) -> {
            int me = me(p);
            boolean waiting = p.getIntValue("status") == 1;
            JSONArray list = new JSONArray();
            for (JSONObject approval : newestFirst()) {
                boolean mine = false;
                if (waiting) {
                    JSONObject step = current(approval);
                    mine = approval.getIntValue("status") == 1 && step.getIntValue("approverId") == me && step.getIntValue("status") == 0;
                } else {
                    for (Object o : approval.getJSONArray("steps")) {
                        mine |= ((JSONObject) o).getIntValue("approverId") == me && ((JSONObject) o).getIntValue("status") != 0;
                    }
                }
                if (mine && titled(approval, p.getString("approvalTitle"))) {
                    list.add(row(approval));
                }
            }
            return one("list", page(list, p));
        });
        server.add("Approval_Get_NewApprovalDetail", (p, f) -> {
            JSONObject approval = visible(p);
            JSONObject item = item(approval.getIntValue("itemId"));
            JSONObject result = row(approval);
            result.put("typeName", typeOf(item).getString("typeName"));
            result.put("itemName", item.getString("itemName"));
            result.put("processId", approval.getIntValue("processId"));
            result.put("fileImage", approval.getJSONArray("fileImage"));
            result.put("list", approval.getJSONArray("fields"));
            return result;
        });
        server.add("Approval_Get_SingleApprovalHistory", (p, f) -> {
            JSONObject approval = visible(p);
            JSONObject result = new JSONObject();
            result.put("initiator", userName(approval.getIntValue("initiatorId")));
            result.put("initiatorId", approval.getIntValue("initiatorId"));
            result.put("submitTime", approval.getString("submitTime"));
            JSONArray list = new JSONArray();
            for (Object o : approval.getJSONArray("steps")) {
                JSONObject step = ((JSONObject) o).clone();
                step.put("approver", userName(step.getIntValue("approverId")));
                step.put("position", position(step.getIntValue("approverId")));
                step.remove("level");
                list.add(step);
            }
            result.put("list", list);
            return result;
        });
        server.add("Approval_Action_WithdrawalApproval", (p, f) -> {
            JSONObject approval = approval(p.getLongValue("approvalId"));
            if (approval.getIntValue("initiatorId") != me(p)) {
                throw new RpcError(40000003, "Only the initiator can withdraw an approval");
            }
            if (approval.getIntValue("status") != 1) {
                throw new RpcError(40000004, "The approval is no longer in approval");
            }
            approval.put("status", 4);
            return code0();
        });
        server.add("Approval_Action_AgreeApproval", (p, f) -> {
            JSONObject approval = waitingFor(p.getLongValue("approvalId"), me(p));
            int next = p.getIntValue("approverId");
            boolean more = approval.getIntValue("processId") + 1 < item(approval.getIntValue("itemId")).getIntValue("levels");
            if (more && (next == 0 || next == me(p) || position(next) == null)) {
                throw new RpcError(40000005, "Choose the next approver");
            }
            decide(approval, 1, p.getString("remark"), f);
            if (more) {
                approval.put("processId", approval.getIntValue("processId") + 1);
                approval.getJSONArray("steps").add(step(approval.getIntValue("processId"), next));
            } else {
                approval.put("status", 3);
            }
            return code0();
        });
        server.add("Approval_Action_RejectApproval", (p, f) -> {
            JSONObject approval = waitingFor(p.getLongValue("approvalId"), me(p));
            decide(approval, 2, p.getString("reason"), f);
            approval.put("status", 5);
            return code0();
        });
        server.add("Approval_Action_BackApproval", (p, f) -> {
            JSONObject approval = waitingFor(p.getLongValue("approvalId"), me(p));
            int level = p.getIntValue("processId");
            if (level < 0 || level != approval.getIntValue("processId") - 1) {
                throw new RpcError(40000006, "There is no earlier level to send the approval back to");
            }
            int before = 0;
            for (Object o : approval.getJSONArray("steps")) {
                if (((JSONObject) o).getIntValue("level") == level) {
                    before = ((JSONObject) o).getIntValue("approverId");
                }
            }
            decide(approval, 3, p.getString("remark"), f);
            approval.put("processId", level);
            approval.getJSONArray("steps").add(step(level, before));
            return code0();
        });
        server.add("GET /file/approval/", (p, f) -> Content.of("image/jpeg", files.get("/file/approval/" + f.get("path"))));
    }

    /** Approval_Action_NewSubmitReceipt: a multipart form whose params hold the filled-in form. */
    private Object submit(JSONObject p, Map<String, String> form) {
        int me = me(p);
        JSONObject item = item(p.getIntValue("itemId"));
        if (typeOf(item).getIntValue("typeId") != p.getIntValue("typeId")) {
            throw new RpcError(40000001, "No such approval item");
        }
        if (p.getString("apprivalTitle") == null || p.getString("apprivalTitle").trim().isEmpty()) {
            throw new RpcError(40000007, "Please enter a title");
        }
        int approver = p.getIntValue("approverId");
        if (approver == me || position(approver) == null) {
            throw new RpcError(40000005, "Choose the next approver");
        }
        JSONArray fields = new JSONArray();
        JSONArray sent = p.getJSONArray("formParamList") == null ? new JSONArray() : p.getJSONArray("formParamList");
        for (Object t : item.getJSONArray("titles")) {
            JSONObject title = (JSONObject) t;
            String content = "";
            for (Object o : sent) {
                if (title.getString("titleId").equals(((JSONObject) o).getString("titleId"))) {
                    content = String.valueOf(((JSONObject) o).getString("content"));
                }
            }
            if (content.isEmpty() && title.getJSONObject("controls").getIntValue("required") == 1) {
                throw new RpcError(40000008, title.getString("title") + " is required");
            }
            String type = title.getString("controlsType");
            if (type.equals("dropdown_menu") || type.equals("check_box") || type.equals("radio_box")) {
                content = optionTexts(content);
            }
            JSONObject field = new JSONObject();
            field.put("title", title.getString("title"));
            field.put("content", content);
            fields.add(field);
        }
        long id = 0;
        for (Object o : data.getJSONArray("approvals")) {
            id = Math.max(id, ((JSONObject) o).getLongValue("approvalId"));
        }
        id++;
        String now = now();
        String day = now.substring(0, 10).replace("-", "");
        int sameDay = 1;
        for (Object o : data.getJSONArray("approvals")) {
            if (((JSONObject) o).getString("approvalNum").startsWith("AP" + day)) {
                sameDay++;
            }
        }
        JSONObject approval = new JSONObject();
        approval.put("approvalId", id);
        approval.put("approvalNum", "AP" + day + String.format("%03d", sameDay));
        approval.put("apprivalTitle", p.getString("apprivalTitle"));
        approval.put("typeId", p.getIntValue("typeId"));
        approval.put("itemId", p.getIntValue("itemId"));
        approval.put("initiatorId", me);
        approval.put("submitTime", now);
        approval.put("status", 1);
        approval.put("processId", 0);
        approval.put("fileImage", pictures(form, "/file/approval/" + id));
        approval.put("fields", fields);
        JSONArray steps = new JSONArray();
        steps.add(step(0, approver));
        approval.put("steps", steps);
        data.getJSONArray("approvals").add(approval);
        return code0();
    }

    /** Closes the current step with the decision, its remark and the pictures sent along. */
    private void decide(JSONObject approval, int status, String remark, Map<String, String> form) {
        JSONObject step = current(approval);
        step.put("status", status);
        step.put("remark", remark == null ? "" : remark);
        step.put("submitTime", now());
        step.put("imageList", pictures(form, "/file/approval/" + approval.getLongValue("approvalId") + "-"
                + approval.getJSONArray("steps").size()));
    }

    /** The URLs (name_0.jpg, name_1.jpg, ...) of the form's picture parts, whose bytes are kept for them. */
    private JSONArray pictures(Map<String, String> form, String name) {
        JSONArray out = new JSONArray();
        for (int i = 0; form.containsKey(StandInServer.partName("fileImage", i)); i++) {
            out.add(name + "_" + i + ".jpg");
            files.put(name + "_" + i + ".jpg", StandInServer.upload(form, StandInServer.partName("fileImage", i)));
        }
        return out;
    }

    private static JSONObject step(int level, int approverId) {
        JSONObject step = new JSONObject();
        step.put("level", level);
        step.put("approverId", approverId);
        step.put("status", 0);
        step.put("remark", "");
        step.put("submitTime", "");
        step.put("imageList", new JSONArray());
        return step;
    }

    /** The fields that the lists and the detail share. */
    private JSONObject row(JSONObject approval) {
        JSONObject row = new JSONObject();
        row.put("approvalId", approval.getLongValue("approvalId"));
        row.put("apprivalTitle", approval.getString("apprivalTitle"));
        row.put("approvalNum", approval.getString("approvalNum"));
        row.put("initiator", userName(approval.getIntValue("initiatorId")));
        row.put("submitTime", approval.getString("submitTime"));
        return row;
    }

    private int me(JSONObject p) {
        return server.user(p).getIntValue("userId");
    }

    private JSONObject approval(long id) {
        for (Object o : data.getJSONArray("approvals")) {
            if (((JSONObject) o).getLongValue("approvalId") == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(40000002, "No such approval");
    }

    /** An approval that the caller started or is an approver of. */
    private JSONObject visible(JSONObject p) {
        int me = me(p);
        JSONObject approval = approval(p.getLongValue("approvalId"));
        boolean mine = approval.getIntValue("initiatorId") == me;
        for (Object o : approval.getJSONArray("steps")) {
            mine |= ((JSONObject) o).getIntValue("approverId") == me;
        }
        if (!mine) {
            throw new RpcError(40000002, "No such approval");
        }
        return approval;
    }

    /** An approval in approval whose current step waits for the caller. */
    private JSONObject waitingFor(long id, int me) {
        JSONObject approval = approval(id);
        JSONObject step = current(approval);
        if (approval.getIntValue("status") != 1 || step.getIntValue("approverId") != me || step.getIntValue("status") != 0) {
            throw new RpcError(40000004, "The approval is no longer waiting for you");
        }
        return approval;
    }

    private static JSONObject current(JSONObject approval) {
        JSONArray steps = approval.getJSONArray("steps");
        return steps.getJSONObject(steps.size() - 1);
    }

    private JSONObject item(int itemId) {
        for (Object t : data.getJSONArray("types")) {
            for (Object i : ((JSONObject) t).getJSONArray("items")) {
                if (((JSONObject) i).getIntValue("itemId") == itemId) {
                    return (JSONObject) i;
                }
            }
        }
        throw new RpcError(40000001, "No such approval item");
    }

    private JSONObject typeOf(JSONObject item) {
        for (Object t : data.getJSONArray("types")) {
            if (((JSONObject) t).getJSONArray("items").contains(item)) {
                return (JSONObject) t;
            }
        }
        throw new RpcError(40000001, "No such approval item");
    }

    private String optionTexts(String contentIds) {
        List<String> ids = Arrays.asList(contentIds.split(","));
        List<String> texts = new ArrayList<>();
        for (Object o : data.getJSONArray("options")) {
            if (ids.contains(((JSONObject) o).getString("contentId"))) {
                texts.add(((JSONObject) o).getString("content"));
            }
        }
        return String.join(",", texts);
    }

    /** The job title of a user who may approve; null for anyone else. */
    private String position(int userId) {
        for (Object o : data.getJSONArray("approvers")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return ((JSONObject) o).getString("position");
            }
        }
        return null;
    }

    private String userName(int userId) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return ((JSONObject) o).getString("userName");
            }
        }
        return "";
    }

    private List<JSONObject> newestFirst() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray("approvals")) {
            out.add(0, (JSONObject) o);
        }
        return out;
    }

    private static boolean titled(JSONObject approval, String title) {
        return title == null || approval.getString("apprivalTitle").toLowerCase().contains(title.toLowerCase());
    }

    /** The page that pageNum (from 1) and pageSize ask for. */
    private static JSONArray page(JSONArray all, JSONObject p) {
        return StandInServer.page(all, p.getIntValue("pageNum"), p.getIntValue("pageSize"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject one(String key, Object value) {
        JSONObject result = new JSONObject();
        result.put(key, value);
        return result;
    }

    private static JSONObject code0() {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        return result;
    }
}
