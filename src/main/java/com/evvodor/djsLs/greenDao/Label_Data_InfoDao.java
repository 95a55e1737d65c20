/*
 * Maps Label_Data_Info objects to rows of the LABEL__DATA__INFO SQLite table for greenDAO, whose
 * AbstractDao base calls these methods. createTable and dropTable manage the schema. The
 * Properties list, the CREATE TABLE column list, the statement bind slots and the cursor reads all
 * follow one column order: property n is bound at slot n+1 and read at cursor column offset+n. On
 * write, greenDAO fills insert and update statements through bindValues, then copies the new row
 * id back with updateKeyAfterInsert. On read, it uses readKey and readEntity at the entity's
 * column offset. Adding or moving a column means editing every one of these places together.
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
 * DAO for table "LABEL__DATA__INFO".
*/
public class Label_Data_InfoDao extends AbstractDao<Label_Data_Info, Long> {

    /**
     * Used unquoted here, while the SQL below quotes the same name; both must stay identical for
     * queries to hit the created table.
     */
    public static final String TABLENAME = "LABEL__DATA__INFO";

    /**
     * Properties of entity Label_Data_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, and it must equal the column's position in CREATE
         * TABLE and the cursor offset used in readEntity. Rid is the only primary-key property,
         * and it maps to the column named _id rather than rid.
         */
        public final static Property Rid = new Property(0, Long.class, "rid", true, "_id");
        /**
         * The Java type is primitive boolean, but the column is stored as an INTEGER that is never
         * null, holding 1 or 0.
         */
        public final static Property IsCheck = new Property(1, boolean.class, "isCheck", false, "isCheck");
        /**
         * Together with Pro_id and Spec_id, this column forms the unique index built in
         * createTable, so all three appear in duplicate checks.
         */
        public final static Property Sku_id = new Property(2, String.class, "sku_id", false, "sku_id");
        public final static Property Pro_name = new Property(3, String.class, "pro_name", false, "pro_name");
        public final static Property Pro_id = new Property(4, String.class, "pro_id", false, "pro_id");
        public final static Property Spec_id = new Property(5, String.class, "spec_id", false, "spec_id");
        public final static Property Spec_name = new Property(6, String.class, "spec_name", false, "spec_name");
        public final static Property Price_way_id = new Property(7, String.class, "price_way_id", false, "price_way_id");
        public final static Property Price_way_lng = new Property(8, String.class, "price_way_lng", false, "price_way_lng");
        public final static Property Cls_id = new Property(9, String.class, "cls_id", false, "cls_id");
        public final static Property Cls_name = new Property(10, String.class, "cls_name", false, "cls_name");
        public final static Property Prt_num = new Property(11, String.class, "prt_num", false, "prt_num");
        public final static Property Pro_num = new Property(12, String.class, "pro_num", false, "pro_num");
        public final static Property Unit_name = new Property(13, String.class, "unit_name", false, "unit_name");
        public final static Property Sale_price = new Property(14, String.class, "sale_price", false, "sale_price");
        public final static Property Vip_price = new Property(15, String.class, "vip_price", false, "vip_price");
        public final static Property Vip_price1 = new Property(16, String.class, "vip_price1", false, "vip_price1");
        public final static Property Ven_id = new Property(17, String.class, "ven_id", false, "ven_id");
        public final static Property Ven_name = new Property(18, String.class, "ven_name", false, "ven_name");
        public final static Property Brand_id = new Property(19, String.class, "brand_id", false, "brand_id");
        public final static Property Brand_name = new Property(20, String.class, "brand_name", false, "brand_name");
        public final static Property Exp_day_num = new Property(21, String.class, "exp_day_num", false, "exp_day_num");
        public final static Property Pro_exp_time = new Property(22, String.class, "pro_exp_time", false, "pro_exp_time");
        public final static Property Pro_adr = new Property(23, String.class, "pro_adr", false, "pro_adr");
    }


    /**
     * Builds the DAO without a session; the other constructor also passes the owning DaoSession to
     * the base class.
     */
    public Label_Data_InfoDao(DaoConfig config) {
        super(config);
    }
    
    public Label_Data_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for both the table and the index, so a call with ifNotExists
        // true can be repeated on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, which is why
        // updateKeyAfterInsert can store the insert's row id as the key. AUTOINCREMENT stops ids
        // of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL__DATA__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rid
                "\"isCheck\" INTEGER NOT NULL ," + // 1: isCheck
                "\"sku_id\" TEXT," + // 2: sku_id
                "\"pro_name\" TEXT," + // 3: pro_name
                "\"pro_id\" TEXT," + // 4: pro_id
                "\"spec_id\" TEXT," + // 5: spec_id
                "\"spec_name\" TEXT," + // 6: spec_name
                "\"price_way_id\" TEXT," + // 7: price_way_id
                "\"price_way_lng\" TEXT," + // 8: price_way_lng
                "\"cls_id\" TEXT," + // 9: cls_id
                "\"cls_name\" TEXT," + // 10: cls_name
                "\"prt_num\" TEXT," + // 11: prt_num
                "\"pro_num\" TEXT," + // 12: pro_num
                "\"unit_name\" TEXT," + // 13: unit_name
                "\"sale_price\" TEXT," + // 14: sale_price
                "\"vip_price\" TEXT," + // 15: vip_price
                "\"vip_price1\" TEXT," + // 16: vip_price1
                "\"ven_id\" TEXT," + // 17: ven_id
                "\"ven_name\" TEXT," + // 18: ven_name
                "\"brand_id\" TEXT," + // 19: brand_id
                "\"brand_name\" TEXT," + // 20: brand_name
                "\"exp_day_num\" TEXT," + // 21: exp_day_num
                "\"pro_exp_time\" TEXT," + // 22: pro_exp_time
                "\"pro_adr\" TEXT);"); // 23: pro_adr
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LABEL__DATA__INFO_sku_id_pro_id_spec_id " +
                "ON \"LABEL__DATA__INFO\"" +
                " (\"sku_id\" ASC,\"pro_id\" ASC,\"spec_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its unique index, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL__DATA__INFO\"";
        db.execSQL(sql);
    }

    /**
     * Android's SQLiteStatement version below binds the same values at the same slots; any change
     * here must be mirrored there.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Label_Data_Info entity) {
        // Statements are reused between entities, so old values are cleared first. A field skipped
        // below because it is null then binds as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // When rid is null, slot 1 stays NULL, and on insert SQLite assigns the next rowid. When
        // rid is set, that exact id is written.
        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        // The flag is always bound, with true as 1 and false as 0, because the column is declared
        // NOT NULL.
        stmt.bindLong(2, entity.getIsCheck() ? 1L: 0L);
 
        // Slot numbers are 1-based and equal the property ordinal plus one: sku_id is ordinal 2,
        // so it binds at slot 3.
        String sku_id = entity.getSku_id();
        if (sku_id != null) {
            stmt.bindString(3, sku_id);
        }
 
        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(4, pro_name);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(5, pro_id);
        }
 
        // If any of sku_id, pro_id or spec_id is NULL, SQLite treats the row as distinct in the
        // unique index. Two rows with ("A","B",null) can therefore both be stored, while a second
        // ("A","B","C") is rejected.
        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(6, spec_id);
        }
 
        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(7, spec_name);
        }
 
        String price_way_id = entity.getPrice_way_id();
        if (price_way_id != null) {
            stmt.bindString(8, price_way_id);
        }
 
        String price_way_lng = entity.getPrice_way_lng();
        if (price_way_lng != null) {
            stmt.bindString(9, price_way_lng);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(10, cls_id);
        }
 
        String cls_name = entity.getCls_name();
        if (cls_name != null) {
            stmt.bindString(11, cls_name);
        }
 
        String prt_num = entity.getPrt_num();
        if (prt_num != null) {
            stmt.bindString(12, prt_num);
        }
 
        String pro_num = entity.getPro_num();
        if (pro_num != null) {
            stmt.bindString(13, pro_num);
        }
 
        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(14, unit_name);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(15, sale_price);
        }
 
        String vip_price = entity.getVip_price();
        if (vip_price != null) {
            stmt.bindString(16, vip_price);
        }
 
        String vip_price1 = entity.getVip_price1();
        if (vip_price1 != null) {
            stmt.bindString(17, vip_price1);
        }
 
        String ven_id = entity.getVen_id();
        if (ven_id != null) {
            stmt.bindString(18, ven_id);
        }
 
        String ven_name = entity.getVen_name();
        if (ven_name != null) {
            stmt.bindString(19, ven_name);
        }
 
        String brand_id = entity.getBrand_id();
        if (brand_id != null) {
            stmt.bindString(20, brand_id);
        }
 
        String brand_name = entity.getBrand_name();
        if (brand_name != null) {
            stmt.bindString(21, brand_name);
        }
 
        String exp_day_num = entity.getExp_day_num();
        if (exp_day_num != null) {
            stmt.bindString(22, exp_day_num);
        }
 
        String pro_exp_time = entity.getPro_exp_time();
        if (pro_exp_time != null) {
            stmt.bindString(23, pro_exp_time);
        }
 
        String pro_adr = entity.getPro_adr();
        if (pro_adr != null) {
            // Slot 24 is the last column, so the statement must have 24 parameters, in table
            // order.
            stmt.bindString(24, pro_adr);
        }
    }

    /**
     * This overload receives Android's SQLiteStatement directly rather than greenDAO's
     * DatabaseStatement wrapper. It must bind exactly like the method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Label_Data_Info entity) {
        // This clear is needed for the same reason as in the other overload: a statement reused
        // across entities would otherwise keep the previous entity's values in slots left unbound
        // for null fields.
        stmt.clearBindings();
 
        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        // The flag is written as 1 or 0 here too, so both write paths store identical data.
        stmt.bindLong(2, entity.getIsCheck() ? 1L: 0L);
 
        String sku_id = entity.getSku_id();
        if (sku_id != null) {
            stmt.bindString(3, sku_id);
        }
 
        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(4, pro_name);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(5, pro_id);
        }
 
        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(6, spec_id);
        }
 
        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(7, spec_name);
        }
 
        String price_way_id = entity.getPrice_way_id();
        if (price_way_id != null) {
            stmt.bindString(8, price_way_id);
        }
 
        String price_way_lng = entity.getPrice_way_lng();
        if (price_way_lng != null) {
            stmt.bindString(9, price_way_lng);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(10, cls_id);
        }
 
        String cls_name = entity.getCls_name();
        if (cls_name != null) {
            stmt.bindString(11, cls_name);
        }
 
        String prt_num = entity.getPrt_num();
        if (prt_num != null) {
            stmt.bindString(12, prt_num);
        }
 
        String pro_num = entity.getPro_num();
        if (pro_num != null) {
            stmt.bindString(13, pro_num);
        }
 
        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(14, unit_name);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(15, sale_price);
        }
 
        String vip_price = entity.getVip_price();
        if (vip_price != null) {
            stmt.bindString(16, vip_price);
        }
 
        String vip_price1 = entity.getVip_price1();
        if (vip_price1 != null) {
            stmt.bindString(17, vip_price1);
        }
 
        String ven_id = entity.getVen_id();
        if (ven_id != null) {
            stmt.bindString(18, ven_id);
        }
 
        String ven_name = entity.getVen_name();
        if (ven_name != null) {
            stmt.bindString(19, ven_name);
        }
 
        String brand_id = entity.getBrand_id();
        if (brand_id != null) {
            stmt.bindString(20, brand_id);
        }
 
        String brand_name = entity.getBrand_name();
        if (brand_name != null) {
            stmt.bindString(21, brand_name);
        }
 
        String exp_day_num = entity.getExp_day_num();
        if (exp_day_num != null) {
            stmt.bindString(22, exp_day_num);
        }
 
        String pro_exp_time = entity.getPro_exp_time();
        if (pro_exp_time != null) {
            stmt.bindString(23, pro_exp_time);
        }
 
        String pro_adr = entity.getPro_adr();
        if (pro_adr != null) {
            stmt.bindString(24, pro_adr);
        }
    }

    /**
     * offset is the column where this entity starts in the cursor, which is non-zero when the
     * query also returns other entities' columns first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes a null Long rather than 0, so callers can tell "no key" apart from
        // key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Label_Data_Info readEntity(Cursor cursor, int offset) {
        // The constructor arguments are passed positionally in column order 0 to 23. Every text
        // column turns SQL NULL into Java null instead of an empty string.
        Label_Data_Info entity = new Label_Data_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rid
            cursor.getShort(offset + 1) != 0, // isCheck
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sku_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pro_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pro_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spec_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spec_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price_way_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // price_way_lng
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cls_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cls_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // prt_num
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pro_num
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // unit_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sale_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vip_price
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vip_price1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ven_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ven_name
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // brand_id
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // brand_name
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // exp_day_num
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // pro_exp_time
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // pro_adr
        );
        // A new object is built on each call, so repeated reads of the same row give separate
        // instances.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Label_Data_Info entity, int offset) {
        // Every field of the given entity is overwritten, including setting it to null where the
        // column is NULL, so nothing from its earlier state survives.
        entity.setRid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // isNull is not checked here because the column is NOT NULL. Any nonzero value reads as
        // true: 1 gives true and 0 gives false.
        entity.setIsCheck(cursor.getShort(offset + 1) != 0);
        entity.setSku_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPro_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPro_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpec_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpec_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice_way_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice_way_lng(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCls_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCls_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPrt_num(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPro_num(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnit_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSale_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVip_price(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVip_price1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVen_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVen_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBrand_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBrand_name(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExp_day_num(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPro_exp_time(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPro_adr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Label_Data_Info entity, long rowId) {
        // SQLite's insert returns the rowid, which is _id here. For example, an insert returning
        // 42 leaves the entity with rid 42, and 42 is returned as the key.
        entity.setRid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Label_Data_Info entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getRid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Label_Data_Info entity) {
        // entity must not be null, since getRid is called on it directly. A non-null rid counts as
        // having a key even if no such row exists yet.
        return entity.getRid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this table may be updated through this
        // DAO.
        return true;
    }
    
}
