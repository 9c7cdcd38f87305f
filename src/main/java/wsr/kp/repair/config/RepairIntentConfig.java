/*
 * Holds lookup keys and int codes. TYPE and ACTION are key strings, and the int constants are
 * values meant for them by prefix. The remaining strings are keys for single fields.
 */
package wsr.kp.repair.config;

public class RepairIntentConfig {
    public static final String TYPE = "type";
    public static final String ACTION = "action";
    public static final int TYPE_SEND_ORDERS = 1;//派遣下单的类型

    /**
     * Action values are 1, 2 and 4, and the TYPE_ values are 1, 2, 3 and 5. The numbers overlap,
     * so each must be read together with the key it came from.
     */
    public static final int REPAIR = 1;//维修 action 值
    public static final int ADDDEVICE = 2;//增加设备 action 值
    public static final int INSPCETION = 4;//进入巡检路线 action 值
    public static final int TYPE_SINGLE_TURN = 2;//单转

    public static final int TYPE_CHOICE = 3;//选择客户

    public static final int TYPE_QUERY = 5;//维修服务


    /**
     * Key text is matched exactly, so case matters; most keys are the camel-case form of their
     * field name.
     */
    public static final String AREADESC = "areaDesc";//区域位置
    public static final String DEVICEAREAID = "deviceAreaId";//区域id
    public static final String LID = "lId";//line id
    public static final String NAME = "name";//line name
    public static final String OBJECTIVE = "objective";//目的地
    public static final String POSTYPEID = "posTypeId";//区域位置
    public static final String POSTYPEDESC = "posTypeDesc";
    public static final String REASON = "reason";//原因
    public static final String ENTRYTYPE = "entryType";//入口类型
    public static final String LOCATION = "location";//位置
    public static final String RESPONSIBLEPERSON = "responsiblePerson";//负责人
    public static final String RESPONSIBLEPERSONID = "responsiblePersonId";//负责人id
    public static final String STEPDES = "stepDes";//步骤
    public static final String IMGURL = "imgUrl";//图片url
    /**
     * All lower case, unlike organizationName below.
     */
    public static final String ORGANIZATIONID = "organizationid";//组织id
    public static final String ORGANIZATIONNAME = "organizationName";//组织name
    public static final String LOCATIONCODEDES = "locationCodeDes";//位置名称
    public static final String USERID = "userId";
    /**
     * Also all lower case, unlike responsiblePersonId above.
     */
    public static final String RESPONSIBLEPERSONTEL = "responsiblepersontel";//责任人电话
    public static final String MAINTENANCEID = "maintenanceId";//巡检id
    public static final String FAULTS = "faults";//故障id
    public static final String FAULTS_SHOW = "faults_show";//故障显示
    public static final String FLAG = "flag";//反馈
    public static final String PROPOSER = "proposer";//申请人
    /**
     * Begins with a capital O, the only key here that does.
     */
    public static final String ORDERENGINEER = "OrderEngineer";//订单工程师
    public static final String REPAIRENGINEER = "repairEngineer";//维修工程师
    public static final String ORDERNUMBER = "orderNumber";//订单号
    public static final String OPERATION = "operation";//动作
    /**
     * Uses underscores instead of camel case, like faults_show.
     */
    public static final String IMG_ARRIVAL_URL="img_arrival_url";//抵达照片url
    public static final String HASSON = "hasSon";//包含子内容


}
