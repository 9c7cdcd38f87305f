/*
 * Response holder nested four levels deep: the id/jsonrpc/result envelope, a ResultEntity wrapping
 * a list, one ListEntity per row, and one AttachmentEntity per row holding image strings and an
 * audio string. Any level may be null when absent, so a reader walking from result to list to row
 * to attachment must check each step.
 */
package wsr.kp.share.entity.response;

import java.util.List;

public class AlarmPreplanByAlarmIdEntity {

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

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One row: actionDesc, actionFinishDesc and desc are Strings, and actionFinish is an int
         * whose meaning is not defined in this class.
         */
        public static class ListEntity {

            private String actionDesc;
            private String actionFinishDesc;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are kept as received; an
             * unset value reads as 0.
             */
            private int actionFinish;
            private String desc;
            /**
             * Null when the row has no attachment object.
             */
            private AttachmentEntity attachment;

            public String getActionDesc() {
                return actionDesc;
            }

            public void setActionDesc(String actionDesc) {
                this.actionDesc = actionDesc;
            }

            public String getActionFinishDesc() {
                return actionFinishDesc;
            }

            public void setActionFinishDesc(String actionFinishDesc) {
                this.actionFinishDesc = actionFinishDesc;
            }

            public int getActionFinish() {
                return actionFinish;
            }

            public void setActionFinish(int actionFinish) {
                this.actionFinish = actionFinish;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public AttachmentEntity getAttachment() {
                return attachment;
            }

            public void setAttachment(AttachmentEntity attachment) {
                this.attachment = attachment;
            }

            public static class AttachmentEntity {

                /**
                 * List of image strings; null when absent.
                 */
                private List<String> img;
                /**
                 * A single String, unlike img, so each row carries at most one audio value.
                 */
                private String audio;

                public List<String> getImg() {
                    return img;
                }

                public void setImg(List<String> img) {
                    this.img = img;
                }

                public String getAudio() {
                    return audio;
                }

                public void setAudio(String audio) {
                    this.audio = audio;
                }
            }
        }
    }
}
