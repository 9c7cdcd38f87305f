/*
 * Holds a reply listing areas: the envelope id and protocol tag, then a ResultEntity whose list
 * holds ListEntity rows of deviceAreaId, areaDesc and a select flag. Callers walk getResult,
 * getList and then the rows.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class CustomAreaListEntity {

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

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private int deviceAreaId;
            private String areaDesc;
            /**
             * Starts false and changes only through setSelect, so each row can carry a chosen
             * state beside its data; the getter is named getSelect, not isSelect.
             */
            private boolean select;

            public int getDeviceAreaId() {
                return deviceAreaId;
            }

            public void setDeviceAreaId(int deviceAreaId) {
                this.deviceAreaId = deviceAreaId;
            }

            public String getAreaDesc() {
                return areaDesc;
            }

            public void setAreaDesc(String areaDesc) {
                this.areaDesc = areaDesc;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
