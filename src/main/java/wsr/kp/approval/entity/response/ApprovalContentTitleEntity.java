/*
 * Receives the form layout of one approval item. result.list holds one ListEntityX per field, with
 * its label, the column it fills, the control type that draws it and the ControlsEntity rules for
 * its input. A choice field also names a dataId and may carry preset options in its own list. A
 * parentId ties a field to the field whose choice narrows its options. Nothing here validates
 * input: the rules are only data for whatever builds and checks the form.
 */
package wsr.kp.approval.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to Approval_Get_ApprovalContentTitle: the form fields of an approval item.
 */
public class ApprovalContentTitleEntity {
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
         * One entry per form field.
         */
        private List<ListEntityX> list;

        public List<ListEntityX> getList() {
            return list;
        }

        public void setList(List<ListEntityX> list) {
            this.list = list;
        }

        /**
         * One form field of the item.
         */
        public static class ListEntityX {
            /**
             * The key that other fields' parentId values point at, and the id a submitted
             * FormParamListEntity carries.
             */
            private String titleId;
            private String title;
            private String columnName;
            /**
             * One of ConstantsConfig's control names, e.g. "text_box".
             */
            private String controlsType;
            /**
             * Input rules of this field. The int members of ControlsEntity each read 0 if the
             * reply never set them.
             */
            private ControlsEntity controls;
            /**
             * Data id whose options a choice field offers.
             */
            private int dataId;
            /**
             * titleId of the field whose choice filters this one's options; empty if none.
             */
            private String parentId;
            /**
             * The preset options. Only these ListEntity items are Serializable; ListEntityX itself
             * is not, so a whole field object cannot be put in an Intent the way its options can.
             * For the list to travel, the List instance must also be Serializable, as ArrayList
             * is.
             */
            private List<ListEntity> list;

            public String getTitleId() {
                return titleId;
            }

            public void setTitleId(String titleId) {
                this.titleId = titleId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getColumnName() {
                return columnName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public String getControlsType() {
                return controlsType;
            }

            public void setControlsType(String controlsType) {
                this.controlsType = controlsType;
            }

            public ControlsEntity getControls() {
                return controls;
            }

            public void setControls(ControlsEntity controls) {
                this.controls = controls;
            }

            public int getDataId() {
                return dataId;
            }

            public void setDataId(int dataId) {
                this.dataId = dataId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * Input rules of the field.
             */
            public static class ControlsEntity {
                /**
                 * 1 required, 0 optional.
                 */
                private int required;
                /**
                 * 0 any text, 1 digits, 2 digits and letters.
                 */
                private int textType;
                /**
                 * Upper limit on the entered text. If none of these int members is ever set, each
                 * reads 0: required then means optional, and textType means any text.
                 */
                private int textMax;
                /**
                 * SimpleDateFormat pattern of a date field.
                 */
                private String timeFormat;

                public int getRequired() {
                    return required;
                }

                public void setRequired(int required) {
                    this.required = required;
                }

                public int getTextType() {
                    return textType;
                }

                public void setTextType(int textType) {
                    this.textType = textType;
                }

                public int getTextMax() {
                    return textMax;
                }

                public void setTextMax(int textMax) {
                    this.textMax = textMax;
                }

                public String getTimeFormat() {
                    return timeFormat;
                }

                public void setTimeFormat(String timeFormat) {
                    this.timeFormat = timeFormat;
                }
            }

            /**
             * A preset option; Serializable because the list travels in an Intent.
             */
            public static class ListEntity implements Serializable {
                /**
                 * Option id. A choice field submits the ids of its picked options, comma-joined,
                 * as its FormParamListEntity content.
                 */
                private int contentId;
                /**
                 * Option text.
                 */
                private String content;

                public int getContentId() {
                    return contentId;
                }

                public void setContentId(int contentId) {
                    this.contentId = contentId;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
