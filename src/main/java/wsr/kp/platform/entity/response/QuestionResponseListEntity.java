/*
 * Bean tree for a JSON-RPC response: the result holds a list of entries, and each entry has a
 * type, title, description, time string, a list of URL strings and its own list of answers. A
 * parser fills the tree, and readers walk from result to responseList to answerList. The two
 * innermost classes implement Serializable, so an entry together with its answers can go through
 * Java serialization, as long as the List objects it holds are serializable too. The outer
 * envelope and ResultEntity do not implement Serializable.
 */
package wsr.kp.platform.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Koala_Get_QuestionResponseList: the user's questions and feedback with their answers.
 */
public class QuestionResponseListEntity {

    private String jsonrpc;
    private int id;
    /**
     * result is null until set, so callers must check it before reaching responseList.
     */
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * responseList is null, not empty, when nothing set it, so loops over it need a null
         * check.
         */
        private List<ResponseListEntity> responseList;

        public List<ResponseListEntity> getResponseList() {
            return responseList;
        }

        public void setResponseList(List<ResponseListEntity> responseList) {
            this.responseList = responseList;
        }

        /**
         * Declares no serialVersionUID, so the JVM derives one from the class shape; adding or
         * removing fields changes it and makes earlier serialized copies unreadable.
         */
        public static class ResponseListEntity implements Serializable {

            /**
             * type is a bare int with no named values here; 0 also stands for an unset type.
             */
            private int type;
            private String title;
            private String desc;
            /**
             * askTime is kept as a raw string; no date parsing or format check happens here.
             */
            private String askTime;
            /**
             * A list of strings that may be null or empty; each element is stored as received.
             */
            private List<String> url;
            /**
             * answerList is null when absent, so an entry with no answers must be handled
             * separately from an empty list.
             */
            private List<AnswerListEntity> answerList;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getAskTime() {
                return askTime;
            }

            public void setAskTime(String askTime) {
                this.askTime = askTime;
            }

            public List<String> getUrl() {
                return url;
            }

            public void setUrl(List<String> url) {
                this.url = url;
            }

            public List<AnswerListEntity> getAnswerList() {
                return answerList;
            }

            public void setAnswerList(List<AnswerListEntity> answerList) {
                this.answerList = answerList;
            }

            /**
             * Like its enclosing class, it has no serialVersionUID, so its serialized form changes
             * with any change to its fields.
             */
            public static class AnswerListEntity implements Serializable {

                /**
                 * pId is a primitive int, so an answer without it reads 0.
                 */
                private int pId;
                private String name;
                private String answer;
                /**
                 * pubTime, like askTime, is a raw, unparsed string.
                 */
                private String pubTime;

                public int getPId() {
                    return pId;
                }

                public void setPId(int pId) {
                    this.pId = pId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public String getPubTime() {
                    return pubTime;
                }

                public void setPubTime(String pubTime) {
                    this.pubTime = pubTime;
                }
            }
        }
    }
}
