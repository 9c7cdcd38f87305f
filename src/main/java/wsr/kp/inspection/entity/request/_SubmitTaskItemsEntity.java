/*
 * Models a JSON-RPC style request that submits several task items under one parent item in a
 * single call. The envelope fields jsonrpc, method and id wrap ParamsEntity, which holds the
 * parent item id, a user guid and a list of SubmitListEntity rows. Each row carries its own item
 * id, scoring standards, files text, qualified value and description. A full request is assembled
 * from the inside out: build the rows, set them on ParamsEntity, then set ParamsEntity on the
 * envelope.
 */
package wsr.kp.inspection.entity.request;

import java.util.List;

public class _SubmitTaskItemsEntity {
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsEntity {
        private long parentItemId;
        private List<SubmitListEntity> submitList;

        public long getParentItemId() {
            return parentItemId;
        }

        public void setParentItemId(long parentItemId) {
            this.parentItemId = parentItemId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        private String userGuid;

        public List<SubmitListEntity> getSubmitList() {
            return submitList;
        }

        /**
         * Stores the caller's list reference as it is, so later additions or removals on that list
         * show up in this entity, and getSubmitList hands back that same list.
         */
        public void setSubmitList(List<SubmitListEntity> submitList) {
            this.submitList = submitList;
        }

        public static class SubmitListEntity {
            private long itemId;
            private String scoringStandards;
            /**
             * Each row holds a single String here rather than a list, so however many files a row
             * has, they travel as one value.
             */
            private String files;
            private int qualified;
            private String desc;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getScoringStandards() {
                return scoringStandards;
            }

            public void setScoringStandards(String scoringStandards) {
                this.scoringStandards = scoringStandards;
            }

            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }

            public int getQualified() {
                return qualified;
            }

            public void setQualified(int qualified) {
                this.qualified = qualified;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }


    }
}
