/*
 * Reply to a paged FAQ query: result, jsonrpc and id, with result wrapping a list of entries that
 * each give faqId, title and url. All members are plain accessors with no checks.
 */
package wsr.kp.chat.entity.result;

import java.util.List;

public class ModelFaqListByTagEntity {

    private ResultEntity result;
    private String jsonrpc;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * faqList is null when never set, which differs from an empty list, so a caller must check
         * for null before iterating.
         */
        private List<FaqListEntity> faqList;

        public void setFaqList(List<FaqListEntity> faqList) {
            this.faqList = faqList;
        }

        public List<FaqListEntity> getFaqList() {
            return faqList;
        }

        /**
         * faqId is a primitive int and reads as 0 if absent. It has the same type as the faqId
         * that _FaqFeedbackEntity and _RecommendFaqListEntity send. title and url stay null when
         * absent.
         */
        public static class FaqListEntity {

            private int faqId;
            private String title;
            private String url;

            public void setFaqId(int faqId) {
                this.faqId = faqId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getFaqId() {
                return faqId;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
