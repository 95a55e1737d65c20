/*
 * Maps T_Pos_Dis objects to and from rows of the SQLite table T__POS__DIS through greenDAO's
 * AbstractDao. The static createTable and dropTable methods manage the schema, and the instance
 * methods serve the base class. bindValues writes an entity's seven fields into an insert or
 * update statement. readKey and readEntity read a cursor row back into a key or an entity. After
 * an insert, updateKeyAfterInsert copies the generated _id into rowid, which getKey and hasKey
 * then report.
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
 * DAO for table "T__POS__DIS".
*/
public class T_Pos_DisDao extends AbstractDao<T_Pos_Dis, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "T__POS__DIS";

    /**
     * Properties of entity T_Pos_Dis.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 follow the column order in createTable and the cursor offsets in
         * readEntity. Only Rowid is flagged as the primary key, and it maps to the column "_id".
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Req_id = new Property(1, String.class, "req_id", false, "req_id");
        public final static Property Dis_id = new Property(2, String.class, "dis_id", false, "dis_id");
        public final static Property Dis_lng = new Property(3, String.class, "dis_lng", false, "dis_lng");
        public final static Property Dis_amt = new Property(4, String.class, "dis_amt", false, "dis_amt");
        public final static Property Pos_ord_id = new Property(5, String.class, "pos_ord_id", false, "pos_ord_id");
        public final static Property Val = new Property(6, String.class, "val", false, "val");
    }


    public T_Pos_DisDao(DaoConfig config) {
        super(config);
    }
    
    public T_Pos_DisDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No index or unique constraint is created, so several rows may share the same req_id and
        // dis_id. A NULL _id on insert lets SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__DIS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"req_id\" TEXT," + // 1: req_id
                "\"dis_id\" TEXT," + // 2: dis_id
                "\"dis_lng\" TEXT," + // 3: dis_lng
                "\"dis_amt\" TEXT," + // 4: dis_amt
                "\"pos_ord_id\" TEXT," + // 5: pos_ord_id
                "\"val\" TEXT);"); // 6: val
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__DIS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Dis entity) {
        // The statement is reused, and null fields below skip binding. Without clearing, a null
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one more than the Property ordinal. A null rowid leaves _id
        // unbound, so SQLite generates it.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(2, req_id);
        }
 
        String dis_id = entity.getDis_id();
        if (dis_id != null) {
            stmt.bindString(3, dis_id);
        }
 
        String dis_lng = entity.getDis_lng();
        if (dis_lng != null) {
            stmt.bindString(4, dis_lng);
        }
 
        String dis_amt = entity.getDis_amt();
        if (dis_amt != null) {
            stmt.bindString(5, dis_amt);
        }
 
        String pos_ord_id = entity.getPos_ord_id();
        if (pos_ord_id != null) {
            stmt.bindString(6, pos_ord_id);
        }
 
        String val = entity.getVal();
        if (val != null) {
            stmt.bindString(7, val);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Dis entity) {
        // Same binding as the DatabaseStatement overload for Android's SQLiteStatement. Both must
        // change together if a column is added or reordered.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(2, req_id);
        }
 
        String dis_id = entity.getDis_id();
        if (dis_id != null) {
            stmt.bindString(3, dis_id);
        }
 
        String dis_lng = entity.getDis_lng();
        if (dis_lng != null) {
            stmt.bindString(4, dis_lng);
        }
 
        String dis_amt = entity.getDis_amt();
        if (dis_amt != null) {
            stmt.bindString(5, dis_amt);
        }
 
        String pos_ord_id = entity.getPos_ord_id();
        if (pos_ord_id != null) {
            stmt.bindString(6, pos_ord_id);
        }
 
        String val = entity.getVal();
        if (val != null) {
            stmt.bindString(7, val);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column holding this entity's first column. With offset 0, column 0
        // is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_Pos_Dis readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+6 in Property order. Each isNull check turns SQL
        // NULL into Java null rather than a value from getLong or getString.
        T_Pos_Dis entity = new T_Pos_Dis( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // req_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dis_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dis_lng
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dis_amt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pos_ord_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // val
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, T_Pos_Dis entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor call
        // above.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReq_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDis_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDis_lng(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDis_amt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPos_ord_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVal(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Dis entity, long rowId) {
        // Stores the id SQLite assigned, so later update or delete calls on the same object find
        // its row.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(T_Pos_Dis entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(T_Pos_Dis entity) {
        // The entity must not be null here, since getRowid is called without a check.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this table.
        return true;
    }
    
}
