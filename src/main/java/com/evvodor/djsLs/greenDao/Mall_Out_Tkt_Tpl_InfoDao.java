/*
 * Maps Mall_Out_Tkt_Tpl_Info objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long in the "_id" column. The Properties ordinals fix one column order, and
 * four places depend on it: createTable declares columns in that order, both bindValues methods
 * bind at ordinal plus one, and both readEntity methods read at offset plus ordinal. All of these
 * must change together. On insert, a null id is left unbound so SQLite assigns a row id, which
 * updateKeyAfterInsert then copies back into the entity.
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
 * DAO for table "MALL__OUT__TKT__TPL__INFO".
*/
public class Mall_Out_Tkt_Tpl_InfoDao extends AbstractDao<Mall_Out_Tkt_Tpl_Info, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable; changing only one
     * of them would point the SQL at different tables.
     */
    public static final String TABLENAME = "MALL__OUT__TKT__TPL__INFO";

    /**
     * Properties of entity Mall_Out_Tkt_Tpl_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key; ordinal 0 means it is bound at index 1 and read
         * from column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tpl_id = new Property(1, String.class, "tpl_id", false, "TPL_ID");
        /**
         * A primitive int, so it can never be null; this matches the NOT NULL column and is why
         * bindValues binds it without a check.
         */
        public final static Property Tpl_code_id = new Property(2, int.class, "tpl_code_id", false, "TPL_CODE_ID");
        public final static Property Tpl_name = new Property(3, String.class, "tpl_name", false, "TPL_NAME");
        public final static Property Chg_time = new Property(4, String.class, "chg_time", false, "CHG_TIME");
        public final static Property Tpl_type = new Property(5, String.class, "tpl_type", false, "TPL_TYPE");
        public final static Property Tpl_from = new Property(6, String.class, "tpl_from", false, "TPL_FROM");
        public final static Property Prt_num = new Property(7, String.class, "prt_num", false, "PRT_NUM");
        /**
         * A primitive boolean stored in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property Is_startUsing = new Property(8, boolean.class, "is_startUsing", false, "IS_START_USING");
        public final static Property Tpl_jn = new Property(9, String.class, "tpl_jn", false, "TPL_JN");
        public final static Property Bill_width = new Property(10, String.class, "bill_width", false, "BILL_WIDTH");
        public final static Property Bill_height = new Property(11, String.class, "bill_height", false, "BILL_HEIGHT");
        /**
         * Boxed Integer, so unlike tpl_code_id this column may hold NULL and is null-checked on
         * both write and read.
         */
        public final static Property Sort_id = new Property(12, Integer.class, "sort_id", false, "SORT_ID");
        public final static Property Img_url = new Property(13, String.class, "img_url", false, "IMG_URL");
    }


    public Mall_Out_Tkt_Tpl_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form but also hands the session to AbstractDao.
     */
    public Mall_Out_Tkt_Tpl_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS ", so running it
        // against a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the two primitive fields are NOT NULL; _id is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // a NULL bound there receives a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"MALL__OUT__TKT__TPL__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TPL_ID\" TEXT," + // 1: tpl_id
                "\"TPL_CODE_ID\" INTEGER NOT NULL ," + // 2: tpl_code_id
                "\"TPL_NAME\" TEXT," + // 3: tpl_name
                "\"CHG_TIME\" TEXT," + // 4: chg_time
                "\"TPL_TYPE\" TEXT," + // 5: tpl_type
                "\"TPL_FROM\" TEXT," + // 6: tpl_from
                "\"PRT_NUM\" TEXT," + // 7: prt_num
                "\"IS_START_USING\" INTEGER NOT NULL ," + // 8: is_startUsing
                "\"TPL_JN\" TEXT," + // 9: tpl_jn
                "\"BILL_WIDTH\" TEXT," + // 10: bill_width
                "\"BILL_HEIGHT\" TEXT," + // 11: bill_height
                "\"SORT_ID\" INTEGER," + // 12: sort_id
                "\"IMG_URL\" TEXT);"); // 13: img_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MALL__OUT__TKT__TPL__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Mall_Out_Tkt_Tpl_Info entity) {
        // The statement can be reused for several entities and null fields are written by skipping
        // their bind. Bindings must be cleared first; otherwise a null field would be written with
        // the value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, letting the AUTOINCREMENT column pick the key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tpl_id = entity.getTpl_id();
        if (tpl_id != null) {
            stmt.bindString(2, tpl_id);
        }
        // Bound every time because the primitive getter cannot return null.
        stmt.bindLong(3, entity.getTpl_code_id());
 
        String tpl_name = entity.getTpl_name();
        if (tpl_name != null) {
            stmt.bindString(4, tpl_name);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(5, chg_time);
        }
 
        String tpl_type = entity.getTpl_type();
        if (tpl_type != null) {
            stmt.bindString(6, tpl_type);
        }
 
        String tpl_from = entity.getTpl_from();
        if (tpl_from != null) {
            stmt.bindString(7, tpl_from);
        }
 
        String prt_num = entity.getPrt_num();
        if (prt_num != null) {
            stmt.bindString(8, prt_num);
        }
        // Stores true as 1 and false as 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(9, entity.getIs_startUsing() ? 1L: 0L);
 
        String tpl_jn = entity.getTpl_jn();
        if (tpl_jn != null) {
            stmt.bindString(10, tpl_jn);
        }
 
        String bill_width = entity.getBill_width();
        if (bill_width != null) {
            stmt.bindString(11, bill_width);
        }
 
        String bill_height = entity.getBill_height();
        if (bill_height != null) {
            stmt.bindString(12, bill_height);
        }
 
        // Unboxed to a long only when present; a null sort_id stays NULL in the row.
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(13, sort_id);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(14, img_url);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; the two must bind the same indexes in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Mall_Out_Tkt_Tpl_Info entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tpl_id = entity.getTpl_id();
        if (tpl_id != null) {
            stmt.bindString(2, tpl_id);
        }
        stmt.bindLong(3, entity.getTpl_code_id());
 
        String tpl_name = entity.getTpl_name();
        if (tpl_name != null) {
            stmt.bindString(4, tpl_name);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(5, chg_time);
        }
 
        String tpl_type = entity.getTpl_type();
        if (tpl_type != null) {
            stmt.bindString(6, tpl_type);
        }
 
        String tpl_from = entity.getTpl_from();
        if (tpl_from != null) {
            stmt.bindString(7, tpl_from);
        }
 
        String prt_num = entity.getPrt_num();
        if (prt_num != null) {
            stmt.bindString(8, prt_num);
        }
        stmt.bindLong(9, entity.getIs_startUsing() ? 1L: 0L);
 
        String tpl_jn = entity.getTpl_jn();
        if (tpl_jn != null) {
            stmt.bindString(10, tpl_jn);
        }
 
        String bill_width = entity.getBill_width();
        if (bill_width != null) {
            stmt.bindString(11, bill_width);
        }
 
        String bill_height = entity.getBill_height();
        if (bill_height != null) {
            stmt.bindString(12, bill_height);
        }
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(13, sort_id);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(14, img_url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Mall_Out_Tkt_Tpl_Info readEntity(Cursor cursor, int offset) {
        // The offset is the index of this entity's first column in the cursor row. With offset 0,
        // id comes from column 0 and img_url from column 13; a larger offset applies when other
        // columns come first. tpl_code_id and is_startUsing are read without null checks because
        // their columns are NOT NULL.
        Mall_Out_Tkt_Tpl_Info entity = new Mall_Out_Tkt_Tpl_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tpl_id
            cursor.getInt(offset + 2), // tpl_code_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tpl_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chg_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tpl_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tpl_from
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // prt_num
            cursor.getShort(offset + 8) != 0, // is_startUsing
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tpl_jn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bill_width
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bill_height
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // sort_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // img_url
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Mall_Out_Tkt_Tpl_Info entity, int offset) {
        // Overwrites every field of an existing instance, including setting fields to null, so no
        // value from before the read survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTpl_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTpl_code_id(cursor.getInt(offset + 2));
        entity.setTpl_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChg_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTpl_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTpl_from(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrt_num(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_startUsing(cursor.getShort(offset + 8) != 0);
        entity.setTpl_jn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBill_width(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBill_height(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSort_id(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setImg_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Mall_Out_Tkt_Tpl_Info entity, long rowId) {
        // Copies the row id produced by the insert into the entity, so later updates and deletes
        // by key find the same row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Mall_Out_Tkt_Tpl_Info entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Mall_Out_Tkt_Tpl_Info entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert; the
        // entity itself must be non-null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
