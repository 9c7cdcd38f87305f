/*
 * Response holder whose result is one object, not a list, describing a single device by three
 * strings: brandName, deviceName and model. The outer id/jsonrpc/result layout matches the other
 * response entities, and every value is stored as given, with no checks.
 */
package wsr.kp.service.entity.response;

public class ZoneExactlyPosDeviceEntity {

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

    /**
     * All three strings stay null when absent, so display code should expect null for any of them.
     */
    public static class ResultEntity {

        private String brandName;
        private String deviceName;
        private String model;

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

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }
}
