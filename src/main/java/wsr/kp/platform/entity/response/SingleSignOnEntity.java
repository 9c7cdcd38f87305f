/*
 * Bean tree for a login response: an envelope with jsonrpc and id, a ResultBean of user,
 * organization and flag fields, and a list of AuthorityBean entries, each pairing an id with model
 * and ip strings. It has no logic; a parser builds it and callers read from result down to
 * authority. Every int field reads 0 and every reference null when absent, so an omitted value
 * looks the same as an explicit 0.
 */
package wsr.kp.platform.entity.response;

import java.util.List;

/**
 * Answer of App_Action_Login, cached in Hawk under "single_sign_on_permission"; the authority list names each module and the host serving it.
 */
public class SingleSignOnEntity {

    private String jsonrpc;
    private int id;
    /**
     * The type is named ResultBean rather than the ResultEntity used by the other response
     * classes, so code written against those nested types does not compile against this one.
     */
    private ResultBean result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * code is the only status field; nothing in this class maps it to success or failure.
         */
        private int code;
        /**
         * userId is an int while userGuid is a String; the two are stored independently and never
         * checked against each other.
         */
        private int userId;
        private String userGuid;
        private String userName;
        /**
         * userType and organizationId are bare ints without named values or ranges here.
         */
        private int userType;
        private int organizationId;
        private String organizationName;
        private String corporationName;
        /**
         * hasSonInspect, monitorAuthority, platformType and watermark are plain ints; this class
         * gives them no meaning, range or default other than 0.
         */
        private int hasSonInspect;
        private int monitorAuthority;
        private int platformType;
        private int watermark;
        /**
         * authority is null when not filled and may hold any number of entries; a caller looking
         * for one model has to scan the list, since there is no index.
         */
        private List<AuthorityBean> authority;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public int getHasSonInspect() {
            return hasSonInspect;
        }

        public void setHasSonInspect(int hasSonInspect) {
            this.hasSonInspect = hasSonInspect;
        }

        public int getMonitorAuthority() {
            return monitorAuthority;
        }

        public void setMonitorAuthority(int monitorAuthority) {
            this.monitorAuthority = monitorAuthority;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public int getWatermark() {
            return watermark;
        }

        public void setWatermark(int watermark) {
            this.watermark = watermark;
        }

        public List<AuthorityBean> getAuthority() {
            return authority;
        }

        public void setAuthority(List<AuthorityBean> authority) {
            this.authority = authority;
        }

        /**
         * ip is a plain string that is never parsed or checked as an address, and id is the
         * entry's own number, separate from the envelope id.
         */
        public static class AuthorityBean {

            private int id;
            private String model;
            private String ip;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }
        }
    }
}
