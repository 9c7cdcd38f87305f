/*
 * Holds a parsed service-organization level response. Each ListEntity describes one organization
 * by id, three name forms, an integer hasSon value and its responsible person's id, name and
 * telephone. The envelope carries the JSON-RPC id and version, ResultEntity wraps the list, and
 * every level is filled through the setters by matching JSON keys to property names.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_ServiceOrganizationLevel, read with fastjson by RepairJsonUtils.
 */
public class ServiceOrganizationLevelEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null when the reply has no result member, as in a JSON-RPC error reply; check it before
     * calling getList.
     */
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
         * Null when the key is missing and empty for an empty array.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Static nested class, so items can be created without an enclosing ResultEntity instance.
         */
        public static class ListEntity {

            private int organizationId;
            /**
             * The three name forms are independent strings; nothing here falls back from one to
             * another when one is null.
             */
            private String organizationName;
            private String organizationShortName;
            private String organizationFullName;
            /**
             * An int, not a boolean, so callers compare it as a number; it is 0 when the key is
             * missing.
             */
            private int hasSon;
            /**
             * The person's id, name and telephone are three separate values. A missing key leaves
             * the id at 0 and the strings at null.
             */
            private int responsiblePersonId;
            private String responsiblePerson;
            private String responsiblePersonTel;

            public int getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getOrganizationShortName() {
                return organizationShortName;
            }

            public void setOrganizationShortName(String organizationShortName) {
                this.organizationShortName = organizationShortName;
            }

            public String getOrganizationFullName() {
                return organizationFullName;
            }

            public void setOrganizationFullName(String organizationFullName) {
                this.organizationFullName = organizationFullName;
            }

            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }

            public int getResponsiblePersonId() {
                return responsiblePersonId;
            }

            public void setResponsiblePersonId(int responsiblePersonId) {
                this.responsiblePersonId = responsiblePersonId;
            }

            public String getResponsiblePerson() {
                return responsiblePerson;
            }

            public void setResponsiblePerson(String responsiblePerson) {
                this.responsiblePerson = responsiblePerson;
            }

            public String getResponsiblePersonTel() {
                return responsiblePersonTel;
            }

            public void setResponsiblePersonTel(String responsiblePersonTel) {
                this.responsiblePersonTel = responsiblePersonTel;
            }
        }
    }
}
