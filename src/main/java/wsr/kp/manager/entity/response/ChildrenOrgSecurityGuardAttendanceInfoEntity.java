/*
 * Models the JSON-RPC reply for child organization attendance. The envelope of id and jsonrpc
 * wraps a ResultBean with overall present and absent counts plus an orgList of OrgListBean
 * entries. Each entry repeats the two counts for its own organization and adds a hasSon flag and
 * an int organizationId, the same type the request's organizationId takes. All classes are plain
 * holders with no computation, so nothing here keeps the totals equal to the sum of the
 * per-organization figures.
 */
package wsr.kp.manager.entity.response;

import java.util.List;

/**
 * Reply to Security_Get_ChildrenOrgSecurityGuardAttendanceInfo: guards present and absent, in total
 * and per child organization.
 */
public class ChildrenOrgSecurityGuardAttendanceInfoEntity {
    /**
     * Should equal the id of the request this answers, since JSON-RPC pairs them by id.
     */
    private int id;
    private String jsonrpc;
    /**
     * Null until set, so callers check it before reading counts.
     */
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
        private int attendanceCount;
        private int absenceCount;
        /**
         * Null until set. An empty list and a null list are separate states for a caller.
         */
        private List<OrgListBean> orgList;

        public int getAttendanceCount() {
            return attendanceCount;
        }

        public void setAttendanceCount(int attendanceCount) {
            this.attendanceCount = attendanceCount;
        }

        public int getAbsenceCount() {
            return absenceCount;
        }

        public void setAbsenceCount(int absenceCount) {
            this.absenceCount = absenceCount;
        }

        public List<OrgListBean> getOrgList() {
            return orgList;
        }

        public void setOrgList(List<OrgListBean> orgList) {
            this.orgList = orgList;
        }

        public static class OrgListBean {
            private int organizationId;
            private String organizationName;
            /**
             * These counts cover this organization only, separate from the ResultBean totals.
             */
            private int attendanceCount;
            private int absenceCount;
            /**
             * 1 when the organization has child organizations, 0 when it is a leaf.
             */
            private int hasSon;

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

            public int getAttendanceCount() {
                return attendanceCount;
            }

            public void setAttendanceCount(int attendanceCount) {
                this.attendanceCount = attendanceCount;
            }

            public int getAbsenceCount() {
                return absenceCount;
            }

            public void setAbsenceCount(int absenceCount) {
                this.absenceCount = absenceCount;
            }

            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }
        }
    }
}
