/*
 * Models one request as a bean with the envelope fields jsonrpc, method, params and id, and a
 * nested ParamsEntity of date, organization, status, name and paging filters. Its nested field set
 * matches _StatisticalCheckerListEntity.ParamsEntity, but the two are separate types, so a field
 * added to one does not appear in the other. A caller fills the nested object and attaches it with
 * setParams.
 */
package wsr.kp.inspection.entity.request;

public class _StatisticalDetailListEntity {
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called.
     */
    private ParamsEntity params;
    private int id;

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

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsEntity {
        private String userGuid;
        /**
         * Date bounds are raw Strings with no enforced format, and start-before-end is not
         * checked.
         */
        private String startDate;
        private String endDate;
        /**
         * Unset, this reads as 0, which is the same value as an explicit organization id of 0.
         */
        private int organizationId;
        /**
         * An int rather than a boolean, so any int is accepted; the default is 0.
         */
        private int isPerform;
        /**
         * Both text filters are stored as given, and null and empty strings are kept as they are.
         */
        private String taskName;
        private String checkMan;
        /**
         * Paging ints default to 0 and accept any value, including zero or negative page sizes.
         */
        private int pageNum;
        private int pageSize;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public int getIsPerform() {
            return isPerform;
        }

        public void setIsPerform(int isPerform) {
            this.isPerform = isPerform;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(String checkMan) {
            this.checkMan = checkMan;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
