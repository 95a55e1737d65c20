/*
 * Shows a dialog where a voucher code is entered with an on-screen keyboard or arrives as fast
 * input in the same field, then asks the server, through GBC_PRE, for redeemable codes. Text
 * changes are timed so that fast bursts count as a scan and are sent on their own, while the
 * keyboard's confirm key sends the whole field text. postGbcPreInfo picks TP_ID and CHANNEL from
 * the input, and scanned links are first resolved on a worker thread to their object_id. When
 * codes come back, a KqHxDetailDialog opens, and its click is forwarded to the listener set on
 * this dialog before both close.
 */
package com.evvodor.djsLs.activity.dloag.tg_hx;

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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class KqHxSmCodeDialog extends BaseDialog {

    /**
     * Host activity, used to inflate the layout, show the progress dialog and build the detail
     * dialog.
     */
    private Activity activity;
    /**
     * Root view inflated in getLayoutResId; initView looks up every child from it, so it must be
     * set before initViews runs.
     */
    private View view;

    public TextView txProName;
    public ImageView imgGb;
    public LinearLayout linZfJp;
    /**
     * Most recent GBC_PRE response, parsed in getGbcPreInfo and handed to KqHxDetailDialog.
     */
    private XsKqBodyBean xsKqBodyBean;


    public EditText edMrXlSl;
    public DiloagNoDianBoard keyBoard;

    public TextView textView7;
    public ConstraintLayout constraintLayout10;
    public ImageView imgDelMrXlSl;

    public KqHxSmCodeDialog(Activity context) {
        super(context);
        activity = context;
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
        // The inflated view is kept in a field because initViews reads it later rather than
        // receiving it as a parameter.
        view = View.inflate(activity, R.layout.dialog_kq_hx, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView(view);
            // The system input method is suppressed so that the custom keyboard, bound to the
            // field next, is the on-screen way to edit it.
            disableKeyBoardShowHideInput(edMrXlSl);
            keyBoard.setEditText(edMrXlSl);
            setOnFocusChangeListener(edMrXlSl);
            // Only the key with id key_right_buttom sends anything: it posts the whole field text
            // with get_way 1, meaning manual entry.
            keyBoard.setOnKeyBordClickListener(new DiloagNoDianBoard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    if (view.getId() == R.id.key_right_buttom) {
                        postGbcPreInfo("" + edMrXlSl.getText().toString(), 1);
                    }
                }
            });
            // Tells fast input from typing by timing: characters less than 50 ms apart collect in
            // fastInputBuffer, and once 200 ms pass with no new character the buffer is sent if it
            // holds at least three characters. For example six characters 10 ms apart build a
            // six-character buffer that is sent 200 ms after the last one, while keys typed 300 ms
            // apart each reset the buffer to one character, so nothing is sent and the text waits
            // for the confirm key.
            edMrXlSl.addTextChangedListener(new TextWatcher() {
                private StringBuilder fastInputBuffer = new StringBuilder();
                private long lastInputTime = 0;
                private static final long SCAN_MAX_INTERVAL = 50; // 每个字符输入最大间隔(ms)

                private static final int SCAN_MIN_LENGTH = 3;     // 扫码最小有效长度

                // 延迟消息
                private Handler handler = new Handler();
                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            String scannedCode = fastInputBuffer.toString();
                            // 调用搜索接口
                            fastInputBuffer.setLength(0);
                            // Resetting the time makes the next character start a new buffer
                            // whatever its timing.
                            lastInputTime = 0;
                            // The buffered scan is sent, not the whole field text, so text already
                            // in the field is left out.
                            postGbcPreInfo(scannedCode, 2);
                            // Clearing the field fires onTextChanged with count 0, which returns
                            // at once, so the clear is not buffered as input.
                            edMrXlSl.getText().clear();
                        }
                    }
                };

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 处理快速输入的新增字符
                    if (count <= 0) return;

                    try {
                        // A gap over 50 ms since the previous character, or no previous character
                        // at all, empties the buffer before this one is added.
                        long currentTime = System.currentTimeMillis();

                        // 检测是否快速输入(扫码枪特征)
                        if (lastInputTime == 0 || currentTime - lastInputTime > SCAN_MAX_INTERVAL) {
                            // 输入间隔较大，认为是新输入
                            fastInputBuffer.setLength(0);
                        }

                        // 只记录新增的内容
                        if (s.length() > start) {
                            // Only the last character of the inserted range is buffered: inserting
                            // three characters at once (count 3) appends just the third. The
                            // length check above keeps charAt inside the text.
                            char inputChar = s.charAt(start + count - 1);
                            fastInputBuffer.append(inputChar);
                        }

                        lastInputTime = currentTime;

                        // 防抖处理: 延迟触发搜索，等待可能的连续输入
                        handler.removeCallbacks(triggerSearchRunnable);
                        // Each character cancels the pending send and posts a new one, so the send
                        // runs only 200 ms after the last character of a burst.
                        handler.postDelayed(triggerSearchRunnable, 200); // 200ms延迟

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initViews错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Deletes the character before the cursor; with the cursor at the start nothing happens.
        if (id == R.id.imgDelMrXlSl) {
            int start = edMrXlSl.getSelectionStart();
            if (start > 0) {
                edMrXlSl.getText().delete(start - 1, start);
            }
        } else if (id == R.id.imgGb) {
            finishDialog();
        }
    }

    /**
     * Any exception from dismiss is swallowed.
     */
    public void finishDialog() {
        try {
            dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Looks up the child views and wires clicks to this dialog's onClick; if a lookup throws, the
     * exception is ignored and the views not yet reached stay null.
     */
    private void initView(View v) {
        try {
            txProName = (TextView) v.findViewById(R.id.txProName);
            imgGb = (ImageView) v.findViewById(R.id.imgGb);
            edMrXlSl = v.findViewById(R.id.edMrXlSl);
            keyBoard = v.findViewById(R.id.keyBoard);
            linZfJp = v.findViewById(R.id.linZfJp);
            imgGb.setOnClickListener(this);
            txProName.setOnClickListener(this);
            imgDelMrXlSl = v.findViewById(R.id.imgDelMrXlSl);
            imgDelMrXlSl.setOnClickListener(this);
        } catch (Exception e) {

        }
    }

    /**
     * Rebinds the custom keyboard to the field whenever it gains focus.
     */
    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    /**
     * Callback that receives the view and reqId passed up from KqHxDetailDialog when it is
     * clicked.
     */
    public interface OnDialogClickLiner {
        void clickDialog(View view, String reqId);
    }

    public OnDialogClickLiner onDialogClickLiner;

    /**
     * get_way 1 means the keyboard confirm key and 2 a detected scan. Manual codes of 15
     * characters or more, and scans containing the checked substring, get TP_ID dyLkSmy with
     * CHANNEL dycrm; all others get cdGvSmy with an empty CHANNEL. For example a typed
     * 12-character code goes out as cdGvSmy with no channel.
     */
    private void postGbcPreInfo(String uc_code, int get_way) {
        try {
            SetBasePostBean setPostShop = new SetBasePostBean();
            String mall_id_key = SPUtils.getString("mall_id", "");
            String mch_id_key = SPUtils.getString("mch_id", "");
            // MALL_ID is cut to its last four characters, so a stored 12345678 is sent as 5678;
            // shorter values are sent unchanged.
            if (mall_id_key.length() > 4) {
                mall_id_key = mall_id_key.substring(mall_id_key.length() - 4, mall_id_key.length());
            }
            String tp_id = "cdGvSmy";
            String channel = "dycrm";
            if(get_way == 1){
                if(uc_code.length() >= 15){
                    tp_id = "dyLkSmy";
                }else{
                    channel = "";
                }
            }else{
                //说明是抖音扫的
              if (uc_code.contains("douyin")) {
                  tp_id = "dyLkSmy";
              }else{
                  channel = "";
              }
            }
            setPostShop.setTP_ID("" + tp_id);
            setPostShop.setMCH_ID("" + mch_id_key);
            setPostShop.setMALL_ID("" + mall_id_key);
            setPostShop.setUC_CODE("" + uc_code.trim());
            setPostShop.setCHANNEL("" + channel);
            setPostShop.setGET_WAY("" + get_way);
            setPostShop.setUNION_BACK("Y");
            // Only scanned dyLkSmy codes go through smCodeEwm, which treats UC_CODE as a link and
            // swaps in the resolved id before calling getGbcPreInfo; every other case posts
            // GBC_PRE at once.
            if (tp_id.equals("dyLkSmy") && get_way == 2) {
                smCodeEwm(setPostShop);
            } else {
                getGbcPreInfo(setPostShop);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the bean as GBC_PRE and opens the detail dialog only when the result is the literal
     * sucess, data is present and at least one code is listed; a successful result with no codes
     * shows nothing.
     */
    private void getGbcPreInfo(SetBasePostBean setPostShop) {
        try {
            Gson gson = new Gson();
            RetrofitUtils.setPostThirdMain("GBC_PRE", gson.toJson(setPostShop), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String json) {
                    try {
                        xsKqBodyBean = gson.fromJson(json, XsKqBodyBean.class);
                        if (xsKqBodyBean.getResult().equals("sucess")) {
                            if (xsKqBodyBean.getData() != null) {
                                if (xsKqBodyBean.getData().getCodes().size() > 0) {
                                    kqHxDetialDialog();
                                }
                            }
                        } else {
                            // Other results show the server message; token and network failures
                            // below show nothing here.
                            showTostView(xsKqBodyBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void ErrorNoNetWork(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //卡券扫码
    private void smCodeEwm(SetBasePostBean setPostShop) {
        try {

            // The progress dialog opened here is hidden by the handler, or on a failure.
            DialoagUtils.showProgress(activity, activity.getString(R.string.正在获取卡券信息));
            // Created on the calling thread, so the worker thread's result is handled on that
            // thread's looper, where the UI calls below run.
            Handler handlerDy = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    try {
                        DialoagUtils.hideProgress();
                        // If no Location header came back, the text is null, the URL constructor
                        // throws and the catch hides the progress without sending anything.
                        String url = msg.obj + "";
                        URL url2 = new URL(url);
                        String param = url2.getQuery();
                        // Picks the value of object_id from the query: for a query
                        // a=1&object_id=987, goodsId becomes 987. Pairs without a value, such as
                        // object_id=, are skipped.
                        String[] params = param.split("&");
                        String goodsId = "";
                        for (String str : params) {
                            String[] keyValue = str.split("=");
                            if (keyValue.length > 1) {
                                String key = keyValue[0];
                                String value = keyValue[1];
                                if (key.equals("object_id")) {
                                    goodsId = value;
                                }
                            }
                        }
                        // Nothing is sent when no object_id was found.
                        if (!TextUtils.isEmpty(goodsId)) {
                            LogUtil.e("结果:" + goodsId);
                            // The same bean is reused, keeping TP_ID dyLkSmy and get_way 2, with
                            // only UC_CODE replaced.
                            setPostShop.setUC_CODE("" + goodsId);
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
                    HttpURLConnection conn = null;
                    try {
                        // Opens the scanned code as a URL without following redirects; reading a
                        // header sends the request, and the Location header holds the redirect
                        // target.
                        conn = (HttpURLConnection) new URL(setPostShop.getUC_CODE()).openConnection();
                        conn.setInstanceFollowRedirects(false);
                        String url = conn.getHeaderField("location");
                        Message message = new Message();
                        message.obj = "" + url;
                        message.what = 0;
                        handlerDy.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure still sends an empty message so the handler runs and hides the
                        // progress.
                        DialoagUtils.hideProgress();
                        Message message = new Message();
                        message.obj = "";
                        message.what = 0;
                        handlerDy.sendMessage(message);
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
            DialoagUtils.hideProgress();
        }
    }

    /**
     * Kept so a second response cannot open another detail dialog while one is showing.
     */
    private KqHxDetailDialog kqHxDetailDialog;

    private void kqHxDetialDialog() {
        //可以核销的信息
        try {
            if (kqHxDetailDialog != null && kqHxDetailDialog.isShowing()) {
                return;
            }
            kqHxDetailDialog = new KqHxDetailDialog(activity, xsKqBodyBean);
            kqHxDetailDialog.show();
            // A click in the detail dialog is first forwarded to this dialog's listener, then the
            // detail dialog is closed and forgotten, and this dialog closes too.
            kqHxDetailDialog.setOnDialogClickLiner(new KqHxDetailDialog.OnDialogClickLiner() {
                @Override
                public void clickDialog(View view, String reqId) {
                    if (onDialogClickLiner != null) {
                        onDialogClickLiner.clickDialog(view, reqId);
                    }
                    if (kqHxDetailDialog != null && kqHxDetailDialog.isShowing()) {
                        kqHxDetailDialog.finishDialog();
                        kqHxDetailDialog = null;
                    }
                    finishDialog();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Builds a GBC_UN_VERIFY request from fixed literal values: TP_DATA is a JSON object with
     * certificate_id, verify_id and a batch_cancel_info object that holds order_id and a
     * verify_id_list array. MALL_ID is sent in full here, not cut to four characters, and every
     * callback is empty, so the response is ignored.
     */
    private void postGbcUnVerIfyInfo() {
        try {
            Gson gson = new Gson();
            SetBasePostBean setPostShop = new SetBasePostBean();
            String mall_id_key = SPUtils.getString("mall_id", "");
            setPostShop.setORG_ID("" + "37250710");
            setPostShop.setTP_ID("dyLkSmy");
            String mch_id_key = SPUtils.getString("mch_id", "");
            setPostShop.setMCH_ID("" + mch_id_key);
            setPostShop.setMALL_ID("" + mall_id_key);
            setPostShop.setORD_AMT("" + "9.9");
            setPostShop.setCHANNEL("dycrm");
            List<Map<String, String>> orders = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("certificate_id", "0");
            map.put("verify_id", "0");
            Map<String, Object> map2 = new HashMap<>();
            map2.put("order_id", "1111299007377943906");
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("7654532590049085474");
            jsonArray.put("7654532590049101858");
            map2.put("verify_id_list", jsonArray);
            // map2 is wrapped in a JSONObject so batch_cancel_info nests as an object in the
            // serialized TP_DATA.
            map.put("batch_cancel_info", new JSONObject(map2));
            JSONObject cacheParam = new JSONObject(map);
            setPostShop.setTP_DATA("" + cacheParam);
            RetrofitUtils.setPostThirdMain("GBC_UN_VERIFY", gson.toJson(setPostShop), getContext(), true, new RetrofitUtils.OnSuccessOrError() {

                @Override
                public void Success(String json) {
                }

                @Override
                public void Error(String error) {

                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void ErrorNoNetWork(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
