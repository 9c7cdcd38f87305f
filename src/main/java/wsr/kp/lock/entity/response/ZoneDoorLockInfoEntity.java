/*
 * Reply envelope of id, jsonrpc and a result holding zoneList. Each zone has a name, a locked flag
 * and a list of lock records, and each record holds a time string and an int duration. Values are
 * only stored and returned, and no date parsing happens here. Unset lists read null, not empty, so
 * readers check before iterating.
 */
package wsr.kp.lock.entity.response;

import java.util.List;

/**
 * Reply to LockDoor_Get_ZoneDoorLockInfo: the zones of an organization.
 */
public class ZoneDoorLockInfoEntity {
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
         * Returned by reference and null until setZoneList is called.
         */
        private List<ZoneListEntity> zoneList;

        public List<ZoneListEntity> getZoneList() {
            return zoneList;
        }

        public void setZoneList(List<ZoneListEntity> zoneList) {
            this.zoneList = zoneList;
        }

        public static class ZoneListEntity {
            private String zoneName;
            /**
             * 1 locked, 0 unlocked.
             */
            private int locked;
            /**
             * Independent of locked: the list may be null or empty whatever the flag holds, since
             * nothing here ties the two together.
             */
            private List<LockedRecordListEntity> lockedRecordList;

            public String getZoneName() {
                return zoneName;
            }

            public void setZoneName(String zoneName) {
                this.zoneName = zoneName;
            }

            /**
             * Returns the raw int; an unset value reads 0, which the field's own comment gives as
             * unlocked.
             */
            public int getLocked() {
                return locked;
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }

            public List<LockedRecordListEntity> getLockedRecordList() {
                return lockedRecordList;
            }

            public void setLockedRecordList(List<LockedRecordListEntity> lockedRecordList) {
                this.lockedRecordList = lockedRecordList;
            }

            /**
             * One lock record of the day.
             */
            public static class LockedRecordListEntity {
                /**
                 * "yyyy-MM-dd HH:mm:ss"; the list shows it without the year.
                 */
                private String time;
                /**
                 * Plain int with no unit or range enforced here; it reads 0 when not set.
                 */
                private int duration;

                /**
                 * Returned unparsed. For a 19-character value in the stated format, skipping the
                 * five-character yyyy- prefix leaves the 14-character MM-dd HH:mm:ss part, from
                 * index 5 on.
                 */
                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }
            }
        }
    }
}
