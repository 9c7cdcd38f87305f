/*
 * Receives one approval as a single record. It holds header strings (title, type and item names,
 * number, initiator, submit time), the index of the level the approval has reached, attachment
 * paths, and a list of title and content pairs for the filled-in form. Unlike
 * ApprovalContentTitleEntity, the form entries carry no ids, column names or rules, only two
 * strings each. This reply therefore lets the form be shown, but gives nothing to resubmit it
 * with.
 */
package wsr.kp.approval.entity.response;

import java.util.List;

/**
 * Reply to Approval_Get_NewApprovalDetail: header, attachments and filled-in form of an approval.
 */
public class NewApprovalDetailEntity {
    private int id;
    private String jsonrpc;
    /**
     * The whole detail sits under result.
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
        private String apprivalTitle;
        /**
         * Names only. The typeId and itemId the approval was created with do not come back in this
         * reply.
         */
        private String typeName;
        private String itemName;
        private String approvalNum;
        private String initiator;
        /**
         * The time as the server formats it, kept as text.
         */
        private String submitTime;
        /**
         * Index of the current approval level; 0 is the first.
         */
        private int processId;
        /**
         * Attachment paths relative to ApprovalUrlConfig.IP().
         */
        private List<String> fileImage;
        /**
         * One entry per filled-in field.
         */
        private List<ListEntity> list;

        public String getApprivalTitle() {
            return apprivalTitle;
        }

        public void setApprivalTitle(String apprivalTitle) {
            this.apprivalTitle = apprivalTitle;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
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

        /**
         * Worked example: 0 means the approval is at its first level, 2 means it is at its third.
         */
        public int getProcessId() {
            return processId;
        }

        public void setProcessId(int processId) {
            this.processId = processId;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it change this entity.
         */
        public List<String> getFileImage() {
            return fileImage;
        }

        public void setFileImage(List<String> fileImage) {
            this.fileImage = fileImage;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One filled-in form field.
         */
        public static class ListEntity {
            /**
             * Label of the field, paired with the value in content.
             */
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
