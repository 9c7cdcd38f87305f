/*
 * Request body for App_Action_SendTopic. The JSON-RPC envelope wraps a ParamsEntity holding the
 * user guid, which in turn wraps a TopicContentEntity with title, body text, mentioned people and
 * picture URLs. All three classes implement Serializable, so a whole request can go through Java
 * serialization.
 */
package wsr.kp.topic.entity.request;

import java.io.Serializable;

public class _SendTopicEntity implements Serializable {


    /**
     * method : App_Action_SendTopic
     * jsonrpc : 2.0
     * id : 1
     * params : {"userGuid":"11111","topicContent":{"topicTitle":"测试话题","topicContent":"测试话题测试话题,测试话题测试话题","atPeople":"","picUrls":""}}
     */

    private String jsonrpc;
    private String method;
    /**
     * Stays null until setParams is called.
     */
    private ParamsEntity params;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public int getId() {
        return id;
    }

    /**
     * Must stay Serializable, because serializing the outer object also serializes this field. A
     * nested class that is not serializable would make that step throw NotSerializableException
     * once params is set.
     */
    public static class ParamsEntity implements Serializable {
        /**
         * userGuid : 11111
         * topicContent : {"topicTitle":"测试话题","topicContent":"测试话题测试话题,测试话题测试话题","atPeople":"","picUrls":""}
         */

        private String userGuid;
        private TopicContentEntity topicContent;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setTopicContent(TopicContentEntity topicContent) {
            this.topicContent = topicContent;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public TopicContentEntity getTopicContent() {
            return topicContent;
        }

        /**
         * The same Serializable rule applies one level deeper, to the topicContent field of
         * ParamsEntity.
         */
        public static class TopicContentEntity implements Serializable {
            /**
             * topicTitle : 测试话题
             * topicContent : 测试话题测试话题,测试话题测试话题
             * atPeople :
             * picUrls :
             */

            private String topicTitle;
            /**
             * Holds the body text. The ParamsEntity field of the same name holds this whole
             * object, not text.
             */
            private String topicContent;
            /**
             * atPeople and picUrls are each a single string rather than a list; the sample leaves
             * both empty.
             */
            private String atPeople;
            private String picUrls;

            public void setTopicTitle(String topicTitle) {
                this.topicTitle = topicTitle;
            }

            public void setTopicContent(String topicContent) {
                this.topicContent = topicContent;
            }

            public void setAtPeople(String atPeople) {
                this.atPeople = atPeople;
            }

            public void setPicUrls(String picUrls) {
                this.picUrls = picUrls;
            }

            public String getTopicTitle() {
                return topicTitle;
            }

            public String getTopicContent() {
                return topicContent;
            }

            public String getAtPeople() {
                return atPeople;
            }

            public String getPicUrls() {
                return picUrls;
            }
        }
    }
}
