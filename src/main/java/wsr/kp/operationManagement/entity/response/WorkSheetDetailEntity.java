/*
 * Holds the parsed reply for a single work sheet: the JSON-RPC envelope fields and a result object
 * with the sheet's header data, free-text fields and three nested lists.
 * OperationManagementJsonUtils.getJsonWorkSheetDetailEntity fills it through fastjson. Fastjson
 * descends from result into list, categoryList and urlList, building one nested object per array
 * element. Several facts arrive twice, as a numeric id next to its display text (source, type,
 * event, category, person). No method here computes anything; every getter returns exactly what
 * parsing or a setter stored.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

public class WorkSheetDetailEntity {


    private String jsonrpc;
    private ResultEntity result;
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
     * Every int field defaults to 0 and every String or List to null when its key is missing, so a
     * sent 0 cannot be told apart from an absent value.
     */
    public static class ResultEntity {
        /**
         * Kept as the int received; no range is enforced here.
         */
        private int evaluate;
        private String finishTime;
        private String createUserName;
        /**
         * Phone text is stored as a String, so leading zeros and symbols survive.
         */
        private String createUserNameTel;
        private String workSheetNum;
        private String customName;
        private int workSheetStatus;

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateUserNameTel() {
            return createUserNameTel;
        }

        public void setCreateUserNameTel(String createUserNameTel) {
            this.createUserNameTel = createUserNameTel;
        }

        public String getWorkSheetNum() {
            return workSheetNum;
        }

        public void setWorkSheetNum(String workSheetNum) {
            this.workSheetNum = workSheetNum;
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

        /**
         * Paired with workSheetFrom below; the id and its label are stored as received and are not
         * checked against each other here.
         */
        private int workSheetFromId;

        public int getWorkSheetFromId() {
            return workSheetFromId;
        }

        public void setWorkSheetFromId(int workSheetFromId) {
            this.workSheetFromId = workSheetFromId;
        }

        public String getWorkSheetFrom() {
            return workSheetFrom;
        }

        public void setWorkSheetFrom(String workSheetFrom) {
            this.workSheetFrom = workSheetFrom;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getWorkSheetTypeId() {
            return workSheetTypeId;
        }

        public void setWorkSheetTypeId(int workSheetTypeId) {
            this.workSheetTypeId = workSheetTypeId;
        }

        public String getWorkSheetType() {
            return workSheetType;
        }

        public void setWorkSheetType(String workSheetType) {
            this.workSheetType = workSheetType;
        }

        public int getEventId() {
            return eventId;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getSpecifiedProcessingTime() {
            return specifiedProcessingTime;
        }

        public void setSpecifiedProcessingTime(String specifiedProcessingTime) {
            this.specifiedProcessingTime = specifiedProcessingTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        private String workSheetFrom;
        private String createTime;
        private int workSheetTypeId;
        private String workSheetType;
        private int eventId;
        private String event;

        /**
         * Kept as text like finishTime and createTime; nothing in this class parses or compares
         * these times.
         */
        private String specifiedProcessingTime;
        private String desc;
        private String workSheetSummary;

        public String getWorkSheetSummary() {
            return workSheetSummary;
        }

        public void setWorkSheetSummary(String workSheetSummary) {
            this.workSheetSummary = workSheetSummary;
        }

        /**
         * Each element of the JSON array becomes one ListEntity holding an operation person's id,
         * name and phone.
         */
        private List<ListEntity> list;
        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * categoryList and urlList are separate arrays; each element becomes its own nested
         * object, and an empty JSON array yields an empty list while a missing key leaves null.
         */
        private List<CategoryListEntity> categoryList;
        private List<UrlListEntity> urlList;

        public List<CategoryListEntity> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListEntity> categoryList) {
            this.categoryList = categoryList;
        }

        public List<UrlListEntity> getUrlList() {
            return urlList;
        }

        public void setUrlList(List<UrlListEntity> urlList) {
            this.urlList = urlList;
        }

        /**
         * type is an int code read as sent; no mapping to a meaning is done here, so callers
         * decide how to treat each url.
         */
        public static class UrlListEntity {
            private int type;
            private String url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Field order is irrelevant here: categoryId, declared further down, still maps through
         * setCategoryId.
         */
        public static class CategoryListEntity {
            private String category;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            private int categoryId;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }


        }
        /**
         * One operation person per array element; operationPersonId stays 0 and the name and phone
         * stay null when their keys are missing.
         */
        public static class ListEntity {

            private int operationPersonId;

            public int getOperationPersonId() {
                return operationPersonId;
            }

            public void setOperationPersonId(int operationPersonId) {
                this.operationPersonId = operationPersonId;
            }

            public String getOperationPerson() {
                return operationPerson;
            }

            public void setOperationPerson(String operationPerson) {
                this.operationPerson = operationPerson;
            }

            public String getOperationPersonTel() {
                return operationPersonTel;
            }

            public void setOperationPersonTel(String operationPersonTel) {
                this.operationPersonTel = operationPersonTel;
            }

            private String operationPerson;
            private String operationPersonTel;
        }
    }
}
