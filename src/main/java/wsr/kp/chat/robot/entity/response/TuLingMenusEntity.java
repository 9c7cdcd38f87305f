/*
 * Reply holding an int code, a text string and a list of entries. Each entry carries name, icon,
 * info and detailurl as strings.
 */
package wsr.kp.chat.robot.entity.response;

import java.util.List;

public class TuLingMenusEntity {

    private int code;
    private String text;
    /**
     * list is null when the reply has none, which differs from an empty list, so a caller must
     * check for null before iterating.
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

        private String name;
        /**
         * icon is a string here, not an int resource id as in AppBean, so it cannot go to
         * setImageResource directly.
         */
        private String icon;
        private String info;
        private String detailurl;

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setDetailurl(String detailurl) {
            this.detailurl = detailurl;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getInfo() {
            return info;
        }

        public String getDetailurl() {
            return detailurl;
        }
    }
}
