/*
 * Receives the history of one approval: who started it and when, then result.list with one
 * ListBean per step. Each step gives the approver, their job title, a status code, a remark, a
 * time and attachment paths. Steps still at status 0 are waiting, so one list can mix finished and
 * pending steps. Every id here is a long.
 */
package wsr.kp.approval.entity.response;

import java.util.List;

/**
 * Reply to Approval_Get_SingleApprovalHistory: the initiator and the approval steps.
 */
public class SingleApprovalHistoryEntity {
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
        private String initiator;
        /**
         * A long, the same type as each step's approverId, so the two compare directly.
         */
        private long initiatorId;
        /**
         * When the initiator submitted the approval.
         */
        private String submitTime;
        /**
         * One entry per approval step.
         */
        private List<ListBean> list;

        public String getInitiator() {
            return initiator;
        }

        public void setInitiator(String initiator) {
            this.initiator = initiator;
        }

        public long getInitiatorId() {
            return initiatorId;
        }

        public void setInitiatorId(long initiatorId) {
            this.initiatorId = initiatorId;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One approval step.
         */
        public static class ListBean {
            /**
             * A long here, while NextApproverListEntity hands out approver ids as int values.
             */
            private long approverId;
            private String approver;
            /**
             * The approver's job title.
             */
            private String position;
            /**
             * statusId as ConstantsConfig.STATUS*: 0 waiting, 1 agreed, 2 rejected, 3 sent back.
             */
            private int status;
            /**
             * Plain text, stored as given; nothing here limits or requires it.
             */
            private String remark;
            /**
             * Time of this step, separate from the result's own submitTime, which records the
             * initiator's submission. Like that one, it is kept as the server's text.
             */
            private String submitTime;
            /**
             * Attachment paths relative to ApprovalUrlConfig.IP().
             */
            private List<String> imageList;

            public long getApproverId() {
                return approverId;
            }

            public void setApproverId(long approverId) {
                this.approverId = approverId;
            }

            public String getApprover() {
                return approver;
            }

            public void setApprover(String approver) {
                this.approver = approver;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            /**
             * Worked example: a step that rejected returns 2, and one still waiting returns 0. A
             * status that was never set also reads 0, so a missing status looks the same as a
             * waiting step.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            /**
             * Returns the held list itself, not a copy, so changes made through it change this
             * step.
             */
            public List<String> getImageList() {
                return imageList;
            }

            public void setImageList(List<String> imageList) {
                this.imageList = imageList;
            }
        }
    }
}
