/*
 * Maps a JSON-RPC reply of version string and id around a result that lists scoring standards.
 * Each standard holds a long id, a label, a description text, a float score and two integer codes.
 * The status code can be changed in place through setStatus on the record. The classes only hold
 * values and carry no scoring logic, so any totals are computed by callers from the list.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ItemScoringStandardList: the scoring standards of one item.
 */
public class ItemScoringStandardListEntity {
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
         * Null until setScoringStandardList runs, so callers must check for null before walking
         * the standards.
         */
        private List<ScoringStandardListEntity> scoringStandardList;

        public List<ScoringStandardListEntity> getScoringStandardList() {
            return scoringStandardList;
        }

        public void setScoringStandardList(List<ScoringStandardListEntity> scoringStandardList) {
            this.scoringStandardList = scoringStandardList;
        }

        /**
         * status 1 means the standard is selected (points deducted).
         */
        public static class ScoringStandardListEntity {
            /**
             * A long id, so values beyond the int range are kept whole.
             */
            private long ssId;
            private String label;
            private String desc;
            /**
             * A float, so fractional points such as 0.5 survive, along with the usual float
             * rounding when callers add several together.
             */
            private float score;
            /**
             * A plain int with no range check, and a record built without it reads as 0.
             */
            private int status;
            /**
             * A raw int; this class gives none of its values a meaning and does not relate it to
             * status.
             */
            private int type;

            public long getSsId() {
                return ssId;
            }

            public void setSsId(long ssId) {
                this.ssId = ssId;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
