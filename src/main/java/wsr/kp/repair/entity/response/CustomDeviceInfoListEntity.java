/*
 * Maps a JSON-RPC 2.0 reply whose result is an object with an address string, a repairEngineer
 * string and a list of device rows. Each row holds a deviceNameId, a brandName, a deviceName and a
 * count. Unlike the list-only replies, this result level carries its own scalar fields beside the
 * list. fastjson fills the envelope, then the result, then each row, through setters named after
 * the reply's keys.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_CustomDeviceInfoList, read with fastjson by RepairJsonUtils.
 */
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

        /**
         * Each scalar is null if the reply omits it, whether or not the list is present.
         */
        private String address;
        private String repairEngineer;
        /**
         * This is null when missing, so check it before looping.
         */
        private List<ListEntity> list;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRepairEngineer() {
            return repairEngineer;
        }

        public void setRepairEngineer(String repairEngineer) {
            this.repairEngineer = repairEngineer;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private int deviceNameId;
            private String brandName;
            private String deviceName;
            /**
             * The count is kept as sent, and nothing here sums counts across rows.
             */
            private int count;

            public int getDeviceNameId() {
                return deviceNameId;
            }

            public void setDeviceNameId(int deviceNameId) {
                this.deviceNameId = deviceNameId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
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
