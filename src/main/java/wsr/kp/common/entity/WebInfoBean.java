/*
 * Serializable record of a service point: its ids, name, responsible person, child count, check
 * mode and a list of operation contacts. The nested OperationPersonInfoEntity also implements
 * Serializable, which Java serialization needs so that every element of the list can be written
 * along with the bean. All members are read and written through plain getters and setters with no
 * conversion or validation.
 */
package wsr.kp.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 网点列表-联系人
 */
public class WebInfoBean implements Serializable{
    //服务点id，小于1000000000的为整型，大于1000000000为实体id即长整型
    private int customid;
    //网点父级ID
    private long customid_l;
    //服务点的名字
    private String customname;
    //负责人姓名
    private String responsiblePerson="";
    //负责人电话
    private String responsiblePersonTel="";
    //维保负责人id
    private int responsiblePersonId;
    //从属子集个数
    private int hasSon;
    /**
     * Null until setList is called. The setter stores the given list reference as is.
     */
    private List<OperationPersonInfoEntity> list;
    //检测方式，0表示默认不检测并且复选框是打勾的, 1表示检测且复选框是不打勾的
    private int checked;

    /**
     * Has no default, so it stays null until set, while responsiblePerson and responsiblePersonTel
     * start as empty strings.
     */
    private String sortLetters;

    /**
     * customid and customid_l are stored independently. Setting one leaves the other untouched, so
     * each id must be read from its own getter.
     */
    public long getCustomid_l() {
        return customid_l;
    }

    public void setCustomid_l(long customid_l) {
        this.customid_l = customid_l;
    }

    public List<OperationPersonInfoEntity> getList() {
        return list;
    }

    public void setList(List<OperationPersonInfoEntity> list) {
        this.list = list;
    }

    public int getHasSon() {
        return hasSon;
    }

    public void setHasSon(int hasSon) {
        this.hasSon = hasSon;
    }

    public int getResponsiblePersonId() {
        return responsiblePersonId;
    }

    public void setResponsiblePersonId(int responsiblePersonId) {
        this.responsiblePersonId = responsiblePersonId;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public String getResponsiblePersonTel() {
        return responsiblePersonTel;
    }

    public void setResponsiblePersonTel(String responsiblePersonTel) {
        this.responsiblePersonTel = responsiblePersonTel;
    }

    /**
     * A new bean starts at 0, the mode the field comment marks as the default.
     */
    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCustomname() {
        return customname;
    }

    public void setCustomname(String customname) {
        this.customname = customname;
    }

    public int getCustomid() {
        return customid;
    }

    public void setCustomid(int customid) {
        this.customid = customid;
    }

    /**
     * One operation contact. Its id starts at 0 and its name and phone start null until set.
     */
    public static class OperationPersonInfoEntity implements Serializable{
        //运维负责人Id
        private int operationPersonId;
        //运维负责人姓名
        private String operationPerson;
        //运维负责人电话
        private String operationPersonTel;

        public int getOperationPersonId() {
            return operationPersonId;
        }

        public void setOperationPersonId(int operationPersonId) {
            this.operationPersonId = operationPersonId;
        }

        public String getOperationPerson() {
            return operationPerson;
        }

        public void setOperationPerson(String operationPerson) {
            this.operationPerson = operationPerson;
        }

        public String getOperationPersonTel() {
            return operationPersonTel;
        }

        public void setOperationPersonTel(String operationPersonTel) {
            this.operationPersonTel = operationPersonTel;
        }
    }
}
