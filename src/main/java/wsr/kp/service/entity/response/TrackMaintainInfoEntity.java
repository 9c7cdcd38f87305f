/*
 * Response holder in the same id/jsonrpc/result envelope as the other response entities, where
 * result is a nested object holding a single String, contact.
 */
package wsr.kp.service.entity.response;

/**
 * Tracking info of a maintenance: the engineer's contact.
 */
public class TrackMaintainInfoEntity {

    private int id;
    private String jsonrpc;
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

        /**
         * Null when the result carried no contact; the text is stored as received, with no format
         * check.
         */
        private String contact;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }
    }
}
