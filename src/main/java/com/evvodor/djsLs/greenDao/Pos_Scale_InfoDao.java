/*
 * Maps Pos_Scale_Info objects to the SQLite table POS__SCALE__INFO through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, while Properties describes the fourteen columns by
 * ordinal. The two bindValues methods write an entity into a prepared statement, and readKey and
 * readEntity read cursor columns back by offset plus ordinal. Four orders must always agree: the
 * column order in CREATE TABLE, the Properties ordinals, the bind indexes (ordinal + 1) and the
 * cursor positions (offset + ordinal); changing one means changing all. rowid is the key, and
 * updateKeyAfterInsert copies the id SQLite assigns back into the entity.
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
 * DAO for table "POS__SCALE__INFO".
*/
public class Pos_Scale_InfoDao extends AbstractDao<Pos_Scale_Info, Long> {

    /**
     * The same name is also written literally inside the SQL strings below, so a rename has to
     * touch both.
     */
    public static final String TABLENAME = "POS__SCALE__INFO";

    /**
     * Properties of entity Pos_Scale_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * This is the only property flagged as primary key; it maps the field rowid to the column
         * _id, reads at cursor offset + 0 and binds at index 1.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Mall_id = new Property(1, String.class, "mall_id", false, "mall_id");
        public final static Property Dev_ip = new Property(2, String.class, "dev_ip", false, "dev_ip");
        public final static Property Dev_name = new Property(3, String.class, "dev_name", false, "dev_name");
        public final static Property Dev_brand = new Property(4, String.class, "dev_brand", false, "dev_brand");
        public final static Property Dev_brand_id = new Property(5, String.class, "dev_brand_id", false, "dev_brand_id");
        public final static Property Dev_type = new Property(6, String.class, "dev_type", false, "dev_type");
        public final static Property Dev_type_id = new Property(7, String.class, "dev_type_id", false, "dev_type_id");
        /**
         * The only non-key numeric column: it is stored as INTEGER, bound with bindLong and read
         * back with getInt.
         */
        public final static Property Sort_id = new Property(8, Integer.class, "sort_id", false, "sort_id");
        public final static Property Chg_user_id = new Property(9, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(10, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_from_id = new Property(11, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(12, String.class, "chg_from_lng", false, "chg_from_lng");
        public final static Property Chg_time = new Property(13, String.class, "chg_time", false, "chg_time");
    }


    public Pos_Scale_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only pass their arguments up to AbstractDao; this one also hands over the
     * owning DaoSession.
     */
    public Pos_Scale_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both the table and the index, so with ifNotExists true the whole
        // method can run again on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting with a NULL id lets SQLite
        // pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"POS__SCALE__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"mall_id\" TEXT," + // 1: mall_id
                "\"dev_ip\" TEXT," + // 2: dev_ip
                "\"dev_name\" TEXT," + // 3: dev_name
                "\"dev_brand\" TEXT," + // 4: dev_brand
                "\"dev_brand_id\" TEXT," + // 5: dev_brand_id
                "\"dev_type\" TEXT," + // 6: dev_type
                "\"dev_type_id\" TEXT," + // 7: dev_type_id
                "\"sort_id\" INTEGER," + // 8: sort_id
                "\"chg_user_id\" TEXT," + // 9: chg_user_id
                "\"chg_user_name\" TEXT," + // 10: chg_user_name
                "\"chg_from_id\" TEXT," + // 11: chg_from_id
                "\"chg_from_lng\" TEXT," + // 12: chg_from_lng
                "\"chg_time\" TEXT);"); // 13: chg_time
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_POS__SCALE__INFO_dev_ip ON \"POS__SCALE__INFO\"" +
                " (\"dev_ip\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails if the table is missing; in SQLite, dropping the
        // table also drops its dev_ip index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POS__SCALE__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pos_Scale_Info entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so without clearing, a stale value would leak. For example, if entity A has dev_name "x"
        // and entity B has null, B would be written with "x"; after clearBindings an unbound
        // parameter is NULL.
        stmt.clearBindings();
 
        // A null rowid leaves parameter 1 NULL, which makes SQLite assign the key on insert.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(2, mall_id);
        }
 
        // dev_ip has a unique index, so a second row with the same non-null dev_ip violates the
        // constraint; SQLite does allow several NULLs.
        String dev_ip = entity.getDev_ip();
        if (dev_ip != null) {
            stmt.bindString(3, dev_ip);
        }
 
        String dev_name = entity.getDev_name();
        if (dev_name != null) {
            stmt.bindString(4, dev_name);
        }
 
        String dev_brand = entity.getDev_brand();
        if (dev_brand != null) {
            stmt.bindString(5, dev_brand);
        }
 
        String dev_brand_id = entity.getDev_brand_id();
        if (dev_brand_id != null) {
            stmt.bindString(6, dev_brand_id);
        }
 
        String dev_type = entity.getDev_type();
        if (dev_type != null) {
            stmt.bindString(7, dev_type);
        }
 
        String dev_type_id = entity.getDev_type_id();
        if (dev_type_id != null) {
            stmt.bindString(8, dev_type_id);
        }
 
        // The Integer is unboxed and widened to long; for example, 7 is bound as 7L.
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(9, sort_id);
        }
 
        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(10, chg_user_id);
        }
 
        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(11, chg_user_name);
        }
 
        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(12, chg_from_id);
        }
 
        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(13, chg_from_lng);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(14, chg_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Pos_Scale_Info entity) {
        // This Android SQLiteStatement variant must keep exactly the same index layout as the
        // DatabaseStatement version above.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(2, mall_id);
        }
 
        String dev_ip = entity.getDev_ip();
        if (dev_ip != null) {
            stmt.bindString(3, dev_ip);
        }
 
        String dev_name = entity.getDev_name();
        if (dev_name != null) {
            stmt.bindString(4, dev_name);
        }
 
        String dev_brand = entity.getDev_brand();
        if (dev_brand != null) {
            stmt.bindString(5, dev_brand);
        }
 
        String dev_brand_id = entity.getDev_brand_id();
        if (dev_brand_id != null) {
            stmt.bindString(6, dev_brand_id);
        }
 
        String dev_type = entity.getDev_type();
        if (dev_type != null) {
            stmt.bindString(7, dev_type);
        }
 
        String dev_type_id = entity.getDev_type_id();
        if (dev_type_id != null) {
            stmt.bindString(8, dev_type_id);
        }
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(9, sort_id);
        }
 
        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(10, chg_user_id);
        }
 
        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(11, chg_user_name);
        }
 
        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(12, chg_from_id);
        }
 
        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(13, chg_from_lng);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(14, chg_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets rows be read where this entity's columns start further along, as in a
        // joined query. With offset 14, the key is read from column 14.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Pos_Scale_Info readEntity(Cursor cursor, int offset) {
        // Every column is null-checked first because getLong, getInt and getString on a NULL
        // column do not give Java null, and a missing value must stay null in the entity.
        Pos_Scale_Info entity = new Pos_Scale_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mall_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dev_ip
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dev_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dev_brand
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dev_brand_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dev_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dev_type_id
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sort_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chg_user_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chg_user_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // chg_from_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // chg_from_lng
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // chg_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Pos_Scale_Info entity, int offset) {
        // Refreshes an existing object in place using the same offset scheme, overwriting every
        // field including rowid.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMall_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDev_ip(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDev_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDev_brand(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDev_brand_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDev_type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDev_type_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort_id(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setChg_user_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChg_user_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChg_from_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChg_from_lng(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChg_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Pos_Scale_Info entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it lets later updates and deletes
        // find the row, and it is returned as the key.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Pos_Scale_Info entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Pos_Scale_Info entity) {
        // The entity must be non-null here. A null rowid means the object has not been inserted
        // yet.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity's rows may be updated and refreshed by
        // key.
        return true;
    }
    
}
