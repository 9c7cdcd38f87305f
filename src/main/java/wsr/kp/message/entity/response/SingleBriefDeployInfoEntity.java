/*
 * Reply holder whose result has two int counts and a list of branches, each a numeric id with a
 * name. The counts and the list are independent fields, so neither count is computed from the list
 * length here.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class SingleBriefDeployInfoEntity {

    private ResultEntity result;
    private String jsonrpc;
    private int id;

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

    public static class ResultEntity {

        /**
         * Set straight from the reply. It is not tied to unDeployBranchList.size(), so the two can
         * differ.
         */
        private int undeployCount;
        /**
         * A second count, also set independently. Nothing here requires it to be at most
         * undeployCount.
         */
        private int unusualUndeployCount;
        /**
         * Null if absent; it is stored as given without copying.
         */
        private List<UnDeployBranchListEntity> unDeployBranchList;

        public void setUndeployCount(int undeployCount) {
            this.undeployCount = undeployCount;
        }

        public void setUnusualUndeployCount(int unusualUndeployCount) {
            this.unusualUndeployCount = unusualUndeployCount;
        }

        public void setUnDeployBranchList(List<UnDeployBranchListEntity> unDeployBranchList) {
            this.unDeployBranchList = unDeployBranchList;
        }

        public int getUndeployCount() {
            return undeployCount;
        }

        public int getUnusualUndeployCount() {
            return unusualUndeployCount;
        }

        public List<UnDeployBranchListEntity> getUnDeployBranchList() {
            return unDeployBranchList;
        }

        public static class UnDeployBranchListEntity {

            /**
             * An int id, unlike the long ids used for briefs and messages elsewhere in these
             * entities.
             */
            private int branchId;
            /**
             * Display name as received.
             */
            private String branchName;

            public void setBranchId(int branchId) {
                this.branchId = branchId;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public int getBranchId() {
                return branchId;
            }

            public String getBranchName() {
                return branchName;
            }
        }
    }
}
