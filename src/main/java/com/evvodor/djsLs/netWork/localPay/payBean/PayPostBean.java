/*
 * Carries the parameters of one payment or refund request as mutable fields, all strings apart
 * from one boolean device flag. Calling code fills an instance through the setters and later reads
 * it through the getters. The class does no validation, conversion or serialization of its own, so
 * amounts, times and JSON payloads stay as text in whatever format the caller chose. Many values
 * come in two naming styles, snake_case fields and fields prefixed with a lowercase s, and every
 * field is independent: setting one never updates another. Untouched fields stay null, while
 * isHdN7Dev starts false.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

public class PayPostBean {

    //通道参数
    private String pay_ord_id; //=>      订单号
    /**
     * mall_id, sMallId and pay_mch_mall_id are three separate fields, and writing one leaves the
     * others unchanged. The code that reads this bean must use the same field the writer filled.
     */
    private String mall_id; //=>         商铺号
    private String sErpOrdId; //=>       第三方单号
    private String sErpName; //=>        erp对接名称
    private String sErpUserId; //=>      erp用户id
    private String sErpAccountId; //=>   erp账号id
    private String sOperatorId; //=>     商家应用级操作员ID
    /**
     * The timeout is held as plain text with no unit applied here, so a value such as "30" stays
     * the string "30". The reader must expect exactly the format the writer put in.
     */
    private String sTimeOut; //=>        支付超时时间
    private String sBody; //=>          支付订单内容描述
    private String sExtendParam; //=>   支付特殊业务参数
    private String sAmountSource; //=>   指定优惠金额扣除渠道
    private String sGoodJna; //=>       商品优惠明细
    private String sLedgerJna; //=>     分账
    private String sMallId; //=>        人脸支付，传做人脸服务的商户号，其他支付不用传了
    private String sSubAppId; //=>      公众号支付传渠道查出来的appId
    private String pay_auth_code; //=>  付款码
    /**
     * The array is kept as one JSON string, not a parsed list. The caller serializes the goods
     * objects before calling setGoods_arr and parses the text after getGoods_arr, and this class
     * never checks that the text is valid JSON.
     */
    private String goods_arr; //=>  自定义商品对象数组 goods_arr JSON字符串 { "goods_id" : "1232", "goods_name" : "商品名称", "goods_count" : "1", "goods_price" : "商品单价" } ,
    private String order_title; //=>    订单标题
    private String third_ord_id; //=>   第三方订单号
    /**
     * All three parts share one string, and this class neither joins nor splits them. Writer and
     * reader must agree on the vertical-bar layout from the note, and an empty or null value
     * simply passes through.
     */
    private String dh_id; //=>          门店挂帐 （dh_id|挂帐流水号|挂帐金额）
    /**
     * Kept as text, so no rounding happens: "12.50" is returned as "12.50". Comparing it with
     * refund_amount or a discount amount means parsing both values outside this class first.
     */
    private String total_amount; //=>   交易总金额
    private String store_id; //=>       交易门店号
    private String attch_param; //=>    附加数据
    private String notify_url; //=>     异步通知url
    private String zs_money; //=>       赠送积分或余额值
    private String cp_mid; //=>         实体卡会员手机号
    /**
     * sPayChannel and sPayChnnel are distinct fields, each with its own accessor pair. A value set
     * through one is invisible through the other, so reader and writer have to use the same one.
     */
    private String sPayChannel;
    private String sPayChnnel;
    private String sMchId;
    private String sNotifyUrl;
    private String sStoreId;
    /**
     * sRefundOrdId here and refund_ord_id further down are also independent, as are sNotifyUrl and
     * notify_url, and sStoreId and store_id.
     */
    private String sRefundOrdId;
    private String sRefundCurrency;
    private String sPayScene;
    private String sDiscountableAmount;
    /**
     * sGoodsDetail, sGoodJna and goods_arr are separate text fields, as are sLedgerArr and
     * sLedgerJna, and none is derived from another.
     */
    private String sGoodsDetail;
    private String sUnDiscountableAmount;
    private String sLedgerArr;
    private String pay_name; //=>       支付方式名称
    private String pay_way; //=>        支付方式
    private String pay_id; //=>         付款方式对应id
    /**
     * Stored as text like total_amount. Any limit relative to total_amount has to be enforced by
     * callers, since this class only keeps the value.
     */
    private String refund_amount; //=>  退款金额
    private String pay_org_id; //=>     支付机构id
    private String pay_org_name; //=>   支付机构名称
    private String refund_ord_id; //=>  退款订单号
    private String pay_mch_id; //=>     商户号
    private String pay_mch_mall_id; //=>商户号对应的 店号
    private String pay_zh_id; //=>      支付账号
    /**
     * The key is stored and returned as plain text. Because toString is not overridden, printing
     * an instance shows only the class name and hash code, not this value or any other field.
     */
    private String prv_key; //=>        账号密钥
    private String pay_ord_no; //=>       支付订单号
    /**
     * The date is stored as the text supplied, with no calendar parsing, so the writer and the
     * reader together define its year-month-day layout.
     */
    private String pay_date; //=>       年月日

    /**
     * These two optional extension fields hold their text as given. Nothing here merges them into
     * sExtendParam or checks which one matches pay_way.
     */
    private String sWechatPayRequestExt; // 可选 微信支付相关参数
    private String sAliPayRequestExt; // 可选 支付宝支付相关参数
    private String sDeviceNo;
    private String sAttachParam;
    private String sTerminalId;
    private String sTerninalParams;
    /**
     * The one primitive field defaults to false, so an instance whose setter was never called
     * reports false from isHdN7Dev. The string fields, by contrast, default to null.
     */
    private boolean isHdN7Dev = false;

    /**
     * Accessors below are plain pass-throughs: each setter stores the reference it receives, null
     * included, and each getter returns it unchanged, with no trimming or copying.
     */
    public String getPay_ord_no() {
        return pay_ord_no;
    }

    public void setPay_ord_no(String pay_ord_no) {
        this.pay_ord_no = pay_ord_no;
    }

    /**
     * Named in the JavaBeans boolean style, so introspection sees a property called hdN7Dev,
     * matching setHdN7Dev, rather than one named after the field.
     */
    public boolean isHdN7Dev() {
        return isHdN7Dev;
    }

    public void setHdN7Dev(boolean hdN7Dev) {
        isHdN7Dev = hdN7Dev;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getPay_mch_mall_id() {
        return pay_mch_mall_id;
    }

    public void setPay_mch_mall_id(String pay_mch_mall_id) {
        this.pay_mch_mall_id = pay_mch_mall_id;
    }

    public String getPay_zh_id() {
        return pay_zh_id;
    }

    public void setPay_zh_id(String pay_zh_id) {
        this.pay_zh_id = pay_zh_id;
    }

    public String getPrv_key() {
        return prv_key;
    }

    public void setPrv_key(String prv_key) {
        this.prv_key = prv_key;
    }

    public String getPay_org_id() {
        return pay_org_id;
    }

    public void setPay_org_id(String pay_org_id) {
        this.pay_org_id = pay_org_id;
    }

    public String getPay_mch_id() {
        return pay_mch_id;
    }

    public void setPay_mch_id(String pay_mch_id) {
        this.pay_mch_id = pay_mch_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getPay_org_name() {
        return pay_org_name;
    }

    public void setPay_org_name(String pay_org_name) {
        this.pay_org_name = pay_org_name;
    }

    public String getPay_ord_id() {
        return pay_ord_id;
    }

    public void setPay_ord_id(String pay_ord_id) {
        this.pay_ord_id = pay_ord_id;
    }

    public String getRefund_ord_id() {
        return refund_ord_id;
    }

    public void setRefund_ord_id(String refund_ord_id) {
        this.refund_ord_id = refund_ord_id;
    }

    public String getPay_auth_code() {
        return pay_auth_code;
    }

    public void setPay_auth_code(String pay_auth_code) {
        this.pay_auth_code = pay_auth_code;
    }

    public String getGoods_arr() {
        return goods_arr;
    }

    public void setGoods_arr(String goods_arr) {
        this.goods_arr = goods_arr;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getThird_ord_id() {
        return third_ord_id;
    }

    public void setThird_ord_id(String third_ord_id) {
        this.third_ord_id = third_ord_id;
    }

    public String getDh_id() {
        return dh_id;
    }

    public void setDh_id(String dh_id) {
        this.dh_id = dh_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getAttch_param() {
        return attch_param;
    }

    public void setAttch_param(String attch_param) {
        this.attch_param = attch_param;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getZs_money() {
        return zs_money;
    }

    public void setZs_money(String zs_money) {
        this.zs_money = zs_money;
    }

    public String getCp_mid() {
        return cp_mid;
    }

    public void setCp_mid(String cp_mid) {
        this.cp_mid = cp_mid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * subject, order_title and sOrdTitle are three independent fields. This one is declared after
     * its accessors, which Java allows, and it starts null like the others.
     */
    private String subject;

    /**
     * Accessors for fields that start with a lowercase s keep that letter lowercase, as in
     * getsDiscountableAmount. Code that finds accessors by name must use these exact spellings.
     */
    public String getsDiscountableAmount() {
        return sDiscountableAmount;
    }

    public void setsDiscountableAmount(String sDiscountableAmount) {
        this.sDiscountableAmount = sDiscountableAmount;
    }

    public String getsUnDiscountableAmount() {
        return sUnDiscountableAmount;
    }

    public void setsUnDiscountableAmount(String sUnDiscountableAmount) {
        this.sUnDiscountableAmount = sUnDiscountableAmount;
    }

    public String getsGoodJna() {
        return sGoodJna;
    }

    public void setsGoodJna(String sGoodJna) {
        this.sGoodJna = sGoodJna;
    }

    public String getsMallId() {
        return sMallId;
    }

    public void setsMallId(String sMallId) {
        this.sMallId = sMallId;
    }

    public String getsTerminalId() {
        return sTerminalId;
    }

    public void setsTerminalId(String sTerminalId) {
        this.sTerminalId = sTerminalId;
    }

    public String getsTerminalType() {
        return sTerminalType;
    }

    public void setsTerminalType(String sTerminalType) {
        this.sTerminalType = sTerminalType;
    }

    public String getsDeviceSn() {
        return sDeviceSn;
    }

    public void setsDeviceSn(String sDeviceSn) {
        this.sDeviceSn = sDeviceSn;
    }

    public String getsSupplierId() {
        return sSupplierId;
    }

    public void setsSupplierId(String sSupplierId) {
        this.sSupplierId = sSupplierId;
    }

    public String getsBizTid() {
        return sBizTid;
    }

    public void setsBizTid(String sBizTid) {
        this.sBizTid = sBizTid;
    }

    public String getsExtendParam() {
        return sExtendParam;
    }

    public void setsExtendParam(String sExtendParam) {
        this.sExtendParam = sExtendParam;
    }

    public String getsStoreId() {
        return sStoreId;
    }

    public void setsStoreId(String sStoreId) {
        this.sStoreId = sStoreId;
    }

    public String getsTimeOut() {
        return sTimeOut;
    }

    public void setsTimeOut(String sTimeOut) {
        this.sTimeOut = sTimeOut;
    }

    public String getsPayChnnel() {
        return sPayChnnel;
    }

    public void setsPayChnnel(String sPayChnnel) {
        this.sPayChnnel = sPayChnnel;
    }

    public String getsAmountSource() {
        return sAmountSource;
    }

    public void setsAmountSource(String sAmountSource) {
        this.sAmountSource = sAmountSource;
    }

    public String getsNotifyUrl() {
        return sNotifyUrl;
    }

    public void setsNotifyUrl(String sNotifyUrl) {
        this.sNotifyUrl = sNotifyUrl;
    }

    public String getsTerninalParams() {
        return sTerninalParams;
    }

    public void setsTerninalParams(String sTerninalParams) {
        this.sTerninalParams = sTerninalParams;
    }

    public String getsWechatPayRequestExt() {
        return sWechatPayRequestExt;
    }

    public void setsWechatPayRequestExt(String sWechatPayRequestExt) {
        this.sWechatPayRequestExt = sWechatPayRequestExt;
    }

    public String getsAliPayRequestExt() {
        return sAliPayRequestExt;
    }

    public void setsAliPayRequestExt(String sAliPayRequestExt) {
        this.sAliPayRequestExt = sAliPayRequestExt;
    }

    public String getsBody() {
        return sBody;
    }

    public void setsBody(String sBody) {
        this.sBody = sBody;
    }

    public String getsRefundCurrency() {
        return sRefundCurrency;
    }

    public void setsRefundCurrency(String sRefundCurrency) {
        this.sRefundCurrency = sRefundCurrency;
    }

    public String getsOrdTitle() {
        return sOrdTitle;
    }

    public void setsOrdTitle(String sOrdTitle) {
        this.sOrdTitle = sOrdTitle;
    }

    public String getsOperatorId() {
        return sOperatorId;
    }

    public void setsOperatorId(String sOperatorId) {
        this.sOperatorId = sOperatorId;
    }

    public String getsRefundOrdId() {
        return sRefundOrdId;
    }

    public void setsRefundOrdId(String sRefundOrdId) {
        this.sRefundOrdId = sRefundOrdId;
    }

    public String getsPayChannel() {
        return sPayChannel;
    }

    public void setsPayChannel(String sPayChannel) {
        this.sPayChannel = sPayChannel;
    }

    public String getsGoodsDetail() {
        return sGoodsDetail;
    }

    public void setsGoodsDetail(String sGoodsDetail) {
        this.sGoodsDetail = sGoodsDetail;
    }

    public String getsPayScene() {
        return sPayScene;
    }

    public void setsPayScene(String sPayScene) {
        this.sPayScene = sPayScene;
    }

    public String getsDeviceNo() {
        return sDeviceNo;
    }

    public void setsDeviceNo(String sDeviceNo) {
        this.sDeviceNo = sDeviceNo;
    }

    public String getsAttachParam() {
        return sAttachParam;
    }

    public void setsAttachParam(String sAttachParam) {
        this.sAttachParam = sAttachParam;
    }

    public String getsSubAppId() {
        return sSubAppId;
    }

    public void setsSubAppId(String sSubAppId) {
        this.sSubAppId = sSubAppId;
    }

    public String getsLedgerJna() {
        return sLedgerJna;
    }

    public void setsLedgerJna(String sLedgerJna) {
        this.sLedgerJna = sLedgerJna;
    }

    public String getsErpAccountId() {
        return sErpAccountId;
    }

    public void setsErpAccountId(String sErpAccountId) {
        this.sErpAccountId = sErpAccountId;
    }

    public String getsErpName() {
        return sErpName;
    }

    public void setsErpName(String sErpName) {
        this.sErpName = sErpName;
    }

    public String getsErpUserId() {
        return sErpUserId;
    }

    public void setsErpUserId(String sErpUserId) {
        this.sErpUserId = sErpUserId;
    }

    public String getsErpOrdId() {
        return sErpOrdId;
    }

    public void setsErpOrdId(String sErpOrdId) {
        this.sErpOrdId = sErpOrdId;
    }

    /**
     * Longitude and latitude are separate strings with no numeric range check. A value outside
     * -180 to 180 or -90 to 90 is stored and returned exactly as given.
     */
    public String getsMchLng() {
        return sMchLng;
    }

    public void setsMchLng(String sMchLng) {
        this.sMchLng = sMchLng;
    }

    public String getsMchLat() {
        return sMchLat;
    }

    public void setsMchLat(String sMchLat) {
        this.sMchLat = sMchLat;
    }

    public String getsLedgerArr() {
        return sLedgerArr;
    }

    public void setsLedgerArr(String sLedgerArr) {
        this.sLedgerArr = sLedgerArr;
    }

    public String getsMchId() {
        return sMchId;
    }

    public void setsMchId(String sMchId) {
        this.sMchId = sMchId;
    }

    /**
     * These fields are declared after every accessor, which has no effect on behaviour. Like the
     * other strings, they start null until their setters run.
     */
    private String sOrdTitle; // 选填 支付订单标题
    private String sMchLng; // 可选 经度值
    private String sMchLat; // 可选 纬度值

    private String sTerminalType; // 可选 终端类型
    private String sDeviceSn; // 可选 设备SN
    private String sSupplierId; // 可选 服务商id
    private String sBizTid;
}
