/*
 * Holds a reply listing device names: the envelope id and protocol tag, then a ResultEntity whose
 * list holds ListEntity rows of deviceNameId, deviceName and a select flag. Callers walk
 * getResult, getList and then the rows.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class CustomDeviceNameListEntity {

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

            private int deviceNameId;
            private String deviceName;
            /**
             * Starts false and changes only through setSelect, so a list can carry each row's
             * chosen state alongside its data; the getter is named getSelect, not isSelect.
             */
            private boolean select;

            public int getDeviceNameId() {
                return deviceNameId;
            }

            public void setDeviceNameId(int deviceNameId) {
                this.deviceNameId = deviceNameId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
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
