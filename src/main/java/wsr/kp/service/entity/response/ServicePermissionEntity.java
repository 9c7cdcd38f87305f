/*
 * Holds a JSON-RPC response describing a logged-in user: identity, login time, client settings and
 * an optional technician record. The envelope wraps a ResultEntity, which nests a ConfigEntity of
 * refresh intervals and a TechnicianEntity. All values are stored exactly as set, with no checks
 * or conversion. Unset object fields stay null and unset ints stay 0.
 */
package wsr.kp.service.entity.response;

public class ServicePermissionEntity {

    private String jsonrpc;
    private ResultEntity result;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * Typed as Object, so the concrete type is whatever was assigned; callers must check the
         * type before casting.
         */
        private Object custom;
        /**
         * Plain text with no format check; parse before doing any time arithmetic.
         */
        private String logintime;
        private ConfigEntity config;
        /**
         * The user has two separate identifiers here, a string userguid and an int userid, and
         * nothing keeps them consistent.
         */
        private String userguid;
        private String corporation;
        private int userid;
        /**
         * An int code that this class does not interpret.
         */
        private int usertype;
        /**
         * May be null when never set, so check it before reading the technician's fields.
         */
        private TechnicianEntity technician;

        public void setCustom(Object custom) {
            this.custom = custom;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public void setConfig(ConfigEntity config) {
            this.config = config;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public void setCorporation(String corporation) {
            this.corporation = corporation;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public void setTechnician(TechnicianEntity technician) {
            this.technician = technician;
        }

        public Object getCustom() {
            return custom;
        }

        public String getLogintime() {
            return logintime;
        }

        public ConfigEntity getConfig() {
            return config;
        }

        public String getUserguid() {
            return userguid;
        }

        public String getCorporation() {
            return corporation;
        }

        public int getUserid() {
            return userid;
        }

        public int getUsertype() {
            return usertype;
        }

        public TechnicianEntity getTechnician() {
            return technician;
        }

        /**
         * Every interval is held as a String, as in the sample values above, so callers must parse
         * each one before using it as a number; an invalid value fails only at that point.
         */
        public static class ConfigEntity {
            /**
             * msg_refresh_interval : 10
             * receive_wx_refresh_interval : 180
             * basedata_refresh_interval : 300
             * config2 :
             * config3 :
             * config1 :
             * gps_tracking_interval : 180
             */

            private String msg_refresh_interval;
            private String receive_wx_refresh_interval;
            private String basedata_refresh_interval;
            /**
             * config1 to config3 are opaque strings that this class only stores.
             */
            private String config2;
            private String config3;
            private String config1;
            private String gps_tracking_interval;

            public void setGps_tracking_interval(String gps_tracking_interval) {
                this.gps_tracking_interval = gps_tracking_interval;
            }

            public void setMsg_refresh_interval(String msg_refresh_interval) {
                this.msg_refresh_interval = msg_refresh_interval;
            }

            public void setBasedata_refresh_interval(String basedata_refresh_interval) {
                this.basedata_refresh_interval = basedata_refresh_interval;
            }

            public void setReceive_wx_refresh_interval(String receive_wx_refresh_interval) {
                this.receive_wx_refresh_interval = receive_wx_refresh_interval;
            }

            public void setConfig1(String config1) {
                this.config1 = config1;
            }

            public void setConfig2(String config2) {
                this.config2 = config2;
            }

            public void setConfig3(String config3) {
                this.config3 = config3;
            }


            public String getGps_tracking_interval() {
                return gps_tracking_interval;
            }

            public String getMsg_refresh_interval() {
                return msg_refresh_interval;
            }

            public String getBasedata_refresh_interval() {
                return basedata_refresh_interval;
            }

            public String getReceive_wx_refresh_interval() {
                return receive_wx_refresh_interval;
            }

            public String getConfig1() {
                return config1;
            }

            public String getConfig2() {
                return config2;
            }

            public String getConfig3() {
                return config3;
            }
        }

        /**
         * Carries two separate int identifiers, id and uid, plus duty and establishment codes that
         * are stored without being interpreted.
         */
        public static class TechnicianEntity {

            private int uid;
            private int duty;
            private int establishment;
            private String name;
            private int id;
            /**
             * Held as a String rather than an int, so the text is kept exactly as given, including
             * any leading zeros.
             */
            private String number;

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setDuty(int duty) {
                this.duty = duty;
            }

            public void setEstablishment(int establishment) {
                this.establishment = establishment;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getUid() {
                return uid;
            }

            public int getDuty() {
                return duty;
            }

            public int getEstablishment() {
                return establishment;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
