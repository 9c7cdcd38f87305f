/*
 * JSON-RPC-shaped response whose result holds two integer lists, countList and unreadCountList.
 * Each list is set and read as a whole.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmCountEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Nothing here ties the two lists together: their lengths and orders are not checked to
         * match, and either may be null. Code that pairs entries by index has to check both lists
         * first.
         */
        private List<Integer> countList;
        private List<Integer> unreadCountList;

        public void setCountList(List<Integer> countList) {
            this.countList = countList;
        }

        public void setUnreadCountList(List<Integer> unreadCountList) {
            this.unreadCountList = unreadCountList;
        }

        public List<Integer> getCountList() {
            return countList;
        }

        public List<Integer> getUnreadCountList() {
            return unreadCountList;
        }
    }
}
