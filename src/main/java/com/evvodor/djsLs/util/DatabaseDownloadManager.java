/*
 * Downloads base data tables from the server page by page into the local greenDAO database,
 * reporting progress, completion and errors through DownloadCallback. startDownload clears tables
 * on a full run and seeds the download table, then either queues every stored entry or first asks
 * the server which tables changed. downloadProInfoOnly reloads a single table instead.
 * processNextDownload walks the queue by currentDownloadIndex: a table's first page goes through
 * downloadSingleTableData and later pages through querySqlData. Every reply is stored by
 * updateSqlData or updateSqlOrdData, which then either request the next page or record the last
 * row's key and change time and advance. The steps chain through asynchronous network callbacks,
 * so the queue, index and page counter are shared by every step of a run, and the queue entries
 * are saved back to the download table as the run proceeds.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.BeUseBean;
import com.evvodor.djsLs.bean.body.XzSjInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.AuthInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.MallAcctInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.PosScaleInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProClsInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProMultInfoBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.RemarkInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.SaleUserInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.TSpDisDetailBean;
import com.evvodor.djsLs.bean.greenDaoBean.TSpMasterInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.TSpProDetailBean;
import com.evvodor.djsLs.bean.greenDaoBean.UserInfoBean;
import com.evvodor.djsLs.bean.greenDaoBean.VipInfoBean;
import com.evvodor.djsLs.bean.post.PostDownLoadBean;
import com.evvodor.djsLs.greenDao.Auth_Info;
import com.evvodor.djsLs.greenDao.Auth_InfoDao;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.DowLoad_Table_Info;
import com.evvodor.djsLs.greenDao.DowLoad_Table_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.greenDao.Pos_Scale_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Mult_Info;
import com.evvodor.djsLs.greenDao.Pro_Mult_InfoDao;
import com.evvodor.djsLs.greenDao.Remark_Info;
import com.evvodor.djsLs.greenDao.Remark_InfoDao;
import com.evvodor.djsLs.greenDao.Sale_User_Info;
import com.evvodor.djsLs.greenDao.Sale_User_InfoDao;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_DetailDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.greenDao.Vip_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseDownloadManager {

    /**
     * Used to resolve the R.string texts and passed to RetrofitUtils with every request.
     */
    private Context context;
    /**
     * Optional status label. Every write checks it for null, so a run also works without a label.
     */
    private TextView txXzNr;
    /**
     * Optional. Each call site reads this field when it fires, so a callback set after
     * startDownload still receives the later events of that run.
     */
    private DownloadCallback callback;

    /**
     * Main session: the tables the rest of the app reads, plus the download table that holds the
     * per-table change times.
     */
    private DaoSession daoSession;
    /**
     * Order session: staging copies of AUTH_INFO and the T_SP_ tables. Their rows are copied into
     * the main session once the last page has been stored.
     */
    private DaoSession daoOrderSession;

    private Pro_Cls_InfoDao proClsInfoDao;
    private Pro_InfoDao proInfoDao;
    private Pro_Mult_InfoDao proMultInfoDao;
    private User_InfoDao userInfoDao;
    private Remark_InfoDao remarkInfoDao;
    private Mall_Acct_InfoDao mallAcctInfoDao;
    private Auth_InfoDao authInfoDao;
    private Vip_InfoDao vipInfoDao;
    private Pos_Scale_InfoDao posScaleInfoDao;
    private Sale_User_InfoDao saleUserInfoDao;
    private T_Sp_MasterDao tSpMasterDao;
    private T_Sp_Dis_DetailDao tSpDisDetailDao;
    private T_Sp_Pro_DetailDao tSpProDetailDao;
    /**
     * One entry per server table, holding its name, its last change time and its last key values.
     * These entries form the download queue.
     */
    private DowLoad_Table_InfoDao dowLoadTableInfoDao;
    /**
     * authInfoOrderDao and the three Ord DAOs below come from daoOrderSession; all the DAOs above
     * come from daoSession. See initDaoSession.
     */
    private Auth_InfoDao authInfoOrderDao;
    private T_Sp_MasterDao tSpMasterOrdDao;
    private T_Sp_Dis_DetailDao tSpDisDetailOrdDao;
    private T_Sp_Pro_DetailDao tSpProDetailOrdDao;

    /**
     * Queue of the current run. It is the list passed to startRecursiveDownload, not a copy. Its
     * entries get a new key and change time after each table's last page, and the whole list is
     * saved back to the download table.
     */
    private List<DowLoad_Table_Info> downloadQueue;
    /**
     * Index into downloadQueue of the table being downloaded now. When it reaches the queue size,
     * processNextDownload ends the run.
     */
    private int currentDownloadIndex = 0;
    /**
     * 1-based page number sent as NOW_PAGE. One counter serves every table, so each table path
     * sets it back to 1 after its last page, before the next table starts.
     */
    private int now_page_down = 1;
    /**
     * Rows per page for GET_BASE_DATA requests. GET_POS_DATA requests send their own page size of
     * 10.
     */
    private int page_size_down = 1000;
    /**
     * Running percentage passed to onProgressUpdate. setPrgress keeps it within 0 to 100.
     */
    private int gressSeekBar = 0;
    /**
     * When true, the T_SP_ tables' pages are stored in the order session.
     */
    private boolean isJmOrXs = false;

    /**
     * Implemented by the caller. onError can fire once for each failing step. After a
     * network-unavailable reply to a page request, onError fires first and then
     * onDownloadComplete.
     */
    public interface DownloadCallback {
        /**
         * Receives the running percentage: 0 after a reset and never more than 100.
         */
        void onProgressUpdate(int progress);
        /**
         * Also called at once, without any request, when the queue to download is empty or null.
         */
        void onDownloadComplete();
        void onError(String error);
    }

    /**
     * The context must be able to resolve every R.string resource used by the status texts.
     */
    public DatabaseDownloadManager(Context context) {
        this.context = context;
    }

    public void setViews(TextView txXzNr) {
        this.txXzNr = txXzNr;
    }

    /**
     * Can be replaced between runs; each event goes to whichever callback is set when it fires.
     */
    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }


    /**
     * isMain true does a full reload. Every base table in the main session is emptied, the
     * download table is reseeded with baseline change times, and every entry is queued without
     * asking the server. isMain false keeps the stored rows and entries, adds any missing default
     * entries, and asks the server which tables changed before building the queue.
     */
    public void startDownload(boolean isMain) {
        try {
            // Must run first, because every DAO used below is null until initDaoSession fills it.
            // If it fails, the first deleteAll throws and the catch below reports the error.
            initDaoSession();
            gressSeekBar = 0;
            if (isMain) {
                if (txXzNr != null) {
                    txXzNr.setText(R.string.正在清除基础数据库);
                }
                // Empties the main session's base tables, including the promotion and auth tables,
                // so after a full run they hold only rows the server sent in this run.
                proClsInfoDao.deleteAll();
                proInfoDao.deleteAll();
                proMultInfoDao.deleteAll();
                posScaleInfoDao.deleteAll();
                userInfoDao.deleteAll();
                remarkInfoDao.deleteAll();
                mallAcctInfoDao.deleteAll();
                vipInfoDao.deleteAll();
                saleUserInfoDao.deleteAll();
                // The download table is emptied too. defData then takes its isMain branch and
                // writes a fresh set of twelve entries with baseline change times, and no earlier
                // keys survive.
                dowLoadTableInfoDao.deleteAll();
                tSpMasterDao.deleteAll();
                tSpDisDetailDao.deleteAll();
                tSpProDetailDao.deleteAll();
                authInfoDao.deleteAll();
            }
            // Runs in both modes. At the end of AUTH_INFO, updateSqlData copies everything in this
            // staging table over the main auth table, so the staging table has to start empty.
            authInfoOrderDao.deleteAll();
            defData(isMain);
            // Reset here because an earlier run may have stopped partway through a table and left
            // a higher page number.
            now_page_down = 1;
            if (!isMain) {
                if (txXzNr != null) {
                    txXzNr.setText("" + context.getString(R.string.正在获取下载数据信息));
                }
                // Asynchronous: the queue starts only when the server's reply arrives.
                postGetPreDownTableInfo();
            } else {
                // "All" queues every stored entry, including T_SP_PRO_DETAIL and T_SP_DIS_DETAIL.
                // false stores the T_SP_ pages directly in the main session.
                startRecursiveDownload(initializeFixedRequestList("All"), false);
            }
        } catch (Exception e) {
            // A failure anywhere above ends the run through onError, with nothing queued.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Adds one share per call, computed as 100 divided by the queue size in integer arithmetic,
     * and caps the total at 100. processNextDownload calls it before each table and once more at
     * the end. A queue of 3 therefore gives 33, 66, 99 and then 132, capped to 100. With 12
     * entries each step is 8, and the thirteenth call reaches 104, capped to 100.
     */
    private void setPrgress() {
        try {
            if (downloadQueue != null && downloadQueue.size() > 0) {
                int totalProgressPerTable = 100 / downloadQueue.size();
                gressSeekBar += totalProgressPerTable;
                LogUtil.e("gressSeekBar:" + totalProgressPerTable);
            } else {
                // Fixed step used when no queue is set or the queue is empty.
                gressSeekBar += 5;
            }
            if (gressSeekBar >= 100) {
                gressSeekBar = 100;
            }
            if (callback != null) {
                callback.onProgressUpdate(gressSeekBar);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Fetches both sessions from BaseApp, and each DAO only while its field is still null. Later
     * calls find the fields set and do nothing, so startDownload and downloadProInfoOnly can both
     * call it on every run. A failure is reported through onError and not rethrown, and any DAOs
     * not yet fetched stay null.
     */
    public void initDaoSession() {
        try {
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }
            if (daoOrderSession == null) {
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
            }
            if (proClsInfoDao == null) {
                proClsInfoDao = daoSession.getPro_Cls_InfoDao();
            }
            if (proInfoDao == null) {
                proInfoDao = daoSession.getPro_InfoDao();
            }
            if (proMultInfoDao == null) {
                proMultInfoDao = daoSession.getPro_Mult_InfoDao();
            }
            if (dowLoadTableInfoDao == null) {
                dowLoadTableInfoDao = daoSession.getDowLoad_Table_InfoDao();
            }
            if (userInfoDao == null) {
                userInfoDao = daoSession.getUser_InfoDao();
            }

            if (authInfoDao == null) {
                authInfoDao = daoSession.getAuth_InfoDao();
            }
            // Same table type as authInfoDao, but from the order session. AUTH_INFO pages are
            // written here first and copied to the main session after the last page.
            if (authInfoOrderDao == null) {
                authInfoOrderDao = daoOrderSession.getAuth_InfoDao();
            }
            if (remarkInfoDao == null) {
                remarkInfoDao = daoSession.getRemark_InfoDao();
            }
            if (mallAcctInfoDao == null) {
                mallAcctInfoDao = daoSession.getMall_Acct_InfoDao();
            }
            if (vipInfoDao == null) {
                vipInfoDao = daoSession.getVip_InfoDao();
            }
            if (posScaleInfoDao == null) {
                posScaleInfoDao = daoSession.getPos_Scale_InfoDao();
            }
            if (saleUserInfoDao == null) {
                saleUserInfoDao = daoSession.getSale_User_InfoDao();
            }
            if (tSpMasterDao == null) {
                tSpMasterDao = daoSession.getT_Sp_MasterDao();
            }
            if (tSpDisDetailDao == null) {
                tSpDisDetailDao = daoSession.getT_Sp_Dis_DetailDao();
            }
            if (tSpProDetailDao == null) {
                tSpProDetailDao = daoSession.getT_Sp_Pro_DetailDao();
            }
            // Order-session promotion DAOs. They are used when isJmOrXs routes T_SP_ pages to
            // updateSqlOrdData.
            if (tSpMasterOrdDao == null) {
                tSpMasterOrdDao = daoOrderSession.getT_Sp_MasterDao();
            }
            if (tSpDisDetailOrdDao == null) {
                tSpDisDetailOrdDao = daoOrderSession.getT_Sp_Dis_DetailDao();
            }
            if (tSpProDetailOrdDao == null) {
                tSpProDetailOrdDao = daoOrderSession.getT_Sp_Pro_DetailDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Seeds the download table. The ten default entries carry the table name, the baseline change
     * time and the key column names. When isMain is false and entries already exist, only defaults
     * missing by name are appended and the whole list is saved, so the stored change times are
     * kept. Otherwise, on a full run or on a first run with no entries, the two promotion detail
     * entries are added and all twelve are saved.
     */
    private void defData(boolean isMain) {
        try {
            // Read before the default list is built, so existing entries can be matched by table
            // name.
            List<DowLoad_Table_Info> infoList = dowLoadTableInfoDao.queryBuilder().list();
            List<DowLoad_Table_Info> info_list = new ArrayList<>();
            info_list.add(new DowLoad_Table_Info(null, "PRO_CLS_INFO", "1985-10-10 00:00:01.000", "", "cls_id", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "MALL_PRO_SPEC_INFO", "1985-10-10 00:00:01.000", "", "pro_id", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "PRO_MULT_INFO", "1985-10-10 00:00:01.000", "", "pro_id", "", "mult_pro_id", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "USER_INFO", "1985-10-10 00:00:01.000", "mall_id", "user_id", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "MALL_ACCT_INFO", "1985-10-10 00:00:01.000", "mall_id", "acct_id", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "VIP_INFO", "1985-10-10 00:00:01.000", "mall_id", "vip_id", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "POS_SCALE_INFO", "1985-10-10 00:00:01.000", "mall_id", "dev_ip", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "SALE_USER_INFO", "1985-10-10 00:00:01.000", "", "user_id", "", "", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "AUTH_INFO", "1985-10-10 00:00:01.000", "", "auth_type", "", "auth_id", "", "", "", "", ""));
            info_list.add(new DowLoad_Table_Info(null, "T_SP_MASTER", "1985-10-10 00:00:01.000", "mall_id", "ord_id", "", "", "", "", "", "", ""));
            // Example: if the stored entries are PRO_CLS_INFO and VIP_INFO, the other eight
            // defaults are appended and the two stored entries are saved again unchanged.
            if (!isMain && infoList.size() > 0) {
                for (DowLoad_Table_Info dowInfo : info_list) {
                    boolean isHave = false;
                    for (DowLoad_Table_Info info : infoList) {
                        if (info.getTable_name().equals(dowInfo.getTable_name())) {
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        infoList.add(dowInfo);
                    }
                }
                // Existing entries are written back with their own change times and keys. Only the
                // appended defaults carry the baseline time.
                dowLoadTableInfoDao.insertOrReplaceInTx(infoList);
            } else {
                // Added only on this branch. An incremental run also excludes these two when
                // building its queue from storage, so there they are queued only when the server
                // reports a T_SP_MASTER change.
                info_list.add(new DowLoad_Table_Info(null, "T_SP_PRO_DETAIL", "1985-10-10 00:00:01.000", "", "", "", "", "", "", "", "", ""));
                info_list.add(new DowLoad_Table_Info(null, "T_SP_DIS_DETAIL", "1985-10-10 00:00:01.000", "", "", "", "", "", "", "", "", ""));
                dowLoadTableInfoDao.insertOrReplaceInTx(info_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }


    /**
     * Sends the server MALL_ID plus the JSON of the stored entries, leaving out the two promotion
     * detail tables. It then trims and adjusts that list from the reply and starts the queue with
     * it. A down_table item overwrites the change time of the queued entry with the same name when
     * the server gives one. Names in no_down_table are dropped from the queue, except AUTH_INFO.
     * Tables in neither list stay queued with their stored change time.
     */
    private void postGetPreDownTableInfo() {
        try {
            // Empty string when no mall id is stored; it is sent as is.
            String mall_id = SPUtils.getString("mall_id", "");
            List<DowLoad_Table_Info> updatedRequests = initializeFixedRequestList("");
            Gson gson = new Gson();
            Map<String, String> postData = new HashMap<>();
            postData.put("MALL_ID", "" + mall_id);
            // TABLE_JNA holds the entry list serialised to JSON, embedded as a string value inside
            // the outer JSON object.
            postData.put("TABLE_JNA", "" + gson.toJson(updatedRequests));
            String jsonStr = gson.toJson(postData);
            LogUtil.d("获取需要下载的表" + jsonStr);
            RetrofitUtils.setPostDownloadData("GET_PRE_DOWN_TABLE_INFO", jsonStr,
                    context, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String data) {
                            try {
                                XzSjInfoBean xBean = gson.fromJson(data, XzSjInfoBean.class);
                                // Any other result value ends the run through onError with the
                                // server's message, and nothing is queued.
                                if (xBean.getResult().equals("sucess")) {
                                    boolean isSpMaster = false;
                                    // An empty or missing down_table changes no change times and
                                    // leaves isSpMaster false.
                                    if (xBean.getDown_table() != null && xBean.getDown_table().size() > 0) {
                                        for (XzSjInfoBean.DownTableBean tableBean : xBean.getDown_table()) {
                                            for (DowLoad_Table_Info info : updatedRequests) {
                                                if (tableBean.getTable().equals(info.getTable_name())) {
                                                    if (!TextUtils.isEmpty(tableBean.getChg_time())) {
                                                        info.setChg_time(tableBean.getChg_time());
                                                    }
                                                }
                                                // Checked inside the loop over the queue, so
                                                // isSpMaster is set only when the queue has at least
                                                // one entry and any down_table item is named
                                                // T_SP_MASTER.
                                                if (tableBean.getTable().equals("T_SP_MASTER")) {
                                                    isSpMaster = true;
                                                }
                                            }

                                        }
                                    }

                                    if (xBean.getNo_down_table() != null && xBean.getNo_down_table().size() > 0) {
                                        Iterator<DowLoad_Table_Info> iterator = updatedRequests.iterator();
                                        while (iterator.hasNext()) {
                                            DowLoad_Table_Info info = iterator.next();
                                            for (String tableBean : xBean.getNo_down_table()) {
                                                // AUTH_INFO is never removed, so it is downloaded on
                                                // every incremental run. Its change time is also
                                                // reset to the baseline after each download, so
                                                // every run fetches all of its rows.
                                                if (tableBean.equals(info.getTable_name()) && !tableBean.equals("AUTH_INFO")) {
                                                    iterator.remove();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // A change to T_SP_MASTER forces a full reload of all three
                                    // promotion tables. The stored rows are wiped and the queued
                                    // T_SP_MASTER entry is replaced by entries with the baseline
                                    // change time, so the server sends every row instead of only
                                    // the changes.
                                    if (isSpMaster) {
                                        tSpMasterDao.deleteAll();
                                        tSpDisDetailDao.deleteAll();
                                        tSpProDetailDao.deleteAll();
                                        Iterator<DowLoad_Table_Info> spIterator = updatedRequests.iterator();
                                        while (spIterator.hasNext()) {
                                            if ("T_SP_MASTER".equals(spIterator.next().getTable_name())) {
                                                spIterator.remove();
                                            }
                                        }
                                        // Appended at the end of the queue, so the promotion
                                        // tables download after every other table: master first,
                                        // then product details, then discount details.
                                        updatedRequests.add(new DowLoad_Table_Info(null, "T_SP_MASTER", "1985-10-10 00:00:01.000", "mall_id", "ord_id", "", "", "", "", "", "", ""));
                                        updatedRequests.add(new DowLoad_Table_Info(null, "T_SP_PRO_DETAIL", "1985-10-10 00:00:01.000", "", "", "", "", "", "", "", "", ""));
                                        updatedRequests.add(new DowLoad_Table_Info(null, "T_SP_DIS_DETAIL", "1985-10-10 00:00:01.000", "", "", "", "", "", "", "", "", ""));
                                    }
                                    // false stores these pages in the main session, whose
                                    // promotion tables were emptied above when T_SP_MASTER
                                    // changed.
                                    startRecursiveDownload(updatedRequests, false);
                                } else {
                                    if (callback != null) {
                                        callback.onError(xBean.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.onError(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void Error(String errorinfo) {
                            // An error reply ends the run through onError, and the queue is never
                            // started.
                            if (callback != null) {
                                callback.onError(errorinfo);
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String errorinfo) {
                            if (callback != null) {
                                callback.onError(errorinfo);
                            }
                        }

                        // No action: a token failure neither reports an error nor starts the
                        // queue.
                        @Override
                        public void ErrorTokenFail(String errorinfo) {

                        }
                    });
        } catch (Exception e) {
            // An exception before the request is sent is only logged; no callback fires.
            e.printStackTrace();
        }
    }

    /**
     * Returns download-table entries. An empty tableStr gives every entry except the two promotion
     * detail tables. "All" gives every entry. Any other value gives the entries with exactly that
     * name, which may be none. Returns an empty list while daoSession is still null.
     */
    private List<DowLoad_Table_Info> initializeFixedRequestList(String tableStr) {
        List<DowLoad_Table_Info> requests = new ArrayList<>();
        if (daoSession != null) {
            // Clears this DAO's identity scope, so the query builds fresh entity objects from the
            // stored rows instead of returning instances already held in a queue and changed in
            // memory.
            daoSession.getDowLoad_Table_InfoDao().detachAll();
            if (TextUtils.isEmpty(tableStr)) {
                requests = daoSession.getDowLoad_Table_InfoDao()
                        .queryBuilder()
                        .where(DowLoad_Table_InfoDao.Properties.Table_name.notEq("T_SP_PRO_DETAIL"))
                        .where(DowLoad_Table_InfoDao.Properties.Table_name.notEq("T_SP_DIS_DETAIL"))
                        .list();
            } else if (tableStr.equals("All")) {
                requests = daoSession.getDowLoad_Table_InfoDao()
                        .queryBuilder()
                        .list();
            } else {
                requests = daoSession.getDowLoad_Table_InfoDao()
                        .queryBuilder().where(DowLoad_Table_InfoDao.Properties.Table_name.eq(tableStr))
                        .list();
            }
        }
        return requests;
    }

    /**
     * Reloads one table. For T_SP_MASTER, the three order-session promotion tables are emptied and
     * three baseline entries are queued. Their pages are staged in the order session and copied to
     * the main session after the last discount-detail page. Any other name queues its stored entry
     * with its stored change time. A name with no stored entry gives an empty queue, which
     * completes at once without sending a request.
     */
    public void downloadProInfoOnly(String tableName) {
        try {
            initDaoSession();

            List<DowLoad_Table_Info> updatedRequests = new ArrayList<>();
            // A null tableName throws here, and the catch reports the error through onError.
            if (tableName.equals("T_SP_MASTER")) {
                tSpMasterOrdDao.deleteAll();
                tSpProDetailOrdDao.deleteAll();
                tSpDisDetailOrdDao.deleteAll();
                updatedRequests.add(new DowLoad_Table_Info(null, "T_SP_MASTER", "1985-10-10 00:00:01.000", "mall_id", "ord_id", "", "", "", "", "", "", ""));
                updatedRequests.add(new DowLoad_Table_Info(null, "T_SP_PRO_DETAIL", "1985-10-10 00:00:01.000", "", "", "", "", "", "", "", "", ""));
                updatedRequests.add(new DowLoad_Table_Info(null, "T_SP_DIS_DETAIL", "1985-10-10 00:00:01.000", "", "", "", "", "", "", "", "", ""));
            } else {
                updatedRequests = initializeFixedRequestList("" + tableName);
            }
            // true routes T_SP_ pages through updateSqlOrdData; every other table still goes
            // through updateSqlData.
            startRecursiveDownload(updatedRequests, true);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Keeps the list itself as the queue, not a copy, so changes to its entries and the clear() in
     * resetDownloadState also reach the caller's list. An empty or null list counts as finished:
     * onDownloadComplete is called without any progress update. isJM_OdSp true sends the T_SP_
     * tables' pages to the order session through updateSqlOrdData.
     */
    private void startRecursiveDownload(List<DowLoad_Table_Info> requests, boolean isJM_OdSp) {
        if (requests == null || requests.isEmpty()) {
            if (callback != null) {
                callback.onDownloadComplete();
            }
            return;
        }
        downloadQueue = requests;
        this.isJmOrXs = isJM_OdSp;
        // Starts at the first entry. now_page_down is left as it is; each table path sets it back
        // to 1 after its last page.
        currentDownloadIndex = 0;
        processNextDownload();
    }

    /**
     * Starts the table at currentDownloadIndex, or finishes the run once the index reaches the
     * queue size. It returns right after the first page request is sent. The reply handlers later
     * call back in through onTableDownloadCompleted and moveToNextDownload.
     */
    private void processNextDownload() {
        try {
            // Runs before the end check, so the finishing call also adds a step (see setPrgress).
            setPrgress();
            if (currentDownloadIndex >= downloadQueue.size()) {
                if (txXzNr != null) {
                    txXzNr.setText(R.string.已完成基础数据下载正在进入系统);
                }
                if (callback != null) {
                    callback.onDownloadComplete();
                }
                // Saved after onDownloadComplete returns. It writes the final key and change time
                // of every queue entry, which is what the next incremental run reads and sends to
                // the server.
                dowLoadTableInfoDao.insertOrReplaceInTx(downloadQueue);
                return;
            }
            DowLoad_Table_Info currentRequest = downloadQueue.get(currentDownloadIndex);
            String table = currentRequest.getTable_name();

            if (txXzNr != null) {
                // For the third of twelve entries, the status text ends in "3/12".
                String tableName = getTableName(table) + (currentDownloadIndex + 1) + "/" + downloadQueue.size();
                txXzNr.setText(tableName);
            }
            // Sends the request and returns; the rest of this table runs from the reply handlers.
            downloadSingleTableData(currentRequest);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.toString());
            }
        }
    }

    /**
     * Maps a server table name to its status text. Names without a case keep the generic download
     * text set before the switch. A null table makes the String switch throw; the error is
     * reported through onError and the generic text is still returned.
     */
    public String getTableName(String table) {
        String tableStr = context.getString(R.string.正在下载数据);
        try {
            switch (table) {
                case "PRO_CLS_INFO":
                    tableStr = "" + context.getString(R.string.正在下载商品分类);
                    break;
                case "MALL_PRO_SPEC_INFO":
                    tableStr = context.getString(R.string.正在下载商品信息);
                    break;
                case "PRO_MULT_INFO":
                    tableStr = context.getString(R.string.正在下载一品多码商品信息);
                    break;
                case "USER_INFO":
                    tableStr = context.getString(R.string.正在下载员工信息);
                    break;
                case "REMARK_INFO":
                    tableStr = context.getString(R.string.正在下载常用备注信息);
                    break;
                case "MALL_ACCT_INFO":
                    tableStr = context.getString(R.string.正在下载收款账户信息);
                    break;
                case "AUTH_INFO":
                    tableStr = context.getString(R.string.正在下载员工权限);
                    break;
                case "VIP_INFO":
                    tableStr = context.getString(R.string.正在下载会员信息);
                    break;
                case "POS_SCALE_INFO":
                    tableStr = context.getString(R.string.正在下载条码秤信息);
                    break;
                case "SALE_USER_INFO":
                    tableStr = context.getString(R.string.正在下载营业员信息);
                    break;
                case "T_SP_MASTER":
                    tableStr = context.getString(R.string.正在下载促销主表);
                    break;
                case "T_SP_PRO_DETAIL":
                    tableStr = context.getString(R.string.正在下载促销商品);
                    break;
                case "T_SP_DIS_DETAIL":
                    tableStr = context.getString(R.string.正在下载促销优惠信息);
                    break;
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e.toString());
            }
        }
        return tableStr;
    }

    /**
     * Requests the first page of a table. The stored change time is sent unchanged, with a fixed
     * fallback time when it is null. Only for T_SP_MASTER with a stored key value is the column
     * name ord_id passed as the key; postQuerySqlInfo uses the key only for T_SP_MASTER.
     */
    private void downloadSingleTableData(DowLoad_Table_Info request) {
        try {
            String table = request.getTable_name();
            String chg_time = request.getChg_time() != null ? request.getChg_time() : "1995-02-03 04:05:21.000";
            if (!TextUtils.isEmpty(request.getKey_val()) && table.equals("T_SP_MASTER")) {
                postQuerySqlInfo(table, chg_time, getTableName(table), "ord_id");
            } else {
                postQuerySqlInfo(table, chg_time, getTableName(table), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a local exception this table is skipped and the queue moves on.
            moveToNextDownload();
        }
    }

    /**
     * Advances the index and starts the next table. The same path ends the run when the last table
     * is done.
     */
    private void moveToNextDownload() {
        try {
            currentDownloadIndex++;
            processNextDownload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single entry point the reply handlers use once a table's last page has been stored.
     */
    private void onTableDownloadCompleted() {
        try {
            moveToNextDownload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests page now_page_down of a table. The change time is taken from the current queue
     * entry, the same one the first page used, and formatted by DateUtils. It is the same for every
     * page, because the entry is only updated after the last page. Without a matching queue entry
     * the stored entry is used, and without that the fixed fallback time.
     */
    private void querySqlData(String table, int page_co) {
        try {
            String chg_time = "1995-02-03 04:05:21.000";
            // The stored entry with this name serves as the fallback when the current queue entry
            // is for a different table.
            List<DowLoad_Table_Info> downloadList = initializeFixedRequestList(table);
            if (downloadQueue != null && currentDownloadIndex < downloadQueue.size()
                    && table.equals(downloadQueue.get(currentDownloadIndex).getTable_name())) {
                // A one-element view of the queue, so the entry the first page used also supplies
                // the change time for later pages.
                downloadList = downloadQueue.subList(currentDownloadIndex, currentDownloadIndex + 1);
            }
            if (downloadList.size() > 0) {
                chg_time = DateUtils.fromDataYmdHsmZzz(downloadList.get(0).getChg_time());
            }
            String title = "";
            // Tables without a case here, AUTH_INFO among them, leave title empty, and
            // postQuerySqlInfo then shows that empty status text.
            int caseNum = -1;
            switch (table) {
                case "PRO_CLS_INFO":
                    caseNum = 0;
                    break;
                case "MALL_PRO_SPEC_INFO":
                    caseNum = 1;
                    break;
                case "PRO_MULT_INFO":
                    caseNum = 2;
                    break;
                case "USER_INFO":
                    caseNum = 3;
                    break;
                case "REMARK_INFO":
                    caseNum = 4;
                    break;
                case "MALL_ACCT_INFO":
                    caseNum = 5;
                    break;
                case "VIP_INFO":
                    caseNum = 6;
                    break;
                case "POS_SCALE_INFO":
                    caseNum = 7;
                    break;
                case "SALE_USER_INFO":
                    caseNum = 8;
                    break;
                case "T_SP_MASTER":
                    caseNum = 9;
                    break;
                case "T_SP_PRO_DETAIL":
                    caseNum = 10;
                    break;
                case "T_SP_DIS_DETAIL":
                    caseNum = 11;
                    break;
            }
            switch (caseNum) {
                case 0:
                    title = "" + context.getString(R.string.正在下载商品分类);
                    // page_co is the server's page count, and now_page_down has already been
                    // advanced. Page 2 of 5 therefore shows the text followed by "2/5".
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载商品分类) + now_page_down + "/" + page_co;
                    }
                    break;
                case 1:
                    title = context.getString(R.string.正在下载商品信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载商品信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 2:
                    title = context.getString(R.string.正在下载一品多码商品信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载一品多码商品信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 3:
                    title = context.getString(R.string.正在下载员工信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载员工信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 4:
                    title = context.getString(R.string.正在下载常用备注信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载常用备注信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 5:
                    title = context.getString(R.string.正在下载收款账户信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载收款账户信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 6:
                    title = context.getString(R.string.正在下载会员信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载会员信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 7:
                    title = context.getString(R.string.正在下载条码秤信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载条码秤信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 8:
                    title = context.getString(R.string.正在下载营业员信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载营业员信息) + now_page_down + "/" + page_co;
                    }
                    break;
                case 9:
                    title = context.getString(R.string.正在下载促销主表);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载促销主表) + now_page_down + "/" + page_co;
                    }
                    break;
                case 10:
                    title = context.getString(R.string.正在下载促销商品);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载促销商品) + now_page_down + "/" + page_co;
                    }
                    break;
                case 11:
                    title = context.getString(R.string.正在下载促销优惠信息);
                    if (page_co > 0) {
                        title = context.getString(R.string.正在下载促销优惠信息) + now_page_down + "/" + page_co;
                    }
                    break;
            }
            // The key is always empty for later pages, so T_SP_MASTER sends an empty KEY_ID after
            // its first page.
            postQuerySqlInfo(table, chg_time, title, "");
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Builds a PostDownLoadBean for one page of oper and posts it. T_SP_MALL_DETAIL sends nothing
     * and moves straight to the next table. T_POS_REQ_ID goes to GET_POS_DATA with ten rows per
     * page, and its reply goes to updateSqlData. Every other name goes to GET_BASE_DATA with
     * page_size_down rows. Both request paths send the current now_page_down and the given change
     * time.
     */
    private void postQuerySqlInfo(String oper, String oper_date, String tableM, String keyId) {
        try {
            if (txXzNr != null) {
                // Shows tableM as given, so an empty title clears the label.
                txXzNr.setText(tableM);
            }

            PostDownLoadBean postShListBean = new PostDownLoadBean();
            int caseNum = -1;
            switch (oper) {
                case "T_SP_MALL_DETAIL":
                    caseNum = 0;
                    break;
                case "T_SP_MASTER":
                    caseNum = 1;
                    break;
            }
            switch (caseNum) {
                case 0:
                    now_page_down = 1;
                    onTableDownloadCompleted();
                    return;
                case 1:
                    // Only T_SP_MASTER sets KEY_ID. keyId is either empty or the column name
                    // passed in by downloadSingleTableData.
                    postShListBean.setKEY_ID("" + keyId);
                    break;

            }
            if (oper.equals("T_POS_REQ_ID")) {
                postShListBean.setOPER("ORD_LIST");
                // The second argument is the value used when no mall id is stored.
                postShListBean.setMALL_ID(SPUtils.getString("mall_id", "10011001"));
                postShListBean.setSTATE_ID("sipAll");
                postShListBean.setNOW_PAGE("" + now_page_down);
                postShListBean.setPAGE_SIZE("10");
                postShListBean.setPOS_ID(SPUtils.getString("pos_id", "10011001"));
                postShListBean.setCHG_TIME(oper_date);
                postShListBean.setEX_ID("APAD");
                Gson gson = new Gson();
                String jsonStr = gson.toJson(postShListBean);
                RetrofitUtils.setPostDownloadData("GET_POS_DATA", jsonStr,
                        context, new RetrofitUtils.OnSuccessOrError() {
                            @Override
                            public void Success(String data) {
                                try {
                                    BeUseBean uBean = gson.fromJson(data, BeUseBean.class);
                                    if (uBean.getResult().equals("sucess")) {
                                        // GET_POS_DATA replies always go to updateSqlData.
                                        // T_POS_REQ_ID has no case there, so the default branch
                                        // resets the page counter and moves to the next table.
                                        updateSqlData(oper, data);
                                    } else {
                                        if (callback != null) {
                                            callback.onError(uBean.getMsg());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (callback != null) {
                                        callback.onError(e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void Error(String errorinfo) {
                                // Calls DialoagUtils.hideProgress before reporting the error.
                                // After an error reply the queue does not advance.
                                DialoagUtils.hideProgress();
                                if (callback != null) {
                                    callback.onError(errorinfo);
                                }
                            }

                            @Override
                            public void ErrorNoNetWork(String errorinfo) {
                                // Both callbacks fire: the network-error resource text first, then
                                // completion. The caller therefore sees the run as finished,
                                // without this table or any later one.
                                if (callback != null) {
                                    callback.onError(context.getString(R.string.网络异常_离线登录));
                                }
                                if (callback != null) {
                                    callback.onDownloadComplete();
                                }
                            }

                            @Override
                            public void ErrorTokenFail(String errorinfo) {

                            }
                        });
            } else {
                postShListBean.setOPER(oper);
                if (oper.equals("AUTH_INFO")) {
                    // AUTH_INFO requests send AUTH_TYPE 3; no other table sets AUTH_TYPE.
                    postShListBean.setAUTH_TYPE("3");
                }
                postShListBean.setMALL_ID(SPUtils.getString("mall_id", "10011001"));
                // STATE_ID is sent empty for base-data requests.
                postShListBean.setSTATE_ID("");
                postShListBean.setNOW_PAGE("" + now_page_down);
                postShListBean.setPAGE_SIZE("" + page_size_down);
                postShListBean.setCHG_TIME(oper_date);
                postShListBean.setEX_ID("APAD");
                Gson gson = new Gson();
                String jsonStr = gson.toJson(postShListBean);
                RetrofitUtils.setPostDownloadData("GET_BASE_DATA", jsonStr,
                        context, new RetrofitUtils.OnSuccessOrError() {
                            @Override
                            public void Success(String data) {
                                try {
                                    BeUseBean uBean = gson.fromJson(data, BeUseBean.class);
                                    // A non-success result stops the run with the server's
                                    // message.
                                    if (uBean.getResult().equals("sucess")) {
                                        // With isJmOrXs set the promotion tables go to the order
                                        // session; every other table goes to updateSqlData.
                                        if (isJmOrXs) {
                                            if (oper.startsWith("T_SP_")) {
                                                updateSqlOrdData(oper, data);
                                            } else {
                                                updateSqlData(oper, data);
                                            }
                                        } else {
                                            updateSqlData(oper, data);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onError(uBean.getMsg());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (callback != null) {
                                        callback.onError(e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void Error(String errorinfo) {
                                DialoagUtils.hideProgress();
                                if (callback != null) {
                                    callback.onError(errorinfo);
                                }
                            }

                            @Override
                            public void ErrorNoNetWork(String errorinfo) {
                                // As for GET_POS_DATA, an unreachable network reports the
                                // network-error text and then completion, which ends the run with
                                // no further tables.
                                if (callback != null) {
                                    callback.onError(context.getString(R.string.网络异常_离线登录));
                                }
                                if (callback != null) {
                                    callback.onDownloadComplete();
                                }
                            }

                            // No action: on a token failure neither callback fires and the queue
                            // does not advance.
                            @Override
                            public void ErrorTokenFail(String errorinfo) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Stores one page of a table in the main session; AUTH_INFO is staged in the order session
     * first. Each case parses the reply, inserts or replaces the page's rows and reads the page
     * count tp. While now_page_down is below that count, querySqlData requests the next page. On
     * the last page, the queue entry gets the last row's key columns and change time, the page
     * counter returns to 1 and the queue advances. Example: with tp 3, the replies for pages 1 and
     * 2 request pages 2 and 3, and the reply for page 3 finishes the table. A tp of 1 or less
     * finishes on the first reply.
     */
    private void updateSqlData(String oper, String dataStr) {
        try {
            Gson gson = new Gson();
            int caseNum = -1;
            switch (oper) {
                case "PRO_CLS_INFO":
                    caseNum = 0;
                    break;
                case "MALL_PRO_SPEC_INFO":
                    caseNum = 1;
                    break;
                case "PRO_MULT_INFO":
                    caseNum = 2;
                    break;
                case "USER_INFO":
                    caseNum = 3;
                    break;
                case "REMARK_INFO":
                    caseNum = 4;
                    break;
                case "MALL_ACCT_INFO":
                    caseNum = 5;
                    break;
                case "VIP_INFO":
                    caseNum = 6;
                    break;
                case "POS_SCALE_INFO":
                    caseNum = 7;
                    break;
                case "SALE_USER_INFO":
                    caseNum = 8;
                    break;
                case "AUTH_INFO":
                    caseNum = 9;
                    break;
                case "T_SP_MASTER":
                    caseNum = 10;
                    break;
                case "T_SP_PRO_DETAIL":
                    caseNum = 11;
                    break;
                case "T_SP_DIS_DETAIL":
                    caseNum = 12;
                    break;
            }
            switch (caseNum) {
                case 0:
                    ProClsInfoBean prBean = gson.fromJson(dataStr, ProClsInfoBean.class);
                    proClsInfoDao.insertOrReplaceInTx(prBean.getData());
                    // NumberUtil.parseInt turns the tp string into the page count that is compared
                    // with now_page_down.
                    int page_co = NumberUtil.parseInt(prBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("PRO_CLS_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (prBean.getData().size() > 0) {
                                // Key and change time come from the last row of the last page. If
                                // that page is empty, the entry keeps the values it had.
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + prBean.getData().get(prBean.getData().size() - 1).getCls_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + prBean.getData().get(prBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 1:
                    ProInfoBean spBean = gson.fromJson(dataStr, ProInfoBean.class);
                    proInfoDao.insertOrReplaceInTx(spBean.getData());
                    page_co = NumberUtil.parseInt(spBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("MALL_PRO_SPEC_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (spBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + spBean.getData().get(spBean.getData().size() - 1).getSpec_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + spBean.getData().get(spBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 2:
                    ProMultInfoBodyBean pmBean = gson.fromJson(dataStr, ProMultInfoBodyBean.class);
                    proMultInfoDao.insertOrReplaceInTx(pmBean.getData());
                    page_co = NumberUtil.parseInt(pmBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("PRO_MULT_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (pmBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + pmBean.getData().get(pmBean.getData().size() - 1).getChg_time());
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + pmBean.getData().get(pmBean.getData().size() - 1).getPro_id());
                                // This table has a two-column key, so both key_val and key_val1
                                // are recorded.
                                downloadQueue.get(currentDownloadIndex).setKey_val1("" + pmBean.getData().get(pmBean.getData().size() - 1).getMult_pro_id());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 3:
                    UserInfoBean userInfoBean = gson.fromJson(dataStr, UserInfoBean.class);
                    userInfoDao.insertOrReplaceInTx(userInfoBean.getData());
                    page_co = NumberUtil.parseInt(userInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("USER_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (userInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + userInfoBean.getData().get(userInfoBean.getData().size() - 1).getUser_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + userInfoBean.getData().get(userInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 4:
                    RemarkInfoBean remarkInfoBean = gson.fromJson(dataStr, RemarkInfoBean.class);
                    remarkInfoDao.insertOrReplaceInTx(remarkInfoBean.getData());
                    page_co = NumberUtil.parseInt(remarkInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("REMARK_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (remarkInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + remarkInfoBean.getData().get(remarkInfoBean.getData().size() - 1).getRemark_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + remarkInfoBean.getData().get(remarkInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 5:
                    MallAcctInfoBean mallAcctInfoBean = gson.fromJson(dataStr, MallAcctInfoBean.class);
                    mallAcctInfoDao.insertOrReplaceInTx(mallAcctInfoBean.getData());
                    page_co = NumberUtil.parseInt(mallAcctInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("MALL_ACCT_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (mallAcctInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + mallAcctInfoBean.getData().get(mallAcctInfoBean.getData().size() - 1).getAcct_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + mallAcctInfoBean.getData().get(mallAcctInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 6:
                    VipInfoBean vipInfoBean = gson.fromJson(dataStr, VipInfoBean.class);
                    vipInfoDao.insertOrReplaceInTx(vipInfoBean.getData());
                    page_co = NumberUtil.parseInt(vipInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("VIP_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (vipInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + vipInfoBean.getData().get(vipInfoBean.getData().size() - 1).getVip_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + vipInfoBean.getData().get(vipInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 7:
                    PosScaleInfoBean posScaleInfoBean = gson.fromJson(dataStr, PosScaleInfoBean.class);
                    posScaleInfoDao.insertOrReplaceInTx(posScaleInfoBean.getData());
                    page_co = NumberUtil.parseInt(posScaleInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("POS_SCALE_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (posScaleInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + posScaleInfoBean.getData().get(posScaleInfoBean.getData().size() - 1).getDev_ip());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + posScaleInfoBean.getData().get(posScaleInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 8:
                    SaleUserInfoBean saleUserInfoBean = gson.fromJson(dataStr, SaleUserInfoBean.class);
                    saleUserInfoDao.insertOrReplaceInTx(saleUserInfoBean.getData());
                    page_co = NumberUtil.parseInt(saleUserInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("SALE_USER_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (saleUserInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + saleUserInfoBean.getData().get(saleUserInfoBean.getData().size() - 1).getUser_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + saleUserInfoBean.getData().get(saleUserInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;

                case 9:
                    AuthInfoBean authInfoBean = gson.fromJson(dataStr, AuthInfoBean.class);
                    // Pages go into the order-session staging table, which startDownload emptied
                    // at the start of the run.
                    authInfoOrderDao.insertOrReplaceInTx(authInfoBean.getData());
                    page_co = NumberUtil.parseInt(authInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("AUTH_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (authInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + authInfoBean.getData().get(authInfoBean.getData().size() - 1).getAuth_type());
                                downloadQueue.get(currentDownloadIndex).setKey_val1("" + authInfoBean.getData().get(authInfoBean.getData().size() - 1).getAuth_id());
                                // The change time is reset to the baseline instead of being taken
                                // from the rows, so the next run asks for every AUTH_INFO row
                                // again.
                                downloadQueue.get(currentDownloadIndex).setChg_time("1985-10-10 00:00:01.000");
                                // Copies the whole staging table over the main auth table, but
                                // only when the last page had rows and the staging table is not
                                // empty. Otherwise the main table keeps its rows.
                                List<Auth_Info> authInfoList = authInfoOrderDao.queryBuilder().list();
                                if (authInfoList != null && authInfoList.size() > 0) {
                                    authInfoDao.deleteAll();
                                    authInfoDao.insertOrReplaceInTx(authInfoList);
                                }
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 10:
                    TSpMasterInfoBean spMasterInfoBean = gson.fromJson(dataStr, TSpMasterInfoBean.class);
                    // Stored directly in the main session. Its rows were emptied beforehand on a
                    // full run, or when the server listed T_SP_MASTER as changed.
                    tSpMasterDao.insertOrReplaceInTx(spMasterInfoBean.getData());
                    page_co = NumberUtil.parseInt(spMasterInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("T_SP_MASTER", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (spMasterInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + spMasterInfoBean.getData().get(spMasterInfoBean.getData().size() - 1).getOrd_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + spMasterInfoBean.getData().get(spMasterInfoBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 11:
                    TSpProDetailBean spProDetailBean = gson.fromJson(dataStr, TSpProDetailBean.class);
                    tSpProDetailDao.insertOrReplaceInTx(spProDetailBean.getData());
                    page_co = NumberUtil.parseInt(spProDetailBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("T_SP_PRO_DETAIL", page_co);
                    } else {
                        // The detail tables record no key or change time, so their entries keep
                        // the baseline and are reloaded in full each time they are queued.
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 12:
                    TSpDisDetailBean spDisDetailBean = gson.fromJson(dataStr, TSpDisDetailBean.class);
                    tSpDisDetailDao.insertOrReplaceInTx(spDisDetailBean.getData());
                    page_co = NumberUtil.parseInt(spDisDetailBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("T_SP_DIS_DETAIL", page_co);
                    } else {
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                default:
                    // Names without a case, such as T_POS_REQ_ID, store nothing and move on to the
                    // next table.
                    now_page_down = 1;
                    onTableDownloadCompleted();
                    break;
            }
            // Saves the whole queue after every page, so a finished table's new change time is
            // stored even if a later table fails. By this point the index may already point past
            // this table.
            dowLoadTableInfoDao.insertOrReplaceInTx(downloadQueue);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Order-session counterpart of updateSqlData, reached when isJmOrXs is set and oper starts
     * with T_SP_. Pages are staged in the order-session promotion tables, which
     * downloadProInfoOnly emptied. After the last discount-detail page, all three tables are
     * copied into the main session.
     */
    private void updateSqlOrdData(String oper, String dataStr) {
        try {
            Gson gson = new Gson();
            int caseNum = -1;
            switch (oper) {
                case "T_SP_MASTER":
                    caseNum = 1;
                    break;
                case "T_SP_PRO_DETAIL":
                    caseNum = 2;
                    break;
                case "T_SP_DIS_DETAIL":
                    caseNum = 3;
                    break;
                case "AUTH_INFO":
                    caseNum = 0;
                    break;
            }
            switch (caseNum) {
                case 0:
                    AuthInfoBean spMasterInfoBean = gson.fromJson(dataStr, AuthInfoBean.class);
                    authInfoOrderDao.insertOrReplaceInTx(spMasterInfoBean.getData());
                    int page_co = NumberUtil.parseInt(spMasterInfoBean.getPage().getTp());
                    if (now_page_down < page_co) {
                        now_page_down++;
                        querySqlData("AUTH_INFO", page_co);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (spMasterInfoBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + spMasterInfoBean.getData().get(spMasterInfoBean.getData().size() - 1).getAuth_type());
                                downloadQueue.get(currentDownloadIndex).setKey_val1("" + spMasterInfoBean.getData().get(spMasterInfoBean.getData().size() - 1).getAuth_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("1985-10-10 00:00:01.000");
                                List<Auth_Info> authInfoList = authInfoOrderDao.queryBuilder().list();
                                if (authInfoList != null && authInfoList.size() > 0) {
                                    authInfoDao.deleteAll();
                                    authInfoDao.insertOrReplaceInTx(authInfoList);
                                }
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 1:
                    // Staged only; the main promotion tables are replaced after all three tables
                    // have finished.
                    TSpMasterInfoBean spMasterBean = gson.fromJson(dataStr, TSpMasterInfoBean.class);
                    tSpMasterOrdDao.insertOrReplaceInTx(spMasterBean.getData());
                    int page_co2 = NumberUtil.parseInt(spMasterBean.getPage().getTp());
                    if (now_page_down < page_co2) {
                        now_page_down++;
                        querySqlData("T_SP_MASTER", page_co2);
                    } else {
                        if (downloadQueue != null && downloadQueue.size() > 0) {
                            if (spMasterBean.getData().size() > 0) {
                                downloadQueue.get(currentDownloadIndex).setKey_val("" + spMasterBean.getData().get(spMasterBean.getData().size() - 1).getOrd_id());
                                downloadQueue.get(currentDownloadIndex).setChg_time("" + spMasterBean.getData().get(spMasterBean.getData().size() - 1).getChg_time());
                            }
                        }
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 2:
                    TSpProDetailBean spProBean = gson.fromJson(dataStr, TSpProDetailBean.class);
                    tSpProDetailOrdDao.insertOrReplaceInTx(spProBean.getData());
                    int page_co4 = NumberUtil.parseInt(spProBean.getPage().getTp());
                    if (now_page_down < page_co4) {
                        now_page_down++;
                        querySqlData("T_SP_PRO_DETAIL", page_co4);
                    } else {
                        now_page_down = 1;
                        onTableDownloadCompleted();
                    }
                    break;
                case 3:
                    TSpDisDetailBean spDisBean = gson.fromJson(dataStr, TSpDisDetailBean.class);
                    tSpDisDetailOrdDao.insertOrReplaceInTx(spDisBean.getData());
                    int page_co3 = NumberUtil.parseInt(spDisBean.getPage().getTp());
                    if (now_page_down < page_co3) {
                        now_page_down++;
                        querySqlData("T_SP_DIS_DETAIL", page_co3);
                    } else {
                        now_page_down = 1;
                        // Runs after the last discount-detail page. That table is queued last of
                        // the three, so the master and product-detail tables are complete by then.
                        List<T_Sp_Master> tSpMasterList = tSpMasterOrdDao.queryBuilder().list();
                        List<T_Sp_Pro_Detail> tSpProDetailList = tSpProDetailOrdDao.queryBuilder().list();
                        List<T_Sp_Dis_Detail> tSpDisDetailList = tSpDisDetailOrdDao.queryBuilder().list();
                        // Each main table is replaced only when its staged copy has rows. An empty
                        // staged table leaves the main table's rows in place.
                        if (tSpMasterList != null && tSpMasterList.size() > 0) {
                            tSpMasterDao.deleteAll();
                            tSpMasterDao.insertOrReplaceInTx(tSpMasterList);
                        }

                        if (tSpProDetailList != null && tSpProDetailList.size() > 0) {
                            tSpProDetailDao.deleteAll();
                            tSpProDetailDao.insertOrReplaceInTx(tSpProDetailList);
                        }

                        if (tSpDisDetailList != null && tSpDisDetailList.size() > 0) {
                            tSpDisDetailDao.deleteAll();
                            tSpDisDetailDao.insertOrReplaceInTx(tSpDisDetailList);
                        }
                        onTableDownloadCompleted();
                    }
                    break;
                default:
                    now_page_down = 1;
                    onTableDownloadCompleted();
                    break;
            }
            // The same per-page save of the queue as in updateSqlData.
            dowLoadTableInfoDao.insertOrReplaceInTx(downloadQueue);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Resets the progress, the page counter and the queue, then starts again exactly as
     * startDownload would with the same flag.
     */
    public void reDownload(boolean isMain) {
        try {
            resetDownloadState();
            startDownload(isMain);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Leaves the sessions, DAOs, label and callback in place; only the per-run counters and the
     * queue are reset.
     */
    private void resetDownloadState() {
        try {
            gressSeekBar = 0;
            now_page_down = 1;
            if (downloadQueue != null) {
                // Clears the list object itself, which is also the list the last run was started
                // with (see startRecursiveDownload).
                downloadQueue.clear();
            }
            currentDownloadIndex = 0;
            if (callback != null) {
                // Reports 0 so the caller's progress display restarts before startDownload runs.
                callback.onProgressUpdate(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
