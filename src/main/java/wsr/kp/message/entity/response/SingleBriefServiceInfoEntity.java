/*
 * Reply holder whose result is a list of entries, each a title with an int content count, inside
 * the usual envelope (result, jsonrpc, id). Fields are filled only through setters.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class SingleBriefServiceInfoEntity {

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
         * Null when not set; the entry order is the reply's order.
         */
        private List<ListEntity> list;

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            /**
             * Title text as received.
             */
            private String title;
            /**
             * Count for this title only; nothing here totals the counts across entries.
             */
            private int contentCount;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContentCount(int contentCount) {
                this.contentCount = contentCount;
            }

            public String getTitle() {
                return title;
            }

            public int getContentCount() {
                return contentCount;
            }
        }
    }
}
