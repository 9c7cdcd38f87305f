/*
 * Maps the JSON-RPC reply that lists inspection items. result.list holds one ListEntity per item,
 * each with an int inspectionItemId, a name, a RuleEntity of four int flags and a list of standard
 * names. ListEntity and its nested types implement Serializable so items can travel between
 * screens, while the envelope and ResultEntity do not. inspectionItemId has the same name and int
 * type as the field in the submit request's items.
 */
package wsr.kp.routingInspection.entity.response;

import java.io.Serializable;
import java.util.List;

public class InspectionItemListEntity {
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
         * list stays null unless set, so callers iterating it need a null check as well as an
         * empty check.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Passed between screens as a Serializable extra (one item, or the whole list).
         */
        public static class ListEntity implements Serializable {
            private int inspectionItemId;
            private String inspectionItemName;
            /**
             * rule stays null if never set, and reading its flags through getRule() would then
             * throw a NullPointerException.
             */
            private RuleEntity rule;
            /**
             * When the whole list is passed as one extra, each element and each nested list is
             * written in turn, so every class reachable from here must stay Serializable.
             */
            private List<StandardListEntity> standardList;

            public int getInspectionItemId() {
                return inspectionItemId;
            }

            public void setInspectionItemId(int inspectionItemId) {
                this.inspectionItemId = inspectionItemId;
            }

            public String getInspectionItemName() {
                return inspectionItemName;
            }

            public void setInspectionItemName(String inspectionItemName) {
                this.inspectionItemName = inspectionItemName;
            }

            public RuleEntity getRule() {
                return rule;
            }

            public void setRule(RuleEntity rule) {
                this.rule = rule;
            }

            public List<StandardListEntity> getStandardList() {
                return standardList;
            }

            public void setStandardList(List<StandardListEntity> standardList) {
                this.standardList = standardList;
            }

            /**
             * Flags read by OperateActivity: whether a description / image is required when normal (oK) or abnormal (exception).
             */
            public static class RuleEntity implements Serializable {
                /**
                 * These are stored as ints rather than booleans, so the code that reads them
                 * decides which values count as set; this class checks none of them.
                 */
                private int oKDesc;
                private int oKImage;
                private int exceptionDesc;
                private int exceptionImage;

                public int getOKDesc() {
                    return oKDesc;
                }

                public void setOKDesc(int oKDesc) {
                    this.oKDesc = oKDesc;
                }

                public int getOKImage() {
                    return oKImage;
                }

                public void setOKImage(int oKImage) {
                    this.oKImage = oKImage;
                }

                public int getExceptionDesc() {
                    return exceptionDesc;
                }

                public void setExceptionDesc(int exceptionDesc) {
                    this.exceptionDesc = exceptionDesc;
                }

                public int getExceptionImage() {
                    return exceptionImage;
                }

                public void setExceptionImage(int exceptionImage) {
                    this.exceptionImage = exceptionImage;
                }
            }

            /**
             * This is separate from the identically shaped StandardListEntity in
             * InspectionDetailEntity, so moving data between the two replies means copying
             * standardName across.
             */
            public static class StandardListEntity implements Serializable {
                private String standardName;

                public String getStandardName() {
                    return standardName;
                }

                public void setStandardName(String standardName) {
                    this.standardName = standardName;
                }
            }
        }
    }
}
