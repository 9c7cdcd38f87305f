/*
 * Builds the JSON-RPC request that reports the outcome of an inspection document. The envelope
 * wraps ParamsEntity, which carries the user, the document, a summary, a location reading, order
 * details and the per-item results in itemList. Each ItemListEntity records one item's isDispose
 * state and desc, with FileListEntity entries giving each attached file's id, type and url. The
 * setters store the lists by reference, so changing a list after setting it changes what the
 * request holds.
 */
package wsr.kp.routingInspection.entity.request;

import java.util.List;

public class _SubmitInspectionListEntity {
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * isCreateOrder 1 turns the open items into a repair order (faults, faultDesc, locationCodeDesId, scheduleTime describe it).
     */
    public static class ParamsEntity {
        private String userGuid;
        /**
         * userId is carried alongside userGuid. The two are set independently, and nothing here
         * checks that they name the same user.
         */
        private int userId;
        /**
         * inspectionDocumentId is an int here, while InspectionListRecordEntity reports it as a
         * long. A cast from that long wraps without warning; for example, 2147483648L becomes
         * -2147483648.
         */
        private int inspectionDocumentId;
        private String inspectionSummary;
        private double longt;
        private double lat;
        /**
         * gpsTime is a String in this request, unlike the long in the start request, so its text
         * format is up to the caller.
         */
        private String gpsTime;
        private float accuracy;
        private String address;
        /**
         * Being an int, isCreateOrder accepts any value without complaint. faults, faultDesc and
         * scheduleTime stay null unless set, and locationCodeDesId stays 0.
         */
        private int isCreateOrder;
        private String faults;
        private String faultDesc;
        private int locationCodeDesId;
        private String scheduleTime;
        /**
         * itemList is null until setItemList is called. A null list and an empty list are
         * different values in the built request.
         */
        private List<ItemListEntity> itemList;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getInspectionDocumentId() {
            return inspectionDocumentId;
        }

        public void setInspectionDocumentId(int inspectionDocumentId) {
            this.inspectionDocumentId = inspectionDocumentId;
        }

        public String getInspectionSummary() {
            return inspectionSummary;
        }

        public void setInspectionSummary(String inspectionSummary) {
            this.inspectionSummary = inspectionSummary;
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

        public String getGpsTime() {
            return gpsTime;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(float accuracy) {
            this.accuracy = accuracy;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsCreateOrder() {
            return isCreateOrder;
        }

        public void setIsCreateOrder(int isCreateOrder) {
            this.isCreateOrder = isCreateOrder;
        }

        public String getFaults() {
            return faults;
        }

        public void setFaults(String faults) {
            this.faults = faults;
        }

        public String getFaultDesc() {
            return faultDesc;
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
        }

        public int getLocationCodeDesId() {
            return locationCodeDesId;
        }

        public void setLocationCodeDesId(int locationCodeDesId) {
            this.locationCodeDesId = locationCodeDesId;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public void setScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListEntity> itemList) {
            this.itemList = itemList;
        }

        /**
         * isDispose: 1 normal, 2 abnormal not dealt with, 3 abnormal dealt with.
         */
        public static class ItemListEntity {
            private int inspectionItemId;
            /**
             * The detail reply uses 0 for not inspected. 0 is also the default of this int, so an
             * item whose isDispose is never set reads as 0, which is none of the values listed
             * above.
             */
            private int isDispose;
            /**
             * The RuleEntity flags in the item-list reply say when a description or image is
             * needed, but nothing here enforces them. desc and fileList are carried as is, even
             * for the abnormal states.
             */
            private String desc;
            private List<FileListEntity> fileList;

            public int getInspectionItemId() {
                return inspectionItemId;
            }

            public void setInspectionItemId(int inspectionItemId) {
                this.inspectionItemId = inspectionItemId;
            }

            public int getIsDispose() {
                return isDispose;
            }

            public void setIsDispose(int isDispose) {
                this.isDispose = isDispose;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<FileListEntity> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListEntity> fileList) {
                this.fileList = fileList;
            }

            public static class FileListEntity {
                /**
                 * fileId is a long here, while the detail reply's FileListEntity uses an int. Ids
                 * above 2147483647 therefore cannot pass from this class to that one without
                 * wrapping.
                 */
                private long fileId;
                /**
                 * type is an int code that this class gives no meaning to, so the value set here
                 * is passed on unchecked.
                 */
                private int type;
                private String url;

                public long getFileId() {
                    return fileId;
                }

                public void setFileId(long fileId) {
                    this.fileId = fileId;
                }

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
        }
    }
}
