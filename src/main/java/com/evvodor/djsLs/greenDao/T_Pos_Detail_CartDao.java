/*
 * Maps T_Pos_Detail_Cart objects to and from rows of a single 125-column SQLite table, using
 * greenDAO's AbstractDao for the shared insert, update, delete, query and caching logic. Four
 * places describe the same column order and must change together: the Properties ordinals, the
 * column list in createTable, the 1-based indexes in bindValues, and the cursor offsets in both
 * readEntity methods. Writes go from entity through bindValues into a prepared statement. Reads go
 * from a cursor through readKey and readEntity back into an entity. The Long key sits at position
 * 16 in column _id rather than first, and after an insert updateKeyAfterInsert writes the row id
 * SQLite chose back into the entity so later updates and deletes can find the row through getKey.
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
 * DAO for table "T__POS__DETAIL__CART".
 */
public class T_Pos_Detail_CartDao extends AbstractDao<T_Pos_Detail_Cart, Long> {

    /**
     * Must stay identical to the quoted table name spelled out in createTable and dropTable.
     * greenDAO's DaoConfig reads this constant and the Properties fields reflectively to build its
     * own SQL, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "T__POS__DETAIL__CART";

    /**
     * Properties of entity T_Pos_Detail_Cart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the all-args constructor of T_Pos_Detail_Cart, which readEntity calls with the
         * columns in this order.
         */
        public final static Property Dis_yn_id = new Property(0, String.class, "dis_yn_id", false, "dis_yn_id");
        /**
         * Each Property holds, in order, its ordinal, its Java type, the entity field name,
         * whether it is the primary key, and the SQL column name. Field and column names are the
         * same here except for the key, so Properties.Chg_price_yn_id.eq(x) in a QueryBuilder
         * becomes a WHERE on the quoted "chg_price_yn_id" column.
         */
        public final static Property Chg_price_yn_id = new Property(1, String.class, "chg_price_yn_id", false, "chg_price_yn_id");
        public final static Property Sp_yn_id = new Property(2, String.class, "sp_yn_id", false, "sp_yn_id");
        public final static Property Gift_yn_id = new Property(3, String.class, "gift_yn_id", false, "gift_yn_id");
        public final static Property Price_way_id = new Property(4, String.class, "price_way_id", false, "price_way_id");
        public final static Property Tax_rate_yn = new Property(5, String.class, "tax_rate_yn", false, "tax_rate_yn");
        /**
         * This and most of the other amount-like properties are typed String and stored as TEXT.
         * QueryBuilder comparisons and ordering on them are therefore textual: "10.00" sorts
         * before "9.50", and gt/lt compare characters, not numbers.
         */
        public final static Property CxTjTotalPrice = new Property(6, String.class, "cxTjTotalPrice", false, "cxTjTotalPrice");
        public final static Property CxZkTotalPrice = new Property(7, String.class, "cxZkTotalPrice", false, "cxZkTotalPrice");
        public final static Property CxDpZkTotalPrice = new Property(8, String.class, "cxDpZkTotalPrice", false, "cxDpZkTotalPrice");
        public final static Property VipZkTotalPrice = new Property(9, String.class, "vipZkTotalPrice", false, "vipZkTotalPrice");
        /**
         * Ordinals run without gaps from 0. DaoConfig places each Property by its ordinal when it
         * builds the column arrays, so a reused or skipped ordinal breaks the mapping between
         * properties and the columns the base class uses.
         */
        public final static Property CxTypeId = new Property(10, String.class, "cxTypeId", false, "cxTypeId");
        public final static Property CxTypeLng = new Property(11, String.class, "cxTypeLng", false, "cxTypeLng");
        public final static Property CxOrdId = new Property(12, String.class, "cxOrdId", false, "cxOrdId");
        public final static Property CxYhRemark = new Property(13, String.class, "cxYhRemark", false, "cxYhRemark");
        public final static Property CxZkSpNum = new Property(14, String.class, "cxZkSpNum", false, "cxZkSpNum");
        public final static Property CxSpDisYnId = new Property(15, String.class, "cxSpDisYnId", false, "cxSpDisYnId");
        /**
         * This is the only property flagged as primary key. The entity field is cartRowid but the
         * column is "_id", so raw SQL must say _id while QueryBuilder code uses
         * Properties.CartRowid. Its ordinal 16 is the amount readKey and both readEntity methods
         * add to the cursor offset, and bindValues binds it at index 17.
         */
        public final static Property CartRowid = new Property(16, Long.class, "cartRowid", true, "_id");
        /**
         * The properties after the key keep counting from 17. Because the key is not at ordinal 0,
         * every column index below it is unaffected by where the key sits, but any property
         * inserted before ordinal 16 would also shift the key's position in readKey.
         */
        public final static Property Req_id = new Property(17, String.class, "req_id", false, "req_id");
        public final static Property Mall_id = new Property(18, String.class, "mall_id", false, "mall_id");
        public final static Property Ord_id = new Property(19, String.class, "ord_id", false, "ord_id");
        public final static Property Bus_time = new Property(20, String.class, "bus_time", false, "bus_time");
        /**
         * The first of eight Integer properties: io_mark, combo_tag, sort_id, stock_yn_id,
         * exp_day_num, sd_tag, ord_post and isSpBf. They are stored as INTEGER, bound with
         * bindLong and read with getInt, so queries on them compare numerically, unlike the TEXT
         * columns.
         */
        public final static Property Io_mark = new Property(21, Integer.class, "io_mark", false, "io_mark");
        public final static Property Pro_id = new Property(22, String.class, "pro_id", false, "pro_id");
        public final static Property Pro_name = new Property(23, String.class, "pro_name", false, "pro_name");
        public final static Property Spec_id = new Property(24, String.class, "spec_id", false, "spec_id");
        public final static Property Spec_name = new Property(25, String.class, "spec_name", false, "spec_name");
        public final static Property Spec_num = new Property(26, String.class, "spec_num", false, "spec_num");
        public final static Property Unit_name = new Property(27, String.class, "unit_name", false, "unit_name");
        public final static Property Sku_id = new Property(28, String.class, "sku_id", false, "sku_id");
        /**
         * Identifiers such as sku_id, pro_id and spec_id are stored as text. An equality query
         * must pass the same string form that was stored: "007" and "7" are different values here.
         */
        public final static Property Pro_num = new Property(29, String.class, "pro_num", false, "pro_num");
        public final static Property Gift_num = new Property(30, String.class, "gift_num", false, "gift_num");
        /**
         * The price, total and rate columns in this run hold whatever strings the entity carries.
         * Nothing in this DAO parses, rounds or validates them, so any arithmetic on them happens
         * outside this class on the text read back.
         */
        public final static Property Pro_price_orig = new Property(31, String.class, "pro_price_orig", false, "pro_price_orig");
        public final static Property Pro_price_orig_total = new Property(32, String.class, "pro_price_orig_total", false, "pro_price_orig_total");
        public final static Property Pro_price = new Property(33, String.class, "pro_price", false, "pro_price");
        public final static Property Pro_price_total = new Property(34, String.class, "pro_price_total", false, "pro_price_total");
        public final static Property Gift_price_total = new Property(35, String.class, "gift_price_total", false, "gift_price_total");
        public final static Property Sp_type_id = new Property(36, String.class, "sp_type_id", false, "sp_type_id");
        public final static Property Sp_type_lng = new Property(37, String.class, "sp_type_lng", false, "sp_type_lng");
        public final static Property Sp_ord_id = new Property(38, String.class, "sp_ord_id", false, "sp_ord_id");
        public final static Property Dis_price_total = new Property(39, String.class, "dis_price_total", false, "dis_price_total");
        public final static Property Dis_remark = new Property(40, String.class, "dis_remark", false, "dis_remark");
        public final static Property Otdis_price_total = new Property(41, String.class, "otdis_price_total", false, "otdis_price_total");
        public final static Property Otdis_remark = new Property(42, String.class, "otdis_remark", false, "otdis_remark");
        public final static Property Combo_id = new Property(43, String.class, "combo_id", false, "combo_id");
        public final static Property Combo_name = new Property(44, String.class, "combo_name", false, "combo_name");
        /**
         * The JSON columns (combo_json, flav_json, feed_json) are plain TEXT. The DAO writes and
         * reads the string unchanged and never parses it, so malformed JSON is stored and returned
         * as is.
         */
        public final static Property Combo_json = new Property(45, String.class, "combo_json", false, "combo_json");
        /**
         * combo_tag is an Integer beside the string combo fields. A null combo_tag stays null
         * through bindValues and readEntity and is not turned into 0, so a query for eq(0) will
         * not match rows where it was never set.
         */
        public final static Property Combo_tag = new Property(46, Integer.class, "combo_tag", false, "combo_tag");
        public final static Property Flav_json = new Property(47, String.class, "flav_json", false, "flav_json");
        public final static Property Flav_detail = new Property(48, String.class, "flav_detail", false, "flav_detail");
        public final static Property Flav_price_orig = new Property(49, String.class, "flav_price_orig", false, "flav_price_orig");
        public final static Property Flav_price_orig_total = new Property(50, String.class, "flav_price_orig_total", false, "flav_price_orig_total");
        public final static Property Flav_price = new Property(51, String.class, "flav_price", false, "flav_price");
        public final static Property Flav_price_total = new Property(52, String.class, "flav_price_total", false, "flav_price_total");
        public final static Property Feed_json = new Property(53, String.class, "feed_json", false, "feed_json");
        public final static Property Feed_detail = new Property(54, String.class, "feed_detail", false, "feed_detail");
        public final static Property Feed_price_orig = new Property(55, String.class, "feed_price_orig", false, "feed_price_orig");
        public final static Property Feed_price_orig_total = new Property(56, String.class, "feed_price_orig_total", false, "feed_price_orig_total");
        public final static Property Feed_price = new Property(57, String.class, "feed_price", false, "feed_price");
        public final static Property Feed_price_total = new Property(58, String.class, "feed_price_total", false, "feed_price_total");
        public final static Property Orig_price_total = new Property(59, String.class, "orig_price_total", false, "orig_price_total");
        public final static Property Real_price_total = new Property(60, String.class, "real_price_total", false, "real_price_total");
        /**
         * sort_id is one of the few numeric columns, so orderAsc(Properties.Sort_id) sorts 2
         * before 10 as numbers. Rows with a NULL sort_id come first in an ascending SQLite sort.
         */
        public final static Property Sort_id = new Property(61, Integer.class, "sort_id", false, "sort_id");
        public final static Property Remark = new Property(62, String.class, "remark", false, "remark");
        public final static Property Tax_rate = new Property(63, String.class, "tax_rate", false, "tax_rate");
        public final static Property Tax_fee = new Property(64, String.class, "tax_fee", false, "tax_fee");
        public final static Property Un_tax_pro_price = new Property(65, String.class, "un_tax_pro_price", false, "un_tax_pro_price");
        public final static Property Un_tax_pro_price_total = new Property(66, String.class, "un_tax_pro_price_total", false, "un_tax_pro_price_total");
        /**
         * The was_* and sale_* groups each carry an id, a name, a way id, a way text, a value and
         * an amount, all as text. The DAO treats them as independent columns and does not keep
         * them consistent with each other.
         */
        public final static Property Ord_dis_rate = new Property(67, String.class, "ord_dis_rate", false, "ord_dis_rate");
        public final static Property Sys_dis_price = new Property(68, String.class, "sys_dis_price", false, "sys_dis_price");
        public final static Property Sys_dis_price_total = new Property(69, String.class, "sys_dis_price_total", false, "sys_dis_price_total");
        public final static Property Sale_price = new Property(70, String.class, "sale_price", false, "sale_price");
        public final static Property In_price = new Property(71, String.class, "in_price", false, "in_price");
        public final static Property Low_sale_price = new Property(72, String.class, "low_sale_price", false, "low_sale_price");
        public final static Property Vip_price = new Property(73, String.class, "vip_price", false, "vip_price");
        public final static Property Vip_price1 = new Property(74, String.class, "vip_price1", false, "vip_price1");
        public final static Property Vip_price2 = new Property(75, String.class, "vip_price2", false, "vip_price2");
        public final static Property Ws_price = new Property(76, String.class, "ws_price", false, "ws_price");
        public final static Property Ws_price1 = new Property(77, String.class, "ws_price1", false, "ws_price1");
        public final static Property Ws_price2 = new Property(78, String.class, "ws_price2", false, "ws_price2");
        public final static Property In_price_total = new Property(79, String.class, "in_price_total", false, "in_price_total");
        public final static Property Pro_gp_amt = new Property(80, String.class, "pro_gp_amt", false, "pro_gp_amt");
        public final static Property Pro_gp_rate = new Property(81, String.class, "pro_gp_rate", false, "pro_gp_rate");
        public final static Property Pro_pm_rate = new Property(82, String.class, "pro_pm_rate", false, "pro_pm_rate");
        public final static Property Avg_in_price = new Property(83, String.class, "avg_in_price", false, "avg_in_price");
        public final static Property Avg_in_price_total = new Property(84, String.class, "avg_in_price_total", false, "avg_in_price_total");
        public final static Property Pro_avg_gp_amt = new Property(85, String.class, "pro_avg_gp_amt", false, "pro_avg_gp_amt");
        public final static Property Pro_avg_gp_rate = new Property(86, String.class, "pro_avg_gp_rate", false, "pro_avg_gp_rate");
        public final static Property Pro_avg_pm_rate = new Property(87, String.class, "pro_avg_pm_rate", false, "pro_avg_pm_rate");
        public final static Property Pro_pts = new Property(88, String.class, "pro_pts", false, "pro_pts");
        public final static Property Sale_inc_id = new Property(89, String.class, "sale_inc_id", false, "sale_inc_id");
        public final static Property Refund_pro_num = new Property(90, String.class, "refund_pro_num", false, "refund_pro_num");
        public final static Property Refund_pro_price_total = new Property(91, String.class, "refund_pro_price_total", false, "refund_pro_price_total");
        public final static Property Refund_remark = new Property(92, String.class, "refund_remark", false, "refund_remark");
        public final static Property Bal_num = new Property(93, String.class, "bal_num", false, "bal_num");
        public final static Property Was_user_id = new Property(94, String.class, "was_user_id", false, "was_user_id");
        public final static Property Was_user_name = new Property(95, String.class, "was_user_name", false, "was_user_name");
        public final static Property Was_comm_way_id = new Property(96, String.class, "was_comm_way_id", false, "was_comm_way_id");
        public final static Property Was_comm_way_lng = new Property(97, String.class, "was_comm_way_lng", false, "was_comm_way_lng");
        public final static Property Was_comm_val = new Property(98, String.class, "was_comm_val", false, "was_comm_val");
        public final static Property Was_comm_amt = new Property(99, String.class, "was_comm_amt", false, "was_comm_amt");
        public final static Property Sale_user_id = new Property(100, String.class, "sale_user_id", false, "sale_user_id");
        public final static Property Sale_user_name = new Property(101, String.class, "sale_user_name", false, "sale_user_name");
        public final static Property Sale_comm_way_id = new Property(102, String.class, "sale_comm_way_id", false, "sale_comm_way_id");
        public final static Property Sale_comm_way_lng = new Property(103, String.class, "sale_comm_way_lng", false, "sale_comm_way_lng");
        public final static Property Sale_comm_val = new Property(104, String.class, "sale_comm_val", false, "sale_comm_val");
        public final static Property Sale_comm_amt = new Property(105, String.class, "sale_comm_amt", false, "sale_comm_amt");
        /**
         * stock_yn_id is an Integer, while its companion stock_yn_lng is a String. Mixing the two
         * types in a query means eq(1) on the first and eq("1") on the second.
         */
        public final static Property Stock_yn_id = new Property(106, Integer.class, "stock_yn_id", false, "stock_yn_id");
        public final static Property Stock_yn_lng = new Property(107, String.class, "stock_yn_lng", false, "stock_yn_lng");
        public final static Property Exp_day_num = new Property(108, Integer.class, "exp_day_num", false, "exp_day_num");
        public final static Property Sd_tag = new Property(109, Integer.class, "sd_tag", false, "sd_tag");
        public final static Property Ord_post = new Property(110, Integer.class, "ord_post", false, "ord_post");
        /**
         * chg_time and bus_time are stored as text. Range queries on them compare strings, so they
         * order correctly only if every stored value uses the same fixed-width format.
         */
        public final static Property Chg_time = new Property(111, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(112, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(113, String.class, "chg_from_lng", false, "chg_from_lng");
        public final static Property Cls_id = new Property(114, String.class, "cls_id", false, "cls_id");
        public final static Property Ven_id = new Property(115, String.class, "ven_id", false, "ven_id");
        public final static Property Brand_id = new Property(116, String.class, "brand_id", false, "brand_id");
        public final static Property Pro_dis_rate = new Property(117, String.class, "pro_dis_rate", false, "pro_dis_rate");
        public final static Property Is_chg_price = new Property(118, String.class, "is_chg_price", false, "is_chg_price");
        public final static Property Pro_adr = new Property(119, String.class, "pro_adr", false, "pro_adr");
        public final static Property Def_tag = new Property(120, String.class, "def_tag", false, "def_tag");
        public final static Property Stock_num = new Property(121, String.class, "stock_num", false, "stock_num");
        /**
         * isSpBf breaks the underscore naming used by most columns, but as with the others, the
         * field name and column name are identical. Queries must use this exact mixed-case
         * spelling in raw SQL.
         */
        public final static Property IsSpBf = new Property(122, Integer.class, "isSpBf", false, "isSpBf");
        public final static Property Ven_name = new Property(123, String.class, "ven_name", false, "ven_name");
        /**
         * This is the last ordinal, 124, which gives 125 columns. A new property would take
         * ordinal 125, bind index 126, cursor offset +125 and a new last constructor argument, and
         * would also need a column added to createTable.
         */
        public final static Property Brand_name = new Property(124, String.class, "brand_name", false, "brand_name");
    }


    /**
     * Base-class constructor without a session. The table name, column list and key property all
     * come from the DaoConfig, which has already read this class's Properties and TABLENAME.
     */
    public T_Pos_Detail_CartDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor. The DaoSession is handed to AbstractDao and is not stored in this
     * class.
     */
    public T_Pos_Detail_CartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, an already present table is left untouched. A column added to this
        // class is then missing from existing databases until the table is altered or dropped and
        // recreated.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here matches the ordinals and bind indexes; the trailing comments give
        // each ordinal. Only _id has a constraint. INTEGER PRIMARY KEY makes it the SQLite rowid,
        // and AUTOINCREMENT stops SQLite from reusing the id of a deleted row. Every other column
        // is nullable and has no default, so an unset entity field is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__DETAIL__CART\" (" + //
                "\"dis_yn_id\" TEXT," + // 0: dis_yn_id
                "\"chg_price_yn_id\" TEXT," + // 1: chg_price_yn_id
                "\"sp_yn_id\" TEXT," + // 2: sp_yn_id
                "\"gift_yn_id\" TEXT," + // 3: gift_yn_id
                "\"price_way_id\" TEXT," + // 4: price_way_id
                "\"tax_rate_yn\" TEXT," + // 5: tax_rate_yn
                "\"cxTjTotalPrice\" TEXT," + // 6: cxTjTotalPrice
                "\"cxZkTotalPrice\" TEXT," + // 7: cxZkTotalPrice
                "\"cxDpZkTotalPrice\" TEXT," + // 8: cxDpZkTotalPrice
                "\"vipZkTotalPrice\" TEXT," + // 9: vipZkTotalPrice
                "\"cxTypeId\" TEXT," + // 10: cxTypeId
                "\"cxTypeLng\" TEXT," + // 11: cxTypeLng
                "\"cxOrdId\" TEXT," + // 12: cxOrdId
                "\"cxYhRemark\" TEXT," + // 13: cxYhRemark
                "\"cxZkSpNum\" TEXT," + // 14: cxZkSpNum
                "\"cxSpDisYnId\" TEXT," + // 15: cxSpDisYnId
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 16: cartRowid
                "\"req_id\" TEXT," + // 17: req_id
                "\"mall_id\" TEXT," + // 18: mall_id
                "\"ord_id\" TEXT," + // 19: ord_id
                "\"bus_time\" TEXT," + // 20: bus_time
                "\"io_mark\" INTEGER," + // 21: io_mark
                "\"pro_id\" TEXT," + // 22: pro_id
                "\"pro_name\" TEXT," + // 23: pro_name
                "\"spec_id\" TEXT," + // 24: spec_id
                "\"spec_name\" TEXT," + // 25: spec_name
                "\"spec_num\" TEXT," + // 26: spec_num
                "\"unit_name\" TEXT," + // 27: unit_name
                "\"sku_id\" TEXT," + // 28: sku_id
                "\"pro_num\" TEXT," + // 29: pro_num
                "\"gift_num\" TEXT," + // 30: gift_num
                "\"pro_price_orig\" TEXT," + // 31: pro_price_orig
                "\"pro_price_orig_total\" TEXT," + // 32: pro_price_orig_total
                "\"pro_price\" TEXT," + // 33: pro_price
                "\"pro_price_total\" TEXT," + // 34: pro_price_total
                "\"gift_price_total\" TEXT," + // 35: gift_price_total
                "\"sp_type_id\" TEXT," + // 36: sp_type_id
                "\"sp_type_lng\" TEXT," + // 37: sp_type_lng
                "\"sp_ord_id\" TEXT," + // 38: sp_ord_id
                "\"dis_price_total\" TEXT," + // 39: dis_price_total
                "\"dis_remark\" TEXT," + // 40: dis_remark
                "\"otdis_price_total\" TEXT," + // 41: otdis_price_total
                "\"otdis_remark\" TEXT," + // 42: otdis_remark
                "\"combo_id\" TEXT," + // 43: combo_id
                "\"combo_name\" TEXT," + // 44: combo_name
                "\"combo_json\" TEXT," + // 45: combo_json
                "\"combo_tag\" INTEGER," + // 46: combo_tag
                "\"flav_json\" TEXT," + // 47: flav_json
                "\"flav_detail\" TEXT," + // 48: flav_detail
                "\"flav_price_orig\" TEXT," + // 49: flav_price_orig
                "\"flav_price_orig_total\" TEXT," + // 50: flav_price_orig_total
                "\"flav_price\" TEXT," + // 51: flav_price
                "\"flav_price_total\" TEXT," + // 52: flav_price_total
                "\"feed_json\" TEXT," + // 53: feed_json
                "\"feed_detail\" TEXT," + // 54: feed_detail
                "\"feed_price_orig\" TEXT," + // 55: feed_price_orig
                "\"feed_price_orig_total\" TEXT," + // 56: feed_price_orig_total
                "\"feed_price\" TEXT," + // 57: feed_price
                "\"feed_price_total\" TEXT," + // 58: feed_price_total
                "\"orig_price_total\" TEXT," + // 59: orig_price_total
                "\"real_price_total\" TEXT," + // 60: real_price_total
                "\"sort_id\" INTEGER," + // 61: sort_id
                "\"remark\" TEXT," + // 62: remark
                "\"tax_rate\" TEXT," + // 63: tax_rate
                "\"tax_fee\" TEXT," + // 64: tax_fee
                "\"un_tax_pro_price\" TEXT," + // 65: un_tax_pro_price
                "\"un_tax_pro_price_total\" TEXT," + // 66: un_tax_pro_price_total
                "\"ord_dis_rate\" TEXT," + // 67: ord_dis_rate
                "\"sys_dis_price\" TEXT," + // 68: sys_dis_price
                "\"sys_dis_price_total\" TEXT," + // 69: sys_dis_price_total
                "\"sale_price\" TEXT," + // 70: sale_price
                "\"in_price\" TEXT," + // 71: in_price
                "\"low_sale_price\" TEXT," + // 72: low_sale_price
                "\"vip_price\" TEXT," + // 73: vip_price
                "\"vip_price1\" TEXT," + // 74: vip_price1
                "\"vip_price2\" TEXT," + // 75: vip_price2
                "\"ws_price\" TEXT," + // 76: ws_price
                "\"ws_price1\" TEXT," + // 77: ws_price1
                "\"ws_price2\" TEXT," + // 78: ws_price2
                "\"in_price_total\" TEXT," + // 79: in_price_total
                "\"pro_gp_amt\" TEXT," + // 80: pro_gp_amt
                "\"pro_gp_rate\" TEXT," + // 81: pro_gp_rate
                "\"pro_pm_rate\" TEXT," + // 82: pro_pm_rate
                "\"avg_in_price\" TEXT," + // 83: avg_in_price
                "\"avg_in_price_total\" TEXT," + // 84: avg_in_price_total
                "\"pro_avg_gp_amt\" TEXT," + // 85: pro_avg_gp_amt
                "\"pro_avg_gp_rate\" TEXT," + // 86: pro_avg_gp_rate
                "\"pro_avg_pm_rate\" TEXT," + // 87: pro_avg_pm_rate
                "\"pro_pts\" TEXT," + // 88: pro_pts
                "\"sale_inc_id\" TEXT," + // 89: sale_inc_id
                "\"refund_pro_num\" TEXT," + // 90: refund_pro_num
                "\"refund_pro_price_total\" TEXT," + // 91: refund_pro_price_total
                "\"refund_remark\" TEXT," + // 92: refund_remark
                "\"bal_num\" TEXT," + // 93: bal_num
                "\"was_user_id\" TEXT," + // 94: was_user_id
                "\"was_user_name\" TEXT," + // 95: was_user_name
                "\"was_comm_way_id\" TEXT," + // 96: was_comm_way_id
                "\"was_comm_way_lng\" TEXT," + // 97: was_comm_way_lng
                "\"was_comm_val\" TEXT," + // 98: was_comm_val
                "\"was_comm_amt\" TEXT," + // 99: was_comm_amt
                "\"sale_user_id\" TEXT," + // 100: sale_user_id
                "\"sale_user_name\" TEXT," + // 101: sale_user_name
                "\"sale_comm_way_id\" TEXT," + // 102: sale_comm_way_id
                "\"sale_comm_way_lng\" TEXT," + // 103: sale_comm_way_lng
                "\"sale_comm_val\" TEXT," + // 104: sale_comm_val
                "\"sale_comm_amt\" TEXT," + // 105: sale_comm_amt
                "\"stock_yn_id\" INTEGER," + // 106: stock_yn_id
                "\"stock_yn_lng\" TEXT," + // 107: stock_yn_lng
                "\"exp_day_num\" INTEGER," + // 108: exp_day_num
                "\"sd_tag\" INTEGER," + // 109: sd_tag
                "\"ord_post\" INTEGER," + // 110: ord_post
                "\"chg_time\" TEXT," + // 111: chg_time
                "\"chg_from_id\" TEXT," + // 112: chg_from_id
                "\"chg_from_lng\" TEXT," + // 113: chg_from_lng
                "\"cls_id\" TEXT," + // 114: cls_id
                "\"ven_id\" TEXT," + // 115: ven_id
                "\"brand_id\" TEXT," + // 116: brand_id
                "\"pro_dis_rate\" TEXT," + // 117: pro_dis_rate
                "\"is_chg_price\" TEXT," + // 118: is_chg_price
                "\"pro_adr\" TEXT," + // 119: pro_adr
                "\"def_tag\" TEXT," + // 120: def_tag
                "\"stock_num\" TEXT," + // 121: stock_num
                "\"isSpBf\" INTEGER," + // 122: isSpBf
                "\"ven_name\" TEXT," + // 123: ven_name
                "\"brand_name\" TEXT);"); // 124: brand_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails when the table is absent. With it, a missing table
        // is not an error. In both cases all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__DETAIL__CART\"";
        // Runs directly on the given Database with no transaction of its own. A caller pairing
        // this with createTable for a schema change must wrap both itself if it needs them to be
        // atomic.
        db.execSQL(sql);
    }

    /**
     * Fills a prepared INSERT or UPDATE statement from one entity. greenDAO reuses the same
     * compiled statement for many entities, so this method must fully define every parameter on
     * each call.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Detail_Cart entity) {
        // Clearing first is what makes skipped nulls work: a parameter that is not bound again
        // stays NULL. Without this, a null field would silently inherit the value bound for the
        // previous entity on the reused statement.
        stmt.clearBindings();

        // SQLite parameters are 1-based, so each bind index is the property ordinal plus one:
        // dis_yn_id, ordinal 0, binds at 1, and brand_name, ordinal 124, binds at 125.
        String dis_yn_id = entity.getDis_yn_id();
        // A null getter result is not bound at all, so after clearBindings the column receives
        // NULL. This is how null fields round-trip back to null in readEntity.
        if (dis_yn_id != null) {
            stmt.bindString(1, dis_yn_id);
        }

        String chg_price_yn_id = entity.getChg_price_yn_id();
        if (chg_price_yn_id != null) {
            stmt.bindString(2, chg_price_yn_id);
        }

        String sp_yn_id = entity.getSp_yn_id();
        if (sp_yn_id != null) {
            stmt.bindString(3, sp_yn_id);
        }

        String gift_yn_id = entity.getGift_yn_id();
        if (gift_yn_id != null) {
            stmt.bindString(4, gift_yn_id);
        }

        String price_way_id = entity.getPrice_way_id();
        if (price_way_id != null) {
            stmt.bindString(5, price_way_id);
        }

        String tax_rate_yn = entity.getTax_rate_yn();
        if (tax_rate_yn != null) {
            stmt.bindString(6, tax_rate_yn);
        }

        // String fields are bound exactly as the entity returns them. An empty string is stored as
        // empty text, not NULL, and reads back as an empty string rather than null.
        String cxTjTotalPrice = entity.getCxTjTotalPrice();
        if (cxTjTotalPrice != null) {
            stmt.bindString(7, cxTjTotalPrice);
        }

        String cxZkTotalPrice = entity.getCxZkTotalPrice();
        if (cxZkTotalPrice != null) {
            stmt.bindString(8, cxZkTotalPrice);
        }

        String cxDpZkTotalPrice = entity.getCxDpZkTotalPrice();
        if (cxDpZkTotalPrice != null) {
            stmt.bindString(9, cxDpZkTotalPrice);
        }

        String vipZkTotalPrice = entity.getVipZkTotalPrice();
        if (vipZkTotalPrice != null) {
            stmt.bindString(10, vipZkTotalPrice);
        }

        String cxTypeId = entity.getCxTypeId();
        if (cxTypeId != null) {
            stmt.bindString(11, cxTypeId);
        }

        String cxTypeLng = entity.getCxTypeLng();
        if (cxTypeLng != null) {
            stmt.bindString(12, cxTypeLng);
        }

        String cxOrdId = entity.getCxOrdId();
        if (cxOrdId != null) {
            stmt.bindString(13, cxOrdId);
        }

        String cxYhRemark = entity.getCxYhRemark();
        if (cxYhRemark != null) {
            stmt.bindString(14, cxYhRemark);
        }

        String cxZkSpNum = entity.getCxZkSpNum();
        if (cxZkSpNum != null) {
            stmt.bindString(15, cxZkSpNum);
        }

        String cxSpDisYnId = entity.getCxSpDisYnId();
        if (cxSpDisYnId != null) {
            stmt.bindString(16, cxSpDisYnId);
        }

        // The key is bound like any other column, at index 17 for ordinal 16. For updates,
        // greenDAO appends a WHERE on the key at index 126, taken from getKey, so this method must
        // never use an index above 125.
        Long cartRowid = entity.getCartRowid();
        // When cartRowid is null, _id receives NULL and SQLite assigns the next rowid on insert.
        // updateKeyAfterInsert then copies that id back into the entity.
        if (cartRowid != null) {
            // A non-null key is inserted as given. A plain insert with an id that already exists
            // fails on the primary key, while an insert-or-replace statement overwrites that row.
            stmt.bindLong(17, cartRowid);
        }

        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(18, req_id);
        }

        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(19, mall_id);
        }

        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(20, ord_id);
        }

        String bus_time = entity.getBus_time();
        if (bus_time != null) {
            stmt.bindString(21, bus_time);
        }

        // Integer fields are unboxed and widened to long for bindLong. For example, io_mark 3 is
        // stored as INTEGER 3, and a null io_mark is skipped and stays NULL.
        Integer io_mark = entity.getIo_mark();
        if (io_mark != null) {
            stmt.bindLong(22, io_mark);
        }

        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(23, pro_id);
        }

        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(24, pro_name);
        }

        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(25, spec_id);
        }

        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(26, spec_name);
        }

        String spec_num = entity.getSpec_num();
        if (spec_num != null) {
            stmt.bindString(27, spec_num);
        }

        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(28, unit_name);
        }

        String sku_id = entity.getSku_id();
        if (sku_id != null) {
            stmt.bindString(29, sku_id);
        }

        // Quantities such as pro_num and gift_num are bound as text, like the prices. Summing them
        // in SQL would rely on SQLite's text-to-number conversion rather than on a numeric column
        // type.
        String pro_num = entity.getPro_num();
        if (pro_num != null) {
            stmt.bindString(30, pro_num);
        }

        String gift_num = entity.getGift_num();
        if (gift_num != null) {
            stmt.bindString(31, gift_num);
        }

        String pro_price_orig = entity.getPro_price_orig();
        if (pro_price_orig != null) {
            stmt.bindString(32, pro_price_orig);
        }

        String pro_price_orig_total = entity.getPro_price_orig_total();
        if (pro_price_orig_total != null) {
            stmt.bindString(33, pro_price_orig_total);
        }

        String pro_price = entity.getPro_price();
        if (pro_price != null) {
            stmt.bindString(34, pro_price);
        }

        String pro_price_total = entity.getPro_price_total();
        if (pro_price_total != null) {
            stmt.bindString(35, pro_price_total);
        }

        String gift_price_total = entity.getGift_price_total();
        if (gift_price_total != null) {
            stmt.bindString(36, gift_price_total);
        }

        String sp_type_id = entity.getSp_type_id();
        if (sp_type_id != null) {
            stmt.bindString(37, sp_type_id);
        }

        String sp_type_lng = entity.getSp_type_lng();
        if (sp_type_lng != null) {
            stmt.bindString(38, sp_type_lng);
        }

        String sp_ord_id = entity.getSp_ord_id();
        if (sp_ord_id != null) {
            stmt.bindString(39, sp_ord_id);
        }

        String dis_price_total = entity.getDis_price_total();
        if (dis_price_total != null) {
            stmt.bindString(40, dis_price_total);
        }

        String dis_remark = entity.getDis_remark();
        if (dis_remark != null) {
            stmt.bindString(41, dis_remark);
        }

        String otdis_price_total = entity.getOtdis_price_total();
        if (otdis_price_total != null) {
            stmt.bindString(42, otdis_price_total);
        }

        String otdis_remark = entity.getOtdis_remark();
        if (otdis_remark != null) {
            stmt.bindString(43, otdis_remark);
        }

        String combo_id = entity.getCombo_id();
        if (combo_id != null) {
            stmt.bindString(44, combo_id);
        }

        String combo_name = entity.getCombo_name();
        if (combo_name != null) {
            stmt.bindString(45, combo_name);
        }

        // JSON payloads are bound as one string per column with no size check here, so a large
        // combo_json goes into the row unchanged.
        String combo_json = entity.getCombo_json();
        if (combo_json != null) {
            stmt.bindString(46, combo_json);
        }

        // combo_tag binds at 47 for ordinal 46, one of the few numeric binds in the middle of the
        // string columns.
        Integer combo_tag = entity.getCombo_tag();
        if (combo_tag != null) {
            stmt.bindLong(47, combo_tag);
        }

        String flav_json = entity.getFlav_json();
        if (flav_json != null) {
            stmt.bindString(48, flav_json);
        }

        String flav_detail = entity.getFlav_detail();
        if (flav_detail != null) {
            stmt.bindString(49, flav_detail);
        }

        String flav_price_orig = entity.getFlav_price_orig();
        if (flav_price_orig != null) {
            stmt.bindString(50, flav_price_orig);
        }

        String flav_price_orig_total = entity.getFlav_price_orig_total();
        if (flav_price_orig_total != null) {
            stmt.bindString(51, flav_price_orig_total);
        }

        String flav_price = entity.getFlav_price();
        if (flav_price != null) {
            stmt.bindString(52, flav_price);
        }

        String flav_price_total = entity.getFlav_price_total();
        if (flav_price_total != null) {
            stmt.bindString(53, flav_price_total);
        }

        String feed_json = entity.getFeed_json();
        if (feed_json != null) {
            stmt.bindString(54, feed_json);
        }

        String feed_detail = entity.getFeed_detail();
        if (feed_detail != null) {
            stmt.bindString(55, feed_detail);
        }

        String feed_price_orig = entity.getFeed_price_orig();
        if (feed_price_orig != null) {
            stmt.bindString(56, feed_price_orig);
        }

        String feed_price_orig_total = entity.getFeed_price_orig_total();
        if (feed_price_orig_total != null) {
            stmt.bindString(57, feed_price_orig_total);
        }

        String feed_price = entity.getFeed_price();
        if (feed_price != null) {
            stmt.bindString(58, feed_price);
        }

        String feed_price_total = entity.getFeed_price_total();
        if (feed_price_total != null) {
            stmt.bindString(59, feed_price_total);
        }

        String orig_price_total = entity.getOrig_price_total();
        if (orig_price_total != null) {
            stmt.bindString(60, orig_price_total);
        }

        String real_price_total = entity.getReal_price_total();
        if (real_price_total != null) {
            stmt.bindString(61, real_price_total);
        }

        // sort_id binds at 62. Because it is bound with bindLong rather than bindString, stored
        // values compare numerically in ORDER BY.
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(62, sort_id);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(63, remark);
        }

        String tax_rate = entity.getTax_rate();
        if (tax_rate != null) {
            stmt.bindString(64, tax_rate);
        }

        String tax_fee = entity.getTax_fee();
        if (tax_fee != null) {
            stmt.bindString(65, tax_fee);
        }

        String un_tax_pro_price = entity.getUn_tax_pro_price();
        if (un_tax_pro_price != null) {
            stmt.bindString(66, un_tax_pro_price);
        }

        String un_tax_pro_price_total = entity.getUn_tax_pro_price_total();
        if (un_tax_pro_price_total != null) {
            stmt.bindString(67, un_tax_pro_price_total);
        }

        String ord_dis_rate = entity.getOrd_dis_rate();
        if (ord_dis_rate != null) {
            stmt.bindString(68, ord_dis_rate);
        }

        String sys_dis_price = entity.getSys_dis_price();
        if (sys_dis_price != null) {
            stmt.bindString(69, sys_dis_price);
        }

        String sys_dis_price_total = entity.getSys_dis_price_total();
        if (sys_dis_price_total != null) {
            stmt.bindString(70, sys_dis_price_total);
        }

        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(71, sale_price);
        }

        String in_price = entity.getIn_price();
        if (in_price != null) {
            stmt.bindString(72, in_price);
        }

        String low_sale_price = entity.getLow_sale_price();
        if (low_sale_price != null) {
            stmt.bindString(73, low_sale_price);
        }

        String vip_price = entity.getVip_price();
        if (vip_price != null) {
            stmt.bindString(74, vip_price);
        }

        String vip_price1 = entity.getVip_price1();
        if (vip_price1 != null) {
            stmt.bindString(75, vip_price1);
        }

        String vip_price2 = entity.getVip_price2();
        if (vip_price2 != null) {
            stmt.bindString(76, vip_price2);
        }

        String ws_price = entity.getWs_price();
        if (ws_price != null) {
            stmt.bindString(77, ws_price);
        }

        String ws_price1 = entity.getWs_price1();
        if (ws_price1 != null) {
            stmt.bindString(78, ws_price1);
        }

        String ws_price2 = entity.getWs_price2();
        if (ws_price2 != null) {
            stmt.bindString(79, ws_price2);
        }

        // The cost and margin strings from in_price_total through pro_avg_pm_rate bind at 80 to 88
        // and follow the same skip-if-null rule as every String field here.
        String in_price_total = entity.getIn_price_total();
        if (in_price_total != null) {
            stmt.bindString(80, in_price_total);
        }

        String pro_gp_amt = entity.getPro_gp_amt();
        if (pro_gp_amt != null) {
            stmt.bindString(81, pro_gp_amt);
        }

        String pro_gp_rate = entity.getPro_gp_rate();
        if (pro_gp_rate != null) {
            stmt.bindString(82, pro_gp_rate);
        }

        String pro_pm_rate = entity.getPro_pm_rate();
        if (pro_pm_rate != null) {
            stmt.bindString(83, pro_pm_rate);
        }

        String avg_in_price = entity.getAvg_in_price();
        if (avg_in_price != null) {
            stmt.bindString(84, avg_in_price);
        }

        String avg_in_price_total = entity.getAvg_in_price_total();
        if (avg_in_price_total != null) {
            stmt.bindString(85, avg_in_price_total);
        }

        String pro_avg_gp_amt = entity.getPro_avg_gp_amt();
        if (pro_avg_gp_amt != null) {
            stmt.bindString(86, pro_avg_gp_amt);
        }

        String pro_avg_gp_rate = entity.getPro_avg_gp_rate();
        if (pro_avg_gp_rate != null) {
            stmt.bindString(87, pro_avg_gp_rate);
        }

        String pro_avg_pm_rate = entity.getPro_avg_pm_rate();
        if (pro_avg_pm_rate != null) {
            stmt.bindString(88, pro_avg_pm_rate);
        }

        String pro_pts = entity.getPro_pts();
        if (pro_pts != null) {
            stmt.bindString(89, pro_pts);
        }

        String sale_inc_id = entity.getSale_inc_id();
        if (sale_inc_id != null) {
            stmt.bindString(90, sale_inc_id);
        }

        String refund_pro_num = entity.getRefund_pro_num();
        if (refund_pro_num != null) {
            stmt.bindString(91, refund_pro_num);
        }

        String refund_pro_price_total = entity.getRefund_pro_price_total();
        if (refund_pro_price_total != null) {
            stmt.bindString(92, refund_pro_price_total);
        }

        String refund_remark = entity.getRefund_remark();
        if (refund_remark != null) {
            stmt.bindString(93, refund_remark);
        }

        String bal_num = entity.getBal_num();
        if (bal_num != null) {
            stmt.bindString(94, bal_num);
        }

        String was_user_id = entity.getWas_user_id();
        if (was_user_id != null) {
            stmt.bindString(95, was_user_id);
        }

        String was_user_name = entity.getWas_user_name();
        if (was_user_name != null) {
            stmt.bindString(96, was_user_name);
        }

        String was_comm_way_id = entity.getWas_comm_way_id();
        if (was_comm_way_id != null) {
            stmt.bindString(97, was_comm_way_id);
        }

        String was_comm_way_lng = entity.getWas_comm_way_lng();
        if (was_comm_way_lng != null) {
            stmt.bindString(98, was_comm_way_lng);
        }

        String was_comm_val = entity.getWas_comm_val();
        if (was_comm_val != null) {
            stmt.bindString(99, was_comm_val);
        }

        String was_comm_amt = entity.getWas_comm_amt();
        if (was_comm_amt != null) {
            stmt.bindString(100, was_comm_amt);
        }

        String sale_user_id = entity.getSale_user_id();
        if (sale_user_id != null) {
            stmt.bindString(101, sale_user_id);
        }

        String sale_user_name = entity.getSale_user_name();
        if (sale_user_name != null) {
            stmt.bindString(102, sale_user_name);
        }

        String sale_comm_way_id = entity.getSale_comm_way_id();
        if (sale_comm_way_id != null) {
            stmt.bindString(103, sale_comm_way_id);
        }

        String sale_comm_way_lng = entity.getSale_comm_way_lng();
        if (sale_comm_way_lng != null) {
            stmt.bindString(104, sale_comm_way_lng);
        }

        String sale_comm_val = entity.getSale_comm_val();
        if (sale_comm_val != null) {
            stmt.bindString(105, sale_comm_val);
        }

        String sale_comm_amt = entity.getSale_comm_amt();
        if (sale_comm_amt != null) {
            stmt.bindString(106, sale_comm_amt);
        }

        // stock_yn_id is bound as a number at 107, while stock_yn_lng next to it binds as text at
        // 108.
        Integer stock_yn_id = entity.getStock_yn_id();
        if (stock_yn_id != null) {
            stmt.bindLong(107, stock_yn_id);
        }

        String stock_yn_lng = entity.getStock_yn_lng();
        if (stock_yn_lng != null) {
            stmt.bindString(108, stock_yn_lng);
        }

        Integer exp_day_num = entity.getExp_day_num();
        if (exp_day_num != null) {
            stmt.bindLong(109, exp_day_num);
        }

        Integer sd_tag = entity.getSd_tag();
        if (sd_tag != null) {
            stmt.bindLong(110, sd_tag);
        }

        // The run of Integer fields exp_day_num, sd_tag and ord_post binds at 109, 110 and 111,
        // matching their ordinals 108 to 110.
        Integer ord_post = entity.getOrd_post();
        if (ord_post != null) {
            stmt.bindLong(111, ord_post);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(112, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(113, chg_from_id);
        }

        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(114, chg_from_lng);
        }

        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(115, cls_id);
        }

        String ven_id = entity.getVen_id();
        if (ven_id != null) {
            stmt.bindString(116, ven_id);
        }

        String brand_id = entity.getBrand_id();
        if (brand_id != null) {
            stmt.bindString(117, brand_id);
        }

        String pro_dis_rate = entity.getPro_dis_rate();
        if (pro_dis_rate != null) {
            stmt.bindString(118, pro_dis_rate);
        }

        String is_chg_price = entity.getIs_chg_price();
        if (is_chg_price != null) {
            stmt.bindString(119, is_chg_price);
        }

        String pro_adr = entity.getPro_adr();
        if (pro_adr != null) {
            stmt.bindString(120, pro_adr);
        }

        String def_tag = entity.getDef_tag();
        if (def_tag != null) {
            stmt.bindString(121, def_tag);
        }

        String stock_num = entity.getStock_num();
        if (stock_num != null) {
            stmt.bindString(122, stock_num);
        }

        // isSpBf is the last Integer field, bound at 123 for ordinal 122.
        Integer isSpBf = entity.getIsSpBf();
        if (isSpBf != null) {
            stmt.bindLong(123, isSpBf);
        }

        String ven_name = entity.getVen_name();
        if (ven_name != null) {
            stmt.bindString(124, ven_name);
        }

        // brand_name is the last column. Its index 125 equals the column count, which confirms the
        // ordinal-plus-one rule holds through to the end.
        String brand_name = entity.getBrand_name();
        if (brand_name != null) {
            stmt.bindString(125, brand_name);
        }
    }

    /** Same binding for the plain Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Detail_Cart entity) {
        // Wraps the Android statement so this overload reuses the DatabaseStatement binding above.
        // Any change to column binding belongs in that overload only.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads the key without building a whole entity; greenDAO uses it to look up rows in its
     * identity scope before materialising them. `offset` is where this table's columns start in
     * the cursor row: 0 for a plain query, or the number of columns of tables selected before it
     * in a joined query.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // For offset 0 this reads cursor column 16, the _id position. The isNull check keeps a
        // missing key as null instead of the 0 that getLong would give.
        return cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16);
    }

    /**
     * Builds a new entity from one cursor row starting at offset. The column count, 125, must
     * match the constructor's parameter list exactly.
     */
    @Override
    public T_Pos_Detail_Cart readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinals 0 to 124. Every value is guarded with isNull because Android's
        // getInt and getLong return 0 for NULL, which would turn an unset Integer or Long field
        // into 0.
        T_Pos_Detail_Cart entity = new T_Pos_Detail_Cart( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dis_yn_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chg_price_yn_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sp_yn_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gift_yn_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price_way_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tax_rate_yn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cxTjTotalPrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cxZkTotalPrice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cxDpZkTotalPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vipZkTotalPrice
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cxTypeId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cxTypeLng
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cxOrdId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cxYhRemark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cxZkSpNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cxSpDisYnId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // cartRowid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // req_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mall_id
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ord_id
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // bus_time
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // io_mark
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // pro_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pro_name
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // spec_id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // spec_name
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // spec_num
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // unit_name
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sku_id
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // pro_num
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // gift_num
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // pro_price_orig
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // pro_price_orig_total
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // pro_price
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // pro_price_total
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // gift_price_total
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sp_type_id
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // sp_type_lng
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // sp_ord_id
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // dis_price_total
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // dis_remark
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // otdis_price_total
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // otdis_remark
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // combo_id
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // combo_name
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // combo_json
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // combo_tag
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // flav_json
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // flav_detail
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // flav_price_orig
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // flav_price_orig_total
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // flav_price
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // flav_price_total
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // feed_json
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // feed_detail
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // feed_price_orig
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // feed_price_orig_total
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // feed_price
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // feed_price_total
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // orig_price_total
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // real_price_total
            cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61), // sort_id
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // remark
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // tax_rate
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // tax_fee
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // un_tax_pro_price
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // un_tax_pro_price_total
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // ord_dis_rate
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // sys_dis_price
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // sys_dis_price_total
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // sale_price
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // in_price
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // low_sale_price
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // vip_price
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // vip_price1
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // vip_price2
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // ws_price
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // ws_price1
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // ws_price2
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // in_price_total
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // pro_gp_amt
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // pro_gp_rate
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // pro_pm_rate
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // avg_in_price
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // avg_in_price_total
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // pro_avg_gp_amt
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // pro_avg_gp_rate
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // pro_avg_pm_rate
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // pro_pts
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // sale_inc_id
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // refund_pro_num
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // refund_pro_price_total
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // refund_remark
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // bal_num
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // was_user_id
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // was_user_name
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // was_comm_way_id
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // was_comm_way_lng
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // was_comm_val
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // was_comm_amt
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // sale_user_id
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // sale_user_name
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // sale_comm_way_id
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // sale_comm_way_lng
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // sale_comm_val
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // sale_comm_amt
            cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106), // stock_yn_id
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // stock_yn_lng
            cursor.isNull(offset + 108) ? null : cursor.getInt(offset + 108), // exp_day_num
            cursor.isNull(offset + 109) ? null : cursor.getInt(offset + 109), // sd_tag
            cursor.isNull(offset + 110) ? null : cursor.getInt(offset + 110), // ord_post
            cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111), // chg_time
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // chg_from_id
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113), // chg_from_lng
            cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114), // cls_id
            cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115), // ven_id
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116), // brand_id
            cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117), // pro_dis_rate
            cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118), // is_chg_price
            cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119), // pro_adr
            cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120), // def_tag
            cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121), // stock_num
            cursor.isNull(offset + 122) ? null : cursor.getInt(offset + 122), // isSpBf
            cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123), // ven_name
            cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124) // brand_name
        );
        // The entity is returned detached. Attaching it to the session cache is left to the base
        // class that called this method.
        return entity;
    }

    /**
     * Overwrites an existing entity from a cursor row, used when refreshing an object already in
     * memory. Every field is assigned, nulls included, so no value from before the refresh
     * survives if the row's column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, T_Pos_Detail_Cart entity, int offset) {
        // Each setter reads the column at offset plus the field's ordinal, the same positions used
        // by the constructor-based readEntity above.
        entity.setDis_yn_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChg_price_yn_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSp_yn_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGift_yn_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice_way_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTax_rate_yn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCxTjTotalPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCxZkTotalPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCxDpZkTotalPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVipZkTotalPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCxTypeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCxTypeLng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCxOrdId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCxYhRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCxZkSpNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCxSpDisYnId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The key is overwritten from the row too. A refreshed entity therefore takes on the row's
        // _id even if it held a different id before.
        entity.setCartRowid(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setReq_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMall_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOrd_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBus_time(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Integer columns are read with getInt after the null check. For example, an io_mark
        // stored as 3 comes back as Integer 3, and a NULL comes back as null.
        entity.setIo_mark(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setPro_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPro_name(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSpec_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSpec_name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSpec_num(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUnit_name(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSku_id(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPro_num(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGift_num(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPro_price_orig(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPro_price_orig_total(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPro_price(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPro_price_total(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setGift_price_total(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSp_type_id(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSp_type_lng(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSp_ord_id(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setDis_price_total(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDis_remark(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setOtdis_price_total(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setOtdis_remark(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setCombo_id(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setCombo_name(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setCombo_json(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // combo_tag at offset 46 is read with getInt, in line with its INTEGER column and Integer
        // property.
        entity.setCombo_tag(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setFlav_json(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setFlav_detail(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setFlav_price_orig(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setFlav_price_orig_total(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setFlav_price(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setFlav_price_total(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setFeed_json(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFeed_detail(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setFeed_price_orig(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setFeed_price_orig_total(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setFeed_price(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setFeed_price_total(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setOrig_price_total(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setReal_price_total(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // sort_id at offset 61 is read as an int. The neighbouring remark and tax columns come
        // back as strings exactly as stored.
        entity.setSort_id(cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61));
        entity.setRemark(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setTax_rate(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setTax_fee(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setUn_tax_pro_price(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setUn_tax_pro_price_total(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setOrd_dis_rate(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setSys_dis_price(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setSys_dis_price_total(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setSale_price(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setIn_price(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setLow_sale_price(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setVip_price(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setVip_price1(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setVip_price2(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setWs_price(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setWs_price1(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setWs_price2(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setIn_price_total(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setPro_gp_amt(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setPro_gp_rate(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setPro_pm_rate(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setAvg_in_price(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setAvg_in_price_total(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setPro_avg_gp_amt(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setPro_avg_gp_rate(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setPro_avg_pm_rate(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setPro_pts(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setSale_inc_id(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setRefund_pro_num(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setRefund_pro_price_total(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setRefund_remark(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setBal_num(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setWas_user_id(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setWas_user_name(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setWas_comm_way_id(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setWas_comm_way_lng(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setWas_comm_val(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setWas_comm_amt(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setSale_user_id(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setSale_user_name(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setSale_comm_way_id(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setSale_comm_way_lng(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setSale_comm_val(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setSale_comm_amt(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setStock_yn_id(cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106));
        entity.setStock_yn_lng(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setExp_day_num(cursor.isNull(offset + 108) ? null : cursor.getInt(offset + 108));
        entity.setSd_tag(cursor.isNull(offset + 109) ? null : cursor.getInt(offset + 109));
        entity.setOrd_post(cursor.isNull(offset + 110) ? null : cursor.getInt(offset + 110));
        entity.setChg_time(cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111));
        entity.setChg_from_id(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setChg_from_lng(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
        entity.setCls_id(cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114));
        entity.setVen_id(cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115));
        entity.setBrand_id(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
        entity.setPro_dis_rate(cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117));
        entity.setIs_chg_price(cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118));
        entity.setPro_adr(cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119));
        entity.setDef_tag(cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120));
        entity.setStock_num(cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121));
        entity.setIsSpBf(cursor.isNull(offset + 122) ? null : cursor.getInt(offset + 122));
        entity.setVen_name(cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123));
        // The last setter reads offset 124, the same last column that bindValues binds at 125.
        entity.setBrand_name(cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124));
    }

    /**
     * Called by greenDAO after an insert with the rowid SQLite returned. Because _id is the
     * INTEGER PRIMARY KEY, that rowid is the key itself.
     */
    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Detail_Cart entity, long rowId) {
        // The entity is changed in place. After insert(entity), the caller's object holds its new
        // id, for example 42, without reading it back.
        entity.setCartRowid(rowId);
        // The returned value is the key greenDAO uses to put the entity into its identity scope.
        // It must be the same rowid that was just stored in the entity.
        return rowId;
    }

    /**
     * Supplies the key greenDAO uses for updates, deletes and cache lookups. This is what gets
     * bound at index 126 in an update's WHERE clause.
     */
    @Override
    public Long getKey(T_Pos_Detail_Cart entity) {
        // A null entity yields a null key instead of an exception, so lookups on a missing object
        // simply find nothing.
        if(entity != null) {
            return entity.getCartRowid();
        } else {
            return null;
        }
    }

    /**
     * A null cartRowid is read as "not yet stored". greenDAO's save uses this to decide between
     * insert and update, so an entity with a key that was set by hand is updated rather than
     * inserted.
     */
    @Override
    public boolean hasKey(T_Pos_Detail_Cart entity) {
        return entity.getCartRowid() != null;
    }

    /**
     * Returning true tells greenDAO that entities here can take a key after construction, so it
     * may write new row ids back through updateKeyAfterInsert, including during batch inserts.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
