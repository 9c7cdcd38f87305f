/*
 * Holds a JSON-RPC response that carries a list of maintenance records together with a summary of
 * how many are finished and unfinished. The outer class is the envelope: a protocol version
 * string, a result payload and a request id. ResultEntity pairs one SummaryEntity with a list of
 * ListEntity rows. The classes keep no shared state and need no call order; each getter returns
 * whatever its setter last stored. Fields never set stay null for objects and 0 for ints.
 */
package wsr.kp.service.entity.response;

import java.util.List;

/**
 * 子公司维修列表及汇总
 */
public class MaintainHistoryListSummaryEntity {

    /**
     * Follows the JSON-RPC envelope layout; nothing here checks the version text, so any string,
     * or null, is kept as given.
     */
    private String jsonrpc;
    private ResultEntity result;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Payload of the response; summary and list are filled separately, so either may be null while
     * the other is set.
     */
    public static class ResultEntity {

        private SummaryEntity summary;
        private List<ListEntity> list;

        public SummaryEntity getSummary() {
            return summary;
        }

        public void setSummary(SummaryEntity summary) {
            this.summary = summary;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            // The list reference is stored as is, and getList hands back that same object, so
            // adding or removing rows through either reference changes what this entity holds.
            this.list = list;
        }

        /**
         * Nothing here ties the three counts together: the sample values 2 + 13 = 15 add up, but a
         * caller that needs totalCount to equal finishCount plus unFinishCount must check it.
         */
        public static class SummaryEntity {
            /**
             * totalCount : 15
             * finishCount : 2
             * unFinishCount : 13
             */

            private int totalCount;
            private int finishCount;
            private int unFinishCount;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getFinishCount() {
                return finishCount;
            }

            public void setFinishCount(int finishCount) {
                this.finishCount = finishCount;
            }

            public int getUnFinishCount() {
                return unFinishCount;
            }

            public void setUnFinishCount(int unFinishCount) {
                this.unFinishCount = unFinishCount;
            }
        }

        /**
         * One record in the list; int fields fall back to 0 when never set, so a stored 0 cannot
         * be told apart from a missing value.
         */
        public static class ListEntity {

            private int status;
            /**
             * Kept as plain text with no parsing or format check, like generatetime; a caller that
             * sorts or compares times must parse them first.
             */
            private String scheduledtime;
            private String customname;
            private String wxcode;
            /**
             * 报修单号
             * */
            private String bxcode;
            /**
             * Like status and evaluation, an int code that this class stores but never interprets.
             */
            private int scheduledtype;
            /**
             * Each name and its telephone field have independent setters, so nothing keeps a
             * person's name and number in step.
             */
            private String bxmannameTel;
            private String bxmanname;
            private String requestcontact;
            private String generatetime;
            private String requestname;
            private String implementationEngineer;
            private String implementationEngineerTel;
            private int evaluation;
            private String responsibleEngineer;
            private String responsibleEngineerTel;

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

            public String getImplementationEngineerTel() {
                return implementationEngineerTel;
            }

            public void setImplementationEngineerTel(String implementationEngineerTel) {
                this.implementationEngineerTel = implementationEngineerTel;
            }

            public String getBxmanname() {
                return bxmanname;
            }

            public void setBxmanname(String bxmanname) {
                this.bxmanname = bxmanname;
            }

            public String getBxmannameTel() {
                return bxmannameTel;
            }

            public void setBxmannameTel(String bxmannameTel) {
                this.bxmannameTel = bxmannameTel;
            }

            public String getResponsibleEngineer() {
                return responsibleEngineer;
            }

            public void setResponsibleEngineer(String responsibleEngineer) {
                this.responsibleEngineer = responsibleEngineer;
            }

            public String getResponsibleEngineerTel() {
                return responsibleEngineerTel;
            }

            public void setResponsibleEngineerTel(String responsibleEngineerTel) {
                this.responsibleEngineerTel = responsibleEngineerTel;
            }

            public String getRequestname() {
                return requestname;
            }

            public void setRequestname(String requestname) {
                this.requestname = requestname;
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

            public int getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(int evaluation) {
                this.evaluation = evaluation;
            }
        }
    }
}
