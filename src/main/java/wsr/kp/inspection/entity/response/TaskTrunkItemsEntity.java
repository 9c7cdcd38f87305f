/*
 * Holds the full item set of one task: a JSON-RPC envelope whose result carries task-level values
 * (isStarted, checkMan and checkManId, updateStatus, model) plus a flat item list. Each item
 * points at its parent by id and carries its check status, its score and total score, the person
 * who actually checked it and its scoring standards. One reply therefore holds what is needed to
 * rebuild the task's tree and its scores.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_TaskTrunkItems: every item of a task, saved to the local database.
 */
public class TaskTrunkItemsEntity {
    private String jsonrpc;
    private int id;
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * An int flag. Only the number is kept, with no meaning fixed in this class, and it reads
         * 0 when unset.
         */
        private int isStarted;
        private String checkMan;
        /**
         * An int, the same type as realCheckManId on each item, so the two compare directly with
         * ==.
         */
        private int checkManId;
        /**
         * A long, unlike the int fields beside it. No meaning for its values is fixed in this
         * class.
         */
        private long updateStatus;
        private int model;
        /**
         * Null until set. The getter returns this same list, so changes through it change the
         * bean.
         */
        private List<TaskItemListEntity> taskItemList;

        public int getIsStarted() {
            return isStarted;
        }

        public void setIsStarted(int isStarted) {
            this.isStarted = isStarted;
        }

        public String getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(String checkMan) {
            this.checkMan = checkMan;
        }

        public int getCheckManId() {
            return checkManId;
        }

        public void setCheckManId(int checkManId) {
            this.checkManId = checkManId;
        }

        public long getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(long updateStatus) {
            this.updateStatus = updateStatus;
        }

        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public List<TaskItemListEntity> getTaskItemList() {
            return taskItemList;
        }

        public void setTaskItemList(List<TaskItemListEntity> taskItemList) {
            this.taskItemList = taskItemList;
        }

        /**
         * checkStatus 0 not checked, 1 submitted, 2 checked.
         */
        public static class TaskItemListEntity {
            /**
             * Long ids, where the standards tree reply uses int itemId and parentItemId. Moving
             * values from there to here widens without loss; going the other way needs a cast.
             */
            private long itemId;
            /**
             * Links an item to its parent's itemId, so the flat list rebuilds into a tree by
             * matching the two.
             */
            private long parentItemId;
            private String itemName;
            private String checkBasis;
            private int hasSon;
            /**
             * Held as text like the standards tree's level, while order here is a long rather than
             * an int.
             */
            private String level;
            private long order;
            /**
             * Starts at 0, matching not checked, so an item whose value is never set reads as not
             * checked.
             */
            private int checkStatus;
            /**
             * Float score with totalScore beside it. Both start at 0.0f, so an unset score and a
             * real zero look the same. A ratio score / totalScore gives NaN when both are zero.
             */
            private float score;
            private float totalScore;
            /**
             * Id of whoever actually checked the item, kept apart from the task-level checkManId.
             * It reads 0 when unset.
             */
            private int realCheckManId;
            private String realCheckMan;
            /**
             * Per-item scoring standards. The list is null until set, and the getter returns this
             * same list.
             */
            private List<StandardList> scoringStandardList;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public long getParentItemId() {
                return parentItemId;
            }

            public void setParentItemId(long parentItemId) {
                this.parentItemId = parentItemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getCheckBasis() {
                return checkBasis;
            }

            public void setCheckBasis(String checkBasis) {
                this.checkBasis = checkBasis;
            }

            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public long getOrder() {
                return order;
            }

            public void setOrder(long order) {
                this.order = order;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public float getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(float totalScore) {
                this.totalScore = totalScore;
            }

            public int getRealCheckManId() {
                return realCheckManId;
            }

            public void setRealCheckManId(int realCheckManId) {
                this.realCheckManId = realCheckManId;
            }

            public String getRealCheckMan() {
                return realCheckMan;
            }

            public void setRealCheckMan(String realCheckMan) {
                this.realCheckMan = realCheckMan;
            }

            public List<StandardList> getScoringStandardList() {
                return scoringStandardList;
            }

            public void setScoringStandardList(List<StandardList> scoringStandardList) {
                this.scoringStandardList = scoringStandardList;
            }

            /**
             * One scoring standard of an item: an ssId, label and desc text, its own float score,
             * and two int fields, status and type, whose values are not fixed in this class.
             */
            public static class StandardList {
                private long ssId;
                private String label;
                private String desc;
                /**
                 * Shares the name score with the enclosing item's field but belongs to this
                 * standard alone. Nothing here sums standard scores into the item's score.
                 */
                private float score;
                /**
                 * Both status and type start at 0 when unset, so an unset value cannot be told
                 * apart from a reported 0.
                 */
                private int status;
                private int type;

                public long getSsId() {
                    return ssId;
                }

                public void setSsId(long ssId) {
                    this.ssId = ssId;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public float getScore() {
                    return score;
                }

                public void setScore(float score) {
                    this.score = score;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
