/*
 * Maps T_Sp_Dis_Detail objects to a seven-column SQLite table through greenDAO's AbstractDao,
 * keyed by a Long auto-increment _id held in the entity's rowid field. Properties ordinals 0 to 6
 * fix both the cursor offset read in readEntity and, plus one, the parameter index used in
 * bindValues, so the schema, the binding and the reading must change together. Inserts bind only
 * the non-null fields, and updateKeyAfterInsert then stores the id SQLite assigned back into
 * rowid.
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
 * DAO for table "T__SP__DIS__DETAIL".
 */
public class T_Sp_Dis_DetailDao extends AbstractDao<T_Sp_Dis_Detail, Long> {

    /**
     * createTable and dropTable repeat this literal rather than using the constant, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "T__SP__DIS__DETAIL";

    /**
     * Properties of entity T_Sp_Dis_Detail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Field rowid maps to column _id, not to a column named rowid, and is the only primary-key
         * property.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "id");
        public final static Property Ord_id = new Property(2, String.class, "ord_id", false, "ord_id");
        public final static Property Full_val = new Property(3, String.class, "full_val", false, "full_val");
        public final static Property Desc_val = new Property(4, String.class, "desc_val", false, "desc_val");
        /**
         * Sort_id is a TEXT column, so ordering by it gives text order, for example "10" before
         * "2".
         */
        public final static Property Sort_id = new Property(5, String.class, "sort_id", false, "sort_id");
        public final static Property Chg_time = new Property(6, String.class, "chg_time", false, "chg_time");
    }


    public T_Sp_Dis_DetailDao(DaoConfig config) {
        super(config);
    }
    
    public T_Sp_Dis_DetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so repeated calls on an existing table do nothing;
        // with false the call fails when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Properties ordinals; AUTOINCREMENT keeps the ids of deleted
        // rows from being given to new ones.
        db.execSQL("CREATE TABLE " + constraint + "\"T__SP__DIS__DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"id\" TEXT," + // 1: id
                "\"ord_id\" TEXT," + // 2: ord_id
                "\"full_val\" TEXT," + // 3: full_val
                "\"desc_val\" TEXT," + // 4: desc_val
                "\"sort_id\" TEXT," + // 5: sort_id
                "\"chg_time\" TEXT);"); // 6: chg_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent; both forms discard
        // every row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__SP__DIS__DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Sp_Dis_Detail entity) {
        // The statement is reused, so clearing makes any skipped null field read as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            // A null rowid leaves _id unbound, so SQLite picks the id; ordinal n binds at index n
            // + 1, for example desc_val, ordinal 4, at index 5.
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
 
        String full_val = entity.getFull_val();
        if (full_val != null) {
            stmt.bindString(4, full_val);
        }
 
        String desc_val = entity.getDesc_val();
        if (desc_val != null) {
            stmt.bindString(5, desc_val);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(6, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(7, chg_time);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
     * same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Sp_Dis_Detail entity) {
        stmt.clearBindings();
 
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
 
        String full_val = entity.getFull_val();
        if (full_val != null) {
            stmt.bindString(4, full_val);
        }
 
        String desc_val = entity.getDesc_val();
        if (desc_val != null) {
            stmt.bindString(5, desc_val);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(6, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(7, chg_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_Sp_Dis_Detail readEntity(Cursor cursor, int offset) {
        // offset is the cursor column of rowid, and the other fields follow in ordinal order, so
        // offset 7 reads chg_time from column 13; the arguments go to the constructor in its
        // declared order.
        T_Sp_Dis_Detail entity = new T_Sp_Dis_Detail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ord_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // full_val
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc_val
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sort_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // chg_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, T_Sp_Dis_Detail entity, int offset) {
        // Refreshes an existing instance in place from the same columns, overwriting rowid too.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrd_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFull_val(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc_val(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChg_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(T_Sp_Dis_Detail entity, long rowId) {
        // Stores the id SQLite assigned, so later update and delete calls address the inserted
        // row.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(T_Sp_Dis_Detail entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(T_Sp_Dis_Detail entity) {
        // Expects a non-null entity; a null rowid means the entity has no row id yet.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table.
        return true;
    }
    
}
