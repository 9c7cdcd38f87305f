/*
 * Carries the data of one request as serializable beans: an envelope of id, jsonrpc and method
 * around a ParamsEntity holding ids, fault text, scheduling and transfer flags, a position and a
 * list of per-item exceptions. Every class only stores and returns values, with no checks between
 * related fields. All three classes implement Serializable, so Java serialization of the envelope
 * also needs the stored exceptionList implementation to be serializable.
 */
package wsr.kp.service.entity.request;

import java.io.Serializable;
import java.util.List;

public class _SubmitInspectionListEntity implements Serializable {

    /**
     * The envelope id is a separate field from ParamsEntity.id; setting one never changes the
     * other.
     */
    private int id;
    private String jsonrpc;
    private String method;
    /**
     * params is null until setParams is called; getParams then returns that same object, so later
     * edits to it show through.
     */
    private ParamsEntity params;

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

    public static class ParamsEntity implements Serializable {
        private String userguid;
        /**
         * id, customid, inspectionDocumentId and contactid are independent int fields, each 0
         * until set.
         */
        private int id;
        private int customid;
        /**
         * faults and faultdesc are both Strings here, stored as given without parsing.
         */
        private String faults;
        private String faultdesc;
        private int inspectionDocumentId;
        /**
         * isschedule is an int flag kept apart from scheduletime; nothing here clears scheduletime
         * or requires it when the flag changes.
         */
        private int isschedule;
        private String scheduletime;
        private int contactid;
        /**
         * isCreateBx and transfer are int flags that default to 0, and no value range is enforced
         * on them.
         */
        private int isCreateBx;
        private int transfer;
        /**
         * The position fields are primitives defaulting to 0.0, and gps_time is a String passed
         * through unchanged.
         */
        private double longt;
        private double lat;
        private double error;
        private String addrdesc;
        private String gps_time;

        /**
         * exceptionList is null until set, and getExceptionList returns the stored list itself, so
         * a caller that modifies it changes this request.
         */
        private List<ListEntity> exceptionList;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public int getInspectionDocumentId() {
            return inspectionDocumentId;
        }

        public void setInspectionDocumentId(int inspectionDocumentId) {
            this.inspectionDocumentId = inspectionDocumentId;
        }

        public int getCustomid() {
            return customid;
        }

        public void setCustomid(int customid) {
            this.customid = customid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTransfer() {
            return transfer;
        }

        public void setTransfer(int transfer) {
            this.transfer = transfer;
        }

        public int getIsCreateBx() {
            return isCreateBx;
        }

        public void setIsCreateBx(int isCreateBx) {
            this.isCreateBx = isCreateBx;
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

        public int getContactid() {
            return contactid;
        }

        public void setContactid(int contactid) {
            this.contactid = contactid;
        }

        public int getIsschedule() {
            return isschedule;
        }

        public void setIsschedule(int isschedule) {
            this.isschedule = isschedule;
        }

        public String getScheduletime() {
            return scheduletime;
        }

        public void setScheduletime(String scheduletime) {
            this.scheduletime = scheduletime;
        }

        public String getFaults() {
            return faults;
        }

        public void setFaults(String faults) {
            this.faults = faults;
        }

        public String getFaultdesc() {
            return faultdesc;
        }

        public void setFaultdesc(String faultdesc) {
            this.faultdesc = faultdesc;
        }

        public List<ListEntity> getExceptionList() {
            return exceptionList;
        }

        public void setExceptionList(List<ListEntity> exceptionList) {
            this.exceptionList = exceptionList;
        }

        /**
         * One exception entry: the inspection item's int id, a free-text description and an int
         * isDispose flag that defaults to 0.
         */
        public static class ListEntity implements Serializable {
            private int inspectionItemId;
            private String exceptionDesc;
            private int isDispose;

            public int getInspectionItemId() {
                return inspectionItemId;
            }

            public void setInspectionItemId(int inspectionItemId) {
                this.inspectionItemId = inspectionItemId;
            }

            public String getExceptionDesc() {
                return exceptionDesc;
            }

            public void setExceptionDesc(String exceptionDesc) {
                this.exceptionDesc = exceptionDesc;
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
