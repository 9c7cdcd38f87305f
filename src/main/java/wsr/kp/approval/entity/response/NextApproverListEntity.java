/*
 * Receives the people who may take the next step of an approval, each as an approverId and a name
 * in result.list. The id type here differs from the one _SubmitReceiptEntity sends, which matters
 * when an entry's id is handed on.
 */
package wsr.kp.approval.entity.response;

import java.util.List;

/**
 * Reply to Approval_Get_NextApproverList.
 */
public class NextApproverListEntity {
    /**
     * The id of the request this reply answers.
     */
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
         * Empty when nobody comes next.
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
             * An int here, while _SubmitReceiptEntity.approverId is a long. Going from int to long
             * widens without loss, but going back needs a cast.
             */
            private int approverId;
            /**
             * Name of the approver, paired with approverId.
             */
            private String approver;

            public int getApproverId() {
                return approverId;
            }

            public void setApproverId(int approverId) {
                this.approverId = approverId;
            }

            public String getApprover() {
                return approver;
            }

            public void setApprover(String approver) {
                this.approver = approver;
            }
        }
    }
}
