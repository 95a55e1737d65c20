/*
 * Maps T_Pos_Pay_Cart objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * a Long auto-increment row id. The static createTable and dropTable methods manage the schema.
 * The Properties ordinals fix each field's column position, and the bind and read methods use that
 * same order to move values between entity getters and setters and statement parameters or cursor
 * columns. On insert, AbstractDao binds the values, runs the statement and then calls
 * updateKeyAfterInsert, so the entity carries the row id SQLite assigned. Every column apart from
 * the key is TEXT, and a null field becomes SQL NULL in both directions.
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
 * DAO for table "T__POS__PAY__CART".
 */
public class T_Pos_Pay_CartDao extends AbstractDao<T_Pos_Pay_Cart, Long> {

    /**
     * Name greenDAO uses for this table; createTable and dropTable repeat the same literal in
     * their SQL, so a rename must change all three places.
     */
    public static final String TABLENAME = "T__POS__PAY__CART";

    /**
     * Properties of entity T_Pos_Pay_Cart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which equals the cursor column
         * offset used in readEntity and is one less than the bind index used in bindValues;
         * CartRowid is the only property flagged as primary key, and it maps to the _id column,
         * not to a column named cartRowid.
         */
        public final static Property CartRowid = new Property(0, Long.class, "cartRowid", true, "_id");
        public final static Property Req_id = new Property(1, String.class, "req_id", false, "req_id");
        public final static Property Pay_acct_id = new Property(2, String.class, "pay_acct_id", false, "pay_acct_id");
        public final static Property Pay_acct_lng = new Property(3, String.class, "pay_acct_lng", false, "pay_acct_lng");
        /**
         * Pay_amt, like Must_amt and Gchg_amt, is a String property on a TEXT column, so a
         * QueryBuilder comparison such as gt on it compares text, where "9" sorts after "10".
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
        /**
         * Remark has ordinal 18 and is the last column; a new property would take ordinal 19 and
         * need matching entries in createTable, both bindValues methods, both readEntity methods
         * and the entity constructor.
         */
        public final static Property Remark = new Property(18, String.class, "remark", false, "remark");
    }


    public T_Pos_Pay_CartDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao together with the config.
     */
    public T_Pos_Pay_CartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; AUTOINCREMENT on _id means SQLite
        // never hands a deleted row's id to a new row.
        db.execSQL("CREATE TABLE " + constraint + "\"T__POS__PAY__CART\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cartRowid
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
        // ifExists true yields DROP TABLE IF EXISTS, so dropping a missing table does nothing
        // instead of failing; either way all rows of the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T__POS__PAY__CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T_Pos_Pay_Cart entity) {
        // The statement is reused across entities and a null field is simply not bound, so
        // clearing first is what makes that parameter read as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long cartRowid = entity.getCartRowid();
        if (cartRowid != null) {
            // A null key is left unbound, so _id gets NULL and SQLite assigns the next row id,
            // while a non-null key is written as given; bind indices are 1-based, so ordinal 0
            // binds at index 1.
            stmt.bindLong(1, cartRowid);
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
            // Pay_amt has ordinal 4 and therefore bind index 5; every field below follows ordinal
            // + 1, ending with remark at index 19.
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

    /**
     * Same mapping as the DatabaseStatement overload, applied to Android's SQLiteStatement; the
     * two must bind identical indices, or rows written through one path would differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, T_Pos_Pay_Cart entity) {
        stmt.clearBindings();
 
        Long cartRowid = entity.getCartRowid();
        if (cartRowid != null) {
            stmt.bindLong(1, cartRowid);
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

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so AbstractDao can learn a row's key
        // without building the entity; the isNull check returns null for a NULL _id instead of the
        // 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_Pos_Pay_Cart readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 3, cartRowid
        // comes from column 3 and remark from column 21; each NULL column becomes a null field,
        // and the argument order must match the T_Pos_Pay_Cart constructor.
        T_Pos_Pay_Cart entity = new T_Pos_Pay_Cart(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cartRowid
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
    public void readEntity(Cursor cursor, T_Pos_Pay_Cart entity, int offset) {
        // Overwrites every field of an existing instance, the key included, from the same columns
        // the other readEntity reads, so an object can be refreshed in place.
        entity.setCartRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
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
    protected final Long updateKeyAfterInsert(T_Pos_Pay_Cart entity, long rowId) {
        // Receives the row id SQLite produced for the insert; writing it into the entity lets
        // later update or delete calls address that row, and the returned value is the key
        // AbstractDao then tracks.
        entity.setCartRowid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(T_Pos_Pay_Cart entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getCartRowid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(T_Pos_Pay_Cart entity) {
        // Unlike getKey, this dereferences entity, so it expects a non-null argument; a null
        // cartRowid marks an entity that has no row id yet.
        return entity.getCartRowid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing rows of this table may be updated.
        return true;
    }
    
}
