/*
 * Maps a JSON-RPC reply of version string and id around a result that lists task records. Each
 * record holds a long task id, text fields for name, location and date, an integer checker id,
 * three float measures (score, total score, progress) and three status numbers. Nothing in these
 * classes checks, derives or relates one field to another. Callers compute any ratio or decision
 * from the raw values they read through the getters.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_InspectTaskList: one page of check tasks.
 */
public class InspectTaskListEntity {
    private String jsonrpc;
    private int id;
    private ResultEntity result;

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

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * Null until setTaskList runs, so callers must check for null before iterating.
         */
        private List<TaskListEntity> taskList;

        public List<TaskListEntity> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListEntity> taskList) {
            this.taskList = taskList;
        }

        /**
         * isStarted 1 started / 0 not; needAll 1 means every item must be finished before submitting.
         */
        public static class TaskListEntity {
            /**
             * A long rather than an int, unlike most ids in these replies, so values above
             * 2147483647 fit.
             */
            private long taskId;
            private String taskName;
            private String location;
            /**
             * Kept as text exactly as received; nothing here parses or validates it as a date.
             */
            private String checkDate;
            private int checkManId;
            /**
             * Any ratio is left to callers. For example, score 45 over totalScore 50 gives 0.9.
             * With totalScore 0, float division yields Infinity or NaN rather than throwing, so
             * callers should check for zero first.
             */
            private float score;
            private float totalScore;
            /**
             * Stored as received; nothing here clamps it to a range or recomputes it from score
             * and totalScore.
             */
            private float progressPercent;
            /**
             * Plain ints, so values other than 0 and 1 pass through unchecked, and a field never
             * set reads as 0.
             */
            private int isStarted;
            private int needAll;
            /**
             * A long given no meaning by this class; it is only stored and returned.
             */
            private long updateStatus;

            public long getTaskId() {
                return taskId;
            }

            public void setTaskId(long taskId) {
                this.taskId = taskId;
            }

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

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public int getCheckManId() {
                return checkManId;
            }

            public void setCheckManId(int checkManId) {
                this.checkManId = checkManId;
            }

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

            public float getProgressPercent() {
                return progressPercent;
            }

            public void setProgressPercent(float progressPercent) {
                this.progressPercent = progressPercent;
            }

            public int getIsStarted() {
                return isStarted;
            }

            public void setIsStarted(int isStarted) {
                this.isStarted = isStarted;
            }

            public int getNeedAll() {
                return needAll;
            }

            public void setNeedAll(int needAll) {
                this.needAll = needAll;
            }

            public long getUpdateStatus() {
                return updateStatus;
            }

            public void setUpdateStatus(long updateStatus) {
                this.updateStatus = updateStatus;
            }
        }
    }
}
