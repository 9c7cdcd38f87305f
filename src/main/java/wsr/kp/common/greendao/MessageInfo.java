/*
 * Holds one general message as nullable fields with getters and setters: its id, product and
 * message type codes, content, receive time, read status and user account. Implementing
 * Serializable lets Java serialization write and restore the object. This works because every
 * field is a String or an Integer, and both types are themselves serializable.
 */
package wsr.kp.common.greendao;

import java.io.Serializable;

/**
 * 消息（通用）
 *
 */
public class MessageInfo implements Serializable{

    private String msg_id;
    /** 产品类型 */
    private Integer product_type;
    /** 消息类型 */
    private Integer msg_type;
    private String msg_content;
    /**
     * Kept as a String exactly as supplied; nothing here parses or validates its format.
     */
    private String receive_time;
    /** 是否已读 */
    private Integer read_status;
    private String userAccount;

    public MessageInfo() {
    }

    /**
     * Takes every field in declaration order. Any argument may be null, and no value is checked or
     * converted.
     */
    public MessageInfo(String msg_id, Integer product_type, Integer msg_type, String msg_content, String receive_time, Integer read_status,
            String userAccount) {
        this.msg_id = msg_id;
        this.product_type = product_type;
        this.msg_type = msg_type;
        this.msg_content = msg_content;
        this.receive_time = receive_time;
        this.read_status = read_status;
        this.userAccount = userAccount;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public Integer getProduct_type() {
        return product_type;
    }

    public void setProduct_type(Integer product_type) {
        this.product_type = product_type;
    }

    public Integer getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(Integer msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public Integer getRead_status() {
        return read_status;
    }

    public void setRead_status(Integer read_status) {
        this.read_status = read_status;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
