/*
 * Holds a create-inspection request as a mutable bean that can cover several customers at once.
 * Its ParamsBean carries one userguid and a list of ListBean items, each pairing a customid with
 * its scheduleInspectionTime. Every setter stores what it is given. The list is kept by reference,
 * so later changes to the caller's list show through getList.
 */
package wsr.kp.service.entity.request;

import java.util.List;

public class _CreateInspectionEntity {

    private String jsonrpc;
    private String method;
    private int id;
    private ParamsBean params;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * Null until setList is called; an empty list is accepted as is.
         */
        private List<ListBean> list;
        private String userguid;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public static class ListBean {

            /**
             * Free text; no time format is checked here.
             */
            private String scheduleInspectionTime;
            private int customid;

            public String getScheduleInspectionTime() {
                return scheduleInspectionTime;
            }

            public void setScheduleInspectionTime(String scheduleInspectionTime) {
                this.scheduleInspectionTime = scheduleInspectionTime;
            }

            public int getCustomid() {
                return customid;
            }

            public void setCustomid(int customid) {
                this.customid = customid;
            }
        }
    }
}
