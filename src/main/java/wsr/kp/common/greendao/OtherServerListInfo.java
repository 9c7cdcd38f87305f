/*
 * Entity holding only a nullable Long id; a null id lets an insert take its id from SQLite.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "OTHER_SERVER_LIST_INFO".
 */
public class OtherServerListInfo {

    private Long id;

    public OtherServerListInfo() {
    }

    public OtherServerListInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
