/*
 * Holds the upload reply as a JSON-RPC envelope whose result describes the stored file by a long
 * fileId, a url string and an int type.
 */
package wsr.kp.inspection.entity.response;

/**
 * Reply of a file upload: the stored file's id, url and type.
 */
public class UploadFileEntity {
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
        private long fileId;
        /**
         * Kept as the raw string. Nothing here checks that it parses as a URL.
         */
        private String url;
        /**
         * An int whose values are not fixed in this class. It reads 0 when unset.
         */
        private int type;

        public long getFileId() {
            return fileId;
        }

        public void setFileId(long fileId) {
            this.fileId = fileId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
