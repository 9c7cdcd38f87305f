/*
 * Bean for a JSON-RPC response whose result carries four profile strings: user name, organization
 * name, email and intro. A parser fills it, and it has no logic.
 */
package wsr.kp.platform.entity.response;

/**
 * Answer of App_Get_PersonalInfoById.
 */
public class UserInfoEntity {

    private String jsonrpc;
    private int id;
    /**
     * result is null until set, so check it before reading any profile field.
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

    /**
     * All four fields are Strings that read null when absent. email and intro share names and
     * types with UploadUserParamEntity, so values read here can be copied there field by field.
     */
    public static class ResultEntity {

        private String userName;
        private String organizationName;
        private String email;
        private String intro;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
