/*
 * Carries a response whose result holds a last_fetch_time string, a list of string ids under
 * deletecustomid, and an update_list of records. Each record has an int customid, a name and type,
 * a service name, an int service type and a list of contact strings. The class only stores and
 * returns these values; nothing here applies the deletions or updates, and nothing ties the two
 * lists together.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class BranchesAndContactsEntity {

    private ResultEntity result;

    private String jsonrpc;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        private String last_fetch_time;
        /**
         * Ids here are Strings while UpdateListEntity.customid is an int, so any comparison
         * between them needs a conversion, for example String.valueOf(42) to match a customid of
         * 42.
         */
        private List<String> deletecustomid;
        private List<UpdateListEntity> update_list;

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public void setDeletecustomid(List<String> deletecustomid) {
            this.deletecustomid = deletecustomid;
        }

        public void setUpdate_list(List<UpdateListEntity> update_list) {
            this.update_list = update_list;
        }

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public List<String> getDeletecustomid() {
            return deletecustomid;
        }

        public List<UpdateListEntity> getUpdate_list() {
            return update_list;
        }

        public static class UpdateListEntity {

            /**
             * Primitive int, so an unset customid reads 0.
             */
            private int customid;
            private String customname;
            private String customtype;
            private String servicename;
            private int servicetype;
            /**
             * Set as List<String> but read back through getContact_list as List<?>, so callers get
             * elements typed as Object and must cast them to String.
             */
            private List<String> contact_list;

            public void setCustomid(int customid) {
                this.customid = customid;
            }

            public void setCustomname(String customname) {
                this.customname = customname;
            }

            public void setCustomtype(String customtype) {
                this.customtype = customtype;
            }

            public void setServicename(String servicename) {
                this.servicename = servicename;
            }

            public void setServicetype(int servicetype) {
                this.servicetype = servicetype;
            }

            public void setContact_list(List<String> contact_list) {
                this.contact_list = contact_list;
            }

            public int getCustomid() {
                return customid;
            }

            public String getCustomname() {
                return customname;
            }

            public String getCustomtype() {
                return customtype;
            }

            public String getServicename() {
                return servicename;
            }

            public int getServicetype() {
                return servicetype;
            }

            public List<?> getContact_list() {
                return contact_list;
            }
        }
    }
}
