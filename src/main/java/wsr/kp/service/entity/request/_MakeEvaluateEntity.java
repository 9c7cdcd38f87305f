/*
 * Carries one request in two levels. The outer bean holds jsonrpc, method, id and a nested params
 * bean, matching the member names of a JSON-RPC request object. The params bean pairs userguid
 * with wxcode and bxcode and adds three integer rates and a free-text suggest. Every field is set
 * and read through plain accessors, with no checking or conversion. The inner bean is static, so
 * it is built on its own and then attached with setParams.
 */
package wsr.kp.service.entity.request;

public class _MakeEvaluateEntity {

    private String jsonrpc;
    private String method;
    private int id;
    /**
     * Stays null until setParams runs; the getter returns the stored reference rather than a copy.
     */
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
        private String wxcode;
        private String bxcode;
        /**
         * rate1 to rate3 are unchecked ints with no range limit, and an unset rate reads as 0, the
         * same as an explicit zero.
         */
        private int rate1;
        private int rate2;
        private int rate3;
        /**
         * Null unless set; nothing here replaces a null with an empty string.
         */
        private String suggest;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public String getWxcode() {
            return wxcode;
        }

        public void setWxcode(String wxcode) {
            this.wxcode = wxcode;
        }

        public String getBxcode() {
            return bxcode;
        }

        public void setBxcode(String bxcode) {
            this.bxcode = bxcode;
        }

        public int getRate1() {
            return rate1;
        }

        public void setRate1(int rate1) {
            this.rate1 = rate1;
        }

        public int getRate2() {
            return rate2;
        }

        public void setRate2(int rate2) {
            this.rate2 = rate2;
        }

        public int getRate3() {
            return rate3;
        }

        public void setRate3(int rate3) {
            this.rate3 = rate3;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }
    }
}
