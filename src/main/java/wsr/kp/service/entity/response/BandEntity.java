/*
 * Maps the reply to a brand-list call: an int id and protocol tag, then a ResultBean with a
 * last-fetch time string and a list of ListBean rows, each holding a brand id, name and type.
 * Reading code goes from getResult to getList and then to each row. Any level can be null when its
 * key was absent, because nothing here creates default values.
 */
package wsr.kp.service.entity.response;

import java.util.List;

/**
 * Brand list (KL_Data_GetBrandList), cached in the BrandInfo table.
 */
public class BandEntity {

    private int id;
    private String jsonrpc;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as a raw String with no parsing or format enforced here, so any comparison against
         * it is left to the caller.
         */
        private String last_fetch_time;
        private List<ListBean> list;

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Boxed Integer, unlike the int brandId in BrandEntity, so a missing id reads as null
             * rather than 0, and unboxing that null into an int throws NullPointerException.
             */
            private Integer brandId;
            private String brandName;
            private String brandType;

            public Integer getBrandId() {
                return brandId;
            }

            public void setBrandId(Integer brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandType() {
                return brandType;
            }

            public void setBrandType(String brandType) {
                this.brandType = brandType;
            }
        }
    }
}
