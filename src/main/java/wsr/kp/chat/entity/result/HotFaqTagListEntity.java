/*
 * Reply shape of result, jsonrpc and id, where result wraps a list of tag entries. All members are
 * plain accessors.
 */
package wsr.kp.chat.entity.result;

import java.util.List;

public class HotFaqTagListEntity {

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
         * tagList is null when never set, which differs from an empty list, so a caller iterating
         * it must check for null first.
         */
        private List<TagListEntity> tagList;

        public void setTagList(List<TagListEntity> tagList) {
            this.tagList = tagList;
        }

        public List<TagListEntity> getTagList() {
            return tagList;
        }

        /**
         * Each entry pairs a tag with a model string, the same two fields that
         * _ModelFaqListByTagEntity's params send.
         */
        public static class TagListEntity {

            private String tag;
            private String model;

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getTag() {
                return tag;
            }

            public String getModel() {
                return model;
            }
        }
    }
}
