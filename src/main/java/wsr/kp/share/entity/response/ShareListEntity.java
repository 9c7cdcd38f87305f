/*
 * Holds a JSON-RPC reply that pages through shared items. The result's infoList holds one entry
 * per item: share id, title, brief, review state, author name, and picture and video lists. It
 * mirrors the detail reply but is leaner, since each video here carries only a thumbnail. Ints
 * default to 0 and every object, list and string defaults to null when the reply leaves it out.
 */
package wsr.kp.share.entity.response;

import java.util.List;

public class ShareListEntity {

    /**
     * JSON-RPC request id copied into the reply; 0 when missing.
     */
    private int id;
    private String jsonrpc;
    private ResultEntity result;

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

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Result wrapper. infoList is null, not empty, if the reply has none.
     */
    public static class ResultEntity {

        private List<InfoListEntity> infoList;

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        /**
         * One row of the list, with only the fields a summary needs.
         */
        public static class InfoListEntity {

            /**
             * Defaults to 0 when the reply omits it, so a missing id cannot be told apart from an
             * id of 0.
             */
            private int shareId;
            private String title;
            /**
             * A short text next to the title. Nothing here shortens it, so it holds exactly what
             * the reply sends.
             */
            private String brief;
            /**
             * Raw review-state number, 0 when absent.
             */
            private int reviewStatus;
            /**
             * Null when the reply has no user, so reading the name needs a null check.
             */
            private UserEntity user;
            /**
             * Null, not empty, when absent. Each entry wraps one original string.
             */
            private List<PicListEntity> picList;
            /**
             * Null when absent. Entries hold only a thumbnail.
             */
            private List<VideoListEntity> videoList;

            public int getShareId() {
                return shareId;
            }

            public void setShareId(int shareId) {
                this.shareId = shareId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public int getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(int reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public UserEntity getUser() {
                return user;
            }

            public void setUser(UserEntity user) {
                this.user = user;
            }

            public List<PicListEntity> getPicList() {
                return picList;
            }

            public void setPicList(List<PicListEntity> picList) {
                this.picList = picList;
            }

            public List<VideoListEntity> getVideoList() {
                return videoList;
            }

            public void setVideoList(List<VideoListEntity> videoList) {
                this.videoList = videoList;
            }

            public static class UserEntity {

                private String customName;

                public String getCustomName() {
                    return customName;
                }

                public void setCustomName(String customName) {
                    this.customName = customName;
                }
            }

            public static class PicListEntity {

                private String original;

                public String getOriginal() {
                    return original;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }
            }

            /**
             * Video entry with a thumbnail and no url, unlike the detail reply's video entry.
             */
            public static class VideoListEntity {

                private String thumbnail;

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }
            }
        }
    }
}
