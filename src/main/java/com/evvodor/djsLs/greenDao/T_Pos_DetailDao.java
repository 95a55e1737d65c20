/*
 * Maps T_Pos_Detail objects to rows of the SQLite table T__POS__DETAIL through greenDAO's
 * AbstractDao, keyed by the Long rowid property stored in the _id column. Properties lists the 107
 * columns by ordinal, and createTable and dropTable build or remove the table with the same
 * columns in the same order. On writes the base class passes a statement to bindValues, which
 * copies each non-null field into parameter ordinal + 1; on reads readEntity takes columns from
 * offset to offset + 106. After an insert, updateKeyAfterInsert puts the new row id back on the
 * entity. The one ordering rule shared by all of these is that column position, Property ordinal,
 * bind index minus one, cursor offset and constructor argument position must stay the same for
 * every field.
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
 * DAO for table "T__POS__DETAIL".
 */
public class T_Pos_DetailDao extends AbstractDao<T_Pos_Detail, Long> {

    /**
     * The table name has doubled underscores. createTable and dropTable write the same name as a
     * quoted literal instead of reading this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "T__POS__DETAIL";

    /**
     * Properties of entity T_Pos_Detail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the all-args constructor of T_Pos_Detail, which readEntity calls with the
         * columns in this order.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Each Property takes the ordinal, the Java type, the property name, the primary-key flag
         * and the column name, in that order. Only Rowid sets the flag and has a column name
         * ("_id") that differs from its property name. For every other property the two names are
         * the same. Worked example: Req_id has ordinal 1, so bindValues binds it at parameter 2
         * and readEntity reads it from offset + 1.
         */
        public final static Property Req_id = new Property(1, String.class, "req_id", false, "req_id");
        public final static Property Mall_id = new Property(2, String.class, "mall_id", false, "mall_id");
        public final static Property Ord_id = new Property(3, String.class, "ord_id", false, "ord_id");
        public final static Property Bus_time = new Property(4, String.class, "bus_time", false, "bus_time");
        /**
         * Io_mark is the first of seven Integer properties. The others are at ordinals 30, 45, 90,
         * 92, 93 and 94. These map to INTEGER columns, are written with bindLong and are read back
         * with getInt, while all of the String properties use bindString and getString.
         */
        public final static Property Io_mark = new Property(5, Integer.class, "io_mark", false, "io_mark");
        public final static Property Pro_id = new Property(6, String.class, "pro_id", false, "pro_id");
        public final static Property Pro_name = new Property(7, String.class, "pro_name", false, "pro_name");
        public final static Property Spec_id = new Property(8, String.class, "spec_id", false, "spec_id");
        public final static Property Spec_name = new Property(9, String.class, "spec_name", false, "spec_name");
        /**
         * Quantity-like fields such as this one and Pro_num at ordinal 13 are Strings stored as
         * TEXT. Nothing in this class parses them, so any conversion to a number happens wherever
         * they are used.
         */
        public final static Property Spec_num = new Property(10, String.class, "spec_num", false, "spec_num");
        public final static Property Unit_name = new Property(11, String.class, "unit_name", false, "unit_name");
        public final static Property Sku_id = new Property(12, String.class, "sku_id", false, "sku_id");
        public final static Property Pro_num = new Property(13, String.class, "pro_num", false, "pro_num");
        public final static Property Gift_num = new Property(14, String.class, "gift_num", false, "gift_num");
        /**
         * Pro_price_orig starts the run of four pro_price columns at ordinals 15 to 18. As TEXT
         * columns they compare as strings in SQL, so a QueryBuilder order on this property puts
         * "10.00" before "9.50". A numeric order needs a cast in the query or sorting in Java.
         */
        public final static Property Pro_price_orig = new Property(15, String.class, "pro_price_orig", false, "pro_price_orig");
        public final static Property Pro_price_orig_total = new Property(16, String.class, "pro_price_orig_total", false, "pro_price_orig_total");
        public final static Property Pro_price = new Property(17, String.class, "pro_price", false, "pro_price");
        public final static Property Pro_price_total = new Property(18, String.class, "pro_price_total", false, "pro_price_total");
        public final static Property Gift_price_total = new Property(19, String.class, "gift_price_total", false, "gift_price_total");
        public final static Property Sp_type_id = new Property(20, String.class, "sp_type_id", false, "sp_type_id");
        public final static Property Sp_type_lng = new Property(21, String.class, "sp_type_lng", false, "sp_type_lng");
        public final static Property Sp_ord_id = new Property(22, String.class, "sp_ord_id", false, "sp_ord_id");
        public final static Property Dis_price_total = new Property(23, String.class, "dis_price_total", false, "dis_price_total");
        public final static Property Dis_remark = new Property(24, String.class, "dis_remark", false, "dis_remark");
        public final static Property Otdis_price_total = new Property(25, String.class, "otdis_price_total", false, "otdis_price_total");
        public final static Property Otdis_remark = new Property(26, String.class, "otdis_remark", false, "otdis_remark");
        /**
         * The combo columns sit at ordinals 27 to 30, and only the last of them, Combo_tag, is an
         * Integer. A query built on Combo_tag therefore compares numbers, while one built on
         * Combo_id or Combo_name compares text.
         */
        public final static Property Combo_id = new Property(27, String.class, "combo_id", false, "combo_id");
        public final static Property Combo_name = new Property(28, String.class, "combo_name", false, "combo_name");
        public final static Property Combo_json = new Property(29, String.class, "combo_json", false, "combo_json");
        /**
         * Combo_tag is the second Integer property. A value of 0 is stored as 0 and reads back as
         * 0, and only a null field leaves the column NULL. Queries that test for 0 therefore do
         * not match rows whose tag was never set.
         */
        public final static Property Combo_tag = new Property(30, Integer.class, "combo_tag", false, "combo_tag");
        /**
         * The flav columns take ordinals 31 to 36 and the feed columns take ordinals 37 to 42.
         * Both runs have the same json, detail and four-price pattern and hold only Strings.
         */
        public final static Property Flav_json = new Property(31, String.class, "flav_json", false, "flav_json");
        public final static Property Flav_detail = new Property(32, String.class, "flav_detail", false, "flav_detail");
        public final static Property Flav_price_orig = new Property(33, String.class, "flav_price_orig", false, "flav_price_orig");
        public final static Property Flav_price_orig_total = new Property(34, String.class, "flav_price_orig_total", false, "flav_price_orig_total");
        public final static Property Flav_price = new Property(35, String.class, "flav_price", false, "flav_price");
        public final static Property Flav_price_total = new Property(36, String.class, "flav_price_total", false, "flav_price_total");
        public final static Property Feed_json = new Property(37, String.class, "feed_json", false, "feed_json");
        public final static Property Feed_detail = new Property(38, String.class, "feed_detail", false, "feed_detail");
        public final static Property Feed_price_orig = new Property(39, String.class, "feed_price_orig", false, "feed_price_orig");
        public final static Property Feed_price_orig_total = new Property(40, String.class, "feed_price_orig_total", false, "feed_price_orig_total");
        public final static Property Feed_price = new Property(41, String.class, "feed_price", false, "feed_price");
        public final static Property Feed_price_total = new Property(42, String.class, "feed_price_total", false, "feed_price_total");
        public final static Property Orig_price_total = new Property(43, String.class, "orig_price_total", false, "orig_price_total");
        public final static Property Real_price_total = new Property(44, String.class, "real_price_total", false, "real_price_total");
        /**
         * Sort_id is an Integer stored in an INTEGER column. Ordering on it is numeric, so 2 sorts
         * before 10, unlike the TEXT price columns around it.
         */
        public final static Property Sort_id = new Property(45, Integer.class, "sort_id", false, "sort_id");
        public final static Property Remark = new Property(46, String.class, "remark", false, "remark");
        public final static Property Tax_rate = new Property(47, String.class, "tax_rate", false, "tax_rate");
        public final static Property Tax_fee = new Property(48, String.class, "tax_fee", false, "tax_fee");
        public final static Property Un_tax_pro_price = new Property(49, String.class, "un_tax_pro_price", false, "un_tax_pro_price");
        public final static Property Un_tax_pro_price_total = new Property(50, String.class, "un_tax_pro_price_total", false, "un_tax_pro_price_total");
        public final static Property Ord_dis_rate = new Property(51, String.class, "ord_dis_rate", false, "ord_dis_rate");
        public final static Property Sys_dis_price = new Property(52, String.class, "sys_dis_price", false, "sys_dis_price");
        public final static Property Sys_dis_price_total = new Property(53, String.class, "sys_dis_price_total", false, "sys_dis_price_total");
        /**
         * Sale_price through Ws_price2 (ordinals 54 to 62) are all Strings stored as TEXT. The
         * numbered variants such as Vip_price1 and Vip_price2 are separate columns with no link
         * between them in this class.
         */
        public final static Property Sale_price = new Property(54, String.class, "sale_price", false, "sale_price");
        public final static Property In_price = new Property(55, String.class, "in_price", false, "in_price");
        public final static Property Low_sale_price = new Property(56, String.class, "low_sale_price", false, "low_sale_price");
        public final static Property Vip_price = new Property(57, String.class, "vip_price", false, "vip_price");
        public final static Property Vip_price1 = new Property(58, String.class, "vip_price1", false, "vip_price1");
        public final static Property Vip_price2 = new Property(59, String.class, "vip_price2", false, "vip_price2");
        public final static Property Ws_price = new Property(60, String.class, "ws_price", false, "ws_price");
        public final static Property Ws_price1 = new Property(61, String.class, "ws_price1", false, "ws_price1");
        public final static Property Ws_price2 = new Property(62, String.class, "ws_price2", false, "ws_price2");
        public final static Property In_price_total = new Property(63, String.class, "in_price_total", false, "in_price_total");
        public final static Property Pro_gp_amt = new Property(64, String.class, "pro_gp_amt", false, "pro_gp_amt");
        public final static Property Pro_gp_rate = new Property(65, String.class, "pro_gp_rate", false, "pro_gp_rate");
        public final static Property Pro_pm_rate = new Property(66, String.class, "pro_pm_rate", false, "pro_pm_rate");
        public final static Property Avg_in_price = new Property(67, String.class, "avg_in_price", false, "avg_in_price");
        public final static Property Avg_in_price_total = new Property(68, String.class, "avg_in_price_total", false, "avg_in_price_total");
        public final static Property Pro_avg_gp_amt = new Property(69, String.class, "pro_avg_gp_amt", false, "pro_avg_gp_amt");
        public final static Property Pro_avg_gp_rate = new Property(70, String.class, "pro_avg_gp_rate", false, "pro_avg_gp_rate");
        public final static Property Pro_avg_pm_rate = new Property(71, String.class, "pro_avg_pm_rate", false, "pro_avg_pm_rate");
        public final static Property Pro_pts = new Property(72, String.class, "pro_pts", false, "pro_pts");
        /**
         * Sale_inc_id and the refund columns at ordinals 74 to 76 are plain Strings. No relation
         * to other tables is declared here, so any link to another row is kept by the code that
         * fills them.
         */
        public final static Property Sale_inc_id = new Property(73, String.class, "sale_inc_id", false, "sale_inc_id");
        public final static Property Refund_pro_num = new Property(74, String.class, "refund_pro_num", false, "refund_pro_num");
        public final static Property Refund_pro_price_total = new Property(75, String.class, "refund_pro_price_total", false, "refund_pro_price_total");
        public final static Property Refund_remark = new Property(76, String.class, "refund_remark", false, "refund_remark");
        public final static Property Bal_num = new Property(77, String.class, "bal_num", false, "bal_num");
        /**
         * The was_ columns (ordinals 78 to 83) and the sale_ columns (ordinals 84 to 89) form two
         * parallel runs of six Strings each. Because bind index is ordinal + 1, the was_ run binds
         * at parameters 79 to 84 and the sale_ run at 85 to 90.
         */
        public final static Property Was_user_id = new Property(78, String.class, "was_user_id", false, "was_user_id");
        public final static Property Was_user_name = new Property(79, String.class, "was_user_name", false, "was_user_name");
        public final static Property Was_comm_way_id = new Property(80, String.class, "was_comm_way_id", false, "was_comm_way_id");
        public final static Property Was_comm_way_lng = new Property(81, String.class, "was_comm_way_lng", false, "was_comm_way_lng");
        public final static Property Was_comm_val = new Property(82, String.class, "was_comm_val", false, "was_comm_val");
        public final static Property Was_comm_amt = new Property(83, String.class, "was_comm_amt", false, "was_comm_amt");
        public final static Property Sale_user_id = new Property(84, String.class, "sale_user_id", false, "sale_user_id");
        public final static Property Sale_user_name = new Property(85, String.class, "sale_user_name", false, "sale_user_name");
        public final static Property Sale_comm_way_id = new Property(86, String.class, "sale_comm_way_id", false, "sale_comm_way_id");
        public final static Property Sale_comm_way_lng = new Property(87, String.class, "sale_comm_way_lng", false, "sale_comm_way_lng");
        public final static Property Sale_comm_val = new Property(88, String.class, "sale_comm_val", false, "sale_comm_val");
        public final static Property Sale_comm_amt = new Property(89, String.class, "sale_comm_amt", false, "sale_comm_amt");
        /**
         * Stock_yn_id is an Integer at ordinal 90, and the String at ordinal 91 that follows it is
         * a separate TEXT column. The two are stored and read independently, so nothing here keeps
         * them consistent.
         */
        public final static Property Stock_yn_id = new Property(90, Integer.class, "stock_yn_id", false, "stock_yn_id");
        public final static Property Stock_yn_lng = new Property(91, String.class, "stock_yn_lng", false, "stock_yn_lng");
        /**
         * Exp_day_num, Sd_tag and Ord_post (ordinals 92 to 94) are the last three Integer
         * properties and the only run of consecutive Integer columns in the table.
         */
        public final static Property Exp_day_num = new Property(92, Integer.class, "exp_day_num", false, "exp_day_num");
        public final static Property Sd_tag = new Property(93, Integer.class, "sd_tag", false, "sd_tag");
        public final static Property Ord_post = new Property(94, Integer.class, "ord_post", false, "ord_post");
        public final static Property Chg_time = new Property(95, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(96, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(97, String.class, "chg_from_lng", false, "chg_from_lng");
        public final static Property Cls_id = new Property(98, String.class, "cls_id", false, "cls_id");
        public final static Property Ven_id = new Property(99, String.class, "ven_id", false, "ven_id");
        public final static Property Brand_id = new Property(100, String.class, "brand_id", false, "brand_id");
        public final static Property Pro_dis_rate = new Property(101, String.class, "pro_dis_rate", false, "pro_dis_rate");
        public final static Property Pro_adr = new Property(102, String.class, "pro_adr", false, "pro_adr");
        public final static Property Def_tag = new Property(103, String.class, "def_tag", false, "def_tag");
        public final static Property Stock_num = new Property(104, String.class, "stock_num", false, "stock_num");
        public final static Property Ven_name = new Property(105, String.class, "ven_name", false, "ven_name");
        /**
         * Brand_name has the highest ordinal, 106, so the table has 107 columns. A new property
         * must take ordinal 107, and it must be appended in the same position to createTable, both
         * bindValues overloads' parameter list (as index 108), both readEntity methods and the
         * entity's all-args constructor. Otherwise every later index stops lining up.
         */
        public final static Property Brand_name = new Property(106, String.class, "brand_name", false, "brand_name");
    }


    /**
     * This constructor creates the DAO from a DaoConfig alone, with no session passed to the base
     * class.
     */
    public T_Pos_DetailDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also hands the DaoSession to the base class, which keeps it alongside the
     * config.
     */
    public T_Pos_DetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag only changes the prefix of the statement. For example, true gives CREATE TABLE
        // IF NOT EXISTS "T__POS__DETAIL" (...), which does nothing when the table already exists,
        // and false makes SQLite fail in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint. Declaring it INTEGER PRIMARY KEY makes it the SQLite rowid,
        // and AUTOINCREMENT stops SQLite from reusing ids of deleted rows. Every other column is
        // nullable with no default and no index, so missing fields are stored as NULL and lookups
        // on ord_id or any other column scan the table. The column order here must match the
        // Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"req_id\" TEXT," + // 1: req_id
                "\"mall_id\" TEXT," + // 2: mall_id
                "\"ord_id\" TEXT," + // 3: ord_id
                "\"bus_time\" TEXT," + // 4: bus_time
                "\"io_mark\" INTEGER," + // 5: io_mark
                "\"pro_id\" TEXT," + // 6: pro_id
                "\"pro_name\" TEXT," + // 7: pro_name
                "\"spec_id\" TEXT," + // 8: spec_id
                "\"spec_name\" TEXT," + // 9: spec_name
                "\"spec_num\" TEXT," + // 10: spec_num
                "\"unit_name\" TEXT," + // 11: unit_name
                "\"sku_id\" TEXT," + // 12: sku_id
                "\"pro_num\" TEXT," + // 13: pro_num
                "\"gift_num\" TEXT," + // 14: gift_num
                "\"pro_price_orig\" TEXT," + // 15: pro_price_orig
                "\"pro_price_orig_total\" TEXT," + // 16: pro_price_orig_total
                "\"pro_price\" TEXT," + // 17: pro_price
                "\"pro_price_total\" TEXT," + // 18: pro_price_total
                "\"gift_price_total\" TEXT," + // 19: gift_price_total
                "\"sp_type_id\" TEXT," + // 20: sp_type_id
                "\"sp_type_lng\" TEXT," + // 21: sp_type_lng
                "\"sp_ord_id\" TEXT," + // 22: sp_ord_id
                "\"dis_price_total\" TEXT," + // 23: dis_price_total
                "\"dis_remark\" TEXT," + // 24: dis_remark
                "\"otdis_price_total\" TEXT," + // 25: otdis_price_total
                "\"otdis_remark\" TEXT," + // 26: otdis_remark
                "\"combo_id\" TEXT," + // 27: combo_id
                "\"combo_name\" TEXT," + // 28: combo_name
                "\"combo_json\" TEXT," + // 29: combo_json
                "\"combo_tag\" INTEGER," + // 30: combo_tag
                "\"flav_json\" TEXT," + // 31: flav_json
                "\"flav_detail\" TEXT," + // 32: flav_detail
                "\"flav_price_orig\" TEXT," + // 33: flav_price_orig
                "\"flav_price_orig_total\" TEXT," + // 34: flav_price_orig_total
                "\"flav_price\" TEXT," + // 35: flav_price
                "\"flav_price_total\" TEXT," + // 36: flav_price_total
                "\"feed_json\" TEXT," + // 37: feed_json
                "\"feed_detail\" TEXT," + // 38: feed_detail
                "\"feed_price_orig\" TEXT," + // 39: feed_price_orig
                "\"feed_price_orig_total\" TEXT," + // 40: feed_price_orig_total
                "\"feed_price\" TEXT," + // 41: feed_price
                "\"feed_price_total\" TEXT," + // 42: feed_price_total
                "\"orig_price_total\" TEXT," + // 43: orig_price_total
                "\"real_price_total\" TEXT," + // 44: real_price_total
                "\"sort_id\" INTEGER," + // 45: sort_id
                "\"remark\" TEXT," + // 46: remark
                "\"tax_rate\" TEXT," + // 47: tax_rate
                "\"tax_fee\" TEXT," + // 48: tax_fee
                "\"un_tax_pro_price\" TEXT," + // 49: un_tax_pro_price
                "\"un_tax_pro_price_total\" TEXT," + // 50: un_tax_pro_price_total
                "\"ord_dis_rate\" TEXT," + // 51: ord_dis_rate
                "\"sys_dis_price\" TEXT," + // 52: sys_dis_price
                "\"sys_dis_price_total\" TEXT," + // 53: sys_dis_price_total
                "\"sale_price\" TEXT," + // 54: sale_price
                "\"in_price\" TEXT," + // 55: in_price
                "\"low_sale_price\" TEXT," + // 56: low_sale_price
                "\"vip_price\" TEXT," + // 57: vip_price
                "\"vip_price1\" TEXT," + // 58: vip_price1
                "\"vip_price2\" TEXT," + // 59: vip_price2
                "\"ws_price\" TEXT," + // 60: ws_price
                "\"ws_price1\" TEXT," + // 61: ws_price1
                "\"ws_price2\" TEXT," + // 62: ws_price2
                "\"in_price_total\" TEXT," + // 63: in_price_total
                "\"pro_gp_amt\" TEXT," + // 64: pro_gp_amt
                "\"pro_gp_rate\" TEXT," + // 65: pro_gp_rate
                "\"pro_pm_rate\" TEXT," + // 66: pro_pm_rate
                "\"avg_in_price\" TEXT," + // 67: avg_in_price
                "\"avg_in_price_total\" TEXT," + // 68: avg_in_price_total
                "\"pro_avg_gp_amt\" TEXT," + // 69: pro_avg_gp_amt
                "\"pro_avg_gp_rate\" TEXT," + // 70: pro_avg_gp_rate
                "\"pro_avg_pm_rate\" TEXT," + // 71: pro_avg_pm_rate
                "\"pro_pts\" TEXT," + // 72: pro_pts
                "\"sale_inc_id\" TEXT," + // 73: sale_inc_id
                "\"refund_pro_num\" TEXT," + // 74: refund_pro_num
                "\"refund_pro_price_total\" TEXT," + // 75: refund_pro_price_total
                "\"refund_remark\" TEXT," + // 76: refund_remark
                "\"bal_num\" TEXT," + // 77: bal_num
                "\"was_user_id\" TEXT," + // 78: was_user_id
                "\"was_user_name\" TEXT," + // 79: was_user_name
                "\"was_comm_way_id\" TEXT," + // 80: was_comm_way_id
                "\"was_comm_way_lng\" TEXT," + // 81: was_comm_way_lng
                "\"was_comm_val\" TEXT," + // 82: was_comm_val
                "\"was_comm_amt\" TEXT," + // 83: was_comm_amt
                "\"sale_user_id\" TEXT," + // 84: sale_user_id
                "\"sale_user_name\" TEXT," + // 85: sale_user_name
                "\"sale_comm_way_id\" TEXT," + // 86: sale_comm_way_id
                "\"sale_comm_way_lng\" TEXT," + // 87: sale_comm_way_lng
                "\"sale_comm_val\" TEXT," + // 88: sale_comm_val
                "\"sale_comm_amt\" TEXT," + // 89: sale_comm_amt
                "\"stock_yn_id\" INTEGER," + // 90: stock_yn_id
                "\"stock_yn_lng\" TEXT," + // 91: stock_yn_lng
                "\"exp_day_num\" INTEGER," + // 92: exp_day_num
                "\"sd_tag\" INTEGER," + // 93: sd_tag
                "\"ord_post\" INTEGER," + // 94: ord_post
                "\"chg_time\" TEXT," + // 95: chg_time
                "\"chg_from_id\" TEXT," + // 96: chg_from_id
                "\"chg_from_lng\" TEXT," + // 97: chg_from_lng
                "\"cls_id\" TEXT," + // 98: cls_id
                "\"ven_id\" TEXT," + // 99: ven_id
                "\"brand_id\" TEXT," + // 100: brand_id
                "\"pro_dis_rate\" TEXT," + // 101: pro_dis_rate
                "\"pro_adr\" TEXT," + // 102: pro_adr
                "\"def_tag\" TEXT," + // 103: def_tag
                "\"stock_num\" TEXT," + // 104: stock_num
                "\"ven_name\" TEXT," + // 105: ven_name
                "\"brand_name\" TEXT);"); // 106: brand_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The flag works the same way as in createTable. For example, true gives DROP TABLE IF
        // EXISTS "T__POS__DETAIL", and false makes SQLite fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__DETAIL\"";
        // Dropping removes every stored row along with the schema. Any code that calls this must
        // recreate the table with createTable before this DAO can read or write again.
        db.execSQL(sql);
    }

    /**
     * Copies one entity into an INSERT or UPDATE statement in column order. Each field goes to
     * parameter ordinal + 1, because SQLite parameters start at 1 while ordinals and cursor
     * columns start at 0. The base class adds the key after these 107 parameters when it updates,
     * so the count here must equal the column count.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Detail entity) {
        // The base class may hand the same prepared statement to this method for many entities in
        // turn. Clearing first matters because null fields are skipped rather than bound. Without
        // the clear, an entity with a null remark would inherit the previous entity's remark
        // instead of storing NULL.
        stmt.clearBindings();

        Long rowid = entity.getRowid();
        // A null rowid leaves parameter 1 unbound, and SQLite reads an unbound parameter as NULL.
        // On insert, NULL in the INTEGER PRIMARY KEY column makes SQLite assign the next id, which
        // updateKeyAfterInsert then copies onto the entity.
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }

        String req_id = entity.getReq_id();
        // Only a Java null is skipped. An empty string is not null, so it is bound and stored as
        // empty TEXT, and it reads back as an empty string rather than null.
        if (req_id != null) {
            stmt.bindString(2, req_id);
        }

        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }

        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(4, ord_id);
        }

        String bus_time = entity.getBus_time();
        if (bus_time != null) {
            stmt.bindString(5, bus_time);
        }

        Integer io_mark = entity.getIo_mark();
        // The Integer is unboxed and widened to long for bindLong. Any int value fits, and null
        // stays unbound so the column becomes NULL.
        if (io_mark != null) {
            stmt.bindLong(6, io_mark);
        }

        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(7, pro_id);
        }

        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(8, pro_name);
        }

        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(9, spec_id);
        }

        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(10, spec_name);
        }

        String spec_num = entity.getSpec_num();
        if (spec_num != null) {
            stmt.bindString(11, spec_num);
        }

        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(12, unit_name);
        }

        String sku_id = entity.getSku_id();
        if (sku_id != null) {
            stmt.bindString(13, sku_id);
        }

        // pro_num is a String, so it is stored exactly as given. A value of "1" and a value of
        // "1.0" end up as different TEXT values in the column.
        String pro_num = entity.getPro_num();
        if (pro_num != null) {
            stmt.bindString(14, pro_num);
        }

        String gift_num = entity.getGift_num();
        if (gift_num != null) {
            stmt.bindString(15, gift_num);
        }

        // The pro_price block binds at parameters 16 to 19, matching ordinals 15 to 18. Swapping
        // any two of these calls would silently store one price in the other's column, because all
        // four have the same type.
        String pro_price_orig = entity.getPro_price_orig();
        if (pro_price_orig != null) {
            stmt.bindString(16, pro_price_orig);
        }

        String pro_price_orig_total = entity.getPro_price_orig_total();
        if (pro_price_orig_total != null) {
            stmt.bindString(17, pro_price_orig_total);
        }

        String pro_price = entity.getPro_price();
        if (pro_price != null) {
            stmt.bindString(18, pro_price);
        }

        String pro_price_total = entity.getPro_price_total();
        if (pro_price_total != null) {
            stmt.bindString(19, pro_price_total);
        }

        String gift_price_total = entity.getGift_price_total();
        if (gift_price_total != null) {
            stmt.bindString(20, gift_price_total);
        }

        String sp_type_id = entity.getSp_type_id();
        if (sp_type_id != null) {
            stmt.bindString(21, sp_type_id);
        }

        String sp_type_lng = entity.getSp_type_lng();
        if (sp_type_lng != null) {
            stmt.bindString(22, sp_type_lng);
        }

        String sp_ord_id = entity.getSp_ord_id();
        if (sp_ord_id != null) {
            stmt.bindString(23, sp_ord_id);
        }

        String dis_price_total = entity.getDis_price_total();
        if (dis_price_total != null) {
            stmt.bindString(24, dis_price_total);
        }

        String dis_remark = entity.getDis_remark();
        if (dis_remark != null) {
            stmt.bindString(25, dis_remark);
        }

        String otdis_price_total = entity.getOtdis_price_total();
        if (otdis_price_total != null) {
            stmt.bindString(26, otdis_price_total);
        }

        String otdis_remark = entity.getOtdis_remark();
        if (otdis_remark != null) {
            stmt.bindString(27, otdis_remark);
        }

        // The combo fields bind at parameters 28 to 31, with combo_tag as the only bindLong among
        // them. Its column is INTEGER, unlike the three TEXT columns before it.
        String combo_id = entity.getCombo_id();
        if (combo_id != null) {
            stmt.bindString(28, combo_id);
        }

        String combo_name = entity.getCombo_name();
        if (combo_name != null) {
            stmt.bindString(29, combo_name);
        }

        String combo_json = entity.getCombo_json();
        if (combo_json != null) {
            stmt.bindString(30, combo_json);
        }

        Integer combo_tag = entity.getCombo_tag();
        // combo_tag follows the same rule as io_mark: it is widened to long when present and left
        // unbound (NULL) when null.
        if (combo_tag != null) {
            stmt.bindLong(31, combo_tag);
        }

        // The flav block binds at parameters 32 to 37 and the feed block at 38 to 43. All twelve
        // fields are Strings bound as-is, with null skipped.
        String flav_json = entity.getFlav_json();
        if (flav_json != null) {
            stmt.bindString(32, flav_json);
        }

        String flav_detail = entity.getFlav_detail();
        if (flav_detail != null) {
            stmt.bindString(33, flav_detail);
        }

        String flav_price_orig = entity.getFlav_price_orig();
        if (flav_price_orig != null) {
            stmt.bindString(34, flav_price_orig);
        }

        String flav_price_orig_total = entity.getFlav_price_orig_total();
        if (flav_price_orig_total != null) {
            stmt.bindString(35, flav_price_orig_total);
        }

        String flav_price = entity.getFlav_price();
        if (flav_price != null) {
            stmt.bindString(36, flav_price);
        }

        String flav_price_total = entity.getFlav_price_total();
        if (flav_price_total != null) {
            stmt.bindString(37, flav_price_total);
        }

        String feed_json = entity.getFeed_json();
        if (feed_json != null) {
            stmt.bindString(38, feed_json);
        }

        String feed_detail = entity.getFeed_detail();
        if (feed_detail != null) {
            stmt.bindString(39, feed_detail);
        }

        String feed_price_orig = entity.getFeed_price_orig();
        if (feed_price_orig != null) {
            stmt.bindString(40, feed_price_orig);
        }

        String feed_price_orig_total = entity.getFeed_price_orig_total();
        if (feed_price_orig_total != null) {
            stmt.bindString(41, feed_price_orig_total);
        }

        String feed_price = entity.getFeed_price();
        if (feed_price != null) {
            stmt.bindString(42, feed_price);
        }

        String feed_price_total = entity.getFeed_price_total();
        if (feed_price_total != null) {
            stmt.bindString(43, feed_price_total);
        }

        String orig_price_total = entity.getOrig_price_total();
        if (orig_price_total != null) {
            stmt.bindString(44, orig_price_total);
        }

        String real_price_total = entity.getReal_price_total();
        if (real_price_total != null) {
            stmt.bindString(45, real_price_total);
        }

        Integer sort_id = entity.getSort_id();
        // sort_id binds at parameter 46 (ordinal 45) as a long. Because the column is INTEGER,
        // rows written here sort numerically on it.
        if (sort_id != null) {
            stmt.bindLong(46, sort_id);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(47, remark);
        }

        String tax_rate = entity.getTax_rate();
        if (tax_rate != null) {
            stmt.bindString(48, tax_rate);
        }

        String tax_fee = entity.getTax_fee();
        if (tax_fee != null) {
            stmt.bindString(49, tax_fee);
        }

        String un_tax_pro_price = entity.getUn_tax_pro_price();
        if (un_tax_pro_price != null) {
            stmt.bindString(50, un_tax_pro_price);
        }

        String un_tax_pro_price_total = entity.getUn_tax_pro_price_total();
        if (un_tax_pro_price_total != null) {
            stmt.bindString(51, un_tax_pro_price_total);
        }

        String ord_dis_rate = entity.getOrd_dis_rate();
        if (ord_dis_rate != null) {
            stmt.bindString(52, ord_dis_rate);
        }

        String sys_dis_price = entity.getSys_dis_price();
        if (sys_dis_price != null) {
            stmt.bindString(53, sys_dis_price);
        }

        String sys_dis_price_total = entity.getSys_dis_price_total();
        if (sys_dis_price_total != null) {
            stmt.bindString(54, sys_dis_price_total);
        }

        // sale_price through ws_price2 bind at parameters 55 to 63. Each is a separate nullable
        // TEXT column, so setting one never fills in another.
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(55, sale_price);
        }

        String in_price = entity.getIn_price();
        if (in_price != null) {
            stmt.bindString(56, in_price);
        }

        String low_sale_price = entity.getLow_sale_price();
        if (low_sale_price != null) {
            stmt.bindString(57, low_sale_price);
        }

        String vip_price = entity.getVip_price();
        if (vip_price != null) {
            stmt.bindString(58, vip_price);
        }

        String vip_price1 = entity.getVip_price1();
        if (vip_price1 != null) {
            stmt.bindString(59, vip_price1);
        }

        String vip_price2 = entity.getVip_price2();
        if (vip_price2 != null) {
            stmt.bindString(60, vip_price2);
        }

        String ws_price = entity.getWs_price();
        if (ws_price != null) {
            stmt.bindString(61, ws_price);
        }

        String ws_price1 = entity.getWs_price1();
        if (ws_price1 != null) {
            stmt.bindString(62, ws_price1);
        }

        String ws_price2 = entity.getWs_price2();
        if (ws_price2 != null) {
            stmt.bindString(63, ws_price2);
        }

        String in_price_total = entity.getIn_price_total();
        if (in_price_total != null) {
            stmt.bindString(64, in_price_total);
        }

        String pro_gp_amt = entity.getPro_gp_amt();
        if (pro_gp_amt != null) {
            stmt.bindString(65, pro_gp_amt);
        }

        String pro_gp_rate = entity.getPro_gp_rate();
        if (pro_gp_rate != null) {
            stmt.bindString(66, pro_gp_rate);
        }

        String pro_pm_rate = entity.getPro_pm_rate();
        if (pro_pm_rate != null) {
            stmt.bindString(67, pro_pm_rate);
        }

        String avg_in_price = entity.getAvg_in_price();
        if (avg_in_price != null) {
            stmt.bindString(68, avg_in_price);
        }

        String avg_in_price_total = entity.getAvg_in_price_total();
        if (avg_in_price_total != null) {
            stmt.bindString(69, avg_in_price_total);
        }

        String pro_avg_gp_amt = entity.getPro_avg_gp_amt();
        if (pro_avg_gp_amt != null) {
            stmt.bindString(70, pro_avg_gp_amt);
        }

        String pro_avg_gp_rate = entity.getPro_avg_gp_rate();
        if (pro_avg_gp_rate != null) {
            stmt.bindString(71, pro_avg_gp_rate);
        }

        String pro_avg_pm_rate = entity.getPro_avg_pm_rate();
        if (pro_avg_pm_rate != null) {
            stmt.bindString(72, pro_avg_pm_rate);
        }

        String pro_pts = entity.getPro_pts();
        if (pro_pts != null) {
            stmt.bindString(73, pro_pts);
        }

        String sale_inc_id = entity.getSale_inc_id();
        if (sale_inc_id != null) {
            stmt.bindString(74, sale_inc_id);
        }

        // The refund fields bind at parameters 75 to 77. Like every String here, a null field
        // becomes NULL in the row and an empty string stays an empty string.
        String refund_pro_num = entity.getRefund_pro_num();
        if (refund_pro_num != null) {
            stmt.bindString(75, refund_pro_num);
        }

        String refund_pro_price_total = entity.getRefund_pro_price_total();
        if (refund_pro_price_total != null) {
            stmt.bindString(76, refund_pro_price_total);
        }

        String refund_remark = entity.getRefund_remark();
        if (refund_remark != null) {
            stmt.bindString(77, refund_remark);
        }

        String bal_num = entity.getBal_num();
        if (bal_num != null) {
            stmt.bindString(78, bal_num);
        }

        // This starts the was_ block at parameter 79, and the sale_ block follows at parameters 85
        // to 90, each six Strings in property order.
        String was_user_id = entity.getWas_user_id();
        if (was_user_id != null) {
            stmt.bindString(79, was_user_id);
        }

        String was_user_name = entity.getWas_user_name();
        if (was_user_name != null) {
            stmt.bindString(80, was_user_name);
        }

        String was_comm_way_id = entity.getWas_comm_way_id();
        if (was_comm_way_id != null) {
            stmt.bindString(81, was_comm_way_id);
        }

        String was_comm_way_lng = entity.getWas_comm_way_lng();
        if (was_comm_way_lng != null) {
            stmt.bindString(82, was_comm_way_lng);
        }

        String was_comm_val = entity.getWas_comm_val();
        if (was_comm_val != null) {
            stmt.bindString(83, was_comm_val);
        }

        String was_comm_amt = entity.getWas_comm_amt();
        if (was_comm_amt != null) {
            stmt.bindString(84, was_comm_amt);
        }

        String sale_user_id = entity.getSale_user_id();
        if (sale_user_id != null) {
            stmt.bindString(85, sale_user_id);
        }

        String sale_user_name = entity.getSale_user_name();
        if (sale_user_name != null) {
            stmt.bindString(86, sale_user_name);
        }

        String sale_comm_way_id = entity.getSale_comm_way_id();
        if (sale_comm_way_id != null) {
            stmt.bindString(87, sale_comm_way_id);
        }

        String sale_comm_way_lng = entity.getSale_comm_way_lng();
        if (sale_comm_way_lng != null) {
            stmt.bindString(88, sale_comm_way_lng);
        }

        String sale_comm_val = entity.getSale_comm_val();
        if (sale_comm_val != null) {
            stmt.bindString(89, sale_comm_val);
        }

        String sale_comm_amt = entity.getSale_comm_amt();
        if (sale_comm_amt != null) {
            stmt.bindString(90, sale_comm_amt);
        }

        Integer stock_yn_id = entity.getStock_yn_id();
        // stock_yn_id is an Integer, so it uses bindLong at parameter 91. stock_yn_lng follows as
        // a String at 92.
        if (stock_yn_id != null) {
            stmt.bindLong(91, stock_yn_id);
        }

        String stock_yn_lng = entity.getStock_yn_lng();
        if (stock_yn_lng != null) {
            stmt.bindString(92, stock_yn_lng);
        }

        Integer exp_day_num = entity.getExp_day_num();
        // The three Integer fields exp_day_num, sd_tag and ord_post bind at parameters 93, 94 and
        // 95 in turn, each widened to long when present.
        if (exp_day_num != null) {
            stmt.bindLong(93, exp_day_num);
        }

        Integer sd_tag = entity.getSd_tag();
        if (sd_tag != null) {
            stmt.bindLong(94, sd_tag);
        }

        Integer ord_post = entity.getOrd_post();
        if (ord_post != null) {
            stmt.bindLong(95, ord_post);
        }

        String chg_time = entity.getChg_time();
        // From here on every field is a String, covering parameters 96 to 107, so only null checks
        // decide whether a value is bound.
        if (chg_time != null) {
            stmt.bindString(96, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(97, chg_from_id);
        }

        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(98, chg_from_lng);
        }

        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(99, cls_id);
        }

        String ven_id = entity.getVen_id();
        if (ven_id != null) {
            stmt.bindString(100, ven_id);
        }

        String brand_id = entity.getBrand_id();
        if (brand_id != null) {
            stmt.bindString(101, brand_id);
        }

        String pro_dis_rate = entity.getPro_dis_rate();
        if (pro_dis_rate != null) {
            stmt.bindString(102, pro_dis_rate);
        }

        String pro_adr = entity.getPro_adr();
        if (pro_adr != null) {
            stmt.bindString(103, pro_adr);
        }

        String def_tag = entity.getDef_tag();
        if (def_tag != null) {
            stmt.bindString(104, def_tag);
        }

        String stock_num = entity.getStock_num();
        if (stock_num != null) {
            stmt.bindString(105, stock_num);
        }

        String ven_name = entity.getVen_name();
        if (ven_name != null) {
            stmt.bindString(106, ven_name);
        }

        String brand_name = entity.getBrand_name();
        // brand_name binds at parameter 107, the last of the 107 column parameters. That matches
        // the 107 columns declared by createTable.
        if (brand_name != null) {
            stmt.bindString(107, brand_name);
        }
    }

    /** Same binding for the plain Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Detail entity) {
        // The framework statement is wrapped in greenDAO's StandardDatabaseStatement so that this
        // overload shares the binding code above. Both paths therefore clear old bindings and use
        // the same index rules.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's range, read relative to offset so that the
        // entity's columns can start anywhere in a wider joined cursor. A NULL in that column
        // comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public T_Pos_Detail readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the all-args constructor. The argument order must equal the
        // column order, since every String argument has the same type and a misplaced one would
        // still compile. Each NULL column becomes a null argument instead of 0 or an empty string.
        T_Pos_Detail entity = new T_Pos_Detail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // req_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mall_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ord_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bus_time
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // io_mark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pro_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pro_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spec_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // spec_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // spec_num
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // unit_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sku_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pro_num
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gift_num
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pro_price_orig
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pro_price_orig_total
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pro_price
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pro_price_total
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gift_price_total
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sp_type_id
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sp_type_lng
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sp_ord_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // dis_price_total
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // dis_remark
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // otdis_price_total
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // otdis_remark
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // combo_id
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // combo_name
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // combo_json
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // combo_tag
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // flav_json
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // flav_detail
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // flav_price_orig
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // flav_price_orig_total
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // flav_price
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // flav_price_total
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // feed_json
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // feed_detail
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // feed_price_orig
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // feed_price_orig_total
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // feed_price
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // feed_price_total
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // orig_price_total
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // real_price_total
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // sort_id
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // remark
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // tax_rate
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // tax_fee
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // un_tax_pro_price
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // un_tax_pro_price_total
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // ord_dis_rate
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // sys_dis_price
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // sys_dis_price_total
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // sale_price
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // in_price
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // low_sale_price
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // vip_price
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // vip_price1
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // vip_price2
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // ws_price
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // ws_price1
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // ws_price2
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // in_price_total
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // pro_gp_amt
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // pro_gp_rate
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // pro_pm_rate
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // avg_in_price
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // avg_in_price_total
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // pro_avg_gp_amt
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // pro_avg_gp_rate
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // pro_avg_pm_rate
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // pro_pts
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // sale_inc_id
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // refund_pro_num
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // refund_pro_price_total
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // refund_remark
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // bal_num
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // was_user_id
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // was_user_name
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // was_comm_way_id
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // was_comm_way_lng
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // was_comm_val
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // was_comm_amt
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // sale_user_id
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // sale_user_name
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // sale_comm_way_id
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // sale_comm_way_lng
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // sale_comm_val
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // sale_comm_amt
            cursor.isNull(offset + 90) ? null : cursor.getInt(offset + 90), // stock_yn_id
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // stock_yn_lng
            cursor.isNull(offset + 92) ? null : cursor.getInt(offset + 92), // exp_day_num
            cursor.isNull(offset + 93) ? null : cursor.getInt(offset + 93), // sd_tag
            cursor.isNull(offset + 94) ? null : cursor.getInt(offset + 94), // ord_post
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // chg_time
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // chg_from_id
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // chg_from_lng
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // cls_id
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // ven_id
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // brand_id
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // pro_dis_rate
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // pro_adr
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // def_tag
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // stock_num
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // ven_name
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106) // brand_name
        );
        // A new instance is returned on each call. readEntity with a target entity refills an
        // existing object instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T_Pos_Detail entity, int offset) {
        // Overwrites every field of the given entity from the cursor, NULL columns included. For
        // example, an entity whose remark is "x" read against a row with a NULL remark ends up
        // with remark null, so no field keeps a stale value.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReq_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMall_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrd_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBus_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // io_mark, like the other six Integer fields, is read with getInt from its INTEGER column
        // and is set to null when the column is NULL.
        entity.setIo_mark(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPro_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPro_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpec_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpec_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSpec_num(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnit_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSku_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPro_num(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGift_num(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The four pro_price setters read offsets 15 to 18, the same ordinals used by the
        // constructor call above. Both readEntity methods must change together if a column moves.
        entity.setPro_price_orig(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPro_price_orig_total(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPro_price(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPro_price_total(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGift_price_total(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSp_type_id(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSp_type_lng(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSp_ord_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDis_price_total(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDis_remark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOtdis_price_total(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOtdis_remark(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCombo_id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCombo_name(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCombo_json(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // combo_tag is read at offset + 30 with getInt, matching its bindLong at parameter 31.
        entity.setCombo_tag(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setFlav_json(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFlav_detail(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFlav_price_orig(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFlav_price_orig_total(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFlav_price(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setFlav_price_total(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFeed_json(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFeed_detail(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setFeed_price_orig(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setFeed_price_orig_total(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setFeed_price(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFeed_price_total(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setOrig_price_total(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setReal_price_total(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // sort_id is read at offset + 45, which is the column that bindValues writes at parameter
        // 46.
        entity.setSort_id(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setRemark(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setTax_rate(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setTax_fee(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setUn_tax_pro_price(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setUn_tax_pro_price_total(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setOrd_dis_rate(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setSys_dis_price(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setSys_dis_price_total(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setSale_price(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIn_price(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setLow_sale_price(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setVip_price(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setVip_price1(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setVip_price2(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setWs_price(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setWs_price1(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setWs_price2(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setIn_price_total(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setPro_gp_amt(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setPro_gp_rate(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setPro_pm_rate(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setAvg_in_price(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setAvg_in_price_total(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setPro_avg_gp_amt(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setPro_avg_gp_rate(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setPro_avg_pm_rate(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setPro_pts(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setSale_inc_id(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setRefund_pro_num(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setRefund_pro_price_total(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setRefund_remark(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setBal_num(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        // The was_ setters read offsets 78 to 83 and the sale_ setters that follow read 84 to 89,
        // mirroring bind parameters 79 to 90.
        entity.setWas_user_id(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setWas_user_name(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setWas_comm_way_id(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setWas_comm_way_lng(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setWas_comm_val(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setWas_comm_amt(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setSale_user_id(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setSale_user_name(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setSale_comm_way_id(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setSale_comm_way_lng(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setSale_comm_val(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setSale_comm_amt(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        // stock_yn_id at offset + 90 is an Integer, while the next setter reads offset + 91 as a
        // String, matching the column types in createTable.
        entity.setStock_yn_id(cursor.isNull(offset + 90) ? null : cursor.getInt(offset + 90));
        entity.setStock_yn_lng(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        // exp_day_num, sd_tag and ord_post at offsets 92 to 94 are the last Integer reads, and
        // every later column is read with getString.
        entity.setExp_day_num(cursor.isNull(offset + 92) ? null : cursor.getInt(offset + 92));
        entity.setSd_tag(cursor.isNull(offset + 93) ? null : cursor.getInt(offset + 93));
        entity.setOrd_post(cursor.isNull(offset + 94) ? null : cursor.getInt(offset + 94));
        entity.setChg_time(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setChg_from_id(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setChg_from_lng(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setCls_id(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setVen_id(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setBrand_id(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setPro_dis_rate(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setPro_adr(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setDef_tag(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setStock_num(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setVen_name(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        // brand_name at offset + 106 is the last column, so a caller reading a joined cursor must
        // give this entity 107 consecutive columns starting at offset.
        entity.setBrand_name(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
    }

    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Detail entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it on the entity lets a
        // later save or update on the same object target that row. For example, an insert that
        // receives id 42 leaves getRowid() returning 42 and returns 42 as the key.
        entity.setRowid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T_Pos_Detail entity) {
        // This accepts null and returns null for it. For a non-null entity that has not been
        // inserted and has no rowid set, it also returns null.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(T_Pos_Detail entity) {
        // This dereferences the entity without a null check, so callers must pass a non-null
        // entity. A null rowid yields false, and greenDAO's save uses this result to choose
        // between insert (false) and update (true).
        return entity.getRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true matches the setter-based readEntity overload and updateKeyAfterInsert,
        // both of which write into an existing T_Pos_Detail instance rather than building a new
        // one.
        return true;
    }

}
