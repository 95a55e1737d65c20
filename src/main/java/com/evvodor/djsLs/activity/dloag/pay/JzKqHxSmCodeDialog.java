/*
 * Takes a voucher code, typed on the in-dialog keypad or read from a fast scanner burst, and looks
 * it up with a GBC_PRE request built from the stored mall and merchant ids. A successful lookup
 * that returns codes opens a JzKqHxDetailDialog; its result is passed to onDialogClickLiner, and
 * then both dialogs close. A text watcher tells scanner input from typing: characters that arrive
 * within 50 ms of each other are buffered, and the buffer is submitted after 200 ms of quiet.
 * Scanned link codes are first resolved on a background thread by reading the redirect's Location
 * header and taking its object_id. xsKqBodyBean is written by the lookup callback and then read
 * when the detail dialog is built.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.XsKqBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.DiloagNoDianBoard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JzKqHxSmCodeDialog extends BaseDialog {
    private android.app.Activity activity;
    private android.view.View view;

    public  ImageView imgGb;
    public  TextView textView7;
    public  TextView txProName;
    public  ImageView imgDelMrXlSl;
    public  EditText edMrXlSl;
    public  DiloagNoDianBoard keyBoard;
    public  LinearLayout linZfJp;
    public  ConstraintLayout constraintLayout10;
    /**
     * Amount given at construction and passed unchanged to every JzKqHxDetailDialog this dialog
     * opens.
     */
    private String jzDsAmt;
    /**
     * Last parsed GBC_PRE response; Success assigns it before kqHxDetialDialog reads it.
     */
    private XsKqBodyBean xsKqBodyBean;
    /**
     * Kept so that a second successful lookup does not open another detail dialog while one is
     * still showing.
     */
    private JzKqHxDetailDialog kqHxDetailDialog;



    /**
     * Receives the detail dialog's result; it may stay null, and the call site checks for that.
     */
    public OnDialogClickLiner onDialogClickLiner;

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    public JzKqHxSmCodeDialog(Activity activity,String jzDsAmt) {
        super(activity);
        this.activity = activity;
        this.jzDsAmt=jzDsAmt;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected View getLayoutResId() {
        // The inflated view is kept in a field because initViews reads it, so this must have run
        // before initViews.
        view = View.inflate(activity, R.layout.dialog_kq_hx, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView(view);
            this.disableKeyBoardShowHideInput(edMrXlSl);
            // The keypad writes into edMrXlSl; the focus listener set next rebinds it whenever the
            // field gains focus.
            keyBoard.setEditText(edMrXlSl);
            setOnFocusChangeListener(edMrXlSl);
            keyBoard.setOnKeyBordClickListener(new DiloagNoDianBoard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // Only the bottom-right key submits, sending the current text with getWay 1,
                    // the manual path.
                    if(view.getId() ==  R.id.key_right_buttom){
                        postGbcPreInfo(""+edMrXlSl.getText().toString(),1);
                    }
                }
            });
            //拦截掉所有的扫描枪输入信息
            edMrXlSl.addTextChangedListener(new TextWatcher() {
                // Per-watcher state: the handler delays the submit, lastInputTime times the gaps
                // between inserts, and fastInputBuffer collects one burst.
                private Handler handler = new Handler();
                private Runnable triggerSearchRunnable;
                private long lastInputTime = 0; // 上一次输入的时间
                private static final long SCAN_MAX_INTERVAL = 50; // 快速输入判断阈值（毫秒）
                private StringBuilder fastInputBuffer = new StringBuilder();
                private static final int SCAN_MIN_LENGTH = 3;
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Deletions and clears report count 0 and return here, so they neither touch
                    // the buffer nor reschedule the submit.
                    if (count <= 0) return;
                    try {
                     long currentTime = System.currentTimeMillis();
                    // 检测是否为快速输入
                    if (lastInputTime > 0 && (currentTime - lastInputTime) <= SCAN_MAX_INTERVAL) {
                     // 快速输入阶段
                    } else if(lastInputTime==0 ||(currentTime - lastInputTime) > SCAN_MAX_INTERVAL) {
                     // 慢速输入，清空缓冲区
                     fastInputBuffer.setLength(0);
                    }
                    // 记录输入内容
                    if (s.length() > start ) {
                     // Takes the last character inserted by this change, so a multi-character
                     // insert adds only its final character to the buffer.
                     char inputChar = s.charAt(start + count - 1);
                     fastInputBuffer.append(inputChar);
                    }
                    lastInputTime = currentTime;
                    // 重置延迟任务
                    handler.removeCallbacks(triggerSearchRunnable);
                    handler.postDelayed(triggerSearchRunnable, 200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
                {
                    triggerSearchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Bursts shorter than 3 characters are not submitted, and the typed
                            // text stays in the field for the keypad submit.
                            if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                                String code = fastInputBuffer.toString();
                                // --------------- 触发逻辑（扫描结束标志）-----------------
                                // 1. 清空缓冲区和状态
                                fastInputBuffer.setLength(0);
                                // Resetting to 0 makes the next insert start a new burst, whatever
                                // the time since the last one.
                                lastInputTime = 0;
                                //调用接口

                                postGbcPreInfo(""+code,2);

                                // Clearing the field fires onTextChanged with count 0, which
                                // returns early, so no new submit is scheduled.
                                edMrXlSl.getText().clear();
                            }
                        }
                    };
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initViews错误:" + e.toString());
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id ==  R.id.imgGb) {
            finishDialog();
        } else if (id ==  R.id.imgDelMrXlSl) {
            // Deletes the one character before the cursor; a cursor at position 0 deletes nothing.
            int selectionStart = edMrXlSl.getSelectionStart();
            if (selectionStart > 0) { // 防止在文本开头或空输入框尝试删除
                Editable editable = edMrXlSl.getText();
                editable.delete(selectionStart - 1, selectionStart);
            }
        }
    }

    public void finishDialog() {
        try {
            dismiss();
        } catch (Exception ignored) {
        }
    }

    private void initView(View view) {
        // Any lookup failure is swallowed, which leaves the later fields unassigned.
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            edMrXlSl = view.findViewById(R.id.edMrXlSl);
            keyBoard = view.findViewById(R.id.keyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);
            imgGb.setOnClickListener(this);
            txProName.setOnClickListener(this);
            imgDelMrXlSl = view.findViewById(R.id.imgDelMrXlSl);
            imgDelMrXlSl.setOnClickListener(this);
        } catch (Exception ignored) {
        }
    }


    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获取焦点时更新键盘的编辑框
                    keyBoard.setEditText(editText);
                }
            }
        });
    }


    /**
     * 券码核销标识(核销券用) 1: 弹出核销窗口(Y-是/N-否) 2: 直接验券(Y-是/N-否)
     * */
    private void postGbcPreInfo(String code,int getWay){

        // getWay 1 is a keypad submit and getWay 2 is a scanner burst; the value is also sent as
        // GET_WAY.
        try {
            SetBasePostBean setCodeShop = new SetBasePostBean();
            String mallId = SPUtils.getString("mall_id", "");
            String mchId = SPUtils.getString("mch_id", "");
            // Only ids of 5 or more characters are cut to their last 4, e.g. "123456" becomes
            // "3456"; shorter ids are sent as they are.
            if (mallId.length() >= 5) {
                mallId = mallId.substring(mallId.length() - 4, mallId.length());
            }
            String dtvId="cdGvSmy";
            String channel="dycrm";
            // Keypad codes of 15 or more characters use dyLkSmy with channel dycrm, and shorter
            // ones use cdGvSmy with an empty channel. Scanned codes are chosen by whether they
            // contain the marker text instead.
            if(getWay==1){
                if(code.length()>=15){
                    dtvId="dyLkSmy";
                }else {
                    dtvId="cdGvSmy";
                    channel="";
                }
            }else {
                if(code.contains("douyin")){
                    dtvId="dyLkSmy";
                }else {
                    dtvId="cdGvSmy";
                    channel="";
                }
            }
            setCodeShop.setTP_ID(""+dtvId); //三方平台 ID
            setCodeShop.setMCH_ID(""+mchId);//商户号
            setCodeShop.setMALL_ID(""+mallId);//收银机号（4 位）
            setCodeShop.setUC_CODE(""+code.trim());//Y临时码/二维码
            setCodeShop.setCHANNEL(""+channel);// dycrm: 抖音 CRM
            setCodeShop.setGET_WAY(""+getWay);//券码核销标识(核销券用) 1: 弹出核销窗口(Y-是/N-否) 2: 直接验券(Y-是/N-否)
            setCodeShop.setUNION_BACK("Y");//是否判断券验证返回支付不支持标识


            // Only scanned dyLkSmy codes are treated as URLs and resolved through the redirect
            // first; every other case posts the code directly.
            if(dtvId.equals("dyLkSmy")&&getWay==2){
                smCodeEwm(setCodeShop);
            }else {
                getGbcPreInfo(setCodeShop);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getGbcPreInfo(SetBasePostBean setCodeShop){

        try {
            Gson gson = new Gson();

            // Sends the bean as JSON under the GBC_PRE action; the callbacks below handle the
            // reply.
            RetrofitUtils.setPostThirdMain("GBC_PRE", gson.toJson(setCodeShop), getContext(), true, new RetrofitUtils.OnSuccessOrError() {

                @Override
                public void Success(String resultInfo) {
                    try {
                        xsKqBodyBean = gson.fromJson(resultInfo, XsKqBodyBean.class);
                        // Only the exact result string "sucess" counts as success; any other value
                        // shows the server's msg.
                        if(xsKqBodyBean.getResult().equals("sucess")){

                            if(xsKqBodyBean.getData()!=null){
                                // A successful reply with no data or an empty codes list shows
                                // nothing at all.
                                if(xsKqBodyBean.getData().getCodes().size()>0){
                                    kqHxDetialDialog();
                                }
                            }
                        }else {
                            showTostView(xsKqBodyBean.getMsg());
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String resultInfo) {
                    // Error text from the request layer is shown as it arrives; token and network
                    // failures show nothing here.
                    showTostView(resultInfo);
                }

                @Override
                public void ErrorTokenFail(String resultInfo) {

                }

                @Override
                public void ErrorNoNetWork(String resultInfo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void smCodeEwm(SetBasePostBean setPostShop) {
        try {
            // Every message path through the handler below hides this progress indicator.
            DialoagUtils.showProgress(activity, activity.getString(R.string.正在获取卡券信息));
            // The Handler binds to the looper of the calling thread, so handleMessage runs on the
            // thread that started the lookup, not on the worker.
            Handler handlerDy = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    try {
                        DialoagUtils.hideProgress();
                        // If the request failed or had no Location header, this is "" or "null",
                        // new URL throws, and no request is sent.
                        String location = "" + msg.obj;
                        URL url = new URL(location);
                        String query = url.getQuery();
                        // Example: a query of "a=1&object_id=XYZ" gives code "XYZ"; a value that
                        // itself contains '=' keeps only the text before it.
                        String[] params = query.split("&");
                        String code = "";
                        for (String param : params) {
                            String[] keyValue = param.split("=");
                            if (keyValue.length > 1) {
                                String key = keyValue[0];
                                String value = keyValue[1];
                                if (key.equals("object_id")) {
                                    code = value;
                                }
                            }
                        }
                        // If no object_id was found, the lookup ends silently with no message.
                        if (!TextUtils.isEmpty(code)) {
                            LogUtil.e("结果:" + code);
                            setPostShop.setUC_CODE("" + code);
                            getGbcPreInfo(setPostShop);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialoagUtils.hideProgress();
                        LogUtil.e("结果:" + e);
                    }
                    return false;
                }
            });

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // UC_CODE here is the scanned code, already trimmed when the bean was
                        // built.
                        URL codeUrl = new URL(setPostShop.getUC_CODE());
                        HttpURLConnection connection = (HttpURLConnection) codeUrl.openConnection();
                        // Turning off automatic redirects makes the first response's Location
                        // header readable instead of fetching the target page.
                        connection.setInstanceFollowRedirects(false); // 不自动跟随重定向
                        // 获取重定向的地址
                        String location = connection.getHeaderField("location");
                        connection.disconnect();
                        // The worker only passes the location string; all parsing and the
                        // follow-up request happen in the handler.
                        Message message = new Message();
                        message.obj = "" + location;
                        message.what=0;
                        handlerDy.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialoagUtils.hideProgress();
                        Message message = new Message();
                        message.obj = "";
                        message.what=0;
                        handlerDy.sendMessage(message);

                    }
                }
            });
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
            DialoagUtils.hideProgress();
        }

    }

    private void kqHxDetialDialog(){
        try {
            // A detail dialog that is already open keeps the screen, and this lookup result is not
            // shown.
            if(kqHxDetailDialog!=null && kqHxDetailDialog.isShowing()){
                return;
            }

            kqHxDetailDialog=new JzKqHxDetailDialog(activity,xsKqBodyBean,jzDsAmt);
            kqHxDetailDialog.show();
            kqHxDetailDialog.setOnDialogClickLiner(new JzKqHxDetailDialog.OnDialogClickLiner() {
                @Override
                public void clickDialog(View view, KqHxFhBodyBean bodyBean, float amount, int skbs) {

                    // The result is forwarded first, then the detail dialog and this dialog are
                    // closed, so the listener runs while both still exist.
                    if(onDialogClickLiner!=null){
                        onDialogClickLiner.clickDialog(view,bodyBean,amount,skbs);
                    }

                    if(kqHxDetailDialog!=null && kqHxDetailDialog.isShowing()){
                        kqHxDetailDialog.finishDialog();
                        // Nulling the reference lets the next successful lookup open a new detail
                        // dialog.
                        kqHxDetailDialog=null;
                    }

                    finishDialog();


                }
            });
        } catch (Exception e) {

        }

    }




    /**
     * Builds a GBC_UN_VERIFY request with fixed ids and amount; all four callbacks ignore the
     * reply.
     */
    private void postGbcUnVerIfyInfo(){

        try {

            Gson gson = new Gson();
            SetBasePostBean setCodeShop = new SetBasePostBean();
            String mallId = SPUtils.getString("mall_id", "");

            setCodeShop.setORG_ID(""+"37250710");
            setCodeShop.setTP_ID("dyLkSmy"); //三方平台 ID
            setCodeShop.setMCH_ID(""+SPUtils.getString("mch_id", ""));//商户号
            setCodeShop.setMALL_ID(""+mallId);//收银机号（4 位）
            setCodeShop.setORD_AMT("9.9");
            setCodeShop.setCHANNEL("dycrm");// dycrm: 抖音 CRM

            new ArrayList<String>();
            // TP_DATA carries certificate_id and verify_id, plus a nested batch_cancel_info object
            // holding order_id and a verify_id_list array.
            HashMap<String, Object> tPData = new HashMap<>();
            tPData.put("certificate_id", "0");
            tPData.put("verify_id", "0");


           HashMap<String, Object> tPDataS = new HashMap<>();
           tPDataS.put("order_id", "1111299007377943906");
            JSONArray verifyIds=new JSONArray();
           verifyIds.put("7654532590049085474");
           verifyIds.put("7654532590049101858");
            tPDataS.put("verify_id_list", verifyIds);
            JSONObject jsonObject = new JSONObject(tPDataS);
            tPData.put("batch_cancel_info", jsonObject);
            JSONObject jsonObjectPaychs = new JSONObject(tPData);
            // The JSON object is sent as a string field inside the bean, which Gson then
            // serializes as a whole.
            setCodeShop.setTP_DATA(""+jsonObjectPaychs);

            RetrofitUtils.setPostThirdMain("GBC_UN_VERIFY", gson.toJson(setCodeShop), getContext(), true, new RetrofitUtils.OnSuccessOrError() {

                @Override
                public void Success(String resultInfo) {

                }

                @Override
                public void Error(String resultInfo) {

                }

                @Override
                public void ErrorTokenFail(String resultInfo) {

                }

                @Override
                public void ErrorNoNetWork(String resultInfo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Called once per completed detail dialog with its returned bean, amount and skbs value, just
     * before both dialogs close.
     */
    public interface OnDialogClickLiner {
        void clickDialog(View view, KqHxFhBodyBean bodyBean, float amount, int skbs);
    }

}
