/*
 * Holds a JSON-RPC response listing project partners, each with an id, a name and a telephone
 * number. The envelope wraps a ResultEntity whose only content is the list of ListEntity rows.
 * Values are stored as set, without checks.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class SimpleProjectPartnerInfoEntity {

    private String jsonrpc;
    private ResultEntity result;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {
        /**
         * Stored and returned by reference; a null list means it was never set, which is different
         * from an empty list.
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
             * Defaults to 0 when never set, so a stored 0 cannot be told apart from a missing id.
             */
            private int projectPartnerId;
            private String projectPartnerName;
            /**
             * Kept as a String, so the digits and any formatting characters are stored exactly as
             * given.
             */
            private String projectPartnerTel;

            public void setProjectPartnerId(int projectPartnerId) {
                this.projectPartnerId = projectPartnerId;
            }

            public void setProjectPartnerName(String projectPartnerName) {
                this.projectPartnerName = projectPartnerName;
            }

            public void setProjectPartnerTel(String projectPartnerTel) {
                this.projectPartnerTel = projectPartnerTel;
            }

            public int getProjectPartnerId() {
                return projectPartnerId;
            }

            public String getProjectPartnerName() {
                return projectPartnerName;
            }

            public String getProjectPartnerTel() {
                return projectPartnerTel;
            }
        }
    }
}
