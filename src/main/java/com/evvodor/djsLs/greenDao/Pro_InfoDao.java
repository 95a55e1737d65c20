/*
 * greenDAO data access for Pro_Info rows in PRO__INFO, a 130-column product table. createTable
 * builds the table and a unique index on (pro_id, spec_id); bindValues writes an entity into an
 * insert or update statement; the two readEntity methods build or refresh an entity from a cursor.
 * Properties ordinals, CREATE TABLE columns, bind indexes (ordinal plus one) and cursor offsets
 * share one order and must change together. Every column is TEXT except the _id key and sort_id,
 * so prices, stock and times compare and sort as text in SQL. The key is the nullable Long rowid,
 * assigned by SQLite and written back after insert.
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
 * DAO for table "PRO__INFO".
 */
public class Pro_InfoDao extends AbstractDao<Pro_Info, Long> {

    /**
     * PRO__INFO, with two underscores, is repeated as a literal in createTable, dropTable and the
     * index name, so a rename has to touch all of them.
     */
    public static final String TABLENAME = "PRO__INFO";

    /**
     * Properties of entity Pro_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the all-args constructor of Pro_Info, which readEntity calls with the
         * columns in this order.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name); a
         * query such as where(Properties.Mall_id.eq(id)) uses the column name, so it must match
         * the CREATE TABLE text exactly.
         */
        public final static Property Mall_id = new Property(1, String.class, "mall_id", false, "mall_id");
        /**
         * No index covers sku_id and nothing makes it unique, so a where on Sku_id scans the table
         * and may return several rows, for example two specs carrying one barcode.
         */
        public final static Property Sku_id = new Property(2, String.class, "sku_id", false, "sku_id");
        /**
         * Pro_id and Spec_id make up the unique index, so an eq on both returns at most one row,
         * unless either value is NULL, since SQLite treats NULLs in a unique index as distinct.
         */
        public final static Property Pro_id = new Property(3, String.class, "pro_id", false, "pro_id");
        /**
         * spec_id alone is not unique: many products may share one spec value, and only the pair
         * is constrained.
         */
        public final static Property Spec_id = new Property(4, String.class, "spec_id", false, "spec_id");
        public final static Property Pro_name = new Property(5, String.class, "pro_name", false, "pro_name");
        /**
         * A like() on Pro_pym or Spec_pym has no index to use and reads every row.
         */
        public final static Property Pro_pym = new Property(6, String.class, "pro_pym", false, "pro_pym");
        public final static Property Spec_name = new Property(7, String.class, "spec_name", false, "spec_name");
        public final static Property Spec_pym = new Property(8, String.class, "spec_pym", false, "spec_pym");
        public final static Property Unit_name = new Property(9, String.class, "unit_name", false, "unit_name");
        public final static Property Pro_id_ex = new Property(10, String.class, "pro_id_ex", false, "pro_id_ex");
        public final static Property Def_tag = new Property(11, String.class, "def_tag", false, "def_tag");
        public final static Property Cls_id = new Property(12, String.class, "cls_id", false, "cls_id");
        public final static Property Ven_id = new Property(13, String.class, "ven_id", false, "ven_id");
        /**
         * Brand_id and Brand_name are separate text columns, so a brand name stored in one row
         * does not follow a change made to another row.
         */
        public final static Property Brand_id = new Property(14, String.class, "brand_id", false, "brand_id");
        public final static Property Brand_name = new Property(15, String.class, "brand_name", false, "brand_name");
        public final static Property Pro_adr = new Property(16, String.class, "pro_adr", false, "pro_adr");
        /**
         * The state fields, an id, a label and three tags, are independent text columns; nothing
         * in this DAO derives or checks one from another.
         */
        public final static Property State_id = new Property(17, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(18, String.class, "state_lng", false, "state_lng");
        public final static Property State_tag = new Property(19, String.class, "state_tag", false, "state_tag");
        public final static Property State_in_tag = new Property(20, String.class, "state_in_tag", false, "state_in_tag");
        public final static Property State_sale_tag = new Property(21, String.class, "state_sale_tag", false, "state_sale_tag");
        /**
         * pro_type and bus_type each hold an id and a label column, plus a tag for pro_type; all
         * are free text.
         */
        public final static Property Pro_type_id = new Property(22, String.class, "pro_type_id", false, "pro_type_id");
        public final static Property Pro_type_lng = new Property(23, String.class, "pro_type_lng", false, "pro_type_lng");
        public final static Property Pro_type_tag = new Property(24, String.class, "pro_type_tag", false, "pro_type_tag");
        /**
         * Price_way_id and Price_way_lng pair a code with its label; a filter on the id is
         * unaffected by how the label is worded.
         */
        public final static Property Price_way_id = new Property(25, String.class, "price_way_id", false, "price_way_id");
        public final static Property Price_way_lng = new Property(26, String.class, "price_way_lng", false, "price_way_lng");
        public final static Property Bus_type_id = new Property(27, String.class, "bus_type_id", false, "bus_type_id");
        public final static Property Bus_type_lng = new Property(28, String.class, "bus_type_lng", false, "bus_type_lng");
        /**
         * Every price column is TEXT, so orderAsc(Sale_price) sorts as text: "10.00" comes before
         * "9.50". Sorting by value needs a numeric CAST in raw SQL.
         */
        public final static Property In_price = new Property(29, String.class, "in_price", false, "in_price");
        public final static Property Sale_price = new Property(30, String.class, "sale_price", false, "sale_price");
        public final static Property Vip_price = new Property(31, String.class, "vip_price", false, "vip_price");
        public final static Property Vip_price1 = new Property(32, String.class, "vip_price1", false, "vip_price1");
        public final static Property Vip_price2 = new Property(33, String.class, "vip_price2", false, "vip_price2");
        /**
         * Ws_price, Ws_price1 and Ws_price2 are three separate columns like the vip prices; this
         * DAO does not choose between them.
         */
        public final static Property Ws_price = new Property(34, String.class, "ws_price", false, "ws_price");
        public final static Property Ws_price1 = new Property(35, String.class, "ws_price1", false, "ws_price1");
        public final static Property Ws_price2 = new Property(36, String.class, "ws_price2", false, "ws_price2");
        public final static Property Dv_price = new Property(37, String.class, "dv_price", false, "dv_price");
        /**
         * Low_sale_price and Rec_sale_price are plain text like the other prices; no check here
         * keeps a sale price above the low price.
         */
        public final static Property Low_sale_price = new Property(38, String.class, "low_sale_price", false, "low_sale_price");
        public final static Property Rec_sale_price = new Property(39, String.class, "rec_sale_price", false, "rec_sale_price");
        public final static Property Online_price = new Property(40, String.class, "online_price", false, "online_price");
        /**
         * Each agreement group holds a price, a tag and a remark as three independent text
         * columns, once for in and once for ws.
         */
        public final static Property In_agree_price = new Property(41, String.class, "in_agree_price", false, "in_agree_price");
        public final static Property In_agree_tag = new Property(42, String.class, "in_agree_tag", false, "in_agree_tag");
        public final static Property In_agree_remark = new Property(43, String.class, "in_agree_remark", false, "in_agree_remark");
        public final static Property Ws_agree_price = new Property(44, String.class, "ws_agree_price", false, "ws_agree_price");
        public final static Property Ws_agree_tag = new Property(45, String.class, "ws_agree_tag", false, "ws_agree_tag");
        public final static Property Ws_agree_remark = new Property(46, String.class, "ws_agree_remark", false, "ws_agree_remark");
        public final static Property In_last_price = new Property(47, String.class, "in_last_price", false, "in_last_price");
        public final static Property Ws_last_price = new Property(48, String.class, "ws_last_price", false, "ws_last_price");
        /**
         * Rates are text as well, so a rate of "5" sorts after "20" in SQL.
         */
        public final static Property Pos_gp_rate = new Property(49, String.class, "pos_gp_rate", false, "pos_gp_rate");
        public final static Property Ws_gp_rate = new Property(50, String.class, "ws_gp_rate", false, "ws_gp_rate");
        public final static Property Spec_num = new Property(51, String.class, "spec_num", false, "spec_num");
        /**
         * Pack_link_pro_id is plain text with no foreign key, so it can name a pro_id that has no
         * row in this table.
         */
        public final static Property Pack_link_pro_id = new Property(52, String.class, "pack_link_pro_id", false, "pack_link_pro_id");
        public final static Property Def_pcs_yn_id = new Property(53, String.class, "def_pcs_yn_id", false, "def_pcs_yn_id");
        public final static Property Def_pcs_yn_lng = new Property(54, String.class, "def_pcs_yn_lng", false, "def_pcs_yn_lng");
        /**
         * Stock quantities are TEXT: Stock_num.lt(10) binds "10" and compares text, so "9" does
         * not count as less than "10".
         */
        public final static Property Begin_stock_num = new Property(55, String.class, "begin_stock_num", false, "begin_stock_num");
        public final static Property Stock_num = new Property(56, String.class, "stock_num", false, "stock_num");
        public final static Property Max_stock_num = new Property(57, String.class, "max_stock_num", false, "max_stock_num");
        public final static Property Low_stock_num = new Property(58, String.class, "low_stock_num", false, "low_stock_num");
        /**
         * Avg_in_price and Stock_avg_amt are stored values; this DAO does not compute them from
         * stock and price.
         */
        public final static Property Avg_in_price = new Property(59, String.class, "avg_in_price", false, "avg_in_price");
        public final static Property Stock_avg_amt = new Property(60, String.class, "stock_avg_amt", false, "stock_avg_amt");
        /**
         * From here most properties come in *_yn_id and *_yn_lng pairs, an id and its label;
         * nothing here keeps the two consistent.
         */
        public final static Property Sp_yn_id = new Property(61, String.class, "sp_yn_id", false, "sp_yn_id");
        public final static Property Sp_yn_lng = new Property(62, String.class, "sp_yn_lng", false, "sp_yn_lng");
        public final static Property Chg_price_yn_id = new Property(63, String.class, "chg_price_yn_id", false, "chg_price_yn_id");
        public final static Property Chg_price_yn_lng = new Property(64, String.class, "chg_price_yn_lng", false, "chg_price_yn_lng");
        public final static Property Dis_yn_id = new Property(65, String.class, "dis_yn_id", false, "dis_yn_id");
        public final static Property Dis_yn_lng = new Property(66, String.class, "dis_yn_lng", false, "dis_yn_lng");
        public final static Property Gift_yn_id = new Property(67, String.class, "gift_yn_id", false, "gift_yn_id");
        public final static Property Gift_yn_lng = new Property(68, String.class, "gift_yn_lng", false, "gift_yn_lng");
        public final static Property Sale_yn_id = new Property(69, String.class, "sale_yn_id", false, "sale_yn_id");
        public final static Property Sale_yn_lng = new Property(70, String.class, "sale_yn_lng", false, "sale_yn_lng");
        public final static Property Stock_yn_id = new Property(71, String.class, "stock_yn_id", false, "stock_yn_id");
        public final static Property Stock_yn_lng = new Property(72, String.class, "stock_yn_lng", false, "stock_yn_lng");
        public final static Property Prt_cup_yn_id = new Property(73, String.class, "prt_cup_yn_id", false, "prt_cup_yn_id");
        public final static Property Prt_cup_yn_lng = new Property(74, String.class, "prt_cup_yn_lng", false, "prt_cup_yn_lng");
        public final static Property Cook_prt_yn_id = new Property(75, String.class, "cook_prt_yn_id", false, "cook_prt_yn_id");
        public final static Property Cook_prt_yn_lng = new Property(76, String.class, "cook_prt_yn_lng", false, "cook_prt_yn_lng");
        public final static Property Sale_pts_yn_id = new Property(77, String.class, "sale_pts_yn_id", false, "sale_pts_yn_id");
        public final static Property Sale_pts_yn_lng = new Property(78, String.class, "sale_pts_yn_lng", false, "sale_pts_yn_lng");
        /**
         * Sale_pts_way and its amount and value columns sit side by side; this DAO stores them
         * without combining them.
         */
        public final static Property Sale_pts_way_id = new Property(79, String.class, "sale_pts_way_id", false, "sale_pts_way_id");
        public final static Property Sale_pts_way_lng = new Property(80, String.class, "sale_pts_way_lng", false, "sale_pts_way_lng");
        public final static Property Sale_pts_amt = new Property(81, String.class, "sale_pts_amt", false, "sale_pts_amt");
        public final static Property Sale_pts_val = new Property(82, String.class, "sale_pts_val", false, "sale_pts_val");
        /**
         * Sale_low_num is text like the stock columns, so numeric checks against it have to parse
         * first.
         */
        public final static Property Sale_low_num = new Property(83, String.class, "sale_low_num", false, "sale_low_num");
        public final static Property Sale_channel_id = new Property(84, String.class, "sale_channel_id", false, "sale_channel_id");
        public final static Property Sale_channel_lng = new Property(85, String.class, "sale_channel_lng", false, "sale_channel_lng");
        /**
         * Time columns are TEXT; ordering by them is text ordering, which matches time order only
         * when every value uses the same zero-padded format.
         */
        public final static Property Last_in_time = new Property(86, String.class, "last_in_time", false, "last_in_time");
        public final static Property Comm_way_id = new Property(87, String.class, "comm_way_id", false, "comm_way_id");
        public final static Property Comm_way_lng = new Property(88, String.class, "comm_way_lng", false, "comm_way_lng");
        public final static Property Comm_way_val = new Property(89, String.class, "comm_way_val", false, "comm_way_val");
        public final static Property Po_yn_id = new Property(90, String.class, "po_yn_id", false, "po_yn_id");
        public final static Property Po_yn_lng = new Property(91, String.class, "po_yn_lng", false, "po_yn_lng");
        public final static Property Po_max_num = new Property(92, String.class, "po_max_num", false, "po_max_num");
        /**
         * Tax rates are text, so "13" and "13.00" are different values to an eq() filter.
         */
        public final static Property In_tax_rate = new Property(93, String.class, "in_tax_rate", false, "in_tax_rate");
        public final static Property Sale_tax_rate = new Property(94, String.class, "sale_tax_rate", false, "sale_tax_rate");
        public final static Property Valid_day = new Property(95, String.class, "valid_day", false, "valid_day");
        public final static Property Shelf_id = new Property(96, String.class, "shelf_id", false, "shelf_id");
        /**
         * Weight and Tare_weight are stored as given; no unit or conversion is applied here.
         */
        public final static Property Weight = new Property(97, String.class, "weight", false, "weight");
        public final static Property Tare_weight = new Property(98, String.class, "tare_weight", false, "tare_weight");
        public final static Property Exp_yn_id = new Property(99, String.class, "exp_yn_id", false, "exp_yn_id");
        public final static Property Exp_yn_lng = new Property(100, String.class, "exp_yn_lng", false, "exp_yn_lng");
        /**
         * Pro_crt_time, Exp_day_num and Pro_exp_time are three independent columns; storing one
         * does not recompute the others.
         */
        public final static Property Pro_crt_time = new Property(101, String.class, "pro_crt_time", false, "pro_crt_time");
        public final static Property Exp_day_num = new Property(102, String.class, "exp_day_num", false, "exp_day_num");
        public final static Property Pro_exp_time = new Property(103, String.class, "pro_exp_time", false, "pro_exp_time");
        /**
         * The sp_* group (price, in price, start and over time, rate, discount pair) is written
         * and read like any other text; nothing checks that start precedes over time.
         */
        public final static Property Sp_price = new Property(104, String.class, "sp_price", false, "sp_price");
        public final static Property Sp_in_price = new Property(105, String.class, "sp_in_price", false, "sp_in_price");
        public final static Property Sp_start_time = new Property(106, String.class, "sp_start_time", false, "sp_start_time");
        public final static Property Sp_over_time = new Property(107, String.class, "sp_over_time", false, "sp_over_time");
        public final static Property Sp_rc_rate = new Property(108, String.class, "sp_rc_rate", false, "sp_rc_rate");
        public final static Property Sp_dis_yn_id = new Property(109, String.class, "sp_dis_yn_id", false, "sp_dis_yn_id");
        public final static Property Sp_dis_yn_lng = new Property(110, String.class, "sp_dis_yn_lng", false, "sp_dis_yn_lng");
        public final static Property Req_id = new Property(111, String.class, "req_id", false, "req_id");
        public final static Property Img_url = new Property(112, String.class, "img_url", false, "img_url");
        /**
         * Img_md5 sits beside Img_url as its own column; this DAO neither computes nor checks it.
         */
        public final static Property Img_md5 = new Property(113, String.class, "img_md5", false, "img_md5");
        /**
         * Sort_id is the only Integer property besides the key and its column the only other
         * INTEGER, so orderAsc(Sort_id) sorts 2 before 10, and NULLs come first.
         */
        public final static Property Sort_id = new Property(114, Integer.class, "sort_id", false, "sort_id");
        public final static Property Remark = new Property(115, String.class, "remark", false, "remark");
        /**
         * The crt_* and chg_* groups each hold a mall id and name, a user id and name, and a time,
         * all as text.
         */
        public final static Property Crt_mall_id = new Property(116, String.class, "crt_mall_id", false, "crt_mall_id");
        public final static Property Crt_mall_name = new Property(117, String.class, "crt_mall_name", false, "crt_mall_name");
        public final static Property Crt_user_id = new Property(118, String.class, "crt_user_id", false, "crt_user_id");
        public final static Property Crt_user_name = new Property(119, String.class, "crt_user_name", false, "crt_user_name");
        public final static Property Crt_time = new Property(120, String.class, "crt_time", false, "crt_time");
        public final static Property Chg_mall_id = new Property(121, String.class, "chg_mall_id", false, "chg_mall_id");
        public final static Property Chg_mall_name = new Property(122, String.class, "chg_mall_name", false, "chg_mall_name");
        public final static Property Chg_user_id = new Property(123, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(124, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_time = new Property(125, String.class, "chg_time", false, "chg_time");
        /**
         * Chg_from_id and Chg_from_lng are another id and label pair, present only on the chg
         * side.
         */
        public final static Property Chg_from_id = new Property(126, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(127, String.class, "chg_from_lng", false, "chg_from_lng");
        /**
         * Spec_count and Ven_name hold the last ordinals, 128 and 129, so they are the last
         * columns, the last bind parameters (129 and 130) and the last constructor arguments; a
         * new property would take ordinal 130.
         */
        public final static Property Spec_count = new Property(128, String.class, "spec_count", false, "spec_count");
        public final static Property Ven_name = new Property(129, String.class, "ven_name", false, "ven_name");
    }


    public Pro_InfoDao(DaoConfig config) {
        super(config);
    }

    public Pro_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // constraint is also spliced into the index statement, so with ifNotExists true an
        // existing table and index are both left alone, and with false either one already present
        // raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals, since bindValues and readEntity
        // address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"mall_id\" TEXT," + // 1: mall_id
                "\"sku_id\" TEXT," + // 2: sku_id
                "\"pro_id\" TEXT," + // 3: pro_id
                "\"spec_id\" TEXT," + // 4: spec_id
                "\"pro_name\" TEXT," + // 5: pro_name
                "\"pro_pym\" TEXT," + // 6: pro_pym
                "\"spec_name\" TEXT," + // 7: spec_name
                "\"spec_pym\" TEXT," + // 8: spec_pym
                "\"unit_name\" TEXT," + // 9: unit_name
                "\"pro_id_ex\" TEXT," + // 10: pro_id_ex
                "\"def_tag\" TEXT," + // 11: def_tag
                "\"cls_id\" TEXT," + // 12: cls_id
                "\"ven_id\" TEXT," + // 13: ven_id
                "\"brand_id\" TEXT," + // 14: brand_id
                "\"brand_name\" TEXT," + // 15: brand_name
                "\"pro_adr\" TEXT," + // 16: pro_adr
                "\"state_id\" TEXT," + // 17: state_id
                "\"state_lng\" TEXT," + // 18: state_lng
                "\"state_tag\" TEXT," + // 19: state_tag
                "\"state_in_tag\" TEXT," + // 20: state_in_tag
                "\"state_sale_tag\" TEXT," + // 21: state_sale_tag
                "\"pro_type_id\" TEXT," + // 22: pro_type_id
                "\"pro_type_lng\" TEXT," + // 23: pro_type_lng
                "\"pro_type_tag\" TEXT," + // 24: pro_type_tag
                "\"price_way_id\" TEXT," + // 25: price_way_id
                "\"price_way_lng\" TEXT," + // 26: price_way_lng
                "\"bus_type_id\" TEXT," + // 27: bus_type_id
                "\"bus_type_lng\" TEXT," + // 28: bus_type_lng
                "\"in_price\" TEXT," + // 29: in_price
                "\"sale_price\" TEXT," + // 30: sale_price
                "\"vip_price\" TEXT," + // 31: vip_price
                "\"vip_price1\" TEXT," + // 32: vip_price1
                "\"vip_price2\" TEXT," + // 33: vip_price2
                "\"ws_price\" TEXT," + // 34: ws_price
                "\"ws_price1\" TEXT," + // 35: ws_price1
                "\"ws_price2\" TEXT," + // 36: ws_price2
                "\"dv_price\" TEXT," + // 37: dv_price
                "\"low_sale_price\" TEXT," + // 38: low_sale_price
                "\"rec_sale_price\" TEXT," + // 39: rec_sale_price
                "\"online_price\" TEXT," + // 40: online_price
                "\"in_agree_price\" TEXT," + // 41: in_agree_price
                "\"in_agree_tag\" TEXT," + // 42: in_agree_tag
                "\"in_agree_remark\" TEXT," + // 43: in_agree_remark
                "\"ws_agree_price\" TEXT," + // 44: ws_agree_price
                "\"ws_agree_tag\" TEXT," + // 45: ws_agree_tag
                "\"ws_agree_remark\" TEXT," + // 46: ws_agree_remark
                "\"in_last_price\" TEXT," + // 47: in_last_price
                "\"ws_last_price\" TEXT," + // 48: ws_last_price
                "\"pos_gp_rate\" TEXT," + // 49: pos_gp_rate
                "\"ws_gp_rate\" TEXT," + // 50: ws_gp_rate
                "\"spec_num\" TEXT," + // 51: spec_num
                "\"pack_link_pro_id\" TEXT," + // 52: pack_link_pro_id
                "\"def_pcs_yn_id\" TEXT," + // 53: def_pcs_yn_id
                "\"def_pcs_yn_lng\" TEXT," + // 54: def_pcs_yn_lng
                "\"begin_stock_num\" TEXT," + // 55: begin_stock_num
                "\"stock_num\" TEXT," + // 56: stock_num
                "\"max_stock_num\" TEXT," + // 57: max_stock_num
                "\"low_stock_num\" TEXT," + // 58: low_stock_num
                "\"avg_in_price\" TEXT," + // 59: avg_in_price
                "\"stock_avg_amt\" TEXT," + // 60: stock_avg_amt
                "\"sp_yn_id\" TEXT," + // 61: sp_yn_id
                "\"sp_yn_lng\" TEXT," + // 62: sp_yn_lng
                "\"chg_price_yn_id\" TEXT," + // 63: chg_price_yn_id
                "\"chg_price_yn_lng\" TEXT," + // 64: chg_price_yn_lng
                "\"dis_yn_id\" TEXT," + // 65: dis_yn_id
                "\"dis_yn_lng\" TEXT," + // 66: dis_yn_lng
                "\"gift_yn_id\" TEXT," + // 67: gift_yn_id
                "\"gift_yn_lng\" TEXT," + // 68: gift_yn_lng
                "\"sale_yn_id\" TEXT," + // 69: sale_yn_id
                "\"sale_yn_lng\" TEXT," + // 70: sale_yn_lng
                "\"stock_yn_id\" TEXT," + // 71: stock_yn_id
                "\"stock_yn_lng\" TEXT," + // 72: stock_yn_lng
                "\"prt_cup_yn_id\" TEXT," + // 73: prt_cup_yn_id
                "\"prt_cup_yn_lng\" TEXT," + // 74: prt_cup_yn_lng
                "\"cook_prt_yn_id\" TEXT," + // 75: cook_prt_yn_id
                "\"cook_prt_yn_lng\" TEXT," + // 76: cook_prt_yn_lng
                "\"sale_pts_yn_id\" TEXT," + // 77: sale_pts_yn_id
                "\"sale_pts_yn_lng\" TEXT," + // 78: sale_pts_yn_lng
                "\"sale_pts_way_id\" TEXT," + // 79: sale_pts_way_id
                "\"sale_pts_way_lng\" TEXT," + // 80: sale_pts_way_lng
                "\"sale_pts_amt\" TEXT," + // 81: sale_pts_amt
                "\"sale_pts_val\" TEXT," + // 82: sale_pts_val
                "\"sale_low_num\" TEXT," + // 83: sale_low_num
                "\"sale_channel_id\" TEXT," + // 84: sale_channel_id
                "\"sale_channel_lng\" TEXT," + // 85: sale_channel_lng
                "\"last_in_time\" TEXT," + // 86: last_in_time
                "\"comm_way_id\" TEXT," + // 87: comm_way_id
                "\"comm_way_lng\" TEXT," + // 88: comm_way_lng
                "\"comm_way_val\" TEXT," + // 89: comm_way_val
                "\"po_yn_id\" TEXT," + // 90: po_yn_id
                "\"po_yn_lng\" TEXT," + // 91: po_yn_lng
                "\"po_max_num\" TEXT," + // 92: po_max_num
                "\"in_tax_rate\" TEXT," + // 93: in_tax_rate
                "\"sale_tax_rate\" TEXT," + // 94: sale_tax_rate
                "\"valid_day\" TEXT," + // 95: valid_day
                "\"shelf_id\" TEXT," + // 96: shelf_id
                "\"weight\" TEXT," + // 97: weight
                "\"tare_weight\" TEXT," + // 98: tare_weight
                "\"exp_yn_id\" TEXT," + // 99: exp_yn_id
                "\"exp_yn_lng\" TEXT," + // 100: exp_yn_lng
                "\"pro_crt_time\" TEXT," + // 101: pro_crt_time
                "\"exp_day_num\" TEXT," + // 102: exp_day_num
                "\"pro_exp_time\" TEXT," + // 103: pro_exp_time
                "\"sp_price\" TEXT," + // 104: sp_price
                "\"sp_in_price\" TEXT," + // 105: sp_in_price
                "\"sp_start_time\" TEXT," + // 106: sp_start_time
                "\"sp_over_time\" TEXT," + // 107: sp_over_time
                "\"sp_rc_rate\" TEXT," + // 108: sp_rc_rate
                "\"sp_dis_yn_id\" TEXT," + // 109: sp_dis_yn_id
                "\"sp_dis_yn_lng\" TEXT," + // 110: sp_dis_yn_lng
                "\"req_id\" TEXT," + // 111: req_id
                "\"img_url\" TEXT," + // 112: img_url
                "\"img_md5\" TEXT," + // 113: img_md5
                "\"sort_id\" INTEGER," + // 114: sort_id
                "\"remark\" TEXT," + // 115: remark
                "\"crt_mall_id\" TEXT," + // 116: crt_mall_id
                "\"crt_mall_name\" TEXT," + // 117: crt_mall_name
                "\"crt_user_id\" TEXT," + // 118: crt_user_id
                "\"crt_user_name\" TEXT," + // 119: crt_user_name
                "\"crt_time\" TEXT," + // 120: crt_time
                "\"chg_mall_id\" TEXT," + // 121: chg_mall_id
                "\"chg_mall_name\" TEXT," + // 122: chg_mall_name
                "\"chg_user_id\" TEXT," + // 123: chg_user_id
                "\"chg_user_name\" TEXT," + // 124: chg_user_name
                "\"chg_time\" TEXT," + // 125: chg_time
                "\"chg_from_id\" TEXT," + // 126: chg_from_id
                "\"chg_from_lng\" TEXT," + // 127: chg_from_lng
                "\"spec_count\" TEXT," + // 128: spec_count
                "\"ven_name\" TEXT);"); // 129: ven_name
        // Downloaded and re-sent rows carry no _id, so insertOrReplace relies on this index to
        // replace the stored row instead of adding a second one.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRO__INFO_pro_id_spec_id ON \"PRO__INFO\"" +
                " (\"pro_id\" ASC,\"spec_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index, since SQLite removes a table's indexes
        // with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO__INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an INSERT or UPDATE statement by position: parameter k holds the column at ordinal
     * k-1, so parameter 31 is sale_price at ordinal 30.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Pro_Info entity) {
        // The statement may be reused between entities and each null field is skipped rather than
        // bound, so clearing first makes those columns NULL instead of the previous entity's
        // values.
        stmt.clearBindings();

        Long rowid = entity.getRowid();
        // A null rowid leaves parameter 1 NULL and SQLite assigns a new _id. With insertOrReplace
        // and an existing pro_id and spec_id pair, SQLite deletes the old row first, so the stored
        // _id changes.
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }

        // Every String column follows this pattern: bind when non-null, else leave the cleared
        // NULL; mall_id at ordinal 1 goes to parameter 2.
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(2, mall_id);
        }

        // An empty sku_id is bound as "" and stored as an empty string; only a null becomes NULL,
        // and the two do not match the same eq() filter.
        String sku_id = entity.getSku_id();
        if (sku_id != null) {
            stmt.bindString(3, sku_id);
        }

        // A null pro_id or spec_id stores NULL, and rows with NULL in the indexed pair never
        // conflict, so re-sending such an entity adds a second row.
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(4, pro_id);
        }

        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(5, spec_id);
        }

        // Names are bound verbatim with no trimming or case change, so a trailing space makes a
        // different stored value.
        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(6, pro_name);
        }

        String pro_pym = entity.getPro_pym();
        if (pro_pym != null) {
            stmt.bindString(7, pro_pym);
        }

        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(8, spec_name);
        }

        String spec_pym = entity.getSpec_pym();
        if (spec_pym != null) {
            stmt.bindString(9, spec_pym);
        }

        // unit_name is copied text with no link to any unit table, so a later rename elsewhere
        // leaves this column as it was.
        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(10, unit_name);
        }

        String pro_id_ex = entity.getPro_id_ex();
        if (pro_id_ex != null) {
            stmt.bindString(11, pro_id_ex);
        }

        String def_tag = entity.getDef_tag();
        if (def_tag != null) {
            stmt.bindString(12, def_tag);
        }

        // cls_id is stored as text with no foreign key, so a class id is kept even when no class
        // row matches it.
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(13, cls_id);
        }

        // ven_id binds at parameter 14 while ven_name is the last parameter, 130; the two are
        // edited in different places of this list.
        String ven_id = entity.getVen_id();
        if (ven_id != null) {
            stmt.bindString(14, ven_id);
        }

        String brand_id = entity.getBrand_id();
        if (brand_id != null) {
            stmt.bindString(15, brand_id);
        }

        String brand_name = entity.getBrand_name();
        if (brand_name != null) {
            stmt.bindString(16, brand_name);
        }

        String pro_adr = entity.getPro_adr();
        if (pro_adr != null) {
            stmt.bindString(17, pro_adr);
        }

        // The state columns occupy parameters 18 to 22, ordinals 17 to 21.
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(18, state_id);
        }

        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(19, state_lng);
        }

        String state_tag = entity.getState_tag();
        if (state_tag != null) {
            stmt.bindString(20, state_tag);
        }

        String state_in_tag = entity.getState_in_tag();
        if (state_in_tag != null) {
            stmt.bindString(21, state_in_tag);
        }

        String state_sale_tag = entity.getState_sale_tag();
        if (state_sale_tag != null) {
            stmt.bindString(22, state_sale_tag);
        }

        // pro_type binds at 23 to 25 and bus_type at 28 and 29, around the price_way pair.
        String pro_type_id = entity.getPro_type_id();
        if (pro_type_id != null) {
            stmt.bindString(23, pro_type_id);
        }

        String pro_type_lng = entity.getPro_type_lng();
        if (pro_type_lng != null) {
            stmt.bindString(24, pro_type_lng);
        }

        String pro_type_tag = entity.getPro_type_tag();
        if (pro_type_tag != null) {
            stmt.bindString(25, pro_type_tag);
        }

        // price_way_id at parameter 26 and its label at 27 are bound independently, so one may be
        // NULL while the other is set.
        String price_way_id = entity.getPrice_way_id();
        if (price_way_id != null) {
            stmt.bindString(26, price_way_id);
        }

        String price_way_lng = entity.getPrice_way_lng();
        if (price_way_lng != null) {
            stmt.bindString(27, price_way_lng);
        }

        String bus_type_id = entity.getBus_type_id();
        if (bus_type_id != null) {
            stmt.bindString(28, bus_type_id);
        }

        String bus_type_lng = entity.getBus_type_lng();
        if (bus_type_lng != null) {
            stmt.bindString(29, bus_type_lng);
        }

        // Prices are bound verbatim as text: "12.50" stays "12.50" and is not normalized to 12.5,
        // so an eq("12.5") filter would miss it.
        String in_price = entity.getIn_price();
        if (in_price != null) {
            stmt.bindString(30, in_price);
        }

        // sale_price is parameter 31, ordinal 30; the price run spans parameters 30 to 41,
        // in_price through online_price.
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(31, sale_price);
        }

        String vip_price = entity.getVip_price();
        if (vip_price != null) {
            stmt.bindString(32, vip_price);
        }

        String vip_price1 = entity.getVip_price1();
        if (vip_price1 != null) {
            stmt.bindString(33, vip_price1);
        }

        String vip_price2 = entity.getVip_price2();
        if (vip_price2 != null) {
            stmt.bindString(34, vip_price2);
        }

        String ws_price = entity.getWs_price();
        if (ws_price != null) {
            stmt.bindString(35, ws_price);
        }

        String ws_price1 = entity.getWs_price1();
        if (ws_price1 != null) {
            stmt.bindString(36, ws_price1);
        }

        String ws_price2 = entity.getWs_price2();
        if (ws_price2 != null) {
            stmt.bindString(37, ws_price2);
        }

        String dv_price = entity.getDv_price();
        if (dv_price != null) {
            stmt.bindString(38, dv_price);
        }

        String low_sale_price = entity.getLow_sale_price();
        if (low_sale_price != null) {
            stmt.bindString(39, low_sale_price);
        }

        String rec_sale_price = entity.getRec_sale_price();
        if (rec_sale_price != null) {
            stmt.bindString(40, rec_sale_price);
        }

        String online_price = entity.getOnline_price();
        if (online_price != null) {
            stmt.bindString(41, online_price);
        }

        // The in agreement triple binds to 42, 43 and 44 and the ws triple to 45, 46 and 47.
        String in_agree_price = entity.getIn_agree_price();
        if (in_agree_price != null) {
            stmt.bindString(42, in_agree_price);
        }

        String in_agree_tag = entity.getIn_agree_tag();
        if (in_agree_tag != null) {
            stmt.bindString(43, in_agree_tag);
        }

        String in_agree_remark = entity.getIn_agree_remark();
        if (in_agree_remark != null) {
            stmt.bindString(44, in_agree_remark);
        }

        String ws_agree_price = entity.getWs_agree_price();
        if (ws_agree_price != null) {
            stmt.bindString(45, ws_agree_price);
        }

        String ws_agree_tag = entity.getWs_agree_tag();
        if (ws_agree_tag != null) {
            stmt.bindString(46, ws_agree_tag);
        }

        String ws_agree_remark = entity.getWs_agree_remark();
        if (ws_agree_remark != null) {
            stmt.bindString(47, ws_agree_remark);
        }

        // Last prices bind at 48 and 49, the gp rates at 50 and 51.
        String in_last_price = entity.getIn_last_price();
        if (in_last_price != null) {
            stmt.bindString(48, in_last_price);
        }

        String ws_last_price = entity.getWs_last_price();
        if (ws_last_price != null) {
            stmt.bindString(49, ws_last_price);
        }

        String pos_gp_rate = entity.getPos_gp_rate();
        if (pos_gp_rate != null) {
            stmt.bindString(50, pos_gp_rate);
        }

        String ws_gp_rate = entity.getWs_gp_rate();
        if (ws_gp_rate != null) {
            stmt.bindString(51, ws_gp_rate);
        }

        String spec_num = entity.getSpec_num();
        if (spec_num != null) {
            stmt.bindString(52, spec_num);
        }

        // Bound as text; nothing checks that the linked product exists.
        String pack_link_pro_id = entity.getPack_link_pro_id();
        if (pack_link_pro_id != null) {
            stmt.bindString(53, pack_link_pro_id);
        }

        String def_pcs_yn_id = entity.getDef_pcs_yn_id();
        if (def_pcs_yn_id != null) {
            stmt.bindString(54, def_pcs_yn_id);
        }

        String def_pcs_yn_lng = entity.getDef_pcs_yn_lng();
        if (def_pcs_yn_lng != null) {
            stmt.bindString(55, def_pcs_yn_lng);
        }

        // Stock figures run from parameter 56 to 61, begin_stock_num through stock_avg_amt, all as
        // text.
        String begin_stock_num = entity.getBegin_stock_num();
        if (begin_stock_num != null) {
            stmt.bindString(56, begin_stock_num);
        }

        // Stored exactly as given, so "5" and "5.000" are different texts although equal in value.
        String stock_num = entity.getStock_num();
        if (stock_num != null) {
            stmt.bindString(57, stock_num);
        }

        String max_stock_num = entity.getMax_stock_num();
        if (max_stock_num != null) {
            stmt.bindString(58, max_stock_num);
        }

        String low_stock_num = entity.getLow_stock_num();
        if (low_stock_num != null) {
            stmt.bindString(59, low_stock_num);
        }

        String avg_in_price = entity.getAvg_in_price();
        if (avg_in_price != null) {
            stmt.bindString(60, avg_in_price);
        }

        String stock_avg_amt = entity.getStock_avg_amt();
        if (stock_avg_amt != null) {
            stmt.bindString(61, stock_avg_amt);
        }

        // The yn pairs run from parameter 62 to 79: each id binds at an even index and its label
        // at the following odd one, e.g. sp_yn at 62 and 63.
        String sp_yn_id = entity.getSp_yn_id();
        if (sp_yn_id != null) {
            stmt.bindString(62, sp_yn_id);
        }

        String sp_yn_lng = entity.getSp_yn_lng();
        if (sp_yn_lng != null) {
            stmt.bindString(63, sp_yn_lng);
        }

        String chg_price_yn_id = entity.getChg_price_yn_id();
        if (chg_price_yn_id != null) {
            stmt.bindString(64, chg_price_yn_id);
        }

        String chg_price_yn_lng = entity.getChg_price_yn_lng();
        if (chg_price_yn_lng != null) {
            stmt.bindString(65, chg_price_yn_lng);
        }

        String dis_yn_id = entity.getDis_yn_id();
        if (dis_yn_id != null) {
            stmt.bindString(66, dis_yn_id);
        }

        String dis_yn_lng = entity.getDis_yn_lng();
        if (dis_yn_lng != null) {
            stmt.bindString(67, dis_yn_lng);
        }

        String gift_yn_id = entity.getGift_yn_id();
        if (gift_yn_id != null) {
            stmt.bindString(68, gift_yn_id);
        }

        String gift_yn_lng = entity.getGift_yn_lng();
        if (gift_yn_lng != null) {
            stmt.bindString(69, gift_yn_lng);
        }

        String sale_yn_id = entity.getSale_yn_id();
        if (sale_yn_id != null) {
            stmt.bindString(70, sale_yn_id);
        }

        String sale_yn_lng = entity.getSale_yn_lng();
        if (sale_yn_lng != null) {
            stmt.bindString(71, sale_yn_lng);
        }

        // Each id is bound on its own, so a non-null label with a null id is stored as given.
        String stock_yn_id = entity.getStock_yn_id();
        if (stock_yn_id != null) {
            stmt.bindString(72, stock_yn_id);
        }

        String stock_yn_lng = entity.getStock_yn_lng();
        if (stock_yn_lng != null) {
            stmt.bindString(73, stock_yn_lng);
        }

        String prt_cup_yn_id = entity.getPrt_cup_yn_id();
        if (prt_cup_yn_id != null) {
            stmt.bindString(74, prt_cup_yn_id);
        }

        String prt_cup_yn_lng = entity.getPrt_cup_yn_lng();
        if (prt_cup_yn_lng != null) {
            stmt.bindString(75, prt_cup_yn_lng);
        }

        String cook_prt_yn_id = entity.getCook_prt_yn_id();
        if (cook_prt_yn_id != null) {
            stmt.bindString(76, cook_prt_yn_id);
        }

        String cook_prt_yn_lng = entity.getCook_prt_yn_lng();
        if (cook_prt_yn_lng != null) {
            stmt.bindString(77, cook_prt_yn_lng);
        }

        String sale_pts_yn_id = entity.getSale_pts_yn_id();
        if (sale_pts_yn_id != null) {
            stmt.bindString(78, sale_pts_yn_id);
        }

        String sale_pts_yn_lng = entity.getSale_pts_yn_lng();
        if (sale_pts_yn_lng != null) {
            stmt.bindString(79, sale_pts_yn_lng);
        }

        // The sale_pts_way pair binds at 80 and 81, then sale_pts_amt at 82 and sale_pts_val at
        // 83; this DAO does no arithmetic between them.
        String sale_pts_way_id = entity.getSale_pts_way_id();
        if (sale_pts_way_id != null) {
            stmt.bindString(80, sale_pts_way_id);
        }

        String sale_pts_way_lng = entity.getSale_pts_way_lng();
        if (sale_pts_way_lng != null) {
            stmt.bindString(81, sale_pts_way_lng);
        }

        String sale_pts_amt = entity.getSale_pts_amt();
        if (sale_pts_amt != null) {
            stmt.bindString(82, sale_pts_amt);
        }

        String sale_pts_val = entity.getSale_pts_val();
        if (sale_pts_val != null) {
            stmt.bindString(83, sale_pts_val);
        }

        String sale_low_num = entity.getSale_low_num();
        if (sale_low_num != null) {
            stmt.bindString(84, sale_low_num);
        }

        String sale_channel_id = entity.getSale_channel_id();
        if (sale_channel_id != null) {
            stmt.bindString(85, sale_channel_id);
        }

        String sale_channel_lng = entity.getSale_channel_lng();
        if (sale_channel_lng != null) {
            stmt.bindString(86, sale_channel_lng);
        }

        // last_in_time binds at 87 as text with no format check, so a value in a different format
        // breaks text ordering in later queries.
        String last_in_time = entity.getLast_in_time();
        if (last_in_time != null) {
            stmt.bindString(87, last_in_time);
        }

        String comm_way_id = entity.getComm_way_id();
        if (comm_way_id != null) {
            stmt.bindString(88, comm_way_id);
        }

        String comm_way_lng = entity.getComm_way_lng();
        if (comm_way_lng != null) {
            stmt.bindString(89, comm_way_lng);
        }

        String comm_way_val = entity.getComm_way_val();
        if (comm_way_val != null) {
            stmt.bindString(90, comm_way_val);
        }

        String po_yn_id = entity.getPo_yn_id();
        if (po_yn_id != null) {
            stmt.bindString(91, po_yn_id);
        }

        String po_yn_lng = entity.getPo_yn_lng();
        if (po_yn_lng != null) {
            stmt.bindString(92, po_yn_lng);
        }

        String po_max_num = entity.getPo_max_num();
        if (po_max_num != null) {
            stmt.bindString(93, po_max_num);
        }

        // Tax rates at 94 and 95 are bound verbatim as text.
        String in_tax_rate = entity.getIn_tax_rate();
        if (in_tax_rate != null) {
            stmt.bindString(94, in_tax_rate);
        }

        String sale_tax_rate = entity.getSale_tax_rate();
        if (sale_tax_rate != null) {
            stmt.bindString(95, sale_tax_rate);
        }

        String valid_day = entity.getValid_day();
        if (valid_day != null) {
            stmt.bindString(96, valid_day);
        }

        String shelf_id = entity.getShelf_id();
        if (shelf_id != null) {
            stmt.bindString(97, shelf_id);
        }

        // weight and tare_weight at 98 and 99 are stored separately; no net weight is derived.
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(98, weight);
        }

        String tare_weight = entity.getTare_weight();
        if (tare_weight != null) {
            stmt.bindString(99, tare_weight);
        }

        String exp_yn_id = entity.getExp_yn_id();
        if (exp_yn_id != null) {
            stmt.bindString(100, exp_yn_id);
        }

        String exp_yn_lng = entity.getExp_yn_lng();
        if (exp_yn_lng != null) {
            stmt.bindString(101, exp_yn_lng);
        }

        // pro_crt_time at 102, exp_day_num at 103 and pro_exp_time at 104 are bound independently.
        String pro_crt_time = entity.getPro_crt_time();
        if (pro_crt_time != null) {
            stmt.bindString(102, pro_crt_time);
        }

        String exp_day_num = entity.getExp_day_num();
        if (exp_day_num != null) {
            stmt.bindString(103, exp_day_num);
        }

        String pro_exp_time = entity.getPro_exp_time();
        if (pro_exp_time != null) {
            stmt.bindString(104, pro_exp_time);
        }

        // The sp group binds at 105 to 111, from sp_price to sp_dis_yn_lng.
        String sp_price = entity.getSp_price();
        if (sp_price != null) {
            stmt.bindString(105, sp_price);
        }

        String sp_in_price = entity.getSp_in_price();
        if (sp_in_price != null) {
            stmt.bindString(106, sp_in_price);
        }

        String sp_start_time = entity.getSp_start_time();
        if (sp_start_time != null) {
            stmt.bindString(107, sp_start_time);
        }

        String sp_over_time = entity.getSp_over_time();
        if (sp_over_time != null) {
            stmt.bindString(108, sp_over_time);
        }

        String sp_rc_rate = entity.getSp_rc_rate();
        if (sp_rc_rate != null) {
            stmt.bindString(109, sp_rc_rate);
        }

        String sp_dis_yn_id = entity.getSp_dis_yn_id();
        if (sp_dis_yn_id != null) {
            stmt.bindString(110, sp_dis_yn_id);
        }

        String sp_dis_yn_lng = entity.getSp_dis_yn_lng();
        if (sp_dis_yn_lng != null) {
            stmt.bindString(111, sp_dis_yn_lng);
        }

        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(112, req_id);
        }

        // img_url at 113 and img_md5 at 114 are stored as given.
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(113, img_url);
        }

        String img_md5 = entity.getImg_md5();
        if (img_md5 != null) {
            stmt.bindString(114, img_md5);
        }

        // sort_id is the only boxed Integer bound here; the null check matters because unboxing a
        // null Integer for bindLong would throw NullPointerException.
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            // The int is widened to long for bindLong; a null sort_id leaves parameter 115
            // cleared.
            stmt.bindLong(115, sort_id);
        }

        // remark binds at 116, just after sort_id; every parameter past 115 is text again.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(116, remark);
        }

        // The crt group binds at 117 to 121 and the chg group at 122 to 128, including chg_from_id
        // and chg_from_lng.
        String crt_mall_id = entity.getCrt_mall_id();
        if (crt_mall_id != null) {
            stmt.bindString(117, crt_mall_id);
        }

        String crt_mall_name = entity.getCrt_mall_name();
        if (crt_mall_name != null) {
            stmt.bindString(118, crt_mall_name);
        }

        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(119, crt_user_id);
        }

        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(120, crt_user_name);
        }

        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(121, crt_time);
        }

        String chg_mall_id = entity.getChg_mall_id();
        if (chg_mall_id != null) {
            stmt.bindString(122, chg_mall_id);
        }

        String chg_mall_name = entity.getChg_mall_name();
        if (chg_mall_name != null) {
            stmt.bindString(123, chg_mall_name);
        }

        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(124, chg_user_id);
        }

        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(125, chg_user_name);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(126, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(127, chg_from_id);
        }

        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(128, chg_from_lng);
        }

        // spec_count at 129 is text like the other counts.
        String spec_count = entity.getSpec_count();
        if (spec_count != null) {
            stmt.bindString(129, spec_count);
        }

        String ven_name = entity.getVen_name();
        if (ven_name != null) {
            // Parameter 130 is the last; a column appended to the table would bind at 131 here.
            stmt.bindString(130, ven_name);
        }
    }

    /** Same binding for the plain Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Pro_Info entity) {
        // Wraps the Android statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of this entity's range; offset is where that range
        // starts in the cursor, and a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Pro_Info readEntity(Cursor cursor, int offset) {
        // All 130 arguments are passed by position and all but two are String, so swapping two
        // text columns compiles and runs but puts values in the wrong fields; this list has to
        // stay in ordinal order.
        Pro_Info entity = new Pro_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mall_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sku_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pro_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // spec_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pro_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pro_pym
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spec_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spec_pym
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // unit_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pro_id_ex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // def_tag
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cls_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ven_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // brand_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // brand_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pro_adr
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // state_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // state_lng
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // state_tag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // state_in_tag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // state_sale_tag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // pro_type_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pro_type_lng
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // pro_type_tag
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // price_way_id
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // price_way_lng
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // bus_type_id
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // bus_type_lng
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // in_price
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sale_price
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // vip_price
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // vip_price1
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // vip_price2
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // ws_price
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // ws_price1
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // ws_price2
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // dv_price
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // low_sale_price
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // rec_sale_price
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // online_price
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // in_agree_price
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // in_agree_tag
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // in_agree_remark
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ws_agree_price
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // ws_agree_tag
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // ws_agree_remark
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // in_last_price
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // ws_last_price
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // pos_gp_rate
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // ws_gp_rate
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // spec_num
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // pack_link_pro_id
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // def_pcs_yn_id
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // def_pcs_yn_lng
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // begin_stock_num
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // stock_num
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // max_stock_num
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // low_stock_num
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // avg_in_price
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // stock_avg_amt
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // sp_yn_id
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // sp_yn_lng
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // chg_price_yn_id
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // chg_price_yn_lng
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // dis_yn_id
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // dis_yn_lng
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // gift_yn_id
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // gift_yn_lng
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // sale_yn_id
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // sale_yn_lng
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // stock_yn_id
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // stock_yn_lng
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // prt_cup_yn_id
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // prt_cup_yn_lng
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // cook_prt_yn_id
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // cook_prt_yn_lng
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // sale_pts_yn_id
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // sale_pts_yn_lng
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // sale_pts_way_id
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // sale_pts_way_lng
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // sale_pts_amt
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // sale_pts_val
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // sale_low_num
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // sale_channel_id
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // sale_channel_lng
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // last_in_time
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // comm_way_id
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // comm_way_lng
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // comm_way_val
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // po_yn_id
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // po_yn_lng
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // po_max_num
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // in_tax_rate
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // sale_tax_rate
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // valid_day
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // shelf_id
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // weight
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // tare_weight
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // exp_yn_id
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // exp_yn_lng
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // pro_crt_time
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // exp_day_num
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // pro_exp_time
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // sp_price
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // sp_in_price
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // sp_start_time
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // sp_over_time
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // sp_rc_rate
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // sp_dis_yn_id
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110), // sp_dis_yn_lng
            cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111), // req_id
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // img_url
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113), // img_md5
            cursor.isNull(offset + 114) ? null : cursor.getInt(offset + 114), // sort_id
            cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115), // remark
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116), // crt_mall_id
            cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117), // crt_mall_name
            cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118), // crt_user_id
            cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119), // crt_user_name
            cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120), // crt_time
            cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121), // chg_mall_id
            cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122), // chg_mall_name
            cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123), // chg_user_id
            cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124), // chg_user_name
            cursor.isNull(offset + 125) ? null : cursor.getString(offset + 125), // chg_time
            cursor.isNull(offset + 126) ? null : cursor.getString(offset + 126), // chg_from_id
            cursor.isNull(offset + 127) ? null : cursor.getString(offset + 127), // chg_from_lng
            cursor.isNull(offset + 128) ? null : cursor.getString(offset + 128), // spec_count
            cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129) // ven_name
        );
        // Every String argument maps NULL to null and sort_id maps NULL to a null Integer, so a
        // missing value never comes back as an empty string or 0.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Pro_Info entity, int offset) {
        // Refreshes an existing object in place, the path greenDAO takes when an entity is
        // reloaded; offsets match the constructor path exactly.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMall_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSku_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Every field is overwritten, with null where the column is NULL, so any unsaved change on
        // the object is lost.
        entity.setPro_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpec_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPro_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPro_pym(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpec_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpec_pym(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnit_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPro_id_ex(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDef_tag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCls_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVen_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // ven_id is read at offset 13 and ven_name at 129, the same split as in bindValues.
        entity.setBrand_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBrand_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPro_adr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setState_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setState_lng(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setState_tag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setState_in_tag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setState_sale_tag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPro_type_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPro_type_lng(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPro_type_tag(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // The price_way pair comes back from offsets 25 and 26 as separate strings.
        entity.setPrice_way_id(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPrice_way_lng(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBus_type_id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBus_type_lng(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIn_price(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Prices come back as the stored text, e.g. "12.50", unchanged.
        entity.setSale_price(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVip_price(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVip_price1(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setVip_price2(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setWs_price(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setWs_price1(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setWs_price2(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDv_price(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setLow_sale_price(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setRec_sale_price(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setOnline_price(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIn_agree_price(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setIn_agree_tag(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIn_agree_remark(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setWs_agree_price(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setWs_agree_tag(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setWs_agree_remark(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setIn_last_price(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setWs_last_price(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setPos_gp_rate(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setWs_gp_rate(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSpec_num(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setPack_link_pro_id(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setDef_pcs_yn_id(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setDef_pcs_yn_lng(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setBegin_stock_num(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // stock_num is read at offset 56; bindValues wrote it at parameter 57, one higher, since
        // parameters count from 1.
        entity.setStock_num(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setMax_stock_num(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setLow_stock_num(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setAvg_in_price(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setStock_avg_amt(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // The yn pairs are read at offsets 61 to 78, each id one below its label.
        entity.setSp_yn_id(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setSp_yn_lng(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setChg_price_yn_id(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setChg_price_yn_lng(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setDis_yn_id(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setDis_yn_lng(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setGift_yn_id(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setGift_yn_lng(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setSale_yn_id(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setSale_yn_lng(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setStock_yn_id(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setStock_yn_lng(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setPrt_cup_yn_id(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setPrt_cup_yn_lng(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setCook_prt_yn_id(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setCook_prt_yn_lng(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setSale_pts_yn_id(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setSale_pts_yn_lng(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setSale_pts_way_id(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setSale_pts_way_lng(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setSale_pts_amt(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setSale_pts_val(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setSale_low_num(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setSale_channel_id(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setSale_channel_lng(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        // last_in_time comes back at offset 86 as stored text, with no parsing.
        entity.setLast_in_time(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setComm_way_id(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setComm_way_lng(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setComm_way_val(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setPo_yn_id(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setPo_yn_lng(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setPo_max_num(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setIn_tax_rate(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setSale_tax_rate(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setValid_day(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setShelf_id(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setWeight(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setTare_weight(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setExp_yn_id(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setExp_yn_lng(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setPro_crt_time(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setExp_day_num(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setPro_exp_time(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        // The sp group reads from offsets 104 to 110.
        entity.setSp_price(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setSp_in_price(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setSp_start_time(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setSp_over_time(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setSp_rc_rate(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setSp_dis_yn_id(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        entity.setSp_dis_yn_lng(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
        entity.setReq_id(cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111));
        entity.setImg_url(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setImg_md5(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
        // The ternary has type Integer, so a NULL stays null; calling getInt alone would not give
        // null.
        entity.setSort_id(cursor.isNull(offset + 114) ? null : cursor.getInt(offset + 114));
        entity.setRemark(cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115));
        entity.setCrt_mall_id(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
        entity.setCrt_mall_name(cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117));
        entity.setCrt_user_id(cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118));
        entity.setCrt_user_name(cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119));
        entity.setCrt_time(cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120));
        entity.setChg_mall_id(cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121));
        entity.setChg_mall_name(cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122));
        entity.setChg_user_id(cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123));
        entity.setChg_user_name(cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124));
        entity.setChg_time(cursor.isNull(offset + 125) ? null : cursor.getString(offset + 125));
        entity.setChg_from_id(cursor.isNull(offset + 126) ? null : cursor.getString(offset + 126));
        entity.setChg_from_lng(cursor.isNull(offset + 127) ? null : cursor.getString(offset + 127));
        // spec_count and ven_name are read last, at offsets 128 and 129.
        entity.setSpec_count(cursor.isNull(offset + 128) ? null : cursor.getString(offset + 128));
        entity.setVen_name(cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129));
    }

    @Override
    protected final Long updateKeyAfterInsert(Pro_Info entity, long rowId) {
        // Writes the _id SQLite assigned back to the entity so later update and delete calls can
        // find the row; after an insertOrReplace that replaced a row this is the new id.
        entity.setRowid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Pro_Info entity) {
        // Returns null for a null entity; hasKey below expects a non-null one.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Pro_Info entity) {
        // True once rowid is set; an entity built from data without an _id has no key until it is
        // inserted.
        return entity.getRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables update calls, which match the row by rowid, so update needs a non-null rowid.
        return true;
    }

}
