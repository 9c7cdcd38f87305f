/*
 * Holds one decoded JSON-RPC reply for a single check item. The envelope (jsonrpc, result, id)
 * wraps a ResultEntity with the item's status, its operation text and a list of attached files,
 * each a type code and a URL. The classes are plain get/set beans with no logic, so any value
 * never set keeps Java's default: 0 for numbers, null for strings and lists.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: one check item with its result and files (Q_Get_ItemDetail).
 */
public class ItemDetailEntity {
    private String jsonrpc;
    private ResultEntity result;
    /**
     * JSON-RPC id; the standard has a reply carry the same id as the request it answers.
     */
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ResultEntity {
        /** 1 qualified, -1 unqualified */
        private int status;
        private String operateDesc;
        /**
         * Null until setFileList is called, so a caller must check before iterating.
         */
        private List<FileListEntity> fileList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOperateDesc() {
            return operateDesc;
        }

        public void setOperateDesc(String operateDesc) {
            this.operateDesc = operateDesc;
        }

        public List<FileListEntity> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListEntity> fileList) {
            this.fileList = fileList;
        }

        public static class FileListEntity {
            /** 1 picture */
            private int type;
            /**
             * Stored exactly as set; nothing here checks or builds the address.
             */
            private String url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
