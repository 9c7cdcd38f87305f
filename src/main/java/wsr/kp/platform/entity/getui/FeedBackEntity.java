/*
 * Mirrors a feedback push message in three nested levels of plain fields. The outer level holds
 * request_id, product_type and response_params. The middle level holds msg_content, msg_type and
 * user_id. The inner level holds event_time, feedback_id, type and desc. Names match the sample
 * keys exactly, so renaming a field breaks that correspondence. Unset ints read as 0, and unset
 * strings and objects read as null, since nothing here fills defaults.
 */
package wsr.kp.platform.entity.getui;

public class FeedBackEntity {

    /**
     * request_id :
     * product_type : 0
     * response_params : {"msg_content":{"event_time":"","feedback_id":0,"type":0,"desc":""},"msg_type":0,"user_id":0}
     */

    private String request_id;
    private int product_type;
    /**
     * Null until set; the feedback details sit one level deeper in msg_content.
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
     * Static nested class; its getters are ordered differently from its fields, but each getter
     * reads the same-named field.
     */
    public static class ResponseParamsEntity {
        /**
         * msg_content : {"event_time":"","feedback_id":0,"type":0,"desc":""}
         * msg_type : 0
         * user_id : 0
         */

        private MsgContentEntity msg_content;
        /**
         * msg_type and user_id are plain ints with no range check here; msg_content above stays
         * null until set.
         */
        private int msg_type;
        private int user_id;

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
         * Keeps event_time as an unparsed string, an int feedback_id and type with no
         * allowed-value check, and a free-text desc.
         */
        public static class MsgContentEntity {
            /**
             * event_time :
             * feedback_id : 0
             * type : 0
             * desc :
             */

            private String event_time;
            private int feedback_id;
            private int type;
            private String desc;

            public String getEvent_time() {
                return event_time;
            }

            public void setEvent_time(String event_time) {
                this.event_time = event_time;
            }

            public int getFeedback_id() {
                return feedback_id;
            }

            public void setFeedback_id(int feedback_id) {
                this.feedback_id = feedback_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
