/*
 * Models the push for a deleted inspection task: an envelope of request id and product type around
 * a parameters object with the user id and message type. No content object is carried; the
 * parameters stop at user id and message type.
 */
package wsr.kp.platform.entity.getui;

/**
 * Inspection task deleted push.
 */
public class InspectionTaskDeleteEntity {

    private String request_id;
    private int product_type;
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

    public static class ResponseParamsEntity {

        /**
         * Ints default to 0, so an unset user id cannot be told apart from a real id of 0.
         */
        private int user_id;
        private int msg_type;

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
    }
}
