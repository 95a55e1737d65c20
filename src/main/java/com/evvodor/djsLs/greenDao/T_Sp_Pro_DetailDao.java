/*
 * Maps T_Sp_Pro_Detail objects to rows of one SQLite table through greenDAO's AbstractDao, and
 * holds the schema, the write path and the read path for that table. Properties gives each column
 * an ordinal from 0 to 36. createTable declares the columns in that order, both bindValues
 * overloads bind them to statement parameters 1 to 37, and both readEntity overloads read them
 * from cursor columns offset+0 to offset+36. These four places must keep the same column order, or
 * values land in the wrong fields. The key is the auto-incremented "_id" column, held in the
 * entity's rowid field; updateKeyAfterInsert writes it back after an insert, and readKey, getKey
 * and hasKey read it.
 */
package com.evvodor.djsLs.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "T__SP__PRO__DETAIL".
*/
public class T_Sp_Pro_DetailDao extends AbstractDao<T_Sp_Pro_Detail, Long> {

    /**
     * The table name, with its doubled underscores, is also written out as literal text inside
     * createTable and dropTable, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "T__SP__PRO__DETAIL";

    /**
     * Properties of entity T_Sp_Pro_Detail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's arguments are ordinal, Java type, property name, primary-key flag and
         * column name. This is the only property marked as primary key, and its column is "_id"
         * rather than "rowid", so queries built from this constant use "_id".
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Id is an ordinary nullable TEXT column with no uniqueness constraint, separate from the
         * numeric Rowid key. Two rows may share the same id string.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "id");
        public final static Property Ord_id = new Property(2, String.class, "ord_id", false, "ord_id");
        public final static Property Join_yn = new Property(3, String.class, "join_yn", false, "join_yn");
        public final static Property Sp_way_id = new Property(4, String.class, "sp_way_id", false, "sp_way_id");
        public final static Property Sp_type_id = new Property(5, String.class, "sp_type_id", false, "sp_type_id");
        public final static Property Type_id = new Property(6, String.class, "type_id", false, "type_id");
        public final static Property Pro_id = new Property(7, String.class, "pro_id", false, "pro_id");
        public final static Property Type_lng = new Property(8, String.class, "type_lng", false, "type_lng");
        public final static Property Type_tag = new Property(9, String.class, "type_tag", false, "type_tag");
        /**
         * The price, rate and count columns below are all declared String and stored as TEXT.
         * Ordering or range queries on them compare text, so "10" sorts before "9".
         */
        public final static Property In_price = new Property(10, String.class, "in_price", false, "in_price");
        public final static Property Avg_in_price = new Property(11, String.class, "avg_in_price", false, "avg_in_price");
        public final static Property Low_sale_price = new Property(12, String.class, "low_sale_price", false, "low_sale_price");
        public final static Property Sale_price = new Property(13, String.class, "sale_price", false, "sale_price");
        public final static Property Sp_price = new Property(14, String.class, "sp_price", false, "sp_price");
        public final static Property Sp_in_price = new Property(15, String.class, "sp_in_price", false, "sp_in_price");
        public final static Property Dis_way_id = new Property(16, String.class, "dis_way_id", false, "dis_way_id");
        public final static Property Dis_way_lng = new Property(17, String.class, "dis_way_lng", false, "dis_way_lng");
        public final static Property Dis_rate = new Property(18, String.class, "dis_rate", false, "dis_rate");
        public final static Property Sale_gp_rate = new Property(19, String.class, "sale_gp_rate", false, "sale_gp_rate");
        public final static Property Sp_gp_rate = new Property(20, String.class, "sp_gp_rate", false, "sp_gp_rate");
        public final static Property Sp_dis_yn_id = new Property(21, String.class, "sp_dis_yn_id", false, "sp_dis_yn_id");
        public final static Property Sp_dis_yn_lng = new Property(22, String.class, "sp_dis_yn_lng", false, "sp_dis_yn_lng");
        public final static Property Each_ord_max_num = new Property(23, String.class, "each_ord_max_num", false, "each_ord_max_num");
        public final static Property Each_day_max_num = new Property(24, String.class, "each_day_max_num", false, "each_day_max_num");
        public final static Property Max_num = new Property(25, String.class, "max_num", false, "max_num");
        public final static Property Start_num = new Property(26, String.class, "start_num", false, "start_num");
        public final static Property Upqty_type_id = new Property(27, String.class, "upqty_type_id", false, "upqty_type_id");
        public final static Property Upqty_type_lng = new Property(28, String.class, "upqty_type_lng", false, "upqty_type_lng");
        public final static Property Buy_num = new Property(29, String.class, "buy_num", false, "buy_num");
        public final static Property Gift_pro_id = new Property(30, String.class, "gift_pro_id", false, "gift_pro_id");
        public final static Property Gift_num = new Property(31, String.class, "gift_num", false, "gift_num");
        public final static Property Add_price = new Property(32, String.class, "add_price", false, "add_price");
        public final static Property State_id = new Property(33, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(34, String.class, "state_lng", false, "state_lng");
        public final static Property Sort_id = new Property(35, String.class, "sort_id", false, "sort_id");
        /**
         * Chg_time holds the last ordinal, 36. A new column would take ordinal 37, parameter 38 in
         * bindValues and cursor offset+37 in readEntity.
         */
        public final static Property Chg_time = new Property(36, String.class, "chg_time", false, "chg_time");
    }


    /**
     * Passes only the config to AbstractDao, so this DAO is created without a DaoSession attached.
     */
    public T_Sp_Pro_DetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public T_Sp_Pro_DetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the CREATE TABLE and the CREATE INDEX statements.
        // With ifNotExists true, calling this on a database that already has both objects does
        // nothing. With false, the first statement fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" makes SQLite hand out a new key whenever the rowid parameter is
        // left NULL, and keeps it from reusing keys of deleted rows. Column order here must match
        // the Property ordinals. The composite index that follows covers ord_id, then type_id,
        // then pro_id, so it serves lookups that filter on ord_id, on ord_id and type_id, or on
        // all three.
        db.execSQL("CREATE TABLE " + constraint + "\"T__SP__PRO__DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"id\" TEXT," + // 1: id
                "\"ord_id\" TEXT," + // 2: ord_id
                "\"join_yn\" TEXT," + // 3: join_yn
                "\"sp_way_id\" TEXT," + // 4: sp_way_id
                "\"sp_type_id\" TEXT," + // 5: sp_type_id
                "\"type_id\" TEXT," + // 6: type_id
                "\"pro_id\" TEXT," + // 7: pro_id
                "\"type_lng\" TEXT," + // 8: type_lng
                "\"type_tag\" TEXT," + // 9: type_tag
                "\"in_price\" TEXT," + // 10: in_price
                "\"avg_in_price\" TEXT," + // 11: avg_in_price
                "\"low_sale_price\" TEXT," + // 12: low_sale_price
                "\"sale_price\" TEXT," + // 13: sale_price
                "\"sp_price\" TEXT," + // 14: sp_price
                "\"sp_in_price\" TEXT," + // 15: sp_in_price
                "\"dis_way_id\" TEXT," + // 16: dis_way_id
                "\"dis_way_lng\" TEXT," + // 17: dis_way_lng
                "\"dis_rate\" TEXT," + // 18: dis_rate
                "\"sale_gp_rate\" TEXT," + // 19: sale_gp_rate
                "\"sp_gp_rate\" TEXT," + // 20: sp_gp_rate
                "\"sp_dis_yn_id\" TEXT," + // 21: sp_dis_yn_id
                "\"sp_dis_yn_lng\" TEXT," + // 22: sp_dis_yn_lng
                "\"each_ord_max_num\" TEXT," + // 23: each_ord_max_num
                "\"each_day_max_num\" TEXT," + // 24: each_day_max_num
                "\"max_num\" TEXT," + // 25: max_num
                "\"start_num\" TEXT," + // 26: start_num
                "\"upqty_type_id\" TEXT," + // 27: upqty_type_id
                "\"upqty_type_lng\" TEXT," + // 28: upqty_type_lng
                "\"buy_num\" TEXT," + // 29: buy_num
                "\"gift_pro_id\" TEXT," + // 30: gift_pro_id
                "\"gift_num\" TEXT," + // 31: gift_num
                "\"add_price\" TEXT," + // 32: add_price
                "\"state_id\" TEXT," + // 33: state_id
                "\"state_lng\" TEXT," + // 34: state_lng
                "\"sort_id\" TEXT," + // 35: sort_id
                "\"chg_time\" TEXT);"); // 36: chg_time
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_T__SP__PRO__DETAIL_ord_id_type_id_pro_id " +
                "ON \"T__SP__PRO__DETAIL\"" +
                " (\"ord_id\" ASC,\"type_id\" ASC,\"pro_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its index. With ifExists false, the statement
        // throws when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__SP__PRO__DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared insert or update statement for the greenDAO Database
     * abstraction. Parameter positions are one-based, so each field binds at its Property ordinal
     * plus one. For example, ord_id has ordinal 2 and binds at parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Sp_Pro_Detail entity) {
        // The statement can be reused across entities, so earlier bindings are cleared first. A
        // null field is then skipped rather than bound, and that parameter reads as SQL NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // When rowid is null, parameter 1 stays unbound and therefore NULL, and SQLite generates a
        // new "_id" on insert. When it is set, the row is written under that exact key.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        // The remaining 36 fields follow the same pattern: read the getter, and bind the string
        // only when it is non-null. An empty string is bound as-is and stored as an empty TEXT
        // value, not as NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(3, ord_id);
        }
 
        String join_yn = entity.getJoin_yn();
        if (join_yn != null) {
            stmt.bindString(4, join_yn);
        }
 
        String sp_way_id = entity.getSp_way_id();
        if (sp_way_id != null) {
            stmt.bindString(5, sp_way_id);
        }
 
        String sp_type_id = entity.getSp_type_id();
        if (sp_type_id != null) {
            stmt.bindString(6, sp_type_id);
        }
 
        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(7, type_id);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(8, pro_id);
        }
 
        String type_lng = entity.getType_lng();
        if (type_lng != null) {
            stmt.bindString(9, type_lng);
        }
 
        String type_tag = entity.getType_tag();
        if (type_tag != null) {
            stmt.bindString(10, type_tag);
        }
 
        String in_price = entity.getIn_price();
        if (in_price != null) {
            stmt.bindString(11, in_price);
        }
 
        String avg_in_price = entity.getAvg_in_price();
        if (avg_in_price != null) {
            stmt.bindString(12, avg_in_price);
        }
 
        String low_sale_price = entity.getLow_sale_price();
        if (low_sale_price != null) {
            stmt.bindString(13, low_sale_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(14, sale_price);
        }
 
        String sp_price = entity.getSp_price();
        if (sp_price != null) {
            stmt.bindString(15, sp_price);
        }
 
        String sp_in_price = entity.getSp_in_price();
        if (sp_in_price != null) {
            stmt.bindString(16, sp_in_price);
        }
 
        String dis_way_id = entity.getDis_way_id();
        if (dis_way_id != null) {
            stmt.bindString(17, dis_way_id);
        }
 
        String dis_way_lng = entity.getDis_way_lng();
        if (dis_way_lng != null) {
            stmt.bindString(18, dis_way_lng);
        }
 
        String dis_rate = entity.getDis_rate();
        if (dis_rate != null) {
            stmt.bindString(19, dis_rate);
        }
 
        String sale_gp_rate = entity.getSale_gp_rate();
        if (sale_gp_rate != null) {
            stmt.bindString(20, sale_gp_rate);
        }
 
        String sp_gp_rate = entity.getSp_gp_rate();
        if (sp_gp_rate != null) {
            stmt.bindString(21, sp_gp_rate);
        }
 
        String sp_dis_yn_id = entity.getSp_dis_yn_id();
        if (sp_dis_yn_id != null) {
            stmt.bindString(22, sp_dis_yn_id);
        }
 
        String sp_dis_yn_lng = entity.getSp_dis_yn_lng();
        if (sp_dis_yn_lng != null) {
            stmt.bindString(23, sp_dis_yn_lng);
        }
 
        String each_ord_max_num = entity.getEach_ord_max_num();
        if (each_ord_max_num != null) {
            stmt.bindString(24, each_ord_max_num);
        }
 
        String each_day_max_num = entity.getEach_day_max_num();
        if (each_day_max_num != null) {
            stmt.bindString(25, each_day_max_num);
        }
 
        String max_num = entity.getMax_num();
        if (max_num != null) {
            stmt.bindString(26, max_num);
        }
 
        String start_num = entity.getStart_num();
        if (start_num != null) {
            stmt.bindString(27, start_num);
        }
 
        String upqty_type_id = entity.getUpqty_type_id();
        if (upqty_type_id != null) {
            stmt.bindString(28, upqty_type_id);
        }
 
        String upqty_type_lng = entity.getUpqty_type_lng();
        if (upqty_type_lng != null) {
            stmt.bindString(29, upqty_type_lng);
        }
 
        String buy_num = entity.getBuy_num();
        if (buy_num != null) {
            stmt.bindString(30, buy_num);
        }
 
        String gift_pro_id = entity.getGift_pro_id();
        if (gift_pro_id != null) {
            stmt.bindString(31, gift_pro_id);
        }
 
        String gift_num = entity.getGift_num();
        if (gift_num != null) {
            stmt.bindString(32, gift_num);
        }
 
        String add_price = entity.getAdd_price();
        if (add_price != null) {
            stmt.bindString(33, add_price);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(34, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(35, state_lng);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(36, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            // Parameter 37 is the last one and matches the thirty-seven columns declared in
            // createTable.
            stmt.bindString(37, chg_time);
        }
    }

    /**
     * Overload for Android's native SQLiteStatement, with the same binding logic as the
     * DatabaseStatement version. Any change to column order or types must be made in both methods,
     * or the two write paths will store different layouts.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Sp_Pro_Detail entity) {
        // Clearing is needed here for the same reason: a reused statement would otherwise keep the
        // prior entity's value wherever the current field is null.
        stmt.clearBindings();
 
        // A null rowid leaves parameter 1 as NULL, so the insert gets a generated key.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(3, ord_id);
        }
 
        String join_yn = entity.getJoin_yn();
        if (join_yn != null) {
            stmt.bindString(4, join_yn);
        }
 
        String sp_way_id = entity.getSp_way_id();
        if (sp_way_id != null) {
            stmt.bindString(5, sp_way_id);
        }
 
        String sp_type_id = entity.getSp_type_id();
        if (sp_type_id != null) {
            stmt.bindString(6, sp_type_id);
        }
 
        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(7, type_id);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(8, pro_id);
        }
 
        String type_lng = entity.getType_lng();
        if (type_lng != null) {
            stmt.bindString(9, type_lng);
        }
 
        String type_tag = entity.getType_tag();
        if (type_tag != null) {
            stmt.bindString(10, type_tag);
        }
 
        String in_price = entity.getIn_price();
        if (in_price != null) {
            stmt.bindString(11, in_price);
        }
 
        String avg_in_price = entity.getAvg_in_price();
        if (avg_in_price != null) {
            stmt.bindString(12, avg_in_price);
        }
 
        String low_sale_price = entity.getLow_sale_price();
        if (low_sale_price != null) {
            stmt.bindString(13, low_sale_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(14, sale_price);
        }
 
        String sp_price = entity.getSp_price();
        if (sp_price != null) {
            stmt.bindString(15, sp_price);
        }
 
        String sp_in_price = entity.getSp_in_price();
        if (sp_in_price != null) {
            stmt.bindString(16, sp_in_price);
        }
 
        String dis_way_id = entity.getDis_way_id();
        if (dis_way_id != null) {
            stmt.bindString(17, dis_way_id);
        }
 
        String dis_way_lng = entity.getDis_way_lng();
        if (dis_way_lng != null) {
            stmt.bindString(18, dis_way_lng);
        }
 
        String dis_rate = entity.getDis_rate();
        if (dis_rate != null) {
            stmt.bindString(19, dis_rate);
        }
 
        String sale_gp_rate = entity.getSale_gp_rate();
        if (sale_gp_rate != null) {
            stmt.bindString(20, sale_gp_rate);
        }
 
        String sp_gp_rate = entity.getSp_gp_rate();
        if (sp_gp_rate != null) {
            stmt.bindString(21, sp_gp_rate);
        }
 
        String sp_dis_yn_id = entity.getSp_dis_yn_id();
        if (sp_dis_yn_id != null) {
            stmt.bindString(22, sp_dis_yn_id);
        }
 
        String sp_dis_yn_lng = entity.getSp_dis_yn_lng();
        if (sp_dis_yn_lng != null) {
            stmt.bindString(23, sp_dis_yn_lng);
        }
 
        String each_ord_max_num = entity.getEach_ord_max_num();
        if (each_ord_max_num != null) {
            stmt.bindString(24, each_ord_max_num);
        }
 
        String each_day_max_num = entity.getEach_day_max_num();
        if (each_day_max_num != null) {
            stmt.bindString(25, each_day_max_num);
        }
 
        String max_num = entity.getMax_num();
        if (max_num != null) {
            stmt.bindString(26, max_num);
        }
 
        String start_num = entity.getStart_num();
        if (start_num != null) {
            stmt.bindString(27, start_num);
        }
 
        String upqty_type_id = entity.getUpqty_type_id();
        if (upqty_type_id != null) {
            stmt.bindString(28, upqty_type_id);
        }
 
        String upqty_type_lng = entity.getUpqty_type_lng();
        if (upqty_type_lng != null) {
            stmt.bindString(29, upqty_type_lng);
        }
 
        String buy_num = entity.getBuy_num();
        if (buy_num != null) {
            stmt.bindString(30, buy_num);
        }
 
        String gift_pro_id = entity.getGift_pro_id();
        if (gift_pro_id != null) {
            stmt.bindString(31, gift_pro_id);
        }
 
        String gift_num = entity.getGift_num();
        if (gift_num != null) {
            stmt.bindString(32, gift_num);
        }
 
        String add_price = entity.getAdd_price();
        if (add_price != null) {
            stmt.bindString(33, add_price);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(34, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(35, state_lng);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(36, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            // The last binding again uses parameter 37 for chg_time, keeping both overloads in
            // step.
            stmt.bindString(37, chg_time);
        }
    }

    /**
     * offset is the cursor column where this entity's columns begin, so the key is always the
     * first of its 37 columns. For example, with offset 5 the key is read from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Cursor.getLong returns 0 for a SQL NULL, so the isNull check is what lets a missing key
        // come back as null instead of a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Called after an insert with the row id SQLite generated. The entity's rowid is set to it, so
     * later hasKey and getKey calls on the same object see the stored key.
     */
    @Override
    protected final Long updateKeyAfterInsert(T_Sp_Pro_Detail entity, long rowId) {
        entity.setRowid(rowId);
        // The same value is returned as the Long key for AbstractDao to use.
        return rowId;
    }
    
    /**
     * Null-safe: a null entity yields a null key instead of throwing. Otherwise it returns rowid,
     * which is null until the entity has been inserted or given a key.
     */
    @Override
    public Long getKey(T_Sp_Pro_Detail entity) {
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /**
     * True once rowid is set, whether by the caller or by updateKeyAfterInsert. The entity itself
     * must not be null, because getRowid is called on it directly.
     */
    @Override
    public boolean hasKey(T_Sp_Pro_Detail entity) {
        return entity.getRowid() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be updated in place by key,
     * not only inserted or deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the 37 consecutive cursor columns starting at offset. For example,
     * with offset 0, rowid comes from column 0 and chg_time from column 36.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T_Sp_Pro_Detail readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally to the all-fields constructor, so their order must
        // match both the constructor's parameter list and the column ordinals. Each column is
        // checked with isNull so that NULL becomes a Java null; without the check, rowid would
        // come back as 0.
        T_Sp_Pro_Detail entity = new T_Sp_Pro_Detail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ord_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // join_yn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sp_way_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sp_type_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pro_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type_lng
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type_tag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // in_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avg_in_price
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // low_sale_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sale_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sp_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sp_in_price
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // dis_way_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dis_way_lng
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // dis_rate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sale_gp_rate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sp_gp_rate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sp_dis_yn_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sp_dis_yn_lng
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // each_ord_max_num
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // each_day_max_num
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // max_num
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // start_num
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // upqty_type_id
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // upqty_type_lng
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // buy_num
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // gift_pro_id
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // gift_num
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // add_price
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // state_id
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // state_lng
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // sort_id
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // chg_time
        );
        // Every field of the returned object reflects the current cursor row. No key or session
        // handling is done here.
        return entity;
    }
     
    /**
     * Fills an existing object from the cursor instead of creating one. Every field is
     * overwritten, including with nulls, so no value from the object's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, T_Sp_Pro_Detail entity, int offset) {
        // The key is refreshed too, so after this call getKey reflects whatever "_id" the cursor
        // row holds.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrd_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJoin_yn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSp_way_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSp_type_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPro_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType_lng(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType_tag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIn_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvg_in_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLow_sale_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSale_price(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSp_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSp_in_price(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDis_way_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDis_way_lng(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDis_rate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSale_gp_rate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSp_gp_rate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSp_dis_yn_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSp_dis_yn_lng(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setEach_ord_max_num(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setEach_day_max_num(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMax_num(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setStart_num(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUpqty_type_id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUpqty_type_lng(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBuy_num(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGift_pro_id(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGift_num(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAdd_price(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setState_id(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setState_lng(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSort_id(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // chg_time at offset+36 is the last column. A new column would add a setter call here at
        // offset+37 and a matching argument in the constructing readEntity.
        entity.setChg_time(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    

}
