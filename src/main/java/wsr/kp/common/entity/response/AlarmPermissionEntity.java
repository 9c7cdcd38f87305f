/*
 * Receives the reply to an alarm permission request: an id and jsonrpc tag plus a ResultEntity
 * with the account's user and organization details, a status code, refresh settings in
 * ConfigEntity and a list of alarm types. The three types only nest, so a reader walks
 * getResult(), then getConfig() or getAlarmTypeList(). Any nested object may be null if it was
 * never set.
 */
package wsr.kp.common.entity.response;

import java.util.List;

public class AlarmPermissionEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null until set; callers must check it before reading code or any user field.
     */
    private ResultEntity result;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        /**
         * Primitive ints here (code, organizationId, userId, userType, bindingStatus) read as 0
         * when absent, so 0 cannot signal "missing".
         */
        private int code;
        private int organizationId;
        private ConfigEntity config;
        private int userId;
        private String organizationName;
        private String userGuid;
        private String customType;
        /**
         * Kept as the raw string; no date parsing or format check happens in this class.
         */
        private String loginTime;
        private int userType;
        private int bindingStatus;
        private String avatarUrl;
        private String userName;
        /**
         * Declared as Object, so whatever value shape is stored is kept as is; callers must test
         * its runtime type before casting.
         */
        private Object message;
        /**
         * The element type is a wildcard, so elements read back as Object and each use needs a
         * cast or type check.
         */
        private List<?> alarmTypeList;

        public void setCode(int code) {
            this.code = code;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setConfig(ConfigEntity config) {
            this.config = config;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setBindingStatus(int bindingStatus) {
            this.bindingStatus = bindingStatus;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public void setAlarmTypeList(List<?> alarmTypeList) {
            this.alarmTypeList = alarmTypeList;
        }

        public int getCode() {
            return code;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public ConfigEntity getConfig() {
            return config;
        }

        public int getUserId() {
            return userId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getCustomType() {
            return customType;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public int getUserType() {
            return userType;
        }

        public int getBindingStatus() {
            return bindingStatus;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getUserName() {
            return userName;
        }

        public Object getMessage() {
            return message;
        }

        public List<?> getAlarmTypeList() {
            return alarmTypeList;
        }

        /**
         * Nested inside ResultEntity, so outside code names it
         * AlarmPermissionEntity.ResultEntity.ConfigEntity.
         */
        public static class ConfigEntity {

            /**
             * The interval is an int that defaults to 0; the code states no unit.
             */
            private int dynamicInfoRefreshInterval;
            /**
             * Refresh times and weekday values are stored as plain strings with no parsing or
             * range check.
             */
            private String refreshTime;
            private String restWeekDay;
            private String specialWeekDay;
            private String specialRefreshTime;

            public void setDynamicInfoRefreshInterval(int dynamicInfoRefreshInterval) {
                this.dynamicInfoRefreshInterval = dynamicInfoRefreshInterval;
            }

            public void setRefreshTime(String refreshTime) {
                this.refreshTime = refreshTime;
            }

            public void setRestWeekDay(String restWeekDay) {
                this.restWeekDay = restWeekDay;
            }

            public void setSpecialWeekDay(String specialWeekDay) {
                this.specialWeekDay = specialWeekDay;
            }

            public void setSpecialRefreshTime(String specialRefreshTime) {
                this.specialRefreshTime = specialRefreshTime;
            }

            public int getDynamicInfoRefreshInterval() {
                return dynamicInfoRefreshInterval;
            }

            public String getRefreshTime() {
                return refreshTime;
            }

            public String getRestWeekDay() {
                return restWeekDay;
            }

            public String getSpecialWeekDay() {
                return specialWeekDay;
            }

            public String getSpecialRefreshTime() {
                return specialRefreshTime;
            }
        }
    }
}
