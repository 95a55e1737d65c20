/*
 * Maps User_Login_Info objects to rows of the USER__LOGIN__INFO table through greenDAO's
 * AbstractDao, keyed by a Long id in the "_id" column. createTable also builds a unique index over
 * MCH_ID, USER_ID and SRV_IP, so only one row may exist for each full combination of those three
 * values. bindValues fills statement parameters 1 to 10 in column order, readEntity reads the same
 * columns from a cursor offset, and updateKeyAfterInsert stores the new id after an insert. The
 * column names are upper case while the field names are not; the Properties entries hold that
 * mapping.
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
 * DAO for table "USER__LOGIN__INFO".
*/
public class User_Login_InfoDao extends AbstractDao<User_Login_Info, Long> {

    public static final String TABLENAME = "USER__LOGIN__INFO";

    /**
     * Properties of entity User_Login_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the cursor offset and the bind index minus one, and the fourth argument
         * marks Id as the only key. The last argument is the upper-case column name used in SQL;
         * for example, mch_id is stored in MCH_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mch_id = new Property(1, String.class, "mch_id", false, "MCH_ID");
        public final static Property Mall_id = new Property(2, String.class, "mall_id", false, "MALL_ID");
        public final static Property Mall_name = new Property(3, String.class, "mall_name", false, "MALL_NAME");
        public final static Property User_id = new Property(4, String.class, "user_id", false, "USER_ID");
        public final static Property User_name = new Property(5, String.class, "user_name", false, "USER_NAME");
        public final static Property User_psw = new Property(6, String.class, "user_psw", false, "USER_PSW");
        public final static Property User_phone = new Property(7, String.class, "user_phone", false, "USER_PHONE");
        public final static Property Srv_ip = new Property(8, String.class, "srv_ip", false, "SRV_IP");
        public final static Property Srv_url = new Property(9, String.class, "srv_url", false, "SRV_URL");
    }


    /**
     * Builds the DAO without a session; config carries the table metadata.
     */
    public User_Login_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also gives the base class the owning DaoSession.
     */
    public User_Login_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to both the table and the index, so with ifNotExists true a repeat
        // call skips both.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The index created next is composite. Rows ("m1","u1","s1") and ("m1","u1","s2") can
        // coexist, but a second ("m1","u1","s1") is rejected. A NULL in any of the three columns
        // makes the row count as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"USER__LOGIN__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MCH_ID\" TEXT," + // 1: mch_id
                "\"MALL_ID\" TEXT," + // 2: mall_id
                "\"MALL_NAME\" TEXT," + // 3: mall_name
                "\"USER_ID\" TEXT," + // 4: user_id
                "\"USER_NAME\" TEXT," + // 5: user_name
                "\"USER_PSW\" TEXT," + // 6: user_psw
                "\"USER_PHONE\" TEXT," + // 7: user_phone
                "\"SRV_IP\" TEXT," + // 8: srv_ip
                "\"SRV_URL\" TEXT);"); // 9: srv_url
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER__LOGIN__INFO_MCH_ID_USER_ID_SRV_IP ON \"USER__LOGIN__INFO\"" +
                " (\"MCH_ID\" ASC,\"USER_ID\" ASC,\"SRV_IP\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw; the composite index is dropped
        // along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER__LOGIN__INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds for the greenDAO Database wrapper; the SQLiteStatement overload below must use the
     * same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User_Login_Info entity) {
        // Resets all ten parameters to NULL so values from a reused statement cannot carry into
        // this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, letting SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mch_id = entity.getMch_id();
        if (mch_id != null) {
            stmt.bindString(2, mch_id);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }
 
        String mall_name = entity.getMall_name();
        if (mall_name != null) {
            stmt.bindString(4, mall_name);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(6, user_name);
        }
 
        String user_psw = entity.getUser_psw();
        if (user_psw != null) {
            stmt.bindString(7, user_psw);
        }
 
        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(8, user_phone);
        }
 
        // srv_ip binds to parameter 9 and is the third column of the unique index; if it is null,
        // the row never clashes with another on that index.
        String srv_ip = entity.getSrv_ip();
        if (srv_ip != null) {
            stmt.bindString(9, srv_ip);
        }
 
        String srv_url = entity.getSrv_url();
        if (srv_url != null) {
            stmt.bindString(10, srv_url);
        }
    }

    /**
     * Same mapping as the overload above, for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User_Login_Info entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mch_id = entity.getMch_id();
        if (mch_id != null) {
            stmt.bindString(2, mch_id);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }
 
        String mall_name = entity.getMall_name();
        if (mall_name != null) {
            stmt.bindString(4, mall_name);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(6, user_name);
        }
 
        String user_psw = entity.getUser_psw();
        if (user_psw != null) {
            stmt.bindString(7, user_psw);
        }
 
        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(8, user_phone);
        }
 
        String srv_ip = entity.getSrv_ip();
        if (srv_ip != null) {
            stmt.bindString(9, srv_ip);
        }
 
        String srv_url = entity.getSrv_url();
        if (srv_url != null) {
            stmt.bindString(10, srv_url);
        }
    }

    /**
     * Reads only "_id" at offset; a NULL gives null rather than the 0 that getLong would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User_Login_Info readEntity(Cursor cursor, int offset) {
        // The values go to the User_Login_Info constructor in column order 0 to 9, and each isNull
        // check keeps NULL as null.
        User_Login_Info entity = new User_Login_Info(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mch_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mall_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mall_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // user_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // user_psw
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_phone
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // srv_ip
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // srv_url
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User_Login_Info entity, int offset) {
        // Refills an existing instance and sets fields to null where their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMch_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMall_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMall_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUser_psw(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_phone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSrv_ip(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSrv_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(User_Login_Info entity, long rowId) {
        // Stores the new id so that getKey and hasKey see it, and returns the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User_Login_Info entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(User_Login_Info entity) {
        // Requires a non-null entity, unlike getKey; true means an id is already assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refill existing instances through the three-argument readEntity.
        return true;
    }
    
}
