/*
 * Carries the data of one request as a mutable tree of beans: an envelope with jsonrpc, method and
 * id around a ParamsEntity, which holds location fields, media strings, reorder and finish times,
 * a FixsEntity of per-device fix records, and lists of line and other fixes. Every class is a
 * plain holder with a getter and setter per field and no logic, so values go in and out unchanged
 * and nothing checks that related fields agree. Every nested class implements Serializable, so the
 * whole tree can pass through Java serialization as long as the list implementations stored in it
 * are serializable too. Unset fields keep Java defaults: null for objects, 0 or 0.0 for numbers.
 */
package wsr.kp.service.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level request holder whose field names match the members of a JSON-RPC request, with the
 * payload kept in params.
 */
public class _FinishMaintainAndPreorderEntity implements Serializable {

    private String jsonrpc;
    private String method;

    private ParamsEntity params;
    /**
     * id is a primitive int, so an id that was never set reads 0 rather than null.
     */
    private int id;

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

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Payload of the request; its coordinates, media strings and times are stored exactly as
     * given, and no method parses or validates them, so any format rules are the concern of
     * whoever fills the object.
     */
    public static class ParamsEntity implements Serializable {
        private String userguid;
        private String addrdesc;
        /**
         * longt, lat and error are primitives defaulting to 0.0, so a position that was never set
         * cannot be told apart from one set to 0.0.
         */
        private double longt;
        private double lat;
        private double error;

        /**
         * audios and imgs each hold one String rather than a list; how several items are packed
         * into it is left to the caller.
         */
        private String audios;
        private String imgs;

        /**
         * needreorder is an int flag and reordertime a separate String; neither setter touches the
         * other field, so nothing here links the two.
         */
        private int needreorder;
        private String reordertime;
        private String finishtime;
        /**
         * The accessors keep the underscore as getGps_time and setGps_time, so the bean property
         * name matches this field.
         */
        private String gps_time;

        /**
         * fixs is one object carrying its own count and list, while linefixs and otherfixs are
         * bare lists; all three stay null until set.
         */
        private FixsEntity fixs;
        private List<LinefixsEntity> linefixs;
        private List<OtherfixsEntity> otherfixs;


        /**
         * bxcode and wxcode are plain Strings passed through unchanged.
         */
        private String bxcode;

        private String wxcode;

        private String suports;

        public String getSuports() {
            return suports;
        }

        public void setSuports(String suports) {
            this.suports = suports;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getBxcode() {
            return bxcode;
        }

        public void setBxcode(String bxcode) {
            this.bxcode = bxcode;
        }

        public String getWxcode() {
            return wxcode;
        }

        public void setWxcode(String wxcode) {
            this.wxcode = wxcode;
        }


        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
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

        /**
         * Returns the stored list itself, so adding to or removing from it changes this request's
         * contents.
         */
        public List<LinefixsEntity> getLinefixs() {
            return linefixs;
        }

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
         * One entry of otherfixs: an int id plus a free-text description.
         */
        public static class OtherfixsEntity implements Serializable {
            private int otherServerId;
            private String serverDes;

            public int getOtherServerId() {
                return otherServerId;
            }

            public void setOtherServerId(int otherServerId) {
                this.otherServerId = otherServerId;
            }

            public String getServerDes() {
                return serverDes;
            }

            public void setServerDes(String serverDes) {
                this.serverDes = serverDes;
            }
        }

        /**
         * One entry of linefixs; isok is an int that reads 0 when not set.
         */
        public static class LinefixsEntity implements Serializable {
            private int lineFaultId;

            private String connectDev;
            private String faultDes;
            private int isok;

            public int getLineFaultId() {
                return lineFaultId;
            }

            public void setLineFaultId(int lineFaultId) {
                this.lineFaultId = lineFaultId;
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
         * Holds count and list side by side; setList does not update count and setCount does not
         * touch the list, so nothing here makes count equal list.size().
         */
        public static class FixsEntity implements Serializable {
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
             * One device fix record: faulttype, faultdev, faultdesc and faultreason are int codes
             * rather than text, devname and mandesc are the only String fields, and exchanged
             * stays null unless set.
             */
            public static class ListEntity implements Serializable {
                private int isok;

                private int lId;
                private String devname;
                private int faulttype;
                private int faultdev;
                private int faultdesc;
                private int faultreason;
                private String mandesc;
                private int brandId;
                private ExchangedEntity exchanged;

                /**
                 * The accessors are named getlId and setlId: the JavaBeans Introspector takes the
                 * text after get or set, "lId", and leaves it as is because its first letter is
                 * already lower case, so the property name matches the field, whereas getLId would
                 * give the property "LId" since its first two letters are capitals.
                 */
                public int getlId() {
                    return lId;
                }

                public void setlId(int lId) {
                    this.lId = lId;
                }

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

                public int getFaulttype() {
                    return faulttype;
                }

                public void setFaulttype(int faulttype) {
                    this.faulttype = faulttype;
                }

                public int getFaultdev() {
                    return faultdev;
                }

                public void setFaultdev(int faultdev) {
                    this.faultdev = faultdev;
                }

                public int getFaultdesc() {
                    return faultdesc;
                }

                public void setFaultdesc(int faultdesc) {
                    this.faultdesc = faultdesc;
                }

                public int getFaultreason() {
                    return faultreason;
                }

                public void setFaultreason(int faultreason) {
                    this.faultreason = faultreason;
                }

                public int getBrandId() {
                    return brandId;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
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
                 * Holds two shapes of data at once: a single device (deviceNameId, model,
                 * serialNumber) and, declared further down, a count with a list of ListEntitydev
                 * entries; the class keeps them independent and any of them may be left at its
                 * default.
                 */
                public static class ExchangedEntity implements Serializable {

                    private int deviceNameId;

                    private String model;
                    private String serialNumber;

                    public int getDeviceNameId() {
                        return deviceNameId;
                    }

                    public void setDeviceNameId(int deviceNameId) {
                        this.deviceNameId = deviceNameId;
                    }

                    public String getModel() {
                        return model;
                    }

                    public void setModel(String model) {
                        this.model = model;
                    }

                    public String getSerialNumber() {
                        return serialNumber;
                    }

                    public void setSerialNumber(String serialNumber) {
                        this.serialNumber = serialNumber;
                    }

                    /**
                     * As in FixsEntity, count is stored apart from list and is never derived from
                     * its size.
                     */
                    private int count;
                    private List<ListEntitydev> list;

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    public List<ListEntitydev> getList() {
                        return list;
                    }

                    public void setList(List<ListEntitydev> list) {
                        this.list = list;
                    }

                    /**
                     * One device line inside exchanged: a name, a model and an int devcount that
                     * defaults to 0.
                     */
                    public static class ListEntitydev implements Serializable {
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
    }
}
