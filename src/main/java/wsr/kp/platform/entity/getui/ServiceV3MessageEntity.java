/*
 * Mirrors a service order push message in three nested levels of plain fields. The outer level
 * holds request_id, product_type and response_params. The middle level holds msg_content, msg_type
 * and user_id. The inner level holds an order number, an operation, a body, a title, an event time
 * and msg_id. Field names match the sample keys exactly, including camelCase orderNumber next to
 * snake_case event_time, so renaming either breaks the match. Unset ints read as 0, and unset
 * strings and objects read as null.
 */
package wsr.kp.platform.entity.getui;

public class ServiceV3MessageEntity {

    /**
     * request_id :
     * product_type : 0
     * response_params : {"msg_content":{"orderNumber":"","operate":"","body":"","title":"","event_time":"","msg_id":0},"msg_type":0,"user_id":0}
     */

    private String request_id;
    private int product_type;
    /**
     * Null until set; the order details are inside its msg_content.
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
     * reads the field of the same name.
     */
    public static class ResponseParamsEntity {
        /**
         * msg_content : {"orderNumber":"","operate":"","body":"","title":"","event_time":"","msg_id":0}
         * msg_type : 0
         * user_id : 0
         */

        private MsgContentEntity msg_content;
        /**
         * msg_type and user_id are ints with no range check; msg_content above is null until set.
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
         * All order fields are plain strings stored as given, so event_time is not parsed and
         * operate is not checked against any set of values.
         */
        public static class MsgContentEntity {
            /**
             * orderNumber :
             * operate :
             * body :
             * title :
             * event_time :
             * msg_id : 0
             */

            private String orderNumber;
            private String operate;
            private String body;
            private String title;
            private String event_time;
            /**
             * The only numeric field at this level, defaulting to 0 when absent.
             */
            private int msg_id;

            public int getMsg_id() {
                return msg_id;
            }

            public void setMsg_id(int msg_id) {
                this.msg_id = msg_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getEvent_time() {
                return event_time;
            }

            public void setEvent_time(String event_time) {
                this.event_time = event_time;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }
        }
    }
}
