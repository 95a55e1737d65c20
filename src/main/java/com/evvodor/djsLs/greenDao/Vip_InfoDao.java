/*
 * Maps Vip_Info member-card records to and from the SQLite table VIP__INFO through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, which has a unique index on vip_id.
 * bindValues writes an entity's fourteen stored fields into statement parameters, and readKey and
 * readEntity rebuild a key or an entity from a cursor at a given column offset. After an insert,
 * the generated _id is written back into the entity by updateKeyAfterInsert, and getKey and hasKey
 * let the base class tell stored rows from new ones. The Properties ordinals, the CREATE TABLE
 * column order, the bind indices and the cursor offsets must all stay in the same order. The
 * entity's transient selection flag is not stored, so entities built by readEntity start with it
 * false.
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
 * DAO for table "VIP__INFO".
*/
public class Vip_InfoDao extends AbstractDao<Vip_Info, Long> {

    /**
     * Table name quoted in all SQL below; renaming it means changing createTable, dropTable and
     * this constant together.
     */
    public static final String TABLENAME = "VIP__INFO";

    /**
     * Properties of entity Vip_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is both the cursor offset in
         * readEntity and one less than the bind index in bindValues; the boolean marks rowid as
         * the primary key, stored in column _id.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Vip_id = new Property(1, String.class, "vip_id", false, "vip_id");
        public final static Property Vip_name = new Property(2, String.class, "vip_name", false, "vip_name");
        public final static Property Phone = new Property(3, String.class, "phone", false, "phone");
        public final static Property Card_id = new Property(4, String.class, "card_id", false, "card_id");
        public final static Property Cls_id = new Property(5, String.class, "cls_id", false, "cls_id");
        public final static Property Pym = new Property(6, String.class, "pym", false, "pym");
        public final static Property Vip_psw = new Property(7, String.class, "vip_psw", false, "vip_psw");
        public final static Property Exp_type_id = new Property(8, String.class, "exp_type_id", false, "exp_type_id");
        public final static Property Exp_time = new Property(9, String.class, "exp_time", false, "exp_time");
        public final static Property State_id = new Property(10, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(11, String.class, "state_lng", false, "state_lng");
        public final static Property Sort_id = new Property(12, String.class, "sort_id", false, "sort_id");
        /**
         * Chg_time is ordinal 13, so it is read at offset + 13 and bound at parameter 14.
         */
        public final static Property Chg_time = new Property(13, String.class, "chg_time", false, "chg_time");
    }


    /**
     * Builds the DAO without a session.
     */
    public Vip_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that attaches the owning DaoSession to the base class.
     */
    public Vip_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix goes on both the table and the index statement, so
        // calling this on a database that already has them does nothing; with false, the second
        // call fails because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"vip_id\" TEXT," + // 1: vip_id
                "\"vip_name\" TEXT," + // 2: vip_name
                "\"phone\" TEXT," + // 3: phone
                "\"card_id\" TEXT," + // 4: card_id
                "\"cls_id\" TEXT," + // 5: cls_id
                "\"pym\" TEXT," + // 6: pym
                "\"vip_psw\" TEXT," + // 7: vip_psw
                "\"exp_type_id\" TEXT," + // 8: exp_type_id
                "\"exp_time\" TEXT," + // 9: exp_time
                "\"state_id\" TEXT," + // 10: state_id
                "\"state_lng\" TEXT," + // 11: state_lng
                "\"sort_id\" TEXT," + // 12: sort_id
                "\"chg_time\" TEXT);"); // 13: chg_time
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_VIP__INFO_vip_id ON \"VIP__INFO\"" +
                " (\"vip_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the vip_id index together with its table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP__INFO\"";
        db.execSQL(sql);
    }

    /**
     * Variant for greenDAO's Database wrapper; it must bind exactly as the SQLiteStatement
     * overload below does, or the two paths store different rows.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Vip_Info entity) {
        // Clears values left from a previous entity on a reused statement; without it, a field
        // that is null now would keep the old entity's value instead of becoming SQL NULL.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            // Bind indices are 1-based, so index 1 is the _id column. When rowid is null it stays
            // unbound, and the AUTOINCREMENT column gets a new id on insert.
            stmt.bindLong(1, rowid);
        }
 
        String vip_id = entity.getVip_id();
        if (vip_id != null) {
            // vip_id is under the unique index, so inserting a second row with the same non-null
            // vip_id makes SQLite reject the statement.
            stmt.bindString(2, vip_id);
        }
 
        String vip_name = entity.getVip_name();
        if (vip_name != null) {
            stmt.bindString(3, vip_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String card_id = entity.getCard_id();
        if (card_id != null) {
            stmt.bindString(5, card_id);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(6, cls_id);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(7, pym);
        }
 
        String vip_psw = entity.getVip_psw();
        if (vip_psw != null) {
            // Stored as given, with no transformation.
            stmt.bindString(8, vip_psw);
        }
 
        String exp_type_id = entity.getExp_type_id();
        if (exp_type_id != null) {
            stmt.bindString(9, exp_type_id);
        }
 
        String exp_time = entity.getExp_time();
        if (exp_time != null) {
            stmt.bindString(10, exp_time);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(11, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(12, state_lng);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(13, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            // Index 14 is the last column; a field added to the table needs a new index here and
            // in the other overload.
            stmt.bindString(14, chg_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Vip_Info entity) {
        // Same reason as in the other overload: clearing prevents values from carrying over
        // between entities.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String vip_id = entity.getVip_id();
        if (vip_id != null) {
            stmt.bindString(2, vip_id);
        }
 
        String vip_name = entity.getVip_name();
        if (vip_name != null) {
            stmt.bindString(3, vip_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String card_id = entity.getCard_id();
        if (card_id != null) {
            stmt.bindString(5, card_id);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(6, cls_id);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(7, pym);
        }
 
        String vip_psw = entity.getVip_psw();
        if (vip_psw != null) {
            stmt.bindString(8, vip_psw);
        }
 
        String exp_type_id = entity.getExp_type_id();
        if (exp_type_id != null) {
            stmt.bindString(9, exp_type_id);
        }
 
        String exp_time = entity.getExp_time();
        if (exp_time != null) {
            stmt.bindString(10, exp_time);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(11, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(12, state_lng);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(13, sort_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(14, chg_time);
        }
    }

    /**
     * Reads only the key column, at offset + 0. A NULL _id gives null rather than 0, because
     * Cursor.getLong would return 0 for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Vip_Info readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway into a wider cursor row, for example
        // offset 14 when another table's fourteen columns come first. Each isNull check turns SQL
        // NULL into Java null.
        Vip_Info entity = new Vip_Info(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vip_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vip_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // card_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cls_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pym
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vip_psw
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // exp_type_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // exp_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // state_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // state_lng
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sort_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // chg_time
        );
        // The instance comes from the full constructor, so its transient selection flag keeps its
        // default of false.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Vip_Info entity, int offset) {
        // Fills an existing instance in place, with the same offsets as the constructor-based
        // readEntity; any change to column order must be made in both.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVip_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVip_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCard_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCls_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPym(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVip_psw(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExp_type_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExp_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setState_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setState_lng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSort_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChg_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Vip_Info entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it makes the entity report
        // hasKey true from then on.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Vip_Info entity) {
        if(entity != null) {
            // Null when the entity has not been inserted yet, or when rowid was never set.
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Vip_Info entity) {
        // Expects a non-null entity, because it calls getRowid directly, unlike getKey.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that Vip_Info instances are mutable, so cursor values
        // may be written into an existing instance through the three-argument readEntity.
        return true;
    }
    
}
