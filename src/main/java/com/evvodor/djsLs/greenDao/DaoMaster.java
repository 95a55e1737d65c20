/*
 * Ties the schema together. It holds the schema version, creates or drops every table by calling
 * each DAO's static createTable or dropTable in turn, and registers each DAO class so that
 * newSession can hand their configs to a DaoSession. The OpenHelper subclasses plug this into
 * Android's database lifecycle: onCreate builds all tables for a fresh file, and DevOpenHelper
 * answers a version change by dropping everything and rebuilding it. A table is only fully wired
 * in when its DAO appears in createAllTables, in dropAllTables and in the constructor.
 */
package com.evvodor.djsLs.greenDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 19): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to the open helpers; raising it sends an existing
     * database file through onUpgrade, which with DevOpenHelper erases all stored data.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one at a time in this order; with ifNotExists false, an SQL error on
        // one table throws and the calls after it never run.
        Auth_InfoDao.createTable(db, ifNotExists);
        DowLoad_Table_InfoDao.createTable(db, ifNotExists);
        FieldInfoDao.createTable(db, ifNotExists);
        Label_Data_InfoDao.createTable(db, ifNotExists);
        Mall_Acct_InfoDao.createTable(db, ifNotExists);
        Mall_Out_Tkt_Tpl_InfoDao.createTable(db, ifNotExists);
        Mall_Prt_InfoDao.createTable(db, ifNotExists);
        Pos_Scale_InfoDao.createTable(db, ifNotExists);
        Pro_Cls_InfoDao.createTable(db, ifNotExists);
        Pro_InfoDao.createTable(db, ifNotExists);
        Pro_Mult_InfoDao.createTable(db, ifNotExists);
        Remark_InfoDao.createTable(db, ifNotExists);
        Sale_User_InfoDao.createTable(db, ifNotExists);
        T_Pos_DetailDao.createTable(db, ifNotExists);
        T_Pos_Detail_CartDao.createTable(db, ifNotExists);
        T_Pos_DisDao.createTable(db, ifNotExists);
        T_Pos_Dis_CartDao.createTable(db, ifNotExists);
        T_Pos_MasterDao.createTable(db, ifNotExists);
        T_Pos_Master_CartDao.createTable(db, ifNotExists);
        T_Pos_Mon_DetailDao.createTable(db, ifNotExists);
        T_Pos_Mon_MasterDao.createTable(db, ifNotExists);
        T_Pos_PayDao.createTable(db, ifNotExists);
        T_Pos_Pay_CartDao.createTable(db, ifNotExists);
        T_Sp_Dis_DetailDao.createTable(db, ifNotExists);
        T_Sp_MasterDao.createTable(db, ifNotExists);
        T_Sp_Pro_DetailDao.createTable(db, ifNotExists);
        User_InfoDao.createTable(db, ifNotExists);
        User_Login_InfoDao.createTable(db, ifNotExists);
        Vip_InfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper calls this with ifExists true, so tables that were never created cause no
        // error.
        Auth_InfoDao.dropTable(db, ifExists);
        DowLoad_Table_InfoDao.dropTable(db, ifExists);
        FieldInfoDao.dropTable(db, ifExists);
        Label_Data_InfoDao.dropTable(db, ifExists);
        Mall_Acct_InfoDao.dropTable(db, ifExists);
        Mall_Out_Tkt_Tpl_InfoDao.dropTable(db, ifExists);
        Mall_Prt_InfoDao.dropTable(db, ifExists);
        Pos_Scale_InfoDao.dropTable(db, ifExists);
        Pro_Cls_InfoDao.dropTable(db, ifExists);
        Pro_InfoDao.dropTable(db, ifExists);
        Pro_Mult_InfoDao.dropTable(db, ifExists);
        Remark_InfoDao.dropTable(db, ifExists);
        Sale_User_InfoDao.dropTable(db, ifExists);
        T_Pos_DetailDao.dropTable(db, ifExists);
        T_Pos_Detail_CartDao.dropTable(db, ifExists);
        T_Pos_DisDao.dropTable(db, ifExists);
        T_Pos_Dis_CartDao.dropTable(db, ifExists);
        T_Pos_MasterDao.dropTable(db, ifExists);
        T_Pos_Master_CartDao.dropTable(db, ifExists);
        T_Pos_Mon_DetailDao.dropTable(db, ifExists);
        T_Pos_Mon_MasterDao.dropTable(db, ifExists);
        T_Pos_PayDao.dropTable(db, ifExists);
        T_Pos_Pay_CartDao.dropTable(db, ifExists);
        T_Sp_Dis_DetailDao.dropTable(db, ifExists);
        T_Sp_MasterDao.dropTable(db, ifExists);
        T_Sp_Pro_DetailDao.dropTable(db, ifExists);
        User_InfoDao.dropTable(db, ifExists);
        User_Login_InfoDao.dropTable(db, ifExists);
        Vip_InfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and master; getWritableDb opens the file and either
        // creates it or, when its stored version is older than SCHEMA_VERSION, runs the
        // drop-and-rebuild upgrade.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface so that both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registration adds an entry to daoConfigMap; a DAO left out here gets no config in
        // new sessions even if its table exists.
        super(db, SCHEMA_VERSION);
        registerDaoClass(Auth_InfoDao.class);
        registerDaoClass(DowLoad_Table_InfoDao.class);
        registerDaoClass(FieldInfoDao.class);
        registerDaoClass(Label_Data_InfoDao.class);
        registerDaoClass(Mall_Acct_InfoDao.class);
        registerDaoClass(Mall_Out_Tkt_Tpl_InfoDao.class);
        registerDaoClass(Mall_Prt_InfoDao.class);
        registerDaoClass(Pos_Scale_InfoDao.class);
        registerDaoClass(Pro_Cls_InfoDao.class);
        registerDaoClass(Pro_InfoDao.class);
        registerDaoClass(Pro_Mult_InfoDao.class);
        registerDaoClass(Remark_InfoDao.class);
        registerDaoClass(Sale_User_InfoDao.class);
        registerDaoClass(T_Pos_DetailDao.class);
        registerDaoClass(T_Pos_Detail_CartDao.class);
        registerDaoClass(T_Pos_DisDao.class);
        registerDaoClass(T_Pos_Dis_CartDao.class);
        registerDaoClass(T_Pos_MasterDao.class);
        registerDaoClass(T_Pos_Master_CartDao.class);
        registerDaoClass(T_Pos_Mon_DetailDao.class);
        registerDaoClass(T_Pos_Mon_MasterDao.class);
        registerDaoClass(T_Pos_PayDao.class);
        registerDaoClass(T_Pos_Pay_CartDao.class);
        registerDaoClass(T_Sp_Dis_DetailDao.class);
        registerDaoClass(T_Sp_MasterDao.class);
        registerDaoClass(T_Sp_Pro_DetailDao.class);
        registerDaoClass(User_InfoDao.class);
        registerDaoClass(User_Login_InfoDao.class);
        registerDaoClass(Vip_InfoDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the session identity scope by default, so within one session loading the same key
        // again returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None gives a session that does not cache entities.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Passes SCHEMA_VERSION so that Android compares it with the version stored in the
         * database file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false works here because onCreate runs only for a database file that has no schema
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Both version numbers are only logged: every table is dropped with ifExists true and
            // onCreate rebuilds the current schema empty, so all rows are lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
