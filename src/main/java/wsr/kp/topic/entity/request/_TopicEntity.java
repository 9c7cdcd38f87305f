package wsr.kp.topic.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * A topic to publish, handed to the publish service in an intent: params is the JSON text of
 * title, content and mentions; imgListPath the local paths of the pictures to upload.
 */
public class _TopicEntity implements Serializable {

    private String id;
    private String method;
    private String params;
    private String userguid;
    private List<String> imgListPath;

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setUserguid(String userguid) {
        this.userguid = userguid;
    }

    public void setImgListPath(List<String> imgListPath) {
        this.imgListPath = imgListPath;
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public String getUserguid() {
        return userguid;
    }

    public List<String> getImgListPath() {
        return imgListPath;
    }
}
