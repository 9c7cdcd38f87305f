/*
 * Holds a JSON-RPC style response whose result carries a list of contact records, each with an id,
 * a pid, a name, an organization, a phone number and an avatar URL.
 * TopicJsonUtils.getQueryContactEntity fills it through fastjson, which builds the objects with
 * their no-argument constructors and calls the setters, so the nested classes have to stay static
 * and public for the parser to create them.
 */
package wsr.kp.topic.entity.response;

import java.util.List;

public class QueryContactEntity {

    /**
     * Stays null when the response has no result key, so callers must check it before reading
     * infoList.
     */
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
        private List<InfoListEntity> infoList;

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        public static class InfoListEntity {

            /**
             * Int fields keep 0 when their key is absent from the JSON, so a 0 cannot be told
             * apart from a missing value.
             */
            private int id;
            private int pid;
            private String name;
            private String organization;
            private String phonenumber;
            private String urlAvatar;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrganization(String organization) {
                this.organization = organization;
            }

            public void setPhonenumber(String phonenumber) {
                this.phonenumber = phonenumber;
            }

            public void setUrlAvatar(String urlAvatar) {
                this.urlAvatar = urlAvatar;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrganization() {
                return organization;
            }

            public String getPhonenumber() {
                return phonenumber;
            }

            public String getUrlAvatar() {
                return urlAvatar;
            }
        }
    }
}
