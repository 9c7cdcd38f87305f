/*
 * Pairs each numeric error code with its message text: an int field ending _code_err and a String
 * field with the same stem ending _err. Nothing but that shared stem links a code to its text, so
 * adding an error means adding both fields. Codes fall in blocks by area: 1 to 3 server, 11 to 26
 * repair orders, 100 unknown, 101 to 109 login, 201 to 214 files, 301 to 305 branches, 401 to 403
 * fault lookups, 501 technicians, 601 messages, 701 to 702 requests. No value repeats, so each
 * code names one message.
 */
package wsr.kp.service.config;

public class ServiceErrorCodeConfig {

    /**
     * 11 and 12 reject a submission itself, for wrong content or for coming too often; 13 onward
     * name the condition of a specific order.
     */
    public static final int info_code_err = 11;//信息有误
    public static final String info_err = "信息有误，请重新确认后提交";

    public static final int unkonw_code_err = 100;//未知错误
    public static final String unkonw_err = "未知错误";

    /**
     * Codes 1 to 3 report failures on the server's side rather than problems with the submitted
     * data.
     */
    public static final int database_code_err = 1;//"数据库错误
    public static final String database_err = "数据库错误";

    public static final int server_code_err = 2;//无法获取服务器相关信息
    public static final String server_err = "无法获取服务器相关信息";

    public static final int systembusy_code_err = 3;// 系统忙，请稍后再提交
    public static final String systembusy_err = "系统忙，请稍后再提交";

    public static final int frequent_code_err = 12;//单据提交过于频繁
    public static final String frequent_err = "单据提交过于频繁";

    public static final int norepairno_code_err = 13;//"该报修单不存在或已被删除
    public static final String norepairno_err = "该报修单不存在或已被删除";

    public static final int nosatisfactionInfo_code_err = 14;//该报修单暂无评价信息
    public static final String nosatisfactionInfo_err = "该报修单暂无评价信息";

    /**
     * 15 to 18 reject repeating a stage already done, in the order accept, depart, arrive, finish;
     * 19 to 22 report that the stage in that same order has not happened yet, so 16 and 20 both
     * concern departure.
     */
    public static final int areadyAccpet_code_err = 15;//该维修单技服已接单，不能重复操作
    public static final String areadyAccpet_err = "该维修单技服已接单，不能重复操作";

    public static final int areadygo_code_err = 16;//"该维修单技服已出发，不能重复操作
    public static final String areadygo_err = "该维修单技服已出发，不能重复操作";

    public static final int areadyArrive_code_err = 17;//该维修单技服已到达，不能重复操作
    public static final String areadyArrive_err = "该维修单技服已到达，不能重复操作";

    public static final int areadyover_code_err = 18;//该维修单技服已完工，不能重复操作
    public static final String areadyover_err = "该维修单技服已完工，不能重复操作";

    public static final int noAccept_code_err = 19;//该维修单技服尚未接单，不能继续操作
    public static final String noAccept_err = "该维修单技服尚未接单，不能继续操作";

    public static final int nogo_code_err = 20;//该维修单技服尚未出发，不能继续操作
    public static final String nogo_err = "该维修单技服尚未出发，不能继续操作";

    public static final int noarrive_code_err = 21;//该维修单技服尚未到达，不能继续操作
    public static final String noarrive_err = "该维修单技服尚未到达，不能继续操作";

    public static final int noover_code_err = 22;//"该维修单技服尚未完工，不能继续操作
    public static final String noover_err = "该维修单技服尚未完工，不能继续操作";

    public static final int nomatinceIfo_code_err = 23;//"该维修单没有接单、出发、到达信息，不能完工"
    public static final String nomatinceIfo_err = "该维修单没有接单、出发、到达信息，不能完工";

    /**
     * 24 and 25 block any further step once an order has been transferred or closed abnormally,
     * whatever stage it had reached.
     */
    public static final int noAuthorityToOperation_code_err = 24;//该维修单已转单，不能继续操作"
    public static final String noAuthorityToOperation_err = "该维修单已转单，不能继续操作";

    public static final int areadyUnusalclose_code_err = 25;// 该维修单已异常关闭，不能重复操作
    public static final String areadyUnusalclose_err = "该维修单已异常关闭，不能重复操作";

    public static final int noExistMatince_code_err = 26;// 该维修单不存在
    public static final String noExistMatince_err = "该维修单不存在";

    /**
     * 303 rejects missing input, while 301, 302, 304 and 305 report branch data that was not
     * found.
     */
    public static final int nocontact_code_err = 301;//网点无联系人
    public static final String nocontact_err = "该网点无联系人";

    public static final int nocontactman_code_err = 302;//网点联系人不存在或已被删除"
    public static final String nocontactman_err = "该网点联系人不存在或已被删除";

    public static final int requirecontact_code_err = 303;//网点联系人及联系方式必填"
    public static final String requirecontact_err = "网点联系人及联系方式必填";

    public static final int nocustom_code_err = 304;//没有找到该网点相关信息"
    public static final String nocustom_err = "没有找到该网点相关信息";


    public static final int noMaintenance_code_err = 305;//"该网点暂无维保单位信息
    public static final String noMaintenance_err = "该网点暂无维保单位信息";

    public static final int noserviceTechnical_code_err = 501;//该技服人员不存在或已被删除
    public static final String noserviceTechnical_err = "该技服人员不存在或已被删除";

    /**
     * 401 to 403 follow the lookup chain fault type, device, phenomenon, cause; the code tells
     * which link had no matching data.
     */
    public static final int noMalfunctionType_code_err = 401;//"没有找到故障类型与故障设备关联数据
    public static final String noMalfunctionType_err = "没有找到故障类型与故障设备关联数据";

    public static final int noDeviceCategory_code_err = 402;//"没有找到故障设备与故障现象关联数据"
    public static final String noDeviceCategory_err = "没有找到故障设备与故障现象关联数据";

    public static final int noMalfunctionPhenomenon_code_err = 403;//没有找到故障现象与故障原因关联数据"
    public static final String noMalfunctionPhenomenon_err = "没有找到故障现象与故障原因关联数据";

    /**
     * 101 to 109 cover login and account state; 102, 104 and 107 each end an existing session, by
     * logout, by expiry or by a login on another device.
     */
    public static final int login_code_err = 101;//用户名或密码错误
    public static final String login_err = "用户名或密码错误";


    public static final int logout_code_err = 102;//登录信息已注销,请重新登录
    public static final String logout_err = "登录信息已注销,请重新登录";

    public static final int logonline_code_err = 103;//该用户已在线
    public static final String logonline_err = "该用户已在线";

    public static final int logovertime_code_err = 104;//登录信息已过期
    public static final String logovertime_err = "登录信息已过期";

    public static final int noprivage_code_err = 105;//该用户无权限登录
    public static final String noprivage_err = "该用户无权限登录";

    public static final int usertype_code_err = 106;// 用户类别错误
    public static final String usertype_err = "用户类别错误";

    public static final int anotherlogin_code_err = 107;// 该账户在其它设备登录
    public static final String anotherlogin_err = "该账户在其它设备登录";

    public static final int oldpassword_code_err = 108;//旧密码错误
    public static final String oldpassword_err = "旧密码错误";

    public static final int companyClose_code_err = 109;// 用户所属公司已停用
    public static final String companyClose_err = "用户所属公司已停用";

    public static final int nomessage_code_err = 601;//没有任何动态信息
    public static final String nomessage_err = "没有任何动态信息";

    /**
     * 701 and 702 mean the request named no known method or carried a bad state value.
     */
    public static final int noInterface_code_err = 701;//未定义该接口方法
    public static final String noInterface_err = "未定义该接口方法";

    public static final int noState_code_err = 702;//state状态错误
    public static final String noState_err = "state状态错误";

    /**
     * 201 to 204 give images and audio each an upload-failed and a too-large code; 205 to 211
     * cover server-side handling and request checks; 212 to 214 cover downloads.
     */
    public static final int uploadimg_code_err = 201;//图片文件上传失败
    public static final String uploadimg_err = "图片文件上传失败";

    public static final int imglarge_code_err = 202;//图片文件过大
    public static final String imglarge_err = "图片文件过大";

    public static final int uploadvoi_code_err = 203;//音频上传失败
    public static final String uploadvoi_err = "音频上传失败";

    public static final int voilarge_code_err = 204;//音频文件过大
    public static final String voilarge_err = "音频文件过大";

    public static final int documentserver_code_err = 205;//文件服务器连接失败
    public static final String documentserver_err = "文件服务器连接失败";

    public static final int thumbimg_code_err = 206;//创建缩略图失败
    public static final String thumbimg_err = "创建缩略图失败";

    public static final int illegalaccess_code_err = 207;//非法访问！
    public static final String illegalaccess_err = "非法访问！";

    public static final int notSupportSign_code_err = 208;//不支持该sign
    public static final String notSupportSign_err = "不支持该sign";

    public static final int noupload_code_err = 209;//未上传任何文件
    public static final String noupload_err = "未上传任何文件";

    public static final int newFile_code_err = 210;//创建文件夹失败
    public static final String newFile_err = "创建文件夹失败";

    public static final int savemedia_code_err = 211;//保存媒体信息失败
    public static final String savemedia_err = "保存媒体信息失败";

    public static final int notexist_code_err = 212;//请求文件不存在
    public static final String notexist_err = "请求文件不存在";

    public static final int filetype_code_err = 213;//请求文件类型有误
    public static final String filetype_err = "请求文件类型有误";

    public static final int filedownload_code_err = 214;// 文件下载发生错误
    public static final String filedownload_err = "文件下载发生错误";
}
