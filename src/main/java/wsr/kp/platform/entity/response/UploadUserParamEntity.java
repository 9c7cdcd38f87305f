package wsr.kp.platform.entity.response;

/**
 * The params of App_Action_SubmitPersonalInfo, sent as a JSON string field.
 */
public class UploadUserParamEntity {

    private String email;
    private String intro;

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
