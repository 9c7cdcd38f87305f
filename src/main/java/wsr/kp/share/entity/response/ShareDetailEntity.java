/*
 * Holds a JSON-RPC reply for a single shared item. The result gives its title, content, creation
 * time, review state, refusal fields, the author's display name, and picture and video lists. The
 * nested classes follow the reply's nesting, with each sub-object as its own static class. Unset
 * fields keep Java defaults: 0 for the ints and null for the strings, the user and both lists.
 */
package wsr.kp.share.entity.response;

import java.util.List;

public class ShareDetailEntity {

    /**
     * Request id copied from the call into the reply under JSON-RPC; 0 if the reply omits it.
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
     * The detail payload. Nothing here is derived, and every getter returns exactly what was set.
     */
    public static class ResultEntity {

        private String title;
        private String content;
        /**
         * Creation time kept as the server's text, with no date parsing.
         */
        private String createTime;
        /**
         * Review state as the raw int the reply sends. An absent value reads as 0, the same as an
         * explicit 0.
         */
        private int reviewStatus;
        /**
         * Stays null unless the reply includes it, so a view that shows it should handle null.
         */
        private String refuseReason;
        /**
         * A plain string like refuseReason, null when missing.
         */
        private String refuseAudio;
        /**
         * Null when the reply has no user object, so getUser().getCustomName() then throws a
         * NullPointerException.
         */
        private UserEntity user;
        /**
         * A list of wrappers that each hold one original string. It is null, not empty, when
         * absent.
         */
        private List<PicListEntity> picList;
        /**
         * Null when absent. Unlike the list reply's video entries, each entry here carries a url
         * as well as a thumbnail.
         */
        private List<VideoListEntity> videoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getRefuseAudio() {
            return refuseAudio;
        }

        public void setRefuseAudio(String refuseAudio) {
            this.refuseAudio = refuseAudio;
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

        /**
         * Only the author's custom name is kept from the user object.
         */
        public static class UserEntity {

            private String customName;

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }
        }

        /**
         * One picture entry. Only its original string is mapped.
         */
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
         * One video entry with a thumbnail and a url, both plain strings.
         */
        public static class VideoListEntity {

            private String thumbnail;
            private String url;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class AudioListEntity {
        }
    }
}
