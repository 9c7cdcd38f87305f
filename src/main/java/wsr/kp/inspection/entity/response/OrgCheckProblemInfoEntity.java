/*
 * Models a JSON-RPC style response about an organisation's check problems. ResultEntity holds a
 * problem count, a growth figure and a list of per-category counts in ListEntity rows. Nothing
 * here ties the per-category counts to problemCount, so any total or cross-check is left to the
 * code that reads them.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

public class OrgCheckProblemInfoEntity {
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
        private int problemCount;
        /**
         * growth is a double while the counts are ints, so it can hold a fractional value such as
         * 0.25; this class does not fix the scale in which it is expressed.
         */
        private double growth;
        private List<ListEntity> list;

        public int getProblemCount() {
            return problemCount;
        }

        public void setProblemCount(int problemCount) {
            this.problemCount = problemCount;
        }

        public double getGrowth() {
            return growth;
        }

        public void setGrowth(double growth) {
            this.growth = growth;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String problemCategory;
            private int count;

            public String getProblemCategory() {
                return problemCategory;
            }

            public void setProblemCategory(String problemCategory) {
                this.problemCategory = problemCategory;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
