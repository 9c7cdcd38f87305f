/*
 * Holds a reply whose result wraps a list of entries, each with projectPartnerId,
 * projectPartnerName and rateStar. The rating is a String rather than a number, so no numeric
 * parsing or range check happens here. Accessors only store and return values.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class ProjectPartnerInfoRateListEntity {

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
         * Null until setList is called, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int projectPartnerId;
            private String projectPartnerName;
            /**
             * Text, not a number; callers that need arithmetic must parse it and handle null or
             * non-numeric content themselves.
             */
            private String rateStar;

            public int getProjectPartnerId() {
                return projectPartnerId;
            }

            public void setProjectPartnerId(int projectPartnerId) {
                this.projectPartnerId = projectPartnerId;
            }

            public String getProjectPartnerName() {
                return projectPartnerName;
            }

            public void setProjectPartnerName(String projectPartnerName) {
                this.projectPartnerName = projectPartnerName;
            }

            public String getRateStar() {
                return rateStar;
            }

            public void setRateStar(String rateStar) {
                this.rateStar = rateStar;
            }
        }
    }
}
