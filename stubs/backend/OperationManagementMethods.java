/*
 * Part of the stand-in back end (see StandInServer): the operation management (work sheet)
 * methods, on the customers, operation people, types, events and work sheets of
 * operationManagement.json. A work sheet is waiting (1) until its operation person receives it
 * (2) and finished (3) by its summary; creating, receiving, switching, finishing, chatting and
 * evaluating change the data that the lists and details read afterwards.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class OperationManagementMethods {
    private static final int WAITING = 1;
    private static final int IN_HAND = 2;
    private static final int FINISHED = 3;

    private final StandInServer server;
    private final JSONObject data;
    private int nextMessageId = 100;
    private final Map<String, byte[]> pictures = new HashMap<>();

    public OperationManagementMethods(StandInServer server) throws java.io.IOException {
        this.server = server;
        data = server.load("operationManagement.json");
        server.add("Operation_Get_CustomList", (p, f) -> {
            operator(p);
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("customs")) {
                JSONObject custom = (JSONObject) o;
                JSONObject item = new JSONObject(true);
                item.put("customId", custom.getLongValue("customId"));
                item.put("customName", custom.getString("customName"));
                item.put("list", persons(custom));
                list.add(item);
            }
            return list(list);
        });
        server.add("Operation_Get_CustomUserList", (p, f) -> {
            operator(p);
            custom(p.getLongValue("customId"));
            String query = p.getString("queryCondition") == null ? "" : p.getString("queryCondition");
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("customUsers")) {
                JSONObject u = (JSONObject) o;
                if (u.getLongValue("customId") == p.getLongValue("customId")
                        && (u.getString("customUserName").contains(query) || u.getString("customUserTel").contains(query))) {
                    JSONObject item = new JSONObject(true);
                    item.put("customUserId", u.getIntValue("customUserId"));
                    item.put("customUserName", u.getString("customUserName"));
                    item.put("customUserTel", u.getString("customUserTel"));
                    list.add(item);
                }
            }
            return list(list);
        });
        server.add("Operation_Get_WorkSheetTypeList", (p, f) -> {
            server.user(p);
            return list(data.getJSONArray("workSheetTypes"));
        });
        server.add("Operation_Get_EventList", (p, f) -> {
            server.user(p);
            return list(data.getJSONArray("events"));
        });
        server.add("Operation_Get_OperationPersonList", (p, f) -> {
            operator(p);
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("operationPersons")) {
                list.add(person((JSONObject) o));
            }
            return list(list);
        });
        server.add("Operation_Get_WorkSheetCategoryList", (p, f) -> {
            operator(p);
            byId("workSheetTypes", "workSheetTypeId", p.getIntValue("workSheetTypeId"), "No such work sheet type");
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("categories")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("workSheetTypeId") == p.getIntValue("workSheetTypeId")) {
                    JSONObject item = new JSONObject(true);
                    item.put("categoryId", c.getIntValue("categoryId"));
                    item.put("category", c.getString("category"));
                    list.add(item);
                }
            }
            return list(list);
        });
        server.add("Operation_Action_CreateWorkSheet", (p, f) -> create(p, f));
        server.add("Operation_Action_CustomSendWorkSheet", (p, f) -> customSend(p, f));
        server.add("Operation_Get_WorkSheetList", (p, f) -> {
            JSONObject me = operator(p);
            JSONArray list = new JSONArray();
            for (Object o : sheets()) {
                JSONObject s = (JSONObject) o;
                if (s.getIntValue("operationPersonId") == me.getIntValue("operationPersonId")
                        && (p.getLongValue("customId") == 0 || s.getLongValue("customId") == p.getLongValue("customId"))
                        && (p.getIntValue("eventId") == 0 || s.getIntValue("eventId") == p.getIntValue("eventId"))
                        && (p.getIntValue("workSheetFrom") == 0 || s.getIntValue("workSheetFromId") == p.getIntValue("workSheetFrom"))
                        && (p.getIntValue("workSheetStatus") == 0 || s.getIntValue("workSheetStatus") == p.getIntValue("workSheetStatus"))) {
                    list.add(listItem(s));
                }
            }
            return list(StandInServer.page(list, p));
        });
        server.add("Operation_Get_CustomWorkSheetList", (p, f) -> {
            JSONObject customUser = customUser(p);
            JSONArray list = new JSONArray();
            for (Object o : sheets()) {
                JSONObject s = (JSONObject) o;
                if (s.getIntValue("customUserId") == customUser.getIntValue("customUserId")) {
                    JSONArray chat = s.getJSONArray("chat");
                    int unread = 0;
                    for (Object m : chat) {
                        if (((JSONObject) m).getIntValue("messageId") > s.getIntValue("customerReadId")) {
                            unread++;
                        }
                    }
                    JSONObject item = new JSONObject(true);
                    item.put("workSheetId", s.getLongValue("workSheetId"));
                    item.put("workSheetNum", s.getString("workSheetNum"));
                    item.put("customName", custom(s.getLongValue("customId")).getString("customName"));
                    item.put("workSheetStatus", s.getIntValue("workSheetStatus"));
                    item.put("desc", s.getString("desc"));
                    item.put("unreadChatCount", unread);
                    item.put("lastChatTime", chat.isEmpty() ? "" : chat.getJSONObject(chat.size() - 1).getString("sendTime"));
                    list.add(item);
                }
            }
            return list(StandInServer.page(list, p));
        });
        server.add("Operation_Get_WorkSheetDetail", (p, f) -> detail(sheetOf(p, true)));
        server.add("Operation_Action_ReceiveWorkSheet", (p, f) -> {
            JSONObject me = operator(p);
            JSONObject sheet = sheetOf(p, false);
            mine(sheet, me);
            if (sheet.getIntValue("workSheetStatus") != WAITING) {
                throw new RpcError(70010004, "The work sheet has already been received");
            }
            setTypeAndEvent(sheet, p, true);
            addPictures(sheet, f);
            sheet.put("workSheetStatus", IN_HAND);
            return code0();
        });
        server.add("Operation_Action_SwitchWorkSheet", (p, f) -> {
            JSONObject me = operator(p);
            JSONObject sheet = sheetOf(p, false);
            mine(sheet, me);
            if (sheet.getIntValue("workSheetStatus") == FINISHED) {
                throw new RpcError(70010005, "The work sheet is finished");
            }
            JSONObject to = byId("operationPersons", "operationPersonId", p.getIntValue("operationPersonId"), "No such operation person");
            setTypeAndEvent(sheet, p, false);
            sheet.put("operationPersonId", to.getIntValue("operationPersonId"));
            sheet.put("workSheetStatus", WAITING);
            return code0();
        });
        server.add("Operation_Action_FinishWorkSheet", (p, f) -> {
            JSONObject me = operator(p);
            JSONObject sheet = sheetOf(p, false);
            mine(sheet, me);
            if (sheet.getIntValue("workSheetStatus") != IN_HAND) {
                throw new RpcError(70010006, "Only a work sheet in hand can be finished");
            }
            JSONArray chosen = p.getJSONArray("categoryIdList");
            if (chosen == null || chosen.isEmpty()) {
                throw new RpcError(70010007, "Choose at least one handling category");
            }
            JSONArray ids = new JSONArray();
            for (Object o : chosen) {
                JSONObject c = byId("categories", "categoryId", ((JSONObject) o).getIntValue("categoryId"), "No such handling category");
                if (c.getIntValue("workSheetTypeId") != sheet.getIntValue("workSheetTypeId")) {
                    throw new RpcError(70010008, "The category is not one of the work sheet type");
                }
                ids.add(c.getIntValue("categoryId"));
            }
            sheet.put("categoryIds", ids);
            sheet.put("workSheetSummary", p.getString("workSheetSummary") == null ? "" : p.getString("workSheetSummary"));
            sheet.put("finishTime", now(0));
            sheet.put("workSheetStatus", FINISHED);
            // A customer's own declaration waits for the customer's evaluation.
            sheet.put("evaluate", sheet.getIntValue("workSheetFromId") == 2 ? 1 : 0);
            return code0();
        });
        server.add("Operation_Get_WorkSheetChatList", (p, f) -> {
            JSONObject sheet = sheetOf(p, true);
            JSONArray chat = sheet.getJSONArray("chat");
            JSONArray newestFirst = new JSONArray();
            // method 1: the whole conversation; otherwise only what came after messageId.
            long after = p.getIntValue("method") == 1 ? 0 : p.getLongValue("messageId");
            for (int i = chat.size() - 1; i >= 0; i--) {
                JSONObject m = chat.getJSONObject(i);
                if (m.getLongValue("messageId") > after) {
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[]{"senderId", "senderName", "info", "sendTime", "url"}) {
                        item.put(key, m.get(key));
                    }
                    newestFirst.add(item);
                }
            }
            if (isCustomUser(server.user(p), sheet) && !chat.isEmpty()) {
                sheet.put("customerReadId", chat.getJSONObject(chat.size() - 1).getIntValue("messageId"));
            }
            return list(StandInServer.page(newestFirst, p));
        });
        server.add("Operation_Action_SendWorkSheetChat", (p, f) -> {
            JSONObject sheet = sheetOf(p, true);
            if (sheet.getIntValue("workSheetStatus") != IN_HAND) {
                throw new RpcError(70010009, "Messages can only be sent while the work sheet is in hand");
            }
            JSONObject user = server.user(p);
            StringBuilder ids = new StringBuilder();
            String info = p.getString("info") == null ? "" : p.getString("info").trim();
            if (!info.isEmpty()) {
                ids.append(message(sheet, user, info, ""));
            }
            if (f.containsKey("fileImage")) {
                String url = "/file/worksheet/" + sheet.getLongValue("workSheetId") + "_" + nextMessageId + ".jpg";
                pictures.put(url, StandInServer.upload(f, "fileImage"));
                ids.append(ids.length() > 0 ? "," : "").append(message(sheet, user, "", url));
            }
            if (ids.length() == 0) {
                throw new RpcError(70010010, "Nothing to send");
            }
            return ids.toString();
        });
        server.add("Operation_Get_WorkOrderEvaluate", (p, f) -> {
            JSONObject sheet = sheetOf(p, true);
            if (!isCustomUser(server.user(p), sheet)) {
                throw new RpcError(70010003, "Only the customer can evaluate the work sheet");
            }
            if (sheet.getIntValue("evaluate") != 1) {
                throw new RpcError(70010011, "The work sheet can not be evaluated now");
            }
            for (String rate : new String[]{"rate1", "rate2", "rate3"}) {
                if (p.getIntValue(rate) < 1 || p.getIntValue(rate) > 5) {
                    throw new RpcError(70010012, "Ratings go from 1 to 5");
                }
            }
            JSONObject evaluation = new JSONObject(true);
            evaluation.put("rate1", p.getIntValue("rate1"));
            evaluation.put("rate2", p.getIntValue("rate2"));
            evaluation.put("rate3", p.getIntValue("rate3"));
            evaluation.put("evaluationContent", p.getString("evaluationContent"));
            sheet.put("evaluation", evaluation);
            sheet.put("evaluate", 0);
            return code0();
        });
        // The pictures of the work sheets and their chats, as they were sent.
        server.add("GET /file/worksheet/", (p, f) -> Content.of("image/jpeg", pictures.get("/file/worksheet/" + f.get("path"))));
    }

    private JSONObject create(JSONObject p, Map<String, String> f) {
        JSONObject user = server.user(p);
        JSONObject me = operator(p);
        JSONObject custom = custom(p.getLongValue("customId"));
        JSONObject customUser = byId("customUsers", "customUserId", p.getIntValue("customUserId"), "No such customer user");
        if (customUser.getLongValue("customId") != custom.getLongValue("customId")) {
            throw new RpcError(70010013, "The customer user belongs to another customer");
        }
        String desc = p.getString("desc") == null ? "" : p.getString("desc").trim();
        if (desc.isEmpty()) {
            throw new RpcError(70010014, "The description is empty");
        }
        JSONObject sheet = newSheet(custom, customUser, 1, user, desc);
        // Without another operation person named, the sheet waits for its creator.
        int to = p.getIntValue("operationPersonId") == 0 ? me.getIntValue("operationPersonId") : p.getIntValue("operationPersonId");
        sheet.put("operationPersonId", byId("operationPersons", "operationPersonId", to, "No such operation person").getIntValue("operationPersonId"));
        setTypeAndEvent(sheet, p, p.getIntValue("operationPersonId") == 0);
        addPictures(sheet, f);
        return sheetId(sheet);
    }

    private JSONObject customSend(JSONObject p, Map<String, String> f) {
        JSONObject user = server.user(p);
        JSONObject customUser = customUser(p);
        String desc = p.getString("desc") == null ? "" : p.getString("desc").trim();
        if (desc.isEmpty() && !f.containsKey("fileImage")) {
            throw new RpcError(70010014, "The description is empty");
        }
        JSONObject custom = custom(customUser.getLongValue("customId"));
        JSONObject sheet = newSheet(custom, customUser, 2, user, desc);
        // A customer's declaration waits for the customer's first operation person.
        sheet.put("operationPersonId", custom.getJSONArray("operationPersonIds").getIntValue(0));
        sheet.put("workSheetTypeId", 0);
        sheet.put("eventId", 0);
        addPictures(sheet, f);
        return sheetId(sheet);
    }

    private JSONObject newSheet(JSONObject custom, JSONObject customUser, int from, JSONObject creator, String desc) {
        int id = 0;
        for (Object o : sheets()) {
            id = Math.max(id, ((JSONObject) o).getIntValue("workSheetId"));
        }
        id++;
        JSONObject sheet = new JSONObject(true);
        sheet.put("workSheetId", id);
        sheet.put("workSheetNum", "OM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", id));
        sheet.put("customId", custom.getLongValue("customId"));
        sheet.put("customUserId", customUser.getIntValue("customUserId"));
        sheet.put("workSheetFromId", from);
        sheet.put("desc", desc);
        sheet.put("workSheetStatus", WAITING);
        sheet.put("createUserId", creator.getIntValue("userId"));
        sheet.put("createTime", now(0));
        sheet.put("specifiedProcessingTime", now(data.getIntValue("processingHours")));
        sheet.put("finishTime", "");
        sheet.put("categoryIds", new JSONArray());
        sheet.put("workSheetSummary", "");
        sheet.put("evaluate", 0);
        sheet.put("urlList", new JSONArray());
        sheet.put("chat", new JSONArray());
        sheet.put("customerReadId", 0);
        sheets().add(0, sheet);
        return sheet;
    }

    /** Sets the type and the event that the params name (0 keeps the sheet's own); required asks for both. */
    private void setTypeAndEvent(JSONObject sheet, JSONObject p, boolean required) {
        int type = p.getIntValue("workSheetTypeId");
        int event = p.getIntValue("eventId");
        if (type != 0) {
            sheet.put("workSheetTypeId", byId("workSheetTypes", "workSheetTypeId", type, "No such work sheet type").getIntValue("workSheetTypeId"));
        } else if (required && sheet.getIntValue("workSheetTypeId") == 0) {
            throw new RpcError(70010015, "Choose the work sheet type");
        }
        if (event != 0) {
            sheet.put("eventId", byId("events", "eventId", event, "No such event").getIntValue("eventId"));
        } else if (required && sheet.getIntValue("eventId") == 0) {
            throw new RpcError(70010016, "Choose the event type");
        }
    }

    /** A picture part of the upload becomes a picture of the sheet (the form keeps one part per name). */
    private void addPictures(JSONObject sheet, Map<String, String> f) {
        if (f.containsKey("fileImage")) {
            JSONArray urls = sheet.getJSONArray("urlList");
            JSONObject url = new JSONObject(true);
            url.put("type", 1);
            url.put("url", "/file/worksheet/" + sheet.getIntValue("workSheetId") + "_" + (urls.size() + 1) + ".jpg");
            pictures.put(url.getString("url"), StandInServer.upload(f, "fileImage"));
            urls.add(url);
        }
    }

    private long message(JSONObject sheet, JSONObject user, String info, String url) {
        JSONObject m = new JSONObject(true);
        m.put("messageId", nextMessageId++);
        m.put("senderId", user.getIntValue("userId"));
        m.put("senderName", user.getString("userName"));
        m.put("info", info);
        m.put("sendTime", now(0));
        m.put("url", url);
        sheet.getJSONArray("chat").add(m);
        return m.getLongValue("messageId");
    }

    private JSONObject detail(JSONObject s) {
        JSONObject creator = platformUser(s.getIntValue("createUserId"));
        JSONObject custom = custom(s.getLongValue("customId"));
        JSONObject r = new JSONObject(true);
        r.put("workSheetId", s.getLongValue("workSheetId"));
        r.put("workSheetNum", s.getString("workSheetNum"));
        r.put("customName", custom.getString("customName"));
        r.put("workSheetStatus", s.getIntValue("workSheetStatus"));
        r.put("workSheetFromId", s.getIntValue("workSheetFromId"));
        r.put("workSheetFrom", data.getJSONObject("sources").getString(s.getString("workSheetFromId")));
        r.put("createUserName", creator.getString("userName"));
        r.put("createUserNameTel", creator.getString("phone"));
        r.put("createTime", s.getString("createTime"));
        r.put("specifiedProcessingTime", s.getString("specifiedProcessingTime"));
        r.put("finishTime", s.getString("finishTime"));
        r.put("workSheetTypeId", s.getIntValue("workSheetTypeId"));
        r.put("workSheetType", typeName(s));
        r.put("eventId", s.getIntValue("eventId"));
        r.put("event", eventName(s));
        r.put("desc", s.getString("desc"));
        r.put("workSheetSummary", s.getString("workSheetSummary"));
        r.put("evaluate", s.getIntValue("evaluate"));
        r.put("list", persons(custom));
        JSONArray categories = new JSONArray();
        for (Object id : s.getJSONArray("categoryIds")) {
            JSONObject c = byId("categories", "categoryId", (Integer) id, "No such handling category");
            JSONObject item = new JSONObject(true);
            item.put("categoryId", c.getIntValue("categoryId"));
            item.put("category", c.getString("category"));
            categories.add(item);
        }
        r.put("categoryList", categories);
        r.put("urlList", s.getJSONArray("urlList"));
        return r;
    }

    private JSONObject listItem(JSONObject s) {
        JSONObject customUser = byId("customUsers", "customUserId", s.getIntValue("customUserId"), "No such customer user");
        JSONObject r = new JSONObject(true);
        r.put("workSheetId", s.getLongValue("workSheetId"));
        r.put("workSheetNum", s.getString("workSheetNum"));
        r.put("workSheetTypeId", s.getIntValue("workSheetTypeId"));
        r.put("workSheetType", typeName(s));
        r.put("workSheetFromId", s.getIntValue("workSheetFromId"));
        r.put("workSheetFrom", data.getJSONObject("sources").getString(s.getString("workSheetFromId")));
        r.put("customName", custom(s.getLongValue("customId")).getString("customName"));
        r.put("customUserName", customUser.getString("customUserName"));
        r.put("customUserTel", customUser.getString("customUserTel"));
        r.put("eventId", s.getIntValue("eventId"));
        r.put("event", eventName(s));
        r.put("workSheetStatus", s.getIntValue("workSheetStatus"));
        r.put("specifiedProcessingTime", s.getString("specifiedProcessingTime"));
        return r;
    }

    private String typeName(JSONObject s) {
        return s.getIntValue("workSheetTypeId") == 0 ? ""
                : byId("workSheetTypes", "workSheetTypeId", s.getIntValue("workSheetTypeId"), "No such work sheet type").getString("workSheetType");
    }

    private String eventName(JSONObject s) {
        return s.getIntValue("eventId") == 0 ? "" : byId("events", "eventId", s.getIntValue("eventId"), "No such event").getString("event");
    }

    private JSONArray persons(JSONObject custom) {
        JSONArray list = new JSONArray();
        for (Object id : custom.getJSONArray("operationPersonIds")) {
            list.add(person(byId("operationPersons", "operationPersonId", (Integer) id, "No such operation person")));
        }
        return list;
    }

    private static JSONObject person(JSONObject o) {
        JSONObject item = new JSONObject(true);
        item.put("operationPersonId", o.getIntValue("operationPersonId"));
        item.put("operationPerson", o.getString("operationPerson"));
        item.put("operationPersonTel", o.getString("operationPersonTel"));
        return item;
    }

    /** The operation person of the signed-in user, who must hold the operation management module. */
    private JSONObject operator(JSONObject p) {
        JSONObject user = server.user(p);
        if (user.getJSONArray("authority").contains("operationManagement")) {
            for (Object o : data.getJSONArray("operationPersons")) {
                if (((JSONObject) o).getIntValue("userId") == user.getIntValue("userId")) {
                    return (JSONObject) o;
                }
            }
        }
        throw new RpcError(70010001, "No permission for operation management");
    }

    /** The customer user that the signed-in user is. */
    private JSONObject customUser(JSONObject p) {
        JSONObject user = server.user(p);
        for (Object o : data.getJSONArray("customUsers")) {
            if (((JSONObject) o).getIntValue("userId") == user.getIntValue("userId")) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(70010002, "The account is not a customer user");
    }

    private boolean isCustomUser(JSONObject user, JSONObject sheet) {
        JSONObject customUser = byId("customUsers", "customUserId", sheet.getIntValue("customUserId"), "No such customer user");
        return customUser.getIntValue("userId") == user.getIntValue("userId");
    }

    /** The sheet that the params' workSheetId names; customerToo lets its customer user at it as well as operators. */
    private JSONObject sheetOf(JSONObject p, boolean customerToo) {
        JSONObject user = server.user(p);
        JSONObject sheet = byId("workSheets", "workSheetId", p.getIntValue("workSheetId"), "No such work sheet");
        if (!(customerToo && isCustomUser(user, sheet))) {
            operator(p);
        }
        return sheet;
    }

    private static void mine(JSONObject sheet, JSONObject me) {
        if (sheet.getIntValue("operationPersonId") != me.getIntValue("operationPersonId")) {
            throw new RpcError(70010003, "The work sheet belongs to another operation person");
        }
    }

    private JSONObject custom(long id) {
        for (Object o : data.getJSONArray("customs")) {
            if (((JSONObject) o).getLongValue("customId") == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(70010017, "No such customer");
    }

    private JSONObject platformUser(int userId) {
        for (Object o : server.data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(70010018, "No such user");
    }

    private JSONObject byId(String table, String key, int id, String missing) {
        for (Object o : data.getJSONArray(table)) {
            if (((JSONObject) o).getIntValue(key) == id) {
                return (JSONObject) o;
            }
        }
        throw new RpcError(70010019, missing);
    }

    private JSONArray sheets() {
        return data.getJSONArray("workSheets");
    }

    private static JSONObject list(JSONArray list) {
        JSONObject result = new JSONObject();
        result.put("list", list);
        return result;
    }

    private static JSONObject sheetId(JSONObject sheet) {
        JSONObject result = code0();
        result.put("workSheetId", sheet.getLongValue("workSheetId"));
        return result;
    }

    private static JSONObject code0() {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        return result;
    }

    private static String now(int hoursLater) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + hoursLater * 3600000L));
    }
}
