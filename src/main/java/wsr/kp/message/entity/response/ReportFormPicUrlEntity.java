/*
 * Reply holder whose result is a list of URL entries, each a URL string with a description string.
 * The shape is the envelope (result, jsonrpc, id) around a ResultBean, and every field is set
 * through plain setters.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class ReportFormPicUrlEntity {

    private ResultBean result;
    private String jsonrpc;
    private int id;

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultBean {

        /**
         * May be null when the reply has no list; callers must check before iterating.
         */
        private List<ListBean> list;

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Stored exactly as received; nothing here says whether it is absolute or relative, or
             * validates it.
             */
            private String url;
            /**
             * Free text that goes with the url in the same entry.
             */
            private String urlDesc;

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlDesc(String urlDesc) {
                this.urlDesc = urlDesc;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlDesc() {
                return urlDesc;
            }
        }
    }
}
