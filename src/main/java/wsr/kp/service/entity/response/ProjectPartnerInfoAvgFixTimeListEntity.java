/*
 * Holds a reply whose result wraps a list of entries, each with projectPartnerId,
 * projectPartnerName and a float timeConsuming. It shares the timeConsuming field with
 * FixTimesEntity but keys each entry by partner id instead of by a title. Methods only store and
 * return values.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class ProjectPartnerInfoAvgFixTimeListEntity {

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

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * 0 when never set; nothing checks it against projectPartnerName.
             */
            private int projectPartnerId;
            private String projectPartnerName;
            /**
             * Held as a float, so it keeps about seven significant decimal digits; it is 0.0f when
             * unset, which looks the same as a zero time.
             */
            private float timeConsuming;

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

            public float getTimeConsuming() {
                return timeConsuming;
            }

            public void setTimeConsuming(float timeConsuming) {
                this.timeConsuming = timeConsuming;
            }
        }
    }
}
