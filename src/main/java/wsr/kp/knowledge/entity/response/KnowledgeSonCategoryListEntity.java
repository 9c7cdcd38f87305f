/*
 * Reply envelope of result, jsonrpc and id, where result holds a list of entries, each made of an
 * int id and a name. Nothing is computed: setters keep values and getters hand them back. result,
 * the list and each name are null until set.
 */
package wsr.kp.knowledge.entity.response;

import java.util.List;

public class KnowledgeSonCategoryListEntity {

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
         * getSonCategoryList returns this same list object, so edits made by a caller show up here
         * too.
         */
        private List<SonCategoryListEntity> sonCategoryList;

        public void setSonCategoryList(List<SonCategoryListEntity> sonCategoryList) {
            this.sonCategoryList = sonCategoryList;
        }

        public List<SonCategoryListEntity> getSonCategoryList() {
            return sonCategoryList;
        }

        /**
         * Entries are plain id and name pairs with no equals override, so two entries holding
         * equal values are still distinct objects.
         */
        public static class SonCategoryListEntity {

            private int id;
            private String name;

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
