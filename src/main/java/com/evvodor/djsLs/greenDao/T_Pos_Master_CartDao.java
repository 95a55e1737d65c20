/*
 * Maps shopping-cart rows between the SQLite table T__POS__MASTER__CART and T_Pos_Master_Cart
 * objects through greenDAO's AbstractDao, keyed by a Long held in the autoincrement _id column.
 * The Properties ordinals, the column list in createTable, the parameter indexes in bindValues and
 * the cursor indexes in both readEntity methods all describe the same 156 columns in one fixed
 * order. A column can therefore only be added, removed or moved by editing all four together.
 * Writes flow from entity getters through bindValues into a prepared statement. Reads flow from a
 * cursor row through readEntity into the constructor or setters, and after an insert
 * updateKeyAfterInsert copies the new rowid back into the entity.
 */
package com.evvodor.djsLs.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "T__POS__MASTER__CART".
 */
public class T_Pos_Master_CartDao extends AbstractDao<T_Pos_Master_Cart, Long> {

    /**
     * greenDAO's DaoConfig looks this public static field up by name to build its statements.
     * createTable and dropTable repeat the same quoted literal instead of reading this constant.
     * Renaming the table therefore means changing all three places, or the generated queries and
     * the DDL would point at different tables.
     */
    public static final String TABLENAME = "T__POS__MASTER__CART";

    /**
     * Properties of entity T_Pos_Master_Cart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the all-args constructor of T_Pos_Master_Cart, which readEntity calls with the
         * columns in this order.
         */
        public final static Property CartRowid = new Property(0, Long.class, "cartRowid", true, "_id");
        /**
         * Each Property carries, in order, its ordinal, Java type, entity field name, primary-key
         * flag and column name. From here on the flag is false and the column name equals the
         * field name. A QueryBuilder condition such as Properties.Req_id.eq(x) therefore compares
         * against the quoted column "req_id", while only CartRowid maps to a differently named
         * column, "_id".
         */
        public final static Property Req_id = new Property(1, String.class, "req_id", false, "req_id");
        public final static Property Oper = new Property(2, String.class, "oper", false, "oper");
        public final static Property Mall_id = new Property(3, String.class, "mall_id", false, "mall_id");
        public final static Property Pos_id = new Property(4, String.class, "pos_id", false, "pos_id");
        /**
         * First of the ten Integer properties, at ordinals 5, 12, 20, 58, 120, 125, 139, 140, 145
         * and 147. Each of them maps to an INTEGER column, is bound with bindLong and is read back
         * with getInt. Apart from the Long key, every remaining property is a String stored in a
         * TEXT column.
         */
        public final static Property Flow_id = new Property(5, Integer.class, "flow_id", false, "flow_id");
        public final static Property Pos_ord_id = new Property(6, String.class, "pos_ord_id", false, "pos_ord_id");
        public final static Property Ord_id = new Property(7, String.class, "ord_id", false, "ord_id");
        /**
         * Time values such as bus_time are plain Strings on TEXT columns. The DAO stores and
         * returns the text exactly as the entity holds it, and no format is checked or converted
         * here. Ordering by this property sorts the strings character by character, which matches
         * time order only if every stored value shares one fixed-width layout.
         */
        public final static Property Bus_time = new Property(8, String.class, "bus_time", false, "bus_time");
        public final static Property T_type_id = new Property(9, String.class, "t_type_id", false, "t_type_id");
        public final static Property T_type_lng = new Property(10, String.class, "t_type_lng", false, "t_type_lng");
        public final static Property Ord_type_id = new Property(11, String.class, "ord_type_id", false, "ord_type_id");
        /**
         * Because the type is the boxed Integer rather than int, null survives a round trip.
         * bindValues leaves the parameter unbound, so the column holds NULL, and readEntity turns
         * that NULL back into null rather than 0.
         */
        public final static Property Io_mark = new Property(12, Integer.class, "io_mark", false, "io_mark");
        public final static Property Vip_id = new Property(13, String.class, "vip_id", false, "vip_id");
        public final static Property Vip_name = new Property(14, String.class, "vip_name", false, "vip_name");
        public final static Property Vip_phone = new Property(15, String.class, "vip_phone", false, "vip_phone");
        public final static Property Pay_vip_id = new Property(16, String.class, "pay_vip_id", false, "pay_vip_id");
        public final static Property U_vip_id = new Property(17, String.class, "u_vip_id", false, "u_vip_id");
        public final static Property U_vip_name = new Property(18, String.class, "u_vip_name", false, "u_vip_name");
        public final static Property U_vip_phone = new Property(19, String.class, "u_vip_phone", false, "u_vip_phone");
        public final static Property Vip_mark = new Property(20, Integer.class, "vip_mark", false, "vip_mark");
        /**
         * Amounts are kept as String in TEXT columns, so SQLite compares them as strings. A
         * QueryBuilder orderAsc or gt on this property puts "10.00" before "9.00", because '1'
         * sorts before '9'. Numeric order is not produced by queries on these properties as
         * stored.
         */
        public final static Property Ord_amt = new Property(21, String.class, "ord_amt", false, "ord_amt");
        public final static Property Ord_dis_amt = new Property(22, String.class, "ord_dis_amt", false, "ord_dis_amt");
        public final static Property Ord_must_amt = new Property(23, String.class, "ord_must_amt", false, "ord_must_amt");
        public final static Property Ord_pay_amt = new Property(24, String.class, "ord_pay_amt", false, "ord_pay_amt");
        public final static Property Ord_gchg_amt = new Property(25, String.class, "ord_gchg_amt", false, "ord_gchg_amt");
        public final static Property Ord_incom_amt = new Property(26, String.class, "ord_incom_amt", false, "ord_incom_amt");
        public final static Property Tax_amt = new Property(27, String.class, "tax_amt", false, "tax_amt");
        public final static Property Un_tax_pro_amt = new Property(28, String.class, "un_tax_pro_amt", false, "un_tax_pro_amt");
        public final static Property Fee_id = new Property(29, String.class, "fee_id", false, "fee_id");
        public final static Property Fee_lng = new Property(30, String.class, "fee_lng", false, "fee_lng");
        public final static Property Fee_amt = new Property(31, String.class, "fee_amt", false, "fee_amt");
        public final static Property Dis_way_id = new Property(32, String.class, "dis_way_id", false, "dis_way_id");
        public final static Property Dis_way_lng = new Property(33, String.class, "dis_way_lng", false, "dis_way_lng");
        public final static Property Crto_user_id = new Property(34, String.class, "crto_user_id", false, "crto_user_id");
        public final static Property Crto_user_name = new Property(35, String.class, "crto_user_name", false, "crto_user_name");
        public final static Property Crto_comm_amt = new Property(36, String.class, "crto_comm_amt", false, "crto_comm_amt");
        public final static Property Was_user_id = new Property(37, String.class, "was_user_id", false, "was_user_id");
        public final static Property Was_user_name = new Property(38, String.class, "was_user_name", false, "was_user_name");
        public final static Property Was_comm_amt = new Property(39, String.class, "was_comm_amt", false, "was_comm_amt");
        public final static Property Sale_user_id = new Property(40, String.class, "sale_user_id", false, "sale_user_id");
        public final static Property Sale_user_name = new Property(41, String.class, "sale_user_name", false, "sale_user_name");
        public final static Property Sale_comm_amt = new Property(42, String.class, "sale_comm_amt", false, "sale_comm_amt");
        public final static Property Dis_remark = new Property(43, String.class, "dis_remark", false, "dis_remark");
        public final static Property Cancel_remark = new Property(44, String.class, "cancel_remark", false, "cancel_remark");
        public final static Property Refund_remark = new Property(45, String.class, "refund_remark", false, "refund_remark");
        public final static Property Remark = new Property(46, String.class, "remark", false, "remark");
        public final static Property Sys_remark = new Property(47, String.class, "sys_remark", false, "sys_remark");
        public final static Property Link_ord_type_id = new Property(48, String.class, "link_ord_type_id", false, "link_ord_type_id");
        public final static Property Link_ord_type_lng = new Property(49, String.class, "link_ord_type_lng", false, "link_ord_type_lng");
        public final static Property Link_req_id = new Property(50, String.class, "link_req_id", false, "link_req_id");
        public final static Property Link_ord_id = new Property(51, String.class, "link_ord_id", false, "link_ord_id");
        public final static Property Link_pos_ord_id = new Property(52, String.class, "link_pos_ord_id", false, "link_pos_ord_id");
        public final static Property Link_ord_bus_time = new Property(53, String.class, "link_ord_bus_time", false, "link_ord_bus_time");
        public final static Property Tax_bill_yn_id = new Property(54, String.class, "tax_bill_yn_id", false, "tax_bill_yn_id");
        public final static Property Tax_bill_yn_lng = new Property(55, String.class, "tax_bill_yn_lng", false, "tax_bill_yn_lng");
        /**
         * State_id and State_lng follow the common id-then-lng layout, at ordinals 56 and 57.
         * Their bind parameters are 57 and 58, and with cursor offset 0 they are read from columns
         * 56 and 57.
         */
        public final static Property State_id = new Property(56, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(57, String.class, "state_lng", false, "state_lng");
        /**
         * State_tag is an Integer column even though its neighbours State_id and State_lng are
         * TEXT. Conditions on it compare numbers, so Properties.State_tag.eq(1) matches the stored
         * INTEGER 1.
         */
        public final static Property State_tag = new Property(58, Integer.class, "state_tag", false, "state_tag");
        public final static Property Sen_oper_id = new Property(59, String.class, "sen_oper_id", false, "sen_oper_id");
        public final static Property Sen_oper_lng = new Property(60, String.class, "sen_oper_lng", false, "sen_oper_lng");
        public final static Property Sen_oper_remak = new Property(61, String.class, "sen_oper_remak", false, "sen_oper_remak");
        /**
         * Here the _lng property (62) comes before its _id partner (63), the reverse of pairs such
         * as State_id/State_lng at 56/57. The ordinal, not the naming pattern, fixes the column
         * position. For that reason readEntity passes sp_type_lng to the constructor before
         * sp_type_id.
         */
        public final static Property Sp_type_lng = new Property(62, String.class, "sp_type_lng", false, "sp_type_lng");
        public final static Property Sp_type_id = new Property(63, String.class, "sp_type_id", false, "sp_type_id");
        public final static Property Sp_ord_id = new Property(64, String.class, "sp_ord_id", false, "sp_ord_id");
        public final static Property Sp_gift_pts = new Property(65, String.class, "sp_gift_pts", false, "sp_gift_pts");
        /**
         * This column is stored and returned as one opaque string. Nothing in the DAO parses or
         * validates its contents, so any structure inside it is the caller's concern.
         */
        public final static Property Sp_gift_coup_json = new Property(66, String.class, "sp_gift_coup_json", false, "sp_gift_coup_json");
        public final static Property Pro_null_yn = new Property(67, String.class, "pro_null_yn", false, "pro_null_yn");
        public final static Property Return_bill = new Property(68, String.class, "return_bill", false, "return_bill");
        public final static Property Crt_user_id = new Property(69, String.class, "crt_user_id", false, "crt_user_id");
        public final static Property Crt_user_name = new Property(70, String.class, "crt_user_name", false, "crt_user_name");
        public final static Property Crt_time = new Property(71, String.class, "crt_time", false, "crt_time");
        public final static Property Chg_user_id = new Property(72, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(73, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_time = new Property(74, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(75, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(76, String.class, "chg_from_lng", false, "chg_from_lng");
        public final static Property Pro_amt = new Property(77, String.class, "pro_amt", false, "pro_amt");
        public final static Property Pro_gift_amt = new Property(78, String.class, "pro_gift_amt", false, "pro_gift_amt");
        public final static Property Pro_dis_amt = new Property(79, String.class, "pro_dis_amt", false, "pro_dis_amt");
        public final static Property Pro_flav_amt = new Property(80, String.class, "pro_flav_amt", false, "pro_flav_amt");
        public final static Property Pro_feed_amt = new Property(81, String.class, "pro_feed_amt", false, "pro_feed_amt");
        public final static Property Pro_orig_amt = new Property(82, String.class, "pro_orig_amt", false, "pro_orig_amt");
        public final static Property Pro_real_amt = new Property(83, String.class, "pro_real_amt", false, "pro_real_amt");
        public final static Property Pro_num_total = new Property(84, String.class, "pro_num_total", false, "pro_num_total");
        public final static Property Pro_gift_num_total = new Property(85, String.class, "pro_gift_num_total", false, "pro_gift_num_total");
        public final static Property Pro_in_amt = new Property(86, String.class, "pro_in_amt", false, "pro_in_amt");
        public final static Property Pro_gp_amt = new Property(87, String.class, "pro_gp_amt", false, "pro_gp_amt");
        public final static Property Ord_gp_rate = new Property(88, String.class, "ord_gp_rate", false, "ord_gp_rate");
        public final static Property Ord_pm_rate = new Property(89, String.class, "ord_pm_rate", false, "ord_pm_rate");
        public final static Property Pro_avg_in_amt = new Property(90, String.class, "pro_avg_in_amt", false, "pro_avg_in_amt");
        public final static Property Pro_avg_gp_amt = new Property(91, String.class, "pro_avg_gp_amt", false, "pro_avg_gp_amt");
        public final static Property Ord_avg_gp_rate = new Property(92, String.class, "ord_avg_gp_rate", false, "ord_avg_gp_rate");
        public final static Property Ord_avg_pm_rate = new Property(93, String.class, "ord_avg_pm_rate", false, "ord_avg_pm_rate");
        /**
         * The pre/now balance columns from ordinal 94 to 105 are independent TEXT columns. The DAO
         * writes each one separately and checks no relation between a pre value and its now
         * counterpart.
         */
        public final static Property Vip_pre_pca_bal_amt = new Property(94, String.class, "vip_pre_pca_bal_amt", false, "vip_pre_pca_bal_amt");
        public final static Property Vip_now_pca_bal_amt = new Property(95, String.class, "vip_now_pca_bal_amt", false, "vip_now_pca_bal_amt");
        public final static Property Vip_pre_gift_bal_amt = new Property(96, String.class, "vip_pre_gift_bal_amt", false, "vip_pre_gift_bal_amt");
        public final static Property Vip_now_gift_bal_amt = new Property(97, String.class, "vip_now_gift_bal_amt", false, "vip_now_gift_bal_amt");
        public final static Property Vip_pre_can_use_bal_amt = new Property(98, String.class, "vip_pre_can_use_bal_amt", false, "vip_pre_can_use_bal_amt");
        public final static Property Vip_now_can_use_bal_amt = new Property(99, String.class, "vip_now_can_use_bal_amt", false, "vip_now_can_use_bal_amt");
        public final static Property Vip_pre_bal_amt = new Property(100, String.class, "vip_pre_bal_amt", false, "vip_pre_bal_amt");
        public final static Property Vip_now_bal_amt = new Property(101, String.class, "vip_now_bal_amt", false, "vip_now_bal_amt");
        public final static Property Vip_pre_can_use_bal_pts = new Property(102, String.class, "vip_pre_can_use_bal_pts", false, "vip_pre_can_use_bal_pts");
        public final static Property Vip_now_can_use_bal_pts = new Property(103, String.class, "vip_now_can_use_bal_pts", false, "vip_now_can_use_bal_pts");
        public final static Property Vip_pre_bal_pts = new Property(104, String.class, "vip_pre_bal_pts", false, "vip_pre_bal_pts");
        public final static Property Vip_now_bal_pts = new Property(105, String.class, "vip_now_bal_pts", false, "vip_now_bal_pts");
        public final static Property Vip_get_pts = new Property(106, String.class, "vip_get_pts", false, "vip_get_pts");
        public final static Property Vip_pts_pay_to_pts = new Property(107, String.class, "vip_pts_pay_to_pts", false, "vip_pts_pay_to_pts");
        public final static Property Pro_pts_total = new Property(108, String.class, "pro_pts_total", false, "pro_pts_total");
        public final static Property Rec_vip_id = new Property(109, String.class, "rec_vip_id", false, "rec_vip_id");
        public final static Property Rec_vip_add_pts_yn_id = new Property(110, String.class, "rec_vip_add_pts_yn_id", false, "rec_vip_add_pts_yn_id");
        public final static Property Pay_acct_id = new Property(111, String.class, "pay_acct_id", false, "pay_acct_id");
        public final static Property Pay_acct_lng = new Property(112, String.class, "pay_acct_lng", false, "pay_acct_lng");
        public final static Property Pay_amt = new Property(113, String.class, "pay_amt", false, "pay_amt");
        public final static Property Cash_incom_amt = new Property(114, String.class, "cash_incom_amt", false, "cash_incom_amt");
        public final static Property Vip_pay_amt = new Property(115, String.class, "vip_pay_amt", false, "vip_pay_amt");
        public final static Property Vip_pca_pay_amt = new Property(116, String.class, "vip_pca_pay_amt", false, "vip_pca_pay_amt");
        public final static Property Vip_gift_pay_amt = new Property(117, String.class, "vip_gift_pay_amt", false, "vip_gift_pay_amt");
        public final static Property Vip_not_bal_pay_amt = new Property(118, String.class, "vip_not_bal_pay_amt", false, "vip_not_bal_pay_amt");
        public final static Property Pts_pay_amt = new Property(119, String.class, "pts_pay_amt", false, "pts_pay_amt");
        /**
         * Ord_attr at ordinal 120 is bound at parameter 121 and read from cursor column offset +
         * 120. It is one of the Integer properties between long runs of TEXT amounts.
         */
        public final static Property Ord_attr = new Property(120, Integer.class, "ord_attr", false, "ord_attr");
        public final static Property Coup_id = new Property(121, String.class, "coup_id", false, "coup_id");
        public final static Property Coup_type_id = new Property(122, String.class, "coup_type_id", false, "coup_type_id");
        public final static Property Coup_type_lng = new Property(123, String.class, "coup_type_lng", false, "coup_type_lng");
        public final static Property Coup_pay_amt = new Property(124, String.class, "coup_pay_amt", false, "coup_pay_amt");
        public final static Property Sd_tag = new Property(125, Integer.class, "sd_tag", false, "sd_tag");
        /**
         * This list-like value occupies a single TEXT column. Whatever separator or layout the
         * entity uses is kept unchanged, because the DAO only copies the string in and out.
         */
        public final static Property Refund_ord_id_list = new Property(126, String.class, "refund_ord_id_list", false, "refund_ord_id_list");
        public final static Property Refund_amt = new Property(127, String.class, "refund_amt", false, "refund_amt");
        public final static Property Wx_open_id = new Property(128, String.class, "wx_open_id", false, "wx_open_id");
        public final static Property Wx_min_open_id = new Property(129, String.class, "wx_min_open_id", false, "wx_min_open_id");
        public final static Property Ali_open_id = new Property(130, String.class, "ali_open_id", false, "ali_open_id");
        public final static Property Ali_min_open_id = new Property(131, String.class, "ali_min_open_id", false, "ali_min_open_id");
        public final static Property Pay_auth_code = new Property(132, String.class, "pay_auth_code", false, "pay_auth_code");
        public final static Property Pay_ord_id = new Property(133, String.class, "pay_ord_id", false, "pay_ord_id");
        public final static Property Third_ord_id = new Property(134, String.class, "third_ord_id", false, "third_ord_id");
        public final static Property Pay_result = new Property(135, String.class, "pay_result", false, "pay_result");
        public final static Property Pay_msg = new Property(136, String.class, "pay_msg", false, "pay_msg");
        public final static Property Pay_state = new Property(137, String.class, "pay_state", false, "pay_state");
        public final static Property Pay_state_chg_time = new Property(138, String.class, "pay_state_chg_time", false, "pay_state_chg_time");
        public final static Property Online_ord_tag = new Property(139, Integer.class, "online_ord_tag", false, "online_ord_tag");
        public final static Property Get_ord_tag = new Property(140, Integer.class, "get_ord_tag", false, "get_ord_tag");
        /**
         * Ord_type_lng sits at ordinal 141, far from Ord_type_id at 11, because ordinals follow
         * the table's column order rather than grouping by name. Its bind parameter is 142, and
         * with offset 0 its cursor column is 141.
         */
        public final static Property Ord_type_lng = new Property(141, String.class, "ord_type_lng", false, "ord_type_lng");
        public final static Property Pro_count_total = new Property(142, String.class, "pro_count_total", false, "pro_count_total");
        public final static Property Vip_cls_id = new Property(143, String.class, "vip_cls_id", false, "vip_cls_id");
        public final static Property Vip_cls_name = new Property(144, String.class, "vip_cls_name", false, "vip_cls_name");
        public final static Property Jzflag = new Property(145, Integer.class, "jzflag", false, "jzflag");
        public final static Property Jzresp = new Property(146, String.class, "jzresp", false, "jzresp");
        /**
         * Uploaded is an Integer column that queries can test directly. Rows written while the
         * entity's value was null hold NULL, and under SQL comparison rules
         * Properties.Uploaded.eq(0) does not match them. Such rows are found only with isNull().
         */
        public final static Property Uploaded = new Property(147, Integer.class, "uploaded", false, "uploaded");
        public final static Property Upload_error_remark = new Property(148, String.class, "upload_error_remark", false, "upload_error_remark");
        public final static Property Report_date = new Property(149, String.class, "report_date", false, "report_date");
        public final static Property Pay_way_list = new Property(150, String.class, "pay_way_list", false, "pay_way_list");
        public final static Property Mch_id = new Property(151, String.class, "mch_id", false, "mch_id");
        /**
         * Flow_no is a TEXT column at ordinal 152, separate from the Integer flow_id at ordinal 5.
         * A query on one of them never looks at the other.
         */
        public final static Property Flow_no = new Property(152, String.class, "flow_no", false, "flow_no");
        public final static Property Ord_dis_rate = new Property(153, String.class, "ord_dis_rate", false, "ord_dis_rate");
        public final static Property Ord_orig_zd_must_amt = new Property(154, String.class, "ord_orig_zd_must_amt", false, "ord_orig_zd_must_amt");
        /**
         * Last property, at ordinal 155, so the table has 156 columns. A new column would take
         * ordinal 156 and bind parameter 157. It would also need a new last entry in the CREATE
         * TABLE text, a new last constructor argument in readEntity and a new setter call in the
         * second readEntity.
         */
        public final static Property Vip_schg_amt = new Property(155, String.class, "vip_schg_amt", false, "vip_schg_amt");
    }


    /**
     * Builds the DAO from table metadata alone, without an owning session. The base class gets
     * only the DaoConfig.
     */
    public T_Pos_Master_CartDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant used when the DAO belongs to a DaoSession. The session is passed to AbstractDao
     * together with the config.
     */
    public T_Pos_Master_CartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix is "IF NOT EXISTS ", including its trailing space,
        // giving CREATE TABLE IF NOT EXISTS "T__POS__MASTER__CART" (...). With false the empty
        // prefix gives CREATE TABLE "T__POS__MASTER__CART" (...), which SQLite rejects with an
        // error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this DDL must match the Properties ordinals, because bindValues and
        // readEntity address columns by position only. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT,
        // so it aliases SQLite's rowid, and a NULL inserted there receives a value larger than any
        // rowid the table has used. Every other column is TEXT or INTEGER with no NOT NULL,
        // default or other constraint, so every one of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__MASTER__CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cartRowid
                "\"req_id\" TEXT," + // 1: req_id
                "\"oper\" TEXT," + // 2: oper
                "\"mall_id\" TEXT," + // 3: mall_id
                "\"pos_id\" TEXT," + // 4: pos_id
                "\"flow_id\" INTEGER," + // 5: flow_id
                "\"pos_ord_id\" TEXT," + // 6: pos_ord_id
                "\"ord_id\" TEXT," + // 7: ord_id
                "\"bus_time\" TEXT," + // 8: bus_time
                "\"t_type_id\" TEXT," + // 9: t_type_id
                "\"t_type_lng\" TEXT," + // 10: t_type_lng
                "\"ord_type_id\" TEXT," + // 11: ord_type_id
                "\"io_mark\" INTEGER," + // 12: io_mark
                "\"vip_id\" TEXT," + // 13: vip_id
                "\"vip_name\" TEXT," + // 14: vip_name
                "\"vip_phone\" TEXT," + // 15: vip_phone
                "\"pay_vip_id\" TEXT," + // 16: pay_vip_id
                "\"u_vip_id\" TEXT," + // 17: u_vip_id
                "\"u_vip_name\" TEXT," + // 18: u_vip_name
                "\"u_vip_phone\" TEXT," + // 19: u_vip_phone
                "\"vip_mark\" INTEGER," + // 20: vip_mark
                "\"ord_amt\" TEXT," + // 21: ord_amt
                "\"ord_dis_amt\" TEXT," + // 22: ord_dis_amt
                "\"ord_must_amt\" TEXT," + // 23: ord_must_amt
                "\"ord_pay_amt\" TEXT," + // 24: ord_pay_amt
                "\"ord_gchg_amt\" TEXT," + // 25: ord_gchg_amt
                "\"ord_incom_amt\" TEXT," + // 26: ord_incom_amt
                "\"tax_amt\" TEXT," + // 27: tax_amt
                "\"un_tax_pro_amt\" TEXT," + // 28: un_tax_pro_amt
                "\"fee_id\" TEXT," + // 29: fee_id
                "\"fee_lng\" TEXT," + // 30: fee_lng
                "\"fee_amt\" TEXT," + // 31: fee_amt
                "\"dis_way_id\" TEXT," + // 32: dis_way_id
                "\"dis_way_lng\" TEXT," + // 33: dis_way_lng
                "\"crto_user_id\" TEXT," + // 34: crto_user_id
                "\"crto_user_name\" TEXT," + // 35: crto_user_name
                "\"crto_comm_amt\" TEXT," + // 36: crto_comm_amt
                "\"was_user_id\" TEXT," + // 37: was_user_id
                "\"was_user_name\" TEXT," + // 38: was_user_name
                "\"was_comm_amt\" TEXT," + // 39: was_comm_amt
                "\"sale_user_id\" TEXT," + // 40: sale_user_id
                "\"sale_user_name\" TEXT," + // 41: sale_user_name
                "\"sale_comm_amt\" TEXT," + // 42: sale_comm_amt
                "\"dis_remark\" TEXT," + // 43: dis_remark
                "\"cancel_remark\" TEXT," + // 44: cancel_remark
                "\"refund_remark\" TEXT," + // 45: refund_remark
                "\"remark\" TEXT," + // 46: remark
                "\"sys_remark\" TEXT," + // 47: sys_remark
                "\"link_ord_type_id\" TEXT," + // 48: link_ord_type_id
                "\"link_ord_type_lng\" TEXT," + // 49: link_ord_type_lng
                "\"link_req_id\" TEXT," + // 50: link_req_id
                "\"link_ord_id\" TEXT," + // 51: link_ord_id
                "\"link_pos_ord_id\" TEXT," + // 52: link_pos_ord_id
                "\"link_ord_bus_time\" TEXT," + // 53: link_ord_bus_time
                "\"tax_bill_yn_id\" TEXT," + // 54: tax_bill_yn_id
                "\"tax_bill_yn_lng\" TEXT," + // 55: tax_bill_yn_lng
                "\"state_id\" TEXT," + // 56: state_id
                "\"state_lng\" TEXT," + // 57: state_lng
                "\"state_tag\" INTEGER," + // 58: state_tag
                "\"sen_oper_id\" TEXT," + // 59: sen_oper_id
                "\"sen_oper_lng\" TEXT," + // 60: sen_oper_lng
                "\"sen_oper_remak\" TEXT," + // 61: sen_oper_remak
                "\"sp_type_lng\" TEXT," + // 62: sp_type_lng
                "\"sp_type_id\" TEXT," + // 63: sp_type_id
                "\"sp_ord_id\" TEXT," + // 64: sp_ord_id
                "\"sp_gift_pts\" TEXT," + // 65: sp_gift_pts
                "\"sp_gift_coup_json\" TEXT," + // 66: sp_gift_coup_json
                "\"pro_null_yn\" TEXT," + // 67: pro_null_yn
                "\"return_bill\" TEXT," + // 68: return_bill
                "\"crt_user_id\" TEXT," + // 69: crt_user_id
                "\"crt_user_name\" TEXT," + // 70: crt_user_name
                "\"crt_time\" TEXT," + // 71: crt_time
                "\"chg_user_id\" TEXT," + // 72: chg_user_id
                "\"chg_user_name\" TEXT," + // 73: chg_user_name
                "\"chg_time\" TEXT," + // 74: chg_time
                "\"chg_from_id\" TEXT," + // 75: chg_from_id
                "\"chg_from_lng\" TEXT," + // 76: chg_from_lng
                "\"pro_amt\" TEXT," + // 77: pro_amt
                "\"pro_gift_amt\" TEXT," + // 78: pro_gift_amt
                "\"pro_dis_amt\" TEXT," + // 79: pro_dis_amt
                "\"pro_flav_amt\" TEXT," + // 80: pro_flav_amt
                "\"pro_feed_amt\" TEXT," + // 81: pro_feed_amt
                "\"pro_orig_amt\" TEXT," + // 82: pro_orig_amt
                "\"pro_real_amt\" TEXT," + // 83: pro_real_amt
                "\"pro_num_total\" TEXT," + // 84: pro_num_total
                "\"pro_gift_num_total\" TEXT," + // 85: pro_gift_num_total
                "\"pro_in_amt\" TEXT," + // 86: pro_in_amt
                "\"pro_gp_amt\" TEXT," + // 87: pro_gp_amt
                "\"ord_gp_rate\" TEXT," + // 88: ord_gp_rate
                "\"ord_pm_rate\" TEXT," + // 89: ord_pm_rate
                "\"pro_avg_in_amt\" TEXT," + // 90: pro_avg_in_amt
                "\"pro_avg_gp_amt\" TEXT," + // 91: pro_avg_gp_amt
                "\"ord_avg_gp_rate\" TEXT," + // 92: ord_avg_gp_rate
                "\"ord_avg_pm_rate\" TEXT," + // 93: ord_avg_pm_rate
                "\"vip_pre_pca_bal_amt\" TEXT," + // 94: vip_pre_pca_bal_amt
                "\"vip_now_pca_bal_amt\" TEXT," + // 95: vip_now_pca_bal_amt
                "\"vip_pre_gift_bal_amt\" TEXT," + // 96: vip_pre_gift_bal_amt
                "\"vip_now_gift_bal_amt\" TEXT," + // 97: vip_now_gift_bal_amt
                "\"vip_pre_can_use_bal_amt\" TEXT," + // 98: vip_pre_can_use_bal_amt
                "\"vip_now_can_use_bal_amt\" TEXT," + // 99: vip_now_can_use_bal_amt
                "\"vip_pre_bal_amt\" TEXT," + // 100: vip_pre_bal_amt
                "\"vip_now_bal_amt\" TEXT," + // 101: vip_now_bal_amt
                "\"vip_pre_can_use_bal_pts\" TEXT," + // 102: vip_pre_can_use_bal_pts
                "\"vip_now_can_use_bal_pts\" TEXT," + // 103: vip_now_can_use_bal_pts
                "\"vip_pre_bal_pts\" TEXT," + // 104: vip_pre_bal_pts
                "\"vip_now_bal_pts\" TEXT," + // 105: vip_now_bal_pts
                "\"vip_get_pts\" TEXT," + // 106: vip_get_pts
                "\"vip_pts_pay_to_pts\" TEXT," + // 107: vip_pts_pay_to_pts
                "\"pro_pts_total\" TEXT," + // 108: pro_pts_total
                "\"rec_vip_id\" TEXT," + // 109: rec_vip_id
                "\"rec_vip_add_pts_yn_id\" TEXT," + // 110: rec_vip_add_pts_yn_id
                "\"pay_acct_id\" TEXT," + // 111: pay_acct_id
                "\"pay_acct_lng\" TEXT," + // 112: pay_acct_lng
                "\"pay_amt\" TEXT," + // 113: pay_amt
                "\"cash_incom_amt\" TEXT," + // 114: cash_incom_amt
                "\"vip_pay_amt\" TEXT," + // 115: vip_pay_amt
                "\"vip_pca_pay_amt\" TEXT," + // 116: vip_pca_pay_amt
                "\"vip_gift_pay_amt\" TEXT," + // 117: vip_gift_pay_amt
                "\"vip_not_bal_pay_amt\" TEXT," + // 118: vip_not_bal_pay_amt
                "\"pts_pay_amt\" TEXT," + // 119: pts_pay_amt
                "\"ord_attr\" INTEGER," + // 120: ord_attr
                "\"coup_id\" TEXT," + // 121: coup_id
                "\"coup_type_id\" TEXT," + // 122: coup_type_id
                "\"coup_type_lng\" TEXT," + // 123: coup_type_lng
                "\"coup_pay_amt\" TEXT," + // 124: coup_pay_amt
                "\"sd_tag\" INTEGER," + // 125: sd_tag
                "\"refund_ord_id_list\" TEXT," + // 126: refund_ord_id_list
                "\"refund_amt\" TEXT," + // 127: refund_amt
                "\"wx_open_id\" TEXT," + // 128: wx_open_id
                "\"wx_min_open_id\" TEXT," + // 129: wx_min_open_id
                "\"ali_open_id\" TEXT," + // 130: ali_open_id
                "\"ali_min_open_id\" TEXT," + // 131: ali_min_open_id
                "\"pay_auth_code\" TEXT," + // 132: pay_auth_code
                "\"pay_ord_id\" TEXT," + // 133: pay_ord_id
                "\"third_ord_id\" TEXT," + // 134: third_ord_id
                "\"pay_result\" TEXT," + // 135: pay_result
                "\"pay_msg\" TEXT," + // 136: pay_msg
                "\"pay_state\" TEXT," + // 137: pay_state
                "\"pay_state_chg_time\" TEXT," + // 138: pay_state_chg_time
                "\"online_ord_tag\" INTEGER," + // 139: online_ord_tag
                "\"get_ord_tag\" INTEGER," + // 140: get_ord_tag
                "\"ord_type_lng\" TEXT," + // 141: ord_type_lng
                "\"pro_count_total\" TEXT," + // 142: pro_count_total
                "\"vip_cls_id\" TEXT," + // 143: vip_cls_id
                "\"vip_cls_name\" TEXT," + // 144: vip_cls_name
                "\"jzflag\" INTEGER," + // 145: jzflag
                "\"jzresp\" TEXT," + // 146: jzresp
                "\"uploaded\" INTEGER," + // 147: uploaded
                "\"upload_error_remark\" TEXT," + // 148: upload_error_remark
                "\"report_date\" TEXT," + // 149: report_date
                "\"pay_way_list\" TEXT," + // 150: pay_way_list
                "\"mch_id\" TEXT," + // 151: mch_id
                "\"flow_no\" TEXT," + // 152: flow_no
                "\"ord_dis_rate\" TEXT," + // 153: ord_dis_rate
                "\"ord_orig_zd_must_amt\" TEXT," + // 154: ord_orig_zd_must_amt
                "\"vip_schg_amt\" TEXT);"); // 155: vip_schg_amt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS ", so dropping a missing table does nothing instead of raising
        // an error. For example, dropTable(db, true) runs DROP TABLE IF EXISTS
        // "T__POS__MASTER__CART".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__MASTER__CART\"";
        // Removes the table and all its rows in one statement. SQLite also deletes the table's
        // AUTOINCREMENT counter, so after a later createTable the _id numbering starts again from
        // 1.
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared insert or update statement. The field with ordinal n goes
     * to parameter n + 1, because SQLite parameters start at 1. Each getter is called once, and
     * its value is bound only when it is non-null. Long and Integer values go through bindLong and
     * Strings through bindString, unchanged.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Master_Cart entity) {
        // The same compiled statement is reused for many entities, so bindings from the previous
        // entity would otherwise still be in place. After clearBindings every parameter is NULL.
        // That is what lets each null field below simply be skipped and still be written as NULL.
        stmt.clearBindings();

        // The key goes to parameter 1. A new entity has a null key, so parameter 1 stays NULL and
        // SQLite assigns the next rowid. A key that is set, such as 42, is written as 42, and a
        // plain INSERT then fails with a constraint error if row 42 already exists.
        Long cartRowid = entity.getCartRowid();
        if (cartRowid != null) {
            stmt.bindLong(1, cartRowid);
        }

        // From here the parameter is the ordinal plus one: req_id, ordinal 1, goes to parameter 2.
        // The same offset of one holds in every block down to vip_schg_amt, which goes to
        // parameter 156.
        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(2, req_id);
        }

        String oper = entity.getOper();
        if (oper != null) {
            stmt.bindString(3, oper);
        }

        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(4, mall_id);
        }

        String pos_id = entity.getPos_id();
        if (pos_id != null) {
            stmt.bindString(5, pos_id);
        }

        // The Integer is widened to long for bindLong. A flow_id of 7 is stored as INTEGER 7 in
        // parameter 6 (ordinal 5 + 1). The unboxing happens only after the null check, so a null
        // flow_id never reaches bindLong.
        Integer flow_id = entity.getFlow_id();
        if (flow_id != null) {
            stmt.bindLong(6, flow_id);
        }

        String pos_ord_id = entity.getPos_ord_id();
        if (pos_ord_id != null) {
            stmt.bindString(7, pos_ord_id);
        }

        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(8, ord_id);
        }

        String bus_time = entity.getBus_time();
        if (bus_time != null) {
            stmt.bindString(9, bus_time);
        }

        String t_type_id = entity.getT_type_id();
        if (t_type_id != null) {
            stmt.bindString(10, t_type_id);
        }

        String t_type_lng = entity.getT_type_lng();
        if (t_type_lng != null) {
            stmt.bindString(11, t_type_lng);
        }

        String ord_type_id = entity.getOrd_type_id();
        if (ord_type_id != null) {
            stmt.bindString(12, ord_type_id);
        }

        // io_mark, ordinal 12, binds to parameter 13 as INTEGER. Passing it through bindString
        // instead would store TEXT, and comparisons against numbers in queries would then behave
        // differently.
        Integer io_mark = entity.getIo_mark();
        if (io_mark != null) {
            stmt.bindLong(13, io_mark);
        }

        String vip_id = entity.getVip_id();
        if (vip_id != null) {
            stmt.bindString(14, vip_id);
        }

        String vip_name = entity.getVip_name();
        if (vip_name != null) {
            stmt.bindString(15, vip_name);
        }

        String vip_phone = entity.getVip_phone();
        if (vip_phone != null) {
            stmt.bindString(16, vip_phone);
        }

        String pay_vip_id = entity.getPay_vip_id();
        if (pay_vip_id != null) {
            stmt.bindString(17, pay_vip_id);
        }

        String u_vip_id = entity.getU_vip_id();
        if (u_vip_id != null) {
            stmt.bindString(18, u_vip_id);
        }

        String u_vip_name = entity.getU_vip_name();
        if (u_vip_name != null) {
            stmt.bindString(19, u_vip_name);
        }

        String u_vip_phone = entity.getU_vip_phone();
        if (u_vip_phone != null) {
            stmt.bindString(20, u_vip_phone);
        }

        // vip_mark is an Integer among the String vip_* fields. It is bound with bindLong at
        // parameter 21, matching the INTEGER column declared for it.
        Integer vip_mark = entity.getVip_mark();
        if (vip_mark != null) {
            stmt.bindLong(21, vip_mark);
        }

        // The amount is bound as its String form, so a value such as "12.50" keeps its two
        // decimals exactly. Nothing here rounds, parses or normalises the number.
        String ord_amt = entity.getOrd_amt();
        if (ord_amt != null) {
            stmt.bindString(22, ord_amt);
        }

        String ord_dis_amt = entity.getOrd_dis_amt();
        if (ord_dis_amt != null) {
            stmt.bindString(23, ord_dis_amt);
        }

        String ord_must_amt = entity.getOrd_must_amt();
        if (ord_must_amt != null) {
            stmt.bindString(24, ord_must_amt);
        }

        String ord_pay_amt = entity.getOrd_pay_amt();
        if (ord_pay_amt != null) {
            stmt.bindString(25, ord_pay_amt);
        }

        String ord_gchg_amt = entity.getOrd_gchg_amt();
        if (ord_gchg_amt != null) {
            stmt.bindString(26, ord_gchg_amt);
        }

        String ord_incom_amt = entity.getOrd_incom_amt();
        if (ord_incom_amt != null) {
            stmt.bindString(27, ord_incom_amt);
        }

        String tax_amt = entity.getTax_amt();
        if (tax_amt != null) {
            stmt.bindString(28, tax_amt);
        }

        String un_tax_pro_amt = entity.getUn_tax_pro_amt();
        if (un_tax_pro_amt != null) {
            stmt.bindString(29, un_tax_pro_amt);
        }

        String fee_id = entity.getFee_id();
        if (fee_id != null) {
            stmt.bindString(30, fee_id);
        }

        String fee_lng = entity.getFee_lng();
        if (fee_lng != null) {
            stmt.bindString(31, fee_lng);
        }

        String fee_amt = entity.getFee_amt();
        if (fee_amt != null) {
            stmt.bindString(32, fee_amt);
        }

        String dis_way_id = entity.getDis_way_id();
        if (dis_way_id != null) {
            stmt.bindString(33, dis_way_id);
        }

        String dis_way_lng = entity.getDis_way_lng();
        if (dis_way_lng != null) {
            stmt.bindString(34, dis_way_lng);
        }

        // The crto_, was_ and sale_ groups each bind an id, a name and an amount as three separate
        // TEXT parameters, 35 to 43. None of them is checked against another.
        String crto_user_id = entity.getCrto_user_id();
        if (crto_user_id != null) {
            stmt.bindString(35, crto_user_id);
        }

        String crto_user_name = entity.getCrto_user_name();
        if (crto_user_name != null) {
            stmt.bindString(36, crto_user_name);
        }

        String crto_comm_amt = entity.getCrto_comm_amt();
        if (crto_comm_amt != null) {
            stmt.bindString(37, crto_comm_amt);
        }

        String was_user_id = entity.getWas_user_id();
        if (was_user_id != null) {
            stmt.bindString(38, was_user_id);
        }

        String was_user_name = entity.getWas_user_name();
        if (was_user_name != null) {
            stmt.bindString(39, was_user_name);
        }

        String was_comm_amt = entity.getWas_comm_amt();
        if (was_comm_amt != null) {
            stmt.bindString(40, was_comm_amt);
        }

        String sale_user_id = entity.getSale_user_id();
        if (sale_user_id != null) {
            stmt.bindString(41, sale_user_id);
        }

        String sale_user_name = entity.getSale_user_name();
        if (sale_user_name != null) {
            stmt.bindString(42, sale_user_name);
        }

        String sale_comm_amt = entity.getSale_comm_amt();
        if (sale_comm_amt != null) {
            stmt.bindString(43, sale_comm_amt);
        }

        String dis_remark = entity.getDis_remark();
        if (dis_remark != null) {
            stmt.bindString(44, dis_remark);
        }

        String cancel_remark = entity.getCancel_remark();
        if (cancel_remark != null) {
            stmt.bindString(45, cancel_remark);
        }

        String refund_remark = entity.getRefund_remark();
        if (refund_remark != null) {
            stmt.bindString(46, refund_remark);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(47, remark);
        }

        String sys_remark = entity.getSys_remark();
        if (sys_remark != null) {
            stmt.bindString(48, sys_remark);
        }

        // The link_* fields at parameters 49 to 54 are written like any other column. No foreign
        // key or lookup ties them to another row of this table.
        String link_ord_type_id = entity.getLink_ord_type_id();
        if (link_ord_type_id != null) {
            stmt.bindString(49, link_ord_type_id);
        }

        String link_ord_type_lng = entity.getLink_ord_type_lng();
        if (link_ord_type_lng != null) {
            stmt.bindString(50, link_ord_type_lng);
        }

        String link_req_id = entity.getLink_req_id();
        if (link_req_id != null) {
            stmt.bindString(51, link_req_id);
        }

        String link_ord_id = entity.getLink_ord_id();
        if (link_ord_id != null) {
            stmt.bindString(52, link_ord_id);
        }

        String link_pos_ord_id = entity.getLink_pos_ord_id();
        if (link_pos_ord_id != null) {
            stmt.bindString(53, link_pos_ord_id);
        }

        String link_ord_bus_time = entity.getLink_ord_bus_time();
        if (link_ord_bus_time != null) {
            stmt.bindString(54, link_ord_bus_time);
        }

        String tax_bill_yn_id = entity.getTax_bill_yn_id();
        if (tax_bill_yn_id != null) {
            stmt.bindString(55, tax_bill_yn_id);
        }

        String tax_bill_yn_lng = entity.getTax_bill_yn_lng();
        if (tax_bill_yn_lng != null) {
            stmt.bindString(56, tax_bill_yn_lng);
        }

        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(57, state_id);
        }

        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(58, state_lng);
        }

        // state_tag is bound with bindLong at parameter 59, between the TEXT state_lng at 58 and
        // sen_oper_id at 60. Its type must stay consistent with the INTEGER column and with getInt
        // in readEntity.
        Integer state_tag = entity.getState_tag();
        if (state_tag != null) {
            stmt.bindLong(59, state_tag);
        }

        String sen_oper_id = entity.getSen_oper_id();
        if (sen_oper_id != null) {
            stmt.bindString(60, sen_oper_id);
        }

        String sen_oper_lng = entity.getSen_oper_lng();
        if (sen_oper_lng != null) {
            stmt.bindString(61, sen_oper_lng);
        }

        String sen_oper_remak = entity.getSen_oper_remak();
        if (sen_oper_remak != null) {
            stmt.bindString(62, sen_oper_remak);
        }

        // Parameter 63 carries sp_type_lng and 64 carries sp_type_id, matching ordinals 62 and 63.
        // Swapping these two blocks would put each value into the other's column without any
        // error, because both columns are TEXT.
        String sp_type_lng = entity.getSp_type_lng();
        if (sp_type_lng != null) {
            stmt.bindString(63, sp_type_lng);
        }

        String sp_type_id = entity.getSp_type_id();
        if (sp_type_id != null) {
            stmt.bindString(64, sp_type_id);
        }

        String sp_ord_id = entity.getSp_ord_id();
        if (sp_ord_id != null) {
            stmt.bindString(65, sp_ord_id);
        }

        String sp_gift_pts = entity.getSp_gift_pts();
        if (sp_gift_pts != null) {
            stmt.bindString(66, sp_gift_pts);
        }

        // The string is bound as one TEXT value at parameter 67, however long it is. No size check
        // happens in this method.
        String sp_gift_coup_json = entity.getSp_gift_coup_json();
        if (sp_gift_coup_json != null) {
            stmt.bindString(67, sp_gift_coup_json);
        }

        String pro_null_yn = entity.getPro_null_yn();
        if (pro_null_yn != null) {
            stmt.bindString(68, pro_null_yn);
        }

        String return_bill = entity.getReturn_bill();
        if (return_bill != null) {
            stmt.bindString(69, return_bill);
        }

        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(70, crt_user_id);
        }

        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(71, crt_user_name);
        }

        // crt_time and chg_time, at parameters 72 and 75, are written only from what the entity
        // holds. This method fills in no timestamps, so an unset time is stored as NULL.
        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(72, crt_time);
        }

        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(73, chg_user_id);
        }

        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(74, chg_user_name);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(75, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(76, chg_from_id);
        }

        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(77, chg_from_lng);
        }

        // The pro_* amounts and totals, parameters 78 to 92, are independent TEXT values. The DAO
        // does not recompute totals or averages from one another.
        String pro_amt = entity.getPro_amt();
        if (pro_amt != null) {
            stmt.bindString(78, pro_amt);
        }

        String pro_gift_amt = entity.getPro_gift_amt();
        if (pro_gift_amt != null) {
            stmt.bindString(79, pro_gift_amt);
        }

        String pro_dis_amt = entity.getPro_dis_amt();
        if (pro_dis_amt != null) {
            stmt.bindString(80, pro_dis_amt);
        }

        String pro_flav_amt = entity.getPro_flav_amt();
        if (pro_flav_amt != null) {
            stmt.bindString(81, pro_flav_amt);
        }

        String pro_feed_amt = entity.getPro_feed_amt();
        if (pro_feed_amt != null) {
            stmt.bindString(82, pro_feed_amt);
        }

        String pro_orig_amt = entity.getPro_orig_amt();
        if (pro_orig_amt != null) {
            stmt.bindString(83, pro_orig_amt);
        }

        String pro_real_amt = entity.getPro_real_amt();
        if (pro_real_amt != null) {
            stmt.bindString(84, pro_real_amt);
        }

        String pro_num_total = entity.getPro_num_total();
        if (pro_num_total != null) {
            stmt.bindString(85, pro_num_total);
        }

        String pro_gift_num_total = entity.getPro_gift_num_total();
        if (pro_gift_num_total != null) {
            stmt.bindString(86, pro_gift_num_total);
        }

        String pro_in_amt = entity.getPro_in_amt();
        if (pro_in_amt != null) {
            stmt.bindString(87, pro_in_amt);
        }

        String pro_gp_amt = entity.getPro_gp_amt();
        if (pro_gp_amt != null) {
            stmt.bindString(88, pro_gp_amt);
        }

        String ord_gp_rate = entity.getOrd_gp_rate();
        if (ord_gp_rate != null) {
            stmt.bindString(89, ord_gp_rate);
        }

        String ord_pm_rate = entity.getOrd_pm_rate();
        if (ord_pm_rate != null) {
            stmt.bindString(90, ord_pm_rate);
        }

        String pro_avg_in_amt = entity.getPro_avg_in_amt();
        if (pro_avg_in_amt != null) {
            stmt.bindString(91, pro_avg_in_amt);
        }

        String pro_avg_gp_amt = entity.getPro_avg_gp_amt();
        if (pro_avg_gp_amt != null) {
            stmt.bindString(92, pro_avg_gp_amt);
        }

        String ord_avg_gp_rate = entity.getOrd_avg_gp_rate();
        if (ord_avg_gp_rate != null) {
            stmt.bindString(93, ord_avg_gp_rate);
        }

        String ord_avg_pm_rate = entity.getOrd_avg_pm_rate();
        if (ord_avg_pm_rate != null) {
            stmt.bindString(94, ord_avg_pm_rate);
        }

        // The pre/now balance pairs, parameters 95 to 106, are bound one by one from their own
        // getters. A null in one member of a pair leaves only that column NULL.
        String vip_pre_pca_bal_amt = entity.getVip_pre_pca_bal_amt();
        if (vip_pre_pca_bal_amt != null) {
            stmt.bindString(95, vip_pre_pca_bal_amt);
        }

        String vip_now_pca_bal_amt = entity.getVip_now_pca_bal_amt();
        if (vip_now_pca_bal_amt != null) {
            stmt.bindString(96, vip_now_pca_bal_amt);
        }

        String vip_pre_gift_bal_amt = entity.getVip_pre_gift_bal_amt();
        if (vip_pre_gift_bal_amt != null) {
            stmt.bindString(97, vip_pre_gift_bal_amt);
        }

        String vip_now_gift_bal_amt = entity.getVip_now_gift_bal_amt();
        if (vip_now_gift_bal_amt != null) {
            stmt.bindString(98, vip_now_gift_bal_amt);
        }

        String vip_pre_can_use_bal_amt = entity.getVip_pre_can_use_bal_amt();
        if (vip_pre_can_use_bal_amt != null) {
            stmt.bindString(99, vip_pre_can_use_bal_amt);
        }

        String vip_now_can_use_bal_amt = entity.getVip_now_can_use_bal_amt();
        if (vip_now_can_use_bal_amt != null) {
            stmt.bindString(100, vip_now_can_use_bal_amt);
        }

        String vip_pre_bal_amt = entity.getVip_pre_bal_amt();
        if (vip_pre_bal_amt != null) {
            stmt.bindString(101, vip_pre_bal_amt);
        }

        String vip_now_bal_amt = entity.getVip_now_bal_amt();
        if (vip_now_bal_amt != null) {
            stmt.bindString(102, vip_now_bal_amt);
        }

        String vip_pre_can_use_bal_pts = entity.getVip_pre_can_use_bal_pts();
        if (vip_pre_can_use_bal_pts != null) {
            stmt.bindString(103, vip_pre_can_use_bal_pts);
        }

        String vip_now_can_use_bal_pts = entity.getVip_now_can_use_bal_pts();
        if (vip_now_can_use_bal_pts != null) {
            stmt.bindString(104, vip_now_can_use_bal_pts);
        }

        String vip_pre_bal_pts = entity.getVip_pre_bal_pts();
        if (vip_pre_bal_pts != null) {
            stmt.bindString(105, vip_pre_bal_pts);
        }

        String vip_now_bal_pts = entity.getVip_now_bal_pts();
        if (vip_now_bal_pts != null) {
            stmt.bindString(106, vip_now_bal_pts);
        }

        String vip_get_pts = entity.getVip_get_pts();
        if (vip_get_pts != null) {
            stmt.bindString(107, vip_get_pts);
        }

        String vip_pts_pay_to_pts = entity.getVip_pts_pay_to_pts();
        if (vip_pts_pay_to_pts != null) {
            stmt.bindString(108, vip_pts_pay_to_pts);
        }

        String pro_pts_total = entity.getPro_pts_total();
        if (pro_pts_total != null) {
            stmt.bindString(109, pro_pts_total);
        }

        String rec_vip_id = entity.getRec_vip_id();
        if (rec_vip_id != null) {
            stmt.bindString(110, rec_vip_id);
        }

        String rec_vip_add_pts_yn_id = entity.getRec_vip_add_pts_yn_id();
        if (rec_vip_add_pts_yn_id != null) {
            stmt.bindString(111, rec_vip_add_pts_yn_id);
        }

        String pay_acct_id = entity.getPay_acct_id();
        if (pay_acct_id != null) {
            stmt.bindString(112, pay_acct_id);
        }

        String pay_acct_lng = entity.getPay_acct_lng();
        if (pay_acct_lng != null) {
            stmt.bindString(113, pay_acct_lng);
        }

        // pay_amt and the other payment amounts in parameters 114 to 120 are plain strings. Their
        // sum is not checked against any order amount here.
        String pay_amt = entity.getPay_amt();
        if (pay_amt != null) {
            stmt.bindString(114, pay_amt);
        }

        String cash_incom_amt = entity.getCash_incom_amt();
        if (cash_incom_amt != null) {
            stmt.bindString(115, cash_incom_amt);
        }

        String vip_pay_amt = entity.getVip_pay_amt();
        if (vip_pay_amt != null) {
            stmt.bindString(116, vip_pay_amt);
        }

        String vip_pca_pay_amt = entity.getVip_pca_pay_amt();
        if (vip_pca_pay_amt != null) {
            stmt.bindString(117, vip_pca_pay_amt);
        }

        String vip_gift_pay_amt = entity.getVip_gift_pay_amt();
        if (vip_gift_pay_amt != null) {
            stmt.bindString(118, vip_gift_pay_amt);
        }

        String vip_not_bal_pay_amt = entity.getVip_not_bal_pay_amt();
        if (vip_not_bal_pay_amt != null) {
            stmt.bindString(119, vip_not_bal_pay_amt);
        }

        String pts_pay_amt = entity.getPts_pay_amt();
        if (pts_pay_amt != null) {
            stmt.bindString(120, pts_pay_amt);
        }

        // ord_attr, ordinal 120, is the first Integer after a long run of TEXT columns and binds
        // to parameter 121.
        Integer ord_attr = entity.getOrd_attr();
        if (ord_attr != null) {
            stmt.bindLong(121, ord_attr);
        }

        String coup_id = entity.getCoup_id();
        if (coup_id != null) {
            stmt.bindString(122, coup_id);
        }

        String coup_type_id = entity.getCoup_type_id();
        if (coup_type_id != null) {
            stmt.bindString(123, coup_type_id);
        }

        String coup_type_lng = entity.getCoup_type_lng();
        if (coup_type_lng != null) {
            stmt.bindString(124, coup_type_lng);
        }

        String coup_pay_amt = entity.getCoup_pay_amt();
        if (coup_pay_amt != null) {
            stmt.bindString(125, coup_pay_amt);
        }

        // sd_tag is an Integer at ordinal 125 and is bound with bindLong at parameter 126.
        Integer sd_tag = entity.getSd_tag();
        if (sd_tag != null) {
            stmt.bindLong(126, sd_tag);
        }

        String refund_ord_id_list = entity.getRefund_ord_id_list();
        if (refund_ord_id_list != null) {
            stmt.bindString(127, refund_ord_id_list);
        }

        String refund_amt = entity.getRefund_amt();
        if (refund_amt != null) {
            stmt.bindString(128, refund_amt);
        }

        String wx_open_id = entity.getWx_open_id();
        if (wx_open_id != null) {
            stmt.bindString(129, wx_open_id);
        }

        String wx_min_open_id = entity.getWx_min_open_id();
        if (wx_min_open_id != null) {
            stmt.bindString(130, wx_min_open_id);
        }

        String ali_open_id = entity.getAli_open_id();
        if (ali_open_id != null) {
            stmt.bindString(131, ali_open_id);
        }

        String ali_min_open_id = entity.getAli_min_open_id();
        if (ali_min_open_id != null) {
            stmt.bindString(132, ali_min_open_id);
        }

        // The payment identifiers from pay_auth_code to pay_state_chg_time, parameters 133 to 139,
        // are written as given, with no formatting or masking applied in the DAO.
        String pay_auth_code = entity.getPay_auth_code();
        if (pay_auth_code != null) {
            stmt.bindString(133, pay_auth_code);
        }

        String pay_ord_id = entity.getPay_ord_id();
        if (pay_ord_id != null) {
            stmt.bindString(134, pay_ord_id);
        }

        String third_ord_id = entity.getThird_ord_id();
        if (third_ord_id != null) {
            stmt.bindString(135, third_ord_id);
        }

        String pay_result = entity.getPay_result();
        if (pay_result != null) {
            stmt.bindString(136, pay_result);
        }

        String pay_msg = entity.getPay_msg();
        if (pay_msg != null) {
            stmt.bindString(137, pay_msg);
        }

        String pay_state = entity.getPay_state();
        if (pay_state != null) {
            stmt.bindString(138, pay_state);
        }

        String pay_state_chg_time = entity.getPay_state_chg_time();
        if (pay_state_chg_time != null) {
            stmt.bindString(139, pay_state_chg_time);
        }

        // online_ord_tag and get_ord_tag are adjacent Integer columns at parameters 140 and 141.
        // Each of them is null-checked on its own.
        Integer online_ord_tag = entity.getOnline_ord_tag();
        if (online_ord_tag != null) {
            stmt.bindLong(140, online_ord_tag);
        }

        Integer get_ord_tag = entity.getGet_ord_tag();
        if (get_ord_tag != null) {
            stmt.bindLong(141, get_ord_tag);
        }

        // ord_type_lng binds at parameter 142, not next to ord_type_id at 12, because bind
        // positions follow ordinals rather than field names.
        String ord_type_lng = entity.getOrd_type_lng();
        if (ord_type_lng != null) {
            stmt.bindString(142, ord_type_lng);
        }

        String pro_count_total = entity.getPro_count_total();
        if (pro_count_total != null) {
            stmt.bindString(143, pro_count_total);
        }

        String vip_cls_id = entity.getVip_cls_id();
        if (vip_cls_id != null) {
            stmt.bindString(144, vip_cls_id);
        }

        String vip_cls_name = entity.getVip_cls_name();
        if (vip_cls_name != null) {
            stmt.bindString(145, vip_cls_name);
        }

        // jzflag, at parameter 146, is an Integer, while its neighbour jzresp, at parameter 147,
        // is TEXT. Each is bound with the matching method.
        Integer jzflag = entity.getJzflag();
        if (jzflag != null) {
            stmt.bindLong(146, jzflag);
        }

        String jzresp = entity.getJzresp();
        if (jzresp != null) {
            stmt.bindString(147, jzresp);
        }

        // uploaded binds at parameter 148. A null here stores NULL rather than 0, which matters
        // for queries that filter on this column.
        Integer uploaded = entity.getUploaded();
        if (uploaded != null) {
            stmt.bindLong(148, uploaded);
        }

        String upload_error_remark = entity.getUpload_error_remark();
        if (upload_error_remark != null) {
            stmt.bindString(149, upload_error_remark);
        }

        String report_date = entity.getReport_date();
        if (report_date != null) {
            stmt.bindString(150, report_date);
        }

        String pay_way_list = entity.getPay_way_list();
        if (pay_way_list != null) {
            stmt.bindString(151, pay_way_list);
        }

        String mch_id = entity.getMch_id();
        if (mch_id != null) {
            stmt.bindString(152, mch_id);
        }

        String flow_no = entity.getFlow_no();
        if (flow_no != null) {
            stmt.bindString(153, flow_no);
        }

        String ord_dis_rate = entity.getOrd_dis_rate();
        if (ord_dis_rate != null) {
            stmt.bindString(154, ord_dis_rate);
        }

        String ord_orig_zd_must_amt = entity.getOrd_orig_zd_must_amt();
        if (ord_orig_zd_must_amt != null) {
            stmt.bindString(155, ord_orig_zd_must_amt);
        }

        // Last binding: ordinal 155 at parameter 156, the highest index the statement uses. A
        // column added after it would need its own block binding at parameter 157.
        String vip_schg_amt = entity.getVip_schg_amt();
        if (vip_schg_amt != null) {
            stmt.bindString(156, vip_schg_amt);
        }
    }

    /** Same binding for the plain Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Master_Cart entity) {
        // Wraps the plain Android statement and delegates, so both overloads share one binding
        // list, and a column change needs editing in one method only.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the key column at the given offset, without building the entity. The isNull check
     * keeps a NULL _id from being read as the number 0. With offset 4 the key comes from cursor
     * column 4.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the cursor's current row, taking column offset + k for constructor
     * argument k. With offset 0, req_id comes from column 1; with offset 10 it comes from column
     * 11. Each column is null-checked first, so NULL becomes null in the boxed field rather than
     * 0. The cursor is not moved; the caller positions it on the row beforehand.
     */
    @Override
    public T_Pos_Master_Cart readEntity(Cursor cursor, int offset) {
        // Arguments are matched by position only. Two adjacent String columns passed in swapped
        // order would still compile and would silently fill the wrong fields, so this list has to
        // follow the constructor's parameter order exactly. The Integer columns use getInt, whose
        // result is autoboxed.
        T_Pos_Master_Cart entity = new T_Pos_Master_Cart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cartRowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // req_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // oper
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mall_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pos_id
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // flow_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pos_ord_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ord_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bus_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // t_type_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // t_type_lng
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ord_type_id
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // io_mark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // vip_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vip_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vip_phone
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pay_vip_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // u_vip_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // u_vip_name
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // u_vip_phone
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // vip_mark
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ord_amt
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ord_dis_amt
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ord_must_amt
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ord_pay_amt
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ord_gchg_amt
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ord_incom_amt
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // tax_amt
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // un_tax_pro_amt
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // fee_id
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // fee_lng
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // fee_amt
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // dis_way_id
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // dis_way_lng
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // crto_user_id
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // crto_user_name
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // crto_comm_amt
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // was_user_id
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // was_user_name
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // was_comm_amt
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // sale_user_id
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // sale_user_name
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // sale_comm_amt
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // dis_remark
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // cancel_remark
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // refund_remark
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // remark
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // sys_remark
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // link_ord_type_id
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // link_ord_type_lng
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // link_req_id
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // link_ord_id
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // link_pos_ord_id
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // link_ord_bus_time
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // tax_bill_yn_id
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // tax_bill_yn_lng
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // state_id
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // state_lng
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58), // state_tag
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // sen_oper_id
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // sen_oper_lng
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // sen_oper_remak
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // sp_type_lng
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // sp_type_id
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // sp_ord_id
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // sp_gift_pts
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // sp_gift_coup_json
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // pro_null_yn
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // return_bill
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // crt_user_id
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // crt_user_name
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // crt_time
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // chg_user_id
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // chg_user_name
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // chg_time
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // chg_from_id
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // chg_from_lng
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // pro_amt
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // pro_gift_amt
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // pro_dis_amt
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // pro_flav_amt
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // pro_feed_amt
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // pro_orig_amt
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // pro_real_amt
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // pro_num_total
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // pro_gift_num_total
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // pro_in_amt
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // pro_gp_amt
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // ord_gp_rate
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // ord_pm_rate
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // pro_avg_in_amt
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // pro_avg_gp_amt
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // ord_avg_gp_rate
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // ord_avg_pm_rate
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // vip_pre_pca_bal_amt
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // vip_now_pca_bal_amt
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // vip_pre_gift_bal_amt
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // vip_now_gift_bal_amt
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // vip_pre_can_use_bal_amt
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // vip_now_can_use_bal_amt
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // vip_pre_bal_amt
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // vip_now_bal_amt
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // vip_pre_can_use_bal_pts
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // vip_now_can_use_bal_pts
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // vip_pre_bal_pts
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // vip_now_bal_pts
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // vip_get_pts
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // vip_pts_pay_to_pts
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // pro_pts_total
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // rec_vip_id
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110), // rec_vip_add_pts_yn_id
            cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111), // pay_acct_id
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // pay_acct_lng
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113), // pay_amt
            cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114), // cash_incom_amt
            cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115), // vip_pay_amt
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116), // vip_pca_pay_amt
            cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117), // vip_gift_pay_amt
            cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118), // vip_not_bal_pay_amt
            cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119), // pts_pay_amt
            cursor.isNull(offset + 120) ? null : cursor.getInt(offset + 120), // ord_attr
            cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121), // coup_id
            cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122), // coup_type_id
            cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123), // coup_type_lng
            cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124), // coup_pay_amt
            cursor.isNull(offset + 125) ? null : cursor.getInt(offset + 125), // sd_tag
            cursor.isNull(offset + 126) ? null : cursor.getString(offset + 126), // refund_ord_id_list
            cursor.isNull(offset + 127) ? null : cursor.getString(offset + 127), // refund_amt
            cursor.isNull(offset + 128) ? null : cursor.getString(offset + 128), // wx_open_id
            cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129), // wx_min_open_id
            cursor.isNull(offset + 130) ? null : cursor.getString(offset + 130), // ali_open_id
            cursor.isNull(offset + 131) ? null : cursor.getString(offset + 131), // ali_min_open_id
            cursor.isNull(offset + 132) ? null : cursor.getString(offset + 132), // pay_auth_code
            cursor.isNull(offset + 133) ? null : cursor.getString(offset + 133), // pay_ord_id
            cursor.isNull(offset + 134) ? null : cursor.getString(offset + 134), // third_ord_id
            cursor.isNull(offset + 135) ? null : cursor.getString(offset + 135), // pay_result
            cursor.isNull(offset + 136) ? null : cursor.getString(offset + 136), // pay_msg
            cursor.isNull(offset + 137) ? null : cursor.getString(offset + 137), // pay_state
            cursor.isNull(offset + 138) ? null : cursor.getString(offset + 138), // pay_state_chg_time
            cursor.isNull(offset + 139) ? null : cursor.getInt(offset + 139), // online_ord_tag
            cursor.isNull(offset + 140) ? null : cursor.getInt(offset + 140), // get_ord_tag
            cursor.isNull(offset + 141) ? null : cursor.getString(offset + 141), // ord_type_lng
            cursor.isNull(offset + 142) ? null : cursor.getString(offset + 142), // pro_count_total
            cursor.isNull(offset + 143) ? null : cursor.getString(offset + 143), // vip_cls_id
            cursor.isNull(offset + 144) ? null : cursor.getString(offset + 144), // vip_cls_name
            cursor.isNull(offset + 145) ? null : cursor.getInt(offset + 145), // jzflag
            cursor.isNull(offset + 146) ? null : cursor.getString(offset + 146), // jzresp
            cursor.isNull(offset + 147) ? null : cursor.getInt(offset + 147), // uploaded
            cursor.isNull(offset + 148) ? null : cursor.getString(offset + 148), // upload_error_remark
            cursor.isNull(offset + 149) ? null : cursor.getString(offset + 149), // report_date
            cursor.isNull(offset + 150) ? null : cursor.getString(offset + 150), // pay_way_list
            cursor.isNull(offset + 151) ? null : cursor.getString(offset + 151), // mch_id
            cursor.isNull(offset + 152) ? null : cursor.getString(offset + 152), // flow_no
            cursor.isNull(offset + 153) ? null : cursor.getString(offset + 153), // ord_dis_rate
            cursor.isNull(offset + 154) ? null : cursor.getString(offset + 154), // ord_orig_zd_must_amt
            cursor.isNull(offset + 155) ? null : cursor.getString(offset + 155) // vip_schg_amt
        );
        // A new object is created on every call. The base class may then cache it or return an
        // instance with the same key that it already holds.
        return entity;
    }

    /**
     * Refreshes an existing entity in place from the row at offset, calling one setter per column
     * in ordinal order. Every field is overwritten, including with null where the column is NULL,
     * so unsaved changes held in that object are lost. This keeps the same object identity, unlike
     * the constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, T_Pos_Master_Cart entity, int offset) {
        // The key is restored first. If the row's _id differs from the id the entity held, the
        // entity now carries the row's id.
        entity.setCartRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReq_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOper(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMall_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPos_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getInt at offset + 5 matches the Integer type of flow_id. Values written by bindValues
        // came from an Integer, so they fit in the int range.
        entity.setFlow_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPos_ord_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrd_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBus_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setT_type_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setT_type_lng(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrd_type_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIo_mark(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setVip_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVip_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVip_phone(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPay_vip_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setU_vip_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setU_vip_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setU_vip_phone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVip_mark(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        // The amount text is restored exactly as it was bound. A stored "12.50" comes back as
        // "12.50", not as a number.
        entity.setOrd_amt(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrd_dis_amt(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOrd_must_amt(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOrd_pay_amt(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOrd_gchg_amt(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrd_incom_amt(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTax_amt(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUn_tax_pro_amt(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setFee_id(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFee_lng(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFee_amt(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDis_way_id(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDis_way_lng(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCrto_user_id(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCrto_user_name(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCrto_comm_amt(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setWas_user_id(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setWas_user_name(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setWas_comm_amt(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSale_user_id(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSale_user_name(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSale_comm_amt(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setDis_remark(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setCancel_remark(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRefund_remark(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setRemark(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSys_remark(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setLink_ord_type_id(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setLink_ord_type_lng(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setLink_req_id(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setLink_ord_id(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setLink_pos_ord_id(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setLink_ord_bus_time(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setTax_bill_yn_id(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTax_bill_yn_lng(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setState_id(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setState_lng(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setState_tag(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
        entity.setSen_oper_id(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setSen_oper_lng(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setSen_oper_remak(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // sp_type_lng is read from offset + 62 and sp_type_id from offset + 63, mirroring the
        // reversed pair in Properties and in bindValues.
        entity.setSp_type_lng(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setSp_type_id(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setSp_ord_id(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setSp_gift_pts(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setSp_gift_coup_json(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setPro_null_yn(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setReturn_bill(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setCrt_user_id(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setCrt_user_name(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setCrt_time(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setChg_user_id(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setChg_user_name(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setChg_time(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setChg_from_id(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setChg_from_lng(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setPro_amt(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setPro_gift_amt(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setPro_dis_amt(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setPro_flav_amt(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setPro_feed_amt(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setPro_orig_amt(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setPro_real_amt(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setPro_num_total(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setPro_gift_num_total(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setPro_in_amt(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setPro_gp_amt(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setOrd_gp_rate(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setOrd_pm_rate(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setPro_avg_in_amt(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setPro_avg_gp_amt(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setOrd_avg_gp_rate(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setOrd_avg_pm_rate(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setVip_pre_pca_bal_amt(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setVip_now_pca_bal_amt(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setVip_pre_gift_bal_amt(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setVip_now_gift_bal_amt(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setVip_pre_can_use_bal_amt(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setVip_now_can_use_bal_amt(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setVip_pre_bal_amt(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setVip_now_bal_amt(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setVip_pre_can_use_bal_pts(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setVip_now_can_use_bal_pts(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setVip_pre_bal_pts(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setVip_now_bal_pts(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setVip_get_pts(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setVip_pts_pay_to_pts(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setPro_pts_total(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setRec_vip_id(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        entity.setRec_vip_add_pts_yn_id(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
        entity.setPay_acct_id(cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111));
        entity.setPay_acct_lng(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setPay_amt(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
        entity.setCash_incom_amt(cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114));
        entity.setVip_pay_amt(cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115));
        entity.setVip_pca_pay_amt(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
        entity.setVip_gift_pay_amt(cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117));
        entity.setVip_not_bal_pay_amt(cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118));
        entity.setPts_pay_amt(cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119));
        // ord_attr is read with getInt from offset + 120. Like every Integer field in this method,
        // a NULL column gives null, not 0.
        entity.setOrd_attr(cursor.isNull(offset + 120) ? null : cursor.getInt(offset + 120));
        entity.setCoup_id(cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121));
        entity.setCoup_type_id(cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122));
        entity.setCoup_type_lng(cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123));
        entity.setCoup_pay_amt(cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124));
        entity.setSd_tag(cursor.isNull(offset + 125) ? null : cursor.getInt(offset + 125));
        entity.setRefund_ord_id_list(cursor.isNull(offset + 126) ? null : cursor.getString(offset + 126));
        entity.setRefund_amt(cursor.isNull(offset + 127) ? null : cursor.getString(offset + 127));
        entity.setWx_open_id(cursor.isNull(offset + 128) ? null : cursor.getString(offset + 128));
        entity.setWx_min_open_id(cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129));
        entity.setAli_open_id(cursor.isNull(offset + 130) ? null : cursor.getString(offset + 130));
        entity.setAli_min_open_id(cursor.isNull(offset + 131) ? null : cursor.getString(offset + 131));
        entity.setPay_auth_code(cursor.isNull(offset + 132) ? null : cursor.getString(offset + 132));
        entity.setPay_ord_id(cursor.isNull(offset + 133) ? null : cursor.getString(offset + 133));
        entity.setThird_ord_id(cursor.isNull(offset + 134) ? null : cursor.getString(offset + 134));
        entity.setPay_result(cursor.isNull(offset + 135) ? null : cursor.getString(offset + 135));
        entity.setPay_msg(cursor.isNull(offset + 136) ? null : cursor.getString(offset + 136));
        entity.setPay_state(cursor.isNull(offset + 137) ? null : cursor.getString(offset + 137));
        entity.setPay_state_chg_time(cursor.isNull(offset + 138) ? null : cursor.getString(offset + 138));
        entity.setOnline_ord_tag(cursor.isNull(offset + 139) ? null : cursor.getInt(offset + 139));
        entity.setGet_ord_tag(cursor.isNull(offset + 140) ? null : cursor.getInt(offset + 140));
        // ord_type_lng comes from offset + 141. With a cursor offset of 5 that is column 146.
        entity.setOrd_type_lng(cursor.isNull(offset + 141) ? null : cursor.getString(offset + 141));
        entity.setPro_count_total(cursor.isNull(offset + 142) ? null : cursor.getString(offset + 142));
        entity.setVip_cls_id(cursor.isNull(offset + 143) ? null : cursor.getString(offset + 143));
        entity.setVip_cls_name(cursor.isNull(offset + 144) ? null : cursor.getString(offset + 144));
        entity.setJzflag(cursor.isNull(offset + 145) ? null : cursor.getInt(offset + 145));
        entity.setJzresp(cursor.isNull(offset + 146) ? null : cursor.getString(offset + 146));
        // uploaded is read with getInt. A row whose column is NULL sets the field to null, so
        // callers testing this flag must handle null as well as numbers.
        entity.setUploaded(cursor.isNull(offset + 147) ? null : cursor.getInt(offset + 147));
        entity.setUpload_error_remark(cursor.isNull(offset + 148) ? null : cursor.getString(offset + 148));
        entity.setReport_date(cursor.isNull(offset + 149) ? null : cursor.getString(offset + 149));
        entity.setPay_way_list(cursor.isNull(offset + 150) ? null : cursor.getString(offset + 150));
        entity.setMch_id(cursor.isNull(offset + 151) ? null : cursor.getString(offset + 151));
        entity.setFlow_no(cursor.isNull(offset + 152) ? null : cursor.getString(offset + 152));
        entity.setOrd_dis_rate(cursor.isNull(offset + 153) ? null : cursor.getString(offset + 153));
        entity.setOrd_orig_zd_must_amt(cursor.isNull(offset + 154) ? null : cursor.getString(offset + 154));
        // The last column is read from offset + 155. With offset 0 that is the 156th column, the
        // final one declared in createTable.
        entity.setVip_schg_amt(cursor.isNull(offset + 155) ? null : cursor.getString(offset + 155));
    }

    /**
     * Called by the base class after an insert with the rowid SQLite assigned. It stores that
     * rowid in the entity so later updates and deletes address the right row, and returns it as
     * the key. In a freshly created table the first insert gets rowId 1, so cartRowid becomes 1L.
     */
    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Master_Cart entity, long rowId) {
        // Autoboxes the primitive rowid into the Long field. This overwrites any id set before the
        // insert; when the entity supplied its own key, SQLite reports that same value back.
        entity.setCartRowid(rowId);
        return rowId;
    }

    /**
     * Returns the entity's current key. A null entity and an entity not yet inserted both yield
     * null.
     */
    @Override
    public Long getKey(T_Pos_Master_Cart entity) {
        if(entity != null) {
            return entity.getCartRowid();
        } else {
            return null;
        }
    }

    /**
     * The base class's save uses this to choose between insert and update: a null cartRowid means
     * the cart has not been stored yet. The entity is dereferenced directly, so a null argument
     * throws NullPointerException.
     */
    @Override
    public boolean hasKey(T_Pos_Master_Cart entity) {
        return entity.getCartRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true, so the base class treats entities of this type as changeable, which
        // fits the setter-based readEntity overload.
        return true;
    }

}
