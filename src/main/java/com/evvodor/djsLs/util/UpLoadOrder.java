/*
 * Uploads point-of-sale orders stored in the greenDAO order database to the server one at a time,
 * and prunes old settled orders. Each of the three upload entry points (automatic, manual batch
 * and single receipt) first checks and sets the shared isUploading flag. It then loads the
 * matching master rows, with their detail, pay and discount rows, into the static jzTjBodyBeanList
 * queue and calls postUpOrder or postUpOrderManual. Those build a JzTjBodyBean from the head
 * entry, post it through RetrofitUtils and pass the outcome to orderUpLoad or orderUpLoadManual.
 * Those record the result on the master row, drop the head and call back to post the next entry.
 * The automatic path reports through OnUploadCallback and keeps going after failures, while the
 * manual paths drive a progress dialog, report through OnManualUploadCallback and stop at the
 * first failure.
 */
package com.evvodor.djsLs.util;

import android.app.Activity;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.BeUseBean;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the queue, the flag and the session are shared by every caller in the
 * process.
 */
public class UpLoadOrder {

    //回调接口
    public interface OnUploadCallback {
        /**
         * In the automatic path this fires once per uploaded order with the server message, with a
         * busy notice when a run is already active, and with an empty string when nothing is
         * queued or the queue runs out.
         */
        void onSuccess(String message);

        /**
         * Fires once per failed order in the automatic path, and uploading then carries on with
         * the next queued order.
         */
        void onError(String error);

        void onNoNetwork(String error);
    }

    // 手动上传的回调接口
    public interface OnManualUploadCallback {
        /**
         * Called only once at least one order has been queued, just before the progress dialog
         * opens.
         */
        void onStart();

        void onSuccess(String message);

        void onError(String error);

        /**
         * In this class every onSuccess or onError that ends a manual run is followed by
         * onComplete, so it is the place to release caller UI state.
         */
        void onComplete();
    }

    /**
     * Each entry point returns early while this is true, so a second run started during an active
     * one does not replace the queue; it is reset where a run finishes or fails.
     */
    private static boolean isUploading = false; // 上传状态控制
    /**
     * Work queue shared by both upload paths: index 0 is the order being posted, and it is removed
     * only after its result is handled, so the result handlers can still reach its master row
     * through get(0).
     */
    private static List<JzBdBodyBean> jzTjBodyBeanList;//已绑商品上传集合
    /**
     * Set lazily: the upload entry points fill it from getOrderDaoSession, deleteOldOrders from
     * getDaoSession, and whichever assignment happens first is kept for all later calls.
     */
    private static DaoSession orderDaoSession;
    /**
     * Created lazily and reused both to serialize request bodies and to parse server responses.
     */
    private static Gson gson;

    /**
     * Lets callers see whether a run is active before starting one.
     */
    public static boolean isUploading() {
        return isUploading;
    }

    // 自动上传，不进行任何确认操作
    public static void uploadOrders(OnUploadCallback callback) {
        // Automatic run with no dialog or confirmation; failed orders stay in the database with a
        // higher Uploaded count and are retried on a later run.
        try {
            // 检查是否正在上传
            if (isUploading) {
                // A concurrent request is reported through onSuccess, not onError, so periodic
                // callers treat it as a skipped cycle.
                LogUtil.e("上传任务正在进行中，跳过本次自动上传");
                if (callback != null) {
                    callback.onSuccess("上传任务正在进行中");
                }
                return;
            }

            // 设置上传状态
            isUploading = true;

            // Lazy initialization of the shared fields that the posting and result methods use
            // directly.
            if (orderDaoSession == null)
                orderDaoSession = BaseApp.getInstance().getOrderDaoSession();
            if (gson == null)
                gson = new Gson();

            // The query below keeps this merchant's and mall's orders whose State_id is one of
            // three codes and whose Uploaded is from 1 to 3. Rows with Uploaded 0 count as already
            // sent, so an order failing at Uploaded 3 goes to 4 and is not retried here again.
            String mch_id = SPUtils.getString("mch_id", "");
            String mall_id = SPUtils.getString("mall_id", "");

            // 查询符合条件的订单
            List<T_Pos_Master> masterList = orderDaoSession.getT_Pos_MasterDao()
                    .queryBuilder()
                    .where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id)) // 当前商户下的
                    .whereOr(T_Pos_MasterDao.Properties.State_id.eq("20006"),
                            T_Pos_MasterDao.Properties.State_id.eq("20007"),
                            T_Pos_MasterDao.Properties.State_id.eq("20008"))
                    .where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id)) // 当前选择的门店
                    .where(T_Pos_MasterDao.Properties.Uploaded.gt(0),     // 大于0上传过并且失败过的
                            T_Pos_MasterDao.Properties.Uploaded.le(3))     // 不超过3次的
                    .list();

            // 没有订单，直接结束
            if (masterList == null || masterList.size() == 0) {
                // An empty result still resets the flag and runs the cleanup of old settled
                // orders.
                isUploading = false;
                if (callback != null) {
                    callback.onSuccess("");
                }
                deleteOldOrders();
                return;
            }

            // 将订单数据保存到jzTjBodyBeanList
            jzTjBodyBeanList = new ArrayList<>();
            // Each master is paired with its detail, pay and discount rows fetched by the same
            // Req_id.
            for (T_Pos_Master tPosMaster : masterList) {
                List<T_Pos_Detail> proList = orderDaoSession.getT_Pos_DetailDao().queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.eq(tPosMaster.getReq_id())).list();
                List<T_Pos_Pay> payList = orderDaoSession.getT_Pos_PayDao().queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tPosMaster.getReq_id())).list();
                List<T_Pos_Dis> disList = orderDaoSession.getT_Pos_DisDao().queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(tPosMaster.getReq_id())).list();
                JzBdBodyBean jzBdBodyBean = new JzBdBodyBean();
                jzBdBodyBean.setMaster(tPosMaster);
                jzBdBodyBean.setPro(proList);
                jzBdBodyBean.setPay(payList);
                jzBdBodyBean.setDis(disList);
                jzTjBodyBeanList.add(jzBdBodyBean);
            }

            // 开始上传
            if (jzTjBodyBeanList == null || jzTjBodyBeanList.size() == 0) {
                isUploading = false;
                if (callback != null) {
                    callback.onSuccess("");
                }
                deleteOldOrders(); // 删除老订单
                return;
            }

            // postUpOrder posts only the head order, and deleteOldOrders runs once it returns; the
            // remaining orders are sent one by one through orderUpLoad from the response
            // callbacks.
            postUpOrder(callback);
            deleteOldOrders(); // 删除老订单

        } catch (Exception e) {
            e.printStackTrace();
            // Resetting the flag here lets the next automatic run start after a query or mapping
            // failure.
            isUploading = false;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    public static void uploadOrdersManual(Activity activity, OnManualUploadCallback callback) {
        // Manual batch run: shows a progress dialog and stops at the first order that fails.
        try {
            // 检查是否正在上传
            if (isUploading) {
                // Closes any progress dialog the caller already opened before the busy error is
                // reported.
                DialoagUtils.hideProgress();
                if (callback != null) {
                    callback.onError("上传任务正在进行中，请稍后再试");
                    callback.onComplete();
                }
                return;
            }

            // 设置上传状态
            isUploading = true;

            if (orderDaoSession == null)
                orderDaoSession = BaseApp.getInstance().getOrderDaoSession();
            if (gson == null)
                gson = new Gson();

            // Unlike the automatic query, this one accepts only two of the three State_id codes
            // and has no upper bound on Uploaded, so orders the automatic path stopped retrying
            // after more than 3 failures can still be sent from here.
            String mch_id = SPUtils.getString("mch_id", "");
            String mall_id = SPUtils.getString("mall_id", "");

            // 查询符合条件的订单
            List<T_Pos_Master> masterList = orderDaoSession.getT_Pos_MasterDao()
                    .queryBuilder()
                    .where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id)) // 当前商户下的
                    .whereOr(T_Pos_MasterDao.Properties.State_id.eq("20006"),
                            T_Pos_MasterDao.Properties.State_id.eq("20007"))
                    .where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id)) // 当前选择的门店
                    .where(T_Pos_MasterDao.Properties.Uploaded.gt(0))     // 大于0上传过并且失败过的
                    .list();

            // 没有订单，直接结束
            if (masterList == null || masterList.size() == 0) {
                // Having nothing to send counts as success with the no-orders string resource, and
                // onComplete follows.
                isUploading = false;
                if (callback != null) {
                    callback.onSuccess(activity.getString(R.string.没有待上传的订单));
                    callback.onComplete();
                }
                return;
            }

            // 将订单数据保存到jzTjBodyBeanList
            jzTjBodyBeanList = new ArrayList<>();
            for (T_Pos_Master tPosMaster : masterList) {
                List<T_Pos_Detail> proList = orderDaoSession.getT_Pos_DetailDao().queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.eq(tPosMaster.getReq_id())).list();
                List<T_Pos_Pay> payList = orderDaoSession.getT_Pos_PayDao().queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tPosMaster.getReq_id())).list();
                List<T_Pos_Dis> disList = orderDaoSession.getT_Pos_DisDao().queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(tPosMaster.getReq_id())).list();
                JzBdBodyBean jzBdBodyBean = new JzBdBodyBean();
                jzBdBodyBean.setMaster(tPosMaster);
                jzBdBodyBean.setPro(proList);
                jzBdBodyBean.setPay(payList);
                jzBdBodyBean.setDis(disList);
                jzTjBodyBeanList.add(jzBdBodyBean);
            }

            // 开始执行上传
            if (jzTjBodyBeanList == null || jzTjBodyBeanList.size() == 0) {
                isUploading = false;
                if (callback != null) {
                    callback.onSuccess(activity.getString(R.string.没有待上传的订单));
                    callback.onComplete();
                }
                return;
            }

            // onStart and the dialog happen only once there is something to upload.
            if (callback != null) {
                callback.onStart();
            }
            DialoagUtils.showProgress(activity, activity.getString(R.string.正在上传订单));

            // Unlike the automatic run, the manual run does not call deleteOldOrders.
            postUpOrderManual(activity, callback);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure before the first post resets the flag and closes the dialog so the
            // screen is not left blocked.
            isUploading = false;
            DialoagUtils.hideProgress();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    // 手动上传下一笔交易
    private static void postUpOrderManual(Activity activity, OnManualUploadCallback callback) {
        // Sends the head of the queue; each response leads through orderUpLoadManual back here
        // until the queue is empty or an order fails.
        try {
            // Reaching an empty queue is the normal end of a successful manual run, reported with
            // the completion string resource.
            if (jzTjBodyBeanList == null || jzTjBodyBeanList.size() <= 0) {
                isUploading = false;
                DialoagUtils.hideProgress();
                if (callback != null) {
                    callback.onSuccess(activity.getString(R.string.上传完成));
                    callback.onComplete();
                }
                return;
            }

            LogUtil.e("上传走了222/" + jzTjBodyBeanList.get(0).getPro().size());

            // An order with no master or no detail rows is not sent; the manual run reports an
            // error and stops without removing it from the queue.
            if (jzTjBodyBeanList.get(0).getMaster() != null && jzTjBodyBeanList.get(0).getPro().size() > 0) {
                if (gson == null)
                    gson = new Gson();
                // 构建 JzTjBodyBean 对象
                JzTjBodyBean jzTjBodyBean = new JzTjBodyBean();
                // master
                T_Pos_Master tPosJzMaster = jzTjBodyBeanList.get(0).getMaster();
                // Each local row is converted into its request form by its own conversion method;
                // an order with no discount rows gets an empty dis list.
                jzTjBodyBean.setMaster(tPosJzMaster.toPosJzMaster());
                // pro
                List<T_Pos_Detail> proList = jzTjBodyBeanList.get(0).getPro();
                List<JzTjBodyBean.ProData> proList_ = new ArrayList<>();
                for (T_Pos_Detail tPosJzDetail : proList) {
                    proList_.add(tPosJzDetail.toPosJzDetail());
                }
                // pay
                List<T_Pos_Pay> payList = jzTjBodyBeanList.get(0).getPay();
                List<JzTjBodyBean.PayData> payList_ = new ArrayList<>();
                for (T_Pos_Pay tPosJzPay : payList) {
                    payList_.add(tPosJzPay.toPosJzPay());
                }
                // dis
                List<T_Pos_Dis> disList = jzTjBodyBeanList.get(0).getDis();
                List<JzTjBodyBean.DisData> disList_ = new ArrayList<>();
                if (jzTjBodyBeanList.get(0).getDis().size() > 0) {
                    for (T_Pos_Dis tPosJzDis : disList) {
                        disList_.add(tPosJzDis.toPosJzDis());
                    }
                }

                // 组装
                jzTjBodyBean.setPro(proList_);
                jzTjBodyBean.setPay(payList_);
                jzTjBodyBean.setDis(disList_);

                // The whole order, made up of master, pro, pay and dis, is sent as one JSON
                // string.
                String jstring = gson.toJson(jzTjBodyBean);

                // 获取上传API类型
                String upApi = "LS_XS_AUDIT"; // 默认值
                // The API comes from the master: oper "pot_check" gives LS_TH_AUDIT, otherwise
                // oper "pos_save" or State_id "20008" gives LS_XS_SAVE, and anything else uses
                // LS_XS_AUDIT. For example, oper "pot_check" with State_id "20008" still gets
                // LS_TH_AUDIT because that test comes first.
                if (jzTjBodyBeanList.get(0).getMaster().getOper().equals("pot_check")) {
                    upApi = "LS_TH_AUDIT";
                } else if (jzTjBodyBeanList.get(0).getMaster().getOper().equals("pos_save") ||
                        jzTjBodyBeanList.get(0).getMaster().getState_id().equals("20008")) {
                    upApi = "LS_XS_SAVE";
                }

                RetrofitUtils.setPostAuditApi(upApi, jstring, BaseApp.getInstance(), false, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String so) {
                        try {
                            BeUseBean beUseBean = gson.fromJson(so, BeUseBean.class);
                            // Only a Result of exactly "sucess" counts as uploaded; any other
                            // value is a failure carrying the server Msg.
                            if (beUseBean.getResult().equals("sucess")) {
                                // 上传成功
                                jzTjBodyBeanList.get(0).getMaster().setOrd_id("" + beUseBean.getOrd_id());
                                // The server Ord_id is set on the same master object that
                                // orderUpLoadManual then updates together with Uploaded 0.
                                orderUpLoadManual(activity, true, beUseBean.getMsg(), callback);
                            } else {
                                // 上传失败
                                orderUpLoadManual(activity, false, beUseBean.getMsg(), callback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A response that cannot be parsed ends the run without changing the
                            // order's Uploaded count.
                            isUploading = false;
                            DialoagUtils.hideProgress();
                            if (callback != null) {
                                callback.onError(e.getMessage());
                                callback.onComplete();
                            }
                        }
                    }

                    @Override
                    public void Error(String ss) {
                        try {
                            // Transport errors and no-network results are handled like a server
                            // rejection: the message is recorded and the run stops.
                            orderUpLoadManual(activity, false, ss, callback);
                        } catch (Exception e) {
                            isUploading = false;
                            DialoagUtils.hideProgress();
                            if (callback != null) {
                                callback.onError(e.getMessage());
                                callback.onComplete();
                            }
                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String so) {
                        try {
                            orderUpLoadManual(activity, false, so, callback);
                        } catch (Exception e) {
                            isUploading = false;
                            DialoagUtils.hideProgress();
                            if (callback != null) {
                                callback.onError(e.getMessage());
                                callback.onComplete();
                            }
                        }
                    }

                    @Override
                    public void ErrorTokenFail(String ss) {
                        // A token failure also goes through orderUpLoadManual, so its message is
                        // still recorded on the order before the run ends.
                        isUploading = false;
                        DialoagUtils.hideProgress();
                        orderUpLoadManual(activity, false, ss, callback);
                    }
                });
            } else {
                // A failure here ends the run without touching the database row.
                isUploading = false;
                DialoagUtils.hideProgress();
                if (callback != null) {
                    callback.onError(activity.getString(R.string.上传失败_上传商品为));
                    callback.onComplete();
                }
            }
        } catch (Exception e) {
            isUploading = false;
            DialoagUtils.hideProgress();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    // 上传下一条交易记录
    private static void postUpOrder(OnUploadCallback callback) {
        // Automatic counterpart of postUpOrderManual with the same request building and API
        // choice, but results go to orderUpLoad and the run continues past failures.
        try {
            // An empty queue ends the automatic run with an empty-string success.
            if (jzTjBodyBeanList == null || jzTjBodyBeanList.size() <= 0) {
                isUploading = false;
                if (callback != null) {
                    callback.onSuccess("");
                }
                return;
            }

            LogUtil.e("上传走了222/" + jzTjBodyBeanList.get(0).getPro().size());

            if (jzTjBodyBeanList.get(0).getMaster() != null && jzTjBodyBeanList.get(0).getPro().size() > 0) {
                if (gson == null)
                    gson = new Gson();
                // 构建 JzTjBodyBean 对象
                JzTjBodyBean jzTjBodyBean = new JzTjBodyBean();
                // master
                T_Pos_Master tPosJzMaster = jzTjBodyBeanList.get(0).getMaster();
                jzTjBodyBean.setMaster(tPosJzMaster.toPosJzMaster());
                // pro
                List<T_Pos_Detail> proList = jzTjBodyBeanList.get(0).getPro();
                List<JzTjBodyBean.ProData> proList_ = new ArrayList<>();
                for (T_Pos_Detail tPosJzDetail : proList) {
                    proList_.add(tPosJzDetail.toPosJzDetail());
                }
                // pay
                List<T_Pos_Pay> payList = jzTjBodyBeanList.get(0).getPay();
                List<JzTjBodyBean.PayData> payList_ = new ArrayList<>();
                for (T_Pos_Pay tPosJzPay : payList) {
                    payList_.add(tPosJzPay.toPosJzPay());
                }
                // dis
                List<T_Pos_Dis> disList = jzTjBodyBeanList.get(0).getDis();
                List<JzTjBodyBean.DisData> disList_ = new ArrayList<>();
                if (jzTjBodyBeanList.get(0).getDis().size() > 0) {
                    for (T_Pos_Dis tPosJzDis : disList) {
                        disList_.add(tPosJzDis.toPosJzDis());
                    }
                }

                // 组装
                jzTjBodyBean.setPro(proList_);
                jzTjBodyBean.setPay(payList_);
                jzTjBodyBean.setDis(disList_);

                String jstring = gson.toJson(jzTjBodyBean);

                String upApi = "LS_XS_AUDIT";
                if (jzTjBodyBeanList.get(0).getMaster().getOper().equals("pot_check")) {
                    upApi = "LS_TH_AUDIT";
                } else if (jzTjBodyBeanList.get(0).getMaster().getOper().equals("pos_save") ||
                        jzTjBodyBeanList.get(0).getMaster().getState_id().equals("20008")) {
                    upApi = "LS_XS_SAVE";
                }

                RetrofitUtils.setPostAuditApi(upApi, jstring, BaseApp.getInstance(), false, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String so) {
                        try {
                            BeUseBean beUseBean = gson.fromJson(so, BeUseBean.class);
                            if (beUseBean.getResult().equals("sucess")) {
                                // 上传成功
                                jzTjBodyBeanList.get(0).getMaster().setOrd_id("" + beUseBean.getOrd_id());
                                // The server Ord_id is set on the master object before orderUpLoad
                                // marks it uploaded and writes it back.
                                orderUpLoad(true, beUseBean.getMsg(), callback);
                            } else {
                                // 上传失败
                                orderUpLoad(false, beUseBean.getMsg(), callback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isUploading = false;
                            if (callback != null) {
                                callback.onError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void Error(String ss) {
                        try {
                            // Network and no-network errors also go through orderUpLoad, so the
                            // order's failure count can rise and the run moves on to the next
                            // order.
                            orderUpLoad(false, ss, callback);
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String so) {
                        try {
                            orderUpLoad(false, so, callback);
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void ErrorTokenFail(String ss) {
                        orderUpLoad(false, ss, callback);
                    }
                });
            } else {
                // An order with no master or no detail rows is dropped from the queue without a
                // request and without changing its row, so it is queried again on the next run.
                jzTjBodyBeanList.remove(0);
                postUpOrder(callback);
            }
        } catch (Exception e) {
            isUploading = false;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Records one automatic result on the head order and reports it, then removes the head and
     * calls postUpOrder, so each response drives the next request.
     */
    private static void orderUpLoad(boolean isSuccess, String message, OnUploadCallback callback) {
        try {
            if (isSuccess) {
                T_Pos_Master tPosJzMaster = jzTjBodyBeanList.get(0).getMaster();
                // Uploaded 0 marks the order as sent, which keeps it out of later upload queries
                // and lets deleteOldOrders remove it once it is settled and old enough.
                tPosJzMaster.setUploaded(0);
                orderDaoSession.getT_Pos_MasterDao().update(tPosJzMaster);

                if (callback != null) {
                    callback.onSuccess(message);
                }
            } else {
                // A failure is counted only when the message is non-empty and does not contain
                // "null". Example: Uploaded 2 with message "timeout" becomes 3 with that remark;
                // with an empty message the row stays at 2 and is picked again next run.
                if (!TextUtils.isEmpty(message) && !message.contains("null")) {
                    T_Pos_Master tPosJzMaster = jzTjBodyBeanList.get(0).getMaster();
                    tPosJzMaster.setUpload_error_remark(message);
                    tPosJzMaster.setUploaded(tPosJzMaster.getUploaded() + 1);
                    orderDaoSession.getT_Pos_MasterDao().update(tPosJzMaster);
                }

                if (callback != null) {
                    callback.onError(message);
                }
            }

            // 继续上传下一笔
            if (jzTjBodyBeanList.size() > 0) {
                // The head is removed only now, after its row was updated through get(0).
                jzTjBodyBeanList.remove(0);
                postUpOrder(callback);
            } else {
                isUploading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isUploading = false;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    // 手动上传的结果处理
    private static void orderUpLoadManual(Activity activity, boolean isSuccess, String message, OnManualUploadCallback callback) {
        // Manual result handler: a success saves the row and continues with the next queued order,
        // while a failure saves the error and ends the whole run.
        try {
            if (isSuccess) {
                // 更新为上传成功
                T_Pos_Master tPosJzMaster = jzTjBodyBeanList.get(0).getMaster();
                tPosJzMaster.setUploaded(0);
                orderDaoSession.getT_Pos_MasterDao().update(tPosJzMaster);

                // 手动上传时更新进度提示
                if (jzTjBodyBeanList.size() > 1) {
                    // The number shown is the orders left after the current one: with three
                    // queued, the first success shows (2), and no update is shown before the last
                    // order.
                    DialoagUtils.showProgress(activity, "正在上传订单..." + "(" + (jzTjBodyBeanList.size() - 1) + ")");
                }

                // 继续上传下一笔
                if (jzTjBodyBeanList.size() > 0) {
                    jzTjBodyBeanList.remove(0);
                    postUpOrderManual(activity, callback);
                } else {
                    isUploading = false;
                    DialoagUtils.hideProgress();
                    if (callback != null) {
                        callback.onSuccess(activity.getString(R.string.所有订单上传成功));
                        callback.onComplete();
                    }
                }
            } else {
                // 更新上传失败信息
                if (!TextUtils.isEmpty(message) && !message.contains("null")) {
                    // Same counting rule as the automatic path: empty messages or messages
                    // containing "null" leave the row unchanged.
                    T_Pos_Master tPosJzMaster = jzTjBodyBeanList.get(0).getMaster();
                    tPosJzMaster.setUpload_error_remark(message);
                    tPosJzMaster.setUploaded(tPosJzMaster.getUploaded() + 1);
                    orderDaoSession.getT_Pos_MasterDao().update(tPosJzMaster);
                }

                // 手动上传失败时停止上传
                isUploading = false;
                // A manual run ends at the first failure, so the flag and dialog are reset before
                // the error is reported.
                DialoagUtils.hideProgress();
                if (callback != null) {
                    callback.onError(message);
                    callback.onComplete();
                }

                // Clearing the queue drops the orders not yet tried; the next manual run rebuilds
                // the queue from the database.
                jzTjBodyBeanList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isUploading = false;
            DialoagUtils.hideProgress();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    /**
     * 上传单笔小票
     *
     * @param activity 上下文
     * @param reqId    小票号
     * @param callback 上传回调
     */
    public static void uploadSingleOrder(Activity activity, String reqId, OnManualUploadCallback callback) {
        // Reuses the manual pipeline with a one-entry queue, so success ends with the completion
        // string resource and failure records the error on the row.
        try {
            // 检查是否正在上传
            if (isUploading) {
                DialoagUtils.hideProgress();
                if (callback != null) {
                    callback.onError("上传任务正在进行中，请稍后再试");
                    callback.onComplete();
                }
                return;
            }

            // 检查reqId
            if (TextUtils.isEmpty(reqId)) {
                // This check comes before isUploading is set, so an empty reqId leaves the flag
                // untouched.
                if (callback != null) {
                    callback.onError("订单ID不能为空");
                    callback.onComplete();
                }
                return;
            }

            // 设置上传状态
            isUploading = true;

            if (orderDaoSession == null)
                orderDaoSession = BaseApp.getInstance().getOrderDaoSession();
            if (gson == null)
                gson = new Gson();

            // 查询指定的订单
            T_Pos_Master tPosMaster = orderDaoSession.getT_Pos_MasterDao()
                    .queryBuilder()
                    .where(T_Pos_MasterDao.Properties.Req_id.eq(reqId))
                    .unique();

            // 没有找到订单
            if (tPosMaster == null) {
                // The lookup above matches Req_id only, with no merchant, state or Uploaded
                // filter, so an order already sent is posted again. If more than one master row
                // matches, greenDAO's unique() throws and the catch below reports it.
                isUploading = false;
                if (callback != null) {
                    callback.onError("未找到订单信息");
                    callback.onComplete();
                }
                return;
            }

            // 查询订单的商品、支付和折扣信息
            List<T_Pos_Detail> proList = orderDaoSession.getT_Pos_DetailDao().queryBuilder()
                    .where(T_Pos_DetailDao.Properties.Req_id.eq(reqId))
                    .list();

            List<T_Pos_Pay> payList = orderDaoSession.getT_Pos_PayDao().queryBuilder()
                    .where(T_Pos_PayDao.Properties.Req_id.eq(reqId))
                    .list();

            List<T_Pos_Dis> disList = orderDaoSession.getT_Pos_DisDao().queryBuilder()
                    .where(T_Pos_DisDao.Properties.Req_id.eq(reqId))
                    .list();

            // 准备上传数据
            jzTjBodyBeanList = new ArrayList<>();
            // The shared queue is replaced here, which is why the isUploading check has to come
            // first.
            JzBdBodyBean jzBdBodyBean = new JzBdBodyBean();
            jzBdBodyBean.setMaster(tPosMaster);
            jzBdBodyBean.setPro(proList);
            jzBdBodyBean.setPay(payList);
            jzBdBodyBean.setDis(disList);
            jzTjBodyBeanList.add(jzBdBodyBean);

            // 开始上传
            if (callback != null) {
                callback.onStart();
            }
            DialoagUtils.showProgress(activity, activity.getString(R.string.正在上传订单));

            postUpOrderManual(activity, callback);

        } catch (Exception e) {
            e.printStackTrace();
            isUploading = false;
            DialoagUtils.hideProgress();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    /**
     * Removes settled orders with Uploaded equal to 0 for the current merchant whose Report_date
     * is on or before the cutoff. Errors are only logged, and callers are not told.
     */
    public static void deleteOldOrders() {
        try {
            // When no upload has run yet, the session is taken from getDaoSession and then stays
            // in the shared field for the upload methods too.
            if (orderDaoSession == null)
                orderDaoSession = BaseApp.getInstance().getDaoSession();

            String mch_id = SPUtils.getString("mch_id", ""); //当前商户

            // The cutoff comes from DateUtils with an offset of -8 days; rows whose Report_date is
            // less than or equal to it qualify.
            String sevenDaysAgo = DateUtils.getOldNoLineDateDay(-8);

            // 查询7天前上传标记为0且已结算的订单
            List<T_Pos_Master> oldMasterList = orderDaoSession.getT_Pos_MasterDao()
                    .queryBuilder()
                    .where(T_Pos_MasterDao.Properties.Uploaded.eq(0))            // 上传标记为0
                    .where(T_Pos_MasterDao.Properties.Jzflag.eq(1))             // 已结算
                    .where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id))          // 当前商户下的
                    .where(T_Pos_MasterDao.Properties.Report_date.le(sevenDaysAgo)) // 7天前的订单
                    .list();

            // 删除相关的子表数据和主表数据
            for (T_Pos_Master tPosMaster : oldMasterList) {
                // 删除商品明细
                List<T_Pos_Detail> detailList = orderDaoSession.getT_Pos_DetailDao().queryBuilder()
                        .where(T_Pos_DetailDao.Properties.Req_id.eq("" + tPosMaster.getReq_id())).list();
                // 删除支付数据
                List<T_Pos_Pay> payList = orderDaoSession.getT_Pos_PayDao().queryBuilder()
                        .where(T_Pos_PayDao.Properties.Req_id.eq("" + tPosMaster.getReq_id())).list();
                // 删除折扣数据
                List<T_Pos_Dis> disList = orderDaoSession.getT_Pos_DisDao().queryBuilder()
                        .where(T_Pos_DisDao.Properties.Req_id.eq("" + tPosMaster.getReq_id())).list();

                //移除
                orderDaoSession.getT_Pos_DetailDao().deleteInTx(detailList);
                // Child rows of each old master are removed before the masters themselves, and
                // each deleteInTx call is its own transaction.
                orderDaoSession.getT_Pos_PayDao().deleteInTx(payList);
                orderDaoSession.getT_Pos_DisDao().deleteInTx(disList);
            }

            // 移除主表
            orderDaoSession.getT_Pos_MasterDao().deleteInTx(oldMasterList);

        } catch (Exception e) {
            // If a later delete throws, child rows already deleted stay deleted while their
            // masters remain.
            LogUtil.e("删除旧订单错误:" + e.getMessage());
        }
    }
}
