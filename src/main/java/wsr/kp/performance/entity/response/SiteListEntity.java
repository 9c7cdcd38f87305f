/*
 * Holds the JSON-RPC reply that lists the sites of one task. ResultEntity wraps a list of
 * ListEntity rows, each a long site id, a name and a check status flag. The beans only store the
 * decoded values.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: sites of a task (Q_Get_SiteList).
 */
public class SiteListEntity {
    private String jsonrpc;
    private ResultEntity result;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ResultEntity {
        /**
         * Null until setList is called.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            /**
             * A long, so site ids past the int range keep their value.
             */
            private long siteId;
            private String siteName;
            /** 0 not checked, 1 checked */
            private int checkStatus;

            public long getSiteId() {
                return siteId;
            }

            public void setSiteId(long siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }
        }
    }
}
