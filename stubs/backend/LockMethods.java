/*
 * Part of the stand-in back end (see StandInServer): the door locks of the app's lock module, by
 * organisation, on lock.json's zones and data.json's organisation tree (ManagerMethods' helpers).
 * A user sees his own organisation and those under it.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

public class LockMethods {
    private final StandInServer server;
    private final JSONObject data;

    public LockMethods(StandInServer server) throws IOException {
        this.server = server;
        data = server.load("lock.json");
        server.add("LockDoor_Get_OrgDoorLockInfo", (p, f) -> {
            int org = ManagerMethods.scope(server, p);
            JSONObject result = counts(org);
            JSONArray orgList = new JSONArray();
            for (JSONObject child : ManagerMethods.children(server, org)) {
                int id = child.getIntValue("organizationId");
                JSONObject row = counts(id);
                row.put("organizationId", id);
                row.put("organizationName", child.getString("organizationName"));
                row.put("hasSon", ManagerMethods.hasSon(server, id));
                orgList.add(row);
            }
            result.put("orgList", orgList);
            return result;
        });
        server.add("LockDoor_Get_ZoneDoorLockInfo", (p, f) -> {
            int org = ManagerMethods.scope(server, p);
            JSONArray zoneList = new JSONArray();
            for (Object o : data.getJSONArray("zones")) {
                JSONObject zone = (JSONObject) o;
                if (zone.getIntValue("organizationId") == org) {
                    JSONObject row = new JSONObject();
                    row.put("zoneName", zone.getString("zoneName"));
                    row.put("locked", zone.getIntValue("locked"));
                    row.put("lockedRecordList", zone.getJSONArray("lockedRecordList"));
                    zoneList.add(row);
                }
            }
            JSONObject result = new JSONObject();
            result.put("zoneList", zoneList);
            return result;
        });
        server.add("LockDoor_Get_QueryOrgList", (p, f) -> {
            String query = p.getString("queryCondition") == null ? "" : p.getString("queryCondition").toLowerCase();
            JSONArray orgList = new JSONArray();
            for (int id : ManagerMethods.subtree(server, ManagerMethods.organizationOf(server, p))) {
                JSONObject org = ManagerMethods.organization(server, id);
                if (org.getString("organizationName").toLowerCase().contains(query)) {
                    JSONObject row = new JSONObject();
                    row.put("organizationId", id);
                    row.put("organizationName", org.getString("organizationName"));
                    row.put("hasSon", ManagerMethods.hasSon(server, id));
                    orgList.add(row);
                }
            }
            JSONObject result = new JSONObject();
            result.put("orgList", orgList);
            return result;
        });
    }

    /** Locked and unlocked zones of an organisation and those under it. */
    private JSONObject counts(int org) {
        List<Integer> orgs = ManagerMethods.subtree(server, org);
        int locked = 0;
        int unlocked = 0;
        for (Object o : data.getJSONArray("zones")) {
            JSONObject zone = (JSONObject) o;
            if (orgs.contains(zone.getIntValue("organizationId"))) {
                if (zone.getIntValue("locked") == 1) {
                    locked++;
                } else {
                    unlocked++;
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("lockedCount", locked);
        result.put("unlockCount", unlocked);
        return result;
    }
}
