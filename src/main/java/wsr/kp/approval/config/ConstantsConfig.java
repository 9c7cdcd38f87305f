package wsr.kp.approval.config;

/**
 * 类描述：常量表
 */
public class ConstantsConfig {
    //我发起的页面的状态
    public static int STARTEDWAIT = 1;//审批中
    public static int STARTEDAPPROVALING = 2; // 待提交(只有新建审批会有该状态,所有新建审批的记录的当前审批人都是自己)
    public static int STARTEDFINISH = 3;//审批完成
    public static int STARTEDBACK = 4;//被驳回
    public static int STARTEDRESUSE = 5;//被打回
    //我审批的页面的两个状态
    public static int MYAPPROVALWAIT = 1;//待审批
    public static int MYAPPROVALFINISH = 2;//已审批

    //item的类型
    //我发起
    public static int MYSTARTED = 1;
    //我审批
    public static int MYAPPROVALLST = 2;

    //审批的状态   审批状态(statusId),0:审批中,1:同意,2:驳回,3:打回
    public static int STATUSAGREE = 1; //同意
    public static int STATUSREFUSE = 2; //驳回
    /**
     * These are statusId codes. 0 is declared after 1 and 2, so do not rely on declaration order;
     * the codes run from 0 to 4.
     */
    public static int STATUSWAIT = 0; //审批中
    public static int STATUSRESET = 3; //打回
    public static int STATUSSEND = 4; //下撤

    //审批页面的控件
    public static String TEXT_BOX = "text_box"; //文本框
    public static String MULTILINE_TEXT_BOX = "multiline_text_box";//多行文本框
    public static String DROPDOWN_MENU = "dropdown_menu";//下拉菜单
    public static String AMOUNT_CONTROL = "amount_control";//金额控件
    public static String CHECK_BOX = "check_box";//复选框
    public static String RADIO_BOX = "radio_box";//单选框
    public static String DATE_CONTROL = "date_control"; //日期控件

    //文本框限制输入类型
    public static int INPUT_TYPE_NOT_LIMIT = 0; //无输入限制
    public static int INPUT_TYPE_NUMBER = 1; //限制只能输入数字
    public static int INPUT_TYPE_NUM_WORD = 2; //限制只能输入数字和字母

    //控件选填必填状态    0:非必填    1:必填
    public static int MUST_REQUIRED = 1;
    public static int not_required = 0;

}
