/*
 * Holds the parsed form of a reply whose result carries a list of work sheet summaries. Each
 * summary holds a number, a status, a description, an unread chat count and a last chat time.
 * OperationManagementJsonUtils.getJsonCustomWorkSheetListEntity fills it by passing the raw JSON
 * to fastjson. Fastjson walks the outer object, then result, then each element of list, calling
 * the matching setters. Callers read the values back through the getters.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

public class CustomWorkSheetListEntity {

    private String jsonrpc;

    private ResultEntity result;
    /**
     * Request id echoed in the reply; a reply without an id key leaves it at 0.
     */
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public int getId() {
        return id;
    }

    /**
     * Wrapper for the result object; list stays null when the key is absent, so callers must check
     * it before iterating.
     */
    public static class ResultEntity {

        private List<ListEntity> list;

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            /**
             * Kept as long, unlike the int counters, so ids above the int range still fit.
             */
            private long workSheetId;
            private String customName;

            public long getWorkSheetId() {
                return workSheetId;
            }

            public void setWorkSheetId(long workSheetId) {
                this.workSheetId = workSheetId;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public int getWorkSheetStatus() {
                return workSheetStatus;
            }

            public void setWorkSheetStatus(int workSheetStatus) {
                this.workSheetStatus = workSheetStatus;
            }

            public String getWorkSheetNum() {
                return workSheetNum;
            }

            public void setWorkSheetNum(String workSheetNum) {
                this.workSheetNum = workSheetNum;
            }

            public int getUnreadChatCount() {
                return unreadChatCount;
            }

            public void setUnreadChatCount(int unreadChatCount) {
                this.unreadChatCount = unreadChatCount;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLastChatTime() {
                return lastChatTime;
            }

            public void setLastChatTime(String lastChatTime) {
                this.lastChatTime = lastChatTime;
            }

            /**
             * Java field order has no effect on parsing, because fastjson matches JSON keys to
             * property names such as unreadChatCount. Renaming a field or its setter therefore
             * changes which key it reads.
             */
            private int workSheetStatus;
            private String workSheetNum;
            private int unreadChatCount;
            private String desc;
            /**
             * Arrives as plain text and is stored unparsed, so its format is whatever the server
             * sends.
             */
            private String lastChatTime;
        }
    }
}
