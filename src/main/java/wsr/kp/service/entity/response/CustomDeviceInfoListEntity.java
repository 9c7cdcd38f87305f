/*
 * Holds a device-info reply: the envelope id and protocol tag, then a ResultEntity with an address
 * string and a responsible engineer string next to a list of ListEntity rows, each holding a
 * device name id, device name, brand name and count. The two strings sit at the result level, so
 * they cover the whole list rather than single rows. Callers read getResult, then its strings and
 * getList.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class CustomDeviceInfoListEntity {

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

        private String address;
        private String responsibleEngineer;
        private List<ListEntity> list;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getResponsibleEngineer() {
            return responsibleEngineer;
        }

        public void setResponsibleEngineer(String responsibleEngineer) {
            this.responsibleEngineer = responsibleEngineer;
        }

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
             * The brand is given by name only; the row has no brand id.
             */
            private String brandName;
            /**
             * Per-row count, reading 0 when absent. Nothing here keeps a total; summing rows with
             * counts 3 and 4 to get 7 is left to the caller.
             */
            private int count;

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

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
