/*
 * Wraps two greenDAO sessions taken from BaseApp, one for the product catalogue (Pro_Info,
 * Pro_Cls_Info, Pro_Mult_Info) and one for orders (T_Pos_Master, T_Pos_Detail, T_Pos_Pay,
 * T_Pos_Dis), behind one lazily created instance. Catalogue methods call initDaoSession, clear
 * cached entities and run paged class or keyword searches, exact SKU lookups and multi-product
 * merges. Order methods build cart copies and discount rows, number orders through getFlowId and
 * getPosOrdId, total the checkout cart held in static fields of SyFragment and apply or undo
 * whole-order rounding. Refund payloads are turned into master, detail and pay entities, and
 * category lists become TreeNode trees. Money travels as strings, is parsed to float through
 * NumberUtil, summed, and written back as formatted text.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.OrderTkBodyBean;
import com.evvodor.djsLs.bean.body.ProClsBodyBean;
import com.evvodor.djsLs.bean.body.RefundProBodyBean;
import com.evvodor.djsLs.bean.body.VipClsBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Mult_Info;
import com.evvodor.djsLs.greenDao.Pro_Mult_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.google.gson.Gson;
import com.zenbevan.ai.core.bean.SkuInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 查询会话适配器
 */
public class DaoSessonDataUtil {

    //初始化
    public static DaoSessonDataUtil getInstance() {
        // Returns the holder's single instance; the JVM initialises the holder class only on first
        // access, so the instance is created lazily and exactly once.
        return DaoSessonDataUtil.SingletonHolder.INSTANCE;
    }

    /**
     * Nested holder whose static field is set during class initialisation, which is what makes
     * getInstance lazy without any locking in this code.
     */
    private static class SingletonHolder {
        private static final DaoSessonDataUtil INSTANCE = new DaoSessonDataUtil();
    }

    //定义
    public static DaoSessonDataUtil daoSessonDataUtil = null;
    /**
     * Catalogue session from BaseApp; close() clears and nulls it, and the next initDaoSession
     * fetches it again.
     */
    private DaoSession daoSession;
    /**
     * Order session from BaseApp; nothing in this class resets it once it is set.
     */
    private DaoSession daoOrderSession;
    /**
     * Catalogue DAOs derived from daoSession; close() nulls the class and product DAOs but leaves
     * proMultInfoDao as it was.
     */
    private Pro_Cls_InfoDao proClsInfoDao;
    private Pro_InfoDao proInfoDao;
    private Pro_Mult_InfoDao proMultInfoDao;

    /**
     * Order DAOs derived from daoOrderSession; getFlowId reads the master DAO and jzKqHxBodyBean
     * writes through all four.
     */
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;

    //初始化
    private void initDaoSession() {
        // Every field is filled only while it is null, so repeated calls cost little, and after
        // close() has nulled the catalogue fields the next call fetches a fresh session and DAOs
        // from BaseApp.
        if (daoSession == null) {
            daoSession = BaseApp.getInstance().getDaoSession();
        }
        if (daoOrderSession == null) {
            daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
        }
        // The catalogue DAOs must be fetched after daoSession is assigned above; on the first call
        // that assignment is what makes daoSession non-null here.
        if (proClsInfoDao == null) {
            proClsInfoDao = daoSession.getPro_Cls_InfoDao();
        }
        if (proInfoDao == null) {
            proInfoDao = daoSession.getPro_InfoDao();
        }
        if (proMultInfoDao == null) {
            proMultInfoDao = daoSession.getPro_Mult_InfoDao();
        }

        // Order DAOs come from daoOrderSession, which close() never touches, so once fetched they
        // stay set for the life of the instance.
        if (tPosMasterDao == null) {
            tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
        }
        if (tPosDetailDao == null) {
            tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
        }
        if (tPosDisDao == null) {
            tPosDisDao = daoOrderSession.getT_Pos_DisDao();
        }
        if (tPosPayDao == null) {
            tPosPayDao = daoOrderSession.getT_Pos_PayDao();
        }


    }

    /**
     * 查询商品信息
     * 分页查询
     */
    private List<Pro_Info> queryClsProInfo(String clsId, int pageSize, int page) {
        // detachAll drops cached Pro_Info entities from the identity scope, so the raw query
        // returns freshly loaded rows instead of instances an earlier caller may have edited.
        initDaoSession();
        proInfoDao.detachAll();
        List<Pro_Info> proInfoList = new ArrayList<>();
        // clsId must not be null because equals is called on it. The id "1001" is the value the
        // tree builders give their root node, and here it removes the CLS_ID filter so every class
        // is listed. Both branches exclude PRO_ID '8888', the id createWmSp gives its placeholder
        // item.
        if (!clsId.equals("1001")) {
            String sql = "WHERE DEF_TAG = 1 AND (STATE_ID = ? OR STATE_ID = ?) AND CLS_ID = ? AND SALE_YN_ID = '10001' AND PRO_ID != '8888' ORDER BY SORT_ID ASC, CHG_TIME DESC LIMIT ? OFFSET ?";
            // greenDAO's queryRaw takes only the clause after the table name, which is why the
            // text starts at WHERE. Paging is one-based: the offset is pageSize*(page-1), so
            // pageSize 20 and page 3 bind LIMIT 20 OFFSET 40. All arguments, numbers included, are
            // bound as strings.
            proInfoList = proInfoDao.queryRaw(sql, "10003", "10007", clsId, String.valueOf(pageSize), String.valueOf(pageSize * (page - 1)));
        } else {
            String sql = "WHERE DEF_TAG = 1 AND (STATE_ID = ? OR STATE_ID = ?) AND SALE_YN_ID = '10001' AND PRO_ID != '8888' ORDER BY SORT_ID ASC, CHG_TIME DESC LIMIT ? OFFSET ?";
            proInfoList = proInfoDao.queryRaw(sql, "10003", "10007", String.valueOf(pageSize), String.valueOf(pageSize * (page - 1)));
        }
        return proInfoList;
    }

    /**
     * 查询商品信息SRK
     * 分页查询
     */
    private List<Pro_Info> querySrkProInfo(String seachKey, int pageSize, int page) {
        // Same refresh and detach steps as the class query, so results never reuse cached
        // instances.
        initDaoSession();
        proInfoDao.detachAll();
        List<Pro_Info> proInfoList = new ArrayList<>();
        //查询商品
        if (!TextUtils.isEmpty(seachKey)) {
            // Each of the four columns SKU_ID, PRO_ID_EX, PRO_PYM and PRO_NAME is tested four
            // ways, and the argument list repeats contains, starts-with, ends-with and equals in
            // that order per column; the placeholders and arguments must stay aligned. Sorting by
            // LENGTH(PRO_NAME) first puts shorter names ahead, so a three-character name ranks
            // above a ten-character one before SORT_ID is consulted.
            String sql = "WHERE DEF_TAG = 1 AND (STATE_ID = ? OR STATE_ID = ?) AND SALE_YN_ID = '10001' AND (SKU_ID LIKE ? OR SKU_ID LIKE ? OR SKU_ID LIKE ? OR SKU_ID = ? OR PRO_ID_EX LIKE ? OR PRO_ID_EX LIKE ? OR PRO_ID_EX LIKE ? OR PRO_ID_EX = ? OR PRO_PYM LIKE ? OR PRO_PYM LIKE ? OR PRO_PYM LIKE ? OR PRO_PYM = ? OR PRO_NAME LIKE ? OR PRO_NAME LIKE ? OR PRO_NAME LIKE ? OR PRO_NAME = ?) ORDER BY LENGTH(PRO_NAME) ASC, SORT_ID ASC, CHG_TIME DESC, SKU_ID ASC LIMIT ? OFFSET ?";
            // Twenty arguments in total: the two state codes, sixteen key patterns, then limit and
            // offset. Unlike the class query, this search does not exclude PRO_ID '8888'.
            proInfoList = proInfoDao.queryRaw(sql, "10003", "10007", "%" + seachKey + "%", seachKey + "%", "%" + seachKey, seachKey, "%" + seachKey + "%", seachKey + "%", "%" + seachKey, seachKey, "%" + seachKey + "%", seachKey + "%", "%" + seachKey, seachKey, "%" + seachKey + "%", seachKey + "%", "%" + seachKey, seachKey, String.valueOf(pageSize), String.valueOf(pageSize * (page - 1)));
        } else {
            // Without a key the DEF_TAG, state and SALE_YN_ID filters still apply and only the
            // simpler ordering is used.
            String sql = "WHERE DEF_TAG = 1 AND (STATE_ID = ? OR STATE_ID = ?) AND SALE_YN_ID = '10001' ORDER BY SORT_ID ASC, CHG_TIME DESC LIMIT ? OFFSET ?";
            proInfoList = proInfoDao.queryRaw(sql, "10003", "10007", String.valueOf(pageSize), String.valueOf(pageSize * (page - 1)));
        }
        return proInfoList;
    }

    /**
     * 全匹配查询商品
     */
    private List<Pro_Info> queryProSmInfo(String seachKey) {

        // Exact SKU match with no paging and no DEF_TAG or SALE_YN_ID filter, unlike the two raw
        // queries, so every row of that SKU in either state comes back, ordered by SORT_ID.
        initDaoSession();
        proInfoDao.detachAll();
        List<Pro_Info> proInfoList = proInfoDao.queryBuilder()
                .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                .where(Pro_InfoDao.Properties.Sku_id.eq(seachKey))
                .orderAsc(Pro_InfoDao.Properties.Sort_id)
                .list();
        return proInfoList;
    }

    /**
     * 查询商品
     */
    public List<Pro_Info> getDataProInfoDao(String clsId, String seachKey, int pageSize, int page, int proType) {

        // proType picks the query: 0 and any unknown value page by class, 1 pages by keyword, 2
        // takes an exact SKU and ignores clsId, pageSize and page. The empty list created here is
        // always replaced by the chosen query's result.
        List<Pro_Info> infoList = new ArrayList<>();
        switch (proType) {
            case 0://类目
                infoList = queryClsProInfo(clsId, pageSize, page);
                break;
            case 1://所有商品
                infoList = querySrkProInfo(seachKey, pageSize, page);
                break;
            case 2:
                infoList = queryProSmInfo(seachKey);
                break;
            default:
                infoList = queryClsProInfo(clsId, pageSize, page);
                break;
        }

        return infoList;
    }

    /**
     * 查询餐盘品项
     *
     * @param proId
     */
    public List<Pro_Info> getDataCyProIdInfoDao(String proId, String speId) {
        initDaoSession();
        // The proId argument is compared with the SKU column, not the product id, and must match
        // together with the spec id. This lookup does not call detachAll, so greenDAO may hand
        // back entities already held in its identity scope.
        QueryBuilder<Pro_Info> infoQueryBuilder = proInfoDao.queryBuilder()
                .where(Pro_InfoDao.Properties.Sku_id.eq(proId))
                .where(Pro_InfoDao.Properties.Spec_id.eq(speId))
                .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                .orderAsc(Pro_InfoDao.Properties.Sort_id);
        List<Pro_Info> proInfoList = infoQueryBuilder.list();
        // After list() has loaded the rows, closeQueryBuilder opens and closes one more cursor on
        // the same builder; the returned list does not depend on that cursor.
        closeQueryBuilder(infoQueryBuilder);
        return proInfoList;
    }

    /**
     * 按识别结果查询商品
     *
     * @param skuInfoList
     */
    public List<Pro_Info> getDataAiProInfoDao(List<SkuInfo> skuInfoList) {
        List<Pro_Info> proInfoList = new ArrayList<>();
        try {
            // initDaoSession restores proInfoDao if close() reset it. A null list
            // throws and is caught, returning an empty result.
            initDaoSession();
            // One query per entry, in the order of skuInfoList; concatenating skuCode with an
            // empty string turns whatever type it has into the text compared with Sku_id.
            for (SkuInfo skuInfo : skuInfoList) {
                List<Pro_Info> proInfoSub = proInfoDao.queryBuilder().where(Pro_InfoDao.Properties.State_id.in("10003", "10007")).where(Pro_InfoDao.Properties.Def_tag.eq("1"))
                        .where(Pro_InfoDao.Properties.Sku_id.eq("" + skuInfo.getSkuCode())).list();
                proInfoList.addAll(proInfoSub);

            }

            // 使用Set记录已遍历到的SKU_ID
            Set<String> seenSkuIds = new HashSet<>();
            // 遍历产品列表

            for (Iterator<Pro_Info> iterator = proInfoList.iterator(); iterator.hasNext(); ) {
                // Keeps the first row seen for each SKU id and removes later ones in place.
                // Example: inputs A, B, A give rows A1, B1, A1 again, and only A1, B1 remain.
                // Because the key is the SKU id alone, two rows of one SKU returned by the same
                // query also collapse to the first.
                Pro_Info product = iterator.next();
                String skuId = product.getSku_id();

                // 如果当前SKU_ID已存在，从列表中移除
                if (seenSkuIds.contains(skuId)) {
                    iterator.remove();
                } else {
                    // 否则，将SKU_ID添加到Set中
                    seenSkuIds.add(skuId);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return proInfoList;
    }

    /**
     * 商城查询品项
     *
     * @param skuId
     */
    public List<Pro_Info> getDataVMallProInfoDao(String skuId) {
        initDaoSession();
        proInfoDao.detachAll();
        // Two sources are merged here: rows whose SKU equals skuId, then products linked to skuId
        // through Pro_Mult_Info.
        List<Pro_Info> proInfoList = proInfoDao.queryBuilder()
                .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                .where(Pro_InfoDao.Properties.Def_tag.eq("1"))
                .where(Pro_InfoDao.Properties.Sku_id.eq(skuId))
                .list();

        // skuId is used as the multi-product key; each mapping row's pro_id names one linked
        // product.
        List<Pro_Mult_Info> proMultInfoList = proMultInfoDao.queryBuilder().where(Pro_Mult_InfoDao.Properties.Mult_pro_id.eq(skuId)).list();
        if (proMultInfoList.size() > 0) {
            List<String> multIds = new ArrayList<>();
            for (Pro_Mult_Info proMultInfo : proMultInfoList) {
                multIds.add(proMultInfo.getPro_id());
            }
            // Linked products get the same state and DEF_TAG filters; the IN list is never empty
            // here because the mapping list had at least one row.
            List<Pro_Info> multIdsList = proInfoDao.queryBuilder()
                    .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                    .where(Pro_InfoDao.Properties.Def_tag.eq("1"))
                    .where(Pro_InfoDao.Properties.Pro_id.in(multIds))
                    .list();
            if (multIdsList.size() > 0) {

                // Direct hits win: a linked product whose pro_id is already among them is dropped
                // before appending. Example: direct hit P1 with links to P1 and P2 gives P1
                // followed by P2. Duplicates among the linked rows themselves are kept.
                Set<String> proMultIds = new HashSet<>(); // 用Set存储proInfoList的ID
                for (Pro_Info proMultInfo : proInfoList) {
                    proMultIds.add(proMultInfo.getPro_id());
                }
                // 删除multIdsList中与proInfoList相同的对象
                Iterator<Pro_Info> iterator = multIdsList.iterator();
                while (iterator.hasNext()) {
                    Pro_Info multInfo = iterator.next();
                    if (proMultIds.contains(multInfo.getPro_id())) {
                        iterator.remove();
                    }
                }
                proInfoList.addAll(multIdsList);
            }
        }
        return proInfoList;
    }

    /**
     * 商城查询品项
     *
     * @param skuId
     */
    public List<Pro_Info> getDataVMallStateProInfoDao(String skuId) {
        initDaoSession();
        proInfoDao.detachAll();
        // Runs the same steps and filters as getDataVMallProInfoDao line for line, so a change to
        // one usually needs to be made in the other as well.
        List<Pro_Info> proInfoList = proInfoDao.queryBuilder()
                .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                .where(Pro_InfoDao.Properties.Def_tag.eq("1"))
                .where(Pro_InfoDao.Properties.Sku_id.eq(skuId))
                .list();

        List<Pro_Mult_Info> proMultInfoList = proMultInfoDao.queryBuilder().where(Pro_Mult_InfoDao.Properties.Mult_pro_id.eq(skuId)).list();
        if (proMultInfoList.size() > 0) {
            List<String> multIds = new ArrayList<>();
            for (Pro_Mult_Info proMultInfo : proMultInfoList) {
                multIds.add(proMultInfo.getPro_id());
            }
            List<Pro_Info> multIdsList = proInfoDao.queryBuilder()
                    .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                    .where(Pro_InfoDao.Properties.Def_tag.eq("1"))
                    .where(Pro_InfoDao.Properties.Pro_id.in(multIds))
                    .list();
            if (multIdsList.size() > 0) {

                Set<String> proMultIds = new HashSet<>(); // 用Set存储proInfoList的ID
                for (Pro_Info proMultInfo : proInfoList) {
                    proMultIds.add(proMultInfo.getPro_id());
                }
                // 删除multIdsList中与proInfoList相同的对象
                Iterator<Pro_Info> iterator = multIdsList.iterator();
                while (iterator.hasNext()) {
                    Pro_Info multInfo = iterator.next();
                    if (proMultIds.contains(multInfo.getPro_id())) {
                        iterator.remove();
                    }
                }
                proInfoList.addAll(multIdsList);
            }
        }
        return proInfoList;
    }

    /**
     * 商城查询等公斤品项
     *
     * @param proId
     */
    public List<Pro_Info> getDataVMallDggProInfoDao(String proId) {
        initDaoSession();
        proInfoDao.detachAll();
        // Matches on pro_id with only the state filter, so every spec row of the product is
        // returned regardless of DEF_TAG, without paging or ordering.
        List<Pro_Info> proInfoList = proInfoDao.queryBuilder()
                .where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                .where(Pro_InfoDao.Properties.Pro_id.eq(proId))
                .list();

        return proInfoList;
    }

    /**
     * 查询特殊商品
     * 多维度商品
     *
     * @param multProId
     */
    public List<Pro_Info> getDataMultProInfoDao(String multProId) {
        initDaoSession();
        // No detachAll here, so cached entities may be returned.
        List<Pro_Mult_Info> proMultInfos = proMultInfoDao.queryBuilder().where(Pro_Mult_InfoDao.Properties.Mult_pro_id.eq(multProId)).list();
        if (proMultInfos.size() > 0) {
            // Only the first mapping row is used: with links to P1 and P2, only P1's rows come
            // back.
            List<Pro_Info> proInfos = proInfoDao.queryBuilder().
                    where(Pro_InfoDao.Properties.State_id.in("10003", "10007"))
                    .where(Pro_InfoDao.Properties.Def_tag.eq("1"))
                    .where(Pro_InfoDao.Properties.Pro_id.eq(proMultInfos.get(0).getPro_id()))
                    .list();
            return proInfos;
        } else {
            // Returns null rather than an empty list when no mapping exists, so callers must check
            // for null; a mapping whose product fails the filters yields an empty list instead.
            return null;
        }

    }

    /**
     * 创建无码商品
     */
    public Pro_Info createWmSp() {
        try {
            // Builds, but does not save, a zero-priced placeholder whose SKU, product and spec ids
            // are all '8888' and whose class is '1001'; the class listings above leave out any row
            // with PRO_ID '8888'.
            Pro_Info proInfo = new Pro_Info();
            proInfo.setPro_name("无码商品");
            proInfo.setSpec_name("无码商品");
            proInfo.setSku_id("8888");
            proInfo.setPro_id("8888");
            proInfo.setSale_price("0");
            proInfo.setIn_price("0");
            proInfo.setVip_price("0");
            proInfo.setLow_sale_price("0");
            proInfo.setSpec_id("8888");

            proInfo.setSpec_num("1.0");
            proInfo.setUnit_name("");
            proInfo.setPro_pym("WMSP");
            proInfo.setSpec_pym("WMSP");
            proInfo.setCls_id("1001");
            // mall_id is read from preferences at call time, with an empty-string default.
            proInfo.setMall_id("" + SPUtils.getString("mall_id", ""));
            proInfo.setDis_yn_id("10001");
            proInfo.setGift_yn_id("10001");
            proInfo.setPrice_way_id("10072");
            proInfo.setPro_type_id("10072");
            proInfo.setState_id("10003");
            return proInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is reached only if one of the setters above throws.
        return null;
    }

    /**
     * 复制购物车新信息
     *
     * @param proDetail
     */
    public T_Pos_Detail_Cart copyProDetail(T_Pos_Detail_Cart proDetail, List<T_Pos_Detail_Cart> tPosDetailCarts) {
        try {
            // Copies a cart line into a new object with fresh bus and change times. Fields not set
            // below, such as dis_price_total, otdis_price_total and the sys_dis values, are not
            // carried over and keep the new object's defaults.
            T_Pos_Detail_Cart t_pos_detail_cart = new T_Pos_Detail_Cart();

            String bus_time = DateUtils.getCurrentDataYmdHsm();
            //编辑商品信息
            t_pos_detail_cart.setReq_id(proDetail.getReq_id());
            t_pos_detail_cart.setPro_num(proDetail.getPro_num());
            t_pos_detail_cart.setRemark(proDetail.getRemark());
            t_pos_detail_cart.setBus_time(""+bus_time);
            t_pos_detail_cart.setChg_time(""+bus_time);
            t_pos_detail_cart.setIo_mark(proDetail.getIo_mark());
            t_pos_detail_cart.setSku_id(proDetail.getSku_id());
            t_pos_detail_cart.setPro_id(proDetail.getPro_id());
            t_pos_detail_cart.setPro_name(proDetail.getPro_name());
            t_pos_detail_cart.setSpec_name(proDetail.getSpec_name());
            t_pos_detail_cart.setSpec_id(proDetail.getSpec_id());
            t_pos_detail_cart.setSpec_num(proDetail.getSpec_num());
            t_pos_detail_cart.setUnit_name(proDetail.getUnit_name());

            t_pos_detail_cart.setGift_num(proDetail.getGift_num());
            t_pos_detail_cart.setPro_price_orig(proDetail.getPro_price_orig());
            t_pos_detail_cart.setOrig_price_total(proDetail.getOrig_price_total());
            t_pos_detail_cart.setReal_price_total(proDetail.getReal_price_total());
            t_pos_detail_cart.setFlav_price(proDetail.getFlav_price());
            t_pos_detail_cart.setFeed_price(proDetail.getFeed_price());
            t_pos_detail_cart.setFeed_price_total(proDetail.getFeed_price_total());
            t_pos_detail_cart.setFlav_price_total(proDetail.getFlav_price_total());

            t_pos_detail_cart.setDis_yn_id(proDetail.getDis_yn_id());
            t_pos_detail_cart.setPrice_way_id(proDetail.getPrice_way_id());
            t_pos_detail_cart.setPro_price(proDetail.getPro_price());
            t_pos_detail_cart.setSale_price(proDetail.getSale_price());
            t_pos_detail_cart.setLow_sale_price(proDetail.getLow_sale_price());
            t_pos_detail_cart.setIn_price(proDetail.getIn_price());
            t_pos_detail_cart.setVip_price(proDetail.getVip_price());

            t_pos_detail_cart.setPro_price_total(proDetail.getPro_price_total());
            t_pos_detail_cart.setPro_price_orig_total(proDetail.getPro_price_orig_total());
            t_pos_detail_cart.setSale_user_id(proDetail.getSale_user_id());
            t_pos_detail_cart.setSale_user_name(proDetail.getSale_user_name());
            t_pos_detail_cart.setWas_user_id(proDetail.getWas_user_id());
            t_pos_detail_cart.setWas_user_name(proDetail.getWas_user_name());


            // The copy is numbered after the existing lines, so a cart of 3 gives sort_id 4. The
            // list is only read; the caller adds the copy. A null list throws here and the method
            // returns null.
            t_pos_detail_cart.setSort_id(tPosDetailCarts.size() + 1);
            t_pos_detail_cart.setChg_from_id(proDetail.getChg_from_id());
            t_pos_detail_cart.setIs_check(true);

            return t_pos_detail_cart;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 创建整单折扣信息优惠信息
     *
     * @param dis_id
     * @param dis_amt
     * @param val
     */
    public T_Pos_Dis_Cart createDis(String dis_id, String dis_amt, String val) {
        try {
            // Maps a discount code to the label stored in dis_lng. A code outside 1001 to 1008
            // keeps its amount and value but gets no label, and a null code throws in the switch
            // so null is returned. crtOrderMasterList rebuilds codes 1005 and 1007, and the
            // rounding methods add and remove 1006.
            T_Pos_Dis_Cart t_pos_dis_cart = new T_Pos_Dis_Cart();
            t_pos_dis_cart.setDis_id(dis_id);
            // The amount passes through NumberUtil.parseFloatScale4 and is stored back as text,
            // while val is kept exactly as given.
            t_pos_dis_cart.setDis_amt("" + NumberUtil.parseFloatScale4(dis_amt));
            t_pos_dis_cart.setVal(val);
            switch (dis_id) {
                //折扣优惠
                case "1001":
                    t_pos_dis_cart.setDis_lng("折扣优惠");
                    break;
                //金额优惠
                case "1002":
                    t_pos_dis_cart.setDis_lng("金额优惠");
                    break;
                //改小计
                case "1003":
                    t_pos_dis_cart.setDis_lng("改小计");
                    break;
                //免单
                case "1004":
                    t_pos_dis_cart.setDis_lng("免单");
                    break;
                //单品优惠
                case "1005":
                    t_pos_dis_cart.setDis_lng("单品优惠");
                    break;
                case "1006":
                    t_pos_dis_cart.setDis_lng("自动抹零");
                    break;
                case "1007":
                    t_pos_dis_cart.setDis_lng("商品优惠");
                    break;
                case "1008":
                    t_pos_dis_cart.setDis_lng("整单促销");
                    break;
            }

            return t_pos_dis_cart;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建优惠无购物车
     *
     * @param dis_id
     * @param dis_amt
     * @param val
     */
    public T_Pos_Dis createDisNoCart(String dis_id, String dis_amt, String val) {
        try {
            // Same code-to-label mapping as createDis, but builds the stored T_Pos_Dis type that
            // jzKqHxBodyBean writes straight into the order database.
            T_Pos_Dis t_pos_dis = new T_Pos_Dis();
            t_pos_dis.setDis_id(dis_id);
            t_pos_dis.setDis_amt("" + NumberUtil.parseFloatScale4(dis_amt));
            t_pos_dis.setVal(val);
            switch (dis_id) {
                //折扣优惠
                case "1001":
                    t_pos_dis.setDis_lng("折扣优惠");
                    break;
                //金额优惠
                case "1002":
                    t_pos_dis.setDis_lng("金额优惠");
                    break;
                //改小计
                case "1003":
                    t_pos_dis.setDis_lng("改小计");
                    break;
                //免单
                case "1004":
                    t_pos_dis.setDis_lng("免单");
                    break;
                //单品优惠
                case "1005":
                    t_pos_dis.setDis_lng("单品优惠");
                    break;
                case "1006":
                    t_pos_dis.setDis_lng("自动抹零");
                    break;
                case "1007":
                    t_pos_dis.setDis_lng("商品优惠");
                    break;
                case "1008":
                    t_pos_dis.setDis_lng("整单促销");
                    break;
            }

            return t_pos_dis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取商家订单号码
     */
    public String getPosOrdId(String bus_time, String flow_id) {
        // Number layout: the DateUtils month-day string, the last four characters of mall_id, a
        // random number from 100 to 999, a two-digit tag, then flow_id. nextInt(900)+100 always
        // yields exactly three digits, so every part except flow_id keeps a fixed width.
        Random random = new Random();
        int randomThreeDigit = random.nextInt(900) + 100;
        //商家编号后4位
        String pos_ord_id = "";
        int kcwdw_wmsp_next_int = randomThreeDigit;
        String mall_id = SPUtils.getString("mall_id", "");
        // A mall_id of four characters or fewer is used whole; '123456' becomes '3456'.
        if (mall_id.length() > 4) {
            mall_id = mall_id.substring(mall_id.length() - 4, mall_id.length());
        }
        // The bus_time parameter is a mode key, not a time: 'tkTh', passed by orderBfTkSc, adds
        // tag 30 and 'kdjz', passed by jzKqHxBodyBean, adds tag 31; any other value returns an
        // empty string. Example with mall '3456', random 527, tag 30 and flow 1200002: the date
        // part followed by '3456527301200002'.
        switch (bus_time) {
            case "tkTh":
                pos_ord_id = (DateUtils.getDateNoLinMd() + mall_id + kcwdw_wmsp_next_int) + "30" + flow_id;
                break;
            case "kdjz":
                pos_ord_id = (DateUtils.getDateNoLinMd() + mall_id + kcwdw_wmsp_next_int) + "31" + flow_id;
                break;
        }
        return pos_ord_id;
    }

    /**
     * 获取商家订单流水
     */
    public Integer getFlowId(int io_mark) {
        // Builds the next flow number as a two-character pos prefix followed by a five-digit
        // counter. It reads tPosMasterDao without calling initDaoSession, so the order DAO fields
        // must already have been set by an earlier call.
        int maxFlowNo = 0;
        String yGet_next_int = "";
        try {
            String mch_id = SPUtils.getString("mch_id", "");
            String pos_id = SPUtils.getString("pos_id", "");
            String mall_id = SPUtils.getString("mall_id", "");

            //流水计算
            QueryBuilder<T_Pos_Master> tPosMasterQueryBuilder = tPosMasterDao.queryBuilder()
                    .where(T_Pos_MasterDao.Properties.Pos_id.eq(pos_id))
                    .where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id))
                    .where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id));
            // Refunds (-1) count masters with io_mark -1 and state 20007 or sen_oper 20022; any
            // other value counts io_mark 1 with state 20006 or 20005 or sen_oper 20022. greenDAO
            // ANDs each where clause with the whereOr group, so the OR spans only its own
            // arguments. orderMasterList builds refunds with io_mark -1 and state 20007, and
            // jzKqHxBodyBean saves sales with io_mark 1 and state 20006, so both fall into these
            // counts.
            if (io_mark == -1) {
                tPosMasterQueryBuilder.where(T_Pos_MasterDao.Properties.Io_mark.eq(-1)).whereOr(T_Pos_MasterDao.Properties.State_id.eq("20007"), T_Pos_MasterDao.Properties.Sen_oper_id.eq("20022"));
            } else {
                tPosMasterQueryBuilder.where(T_Pos_MasterDao.Properties.Io_mark.eq(1)).whereOr(T_Pos_MasterDao.Properties.State_id.eq("20006"), T_Pos_MasterDao.Properties.State_id.eq("20005"), T_Pos_MasterDao.Properties.Sen_oper_id.eq("20022"));
            }
            //只加载当前的
            if (!AppSettings.getInstance().ckSyLsHtGrLq) {
                tPosMasterQueryBuilder.where(T_Pos_MasterDao.Properties.Report_date.eq(DateUtils.getDateNoLinYmd()));
            }
            // Only the row with the highest stored flow_id is loaded; the next counter is that
            // value plus one, or 1 when no row matches.
            List<T_Pos_Master> listDaY = tPosMasterQueryBuilder.orderDesc(T_Pos_MasterDao.Properties.Flow_id).limit(1).list();
            maxFlowNo = listDaY != null && listDaY.size() > 0 ? (listDaY.get(0).getFlow_id()) + 1 : 1;
            yGet_next_int = "" + maxFlowNo;
            // Left-pads to five digits, so 7 becomes '00007'.
            if (yGet_next_int.length() < 5) {
                int len = yGet_next_int.length();
                for (int i = 0; i < (5 - len); i++) {
                    yGet_next_int = "0" + yGet_next_int;
                }
            }
            // A seven-digit value, such as one this method produced earlier, keeps characters 2 to
            // 6 as its counter. Example with pos_id '12': no rows give 1, '00001', then '1200001';
            // the next call reads 1200001, adds one to get 1200002, keeps '00002' and returns
            // 1200002.
            if (yGet_next_int.length() >= 7) {
                yGet_next_int = yGet_next_int.substring(2, 7);
            }
            String y_pos_id = pos_id;
            int tPos_id_len = y_pos_id.length();
            // Only the last two characters of pos_id form the prefix, so '0312' gives '12'; an id
            // of two characters or fewer is used whole.
            if (tPos_id_len > 2) {
                y_pos_id = y_pos_id.substring(y_pos_id.length() - 2, y_pos_id.length());
            }
            yGet_next_int = (y_pos_id + yGet_next_int);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The joined string is parsed to an int, so a prefix that begins with '0' contributes no
        // leading zero to the returned value.
        return NumberUtil.parseInt(yGet_next_int);
    }


    /**
     * 结账时创建订单--传入收银页面数据
     *
     * @param pro
     * @param tPosPays
     */
    public void crtOrderMasterList(List<T_Pos_Detail_Cart> pro, T_Pos_Master_Cart tPosMasterCart, List<T_Pos_Dis_Cart> tPosDisCart, List<T_Pos_Pay_Cart> tPosPays, int IO_MARK) {

        try {
            // Nothing is computed for a null or empty line list; the master and the discount list
            // are left untouched.
            if (pro == null) {
                return;
            }
            if (pro.size() <= 0) {
                return;
            }

            // A null master skips the defaults and then throws at the first setter after the sums;
            // the catch prints it, so no amounts are written.
            if (tPosMasterCart != null) {
                // Defaults are filled only while the report date is empty, so later calls keep the
                // ids, times and user set here and only recompute the totals below.
                if (TextUtils.isEmpty(tPosMasterCart.getReport_date())) {
                    String mch_id = SPUtils.getString("mch_id", "");
                    String pos_id = SPUtils.getString("pos_id", "");
                    String mall_id = SPUtils.getString("mall_id", "");
                    String user_id_ = SPUtils.getString("user_id", "");
                    String user_name_ = SPUtils.getString("user_name", "");


                    //计算流水  计算订单号
                    if (AppSettings.getInstance().ckJzQzZdLrHh && !AppSettings.getInstance().ckJzQzSdOrZd) {
                        tPosMasterCart.setFlow_no("" + NumberUtil.getFlowNo());
                    }
                    tPosMasterCart.setReport_date(DateUtils.getDateNoLinYmd());
                    tPosMasterCart.setOrd_id("");
                    tPosMasterCart.setMall_id("" + mall_id);
                    tPosMasterCart.setMch_id("" + mch_id);
                    tPosMasterCart.setPos_id("" + pos_id);
                    tPosMasterCart.setIo_mark(IO_MARK);
                    tPosMasterCart.setState_id("20010");
                    tPosMasterCart.setBus_time(DateUtils.getCurrentDataYmdHsm());
                    tPosMasterCart.setCrt_time(DateUtils.getCurrentDataYmdHsm());
                    tPosMasterCart.setT_type_id("20001");
                    tPosMasterCart.setOrd_type_id("20011");

                    tPosMasterCart.setOper("pos_check");
                    // For IO_MARK -1 the type and oper just set are overwritten with the refund
                    // pair 20002 and 'pot_check'.
                    if (IO_MARK == -1) {
                        tPosMasterCart.setT_type_id("20002");
                        tPosMasterCart.setOper("pot_check");
                    }

                    tPosMasterCart.setCrto_user_id(user_id_);
                    tPosMasterCart.setCrto_user_name(user_name_);


                    tPosMasterCart.setFee_amt("0");
                    tPosMasterCart.setFee_id("");
                    tPosMasterCart.setFee_lng("");
                    tPosMasterCart.setDis_remark("");
                    tPosMasterCart.setCancel_remark("");
                    tPosMasterCart.setRefund_remark("");
                    tPosMasterCart.setSen_oper_id("");
                    tPosMasterCart.setSen_oper_remak("");

                    tPosMasterCart.setSp_type_id("");
                    tPosMasterCart.setSp_type_lng("");
                    tPosMasterCart.setSp_ord_id("");
                    tPosMasterCart.setSp_gift_pts("0");
                    tPosMasterCart.setSp_gift_coup_json("");

                    tPosMasterCart.setPro_null_yn("N");
                    tPosMasterCart.setTax_bill_yn_id("N");
                    tPosMasterCart.setReturn_bill("N");
                    tPosMasterCart.setJzflag(0);

                    tPosMasterCart.setOrd_dis_rate("1");
                    tPosMasterCart.setChg_user_id(user_id_);
                    tPosMasterCart.setChg_user_name(user_name_);
                }
            }


            // Two families of sums are kept: the lower-case ones use parseFloatScale4 and feed the
            // order-level amounts, while the upper-case ones use parseFloat and feed the
            // product-level amounts.
            float tPro_price_total = 0;
            float tPro_dis_price_total = 0;
            float tReal_price_total = 0;

            float tC_dis_amt = 0;
            float tC_ord_real_amt = 0;

            float ORD_AMT = 0;
            float ORD_DIS_AMT = 0;
            float PRO_REAL_AMT = 0;
            float ORD_ORIG_AMT = 0;

            float PRO_NUM_TOTAL = 0;
            float PRO_GIFT_NUM_TOTAL = 0;

            float ORD_AUTO_AMT = 0;
            // Per line, price totals and discounts are added up, and the counted quantity is
            // pro_num plus gift_num: a line with 2 sold and 1 gift adds 3 to PRO_NUM_TOTAL and 1
            // to PRO_GIFT_NUM_TOTAL.
            for (T_Pos_Detail_Cart tPosList : pro) {

                tPro_price_total = tPro_price_total + NumberUtil.parseFloatScale4(tPosList.getOrig_price_total());
                tPro_dis_price_total = tPro_dis_price_total + NumberUtil.parseFloatScale4(tPosList.getDis_price_total());
                tReal_price_total = tReal_price_total + NumberUtil.parseFloatScale4(tPosList.getReal_price_total());


                int tIo_mark = tPosList.getIo_mark();

                ORD_AMT = ORD_AMT + NumberUtil.parseFloat(tPosList.getPro_price_total());
                ORD_DIS_AMT = ORD_DIS_AMT + NumberUtil.parseFloat(tPosList.getDis_price_total());
                ORD_AUTO_AMT = ORD_AUTO_AMT + NumberUtil.parseFloat(tPosList.getOtdis_price_total());
                ORD_ORIG_AMT = ORD_ORIG_AMT + NumberUtil.parseFloat(tPosList.getOrig_price_total());
                PRO_REAL_AMT = PRO_REAL_AMT + NumberUtil.parseFloat(tPosList.getReal_price_total());


                float NUM_0 = NumberUtil.parseFloatScale3(tPosList.getGift_num());
                float NUM = NUM_0 + NumberUtil.parseFloatScale3(tPosList.getPro_num());
                PRO_NUM_TOTAL = PRO_NUM_TOTAL + NUM;
                PRO_GIFT_NUM_TOTAL = PRO_GIFT_NUM_TOTAL + NumberUtil.parseFloatScale3(tPosList.getGift_num());
                float IN_PRICE = NumberUtil.parseFloat(tPosList.getIn_price());
                float NGET_NUM = NumberUtil.parseFloatScale3(tPosList.getPro_num());


            }
            // The caller's discount list is edited in place: codes 1005 and 1007 are removed and
            // rebuilt below from the line sums, so recalculating never stacks them, while other
            // codes such as 1006 stay.
            List<T_Pos_Dis_Cart> nPosDisLis = null;
            if (tPosDisCart != null) {
                if (tPosDisCart.size() > 0) {
                    Iterator<T_Pos_Dis_Cart> iterator = tPosDisCart.iterator();
                    while (iterator.hasNext()) {
                        T_Pos_Dis_Cart e = iterator.next();
                        if (e.getDis_id().equals("1005") || e.getDis_id().equals("1007")) {
                            iterator.remove();  // 使用迭代器的 remove 方法删除元素
                        }
                    }
                }
                nPosDisLis = tPosDisCart;
            } else {
                // With a null list the rebuilt entries go into this local list; they count toward
                // the totals below, but the caller never sees them.
                nPosDisLis = new ArrayList<>();
            }
            // Only positive sums create entries, so a cart without line discounts carries no 1005
            // row and one without automatic discounts no 1007 row.
            if (ORD_DIS_AMT > 0) {
                LogUtil.dyj("优惠小计：" + ORD_DIS_AMT);
                nPosDisLis.add(createDis("1005", "" + ORD_DIS_AMT, "" + ORD_DIS_AMT));
            }
            //订单自动优惠
            if (ORD_AUTO_AMT > 0) {
                nPosDisLis.add(createDis("1007", "" + ORD_AUTO_AMT, "" + ORD_AUTO_AMT));
            }


            //商品价格
            tPosMasterCart.setPro_amt("" + NumberUtil.bwoScale4("" + ORD_AMT));
            //商品优惠
            tPosMasterCart.setPro_dis_amt("" + NumberUtil.bwoScale4("" + ORD_DIS_AMT));
            //商品实价
            tPosMasterCart.setPro_real_amt("" + NumberUtil.bwoScale4("" + PRO_REAL_AMT));
            //商品原价
            tPosMasterCart.setPro_orig_amt("" + NumberUtil.bwoScale4("" + ORD_ORIG_AMT));

            //商品本身
            tPosMasterCart.setPro_num_total("" + NumberUtil.paseNumber("" + PRO_NUM_TOTAL));
            tPosMasterCart.setPro_gift_num_total("" + NumberUtil.paseNumber("" + PRO_GIFT_NUM_TOTAL));

            //优惠金额
            float ORD_DIS_AMT_TOTAL_0 = 0;
            // The order discount is the sum of every entry now in the list, the rebuilt 1005 and
            // 1007 included.
            if (nPosDisLis != null) {
                if (nPosDisLis.size() > 0) {
                    for (T_Pos_Dis_Cart dis : nPosDisLis) {
                        ORD_DIS_AMT_TOTAL_0 = ORD_DIS_AMT_TOTAL_0 + NumberUtil.parseFloat(dis.getDis_amt());
                    }
                }
            }

            float ORD_PAY_AMT_TOTAL = 0;
            // Payments already recorded are summed so the amount still due and any change can be
            // derived.
            if (tPosPays != null) {
                if (tPosPays.size() > 0) {
                    for (T_Pos_Pay_Cart payInfo : tPosPays) {
                        ORD_PAY_AMT_TOTAL = ORD_PAY_AMT_TOTAL + NumberUtil.parseFloat(payInfo.getPay_amt());
                    }
                }
            }
            tC_dis_amt = ORD_DIS_AMT_TOTAL_0;

            //整单菜金额
            tPosMasterCart.setOrd_orig_zd_must_amt("" + NumberUtil.bolTwo(tReal_price_total));

            //整单优惠总金额
            float F_ORD_DIS_AMT = tPro_price_total - tC_dis_amt;
            // Must is the original total minus all discounts; due is must minus payments, floored
            // at 0, and any overpayment becomes change. Example: original 100, discounts 10 (1005)
            // and 0.50 (1006), payments 50 give must 89.50, due 39.50 and change 0; payments of
            // 100 give due 0 and change 10.50.
            tC_ord_real_amt = F_ORD_DIS_AMT - ORD_PAY_AMT_TOTAL;
            float ORD_GCGH_FLO = 0;
            if (tC_ord_real_amt < 0) {
                tC_ord_real_amt = 0;
            }
            if (ORD_PAY_AMT_TOTAL > F_ORD_DIS_AMT) {
                ORD_GCGH_FLO = ORD_PAY_AMT_TOTAL - F_ORD_DIS_AMT;
            }


            // Amounts are written through NumberUtil.bolTwo. ord_orig_zd_must_amt, set just above,
            // is the sum of line real totals before order-level discounts, whereas ord_amt is the
            // sum of original totals.
            tPosMasterCart.setOrd_amt("" + NumberUtil.bolTwo(tPro_price_total));
            tPosMasterCart.setOrd_dis_amt("" + NumberUtil.bolTwo(tC_dis_amt));
            tPosMasterCart.setOrd_must_amt("" + NumberUtil.bolTwo(F_ORD_DIS_AMT));
            tPosMasterCart.setOrdDsAmt("" + NumberUtil.bolTwo(tC_ord_real_amt));
            tPosMasterCart.setOrd_gchg_amt("" + NumberUtil.bolTwo(ORD_GCGH_FLO));

            tPosMasterCart.setOrd_pay_amt("" + NumberUtil.bolTwo(ORD_PAY_AMT_TOTAL));


            LogUtil.e("整单计算结果:" + "原总价 :" + tPro_price_total + "/" + " :" + tC_dis_amt + "/" + F_ORD_DIS_AMT + "/" + tC_ord_real_amt + "/" + ORD_GCGH_FLO + "/" + ORD_PAY_AMT_TOTAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算整单抹零
     * 点击抹零使用
     */
    public void crtOrderMasterZdMlList() {
        try {
            // Rounding runs only when the mlKqGb setting equals "1", works on the static cart held
            // by SyFragment, and does nothing once any payment row exists.
            if (AppSettings.getInstance().mlKqGb.equals("1")) {
                if (SyFragment.tPosMasterCart != null) {
                    if (SyFragment.tPosPayCart.size() > 0) {
                        return;
                    }

                    // Amounts are read back from the strings crtOrderMasterList wrote; MUST_AMT_O
                    // is recomputed below before being written.
                    float MUST_AMT_O = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrdDsAmt());
                    float MUST_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_must_amt());
                    float ORD_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_amt());
                    float ORD_DIS_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_dis_amt());
                    float PAY_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getPay_amt());


                    // An earlier 1006 entry is undone first, adding its amount back to must and
                    // taking it out of the discount, so rounding twice replaces the entry instead
                    // of stacking it. The remove is followed by break, so the for-each loop never
                    // iterates over the changed list.
                    if (SyFragment.tDisCart != null) {
                        if (SyFragment.tDisCart.size() > 0) {
                            for (T_Pos_Dis_Cart dis : SyFragment.tDisCart) {
                                if (dis.getDis_id().equals("1006")) {
                                    float ZD_DI_AMT = NumberUtil.parseFloat(dis.getDis_amt());
                                    MUST_AMT = MUST_AMT + ZD_DI_AMT;
                                    ORD_DIS_AMT = ORD_DIS_AMT - ZD_DI_AMT;
                                    SyFragment.tDisCart.remove(dis);
                                    break;
                                }
                            }
                        }
                    }


                    // The rounding difference becomes the new 1006 entry. Example: original 100,
                    // discount 9.63, must 90.37; if parseFloatZdMlStringScale2 returns 90.00, the
                    // entry is 0.37, the discount becomes 10.00 and must 90.00. A zero difference
                    // still adds a 1006 entry of 0.
                    float tMustAmt = NumberUtil.parseFloatZdMlStringScale2(MUST_AMT);
                    LogUtil.e("整单抹零计算:" + MUST_AMT + "/" + tMustAmt);
                    float BOL_AMOUNT = MUST_AMT - tMustAmt;
                    ORD_DIS_AMT = ORD_DIS_AMT + BOL_AMOUNT;
                    SyFragment.tDisCart.add(createDis("1006", "" + BOL_AMOUNT, "" + BOL_AMOUNT));


                    // Must and due are rebuilt from ord_amt, the updated discount and pay_amt, and
                    // then every amount is written back to the shared master.
                    MUST_AMT = ORD_AMT - ORD_DIS_AMT;
                    MUST_AMT_O = MUST_AMT - PAY_AMT;
                    LogUtil.e("整单抹零计算:" + MUST_AMT_O + "/" + MUST_AMT + "/" + ORD_DIS_AMT);
                    SyFragment.tPosMasterCart.setOrd_amt("" + NumberUtil.bolTwo(ORD_AMT));
                    SyFragment.tPosMasterCart.setOrd_dis_amt("" + NumberUtil.bolTwo(ORD_DIS_AMT));
                    SyFragment.tPosMasterCart.setOrd_must_amt("" + NumberUtil.bolTwo(MUST_AMT));
                    SyFragment.tPosMasterCart.setOrdDsAmt("" + NumberUtil.bolTwo(MUST_AMT_O));
                    SyFragment.tPosMasterCart.setOrd_pay_amt("" + NumberUtil.bolTwo(PAY_AMT));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消整单抹零
     * 点击抹零使用
     */
    public void cancelZdMlList() {

        try {
            // Undoes rounding regardless of the mlKqGb setting, returns early once payments exist,
            // and writes nothing unless a 1006 entry is found. Continuing the example, removing
            // the 0.37 entry brings the discount from 10.00 back to 9.63 and must back to 90.37.
            if (SyFragment.tPosMasterCart != null) {
                if (SyFragment.tPosPayCart.size() > 0) {
                    return;
                }

                float MUST_AMT_O = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrdDsAmt());
                float MUST_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_must_amt());
                float ORD_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_amt());
                float ORD_DIS_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_dis_amt());
                float PAY_AMT = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getPay_amt());


                if (SyFragment.tDisCart != null) {
                    if (SyFragment.tDisCart.size() > 0) {
                        boolean tr = false;
                        for (T_Pos_Dis_Cart dis : SyFragment.tDisCart) {
                            if (dis.getDis_id().equals("1006")) {
                                float ZD_DI_AMT = NumberUtil.parseFloat(dis.getDis_amt());
                                ORD_DIS_AMT = ORD_DIS_AMT - ZD_DI_AMT;
                                SyFragment.tDisCart.remove(dis);
                                tr = true;
                                break;
                            }

                        }

                        if (tr) {
                            MUST_AMT = ORD_AMT - ORD_DIS_AMT;
                            MUST_AMT_O = MUST_AMT - PAY_AMT;

                            SyFragment.tPosMasterCart.setOrd_amt("" + NumberUtil.bolTwo(ORD_AMT));
                            SyFragment.tPosMasterCart.setOrd_dis_amt("" + NumberUtil.bolTwo(ORD_DIS_AMT));
                            SyFragment.tPosMasterCart.setOrd_must_amt("" + NumberUtil.bolTwo(MUST_AMT));
                            SyFragment.tPosMasterCart.setOrdDsAmt("" + NumberUtil.bolTwo(MUST_AMT_O));
                            SyFragment.tPosMasterCart.setOrd_pay_amt("" + NumberUtil.bolTwo(PAY_AMT));
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退货时查询退货单数据
     *
     * @param tPosRfPro
     */
    public JzBdBodyBean orderBfTkSc(RefundProBodyBean tPosRfPro) {
        // The body is filled only at the very end, so null or empty input, or any caught
        // exception, returns it with no master, lines, payments or discounts.
        JzBdBodyBean body = new JzBdBodyBean();
        try {
            // initDaoSession runs before getFlowId, which reads the order DAO.
            initDaoSession();
            if (tPosRfPro != null) {
                if (tPosRfPro.getPro() != null) {
                    if (tPosRfPro.getPro().size() > 0) {
                        //原总金额
                        float TOTAL_ORIG_PRICE_TOTAL = 0;
                        //实际总金额
                        float TOTAL_REAL_TOTAL = 0;
                        //商品原价总金额
                        float TOTAL_PRO_ORIG_AMT = 0;
                        //商品总金额
                        float TOTAL_PRO_AMT = 0;

                        float TOTAL_FLABO = 0;
                        float TOTAL_FEED = 0;

                        //非赠送数量
                        float TOTAL_SALE_NUM = 0;
                        //总数量
                        float TOTAL_PRO_NUM = 0;
                        //总赠送数量
                        float TOTAL_GIFT_PRO_NUM = 0;

                        //1、获取总单
                        T_Pos_Master tMaster = new T_Pos_Master();
                        String userId = SPUtils.getString("user_id", "");
                        String userName = SPUtils.getString("user_name", "");
                        RefundProBodyBean.MasterBean masterBean = tPosRfPro.getMaster();

                        // The new master is a refund (io_mark -1, type 20002, 'pot_check') made by
                        // the current user; the link fields copy the original order's type,
                        // number, request id and time.
                        tMaster.setOper("pot_check");
                        tMaster.setT_type_id("20002");
                        tMaster.setMall_id(masterBean.getMall_id());
                        tMaster.setChg_user_id("" + userId);
                        tMaster.setChg_user_name("" + userName);
                        tMaster.setCrto_user_id("" + userId);
                        tMaster.setCrto_user_name("" + userName);
                        tMaster.setWas_user_id("" + userId);
                        tMaster.setWas_user_name("" + userName);
                        tMaster.setSale_user_id("" + userId);
                        tMaster.setSale_user_name("" + userName);
                        String currentDataYmdHsm = DateUtils.getCurrentDataYmdHsm();
                        tMaster.setBus_time("" + currentDataYmdHsm);
                        tMaster.setCrt_time("" + currentDataYmdHsm);
                        tMaster.setChg_time("" + currentDataYmdHsm);
                        tMaster.setOrd_id("");
                        // The flow id must exist before the order number, which embeds it:
                        // getFlowId(-1) counts earlier refunds and getPosOrdId with 'tkTh' adds
                        // tag 30.
                        Integer flowId = getFlowId(-1);
                        LogUtil.dyj("收银流水号：" + flowId);
                        tMaster.setFlow_id(flowId);//流水
                        tMaster.setReq_id("" + NumberUtil.getReqId("lsTk"));//单据
                        tMaster.setPos_ord_id("" + getPosOrdId("tkTh", "" + tMaster.getFlow_id()));//商家单号
                        tMaster.setPos_id("" + SPUtils.getString("pos_id", ""));//商家终端


                        tMaster.setFee_id(masterBean.getFee_id());
                        tMaster.setFee_amt(masterBean.getFee_amt());
                        tMaster.setVip_id(masterBean.getVip_id());


                        tMaster.setDis_remark(masterBean.getDis_remark());
                        tMaster.setCancel_remark(masterBean.getCancel_remark());
                        tMaster.setRemark(masterBean.getRemark());
                        tMaster.setSys_remark(masterBean.getSys_remark());


                        //关联订单号
                        tMaster.setLink_ord_type_id(masterBean.getOrd_type_id());
                        tMaster.setLink_ord_type_lng(masterBean.getOrd_type_lng());
                        tMaster.setLink_ord_id(masterBean.getPos_ord_id());
                        tMaster.setLink_req_id(masterBean.getReq_id());
                        tMaster.setLink_ord_bus_time(masterBean.getBus_time());
                        tMaster.setTax_bill_yn_id(masterBean.getTax_bill_yn_id());
                        tMaster.setPay_auth_code("");
                        tMaster.setIo_mark(-1);
                        tMaster.setVip_id(masterBean.getVip_id());
                        tMaster.setVip_name(masterBean.getVip_name());


                        //2、获取明细
                        List<T_Pos_Detail> tdetail_0 = new ArrayList<>();
                        List<RefundProBodyBean.ProBean> pro = tPosRfPro.getPro();
                        Gson gson = new Gson();

                        for (RefundProBodyBean.ProBean reProInfo : pro) {
                            //明细
                            T_Pos_Detail tD = new T_Pos_Detail();

                            //基本信息
                            tD.setSort_id(tdetail_0.size() + 1);
                            tD.setSku_id(reProInfo.getSku_id());
                            tD.setPro_id(reProInfo.getPro_id());
                            tD.setPro_name(reProInfo.getPro_name());
                            tD.setSpec_id(reProInfo.getSpec_id());
                            tD.setSpec_name(reProInfo.getSpec_name());
                            tD.setIo_mark(-1);//出库

                            // Only checked rows with a positive return quantity th_num produce a
                            // detail; other rows are dropped and add nothing to any total.
                            if (reProInfo.isCheck()) {
                                float th_num = NumberUtil.parseFloat(reProInfo.getTh_num());
                                if (th_num > 0) {
                                    //数量
                                    //如果是赠送
                                    float gift = NumberUtil.parseFloat(reProInfo.getGift_num());
                                    // If the source line had any gift quantity, the whole returned
                                    // quantity is booked as gift with no paid quantity; otherwise
                                    // it is paid quantity and counts toward TOTAL_SALE_NUM, which
                                    // the reconciliation below compares with bd_zd_kt_num.
                                    if (gift > 0) {
                                        tD.setPro_num("0");
                                        tD.setGift_num("" + th_num);
                                    } else {
                                        tD.setPro_num("" + th_num);
                                        tD.setGift_num("0");
                                        TOTAL_SALE_NUM = TOTAL_SALE_NUM + th_num;
                                    }

                                    float PRO_NUM = NumberUtil.parseFloat(tD.getPro_num());
                                    float GIFT_NUM = NumberUtil.parseFloat(tD.getGift_num());
                                    float HAVE_NUM = NumberUtil.parseFloat(reProInfo.getBal_num());//剩余数量
                                    float TOTAL = PRO_NUM + GIFT_NUM;
                                    TOTAL_PRO_NUM = TOTAL_PRO_NUM + TOTAL;
                                    TOTAL_GIFT_PRO_NUM = TOTAL_GIFT_PRO_NUM + GIFT_NUM;

                                    //优惠单价
                                    float VIP_PRICE = NumberUtil.parseFloatScale4(reProInfo.getSys_dis_price());
                                    // The paid unit price is sys_dis_price and the original unit
                                    // price pro_price_orig. Original totals use the full quantity
                                    // and paid totals only pro_num. Example: 2 returned at
                                    // original 10 and paid 8 give original 20, real 16 and
                                    // discount 4; a gift row of 1 at original 5 gives original 5,
                                    // real 0 and discount 5.
                                    float SALE_PRICE_0 = NumberUtil.parseFloat(reProInfo.getPro_price_orig());
                                    float SALE_PRICE = VIP_PRICE;

                                    //6、计算价格
                                    //商品原总金额
                                    float PRO_ORIG_TOTAL_PRICE = TOTAL * SALE_PRICE_0;
                                    //原总金额
                                    float ORIG_TOTAL_PRICE = PRO_ORIG_TOTAL_PRICE;
                                    //优惠总金额
                                    float VIP_TOTAL_PRICE = PRO_NUM * VIP_PRICE;

                                    //赠送原总金额
                                    float GIFT_ORIG_TOTAL_PRICE = GIFT_NUM * SALE_PRICE_0;

                                    //辅料价格
                                    float _FLABO = TOTAL * 0;
                                    // Flavour and feed totals are multiplied by 0, so every
                                    // returned row carries zero add-on totals, although the unit
                                    // add-on prices are still copied from the source row below.
                                    float _FLABO1 = PRO_NUM * 0;
                                    //辅料原总价格
                                    ORIG_TOTAL_PRICE = ORIG_TOTAL_PRICE + _FLABO;
                                    //辅料优惠总价格
                                    float VIP_FLABO_TOTAL = _FLABO1;

                                    //加餐价格
                                    float _FEED = TOTAL * 0;
                                    float _FEED1 = PRO_NUM * 0;
                                    //加餐原总价格
                                    ORIG_TOTAL_PRICE = ORIG_TOTAL_PRICE + _FEED;
                                    //加餐优惠总价格
                                    float VIP_FEED_TOTAL = _FEED1;

                                    //实际总金额
                                    float REAL_PRICE_TOTAL = VIP_TOTAL_PRICE + _FLABO1 + _FEED1;
                                    // bal_num stores the remaining quantity reported by the source
                                    // line.
                                    tD.setBal_num("" + NumberUtil.paseNumber(HAVE_NUM));
                                    //原价(单价)
                                    tD.setPro_price_orig(NumberUtil.bwoScale4("" + SALE_PRICE_0));
                                    //改价（单价）
                                    tD.setPro_price(NumberUtil.bwoScale4("" + SALE_PRICE));

                                    //原价*数量
                                    tD.setPro_price_orig_total(NumberUtil.bolTwo("" + PRO_ORIG_TOTAL_PRICE));
                                    //改价*数量
                                    tD.setPro_price_total(NumberUtil.bolTwo("" + VIP_TOTAL_PRICE));

                                    //赠送原总金额
                                    tD.setGift_price_total("" + NumberUtil.bolTwo("" + GIFT_ORIG_TOTAL_PRICE));

                                    //（原价*数量）+（原价(辅料||加餐)*数量）
                                    tD.setOrig_price_total(NumberUtil.bolTwo("" + ORIG_TOTAL_PRICE));
                                    //（改价*数量）+（原价(辅料||加餐)*数量）
                                    tD.setReal_price_total(NumberUtil.bolTwo("" + REAL_PRICE_TOTAL));
                                    //优惠总金额
                                    tD.setDis_price_total(NumberUtil.bolTwo("" + (ORIG_TOTAL_PRICE - REAL_PRICE_TOTAL)));


                                    //品项确定
                                    //商品优惠(单价)
                                    tD.setDis_remark(reProInfo.getDis_remark());
                                    tD.setSys_dis_price(NumberUtil.bwoScale4("" + SALE_PRICE));
                                    tD.setSys_dis_price_total(NumberUtil.bwoScale4("" + VIP_TOTAL_PRICE));


                                    //辅料
                                    //改价（单价）
                                    tD.setFlav_price(NumberUtil.bwoScale4(reProInfo.getFlav_price()));
                                    //原价（单价）
                                    tD.setFlav_price_orig(NumberUtil.bwoScale4(reProInfo.getFlav_price_orig()));
                                    //改价（总价）
                                    tD.setFlav_price_total(NumberUtil.bwoScale4("" + VIP_FLABO_TOTAL));
                                    //原价 （总价）
                                    tD.setFlav_price_orig_total(NumberUtil.bwoScale4("" + _FLABO));

                                    //加餐
                                    //改价（单价） 原价（单价）
                                    tD.setFeed_price(NumberUtil.bwoScale4(reProInfo.getFeed_price()));
                                    tD.setFeed_price_orig(NumberUtil.bwoScale4(reProInfo.getFeed_price_orig()));
                                    //改价（总价）
                                    tD.setFeed_price_total(NumberUtil.bwoScale4("" + VIP_FEED_TOTAL));
                                    //原价 （总价）
                                    tD.setFeed_price_orig_total(NumberUtil.bwoScale4("" + _FEED));


                                    // The row's refund amount equals its real total, and
                                    // refund_pro_num records only the paid quantity, not the gift
                                    // part.
                                    tD.setRefund_pro_price_total(NumberUtil.bwoScale4("" + REAL_PRICE_TOTAL));
                                    tD.setRefund_remark("");

                                    tD.setOtdis_price_total("0");
                                    tD.setOtdis_remark("0");

                                    //设置时间
                                    tD.setChg_time("" + currentDataYmdHsm);

                                    // sale_inc_id keeps the source line's id so the detail points
                                    // back to the sold line.
                                    tD.setSale_inc_id("" + reProInfo.getId());//销售编号
                                    tD.setChg_from_id("APAD");
                                    tD.setTax_rate(reProInfo.getTax_rate());
                                    tD.setRemark("");
                                    tD.setWas_user_id("" + userId);
                                    tD.setWas_user_name("" + userName);
                                    tD.setSale_user_id("" + userId);
                                    tD.setSale_user_name("" + userName);
                                    tD.setUnit_name(reProInfo.getUnit_name());

                                    tD.setChg_time("" + currentDataYmdHsm);
                                    tD.setRefund_pro_num("" + NumberUtil.paseNumber(PRO_NUM));

                                    tdetail_0.add(tD);
                                    //有菜品
                                    float detail_real_total = NumberUtil.parseFloatScale2(REAL_PRICE_TOTAL);
                                    float detail_orig_total = NumberUtil.parseFloatScale2(ORIG_TOTAL_PRICE);
                                    TOTAL_REAL_TOTAL = TOTAL_REAL_TOTAL + detail_real_total;
                                    TOTAL_ORIG_PRICE_TOTAL = TOTAL_ORIG_PRICE_TOTAL + detail_orig_total;
                                    TOTAL_FLABO = TOTAL_FLABO + VIP_FLABO_TOTAL;
                                    TOTAL_FEED = TOTAL_FEED + VIP_FEED_TOTAL;
                                    TOTAL_PRO_AMT = TOTAL_PRO_AMT + NumberUtil.parseFloatScale2(VIP_TOTAL_PRICE);
                                    TOTAL_PRO_ORIG_AMT = TOTAL_PRO_ORIG_AMT + NumberUtil.parseFloatScale2(PRO_ORIG_TOTAL_PRICE);

                                }
                            }
                        }

                        //总优惠
                        float ORD_DIS_AMT = TOTAL_ORIG_PRICE_TOTAL - TOTAL_REAL_TOTAL;


                        //交易明细
                        List<T_Pos_Pay> tPay_0 = new ArrayList<>();

                        // Reconciliation with the amount the source reports for this return runs
                        // only when the paid quantity is at least bd_zd_kt_num and the rounded
                        // real total differs from bd_zd_kt_amt.
                        float refundAmt = NumberUtil.parseFloatScale2(masterBean.getBd_zd_kt_amt());
                        float refundNum = NumberUtil.parseFloatScale2(masterBean.getBd_zd_kt_num());
                        if (TOTAL_SALE_NUM >= refundNum) {
                            if (refundAmt != NumberUtil.parseFloatScale2(TOTAL_REAL_TOTAL)) {
                                //存在退货商品差额
                                float thsc_p = refundAmt - TOTAL_REAL_TOTAL;
                                // thsc_p is the gap still to close; a negative value lowers the
                                // chosen row's price.
                                LogUtil.cx("存在差额：" + "" + thsc_p + "/" + TOTAL_REAL_TOTAL + "/" + refundAmt);
                                if (thsc_p != 0 && tdetail_0.size() > 0) {
                                    //差额计入最后一个有数量的商品
                                    for (int dd = tdetail_0.size() - 1; dd >= 0; dd--) {
                                        T_Pos_Detail detail = tdetail_0.get(dd);
                                        float PRO_NUM_SP = NumberUtil.parseFloat(detail.getPro_num());
                                        if (PRO_NUM_SP > 0) {
                                            // The price difference goes onto the last row that has
                                            // a paid quantity; gift-only rows are skipped. The new
                                            // row total is this row's real total plus the
                                            // difference. Only the first such row from the end is
                                            // changed, because of the break below.
                                            float SPLIT_PRO_REAL_TOTAL = NumberUtil.parseFloat(detail.getReal_price_total()) + thsc_p;
                                            //去掉辅料和加餐的总价格
                                            float SPLIT_PRO_PRICE_TOTAL = SPLIT_PRO_REAL_TOTAL - NumberUtil.parseFloat(detail.getFlav_price_total()) - NumberUtil.parseFloat(detail.getFeed_price_total());
                                            //得到单价
                                            float SPLIT_PRO_PRICE = SPLIT_PRO_PRICE_TOTAL / PRO_NUM_SP;
                                            //原价获取
                                            float SPLIT_S_PRO_PRICE = NumberUtil.parseFloat(detail.getPro_price_orig());
                                            // When the new unit price differs from the original
                                            // one, the original unit price and totals are replaced
                                            // by it too, leaving that row without a product
                                            // discount. Example: the row of 2 at original 10 and
                                            // real 16 with a target of 15 gets real 15, unit 7.50
                                            // and original 15, while the gift row is passed over
                                            // because its pro_num is 0.
                                            float SPLIT_S_PRO_PRICE_TOTAL_ = NumberUtil.parseFloat(detail.getPro_price_orig_total());
                                            float SPLIT_S_PRO_ORIG_TOTAL = NumberUtil.parseFloat(detail.getOrig_price_total());
                                            //如果原价与差价后的价格不同
                                            if (SPLIT_S_PRO_PRICE != SPLIT_PRO_PRICE) {
                                                SPLIT_S_PRO_PRICE = SPLIT_PRO_PRICE;
                                                SPLIT_S_PRO_PRICE_TOTAL_ = PRO_NUM_SP * SPLIT_PRO_PRICE;
                                                SPLIT_S_PRO_ORIG_TOTAL = SPLIT_S_PRO_PRICE_TOTAL_;

                                            }
                                            //再次处理一下原总价
                                            SPLIT_S_PRO_ORIG_TOTAL = SPLIT_S_PRO_ORIG_TOTAL + NumberUtil.parseFloat(detail.getFlav_price_orig_total()) + NumberUtil.parseFloat(detail.getFeed_price_orig_total());

                                            //设置售价金额
                                            detail.setPro_price("" + NumberUtil.bwoScale4("" + SPLIT_PRO_PRICE));
                                            //设置改价单价
                                            detail.setSys_dis_price("" + NumberUtil.bwoScale4("" + SPLIT_PRO_PRICE));
                                            //设置原价
                                            detail.setPro_price_orig("" + NumberUtil.bwoScale4("" + SPLIT_S_PRO_PRICE));
                                            //售价x现有数量
                                            detail.setPro_price_total("" + NumberUtil.bolTwo("" + SPLIT_PRO_PRICE_TOTAL));
                                            //改价x现有数量
                                            detail.setSys_dis_price_total("" + NumberUtil.bwoScale4("" + SPLIT_PRO_PRICE_TOTAL));
                                            //原价*x现有数量
                                            detail.setPro_price_orig_total("" + NumberUtil.bolTwo("" + SPLIT_S_PRO_PRICE_TOTAL_));
                                            //原总计
                                            detail.setOrig_price_total("" + NumberUtil.bolTwo("" + SPLIT_S_PRO_ORIG_TOTAL));
                                            //实际总计
                                            detail.setReal_price_total("" + NumberUtil.bolTwo("" + SPLIT_PRO_REAL_TOTAL));

                                            //退货品项金额
                                            detail.setRefund_pro_price_total("" + NumberUtil.bolTwo("" + SPLIT_PRO_REAL_TOTAL));
                                            //再次处理 优惠金额
                                            detail.setDis_price_total("" + NumberUtil.bolTwo("" + (SPLIT_S_PRO_ORIG_TOTAL - SPLIT_PRO_REAL_TOTAL)));

                                            break;
                                        }

                                    }

                                    //总实收
                                    float TOTAL_REAL_TOTAL_ = 0;
                                    //商品原价总金额
                                    float TOTAL_PRO_ORIG_AMT_ = 0;
                                    //总原金额
                                    float TOTAL_ORIG_PRICE_TOTAL_ = 0;
                                    //辅料
                                    float TOTAL_FLABO_ = 0;
                                    //加餐
                                    float TOTAL_FEED_ = 0;
                                    // Totals are recomputed from the strings now stored on every
                                    // row, so the adjusted row is counted: the example gives real
                                    // 15, original 20 (15 plus the gift row's 5) and an order
                                    // discount of 5. The product amount takes the summed real
                                    // totals, and the real total is then set to bd_zd_kt_amt
                                    // itself.
                                    for (T_Pos_Detail detail : tdetail_0) {
                                        float TMP_PRO_ZJ = NumberUtil.parseFloat(detail.getPro_price_total());
                                        float TMP_PRO_CB = NumberUtil.parseFloat(detail.getPro_price_orig_total());
                                        float TMP_FLABO = NumberUtil.parseFloat(detail.getFlav_price_total());
                                        float TMP_FEED = NumberUtil.parseFloat(detail.getFeed_price_total());
                                        float TMP_ORIG = NumberUtil.parseFloat(detail.getOrig_price_total());
                                        float REAL_PRICE_TOTAL = NumberUtil.parseFloat(detail.getReal_price_total());
                                        TOTAL_REAL_TOTAL_ = TOTAL_REAL_TOTAL_ + REAL_PRICE_TOTAL;
                                        TOTAL_PRO_ORIG_AMT_ = TOTAL_PRO_ORIG_AMT_ + TMP_PRO_CB;
                                        TOTAL_FLABO_ = TOTAL_FLABO_ + TMP_FLABO;
                                        TOTAL_FEED_ = TOTAL_FEED_ + TMP_FEED;
                                        TOTAL_ORIG_PRICE_TOTAL_ = TOTAL_ORIG_PRICE_TOTAL_ + TMP_ORIG;
                                    }
                                    TOTAL_PRO_AMT = TOTAL_REAL_TOTAL_;
                                    TOTAL_PRO_ORIG_AMT = TOTAL_PRO_ORIG_AMT_;
                                    TOTAL_FLABO = TOTAL_FLABO_;
                                    TOTAL_FEED = TOTAL_FEED_;
                                    TOTAL_ORIG_PRICE_TOTAL = TOTAL_ORIG_PRICE_TOTAL_;
                                    //总优惠
                                    ORD_DIS_AMT = TOTAL_ORIG_PRICE_TOTAL - TOTAL_PRO_AMT;
                                    //实退金额
                                    TOTAL_REAL_TOTAL = refundAmt;
                                }
                            }
                        }
                        LogUtil.cx("退款实际:" + "" + TOTAL_ORIG_PRICE_TOTAL + "/" + TOTAL_REAL_TOTAL + "/" + TOTAL_PRO_AMT + "/" + TOTAL_PRO_ORIG_AMT);


                        //总单相关
                        float ORD_AMT = TOTAL_ORIG_PRICE_TOTAL;
                        float ORD_MUST_AMT = TOTAL_REAL_TOTAL;
                        //总单
                        tMaster.setOrd_amt("" + NumberUtil.bolTwo("" + ORD_AMT));
                        tMaster.setOrd_must_amt("" + NumberUtil.bolTwo("" + ORD_MUST_AMT));
                        tMaster.setOrd_pay_amt("" + NumberUtil.bolTwo("" + ORD_MUST_AMT));//需要付的金额等于必须金额

                        tMaster.setOrd_dis_amt("" + NumberUtil.bolTwo("" + ORD_DIS_AMT));
                        tMaster.setPro_orig_amt("" + NumberUtil.bolTwo("" + TOTAL_PRO_ORIG_AMT));
                        tMaster.setPro_amt("" + NumberUtil.bolTwo("" + TOTAL_PRO_AMT));
                        tMaster.setPro_real_amt("" + NumberUtil.bolTwo("" + TOTAL_PRO_AMT));
                        tMaster.setPro_dis_amt("" + NumberUtil.bolTwo("" + (TOTAL_PRO_ORIG_AMT - TOTAL_PRO_AMT)));
                        tMaster.setPro_flav_amt("" + NumberUtil.bolTwo("" + TOTAL_FLABO));
                        tMaster.setPro_feed_amt("" + NumberUtil.bolTwo("" + TOTAL_FEED));
                        tMaster.setPro_num_total("" + NumberUtil.paseNumber(TOTAL_PRO_NUM));
                        tMaster.setPro_gift_num_total("" + NumberUtil.paseNumber(TOTAL_GIFT_PRO_NUM));
                        tMaster.setOrd_gchg_amt("0");
                        tMaster.setOrd_type_id(masterBean.getOrd_type_id());

                        //退货相关
                        tMaster.setSen_oper_id(masterBean.getSen_oper_id());
                        tMaster.setSen_oper_remak(masterBean.getSen_oper_remak());
                        tMaster.setRefund_remark(masterBean.getRefund_remark());
                        tMaster.setReturn_bill("Y");
                        //交易单
                        List<T_Pos_Dis> tdisInfo = new ArrayList<>();
                        body.setMaster(tMaster);
                        body.setPro(tdetail_0);
                        body.setPay(tPay_0);
                        body.setDis(tdisInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }


    /**
     * 退款订单主单数据
     *
     * @param body
     */
    public T_Pos_Master orderMasterList(Context context, OrderTkBodyBean body) {
        T_Pos_Master tPosMaster = new T_Pos_Master();

        try {
            // Maps a server-side refund order into a local master marked refunded (state 20007,
            // io_mark -1, uploaded 0). A null body or data throws, and the caught exception
            // returns the empty master created above.
            OrderTkBodyBean.DataBean.MasterBean TPosMaster_J = body.getData().getMaster();
            if (TPosMaster_J != null) {
                //主单

                String mch_id = SPUtils.getString("mch_id", "");
                //1、获取总单
                tPosMaster.setReport_date(DateUtils.getDateNoLinYmd());
                tPosMaster.setReq_id(TPosMaster_J.getReq_id());//单据
                tPosMaster.setPos_id(TPosMaster_J.getPos_id());//商家终端
                tPosMaster.setPos_ord_id(TPosMaster_J.getPos_ord_id());//商家单号
                tPosMaster.setFlow_id(NumberUtil.parseInt(TPosMaster_J.getFlow_id()));//流水
                tPosMaster.setOrd_id(TPosMaster_J.getOrd_id());
                // Only the bus time passes through DateUtils.fromDataYmdHsm; creation and change
                // times are copied as received.
                tPosMaster.setBus_time(DateUtils.fromDataYmdHsm(TPosMaster_J.getBus_time()));//时间
                tPosMaster.setIo_mark(-1);
                tPosMaster.setVip_id(TPosMaster_J.getVip_id());
                tPosMaster.setVip_name(TPosMaster_J.getVip_name());

                // Three amounts are negated by prefixing '-' to their text, so '12.50' becomes
                // '-12.50'; the discount and change amounts keep their sign.
                tPosMaster.setOrd_amt("-" + TPosMaster_J.getOrd_amt());
                tPosMaster.setOrd_dis_amt(TPosMaster_J.getOrd_dis_amt());
                tPosMaster.setOrd_pay_amt("-" + TPosMaster_J.getOrd_pay_amt());
                tPosMaster.setPay_acct_lng(TPosMaster_J.getPay_acct_lng());
                tPosMaster.setOrd_gchg_amt(TPosMaster_J.getOrd_gchg_amt());
                tPosMaster.setOrd_must_amt("-" + TPosMaster_J.getOrd_must_amt());


                //退货相关
                tPosMaster.setOrd_type_id(TPosMaster_J.getOrd_type_id());
                tPosMaster.setCancel_remark(TPosMaster_J.getCancel_remark());
                tPosMaster.setRemark(TPosMaster_J.getRemark());
                tPosMaster.setSys_remark(TPosMaster_J.getSys_remark());
                tPosMaster.setRefund_remark(TPosMaster_J.getRefund_remark());

                tPosMaster.setState_id("20007");
                // Labels come from string resources, so context must not be null.
                tPosMaster.setState_lng("" + context.getString(R.string.已退款));

                tPosMaster.setCrto_user_id(TPosMaster_J.getCrto_user_id());
                tPosMaster.setCrto_user_name(TPosMaster_J.getCrto_user_name());
                tPosMaster.setWas_user_id(TPosMaster_J.getWas_user_id());
                tPosMaster.setWas_user_name(TPosMaster_J.getWas_user_name());
                tPosMaster.setSale_user_id(TPosMaster_J.getSale_user_id());
                tPosMaster.setSale_user_name(TPosMaster_J.getSale_user_name());
                tPosMaster.setChg_user_id(TPosMaster_J.getChg_user_id());
                tPosMaster.setChg_user_name(TPosMaster_J.getChg_user_name());
                tPosMaster.setCrt_time(TPosMaster_J.getCrt_time());
                tPosMaster.setChg_time(TPosMaster_J.getChg_time());
                tPosMaster.setChg_from_id("APAD");
                tPosMaster.setChg_from_lng(context.getString(R.string.安卓端));
                tPosMaster.setMch_id(mch_id);
                tPosMaster.setMall_id("" + SPUtils.getString("mall_id", ""));
                tPosMaster.setSen_oper_id("");
                tPosMaster.setUploaded(0);//数据未保存到服务器


                tPosMaster.setPro_amt("" + TPosMaster_J.getPro_amt());
                tPosMaster.setPro_dis_amt("" + TPosMaster_J.getPro_dis_amt());
                tPosMaster.setPro_real_amt("" + TPosMaster_J.getPro_real_amt());
                tPosMaster.setPro_flav_amt("" + TPosMaster_J.getPro_flav_amt());
                tPosMaster.setPro_feed_amt("" + TPosMaster_J.getPro_feed_amt());
                tPosMaster.setPro_orig_amt("" + TPosMaster_J.getPro_orig_amt());
                tPosMaster.setPro_num_total("" + TPosMaster_J.getPro_num_total());
                tPosMaster.setPro_gift_num_total("" + TPosMaster_J.getPro_gift_num_total());

                // Payment names are joined with commas and the trailing comma removed: 'A' and 'B'
                // give 'A,B,' and then 'A,B'; no payments leave an empty string.
                List<OrderTkBodyBean.DataBean.PayBean> pays = body.getData().getPay();
                String payname = "";
                if (pays != null) {
                    if (pays.size() > 0) {
                        for (OrderTkBodyBean.DataBean.PayBean pay : pays) {
                            payname = payname + pay.getPay_acct_lng() + ",";
                        }
                    }
                }

                if (payname.length() > 1) {
                    payname = payname.substring(0, payname.length() - 1);
                }

                tPosMaster.setPay_way_list(payname);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return tPosMaster;
    }

    /**
     * 退款订单明细数据
     *
     * @param body
     */
    public List<T_Pos_Detail> orderDetailList(OrderTkBodyBean body) {
        // Builds one refund detail (io_mark -1) per server row, taking req_id and bus_time from
        // the master; bus_time is copied without the conversion orderMasterList applies. A null
        // master with rows throws on the first row and leaves the list empty.
        List<T_Pos_Detail> details = new ArrayList<>();
        try {
            List<OrderTkBodyBean.DataBean.ProBean> pros = body.getData().getPro();
            OrderTkBodyBean.DataBean.MasterBean TPosMaster_J = body.getData().getMaster();
            if (pros != null) {
                if (pros.size() > 0) {
                    for (OrderTkBodyBean.DataBean.ProBean pro_info : pros) {
                        T_Pos_Detail tPos_Detail = new T_Pos_Detail();
                        tPos_Detail.setReq_id(TPosMaster_J.getReq_id());
                        tPos_Detail.setBus_time(TPosMaster_J.getBus_time());
                        tPos_Detail.setIo_mark(-1);
                        tPos_Detail.setSku_id(pro_info.getSku_id());
                        tPos_Detail.setPro_id(pro_info.getPro_id());
                        tPos_Detail.setCombo_id(pro_info.getCombo_id());
                        tPos_Detail.setCombo_name(pro_info.getCombo_name());
                        tPos_Detail.setCombo_json(pro_info.getCombo_json());
                        tPos_Detail.setPro_name(pro_info.getPro_name());
                        tPos_Detail.setSpec_id(pro_info.getSpec_id());
                        tPos_Detail.setSpec_num(pro_info.getSpec_num());
                        tPos_Detail.setUnit_name(pro_info.getUnit_name());
                        // Quantities and amounts are copied as strings without negation, unlike
                        // the three negated master amounts.
                        tPos_Detail.setPro_num(pro_info.getPro_num());
                        tPos_Detail.setGift_num(pro_info.getGift_num());
                        tPos_Detail.setPro_price_orig(pro_info.getPro_price_orig());
                        tPos_Detail.setPro_price(pro_info.getPro_price());
                        tPos_Detail.setPro_price_total(pro_info.getPro_price_total());
                        tPos_Detail.setPro_price_orig_total(pro_info.getPro_price_orig_total());
                        tPos_Detail.setDis_price_total(pro_info.getDis_price_total());
                        tPos_Detail.setDis_remark(pro_info.getDis_remark());
                        tPos_Detail.setSp_ord_id(pro_info.getSp_ord_id());
                        //辅料
                        tPos_Detail.setFlav_json(pro_info.getFlav_json());
                        tPos_Detail.setFlav_price_total(pro_info.getFlav_price_total());
                        //加餐
                        tPos_Detail.setFeed_json(pro_info.getFeed_json());
                        tPos_Detail.setFeed_price_total(pro_info.getFeed_price_total());

                        tPos_Detail.setOrig_price_total(pro_info.getOrig_price_total());
                        tPos_Detail.setReal_price_total(pro_info.getReal_price_total());
                        tPos_Detail.setIn_price(pro_info.getIn_price());


                        details.add(tPos_Detail);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return details;
    }

    /**
     * 退款订单支付数据
     *
     * @param body
     */
    public List<T_Pos_Pay> orderPayList(OrderTkBodyBean body) {
        // Builds one pay row per server payment under the master's req_id; null or empty payments
        // give an empty list.
        List<T_Pos_Pay> tPosPay = new ArrayList<>();
        try {
            List<OrderTkBodyBean.DataBean.PayBean> pays = body.getData().getPay();
            OrderTkBodyBean.DataBean.MasterBean TPosMaster_J = body.getData().getMaster();
            if (pays != null) {
                if (pays.size() > 0) {
                    String pay_acct_lng_ = "";
                    String pay_acct_id_ = "";
                    for (OrderTkBodyBean.DataBean.PayBean pay_ : pays) {
                        pay_acct_lng_ = pay_acct_lng_ + " " + pay_.getPay_acct_lng();
                        pay_acct_id_ = pay_acct_id_ + " " + pay_.getPay_acct_id();

                        T_Pos_Pay tPosPay_ = new T_Pos_Pay();
                        tPosPay_.setReq_id(TPosMaster_J.getReq_id());
                        //支付方式
                        tPosPay_.setPay_acct_lng(pay_.getPay_acct_lng());
                        tPosPay_.setPay_acct_id(pay_.getPay_acct_id());
                        tPosPay_.setVr_yn_id("");
                        tPosPay_.setPay_amt(pay_.getPay_amt());
                        tPosPay_.setAudit_mark(pay_.getAudit_mark());
                        // The due amount is the paid amount less change: 100 paid with 3.50 change
                        // gives 96.50.
                        float MUST_AMT = NumberUtil.parseFloatScale2(pay_.getPay_amt());
                        MUST_AMT = MUST_AMT - NumberUtil.parseFloatScale2(pay_.getGchg_amt());
                        tPosPay_.setMust_amt(NumberUtil.bolTwo(MUST_AMT));
                        tPosPay_.setGchg_amt(pay_.getGchg_amt());
                        tPosPay_.setPay_ord_id(pay_.getPay_ord_id());
                        tPosPay_.setPay_ord_no(pay_.getPay_ord_no());
                        tPosPay_.setPay_qr_no(pay_.getPay_qr_no());
                        tPosPay_.setVip_id(pay_.getVip_id());
                        tPosPay_.setCoup_id(pay_.getCoup_id());

                        tPosPay.add(tPosPay_);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tPosPay;
    }

    /**
     * 订单计算价格
     * 按整单优惠比例分摊到商品
     */
    public void shareDis(T_Pos_Master_Cart t_Pos_Master, T_Pos_Detail_Cart inpdusPrice) {
        try {
            // Spreads the order-level discount over one line by the ratio of order must to product
            // real amount. Example: must 90 and product real 100 give 0.9, so unit price 12
            // becomes 10.8 and line total 24 becomes 21.6. The ratio is written to the master on
            // every call. Float division by a zero product amount yields an infinite or NaN ratio,
            // not an exception.
            float ord_must = NumberUtil.parseFloatScale2(t_Pos_Master.getOrd_must_amt());
            float pro_real = NumberUtil.parseFloatScale2(t_Pos_Master.getPro_real_amt());
            //优惠比例
            double disPercen = ord_must / pro_real;
            //商品单价
            float price_0 = NumberUtil.parseFloatScale3(inpdusPrice.getPro_price());
            float price_total_0 = NumberUtil.parseFloatScale3(inpdusPrice.getReal_price_total());
            //优惠比例
            t_Pos_Master.setOrd_dis_rate("" + disPercen);

            //优惠单价
            inpdusPrice.setSys_dis_price("" + (NumberUtil.parseFloatScale4("" + (float) (price_0 * disPercen))));
            //优惠总价
            inpdusPrice.setSys_dis_price_total("" + NumberUtil.parseFloatScale4("" + (price_total_0 * disPercen)));
            //优惠比例
            inpdusPrice.setOrd_dis_rate("" + disPercen);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 类目树
     *
     * @param rootName  根节点名称
     * @param dataBeans 类目数据
     */
    public List<TreeNode> convertClsToTree(String rootName, List<VipClsBodyBean.DataBean> dataBeans, boolean hasCls) {
        // Null or empty input gives an empty list; otherwise the list holds exactly one root,
        // built from '1001' and rootName with a last argument of 0.
        List<TreeNode> treeNodes = new ArrayList<>();
        if (dataBeans == null || dataBeans.isEmpty()) {
            return treeNodes;
        }

        // Create root node
        TreeNode rootNode = new TreeNode("1001", "1001", rootName, 0);

        // Map with dynamic keys
        Map<String, TreeNode> nodeMap = new LinkedHashMap<>();

        for (VipClsBodyBean.DataBean item : dataBeans) {
            String clsIdEx = item.getCls_id_ex();
            // Items without cls_id_ex are skipped, as are ids that split into one part or more
            // than three.
            if (clsIdEx == null || clsIdEx.isEmpty()) continue;

            String[] parts = clsIdEx.split("_");
            // Two parts make a node under the root keyed by the second part; three parts make a
            // node under the node keyed by the second part. Example: 'x_A' then 'x_A_B' gives A
            // with child B. The last constructor argument is 1 for the first kind and 2 for the
            // second.
            if (parts.length == 2) { // Type 1 node
                String key1 = parts[1];
                TreeNode node1 = new TreeNode(key1, item.getCls_id_ex(), item.getCls_name(), 1);
                rootNode.addChild(node1);
                nodeMap.put(key1, node1);
            } else if (parts.length == 3) { // Type 2 node
                String key1 = parts[1];
                String key2 = parts[2];
                TreeNode parentNode = nodeMap.get(key1);
                // A child seen before its parent gets a placeholder parent named by its key and
                // holding the child's cls_id_ex. If the matching two-part item comes later, it is
                // added as a second node under the root and replaces the map entry, so earlier
                // children stay under the placeholder.
                if (parentNode == null) {
                    parentNode = new TreeNode(key1, item.getCls_id_ex(), key1, 1);
                    rootNode.addChild(parentNode);
                    nodeMap.put(key1, parentNode);
                }
                TreeNode node2 = new TreeNode(key2, item.getCls_id_ex(), item.getCls_name(), 2);
                parentNode.addChild(node2);
            }
        }
        // With hasCls the first node under the root is selected and expanded; in this variant the
        // root itself is always expanded.
        if (hasCls) {
            // 设置第一个子节点被选中和展开
            if (!rootNode.getChildren().isEmpty()) {
                rootNode.getChildren().get(0).setSelected(true);
                rootNode.getChildren().get(0).setExpanded(true);
            }
        }

        rootNode.setExpanded(true); // Set root node to be expanded
        treeNodes.add(rootNode);
        return treeNodes;
    }

    /**
     * 商品树
     *
     * @param rootName  根节点名称
     * @param dataBeans 类目数据
     */
    public List<TreeNode> convertClsProToTree(String rootName, List<ProClsBodyBean.DataBean> dataBeans, boolean hasCls) {
        // Same construction as convertClsToTree over product class beans, except that the root is
        // never set expanded.
        List<TreeNode> treeNodes = new ArrayList<>();
        if (dataBeans == null || dataBeans.isEmpty()) {
            return treeNodes;
        }

        // Create root node
        TreeNode rootNode = new TreeNode("1001", "1001", rootName, 0);

        // Map with dynamic keys
        Map<String, TreeNode> nodeMap = new LinkedHashMap<>();

        for (ProClsBodyBean.DataBean item : dataBeans) {
            String clsIdEx = item.getCls_id_ex();
            if (clsIdEx == null || clsIdEx.isEmpty()) continue;

            String[] parts = clsIdEx.split("_");
            if (parts.length == 2) { // Type 1 node
                String key1 = parts[1];
                TreeNode node1 = new TreeNode(key1, item.getCls_id_ex(), item.getCls_name(), 1);
                rootNode.addChild(node1);
                nodeMap.put(key1, node1);
            } else if (parts.length == 3) { // Type 2 node
                String key1 = parts[1];
                String key2 = parts[2];
                TreeNode parentNode = nodeMap.get(key1);
                if (parentNode == null) {
                    parentNode = new TreeNode(key1, item.getCls_id_ex(), key1, 1);
                    rootNode.addChild(parentNode);
                    nodeMap.put(key1, parentNode);
                }
                TreeNode node2 = new TreeNode(key2, item.getCls_id_ex(), item.getCls_name(), 2);
                parentNode.addChild(node2);
            }
        }
        if (hasCls) {
            // 设置第一个子节点被选中和展开
            if (!rootNode.getChildren().isEmpty()) {
                rootNode.getChildren().get(0).setSelected(true);
                rootNode.getChildren().get(0).setExpanded(true);
            }
        }
        treeNodes.add(rootNode);
        return treeNodes;
    }

    /**
     * 商品分类树---商品编辑
     *
     * @param rootName  根节点名称
     * @param dataBeans 类目数据
     */
    public List<TreeNode> convertProClsToTree(String rootName, List<ProClsBodyBean.DataBean> dataBeans, boolean hasCls, boolean hasDg) {
        // Same construction again, but with a different choice of which node is selected.
        List<TreeNode> treeNodes = new ArrayList<>();
        if (dataBeans == null || dataBeans.isEmpty()) {
            return treeNodes;
        }
        // Create root node
        TreeNode rootNode = new TreeNode("1001", "1001", rootName, 0);

        // Map with dynamic keys
        Map<String, TreeNode> nodeMap = new LinkedHashMap<>();

        for (ProClsBodyBean.DataBean item : dataBeans) {
            String clsIdEx = item.getCls_id_ex();
            if (clsIdEx == null || clsIdEx.isEmpty()) continue;

            String[] parts = clsIdEx.split("_");
            if (parts.length == 2) { // Type 1 node
                String key1 = parts[1];
                TreeNode node1 = new TreeNode(key1, item.getCls_id_ex(), item.getCls_name(), 1);
                rootNode.addChild(node1);
                nodeMap.put(key1, node1);
            } else if (parts.length == 3) { // Type 2 node
                String key1 = parts[1];
                String key2 = parts[2];
                TreeNode parentNode = nodeMap.get(key1);
                if (parentNode == null) {
                    parentNode = new TreeNode(key1, item.getCls_id_ex(), key1, 1);
                    rootNode.addChild(parentNode);
                    nodeMap.put(key1, parentNode);
                }
                TreeNode node2 = new TreeNode(key2, item.getCls_id_ex(), item.getCls_name(), 2);
                parentNode.addChild(node2);
            }
        }
        // hasDg takes precedence over hasCls: it expands the last node under the root, then the
        // last child at each deeper level, and selects the deepest one. Example: root children A
        // and B, with B holding B1 and B2, expands B and B2 and selects B2.
        if (hasDg) {
            if (!rootNode.getChildren().isEmpty()) {
                TreeNode lastChild = rootNode.getChildren().get(rootNode.getChildren().size() - 1); // 获取最后一个子节点
                lastChild.setExpanded(true); // 展开最后一个子节点
                while (!lastChild.getChildren().isEmpty()) { // 如果有子节点，继续向下展开最后一个子节点
                    lastChild = lastChild.getChildren().get(lastChild.getChildren().size() - 1);
                    lastChild.setExpanded(true);
                }
                lastChild.setSelected(true); // 设置最深的最后一个子节点为选中状态
            }
        } else {
            if (hasCls) {
                // 设置第一个子节点被选中和展开
                if (!rootNode.getChildren().isEmpty()) {
                    rootNode.getChildren().get(0).setSelected(true);
                    rootNode.getChildren().get(0).setExpanded(true);
                }
            }
        }
        treeNodes.add(rootNode);
        return treeNodes;
    }

    /**
     * 关闭查询游标
     *
     * @param queryBuilder
     */
    private void closeQueryBuilder(QueryBuilder<?> queryBuilder) {
        // Builds a new cursor query from the builder and closes the cursor at once; failures are
        // only logged, so callers never see them.
        try {
            queryBuilder.buildCursor().query().close();
        } catch (Exception e) {
            LogUtil.e("错误了:" + e.getMessage());
        }
    }

    /**
     * 关闭所有
     */
    public void close() {
        // Releases only the catalogue side: detaches cached entities, opens and closes a cursor on
        // each product builder, nulls two DAOs, and clears and drops daoSession. proMultInfoDao
        // stays set, so after the next initDaoSession it still belongs to the earlier session; the
        // order session and DAOs are untouched. If the DAOs were never initialised, the first call
        // throws, the error is logged and no field changes.
        try {
            proClsInfoDao.detachAll();
            proInfoDao.detachAll();


            QueryBuilder<Pro_Cls_Info> tPro_Cls_Info = proClsInfoDao.queryBuilder();
            tPro_Cls_Info.buildCursor().query().close();
            QueryBuilder<Pro_Info> proInfoQueryBuilder = proInfoDao.queryBuilder();
            proInfoQueryBuilder.buildCursor().query().close();

            proClsInfoDao = null;
            proInfoDao = null;
            if (daoSession != null) {
                daoSession.clear();
                daoSession = null;
            }

        } catch (Exception e) {
            LogUtil.e("关闭DaoSession错误:" + e.getMessage());
        }
    }

    /**
     * 查询挂单数量
     */
    public long queryGdSl() {
        // Counts masters in state 20005 for the current merchant, mall and creating user, reading
        // the DAO straight from BaseApp rather than the cached fields, so it works before
        // initDaoSession; state 20005 is also one getFlowId(1) counts. Any exception returns 0.
        try {
            QueryBuilder<T_Pos_Master> orderQuryBuilderGd;
            String mch_id = SPUtils.getString("mch_id", "");
            String mall_id = SPUtils.getString("mall_id", "");
            String user_id = SPUtils.getString("user_id", "");

            //挂单
            orderQuryBuilderGd = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().queryBuilder().where(T_Pos_MasterDao.Properties.State_id.eq("20005"))
                    .where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id))
                    .where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id))
                    .where(T_Pos_MasterDao.Properties.Crto_user_id.eq(user_id));
            long countGd = orderQuryBuilderGd.count();
            return countGd;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 订单计算价格
     * 按整单优惠比例分摊到商品
     */
    public void shareKqDis(T_Pos_Master t_Pos_Master, T_Pos_Detail inpdusPrice) {
        // Same ratio arithmetic as shareDis, applied to the stored T_Pos_Master and T_Pos_Detail
        // types; jzKqHxBodyBean calls it for each of its lines before inserting.
        try {
            float ord_must = NumberUtil.parseFloatScale2(t_Pos_Master.getOrd_must_amt());
            float pro_real = NumberUtil.parseFloatScale2(t_Pos_Master.getPro_real_amt());
            //优惠比例
            double disPercen = ord_must / pro_real;
            //商品单价
            float price_0 = NumberUtil.parseFloatScale3(inpdusPrice.getPro_price());
            float price_total_0 = NumberUtil.parseFloatScale3(inpdusPrice.getReal_price_total());
            //优惠比例
            t_Pos_Master.setOrd_dis_rate("" + disPercen);

            //优惠单价
            inpdusPrice.setSys_dis_price("" + (NumberUtil.parseFloatScale4("" + (float) (price_0 * disPercen))));
            //优惠总价
            inpdusPrice.setSys_dis_price_total("" + NumberUtil.parseFloatScale4("" + (price_total_0 * disPercen)));
            //优惠比例
            inpdusPrice.setOrd_dis_rate("" + disPercen);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建单据
     *
     * @param pro
     */
    public String jzKqHxBodyBean(Context context,String payType, KqHxFhBodyBean kqBd, List<Pro_Info> pro, float xd_real_total, float must_amt) {
        // Records a completed sale (io_mark 1, state 20006, order type 20013) for the first
        // product in pro, with xd_real_total as quantity and must_amt settled by one payment row,
        // writes master, line, payment and discount rows, and returns the new req id.
        T_Pos_Master tMaster = new T_Pos_Master();
        try {
            List<T_Pos_Detail> details = new ArrayList<>();
            String userId = SPUtils.getString("user_id", "");
            String userName = SPUtils.getString("user_name", "");

            // Only the first product is used; an empty list throws, the catch prints it and
            // nothing is written, so the returned req id is that of an unsaved master that never
            // had one assigned.
            Pro_Info xzPro_info = pro.get(0);
            //添加数据
            T_Pos_Detail tPos_Detail = new T_Pos_Detail();
            tPos_Detail.setReq_id("");
            // The quantity '1' is immediately replaced by xd_real_total, which becomes the line's
            // quantity.
            tPos_Detail.setPro_num("1");
            tPos_Detail.setPro_num("" + xd_real_total);
            tPos_Detail.setRemark("");
            tPos_Detail.setBus_time("" + DateUtils.getCurrentDataYmdHsm());
            tPos_Detail.setIo_mark(1);
            tPos_Detail.setStock_num("" + xzPro_info.getStock_num());
            tPos_Detail.setSku_id("" + xzPro_info.getSku_id());
            tPos_Detail.setPro_id("" + xzPro_info.getPro_id());
            tPos_Detail.setCls_id("" + xzPro_info.getCls_id());
            tPos_Detail.setVen_id("" + xzPro_info.getVen_id());
            tPos_Detail.setBrand_id("" + xzPro_info.getBrand_id());
            tPos_Detail.setPro_name("" + xzPro_info.getPro_name());
            tPos_Detail.setDef_tag("" + xzPro_info.getDef_tag());
            tPos_Detail.setSpec_name("" + xzPro_info.getSpec_name());
            //规格编号
            tPos_Detail.setSpec_id("" + xzPro_info.getSpec_id());
            //规格数量
            tPos_Detail.setSpec_num("1.0");
            tPos_Detail.setUnit_name("" + xzPro_info.getUnit_name());
            // A non-empty pro_unit overrides unit_name.
            if (!TextUtils.isEmpty(xzPro_info.getPro_unit())) {
                tPos_Detail.setUnit_name("" + xzPro_info.getPro_unit());
            }

            //赠送
            tPos_Detail.setGift_num("0");
            //辅料
            tPos_Detail.setFlav_price("0");
            tPos_Detail.setFeed_price("0");
            tPos_Detail.setFeed_price_total("0");
            tPos_Detail.setFeed_price_orig_total("0");
            tPos_Detail.setFlav_price_total("0");
            tPos_Detail.setFlav_price_orig_total("0");

            tPos_Detail.setDis_yn_id("" + xzPro_info.getDis_yn_id());
            tPos_Detail.setSp_yn_id("" + xzPro_info.getSp_yn_id());
            tPos_Detail.setChg_price_yn_id("" + xzPro_info.getChg_price_yn_id());
            tPos_Detail.setGift_yn_id("" + xzPro_info.getGift_yn_id());
            tPos_Detail.setPrice_way_id("" + xzPro_info.getPrice_way_id());

            tPos_Detail.setPro_price("" + xzPro_info.getSale_price());
            tPos_Detail.setPro_price_orig("" + xzPro_info.getSale_price());

            // Unit price is sale_price unless pro_price is positive; the original price keeps
            // sale_price and falls back to pro_price only when sale_price is not positive.
            // Example: sale 30 and pro 25 give price 25 and original 30; sale 0 and pro 25 give 25
            // for both.
            if (!TextUtils.isEmpty(xzPro_info.getPro_price()) && NumberUtil.parseFloat(xzPro_info.getPro_price()) > 0) {
                tPos_Detail.setPro_price("" + xzPro_info.getPro_price());
                if (NumberUtil.parseFloat(tPos_Detail.getPro_price_orig()) <= 0) {
                    tPos_Detail.setPro_price_orig("" + xzPro_info.getPro_price());
                }
            }
            tPos_Detail.setSale_price("" + xzPro_info.getSale_price());
            //最低售价
            tPos_Detail.setLow_sale_price("" + xzPro_info.getLow_sale_price());
            tPos_Detail.setIn_price("" + xzPro_info.getIn_price());
            //客情价
            tPos_Detail.setVip_price("" + xzPro_info.getVip_price());
            //客情价1
            tPos_Detail.setVip_price1("" + xzPro_info.getVip_price1());
            //客情价2
            tPos_Detail.setVip_price2("" + xzPro_info.getVip_price2());

            //批发价
            tPos_Detail.setWs_price("" + xzPro_info.getWs_price());
            tPos_Detail.setWs_price1("" + xzPro_info.getWs_price1());
            tPos_Detail.setWs_price2("" + xzPro_info.getWs_price2());

            // Line totals are price times quantity: quantity 2 at 25 gives price and real totals
            // of 50. No line discount is set, so dis_price_total keeps its default.
            float PRO_NUM = NumberUtil.parseFloatScale3(tPos_Detail.getPro_num());
            float PRO_PRICE = NumberUtil.parseFloatScale4(tPos_Detail.getPro_price());
            float ORIG_PRO_PRICE = NumberUtil.parseFloatScale4(tPos_Detail.getPro_price_orig());
            float REAL_XJ_PRICE = PRO_PRICE * PRO_NUM;
            float ORIG_TOTAL_PRICE = ORIG_PRO_PRICE * PRO_NUM;

            tPos_Detail.setPro_num("" + NumberUtil.paseNumber("" + PRO_NUM));
            tPos_Detail.setPro_price_total("" + NumberUtil.parseFloatScale4("" + REAL_XJ_PRICE));
            tPos_Detail.setPro_price_orig_total("" + NumberUtil.parseFloatScale4("" + ORIG_TOTAL_PRICE));
            tPos_Detail.setReal_price_total("" + NumberUtil.parseFloatScale4("" + REAL_XJ_PRICE));
            tPos_Detail.setOrig_price_total("" + NumberUtil.parseFloatScale4("" + ORIG_TOTAL_PRICE));
            String bus_time = DateUtils.getCurrentDataYmdHsm();
            tPos_Detail.setChg_time("" + bus_time);
            tPos_Detail.setBus_time("" + bus_time);
            tPos_Detail.setSale_user_id(userId);
            tPos_Detail.setSale_user_name(userName);
            tPos_Detail.setWas_user_id(userId);
            tPos_Detail.setWas_user_name(userName);
            tPos_Detail.setSort_id(1);
            tPos_Detail.setChg_from_id("APAD");
            details.add(tPos_Detail);

            if (details.size() > 0) {
                String mch_id = SPUtils.getString("mch_id", "");
                String pos_id = SPUtils.getString("pos_id", "");
                String mall_id = SPUtils.getString("mall_id", "");
                String user_id_ = SPUtils.getString("user_id", "");
                String user_name_ = SPUtils.getString("user_name", "");

                if (!TextUtils.isEmpty(tMaster.getSale_user_id())) {
                    user_id_ = tMaster.getSale_user_id();
                    user_name_ = tMaster.getSale_user_name();
                }

                //计算流水  计算订单号
                if (AppSettings.getInstance().ckJzQzZdLrHh && !AppSettings.getInstance().ckJzQzSdOrZd) {
                    tMaster.setFlow_no("" + NumberUtil.getFlowNo());
                }
                tMaster.setReport_date(DateUtils.getDateNoLinYmd());
                tMaster.setOrd_id("");
                tMaster.setMall_id("" + mall_id);
                tMaster.setMch_id("" + mch_id);
                tMaster.setPos_id("" + pos_id);
                tMaster.setIo_mark(1);
                tMaster.setState_id("20010");
                tMaster.setBus_time(DateUtils.getCurrentDataYmdHsm());
                tMaster.setCrt_time(DateUtils.getCurrentDataYmdHsm());
                tMaster.setT_type_id("20001");
                tMaster.setOrd_type_id("20013");

                tMaster.setOper("pos_check");

                tMaster.setCrto_user_id(user_id_);
                tMaster.setCrto_user_name(user_name_);

                tMaster.setSale_user_id(user_id_);
                tMaster.setSale_user_name(user_name_);


                tMaster.setFee_amt("0");
                tMaster.setFee_id("");
                tMaster.setFee_lng("");
                tMaster.setDis_remark("");
                tMaster.setCancel_remark("");
                tMaster.setRefund_remark("");
                tMaster.setSen_oper_id("");
                tMaster.setSen_oper_remak("");

                tMaster.setSp_type_id("");
                tMaster.setSp_type_lng("");
                tMaster.setSp_ord_id("");
                tMaster.setSp_gift_pts("0");
                tMaster.setSp_gift_coup_json("");

                tMaster.setPro_null_yn("N");
                tMaster.setTax_bill_yn_id("N");
                tMaster.setReturn_bill("N");
                tMaster.setJzflag(0);

                //已结账
                tMaster.setState_id("20006");
                tMaster.setState_lng(context.getString(R.string.已结账));

                tMaster.setOrd_dis_rate("1");
                tMaster.setChg_user_id(user_id_);
                tMaster.setChg_user_name(user_name_);

                // The flow id comes before the order number, which embeds it with tag 31 via
                // getPosOrdId and 'kdjz'. getFlowId and the inserts below use order DAOs without
                // initDaoSession, so those fields must already be set.
                Integer flowId = getInstance().getFlowId(1);
                String req_id_ = NumberUtil.getReqId("kdjz");
                String pos_ord_id_ = getInstance().getPosOrdId("kdjz", "" + flowId);

                tMaster.setReq_id(req_id_);
                tMaster.setPos_ord_id(pos_ord_id_);
                tMaster.setFlow_id(flowId);


                Iterator<T_Pos_Detail> iterator = details.iterator();
                float tPro_price_total = 0;
                float tReal_price_total = 0;
                float tDis_price_total = 0;
                float ORD_AMT = 0;
                float ORD_DIS_AMT = 0;
                float ORD_ORIG_AMT = 0;
                float ORD_REAL_AMT = 0;
                float PRO_NUM_TOTAL = 0;
                float PRO_GIFT_NUM_TOTAL = 0;

                // Sums mirror crtOrderMasterList over the single stored line.
                while (iterator.hasNext()) {
                    T_Pos_Detail tPosDetail = iterator.next();

                    tPro_price_total = tPro_price_total + NumberUtil.parseFloatScale4(tPosDetail.getOrig_price_total());
                    tDis_price_total = tDis_price_total + NumberUtil.parseFloatScale4(tPosDetail.getDis_price_total());
                    tReal_price_total = tReal_price_total + NumberUtil.parseFloatScale4(tPosDetail.getReal_price_total());

                    int tIo_mark = tPosDetail.getIo_mark();

                    ORD_AMT = ORD_AMT + NumberUtil.parseFloat(tPosDetail.getPro_price_total());
                    ORD_DIS_AMT = ORD_DIS_AMT + NumberUtil.parseFloat(tPosDetail.getDis_price_total());
                    NumberUtil.parseFloat(tPosDetail.getOtdis_price_total());
                    ORD_ORIG_AMT = ORD_ORIG_AMT + NumberUtil.parseFloat(tPosDetail.getOrig_price_total());
                    ORD_REAL_AMT = ORD_REAL_AMT + NumberUtil.parseFloat(tPosDetail.getReal_price_total());

                    float NUM_0 = NumberUtil.parseFloatScale3(tPosDetail.getGift_num());
                    float NUM = NUM_0 + NumberUtil.parseFloatScale3(tPosDetail.getPro_num());
                    PRO_NUM_TOTAL = PRO_NUM_TOTAL + NUM;
                    PRO_GIFT_NUM_TOTAL = PRO_GIFT_NUM_TOTAL + NumberUtil.parseFloatScale3(tPosDetail.getGift_num());

                    float IN_PRICE = NumberUtil.parseFloat(tPosDetail.getIn_price());
                    float NGET_NUM_0 = NumberUtil.parseFloatScale3(tPosDetail.getPro_num());

                }


                List<T_Pos_Dis> nPosDisLis = new ArrayList<>();
                //实价与核销金额的差额作为商品优惠
                float dis_amt = tReal_price_total - must_amt;
                // Example: quantity 2 at 25 gives a real total of 50; with must_amt 42 the 1007
                // entry is 8. A must_amt at or above the real total adds no entry.
                if (dis_amt > 0) {
                    nPosDisLis.add(createDisNoCart("1007", "" + dis_amt, "" + dis_amt));
                }

                tMaster.setPro_amt("" + NumberUtil.bwoScale4("" + ORD_AMT));
                tMaster.setPro_dis_amt("" + NumberUtil.bwoScale4("" + ORD_DIS_AMT));
                tMaster.setPro_real_amt("" + NumberUtil.bwoScale4("" + ORD_REAL_AMT));
                tMaster.setPro_orig_amt("" + NumberUtil.bwoScale4("" + ORD_ORIG_AMT));
                tMaster.setPro_num_total("" + NumberUtil.paseNumber("" + PRO_NUM_TOTAL));
                tMaster.setPro_gift_num_total("" + NumberUtil.paseNumber("" + PRO_GIFT_NUM_TOTAL));


                float ORD_DIS_AMT_TOTAL_0 = 0;
                if (nPosDisLis != null) {
                    if (nPosDisLis.size() > 0) {
                        for (T_Pos_Dis dis : nPosDisLis) {
                            ORD_DIS_AMT_TOTAL_0 = ORD_DIS_AMT_TOTAL_0 + NumberUtil.parseFloat(dis.getDis_amt());
                        }
                    }
                }
                //创建交易数据
                List<T_Pos_Pay> tPay_0 = new ArrayList<>();

                T_Pos_Pay tPosPay_ = new T_Pos_Pay();
                tPosPay_.setReq_id(req_id_);
                // The single payment row carries must_amt as both paid and due amount.
                tPosPay_.setPay_amt("" + NumberUtil.bolTwo(must_amt));
                tPosPay_.setMust_amt("" + NumberUtil.bolTwo(must_amt));

                String orderIds = "";
                //获取核销码 订单
                if (kqBd != null) {
                    // Each code becomes orderId_code_verify, joined by commas with the last comma
                    // removed: codes c1 and c2 on order O give 'O_c1_v1,O_c2_v2'. kqBd may be
                    // null, but a non-null kqBd needs non-null data and codes or it throws before
                    // anything is saved.
                    if (kqBd.getData().getCodes().size() > 0) {
                        StringBuilder orderId_code = new StringBuilder();
                        List<KqHxFhBodyBean.DataBean.CodesBean> codes = kqBd.getData().getCodes();
                        String orderId = kqBd.getData().getOrderId();
                        for (KqHxFhBodyBean.DataBean.CodesBean code : codes) {
                            String orderId_code_ = orderId + "_" + code.getCode() + "_" + code.getVerify();
                            if (!TextUtils.isEmpty(orderId_code_)) {
                                // 使用逗号拼接字符串
                                orderId_code.append(orderId_code_).append(",");
                            }
                        }
                        if (orderId_code.length() > 0) {
                            // 去除最后一个逗号
                            orderId_code.deleteCharAt(orderId_code.length() - 1);
                        }
                        orderIds = orderId_code.toString();
                    }
                }
                tPosPay_.setReq_id("" + req_id_);

                int i = -1;
                // payType picks the account: 'dycrm' gives 10009, 'mttgcrm', 'mtdztg' and 'mtdptg'
                // give 10010, and the next key gives 10011, each with vr_yn_id 10001. 'tbt9',
                // 'gdtg', 'kbcmm' and unknown keys have no case in the second switch, so the
                // account fields stay unset.
                switch (payType) {
                    case "dycrm":
                        i = 0;
                        break;
                    case "mttgcrm":
                        i = 1;
                        break;
                    case "mtdztg":
                        i = 2;
                        break;
                    case "mtdptg":
                        i = 3;
                        break;
                    case "kuaishou":
                        i = 4;
                        break;
                    case "tbt9":
                        i = 5;
                        break;
                    case "gdtg":
                        i = 6;
                        break;
                    case "kbcmm":
                        i = 7;
                        break;
                }

                switch (i) {
                    case 0:
                        tPosPay_.setPay_acct_id("10009");
                        tPosPay_.setPay_acct_lng("抖音券");
                        tPosPay_.setVr_yn_id("10001");
                        break;
                    case 1:
                    case 2:
                    case 3:
                        tPosPay_.setPay_acct_id("10010");
                        tPosPay_.setPay_acct_lng("美团券");
                        tPosPay_.setVr_yn_id("10001");
                        break;
                    case 4:
                        tPosPay_.setPay_acct_id("10011");
                        tPosPay_.setPay_acct_lng("快手券");
                        tPosPay_.setVr_yn_id("10001");
                        break;
                }
                tPosPay_.setThird_ord_id("" + orderIds);
                tPay_0.add(tPosPay_);

                //============优惠
                tMaster.setOrd_orig_zd_must_amt("" + NumberUtil.bolTwo(tReal_price_total));
                // Continuing the example, original 50 minus the 8 discount gives must 42, and the
                // payment of 42 leaves change 0.
                float F_ORD_DIS_AMT = tPro_price_total - ORD_DIS_AMT_TOTAL_0;
                float ORD_PAY_AMT_TOTAL = 0;
                if (tPay_0.size() > 0) {
                    for (T_Pos_Pay payInfo : tPay_0) {
                        ORD_PAY_AMT_TOTAL = ORD_PAY_AMT_TOTAL + NumberUtil.parseFloat(payInfo.getPay_amt());
                    }
                }

                float ORD_PAY_AMT_TOTAL_0 = ORD_PAY_AMT_TOTAL;
                float ORD_GCGH_FLO = 0;
                if (ORD_PAY_AMT_TOTAL_0 > F_ORD_DIS_AMT) {
                    ORD_GCGH_FLO = ORD_PAY_AMT_TOTAL_0 - F_ORD_DIS_AMT;
                }

                tMaster.setOrd_amt("" + NumberUtil.bolTwo(tPro_price_total));
                tMaster.setOrd_dis_amt("" + NumberUtil.bolTwo(ORD_DIS_AMT_TOTAL_0));
                tMaster.setOrd_must_amt("" + NumberUtil.bolTwo(F_ORD_DIS_AMT));
                tMaster.setOrd_gchg_amt("" + NumberUtil.bolTwo(ORD_GCGH_FLO));
                tMaster.setOrd_pay_amt("" + NumberUtil.bolTwo(ORD_PAY_AMT_TOTAL_0));
                // Uploaded is set to 1 here, while the refund masters from orderMasterList start
                // at 0.
                tMaster.setUploaded(1);
                // Each line gets the final req_id and its shared-discount price: the ratio 42/50 =
                // 0.84 turns unit 25 into 21 and the line total 50 into 42.
                for (T_Pos_Detail detail : details) {
                    detail.setReq_id(""+req_id_);
                    shareKqDis(tMaster,detail);
                }
                // Each insertOrReplaceInTx runs its own transaction, so the four writes do not
                // commit or fail together; a row with the same key is overwritten.
                tPosMasterDao.insertOrReplaceInTx(tMaster);
                tPosDetailDao.insertOrReplaceInTx(details);
                tPosPayDao.insertOrReplaceInTx(tPay_0);
                tPosDisDao.insertOrReplaceInTx(nPosDisLis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On success this is the req id obtained from NumberUtil.getReqId with 'kdjz'.
        return tMaster.getReq_id();
    }


}
