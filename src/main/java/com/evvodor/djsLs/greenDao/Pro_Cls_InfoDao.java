/*
 * Maps Pro_Cls_Info objects to rows of the SQLite table PRO__CLS__INFO through greenDAO.
 * createTable builds the table with thirteen columns and a unique index on cls_id, and dropTable
 * removes it. On writes, greenDAO calls one of the two bindValues overloads to copy entity fields
 * into statement parameters. On reads, readEntity and readKey pull values back out of a Cursor by
 * column position. Property ordinals, the column order in createTable, the bind positions and the
 * cursor offsets all follow the same order, so adding or moving a column means changing every one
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
 * greenDAO DAO keyed by the Long rowid, which is stored in the "_id" column.
 */
public class Pro_Cls_InfoDao extends AbstractDao<Pro_Cls_Info, Long> {

    /**
     * Table name used by createTable, dropTable and greenDAO's generated SQL; the quoted literals
     * inside those methods repeat it.
     */
    public static final String TABLENAME = "PRO__CLS__INFO";

    /**
     * Properties of entity Pro_Cls_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name, and the ordinal must equal the column's position in createTable; only Rowid
         * is the key, and its column is "_id", not "rowid".
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        public final static Property Cls_id = new Property(1, String.class, "cls_id", false, "cls_id");
        public final static Property P_cls_id = new Property(2, String.class, "p_cls_id", false, "p_cls_id");
        public final static Property Cls_name = new Property(3, String.class, "cls_name", false, "cls_name");
        public final static Property Pym = new Property(4, String.class, "pym", false, "pym");
        public final static Property Sale_show_yn_id = new Property(5, String.class, "sale_show_yn_id", false, "sale_show_yn_id");
        public final static Property Sort_id = new Property(6, String.class, "sort_id", false, "sort_id");
        public final static Property Remark = new Property(7, String.class, "remark", false, "remark");
        public final static Property State_id = new Property(8, String.class, "state_id", false, "state_id");
        public final static Property Pro_count = new Property(9, String.class, "pro_count", false, "pro_count");
        public final static Property Chg_time = new Property(10, String.class, "chg_time", false, "chg_time");
        public final static Property Cls_id_ex = new Property(11, String.class, "cls_id_ex", false, "cls_id_ex");
        public final static Property Cls_id_lvl = new Property(12, String.class, "cls_id_lvl", false, "cls_id_lvl");
    }


    /**
     * Builds the DAO from config alone, without a DaoSession.
     */
    public Pro_Cls_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO bound to a session.
     */
    public Pro_Cls_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both CREATE statements, so with ifNotExists set, calling this on
        // an existing database creates nothing and does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A null rowid on insert leaves "_id" as NULL, and AUTOINCREMENT then assigns the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO__CLS__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"cls_id\" TEXT," + // 1: cls_id
                "\"p_cls_id\" TEXT," + // 2: p_cls_id
                "\"cls_name\" TEXT," + // 3: cls_name
                "\"pym\" TEXT," + // 4: pym
                "\"sale_show_yn_id\" TEXT," + // 5: sale_show_yn_id
                "\"sort_id\" TEXT," + // 6: sort_id
                "\"remark\" TEXT," + // 7: remark
                "\"state_id\" TEXT," + // 8: state_id
                "\"pro_count\" TEXT," + // 9: pro_count
                "\"chg_time\" TEXT," + // 10: chg_time
                "\"cls_id_ex\" TEXT," + // 11: cls_id_ex
                "\"cls_id_lvl\" TEXT);"); // 12: cls_id_lvl
        // 索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRO__CLS__INFO_cls_id ON \"PRO__CLS__INFO\"" +
                " (\"cls_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes along with the table, so the cls_id index needs no
        // separate DROP.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO__CLS__INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Pro_Cls_Info entity) {
        // Statements may be reused for several entities, so a parameter left unbound for a null
        // field would otherwise keep the previous entity's value; clearing makes it bind as NULL.
        stmt.clearBindings();
 
        // Bind positions are 1-based while Property ordinals are 0-based, so ordinal n binds at
        // n+1; for example Cls_id (ordinal 1) binds at 2 and Cls_id_lvl (ordinal 12) at 13.
        Long rowid = entity.getRowid();
        // Null fields are skipped and stay NULL after clearBindings.
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(2, cls_id);
        }
 
        String p_cls_id = entity.getP_cls_id();
        if (p_cls_id != null) {
            stmt.bindString(3, p_cls_id);
        }
 
        String cls_name = entity.getCls_name();
        if (cls_name != null) {
            stmt.bindString(4, cls_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(5, pym);
        }
 
        String sale_show_yn_id = entity.getSale_show_yn_id();
        if (sale_show_yn_id != null) {
            stmt.bindString(6, sale_show_yn_id);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(7, sort_id);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(9, state_id);
        }
 
        String pro_count = entity.getPro_count();
        if (pro_count != null) {
            stmt.bindString(10, pro_count);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(11, chg_time);
        }
 
        String cls_id_ex = entity.getCls_id_ex();
        if (cls_id_ex != null) {
            stmt.bindString(12, cls_id_ex);
        }
 
        String cls_id_lvl = entity.getCls_id_lvl();
        if (cls_id_lvl != null) {
            stmt.bindString(13, cls_id_lvl);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Pro_Cls_Info entity) {
        // Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement;
        // both overloads must keep identical positions.
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String cls_id = entity.getCls_id();
        if (cls_id != null) {
            stmt.bindString(2, cls_id);
        }
 
        String p_cls_id = entity.getP_cls_id();
        if (p_cls_id != null) {
            stmt.bindString(3, p_cls_id);
        }
 
        String cls_name = entity.getCls_name();
        if (cls_name != null) {
            stmt.bindString(4, cls_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(5, pym);
        }
 
        String sale_show_yn_id = entity.getSale_show_yn_id();
        if (sale_show_yn_id != null) {
            stmt.bindString(6, sale_show_yn_id);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(7, sort_id);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(9, state_id);
        }
 
        String pro_count = entity.getPro_count();
        if (pro_count != null) {
            stmt.bindString(10, pro_count);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(11, chg_time);
        }
 
        String cls_id_ex = entity.getCls_id_ex();
        if (cls_id_ex != null) {
            stmt.bindString(12, cls_id_ex);
        }
 
        String cls_id_lvl = entity.getCls_id_lvl();
        if (cls_id_lvl != null) {
            stmt.bindString(13, cls_id_lvl);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset + 0 and a NULL
        // becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Pro_Cls_Info readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which is not 0 when the
        // query joins other tables; with offset 0, cls_name comes from column 3, and with offset 5
        // it comes from column 8.
        Pro_Cls_Info entity = new Pro_Cls_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cls_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // p_cls_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cls_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pym
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sale_show_yn_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sort_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // state_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pro_count
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chg_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cls_id_ex
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // cls_id_lvl
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Pro_Cls_Info entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor call in
        // the other readEntity, and a NULL column sets the field to null.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCls_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setP_cls_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCls_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPym(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSale_show_yn_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSort_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPro_count(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChg_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCls_id_ex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCls_id_lvl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Pro_Cls_Info entity, long rowId) {
        // Called after an insert so that the new SQLite row id is stored back on the object and
        // later updates and deletes can find the row.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Pro_Cls_Info entity) {
        // A null entity returns null here instead of throwing.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Pro_Cls_Info entity) {
        // A non-null rowid means the object has already been inserted or loaded.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on this entity.
        return true;
    }
    
}
