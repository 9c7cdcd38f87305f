/*
 * Mutable holder for a branch's deploy history, wrapping an int id, a jsonrpc string and a nested
 * ResultEntity. The ResultEntity carries branch-level time strings and a dayStatus, plus a list of
 * per-device log entries. Each log entry in turn holds a list of operation records made of a time
 * string and an int. Accessors only store and return values, so a reader walks getResult, then
 * getDeployLogList, then getOperateList, and must check for null at each level.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class BranchHistoryDeployEntity {

    private int id;

    private String jsonrpc;

    private ResultEntity result;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;

    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return this.jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Static nested, so it is built separately and attached through setResult. Fields left unset
     * read as null or 0.
     */
    public static class ResultEntity {
        private String generalDeployTime;

        private String generalDisarmedTime;

        private String branchName;

        private int dayStatus;

        /**
         * Stored and returned by reference, with no copy made. An empty list and a null list are
         * both possible and are not the same state.
         */
        private List<DeployLogListEntity> deployLogList;

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setDayStatus(int dayStatus) {
            this.dayStatus = dayStatus;
        }

        public void setGeneralDeployTime(String generalDeployTime) {
            this.generalDeployTime = generalDeployTime;
        }

        public void setGeneralDisarmedTime(String generalDisarmedTime) {
            this.generalDisarmedTime = generalDisarmedTime;
        }

        public void setDeployLogList(List<DeployLogListEntity> deployLogList) {
            this.deployLogList = deployLogList;
        }

        public String getBranchName() {
            return this.branchName;
        }

        public int getDayStatus() {
            return this.dayStatus;
        }

        public String getGeneralDeployTime() {
            return this.generalDeployTime;
        }

        public String getGeneralDisarmedTime() {
            return this.generalDisarmedTime;
        }

        public List<DeployLogListEntity> getDeployLogList() {
            return this.deployLogList;
        }

        /**
         * One device's log. Unlike DeviceListEntity in BranchDeployInfoEntity, it has no status or
         * deployDisarmedTime field and carries operateList instead.
         */
        public static class DeployLogListEntity {
            private String hostName;

            /**
             * Null until setOperateList runs. The entries keep whatever order the list had when it
             * was set.
             */
            private List<OperateListEntity> operateList;

            private String zonePos;

            private String hostNumber;

            private int mainDevice;

            private String hostPos;

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public void setHostNumber(String hostNumber) {
                this.hostNumber = hostNumber;
            }

            public void setMainDevice(int mainDevice) {
                this.mainDevice = mainDevice;
            }

            public void setZonePos(String zonePos) {
                this.zonePos = zonePos;
            }

            public void setHostPos(String hostPos) {
                this.hostPos = hostPos;
            }

            public void setOperateList(List<OperateListEntity> operateList) {
                this.operateList = operateList;
            }

            public String getHostName() {
                return this.hostName;
            }

            public String getHostNumber() {
                return this.hostNumber;
            }

            public int getMainDevice() {
                return this.mainDevice;
            }

            public String getZonePos() {
                return this.zonePos;
            }

            public String getHostPos() {
                return this.hostPos;
            }

            public List<OperateListEntity> getOperateList() {
                return this.operateList;
            }

            /**
             * One operation record that pairs a time String with an int. Nothing sorts records by
             * operateTime, and sorting them as times would require parsing the strings.
             */
            public static class OperateListEntity {
                private String operateTime;

                /**
                 * An int that is not range-checked, so any value is held. If it is never set,
                 * getOperateDeploy returns 0.
                 */
                private int operateDeploy;

                public void setOperateDeploy(int operateDeploy) {
                    this.operateDeploy = operateDeploy;
                }

                public void setOperateTime(String operateTime) {
                    this.operateTime = operateTime;
                }

                public int getOperateDeploy() {
                    return this.operateDeploy;
                }

                public String getOperateTime() {
                    return this.operateTime;
                }
            }
        }
    }
}
