/*
 * Models a JSON-RPC style response with the inspection details of one task item. ResultEntity
 * holds who checked the item and who inspected the reform, the check date and reform time as
 * Strings, and the score and total score as floats. It also holds qualified and qualifiedStatus as
 * two separate ints, a description, a check basis, a real check man, adjustment text and a list of
 * image strings. Every accessor is a plain field read or write.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

public class TaskItemInspectInfoEntity {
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

    public static class ResultEntity {
        private String checkMan;
        private String reformInspectMan;
        private String checkDate;
        private String reformTime;
        private float score;
        private float totalScore;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(float totalScore) {
            this.totalScore = totalScore;
        }

        public String getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(String checkMan) {
            this.checkMan = checkMan;
        }

        public String getReformInspectMan() {
            return reformInspectMan;
        }

        public void setReformInspectMan(String reformInspectMan) {
            this.reformInspectMan = reformInspectMan;
        }

        public String getCheckDate() {
            return checkDate;
        }

        /**
         * The reformTime accessors sit between getCheckDate and setCheckDate, and the order of
         * members has no effect on behaviour.
         */
        public String getReformTime() {
            return reformTime;
        }

        public void setReformTime(String reformTime) {
            this.reformTime = reformTime;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public int getQualified() {
            return qualified;
        }

        public void setQualified(int qualified) {
            this.qualified = qualified;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCheckBasis() {
            return checkBasis;
        }

        public void setCheckBasis(String checkBasis) {
            this.checkBasis = checkBasis;
        }

        public String getRealCheckMan() {
            return realCheckMan;
        }

        public void setRealCheckMan(String realCheckMan) {
            this.realCheckMan = realCheckMan;
        }

        /**
         * These fields are declared below the accessors that use them, which Java allows for
         * instance fields. When not set, qualified reads as 0 and the Strings read as null.
         */
        private int qualified;
        private String desc;
        private String checkBasis;
        private String realCheckMan;

        public int getQualifiedStatus() {
            return qualifiedStatus;
        }

        public void setQualifiedStatus(int qualifiedStatus) {
            this.qualifiedStatus = qualifiedStatus;
        }

        /**
         * This int is kept apart from qualified, so the two can hold different values, and this
         * class does not relate one to the other.
         */
        private int qualifiedStatus;

        public String getAdjustInfo() {
            return adjustInfo;
        }

        public void setAdjustInfo(String adjustInfo) {
            this.adjustInfo = adjustInfo;
        }

        /**
         * This field has the same name and type as adjustInfo in
         * _AdjustTaskItemEntity.ParamsEntity, so a value read here can be passed to that request's
         * setter unchanged.
         */
        private String adjustInfo;

        public List<String> getFileImage() {
            return fileImage;
        }

        public void setFileImage(List<String> fileImage) {
            this.fileImage = fileImage;
        }

        /**
         * This is a List of Strings, while the submit request's SubmitListEntity carries files as
         * a single String, so the two shapes cannot be passed to each other directly.
         */
        private List<String> fileImage;
    }
}
