/*
 * Plain holder of nine nullable fields describing one message, each with a getter and setter and
 * no logic beyond storing values. Three constructors cover an empty instance, one with only id
 * set, and one setting every field, with id last.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "TU_LING_MESSAGE_INFO".
 */
public class TuLingMessageInfo {

    private String userAccount;
    private Long msgId;
    private String msgContent;
    private Integer msgType;
    private String methodId;
    private Integer isSuccess;
    private Integer isReceive;
    private String msgTime;
    /**
     * id is declared last and is also the last parameter of the full constructor, so callers
     * passing values by position must put it at the end.
     */
    private Long id;

    public TuLingMessageInfo() {
    }

    /**
     * Sets only id; the other eight fields stay null.
     */
    public TuLingMessageInfo(Long id) {
        this.id = id;
    }

    /**
     * msgId and id are both Long, so swapping the second and last arguments compiles but stores
     * each in the other's place; the same holds for isSuccess and isReceive, both Integer.
     */
    public TuLingMessageInfo(String userAccount, Long msgId, String msgContent, Integer msgType, String methodId, Integer isSuccess, Integer isReceive, String msgTime, Long id) {
        this.userAccount = userAccount;
        this.msgId = msgId;
        this.msgContent = msgContent;
        this.msgType = msgType;
        this.methodId = methodId;
        this.isSuccess = isSuccess;
        this.isReceive = isReceive;
        this.msgTime = msgTime;
        this.id = id;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public Integer getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Integer isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Integer getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Integer isReceive) {
        this.isReceive = isReceive;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
