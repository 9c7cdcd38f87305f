/*
 * JSON-RPC-shaped response whose result carries a group id and a list of contacts, each with a
 * branch name, a contact name and a custom id. This contact entry has the same three fields as the
 * one in AlarmBenchGroupInfoEntity but is a separate nested type. Values can only move between the
 * two by copying field by field.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmGetParticipantEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * The list is stored and returned by reference, and it may be null or empty.
         */
        private List<ContactListEntity> contactList;
        /**
         * groupId sits beside the contact list in the result, and as an int it reads 0 when
         * absent.
         */
        private int groupId;

        public void setContactList(List<ContactListEntity> contactList) {
            this.contactList = contactList;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public List<ContactListEntity> getContactList() {
            return contactList;
        }

        public int getGroupId() {
            return groupId;
        }

        public static class ContactListEntity {

            private String branchName;
            private String contactName;
            private int customId;

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public void setCustomId(int customId) {
                this.customId = customId;
            }

            public String getBranchName() {
                return branchName;
            }

            public String getContactName() {
                return contactName;
            }

            public int getCustomId() {
                return customId;
            }
        }
    }
}
