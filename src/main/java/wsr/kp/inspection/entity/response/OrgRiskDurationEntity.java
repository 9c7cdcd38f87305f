/*
 * Maps a JSON-RPC reply of version string and id around a result that combines a float average,
 * two organization summaries and a list of per-risk-type counts. The longest and shortest
 * summaries share one nested type holding a name and a float time. Any summary or list not set
 * stays null, so callers must check each one before use. Nothing in these classes computes the
 * average or picks the extremes.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_OrgRiskDuration: risk durations (days) with the longest and shortest organization.
 */
public class OrgRiskDurationEntity {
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
         * Stored as received; nothing here recomputes it from the list or from the two
         * organization times.
         */
        private float avgTime;
        /**
         * Shares OrganizationEntity with shortestOrganization below, so both summaries have the
         * same shape and either can be null on its own.
         */
        private OrganizationEntity longestOrganization;
        private OrganizationEntity shortestOrganization;
        private List<ListEntity> list;

        public float getAvgTime() {
            return avgTime;
        }

        public void setAvgTime(float avgTime) {
            this.avgTime = avgTime;
        }

        public OrganizationEntity getLongestOrganization() {
            return longestOrganization;
        }

        public void setLongestOrganization(OrganizationEntity longestOrganization) {
            this.longestOrganization = longestOrganization;
        }

        public OrganizationEntity getShortestOrganization() {
            return shortestOrganization;
        }

        public void setShortestOrganization(OrganizationEntity shortestOrganization) {
            this.shortestOrganization = shortestOrganization;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Reused for both extremes; it carries no flag saying which extreme a given instance is.
         */
        public static class OrganizationEntity {
            private String organizationName;
            /**
             * A float time with no unit enforced here; a value that is never set reads as 0.0.
             */
            private float time;

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public float getTime() {
                return time;
            }

            public void setTime(float time) {
                this.time = time;
            }
        }

        public static class ListEntity {
            /**
             * A raw int id with no meaning decoded in this class; riskDescription holds the
             * readable text.
             */
            private int riskTypeId;
            private String riskDescription;
            /**
             * A primitive int, so a missing count reads as 0.
             */
            private int count;

            public int getRiskTypeId() {
                return riskTypeId;
            }

            public void setRiskTypeId(int riskTypeId) {
                this.riskTypeId = riskTypeId;
            }

            public String getRiskDescription() {
                return riskDescription;
            }

            public void setRiskDescription(String riskDescription) {
                this.riskDescription = riskDescription;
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
