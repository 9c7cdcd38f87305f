package wsr.kp.security.entity.response;

import java.util.List;

/**
 * Holds a JSON-RPC style reply whose result carries a list of query results. Each result has the
 * same id, title, url and urlPic shape as SecurityHistoryEntity's items. Readers go from the
 * envelope through getResult to getInfoList.
 */
public class SecurityInfoListByQueryEntity {

    private ResultEntity result;
    private String jsonrpc;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * Stays null until set, so readers must check for null before iterating.
         */
        private List<InfoListEntity> infoList;

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        public static class InfoListEntity {

            private int id;
            private String title;
            /**
             * Both links are plain strings with no validation here; loading or opening them is
             * left to the caller.
             */
            private String url;
            private String urlPic;

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlPic(String urlPic) {
                this.urlPic = urlPic;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlPic() {
                return urlPic;
            }
        }
    }
}
