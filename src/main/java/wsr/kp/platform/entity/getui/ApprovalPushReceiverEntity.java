/*
 * Mirrors an approval push message in three nested levels of plain fields. The outer level holds
 * request_id, product_type and response_params. The middle level holds user_id, msg_type and
 * msg_content. The inner level holds the approval event. Field names are spelled exactly as the
 * keys in the sample comments, so renaming a field breaks that match. Nothing here validates or
 * converts data: unset ints read as 0, and unset strings and nested objects read as null.
 */
package wsr.kp.platform.entity.getui;

public class ApprovalPushReceiverEntity {

    /**
     * request_id :
     * product_type : 0
     * response_params : {"user_id":0,"msg_type":0,"msg_content":{"event_time":"","approval_id":0,"approval_title":"","approval_desc":""}}
     */

    private String request_id;
    /**
     * product_type and the inner msg_type are plain ints with no range check here.
     */
    private int product_type;
    /**
     * Null until set, so code that reaches the approval details must null-check this object and
     * then its msg_content.
     */
    private ResponseParamsEntity response_params;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public ResponseParamsEntity getResponse_params() {
        return response_params;
    }

    public void setResponse_params(ResponseParamsEntity response_params) {
        this.response_params = response_params;
    }

    /**
     * Static nested class, so it can be created without an instance of the outer class.
     */
    public static class ResponseParamsEntity {
        /**
         * user_id : 0
         * msg_type : 0
         * msg_content : {"event_time":"","approval_id":0,"approval_title":"","approval_desc":""}
         */

        private int user_id;
        private int msg_type;
        /**
         * Holds the approval event; null until set.
         */
        private MsgContentEntity msg_content;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public MsgContentEntity getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(MsgContentEntity msg_content) {
            this.msg_content = msg_content;
        }

        /**
         * Keeps event_time as an unparsed string, alongside an int approval_id and string title
         * and description; no format is checked.
         */
        public static class MsgContentEntity {
            /**
             * event_time :
             * approval_id : 0
             * approval_title :
             * approval_desc :
             */

            private String event_time;
            private int approval_id;
            private String approval_title;
            private String approval_desc;

            public String getEvent_time() {
                return event_time;
            }

            public void setEvent_time(String event_time) {
                this.event_time = event_time;
            }

            public int getApproval_id() {
                return approval_id;
            }

            public void setApproval_id(int approval_id) {
                this.approval_id = approval_id;
            }

            public String getApproval_title() {
                return approval_title;
            }

            public void setApproval_title(String approval_title) {
                this.approval_title = approval_title;
            }

            public String getApproval_desc() {
                return approval_desc;
            }

            public void setApproval_desc(String approval_desc) {
                this.approval_desc = approval_desc;
            }
        }
    }
}
