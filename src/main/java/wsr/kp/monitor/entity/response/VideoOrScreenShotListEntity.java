/*
 * Reply holder whose result is a list of period groups. Each group has a period string and a list
 * of items, and each item has a type code, two relative paths, a duration and a take time. Reading
 * an item takes result → list → sectionList. Only the innermost item class is Serializable, so the
 * item list can be passed on its own, but the whole reply cannot.
 */
package wsr.kp.monitor.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to VM_Get_VideoOrScreenShotList, grouped by period.
 */
public class VideoOrScreenShotListEntity {
    /**
     * Envelope id as received.
     */
    private int id;
    private String jsonrpc;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * One entry per period. Null if absent, and order is kept as received.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The pictures or videos taken in one period.
         */
        public static class ListBean {
            /**
             * The period, as shown after "拍摄时间".
             */
            private String perionTime;
            /**
             * Items in this period. It is a List of Serializable items, but the List itself must
             * be a serializable implementation for Intent use.
             */
            private List<SectionListBean> sectionList;

            public String getPerionTime() {
                return perionTime;
            }

            public void setPerionTime(String perionTime) {
                this.perionTime = perionTime;
            }

            public List<SectionListBean> getSectionList() {
                return sectionList;
            }

            public void setSectionList(List<SectionListBean> sectionList) {
                this.sectionList = sectionList;
            }

            /**
             * One picture or video; Serializable because the list travels in an Intent.
             */
            public static class SectionListBean implements Serializable {
                /**
                 * 1 picture, 2 video.
                 */
                private int type;
                /**
                 * Path relative to MonitorUrlConfig.IP().
                 */
                private String thumbnailUrl;
                /**
                 * Path relative to MonitorUrlConfig.IP().
                 */
                private String originalUrl;
                /**
                 * Video length in seconds.
                 */
                private int duration;
                /**
                 * A plain string, not parsed here.
                 */
                private String takeTime;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getOriginalUrl() {
                    return originalUrl;
                }

                public void setOriginalUrl(String originalUrl) {
                    this.originalUrl = originalUrl;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public String getTakeTime() {
                    return takeTime;
                }

                public void setTakeTime(String takeTime) {
                    this.takeTime = takeTime;
                }
            }
        }
    }
}
