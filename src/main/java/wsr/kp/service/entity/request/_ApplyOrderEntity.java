/*
 * Request body for a JSON-RPC style call. The outer class holds the jsonrpc, method and id
 * envelope plus a ParamsEntity with the order data: requester and customer ids, rebuild,
 * scheduling and transfer settings, fault text and attachment strings. Both classes are mutable
 * beans with no logic, and both implement Serializable so a filled request can be written as a
 * whole.
 */
package wsr.kp.service.entity.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in ParamsEntity, so the JVM computes one from each
 * class's shape, and any added or removed field makes older serialized copies unreadable.
 */
public class _ApplyOrderEntity implements Serializable
{
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called; serializing the outer object also serializes this nested
     * one.
     */
    private ParamsEntity params;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static nested, so instances stand alone without an outer object. Without Serializable here,
     * writing the outer request with params set would throw NotSerializableException.
     */
    public static class ParamsEntity implements Serializable
    {
        /**
         * This field sits apart from the others and defaults to 0 when unset.
         */
        private int lId;

        public int getlId() {
            return lId;
        }

        public void setlId(int lId) {
            this.lId = lId;
        }


        private String userguid;   //用户签名
        private int bxmanid;   //报修人id
        private String bxmanname;   //报修人名称
        private String bxmancontact;   //报修人联系方式
        private int customid;   //客户id
        private int contactid;   //联系人id
        private String requestuser;   //服务请求方
        private String requestcontact;   //服务请求方联系方式
        /**
         * These int flags default to 0, which the comments on isrebuild and isschedule call "no",
         * so a request built without setting them asks for neither.
         */
        private int isrebuild;   //是否重搭建：0否，1是
        private String modifyreason;   //修改原因
        private int isschedule;   //是否预约，0，否，1是
        /**
         * scheduletime is a free string, and nothing here ties it to isschedule, so the caller
         * must keep the two consistent.
         */
        private String scheduletime;   //预约时间
        /**
         * transfer also defaults to 0, which its comment gives as the scheduled type, so a
         * same-day order needs an explicit 1.
         */
        private int transfer;   //工单类型，1，当天工单，0预约工单
        private String techniciancode;   //设备维修服务商编号
        private String transferreason;   //转单原因
        /**
         * faults, imgs and audios are each a single String rather than a list, and any structure
         * inside them is up to the code that fills them.
         */
        private String faults;

        private String imgs;
        private String audios;

        private int ismixed;   //是否集中式
        private int isupdate;  //是否设备更新
        private String orgnbxcode;  //来源同事发单
        /**
         * generatetime is a plain string, not a date type, so no format is checked.
         */
        private String generatetime;   //故障发生时间
        private String faultdesc;   //故障描述


        /**
         * techid (an int) and techniciancode (a String) are separate fields with no link enforced,
         * so either can be set without the other.
         */
        private int techid;   //维修服务商代码
        public int getTechid() {
            return techid;
        }

        public void setTechid(int techid) {
            this.techid = techid;
        }

        public int getBxmanid() {
            return bxmanid;
        }

        public void setBxmanid(int bxmanid) {
            this.bxmanid = bxmanid;
        }

        public String getBxmanname() {
            return bxmanname;
        }

        public void setBxmanname(String bxmanname) {
            this.bxmanname = bxmanname;
        }

        public String getBxmancontact() {
            return bxmancontact;
        }

        public void setBxmancontact(String bxmancontact) {
            this.bxmancontact = bxmancontact;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public int getCustomid() {
            return customid;
        }

        public void setCustomid(int customid) {
            this.customid = customid;
        }

        public int getContactid() {
            return contactid;
        }

        public void setContactid(int contactid) {
            this.contactid = contactid;
        }

        public String getRequestuser() {
            return requestuser;
        }

        public void setRequestuser(String requestuser) {
            this.requestuser = requestuser;
        }

        public String getRequestcontact() {
            return requestcontact;
        }

        public void setRequestcontact(String requestcontact) {
            this.requestcontact = requestcontact;
        }

        public String getGeneratetime() {
            return generatetime;
        }

        public void setGeneratetime(String generatetime) {
            this.generatetime = generatetime;
        }

        public String getFaults() {
            return faults;
        }

        public void setFaults(String faults) {
            this.faults = faults;
        }

        public String getFaultdesc() {
            return faultdesc;
        }

        public void setFaultdesc(String faultdesc) {
            this.faultdesc = faultdesc;
        }

        public int getIsmixed() {
            return ismixed;
        }

        public void setIsmixed(int ismixed) {
            this.ismixed = ismixed;
        }

        public int getIsupdate() {
            return isupdate;
        }

        public void setIsupdate(int isupdate) {
            this.isupdate = isupdate;
        }

        public String getOrgnbxcode() {
            return orgnbxcode;
        }

        public void setOrgnbxcode(String orgnbxcode) {
            this.orgnbxcode = orgnbxcode;
        }


        public int getIsrebuild() {
            return isrebuild;
        }

        public void setIsrebuild(int isrebuild) {
            this.isrebuild = isrebuild;
        }

        public String getModifyreason() {
            return modifyreason;
        }

        public void setModifyreason(String modifyreason) {
            this.modifyreason = modifyreason;
        }

        public int getIsschedule() {
            return isschedule;
        }

        public void setIsschedule(int isschedule) {
            this.isschedule = isschedule;
        }

        public String getScheduletime() {
            return scheduletime;
        }

        public void setScheduletime(String scheduletime) {
            this.scheduletime = scheduletime;
        }


        public int getTransfer() {
            return transfer;
        }

        public void setTransfer(int transfer) {
            this.transfer = transfer;
        }



        public String getTechniciancode() {
            return techniciancode;
        }

        public void setTechniciancode(String techniciancode) {
            this.techniciancode = techniciancode;
        }
        public String getTransferreason() {
            return transferreason;
        }

        public void setTransferreason(String transferreason) {
            this.transferreason = transferreason;
        }
        public String getImgs() {
            return imgs;
        }
        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getAudios() {
            return audios;
        }

        public void setAudios(String audios) {
            this.audios = audios;
        }
    }
}
