/*
 * Maps Remark_Info objects to rows of the REMARK__INFO table for the greenDAO base class.
 * Properties fixes the column positions, createTable and dropTable manage the schema, and
 * bindValues writes fields into parameters 1 to 10 in that order. readEntity reads the columns
 * back from the same positions. The _id column is the key: a null rowid marks an object with no
 * row yet, and updateKeyAfterInsert stores the id assigned on insert.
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
 * DAO for table "REMARK__INFO".
*/

public class Remark_InfoDao extends AbstractDao<Remark_Info, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, or queries would address a
     * different table than the one created.
     */
    public static final String TABLENAME = "REMARK__INFO";

    /**
     * Properties of entity Remark_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties{
        /**
         * Positions here must match readEntity offsets and be one less than the bindValues
         * indexes. Sort_id is the one non-String field besides Rowid: position 8, read with getInt
         * at offset + 8, bound with bindLong at index 9.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Remark_id = new Property(1, String.class, "remark_id", false, "remark_id");
        public final static Property Remark_type = new Property(2, String.class, "remark_type", false, "remark_type");
        public final static Property Remark = new Property(3, String.class, "remark", false, "remark");
        public final static Property Remark_type_id = new Property(4, String.class, "remark_type_id", false, "remark_type_id");
        public final static Property Remark_type_lng = new Property(5, String.class, "remark_type_lng", false, "remark_type_lng");
        public final static Property Pym = new Property(6, String.class, "pym", false, "pym");
        public final static Property State_id = new Property(7, String.class, "state_id", false, "state_id");
        public final static Property Sort_id = new Property(8, Integer.class, "sort_id", false, "sort_id");
        public final static Property Chg_time = new Property(9, String.class, "chg_time", false, "chg_time");
    }


    public Remark_InfoDao(DaoConfig config) {
        super(config);
    }
    
    public Remark_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by both statements, so with ifNotExists true a repeated call skips both the
        // existing table and the existing index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REMARK__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"remark_id\" TEXT," + // 1: remark_id
                "\"remark_type\" TEXT," + // 2: remark_type
                "\"remark\" TEXT," + // 3: remark
                "\"remark_type_id\" TEXT," + // 4: remark_type_id
                "\"remark_type_lng\" TEXT," + // 5: remark_type_lng
                "\"pym\" TEXT," + // 6: pym
                "\"state_id\" TEXT," + // 7: state_id
                "\"sort_id\" INTEGER," + // 8: sort_id
                "\"chg_time\" TEXT);"); // 9: chg_time
        // Allows at most one row per remark_id: a second insert with remark_id "R1" fails with a
        // constraint error. Rows with a null remark_id never collide, since SQLite treats NULLs as
        // distinct here.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_REMARK__INFO_remark_id ON \"REMARK__INFO\"" +
                " (\"remark_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the unique index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMARK__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Remark_Info entity) {
        // Any parameter skipped below for a null field is then bound as SQL NULL, not left with a
        // value from an earlier binding.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        // With rowid null, _id is bound as NULL and SQLite picks the next AUTOINCREMENT value.
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String remark_id = entity.getRemark_id();
        if (remark_id != null) {
            stmt.bindString(2, remark_id);
        }
 
        String remark_type = entity.getRemark_type();
        if (remark_type != null) {
            stmt.bindString(3, remark_type);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String remark_type_id = entity.getRemark_type_id();
        if (remark_type_id != null) {
            stmt.bindString(5, remark_type_id);
        }
 
        String remark_type_lng = entity.getRemark_type_lng();
        if (remark_type_lng != null) {
            stmt.bindString(6, remark_type_lng);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(7, pym);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(8, state_id);
        }
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            // The Integer is widened to long for binding, so a sort_id of 3 is stored as INTEGER 3
            // and read back with getInt.
            stmt.bindLong(9, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(10, chg_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Remark_Info entity) {
        // Must bind exactly the same fields to the same indexes as the DatabaseStatement overload
        // above, so both write paths produce identical rows.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String remark_id = entity.getRemark_id();
        if (remark_id != null) {
            stmt.bindString(2, remark_id);
        }
 
        String remark_type = entity.getRemark_type();
        if (remark_type != null) {
            stmt.bindString(3, remark_type);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String remark_type_id = entity.getRemark_type_id();
        if (remark_type_id != null) {
            stmt.bindString(5, remark_type_id);
        }
 
        String remark_type_lng = entity.getRemark_type_lng();
        if (remark_type_lng != null) {
            stmt.bindString(6, remark_type_lng);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(7, pym);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(8, state_id);
        }
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(9, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(10, chg_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id column of this entity within the cursor; a NULL there yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Remark_Info readEntity(Cursor cursor, int offset) {
        // Constructor arguments run in column order 0 to 9. With offset 0, remark comes from
        // column 3 and sort_id from column 8. NULL columns become null fields, including a null
        // sort_id.
        Remark_Info entity = new Remark_Info(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remark_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // remark_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark_type_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark_type_lng
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pym
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // state_id
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sort_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // chg_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Remark_Info entity, int offset) {
        // Overwrites every persisted field in place, rowid included. The transient check flag is
        // not touched, so a refreshed object keeps its selection state.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemark_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemark_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark_type_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark_type_lng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPym(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort_id(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setChg_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Remark_Info entity, long rowId) {
        // Stores the id SQLite assigned on insert, for example 7. hasKey then returns true, and
        // later updates and deletes target that _id row.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Remark_Info entity) {
        // Returns null for a null entity as well as for one that has never been inserted.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Remark_Info entity) {
        // A non-null rowid is treated as proof that the object already has a row.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be updated.
        return true;
    }
    
}
