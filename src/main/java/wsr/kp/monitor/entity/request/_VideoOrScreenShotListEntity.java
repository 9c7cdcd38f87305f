/*
 * Request body whose params carry a user GUID, a page and a count, a media type, a start and end
 * time string, and a channel key. All values are passed through setters as given. The class does
 * no validation, so a wrong type code, an empty channel key or a reversed time range goes out
 * unchanged.
 */
package wsr.kp.monitor.entity.request;

/**
 * JSON-RPC request VM_Get_VideoOrScreenShotList: pictures or videos of a channel in a time window.
 */
public class _VideoOrScreenShotListEntity {
    private String jsonrpc;
    private String method;
    private ParamsBean params;
    /**
     * Envelope id; the class does not set or check it.
     */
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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsBean {
        private String userGuid;
        /**
         * 1-based.
         */
        private int page;
        /**
         * Number of items asked for, sent as given with no positive or upper-bound check.
         */
        private int count;
        /**
         * 1 pictures, 2 videos.
         */
        private int type;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String startTime;
        /**
         * A plain string. Only startTime documents a format, and nothing here checks that endTime
         * matches it or falls after startTime.
         */
        private String endTime;
        /**
         * Same field name as channelKey in the items of the video channel list reply.
         */
        private String channelKey;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getChannelKey() {
            return channelKey;
        }

        public void setChannelKey(String channelKey) {
            this.channelKey = channelKey;
        }
    }
}
