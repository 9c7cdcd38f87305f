/*
 * Holds one detailed reply as mutable beans. The outer object keeps result, jsonrpc and id, and
 * result keeps header fields, a start and an end position, and a list of ExceptionListBean items.
 * Accessors only read or write a single field, with no validation, copying or derived values, so
 * unset references read null and numbers read 0. Unlike the other response classes beside it, none
 * of these classes implements Serializable.
 */
package wsr.kp.service.entity.response;

import java.util.List;

/**
 * Because it implements no Serializable, writing an instance with ObjectOutputStream throws
 * NotSerializableException. Making it serializable would also need the interface on each nested
 * class reachable from its fields.
 */
public class InspectionDetailEntity {

    /**
     * Null until setResult runs; readers must check it before reaching into the start and end
     * positions or the list.
     */
    private ResultBean result;
    private String jsonrpc;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }


    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ResultBean {

        private String inspectionNo;
        private int customid;
        private String customname;
        private String engineerName;
        /**
         * A primitive int with no range check; an unset status reads 0.
         */
        private int status;
        /**
         * startInspectionTime and endInspectionTime are unparsed strings, and nothing here checks
         * that the end comes after the start.
         */
        private String startInspectionTime;
        private String endInspectionTime;
        /**
         * startPos and endPos have distinct types with identical fields and no shared supertype
         * besides Object, so one cannot be assigned to the other.
         */
        private StartPosBean startPos;
        private EndPosBean endPos;
        private String bxcode;
        /**
         * Holds ExceptionListBean entries. The getter returns this same list reference, so changes
         * made through it alter the bean.
         */
        private List<ExceptionListBean> list;

        public String getInspectionNo() {
            return inspectionNo;
        }

        public void setInspectionNo(String inspectionNo) {
            this.inspectionNo = inspectionNo;
        }

        public int getCustomid() {
            return customid;
        }

        public void setCustomid(int customid) {
            this.customid = customid;
        }

        public String getCustomname() {
            return customname;
        }

        public void setCustomname(String customname) {
            this.customname = customname;
        }

        public String getEngineerName() {
            return engineerName;
        }

        public void setEngineerName(String engineerName) {
            this.engineerName = engineerName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public StartPosBean getStartPos() {
            return startPos;
        }

        public void setStartPos(StartPosBean startPos) {
            this.startPos = startPos;
        }

        public EndPosBean getEndPos() {
            return endPos;
        }

        public void setEndPos(EndPosBean endPos) {
            this.endPos = endPos;
        }

        public String getBxcode() {
            return bxcode;
        }

        public void setBxcode(String bxcode) {
            this.bxcode = bxcode;
        }

        public List<ExceptionListBean> getList() {
            return list;
        }

        public void setList(List<ExceptionListBean> list) {
            this.list = list;
        }

        /**
         * error is a double here, unlike the int error in the info beans of FixerReceiverEntity,
         * so a value such as 12.5 is kept whole in this class.
         */
        public static class StartPosBean {

            private double error;
            /**
             * Primitive doubles, so a position that was never set reads lat 0.0 and longt 0.0,
             * indistinguishable from a real 0.0 reading.
             */
            private double lat;
            private double longt;
            private String gps_time;
            private String addrdesc;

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

            public double getError() {
                return error;
            }

            public void setError(double error) {
                this.error = error;
            }

            public String getAddrdesc() {
                return addrdesc;
            }

            public void setAddrdesc(String addrdesc) {
                this.addrdesc = addrdesc;
            }

            public String getGps_time() {
                return gps_time;
            }

            public void setGps_time(String gps_time) {
                this.gps_time = gps_time;
            }
        }

        /**
         * Same fields and accessors as StartPosBean. Code handling both positions must be written
         * per type, since neither extends the other.
         */
        public static class EndPosBean {

            private double error;
            private double lat;
            private double longt;
            private String gps_time;
            private String addrdesc;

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

            public double getError() {
                return error;
            }

            public void setError(double error) {
                this.error = error;
            }

            public String getAddrdesc() {
                return addrdesc;
            }

            public void setAddrdesc(String addrdesc) {
                this.addrdesc = addrdesc;
            }

            public String getGps_time() {
                return gps_time;
            }

            public void setGps_time(String gps_time) {
                this.gps_time = gps_time;
            }
        }

        /**
         * One item of the result list, holding an item name, a description and an isDispose value.
         */
        public static class ExceptionListBean {

            private String inspectionItemName;
            private String desc;
            /**
             * An int rather than a boolean. Because the accessor is getIsDispose, the JavaBeans
             * property name is isDispose, and an unset item reads 0.
             */
            private int isDispose;

            public String getInspectionItemName() {
                return inspectionItemName;
            }

            public void setInspectionItemName(String inspectionItemName) {
                this.inspectionItemName = inspectionItemName;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIsDispose() {
                return isDispose;
            }

            public void setIsDispose(int isDispose) {
                this.isDispose = isDispose;
            }
        }
    }
}
