/*
 * Part of the stand-in back end (see StandInServer): the platform server's methods, working on
 * the users, organisations and module hosts of data.json. What a call changes (passwords, user
 * info, language, bindings, feedback) is what later calls read.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import backend.StandInServer.Content;
import backend.StandInServer.RpcError;

public class PlatformMethods {
    /** The last SMS code sent to each phone: the stand-in's outbox. */
    public static final Map<String, String> SMS_OUTBOX = new HashMap<>();
    private final Map<String, String> resetKeys = new HashMap<>();
    /** The avatars that users uploaded, by user id. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final JSONObject data;
    private final StandInServer server;
    private final Random random = new Random();

    /** The data of the back end started last: what the tests read back. */
    private static JSONObject current;

    PlatformMethods(StandInServer server) {
        this.server = server;
        data = server.data;
        current = data;
        SMS_OUTBOX.clear();
        server.add("App_Action_Login", (p, f) -> login(p));
        server.add("App_Action_Logout", (p, f) -> {
            user(p).remove("session");
            return code0();
        });
        server.add("App_Action_PasswordModify", (p, f) -> {
            JSONObject user = user(p);
            if (!user.getString("password").equals(p.getString("oldPassword"))) {
                throw new RpcError(10003, "The old password is wrong");
            }
            user.put("password", p.getString("newPassword"));
            return code0();
        });
        server.add("App_Action_AccountValidity", (p, f) -> {
            byPhoneOrAccount(p.getString("account"));
            return code0();
        });
        server.add("App_Action_SendSmsToPhone", (p, f) -> {
            String phone = p.getString("phone");
            byPhoneOrAccount(phone);
            String code = String.format("%04d", random.nextInt(10000));
            String key = UUID.randomUUID().toString();
            SMS_OUTBOX.put(phone, code);
            resetKeys.put(key, phone);
            System.out.println("stand-in SMS to " + phone + ": " + code);
            JSONObject result = new JSONObject();
            result.put("verificationCode", md5(code));
            result.put("encryptionKey", key);
            return result;
        });
        server.add("App_Action_PasswordReset", (p, f) -> {
            String phone = p.getString("account");
            if (!phone.equals(resetKeys.remove(p.getString("encryptionKey")))) {
                throw new RpcError(10004, "The verification has expired");
            }
            byPhoneOrAccount(phone).put("password", p.getString("newPassword"));
            return code0();
        });
        server.add("App_Action_Account_Binding", (p, f) -> {
            user(p).put("serialNumber", p.getString("serialNumber"));
            return code0();
        });
        server.add("App_Action_Account_Unbind", (p, f) -> {
            user(p).remove("serialNumber");
            return code0();
        });
        server.add("App_Get_PersonalInfoById", (p, f) -> {
            // The signed-in user asks for the user whom userId names.
            JSONObject user = user(p);
            for (Object o : data.getJSONArray("users")) {
                if (((JSONObject) o).getIntValue("userId") == p.getIntValue("userId")) {
                    user = (JSONObject) o;
                }
            }
            JSONObject result = new JSONObject();
            result.put("userName", user.getString("userName"));
            result.put("organizationName", server.organization(user.getIntValue("organizationId")).getString("organizationName"));
            result.put("email", user.getString("email"));
            result.put("intro", user.getString("intro"));
            return result;
        });
        server.add("App_Action_SubmitPersonalInfo", (p, f) -> {
            JSONObject user = user(p);
            user.put("email", p.getString("email"));
            user.put("intro", p.getString("intro"));
            if (f.containsKey("fileImage")) {
                avatars.put(user.getString("userId"), StandInServer.upload(f, "fileImage"));
            }
            return code0();
        });
        server.add("App_Action_ChangeLanguage", (p, f) -> {
            user(p).put("language", p.getString("language"));
            return 0;
        });
        server.add("App_Action_Suggest", (p, f) -> feedback(p, p.getString("content")));
        server.add("App_Action_Msg_Feedback", (p, f) -> feedback(p, p.getString("content")));
        server.add("Koala_Get_QuestionResponseList", (p, f) -> {
            JSONArray mine = new JSONArray();
            for (Object o : data.getJSONArray("feedback")) {
                if (((JSONObject) o).getString("userGuid").equals(p.getString("userGuid"))) {
                    mine.add(o);
                }
            }
            JSONObject result = new JSONObject();
            result.put("responseList", StandInServer.page(mine, p));
            return result;
        });
        server.add("App_Action_Send_ClientId", (p, f) -> {
            user(p).put("clientId", p.getString("clientId"));
            return code0();
        });
        server.add("App_Get_PlatformBranchList", (p, f) -> {
            JSONObject result = new JSONObject();
            result.put("list", data.getJSONArray("organizations"));
            return result;
        });
        // The address that a web page's login barcode holds: the phone that scans it calls it first.
        server.add("GET /platform/barcodeLogin", (p, f) -> {
            user(new JSONObject(new HashMap<String, Object>(f)));
            barcode(f.get("barcode"));
            return code0();
        });
        server.add("App_Action_ConfirmBarcode", (p, f) -> {
            user(p);
            JSONObject result = code0();
            String expiry = data.getJSONObject("barcodeExpiry").getString(barcode(p.getString("barcode")));
            if (expiry != null && LocalDate.parse(expiry).isBefore(LocalDate.now())) {
                result.put("code", 60000002);
            }
            return result;
        });
        server.add("getTokenBySystem", (p, f) -> {
            JSONObject result = code0();
            result.put("token", UUID.randomUUID().toString());
            return result;
        });
        server.add("GET /koala/tycloud/appversion", (p, f) -> data.getJSONObject("appVersion"));
        // The package that the version's download address names.
        server.add("GET " + URI.create(data.getJSONObject("appVersion").getString("downloadUrl")).getPath(),
                (p, f) -> Content.placeholder(data.getJSONObject("appVersion").getString("name")));
        server.add("GET /rule.jsp", (p, f) -> Content.html("Service agreement", "This agreement is between " + data.getString("corporationName")
                + " and each user of " + data.getJSONObject("appVersion").getString("name") + " " + data.getJSONObject("appVersion").getString("versionName") + "."));
        // The avatar of a user: /file/headImg/<userId>.
        server.add("GET /file/headImg/", (p, f) -> avatars.containsKey(f.get("path")) ? new Content(200, "image/jpeg", avatars.get(f.get("path")))
                : StandInServer.item(data.getJSONArray("users"), "userId", f) != null ? Content.placeholder("avatar.png") : Content.NOT_FOUND);
    }

    /** The user with this account as the back end now holds it. */
    public static JSONObject account(String account) {
        for (Object o : current.getJSONArray("users")) {
            if (((JSONObject) o).getString("account").equals(account)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject login(JSONObject p) {
        JSONObject user = null;
        for (Object o : data.getJSONArray("users")) {
            if (((JSONObject) o).getString("account").equals(p.getString("userName"))) {
                user = (JSONObject) o;
            }
        }
        if (user == null) {
            throw new RpcError(10001, "The account does not exist");
        }
        if (!user.getString("password").equals(p.getString("password"))) {
            throw new RpcError(10002, "The password is wrong");
        }
        user.put("session", true);
        JSONObject organization = server.organization(user.getIntValue("organizationId"));
        JSONObject result = code0();
        for (String key : new String[]{"userId", "userGuid", "userName", "userType", "organizationId",
                "hasSonInspect", "monitorAuthority", "platformType", "watermark"}) {
            result.put(key, user.get(key));
        }
        result.put("organizationName", organization.getString("organizationName"));
        result.put("corporationName", data.getString("corporationName"));
        JSONArray authority = new JSONArray();
        JSONObject hosts = data.getJSONObject("moduleHosts");
        for (Object model : user.getJSONArray("authority")) {
            JSONObject a = new JSONObject();
            a.put("id", authority.size() + 1);
            a.put("model", model);
            a.put("ip", hosts.getString((String) model));
            authority.add(a);
        }
        result.put("authority", authority);
        return result;
    }

    private JSONObject feedback(JSONObject p, String content) {
        JSONObject item = new JSONObject();
        item.put("userGuid", user(p).getString("userGuid"));
        item.put("type", 0);
        item.put("title", content);
        item.put("desc", content);
        item.put("askTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        item.put("url", new JSONArray());
        item.put("answerList", new JSONArray());
        data.getJSONArray("feedback").add(0, item);
        return code0();
    }

    /** The signed-in user that the params' userGuid names. */
    private JSONObject user(JSONObject p) {
        return server.user(p);
    }

    /** A barcode that the data holds; an unknown one is an error. */
    private String barcode(String barcode) {
        if (!data.getJSONArray("barcodes").contains(barcode)) {
            throw new RpcError(60000002, "No such barcode");
        }
        return barcode;
    }

    private JSONObject byPhoneOrAccount(String key) {
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString("phone").equals(key) || user.getString("account").equals(key)) {
                return user;
            }
        }
        throw new RpcError(10001, "The account does not exist");
    }


    private static JSONObject code0() {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        return result;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
