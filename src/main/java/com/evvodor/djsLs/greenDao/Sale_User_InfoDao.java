/*
 * Maps Sale_User_Info to the SQLite table SALE__USER__INFO through greenDAO's AbstractDao, keyed
 * by the Long rowid held in the _id column. createTable and dropTable manage the schema; the two
 * bindValues methods copy an entity into statement parameters 1 to 21 when writing, and readKey
 * and both readEntity methods copy a cursor row back starting at a column offset. Four orders must
 * agree: the Property ordinals 0 to 20, the CREATE TABLE column order, the bind indices (ordinal
 * plus one) and the entity constructor's argument order, so adding or moving a column means
 * changing all of them together. After an insert, updateKeyAfterInsert stores the new row id in
 * the entity.
 */
package com.evvodor.djsLs.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class Sale_User_InfoDao extends AbstractDao<Sale_User_Info, Long> {

    /**
     * createTable and dropTable spell this name out as literals rather than using the constant, so
     * a rename has to touch all three places.
     */
    public static final String TABLENAME = "SALE__USER__INFO";

    /**
     * Properties of entity Sale_User_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; the Java field is rowid but the column is _id,
         * and QueryBuilder conditions on it use the column name.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Ordinal 1 means the value is bound at statement index 2 and read at cursor column offset
         * plus 1; every later property follows the same shift.
         */
        public final static Property User_id = new Property(1, String.class, "user_id", false, "user_id");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "user_name");
        public final static Property Mall_id = new Property(3, Integer.class, "mall_id", false, "mall_id");
        public final static Property Pym = new Property(4, String.class, "pym", false, "pym");
        public final static Property State_id = new Property(5, Integer.class, "state_id", false, "state_id");
        public final static Property State_lng = new Property(6, String.class, "state_lng", false, "state_lng");
        public final static Property Sort_id = new Property(7, Integer.class, "sort_id", false, "sort_id");
        public final static Property Remark = new Property(8, String.class, "remark", false, "remark");
        public final static Property Crt_mall_id = new Property(9, Integer.class, "crt_mall_id", false, "crt_mall_id");
        public final static Property Crt_mall_name = new Property(10, String.class, "crt_mall_name", false, "crt_mall_name");
        public final static Property Crt_user_id = new Property(11, String.class, "crt_user_id", false, "crt_user_id");
        public final static Property Crt_user_name = new Property(12, String.class, "crt_user_name", false, "crt_user_name");
        public final static Property Crt_time = new Property(13, String.class, "crt_time", false, "crt_time");
        public final static Property Chg_mall_id = new Property(14, Integer.class, "chg_mall_id", false, "chg_mall_id");
        public final static Property Chg_mall_name = new Property(15, String.class, "chg_mall_name", false, "chg_mall_name");
        public final static Property Chg_user_id = new Property(16, String.class, "chg_user_id", false, "chg_user_id");
        public final static Property Chg_user_name = new Property(17, String.class, "chg_user_name", false, "chg_user_name");
        public final static Property Chg_time = new Property(18, String.class, "chg_time", false, "chg_time");
        public final static Property Chg_from_id = new Property(19, String.class, "chg_from_id", false, "chg_from_id");
        public final static Property Chg_from_lng = new Property(20, String.class, "chg_from_lng", false, "chg_from_lng");
    }


    /**
     * Builds a DAO without a session, which leaves it unattached to a DaoSession.
     */
    public Sale_User_InfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO is created as part of a DaoSession, which passes itself in.
     */
    public Sale_User_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the same prefix guards both the table and the unique index, so
        // repeated calls do nothing; with false a second call fails because SQLite rejects
        // creating an existing table or index.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the SQLite row id and stops ids of deleted
        // rows from being reused; the unique index on user_id created right after is what rejects
        // duplicate user ids.
        db.execSQL("CREATE TABLE " + constraint + "\"SALE__USER__INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"user_id\" TEXT," + // 1: user_id
                "\"user_name\" TEXT," + // 2: user_name
                "\"mall_id\" INTEGER," + // 3: mall_id
                "\"pym\" TEXT," + // 4: pym
                "\"state_id\" INTEGER," + // 5: state_id
                "\"state_lng\" TEXT," + // 6: state_lng
                "\"sort_id\" INTEGER," + // 7: sort_id
                "\"remark\" TEXT," + // 8: remark
                "\"crt_mall_id\" INTEGER," + // 9: crt_mall_id
                "\"crt_mall_name\" TEXT," + // 10: crt_mall_name
                "\"crt_user_id\" TEXT," + // 11: crt_user_id
                "\"crt_user_name\" TEXT," + // 12: crt_user_name
                "\"crt_time\" TEXT," + // 13: crt_time
                "\"chg_mall_id\" INTEGER," + // 14: chg_mall_id
                "\"chg_mall_name\" TEXT," + // 15: chg_mall_name
                "\"chg_user_id\" TEXT," + // 16: chg_user_id
                "\"chg_user_name\" TEXT," + // 17: chg_user_name
                "\"chg_time\" TEXT," + // 18: chg_time
                "\"chg_from_id\" TEXT," + // 19: chg_from_id
                "\"chg_from_lng\" TEXT);"); // 20: chg_from_lng
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SALE__USER__INFO_user_id ON \"SALE__USER__INFO\"" +
                " (\"user_id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its unique index, so no separate index statement
        // is needed; with ifExists false a missing table makes this throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE__USER__INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sale_User_Info entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so without this clear a null field would keep the previous entity's value; after
        // clearing, an unbound parameter is NULL.
        stmt.clearBindings();

        Long rowid = entity.getRowid();
        // A null rowid leaves parameter 1 as NULL, and for an INTEGER PRIMARY KEY column SQLite
        // then assigns a fresh id on insert.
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

        // Integer values are widened and bound with bindLong, matching the INTEGER column type.
        Integer mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindLong(4, mall_id);
        }

        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(5, pym);
        }

        Integer state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindLong(6, state_id);
        }

        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(7, state_lng);
        }

        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(8, sort_id);
        }

        // Each field uses the same pattern: read through the getter, bind at its ordinal plus one,
        // or leave the parameter NULL when the value is null.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        Integer crt_mall_id = entity.getCrt_mall_id();
        if (crt_mall_id != null) {
            stmt.bindLong(10, crt_mall_id);
        }

        String crt_mall_name = entity.getCrt_mall_name();
        if (crt_mall_name != null) {
            stmt.bindString(11, crt_mall_name);
        }

        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(12, crt_user_id);
        }

        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(13, crt_user_name);
        }

        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(14, crt_time);
        }

        Integer chg_mall_id = entity.getChg_mall_id();
        if (chg_mall_id != null) {
            stmt.bindLong(15, chg_mall_id);
        }

        String chg_mall_name = entity.getChg_mall_name();
        if (chg_mall_name != null) {
            stmt.bindString(16, chg_mall_name);
        }

        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(17, chg_user_id);
        }

        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(18, chg_user_name);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(19, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(20, chg_from_id);
        }

        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(21, chg_from_lng);
        }
    }

    /**
     * Same binding as the DatabaseStatement version but for Android's SQLiteStatement; the two
     * must stay identical or rows written through either path would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Sale_User_Info entity) {
        // Cleared for the same reason as above: skipped null fields must not inherit values bound
        // for an earlier entity.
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

        Integer mall_id = entity.getMall_id();
        if (mall_id != null) {
            stmt.bindLong(4, mall_id);
        }

        String pym = entity.getPym();
        if (pym != null) {
            stmt.bindString(5, pym);
        }

        Integer state_id = entity.getState_id();
        if (state_id != null) {
            stmt.bindLong(6, state_id);
        }

        String state_lng = entity.getState_lng();
        if (state_lng != null) {
            stmt.bindString(7, state_lng);
        }

        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(8, sort_id);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        Integer crt_mall_id = entity.getCrt_mall_id();
        if (crt_mall_id != null) {
            stmt.bindLong(10, crt_mall_id);
        }

        String crt_mall_name = entity.getCrt_mall_name();
        if (crt_mall_name != null) {
            stmt.bindString(11, crt_mall_name);
        }

        String crt_user_id = entity.getCrt_user_id();
        if (crt_user_id != null) {
            stmt.bindString(12, crt_user_id);
        }

        String crt_user_name = entity.getCrt_user_name();
        if (crt_user_name != null) {
            stmt.bindString(13, crt_user_name);
        }

        String crt_time = entity.getCrt_time();
        if (crt_time != null) {
            stmt.bindString(14, crt_time);
        }

        Integer chg_mall_id = entity.getChg_mall_id();
        if (chg_mall_id != null) {
            stmt.bindLong(15, chg_mall_id);
        }

        String chg_mall_name = entity.getChg_mall_name();
        if (chg_mall_name != null) {
            stmt.bindString(16, chg_mall_name);
        }

        String chg_user_id = entity.getChg_user_id();
        if (chg_user_id != null) {
            stmt.bindString(17, chg_user_id);
        }

        String chg_user_name = entity.getChg_user_name();
        if (chg_user_name != null) {
            stmt.bindString(18, chg_user_name);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(19, chg_time);
        }

        String chg_from_id = entity.getChg_from_id();
        if (chg_from_id != null) {
            stmt.bindString(20, chg_from_id);
        }

        String chg_from_lng = entity.getChg_from_lng();
        if (chg_from_lng != null) {
            stmt.bindString(21, chg_from_lng);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so offset plus 0; a NULL there returns
        // null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Sale_User_Info readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 5 rowid comes
        // from column 5 and chg_from_lng from column 25; each column is checked with isNull first
        // so NULL becomes null rather than 0 or an empty value.
        Sale_User_Info entity = new Sale_User_Info( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // mall_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pym
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // state_id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // state_lng
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // sort_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // crt_mall_id
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // crt_mall_name
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // crt_user_id
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // crt_user_name
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // crt_time
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // chg_mall_id
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // chg_mall_name
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // chg_user_id
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // chg_user_name
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // chg_time
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // chg_from_id
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // chg_from_lng
        );
        // The new entity has isSelected false, since that field has no column.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Sale_User_Info entity, int offset) {
        // Refills an existing instance in place, overwriting each persisted field, including
        // setting it to null where the column is NULL; isSelected keeps whatever value it had.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // INTEGER columns are read with getInt to fit the Integer fields, matching the bindLong
        // used when writing.
        entity.setMall_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPym(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setState_lng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCrt_mall_id(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCrt_mall_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCrt_user_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCrt_user_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCrt_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChg_mall_id(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setChg_mall_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChg_user_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChg_user_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChg_time(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChg_from_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setChg_from_lng(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(Sale_User_Info entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it lets later update,
        // delete and hasKey calls find this row.
        entity.setRowid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Sale_User_Info entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Sale_User_Info entity) {
        // Unlike getKey this dereferences entity directly, so a null argument throws
        // NullPointerException; a non-null rowid counts as having a key.
        return entity.getRowid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks this entity type as updatable, which AbstractDao checks before
        // running update operations.
        return true;
    }

}
