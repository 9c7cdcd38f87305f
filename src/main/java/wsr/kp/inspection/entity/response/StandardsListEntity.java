/*
 * Holds one page of the standards reply: a JSON-RPC envelope whose result lists standards, each
 * with a long id, a name and a publish date kept as text. No paging values are held, so the page
 * is whatever the reply contains.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_StandardsList: one page of check standards.
 */
public class StandardsListEntity {
    private String jsonrpc;
    private int id;
    private ResultBean result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until set. The getter returns this same list, so sorting or filtering it in place
         * changes the bean.
         */
        private List<StandardsListBean> standardsList;

        public List<StandardsListBean> getStandardsList() {
            return standardsList;
        }

        public void setStandardsList(List<StandardsListBean> standardsList) {
            this.standardsList = standardsList;
        }

        public static class StandardsListBean {
            /**
             * A long, so ids past the int range fit. It starts at 0 when unset.
             */
            private long standardsId;
            private String standardsName;
            /**
             * A plain string with no parsing here, so ordering by it is text ordering.
             */
            private String pubDate;

            public long getStandardsId() {
                return standardsId;
            }

            public void setStandardsId(long standardsId) {
                this.standardsId = standardsId;
            }

            public String getStandardsName() {
                return standardsName;
            }

            public void setStandardsName(String standardsName) {
                this.standardsName = standardsName;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }
        }
    }
}
