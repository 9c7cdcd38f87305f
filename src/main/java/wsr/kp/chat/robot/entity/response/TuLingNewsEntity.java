/*
 * Reply holding an int code, a text string and a list of article entries. Each entry gives
 * article, source, icon and detailurl as strings.
 */
package wsr.kp.chat.robot.entity.response;

import java.util.List;

public class TuLingNewsEntity {

    private int code;
    private String text;
    /**
     * list is null when absent, which differs from an empty list, so a caller must check for null
     * before iterating.
     */
    private List<ListEntity> list;

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {

        private String article;
        private String source;
        /**
         * icon and detailurl are plain strings, so they have to be loaded or opened by the caller.
         * AppBean's int icon, by contrast, is a resource id.
         */
        private String icon;
        private String detailurl;

        public void setArticle(String article) {
            this.article = article;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setDetailurl(String detailurl) {
            this.detailurl = detailurl;
        }

        public String getArticle() {
            return article;
        }

        public String getSource() {
            return source;
        }

        public String getIcon() {
            return icon;
        }

        public String getDetailurl() {
            return detailurl;
        }
    }
}
