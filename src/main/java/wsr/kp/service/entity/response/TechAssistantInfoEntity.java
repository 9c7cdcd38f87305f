/*
 * Holds a reply whose result combines a change_status flag, a last_fetch_time string and a list of
 * entries. Each entry has an int id and the strings number, name, sex, contact, duty, techlevel
 * and department. Unlike most replies in this package, the result carries more than a list, since
 * change_status and last_fetch_time sit beside it. All members are plain accessors with no checks
 * or parsing.
 */
package wsr.kp.service.entity.response;

import java.util.List;

/**
 * Technical assistants (KL_Data_GetTechAssistantInfo); change_status 1 means the list changed since last_fetch_time.
 */
public class TechAssistantInfoEntity {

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
         * An int, 0 when never set; this class does not restrict it to particular values.
         */
        private int change_status;
        /**
         * Kept as text exactly as set; no date parsing or comparison happens here, so a caller
         * that passes it back sends the same string.
         */
        private String last_fetch_time;
        /**
         * Null until setList is called; a non-null empty list and a null list are separate states.
         */
        private List<ListEntity> list;

        public int getChange_status() {
            return change_status;
        }

        public void setChange_status(int change_status) {
            this.change_status = change_status;
        }

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * Entry id, independent of the outer reply id; 0 when unset.
             */
            private int id;
            /**
             * Held as a String, so leading zeros or letters are kept exactly as given.
             */
            private String number;
            private String name;
            /**
             * Free text, not an enum, so any value is accepted.
             */
            private String sex;
            private String contact;
            private String duty;
            private String techlevel;
            private String department;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getTechlevel() {
                return techlevel;
            }

            public void setTechlevel(String techlevel) {
                this.techlevel = techlevel;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }
        }
    }
}
