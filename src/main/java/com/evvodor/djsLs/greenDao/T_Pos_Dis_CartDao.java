/*
 * Maps T_Pos_Dis_Cart objects to the SQLite table T__POS__DIS__CART through greenDAO's
 * AbstractDao. The columns are the same as in T__POS__DIS, but the key property is cartRowid.
 * createTable also builds a unique index on (req_id, dis_id), so each pair can appear only once.
 * Binding, cursor reading and key handling follow the same column order, 0 to 6, throughout.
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
 * DAO for table "T__POS__DIS__CART".
*/
public class T_Pos_Dis_CartDao extends AbstractDao<T_Pos_Dis_Cart, Long> {

    /**
     * Used by createTable and dropTable; the index name below is derived from it.
     */
    public static final String TABLENAME = "T__POS__DIS__CART";

    /**
     * Properties of entity T_Pos_Dis_Cart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal here is the cursor offset in readEntity, and one less than the bind position
         * in bindValues. For example, Dis_id is ordinal 2 and bind position 3.
         */
        public final static Property CartRowid = new Property(0, Long.class, "cartRowid", true, "_id");
        public final static Property Req_id = new Property(1, String.class, "req_id", false, "req_id");
        public final static Property Dis_id = new Property(2, String.class, "dis_id", false, "dis_id");
        public final static Property Dis_lng = new Property(3, String.class, "dis_lng", false, "dis_lng");
        public final static Property Dis_amt = new Property(4, String.class, "dis_amt", false, "dis_amt");
        public final static Property Pos_ord_id = new Property(5, String.class, "pos_ord_id", false, "pos_ord_id");
        public final static Property Val = new Property(6, String.class, "val", false, "val");
    }


    public T_Pos_Dis_CartDao(DaoConfig config) {
        super(config);
    }
    
    public T_Pos_Dis_CartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index statement, so both the table and the index are
        // skipped when they already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index means a second insert with the same req_id and dis_id fails with a
        // constraint error. For example, ("r1","d1") then ("r1","d2") both succeed, but
        // ("r1","d1") again is rejected. SQLite treats NULLs as distinct in a unique index, so
        // rows with a null req_id or dis_id are not blocked.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__DIS__CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cartRowid
                "\"req_id\" TEXT," + // 1: req_id
                "\"dis_id\" TEXT," + // 2: dis_id
                "\"dis_lng\" TEXT," + // 3: dis_lng
                "\"dis_amt\" TEXT," + // 4: dis_amt
                "\"pos_ord_id\" TEXT," + // 5: pos_ord_id
                "\"val\" TEXT);"); // 6: val
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__POS__DIS__CART_req_id_dis_id " +
                "ON \"T__POS__DIS__CART\"" +
                " (\"req_id\" ASC,\"dis_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__DIS__CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Dis_Cart entity) {
        // Clearing is needed because null fields below are skipped. Otherwise a reused statement
        // would carry the previous cart line's values into those columns.
        stmt.clearBindings();
 
        // A null cartRowid leaves position 1 unbound, so SQLite assigns a new _id.
        Long cartRowid = entity.getCartRowid();
        if (cartRowid != null) {
            stmt.bindLong(1, cartRowid);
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
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Dis_Cart entity) {
        // Android SQLiteStatement twin of the method above. Positions must stay identical in both
        // overloads.
        stmt.clearBindings();
 
        Long cartRowid = entity.getCartRowid();
        if (cartRowid != null) {
            stmt.bindLong(1, cartRowid);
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
        // Reads only the _id column at the given offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_Pos_Dis_Cart readEntity(Cursor cursor, int offset) {
        // Builds a new cart object from seven consecutive cursor columns starting at offset, with
        // SQL NULL kept as Java null.
        T_Pos_Dis_Cart entity = new T_Pos_Dis_Cart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cartRowid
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
    public void readEntity(Cursor cursor, T_Pos_Dis_Cart entity, int offset) {
        // Overwrites every field of the given object, including cartRowid, from the cursor row.
        entity.setCartRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReq_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDis_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDis_lng(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDis_amt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPos_ord_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVal(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Dis_Cart entity, long rowId) {
        // Copies the generated _id into cartRowid and returns it as the key.
        entity.setCartRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(T_Pos_Dis_Cart entity) {
        if(entity != null) {
            // A null entity yields a null key.
            return entity.getCartRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(T_Pos_Dis_Cart entity) {
        // A null entity is not accepted here.
        return entity.getCartRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to run updates for this table.
        return true;
    }
    
}
