/*
 * Holds a list-style reply as mutable beans. The outer object keeps result, jsonrpc and id; result
 * keeps a count and a list of ListEntity rows; and each row is a flat set of strings and ints with
 * accessors only. Nothing is parsed, copied or checked, unset fields read as null or 0, and all
 * three classes are Serializable so the tree can pass through Java serialization.
 */
package wsr.kp.service.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Its outer shape matches FixerReceiverEntity's, with result, jsonrpc and id, but the two are
 * unrelated classes, so an instance of one cannot be cast to the other.
 */
public class GetMaintainHistoryListV2Entity implements Serializable {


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

    public static class ResultEntity implements Serializable{

        /**
         * Stored independently of list. A result with count 40 and a list of 10 rows keeps both
         * numbers, since no setter derives one from the other.
         */
        private int count;
        private List<ListEntity> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself; rows added or removed through it change this bean.
         */
        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Row holding only String and int fields, all serializable, so a row can always pass
         * through Java serialization.
         */
        public static class ListEntity implements Serializable{

            private String bxcode;
            private String generatetime;
            private String wxcode;
            private String customname;
            private String implementationEngineer;
            private String scheduledtime;
            private int scheduledtype;

            /**
             * bxmanname, bxmanTel and implementationEngineerTel are independent strings; nothing
             * here ties a phone value to a name or checks its format.
             */
            private String bxmanname;
            private String bxmanTel;
            private String implementationEngineerTel;//实施工程师电话

            /**
             * status and evaluation are primitive ints, so a row where evaluation was never set
             * reads 0, the same as one set to 0.
             */
            private int status;
            private int evaluation;

            public String getImplementationEngineerTel() {
                return implementationEngineerTel;
            }

            public void setImplementationEngineerTel(String implementationEngineerTel) {
                this.implementationEngineerTel = implementationEngineerTel;
            }

            public String getBxmanTel() {
                return bxmanTel;
            }

            public void setBxmanTel(String bxmanTel) {
                this.bxmanTel = bxmanTel;
            }

            public String getBxmanname() {
                return bxmanname;
            }

            public void setBxmanname(String bxmanname) {
                this.bxmanname = bxmanname;
            }

            public String getBxcode() {
                return bxcode;
            }

            public void setBxcode(String bxcode) {
                this.bxcode = bxcode;
            }

            public String getWxcode() {
                return wxcode;
            }

            public void setWxcode(String wxcode) {
                this.wxcode = wxcode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCustomname() {
                return customname;
            }

            public void setCustomname(String customname) {
                this.customname = customname;
            }

            public String getImplementationEngineer() {
                return implementationEngineer;
            }

            public void setImplementationEngineer(String implementationEngineer) {
                this.implementationEngineer = implementationEngineer;
            }

            public int getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(int evaluation) {
                this.evaluation = evaluation;
            }

            public String getGeneratetime() {
                return generatetime;
            }

            public void setGeneratetime(String generatetime) {
                this.generatetime = generatetime;
            }

            public String getScheduledtime() {
                return scheduledtime;
            }

            public void setScheduledtime(String scheduledtime) {
                this.scheduledtime = scheduledtime;
            }

            public int getScheduledtype() {
                return scheduledtype;
            }

            public void setScheduledtype(int scheduledtype) {
                this.scheduledtype = scheduledtype;
            }
        }
    }


}
