/*
 * Response shaped like a JSON-RPC reply: an id and a jsonrpc string at the top, and a result
 * object holding a list of contacts. Each contact has a branch name, a contact name and a numeric
 * custom id. Readers walk getResult, then getContactList, then each entry, and any of these levels
 * can be null if it was never set.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmBenchGroupInfoEntity {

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
         * The list reference is stored and returned as is, with no copy, so the caller and this
         * object share one list. Both an empty list and a null list are possible.
         */
        private List<ContactListEntity> contactList;

        public void setContactList(List<ContactListEntity> contactList) {
            this.contactList = contactList;
        }

        public List<ContactListEntity> getContactList() {
            return contactList;
        }

        public static class ContactListEntity {

            private String branchName;
            private String contactName;
            /**
             * customId is an int, so a missing value reads as 0.
             */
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
