/*
 * Holds two string values, content and u, each null until its setter is called.
 */
package wsr.kp.common.entity.request;

public class _PreviewEntity {

    private String content;
    private String u;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }
}
