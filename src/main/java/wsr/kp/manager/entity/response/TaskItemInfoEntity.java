/*
 * Models the JSON-RPC reply with one task item's detail. The envelope wraps a ResultBean holding
 * the task basis, the guard's description and a list of image paths. Values are stored exactly as
 * set, with no checks.
 */
package wsr.kp.manager.entity.response;

import java.util.List;

/**
 * Reply to Security_Get_TaskItemInfo: what the task asks for, the guard's description and pictures.
 */
public class TaskItemInfoEntity {
    private int id;
    private String jsonrpc;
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

    /**
     * fileImage is null until set, and an empty list is a separate case, so check both before
     * showing pictures. The two text fields are likewise null until set.
     */
    public static class ResultBean {
        private String taskBasis;
        private String desc;
        /**
         * Attachment image paths.
         */
        private List<String> fileImage;

        public String getTaskBasis() {
            return taskBasis;
        }

        public void setTaskBasis(String taskBasis) {
            this.taskBasis = taskBasis;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<String> getFileImage() {
            return fileImage;
        }

        public void setFileImage(List<String> fileImage) {
            this.fileImage = fileImage;
        }
    }
}
