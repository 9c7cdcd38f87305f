/*
 * Reply envelope of result, jsonrpc and id, where ResultBean wraps a list of ListBean entries.
 * Each entry has desc, extension, size and url strings. Values pass through setters and getters
 * untouched, and read null wherever nothing was set.
 */
package wsr.kp.knowledge.entity.response;

import java.util.List;

public class ModelAttachmentEntity {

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
         * The list is held and returned by reference; it is null, not empty, until setList is
         * called.
         */
        private List<ListBean> list;

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String desc;
            private String extension;
            /**
             * size is a String, not a number, so any arithmetic or comparison needs a parse by the
             * caller, which throws on non-numeric text.
             */
            private String size;
            private String url;

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDesc() {
                return desc;
            }

            public String getExtension() {
                return extension;
            }

            public String getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
