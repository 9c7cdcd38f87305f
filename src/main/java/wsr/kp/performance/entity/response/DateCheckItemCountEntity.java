/*
 * Getters and setters model a JSON-RPC reply whose result carries two totals, checked and
 * unchecked items, which the fragment adds together to get the denominator of its completion rate.
 */
package wsr.kp.performance.entity.response;

public class DateCheckItemCountEntity {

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

        /**
         * Numerator of the completion rate and the text of the finished counter.
         */
        private int checkItemCount;
        /**
         * Shown as the unfinished counter; it is added to checkItemCount to form the total.
         */
        private int unCheckItemCount;

        public int getCheckItemCount() {
            return checkItemCount;
        }

        public void setCheckItemCount(int checkItemCount) {
            this.checkItemCount = checkItemCount;
        }

        public int getUnCheckItemCount() {
            return unCheckItemCount;
        }

        public void setUnCheckItemCount(int unCheckItemCount) {
            this.unCheckItemCount = unCheckItemCount;
        }
    }
}
