/*
 * Carries a response whose result is a list of detail rows, each made of eight String fields:
 * wxCode, bxCode, bxMan, a branch name, an implementation engineer, a brand name, a fault type and
 * a faultdev value. No row field is primitive, so any field left unset reads null rather than a
 * default value. No method validates or derives data; each getter returns what its setter last
 * stored.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class BxDetailByBrandFaultTypeEntity {

    private String jsonrpc;
    private int id;

    /**
     * Null until setResult is called; calling getResult().getList() before then throws
     * NullPointerException.
     */
    private ResultEntity result;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ResultEntity {
        /**
         * Returned as the same list object that was set, with no copy, so adding or removing rows
         * through getList changes this entity.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * Both codes are kept as Strings, so leading zeros or letters are stored exactly as
             * given.
             */
            private String wxCode;
            private String bxCode;
            private String bxMan;
            private String branchName;
            private String implementationEngineer;
            private String brandName;
            private String faulttype;
            private String faultdev;

            public String getWxCode() {
                return wxCode;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }

            public String getBxCode() {
                return bxCode;
            }

            public void setBxCode(String bxCode) {
                this.bxCode = bxCode;
            }

            public String getBxMan() {
                return bxMan;
            }

            public void setBxMan(String bxMan) {
                this.bxMan = bxMan;
            }

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getImplementationEngineer() {
                return implementationEngineer;
            }

            public void setImplementationEngineer(String implementationEngineer) {
                this.implementationEngineer = implementationEngineer;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getFaulttype() {
                return faulttype;
            }

            public void setFaulttype(String faulttype) {
                this.faulttype = faulttype;
            }

            public String getFaultdev() {
                return faultdev;
            }

            public void setFaultdev(String faultdev) {
                this.faultdev = faultdev;
            }
        }
    }
}
