/*
 * Response holder whose result wraps a list of rows, each with an int LId, a String locationId and
 * a boolean checked flag. It uses the same id/jsonrpc/result envelope as the other response
 * entities, and its rows are plain fields with no logic.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class ZoneExactlyPosTypeListEntity {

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

        public static class ListEntity {

            /**
             * LId is an int while locationId is a String; the two are separate values, and neither
             * is derived from the other.
             */
            private int LId;
            private String locationId;
            private boolean checked;

            public int getLId() {
                return LId;
            }

            public void setLId(int LId) {
                this.LId = LId;
            }

            public String getLocationId() {
                return locationId;
            }

            public void setLocationId(String locationId) {
                this.locationId = locationId;
            }

            /**
             * The boolean getter uses the get prefix rather than is; a row whose flag was never
             * set reads as false.
             */
            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
