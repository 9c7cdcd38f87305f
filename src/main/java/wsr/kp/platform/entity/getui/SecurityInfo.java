/*
 * Stores one security news item of a pushed batch: the batch id that groups it, its own id, a
 * title, a picture URL and a target URL. Its field layout and constructors match the knowledge
 * item. It is Serializable, so it can be written with Java object streams or passed as a
 * Serializable extra.
 */
package wsr.kp.platform.entity.getui;

import java.io.Serializable;

/**
 * One item of a security news push batch.
 */
public class SecurityInfo implements Serializable {

    /**
     * Kept apart from id, so items can be grouped by batch while each keeps its own id.
     */
    private int batchId;
    private int id;
    private String title;
    private String urlPic;
    private String url;

    public SecurityInfo() {
    }

    public SecurityInfo(int batchId, int id, String title, String urlPic, String url) {
        this.batchId = batchId;
        this.id = id;
        this.title = title;
        this.urlPic = urlPic;
        this.url = url;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlPic() {
        return urlPic;
    }

    public void setUrlPic(String urlPic) {
        this.urlPic = urlPic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
