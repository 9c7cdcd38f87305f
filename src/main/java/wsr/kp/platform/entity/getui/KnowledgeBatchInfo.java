/*
 * Groups a batch id, a post time string and a list of KnowledgeInfo items. It can be serialized
 * with java.io, which succeeds only if the list and its elements are serializable too.
 */
package wsr.kp.platform.entity.getui;

import java.io.Serializable;
import java.util.List;

public class KnowledgeBatchInfo extends BaseInfo implements Serializable {

    private int batchId;
    private String postTime;
    private List<KnowledgeInfo> knowledgeNewsList;

    public KnowledgeBatchInfo(int batchId, String postTime, List<KnowledgeInfo> knowledgeNewsList) {
        this.batchId = batchId;
        this.postTime = postTime;
        this.knowledgeNewsList = knowledgeNewsList;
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
     * Returns the stored list reference itself, not a copy.
     */
    public List<KnowledgeInfo> getSecurityNewsList() {
        return knowledgeNewsList;
    }

    public void setSecurityNewsList(List<KnowledgeInfo> knowledgeNewsList) {
        this.knowledgeNewsList = knowledgeNewsList;
    }

    /**
     * Leaves batchId at 0 and both postTime and the list null.
     */
    public KnowledgeBatchInfo() {

    }
}
