/*
 * Describes the body of a JSON-RPC request whose ParamsBean carries six values: a user guid,
 * models, a date with a dateType, an openAccountId and an organizationId. The accessors only store
 * and return values, with no formatting or validation. date and dateType are both free strings,
 * and nothing here checks that they agree.
 */
package wsr.kp.message.entity.request;

public class _ReportFormPicUrlEntity {

    private int id;
    private String jsonrpc;
    private String method;
    private ParamsBean params;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {

        private String userGuid;
        private String models;
        /**
         * Free text with no parsing here, so any format check is left to whoever sets it.
         */
        private String date;
        private String dateType;
        /**
         * Both ids are ints that read 0 until set, so an unset id cannot be told apart from an id
         * of 0.
         */
        private int openAccountId;
        private int organizationId;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setModels(String models) {
            this.models = models;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public void setOpenAccountId(int openAccountId) {
            this.openAccountId = openAccountId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getModels() {
            return models;
        }

        public String getDate() {
            return date;
        }

        public String getDateType() {
            return dateType;
        }

        public int getOpenAccountId() {
            return openAccountId;
        }

        public int getOrganizationId() {
            return organizationId;
        }
    }
}
