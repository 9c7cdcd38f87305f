/*
 * Holds a JSON-RPC reply that lists comments: a request id and protocol version at the top, and a
 * result that wraps infoList, where each entry gives an avatar URL, a user name, a publish time
 * and the comment text. The nested static classes follow the reply's nested objects one to one.
 * Any field the reply leaves out keeps its Java default: 0 for id and null for every other field.
 */
package wsr.kp.share.entity.response;

import java.util.List;

public class ShareCommentListEntity {

    /**
     * Request id that JSON-RPC copies from the call into its reply; 0 when absent.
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

    public static class ResultEntity {

        /**
         * Stays null, not empty, when the reply has no infoList, so code that iterates it has to
         * check for null first.
         */
        private List<InfoListEntity> infoList;

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        public static class InfoListEntity {

            private String urlAvatar;
            private String userName;
            /**
             * The time as the reply's text, not parsed into a date, so its format is whatever the
             * server sends.
             */
            private String pubTime;
            private String content;

            public String getUrlAvatar() {
                return urlAvatar;
            }

            public void setUrlAvatar(String urlAvatar) {
                this.urlAvatar = urlAvatar;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
