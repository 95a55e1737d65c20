/*
 * Maps T_Pos_Mon_Detail objects to and from a SQLite table of fifteen columns through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues copies an entity's fields
 * into a prepared statement's 1-based parameters, and readEntity and readKey rebuild entities from
 * a cursor using 0-based column offsets. updateKeyAfterInsert writes the generated row id back
 * into the entity. The order of Properties, the CREATE TABLE columns, the bind positions and the
 * cursor offsets must all agree, so adding or moving a column means editing each of them. Every
 * column other than the key is TEXT, so quantities and prices are stored and read back as strings.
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
 * DAO for table "T__POS__MON__DETAIL".
*/
public class T_Pos_Mon_DetailDao extends AbstractDao<T_Pos_Mon_Detail, Long> {

    /**
     * The CREATE and DROP statements below spell this name out as literals rather than using this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "T__POS__MON__DETAIL";

    /**
     * Properties of entity T_Pos_Mon_Detail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key: the Java field rowid maps to the column _id. For every
         * property, the ordinal equals its cursor offset and is one less than its bind index.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Each remaining property is a String whose column name equals its field name, so only the
         * ordinal ties it to a position in the row.
         */
        public final static Property Mon_id = new Property(1, String.class, "mon_id", false, "mon_id");
        public final static Property Req_id = new Property(2, String.class, "req_id", false, "req_id");
        public final static Property Pro_id = new Property(3, String.class, "pro_id", false, "pro_id");
        public final static Property Pro_name = new Property(4, String.class, "pro_name", false, "pro_name");
        public final static Property Spec_id = new Property(5, String.class, "spec_id", false, "spec_id");
        public final static Property Spec_name = new Property(6, String.class, "spec_name", false, "spec_name");
        public final static Property Unit_name = new Property(7, String.class, "unit_name", false, "unit_name");
        public final static Property Pro_num_orig = new Property(8, String.class, "pro_num_orig", false, "pro_num_orig");
        public final static Property Pro_num = new Property(9, String.class, "pro_num", false, "pro_num");
        public final static Property Pro_num_diff = new Property(10, String.class, "pro_num_diff", false, "pro_num_diff");
        public final static Property Pro_price_orig = new Property(11, String.class, "pro_price_orig", false, "pro_price_orig");
        public final static Property Pro_price = new Property(12, String.class, "pro_price", false, "pro_price");
        public final static Property Pro_num_oper = new Property(13, String.class, "pro_num_oper", false, "pro_num_oper");
        public final static Property Pro_amt_oper = new Property(14, String.class, "pro_amt_oper", false, "pro_amt_oper");
    }


    /**
     * Builds the DAO from its table configuration without a session.
     */
    public T_Pos_Mon_DetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class along with the configuration.
     */
    public T_Pos_Mon_DetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement gains "IF NOT EXISTS ", so running it against an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new, increasing id
        // whenever the key is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__MON__DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"mon_id\" TEXT," + // 1: mon_id
                "\"req_id\" TEXT," + // 2: req_id
                "\"pro_id\" TEXT," + // 3: pro_id
                "\"pro_name\" TEXT," + // 4: pro_name
                "\"spec_id\" TEXT," + // 5: spec_id
                "\"spec_name\" TEXT," + // 6: spec_name
                "\"unit_name\" TEXT," + // 7: unit_name
                "\"pro_num_orig\" TEXT," + // 8: pro_num_orig
                "\"pro_num\" TEXT," + // 9: pro_num
                "\"pro_num_diff\" TEXT," + // 10: pro_num_diff
                "\"pro_price_orig\" TEXT," + // 11: pro_price_orig
                "\"pro_price\" TEXT," + // 12: pro_price
                "\"pro_num_oper\" TEXT," + // 13: pro_num_oper
                "\"pro_amt_oper\" TEXT);"); // 14: pro_amt_oper
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is absent is a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__MON__DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Mon_Detail entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes a skipped parameter NULL; without it, that parameter would
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // A null rowid leaves parameter 1 as NULL, so on insert SQLite generates the key.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        // Each field binds at its property ordinal plus one; for example, mon_id has ordinal 1 and
        // binds at position 2.
        String mon_id = entity.getMon_id();
        if (mon_id != null) {
            stmt.bindString(2, mon_id);
        }
 
        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(3, req_id);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(4, pro_id);
        }
 
        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(5, pro_name);
        }
 
        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(6, spec_id);
        }
 
        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(7, spec_name);
        }
 
        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(8, unit_name);
        }
 
        String pro_num_orig = entity.getPro_num_orig();
        if (pro_num_orig != null) {
            stmt.bindString(9, pro_num_orig);
        }
 
        String pro_num = entity.getPro_num();
        if (pro_num != null) {
            stmt.bindString(10, pro_num);
        }
 
        String pro_num_diff = entity.getPro_num_diff();
        if (pro_num_diff != null) {
            stmt.bindString(11, pro_num_diff);
        }
 
        String pro_price_orig = entity.getPro_price_orig();
        if (pro_price_orig != null) {
            stmt.bindString(12, pro_price_orig);
        }
 
        String pro_price = entity.getPro_price();
        if (pro_price != null) {
            stmt.bindString(13, pro_price);
        }
 
        String pro_num_oper = entity.getPro_num_oper();
        if (pro_num_oper != null) {
            stmt.bindString(14, pro_num_oper);
        }
 
        String pro_amt_oper = entity.getPro_amt_oper();
        if (pro_amt_oper != null) {
            // Position 15 is the last of the fifteen columns; a new column would bind at 16.
            stmt.bindString(15, pro_amt_oper);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Mon_Detail entity) {
        // Mirrors the DatabaseStatement overload for the raw Android SQLiteStatement, so the two
        // bodies must stay identical.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String mon_id = entity.getMon_id();
        if (mon_id != null) {
            stmt.bindString(2, mon_id);
        }
 
        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(3, req_id);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(4, pro_id);
        }
 
        String pro_name = entity.getPro_name();
        if (pro_name != null) {
            stmt.bindString(5, pro_name);
        }
 
        String spec_id = entity.getSpec_id();
        if (spec_id != null) {
            stmt.bindString(6, spec_id);
        }
 
        String spec_name = entity.getSpec_name();
        if (spec_name != null) {
            stmt.bindString(7, spec_name);
        }
 
        String unit_name = entity.getUnit_name();
        if (unit_name != null) {
            stmt.bindString(8, unit_name);
        }
 
        String pro_num_orig = entity.getPro_num_orig();
        if (pro_num_orig != null) {
            stmt.bindString(9, pro_num_orig);
        }
 
        String pro_num = entity.getPro_num();
        if (pro_num != null) {
            stmt.bindString(10, pro_num);
        }
 
        String pro_num_diff = entity.getPro_num_diff();
        if (pro_num_diff != null) {
            stmt.bindString(11, pro_num_diff);
        }
 
        String pro_price_orig = entity.getPro_price_orig();
        if (pro_price_orig != null) {
            stmt.bindString(12, pro_price_orig);
        }
 
        String pro_price = entity.getPro_price();
        if (pro_price != null) {
            stmt.bindString(13, pro_price);
        }
 
        String pro_num_oper = entity.getPro_num_oper();
        if (pro_num_oper != null) {
            stmt.bindString(14, pro_num_oper);
        }
 
        String pro_amt_oper = entity.getPro_amt_oper();
        if (pro_amt_oper != null) {
            stmt.bindString(15, pro_amt_oper);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider row; with offset 3,
        // the key is read from column 3. A NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_Pos_Mon_Detail readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all fifteen columns positionally to the full constructor.
        // The argument order here must match that constructor's parameter order, or values land in
        // the wrong fields.
        T_Pos_Mon_Detail entity = new T_Pos_Mon_Detail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mon_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // req_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pro_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pro_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spec_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spec_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // unit_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pro_num_orig
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pro_num
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pro_num_diff
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pro_price_orig
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pro_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pro_num_oper
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // pro_amt_oper
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, T_Pos_Mon_Detail entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructor path.
        // Columns that are NULL set the matching field to null rather than leaving its old value.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMon_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReq_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPro_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPro_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpec_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpec_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnit_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPro_num_orig(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPro_num(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPro_num_diff(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPro_price_orig(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPro_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPro_num_oper(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPro_amt_oper(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Mon_Detail entity, long rowId) {
        // Receives the id SQLite generated for the insert and stores it on the entity, so later
        // updates and deletes of the same object find its row.
        entity.setRowid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(T_Pos_Mon_Detail entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(T_Pos_Mon_Detail entity) {
        // The entity must be non-null here, unlike in getKey; a key counts as present only when
        // rowid is non-null.
        return entity.getRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO that these entities can be modified, so it may write values such as
        // the generated key back into them.
        return true;
    }
    
}
