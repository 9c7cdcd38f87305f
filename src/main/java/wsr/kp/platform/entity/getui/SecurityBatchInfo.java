/*
 * Groups a batch id, a post time string and a list of SecurityInfo items. It can be serialized
 * with java.io, which works only if the list and each element are serializable as well.
 */
package wsr.kp.platform.entity.getui;

import java.io.Serializable;
import java.util.List;

public class SecurityBatchInfo extends BaseInfo implements Serializable {

    private int batchId;
    private String postTime;
    private List<SecurityInfo> securityNewsList;

    public SecurityBatchInfo(int batchId, String postTime, List<SecurityInfo> securityNewsList) {
        this.batchId = batchId;
        this.postTime = postTime;
        this.securityNewsList = securityNewsList;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    /**
     * Returns the stored list reference, so changes a caller makes to it show up here.
     */
    public List<SecurityInfo> getSecurityNewsList() {
        return securityNewsList;
    }

    public void setSecurityNewsList(List<SecurityInfo> securityNewsList) {
        this.securityNewsList = securityNewsList;
    }

    /**
     * Leaves batchId at 0 and postTime and the list null.
     */
    public SecurityBatchInfo() {

    }
}
