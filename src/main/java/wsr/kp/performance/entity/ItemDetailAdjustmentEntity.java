/*
 * Holds the grouping of a task's check items by site as plain mutable beans. The outer class has
 * no members of its own and only namespaces the nested types. A SiteListEntity carries one site's
 * id and name plus its items, each item being a ListEntity.
 */
package wsr.kp.performance.entity;

import java.util.List;

/**
 * Check items of a task regrouped by site for the daily check detail list.
 */
public class ItemDetailAdjustmentEntity {

    /**
     * One site's group: its id and name plus the items checked at it, filled through setters with
     * no validation.
     */
    public static class SiteListEntity {
        private long siteId;
        private String siteName;
        private List<ListEntity> list;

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

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            // Stores the caller's list reference as is, so later changes to that list show through
            // getList.
            this.list = list;
        }

        /**
         * One check item within a site group; status is a raw int whose codes are not interpreted
         * here.
         */
        public static class ListEntity {
            private long itemId;
            private String itemDesc;
            private int status;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
