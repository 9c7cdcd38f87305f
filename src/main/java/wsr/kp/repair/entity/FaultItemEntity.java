/*
 * Plain mutable holder for one fault entry: an int id, a fault type kept both as an int code and
 * as a display name, the fault name, a connectDev string and an isok int. The two type fields are
 * not linked, so setting one does not update the other.
 */
package wsr.kp.repair.entity;

public class FaultItemEntity {

    private int id;
    private int faultType;
    private String faultTypeName;
    private String faultName;
    private String connectDev;
    /**
     * Nothing initialises these fields, so unset ints read 0 and unset strings read null.
     */
    private int isok;

    public String getFaultTypeName() {
        return faultTypeName;
    }

    public void setFaultTypeName(String faultTypeName) {
        this.faultTypeName = faultTypeName;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public String getConnectDev() {
        return connectDev;
    }

    public void setConnectDev(String connectDev) {
        this.connectDev = connectDev;
    }

    public int getIsok() {
        return isok;
    }

    public void setIsok(int isok) {
        this.isok = isok;
    }
}
