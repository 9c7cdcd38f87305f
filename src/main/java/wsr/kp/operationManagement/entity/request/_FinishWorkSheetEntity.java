/*
 * Builds the request that closes a work sheet. The outer class holds the envelope, and
 * ParamsEntity holds the user, the sheet id, a written summary and a list of chosen categories,
 * each wrapped in its own CategoryIdListEntity rather than a bare int. Callers fill a List of
 * those wrappers, pass it to setCategoryIdList and attach the params with setParams; no step is
 * checked here.
 */
package wsr.kp.operationManagement.entity.request;

import java.util.List;

/**
 * JSON-RPC 2.0 request for Operation_Action_FinishWorkSheet.
 */
public class _FinishWorkSheetEntity {
    private String jsonrpc;
    private String method;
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

    public static class ParamsEntity {
        private String userGuid;
        /**
         * Long, so sheet ids beyond the int range are kept; unset, it stays 0.
         */
        private long workSheetId;
        /**
         * The list is stored and returned as the same reference, so changes a caller makes to it
         * after setting show up in this request. It stays null if never set, and duplicate
         * categories are not removed.
         */
        private List<CategoryIdListEntity> categoryIdList;
        private String workSheetSummary;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getWorkSheetId() {
            return workSheetId;
        }

        public void setWorkSheetId(long workSheetId) {
            this.workSheetId = workSheetId;
        }

        public List<CategoryIdListEntity> getCategoryIdList() {
            return categoryIdList;
        }

        public void setCategoryIdList(List<CategoryIdListEntity> categoryIdList) {
            this.categoryIdList = categoryIdList;
        }

        public String getWorkSheetSummary() {
            return workSheetSummary;
        }

        public void setWorkSheetSummary(String workSheetSummary) {
            this.workSheetSummary = workSheetSummary;
        }

        /**
         * One handling category chosen for the summary.
         */
        public static class CategoryIdListEntity {
            private int categoryId;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }
        }
    }
}
