/*
 * Maps the JSON-RPC reply with the details of one inspection document: organizationName,
 * corporationName and engineerName, inspectionNo and orderNumber, start and end times, a summary,
 * a close reason, and an itemList with one entry per item. Each ItemListEntity carries its
 * isDispose state, a note, a list of standard names and its attached files. Those nested types
 * implement Serializable, so an item and its lists can be passed as an extra. The envelope and
 * ResultEntity do not implement it, so items can travel that way but the whole reply cannot.
 */
package wsr.kp.routingInspection.entity.response;

import java.io.Serializable;
import java.util.List;

public class InspectionDetailEntity {
    private String jsonrpc;
    private int id;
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

    public static class ResultEntity {
        private String organizationName;
        private String corporationName;
        private String inspectionNo;
        private String orderNumber;
        /**
         * Both times are Strings, so ordering or durations need parsing by the caller. Nothing
         * here checks that the end follows the start, or that the end is set at all.
         */
        private String startInspectionTime;
        private String endInspectionTime;
        private String engineerName;
        private String inspectionSummary;
        private String closeReason;
        /**
         * itemList is null until set, so code that shows the items must handle null as well as an
         * empty list.
         */
        private List<ItemListEntity> itemList;

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public String getInspectionNo() {
            return inspectionNo;
        }

        public void setInspectionNo(String inspectionNo) {
            this.inspectionNo = inspectionNo;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getStartInspectionTime() {
            return startInspectionTime;
        }

        public void setStartInspectionTime(String startInspectionTime) {
            this.startInspectionTime = startInspectionTime;
        }

        public String getEndInspectionTime() {
            return endInspectionTime;
        }

        public void setEndInspectionTime(String endInspectionTime) {
            this.endInspectionTime = endInspectionTime;
        }

        public String getEngineerName() {
            return engineerName;
        }

        public void setEngineerName(String engineerName) {
            this.engineerName = engineerName;
        }

        public String getInspectionSummary() {
            return inspectionSummary;
        }

        public void setInspectionSummary(String inspectionSummary) {
            this.inspectionSummary = inspectionSummary;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListEntity> itemList) {
            this.itemList = itemList;
        }

        /**
         * Passed between screens as a Serializable extra. isDispose: 0 not inspected, 1 normal, 2 abnormal not dealt with, 3 abnormal dealt with.
         */
        public static class ItemListEntity implements Serializable {
            /**
             * With no explicit serialVersionUID, Java derives one from the class's shape. Adding
             * or removing a field changes it, and a stream written with the old shape then fails
             * to read with InvalidClassException.
             */
            private String inspectionItemName;
            /**
             * isDispose is an int, and 0 is both the default for an unset field and the code for
             * not inspected. An item whose value was never set therefore reads as not inspected.
             */
            private int isDispose;
            private String desc;
            /**
             * standardList and fileList hold List references. For the item to serialize, the list
             * objects must themselves be Serializable (java.util.ArrayList is), and so must their
             * elements, which is why the nested types below implement Serializable too.
             */
            private List<StandardListEntity> standardList;
            private List<FileListEntity> fileList;

            public String getInspectionItemName() {
                return inspectionItemName;
            }

            public void setInspectionItemName(String inspectionItemName) {
                this.inspectionItemName = inspectionItemName;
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

            public List<StandardListEntity> getStandardList() {
                return standardList;
            }

            public void setStandardList(List<StandardListEntity> standardList) {
                this.standardList = standardList;
            }

            public List<FileListEntity> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListEntity> fileList) {
                this.fileList = fileList;
            }

            /**
             * This is its own class, separate from the StandardListEntity in
             * InspectionItemListEntity even though both hold only standardName, so objects of one
             * cannot be used where the other is expected.
             */
            public static class StandardListEntity implements Serializable {
                private String standardName;

                public String getStandardName() {
                    return standardName;
                }

                public void setStandardName(String standardName) {
                    this.standardName = standardName;
                }
            }

            public static class FileListEntity implements Serializable {
                /**
                 * fileId is an int here but a long in the submit request's FileListEntity. Moving
                 * from that long to this int narrows the value, so 4294967297L becomes 1.
                 */
                private int fileId;
                private int type;
                private String url;

                public int getFileId() {
                    return fileId;
                }

                public void setFileId(int fileId) {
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
