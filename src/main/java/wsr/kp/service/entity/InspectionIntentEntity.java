package wsr.kp.service.entity;

import java.io.Serializable;
import java.util.List;

import wsr.kp.common.greendao.InspectionItemInfo;

/**
 * What the inspection lists hand to InspectionDetailsActivity as the "extra" extra.
 */
public class InspectionIntentEntity implements Serializable {

    private int pageType;
    private int inspectionDocumentId;
    private String inspectionNo;
    private int status;
    private List<InspectionItemInfo> list;

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getInspectionDocumentId() {
        return inspectionDocumentId;
    }

    public void setInspectionDocumentId(int inspectionDocumentId) {
        this.inspectionDocumentId = inspectionDocumentId;
    }

    public String getInspectionNo() {
        return inspectionNo;
    }

    public void setInspectionNo(String inspectionNo) {
        this.inspectionNo = inspectionNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<InspectionItemInfo> getList() {
        return list;
    }

    public void setList(List<InspectionItemInfo> list) {
        this.list = list;
    }
}
