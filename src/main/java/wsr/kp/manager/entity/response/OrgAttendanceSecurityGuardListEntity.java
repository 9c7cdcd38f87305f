/*
 * Models the JSON-RPC reply listing the guards of one organization. A ResultBean wraps a list of
 * ListBean entries, each with a guard name, a phone number and an onPosition flag. The reply has
 * no counts, so present and absent totals come from counting entries by onPosition. For example,
 * three entries flagged 1 and two flagged 0 give 3 present and 2 absent.
 */
package wsr.kp.manager.entity.response;

import java.util.List;

/**
 * Reply to Security_Get_OrgAttendanceSecurityGuardList: every guard of the organization.
 */
public class OrgAttendanceSecurityGuardListEntity {
    private int id;
    private String jsonrpc;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until set. Nothing sorts or filters it, so entries keep the order they were set in.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Plain text with no checks. Together with the phone number, it is the only data
             * identifying the guard.
             */
            private String securityGuardName;
            /**
             * The guard's phone number.
             */
            private String securityGuardIdTel;
            /**
             * 1 on duty, 0 absent (AttendanceManagementConfig).
             */
            private int onPosition;

            public String getSecurityGuardName() {
                return securityGuardName;
            }

            public void setSecurityGuardName(String securityGuardName) {
                this.securityGuardName = securityGuardName;
            }

            public String getSecurityGuardIdTel() {
                return securityGuardIdTel;
            }

            public void setSecurityGuardIdTel(String securityGuardIdTel) {
                this.securityGuardIdTel = securityGuardIdTel;
            }

            public int getOnPosition() {
                return onPosition;
            }

            public void setOnPosition(int onPosition) {
                this.onPosition = onPosition;
            }
        }
    }
}
