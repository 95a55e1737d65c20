/*
 * Brings an older on-device greenDAO database up to the current schema, using the DaoMaster open
 * helper for everything else. onUpgrade runs one block per schema version in ascending order. Each
 * block runs only when the stored version is below that block's bound, so an old database passes
 * through every later block in turn. Most blocks add columns through the private execSQL helper.
 * Two blocks instead rebuild a whole table.
 */
package com.evvodor.djsLs.greenDao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Only onUpgrade is overridden; opening and creating the database stay with the
 * DaoMaster.OpenHelper superclass.
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {
    /**
     * The name is passed unchanged to the superclass as the database name.
     */
    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Android calls this when the stored version is lower than the helper's schema version. For
     * example, oldVersion 15 skips the blocks up to "< 15" and runs the "< 16", "< 17", "< 18" and
     * "< 19" blocks, in that order.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Each ALTER runs on its own (execSQL below), so one that fails, e.g. on a column that is
        // already there, skips no other step. Any other failure is only printed.
        try {
            // Column names come from the DAO Properties, so the SQL matches the entity fields, but
            // table names are literal strings. In SQLite, an ADD COLUMN with a DEFAULT gives that
            // value to every existing row.
            if (oldVersion < 9) {
                execSQL(db, "ALTER TABLE T__POS__MASTER ADD COLUMN " + T_Pos_MasterDao.Properties.Vip_schg_amt.columnName + " TEXT DEFAULT ''");
                execSQL(db, "ALTER TABLE T__POS__MASTER__CART ADD COLUMN " + T_Pos_Master_CartDao.Properties.Vip_schg_amt.columnName + " TEXT DEFAULT ''");
            }
            if (oldVersion < 10) {
                // The table is dropped with ifExists true and recreated, so its existing rows are
                // discarded, not migrated. These calls sit outside execSQL, so if one throws, the
                // outer catch ends the upgrade and every later block is skipped.
                Pro_Mult_InfoDao.dropTable(db, true);
                // The drop just before leaves no table, so the create is called with ifNotExists
                // false.
                Pro_Mult_InfoDao.createTable(db, false);
            }
            if (oldVersion < 11) {
                execSQL(db, "ALTER TABLE T__POS__DETAIL ADD COLUMN " + T_Pos_DetailDao.Properties.Stock_num.columnName + " TEXT DEFAULT ''");
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Stock_num.columnName + " TEXT DEFAULT ''");
            }
            if (oldVersion < 12) {
                // As with the "< 10" block, existing Vip_Info rows are discarded, and a failure
                // here skips every later block.
                Vip_InfoDao.dropTable(db, true);
                Vip_InfoDao.createTable(db, false);
            }
            if (oldVersion < 13) {
                execSQL(db, "ALTER TABLE USER__INFO ADD COLUMN " + User_InfoDao.Properties.Pos_auth_code.columnName + " TEXT DEFAULT ''");//增加pos授权码列
            }
            if (oldVersion < 14) { //mall__prt__info中增加吊牌打印
                execSQL(db, "ALTER TABLE MALL__PRT__INFO ADD COLUMN " + Mall_Prt_InfoDao.Properties.Label_instruction.columnName + " INTEGER DEFAULT 0");
            }
            if (oldVersion < 15) {//增加电子小票
                execSQL(db, "ALTER TABLE MALL__OUT__TKT__TPL__INFO ADD COLUMN " + Mall_Out_Tkt_Tpl_InfoDao.Properties.Img_url.columnName + " TEXT DEFAULT ''");
            }
            if (oldVersion < 16) { //增加时价商品标志
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.IsSpBf.columnName + " INTEGER DEFAULT 0");//是否时价商品
            }
            if (oldVersion < 17) { //增加在销售时需要的字段
                // This block adds fifteen columns to the cart detail table. Each ADD COLUMN gets
                // its own execSQL call, so a column that already exists does not stop the ones
                // after it.
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Dis_yn_id.columnName + " TEXT DEFAULT '10001'");//拆单标识
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Chg_price_yn_id.columnName + " TEXT DEFAULT '10001'");//是否改价
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Sp_yn_id.columnName + " TEXT DEFAULT '10001'");//是否特价
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Gift_yn_id.columnName + " TEXT DEFAULT '10001'");//是否赠送
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Price_way_id.columnName + " TEXT DEFAULT '10072'");//商品属性
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Tax_rate_yn.columnName + " TEXT DEFAULT 'N'");//商品税率
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxTjTotalPrice.columnName + " TEXT DEFAULT '0'");//促销条件总金额
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxZkTotalPrice.columnName + " TEXT DEFAULT '0'");//条目总折扣
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.VipZkTotalPrice.columnName + " TEXT DEFAULT '0'");//会员总折扣
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxTypeId.columnName + " TEXT DEFAULT ''");//条目的促销类型
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxTypeLng.columnName + " TEXT DEFAULT ''");//条目使用的促销类型
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxOrdId.columnName + " TEXT DEFAULT ''");
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxYhRemark.columnName + " TEXT DEFAULT ''");
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxZkSpNum.columnName + " TEXT DEFAULT ''");//折扣数量
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxSpDisYnId.columnName + " TEXT DEFAULT '10002'");//是否按特价折扣计算
            }
            if (oldVersion < 18) { //供货商名称 品牌名称
                execSQL(db, "ALTER TABLE PRO__INFO ADD COLUMN " + Pro_InfoDao.Properties.Ven_name.columnName + " TEXT DEFAULT ''");//供货商名称
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Ven_name.columnName + " TEXT DEFAULT ''");
                execSQL(db, "ALTER TABLE T__POS__DETAIL ADD COLUMN " + T_Pos_DetailDao.Properties.Ven_name.columnName + " TEXT DEFAULT ''");
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.Brand_name.columnName + " TEXT DEFAULT ''");//品牌名称
                execSQL(db, "ALTER TABLE T__POS__DETAIL ADD COLUMN " + T_Pos_DetailDao.Properties.Brand_name.columnName + " TEXT DEFAULT ''");
            }
            if (oldVersion < 19) { //单品总折扣
                // This is the last step. A new schema version needs a new "oldVersion < N" block
                // here, below the others, so the ascending order is kept.
                execSQL(db, "ALTER TABLE T__POS__DETAIL__CART ADD COLUMN " + T_Pos_Detail_CartDao.Properties.CxDpZkTotalPrice.columnName + " TEXT DEFAULT '0'");//单品促销-条目总折扣
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a single statement and only prints any exception, so the caller always continues with
     * its next statement.
     */
    private static void execSQL(Database db, String sql) {
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
