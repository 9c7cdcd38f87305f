/*
 * Holds a JSON-RPC style reply listing regions, each with an int id, a name and a children field.
 * Each accessor only stores or returns its value, so the list is null until set and is shared by
 * reference.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class RegionResponsibilityListEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public static class ResultEntity {

        /**
         * Null or empty are both possible, and callers treat them separately.
         */
        private List<RegionListEntity> regionList;

        public List<RegionListEntity> getRegionList() {
            return regionList;
        }

        public void setRegionList(List<RegionListEntity> regionList) {
            this.regionList = regionList;
        }

        public static class RegionListEntity {

            private int regionId;
            private String regionName;
            /**
             * children is typed String, not a list, so any nested region data reaches callers as
             * raw text that nothing here parses.
             */
            private String children;

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }
        }
    }
}
