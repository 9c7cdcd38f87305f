/*
 * Models a repair detail response whose result records one repair action: position and GPS data,
 * an operate time, a price, and four lists for other fixes, attached files, device repairs and
 * line repairs. Device repairs nest an exchange record that may name a new device and a list of
 * parts. Every class implements Serializable, so the whole tree, down to the parts list, can be
 * written by Java object serialization when the lists set into it are serializable too. All
 * members are plain getters and setters; nothing here validates, copies or links values.
 */
package wsr.kp.repair.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class structure. Adding, removing
 * or retyping a field therefore makes bytes written by the earlier shape fail to read back.
 */
public class RepairDetailEntity implements Serializable{

    private int id;
    private String jsonrpc;
    /**
     * Must hold a Serializable value for this object to serialize. ResultEntity implements it, so
     * it does whenever its own fields do.
     */
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested classes don't take on Serializable from the outer class, so each nested class
     * here implements it itself.
     */
    public static class ResultEntity implements Serializable{

        /**
         * accuracy is an int defaulting to 0, and nothing limits its range or relates it to lat
         * and longt.
         */
        private int accuracy;
        private String address;
        private String supports;
        /**
         * lat and longt are doubles with no range check, so a value like 200.0 is stored as given.
         * An unset pair reads 0.0, 0.0, which can't be told apart from a real point at those
         * coordinates.
         */
        private double lat;
        /**
         * operateTime is text while gpsTime is a long. The class never converts one to the other,
         * so the two can disagree.
         */
        private String operateTime;
        private double longt;
        /**
         * action and actionName are separate strings, and setting one leaves the other unchanged.
         */
        private String action;
        private String actionName;
        /**
         * gpsTime is a long with no unit fixed here, and 0 means it was either never set or set to
         * 0.
         */
        private long gpsTime;
        /**
         * A float keeps about seven significant digits: setting 12345.67 stores 12345.669921875,
         * and larger values lose more of their fraction.
         */
        private float price;
        /**
         * Each list is null until set. The field type List is not Serializable, so the list object
         * passed in, such as an ArrayList, must be for serialization to succeed.
         */
        private List<OtherFixsEntity> otherFixs;
        private List<FileListEntity> fileList;
        private List<RepairFixsEntity> repairFixs;
        /**
         * lineFixs is independent of repairFixs; an entry in one has no link to any entry in the
         * other.
         */
        private List<LineFixsEntity> lineFixs;

        public float getPrice() {
            return price;
        }

        /**
         * setPrice stores the float as passed, and negatives and NaN are accepted.
         */
        public void setPrice(float price) {
            this.price = price;
        }

        public long getGpsTime() {
            return gpsTime;
        }

        public void setGpsTime(long gpsTime) {
            this.gpsTime = gpsTime;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getSupports() {
            return supports;
        }

        public void setSupports(String supports) {
            this.supports = supports;
        }

        public double getLongt() {
            return longt;
        }

        public void setLongt(double longt) {
            this.longt = longt;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * Getters return the stored lists themselves, so changes a caller makes to a returned list
         * show in this object and in anything serialized from it afterward.
         */
        public List<OtherFixsEntity> getOtherFixs() {
            return otherFixs;
        }

        public void setOtherFixs(List<OtherFixsEntity> otherFixs) {
            this.otherFixs = otherFixs;
        }

        public List<FileListEntity> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListEntity> fileList) {
            this.fileList = fileList;
        }

        public List<RepairFixsEntity> getRepairFixs() {
            return repairFixs;
        }

        public void setRepairFixs(List<RepairFixsEntity> repairFixs) {
            this.repairFixs = repairFixs;
        }

        public List<LineFixsEntity> getLineFixs() {
            return lineFixs;
        }

        public void setLineFixs(List<LineFixsEntity> lineFixs) {
            this.lineFixs = lineFixs;
        }

        public static class OtherFixsEntity implements Serializable {
            /**
             * Two independent strings, and either may be null.
             */
            private String otherServerName;
            private String serverDes;

            public String getServerDes() {
                return serverDes;
            }

            public void setServerDes(String serverDes) {
                this.serverDes = serverDes;
            }

            public String getOtherServerName() {
                return otherServerName;
            }

            public void setOtherServerName(String otherServerName) {
                this.otherServerName = otherServerName;
            }
        }

        public static class FileListEntity implements Serializable{
            /**
             * type is a raw int and url an unchecked string, and no method relates the two or
             * validates the url.
             */
            private int type;
            private String url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class RepairFixsEntity implements Serializable {
            /**
             * Holds one device repair. Several descriptive strings have a matching int id, such as
             * locationCodeDes with locationCodeDesId and brandName with brandId, and nothing keeps
             * each pair in step.
             */
            private String desc;
            /**
             * isok is an int, not a boolean, so any int value can be stored; it defaults to 0.
             */
            private int isok;
            /**
             * Null unless set, so readers check it before calling getCount or getPartsList.
             */
            private ExchangedEntity exchanged;
            private String locationCodeDes;
            private String faultDesc;
            private int locationCodeDesId;
            private String faultType;
            private int posTypeId;
            private String areaDesc;
            private String posTypeDesc;
            private String faultReason;
            /**
             * Ids are ints defaulting to 0, so an unset id reads the same as an id of 0.
             */
            private int deviceAreaId;
            private int deviceNameId;
            /**
             * devName and deviceName are two distinct fields. Setting one never fills the other,
             * so code must pick the one its data source fills.
             */
            private String devName;
            private String faultDev;
            /**
             * serialNumber, model, deviceName, brandName and their ids also appear in
             * NewDeviceEntity. The two sets of fields are separate and never copied between.
             */
            private String serialNumber;
            private String model;
            private String deviceName;
            private int brandId;
            private String brandName;

            public int getLocationCodeDesId() {
                return locationCodeDesId;
            }

            public void setLocationCodeDesId(int locationCodeDesId) {
                this.locationCodeDesId = locationCodeDesId;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public int getPosTypeId() {
                return posTypeId;
            }

            public void setPosTypeId(int posTypeId) {
                this.posTypeId = posTypeId;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getDevName() {
                return devName;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public int getDeviceNameId() {
                return deviceNameId;
            }

            public void setDeviceNameId(int deviceNameId) {
                this.deviceNameId = deviceNameId;
            }

            public String getFaultDev() {
                return faultDev;
            }

            public void setFaultDev(String faultDev) {
                this.faultDev = faultDev;
            }

            public String getLocationCodeDes() {
                return locationCodeDes;
            }

            public void setLocationCodeDes(String locationCodeDes) {
                this.locationCodeDes = locationCodeDes;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getFaultType() {
                return faultType;
            }

            public void setFaultType(String faultType) {
                this.faultType = faultType;
            }

            public ExchangedEntity getExchanged() {
                return exchanged;
            }

            public void setExchanged(ExchangedEntity exchanged) {
                this.exchanged = exchanged;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getAreaDesc() {
                return areaDesc;
            }

            public void setAreaDesc(String areaDesc) {
                this.areaDesc = areaDesc;
            }

            public String getFaultReason() {
                return faultReason;
            }

            public void setFaultReason(String faultReason) {
                this.faultReason = faultReason;
            }

            public int getDeviceAreaId() {
                return deviceAreaId;
            }

            public void setDeviceAreaId(int deviceAreaId) {
                this.deviceAreaId = deviceAreaId;
            }

            public int getIsok() {
                return isok;
            }

            public void setIsok(int isok) {
                this.isok = isok;
            }

            public String getPosTypeDesc() {
                return posTypeDesc;
            }

            public void setPosTypeDesc(String posTypeDesc) {
                this.posTypeDesc = posTypeDesc;
            }

            public static class ExchangedEntity implements Serializable{
                /**
                 * count is stored on its own; nothing ties it to partsList.size() or to the sum of
                 * devCount. For example, a count of 2 against three parts is kept as given.
                 */
                private int count;
                /**
                 * May be null when not set, and getNewDevice returns the stored object itself.
                 */
                private NewDeviceEntity newDevice;
                /**
                 * partsList keeps element order and duplicates exactly as the set list holds them.
                 */
                private List<PartsListEntity> partsList;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public NewDeviceEntity getNewDevice() {
                    return newDevice;
                }

                public void setNewDevice(NewDeviceEntity newDevice) {
                    this.newDevice = newDevice;
                }

                public List<PartsListEntity> getPartsList() {
                    return partsList;
                }

                public void setPartsList(List<PartsListEntity> partsList) {
                    this.partsList = partsList;
                }

                public static class NewDeviceEntity implements Serializable{
                    /**
                     * Mirrors the device fields of RepairFixsEntity by name but as a separate
                     * object, so filling one leaves the other untouched.
                     */
                    private String model;
                    private String deviceName;
                    private String brandName;
                    private String serialNumber;
                    /**
                     * brandId and deviceNameId are ints that default to 0 when unset.
                     */
                    private int brandId;
                    private int deviceNameId;

                    public String getModel() {
                        return model;
                    }

                    public void setModel(String model) {
                        this.model = model;
                    }

                    public String getDeviceName() {
                        return deviceName;
                    }

                    public void setDeviceName(String deviceName) {
                        this.deviceName = deviceName;
                    }

                    public String getSerialNumber() {
                        return serialNumber;
                    }

                    public void setSerialNumber(String serialNumber) {
                        this.serialNumber = serialNumber;
                    }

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

                    public int getBrandId() {
                        return brandId;
                    }

                    public void setBrandId(int brandId) {
                        this.brandId = brandId;
                    }
                }

                public static class PartsListEntity implements Serializable{
                    /**
                     * devModel and devName are free strings, and devCount is an int with no lower
                     * bound, so 0 or negative counts are stored unchanged.
                     */
                    private String devModel;
                    private String devName;
                    private int devCount;

                    public String getDevName() {
                        return devName;
                    }

                    public void setDevName(String devName) {
                        this.devName = devName;
                    }

                    public String getDevModel() {
                        return devModel;
                    }

                    public void setDevModel(String devModel) {
                        this.devModel = devModel;
                    }

                    public int getDevCount() {
                        return devCount;
                    }

                    public void setDevCount(int devCount) {
                        this.devCount = devCount;
                    }
                }
            }
        }

        public static class LineFixsEntity implements Serializable{
            /**
             * Holds one line repair; connectDev, faultDes and lineFaultName are independent
             * strings with no checks.
             */
            private String connectDev;
            private String faultDes;
            /**
             * isok is an int here too, with the same 0 default as RepairFixsEntity.isok but no
             * shared type or constant behind it.
             */
            private int isok;
            private String lineFaultName;

            public String getConnectDev() {
                return connectDev;
            }

            public void setConnectDev(String connectDev) {
                this.connectDev = connectDev;
            }

            public String getFaultDes() {
                return faultDes;
            }

            public void setFaultDes(String faultDes) {
                this.faultDes = faultDes;
            }

            public int getIsok() {
                return isok;
            }

            public void setIsok(int isok) {
                this.isok = isok;
            }

            public String getLineFaultName() {
                return lineFaultName;
            }

            public void setLineFaultName(String lineFaultName) {
                this.lineFaultName = lineFaultName;
            }
        }
    }
}
