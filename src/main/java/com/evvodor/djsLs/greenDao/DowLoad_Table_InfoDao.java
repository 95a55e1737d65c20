/*
 * Maps `DowLoad_Table_Info` objects to rows of the `DOW_LOAD__TABLE__INFO` table through
 * greenDAO's `AbstractDao`. `Properties` fixes a column order from 0 to 11. `createTable` declares
 * the columns in that order, `bindValues` writes entity fields to statement parameters at ordinal
 * plus one, and `readEntity` reads cursor columns at offset plus ordinal. These four places share
 * one column order, so adding or moving a field means changing all of them together. Keys are the
 * SQLite row id, which is copied back into the entity after an insert.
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
 * DAO for table "DOW_LOAD__TABLE__INFO".
 */
public class DowLoad_Table_InfoDao extends AbstractDao<DowLoad_Table_Info, Long> {

    /**
     * The quoted table name used by `createTable` and `dropTable` must match this constant.
     */
    public static final String TABLENAME = "DOW_LOAD__TABLE__INFO";

    /**
     * Properties of entity DowLoad_Table_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position used by the bind and read methods. Only `Id` is
         * flagged as the primary key, and it is stored in the `_id` column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Table_name = new Property(1, String.class, "table_name", false, "TABLE_NAME");
        public final static Property Chg_time = new Property(2, String.class, "chg_time", false, "CHG_TIME");
        public final static Property Area_mall = new Property(3, String.class, "area_mall", false, "AREA_MALL");
        public final static Property Key_field = new Property(4, String.class, "key_field", false, "KEY_FIELD");
        public final static Property Key_val = new Property(5, String.class, "key_val", false, "KEY_VAL");
        public final static Property Key_field1 = new Property(6, String.class, "key_field1", false, "KEY_FIELD1");
        public final static Property Key_val1 = new Property(7, String.class, "key_val1", false, "KEY_VAL1");
        public final static Property Key_field2 = new Property(8, String.class, "key_field2", false, "KEY_FIELD2");
        public final static Property Key_val2 = new Property(9, String.class, "key_val2", false, "KEY_VAL2");
        public final static Property Key_field3 = new Property(10, String.class, "key_field3", false, "KEY_FIELD3");
        public final static Property Key_val3 = new Property(11, String.class, "key_val3", false, "KEY_VAL3");
    }


    public DowLoad_Table_InfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also receives the owning session, which `AbstractDao` keeps. The
     * single-argument form has none.
     */
    public DowLoad_Table_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag controls both statements below. With `ifNotExists` true, both the table and its
        // index are created only if absent, so repeated calls do not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOW_LOAD__TABLE__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TABLE_NAME\" TEXT," + // 1: table_name
                "\"CHG_TIME\" TEXT," + // 2: chg_time
                "\"AREA_MALL\" TEXT," + // 3: area_mall
                "\"KEY_FIELD\" TEXT," + // 4: key_field
                "\"KEY_VAL\" TEXT," + // 5: key_val
                "\"KEY_FIELD1\" TEXT," + // 6: key_field1
                "\"KEY_VAL1\" TEXT," + // 7: key_val1
                "\"KEY_FIELD2\" TEXT," + // 8: key_field2
                "\"KEY_VAL2\" TEXT," + // 9: key_val2
                "\"KEY_FIELD3\" TEXT," + // 10: key_field3
                "\"KEY_VAL3\" TEXT);"); // 11: key_val3
        // The unique index on `TABLE_NAME` allows at most one row per non-null table name, so
        // inserting a second row with the same name fails. SQLite still allows several rows whose
        // `TABLE_NAME` is NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOW_LOAD__TABLE__INFO_TABLE_NAME_DESC" +
                " ON \"DOW_LOAD__TABLE__INFO\"" +
                " (\"TABLE_NAME\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With `ifExists` false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOW_LOAD__TABLE__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DowLoad_Table_Info entity) {
        // Null fields are skipped rather than bound, so clearing first resets every parameter to
        // NULL. Otherwise a reused statement would keep the previous entity's value. For example,
        // a null `key_val2` would inherit the last bound parameter 10.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and on insert SQLite then assigns the next
        // `INTEGER PRIMARY KEY AUTOINCREMENT` value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String table_name = entity.getTable_name();
        if (table_name != null) {
            // Parameter numbers are the `Properties` ordinal plus one, because SQL parameters
            // start at 1. `table_name` has ordinal 1 and is bound to parameter 2.
            stmt.bindString(2, table_name);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(3, chg_time);
        }
 
        String area_mall = entity.getArea_mall();
        if (area_mall != null) {
            stmt.bindString(4, area_mall);
        }
 
        String key_field = entity.getKey_field();
        if (key_field != null) {
            stmt.bindString(5, key_field);
        }
 
        String key_val = entity.getKey_val();
        if (key_val != null) {
            stmt.bindString(6, key_val);
        }
 
        String key_field1 = entity.getKey_field1();
        if (key_field1 != null) {
            stmt.bindString(7, key_field1);
        }
 
        String key_val1 = entity.getKey_val1();
        if (key_val1 != null) {
            stmt.bindString(8, key_val1);
        }
 
        String key_field2 = entity.getKey_field2();
        if (key_field2 != null) {
            stmt.bindString(9, key_field2);
        }
 
        String key_val2 = entity.getKey_val2();
        if (key_val2 != null) {
            stmt.bindString(10, key_val2);
        }
 
        String key_field3 = entity.getKey_field3();
        if (key_field3 != null) {
            stmt.bindString(11, key_field3);
        }
 
        String key_val3 = entity.getKey_val3();
        if (key_val3 != null) {
            stmt.bindString(12, key_val3);
        }
    }

    /**
     * This overload mirrors the one above for Android's `SQLiteStatement`, and it must keep the
     * same parameter numbering.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DowLoad_Table_Info entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String table_name = entity.getTable_name();
        if (table_name != null) {
            stmt.bindString(2, table_name);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(3, chg_time);
        }
 
        String area_mall = entity.getArea_mall();
        if (area_mall != null) {
            stmt.bindString(4, area_mall);
        }
 
        String key_field = entity.getKey_field();
        if (key_field != null) {
            stmt.bindString(5, key_field);
        }
 
        String key_val = entity.getKey_val();
        if (key_val != null) {
            stmt.bindString(6, key_val);
        }
 
        String key_field1 = entity.getKey_field1();
        if (key_field1 != null) {
            stmt.bindString(7, key_field1);
        }
 
        String key_val1 = entity.getKey_val1();
        if (key_val1 != null) {
            stmt.bindString(8, key_val1);
        }
 
        String key_field2 = entity.getKey_field2();
        if (key_field2 != null) {
            stmt.bindString(9, key_field2);
        }
 
        String key_val2 = entity.getKey_val2();
        if (key_val2 != null) {
            stmt.bindString(10, key_val2);
        }
 
        String key_field3 = entity.getKey_field3();
        if (key_field3 != null) {
            stmt.bindString(11, key_field3);
        }
 
        String key_val3 = entity.getKey_val3();
        if (key_val3 != null) {
            stmt.bindString(12, key_val3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block in the cursor. `offset` lets
        // this entity's columns start after other tables' columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DowLoad_Table_Info readEntity(Cursor cursor, int offset) {
        // The arguments follow the full constructor's parameter order, which matches the column
        // order. A NULL column produces a null field, replacing the entity's "" and timestamp
        // initializers.
        DowLoad_Table_Info entity = new DowLoad_Table_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // table_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chg_time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // area_mall
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // key_field
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // key_val
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // key_field1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // key_val1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // key_field2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // key_val2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // key_field3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // key_val3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DowLoad_Table_Info entity, int offset) {
        // This fills an existing instance in place, with the same column-to-field mapping as the
        // constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTable_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChg_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArea_mall(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKey_field(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKey_val(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setKey_field1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKey_val1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setKey_field2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setKey_val2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setKey_field3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setKey_val3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DowLoad_Table_Info entity, long rowId) {
        // The row id SQLite assigned is written into the entity, so later updates or deletes of
        // the same object target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DowLoad_Table_Info entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DowLoad_Table_Info entity) {
        // An entity whose id is still null counts as having no key, meaning it has not been
        // inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
