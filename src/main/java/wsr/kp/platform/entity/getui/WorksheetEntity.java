/*
 * Mutable data holder for a work-order push message, nested three levels deep. The outer object
 * carries a request id and a product type. ResponseParamsEntity names the recipient user and a
 * message type. MsgContentEntity carries the title, body, event time and work sheet id that are
 * shown to the user. Fields are reached only through plain getters and setters with no checks, so
 * unset fields keep Java defaults (null or 0), and field names match the keys in the sample
 * comments.
 */
package wsr.kp.platform.entity.getui;

/**
 * Package name：wsr.kp.platform.entity.getui
 * Project name：koala
 * Description：工单推送消息的接口实体类
 */
public class WorksheetEntity {
    /**
     * Kept as text, unlike the numeric ids further down, so any string value the sender uses is
     * kept as it is.
     */
    private String request_id;
    private int product_type;
    /**
     * Stays null until setResponse_params is called; callers walking down to msg_content must
     * allow for that.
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
     * Middle layer: a numeric recipient id and a numeric message type, with the displayable
     * payload one level further down in msg_content.
     */
    public static class ResponseParamsEntity {
        /**
         * user_id : 1232
         * msg_type : 104
         * msg_content : {"msg_id":"-111112","title":"测试连接！","body":"HELLO WORLD！！","event_time":"201610","workSheetId":"1111"}
         */

        private int user_id;
        /**
         * Plain int code; this class gives the values no meaning, and the sample only shows 104.
         */
        private int msg_type;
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
         * Innermost payload. The sample gives msg_id and workSheetId as quoted text, but they are
         * stored as int and long here, so whatever fills this object has to turn that text into
         * numbers.
         */
        public static class MsgContentEntity {
            /**
             * msg_id : -111112
             * title : 测试连接！
             * body : HELLO WORLD！！
             * event_time : 201610
             * workSheetId : 1111
             */

            private int msg_id;
            private String title;
            /**
             * Kept as a String, not parsed into a date, so its format is whatever the sender
             * supplies (the sample shows "201610").
             */
            private String event_time;
            private String body;
            /**
             * A long, unlike the int msg_id, so work sheet ids larger than Integer.MAX_VALUE still
             * fit.
             */
            private long workSheetId;

            public long getWorkSheetId() {
                return workSheetId;
            }

            public void setWorkSheetId(long workSheetId) {
                this.workSheetId = workSheetId;
            }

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

            public String getEvent_time() {
                return event_time;
            }

            public void setEvent_time(String event_time) {
                this.event_time = event_time;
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
