package wsr.kp.service.entity.request;

public class _BrandEntity {

    private String jsonrpc;
    private String method;
    private int id;
    private ParamsBean params;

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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        private String userguid;
        private String last_fetch_time;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }
    }
}
