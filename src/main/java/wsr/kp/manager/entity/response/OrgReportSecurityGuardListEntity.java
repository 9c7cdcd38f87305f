/*
 * Models the JSON-RPC reply with the work reports of one organization's guards. A ResultBean wraps
 * a list of ListBean entries, each holding a long reportId, the guard's name and a report date. An
 * entry's reportId has the type that _TaskItemListByReportIdEntity takes to ask for that report's
 * task items.
 */
package wsr.kp.manager.entity.response;

import java.util.List;

/**
 * Reply to Security_Get_OrgReportSecurityGuardList: the guards' work reports.
 */
public class OrgReportSecurityGuardListEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Long, as is the reportId request parameter, so copying it needs no cast.
             */
            private long reportId;
            private String securityGuardName;
            /**
             * Kept as a string with no parsing here, so its format is whatever was set.
             */
            private String reportDate;

            public long getReportId() {
                return reportId;
            }

            public void setReportId(long reportId) {
                this.reportId = reportId;
            }

            public String getSecurityGuardName() {
                return securityGuardName;
            }

            public void setSecurityGuardName(String securityGuardName) {
                this.securityGuardName = securityGuardName;
            }

            public String getReportDate() {
                return reportDate;
            }

            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }
        }
    }
}
