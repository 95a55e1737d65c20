/*
 * Maps Auth_Info objects to the AUTH__INFO SQLite table for greenDAO. createTable and dropTable
 * issue the DDL. The base AbstractDao drives the rest: it calls bindValues to write an entity's
 * fields into an insert or update statement, readKey and readEntity to turn cursor rows back into
 * objects, and updateKeyAfterInsert to hand the new row id back to the entity. Column position is
 * the shared contract: property ordinal n is column n in the table, bind index n+1 in statements,
 * and cursor offset+n on reads.
 */
package com.evvodor.djsLs.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class Auth_InfoDao extends AbstractDao<Auth_Info, Long> {

    /**
     * The base class uses this constant, but the CREATE and DROP statements below spell the name
     * out themselves, so a rename has to touch all three.
     */
    public static final String TABLENAME = "AUTH__INFO";

    /**
     * Properties of entity Auth_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal order here must match the column order in createTable, the bind indexes in
         * bindValues and the cursor offsets in readEntity; Id maps to the "_id" column and is
         * flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Auth_type = new Property(1, String.class, "auth_type", false, "AUTH_TYPE");
        public final static Property Auth_id = new Property(2, String.class, "auth_id", false, "AUTH_ID");
        public final static Property P_auth_id = new Property(3, String.class, "p_auth_id", false, "P_AUTH_ID");
        public final static Property Auth_id_lvl = new Property(4, String.class, "auth_id_lvl", false, "AUTH_ID_LVL");
        public final static Property Sort_id = new Property(5, String.class, "sort_id", false, "SORT_ID");
        public final static Property Auth_name = new Property(6, String.class, "auth_name", false, "AUTH_NAME");
        public final static Property Auth_dsp_name = new Property(7, String.class, "auth_dsp_name", false, "AUTH_DSP_NAME");
        public final static Property Pym = new Property(8, String.class, "pym", false, "PYM");
        public final static Property Cls_id = new Property(9, String.class, "cls_id", false, "CLS_ID");
        public final static Property Chg_time = new Property(10, String.class, "chg_time", false, "CHG_TIME");
    }


    public Auth_InfoDao(DaoConfig config) {
        super(config);
    }
    
    public Auth_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag covers both statements: with ifNotExists false, calling this on a database that
        // already has the table or the index fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint; every other column is plain nullable TEXT, so uniqueness
        // comes solely from the index that follows.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTH__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTH_TYPE\" TEXT," + // 1: auth_type
                "\"AUTH_ID\" TEXT," + // 2: auth_id
                "\"P_AUTH_ID\" TEXT," + // 3: p_auth_id
                "\"AUTH_ID_LVL\" TEXT," + // 4: auth_id_lvl
                "\"SORT_ID\" TEXT," + // 5: sort_id
                "\"AUTH_NAME\" TEXT," + // 6: auth_name
                "\"AUTH_DSP_NAME\" TEXT," + // 7: auth_dsp_name
                "\"PYM\" TEXT," + // 8: pym
                "\"CLS_ID\" TEXT," + // 9: cls_id
                "\"CHG_TIME\" TEXT);"); // 10: chg_time
        // 唯一索引
        db.execSQL("CREATE UNIQUE INDEX "+ constraint  + "IDX_AUTH__INFO_CLS_ID_AUTH_TYPE_AUTH_ID ON \"AUTH__INFO\" (\"CLS_ID\" ASC,\"AUTH_TYPE\" ASC,\"AUTH_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its unique index; with ifExists false a missing
        // table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTH__INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Auth_Info entity) {
        // Statements are reused across rows, so bindings are cleared first; each column whose
        // field is null then goes in as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so an insert lets the AUTOINCREMENT key be
        // assigned; a set id is written explicitly.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Empty strings are bound as they are, so the "" defaults reach the table as empty text
        // rather than NULL.
        String auth_type = entity.getAuth_type();
        if (auth_type != null) {
            stmt.bindString(2, auth_type);
        }
 
        String auth_id = entity.getAuth_id();
        if (auth_id != null) {
            stmt.bindString(3, auth_id);
        }
 
        String p_auth_id = entity.getP_auth_id();
        if (p_auth_id != null) {
            stmt.bindString(4, p_auth_id);
        }
 
        String auth_id_lvl = entity.getAuth_id_lvl();
        if (auth_id_lvl != null) {
            stmt.bindString(5, auth_id_lvl);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(6, sort_id);
        }
 
        String auth_name = entity.getAuth_name();
        if (auth_name != null) {
            stmt.bindString(7, auth_name);
        }
 
        String auth_dsp_name = entity.getAuth_dsp_name();
        if (auth_dsp_name != null) {
            stmt.bindString(8, auth_dsp_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(9, pym);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            // Example of the index rule: cls_id has ordinal 9, so it goes to parameter 10 here and
            // is read back from offset + 9.
            stmt.bindString(10, cls_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(11, chg_time);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Auth_Info entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the plain SQLiteStatement
        // path; the two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String auth_type = entity.getAuth_type();
        if (auth_type != null) {
            stmt.bindString(2, auth_type);
        }
 
        String auth_id = entity.getAuth_id();
        if (auth_id != null) {
            stmt.bindString(3, auth_id);
        }
 
        String p_auth_id = entity.getP_auth_id();
        if (p_auth_id != null) {
            stmt.bindString(4, p_auth_id);
        }
 
        String auth_id_lvl = entity.getAuth_id_lvl();
        if (auth_id_lvl != null) {
            stmt.bindString(5, auth_id_lvl);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(6, sort_id);
        }
 
        String auth_name = entity.getAuth_name();
        if (auth_name != null) {
            stmt.bindString(7, auth_name);
        }
 
        String auth_dsp_name = entity.getAuth_dsp_name();
        if (auth_dsp_name != null) {
            stmt.bindString(8, auth_dsp_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(9, pym);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(10, cls_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(11, chg_time);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is the first of the entity's columns; a NULL there
        // yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Auth_Info readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code works when
        // the row carries other columns first; each NULL column becomes a null field, not the ""
        // default.
        Auth_Info entity = new Auth_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // auth_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // auth_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // p_auth_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // auth_id_lvl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sort_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // auth_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // auth_dsp_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pym
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cls_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // chg_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Auth_Info entity, int offset) {
        // Refills an existing object instead of creating one; every field is overwritten,
        // including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuth_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuth_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setP_auth_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuth_id_lvl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuth_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuth_dsp_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPym(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCls_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChg_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Auth_Info entity, long rowId) {
        // Copies the SQLite row id into the entity so that later updates and deletes through this
        // DAO find the row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Auth_Info entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Auth_Info entity) {
        // Unlike getKey, this needs a non-null entity; it returns true exactly when id is set,
        // whether or not a row with that id exists yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on Auth_Info rows.
        return true;
    }
    
}
