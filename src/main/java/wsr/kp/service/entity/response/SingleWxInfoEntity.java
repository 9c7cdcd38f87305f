/*
 * Holds one parsed response as a tree of plain serializable objects. At the top is an envelope
 * with jsonrpc, result and id. The result carries a status code, a scheduled time string and up to
 * seven nested info objects, with deeper lists of fault, fix, line, other and exchanged-device
 * entries below them. No class here contains logic: every member is a private field with a getter
 * that returns it and a setter that overwrites it, so data flows only from whoever fills the tree
 * to whoever reads it. Nothing requires an order of calls, and any reference field stays null
 * until its setter runs.
 */
package wsr.kp.service.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope whose three fields carry the names of the JSON-RPC response members jsonrpc,
 * result and id. No serialVersionUID is declared here or in any nested class, so the runtime
 * derives one from each class's shape. Adding, removing or retyping a field changes that value and
 * makes previously serialized instances unreadable by the new class.
 */
public class SingleWxInfoEntity implements Serializable {

    /**
     * Kept as an unchecked String; nothing here compares it with an expected value.
     */
    private String jsonrpc;
    /**
     * Null until setResult runs, so a reader must check it before walking into the nested info
     * objects.
     */
    private ResultEntity result;
    /**
     * A primitive, so an unset id reads as 0 and cannot be told apart from an explicit id of 0.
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

    /**
     * Static nested, so it can be created without an enclosing SingleWxInfoEntity instance, which
     * reflective instantiation through a no-argument constructor needs; the same holds for every
     * nested class below. Java serialization of the envelope walks into this object and every
     * object it references. Each of them, including the List implementations placed in list
     * fields, must therefore be serializable, or writeObject fails with NotSerializableException.
     */
    public static class ResultEntity implements Serializable{

        /**
         * Held as raw text with no parsing or format check. Every time value in this tree is a
         * String in the same way, so comparing or ordering times is left to the caller.
         */
        private String scheduledtime;
        private BxInfoEntity bx_info;
        private ReceiveInfoEntity receive_info;
        private StartInfoEntity start_info;
        private FinishInfoEntity finish_info;
        private ExceptionInfoEntity exception_info;
        /**
         * Stored independently of the info fields. Nothing here ties a status value to which info
         * objects are set, so each of them may be null whatever the status is.
         */
        private int status;
        private ArriveInfoEntity arrive_info;
        private FixInfoEntity fix_info;


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getScheduledtime() {
            return scheduledtime;
        }

        public void setScheduledtime(String scheduledtime) {
            this.scheduledtime = scheduledtime;
        }

        /**
         * Bean introspection drops the get prefix and lowercases only the first letter, so
         * getBx_info yields the property name bx_info, equal to the field. Renaming this pair to
         * camel case would change the property name seen by tools that bind by bean property name.
         */
        public BxInfoEntity getBx_info() {
            return bx_info;
        }

        public void setBx_info(BxInfoEntity bx_info) {
            this.bx_info = bx_info;
        }

        public ReceiveInfoEntity getReceive_info() {
            return receive_info;
        }

        public void setReceive_info(ReceiveInfoEntity receive_info) {
            this.receive_info = receive_info;
        }

        public StartInfoEntity getStart_info() {
            return start_info;
        }

        public void setStart_info(StartInfoEntity start_info) {
            this.start_info = start_info;
        }

        public ArriveInfoEntity getArrive_info() {
            return arrive_info;
        }

        public void setArrive_info(ArriveInfoEntity arrive_info) {
            this.arrive_info = arrive_info;
        }

        public FixInfoEntity getFix_info() {
            return fix_info;
        }

        public void setFix_info(FixInfoEntity fix_info) {
            this.fix_info = fix_info;
        }

        public FinishInfoEntity getFinish_info() {
            return finish_info;
        }

        public void setFinish_info(FinishInfoEntity finish_info) {
            this.finish_info = finish_info;
        }

        public ExceptionInfoEntity getException_info() {
            return exception_info;
        }

        public void setException_info(ExceptionInfoEntity exception_info) {
            this.exception_info = exception_info;
        }

        /**
         * Groups the data of one request: int ids, names and contact strings, a generation time,
         * free-text fault fields, media references kept as single strings, and a structured
         * fault_list.
         */
        public static class BxInfoEntity implements Serializable{

            private String bxcode;
            /**
             * This id, like customid, customresp and requestid, is an int, so a missing value
             * reads as 0 and looks the same as an id of 0.
             */
            private int bxmanid;
            private String bxmanname;
            private String bxmancontact;
            private int servicetype;
            private int customid;
            private String customname;
            private String customaddr;
            private int customresp;
            private int requestid;
            private String requestname;
            private String requestcontact;
            private String generatetime;
            /**
             * faults and faultdesc are plain Strings that exist beside fault_list. Nothing here
             * derives one from the other, so they can disagree.
             */
            private String faults;
            private String faultdesc;
            /**
             * Media references are kept as one String each, not as a list; any splitting into
             * separate items happens outside this class.
             */
            private String imgs;
            private String audios;
            /**
             * setFault_list stores the list as given, and the getter returns that same reference.
             * The caller that set it and any reader therefore share one list, and changes made
             * through either are visible to both. It is null, not empty, until set.
             */
            private List<FaultListEntity> fault_list;

            public String getBxcode() {
                return bxcode;
            }

            public void setBxcode(String bxcode) {
                this.bxcode = bxcode;
            }

            public int getBxmanid() {
                return bxmanid;
            }

            public void setBxmanid(int bxmanid) {
                this.bxmanid = bxmanid;
            }

            public String getBxmanname() {
                return bxmanname;
            }

            public void setBxmanname(String bxmanname) {
                this.bxmanname = bxmanname;
            }

            public String getBxmancontact() {
                return bxmancontact;
            }

            public void setBxmancontact(String bxmancontact) {
                this.bxmancontact = bxmancontact;
            }

            public int getServicetype() {
                return servicetype;
            }

            public void setServicetype(int servicetype) {
                this.servicetype = servicetype;
            }

            public int getCustomid() {
                return customid;
            }

            public void setCustomid(int customid) {
                this.customid = customid;
            }

            public String getCustomname() {
                return customname;
            }

            public void setCustomname(String customname) {
                this.customname = customname;
            }

            public String getCustomaddr() {
                return customaddr;
            }

            public void setCustomaddr(String customaddr) {
                this.customaddr = customaddr;
            }

            public int getCustomresp() {
                return customresp;
            }

            public void setCustomresp(int customresp) {
                this.customresp = customresp;
            }

            public int getRequestid() {
                return requestid;
            }

            public void setRequestid(int requestid) {
                this.requestid = requestid;
            }

            public String getRequestname() {
                return requestname;
            }

            public void setRequestname(String requestname) {
                this.requestname = requestname;
            }

            public String getRequestcontact() {
                return requestcontact;
            }

            public void setRequestcontact(String requestcontact) {
                this.requestcontact = requestcontact;
            }

            public String getGeneratetime() {
                return generatetime;
            }

            public void setGeneratetime(String generatetime) {
                this.generatetime = generatetime;
            }

            public String getFaults() {
                return faults;
            }

            public void setFaults(String faults) {
                this.faults = faults;
            }

            public String getFaultdesc() {
                return faultdesc;
            }

            public void setFaultdesc(String faultdesc) {
                this.faultdesc = faultdesc;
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

            public List<FaultListEntity> getFault_list() {
                return fault_list;
            }

            public void setFault_list(List<FaultListEntity> fault_list) {
                this.fault_list = fault_list;
            }

            /**
             * One entry of fault_list, with an int id, the fault text and an int status; as with
             * every int here, an unset id or status reads as 0.
             */
            public static class FaultListEntity implements Serializable{
                private int id;
                private String fault;
                private int status;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getFault() {
                    return fault;
                }

                public void setFault(String fault) {
                    this.fault = fault;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }

        /**
         * Location snapshot plus a time string. ReceiveInfoEntity, StartInfoEntity,
         * ArriveInfoEntity and FixInfoEntity each declare their own longt, lat, error, addrdesc
         * and gps_time fields, with no shared supertype or interface. Code that reads coordinates
         * must therefore handle each of the four types separately.
         */
        public static class ReceiveInfoEntity implements Serializable{

            private String  receive_time;
            /**
             * Primitive doubles default to 0.0, so a snapshot whose position was never set reads
             * as longt 0.0, lat 0.0 and error 0.0 rather than as missing.
             */
            private double longt;
            private double lat;
            private double error;
            private String addrdesc;
            /**
             * Separate from receive_time; both are free text, and nothing here checks that they
             * agree.
             */
            private String gps_time;

            public String getReceive_time() {
                return receive_time;
            }

            public void setReceive_time(String receive_time) {
                this.receive_time = receive_time;
            }
            public double getLongt() {
                return longt;
            }

            public void setLongt(double longt) {
                this.longt = longt;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getError() {
                return error;
            }

            public void setError(double error) {
                this.error = error;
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
        }

        /**
         * Same location fields as ReceiveInfoEntity, with start_time in place of receive_time and
         * one extra suspecttime string.
         */
        public static class StartInfoEntity implements Serializable{

            private String start_time;
            private double longt;
            private double lat;
            private double error;
            private String addrdesc;
            private String gps_time;
            /**
             * Only this location type has suspecttime; like the other times it is stored without
             * parsing and may be null.
             */
            private String suspecttime;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public double getLongt() {
                return longt;
            }

            public void setLongt(double longt) {
                this.longt = longt;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getError() {
                return error;
            }

            public void setError(double error) {
                this.error = error;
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
        }

        /**
         * Same location fields again, keyed by arrive_time, plus an imgs string of its own that is
         * independent of the imgs fields on BxInfoEntity and FixInfoEntity.
         */
        public static class ArriveInfoEntity implements Serializable{

            private String arrive_time;
            private double longt;
            private double lat;
            private double error;
            private String addrdesc;
            private String gps_time;

            private String imgs;

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }



            public double getLongt() {
                return longt;
            }

            public void setLongt(double longt) {
                this.longt = longt;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getError() {
                return error;
            }

            public void setError(double error) {
                this.error = error;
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

            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }
        }
        /**
         * The largest block of the result. It holds a location snapshot, reorder data, a finish
         * time, text fields for supports and media, the structured fixs block, and two lists,
         * linefixs and otherfixs. Each collection field is null until set, and each setter stores
         * the caller's object itself.
         */
        public static class FixInfoEntity implements Serializable{

            private double longt;
            private double lat;
            private double error;
            private String addrdesc;
            private String gps_time;
            /**
             * An int flag whose values are not checked here; unset, it reads as 0. reordertime
             * below is a separate String that this flag neither clears nor requires.
             */
            private int needreorder;
            private String reordertime;
            private FixsEntity fixs;
            /**
             * Independent of FinishInfoEntity.finishtime. The two can hold different values, so
             * code reading a finish time has to choose which one it uses.
             */
            private String finishtime;
            private String suports;
            private String imgs;
            private String audios;
            /**
             * linefixs and otherfixs are plain Lists with no count field of their own, unlike
             * fixs, whose entries sit inside FixsEntity next to a separate count.
             */
            private List<LinefixsEntity> linefixs;
            private List<OtherfixsEntity> otherfixs;

            public double getLongt() {
                return longt;
            }

            public void setLongt(double longt) {
                this.longt = longt;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getError() {
                return error;
            }

            public void setError(double error) {
                this.error = error;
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

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public String getSuports() {
                return suports;
            }

            public void setSuports(String suports) {
                this.suports = suports;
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

            public int getNeedreorder() {
                return needreorder;
            }

            public void setNeedreorder(int needreorder) {
                this.needreorder = needreorder;
            }

            public String getReordertime() {
                return reordertime;
            }

            public void setReordertime(String reordertime) {
                this.reordertime = reordertime;
            }


            public FixsEntity getFixs() {
                return fixs;
            }

            public void setFixs(FixsEntity fixs) {
                this.fixs = fixs;
            }

            public List<LinefixsEntity> getLinefixs() {
                return linefixs;
            }

            /**
             * Stores the given List itself, so a later add or remove on the caller's list changes
             * what getLinefixs returns.
             */
            public void setLinefixs(List<LinefixsEntity> linefixs) {
                this.linefixs = linefixs;
            }

            public List<OtherfixsEntity> getOtherfixs() {
                return otherfixs;
            }

            public void setOtherfixs(List<OtherfixsEntity> otherfixs) {
                this.otherfixs = otherfixs;
            }

            /**
             * Wraps a count and a list side by side. count is a stored int, not computed from
             * list.size(). A block set with count 3 and a list of 2 entries keeps both values:
             * iterating the list visits 2 entries while getCount still returns 3.
             */
            public static class FixsEntity implements Serializable{

                private int count;
                private List<ListEntity> list;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public List<ListEntity> getList() {
                    return list;
                }

                public void setList(List<ListEntity> list) {
                    this.list = list;
                }

                /**
                 * One fixed-device entry: a device name, an isok int flag, four strings ending in
                 * _name, a brand name, free text in mandesc and an exchanged block that may be
                 * null.
                 */
                public static class ListEntity implements Serializable{

                    private String devname;
                    /**
                     * Unchecked int with no range enforced; an unset value reads as 0.
                     */
                    private int isok;
                    private String faulttype_name;
                    private String faultdev_name;
                    private String faultdesc_name;
                    private String faultreason_name;
                    private String brand_name;
                    private String mandesc;
                    /**
                     * Null until setExchanged runs, so a reader must check it before asking for
                     * its count or list.
                     */
                    private ExchangedEntity exchanged;

                    public int getIsok() {
                        return isok;
                    }

                    public void setIsok(int isok) {
                        this.isok = isok;
                    }

                    public String getDevname() {
                        return devname;
                    }

                    public void setDevname(String devname) {
                        this.devname = devname;
                    }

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

                    public String getMandesc() {
                        return mandesc;
                    }

                    public void setMandesc(String mandesc) {
                        this.mandesc = mandesc;
                    }

                    public ExchangedEntity getExchanged() {
                        return exchanged;
                    }

                    public void setExchanged(ExchangedEntity exchanged) {
                        this.exchanged = exchanged;
                    }

                    /**
                     * Repeats the count-plus-list pattern of FixsEntity one level down. count is
                     * again stored rather than derived, so it can differ from list.size().
                     */
                    public static class ExchangedEntity implements Serializable{

                        private int count;
                        private List<ListChangeEntity> list;

                        public int getCount() {
                            return count;
                        }

                        public void setCount(int count) {
                            this.count = count;
                        }

                        /**
                         * Returns the stored reference, which is null if setList was never called,
                         * so iterating it directly throws NullPointerException in that case.
                         */
                        public List<ListChangeEntity> getList() {
                            return list;
                        }

                        public void setList(List<ListChangeEntity> list) {
                            this.list = list;
                        }

                        /**
                         * One exchanged item with devname, devmodel and devcount; devcount is a
                         * plain int, and zero or negative values are not rejected here.
                         */
                        public static class ListChangeEntity implements Serializable{

                            private String devname;
                            private String devmodel;
                            private int devcount;

                            public String getDevname() {
                                return devname;
                            }

                            public void setDevname(String devname) {
                                this.devname = devname;
                            }

                            public String getDevmodel() {
                                return devmodel;
                            }

                            public void setDevmodel(String devmodel) {
                                this.devmodel = devmodel;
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

            /**
             * One entry of linefixs, with an int id, two descriptive strings, a faultDes text and
             * an isok flag. Unlike most of the tree, its fields use camel case, and the bean
             * property names follow suit: getLineFaultId gives lineFaultId.
             */
            public static class LinefixsEntity implements Serializable{

                private int lineFaultId;
                private String lineFaultName;
                private String connectDev;
                private String faultDes;
                private int isok;

                public int getLineFaultId() {
                    return lineFaultId;
                }

                public void setLineFaultId(int lineFaultId) {
                    this.lineFaultId = lineFaultId;
                }

                public String getLineFaultName() {
                    return lineFaultName;
                }

                public void setLineFaultName(String lineFaultName) {
                    this.lineFaultName = lineFaultName;
                }

                public String getConnectDev() {
                    return connectDev;
                }

                public void setConnectDev(String connectDev) {
                    this.connectDev = connectDev;
                }

                public String getFaultDes() {
                    return faultDes;
                }

                public void setFaultDes(String faultDes) {
                    this.faultDes = faultDes;
                }

                public int getIsok() {
                    return isok;
                }

                public void setIsok(int isok) {
                    this.isok = isok;
                }
            }

            /**
             * One entry of otherfixs: an int id, a name and a description string, with no flag or
             * status of its own.
             */
            public static class OtherfixsEntity implements Serializable{

                private int otherServerId;
                private String otherServerName;
                private String serverDes;

                public int getOtherServerId() {
                    return otherServerId;
                }

                public void setOtherServerId(int otherServerId) {
                    this.otherServerId = otherServerId;
                }

                public String getOtherServerName() {
                    return otherServerName;
                }

                public void setOtherServerName(String otherServerName) {
                    this.otherServerName = otherServerName;
                }

                public String getServerDes() {
                    return serverDes;
                }

                public void setServerDes(String serverDes) {
                    this.serverDes = serverDes;
                }
            }
        }

        /**
         * Two strings only, finishtime and wximg. wximg holds a single String, and nothing here
         * splits or validates it.
         */
        public static class FinishInfoEntity implements Serializable{

            private String finishtime;
            private String wximg;

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public String getWximg() {
                return wximg;
            }

            public void setWximg(String wximg) {
                this.wximg = wximg;
            }
        }

        /**
         * Three strings, operator, closetime and closetreason, all null until set; no method here
         * checks them against the result's status.
         */
        public static class ExceptionInfoEntity implements Serializable{

            private String operator;
            private String closetime;
            private String closetreason;

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getClosetime() {
                return closetime;
            }

            public void setClosetime(String closetime) {
                this.closetime = closetime;
            }

            /**
             * The bean property name is closetreason, taken from this getter, so any key used to
             * fill it must match that spelling exactly.
             */
            public String getClosetreason() {
                return closetreason;
            }

            public void setClosetreason(String closetreason) {
                this.closetreason = closetreason;
            }
        }
    }
}
