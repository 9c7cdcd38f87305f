/*
 * Receives a JSON-RPC 2.0 response whose result is a list of branch rows, each an organization id
 * and name. The envelope, ResultEntity and ListEntity are plain holders filled by setters. Readers
 * reach the rows through getResult().getList().
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: branches of a quality status (Q_Get_DateQualityBranchList).
 */
public class DateQualityBranchListEntity {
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
         * Null until setList runs, so readers handle a missing list separately from an empty one.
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
             * organizationId is the numeric key and a primitive long, so an unset id reads 0;
             * organizationName is only display text.
             */
            private long organizationId;
            private String organizationName;

            public long getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(long organizationId) {
                this.organizationId = organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }
        }
    }
}
