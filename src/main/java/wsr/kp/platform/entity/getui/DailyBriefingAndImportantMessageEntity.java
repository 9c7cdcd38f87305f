/*
 * Mirrors a push message that announces one item, through three nested levels of plain fields. The
 * outer level holds request_id, product_type and response_params. The middle level holds user_id,
 * msg_type and msg_content. The inner level holds msg_id, title and pub_time. Field names follow
 * the keys in the sample comments exactly. There is no logic: unset ints read as 0, and unset
 * strings and nested objects read as null.
 */
package wsr.kp.platform.entity.getui;

public class DailyBriefingAndImportantMessageEntity {

    /**
     * request_id :
     * product_type : 0
     * response_params : {"user_id":0,"msg_type":0,"msg_content":{"msg_id":0,"title":"","pub_time":""}}
     */

    private String request_id;
    private int product_type;
    /**
     * Null until set; check it before reading msg_content.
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
     * Static nested class that can be created on its own.
     */
    public static class ResponseParamsEntity {
        /**
         * user_id : 0
         * msg_type : 0
         * msg_content : {"msg_id":0,"title":"","pub_time":""}
         */

        private int user_id;
        private int msg_type;
        /**
         * Null until set, so callers need a second null check before reading the title.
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
         * pub_time is stored as an unparsed string, and msg_id is an int with no range check.
         */
        public static class MsgContentEntity {
            /**
             * msg_id : 0
             * title :
             * pub_time :
             */

            private int msg_id;
            private String title;
            private String pub_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public int getMsg_id() {
                return msg_id;
            }

            public void setMsg_id(int msg_id) {
                this.msg_id = msg_id;
            }
        }
    }
}
