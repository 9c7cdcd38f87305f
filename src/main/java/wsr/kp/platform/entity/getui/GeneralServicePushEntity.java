/*
 * Mirrors a service push message. request_id and product_type form the outer level, and
 * response_params holds five flat values. Unlike the nested layouts, msg_content here is a single
 * string, not an object. Field names follow the sample keys exactly. Unset ints read as 0, and
 * unset strings read as null.
 */
package wsr.kp.platform.entity.getui;

public class GeneralServicePushEntity {

    /**
     * product_type : 0
     * request_id :
     * response_params : {"app_operate":0,"msg_content":"","msg_id":0,"msg_type":0,"user_id":0}
     */

    private int product_type;
    private String request_id;
    /**
     * Null until set; all message data lives in this object.
     */
    private ResponseParamsEntity response_params;

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public ResponseParamsEntity getResponse_params() {
        return response_params;
    }

    public void setResponse_params(ResponseParamsEntity response_params) {
        this.response_params = response_params;
    }

    public static class ResponseParamsEntity {
        /**
         * app_operate : 0
         * msg_content :
         * msg_id : 0
         * msg_type : 0
         * user_id : 0
         */

        private int app_operate;
        /**
         * Plain string content; any structure inside it is left to the caller.
         */
        private String msg_content;
        private int msg_id;
        private int msg_type;
        private int user_id;

        /**
         * app_operate, msg_id, msg_type and user_id are ints stored as given, with no range or
         * value checks.
         */
        public int getApp_operate() {
            return app_operate;
        }

        public void setApp_operate(int app_operate) {
            this.app_operate = app_operate;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        public int getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(int msg_id) {
            this.msg_id = msg_id;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
