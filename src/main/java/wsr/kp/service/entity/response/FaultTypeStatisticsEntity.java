/*
 * Holds a statistics reply grouped by fault type first: each ListEntity row gives a fault type
 * string, its count and a nested brandList with a count per brand. CompanyBrandStatisticsEntity
 * holds the same kind of data grouped the other way round, brand first. Callers walk getResult,
 * then getList, then each row's getBrandList.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class FaultTypeStatisticsEntity {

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

            private String faulttype;
            /**
             * Stored as given; nothing here checks it against the brand counts below. A fault type
             * with count 6 over brands with counts 4 and 1 is kept unchanged, so any check that
             * they agree is left to the consumer.
             */
            private int count;
            private List<BrandListEntity> brandList;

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

            public List<BrandListEntity> getBrandList() {
                return brandList;
            }

            public void setBrandList(List<BrandListEntity> brandList) {
                this.brandList = brandList;
            }

            /**
             * One brand under a fault type: an int brand id and count, both reading 0 when absent,
             * and the brand name as a String.
             */
            public static class BrandListEntity {

                private int brandId;
                private String brandName;
                private int count;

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
            }
        }
    }
}
