/*
 * Maps the event list reply: the result holds a list of ListEntity, each pairing an int event id
 * with its text label. The eventId has the same int type as the eventId in _WorkSheetListEntity's
 * params, so a chosen id can be set there unchanged.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: work sheet events (Operation_Get_EventList).
 */
public class EventListEntity {
    private String jsonrpc;
    private ResultEntity result;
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
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private int eventId;
            /**
             * Display text only; nothing here ties it to the id, and duplicates are kept as they
             * arrive in the list.
             */
            private String event;

            public int getEventId() {
                return eventId;
            }

            public void setEventId(int eventId) {
                this.eventId = eventId;
            }

            public String getEvent() {
                return event;
            }

            public void setEvent(String event) {
                this.event = event;
            }
        }
    }
}
