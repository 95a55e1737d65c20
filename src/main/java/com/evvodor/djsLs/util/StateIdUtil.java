/*
 * Holds shared String constants and nothing else. Three are parameter-name keys whose values
 * repeat their own names; the rest are status codes whose values are the digits in each constant's
 * name. Because every value is a String, matching must use equals() on content. Each constant
 * holds a distinct value, so a given string matches at most one of them.
 */
package com.evvodor.djsLs.util;

/**
 * StateId类型
 */
public class StateIdUtil {
    //统计特定参数名
    public static final String sipBbSkSb="sipBbSkSb";//刷卡设备
    /**
     * Like the constant above, the value is exactly the field name.
     */
    public static final String sipBbSkCg="sipBbSkCg";//刷卡成功
    public static final String sipBbSkDd="sipBbSkDd";//等待刷卡

    //请求回调状态
    public static final String STATE_20001 = "20001";//成功
    /**
     * This group runs from 20001 to 20028 with gaps, such as no 20004 and nothing between 20014
     * and 20020.
     */
    public static final String STATE_20002 = "20002";//失败
    public static final String STATE_20003 = "20003";//错误
    public static final String STATE_20005 = "20005";//取消
    public static final String STATE_20006 = "20006";//锁定
    public static final String STATE_20007 = "20007";//点击词条
    public static final String STATE_20008 = "20008";//点击删除词条
    public static final String STATE_20009 = "20009";//点击显示单据二维码
    public static final String STATE_20010 = "20010";//点击单据号
    public static final String STATE_20011 = "20011";//点击分组删除词条
    public static final String STATE_20013 = "20013";//输入项获取焦点
    public static final String STATE_20021 = "20021";//被加入黑名单
    public static final String STATE_20022 = "20022";//单点登录成功
    public static final String STATE_20023 = "20023";//对方也在登录
    public static final String STATE_20024 = "20024";//客显连接成功
    public static final String STATE_20025 = "20025";//密码输入错误
    public static final String STATE_20026 = "20026";//输入员工密码校验状态
    public static final String STATE_20027 = "20027";//蓝牙设备列表选择
    public static final String STATE_20028 = "20028";//读取芯烨打印设备

    /**
     * The 60xxx values, 60003 to 60008, do not overlap the 10xxx or 20xxx codes here.
     */
    public static final String STATE_60003 = "60003";//打印选择完打赏

    //修改基础资料
    public static final String STATE_60004 = "60004";//基础数据行选择
    public static final String STATE_60005 = "60005";//采购商品选择
    public static final String STATE_60006 = "60006";//指定商品分类

    public static final String STATE_60007 = "60007";//商品联合绑定
    public static final String STATE_60008 = "60008";//开卡触发发卡器
    /**
     * It has no trailing label. Its value is the lowest in the 10xxx block.
     */
    public static final String STATE_10000 = "10000";
    /**
     * "10001" and "10002" also appear as codes in SelListDown's scale lists. The strings are
     * equal, so values from the two sources must not be matched against each other.
     */
    public static final String STATE_10001 = "10001";//常规销售列表更新
    public static final String STATE_10002 = "10002";//当前商品退款更新刷新
    public static final String STATE_10003 = "10003";//选择相应商品退款刷新
    public static final String STATE_10004 = "10004";//保留单据模式更新
    /**
     * It shares its trailing label with STATE_10006 but holds a different value, so the two never
     * match each other.
     */
    public static final String STATE_10005 = "10005";//保留单据重新选择
    public static final String STATE_10006 = "10006";//保留单据重新选择
    public static final String STATE_10007 = "10007";//保留单据重新选择列表更新
    public static final String STATE_10008 = "10008";//计量列表输入框更新
    /**
     * Values jump from 10008 to 10019 here.
     */
    public static final String STATE_10019 = "10019";//分拣列表分类切换
    public static final String STATE_10020 = "10020";//分拣删除列表更新

    public static final String STATE_10021 = "10021";//创建备货档案成功

    public static final String STATE_10022 = "10022";//创建开单后列表刷新
    public static final String STATE_10023 = "10023";//备货列表初始化更新
    public static final String STATE_10024 = "10024";//分拣列表项更新

    public static final String STATE_10060 = "10060";//报损点击商品单号
    public static final String STATE_10061 = "10061";//报损点击添加商品
    public static final String STATE_10062 = "10062";//报损保存报损单

    public static final String STATE_10072 = "10072";//计量称列表更新数据

    /**
     * This printing and query block holds sixteen consecutive values, 10080 to 10095, with no
     * gaps.
     */
    public static final String STATE_10080 = "10080";//打印-添加查单号
    public static final String STATE_10081 = "10081";//打印-打印数据
    public static final String STATE_10082 = "10082";//打印-点击商品
    public static final String STATE_10083 = "10083";//打印-日期选择
    public static final String STATE_10084 = "10084";//打印-批次号选择
    public static final String STATE_10085 = "10085";//打印-会员选择
    public static final String STATE_10086 = "10086";//打印-打印
    public static final String STATE_10087 = "10087";//查询-云打印通知打印状态改变
    public static final String STATE_10088 = "10088";//查询-条码打印后选择打印数量
    public static final String STATE_10089 = "10089";//查询-条码打印后打印条码
    public static final String STATE_10090 = "10090";//查询-当前打印队列名称
    public static final String STATE_10091 = "10091";//查询-查询开单列表设备选择后更新设备状态
    public static final String STATE_10092 = "10092";//查询-查询开单列表点击打印
    public static final String STATE_10093 = "10093";//查询-查询开单列表更新单据列表数据
    public static final String STATE_10094 = "10094";//打印-滚动到最底端回调,加载下一页
    public static final String STATE_10095 = "10095";//打印-第二次销售开单成功

}
