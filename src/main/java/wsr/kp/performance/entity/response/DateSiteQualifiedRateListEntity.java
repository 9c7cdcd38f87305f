/*
 * Receives a JSON-RPC 2.0 response listing sites, each with an id, a name, a finish time, and
 * counts of qualified and unqualified items. Rows are reached through getResult().getList(). The
 * two counts are kept raw, so any rate or ranking is derived by the reader.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: sites with their qualified and unqualified item counts (Q_Get_DateSiteQualifiedRateList).
 */
public class DateSiteQualifiedRateListEntity {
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
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            /**
             * siteId is the numeric row key and reads 0 when unset; siteName is display text.
             */
            private long siteId;
            private String siteName;
            /**
             * finishTime is stored as text and never parsed here, so its format is whatever was
             * set.
             */
            private String finishTime;
            /**
             * Both counts are ints defaulting to 0. With 9 qualified and 3 unqualified the rate is
             * 9 / 12 = 75% in floating point, but integer division 9 / 12 gives 0. A row with both
             * at 0 has no defined rate.
             */
            private int qualifiedItemCount;
            private int unqualifiedItemCount;

            public long getSiteId() {
                return siteId;
            }

            public void setSiteId(long siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public int getQualifiedItemCount() {
                return qualifiedItemCount;
            }

            public void setQualifiedItemCount(int qualifiedItemCount) {
                this.qualifiedItemCount = qualifiedItemCount;
            }

            public int getUnqualifiedItemCount() {
                return unqualifiedItemCount;
            }

            public void setUnqualifiedItemCount(int unqualifiedItemCount) {
                this.unqualifiedItemCount = unqualifiedItemCount;
            }
        }
    }
}
