/*
 * Builds one database session holding a data access object for every entity class in this package,
 * all working on the same Database. The constructor copies each shared DaoConfig out of the map it
 * is given and gives the copy an identity scope of the requested type. It then builds the matching
 * DAO on that copy and registers the DAO under its entity class with the greenDAO base session.
 * The configs and DAOs are created once and kept in final fields, so each getter returns the same
 * object for the life of the session. clear() empties the identity scope of each copied config,
 * dropping cached entities without touching the database.
 */
package com.evvodor.djsLs.greenDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the schema configs, one per entity table. Each copy holds this
     * session's identity scope, so it must stay separate from the config in the shared map.
     * clear() reaches the caches only through these fields.
     */
    private final DaoConfig auth_InfoDaoConfig;
    private final DaoConfig dowLoad_Table_InfoDaoConfig;
    private final DaoConfig fieldInfoDaoConfig;
    private final DaoConfig label_Data_InfoDaoConfig;
    private final DaoConfig mall_Acct_InfoDaoConfig;
    private final DaoConfig mall_Out_Tkt_Tpl_InfoDaoConfig;
    private final DaoConfig mall_Prt_InfoDaoConfig;
    private final DaoConfig pos_Scale_InfoDaoConfig;
    private final DaoConfig pro_Cls_InfoDaoConfig;
    private final DaoConfig pro_InfoDaoConfig;
    private final DaoConfig pro_Mult_InfoDaoConfig;
    private final DaoConfig remark_InfoDaoConfig;
    private final DaoConfig sale_User_InfoDaoConfig;
    private final DaoConfig t_Pos_DetailDaoConfig;
    private final DaoConfig t_Pos_Detail_CartDaoConfig;
    private final DaoConfig t_Pos_DisDaoConfig;
    private final DaoConfig t_Pos_Dis_CartDaoConfig;
    private final DaoConfig t_Pos_MasterDaoConfig;
    private final DaoConfig t_Pos_Master_CartDaoConfig;
    private final DaoConfig t_Pos_Mon_DetailDaoConfig;
    private final DaoConfig t_Pos_Mon_MasterDaoConfig;
    private final DaoConfig t_Pos_PayDaoConfig;
    private final DaoConfig t_Pos_Pay_CartDaoConfig;
    private final DaoConfig t_Sp_Dis_DetailDaoConfig;
    private final DaoConfig t_Sp_MasterDaoConfig;
    private final DaoConfig t_Sp_Pro_DetailDaoConfig;
    private final DaoConfig user_InfoDaoConfig;
    private final DaoConfig user_Login_InfoDaoConfig;
    private final DaoConfig vip_InfoDaoConfig;

    /**
     * One DAO per entity, each bound to the config copy of the same name above and to this
     * session. They are set in the constructor and never replaced, so callers may keep the
     * references the getters return.
     */
    private final Auth_InfoDao auth_InfoDao;
    private final DowLoad_Table_InfoDao dowLoad_Table_InfoDao;
    private final FieldInfoDao fieldInfoDao;
    private final Label_Data_InfoDao label_Data_InfoDao;
    private final Mall_Acct_InfoDao mall_Acct_InfoDao;
    private final Mall_Out_Tkt_Tpl_InfoDao mall_Out_Tkt_Tpl_InfoDao;
    private final Mall_Prt_InfoDao mall_Prt_InfoDao;
    private final Pos_Scale_InfoDao pos_Scale_InfoDao;
    private final Pro_Cls_InfoDao pro_Cls_InfoDao;
    private final Pro_InfoDao pro_InfoDao;
    private final Pro_Mult_InfoDao pro_Mult_InfoDao;
    private final Remark_InfoDao remark_InfoDao;
    private final Sale_User_InfoDao sale_User_InfoDao;
    private final T_Pos_DetailDao t_Pos_DetailDao;
    private final T_Pos_Detail_CartDao t_Pos_Detail_CartDao;
    private final T_Pos_DisDao t_Pos_DisDao;
    private final T_Pos_Dis_CartDao t_Pos_Dis_CartDao;
    private final T_Pos_MasterDao t_Pos_MasterDao;
    private final T_Pos_Master_CartDao t_Pos_Master_CartDao;
    private final T_Pos_Mon_DetailDao t_Pos_Mon_DetailDao;
    private final T_Pos_Mon_MasterDao t_Pos_Mon_MasterDao;
    private final T_Pos_PayDao t_Pos_PayDao;
    private final T_Pos_Pay_CartDao t_Pos_Pay_CartDao;
    private final T_Sp_Dis_DetailDao t_Sp_Dis_DetailDao;
    private final T_Sp_MasterDao t_Sp_MasterDao;
    private final T_Sp_Pro_DetailDao t_Sp_Pro_DetailDao;
    private final User_InfoDao user_InfoDao;
    private final User_Login_InfoDao user_Login_InfoDao;
    private final Vip_InfoDao vip_InfoDao;

    /**
     * The map needs an entry for every DAO class used below. A missing key makes get return null,
     * and the following clone() throws NullPointerException, so no session is built. One map can
     * feed many sessions because each entry is cloned before use. The type decides caching: with
     * IdentityScopeType.None, initIdentityScope leaves no scope and each load builds a fresh
     * object. With Session, loading the same key twice in this session returns the same object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the Database to AbstractDaoSession, which keeps it for transactions and for the
        // generic entity methods that dispatch through the registered DAOs.
        super(db);

        // Cloning before initIdentityScope is what gives this session its own cache. Calling
        // initIdentityScope on the map's shared config instead would let two sessions built from
        // one map hand out the same cached entity objects. The same clone-then-init pair repeats
        // for each entity below, so adding an entity means adding both lines together with its
        // config field.
        auth_InfoDaoConfig = daoConfigMap.get(Auth_InfoDao.class).clone();
        auth_InfoDaoConfig.initIdentityScope(type);

        dowLoad_Table_InfoDaoConfig = daoConfigMap.get(DowLoad_Table_InfoDao.class).clone();
        dowLoad_Table_InfoDaoConfig.initIdentityScope(type);

        fieldInfoDaoConfig = daoConfigMap.get(FieldInfoDao.class).clone();
        fieldInfoDaoConfig.initIdentityScope(type);

        label_Data_InfoDaoConfig = daoConfigMap.get(Label_Data_InfoDao.class).clone();
        label_Data_InfoDaoConfig.initIdentityScope(type);

        mall_Acct_InfoDaoConfig = daoConfigMap.get(Mall_Acct_InfoDao.class).clone();
        mall_Acct_InfoDaoConfig.initIdentityScope(type);

        mall_Out_Tkt_Tpl_InfoDaoConfig = daoConfigMap.get(Mall_Out_Tkt_Tpl_InfoDao.class).clone();
        mall_Out_Tkt_Tpl_InfoDaoConfig.initIdentityScope(type);

        mall_Prt_InfoDaoConfig = daoConfigMap.get(Mall_Prt_InfoDao.class).clone();
        mall_Prt_InfoDaoConfig.initIdentityScope(type);

        pos_Scale_InfoDaoConfig = daoConfigMap.get(Pos_Scale_InfoDao.class).clone();
        pos_Scale_InfoDaoConfig.initIdentityScope(type);

        pro_Cls_InfoDaoConfig = daoConfigMap.get(Pro_Cls_InfoDao.class).clone();
        pro_Cls_InfoDaoConfig.initIdentityScope(type);

        pro_InfoDaoConfig = daoConfigMap.get(Pro_InfoDao.class).clone();
        pro_InfoDaoConfig.initIdentityScope(type);

        pro_Mult_InfoDaoConfig = daoConfigMap.get(Pro_Mult_InfoDao.class).clone();
        pro_Mult_InfoDaoConfig.initIdentityScope(type);

        remark_InfoDaoConfig = daoConfigMap.get(Remark_InfoDao.class).clone();
        remark_InfoDaoConfig.initIdentityScope(type);

        sale_User_InfoDaoConfig = daoConfigMap.get(Sale_User_InfoDao.class).clone();
        sale_User_InfoDaoConfig.initIdentityScope(type);

        t_Pos_DetailDaoConfig = daoConfigMap.get(T_Pos_DetailDao.class).clone();
        t_Pos_DetailDaoConfig.initIdentityScope(type);

        t_Pos_Detail_CartDaoConfig = daoConfigMap.get(T_Pos_Detail_CartDao.class).clone();
        t_Pos_Detail_CartDaoConfig.initIdentityScope(type);

        t_Pos_DisDaoConfig = daoConfigMap.get(T_Pos_DisDao.class).clone();
        t_Pos_DisDaoConfig.initIdentityScope(type);

        t_Pos_Dis_CartDaoConfig = daoConfigMap.get(T_Pos_Dis_CartDao.class).clone();
        t_Pos_Dis_CartDaoConfig.initIdentityScope(type);

        t_Pos_MasterDaoConfig = daoConfigMap.get(T_Pos_MasterDao.class).clone();
        t_Pos_MasterDaoConfig.initIdentityScope(type);

        t_Pos_Master_CartDaoConfig = daoConfigMap.get(T_Pos_Master_CartDao.class).clone();
        t_Pos_Master_CartDaoConfig.initIdentityScope(type);

        t_Pos_Mon_DetailDaoConfig = daoConfigMap.get(T_Pos_Mon_DetailDao.class).clone();
        t_Pos_Mon_DetailDaoConfig.initIdentityScope(type);

        t_Pos_Mon_MasterDaoConfig = daoConfigMap.get(T_Pos_Mon_MasterDao.class).clone();
        t_Pos_Mon_MasterDaoConfig.initIdentityScope(type);

        t_Pos_PayDaoConfig = daoConfigMap.get(T_Pos_PayDao.class).clone();
        t_Pos_PayDaoConfig.initIdentityScope(type);

        t_Pos_Pay_CartDaoConfig = daoConfigMap.get(T_Pos_Pay_CartDao.class).clone();
        t_Pos_Pay_CartDaoConfig.initIdentityScope(type);

        t_Sp_Dis_DetailDaoConfig = daoConfigMap.get(T_Sp_Dis_DetailDao.class).clone();
        t_Sp_Dis_DetailDaoConfig.initIdentityScope(type);

        t_Sp_MasterDaoConfig = daoConfigMap.get(T_Sp_MasterDao.class).clone();
        t_Sp_MasterDaoConfig.initIdentityScope(type);

        t_Sp_Pro_DetailDaoConfig = daoConfigMap.get(T_Sp_Pro_DetailDao.class).clone();
        t_Sp_Pro_DetailDaoConfig.initIdentityScope(type);

        user_InfoDaoConfig = daoConfigMap.get(User_InfoDao.class).clone();
        user_InfoDaoConfig.initIdentityScope(type);

        user_Login_InfoDaoConfig = daoConfigMap.get(User_Login_InfoDao.class).clone();
        user_Login_InfoDaoConfig.initIdentityScope(type);

        vip_InfoDaoConfig = daoConfigMap.get(Vip_InfoDao.class).clone();
        // After this line every config has its scope and no DAO exists yet, so no entity has been
        // cached before the DAOs are built.
        vip_InfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO
        // takes its config in its constructor. Passing this lets each DAO refer back to the
        // session that owns it.
        auth_InfoDao = new Auth_InfoDao(auth_InfoDaoConfig, this);
        dowLoad_Table_InfoDao = new DowLoad_Table_InfoDao(dowLoad_Table_InfoDaoConfig, this);
        fieldInfoDao = new FieldInfoDao(fieldInfoDaoConfig, this);
        label_Data_InfoDao = new Label_Data_InfoDao(label_Data_InfoDaoConfig, this);
        mall_Acct_InfoDao = new Mall_Acct_InfoDao(mall_Acct_InfoDaoConfig, this);
        mall_Out_Tkt_Tpl_InfoDao = new Mall_Out_Tkt_Tpl_InfoDao(mall_Out_Tkt_Tpl_InfoDaoConfig, this);
        mall_Prt_InfoDao = new Mall_Prt_InfoDao(mall_Prt_InfoDaoConfig, this);
        pos_Scale_InfoDao = new Pos_Scale_InfoDao(pos_Scale_InfoDaoConfig, this);
        pro_Cls_InfoDao = new Pro_Cls_InfoDao(pro_Cls_InfoDaoConfig, this);
        pro_InfoDao = new Pro_InfoDao(pro_InfoDaoConfig, this);
        pro_Mult_InfoDao = new Pro_Mult_InfoDao(pro_Mult_InfoDaoConfig, this);
        remark_InfoDao = new Remark_InfoDao(remark_InfoDaoConfig, this);
        sale_User_InfoDao = new Sale_User_InfoDao(sale_User_InfoDaoConfig, this);
        t_Pos_DetailDao = new T_Pos_DetailDao(t_Pos_DetailDaoConfig, this);
        t_Pos_Detail_CartDao = new T_Pos_Detail_CartDao(t_Pos_Detail_CartDaoConfig, this);
        t_Pos_DisDao = new T_Pos_DisDao(t_Pos_DisDaoConfig, this);
        t_Pos_Dis_CartDao = new T_Pos_Dis_CartDao(t_Pos_Dis_CartDaoConfig, this);
        t_Pos_MasterDao = new T_Pos_MasterDao(t_Pos_MasterDaoConfig, this);
        t_Pos_Master_CartDao = new T_Pos_Master_CartDao(t_Pos_Master_CartDaoConfig, this);
        t_Pos_Mon_DetailDao = new T_Pos_Mon_DetailDao(t_Pos_Mon_DetailDaoConfig, this);
        t_Pos_Mon_MasterDao = new T_Pos_Mon_MasterDao(t_Pos_Mon_MasterDaoConfig, this);
        t_Pos_PayDao = new T_Pos_PayDao(t_Pos_PayDaoConfig, this);
        t_Pos_Pay_CartDao = new T_Pos_Pay_CartDao(t_Pos_Pay_CartDaoConfig, this);
        t_Sp_Dis_DetailDao = new T_Sp_Dis_DetailDao(t_Sp_Dis_DetailDaoConfig, this);
        t_Sp_MasterDao = new T_Sp_MasterDao(t_Sp_MasterDaoConfig, this);
        t_Sp_Pro_DetailDao = new T_Sp_Pro_DetailDao(t_Sp_Pro_DetailDaoConfig, this);
        user_InfoDao = new User_InfoDao(user_InfoDaoConfig, this);
        user_Login_InfoDao = new User_Login_InfoDao(user_Login_InfoDaoConfig, this);
        vip_InfoDao = new Vip_InfoDao(vip_InfoDaoConfig, this);

        // registerDao fills the base class's map from entity class to DAO. Generic calls such as
        // insert(entity), update(entity) or load(Class, key) use that map to find the DAO. An
        // entity class left out here still works through its getter, but generic calls for that
        // class find no DAO. Registering one class twice keeps only the later DAO.
        registerDao(Auth_Info.class, auth_InfoDao);
        registerDao(DowLoad_Table_Info.class, dowLoad_Table_InfoDao);
        registerDao(FieldInfo.class, fieldInfoDao);
        registerDao(Label_Data_Info.class, label_Data_InfoDao);
        registerDao(Mall_Acct_Info.class, mall_Acct_InfoDao);
        registerDao(Mall_Out_Tkt_Tpl_Info.class, mall_Out_Tkt_Tpl_InfoDao);
        registerDao(Mall_Prt_Info.class, mall_Prt_InfoDao);
        registerDao(Pos_Scale_Info.class, pos_Scale_InfoDao);
        registerDao(Pro_Cls_Info.class, pro_Cls_InfoDao);
        registerDao(Pro_Info.class, pro_InfoDao);
        registerDao(Pro_Mult_Info.class, pro_Mult_InfoDao);
        registerDao(Remark_Info.class, remark_InfoDao);
        registerDao(Sale_User_Info.class, sale_User_InfoDao);
        registerDao(T_Pos_Detail.class, t_Pos_DetailDao);
        registerDao(T_Pos_Detail_Cart.class, t_Pos_Detail_CartDao);
        registerDao(T_Pos_Dis.class, t_Pos_DisDao);
        registerDao(T_Pos_Dis_Cart.class, t_Pos_Dis_CartDao);
        registerDao(T_Pos_Master.class, t_Pos_MasterDao);
        registerDao(T_Pos_Master_Cart.class, t_Pos_Master_CartDao);
        registerDao(T_Pos_Mon_Detail.class, t_Pos_Mon_DetailDao);
        registerDao(T_Pos_Mon_Master.class, t_Pos_Mon_MasterDao);
        registerDao(T_Pos_Pay.class, t_Pos_PayDao);
        registerDao(T_Pos_Pay_Cart.class, t_Pos_Pay_CartDao);
        registerDao(T_Sp_Dis_Detail.class, t_Sp_Dis_DetailDao);
        registerDao(T_Sp_Master.class, t_Sp_MasterDao);
        registerDao(T_Sp_Pro_Detail.class, t_Sp_Pro_DetailDao);
        registerDao(User_Info.class, user_InfoDao);
        registerDao(User_Login_Info.class, user_Login_InfoDao);
        registerDao(Vip_Info.class, vip_InfoDao);
    }
    
    /**
     * Drops every cached entity from each config's identity scope, so the next load of any key
     * reads the row from the database again and returns a new object. It does not write, delete or
     * roll back anything. Entities already handed out keep their state but are no longer tracked
     * by the cache. This matters after rows change outside these DAOs, such as through raw SQL on
     * the same Database, since a Session scope would otherwise keep returning the old cached
     * objects. With IdentityScopeType.None each config has no scope and the call does nothing.
     */
    public void clear() {
        auth_InfoDaoConfig.clearIdentityScope();
        dowLoad_Table_InfoDaoConfig.clearIdentityScope();
        fieldInfoDaoConfig.clearIdentityScope();
        label_Data_InfoDaoConfig.clearIdentityScope();
        mall_Acct_InfoDaoConfig.clearIdentityScope();
        mall_Out_Tkt_Tpl_InfoDaoConfig.clearIdentityScope();
        mall_Prt_InfoDaoConfig.clearIdentityScope();
        pos_Scale_InfoDaoConfig.clearIdentityScope();
        pro_Cls_InfoDaoConfig.clearIdentityScope();
        pro_InfoDaoConfig.clearIdentityScope();
        pro_Mult_InfoDaoConfig.clearIdentityScope();
        remark_InfoDaoConfig.clearIdentityScope();
        sale_User_InfoDaoConfig.clearIdentityScope();
        t_Pos_DetailDaoConfig.clearIdentityScope();
        t_Pos_Detail_CartDaoConfig.clearIdentityScope();
        t_Pos_DisDaoConfig.clearIdentityScope();
        t_Pos_Dis_CartDaoConfig.clearIdentityScope();
        t_Pos_MasterDaoConfig.clearIdentityScope();
        t_Pos_Master_CartDaoConfig.clearIdentityScope();
        t_Pos_Mon_DetailDaoConfig.clearIdentityScope();
        t_Pos_Mon_MasterDaoConfig.clearIdentityScope();
        t_Pos_PayDaoConfig.clearIdentityScope();
        t_Pos_Pay_CartDaoConfig.clearIdentityScope();
        t_Sp_Dis_DetailDaoConfig.clearIdentityScope();
        t_Sp_MasterDaoConfig.clearIdentityScope();
        t_Sp_Pro_DetailDaoConfig.clearIdentityScope();
        user_InfoDaoConfig.clearIdentityScope();
        user_Login_InfoDaoConfig.clearIdentityScope();
        vip_InfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor. Because the field is final, repeated
     * calls give the same instance, and that instance's cache is the one clear() empties.
     */
    public Auth_InfoDao getAuth_InfoDao() {
        return auth_InfoDao;
    }

    public DowLoad_Table_InfoDao getDowLoad_Table_InfoDao() {
        return dowLoad_Table_InfoDao;
    }

    public FieldInfoDao getFieldInfoDao() {
        return fieldInfoDao;
    }

    public Label_Data_InfoDao getLabel_Data_InfoDao() {
        return label_Data_InfoDao;
    }

    public Mall_Acct_InfoDao getMall_Acct_InfoDao() {
        return mall_Acct_InfoDao;
    }

    public Mall_Out_Tkt_Tpl_InfoDao getMall_Out_Tkt_Tpl_InfoDao() {
        return mall_Out_Tkt_Tpl_InfoDao;
    }

    public Mall_Prt_InfoDao getMall_Prt_InfoDao() {
        return mall_Prt_InfoDao;
    }

    public Pos_Scale_InfoDao getPos_Scale_InfoDao() {
        return pos_Scale_InfoDao;
    }

    public Pro_Cls_InfoDao getPro_Cls_InfoDao() {
        return pro_Cls_InfoDao;
    }

    public Pro_InfoDao getPro_InfoDao() {
        return pro_InfoDao;
    }

    public Pro_Mult_InfoDao getPro_Mult_InfoDao() {
        return pro_Mult_InfoDao;
    }

    public Remark_InfoDao getRemark_InfoDao() {
        return remark_InfoDao;
    }

    public Sale_User_InfoDao getSale_User_InfoDao() {
        return sale_User_InfoDao;
    }

    public T_Pos_DetailDao getT_Pos_DetailDao() {
        return t_Pos_DetailDao;
    }

    public T_Pos_Detail_CartDao getT_Pos_Detail_CartDao() {
        return t_Pos_Detail_CartDao;
    }

    public T_Pos_DisDao getT_Pos_DisDao() {
        return t_Pos_DisDao;
    }

    public T_Pos_Dis_CartDao getT_Pos_Dis_CartDao() {
        return t_Pos_Dis_CartDao;
    }

    public T_Pos_MasterDao getT_Pos_MasterDao() {
        return t_Pos_MasterDao;
    }

    public T_Pos_Master_CartDao getT_Pos_Master_CartDao() {
        return t_Pos_Master_CartDao;
    }

    public T_Pos_Mon_DetailDao getT_Pos_Mon_DetailDao() {
        return t_Pos_Mon_DetailDao;
    }

    public T_Pos_Mon_MasterDao getT_Pos_Mon_MasterDao() {
        return t_Pos_Mon_MasterDao;
    }

    public T_Pos_PayDao getT_Pos_PayDao() {
        return t_Pos_PayDao;
    }

    public T_Pos_Pay_CartDao getT_Pos_Pay_CartDao() {
        return t_Pos_Pay_CartDao;
    }

    public T_Sp_Dis_DetailDao getT_Sp_Dis_DetailDao() {
        return t_Sp_Dis_DetailDao;
    }

    public T_Sp_MasterDao getT_Sp_MasterDao() {
        return t_Sp_MasterDao;
    }

    public T_Sp_Pro_DetailDao getT_Sp_Pro_DetailDao() {
        return t_Sp_Pro_DetailDao;
    }

    public User_InfoDao getUser_InfoDao() {
        return user_InfoDao;
    }

    public User_Login_InfoDao getUser_Login_InfoDao() {
        return user_Login_InfoDao;
    }

    /**
     * Like the other getters, no lookup or creation happens here. The DAO returned is the same one
     * registered for Vip_Info, so generic session calls on that entity reach this instance and its
     * cache.
     */
    public Vip_InfoDao getVip_InfoDao() {
        return vip_InfoDao;
    }

}
