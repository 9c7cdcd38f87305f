/*
 * Reply holder whose result is a list of channels, each a key, a name and a thumbnail path. Data
 * moves from the mapper through the setters into the nested ResultBean and ListBean.
 */
package wsr.kp.monitor.entity.response;

import java.util.List;

/**
 * Reply to VM_Get_VideoChannelList.
 */
public class VideoChannelListEntity {
    /**
     * Envelope id as received.
     */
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

    public static class ResultBean {
        /**
         * Null if the reply has no list. Order is kept as received.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * A string key with the same name as the channelKey parameter of the screenshot/video
             * list request.
             */
            private String channelKey;
            /**
             * Display name as received; it is not used as a key.
             */
            private String channelName;
            /**
             * Path relative to MonitorUrlConfig.IP().
             */
            private String thumbnailUrl;

            public String getChannelKey() {
                return channelKey;
            }

            public void setChannelKey(String channelKey) {
                this.channelKey = channelKey;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }
        }
    }
}
