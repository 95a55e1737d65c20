/*
 * Maps rows of the T__POS__MON__MASTER SQLite table to T_Pos_Mon_Master objects and back, with the
 * greenDAO base class calling every method here. Schema setup goes through the static createTable
 * and dropTable. After that, the base class fills insert and update statements through one of the
 * two bindValues overloads, turns cursor rows into keys and objects through readKey and
 * readEntity, and writes the generated key back through updateKeyAfterInsert. Column positions
 * link all of these: the Property ordinals, the CREATE TABLE column order, the bind indexes minus
 * one and the cursor offsets must stay in step, so adding or moving a column means changing each
 * of them together.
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
 * DAO for table "T__POS__MON__MASTER".
 */
public class T_Pos_Mon_MasterDao extends AbstractDao<T_Pos_Mon_Master, Long> {

    /**
     * The same table-name literal is repeated inside the SQL strings of createTable and dropTable,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "T__POS__MON__MASTER";

    /**
     * Properties of entity T_Pos_Mon_Master.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. Only Rowid is the key, and it is stored in the "_id" column rather than in
         * a column named after the field.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Mon_id = new Property(1, String.class, "mon_id", false, "mon_id");
        public final static Property Mall_id = new Property(2, String.class, "mall_id", false, "mall_id");
        public final static Property Req_id = new Property(3, String.class, "req_id", false, "req_id");
        public final static Property Ord_id = new Property(4, String.class, "ord_id", false, "ord_id");
        public final static Property Pos_ord_id = new Property(5, String.class, "pos_ord_id", false, "pos_ord_id");
        public final static Property Bus_time = new Property(6, String.class, "bus_time", false, "bus_time");
        /**
         * This is the only non-text column: a nullable Double stored as REAL, so it is bound with
         * bindDouble at parameter 8 and read with getDouble at offset plus 7.
         */
        public final static Property Ord_must_amt = new Property(7, Double.class, "ord_must_amt", false, "ord_must_amt");
        public final static Property Type_id = new Property(8, String.class, "type_id", false, "type_id");
        public final static Property Type_lng = new Property(9, String.class, "type_lng", false, "type_lng");
        public final static Property Chg_user_id = new Property(10, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(11, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_time = new Property(12, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(13, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(14, String.class, "chg_from_lng", false, "chg_from_lng");
    }


    public T_Pos_Mon_MasterDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the owning DaoSession to the base class together with the config; the one-argument
     * constructor above leaves the session out.
     */
    public T_Pos_Mon_MasterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the unique index, so with ifNotExists true a
        // call on an existing schema creates nothing and raises no error, while with false a
        // second call fails on the existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves it unbound gets
        // a new id from SQLite that does not reuse ids of deleted rows. The other columns declare
        // no NOT NULL, so each accepts NULL. The unique index built next rejects a second row with
        // the same non-null mon_id, while SQLite lets any number of rows keep mon_id NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__MON__MASTER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"mon_id\" TEXT," + // 1: mon_id
                "\"mall_id\" TEXT," + // 2: mall_id
                "\"req_id\" TEXT," + // 3: req_id
                "\"ord_id\" TEXT," + // 4: ord_id
                "\"pos_ord_id\" TEXT," + // 5: pos_ord_id
                "\"bus_time\" TEXT," + // 6: bus_time
                "\"ord_must_amt\" REAL," + // 7: ord_must_amt
                "\"type_id\" TEXT," + // 8: type_id
                "\"type_lng\" TEXT," + // 9: type_lng
                "\"chg_user_id\" TEXT," + // 10: chg_user_id
                "\"chg_user_name\" TEXT," + // 11: chg_user_name
                "\"chg_time\" TEXT," + // 12: chg_time
                "\"chg_from_id\" TEXT," + // 13: chg_from_id
                "\"chg_from_lng\" TEXT);"); // 14: chg_from_lng
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__POS__MON__MASTER_mon_id ON \"T__POS__MON__MASTER\"" +
                " (\"mon_id\" ASC);");

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the mon_id index together with its table, so no separate DROP INDEX is
        // needed. With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__MON__MASTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Mon_Master entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing first therefore resets every parameter to NULL; without it, a null field would
        // keep the previous entity's value.
        stmt.clearBindings();

        Long rowid = entity.getRowid();
        if (rowid != null) {
            // Bind indexes are 1-based, one above the Property ordinal: rowid (ordinal 0) goes to
            // parameter 1 and chg_from_lng (ordinal 14) to parameter 15. A null rowid stays NULL,
            // which lets the AUTOINCREMENT column choose the key on insert.
            stmt.bindLong(1, rowid);
        }

        String mon_id = entity.getMon_id();
        if (mon_id != null) {
            stmt.bindString(2, mon_id);
        }

        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }

        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(4, req_id);
        }

        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(5, ord_id);
        }

        String pos_ord_id = entity.getPos_ord_id();
        if (pos_ord_id != null) {
            stmt.bindString(6, pos_ord_id);
        }

        String bus_time = entity.getBus_time();
        if (bus_time != null) {
            stmt.bindString(7, bus_time);
        }

        Double ord_must_amt = entity.getOrd_must_amt();
        if (ord_must_amt != null) {
            stmt.bindDouble(8, ord_must_amt);
        }

        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(9, type_id);
        }

        String type_lng = entity.getType_lng();
        if (type_lng != null) {
            stmt.bindString(10, type_lng);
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

    /**
     * Performs the same binding as the DatabaseStatement overload, but on an android
     * SQLiteStatement. Both must bind identical indexes, so a change to one has to be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Mon_Master entity) {
        stmt.clearBindings();

        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }

        String mon_id = entity.getMon_id();
        if (mon_id != null) {
            stmt.bindString(2, mon_id);
        }

        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }

        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(4, req_id);
        }

        String ord_id = entity.getOrd_id();
        if (ord_id != null) {
            stmt.bindString(5, ord_id);
        }

        String pos_ord_id = entity.getPos_ord_id();
        if (pos_ord_id != null) {
            stmt.bindString(6, pos_ord_id);
        }

        String bus_time = entity.getBus_time();
        if (bus_time != null) {
            stmt.bindString(7, bus_time);
        }

        Double ord_must_amt = entity.getOrd_must_amt();
        if (ord_must_amt != null) {
            stmt.bindDouble(8, ord_must_amt);
        }

        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(9, type_id);
        }

        String type_lng = entity.getType_lng();
        if (type_lng != null) {
            stmt.bindString(10, type_lng);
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
        // The key is the first column of this entity's block in the cursor, and offset is where
        // that block starts. isNull is checked first so that a NULL _id comes back as null rather
        // than as a primitive read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public T_Pos_Mon_Master readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the ordinal and passed positionally to the 15-argument
        // constructor, so its parameter order must match the Properties order. For example, with
        // offset 3 (three other columns ahead of this table's in the cursor), mon_id is read from
        // cursor column 4 and chg_from_lng from column 17.
        T_Pos_Mon_Master entity = new T_Pos_Mon_Master( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mon_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mall_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // req_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ord_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pos_ord_id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bus_time
                cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // ord_must_amt
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type_id
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type_lng
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chg_user_id
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // chg_user_name
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // chg_time
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chg_from_id
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // chg_from_lng
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T_Pos_Mon_Master entity, int offset) {
        // Refills an existing object in place using the same offset rules as the constructor form,
        // so a field whose column is NULL is set to null instead of keeping its old value.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMon_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMall_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReq_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrd_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPos_ord_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBus_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrd_must_amt(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setType_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType_lng(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChg_user_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChg_user_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChg_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChg_from_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChg_from_lng(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Mon_Master entity, long rowId) {
        // rowId is the id SQLite gave the new row. Storing it on the entity ties the object to
        // that row, so getKey and hasKey report it from then on.
        entity.setRowid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T_Pos_Mon_Master entity) {
        // Tolerates a null entity by returning null, whereas hasKey below dereferences the entity
        // directly.
        if (entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(T_Pos_Mon_Master entity) {
        // The entity must be non-null. A null rowid means no key has been set yet, as is the case
        // before updateKeyAfterInsert runs for the object.
        return entity.getRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
