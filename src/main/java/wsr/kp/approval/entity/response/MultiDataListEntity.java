/*
 * Receives the options of a choice field as contentId and content pairs under result.list. Its
 * ListEntity has the same two fields as ApprovalContentTitleEntity's preset-option ListEntity, but
 * it is a separate class and is not Serializable. One cannot be used where the other is expected
 * without copying the fields.
 */
package wsr.kp.approval.entity.response;

import java.util.List;

/**
 * Reply to Approval_Get_MultiDataList: the options of a choice field.
 */
public class MultiDataListEntity {
    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public static class ResultEntity {
        /**
         * One entry per option offered.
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
             * A choice field submits the ids of its picked options, comma-joined, as its content.
             */
            private int contentId;
            private String content;

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
