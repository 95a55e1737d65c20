/*
 * Shows the details of one order in a dialog and can print its receipt. The constructor stores the
 * request and order ids. getLayoutResId inflates the layout into view, and initViews needs that
 * view, so inflation has to come first. initViews binds the widgets, attaches the product adapter
 * and sends GET_POS_MASTER; the reply fills the header fields, the product list and a summary
 * line. Tapping txDyXp sends GET_POS_BILL_DATA and passes the reply, turned back into JSON, to
 * PrintTaskCreatManager, while the close image dismisses the dialog and drops the view and
 * activity references.
 */
package com.evvodor.djsLs.activity.dloag.dd;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.LwDdProMxAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.XxDdDetialBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

public class LwDdDetialDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Root of the inflated layout. It is set in getLayoutResId, read by initView for every
     * findViewById, and cleared by finishDialog.
     */
    private View view;
    /**
     * Adapter for the product lines. It is created in initViews and filled from the pro list of
     * the master reply.
     */
    private LwDdProMxAdapter lwDdProMxAdapter;


    /**
     * Stores both ids for the two requests; nothing is sent until initViews runs.
     */
    public LwDdDetialDialog(Activity activity,String req_id,String ord_id) {
        super( activity);
        this.activity=activity;
        this.req_id=req_id;
        this.ord_id=ord_id;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected View getLayoutResId() {
        // Kept in view so that initView can look up the child widgets.
        view= View.inflate(activity, R.layout.dloag_detail,null);
        return view;
    }



    public ImageView imgFinish;
    public TextView txDdIdTx;
    public TextView txDdId;
    public TextView txDdState;
    public TextView txKdSj;
    public TextView txJzSj;
    public TextView txHyXm;
    public TextView txHySj;
    public TextView txKdy;
    public TextView txTxy;
    public TextView txFwy;
    public TextView txSyy;
    public TextView txYuanJia;
    public TextView txYhJe;
    public TextView txYinSou;
    public TextView txSsJe;
    public TextView txZlJe;
    public TextView txQtFy;
    public TextView txSkFs;
    public TextView txDdBz;
    public TextView txTop1;
    public TextView txTop3;
    public TextView txDyXp;
    public RecyclerView recDeilShop;
    public TextView txDdDbHz;
    public LinearLayout linearLayout;

    /**
     * Order id, sent as ORD_ID in both the detail request and the print request.
     */
    private String ord_id;
    /**
     * Request id, sent as REQ_ID in both the detail request and the print request.
     */
    private String req_id;
    private Activity activity;

    /**
     * Holds the last parsed GET_POS_MASTER reply and is replaced on each successful reply.
     */
    private XxDdDetialBodyBean detialBodyBean;
    @Override
    protected void initViews() {
        try {
            //初始化控件
          initView();
            //订单商品
            recDeilShop.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            // initView must already have run, because it is what assigns recDeilShop.
            lwDdProMxAdapter = new LwDdProMxAdapter(getContext());
            recDeilShop.setAdapter(lwDdProMxAdapter);
            // The empty view shows while the adapter has no rows. It stays up when a reply has no
            // products, because setNewData is then skipped.
            lwDdProMxAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt,getContext().getString(R.string.暂无数据_)));

            //进入查询
          postGetPosMasterData(true);
        } catch (Exception e) {
            // A failure during setup is only printed, so the dialog can still show, possibly
            // without data.
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            imgFinish = (ImageView)view.findViewById(R.id.img_finish);
            txDdIdTx = (TextView)view.findViewById(R.id.txDdIdTx);
            txDdId = (TextView)view.findViewById(R.id.txDdId);
            txDdState = (TextView)view.findViewById(R.id.txDdState);
            txKdSj = (TextView)view.findViewById(R.id.txKdSj);
            txJzSj = (TextView)view.findViewById(R.id.txJzSj);
            txHyXm = (TextView)view.findViewById(R.id.txHyXm);
            txHySj = (TextView)view.findViewById(R.id.txHySj);
            txKdy = (TextView)view.findViewById(R.id.txKdy);
            txTxy = (TextView)view.findViewById(R.id.txTxy);
            txFwy = (TextView)view.findViewById(R.id.txFwy);
            txSyy = (TextView)view.findViewById(R.id.txSyy);
            txYuanJia = (TextView)view.findViewById(R.id.txYuanJia);
            txYhJe = (TextView)view.findViewById(R.id.txYhJe);
            txYinSou = (TextView)view.findViewById(R.id.txYinSou);
            txSsJe = (TextView)view.findViewById(R.id.txSsJe);
            txZlJe = (TextView)view.findViewById(R.id.txZlJe);
            txQtFy = (TextView)view.findViewById(R.id.txQtFy);
            txSkFs = (TextView)view.findViewById(R.id.txSkFs);
            txDdBz = (TextView)view.findViewById(R.id.txDdBz);
            txTop1 = (TextView)view.findViewById(R.id.tx_top1);
            txTop3 = (TextView)view.findViewById(R.id.tx_top3);
            txDyXp = (TextView)view.findViewById(R.id.txDyXp);
            recDeilShop = (RecyclerView)view.findViewById(R.id.rec_deil_shop);
            txDdDbHz = (TextView)view.findViewById(R.id.txDdDbHz);
            linearLayout = (LinearLayout)view.findViewById(R.id.linearLayout);

            imgFinish.setOnClickListener(this);
            // Only these two views get the click listener, and onClick tells them apart by id.
            txDyXp.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close image ends the dialog through finishDialog, which also clears view and
        // activity.
        if (id == R.id.img_finish) {
            finishDialog();
        } else if (id == R.id.txDyXp) {
            //打印小票
            postGetPosBillData(true);
        }
    }

    /**
     * 接口文档：GET_POS_MASTER  订单详情
     */
    private void postGetPosMasterData(boolean showDialog) {
        try {
            //创建Bean
            SetBasePostBean postBean = new SetBasePostBean();
            //携带参数
            postBean.setOPER("REQ_ID");
            postBean.setDSP_CA("WIN");
            String mall_id1 =  SPUtils.getString("mall_id", "");
            postBean.setMALL_ID(""+mall_id1);
            String user_id =  SPUtils.getString("user_id", "");
            postBean.setCHG_USER_ID(""+user_id);
            postBean.setREQ_ID(req_id);
            postBean.setORD_ID(ord_id);

            //发送接口
            final Gson gson = new Gson();
            // The callback captures this same Gson instance to parse the reply.
            String requestBody = gson.toJson(postBean);//Gson装json
            RetrofitUtils.setPostQueryData("GET_POS_MASTER", requestBody, getContext(), showDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        detialBodyBean = gson.fromJson(data, XxDdDetialBodyBean.class);
                        // When data is absent, the header fields keep their layout text, and the
                        // product list is still handled below.
                        if (detialBodyBean.getData() != null){
                            XxDdDetialBodyBean.DataBean  bodyBean = detialBodyBean.getData();
                            txDdId.setText(""+bodyBean.getPos_ord_id());
                            txDdState.setText(""+bodyBean.getState_lng());

                            float refund_amt = NumberUtil.parseFloat(bodyBean.getRefund_amt());
                            float ord_must_amt = NumberUtil.parseFloat(bodyBean.getOrd_must_amt());
                            // The order shows as refunded, in red, only when a positive refund
                            // covers the amount due. A refund of 50 against 50 or 40 due
                            // qualifies; 0 against 0 does not; 30 against 50 keeps the server's
                            // state text.
                            if (refund_amt >= ord_must_amt && refund_amt>0) {
                                txDdState.setText("" + getContext().getString(R.string.已退款));
                                txDdState.setTextColor(Color.parseColor("#FF533C"));
                            }else {
                                txDdState.setText(""+bodyBean.getState_lng());
                            }

                            txKdSj.setText(""+bodyBean.getCrt_time());
                            txJzSj.setText(""+bodyBean.getChg_time());
                            txHyXm.setText(""+bodyBean.getVip_name());
                            txHySj.setText(""+bodyBean.getVip_phone());
                            txKdy.setText(""+bodyBean.getCrto_user_name());
                            txTxy.setText(""+bodyBean.getWas_user_name());
                            txFwy.setText(""+bodyBean.getSale_user_name());
                            txSyy.setText(""+bodyBean.getChg_user_name());

                            // Each money field is formatted through NumberUtil.bolTwo.
                            txYuanJia.setText(""+ NumberUtil.bolTwo(bodyBean.getOrd_amt()));
                            txYhJe.setText(""+ NumberUtil.bolTwo(bodyBean.getOrd_dis_amt()));
                            txYinSou.setText(""+ NumberUtil.bolTwo(bodyBean.getOrd_must_amt()));
                            txSsJe.setText(""+ NumberUtil.bolTwo(bodyBean.getOrd_pay_amt()));
                            txZlJe.setText(""+ NumberUtil.bolTwo(bodyBean.getOrd_gchg_amt()));
                            //转储
                            float vip_schg_amt = NumberUtil.parseFloat(bodyBean.getVip_schg_amt());
                            if (vip_schg_amt>0) {
                                // For a positive transfer amount such as 5, this appends to the
                                // change text the _转储 resource, a colon, the bolTwo-formatted 5
                                // and a closing parenthesis.
                                txZlJe.setText(txZlJe.getText().toString() + activity.getString(R.string._转储) + ":" + NumberUtil.bolTwo(bodyBean.getVip_schg_amt()) + ")");
                            }
                            txQtFy.setText(""+ NumberUtil.bolTwo(bodyBean.getFee_amt()));
                            txSkFs.setText(""+bodyBean.getPay_acct_lng());
                            txDdBz.setText(""+bodyBean.getRemark());
                        }

                        // The product list is replaced only for a non-empty pro list; an empty or
                        // missing list leaves the adapter as it was.
                        if (detialBodyBean.getPro()!=null && detialBodyBean.getPro().size()>0 ){
                            lwDdProMxAdapter.setNewData(detialBodyBean.getPro());
                            String zS = getContext().getString(R.string.共);//共
                            // The summary reads the 共 resource, the row count, then the 条
                            // resource. For 3 rows, the count part is 3 between those two
                            // resources.
                            zS=zS+detialBodyBean.getPro().size()+""+getContext().getString(R.string.条)+"  ";
                            // Quantity and amount come from the data block, not from summing the
                            // rows.
                            zS=zS+getContext().getString(R.string.数量)+": "+detialBodyBean.getData().getPro_num_total()+"  ";
                            zS=zS+getContext().getString(R.string.金额)+": "+ NumberUtil.bolTwo(detialBodyBean.getData().getOrd_must_amt())+"  ";
                            txDdDbHz.setText(""+zS);
                        }
                        // The refresh runs on every successful reply, whether or not new rows were
                        // set.
                        lwDdProMxAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Parse or view errors are printed, and the rest of the fill is skipped.
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String errorMessage) {
                    try {
                        // Server errors, missing network and token failures each only show the
                        // message as a toast; the dialog stays open.
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorMessage) {
                    try {
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String errorMessage) {
                    try {
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 接口文档：GET_POS_BILL_DATA 打印小票
     */
    private void postGetPosBillData(boolean showDialog) {
        try {
            //创建Bean
            SetBasePostBean postBean = new SetBasePostBean();
            //携带参数
            postBean.setOPER("AUDIT");
            String mall_id1 =  SPUtils.getString("mall_id", "");
            postBean.setMALL_ID(""+mall_id1);
            postBean.setREQ_ID(""+req_id);
            postBean.setORD_ID(""+ord_id);

            //发送接口
            final Gson gson = new Gson();
            String requestBody = gson.toJson(postBean);//Gson装json
            RetrofitUtils.setPostQueryData("GET_POS_BILL_DATA", requestBody, getContext(), showDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        // The reply is parsed into JzBdBodyBean and then serialized again below,
                        // so only fields mapped by that bean reach the print task.
                        JzBdBodyBean jzBdBodyBean = gson.fromJson(data, JzBdBodyBean.class);
                        PrintTaskCreatManager
                                .getInstance(getContext())
                                .createPrintXpTask(
                                        "dyj1001",// printerId 打印机ID
                                        "sipJzd", // templateId 打印模块
                                        "" + new Gson().toJson(jzBdBodyBean), // jsonData 获取到的打印数据
                                        new QueuePrintManager.PrintCallback() {
                                            @Override
                                            public void onPrintSuccess(String taskId) {

                                            }

                                            @Override
                                            public void onPrintError(String taskId, String error) {
                                                // A print failure shows a toast with the 打印失败
                                                // resource followed by the error text.
                                                showTostView(getContext().getString(R.string.打印失败) + ":" + error);
                                            }
                                        }
                                );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String errorMessage) {
                    try {
                        // Same three error paths as the detail request, each of which only shows a
                        // toast.
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorMessage) {
                    try {
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String errorMessage) {
                    try {
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 方法名：finishDialog
     * 方法说明：隐藏当前Dialog
     */
    public void finishDialog() {
        try {
            dismiss();
            // Releases the inflated layout and host activity once the dialog is dismissed;
            // getLayoutResId and the transfer text both read activity.
            view=null;
            activity=null;
        } catch (Exception e) {

        }
    }
}
