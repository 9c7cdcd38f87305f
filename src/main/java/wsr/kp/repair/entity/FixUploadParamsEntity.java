/*
 * Collects everything sent when a repair is uploaded into one serializable object graph: order
 * number, user guid, price, a GPS fix (time, coordinates, accuracy) with an address, a supports
 * string, a fix status, and three lists of line, other and repair fix records. Repair records can
 * carry an exchange block with a replacement device and a list of parts. Every class here is a
 * plain bean with getters and setters and no logic, so callers fill it field by field before it is
 * written out or passed on.
 */
package wsr.kp.repair.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 维修上传
 */

public class FixUploadParamsEntity implements Serializable {

    /**
     * A long with no unit or conversion applied here; whatever fills it and whatever reads it must
     * agree on what it counts.
     */
    private long gpsTime;
    /**
     * Held as a float, which keeps about seven significant digits, so a value like 0.1 or
     * 123456.78 is stored inexactly.
     */
    private float price;
    private String userGuid;
    private String orderNumber;
    /**
     * longt, lat and accuracy are doubles stored as given; nothing checks ranges such as latitude
     * lying within -90 to 90.
     */
    private double longt;
    private double lat;
    private double accuracy;
    private String address;
    private String supports;
    /**
     * Reads 0 when unset; the class gives no meaning to particular values.
     */
    private int fixStatus;

    /**
     * The three lists start null, not empty, so a consumer must handle null if a setter was never
     * called.
     */
    private List<LineFixsEntity> lineFixs;

    /**
     * Java serialization writes these lists along with the object, which requires the List
     * implementation set here and each of its elements to be serializable; the element classes
     * below all implement Serializable.
     */
    private List<OtherFixsEntity> otherFixs;

    private List<RepairFixsEntity> repairFixs;

    public long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getLongt() {
        return longt;
    }

    public void setLongt(double longt) {
        this.longt = longt;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSupports() {
        return supports;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    public int getFixStatus() {
        return fixStatus;
    }

    public void setFixStatus(int fixStatus) {
        this.fixStatus = fixStatus;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's contents.
     */
    public List<LineFixsEntity> getLineFixs() {
        return lineFixs;
    }

    public void setLineFixs(List<LineFixsEntity> lineFixs) {
        this.lineFixs = lineFixs;
    }

    public List<OtherFixsEntity> getOtherFixs() {
        return otherFixs;
    }

    public void setOtherFixs(List<OtherFixsEntity> otherFixs) {
        this.otherFixs = otherFixs;
    }

    public List<RepairFixsEntity> getRepairFixs() {
        return repairFixs;
    }

    public void setRepairFixs(List<RepairFixsEntity> repairFixs) {
        this.repairFixs = repairFixs;
    }

    /**
     * One line-fault record: the connected device, a fault description, an isok value and the id
     * of the line fault it refers to.
     */
    public static class LineFixsEntity implements Serializable {
        private String connectDev;
        private String faultDes;
        private int isok;
        private int lineFaultId;

        public int getLineFaultId() {
            return lineFaultId;
        }

        public void setLineFaultId(int lineFaultId) {
            this.lineFaultId = lineFaultId;
        }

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
    }

    /**
     * One extra service entry: a description plus the id of that other service.
     */
    public static class OtherFixsEntity implements Serializable {
        private String serverDes;
        private int otherServerId;

        public String getServerDes() {
            return serverDes;
        }

        public void setServerDes(String serverDes) {
            this.serverDes = serverDes;
        }

        public int getOtherServerId() {
            return otherServerId;
        }

        public void setOtherServerId(int otherServerId) {
            this.otherServerId = otherServerId;
        }
    }

    /**
     * One device repair record; unlike the other records, its fault type, device, description and
     * reason are int ids, while devName and desc carry free text.
     */
    public static class RepairFixsEntity implements Serializable {
        private int locationCodeDesId;
        private int isok;
        private String devName;
        private int faultType;
        private int faultDev;
        private int faultDesc;
        private int faultReason;
        private String desc;

        /**
         * Stays null unless setExchanged is called.
         */
        private ExchangedEntity exchanged;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getLocationCodeDesId() {
            return locationCodeDesId;
        }

        public void setLocationCodeDesId(int locationCodeDesId) {
            this.locationCodeDesId = locationCodeDesId;
        }

        public int getIsok() {
            return isok;
        }

        public void setIsok(int isok) {
            this.isok = isok;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public int getFaultType() {
            return faultType;
        }

        public void setFaultType(int faultType) {
            this.faultType = faultType;
        }

        public int getFaultDev() {
            return faultDev;
        }

        public void setFaultDev(int faultDev) {
            this.faultDev = faultDev;
        }

        public int getFaultDesc() {
            return faultDesc;
        }

        public void setFaultDesc(int faultDesc) {
            this.faultDesc = faultDesc;
        }

        public int getFaultReason() {
            return faultReason;
        }

        public void setFaultReason(int faultReason) {
            this.faultReason = faultReason;
        }

        public ExchangedEntity getExchanged() {
            return exchanged;
        }

        public void setExchanged(ExchangedEntity exchanged) {
            this.exchanged = exchanged;
        }

        /**
         * Groups a replacement device and the parts used; either may be left null independently of
         * the other.
         */
        public static class ExchangedEntity implements Serializable {

            private NewDeviceEntity newDevice;

            /**
             * Like the top-level lists, this starts null rather than empty.
             */
            private List<PartsListEntity> partsList;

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

            /**
             * Replacement device, identified by a device-name id plus its serial number and model
             * strings.
             */
            public static class NewDeviceEntity implements Serializable {
                private int deviceNameId;
                private String serialNumber;
                private String model;

                public int getDeviceNameId() {
                    return deviceNameId;
                }

                public void setDeviceNameId(int deviceNameId) {
                    this.deviceNameId = deviceNameId;
                }

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public String getSerialNumber() {
                    return serialNumber;
                }

                public void setSerialNumber(String serialNumber) {
                    this.serialNumber = serialNumber;
                }
            }

            /**
             * One used part with a name, model and count; it matches PartEntity field for field
             * apart from the capitalised names, so moving data between the two means copying
             * devName to devname and so on.
             */
            public static class PartsListEntity implements Serializable {
                private String devName;
                private String devModel;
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
}
