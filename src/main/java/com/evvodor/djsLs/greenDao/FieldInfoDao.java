/*
 * greenDAO data access for FieldInfo rows in FIELD_INFO: it creates and drops the table, binds an
 * entity into insert and update statements, and builds entities back from a cursor. Properties
 * ordinals, the CREATE TABLE order, bind indexes (ordinal plus one) and cursor offsets share one
 * order and must stay in step, or values land in the wrong fields. The key is the nullable Long
 * rid in _id, assigned by SQLite on insert and written back to the entity. Only rid, name and
 * count may be null; every other column is NOT NULL and always bound.
 */
package com.evvodor.djsLs.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FIELD_INFO".
 */
public class FieldInfoDao extends AbstractDao<FieldInfo, Long> {

    public static final String TABLENAME = "FIELD_INFO";

    /**
     * Properties of entity FieldInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the all-args constructor of FieldInfo, which readEntity calls with the
         * columns in this order.
         */
        public final static Property Rid = new Property(0, Long.class, "rid", true, "_id");
        /**
         * id is a plain int column, separate from the rid key and not unique, so two rows may
         * share it.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "id");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Count = new Property(3, String.class, "count", false, "count");
        public final static Property CountSize = new Property(4, int.class, "countSize", false, "countSize");
        public final static Property Angle = new Property(5, int.class, "angle", false, "angle");
        public final static Property TypeId = new Property(6, int.class, "typeId", false, "typeId");
        /**
         * Stored as INTEGER 1 or 0 and turned back into a boolean on read, where any non-zero
         * value is true.
         */
        public final static Property Visible = new Property(7, boolean.class, "visible", false, "visible");
        public final static Property X = new Property(8, int.class, "x", false, "x");
        public final static Property Y = new Property(9, int.class, "y", false, "y");
    }


    public FieldInfoDao(DaoConfig config) {
        super(config);
    }

    public FieldInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from handing out the _id of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"FIELD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rid
                "\"id\" INTEGER NOT NULL," + // 1: id
                "\"name\" TEXT," + // 2: name
                "\"count\" TEXT," + // 3: count
                "\"countSize\" INTEGER NOT NULL," + // 4: countSize
                "\"angle\" INTEGER NOT NULL," + // 5: angle
                "\"typeId\" INTEGER NOT NULL," + // 6: typeId
                "\"visible\" INTEGER NOT NULL," + // 7: visible
                "\"x\" INTEGER NOT NULL," + // 8: x
                "\"y\" INTEGER NOT NULL);"); // 9: y
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIELD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FieldInfo entity) {
        // The statement may be reused, so clearing first makes a skipped null name or count go in
        // as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long rid = entity.getRid();
        // A null rid leaves parameter 1 NULL, so SQLite picks a new _id on insert.
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        // SQL parameters count from 1, so each bind index is the property ordinal plus one: id is
        // ordinal 1 and goes to parameter 2.
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(4, count);
        }
        stmt.bindLong(5, entity.getCountSize());
        stmt.bindLong(6, entity.getAngle());
        stmt.bindLong(7, entity.getTypeId());
        stmt.bindLong(8, entity.isVisible() ? 1L: 0L);
        stmt.bindLong(9, entity.getX());
        stmt.bindLong(10, entity.getY());
    }

    /** Same binding for the plain Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FieldInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in a possibly wider cursor; column offset+0
        // is _id, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FieldInfo readEntity(Cursor cursor, int offset) {
        // The schema keeps every int column NOT NULL, so they are read with getInt directly; only
        // rid, name and count need an isNull check.
        FieldInfo entity = new FieldInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rid
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // count
            cursor.getInt(offset + 4), // countSize
            cursor.getInt(offset + 5), // angle
            cursor.getInt(offset + 6), // typeId
            cursor.getShort(offset + 7) != 0, // visible
            cursor.getInt(offset + 8), // x
            cursor.getInt(offset + 9) // y
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FieldInfo entity, int offset) {
        // Refreshes an existing object in place, reading the same offsets as the constructor path;
        // both have to change together when columns change.
        entity.setRid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountSize(cursor.getInt(offset + 4));
        entity.setAngle(cursor.getInt(offset + 5));
        entity.setTypeId(cursor.getInt(offset + 6));
        entity.setVisible(cursor.getShort(offset + 7) != 0);
        entity.setX(cursor.getInt(offset + 8));
        entity.setY(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(FieldInfo entity, long rowId) {
        // Writing the new _id back lets later update and delete calls find this row.
        entity.setRid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FieldInfo entity) {
        // Returns null for a null entity; hasKey below expects a non-null one.
        if(entity != null) {
            return entity.getRid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FieldInfo entity) {
        // True once rid is set, either read from the table or written back after insert.
        return entity.getRid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
