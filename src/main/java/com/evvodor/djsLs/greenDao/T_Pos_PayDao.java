/*
 * Stores T_Pos_Pay entities as rows of the T__POS__PAY SQLite table by filling in greenDAO's
 * AbstractDao hooks. One column order ties the whole file together: the Properties ordinals 0 to
 * 18, the column list in createTable, the bind slots in both bindValues overloads (ordinal + 1)
 * and the cursor columns in both readEntity methods (offset + ordinal). When an entity is written,
 * greenDAO calls bindValues. After an insert it calls updateKeyAfterInsert, so the generated row
 * id lands back on the entity. getKey, hasKey and readKey expose the rowid as the entity's Long
 * key. Every column except the key holds TEXT, amounts included.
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
 * The key type Long matches the "_id" column. That column is the only non-String property, and the
 * only one marked as primary key.
 */
public class T_Pos_PayDao extends AbstractDao<T_Pos_Pay, Long> {

    /**
     * The doubled underscores are part of the real table name. createTable and dropTable repeat
     * this name as a quoted literal instead of using the constant, so renaming the table means
     * editing all three places.
     */
    public static final String TABLENAME = "T__POS__PAY";

    /**
     * Properties of entity T_Pos_Pay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property is "rowid" but the column is "_id". Declaring it INTEGER PRIMARY KEY
         * makes it an alias for SQLite's built-in rowid, so query builders must use this Property
         * and not a raw column string.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", true, "_id");
        /**
         * Each ordinal is both the cursor column relative to offset and the bind index minus one.
         * For example, Req_id at ordinal 1 is bound at slot 2 and read from offset + 1.
         */
        public final static Property Req_id = new Property(1, String.class, "req_id", false, "req_id");
        public final static Property Pay_acct_id = new Property(2, String.class, "pay_acct_id", false, "pay_acct_id");
        public final static Property Pay_acct_lng = new Property(3, String.class, "pay_acct_lng", false, "pay_acct_lng");
        /**
         * Amounts are declared String.class and stored as TEXT. ORDER BY on this column therefore
         * compares text, so "10" sorts before "9".
         */
        public final static Property Pay_amt = new Property(4, String.class, "pay_amt", false, "pay_amt");
        public final static Property Audit_mark = new Property(5, String.class, "audit_mark", false, "audit_mark");
        public final static Property Must_amt = new Property(6, String.class, "must_amt", false, "must_amt");
        public final static Property Gchg_amt = new Property(7, String.class, "gchg_amt", false, "gchg_amt");
        public final static Property Pay_ord_id = new Property(8, String.class, "pay_ord_id", false, "pay_ord_id");
        public final static Property Pay_ord_no = new Property(9, String.class, "pay_ord_no", false, "pay_ord_no");
        public final static Property Pay_qr_no = new Property(10, String.class, "pay_qr_no", false, "pay_qr_no");
        public final static Property Third_ord_id = new Property(11, String.class, "third_ord_id", false, "third_ord_id");
        public final static Property Link_ord_id = new Property(12, String.class, "link_ord_id", false, "link_ord_id");
        public final static Property Vip_id = new Property(13, String.class, "vip_id", false, "vip_id");
        public final static Property Vip_pay_ord_id = new Property(14, String.class, "vip_pay_ord_id", false, "vip_pay_ord_id");
        public final static Property Coup_id = new Property(15, String.class, "coup_id", false, "coup_id");
        public final static Property Chg_time = new Property(16, String.class, "chg_time", false, "chg_time");
        public final static Property Vr_yn_id = new Property(17, String.class, "vr_yn_id", false, "vr_yn_id");
        public final static Property Remark = new Property(18, String.class, "remark", false, "remark");

    }


    /**
     * Builds the DAO without a session, so entities it loads are not attached to a DaoSession.
     */
    public T_Pos_PayDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with a session, the normal route when DAOs are created through a DaoSession.
     */
    public T_Pos_PayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS. A second call on an existing table then does nothing
        // instead of failing with a "table already exists" SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. No column has NOT NULL,
        // so every field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__PAY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowid
                "\"req_id\" TEXT," + // 1: req_id
                "\"pay_acct_id\" TEXT," + // 2: pay_acct_id
                "\"pay_acct_lng\" TEXT," + // 3: pay_acct_lng
                "\"pay_amt\" TEXT," + // 4: pay_amt
                "\"audit_mark\" TEXT," + // 5: audit_mark
                "\"must_amt\" TEXT," + // 6: must_amt
                "\"gchg_amt\" TEXT," + // 7: gchg_amt
                "\"pay_ord_id\" TEXT," + // 8: pay_ord_id
                "\"pay_ord_no\" TEXT," + // 9: pay_ord_no
                "\"pay_qr_no\" TEXT," + // 10: pay_qr_no
                "\"third_ord_id\" TEXT," + // 11: third_ord_id
                "\"link_ord_id\" TEXT," + // 12: link_ord_id
                "\"vip_id\" TEXT," + // 13: vip_id
                "\"vip_pay_ord_id\" TEXT," + // 14: vip_pay_ord_id
                "\"coup_id\" TEXT," + // 15: coup_id
                "\"chg_time\" TEXT," + // 16: chg_time
                "\"vr_yn_id\" TEXT," + // 17: vr_yn_id
                "\"remark\" TEXT);"); // 18: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__PAY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Pay entity) {
        // The compiled statement is reused across entities, and null fields below are skipped, not
        // bound. Clearing first turns each skipped slot into NULL. Without it, a slot would keep
        // the previous entity's value.
        stmt.clearBindings();

        // A null rowid leaves slot 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // id.
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }

        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(2, req_id);
        }

        String pay_acct_id = entity.getPay_acct_id();
        if (pay_acct_id != null) {
            stmt.bindString(3, pay_acct_id);
        }

        String pay_acct_lng = entity.getPay_acct_lng();
        if (pay_acct_lng != null) {
            stmt.bindString(4, pay_acct_lng);
        }

        // Pay_amt is ordinal 4, hence bind slot 5. This offset-by-one holds for every column in
        // both overloads.
        String pay_amt = entity.getPay_amt();
        if (pay_amt != null) {
            stmt.bindString(5, pay_amt);
        }

        String audit_mark = entity.getAudit_mark();
        if (audit_mark != null) {
            stmt.bindString(6, audit_mark);
        }

        String must_amt = entity.getMust_amt();
        if (must_amt != null) {
            stmt.bindString(7, must_amt);
        }

        String gchg_amt = entity.getGchg_amt();
        if (gchg_amt != null) {
            stmt.bindString(8, gchg_amt);
        }

        String pay_ord_id = entity.getPay_ord_id();
        if (pay_ord_id != null) {
            stmt.bindString(9, pay_ord_id);
        }

        String pay_ord_no = entity.getPay_ord_no();
        if (pay_ord_no != null) {
            stmt.bindString(10, pay_ord_no);
        }

        String pay_qr_no = entity.getPay_qr_no();
        if (pay_qr_no != null) {
            stmt.bindString(11, pay_qr_no);
        }

        String third_ord_id = entity.getThird_ord_id();
        if (third_ord_id != null) {
            stmt.bindString(12, third_ord_id);
        }

        String link_ord_id = entity.getLink_ord_id();
        if (link_ord_id != null) {
            stmt.bindString(13, link_ord_id);
        }

        String vip_id = entity.getVip_id();
        if (vip_id != null) {
            stmt.bindString(14, vip_id);
        }

        String vip_pay_ord_id = entity.getVip_pay_ord_id();
        if (vip_pay_ord_id != null) {
            stmt.bindString(15, vip_pay_ord_id);
        }

        String coup_id = entity.getCoup_id();
        if (coup_id != null) {
            stmt.bindString(16, coup_id);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(17, chg_time);
        }

        String vr_yn_id = entity.getVr_yn_id();
        if (vr_yn_id != null) {
            stmt.bindString(18, vr_yn_id);
        }

        // Slot 19 is the last column. A new column would take slot 20 here, in the other overload,
        // in createTable, and at ordinal 19 in both readEntity methods.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(19, remark);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Pay entity) {
        // This is the same binding for the Android SQLiteStatement type. Any column change must be
        // mirrored in the DatabaseStatement overload above, or the two write paths will store
        // different data.
        stmt.clearBindings();

        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }

        String req_id = entity.getReq_id();
        if (req_id != null) {
            stmt.bindString(2, req_id);
        }

        String pay_acct_id = entity.getPay_acct_id();
        if (pay_acct_id != null) {
            stmt.bindString(3, pay_acct_id);
        }

        String pay_acct_lng = entity.getPay_acct_lng();
        if (pay_acct_lng != null) {
            stmt.bindString(4, pay_acct_lng);
        }

        String pay_amt = entity.getPay_amt();
        if (pay_amt != null) {
            stmt.bindString(5, pay_amt);
        }

        String audit_mark = entity.getAudit_mark();
        if (audit_mark != null) {
            stmt.bindString(6, audit_mark);
        }

        String must_amt = entity.getMust_amt();
        if (must_amt != null) {
            stmt.bindString(7, must_amt);
        }

        String gchg_amt = entity.getGchg_amt();
        if (gchg_amt != null) {
            stmt.bindString(8, gchg_amt);
        }

        String pay_ord_id = entity.getPay_ord_id();
        if (pay_ord_id != null) {
            stmt.bindString(9, pay_ord_id);
        }

        String pay_ord_no = entity.getPay_ord_no();
        if (pay_ord_no != null) {
            stmt.bindString(10, pay_ord_no);
        }

        String pay_qr_no = entity.getPay_qr_no();
        if (pay_qr_no != null) {
            stmt.bindString(11, pay_qr_no);
        }

        String third_ord_id = entity.getThird_ord_id();
        if (third_ord_id != null) {
            stmt.bindString(12, third_ord_id);
        }

        String link_ord_id = entity.getLink_ord_id();
        if (link_ord_id != null) {
            stmt.bindString(13, link_ord_id);
        }

        String vip_id = entity.getVip_id();
        if (vip_id != null) {
            stmt.bindString(14, vip_id);
        }

        String vip_pay_ord_id = entity.getVip_pay_ord_id();
        if (vip_pay_ord_id != null) {
            stmt.bindString(15, vip_pay_ord_id);
        }

        String coup_id = entity.getCoup_id();
        if (coup_id != null) {
            stmt.bindString(16, coup_id);
        }

        String chg_time = entity.getChg_time();
        if (chg_time != null) {
            stmt.bindString(17, chg_time);
        }

        String vr_yn_id = entity.getVr_yn_id();
        if (vr_yn_id != null) {
            stmt.bindString(18, vr_yn_id);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(19, remark);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is nonzero when columns
        // are joined in ahead of it. A NULL _id yields null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public T_Pos_Pay readEntity(Cursor cursor, int offset) {
        // The arguments are passed by position, so their order must match the T_Pos_Pay
        // constructor. The isNull checks keep SQL NULL as Java null; getLong on a NULL column
        // would otherwise give 0.
        T_Pos_Pay entity = new T_Pos_Pay( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // req_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pay_acct_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pay_acct_lng
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pay_amt
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // audit_mark
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // must_amt
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gchg_amt
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pay_ord_id
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pay_ord_no
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pay_qr_no
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // third_ord_id
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // link_ord_id
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // vip_id
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vip_pay_ord_id
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // coup_id
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // chg_time
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // vr_yn_id
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // remark
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, T_Pos_Pay entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, including with
        // null, so local changes that were never saved are lost.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReq_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPay_acct_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPay_acct_lng(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPay_amt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAudit_mark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMust_amt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGchg_amt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPay_ord_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPay_ord_no(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPay_qr_no(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThird_ord_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLink_ord_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVip_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVip_pay_ord_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCoup_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChg_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVr_yn_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRemark(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(T_Pos_Pay entity, long rowId) {
        // rowId is the id SQLite generated for the insert. Writing it back lets later update or
        // delete calls on this same object find the row through getKey.
        entity.setRowid(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(T_Pos_Pay entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if (entity != null) {
            return entity.getRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(T_Pos_Pay entity) {
        // There is no null check here, so the entity must be non-null. The result is true only
        // once a rowid is set, either by hand or by updateKeyAfterInsert.
        return entity.getRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity, which rewrite the row matched by its
        // rowid.
        return true;
    }

}
