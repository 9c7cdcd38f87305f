/*
 * Reply shape of result, jsonrpc and id, where result wraps a list of name and telephone string
 * pairs. All members are plain accessors.
 */
package wsr.kp.chat.entity.result;

import java.util.List;

public class CSADListEntity {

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
         * csadList is null when it was never set, which is not the same as an empty list, so
         * readers must handle both.
         */
        private List<CsadListEntity> csadList;

        public void setCsadList(List<CsadListEntity> csadList) {
            this.csadList = csadList;
        }

        public List<CsadListEntity> getCsadList() {
            return csadList;
        }

        /**
         * Each entry holds two plain strings. tel is kept as text, so leading zeros or symbols
         * such as a plus sign survive unchanged.
         */
        public static class CsadListEntity {

            private String name;
            private String tel;

            public void setName(String name) {
                this.name = name;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
