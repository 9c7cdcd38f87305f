/*
 * Holds a JSON-RPC style reply that describes one user: identity, organization, deploy settings
 * and two lists of alarm code and type pairs. The nesting runs from the envelope to ResultEntity
 * and then to the two list element classes. Every accessor is a plain store or read with no
 * checks, so unset ints read 0 and unset lists read null. Lists are shared by reference with
 * whoever set them.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmPermissionEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null until set, so every path into the user fields goes through a null check on this first.
     */
    private ResultEntity result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int userId;
        private String userName;
        /**
         * userType, deployType and actionDelayDeploy are bare int codes that nothing here
         * interprets or limits to a range. A missing key leaves each at 0.
         */
        private int userType;
        /**
         * customType is text even though userType beside it is an int, so the two can't be
         * compared directly.
         */
        private String customType;
        private int organizationId;
        private String organizationName;
        private int deployType;
        private int actionDelayDeploy;
        /**
         * The two lists have element types with the same shape. Either list may be null or empty,
         * independently of the other.
         */
        private List<AlarmTypeListEntity> alarmTypeList;
        private List<AlarmHsTypeListEntity> alarmHsTypeList;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getCustomType() {
            return customType;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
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

        public int getDeployType() {
            return deployType;
        }

        public void setDeployType(int deployType) {
            this.deployType = deployType;
        }

        public int getActionDelayDeploy() {
            return actionDelayDeploy;
        }

        public void setActionDelayDeploy(int actionDelayDeploy) {
            this.actionDelayDeploy = actionDelayDeploy;
        }

        public List<AlarmTypeListEntity> getAlarmTypeList() {
            return alarmTypeList;
        }

        public void setAlarmTypeList(List<AlarmTypeListEntity> alarmTypeList) {
            this.alarmTypeList = alarmTypeList;
        }

        public List<AlarmHsTypeListEntity> getAlarmHsTypeList() {
            return alarmHsTypeList;
        }

        public void setAlarmHsTypeList(List<AlarmHsTypeListEntity> alarmHsTypeList) {
            this.alarmHsTypeList = alarmHsTypeList;
        }

        /**
         * One code and type pair, both kept as strings, so a numeric-looking code keeps any
         * leading zeros.
         */
        public static class AlarmTypeListEntity {

            private String alarmCode;
            private String alarmType;

            public String getAlarmCode() {
                return alarmCode;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }
        }

        /**
         * Same two fields as AlarmTypeListEntity, but a separate class, so the compiler keeps
         * elements of the two lists apart.
         */
        public static class AlarmHsTypeListEntity {

            private String alarmCode;
            private String alarmType;

            public String getAlarmCode() {
                return alarmCode;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }
        }
    }
}
