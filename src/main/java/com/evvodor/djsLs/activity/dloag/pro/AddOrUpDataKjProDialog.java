/*
 * Runs a dialog that creates or edits one product: mode 0 sends an ADD request, and any other mode
 * sends an EDIT request tied to the given product id. A save runs from onClick through optional
 * image compression and upload, then addtjPd (required name and defaults), then addSkuId when the
 * barcode is empty, then addOrUpDataPro (store rules from optProInfo), then postChkOpt (server
 * barcode and name check), then doAddOrUpDataPro and postProInfo. Each network step continues only
 * from its response callback. optProInfo, loaded by getDefCodeInfo, is shared state that several
 * steps read and skip while it is null. The barcode field drives a product-library lookup, and
 * pickers write names and ids into form TextViews whose texts the requests carry.
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PopGysSelAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.BaseDefClsBodyBean;
import com.evvodor.djsLs.bean.body.ProClsBodyBean;
import com.evvodor.djsLs.bean.body.ProLibBodyBean;
import com.evvodor.djsLs.bean.body.VenListBodyBean;
import com.evvodor.djsLs.bean.body.ZdBmBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProInfoBean;
import com.evvodor.djsLs.bean.post.ProAddPostBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.UnitBodyBean;
import com.evvodor.djsLs.netWork.OssImgUploadUtil;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONObject;

/**
 * Implements CustomAdapt, so screen adaptation uses getSizeInDp and isBaseOnWidth below, and
 * handles every form click in one switch in onClick. Form state lives in the widgets themselves:
 * the category and vendor ids sit in TextViews, so any code that sets those texts changes what is
 * submitted.
 */
public class AddOrUpDataKjProDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    private Activity activity;
    private View view;
    /**
     * Selects the request kind. 0 sends OPER ADD with a full set of fixed defaults and keeps the
     * barcode editable. Any other value sends OPER EDIT, locks the barcode and passes proId to the
     * CHK_OPT check.
     */
    private int addOrUpData; //0 新增 1编辑
    /**
     * In add mode, a non-empty value is put into the barcode field and looked up at start. In edit
     * mode it is the PRO_ID sent with the CHK_OPT check.
     */
    private String proId;
    /**
     * Kept so that a second tap while this child dialog is showing returns without opening
     * another.
     */
    private AddOrUpDataClsDialog addOrUpDataClsDialog;
    private AddOrUpDatVenDialog addOrUpDatVenDialog;

    /**
     * Remote image URL sent as IMG_URL. It is set by a cloud pick, by a library hit or by a
     * finished upload, and finishDialog resets it to empty.
     */
    private String proImgUrl = "";
    /**
     * Local image path. When it is non-empty, both save buttons compress and upload the file
     * before saving, and postImgPro sends whatever path this holds at that moment, which may be
     * the compressed copy.
     */
    private String proImgFileUrl = "";
    /**
     * Held while a vendor popup exists so that a second tap is ignored while it is showing; it is
     * set to null after a vendor is picked.
     */
    private PopupWindow popupWindowGys;
    /**
     * Store options from getDefCodeInfo. This is null until that response arrives, and initView
     * requests it only in add mode, so in edit mode the checks in addOrUpDataPro and the txPt
     * regeneration are skipped.
     */
    private BaseDefClsBodyBean.OptProInfoBean optProInfo;
    /**
     * Category tree built from the last CLS_LIST response and handed to the tree picker.
     */
    private List<TreeNode> treeData;
    private boolean isDelete = false;
    private SelYunImgDialog selYunImgDialog;
    /**
     * Remembers which save button (0 or 1) started an image upload, because the save continues in
     * the upload callback long after onClick has returned.
     */
    private int imgCzType = 0;

    public String getProImgFileUrl() {
        return proImgFileUrl;
    }

    /**
     * Public way to give this dialog a local image path. A non-empty path makes the next save
     * upload it first.
     */
    public void setProImgFileUrl(String proImgFileUrl) {
        this.proImgFileUrl = proImgFileUrl;
    }

    /**
     * Stores only the host activity, the mode and the id. Widgets are bound later in initViews,
     * after getLayoutResId has inflated the view.
     */
    public AddOrUpDataKjProDialog(Activity context, int addOrUpData, String proId) {
        super(context);
        this.activity = context;
        this.addOrUpData = addOrUpData;
        this.proId = proId;
    }

    @Override
    protected View getLayoutResId() {
        // Keeps the inflated root in view, which initView searches for every widget; finishDialog
        // sets it back to null.
        view = View.inflate(activity, R.layout.dialog_add_updata_sp, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Relies on getLayoutResId having run first, since initView reads the view field.
        initView();
    }

    private void initView() {
        // Any exception while binding is printed, and the rest of the setup after the failing line
        // is skipped.
        try {
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txJjFsTx = (TextView) view.findViewById(R.id.txJjFsTx);
            txPt = (RadioButton) view.findViewById(R.id.txPt);
            txJiZong = (RadioButton) view.findViewById(R.id.txJiZong);
            txJs = (RadioButton) view.findViewById(R.id.txJs);
            radioGroup3 = (RadioGroup) view.findViewById(R.id.radioGroup3);
            linSpLx = (LinearLayout) view.findViewById(R.id.linSpLx);
            txSpTm = (TextView) view.findViewById(R.id.txSpTm);
            edSpTm = (EditText) view.findViewById(R.id.edSpTm);
            txSpMc = (TextView) view.findViewById(R.id.txSpMc);
            edSpMc = (EditText) view.findViewById(R.id.edSpMc);
            txLsJg = (TextView) view.findViewById(R.id.txLsJg);
            edLsJg = (EditText) view.findViewById(R.id.edLsJg);
            txHjJg = (TextView) view.findViewById(R.id.txHjJg);
            edHyJg = (EditText) view.findViewById(R.id.edHyJg);
            txSsFl = (TextView) view.findViewById(R.id.txSsFl);
            txXzSsflId = (TextView) view.findViewById(R.id.txXzSsflId);
            txXzSsfl = (TextView) view.findViewById(R.id.txXzSsfl);
            txXzFl = (TextView) view.findViewById(R.id.txXzFl);
            txZgYs = (TextView) view.findViewById(R.id.txZgYs);
            txXzZgysId = (TextView) view.findViewById(R.id.txXzZgysId);
            txXzZgys = (TextView) view.findViewById(R.id.txXzZgys);
            txXzGys = (TextView) view.findViewById(R.id.txXzGys);
            txBzxx = (TextView) view.findViewById(R.id.txBzxx);
            edBzxx = (EditText) view.findViewById(R.id.edBzxx);
            txJbDw = (TextView) view.findViewById(R.id.txJbDw);
            edJbDw = (EditText) view.findViewById(R.id.edJbDw);
            imgXzDw = (ImageView) view.findViewById(R.id.imgXzDw);
            linJbdw = (LinearLayout) view.findViewById(R.id.linJbdw);
            txSpTp = (TextView) view.findViewById(R.id.txSpTp);
            imgSpTp = (ImageView) view.findViewById(R.id.imgSpTp);
            txBdSc = (TextView) view.findViewById(R.id.txBdSc);
            txYkXz = (TextView) view.findViewById(R.id.txYkXz);
            txDqKc = (TextView) view.findViewById(R.id.txDqKc);
            edDqkc = (EditText) view.findViewById(R.id.edDqkc);
            txJhJg = (TextView) view.findViewById(R.id.txJhJg);
            edJhJg = (EditText) view.findViewById(R.id.edJhJg);
            txXzBjrSm = (TextView) view.findViewById(R.id.txXzBjrSm);
            txQrXz = (TextView) view.findViewById(R.id.txQrXz);
            constraintLayout6 = (LinearLayout) view.findViewById(R.id.constraintLayout6);
            // Each listener routes to onClick, which switches on the view id.
            imgGb.setOnClickListener(this);
            txPt.setOnClickListener(this);
            txJiZong.setOnClickListener(this);
            txJs.setOnClickListener(this);
            txSpMc.setOnClickListener(this);
            txXzSsfl.setOnClickListener(this);
            txXzFl.setOnClickListener(this);
            txXzZgys.setOnClickListener(this);
            txXzGys.setOnClickListener(this);
            imgXzDw.setOnClickListener(this);
            imgSpTp.setOnClickListener(this);
            txBdSc.setOnClickListener(this);
            txYkXz.setOnClickListener(this);
            txDqKc.setOnClickListener(this);
            txQrXz.setOnClickListener(this);
            txXzBjrSm.setOnClickListener(this);
            // In add mode the barcode stays editable. A passed id is looked up in the library, and
            // the store defaults are requested either way.
            if (addOrUpData == 0) {
                // The second save button shows only when the app setting ckXjSpZjGwc is true; the
                // same test runs in both modes.
                if (AppSettings.getInstance().ckXjSpZjGwc) {
                    txXzBjrSm.setVisibility(View.VISIBLE);
                } else {
                    txXzBjrSm.setVisibility(View.GONE);
                }
                edSpTm.setEnabled(true);
                edSpTm.setTextColor(Color.parseColor("#000000"));
                if (!TextUtils.isEmpty(proId)) {
                    edSpTm.setText(proId);
                    // postGetProInfo reads the field text at once, so it queries the id set just
                    // above. getDefCodeInfo later fills a proposed code only if the field is empty
                    // when its response arrives.
                    postGetProInfo(true, false);
                    getDefCodeInfo();
                } else {
                    getDefCodeInfo();
                }
            } else {
                // Edit mode relabels the title and buttons and greys out the barcode. No library
                // lookup and no store defaults are requested here.
                txTitle.setText(getContext().getString(R.string.编辑商品));
                txQrXz.setText(getContext().getString(R.string.确认修改));
                txXzBjrSm.setText("" + getContext().getString(R.string.修改并加入售卖));
                if (AppSettings.getInstance().ckXjSpZjGwc) {
                    txXzBjrSm.setVisibility(View.VISIBLE);
                } else {
                    txXzBjrSm.setVisibility(View.GONE);
                }
                edSpTm.setEnabled(false);
                edSpTm.setTextColor(Color.parseColor("#808080"));
            }
            // 添加TextWatcher监听输入变化（用于识别扫码枪的快速输入）

            edSpTm.addTextChangedListener(new TextWatcher() {
                // 配置快速输入检测参数
                private final static long SCAN_MAX_INTERVAL = 50; // 毫秒（超过此间隔判定为非快速输入）
                // Scanner detection. Characters arriving at most 50 ms apart collect in
                // fastInputBuffer, and 200 ms after the last one the runnable queries the library
                // if at least three were collected. Example: a scanner sends 6901234 with about 10
                // ms gaps, each change appends one character, the buffer reaches 7 and the query
                // runs. Typing with 300 ms between keys resets the buffer on every key, so it
                // never holds more than one character.
                private final static int SCAN_MIN_LENGTH = 3;     // 最小快速输入长度（如3个字符）
                // Zero means that no fast sequence is in progress; the runnable resets it to zero
                // after a query.
                private long lastInputTime = 0;                   // 上次输入时间
                // Holds one character per text change, namely the last one inserted, so a paste of
                // many characters in a single change adds only one.
                private StringBuilder fastInputBuffer = new StringBuilder();
                // Created on the thread that runs initView, so the runnable is posted back to that
                // thread's looper and may touch the views.
                private Handler handler = new Handler();

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Deletions report a count of 0 and return here, so clearing the field neither
                    // feeds the buffer nor restarts the timer.
                    if (count <= 0) return;

                    try {
                        long currentTime = System.currentTimeMillis();
                        // 首次输入或非快速输入（时间间隔超过阈值）：清空缓冲区
                        if (lastInputTime == 0 || currentTime - lastInputTime > SCAN_MAX_INTERVAL) {
                            // A gap longer than 50 ms, or a reset to zero, starts a fresh
                            // sequence.
                            fastInputBuffer.setLength(0);
                        }

                        // 记录新增的最后一个字符
                        if (s.length() > start) {
                            // start + count - 1 is the last inserted position. Example: with the
                            // field holding 12 and a 3 typed at the end, start is 2 and count is
                            // 1, so index 2 is read.
                            char newChar = s.charAt(start + count - 1);
                            fastInputBuffer.append(newChar);
                        }

                        // This is stored after the gap test, so the next change measures its gap
                        // from this one.
                        lastInputTime = currentTime;

                        // 重置定时器（200ms后检测是否结束输入）
                        handler.removeCallbacks(triggerSearchRunnable);
                        // Each change pushes the check 200 ms later, so it runs only once input
                        // has stopped.
                        handler.postDelayed(triggerSearchRunnable, 200);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                // 输入结束后检测是否为快速输入（触发查询）
                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 检查是否达到最小长度要求
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            // Replaces the field with only the fast sequence, dropping slower
                            // typed characters that came before it. This setText is itself a text
                            // change that arrives over 50 ms after the last key, so it resets the
                            // buffer and adds one character. The next two lines discard that
                            // character, and the delayed check it schedules finds an empty buffer.
                            edSpTm.setText(fastInputBuffer.toString());
                            // 清空缓冲区
                            fastInputBuffer.setLength(0);
                            // Back to zero so that the next character starts a new sequence.
                            lastInputTime = 0;
                            // 查询商品
                            postGetProInfo(true,false);
                            // 清空商品编码（未查询到时会恢复）
                            edSpTm.getText().clear();
                        }
                    }
                };
            });
            // Leaving the field with text in it also runs a lookup, so codes typed by hand are
            // searched without a scanner.
            edSpTm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // 当焦点离开（如点击其他区域、切换窗口）时触发
                        String inputText = edSpTm.getText().toString().trim(); // 增加trim()去除空格
                        // The trim only decides whether to query; postGetProInfo sends the field
                        // text as it stands.
                        if (!TextUtils.isEmpty(inputText)) {
                            postGetProInfo(true,false);
                        }
                    }
                }
            });

            // 添加过滤器：只允许数字和英文
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end,
                                                   Spanned dest, int dstart, int dend) {
                            // Checks every character of the inserted span, and one disallowed
                            // character rejects the whole span. Example: pasting AB-12 inserts
                            // nothing, while AB12 goes in.
                            for (int i = start; i < end; i++) {
                                char c = source.charAt(i);
                                // 判断是否为数字或英文
                                if (!((c >= '0' && c <= '9') ||
                                        (c >= 'a' && c <= 'z') ||
                                        (c >= 'A' && c <= 'Z'))) {
                                    return ""; // 不符合要求的字符，返回空，忽略输入
                                }
                            }
                            // null keeps the inserted text unchanged.
                            return null; // 符合要求的字符，正常输入
                        }
                    }
            };
            edSpTm.setFilters(filters);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Dismisses only when showing, then clears both image paths so no pending image carries over
     * to another use, and drops the view reference.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
            proImgUrl = "";
            proImgFileUrl = "";
            view = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // When a local image path is set, the image is compressed and uploaded first. The
            // upload callback then continues the save through addtjPd with the pressed button's type.
            case R.id.txQrXz:
                if (!TextUtils.isEmpty(proImgFileUrl)) {
                    imgCzType = 0;
                    postImgYs();
                } else {
                    addtjPd(0);
                }
                break;
            // Same path as the confirm button but with type 1, which makes postProInfo call
            // onSucessAddGwc and leave the dialog open.
            case R.id.txXzBjrSm:
                if (!TextUtils.isEmpty(proImgFileUrl)) {
                    imgCzType = 1;
                    postImgYs();
                } else {
                    addtjPd(1);
                }
                break;
            case R.id.imgGb:
                finishDialog();
                break;
            // By the time onClick runs, the radio button is already checked, so txPt is unchecked
            // and addSkuId asks for a code length of 5. Type 3 only fills the barcode field and
            // never submits.
            case R.id.txJiZong:
                edJbDw.setText("Kg");
                addSkuId(3);
                break;
            // Same as the weighted button but with a different unit text; the code is again
            // fetched with length 5.
            case R.id.txJs:
                edJbDw.setText(getContext().getString(R.string.件));
                addSkuId(3);
                break;
            // txPt is checked when this runs, so a regenerated code is requested without a length.
            case R.id.txPt:
                edJbDw.setText(getContext().getString(R.string.个));
                // 配置为自动生成条码时重新生成，否则清空条码
                if(this.optProInfo != null && this.optProInfo.getNot_auto_sku_id_yn().equals("N"))
                {
                    // 新增商品自动生成条码
                    addSkuId(3);
                }else
                {
                    // Also reached while optProInfo has not arrived, which is always the case in
                    // edit mode.
                    edSpTm.setText("");
                }
                break;
            // Loads the unit list and shows it as a picker for the unit field.
            case R.id.imgXzDw:
                postGetProUnitInfoData(true);
                break;
            // Local image selection is left to the host through onSucessBdImg.
            case R.id.txBdSc:
                bdImgDialog();
                break;
            // Opens the category editor; its result replaces the category id and name.
            case R.id.txXzFl:
                addClsInfoDialog();
                break;
            // Opens the vendor editor with the current vendor prefilled.
            case R.id.txXzGys:
                addVenDialog();
                break;
            case R.id.txDqKc:
                break;
            // Opens the cloud image picker, searched by the current product name.
            case R.id.txYkXz:
                ytkImgDialog();
                break;
            case R.id.imgSpTp:
                break;
            // Type 0 opens the vendor list above the vendor name field.
            case R.id.txXzZgys:
                popSelGys(txXzZgys, txXzZgysId, 0);
                break;
            case R.id.txSpMc:
                break;
            // Requests the categories, then shows the tree picker when the list arrives.
            case R.id.txXzSsfl:
                postGetProClsInfoData(true);
                break;
        }
    }

    /**
     * First step of a save, and re-entered by postImgPro after an upload. It fills empty fields by
     * writing defaults into the widgets, so the defaults stay visible even if a later step stops
     * the save.
     */
    private void addtjPd(int czType) {
        try {
            // Only the name is required, and an empty name stops the save here with a message.
            // With a pending image this check runs after the upload, because onClick uploads
            // first.
            if (TextUtils.isEmpty(edSpMc.getText().toString())) {
                showTostView(getContext().getString(R.string.请输入商品名称));
                return;
            }
            if (TextUtils.isEmpty(edLsJg.getText().toString())) {
                // Empty prices become 0.00, and further down empty stock becomes 0, so the
                // comparisons in addOrUpDataPro and the request fields always get a value.
                edLsJg.setText("0.00");
            }
            if (TextUtils.isEmpty(edJhJg.getText().toString())) {
                edJhJg.setText("0.00");
            }
            if (TextUtils.isEmpty(edHyJg.getText().toString())) {
                edHyJg.setText("0.00");
            }
            if (TextUtils.isEmpty(edJbDw.getText().toString())) {
                edJbDw.setText("" + getContext().getString(R.string.个));
            }
            if (TextUtils.isEmpty(edDqkc.getText().toString())) {
                edDqkc.setText("0");
            }

            // Category and vendor ids fall back to fixed codes when neither the defaults nor a
            // pick have filled them; the visible names are left as they are.
            if (TextUtils.isEmpty(txXzSsflId.getText().toString())) {
                txXzSsflId.setText("10010001");
            }
            if (TextUtils.isEmpty(txXzZgysId.getText().toString())) {
                txXzZgysId.setText("10001");
            }
            // An empty barcode is filled from the server first, and addSkuId then continues with
            // addOrUpDataPro for this czType in its callback.
            if(TextUtils.isEmpty(edSpTm.getText().toString())) // 补充自动生成
            {
                addSkuId(czType);
            }else {
                addOrUpDataPro(czType);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests an automatic sku_id code keyed by the current category id text and writes it into
     * the barcode field. czType 0 or 1 continues the save, while 3 from the radio buttons only
     * fills the field. If the response has no data, nothing further happens and no message is
     * shown.
     */
    private void addSkuId(int czType) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("MALL_PRO_INFO");
            postBean.setKEY_ID("" + txXzSsflId.getText().toString());
            postBean.setKEY_FIELD("sku_id");
            // The weighted and piece buttons send CODE_LEN 5. With txPt checked, no length is set.
            if (!txPt.isChecked()) {
                postBean.setCODE_LEN("5");
            }

            postBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));

            Gson gson = new Gson();
            // A token failure does nothing here, so a pending save simply stops without a message.
            RetrofitUtils.setPostQueryData("GET_AUTO_CODE_INFO", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        ZdBmBodyBean zdBmBodyBean = gson.fromJson(result, ZdBmBodyBean.class);
                        if (zdBmBodyBean.getData() != null) {
                            edSpTm.setText("" + zdBmBodyBean.getData());
                            // Both save types continue; 3 stops after filling the field.
                            if(czType ==1||czType ==0){
                                addOrUpDataPro(czType);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies store rules before the server check. A rule that fails shows a message and ends the
     * save without any request.
     */
    private void addOrUpDataPro(int czType) {
        try {
            // The checks below need optProInfo loaded by getDefCodeInfo. While it is null, they
            // are skipped and the submission goes ahead.
            if(optProInfo!=null){
                if(optProInfo.getEnter_vnd_yn().equals("Y"))
                {
                    // When enter_vnd_yn is "Y", the check is on the vendor name in txXzZgys.
                    if(TextUtils.isEmpty(txXzZgys.getText().toString()))
                    {
                        showTostView(activity.getString(R.string.必须录入供应商));
                        return;
                    }
                }
                // Example: with sale_less_in_price_yn N, a retail price of 5.00 against a purchase
                // price of 6.00 fails because 5 < 6. Equal prices pass, since the test is strictly
                // less than.
                if(optProInfo.getSale_less_in_price_yn().equals("N"))
                {
                    if(NumberUtil.parseFloat(edLsJg.getText().toString())<NumberUtil.parseFloat(edJhJg.getText().toString()))
                    {
                        showTostView(activity.getString(R.string.零售价不能小于进价));
                        return;
                    }
                }
                // The same test against the member price, again letting equal prices pass.
                if (optProInfo.getSale_less_vip_price_yn().equals("N"))
                {
                    if(NumberUtil.parseFloat(edLsJg.getText().toString())<NumberUtil.parseFloat(edHyJg.getText().toString()))
                    {
                        showTostView(activity.getString(R.string.零售价不能小于会员价));
                        return;
                    }
                }
            }
            // Every rule has passed, or the options are not loaded, so the server check runs next.
            postChkOpt(czType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asks the server whether the barcode and name may be used. A missing data object, a barcode
     * flag other than N and a name that is not blocked all lead to doAddOrUpDataPro, and so does a
     * parse exception. Network and token errors show a message and stop the save.
     */
    private void postChkOpt(int czType) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("CHK_OPT");
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            postBean.setSKU_ID("" + edSpTm.getText().toString());
            postBean.setPRO_NAME("" + edSpMc.getText().toString());
            // In edit mode the product's own id goes with the check; in add mode it is sent empty.
            if (addOrUpData == 1) {
                postBean.setPRO_ID("" + proId);
            }else {
                postBean.setPRO_ID("");
            }
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_MALL_PRO_INFO", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject dataObject = jsonObject.optJSONObject("data");

                        if (dataObject != null) {
                            // Defaults to Y, so an absent flag lets the barcode pass; only the
                            // exact value N blocks it.
                            String skuIdOkYn = dataObject.optString("sku_id_ok_yn", "Y");
                            String skuIdMsg = dataObject.optString("sku_id_msg", "");

                            // 条码验证不通过，直接提示
                            if ("N".equals(skuIdOkYn)) {
                                showTostView(skuIdMsg.isEmpty() ? "条码验证不通过" : skuIdMsg);
                                return;
                            }

                            // Absent name fields default to not existing. The policy code defaults
                            // to 10103, which matches neither branch below, so a flagged name with
                            // that code, or with any other unlisted code, still saves.
                            String proNameExistYn = dataObject.optString("pro_name_exist_yn", "N");
                            String proNameMsg = dataObject.optString("pro_name_msg", "");
                            String proNameDupId = dataObject.optString("pro_name_dup_id", "10103");
                            // 商品名称存在时的处理
                            if ("Y".equals(proNameExistYn)) {
                                // 10102-不允许重复，直接提示
                                if ("10102".equals(proNameDupId)) {
                                    showTostView(proNameMsg.isEmpty() ? "商品名称已存在，不允许重复" : proNameMsg);
                                    return;
                                }
                                // 10104-可以重复但需提示，弹窗确认
                                else if ("10104".equals(proNameDupId)) {
                                    // The save continues only on confirm. Cancel leaves the form
                                    // open and unchanged for editing.
                                    new TostDialog(activity, activity.getString(R.string.商品名称已存在_是否继续新增_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                        @Override
                                        public void onSucessClick() {
                                            doAddOrUpDataPro(czType);
                                        }
                                        @Override
                                        public void onCancelClick() {
                                        }
                                    }).show();
                                    return;
                                }
                            }
                        }
                        // Reached when nothing blocked the save or a flagged name has an unlisted
                        // policy code.
                        doAddOrUpDataPro(czType);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A malformed response still submits the product.
                        doAddOrUpDataPro(czType);
                    }
                }

                @Override
                public void Error(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {
                    showTostView(error);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the request from the widgets' current texts and hands it to postProInfo. Only the
     * retail price goes through NumberUtil.bolTwo; the purchase and member prices are sent as
     * typed.
     */
    private void doAddOrUpDataPro(int czType) {
        try {
            ProAddPostBean postBean = new ProAddPostBean();
            postBean.setCHG_USER_ID(""+SPUtils.getString("user_id",""));
            postBean.setMALL_ID(""+SPUtils.getString("mall_id",""));
            postBean.setSKU_ID(""+edSpTm.getText().toString());
            postBean.setPRO_NAME(edSpMc.getText().toString());
            postBean.setSALE_PRICE(""+ NumberUtil.bolTwo(edLsJg.getText().toString()));
            postBean.setIN_PRICE(""+edJhJg.getText().toString());
            postBean.setVIP_PRICE(""+edHyJg.getText().toString());
            postBean.setUNIT_NAME(""+edJbDw.getText().toString());
            postBean.setSTOCK_NUM(""+edDqkc.getText().toString());
            postBean.setREMARK(""+edBzxx.getText().toString());
            postBean.setCLS_ID(""+txXzSsflId.getText().toString());
            postBean.setVEN_ID(""+txXzZgysId.getText().toString());
            // Empty unless a cloud pick, a library hit or an upload has set it.
            postBean.setIMG_URL(""+proImgUrl);
            postBean.setRESP_POS_YN("Y");
            // txPt gives 10072 and txJiZong gives 10080. Anything else, including txJs or no
            // checked button, gives 10081.
            if (txPt.isChecked())
            {
                postBean.setPRICE_WAY_ID("10072");
            }else if(txJiZong.isChecked())
            {
                postBean.setPRICE_WAY_ID("10080");
            }else{
                postBean.setPRICE_WAY_ID("10081");
            }

            // Add mode also sends every other field with fixed values. Edit mode sends only the
            // fields set above.
            if (addOrUpData == 0) {
                postBean.setOPER("ADD");
                //新建所有参数
                postBean.setPRO_PYM("");
                postBean.setPRO_ID_EX("");
                postBean.setSPEC_ID("");
                postBean.setSPEC_NAME("");
                postBean.setSPEC_PYM("");
                postBean.setSPEC_NUM("");
                postBean.setBRAND_NAME("");
                postBean.setPRO_ADR("");
                postBean.setSTATE_ID("10003");
                postBean.setPRO_TYPE_ID("10072");
                postBean.setBUS_TYPE_ID("10060");
                postBean.setVIP_PRICE1("0.00");
                postBean.setVIP_PRICE2("0.00");
                postBean.setWS_PRICE("0.00");
                postBean.setWS_PRICE1("0.00");
                postBean.setWS_PRICE2("0.00");
                postBean.setDV_PRICE("0.00");
                postBean.setLOW_SALE_PRICE("0.00");
                postBean.setREC_SALE_PRICE("0.00");
                postBean.setPACK_LINK_PRO_ID("");
                postBean.setDEF_PCS_YN_ID("10002");
                postBean.setMAX_STOCK_NUM("0");
                postBean.setLOW_STOCK_NUM("0");
                postBean.setSP_YN_ID("10001");
                postBean.setCHG_PRICE_YN_ID("10001");
                postBean.setDIS_YN_ID("10001");
                postBean.setGIFT_YN_ID("10001");
                postBean.setSALE_YN_ID("10001");
                postBean.setPRT_CUP_YN_ID("10001");
                postBean.setPRT_CUP_YN_ID("10002");
                postBean.setCOOK_PRT_YN_ID("10002");
                postBean.setSALE_PTS_YN_ID("10001");
                postBean.setSALE_PTS_WAY_ID("10087");
                postBean.setSALE_PTS_AMT("0.00");
                postBean.setSALE_PTS_VAL("0.00");
                postBean.setSALE_LOW_NUM("0");
                postBean.setLAST_IN_TIME("");
                postBean.setCOMM_WAY_ID("10086");
                postBean.setCOMM_WAY_VAL("0");
                postBean.setPO_MAX_NUM("0");
                postBean.setIN_TAX_RATE("0.00");
                postBean.setSALE_TAX_RATE("0.00");
                postBean.setVALID_DAY("0");
                postBean.setSHELF_ID("");
                postBean.setWEIGHT("0");
                postBean.setTARE_WEIGHT("0");
                postBean.setEXP_YN_ID("10002");
                postBean.setPRO_CRT_TIME("");
                postBean.setEXP_DAY_NUM("0");
                postBean.setPRO_EXP_TIME("");
                postBean.setSP_PRICE("0.00");
                postBean.setSP_IN_PRICE("0.00");
                postBean.setSP_START_TIME("");
                postBean.setSP_OVER_TIME("");
                postBean.setSP_RC_RATE("0.00");
                postBean.setSP_DIS_YN_ID("10002");
                postBean.setIMG_MD5("");
                postBean.setSORT_ID("0");
                postBean.setREMARK(""+edBzxx.getText().toString());
                postBean.setSALE_CHANNEL_ID("10090");
                postBean.setONLINE_NAME("");
                postBean.setONLINE_PYM("");
                postBean.setONLINE_CLS_ID("");
                postBean.setONLINE_PRICE("0.00");
                postBean.setONLINE_SALE_YN_ID("10002");
                postBean.setONLINE_NEW_YN_ID("10002");
                postBean.setONLINE_SALE_LOW_NUM("0");
                postBean.setONLINE_ORD_MAX_NUM("0");
                postBean.setONLINE_STATE_ID("10093");
                postBean.setONLINE_REMARK("");
                postBean.setONLINE_SORT_ID("0");
                postBean.setSPEC_JA("");
                postBean.setSUB_JA("");
                postBean.setMULT_JA("");
                postBean.setVEN_JA("");
                postBean.setPRO_JA("");
            }else {
                // Edit mode relies on the form fields alone; the product id is not set on this
                // bean here.
                postBean.setOPER("EDIT");

            }
            postProInfo(postBean, czType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the bean, stores any returned rows in the local product table with
     * insertOrReplaceInTx, so rows with an existing key are replaced, and then notifies the host.
     * Type 1 calls onSucessAddGwc with the raw response and leaves the dialog open; type 0 calls
     * onSucess and closes it.
     */
    private void postProInfo(ProAddPostBean postBean, int czType) {
        try {
            Gson gson = new Gson();
            RetrofitUtils.setPostAuditApi("MALL_PRO_INFO", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    ProInfoBean proInfoBean = gson.fromJson(result, ProInfoBean.class);
                    if (proInfoBean.getData() != null && proInfoBean.getData().size() > 0) {
                        // Written only when the response carries at least one row, inside one
                        // transaction.
                        BaseApp.getInstance().getDaoSession().getPro_InfoDao().insertOrReplaceInTx(proInfoBean.getData());
                    }
                    if (czType == 1) {
                        if (onSucessListener != null) {
                            onSucessListener.onSucessAddGwc(result);
                        }
                    } else {
                        if (onSucessListener != null) {
                            onSucessListener.onSucess();
                        }
                        finishDialog();
                    }
                }

                @Override
                public void Error(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                // A token failure does nothing, so the dialog stays open with no message.
                @Override
                public void ErrorTokenFail(String error) {
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Host callback. It may be null, and each call site checks it before use.
     */
    private OnSucessListener onSucessListener;

    public void setOnSucessListener(OnSucessListener onSucessListener) {
        this.onSucessListener = onSucessListener;
    }

    /**
     * onSucess follows a save from the confirm button, onSucessAddGwc follows a save from the
     * second button with the raw response, and onSucessBdImg follows a tap on txBdSc.
     */
    public interface OnSucessListener {
        void onSucess();

        void onSucessAddGwc(String result);

        void onSucessBdImg();
    }

    /**
     * Opens the category editor unless one is already showing.
     */
    private void addClsInfoDialog() {
        try {
            if (addOrUpDataClsDialog != null && addOrUpDataClsDialog.isShowing()) {
                return;
            }
            addOrUpDataClsDialog = new AddOrUpDataClsDialog(activity, 0, "", "");
            addOrUpDataClsDialog.show();
            // Registered after show. The chosen id and name go straight into the category fields
            // that addSkuId and the save request read.
            addOrUpDataClsDialog.setOnSucessListener(new AddOrUpDataClsDialog.OnSucessListener() {
                @Override
                public void onSucess(String flId, String flName, String fzType) {
                    txXzSsflId.setText(flId);
                    txXzSsfl.setText(flName);
                }
                @Override
                public void onSucessAddGwc(String result) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returning 0 lets AndroidAutoSize use the design size configured for the app, adapted by
     * width because isBaseOnWidth returns true.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Loads the category list for the tree picker with a single request for page 1 and a page size
     * of 100.
     */
    private void postGetProClsInfoData(boolean isShowDialog) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("CLS_LIST");
            postBean.setDSP_CA("WIN");
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            postBean.setCLS_ID_EX("1001");
            postBean.setCLS_ID("1001");
            postBean.setDSP_LVL("ALL");
            postBean.setFZY_YN("Y");
            postBean.setPAGE_SIZE("100");
            postBean.setNOW_PAGE("1");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_PRO_CLS_INFO", gson.toJson(postBean), getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        ProClsBodyBean proClsBodyBean = gson.fromJson(result, ProClsBodyBean.class);
                        if (proClsBodyBean.getData() != null && proClsBodyBean.getData().size() > 0) {
                            //默认选中上次分类
                            boolean isSelectedLast =
                                    optProInfo!=null && optProInfo.getSel_last_pro_cls_yn().equals("Y");
                            // The last chosen category is preselected only when the options are
                            // loaded and sel_last_pro_cls_yn is Y; otherwise false is passed.
                            LogUtil.cx("结果:" + isSelectedLast);
                            // The tree gets a root labelled from a string resource and is kept in
                            // treeData. popProClsSelString receives the category name and id
                            // fields to fill, and an empty list shows nothing.
                            treeData =
                                    DaoSessonDataUtil.getInstance().convertProClsToTree(getContext().getString(R.string.全部分类), proClsBodyBean.getData(), false, isSelectedLast);

                            popProClsSelString(txXzSsfl, txXzSsflId,  treeData, 0, isSelectedLast);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Vendor picker popup, public so that any name and id field pair can use it. Type 0 places it
     * above the name field and type 1 below it, while any other type loads the list but shows
     * nothing. The popup appears only once the vendor list has arrived.
     */
    public void popSelGys(final TextView txVenName, final TextView txVenId, int type) {
        try {
            // A second call while one is showing returns. A popup whose request failed is never
            // shown, so it does not block a new one.
            if (popupWindowGys != null && popupWindowGys.isShowing()) {
                return;
            }
            // A local view, separate from the dialog's view field.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_gys_rcy, null);
            RecyclerView rvGys = (RecyclerView) view.findViewById(R.id.pop_rec);
            //弹窗宽400dp、高350dp
            popupWindowGys = new PopupWindow(view,
                    dip2px(getContext(), 400), dip2px(getContext(), 350));
            // Focusable, with a background drawable, so it takes touches and keys while open.
            popupWindowGys.setFocusable(true);
            popupWindowGys.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_rounded8_ffffff));
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGys.setLayoutManager(gridLayoutManager);
            PopGysSelAdapter popGysSelAdapter = new PopGysSelAdapter(getContext());
            rvGys.setAdapter(popGysSelAdapter);
            // Requests up to 500 vendors on page 1, without a progress dialog.
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("VEN_LIST");
            postBean.setDSP_CA("WIN");
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            postBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            postBean.setDSP_LVL("ALL");
            postBean.setCLS_ID_EX("1001");
            postBean.setCLS_ID("1001");
            postBean.setNOW_PAGE("1");
            postBean.setPAGE_SIZE("500");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VEN_INFO", gson.toJson(postBean), getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        VenListBodyBean venListBodyBean = gson.fromJson(result, VenListBodyBean.class);
                        popGysSelAdapter.setNewData(venListBodyBean.getData());
                        popGysSelAdapter.notifyDataSetChanged();
                        popGysSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Copies the picked vendor's name and id, then dismisses and drops
                                // the popup so the next tap builds a new one.
                                txVenName.setText(venListBodyBean.getData().get(position).getVen_name());
                                txVenId.setText(venListBodyBean.getData().get(position).getVen_id());
                                popupWindowGys.dismiss();
                                popupWindowGys = null;
                            }
                        });
                        // 计算实际的视图高度
                        if (type == 0) {
                            // Measured without limits, then capped at 350 dp. Example at density
                            // 2: a list measuring 900 px is capped at 700 px, and with the field
                            // at y 1000 the popup's top is placed at 300, so its bottom meets the
                            // field's top.
                            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            int viewHeight = view.getMeasuredHeight();
                            int maxHeight = dip2px(getContext(), 350); // 最大高度350dp
                            int actualHeight = Math.min(viewHeight, maxHeight); // 计算弹窗的实际高度

                            // 获取按钮在窗口中的位置
                            int[] location = new int[2];
                            txVenName.getLocationInWindow(location);
                            int buttonX = location[0];
                            int buttonY = location[1];

                            // 确定弹窗的位置（按钮上方）
                            int popupX = buttonX;
                            int popupY = buttonY - actualHeight;

                            // 显示弹窗
                            popupWindowGys.showAtLocation(txVenName, Gravity.NO_GRAVITY, popupX, popupY);
                        } else if (type == 1) {
                            // Drops below the field, 10 px down.
                            popupWindowGys.showAsDropDown(txVenName, 0, 10);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the vendor editor prefilled with the current vendor name and id; its result replaces
     * both fields.
     */
    private void addVenDialog() {
        try {
            if (addOrUpDatVenDialog != null && addOrUpDatVenDialog.isShowing()) {
                return;
            }
            addOrUpDatVenDialog = new AddOrUpDatVenDialog(activity, 0, txXzZgys.getText().toString(), txXzZgysId.getText().toString());
            addOrUpDatVenDialog.show();
            addOrUpDatVenDialog.setOnSucessListener(new AddOrUpDatVenDialog.OnSucessListener() {
                @Override
                public void onSucess(String venId, String venName) {
                    txXzZgys.setText(venName);
                    txXzZgysId.setText(venId);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the unit names for a picker with one request for page 1 and a page size of 100.
     */
    private void postGetProUnitInfoData(boolean isShowDialog) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("UNIT_LIST");
            postBean.setDSP_CA("WIN");
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            postBean.setCLS_ID_EX("1001");
            postBean.setCLS_ID("1001");
            postBean.setDSP_LVL("ALL");
            postBean.setFZY_YN("Y");
            postBean.setPAGE_SIZE("100");
            postBean.setNOW_PAGE("1");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_PRO_UNIT_INFO", gson.toJson(postBean), getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        UnitBodyBean unitBodyBean = gson.fromJson(result, UnitBodyBean.class);
                        List<String> unitStr = new ArrayList<>();
                        if (unitBodyBean.getData() != null && unitBodyBean.getData().size() > 0) {
                            for (UnitBodyBean.DataBean dataBean : unitBodyBean.getData()) {
                                unitStr.add(dataBean.getUnit_name());
                            }
                        }
                        // Called even when the list is empty, with the unit field as the target.
                        popSelSetting(edJbDw, unitStr, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Cloud image picker searched with the current name. A pick sets proImgUrl and shows the image
     * but leaves proImgFileUrl alone, so if a local path is still set, the next save uploads it
     * and its URL replaces this one.
     */
    private void ytkImgDialog() {
        try {
            if (selYunImgDialog != null && selYunImgDialog.isShowing()) {
                return;
            }
            selYunImgDialog = new SelYunImgDialog(activity, "" + edSpMc.getText().toString());
            selYunImgDialog.show();
            selYunImgDialog.setOnClickLiner(new SelYunImgDialog.OnSuccessLiner() {
                @Override
                public void onSuccess(String imgUrl) {
                    proImgUrl = imgUrl;
                    Glide.with(activity).load(imgUrl).into(imgSpTp);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Compresses the local image when needed, then uploads it through postImgPro, which continues
     * the save.
     */
    private void postImgYs() {
        try {
            DialoagUtils.showProgress(activity, getContext().getString(R.string.正在压缩图片));

            final File imageFile = new File(proImgFileUrl);

            // 检查文件是否存在
            if (!imageFile.exists()) {
                // A missing file clears the path, so this press stops with a message and the next
                // press saves without a local image.
                LogUtil.e("图片文件不存在: " + proImgFileUrl);
                showTostView(getContext().getString(R.string.图片文件不存在));
                DialoagUtils.hideProgress();
                proImgFileUrl = "";
                return;
            }

            // 如果文件本身就较小，直接跳过压缩
            if (imageFile.length() < 200 * 1024) { // 小于200KB跳过压缩
                // Example: a 150 KB file is below 204800 bytes and is uploaded as is, while a 3 MB
                // file is compressed. postImgPro then shows its own progress message.
                LogUtil.f("文件较小，跳过压缩: " + imageFile.length() / 1024 + "KB");
                postImgPro();
                return;
            }
            // Compression runs off the main thread, and each later view or upload call goes back
            // through runOnUiThread.
            new Thread(() -> {
                try {
                    // Scales the image to fit within 640 by 480 and writes it as JPEG at quality
                    // 75 into the app cache directory.
                    File compressedFile = new Compressor(getContext())
                            .setMaxWidth(640)          // 可根据需要调整尺寸
                            .setMaxHeight(480)
                            .setQuality(75)            // 质量75%比较平衡
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(getContext().getCacheDir().getAbsolutePath())
                            .compressToFile(imageFile);

                    // From here on the save uploads the compressed copy.
                    proImgFileUrl = compressedFile.getAbsolutePath();

                    // 压缩完成回到主线程
                    activity.runOnUiThread(() -> {
                        // 上传压缩后的图片
                        postImgPro();
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    // 压缩失败，使用原图上传
                    activity.runOnUiThread(() -> {
                        // On failure the original path is still in proImgFileUrl, so that file is
                        // uploaded.
                        DialoagUtils.hideProgress();
                        showTostView("压缩失败，使用原图");
                        postImgPro();
                    });
                }
            }).start();

        } catch (Exception ex) {
            ex.printStackTrace();
            DialoagUtils.hideProgress();
        }
    }

    /**
     * Uploads the file at proImgFileUrl under pro. A failure shows the error and ends the save,
     * leaving the path set for another try.
     */
    private void postImgPro() {
        try {
            DialoagUtils.showProgress(activity, getContext().getString(R.string.正在上传图片));
            OssImgUploadUtil.uploadImage(activity, new File(proImgFileUrl), "pro", new OssImgUploadUtil.OnUploadListener() {
                @Override
                public void onProgress(float progress) {
                }
                @Override
                public void onSuccess(String ossKey, String imageUrl) {
                    DialoagUtils.hideProgress();
                    proImgUrl = imageUrl; // 保存OSS返回的图片路径
                    // This submits with the czType of the button that started the upload.
                    addtjPd(imgCzType); // 校验输入并提交商品
                    LogUtil.f("图片上传成功，ossKey：" + ossKey);
                    LogUtil.f("图片上传成功，URL：" + imageUrl);
                }

                @Override
                public void onError(String error) {
                    DialoagUtils.hideProgress();
                    showTostView(error);
                    LogUtil.e("图片上传失败：" + error);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands local image selection to the host; the chosen path reaches this dialog through
     * setProImgFileUrl.
     */
    private void bdImgDialog() {
        try {
            if (onSucessListener != null) {
                onSucessListener.onSucessBdImg();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the barcode text in the cloud product library and fills the form on a hit; isDialog
     * controls the progress dialog.
     */
    private void postGetProInfo(boolean isDialog, boolean control) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("PRO_ID");
            postBean.setPRO_ID("" + edSpTm.getText().toString());
            // Captured before the asynchronous call, because the scan path clears the field right
            // after calling this.
            final String queryCode = edSpTm.getText().toString();
            Gson gson = new Gson();
            RetrofitUtils.getPostIp98Com("GET_PRO_LIB", "/smCloudQuery/queryApi/", gson.toJson(postBean), getContext(), isDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    ProLibBodyBean proLibBodyBean = gson.fromJson(result, ProLibBodyBean.class);
                    // A hit needs data with a non-empty pro_id. The code, name and retail price
                    // are overwritten, the unit and image only when the response has them, while
                    // the category, vendor and other prices stay as they are.
                    if (proLibBodyBean.getData() != null && !TextUtils.isEmpty(proLibBodyBean.getData().getPro_id())) {
                            ProLibBodyBean.DataBean proData = proLibBodyBean.getData();
                            //回显数据
                            edSpTm.setText(proData.getPro_id());
                            edSpMc.setText(proData.getPro_name());
                            edLsJg.setText(proData.getSale_price());
                            if (!TextUtils.isEmpty(proData.getPkg())) {
                                    String pkg = proData.getPkg();
                                edJbDw.setText(pkg);
                            }
                        if (!TextUtils.isEmpty(proData.getImg_url())) {
                            proImgUrl = proData.getImg_url();
                            Glide.with(activity).load(proImgUrl).placeholder(R.mipmap.ic_pro_img_add).error(R.mipmap.ic_pro_img_add).into(imgSpTp);
                        }
                            //判断是否是记重
                            if("kg".equals(proData.getPkg()) || "斤".equals(proData.getPkg()) || "公斤".equals(proData.getPkg()) || "千克".equals(proData.getPkg()) || "克".equals(proData.getPkg()) || "g".equals(proData.getPkg()) || "500g".equals(proData.getPkg()))
                            {
                                // Matching is exact and case-sensitive, so kg selects the weighted
                                // button while KG or an empty pkg selects the normal one.
                                // radioGroup3.check does not call the buttons' click listeners, so
                                // this selection changes neither the unit text nor the barcode.
                                radioGroup3.check(R.id.txJiZong);
                            }else {
                                radioGroup3.check(R.id.txPt);
                            }
                    }else {
                        // A code that is not found is put back into an emptied barcode field. The
                        // rest of the form is left as it is and a message is shown.
                        showTostView(getContext().getString(R.string.未查询到此商品));
                        // Restored only if the field is still empty, so text typed during the
                        // request is kept.
                        if (TextUtils.isEmpty(edSpTm.getText().toString())) {
                            edSpTm.setText(queryCode);
                        }
                    }
                }

                @Override
                public void Error(String error) {
                    // The error text is shown, and the form keeps whatever the field holds; after
                    // a scan the field stays empty.
                    showTostView("" + error);
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Widgets bound by id in initView. They are public, so a host can read or fill them directly.
     */
    public RadioGroup radioGroup3;
    public ImageView imgGb;
    public TextView txJjFsTx;
    public RadioButton txPt;
    public RadioButton txJiZong;
    public RadioButton txJs;
    public LinearLayout linSpLx;
    public TextView txSpTm;
    public EditText edSpTm;
    public TextView txSpMc;
    public EditText edSpMc;
    public TextView txLsJg;
    public EditText edLsJg;
    public TextView txHjJg;
    public EditText edHyJg;
    public TextView txSsFl;
    public TextView txXzSsfl;
    public TextView txXzFl;
    public TextView txZgYs;
    public TextView txXzZgys;
    public TextView txXzGys;
    public TextView txBzxx;
    public EditText edBzxx;
    public TextView txJbDw;
    public EditText edJbDw;
    public ImageView imgXzDw;
    public LinearLayout linJbdw;
    public TextView txSpTp;
    public ImageView imgSpTp;
    public TextView txBdSc;
    public TextView txYkXz;
    public TextView txDqKc;
    public EditText edDqkc;
    public TextView txJhJg;
    public EditText edJhJg;
    public TextView txXzBjrSm;
    public TextView txTitle;
    public TextView txQrXz;
    public LinearLayout constraintLayout6;
    /**
     * These two hold the category and vendor ids that requests send as CLS_ID and VEN_ID, next to
     * the name fields txXzSsfl and txXzZgys.
     */
    public TextView txXzSsflId;
    public TextView txXzZgysId;

    /**
     * Loads the store's defaults: category and vendor, the options kept in optProInfo, and a
     * proposed new code. It is called only in add mode, from initView.
     */
    private void getDefCodeInfo() {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("PRO");
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_DEF_CODE_INFO", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        BaseDefClsBodyBean baseDefClsBodyBean = gson.fromJson(result, BaseDefClsBodyBean.class);
                        if (baseDefClsBodyBean != null && baseDefClsBodyBean.getPro_cls_info() != null) {
                            // The defaults overwrite the category and vendor fields, including a
                            // pick made before the response arrived.
                            txXzSsflId.setText(""+baseDefClsBodyBean.getPro_cls_info().getCls_id());
                            txXzSsfl.setText(""+baseDefClsBodyBean.getPro_cls_info().getCls_name());
                        }
                        if (baseDefClsBodyBean != null && baseDefClsBodyBean.getVen_info() != null) {
                            txXzZgysId.setText(""+baseDefClsBodyBean.getVen_info().getVen_id());
                            txXzZgys.setText(""+baseDefClsBodyBean.getVen_info().getVen_name());
                        }
                        if (baseDefClsBodyBean != null && baseDefClsBodyBean.getOpt_pro_info() != null) {
                            // Kept only when present, so a response without options leaves
                            // optProInfo as it was.
                            optProInfo = baseDefClsBodyBean.getOpt_pro_info();
                        }
                        // 条码为空且配置为自动生成时，填充返回的商品编码
                        if (!TextUtils.isEmpty(baseDefClsBodyBean.getNew_sku_id()) && TextUtils.isEmpty(edSpTm.getText().toString()) && optProInfo.getNot_auto_sku_id_yn().equals("N"))
                        {
                            // Fills the code only when the field is empty and auto codes are
                            // allowed, so a looked-up or typed code is kept.
                            edSpTm.setText(baseDefClsBodyBean.getNew_sku_id());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        showTostView(error);
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
