/*
 * Maps Mall_Acct_Info objects to rows of the MALL__ACCT__INFO table through greenDAO's
 * AbstractDao, which calls back into this class to create or drop the table, bind an entity's
 * fields into insert or update statements, and turn cursor rows back into entities. Every part
 * relies on one fixed column order: a column's Properties ordinal, its cursor offset in readEntity
 * and its bind index minus one are the same number. Adding or moving a column therefore means
 * changing createTable, Properties, both bindValues methods and both readEntity methods together.
 * The row id is the key, and updateKeyAfterInsert fills it in after an insert.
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
 * DAO for table "MALL__ACCT__INFO".
*/
public class Mall_Acct_InfoDao extends AbstractDao<Mall_Acct_Info, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal instead of using the
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "MALL__ACCT__INFO";

    /**
     * Properties of entity Mall_Acct_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, whether it is the primary key,
         * and its column name. The ordinal equals the cursor offset used in readEntity; for
         * example, Acct_rate has ordinal 5, is read at offset + 5 and is bound at index 6. Rowid
         * is the only property whose field name differs from its column name, since it maps to
         * "_id".
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * acct_id carries the unique index built in createTable, so queries on this property can
         * use that index.
         */
        public final static Property Acct_id = new Property(1, String.class, "acct_id", false, "acct_id");
        public final static Property Mall_id = new Property(2, String.class, "mall_id", false, "mall_id");
        public final static Property Acct_name = new Property(3, String.class, "acct_name", false, "acct_name");
        public final static Property Pym = new Property(4, String.class, "pym", false, "pym");
        public final static Property Acct_rate = new Property(5, String.class, "acct_rate", false, "acct_rate");
        public final static Property Quick_key = new Property(6, String.class, "quick_key", false, "quick_key");
        public final static Property State_id = new Property(7, String.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(8, String.class, "state_lng", false, "state_lng");
        public final static Property Vr_yn_lng = new Property(9, String.class, "vr_yn_lng", false, "vr_yn_lng");
        public final static Property Admin_use_yn_id = new Property(10, String.class, "admin_use_yn_id", false, "admin_use_yn_id");
        public final static Property Pos_use_yn_id = new Property(11, String.class, "pos_use_yn_id", false, "pos_use_yn_id");
        public final static Property Now_money = new Property(12, String.class, "now_money", false, "now_money");
        public final static Property Sort_id = new Property(13, String.class, "sort_id", false, "sort_id");
        public final static Property Vr_yn_id = new Property(14, String.class, "vr_yn_id", false, "vr_yn_id");
        public final static Property Round_yn_id = new Property(15, String.class, "round_yn_id", false, "round_yn_id");
        public final static Property Chg_time = new Property(16, String.class, "chg_time", false, "chg_time");
    };

    /**
     * Builds the DAO without a session; all table metadata comes from the DaoConfig.
     */
    public Mall_Acct_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also passes the owning DaoSession to AbstractDao.
     */
    public Mall_Acct_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the unique index on acct_id. With ifNotExists
        // true, a repeated call changes nothing; with false, a repeated call fails because the
        // table already exists. Because of the unique index, inserting an acct_id that is already
        // stored fails with a constraint error. SQLite treats NULLs as distinct in a unique index,
        // so several rows may have no acct_id.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id when an insert leaves _id
        // unbound, and it never reuses ids of deleted rows. All other columns are TEXT with no NOT
        // NULL, so each may hold NULL, and amounts such as now_money and acct_rate are stored as
        // text.
        db.execSQL("CREATE TABLE " + constraint + "\"MALL__ACCT__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"acct_id\" TEXT," + // 1: acct_id
                "\"mall_id\" TEXT," + // 2: mall_id
                "\"acct_name\" TEXT," + // 3: acct_name
                "\"pym\" TEXT," + // 4: pym
                "\"acct_rate\" TEXT," + // 5: acct_rate
                "\"quick_key\" TEXT," + // 6: quick_key
                "\"state_id\" TEXT," + // 7: state_id
                "\"state_lng\" TEXT," + // 8: state_lng
                "\"vr_yn_lng\" TEXT," + // 9: vr_yn_lng
                "\"admin_use_yn_id\" TEXT," + // 10: admin_use_yn_id
                "\"pos_use_yn_id\" TEXT," + // 11: pos_use_yn_id
                "\"now_money\" TEXT," + // 12: now_money
                "\"sort_id\" TEXT," + // 13: sort_id
                "\"vr_yn_id\" TEXT," + // 14: vr_yn_id
                "\"round_yn_id\" TEXT," + // 15: round_yn_id
                "\"chg_time\" TEXT);"); // 16: chg_time
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MALL__ACCT__INFO_acct_id ON \"MALL__ACCT__INFO\"" +
                " (\"acct_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its index in SQLite. With ifExists false, the call fails
        // if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MALL__ACCT__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Mall_Acct_Info entity) {
        // greenDAO reuses one compiled statement for many entities, so clearing first stops a
        // value from the previous entity from staying on a parameter that this entity leaves null.
        // Any parameter left unbound is written as NULL.
        stmt.clearBindings();
 
        // A null rowid leaves parameter 1 unbound, so an insert stores NULL in _id and SQLite
        // picks the next id, which updateKeyAfterInsert then copies back into the entity.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        // Bind indexes start at 1, so each index is the column's ordinal plus one; acct_id,
        // ordinal 1, binds at 2.
        String acct_id = entity.getAcct_id();
        if (acct_id != null) {
            stmt.bindString(2, acct_id);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }
 
        String acct_name = entity.getAcct_name();
        if (acct_name != null) {
            stmt.bindString(4, acct_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(5, pym);
        }
 
        String acct_rate = entity.getAcct_rate();
        if (acct_rate != null) {
            stmt.bindString(6, acct_rate);
        }
 
        String quick_key = entity.getQuick_key();
        if (quick_key != null) {
            stmt.bindString(7, quick_key);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(8, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(9, state_lng);
        }
 
        String vr_yn_lng = entity.getVr_yn_lng();
        if (vr_yn_lng != null) {
            stmt.bindString(10, vr_yn_lng);
        }
 
        String admin_use_yn_id = entity.getAdmin_use_yn_id();
        if (admin_use_yn_id != null) {
            stmt.bindString(11, admin_use_yn_id);
        }
 
        String pos_use_yn_id = entity.getPos_use_yn_id();
        if (pos_use_yn_id != null) {
            stmt.bindString(12, pos_use_yn_id);
        }
 
        String now_money = entity.getNow_money();
        if (now_money != null) {
            stmt.bindString(13, now_money);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(14, sort_id);
        }
 
        String vr_yn_id = entity.getVr_yn_id();
        if (vr_yn_id != null) {
            stmt.bindString(15, vr_yn_id);
        }
 
        String round_yn_id = entity.getRound_yn_id();
        if (round_yn_id != null) {
            stmt.bindString(16, round_yn_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(17, chg_time);
        }
    }

    /**
     * Performs the same mapping on Android's SQLiteStatement, which greenDAO uses instead of its
     * Database wrapper in some paths. Keep this method identical to the DatabaseStatement version,
     * index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Mall_Acct_Info entity) {
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String acct_id = entity.getAcct_id();
        if (acct_id != null) {
            stmt.bindString(2, acct_id);
        }
 
        String mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindString(3, mall_id);
        }
 
        String acct_name = entity.getAcct_name();
        if (acct_name != null) {
            stmt.bindString(4, acct_name);
        }
 
        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(5, pym);
        }
 
        String acct_rate = entity.getAcct_rate();
        if (acct_rate != null) {
            stmt.bindString(6, acct_rate);
        }
 
        String quick_key = entity.getQuick_key();
        if (quick_key != null) {
            stmt.bindString(7, quick_key);
        }
 
        String state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindString(8, state_id);
        }
 
        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(9, state_lng);
        }
 
        String vr_yn_lng = entity.getVr_yn_lng();
        if (vr_yn_lng != null) {
            stmt.bindString(10, vr_yn_lng);
        }
 
        String admin_use_yn_id = entity.getAdmin_use_yn_id();
        if (admin_use_yn_id != null) {
            stmt.bindString(11, admin_use_yn_id);
        }
 
        String pos_use_yn_id = entity.getPos_use_yn_id();
        if (pos_use_yn_id != null) {
            stmt.bindString(12, pos_use_yn_id);
        }
 
        String now_money = entity.getNow_money();
        if (now_money != null) {
            stmt.bindString(13, now_money);
        }
 
        String sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindString(14, sort_id);
        }
 
        String vr_yn_id = entity.getVr_yn_id();
        if (vr_yn_id != null) {
            stmt.bindString(15, vr_yn_id);
        }
 
        String round_yn_id = entity.getRound_yn_id();
        if (round_yn_id != null) {
            stmt.bindString(16, round_yn_id);
        }
 
        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(17, chg_time);
        }
    }

    /**
     * The key is the first entity column, at offset + 0. The offset lets a cursor place the
     * entity's columns after other columns. A NULL _id gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Mall_Acct_Info readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing the columns in table order to the full constructor, so
        // the constructor's argument order must match the columns. Each column is tested with
        // isNull first, so a NULL becomes a Java null instead of depending on what getLong or
        // getString return for a NULL column.
        Mall_Acct_Info entity = new Mall_Acct_Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // acct_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mall_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // acct_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pym
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // acct_rate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // quick_key
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // state_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // state_lng
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vr_yn_lng
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // admin_use_yn_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pos_use_yn_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // now_money
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sort_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vr_yn_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // round_yn_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // chg_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Mall_Acct_Info entity, int offset) {
        // Refills an existing entity in place from the same column layout. Every field is
        // overwritten, and a NULL column sets the field to null rather than keeping its old value.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAcct_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMall_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAcct_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPym(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAcct_rate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuick_key(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState_lng(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVr_yn_lng(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAdmin_use_yn_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPos_use_yn_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNow_money(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSort_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVr_yn_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRound_yn_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChg_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Mall_Acct_Info entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it on the entity lets later updates
        // and deletes find the row, and the same value is returned as the key.
        entity.setRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Mall_Acct_Info entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Mall_Acct_Info entity) {
        // Unlike getKey, this reads the entity directly, so the entity passed in must be non-null.
        // An entity with a rowid counts as already having a key.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run update statements for this entity type.
        return true;
    }

}
