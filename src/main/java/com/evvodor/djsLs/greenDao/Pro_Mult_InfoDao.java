/*
 * Maps Pro_Mult_Info objects to rows of the PRO__MULT__INFO table for the greenDAO base class,
 * which runs inserts, updates and loads through the hooks below. Properties fixes each field's
 * column position, and createTable and dropTable manage the schema. The two bindValues overloads
 * copy fields into statement parameters 1 to 15 in that same order, and the readEntity overloads
 * copy cursor columns back the same way. The auto-assigned _id column is the key: a null rowid
 * means the object has no row yet, and updateKeyAfterInsert writes the new id back after an
 * insert.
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
 * DAO for table "PRO__MULT__INFO".
*/

public class Pro_Mult_InfoDao extends AbstractDao<Pro_Mult_Info, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable, or queries built
     * from it would address a different table than the one created.
     */
    public static final String TABLENAME = "PRO__MULT__INFO";

    /**
     * Properties of entity Pro_Mult_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties{
        /**
         * The first Property argument is the column position, and it ties everything together. It
         * must equal the cursor offset read in readEntity and be one less than the parameter index
         * used in bindValues. For example, Crt_time is position 7, read at offset + 7 and bound at
         * index 8. Rowid is the only property flagged as primary key and maps to the column "_id".
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Pro_id = new Property(1, String.class, "pro_id", false, "pro_id");
        public final static Property Mult_pro_id = new Property(2, String.class, "mult_pro_id", false, "mult_pro_id");
        public final static Property Crt_mall_id = new Property(3, String.class, "crt_mall_id", false, "crt_mall_id");
        public final static Property Crt_mall_name = new Property(4, String.class, "crt_mall_name", false, "crt_mall_name");
        public final static Property Crt_user_id = new Property(5, String.class, "crt_user_id", false, "crt_user_id");
        public final static Property Crt_user_name = new Property(6, String.class, "crt_user_name", false, "crt_user_name");
        public final static Property Crt_time = new Property(7, String.class, "crt_time", false, "crt_time");
        public final static Property Chg_mall_id = new Property(8, String.class, "chg_mall_id", false, "chg_mall_id");
        public final static Property Chg_mall_name = new Property(9, String.class, "chg_mall_name", false, "chg_mall_name");
        public final static Property Chg_user_id = new Property(10, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(11, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_time = new Property(12, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(13, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(14, String.class, "chg_from_lng", false, "chg_from_lng");
    }


    /**
     * Both constructors only hand the configuration, and optionally the session, to the base
     * class; this DAO keeps no state of its own.
     */
    public Pro_Mult_InfoDao(DaoConfig config) {
        super(config);
    }
    
    public Pro_Mult_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both statements, so with ifNotExists true a repeated call
        // skips the existing table and the existing index instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRO__MULT__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"pro_id\" TEXT," + // 1: pro_id
                "\"mult_pro_id\" TEXT," + // 2: mult_pro_id
                "\"crt_mall_id\" TEXT," + // 3: crt_mall_id
                "\"crt_mall_name\" TEXT," + // 4: crt_mall_name
                "\"crt_user_id\" TEXT," + // 5: crt_user_id
                "\"crt_user_name\" TEXT," + // 6: crt_user_name
                "\"crt_time\" TEXT," + // 7: crt_time
                "\"chg_mall_id\" TEXT," + // 8: chg_mall_id
                "\"chg_mall_name\" TEXT," + // 9: chg_mall_name
                "\"chg_user_id\" TEXT," + // 10: chg_user_id
                "\"chg_user_name\" TEXT," + // 11: chg_user_name
                "\"chg_time\" TEXT," + // 12: chg_time
                "\"chg_from_id\" TEXT," + // 13: chg_from_id
                "\"chg_from_lng\" TEXT);"); // 14: chg_from_lng
        // Allows at most one row per (pro_id, mult_pro_id) pair: inserting a second row with
        // pro_id "A" and mult_pro_id "B" fails with a constraint error. SQLite treats NULLs as
        // distinct in unique indexes, so rows where either value is null never collide.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRO__MULT__INFO_pro_id_mult_pro_id ON \"PRO__MULT__INFO\"" +
                " (\"pro_id\" ASC,\"mult_pro_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so the unique index needs no
        // separate statement here.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO__MULT__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pro_Mult_Info entity) {
        // Clearing first means every parameter skipped below for a null field is bound as SQL
        // NULL, rather than keeping a value from an earlier binding on the same statement.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        // A null rowid leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT id to
        // _id on insert.
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(2, pro_id);
        }
 
        String mult_pro_id = entity.getMult_pro_id();
        if (mult_pro_id != null) {
            stmt.bindString(3, mult_pro_id);
        }
 
        String crt_mall_id = entity.getCrt_mall_id();
        if (crt_mall_id != null) {
            stmt.bindString(4, crt_mall_id);
        }
 
        String crt_mall_name = entity.getCrt_mall_name();
        if (crt_mall_name != null) {
            stmt.bindString(5, crt_mall_name);
        }
 
        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(6, crt_user_id);
        }
 
        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(7, crt_user_name);
        }
 
        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(8, crt_time);
        }
 
        String chg_mall_id = entity.getChg_mall_id();
        if (chg_mall_id != null) {
            stmt.bindString(9, chg_mall_id);
        }
 
        String chg_mall_name = entity.getChg_mall_name();
        if (chg_mall_name != null) {
            stmt.bindString(10, chg_mall_name);
        }
 
        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(11, chg_user_id);
        }
 
        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(12, chg_user_name);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(13, chg_time);
        }
 
        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(14, chg_from_id);
        }
 
        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            // Index 15 is the last parameter, matching the 15 columns declared in createTable; a
            // new column needs a new index here and in the other overload.
            stmt.bindString(15, chg_from_lng);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw Android statement type. Both must bind
     * the same fields to the same indexes, or rows written through one path would land in
     * different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Pro_Mult_Info entity) {
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String pro_id = entity.getPro_id();
        if (pro_id != null) {
            stmt.bindString(2, pro_id);
        }
 
        String mult_pro_id = entity.getMult_pro_id();
        if (mult_pro_id != null) {
            stmt.bindString(3, mult_pro_id);
        }
 
        String crt_mall_id = entity.getCrt_mall_id();
        if (crt_mall_id != null) {
            stmt.bindString(4, crt_mall_id);
        }
 
        String crt_mall_name = entity.getCrt_mall_name();
        if (crt_mall_name != null) {
            stmt.bindString(5, crt_mall_name);
        }
 
        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(6, crt_user_id);
        }
 
        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(7, crt_user_name);
        }
 
        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(8, crt_time);
        }
 
        String chg_mall_id = entity.getChg_mall_id();
        if (chg_mall_id != null) {
            stmt.bindString(9, chg_mall_id);
        }
 
        String chg_mall_name = entity.getChg_mall_name();
        if (chg_mall_name != null) {
            stmt.bindString(10, chg_mall_name);
        }
 
        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(11, chg_user_id);
        }
 
        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(12, chg_user_name);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(13, chg_time);
        }
 
        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(14, chg_from_id);
        }
 
        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(15, chg_from_lng);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so offset + 0 is _id;
        // checking isNull first lets a missing id come back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Pro_Mult_Info readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches column positions 0 to 14: with
        // offset 0, pro_id comes from column 1 and chg_from_lng from column 14. Each column is
        // tested for NULL first so absent values stay null in the object.
        Pro_Mult_Info entity = new Pro_Mult_Info(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pro_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mult_pro_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // crt_mall_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // crt_mall_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // crt_user_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // crt_user_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // crt_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chg_mall_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chg_mall_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chg_user_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // chg_user_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // chg_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chg_from_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // chg_from_lng
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Pro_Mult_Info entity, int offset) {
        // Refills an existing object in place from the same column positions as the constructor
        // path. It replaces every field, including rowid, so NULL columns overwrite earlier values
        // with null.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPro_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMult_pro_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCrt_mall_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCrt_mall_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCrt_user_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCrt_user_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCrt_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChg_mall_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChg_mall_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChg_user_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChg_user_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChg_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChg_from_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChg_from_lng(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Pro_Mult_Info entity, long rowId) {
        // Receives the id SQLite assigned on insert, for example 42. Storing it in the object
        // makes hasKey true, so later updates and deletes address that _id row.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Pro_Mult_Info entity) {
        // Yields null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Pro_Mult_Info entity) {
        // A non-null rowid is taken to mean the object already has a row in the table.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that entities of this type may be updated.
        return true;
    }
    
}
