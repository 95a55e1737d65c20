/*
 * Maps Mall_Prt_Info objects to rows of the MALL__PRT__INFO SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id in the "_id" column. The ordinals in Properties fix one column
 * order. createTable declares columns in that order, both bindValues methods bind at ordinal + 1,
 * and readEntity and readKey read at offset + ordinal. createTable must run before AbstractDao
 * inserts, loads or updates touch the table. After an insert, updateKeyAfterInsert writes the new
 * row id back into the entity so later calls can find the row by key.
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
 * DAO for table "MALL__PRT__INFO".
*/
public class Mall_Prt_InfoDao extends AbstractDao<Mall_Prt_Info, Long> {

    /**
     * AbstractDao uses this table name, so it must match the name written into createTable and
     * dropTable.
     */
    public static final String TABLENAME = "MALL__PRT__INFO";

    /**
     * Properties of entity Mall_Prt_Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name, and the ordinal must equal the column's position in createTable; only Id is marked
         * as primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Prt_id = new Property(1, String.class, "prt_id", false, "PRT_ID");
        public final static Property Prt_name = new Property(2, String.class, "prt_name", false, "PRT_NAME");
        public final static Property Prt_type_id = new Property(3, String.class, "prt_type_id", false, "PRT_TYPE_ID");
        public final static Property Prt_type_lng = new Property(4, String.class, "prt_type_lng", false, "PRT_TYPE_LNG");
        public final static Property Prt_lj_dk = new Property(5, String.class, "prt_lj_dk", false, "PRT_LJ_DK");
        public final static Property Prt_lj_dk_lng = new Property(6, String.class, "prt_lj_dk_lng", false, "PRT_LJ_DK_LNG");
        public final static Property Prt_pp_id = new Property(7, String.class, "prt_pp_id", false, "PRT_PP_ID");
        public final static Property Prt_pp_lng = new Property(8, String.class, "prt_pp_lng", false, "PRT_PP_LNG");
        public final static Property Paper_width = new Property(9, String.class, "paper_width", false, "PAPER_WIDTH");
        /**
         * Primitive int and boolean properties map to NOT NULL columns, so readEntity reads them
         * without an isNull check, while Sort_id is an Integer and may be null.
         */
        public final static Property Paper_direction = new Property(10, int.class, "paper_direction", false, "PAPER_DIRECTION");
        public final static Property Fmq_zl = new Property(11, int.class, "fmq_zl", false, "FMQ_ZL");
        public final static Property Qz_zl = new Property(12, int.class, "qz_zl", false, "QZ_ZL");
        public final static Property Ip_adr = new Property(13, String.class, "ip_adr", false, "IP_ADR");
        public final static Property Usb_adr = new Property(14, String.class, "usb_adr", false, "USB_ADR");
        public final static Property Label_instruction = new Property(15, int.class, "label_instruction", false, "LABEL_INSTRUCTION");
        public final static Property Zz_hs = new Property(16, int.class, "zz_hs", false, "ZZ_HS");
        public final static Property Sort_id = new Property(17, Integer.class, "sort_id", false, "SORT_ID");
        /**
         * The boolean is stored as INTEGER 1 or 0 and read back with any non-zero value meaning
         * true.
         */
        public final static Property IsDyjPzSz = new Property(18, boolean.class, "isDyjPzSz", false, "IS_DYJ_PZ_SZ");
    }


    /**
     * Builds the DAO without a DaoSession.
     */
    public Mall_Prt_InfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession handed on to AbstractDao.
     */
    public Mall_Prt_InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index, so calling this again with ifNotExists true
        // succeeds for both the table and the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MALL__PRT__INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRT_ID\" TEXT," + // 1: prt_id
                "\"PRT_NAME\" TEXT," + // 2: prt_name
                "\"PRT_TYPE_ID\" TEXT," + // 3: prt_type_id
                "\"PRT_TYPE_LNG\" TEXT," + // 4: prt_type_lng
                "\"PRT_LJ_DK\" TEXT," + // 5: prt_lj_dk
                "\"PRT_LJ_DK_LNG\" TEXT," + // 6: prt_lj_dk_lng
                "\"PRT_PP_ID\" TEXT," + // 7: prt_pp_id
                "\"PRT_PP_LNG\" TEXT," + // 8: prt_pp_lng
                "\"PAPER_WIDTH\" TEXT," + // 9: paper_width
                "\"PAPER_DIRECTION\" INTEGER NOT NULL ," + // 10: paper_direction
                "\"FMQ_ZL\" INTEGER NOT NULL ," + // 11: fmq_zl
                "\"QZ_ZL\" INTEGER NOT NULL ," + // 12: qz_zl
                "\"IP_ADR\" TEXT," + // 13: ip_adr
                "\"USB_ADR\" TEXT," + // 14: usb_adr
                "\"LABEL_INSTRUCTION\" INTEGER NOT NULL ," + // 15: label_instruction
                "\"ZZ_HS\" INTEGER NOT NULL ," + // 16: zz_hs
                "\"SORT_ID\" INTEGER," + // 17: sort_id
                "\"IS_DYJ_PZ_SZ\" INTEGER NOT NULL );"); // 18: isDyjPzSz
        // With this unique index, inserting a second row with the same non-null prt_id fails with
        // a SQLite constraint error, while SQLite still lets several rows have PRT_ID NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MALL__PRT__INFO_PRT_ID ON \"MALL__PRT__INFO\"" +
                " (\"PRT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MALL__PRT__INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, with bind position equal to property
     * ordinal + 1; for example, Paper_direction with ordinal 10 binds at 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Mall_Prt_Info entity) {
        // Statements are reused across entities, so old values are cleared first; a null field is
        // then skipped and its parameter stays NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves _id unbound, so on insert SQLite assigns the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String prt_id = entity.getPrt_id();
        if (prt_id != null) {
            stmt.bindString(2, prt_id);
        }
 
        String prt_name = entity.getPrt_name();
        if (prt_name != null) {
            stmt.bindString(3, prt_name);
        }
 
        String prt_type_id = entity.getPrt_type_id();
        if (prt_type_id != null) {
            stmt.bindString(4, prt_type_id);
        }
 
        String prt_type_lng = entity.getPrt_type_lng();
        if (prt_type_lng != null) {
            stmt.bindString(5, prt_type_lng);
        }
 
        String prt_lj_dk = entity.getPrt_lj_dk();
        if (prt_lj_dk != null) {
            stmt.bindString(6, prt_lj_dk);
        }
 
        String prt_lj_dk_lng = entity.getPrt_lj_dk_lng();
        if (prt_lj_dk_lng != null) {
            stmt.bindString(7, prt_lj_dk_lng);
        }
 
        String prt_pp_id = entity.getPrt_pp_id();
        if (prt_pp_id != null) {
            stmt.bindString(8, prt_pp_id);
        }
 
        String prt_pp_lng = entity.getPrt_pp_lng();
        if (prt_pp_lng != null) {
            stmt.bindString(9, prt_pp_lng);
        }
 
        String paper_width = entity.getPaper_width();
        if (paper_width != null) {
            stmt.bindString(10, paper_width);
        }
        // Primitive getters cannot return null, so these bind with no check, matching the NOT NULL
        // columns.
        stmt.bindLong(11, entity.getPaper_direction());
        stmt.bindLong(12, entity.getFmq_zl());
        stmt.bindLong(13, entity.getQz_zl());
 
        String ip_adr = entity.getIp_adr();
        if (ip_adr != null) {
            stmt.bindString(14, ip_adr);
        }
 
        String usb_adr = entity.getUsb_adr();
        if (usb_adr != null) {
            stmt.bindString(15, usb_adr);
        }
        stmt.bindLong(16, entity.getLabel_instruction());
        stmt.bindLong(17, entity.getZz_hs());
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(18, sort_id);
        }
        // Maps true to 1 and false to 0.
        stmt.bindLong(19, entity.getIsDyjPzSz() ? 1L: 0L);
    }

    /**
     * Same mapping for Android's SQLiteStatement, so when a column is added or moved, both
     * overloads must change in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Mall_Prt_Info entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String prt_id = entity.getPrt_id();
        if (prt_id != null) {
            stmt.bindString(2, prt_id);
        }
 
        String prt_name = entity.getPrt_name();
        if (prt_name != null) {
            stmt.bindString(3, prt_name);
        }
 
        String prt_type_id = entity.getPrt_type_id();
        if (prt_type_id != null) {
            stmt.bindString(4, prt_type_id);
        }
 
        String prt_type_lng = entity.getPrt_type_lng();
        if (prt_type_lng != null) {
            stmt.bindString(5, prt_type_lng);
        }
 
        String prt_lj_dk = entity.getPrt_lj_dk();
        if (prt_lj_dk != null) {
            stmt.bindString(6, prt_lj_dk);
        }
 
        String prt_lj_dk_lng = entity.getPrt_lj_dk_lng();
        if (prt_lj_dk_lng != null) {
            stmt.bindString(7, prt_lj_dk_lng);
        }
 
        String prt_pp_id = entity.getPrt_pp_id();
        if (prt_pp_id != null) {
            stmt.bindString(8, prt_pp_id);
        }
 
        String prt_pp_lng = entity.getPrt_pp_lng();
        if (prt_pp_lng != null) {
            stmt.bindString(9, prt_pp_lng);
        }
 
        String paper_width = entity.getPaper_width();
        if (paper_width != null) {
            stmt.bindString(10, paper_width);
        }
        stmt.bindLong(11, entity.getPaper_direction());
        stmt.bindLong(12, entity.getFmq_zl());
        stmt.bindLong(13, entity.getQz_zl());
 
        String ip_adr = entity.getIp_adr();
        if (ip_adr != null) {
            stmt.bindString(14, ip_adr);
        }
 
        String usb_adr = entity.getUsb_adr();
        if (usb_adr != null) {
            stmt.bindString(15, usb_adr);
        }
        stmt.bindLong(16, entity.getLabel_instruction());
        stmt.bindLong(17, entity.getZz_hs());
 
        Integer sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(18, sort_id);
        }
        stmt.bindLong(19, entity.getIsDyjPzSz() ? 1L: 0L);
    }

    /**
     * The key is the first column of the entity's block in the cursor, hence offset + 0, and a
     * NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Mall_Prt_Info readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 18 in Properties order; for
        // example, with offset 0, prt_name comes from column 2. Nullable columns give null and the
        // NOT NULL ones are read directly.
        Mall_Prt_Info entity = new Mall_Prt_Info(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // prt_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prt_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // prt_type_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // prt_type_lng
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // prt_lj_dk
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // prt_lj_dk_lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // prt_pp_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // prt_pp_lng
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // paper_width
            cursor.getInt(offset + 10), // paper_direction
            cursor.getInt(offset + 11), // fmq_zl
            cursor.getInt(offset + 12), // qz_zl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ip_adr
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // usb_adr
            cursor.getInt(offset + 15), // label_instruction
            cursor.getInt(offset + 16), // zz_hs
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // sort_id
            cursor.getShort(offset + 18) != 0 // isDyjPzSz
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Mall_Prt_Info entity, int offset) {
        // Refreshes an existing entity in place with the same column order as the
        // constructor-based readEntity, and a NULL in a nullable column sets that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrt_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrt_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrt_type_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrt_type_lng(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrt_lj_dk(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrt_lj_dk_lng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrt_pp_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrt_pp_lng(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPaper_width(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPaper_direction(cursor.getInt(offset + 10));
        entity.setFmq_zl(cursor.getInt(offset + 11));
        entity.setQz_zl(cursor.getInt(offset + 12));
        entity.setIp_adr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUsb_adr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLabel_instruction(cursor.getInt(offset + 15));
        entity.setZz_hs(cursor.getInt(offset + 16));
        entity.setSort_id(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        // Any non-zero stored value reads as true.
        entity.setIsDyjPzSz(cursor.getShort(offset + 18) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Mall_Prt_Info entity, long rowId) {
        // rowId is SQLite's rowid for the inserted row, and because _id is INTEGER PRIMARY KEY it
        // is also the _id value, so storing it lets later updates and deletes locate the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Mall_Prt_Info entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Mall_Prt_Info entity) {
        // The entity must be non-null here because getId is called on it directly, and a null id
        // reports that the entity has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities may be changed, which matches the
        // setter-based readEntity.
        return true;
    }
    
}
