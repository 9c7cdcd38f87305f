/*
 * Requests a filtered, paged list of work sheets. The outer class holds the envelope, and
 * ParamsEntity holds the user, filter values for event, customer, source and status, and the page
 * number and size. Every filter is a primitive, so a filter left unset is 0 rather than null; the
 * bean cannot mark a filter as absent, and whatever 0 means is decided outside it.
 */
package wsr.kp.operationManagement.entity.request;

/**
 * JSON-RPC 2.0 request for Operation_Get_WorkSheetList.
 */
public class _WorkSheetListEntity {
    private String jsonrpc;
    private String method;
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
         * Same int type as eventId in EventListEntity, so an id picked from the event list reply
         * can be set here unchanged.
         */
        private int eventId;
        /**
         * Long like customId in CustomListEntity and _CustomUserListEntity.
         */
        private long customId;
        private int workSheetFrom;
        /**
         * Plain int; its codes are not defined in this class.
         */
        private int workSheetStatus;
        private int page;
        private int pageSize;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getEventId() {
            return eventId;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public long getCustomId() {
            return customId;
        }

        public void setCustomId(long customId) {
            this.customId = customId;
        }

        public int getWorkSheetFrom() {
            return workSheetFrom;
        }

        public void setWorkSheetFrom(int workSheetFrom) {
            this.workSheetFrom = workSheetFrom;
        }

        public int getWorkSheetStatus() {
            return workSheetStatus;
        }

        public void setWorkSheetStatus(int workSheetStatus) {
            this.workSheetStatus = workSheetStatus;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
