/*
 * Carries a response whose result holds a last_fetch_time string, a list of string ids under
 * deletecustomid, and a list of entries, each with an int projectPartnerId, a projectPartnerName
 * and a projectPartnerTel string. Setters and getters only store and return these values, and
 * nothing checks that ids in deletecustomid and in the list agree.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class EnginnerEntity {

    private ResultEntity result;

    private String jsonrpc;
    private int id;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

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

    public static class ResultEntity {

        /**
         * Kept as an opaque String; no parsing or date handling happens in this class.
         */
        private String last_fetch_time;
        private List<String> deletecustomid;
        private List<EnginListEntity> list;

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public List<String> getDeletecustomid() {
            return deletecustomid;
        }

        public void setDeletecustomid(List<String> deletecustomid) {
            this.deletecustomid = deletecustomid;
        }

        public List<EnginListEntity> getList() {
            return list;
        }

        public void setList(List<EnginListEntity> list) {
            this.list = list;
        }

        public static class EnginListEntity {

            /**
             * Primitive int, so a missing id reads 0, while deletecustomid carries ids as Strings;
             * comparing the two needs a conversion such as Integer.parseInt.
             */
            private int projectPartnerId;
            private String projectPartnerName;
            /**
             * Kept as a String, so any formatting, such as a leading zero or a plus sign, is
             * stored as given.
             */
            private String projectPartnerTel;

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

            public String getProjectPartnerTel() {
                return projectPartnerTel;
            }

            public void setProjectPartnerTel(String projectPartnerTel) {
                this.projectPartnerTel = projectPartnerTel;
            }
        }
    }
}
