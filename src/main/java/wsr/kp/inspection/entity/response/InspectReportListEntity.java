/*
 * Models a JSON-RPC style response that lists inspection reports. The envelope has jsonrpc, result
 * and id but no method field. ResultEntity wraps reportList, and each ReportListEntity row
 * describes one report by id, name, check date, check man and men, grade, pass value, submit time
 * and location. These classes only store what they are given, so dates and times stay raw Strings
 * and are never parsed here.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

public class InspectReportListEntity {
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
        private List<ReportListEntity> reportList;

        /**
         * Returns the stored list itself, which stays null until setReportList is called.
         */
        public List<ReportListEntity> getReportList() {
            return reportList;
        }

        public void setReportList(List<ReportListEntity> reportList) {
            this.reportList = reportList;
        }

        public static class ReportListEntity {
            private long reportId;
            private String reportName;
            private String checkDate;
            private String checkMan;
            /**
             * grade and pass are plain ints with no range check, and an unset value reads as 0,
             * which cannot be told apart from a real 0.
             */
            private int grade;
            private int pass;
            private String checkMen;
            private String submitTime;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            /**
             * This field is declared after its accessors, and its position does not change what
             * they read or write.
             */
            private String location;

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public long getReportId() {
                return reportId;
            }

            public void setReportId(long reportId) {
                this.reportId = reportId;
            }

            public String getCheckMan() {
                return checkMan;
            }

            public void setCheckMan(String checkMan) {
                this.checkMan = checkMan;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getPass() {
                return pass;
            }

            public void setPass(int pass) {
                this.pass = pass;
            }

            public String getCheckMen() {
                return checkMen;
            }

            public void setCheckMen(String checkMen) {
                this.checkMen = checkMen;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public String getReportName() {
                return reportName;
            }

            public void setReportName(String reportName) {
                this.reportName = reportName;
            }
        }
    }
}
