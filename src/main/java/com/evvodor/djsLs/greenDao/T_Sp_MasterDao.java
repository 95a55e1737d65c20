/*
 * Maps T_Sp_Master objects to one SQLite table through greenDAO's AbstractDao. Rows are keyed by a
 * Long stored in an autoincrementing _id column, and 68 nullable TEXT columns sit beside it.
 * createTable and dropTable manage the table and its unique ord_id index, while Properties lists
 * each column with its ordinal for DaoConfig and for query building. On writes, bindValues copies
 * entity fields into a prepared statement at index ordinal + 1, and after an insert
 * updateKeyAfterInsert stores the new rowid back on the object. On reads, readKey and both
 * readEntity forms take column offset + ordinal from a cursor, so all these positions must stay
 * aligned or values land in the wrong fields.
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
 * DAO for table "T__SP__MASTER".
 */
public class T_Sp_MasterDao extends AbstractDao<T_Sp_Master, Long> {

    /**
     * greenDAO's DaoConfig reads this constant by reflection to learn the table name, so it must
     * stay identical to the quoted name used in createTable, dropTable and the index statement;
     * the doubled underscores are part of the name and are not separators to be normalised.
     */
    public static final String TABLENAME = "T__SP__MASTER";

    /**
     * Properties of entity T_Sp_Master.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the all-args constructor of T_Sp_Master, which readEntity calls with the
         * columns in this order.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Each Property takes its ordinal, Java type, property name, primary-key flag and column
         * name. Ord_id is the first non-key column: ordinal 1, bound at statement index 2 and read
         * from cursor column offset + 1. It may be null, but two rows cannot share one non-null
         * value, because of the unique index createTable builds on it.
         */
        public final static Property Ord_id = new Property(1, String.class, "ord_id", false, "ord_id");
        /**
         * Every non-key Property here is declared String.class with the primary-key flag false,
         * matching the TEXT type in createTable and the bindString and getString calls used for
         * it.
         */
        public final static Property Mall_id = new Property(2, String.class, "mall_id", false, "mall_id");
        public final static Property Sp_way_id = new Property(3, String.class, "sp_way_id", false, "sp_way_id");
        public final static Property Sp_way_lng = new Property(4, String.class, "sp_way_lng", false, "sp_way_lng");
        public final static Property Sp_type_id = new Property(5, String.class, "sp_type_id", false, "sp_type_id");
        public final static Property Sp_type_lng = new Property(6, String.class, "sp_type_lng", false, "sp_type_lng");
        public final static Property Sp_title = new Property(7, String.class, "sp_title", false, "sp_title");
        public final static Property Sp_remark = new Property(8, String.class, "sp_remark", false, "sp_remark");
        public final static Property State_id = new Property(9, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(10, String.class, "state_lng", false, "state_lng");
        /**
         * Start_day through Over_time (ordinals 11 to 14) are plain strings, so range conditions
         * or ordering on them follow character order, which agrees with calendar order only when
         * every stored value uses the same fixed-width format.
         */
        public final static Property Start_day = new Property(11, String.class, "start_day", false, "start_day");
        public final static Property Over_day = new Property(12, String.class, "over_day", false, "over_day");
        public final static Property Start_time = new Property(13, String.class, "start_time", false, "start_time");
        public final static Property Over_time = new Property(14, String.class, "over_time", false, "over_time");
        /**
         * Bus_start_time and Bus_over_time are text like the other time columns; no conversion to
         * or from a date type happens anywhere in this DAO.
         */
        public final static Property Bus_start_time = new Property(15, String.class, "bus_start_time", false, "bus_start_time");
        public final static Property Bus_over_time = new Property(16, String.class, "bus_over_time", false, "bus_over_time");
        public final static Property Time_sp_type_id = new Property(17, String.class, "time_sp_type_id", false, "time_sp_type_id");
        public final static Property Time_sp_type_lng = new Property(18, String.class, "time_sp_type_lng", false, "time_sp_type_lng");
        public final static Property Time_sp_type_jna = new Property(19, String.class, "time_sp_type_jna", false, "time_sp_type_jna");
        public final static Property Time_sp_type_list = new Property(20, String.class, "time_sp_type_list", false, "time_sp_type_list");
        public final static Property Time_sp_time_jna = new Property(21, String.class, "time_sp_time_jna", false, "time_sp_time_jna");
        public final static Property Pro_type_id = new Property(22, String.class, "pro_type_id", false, "pro_type_id");
        public final static Property Pro_type_lng = new Property(23, String.class, "pro_type_lng", false, "pro_type_lng");
        public final static Property User_type_id = new Property(24, String.class, "user_type_id", false, "user_type_id");
        public final static Property User_type_lng = new Property(25, String.class, "user_type_lng", false, "user_type_lng");
        public final static Property Vip_cls_id = new Property(26, String.class, "vip_cls_id", false, "vip_cls_id");
        public final static Property Limit_type_id = new Property(27, String.class, "limit_type_id", false, "limit_type_id");
        public final static Property Limit_type_lng = new Property(28, String.class, "limit_type_lng", false, "limit_type_lng");
        public final static Property Mall_type_id = new Property(29, String.class, "mall_type_id", false, "mall_type_id");
        public final static Property Mall_type_lng = new Property(30, String.class, "mall_type_lng", false, "mall_type_lng");
        /**
         * Mall_id_list is stored and returned as one string; this DAO never splits or joins it, so
         * any list structure inside the value is left to the code that sets and reads the field.
         */
        public final static Property Mall_id_list = new Property(31, String.class, "mall_id_list", false, "mall_id_list");
        /**
         * Mall_name_list is likewise a single TEXT value, independent of Mall_id_list; nothing
         * here keeps the two in step with each other.
         */
        public final static Property Mall_name_list = new Property(32, String.class, "mall_name_list", false, "mall_name_list");
        public final static Property Mall_ja = new Property(33, String.class, "mall_ja", false, "mall_ja");
        /**
         * Full_buy_amt holds a number as text, so a QueryBuilder condition such as gt("9") on this
         * Property compares strings: a stored "10" counts as smaller than "9" because the
         * character '1' sorts before '9'.
         */
        public final static Property Full_buy_amt = new Property(34, String.class, "full_buy_amt", false, "full_buy_amt");
        /**
         * Full_buy_num is also text, and the same character-order rule applies to any comparison
         * built on it.
         */
        public final static Property Full_buy_num = new Property(35, String.class, "full_buy_num", false, "full_buy_num");
        public final static Property Add_gift_yn_id = new Property(36, String.class, "add_gift_yn_id", false, "add_gift_yn_id");
        public final static Property Add_gift_yn_lng = new Property(37, String.class, "add_gift_yn_lng", false, "add_gift_yn_lng");
        public final static Property Dis_type_id = new Property(38, String.class, "dis_type_id", false, "dis_type_id");
        public final static Property Dis_type_lng = new Property(39, String.class, "dis_type_lng", false, "dis_type_lng");
        public final static Property Dis_way_id = new Property(40, String.class, "dis_way_id", false, "dis_way_id");
        public final static Property Dis_way_lng = new Property(41, String.class, "dis_way_lng", false, "dis_way_lng");
        public final static Property Gift_way_id = new Property(42, String.class, "gift_way_id", false, "gift_way_id");
        public final static Property Gift_way_lng = new Property(43, String.class, "gift_way_lng", false, "gift_way_lng");
        /**
         * Dis_num is bound and read as a string, so "5" and "5.0" are two distinct stored values
         * to both the table and any equality query.
         */
        public final static Property Dis_num = new Property(44, String.class, "dis_num", false, "dis_num");
        public final static Property Dis_rule_id = new Property(45, String.class, "dis_rule_id", false, "dis_rule_id");
        public final static Property Dis_rule_lng = new Property(46, String.class, "dis_rule_lng", false, "dis_rule_lng");
        public final static Property Dis_rule_full_val = new Property(47, String.class, "dis_rule_full_val", false, "dis_rule_full_val");
        public final static Property Dis_rule_desc_val = new Property(48, String.class, "dis_rule_desc_val", false, "dis_rule_desc_val");
        public final static Property Buy_num = new Property(49, String.class, "buy_num", false, "buy_num");
        public final static Property Desc_num = new Property(50, String.class, "desc_num", false, "desc_num");
        /**
         * Sort_id is text as well, so orderAsc on it yields "1", "10", "2" rather than numeric
         * order unless every value has the same number of digits.
         */
        public final static Property Sort_id = new Property(51, String.class, "sort_id", false, "sort_id");
        /**
         * The chk_, crt_ and chg_ groups that follow are written only from whatever the entity
         * carries; bindValues copies them as-is and nothing in this DAO fills in a user or a time
         * automatically on insert or update.
         */
        public final static Property Chk_user_id = new Property(52, String.class, "chk_user_id", false, "chk_user_id");
        public final static Property Chk_user_name = new Property(53, String.class, "chk_user_name", false, "chk_user_name");
        public final static Property Chk_time = new Property(54, String.class, "chk_time", false, "chk_time");
        public final static Property Chk_state_id = new Property(55, String.class, "chk_state_id", false, "chk_state_id");
        public final static Property Chk_state_lng = new Property(56, String.class, "chk_state_lng", false, "chk_state_lng");
        public final static Property Crt_mall_id = new Property(57, String.class, "crt_mall_id", false, "crt_mall_id");
        public final static Property Crt_mall_name = new Property(58, String.class, "crt_mall_name", false, "crt_mall_name");
        public final static Property Crt_user_id = new Property(59, String.class, "crt_user_id", false, "crt_user_id");
        public final static Property Crt_user_name = new Property(60, String.class, "crt_user_name", false, "crt_user_name");
        public final static Property Crt_time = new Property(61, String.class, "crt_time", false, "crt_time");
        public final static Property Chg_mall_id = new Property(62, String.class, "chg_mall_id", false, "chg_mall_id");
        public final static Property Chg_mall_name = new Property(63, String.class, "chg_mall_name", false, "chg_mall_name");
        public final static Property Chg_user_id = new Property(64, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(65, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_time = new Property(66, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(67, String.class, "chg_from_id", false, "chg_from_id");
        /**
         * Chg_from_lng is the last Property, ordinal 68, so the table has 69 columns and the
         * highest bind index is 69. A new column would take ordinal 69, be bound at 70 and read at
         * offset + 69. Because CREATE TABLE IF NOT EXISTS does nothing when the table is already
         * there, a database that already holds the table would still have only 69 columns.
         */
        public final static Property Chg_from_lng = new Property(68, String.class, "chg_from_lng", false, "chg_from_lng");
    }


    /**
     * Builds the DAO from a DaoConfig alone, which supplies the table name, the column list taken
     * from Properties and the statements used for reads and writes; no DaoSession is passed in
     * this form.
     */
    public T_Sp_MasterDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same setup, also handing the DaoSession that owns this DAO to AbstractDao along with the
     * config.
     */
    public T_Sp_MasterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statements. With ifNotExists
        // true, running createTable against a database that already has them leaves everything
        // unchanged; with false, a second call fails because the table already exists, and the
        // index statement never runs.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it an alias of SQLite's built-in rowid.
        // AUTOINCREMENT additionally stops SQLite from reusing the key of a deleted row by
        // tracking the largest key used in sqlite_sequence. No other column has NOT NULL or
        // DEFAULT, so each of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"T__SP__MASTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"ord_id\" TEXT," + // 1: ord_id
                "\"mall_id\" TEXT," + // 2: mall_id
                "\"sp_way_id\" TEXT," + // 3: sp_way_id
                "\"sp_way_lng\" TEXT," + // 4: sp_way_lng
                "\"sp_type_id\" TEXT," + // 5: sp_type_id
                "\"sp_type_lng\" TEXT," + // 6: sp_type_lng
                "\"sp_title\" TEXT," + // 7: sp_title
                "\"sp_remark\" TEXT," + // 8: sp_remark
                "\"state_id\" TEXT," + // 9: state_id
                "\"state_lng\" TEXT," + // 10: state_lng
                "\"start_day\" TEXT," + // 11: start_day
                "\"over_day\" TEXT," + // 12: over_day
                "\"start_time\" TEXT," + // 13: start_time
                "\"over_time\" TEXT," + // 14: over_time
                "\"bus_start_time\" TEXT," + // 15: bus_start_time
                "\"bus_over_time\" TEXT," + // 16: bus_over_time
                "\"time_sp_type_id\" TEXT," + // 17: time_sp_type_id
                "\"time_sp_type_lng\" TEXT," + // 18: time_sp_type_lng
                "\"time_sp_type_jna\" TEXT," + // 19: time_sp_type_jna
                "\"time_sp_type_list\" TEXT," + // 20: time_sp_type_list
                "\"time_sp_time_jna\" TEXT," + // 21: time_sp_time_jna
                "\"pro_type_id\" TEXT," + // 22: pro_type_id
                "\"pro_type_lng\" TEXT," + // 23: pro_type_lng
                "\"user_type_id\" TEXT," + // 24: user_type_id
                "\"user_type_lng\" TEXT," + // 25: user_type_lng
                "\"vip_cls_id\" TEXT," + // 26: vip_cls_id
                "\"limit_type_id\" TEXT," + // 27: limit_type_id
                "\"limit_type_lng\" TEXT," + // 28: limit_type_lng
                "\"mall_type_id\" TEXT," + // 29: mall_type_id
                "\"mall_type_lng\" TEXT," + // 30: mall_type_lng
                "\"mall_id_list\" TEXT," + // 31: mall_id_list
                "\"mall_name_list\" TEXT," + // 32: mall_name_list
                "\"mall_ja\" TEXT," + // 33: mall_ja
                "\"full_buy_amt\" TEXT," + // 34: full_buy_amt
                "\"full_buy_num\" TEXT," + // 35: full_buy_num
                "\"add_gift_yn_id\" TEXT," + // 36: add_gift_yn_id
                "\"add_gift_yn_lng\" TEXT," + // 37: add_gift_yn_lng
                "\"dis_type_id\" TEXT," + // 38: dis_type_id
                "\"dis_type_lng\" TEXT," + // 39: dis_type_lng
                "\"dis_way_id\" TEXT," + // 40: dis_way_id
                "\"dis_way_lng\" TEXT," + // 41: dis_way_lng
                "\"gift_way_id\" TEXT," + // 42: gift_way_id
                "\"gift_way_lng\" TEXT," + // 43: gift_way_lng
                "\"dis_num\" TEXT," + // 44: dis_num
                "\"dis_rule_id\" TEXT," + // 45: dis_rule_id
                "\"dis_rule_lng\" TEXT," + // 46: dis_rule_lng
                "\"dis_rule_full_val\" TEXT," + // 47: dis_rule_full_val
                "\"dis_rule_desc_val\" TEXT," + // 48: dis_rule_desc_val
                "\"buy_num\" TEXT," + // 49: buy_num
                "\"desc_num\" TEXT," + // 50: desc_num
                "\"sort_id\" TEXT," + // 51: sort_id
                "\"chk_user_id\" TEXT," + // 52: chk_user_id
                "\"chk_user_name\" TEXT," + // 53: chk_user_name
                "\"chk_time\" TEXT," + // 54: chk_time
                "\"chk_state_id\" TEXT," + // 55: chk_state_id
                "\"chk_state_lng\" TEXT," + // 56: chk_state_lng
                "\"crt_mall_id\" TEXT," + // 57: crt_mall_id
                "\"crt_mall_name\" TEXT," + // 58: crt_mall_name
                "\"crt_user_id\" TEXT," + // 59: crt_user_id
                "\"crt_user_name\" TEXT," + // 60: crt_user_name
                "\"crt_time\" TEXT," + // 61: crt_time
                "\"chg_mall_id\" TEXT," + // 62: chg_mall_id
                "\"chg_mall_name\" TEXT," + // 63: chg_mall_name
                "\"chg_user_id\" TEXT," + // 64: chg_user_id
                "\"chg_user_name\" TEXT," + // 65: chg_user_name
                "\"chg_time\" TEXT," + // 66: chg_time
                "\"chg_from_id\" TEXT," + // 67: chg_from_id
                "\"chg_from_lng\" TEXT);"); // 68: chg_from_lng
        // Downloaded and re-sent rows carry no _id, so insertOrReplace relies on this index to
        // replace the stored row instead of adding a second one.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__SP__MASTER_ord_id ON \"T__SP__MASTER\"" +
                " (\"ord_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails. Dropping the table also
        // removes IDX_T__SP__MASTER_ord_id in SQLite, so no separate DROP INDEX is needed, and
        // every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__SP__MASTER\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field into statement parameters 1 to 69, one per Property, at ordinal + 1
     * because SQLite parameter indexes start at 1 while ordinals start at 0. AbstractDao calls
     * this for both its insert and update statements; for updates, it binds the key after these
     * values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Sp_Master entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Clearing first resets every parameter to NULL, so a field that is null now cannot
        // inherit the value bound for the previous entity.
        stmt.clearBindings();

        // A null rowid leaves parameter 1 as NULL, and for an INTEGER PRIMARY KEY column SQLite
        // then picks the next key itself, which reaches the object through updateKeyAfterInsert.
        // With a non-null rowid, the row is written under exactly that key, and a plain insert
        // fails if the key is already taken.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }

        // ord_id goes to parameter 2. A null here is stored as NULL, which the unique index
        // accepts any number of times because SQLite treats NULLs as distinct within a unique
        // index.
        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(2, ord_id);
        }

        // Each remaining field follows the same pattern: read through the getter once, bound only
        // when non-null, otherwise left as the NULL set by clearBindings.
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }

        String sp_way_id = entity.getSp_way_id();
        if (sp_way_id != null) {
            stmt.bindString(4, sp_way_id);
        }

        String sp_way_lng = entity.getSp_way_lng();
        if (sp_way_lng != null) {
            stmt.bindString(5, sp_way_lng);
        }

        String sp_type_id = entity.getSp_type_id();
        if (sp_type_id != null) {
            stmt.bindString(6, sp_type_id);
        }

        String sp_type_lng = entity.getSp_type_lng();
        if (sp_type_lng != null) {
            stmt.bindString(7, sp_type_lng);
        }

        // Worked example: sp_title has ordinal 7, so it is bound at index 8 here and read back
        // from cursor column offset + 7 in both readEntity forms.
        String sp_title = entity.getSp_title();
        if (sp_title != null) {
            stmt.bindString(8, sp_title);
        }

        String sp_remark = entity.getSp_remark();
        if (sp_remark != null) {
            stmt.bindString(9, sp_remark);
        }

        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(10, state_id);
        }

        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(11, state_lng);
        }

        // start_day (ordinal 11) goes to index 12 as the exact string held, with no trimming or
        // format check, so whatever form it arrives in is what later comparisons see.
        String start_day = entity.getStart_day();
        if (start_day != null) {
            stmt.bindString(12, start_day);
        }

        String over_day = entity.getOver_day();
        if (over_day != null) {
            stmt.bindString(13, over_day);
        }

        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(14, start_time);
        }

        String over_time = entity.getOver_time();
        if (over_time != null) {
            stmt.bindString(15, over_time);
        }

        String bus_start_time = entity.getBus_start_time();
        if (bus_start_time != null) {
            stmt.bindString(16, bus_start_time);
        }

        String bus_over_time = entity.getBus_over_time();
        if (bus_over_time != null) {
            stmt.bindString(17, bus_over_time);
        }

        String time_sp_type_id = entity.getTime_sp_type_id();
        if (time_sp_type_id != null) {
            stmt.bindString(18, time_sp_type_id);
        }

        String time_sp_type_lng = entity.getTime_sp_type_lng();
        if (time_sp_type_lng != null) {
            stmt.bindString(19, time_sp_type_lng);
        }

        String time_sp_type_jna = entity.getTime_sp_type_jna();
        if (time_sp_type_jna != null) {
            stmt.bindString(20, time_sp_type_jna);
        }

        String time_sp_type_list = entity.getTime_sp_type_list();
        if (time_sp_type_list != null) {
            stmt.bindString(21, time_sp_type_list);
        }

        String time_sp_time_jna = entity.getTime_sp_time_jna();
        if (time_sp_time_jna != null) {
            stmt.bindString(22, time_sp_time_jna);
        }

        String pro_type_id = entity.getPro_type_id();
        if (pro_type_id != null) {
            stmt.bindString(23, pro_type_id);
        }

        String pro_type_lng = entity.getPro_type_lng();
        if (pro_type_lng != null) {
            stmt.bindString(24, pro_type_lng);
        }

        String user_type_id = entity.getUser_type_id();
        if (user_type_id != null) {
            stmt.bindString(25, user_type_id);
        }

        String user_type_lng = entity.getUser_type_lng();
        if (user_type_lng != null) {
            stmt.bindString(26, user_type_lng);
        }

        String vip_cls_id = entity.getVip_cls_id();
        if (vip_cls_id != null) {
            stmt.bindString(27, vip_cls_id);
        }

        String limit_type_id = entity.getLimit_type_id();
        if (limit_type_id != null) {
            stmt.bindString(28, limit_type_id);
        }

        String limit_type_lng = entity.getLimit_type_lng();
        if (limit_type_lng != null) {
            stmt.bindString(29, limit_type_lng);
        }

        String mall_type_id = entity.getMall_type_id();
        if (mall_type_id != null) {
            stmt.bindString(30, mall_type_id);
        }

        String mall_type_lng = entity.getMall_type_lng();
        if (mall_type_lng != null) {
            stmt.bindString(31, mall_type_lng);
        }

        String mall_id_list = entity.getMall_id_list();
        if (mall_id_list != null) {
            stmt.bindString(32, mall_id_list);
        }

        String mall_name_list = entity.getMall_name_list();
        if (mall_name_list != null) {
            stmt.bindString(33, mall_name_list);
        }

        String mall_ja = entity.getMall_ja();
        if (mall_ja != null) {
            stmt.bindString(34, mall_ja);
        }

        // full_buy_amt is bound unchanged, with no numeric conversion: "12.50" stays "12.50", and
        // a later read returns that same string rather than a normalised number.
        String full_buy_amt = entity.getFull_buy_amt();
        if (full_buy_amt != null) {
            stmt.bindString(35, full_buy_amt);
        }

        String full_buy_num = entity.getFull_buy_num();
        if (full_buy_num != null) {
            stmt.bindString(36, full_buy_num);
        }

        String add_gift_yn_id = entity.getAdd_gift_yn_id();
        if (add_gift_yn_id != null) {
            stmt.bindString(37, add_gift_yn_id);
        }

        String add_gift_yn_lng = entity.getAdd_gift_yn_lng();
        if (add_gift_yn_lng != null) {
            stmt.bindString(38, add_gift_yn_lng);
        }

        String dis_type_id = entity.getDis_type_id();
        if (dis_type_id != null) {
            stmt.bindString(39, dis_type_id);
        }

        String dis_type_lng = entity.getDis_type_lng();
        if (dis_type_lng != null) {
            stmt.bindString(40, dis_type_lng);
        }

        String dis_way_id = entity.getDis_way_id();
        if (dis_way_id != null) {
            stmt.bindString(41, dis_way_id);
        }

        String dis_way_lng = entity.getDis_way_lng();
        if (dis_way_lng != null) {
            stmt.bindString(42, dis_way_lng);
        }

        String gift_way_id = entity.getGift_way_id();
        if (gift_way_id != null) {
            stmt.bindString(43, gift_way_id);
        }

        String gift_way_lng = entity.getGift_way_lng();
        if (gift_way_lng != null) {
            stmt.bindString(44, gift_way_lng);
        }

        String dis_num = entity.getDis_num();
        if (dis_num != null) {
            stmt.bindString(45, dis_num);
        }

        String dis_rule_id = entity.getDis_rule_id();
        if (dis_rule_id != null) {
            stmt.bindString(46, dis_rule_id);
        }

        String dis_rule_lng = entity.getDis_rule_lng();
        if (dis_rule_lng != null) {
            stmt.bindString(47, dis_rule_lng);
        }

        String dis_rule_full_val = entity.getDis_rule_full_val();
        if (dis_rule_full_val != null) {
            stmt.bindString(48, dis_rule_full_val);
        }

        String dis_rule_desc_val = entity.getDis_rule_desc_val();
        if (dis_rule_desc_val != null) {
            stmt.bindString(49, dis_rule_desc_val);
        }

        String buy_num = entity.getBuy_num();
        if (buy_num != null) {
            stmt.bindString(50, buy_num);
        }

        String desc_num = entity.getDesc_num();
        if (desc_num != null) {
            stmt.bindString(51, desc_num);
        }

        // sort_id (ordinal 51) is bound at index 52; an empty string is bound as an empty string,
        // which SQLite keeps distinct from NULL.
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(52, sort_id);
        }

        String chk_user_id = entity.getChk_user_id();
        if (chk_user_id != null) {
            stmt.bindString(53, chk_user_id);
        }

        String chk_user_name = entity.getChk_user_name();
        if (chk_user_name != null) {
            stmt.bindString(54, chk_user_name);
        }

        String chk_time = entity.getChk_time();
        if (chk_time != null) {
            stmt.bindString(55, chk_time);
        }

        String chk_state_id = entity.getChk_state_id();
        if (chk_state_id != null) {
            stmt.bindString(56, chk_state_id);
        }

        String chk_state_lng = entity.getChk_state_lng();
        if (chk_state_lng != null) {
            stmt.bindString(57, chk_state_lng);
        }

        String crt_mall_id = entity.getCrt_mall_id();
        if (crt_mall_id != null) {
            stmt.bindString(58, crt_mall_id);
        }

        String crt_mall_name = entity.getCrt_mall_name();
        if (crt_mall_name != null) {
            stmt.bindString(59, crt_mall_name);
        }

        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(60, crt_user_id);
        }

        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(61, crt_user_name);
        }

        // crt_time, like every other time-like field, is copied verbatim from the getter, so its
        // format is whatever the entity holds.
        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(62, crt_time);
        }

        String chg_mall_id = entity.getChg_mall_id();
        if (chg_mall_id != null) {
            stmt.bindString(63, chg_mall_id);
        }

        String chg_mall_name = entity.getChg_mall_name();
        if (chg_mall_name != null) {
            stmt.bindString(64, chg_mall_name);
        }

        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(65, chg_user_id);
        }

        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(66, chg_user_name);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(67, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(68, chg_from_id);
        }

        // Final binding: ordinal 68 at index 69. The index must not exceed the statement's
        // parameter count, which is why adding a column needs matching changes here, in Properties
        // and in both readEntity forms.
        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(69, chg_from_lng);
        }
    }

    /** Same binding for the plain Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Sp_Master entity) {
        // Wraps the platform SQLiteStatement in greenDAO's StandardDatabaseStatement so this path
        // reuses the binding list above instead of keeping a second copy that could drift out of
        // step.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0. Here offset is where this entity's columns begin in the
        // cursor: 0 for a plain query over this table, larger when other columns come first. The
        // isNull check keeps a NULL key as null, because Android documents getLong on a NULL value
        // as implementation-defined.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new object with one all-args constructor call, reading column offset + i for
     * ordinal i: getLong for the key and getString for the 68 text columns. The cursor must
     * present columns in Properties order, as AbstractDao's own select statements do.
     */
    @Override
    public T_Sp_Master readEntity(Cursor cursor, int offset) {
        // Argument order must match the constructor's parameter order exactly. Since all 68 text
        // arguments are Strings, swapping two of them would still compile and would quietly put
        // values into the wrong fields.
        T_Sp_Master entity = new T_Sp_Master( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ord_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mall_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sp_way_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sp_way_lng
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sp_type_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sp_type_lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sp_title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sp_remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // state_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // state_lng
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // start_day
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // over_day
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // start_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // over_time
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bus_start_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // bus_over_time
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // time_sp_type_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // time_sp_type_lng
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // time_sp_type_jna
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // time_sp_type_list
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // time_sp_time_jna
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // pro_type_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pro_type_lng
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // user_type_id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // user_type_lng
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // vip_cls_id
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // limit_type_id
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // limit_type_lng
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // mall_type_id
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // mall_type_lng
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // mall_id_list
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mall_name_list
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // mall_ja
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // full_buy_amt
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // full_buy_num
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // add_gift_yn_id
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // add_gift_yn_lng
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // dis_type_id
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // dis_type_lng
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // dis_way_id
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // dis_way_lng
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // gift_way_id
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // gift_way_lng
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // dis_num
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // dis_rule_id
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // dis_rule_lng
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // dis_rule_full_val
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // dis_rule_desc_val
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // buy_num
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // desc_num
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // sort_id
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // chk_user_id
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // chk_user_name
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // chk_time
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // chk_state_id
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // chk_state_lng
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // crt_mall_id
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // crt_mall_name
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // crt_user_id
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // crt_user_name
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // crt_time
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // chg_mall_id
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // chg_mall_name
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // chg_user_id
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // chg_user_name
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // chg_time
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // chg_from_id
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68) // chg_from_lng
        );
        // The returned object holds only values taken from this single cursor row; no other row or
        // table is consulted.
        return entity;
    }

    /**
     * Refreshes an existing object in place, using the same offset + ordinal positions as the
     * constructor form above. Every field is overwritten, so a column that is NULL in the row
     * clears the matching field rather than keeping its old value.
     */
    @Override
    public void readEntity(Cursor cursor, T_Sp_Master entity, int offset) {
        // The key is set first, from column offset + 0, so the object carries the row's key even
        // if it held a different or null rowid before the call.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrd_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMall_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSp_way_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSp_way_lng(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSp_type_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSp_type_lng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSp_title(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSp_remark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setState_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setState_lng(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // start_day comes from offset + 11, the same position its Property ordinal gives and one
        // less than its bind index 12.
        entity.setStart_day(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOver_day(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStart_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOver_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBus_start_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBus_over_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTime_sp_type_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTime_sp_type_lng(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTime_sp_type_jna(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTime_sp_type_list(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTime_sp_time_jna(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPro_type_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPro_type_lng(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUser_type_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUser_type_lng(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setVip_cls_id(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLimit_type_id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLimit_type_lng(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMall_type_id(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMall_type_lng(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMall_id_list(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMall_name_list(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMall_ja(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // full_buy_amt is read back from offset + 34 as the exact string that was bound at index
        // 35.
        entity.setFull_buy_amt(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFull_buy_num(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setAdd_gift_yn_id(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAdd_gift_yn_lng(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDis_type_id(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setDis_type_lng(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDis_way_id(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDis_way_lng(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setGift_way_id(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setGift_way_lng(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setDis_num(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setDis_rule_id(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setDis_rule_lng(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setDis_rule_full_val(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setDis_rule_desc_val(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setBuy_num(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setDesc_num(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSort_id(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setChk_user_id(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setChk_user_name(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setChk_time(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setChk_state_id(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setChk_state_lng(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setCrt_mall_id(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setCrt_mall_name(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setCrt_user_id(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setCrt_user_name(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setCrt_time(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setChg_mall_id(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setChg_mall_name(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setChg_user_id(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setChg_user_name(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setChg_time(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setChg_from_id(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        // With a join that places three columns of another table first, offset is 3, so
        // chg_from_lng is read from cursor column 3 + 68 = 71, and the key from column 3.
        entity.setChg_from_lng(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
    }

    @Override
    protected final Long updateKeyAfterInsert(T_Sp_Master entity, long rowId) {
        // rowId is the key SQLite used for the inserted row, either the one it assigned or the one
        // already bound. Storing it on the object lets later update, delete and refresh calls find
        // the row. For example, the first insert into a new table with no rowid set gives rowId 1,
        // after which getRowid() returns 1.
        entity.setRowid(rowId);
        // The boxed value is returned as the key AbstractDao associates with this object after the
        // insert.
        return rowId;
    }

    @Override
    public Long getKey(T_Sp_Master entity) {
        // Null-safe: a null entity and an entity not yet inserted both yield null, so a null
        // result alone does not tell those two cases apart.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(T_Sp_Master entity) {
        // Unlike getKey, this calls getRowid() without a null check, so a non-null entity is
        // required. A true result means the object carries a key, not that a row with that key
        // still exists.
        return entity.getRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The answer is the same for every entity of this type; no field of the object is
        // examined.
        return true;
    }

}
