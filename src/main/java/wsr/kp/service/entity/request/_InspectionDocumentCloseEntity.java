/*
 * Holds a request as a jsonrpc, method and id envelope whose nested params carry a description
 * string, an int inspectionDocumentId and a userguid. The inspectionDocumentId and userguid pair
 * also appears in _InspectionDetailEntity and _InspectionItemListEntity. Getters and setters only
 * store and return.
 */
package wsr.kp.service.entity.request;

public class _InspectionDocumentCloseEntity {

    private String jsonrpc;
    private String method;
    private int id;
    private ParamsEntity params;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public static class ParamsEntity {

        /**
         * Free text stored unchanged, so null, empty or long values pass through with no limit
         * here.
         */
        private String description;
        /**
         * Reads 0 when its setter is never called, and any int is accepted.
         */
        private int inspectionDocumentId;
        private String userguid;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getInspectionDocumentId() {
            return inspectionDocumentId;
        }

        public void setInspectionDocumentId(int inspectionDocumentId) {
            this.inspectionDocumentId = inspectionDocumentId;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }
    }
}
