/*
 * Models a JSON-RPC style response with the detail of one inspection report. ResultEntity carries
 * as Strings the task name, location, the people involved (check man, check men and reform inspect
 * man), the check date and the submit time. It holds the scores as floats, the grade and several
 * counts as ints, and a problemSummary list whose ProblemSummaryEntity rows pair an item name with
 * its problem count. All members are stored as given, with no derived values and no checks between
 * fields.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

public class ReportDetailEntity {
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
     * StatisticalDetailEntity and OrgStatisticalDetailEntity keep totalScore as a String, but this
     * class keeps both scores as numbers, so code that moves a score between these responses has
     * to convert it.
     */
    public static class ResultEntity {
        private String taskName;
        private String location;
        private String checkMan;
        private String checkMen;
        private String reformInspectMan;
        private String checkDate;
        private String submitTime;
        /**
         * A float keeps about seven significant digits. A score like 95.5 is stored exactly, but
         * 0.1 becomes the nearest float (0.100000001...), so comparing scores with == can fail
         * after arithmetic.
         */
        private float totalScore;
        private float score;
        private int grade;
        /**
         * problemTotalCount, checkTotalCount, passInspectCount and adjustCount are separate ints,
         * and each reads 0 when unset. Nothing here keeps them consistent with one another or with
         * the sum of the problemSummary rows.
         */
        private int problemTotalCount;
        private int checkTotalCount;
        private int passInspectCount;
        private int adjustCount;
        private List<ProblemSummaryEntity> problemSummary;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(String checkMan) {
            this.checkMan = checkMan;
        }

        public String getCheckMen() {
            return checkMen;
        }

        public void setCheckMen(String checkMen) {
            this.checkMen = checkMen;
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

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public float getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(float totalScore) {
            this.totalScore = totalScore;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getProblemTotalCount() {
            return problemTotalCount;
        }

        public void setProblemTotalCount(int problemTotalCount) {
            this.problemTotalCount = problemTotalCount;
        }

        public int getCheckTotalCount() {
            return checkTotalCount;
        }

        public void setCheckTotalCount(int checkTotalCount) {
            this.checkTotalCount = checkTotalCount;
        }

        public int getPassInspectCount() {
            return passInspectCount;
        }

        public void setPassInspectCount(int passInspectCount) {
            this.passInspectCount = passInspectCount;
        }

        public int getAdjustCount() {
            return adjustCount;
        }

        public void setAdjustCount(int adjustCount) {
            this.adjustCount = adjustCount;
        }

        /**
         * Returns the stored list reference, or null if setProblemSummary was never called, so
         * callers that iterate it need a null check.
         */
        public List<ProblemSummaryEntity> getProblemSummary() {
            return problemSummary;
        }

        public void setProblemSummary(List<ProblemSummaryEntity> problemSummary) {
            this.problemSummary = problemSummary;
        }

        /**
         * Each row pairs one item name with a count; rows with the same name are not merged,
         * because the list keeps rows exactly as added.
         */
        public static class ProblemSummaryEntity {
            private String itemName;
            private int problemCount;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getProblemCount() {
                return problemCount;
            }

            public void setProblemCount(int problemCount) {
                this.problemCount = problemCount;
            }
        }
    }
}
