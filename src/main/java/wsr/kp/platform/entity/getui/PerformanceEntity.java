/*
 * Mirrors a task event push message in three nested levels of plain fields. The outer level holds
 * request_id, product_type and response_params. The middle level holds user_id, msg_type and
 * msg_content. The inner level holds event_time, task_id, event_title and event_desc. Field names
 * are spelled like the sample keys, so renaming breaks that match. Unset ints read as 0, and unset
 * strings and nested objects read as null.
 */
package wsr.kp.platform.entity.getui;

public class PerformanceEntity {

    /**
     * request_id :
     * product_type : 0
     * response_params : {"user_id":0,"msg_type":0,"msg_content":{"event_time":"","task_id":0,"event_title":"","event_desc":""}}
     */

    private String request_id;
    private int product_type;
    /**
     * Null until set; the event details are two levels down.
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
     * Static nested class, so it can be created without an outer instance.
     */
    public static class ResponseParamsEntity {
        /**
         * user_id : 0
         * msg_type : 0
         * msg_content : {"event_time":"","task_id":0,"event_title":"","event_desc":""}
         */

        private int user_id;
        private int msg_type;
        /**
         * Null until set; needs its own null check after response_params.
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
         * event_time is an unparsed string, task_id is an int with no range check, and the title
         * and description are free text.
         */
        public static class MsgContentEntity {
            /**
             * event_time :
             * task_id : 0
             * event_title :
             * event_desc :
             */

            private String event_time;
            private int task_id;
            private String event_title;
            private String event_desc;

            public String getEvent_time() {
                return event_time;
            }

            public void setEvent_time(String event_time) {
                this.event_time = event_time;
            }

            public int getTask_id() {
                return task_id;
            }

            public void setTask_id(int task_id) {
                this.task_id = task_id;
            }

            public String getEvent_title() {
                return event_title;
            }

            public void setEvent_title(String event_title) {
                this.event_title = event_title;
            }

            public String getEvent_desc() {
                return event_desc;
            }

            public void setEvent_desc(String event_desc) {
                this.event_desc = event_desc;
            }
        }
    }
}
