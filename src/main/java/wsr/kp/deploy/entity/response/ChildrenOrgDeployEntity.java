/*
 * Mutable holder for deploy counts across child organizations, wrapped with an int id and a
 * jsonrpc string. The ResultEntity has three overall counters and a list of organization entries.
 * Each entry carries its own DeployInfoEntity with the same three counters. Accessors only assign
 * and return, so nothing here computes totals or links entries together.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class ChildrenOrgDeployEntity {

    private int id;

    private String jsonrpc;

    private ResultEntity result;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    /**
     * The three totals are stored independently of orgList. Nothing derives them from the entries'
     * DeployInfoEntity counts or checks them against those counts. For example, deployedCount 3
     * may sit beside two entries whose deployedCount values are 1 and 1, and this class keeps both
     * as given.
     */
    public static class ResultEntity {
        private int deployedCount;

        private int delayDeployedCount;

        private int noDeployedCount;

        /**
         * Stored and returned by reference. It is null until setOrgList runs.
         */
        private List<OrgListEntity> orgList;

        public void setDeployedCount(int deployedCount) {
            this.deployedCount = deployedCount;
        }

        public void setDelayDeployedCount(int delayDeployedCount) {
            this.delayDeployedCount = delayDeployedCount;
        }

        public void setNoDeployedCount(int noDeployedCount) {
            this.noDeployedCount = noDeployedCount;
        }

        public void setOrgList(List<OrgListEntity> orgList) {
            this.orgList = orgList;
        }

        public int getDeployedCount() {
            return deployedCount;
        }

        public int getDelayDeployedCount() {
            return delayDeployedCount;
        }

        public int getNoDeployedCount() {
            return noDeployedCount;
        }

        public List<OrgListEntity> getOrgList() {
            return orgList;
        }

        /**
         * One child organization. parentOrganizationId is a plain int beside organizationId, and
         * nothing here resolves it to another entry, so building a tree is left to the caller.
         */
        public static class OrgListEntity {
            /**
             * Held as an int with no check, so any value is kept. It reads 0 when unset.
             */
            private int hasSon;

            private int organizationId;

            private String organizationName;

            private int parentOrganizationId;

            /**
             * Null until setDeployInfo runs, so getDeployInfo().getDeployedCount() throws
             * NullPointerException on an entry that was never given one.
             */
            private DeployInfoEntity deployInfo;

            private int status;

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setParentOrganizationId(int parentOrganizationId) {
                this.parentOrganizationId = parentOrganizationId;
            }

            public void setDeployInfo(DeployInfoEntity deployInfo) {
                this.deployInfo = deployInfo;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getHasSon() {
                return hasSon;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public int getParentOrganizationId() {
                return parentOrganizationId;
            }

            public DeployInfoEntity getDeployInfo() {
                return deployInfo;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Has the same three counters as the outer ResultEntity but is a separate type. One
             * cannot be assigned to the other without copying each field.
             */
            public static class DeployInfoEntity {
                private int deployedCount;

                private int delayDeployedCount;

                /**
                 * Like the other two counters, it reads 0 until set, so an unset count and a real
                 * zero look the same.
                 */
                private int noDeployedCount;

                public void setDeployedCount(int deployedCount) {
                    this.deployedCount = deployedCount;
                }

                public void setDelayDeployedCount(int delayDeployedCount) {
                    this.delayDeployedCount = delayDeployedCount;
                }

                public void setNoDeployedCount(int noDeployedCount) {
                    this.noDeployedCount = noDeployedCount;
                }

                public int getDeployedCount() {
                    return deployedCount;
                }

                public int getDelayDeployedCount() {
                    return delayDeployedCount;
                }

                public int getNoDeployedCount() {
                    return noDeployedCount;
                }
            }
        }
    }
}
