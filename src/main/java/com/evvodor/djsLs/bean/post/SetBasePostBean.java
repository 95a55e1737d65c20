/*
 * A mutable request-parameter holder with 73 private String fields, each exposed through a
 * matching public getter and setter. A caller fills the fields it needs through the setters, and
 * later code reads them back through the getters. Nothing else connects the members: no method
 * reads another field, validates input, applies a default or converts a type. There is no shared
 * state beyond the instance's own fields, and no call order is required. There is no equals,
 * hashCode or toString, so two instances with the same values are still distinct objects.
 */
package com.evvodor.djsLs.bean.post;

//入参
public class SetBasePostBean {


	/**
	 * Every field is a String and starts as null. The bean converts nothing, so numeric, flag,
	 * date and list values come back as exactly the text that was set. Comments on fields list
	 * codes and defaults, but no code here enforces or applies them.
	 */
	private String PRO_NAME; //商品名称
	private String LOGIN_MALL_ID; //商城id
	private String SKU_ID;
	private String DSP_PRO; //商品代码(显示用)
	private String CODE_LEN; //代码长度
	/**
	 * One string carries both the domestic and the prefixed international form. The bean does not
	 * tell them apart or normalise them, so the caller's exact text is what getDEV_ID returns.
	 */
	private String DEV_ID; // 手机号（国内） 或 国际地区码+手机号 (国外)
	private String TP_DATA; //消息模板数据
	private String UNION_BACK; //路由状态接收地址
	/**
	 * The codes 0, 1 and 2 are recorded only in the comment. setSPEC_ID accepts any string, so a
	 * value such as "5", an empty string or null is stored unchanged.
	 */
	private String SPEC_ID; //产品规格 0 ： 未知 \n 1 ： 标准规格 \n 2 ： 净规格
	private String PRICE_TYPE;
	private String PRICE_VAL;
	/**
	 * A comma-separated list is held as one string. Setting "3,7,9" stores that single value;
	 * splitting, trimming spaces and handling duplicate ids fall to whoever reads getKEY_FIELD.
	 */
	private String KEY_FIELD; //处理的明细id，多个以逗号隔开
	private String STOCK_NUM_ZERO_ID; //是否过滤0库存. stock_num > 0
	/**
	 * The execution modes are text, not numbers. "1" and "01" are different values here, so any
	 * comparison must match the exact string.
	 */
	private String T_TYPE_ID; //=1.立即执行、=2.定时、=3.循环执行
	private String KEY_ID; //key_id
	private String IMG_TYPE; //过滤的资源包类型, 多个用逗号隔开
	private String RCHG_TYPE_ID; //开户类型 1: 普通开户 2: 快速开户
	private String WAS_USER_ID; //被关注人id
	private String ORDER_BY; //排序
	private String CLS_ID; //显示类别
	private String DSP_LVL; //显示级数
	private String CLS_ID_EX; //同级不显示的父类
	/**
	 * The default of 1 in the note is not applied by this class. getSUM_TYPE returns null until
	 * setSUM_TYPE is called.
	 */
	private String SUM_TYPE; //汇总类型：1按天、2按周、3按月 默认为1
	private String USER_ID; //用户id
	private String POS_ID; //线路
	private String PETTY_CASH_AMT; //零用金
	private String RE_CRT_DATA_YN; //是否先清除赠品盘点汇总数据
	private String BUS_TIME; //业务日期
	private String QRY_TXT; //查找的关键字
	private String FZY_YN; //是否取辅助营养品 1-是 0-否
	private String HIT_YN; //是否开启热点字段 1-是 0-否
	/**
	 * As with SUM_TYPE, the stated defaults (15 rows, page 1) are not filled in. Both fields stay
	 * null until set, and their text must be parsed before any page arithmetic.
	 */
	private String PAGE_SIZE; //每页显示记录数，默认15
	private String NOW_PAGE; //当前页，默认1
	/**
	 * One or several states share this single string. The bean does not split them or check them
	 * against the three listed codes.
	 */
	private String STATE_ID; //状态：1:未支付、2:完成、3:作废。可以单个状态，与多个状态
	private String CHG_FROM; //调整来源：1. 手机扫码调整 2. 新增收货单 默认手机扫码
	/**
	 * Only the codes 0 and 1 are described. The field accepts any text, and no code here ties it
	 * to START_TIME or OVER_TIME.
	 */
	private String TIME_F_TYPE; //运单创建时间的查询类型：0. 以下属性时间段内创建的（包含下属） 1. 时间范围内创建的
	/**
	 * Start and end times are free text with no format check. Nothing here checks that the start
	 * falls before the end.
	 */
	private String START_TIME; //开始时间
	private String OVER_TIME; //结束时间
	/**
	 * Several comma-separated ids are stored as one string, in the same way as KEY_FIELD and
	 * UC_CODES.
	 */
	private String VERIFY_IDS; // 权限验证标记码用户的所有绑定线路，多个以逗号隔开
	private String IDS; // 用户编号IDS
	private String UC_CODES; // 二维码编号，多个以逗号隔开
	private String VERIFY_TOKEN; // 权限验证标记码
	private String REQ_ID; // key_id,指定外卖订单的id，多个以逗号隔开
	private String TP_ID; //短信模板ID
	private String UC_CODE; //用户二维码串
	private String CARD_NO; //会员卡号
	private String GET_WAY;
	private String CHANNEL;
	private String CODE; //编码
	private String TYPE_ID; //编码类型 0-can_code、1-tp_code、2-chg_code
	private String CHG_ORG_ID; //所属公司id
	private String ORD_ID;
	private String ORG_ID;
	private String MALL_ID;
	/**
	 * ORD_AMT, PRO_AMT and DIS_AMT are independent strings. No relation between them is computed
	 * or checked, and none is parsed as a number.
	 */
	private String ORD_AMT;
	private String PRO_AMT;
	private String ERP_NAME; //erp单号
	/**
	 * Although described as an array, the value is a single String. Whatever array encoding the
	 * caller chooses passes through setPRO_VAL and getPRO_VAL untouched.
	 */
	private String PRO_VAL;// 商品电子二维码 array
	private String DIS_AMT;
	private String TRACK_ADR;
	private String ORD_REMARK;
	private String PAY_ORG_ID;
	private String REF_USER_ID;
	private String CHG_USER_ID;
	private String CHG_USER_NAME;
	private String REMARK;
	/**
	 * The two payment modes are the strings "1" and "0". Any other text, or null, is stored as
	 * given.
	 */
	private String SM_PAY_WAY;//免密支付类型 \n 1 ： 免密支付 \n 0 ： 收银台输入密码
	private String DSP_CA;
	private String PRO_ID;
	private String OPER;
	private String MCH_ID;
	private String ACT_CODE;
	private String ACT_TYPE;

	/**
	 * Under the JavaBeans naming rules this getter exposes a property named exactly PRO_NAME,
	 * because a name whose first two letters are upper case is not decapitalised. Renaming a field
	 * or accessor changes that derived property name.
	 */
	public String getPRO_NAME() {
		return PRO_NAME;
	}

	public void setPRO_NAME(String PRO_NAME) {
		this.PRO_NAME = PRO_NAME;
	}

	public String getLOGIN_MALL_ID() {
		return LOGIN_MALL_ID;
	}

	public void setLOGIN_MALL_ID(String LOGIN_MALL_ID) {
		this.LOGIN_MALL_ID = LOGIN_MALL_ID;
	}

	public String getSKU_ID() {
		return SKU_ID;
	}

	public void setSKU_ID(String SKU_ID) {
		this.SKU_ID = SKU_ID;
	}

	public String getDSP_PRO() {
		return DSP_PRO;
	}

	public void setDSP_PRO(String DSP_PRO) {
		this.DSP_PRO = DSP_PRO;
	}

	public String getCODE_LEN() {
		return CODE_LEN;
	}

	public void setCODE_LEN(String CODE_LEN) {
		this.CODE_LEN = CODE_LEN;
	}

	public String getDEV_ID() {
		return DEV_ID;
	}

	public void setDEV_ID(String DEV_ID) {
		this.DEV_ID = DEV_ID;
	}

	public String getTP_DATA() {
		return TP_DATA;
	}

	public void setTP_DATA(String TP_DATA) {
		this.TP_DATA = TP_DATA;
	}

	public String getUNION_BACK() {
		return UNION_BACK;
	}

	public void setUNION_BACK(String UNION_BACK) {
		this.UNION_BACK = UNION_BACK;
	}

	public String getSPEC_ID() {
		return SPEC_ID;
	}

	public void setSPEC_ID(String SPEC_ID) {
		this.SPEC_ID = SPEC_ID;
	}

	public String getPRICE_TYPE() {
		return PRICE_TYPE;
	}

	public void setPRICE_TYPE(String PRICE_TYPE) {
		this.PRICE_TYPE = PRICE_TYPE;
	}

	public String getPRICE_VAL() {
		return PRICE_VAL;
	}

	public void setPRICE_VAL(String PRICE_VAL) {
		this.PRICE_VAL = PRICE_VAL;
	}

	public String getKEY_FIELD() {
		return KEY_FIELD;
	}

	public void setKEY_FIELD(String KEY_FIELD) {
		this.KEY_FIELD = KEY_FIELD;
	}

	public String getSTOCK_NUM_ZERO_ID() {
		return STOCK_NUM_ZERO_ID;
	}

	public void setSTOCK_NUM_ZERO_ID(String STOCK_NUM_ZERO_ID) {
		this.STOCK_NUM_ZERO_ID = STOCK_NUM_ZERO_ID;
	}

	public String getT_TYPE_ID() {
		return T_TYPE_ID;
	}

	public void setT_TYPE_ID(String T_TYPE_ID) {
		this.T_TYPE_ID = T_TYPE_ID;
	}

	/**
	 * getKEY_ID is separated from setKEY_ID by the IMG_TYPE accessors. Member order has no effect,
	 * so the pair still reads and writes the same field.
	 */
	public String getKEY_ID() {
		return KEY_ID;
	}

	public String getIMG_TYPE() {
		return IMG_TYPE;
	}

	public void setIMG_TYPE(String IMG_TYPE) {
		this.IMG_TYPE = IMG_TYPE;
	}

	/**
	 * Replaces any earlier KEY_ID value. A later call overwrites an earlier one, with no merging
	 * of comma-separated lists.
	 */
	public void setKEY_ID(String KEY_ID) {
		this.KEY_ID = KEY_ID;
	}

	public String getRCHG_TYPE_ID() {
		return RCHG_TYPE_ID;
	}

	public void setRCHG_TYPE_ID(String RCHG_TYPE_ID) {
		this.RCHG_TYPE_ID = RCHG_TYPE_ID;
	}

	public String getWAS_USER_ID() {
		return WAS_USER_ID;
	}

	public void setWAS_USER_ID(String WAS_USER_ID) {
		this.WAS_USER_ID = WAS_USER_ID;
	}

	public String getORDER_BY() {
		return ORDER_BY;
	}

	public void setORDER_BY(String ORDER_BY) {
		this.ORDER_BY = ORDER_BY;
	}

	public String getCLS_ID() {
		return CLS_ID;
	}

	public void setCLS_ID(String CLS_ID) {
		this.CLS_ID = CLS_ID;
	}

	public String getDSP_LVL() {
		return DSP_LVL;
	}

	public void setDSP_LVL(String DSP_LVL) {
		this.DSP_LVL = DSP_LVL;
	}

	public String getCLS_ID_EX() {
		return CLS_ID_EX;
	}

	public void setCLS_ID_EX(String CLS_ID_EX) {
		this.CLS_ID_EX = CLS_ID_EX;
	}

	public String getSUM_TYPE() {
		return SUM_TYPE;
	}

	public void setSUM_TYPE(String SUM_TYPE) {
		this.SUM_TYPE = SUM_TYPE;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public String getPOS_ID() {
		return POS_ID;
	}

	public void setPOS_ID(String POS_ID) {
		this.POS_ID = POS_ID;
	}

	public String getPETTY_CASH_AMT() {
		return PETTY_CASH_AMT;
	}

	public void setPETTY_CASH_AMT(String PETTY_CASH_AMT) {
		this.PETTY_CASH_AMT = PETTY_CASH_AMT;
	}

	public String getRE_CRT_DATA_YN() {
		return RE_CRT_DATA_YN;
	}

	public void setRE_CRT_DATA_YN(String RE_CRT_DATA_YN) {
		this.RE_CRT_DATA_YN = RE_CRT_DATA_YN;
	}

	public String getBUS_TIME() {
		return BUS_TIME;
	}

	public void setBUS_TIME(String BUS_TIME) {
		this.BUS_TIME = BUS_TIME;
	}

	public String getQRY_TXT() {
		return QRY_TXT;
	}

	public void setQRY_TXT(String QRY_TXT) {
		this.QRY_TXT = QRY_TXT;
	}

	public String getFZY_YN() {
		return FZY_YN;
	}

	public void setFZY_YN(String FZY_YN) {
		this.FZY_YN = FZY_YN;
	}

	public String getHIT_YN() {
		return HIT_YN;
	}

	public void setHIT_YN(String HIT_YN) {
		this.HIT_YN = HIT_YN;
	}

	public String getPAGE_SIZE() {
		return PAGE_SIZE;
	}

	public void setPAGE_SIZE(String PAGE_SIZE) {
		this.PAGE_SIZE = PAGE_SIZE;
	}

	public String getNOW_PAGE() {
		return NOW_PAGE;
	}

	public void setNOW_PAGE(String NOW_PAGE) {
		this.NOW_PAGE = NOW_PAGE;
	}

	public String getSTATE_ID() {
		return STATE_ID;
	}

	public void setSTATE_ID(String STATE_ID) {
		this.STATE_ID = STATE_ID;
	}

	public String getCHG_FROM() {
		return CHG_FROM;
	}

	public void setCHG_FROM(String CHG_FROM) {
		this.CHG_FROM = CHG_FROM;
	}

	public String getTIME_F_TYPE() {
		return TIME_F_TYPE;
	}

	public void setTIME_F_TYPE(String TIME_F_TYPE) {
		this.TIME_F_TYPE = TIME_F_TYPE;
	}

	public String getSTART_TIME() {
		return START_TIME;
	}

	public void setSTART_TIME(String START_TIME) {
		this.START_TIME = START_TIME;
	}

	public String getOVER_TIME() {
		return OVER_TIME;
	}

	public void setOVER_TIME(String OVER_TIME) {
		this.OVER_TIME = OVER_TIME;
	}

	public String getVERIFY_IDS() {
		return VERIFY_IDS;
	}

	public void setVERIFY_IDS(String VERIFY_IDS) {
		this.VERIFY_IDS = VERIFY_IDS;
	}

	public String getIDS() {
		return IDS;
	}

	public void setIDS(String IDS) {
		this.IDS = IDS;
	}

	public String getUC_CODES() {
		return UC_CODES;
	}

	public void setUC_CODES(String UC_CODES) {
		this.UC_CODES = UC_CODES;
	}

	public String getVERIFY_TOKEN() {
		return VERIFY_TOKEN;
	}

	public void setVERIFY_TOKEN(String VERIFY_TOKEN) {
		this.VERIFY_TOKEN = VERIFY_TOKEN;
	}

	public String getREQ_ID() {
		return REQ_ID;
	}

	public void setREQ_ID(String REQ_ID) {
		this.REQ_ID = REQ_ID;
	}

	public String getTP_ID() {
		return TP_ID;
	}

	public void setTP_ID(String TP_ID) {
		this.TP_ID = TP_ID;
	}

	public String getUC_CODE() {
		return UC_CODE;
	}

	public void setUC_CODE(String UC_CODE) {
		this.UC_CODE = UC_CODE;
	}

	public String getCARD_NO() {
		return CARD_NO;
	}

	public void setCARD_NO(String CARD_NO) {
		this.CARD_NO = CARD_NO;
	}

	public String getGET_WAY() {
		return GET_WAY;
	}

	public void setGET_WAY(String GET_WAY) {
		this.GET_WAY = GET_WAY;
	}

	public String getCHANNEL() {
		return CHANNEL;
	}

	public void setCHANNEL(String CHANNEL) {
		this.CHANNEL = CHANNEL;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String CODE) {
		this.CODE = CODE;
	}

	public String getTYPE_ID() {
		return TYPE_ID;
	}

	public void setTYPE_ID(String TYPE_ID) {
		this.TYPE_ID = TYPE_ID;
	}

	public String getCHG_ORG_ID() {
		return CHG_ORG_ID;
	}

	public void setCHG_ORG_ID(String CHG_ORG_ID) {
		this.CHG_ORG_ID = CHG_ORG_ID;
	}

	public String getORD_ID() {
		return ORD_ID;
	}

	public void setORD_ID(String ORD_ID) {
		this.ORD_ID = ORD_ID;
	}

	public String getORG_ID() {
		return ORG_ID;
	}

	public void setORG_ID(String ORG_ID) {
		this.ORG_ID = ORG_ID;
	}

	public String getMALL_ID() {
		return MALL_ID;
	}

	public void setMALL_ID(String MALL_ID) {
		this.MALL_ID = MALL_ID;
	}

	public String getORD_AMT() {
		return ORD_AMT;
	}

	public void setORD_AMT(String ORD_AMT) {
		this.ORD_AMT = ORD_AMT;
	}

	public String getPRO_AMT() {
		return PRO_AMT;
	}

	public void setPRO_AMT(String PRO_AMT) {
		this.PRO_AMT = PRO_AMT;
	}

	public String getERP_NAME() {
		return ERP_NAME;
	}

	public void setERP_NAME(String ERP_NAME) {
		this.ERP_NAME = ERP_NAME;
	}

	public String getPRO_VAL() {
		return PRO_VAL;
	}

	public void setPRO_VAL(String PRO_VAL) {
		this.PRO_VAL = PRO_VAL;
	}

	public String getDIS_AMT() {
		return DIS_AMT;
	}

	public void setDIS_AMT(String DIS_AMT) {
		this.DIS_AMT = DIS_AMT;
	}

	public String getTRACK_ADR() {
		return TRACK_ADR;
	}

	public void setTRACK_ADR(String TRACK_ADR) {
		this.TRACK_ADR = TRACK_ADR;
	}

	public String getORD_REMARK() {
		return ORD_REMARK;
	}

	public void setORD_REMARK(String ORD_REMARK) {
		this.ORD_REMARK = ORD_REMARK;
	}

	public String getPAY_ORG_ID() {
		return PAY_ORG_ID;
	}

	public void setPAY_ORG_ID(String PAY_ORG_ID) {
		this.PAY_ORG_ID = PAY_ORG_ID;
	}

	public String getREF_USER_ID() {
		return REF_USER_ID;
	}

	public void setREF_USER_ID(String REF_USER_ID) {
		this.REF_USER_ID = REF_USER_ID;
	}

	public String getCHG_USER_ID() {
		return CHG_USER_ID;
	}

	public void setCHG_USER_ID(String CHG_USER_ID) {
		this.CHG_USER_ID = CHG_USER_ID;
	}

	public String getCHG_USER_NAME() {
		return CHG_USER_NAME;
	}

	public void setCHG_USER_NAME(String CHG_USER_NAME) {
		this.CHG_USER_NAME = CHG_USER_NAME;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getSM_PAY_WAY() {
		return SM_PAY_WAY;
	}

	public void setSM_PAY_WAY(String SM_PAY_WAY) {
		this.SM_PAY_WAY = SM_PAY_WAY;
	}

	public String getDSP_CA() {
		return DSP_CA;
	}

	public void setDSP_CA(String DSP_CA) {
		this.DSP_CA = DSP_CA;
	}

	public String getPRO_ID() {
		return PRO_ID;
	}

	public void setPRO_ID(String PRO_ID) {
		this.PRO_ID = PRO_ID;
	}

	public String getOPER() {
		return OPER;
	}

	public void setOPER(String OPER) {
		this.OPER = OPER;
	}

	public String getMCH_ID() {
		return MCH_ID;
	}

	public void setMCH_ID(String MCH_ID) {
		this.MCH_ID = MCH_ID;
	}

	public String getACT_CODE() {
		return ACT_CODE;
	}

	public void setACT_CODE(String ACT_CODE) {
		this.ACT_CODE = ACT_CODE;
	}

	public String getACT_TYPE() {
		return ACT_TYPE;
	}

	/**
	 * Like every setter in the class, this one stores the given reference as is, including null or
	 * an empty string, and replaces the previous value.
	 */
	public void setACT_TYPE(String ACT_TYPE) {
		this.ACT_TYPE = ACT_TYPE;
	}
}
