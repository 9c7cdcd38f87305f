package wsr.kp.service.entity;

/**
 * One item of a single-choice popup list; type tells which filter it belongs to (person, status,
 * time), and the other fields carry that filter's value.
 */
public class PopuWondowEntity {
    public static final int popuwindow_status = 1;
    public static final int popuwindow_time = 2;
    public static final int popuwindow_person = 3;

    private int id;
    private String name;
    private int code;
    private String codes;
    private int status;
    private String timestamp;
    private int type;
    private int bxmanid;

    public PopuWondowEntity() {
    }

    public PopuWondowEntity(int id, String name, int code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public PopuWondowEntity(int id, String name, String codes) {
        this.id = id;
        this.name = name;
        this.codes = codes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBxmanid() {
        return bxmanid;
    }

    public void setBxmanid(int bxmanid) {
        this.bxmanid = bxmanid;
    }
}
