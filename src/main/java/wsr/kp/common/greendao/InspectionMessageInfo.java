/*
 * Holds one inspection message as nullable fields with getters and setters, stored by
 * InspectionMessageInfoDao in the INSPECTION_MESSAGE_INFO table. Here the inspection document id
 * is a String and event_description is an Integer.
 */
package wsr.kp.common.greendao;

/**
 * 巡检消息
 *
 */
public class InspectionMessageInfo {

    private String inspection_document_id;
    private Integer status;
    private String event_time;
    private Integer event_description;

    public InspectionMessageInfo() {
    }

    /**
     * Parameter order matches columns 0 to 3 because InspectionMessageInfoDao.readEntity passes
     * them positionally. The two String and two Integer parameters could be swapped without a
     * compile error.
     */
    public InspectionMessageInfo(String inspection_document_id, Integer status, String event_time, Integer event_description) {
        this.inspection_document_id = inspection_document_id;
        this.status = status;
        this.event_time = event_time;
        this.event_description = event_description;
    }

    public String getInspection_document_id() {
        return inspection_document_id;
    }

    public void setInspection_document_id(String inspection_document_id) {
        this.inspection_document_id = inspection_document_id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public Integer getEvent_description() {
        return event_description;
    }

    public void setEvent_description(Integer event_description) {
        this.event_description = event_description;
    }

}
