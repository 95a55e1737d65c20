/*
 * Maps User_Info objects to rows of the USER__INFO SQLite table and back, as a greenDAO
 * AbstractDao keyed by a Long row id. The static createTable and dropTable manage the schema,
 * including a unique index on user_id, and createTable must run before the DAO touches the table.
 * On writes the base class calls bindValues to fill statement parameters 1 to 20 in column order.
 * On reads it calls readKey and readEntity with a cursor offset, and after an insert it passes the
 * new row id to updateKeyAfterInsert. The Properties ordinals, the CREATE TABLE column order, the
 * bind indexes and the cursor offsets all follow one sequence, so a column change must touch all
 * four.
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
 * DAO for table "USER__INFO".
*/
public class User_InfoDao extends AbstractDao<User_Info, Long> {

    /**
     * The same name is also written as a literal inside createTable and dropTable, so all three
     * must stay equal.
     */
    public static final String TABLENAME = "USER__INFO";

    /**
     * Properties of entity User_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the column's position in CREATE TABLE and its cursor
         * offset, and the bind index is the ordinal plus one. Only Rowid is the key, and it is
         * stored in the "_id" column.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "user_id");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "user_name");
        public final static Property Pym = new Property(3, String.class, "pym", false, "pym");
        public final static Property User_psw = new Property(4, String.class, "user_psw", false, "user_psw");
        public final static Property Cls_id = new Property(5, String.class, "cls_id", false, "cls_id");
        public final static Property Mall_id = new Property(6, String.class, "mall_id", false, "mall_id");
        public final static Property Min_dis_rate = new Property(7, String.class, "min_dis_rate", false, "min_dis_rate");
        public final static Property Max_gchg_amt = new Property(8, String.class, "max_gchg_amt", false, "max_gchg_amt");
        public final static Property Pos_yn_id = new Property(9, String.class, "pos_yn_id", false, "pos_yn_id");
        public final static Property Pos_yn_lng = new Property(10, String.class, "pos_yn_lng", false, "pos_yn_lng");
        public final static Property Stock_yn_id = new Property(11, String.class, "stock_yn_id", false, "stock_yn_id");
        public final static Property Stock_yn_lng = new Property(12, String.class, "stock_yn_lng", false, "stock_yn_lng");
        public final static Property Jo_comm_rate_chg_yn_id = new Property(13, String.class, "jo_comm_rate_chg_yn_id", false, "jo_comm_rate_chg_yn_id");
        public final static Property Jo_comm_rate_chg_yn_lng = new Property(14, String.class, "jo_comm_rate_chg_yn_lng", false, "jo_comm_rate_chg_yn_lng");
        /**
         * Sort_id is the only Integer among the non-key properties and sits in an INTEGER column;
         * every other non-key property is a String in a TEXT column.
         */
        public final static Property Sort_id = new Property(15, Integer.class, "sort_id", false, "sort_id");
        public final static Property State_id = new Property(16, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(17, String.class, "state_lng", false, "state_lng");
        public final static Property Chg_time = new Property(18, String.class, "chg_time", false, "chg_time");
        public final static Property Pos_auth_code = new Property(19, String.class, "pos_auth_code", false, "pos_auth_code");
    }


    /**
     * Builds the DAO without a session; config carries the table and property metadata the base
     * class works from.
     */
    public User_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also gives the base class the owning DaoSession.
     */
    public User_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix guards both the table and its index, so with ifNotExists true a repeat call
        // skips both. With false, calling on an existing schema makes execSQL fail because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL inserted into the "_id" INTEGER PRIMARY KEY AUTOINCREMENT column makes SQLite
        // assign the id. The unique index created next rejects a second row with the same non-null
        // user_id, such as two rows with "u1". SQLite treats NULLs in a unique index as distinct,
        // so rows without a user_id are not limited.
        db.execSQL("CREATE TABLE " + constraint + "\"USER__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"user_id\" TEXT," + // 1: user_id
                "\"user_name\" TEXT," + // 2: user_name
                "\"pym\" TEXT," + // 3: pym
                "\"user_psw\" TEXT," + // 4: user_psw
                "\"cls_id\" TEXT," + // 5: cls_id
                "\"mall_id\" TEXT," + // 6: mall_id
                "\"min_dis_rate\" TEXT," + // 7: min_dis_rate
                "\"max_gchg_amt\" TEXT," + // 8: max_gchg_amt
                "\"pos_yn_id\" TEXT," + // 9: pos_yn_id
                "\"pos_yn_lng\" TEXT," + // 10: pos_yn_lng
                "\"stock_yn_id\" TEXT," + // 11: stock_yn_id
                "\"stock_yn_lng\" TEXT," + // 12: stock_yn_lng
                "\"jo_comm_rate_chg_yn_id\" TEXT," + // 13: jo_comm_rate_chg_yn_id
                "\"jo_comm_rate_chg_yn_lng\" TEXT," + // 14: jo_comm_rate_chg_yn_lng
                "\"sort_id\" INTEGER," + // 15: sort_id
                "\"state_id\" TEXT," + // 16: state_id
                "\"state_lng\" TEXT," + // 17: state_lng
                "\"chg_time\" TEXT," + // 18: chg_time
                "\"pos_auth_code\" TEXT);"); // 19: pos_auth_code
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER__INFO_user_id ON \"USER__INFO\"" +
                " (\"user_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; the user_id
        // index is removed together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER__INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds for the greenDAO Database wrapper; the SQLiteStatement overload below does the same
     * mapping, and the two must keep identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User_Info entity) {
        // A statement may be reused for many entities, so clearing first resets every parameter to
        // NULL. Without it, a null field would silently keep the previous entity's value.
        stmt.clearBindings();
 
        // A null rowid leaves parameter 1 NULL, so on insert SQLite picks the next id, which then
        // comes back through updateKeyAfterInsert.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        // Each non-null field binds at its ordinal plus one. For example, user_id has ordinal 1
        // and binds to parameter 2, while a null user_id stays NULL from the clear above.
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(4, pym);
        }
 
        String user_psw = entity.getUser_psw();
        if (user_psw != null) {
            stmt.bindString(5, user_psw);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(6, cls_id);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(7, mall_id);
        }
 
        String min_dis_rate = entity.getMin_dis_rate();
        if (min_dis_rate != null) {
            stmt.bindString(8, min_dis_rate);
        }
 
        String max_gchg_amt = entity.getMax_gchg_amt();
        if (max_gchg_amt != null) {
            stmt.bindString(9, max_gchg_amt);
        }
 
        String pos_yn_id = entity.getPos_yn_id();
        if (pos_yn_id != null) {
            stmt.bindString(10, pos_yn_id);
        }
 
        String pos_yn_lng = entity.getPos_yn_lng();
        if (pos_yn_lng != null) {
            stmt.bindString(11, pos_yn_lng);
        }
 
        String stock_yn_id = entity.getStock_yn_id();
        if (stock_yn_id != null) {
            stmt.bindString(12, stock_yn_id);
        }
 
        String stock_yn_lng = entity.getStock_yn_lng();
        if (stock_yn_lng != null) {
            stmt.bindString(13, stock_yn_lng);
        }
 
        String jo_comm_rate_chg_yn_id = entity.getJo_comm_rate_chg_yn_id();
        if (jo_comm_rate_chg_yn_id != null) {
            stmt.bindString(14, jo_comm_rate_chg_yn_id);
        }
 
        String jo_comm_rate_chg_yn_lng = entity.getJo_comm_rate_chg_yn_lng();
        if (jo_comm_rate_chg_yn_lng != null) {
            stmt.bindString(15, jo_comm_rate_chg_yn_lng);
        }
 
        // The Integer widens to long for bindLong; parameter 16 targets the INTEGER sort_id
        // column.
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(16, sort_id);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(17, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(18, state_lng);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(19, chg_time);
        }
 
        // Parameter 20 is the last, matching the twenty columns of the table.
        String pos_auth_code = entity.getPos_auth_code();
        if (pos_auth_code != null) {
            stmt.bindString(20, pos_auth_code);
        }
    }

    /**
     * Same column-to-parameter mapping as the overload above, for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User_Info entity) {
        // Removes values left on a reused statement, as in the other overload.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(4, pym);
        }
 
        String user_psw = entity.getUser_psw();
        if (user_psw != null) {
            stmt.bindString(5, user_psw);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(6, cls_id);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(7, mall_id);
        }
 
        String min_dis_rate = entity.getMin_dis_rate();
        if (min_dis_rate != null) {
            stmt.bindString(8, min_dis_rate);
        }
 
        String max_gchg_amt = entity.getMax_gchg_amt();
        if (max_gchg_amt != null) {
            stmt.bindString(9, max_gchg_amt);
        }
 
        String pos_yn_id = entity.getPos_yn_id();
        if (pos_yn_id != null) {
            stmt.bindString(10, pos_yn_id);
        }
 
        String pos_yn_lng = entity.getPos_yn_lng();
        if (pos_yn_lng != null) {
            stmt.bindString(11, pos_yn_lng);
        }
 
        String stock_yn_id = entity.getStock_yn_id();
        if (stock_yn_id != null) {
            stmt.bindString(12, stock_yn_id);
        }
 
        String stock_yn_lng = entity.getStock_yn_lng();
        if (stock_yn_lng != null) {
            stmt.bindString(13, stock_yn_lng);
        }
 
        String jo_comm_rate_chg_yn_id = entity.getJo_comm_rate_chg_yn_id();
        if (jo_comm_rate_chg_yn_id != null) {
            stmt.bindString(14, jo_comm_rate_chg_yn_id);
        }
 
        String jo_comm_rate_chg_yn_lng = entity.getJo_comm_rate_chg_yn_lng();
        if (jo_comm_rate_chg_yn_lng != null) {
            stmt.bindString(15, jo_comm_rate_chg_yn_lng);
        }
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(16, sort_id);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(17, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(18, state_lng);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(19, chg_time);
        }
 
        String pos_auth_code = entity.getPos_auth_code();
        if (pos_auth_code != null) {
            stmt.bindString(20, pos_auth_code);
        }
    }

    /**
     * Reads only the key column at offset, so a cursor whose entity columns start later, say at 5,
     * still finds "_id" at column 5. The isNull check returns null for a NULL key instead of the 0
     * that getLong would give.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User_Info readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because Cursor getters turn NULL into 0 for
        // numbers. This keeps a NULL sort_id as null rather than 0. The values are passed to the
        // User_Info constructor in column order 0 to 19.
        User_Info entity = new User_Info(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pym
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_psw
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cls_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mall_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // min_dis_rate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // max_gchg_amt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pos_yn_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pos_yn_lng
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // stock_yn_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // stock_yn_lng
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // jo_comm_rate_chg_yn_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // jo_comm_rate_chg_yn_lng
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sort_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // state_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // state_lng
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // chg_time
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // pos_auth_code
        );
        // Each call returns a new object; the cursor's position is not moved here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User_Info entity, int offset) {
        // Overwrites every field of an existing entity, setting fields to null where columns are
        // NULL, so nothing from the entity's earlier state survives.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPym(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_psw(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCls_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMall_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMin_dis_rate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMax_gchg_amt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPos_yn_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPos_yn_lng(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStock_yn_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStock_yn_lng(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setJo_comm_rate_chg_yn_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setJo_comm_rate_chg_yn_lng(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSort_id(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setState_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setState_lng(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChg_time(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPos_auth_code(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(User_Info entity, long rowId) {
        // Writes the SQLite-assigned id into the entity so that hasKey turns true and getKey
        // returns it; the same value is returned to the caller.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User_Info entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(User_Info entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null object. True
        // means a row id is already set.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that existing entities can be refilled in place, which the
        // three-argument readEntity does through setters.
        return true;
    }
    
}
