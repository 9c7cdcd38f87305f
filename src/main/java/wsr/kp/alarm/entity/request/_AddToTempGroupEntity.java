/*
 * Request body shaped like a JSON-RPC call. The outer class carries the jsonrpc version string,
 * the method name and a numeric id, and the nested ParamsEntity carries the call's arguments: a
 * user GUID, a group id and a list of integer ids. Callers fill both levels with setters and
 * attach the params object through setParams before the request is used.
 */
package wsr.kp.alarm.entity.request;

import java.util.List;

public class _AddToTempGroupEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * id is a primitive int, so it reads 0 when setId is never called.
     */
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public int getId() {
        return id;
    }

    public static class ParamsEntity {

        private String userGuid;
        private int groupId;
        /**
         * customList stays null until set. The setter stores the caller's list reference itself,
         * so later changes to that list show through here.
         */
        private List<Integer> customList;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setCustomList(List<Integer> customList) {
            this.customList = customList;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getGroupId() {
            return groupId;
        }

        public List<Integer> getCustomList() {
            return customList;
        }
    }
}
