/*
 * Holds a statistics reply grouped by brand first: each ListEntity row gives a brand id, name and
 * count plus a nested faultTypeList with a count for each fault type. FaultTypeStatisticsEntity
 * holds the same kind of data grouped the other way round, fault type first with brands beneath.
 * Callers walk getResult, then getList, then each brand's getFaultTypeList.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class CompanyBrandStatisticsEntity {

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

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private int brandId;
            private String brandName;
            /**
             * Stored as given; nothing here checks that it equals the sum of the counts in
             * faultTypeList. A brand with count 5 and fault entries of 2 and 2 is kept unchanged,
             * so a consumer that needs the two to agree must compare them itself.
             */
            private int count;
            private List<FaultTypeListEntity> faultTypeList;

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<FaultTypeListEntity> getFaultTypeList() {
                return faultTypeList;
            }

            public void setFaultTypeList(List<FaultTypeListEntity> faultTypeList) {
                this.faultTypeList = faultTypeList;
            }

            /**
             * One fault type under a brand: the type as a String and its count, which reads as 0
             * when absent.
             */
            public static class FaultTypeListEntity {

                private String faulttype;
                private int count;

                public String getFaulttype() {
                    return faulttype;
                }

                public void setFaulttype(String faulttype) {
                    this.faulttype = faulttype;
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
}
