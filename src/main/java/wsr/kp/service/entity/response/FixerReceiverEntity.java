/*
 * Holds one reply as a tree of mutable beans. The outer object keeps result, jsonrpc and id.
 * result keeps last_fetch_time, count, a closewxcode string list and a list of ListBean records.
 * Each record points to its own bx_info, fix_info, arrive_info, receive_info, start_info and
 * exception_info beans, and fix_info nests two further count-and-list levels. Every method only
 * reads or writes one field, so nothing is validated, copied or computed, no call order is needed,
 * and unset fields read as null, 0, 0.0 or false. Every class here implements Serializable, so the
 * tree can pass through Java serialization as long as its Object-typed fields hold serializable
 * values.
 */
package wsr.kp.service.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the runtime computes one from
 * each class's structure. Adding, removing or retyping a field changes that value, and bytes
 * written before the change then fail to deserialize with InvalidClassException.
 */
public class FixerReceiverEntity implements Serializable {

    /**
     * Stays null until setResult runs. Code that walks getResult().getList() must check each level
     * for null, because no getter here builds a default object.
     */
    private ResultBean result;
    /**
     * Kept as the exact string stored; nothing in this class checks or compares its content.
     */
    private String jsonrpc;
    /**
     * A primitive int, so an instance whose id was never set reports 0, exactly like one set to 0.
     * The two cases cannot be told apart from this field alone.
     */
    private int id;

    /**
     * Property names follow the JavaBeans accessor names, so getResult and setResult form the
     * property result. Renaming an accessor renames the property that any reflection-based tool
     * sees, even if the field keeps its name.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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

    /**
     * Static nested class: it can be created on its own, as new FixerReceiverEntity.ResultBean(),
     * and holds no hidden reference to an outer instance. The same holds for every nested bean
     * below.
     */
    public static class ResultBean implements Serializable {

        /**
         * Stored as text with no parsing or format check, so whatever string is set comes back
         * unchanged from getLast_fetch_time.
         */
        private String last_fetch_time;
        /**
         * Independent of list: nothing here sets it from list.size() or checks the two against
         * each other. A result with count 25 and a list of 10 records keeps both values as given.
         */
        private int count;
        /**
         * A plain list of strings kept apart from list. This class never matches these codes
         * against any record's wxcode and never removes matching records.
         */
        private List<String> closewxcode;
        private List<ListBean> list;

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the returned
         * list changes this bean. The setter likewise keeps the caller's list reference.
         */
        public List<String> getClosewxcode() {
            return closewxcode;
        }

        public void setClosewxcode(List<String> closewxcode) {
            this.closewxcode = closewxcode;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Accepts null or an empty list unchanged. The two stay distinguishable, since getList
         * then returns null in one case and an empty list in the other.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the list. Scheduling and status values are flat fields, while each detail
         * part sits in its own nested bean that stays null until its setter runs. A record can
         * therefore carry, for example, bx_info and receive_info but no fix_info.
         */
        public static class ListBean implements Serializable {

            /**
             * scheduledtime and scheduledtype are stored separately. The bean neither parses the
             * time nor ties its presence to any scheduledtype value.
             */
            private String scheduledtime;
            private BxInfoBean bx_info;
            private int scheduledtype;
            /**
             * Typed Object, so any value can be stored, such as a string, a map or null. If it
             * holds an object that is not Serializable, serializing the record throws
             * NotSerializableException.
             */
            private Object finish_info;
            private ExceptionInfoBean exception_info;
            /**
             * Any int is accepted with no range check; an unset status reads 0, the same as an
             * explicit 0.
             */
            private int status;
            private FixInfoBean fix_info;
            private String wxcode;
            private ArriveInfoBean arrive_info;
            private ReceiveInfoBean receive_info;
            private StartInfoBean start_info;

            public String getScheduledtime() {
                return scheduledtime;
            }

            public void setScheduledtime(String scheduledtime) {
                this.scheduledtime = scheduledtime;
            }

            public BxInfoBean getBx_info() {
                return bx_info;
            }

            public void setBx_info(BxInfoBean bx_info) {
                this.bx_info = bx_info;
            }

            public int getScheduledtype() {
                return scheduledtype;
            }

            public void setScheduledtype(int scheduledtype) {
                this.scheduledtype = scheduledtype;
            }

            /**
             * Returns the bare Object, so the caller must check the runtime type with instanceof
             * before casting. A wrong cast fails with ClassCastException in the caller, not here.
             */
            public Object getFinish_info() {
                return finish_info;
            }

            public void setFinish_info(Object finish_info) {
                this.finish_info = finish_info;
            }

            public ExceptionInfoBean getException_info() {
                return exception_info;
            }

            public void setException_info(ExceptionInfoBean exception_info) {
                this.exception_info = exception_info;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public FixInfoBean getFix_info() {
                return fix_info;
            }

            public void setFix_info(FixInfoBean fix_info) {
                this.fix_info = fix_info;
            }

            public String getWxcode() {
                return wxcode;
            }

            public void setWxcode(String wxcode) {
                this.wxcode = wxcode;
            }

            public ArriveInfoBean getArrive_info() {
                return arrive_info;
            }

            public void setArrive_info(ArriveInfoBean arrive_info) {
                this.arrive_info = arrive_info;
            }

            public ReceiveInfoBean getReceive_info() {
                return receive_info;
            }

            public void setReceive_info(ReceiveInfoBean receive_info) {
                this.receive_info = receive_info;
            }

            public StartInfoBean getStart_info() {
                return start_info;
            }

            public void setStart_info(StartInfoBean start_info) {
                this.start_info = start_info;
            }

            /**
             * Detail part of a record that mixes int ids and flags with free-text strings. It
             * keeps both a faults string and a structured fault_list, and no code here keeps the
             * two consistent.
             */
            public static class BxInfoBean implements Serializable {

                private String requestname;
                /**
                 * An int rather than a boolean, so the bean passes through any integer. Code that
                 * reads it as a flag must decide how values other than 0 and 1 are treated.
                 */
                private int isscheduled;
                private int requestid;
                private int customresp;
                private String customaddr;
                private String faults;
                /**
                 * customid, requestid and bxmanid are primitive ints, so a missing id reads 0 and
                 * cannot be told apart from an id of 0.
                 */
                private int customid;
                private String bxcode;
                /**
                 * imgs and audios are each a single String, not a list; any splitting into
                 * separate items happens outside this class.
                 */
                private String imgs;
                private String audios;
                private String requestcontact;
                private String faultdesc;
                private int bxmanid;
                private String bxmancontact;
                private String generatetime;
                private String bxmanname;
                private String customname;
                private int servicetype;
                /**
                 * Null until set. An empty list and a null list behave differently for callers
                 * that iterate without a null check.
                 */
                private List<FaultListBean> fault_list;

                public int getCustomresp() {
                    return customresp;
                }

                public void setCustomresp(int customresp) {
                    this.customresp = customresp;
                }

                public String getRequestname() {
                    return requestname;
                }

                public void setRequestname(String requestname) {
                    this.requestname = requestname;
                }

                public int getIsscheduled() {
                    return isscheduled;
                }

                public void setIsscheduled(int isscheduled) {
                    this.isscheduled = isscheduled;
                }

                public int getRequestid() {
                    return requestid;
                }

                public void setRequestid(int requestid) {
                    this.requestid = requestid;
                }

                public String getCustomaddr() {
                    return customaddr;
                }

                public void setCustomaddr(String customaddr) {
                    this.customaddr = customaddr;
                }

                public String getFaults() {
                    return faults;
                }

                public void setFaults(String faults) {
                    this.faults = faults;
                }

                public int getCustomid() {
                    return customid;
                }

                public void setCustomid(int customid) {
                    this.customid = customid;
                }

                public String getBxcode() {
                    return bxcode;
                }

                public void setBxcode(String bxcode) {
                    this.bxcode = bxcode;
                }

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

                public String getAudios() {
                    return audios;
                }

                public void setAudios(String audios) {
                    this.audios = audios;
                }

                public String getRequestcontact() {
                    return requestcontact;
                }

                public void setRequestcontact(String requestcontact) {
                    this.requestcontact = requestcontact;
                }

                public String getFaultdesc() {
                    return faultdesc;
                }

                public void setFaultdesc(String faultdesc) {
                    this.faultdesc = faultdesc;
                }

                public int getBxmanid() {
                    return bxmanid;
                }

                public void setBxmanid(int bxmanid) {
                    this.bxmanid = bxmanid;
                }

                public String getBxmancontact() {
                    return bxmancontact;
                }

                public void setBxmancontact(String bxmancontact) {
                    this.bxmancontact = bxmancontact;
                }

                public String getGeneratetime() {
                    return generatetime;
                }

                public void setGeneratetime(String generatetime) {
                    this.generatetime = generatetime;
                }

                public String getBxmanname() {
                    return bxmanname;
                }

                public void setBxmanname(String bxmanname) {
                    this.bxmanname = bxmanname;
                }

                public String getCustomname() {
                    return customname;
                }

                public void setCustomname(String customname) {
                    this.customname = customname;
                }

                public int getServicetype() {
                    return servicetype;
                }

                public void setServicetype(int servicetype) {
                    this.servicetype = servicetype;
                }

                /**
                 * Returns the stored reference, so changes made through the returned list, or to
                 * its FaultListBean entries, are visible through this bean.
                 */
                public List<FaultListBean> getFault_list() {
                    return fault_list;
                }

                public void setFault_list(List<FaultListBean> fault_list) {
                    this.fault_list = fault_list;
                }

                /**
                 * One entry of fault_list. Its status and id are its own fields and are unrelated
                 * in code to the enclosing record's status.
                 */
                public static class FaultListBean implements Serializable {

                    private String fault;
                    /**
                     * A primitive boolean, so the JavaBeans accessor is isSelected and the
                     * property name is selected; an unset entry reads false.
                     */
                    private boolean selected;
                    private int status;
                    private int id;

                    public String getFault() {
                        return fault;
                    }

                    public void setFault(String fault) {
                        this.fault = fault;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }
                }
            }

            /**
             * All three fields are typed Object, so this bean imposes no type on them. Stored
             * values may be strings, numbers, maps or null, and every reader must check the
             * runtime type before casting.
             */
            public static class ExceptionInfoBean implements Serializable {

                private Object closetime;
                private Object closetreason;
                private Object operator;

                /**
                 * If any of these fields holds a non-Serializable object, serializing the
                 * enclosing record fails with NotSerializableException, even though this class
                 * itself implements Serializable.
                 */
                public Object getClosetime() {
                    return closetime;
                }

                public void setClosetime(Object closetime) {
                    this.closetime = closetime;
                }

                public Object getClosetreason() {
                    return closetreason;
                }

                public void setClosetreason(Object closetreason) {
                    this.closetreason = closetreason;
                }

                public Object getOperator() {
                    return operator;
                }

                public void setOperator(Object operator) {
                    this.operator = operator;
                }
            }

            /**
             * Detail part holding location values (lat, longt, addrdesc, gps_time, error), media
             * strings, time strings and the nested fixs bean. ArriveInfoBean, ReceiveInfoBean and
             * StartInfoBean repeat the location fields as separate classes, so a change to one
             * class is not shared with the others.
             */
            public static class FixInfoBean implements Serializable {

                private String audios;
                private String imgs;
                private String finishtime;
                private String gps_time;
                /**
                 * lat and longt are primitive doubles, so an unset value reads 0.0 and cannot be
                 * told apart from a stored 0.0.
                 */
                private double lat;
                private double longt;
                private String reordertime;
                /**
                 * Stored as one String under this exact spelling, which the accessors getSuports
                 * and setSuports share. Renaming it means renaming both accessors too, or
                 * reflection-based tools will see a different property.
                 */
                private String suports;
                /**
                 * An int with no link in code to reordertime. Setting needreorder does not set or
                 * clear reordertime, and an unset value reads 0.
                 */
                private int needreorder;
                private FixsBean fixs;
                private String addrdesc;
                /**
                 * error is an int here, as in ArriveInfoBean, ReceiveInfoBean and StartInfoBean,
                 * so any fractional value must be converted before it can be stored.
                 */
                private int error;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLongt() {
                    return longt;
                }

                public void setLongt(double longt) {
                    this.longt = longt;
                }

                public String getAudios() {
                    return audios;
                }

                public void setAudios(String audios) {
                    this.audios = audios;
                }

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

                public String getFinishtime() {
                    return finishtime;
                }

                public void setFinishtime(String finishtime) {
                    this.finishtime = finishtime;
                }

                public String getGps_time() {
                    return gps_time;
                }

                public void setGps_time(String gps_time) {
                    this.gps_time = gps_time;
                }

                public String getReordertime() {
                    return reordertime;
                }

                public void setReordertime(String reordertime) {
                    this.reordertime = reordertime;
                }

                public String getSuports() {
                    return suports;
                }

                public void setSuports(String suports) {
                    this.suports = suports;
                }

                /**
                 * Returns null when no fixs bean was set, so callers reaching getFixs().getList()
                 * must check both levels.
                 */
                public FixsBean getFixs() {
                    return fixs;
                }

                public void setFixs(FixsBean fixs) {
                    this.fixs = fixs;
                }



                public int getNeedreorder() {
                    return needreorder;
                }

                public void setNeedreorder(int needreorder) {
                    this.needreorder = needreorder;
                }

                public String getAddrdesc() {
                    return addrdesc;
                }

                public void setAddrdesc(String addrdesc) {
                    this.addrdesc = addrdesc;
                }

                public int getError() {
                    return error;
                }

                public void setError(int error) {
                    this.error = error;
                }

                /**
                 * Another independent count and list pair. For instance, count 3 with a list of 2
                 * entries is stored as given, since neither setter adjusts the other.
                 */
                public static class FixsBean implements Serializable {

                    private int count;
                    private List<ListBean1> list;

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    /**
                     * Returns the stored list reference; entries added through it become part of
                     * this bean without any count update.
                     */
                    public List<ListBean1> getList() {
                        return list;
                    }

                    public void setList(List<ListBean1> list) {
                        this.list = list;
                    }

                    /**
                     * Named ListBean1 rather than ListBean because a nested class called ListBean
                     * at this depth would shadow the enclosing ListBean record type within its
                     * scope. Code here would then need a qualified name to reach the outer type.
                     */
                    public static class ListBean1 implements Serializable {

                        /**
                         * Each of these name fields is plain text with no accompanying id field,
                         * and this class does not relate them to any other record.
                         */
                        private String brand_name;
                        private String mandesc;
                        private String faulttype_name;
                        private String devname;
                        private String faultdev_name;
                        private String faultreason_name;
                        private String faultdesc_name;
                        /**
                         * An int, not a boolean, so any integer passes through; an unset entry
                         * reads 0.
                         */
                        private int isok;
                        /**
                         * Null until set. An entry with no exchanged bean and one whose exchanged
                         * bean has count 0 are different states to callers.
                         */
                        private ExchangedBean exchanged;

                        public String getFaulttype_name() {
                            return faulttype_name;
                        }

                        public void setFaulttype_name(String faulttype_name) {
                            this.faulttype_name = faulttype_name;
                        }

                        public String getFaultdev_name() {
                            return faultdev_name;
                        }

                        public void setFaultdev_name(String faultdev_name) {
                            this.faultdev_name = faultdev_name;
                        }

                        public String getFaultdesc_name() {
                            return faultdesc_name;
                        }

                        public void setFaultdesc_name(String faultdesc_name) {
                            this.faultdesc_name = faultdesc_name;
                        }

                        public String getFaultreason_name() {
                            return faultreason_name;
                        }

                        public void setFaultreason_name(String faultreason_name) {
                            this.faultreason_name = faultreason_name;
                        }

                        public String getBrand_name() {
                            return brand_name;
                        }

                        public void setBrand_name(String brand_name) {
                            this.brand_name = brand_name;
                        }

                        public ExchangedBean getExchanged() {
                            return exchanged;
                        }

                        public void setExchanged(ExchangedBean exchanged) {
                            this.exchanged = exchanged;
                        }

                        public int getIsok() {
                            return isok;
                        }

                        public void setIsok(int isok) {
                            this.isok = isok;
                        }



                        public String getMandesc() {
                            return mandesc;
                        }

                        public void setMandesc(String mandesc) {
                            this.mandesc = mandesc;
                        }

                        public String getDevname() {
                            return devname;
                        }

                        public void setDevname(String devname) {
                            this.devname = devname;
                        }

                        /**
                         * Third count and list pair in the tree. count is not derived from the
                         * list size or from the devcount values of its entries.
                         */
                        public static class ExchangedBean implements Serializable {

                            private int count;
                            private List<ListBean2> list;

                            public int getCount() {
                                return count;
                            }

                            public void setCount(int count) {
                                this.count = count;
                            }

                            public List<ListBean2> getList() {
                                return list;
                            }

                            public void setList(List<ListBean2> list) {
                                this.list = list;
                            }

                            /**
                             * One entry of exchanged.list. Its devname field is separate from the
                             * devname of the enclosing ListBean1, and nothing here compares them.
                             */
                            public static class ListBean2 implements Serializable {

                                private String devmodel;
                                private String devname;
                                /**
                                 * Any int is accepted, including 0 or a negative number. Summing
                                 * devcount across the list gives a value this class never compares
                                 * with ExchangedBean.count.
                                 */
                                private int devcount;

                                public String getDevmodel() {
                                    return devmodel;
                                }

                                public void setDevmodel(String devmodel) {
                                    this.devmodel = devmodel;
                                }

                                public String getDevname() {
                                    return devname;
                                }

                                public void setDevname(String devname) {
                                    this.devname = devname;
                                }

                                public int getDevcount() {
                                    return devcount;
                                }

                                public void setDevcount(int devcount) {
                                    this.devcount = devcount;
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Location values plus arrive_time and imgs. Unlike FixInfoBean it has no audios
             * field, and its lat, longt and error share FixInfoBean's primitive defaults of 0.0
             * and 0 when unset.
             */
            public static class ArriveInfoBean implements Serializable {

                /**
                 * arrive_time and gps_time are two separate strings; nothing here checks that they
                 * agree or parses either one.
                 */
                private String arrive_time;
                private int error;
                private String gps_time;
                private String imgs;
                private double lat;
                private double longt;
                private String addrdesc;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLongt() {
                    return longt;
                }

                public void setLongt(double longt) {
                    this.longt = longt;
                }

                public String getArrive_time() {
                    return arrive_time;
                }

                public void setArrive_time(String arrive_time) {
                    this.arrive_time = arrive_time;
                }

                public int getError() {
                    return error;
                }

                public void setError(int error) {
                    this.error = error;
                }

                public String getGps_time() {
                    return gps_time;
                }

                public void setGps_time(String gps_time) {
                    this.gps_time = gps_time;
                }

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }



                public String getAddrdesc() {
                    return addrdesc;
                }

                public void setAddrdesc(String addrdesc) {
                    this.addrdesc = addrdesc;
                }
            }

            /**
             * Location values plus receive_time, without any media string. Fields and accessors
             * follow the same no-check pattern as ArriveInfoBean.
             */
            public static class ReceiveInfoBean implements Serializable {

                private int error;
                private String receive_time;
                private String gps_time;
                private double lat;
                private double longt;
                private String addrdesc;

                public String getReceive_time() {
                    return receive_time;
                }

                public void setReceive_time(String receive_time) {
                    this.receive_time = receive_time;
                }

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLongt() {
                    return longt;
                }

                public void setLongt(double longt) {
                    this.longt = longt;
                }

                public String getAddrdesc() {
                    return addrdesc;
                }

                public void setAddrdesc(String addrdesc) {
                    this.addrdesc = addrdesc;
                }

                public int getError() {
                    return error;
                }

                public void setError(int error) {
                    this.error = error;
                }

                public String getGps_time() {
                    return gps_time;
                }

                public void setGps_time(String gps_time) {
                    this.gps_time = gps_time;
                }


            }

            /**
             * Location values plus start_time and suspecttime, both kept as unparsed strings.
             * Nothing here orders them or requires one when the other is set.
             */
            public static class StartInfoBean implements Serializable {

                private int error;
                private String gps_time;
                private double lat;
                private double longt;
                private String addrdesc;
                private String suspecttime;
                private String start_time;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLongt() {
                    return longt;
                }

                public void setLongt(double longt) {
                    this.longt = longt;
                }

                public String getAddrdesc() {
                    return addrdesc;
                }

                public void setAddrdesc(String addrdesc) {
                    this.addrdesc = addrdesc;
                }

                public String getGps_time() {
                    return gps_time;
                }

                public void setGps_time(String gps_time) {
                    this.gps_time = gps_time;
                }

                public String getSuspecttime() {
                    return suspecttime;
                }

                public void setSuspecttime(String suspecttime) {
                    this.suspecttime = suspecttime;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public int getError() {
                    return error;
                }

                public void setError(int error) {
                    this.error = error;
                }


            }
        }
    }
}
