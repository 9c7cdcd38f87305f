/*
 * Maps a JSON-RPC 2.0 reply whose result is a list of int type codes, each paired with a
 * typeDescription string. fastjson binds every level through setters named after the reply's keys.
 * Renaming an accessor silently leaves that value unset.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_CompanyStatisticsType, read with fastjson by RepairJsonUtils.
 */
public class CompanyStatisticsTypeEntity {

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
         * This is null rather than empty when the reply lacks the key, so check it before looping.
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
             * The codes are kept as sent and are not interpreted here. Their only text in this
             * class is the paired typeDescription.
             */
            private int type;
            private String typeDescription;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTypeDescription() {
                return typeDescription;
            }

            public void setTypeDescription(String typeDescription) {
                this.typeDescription = typeDescription;
            }
        }
    }
}
