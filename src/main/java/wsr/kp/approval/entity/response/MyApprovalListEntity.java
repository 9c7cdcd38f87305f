/*
 * Receives a page of approvals for the user as ListBean rows. Each row gives the approval's id,
 * title, number, initiator and submit time. Every field except approvalId is text. Rows have no
 * status and no current approver; MyStartedListEntity's rows add both. approvalId is the value the
 * history, withdrawal and reject requests take.
 */
package wsr.kp.approval.entity.response;

import java.util.List;

/**
 * Reply to Approval_Get_MyApprovalList: one page of the approvals the user handles.
 */
public class MyApprovalListEntity {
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
         * One row per approval on the page.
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
             * A long, like the approvalId of the request classes, so a row's id passes to them
             * without a cast.
             */
            private long approvalId;
            private String apprivalTitle;
            /**
             * Kept as text. The request classes name an approval by approvalId, never by this
             * number.
             */
            private String approvalNum;
            private String initiator;
            /**
             * Time as the server formats it; nothing here parses it into a date.
             */
            private String submitTime;

            public long getApprovalId() {
                return approvalId;
            }

            public void setApprovalId(long approvalId) {
                this.approvalId = approvalId;
            }

            public String getApprivalTitle() {
                return apprivalTitle;
            }

            public void setApprivalTitle(String apprivalTitle) {
                this.apprivalTitle = apprivalTitle;
            }

            public String getApprovalNum() {
                return approvalNum;
            }

            public void setApprovalNum(String approvalNum) {
                this.approvalNum = approvalNum;
            }

            public String getInitiator() {
                return initiator;
            }

            public void setInitiator(String initiator) {
                this.initiator = initiator;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }
        }
    }
}
