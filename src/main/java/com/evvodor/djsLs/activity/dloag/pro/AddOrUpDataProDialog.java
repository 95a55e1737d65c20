/*
 * Dialog form that creates a product or edits one. It fills its fields from a passed list item, a
 * barcode lookup or server defaults, and lets the user pick class, vendor, unit and image through
 * pop-ups and sub-dialogs before it checks and posts the product. Saving is a chain of callbacks:
 * onClick, then an optional postImgYs/postImgPro upload, then addtjPd, addSkuId when the barcode
 * is empty, addOrUpDataPro, postChkOpt, doAddOrUpDataPro and finally postProInfo, which caches the
 * reply and notifies the host. Steps pass data through the widgets themselves, chiefly the id
 * TextViews and the barcode field, plus proImgUrl, proImgFileUrl, imgCzType and optProInfo.
 * addOrUpData picks add (0) or edit for the whole dialog, and czType tells each step whether to
 * save (0), save and report through onSucessAddGwc (1), or only fill a generated code (3).
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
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
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.bean.body.VenListBodyBean;
import com.evvodor.djsLs.bean.body.ZdBmBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProInfoBean;
import com.evvodor.djsLs.bean.post.ProAddPostBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.UnitBodyBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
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
 * @类说明：新增商品 修改商品信息
 */

public class AddOrUpDataProDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    /**
     * Host activity, used for Glide loads, the sub-dialogs, string lookups in addOrUpDataPro and
     * for returning to the UI thread after compression.
     */
    private Activity activity;

    /**
     * addOrUpData 0 opens the add form and any other value the edit form. dataBean supplies the
     * product being edited, clsId and clsIdName a preselected class for adding, and proId a
     * barcode to look up at once. Nothing is read here; initView uses these values once the views
     * exist.
     */
    public AddOrUpDataProDialog(Activity activity, int addOrUpData, String clsId, String clsIdEx, String clsIdName, ProListBodyBean.DataBean dataBean, String proId) {
        super(activity);
        this.activity = activity;
        this.addOrUpData = addOrUpData;
        this.dataBean = dataBean;
        this.clsId = clsId;
        this.clsIdEx = clsIdEx;
        this.clsIdName = clsIdName;
        this.proId = proId;
    }


    /**
     * Root set by getLayoutResId; initView finds every widget in it, so getLayoutResId has to have
     * run first. finishDialog drops this reference.
     */
    private View view;

    /**
     * Bound in initView. txXzSsflId and txXzZgysId hold the class and vendor ids that saves send,
     * while txXzSsfl and txXzZgys show the matching names; every save step reads its data back
     * from these widgets rather than from separate fields.
     */
    public TextView txTitle;
    public ImageView imgGb;
    public TextView txJjFsTx;
    public RadioButton txPt;
    public RadioButton txJiZong;
    public RadioButton txJs;
    public RadioGroup radioGroup3;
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
    public TextView txXzSsflId;
    public TextView txXzSsfl;
    public TextView txXzFl;
    public TextView txZgYs;
    public TextView txXzZgysId;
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
    public TextView txQrXz;
    public LinearLayout constraintLayout6;

    /**
     * Remote image URL sent as IMG_URL. It is set from the edited item, a barcode lookup, the
     * image-library picker or a finished upload, and the latest of these wins.
     */
    private String proImgUrl = "";//商品图片

    /**
     * Local image path waiting for upload. While it is not empty, both confirm buttons compress
     * and upload it before saving, and postImgYs replaces it with the compressed file's path.
     */
    private String proImgFileUrl = "";//商品图片
    /**
     * czType of the button that started an upload, kept so postImgPro can resume the save with it
     * once the asynchronous upload returns.
     */
    private int imgCzType = 0;

    public String getProImgFileUrl() {
        return proImgFileUrl;
    }

    /**
     * A path set here sends the next confirm through postImgYs first; finishDialog resets it to
     * empty.
     */
    public void setProImgFileUrl(String proImgFileUrl) {
        this.proImgFileUrl = proImgFileUrl;
    }

    private boolean isDelete = false;

    /**
     * Inflates the form and keeps its root in view; initView looks up all widgets in this root.
     */
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_add_updata_sp, null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    /**
     * Binds the widgets, sends their clicks to onClick, fills the form for add or edit mode and
     * installs the barcode watchers. Any exception is only printed, and the steps after it in this
     * method are then skipped.
     */
    private void initView() {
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
            // The second confirm button, which saves with czType 1, starts hidden.
            txXzBjrSm.setVisibility(View.GONE);

            // Add mode keeps the barcode editable. The class starts from the pro_cls_id and
            // pro_cls_name stored in SPUtils and may be replaced just below by the constructor's
            // class.
            if (addOrUpData == 0) {
                txTitle.setText(getContext().getString(R.string.新增商品));
                txQrXz.setText("" + getContext().getString(R.string.确认新增));
                edSpTm.setEnabled(true);
                edSpTm.setTextColor(Color.parseColor("#000000"));
                txXzSsflId.setText(SPUtils.getString("pro_cls_id", ""));
                txXzSsfl.setText(SPUtils.getString("pro_cls_name", ""));
                // An empty clsId or "1001" keeps the stored class; any other id, for example
                // "10020003", replaces both the id and the shown name.
                if (!TextUtils.isEmpty(clsId) && !clsId.equals("1001")) {
                    txXzSsflId.setText(clsId);
                    txXzSsfl.setText(clsIdName);
                }
                // With a proId the code is looked up at once and getDefCodeInfo is not called, so
                // in this case optProInfo stays null and no default vendor or default code is
                // filled.
                if (!TextUtils.isEmpty(proId)) {
                    edSpTm.setText(proId);

                    postGetProInfo(true,false);

                } else {
                    //获取商品规则设定信息
                    getDefCodeInfo();
                }

            } else {
                // Edit mode disables the barcode and shows it in gray, then prefills every other
                // field from dataBean; getDefCodeInfo afterwards only decides whether the retail
                // price may be changed.
                txQrXz.setText("" + getContext().getString(R.string.确认修改));
                txTitle.setText(getContext().getString(R.string.编辑商品));
                edSpTm.setEnabled(false);
                edSpTm.setTextColor(Color.parseColor("#808080"));
                if (dataBean != null) {
                    edSpTm.setText(dataBean.getSku_id());
                    edSpMc.setText(dataBean.getPro_name());
                    edLsJg.setText(dataBean.getSale_price());
                    edJhJg.setText(dataBean.getIn_price());
                    edHyJg.setText(dataBean.getVip_price());
                    txXzSsflId.setText(dataBean.getCls_id());
                    txXzSsfl.setText(dataBean.getCls_name());
                    txXzZgysId.setText(dataBean.getVen_id());
                    txXzZgys.setText(dataBean.getVen_name());

                    if (!TextUtils.isEmpty(dataBean.getUnit_name())) {
                        final String name = dataBean.getUnit_name();
                        edJbDw.setText(name);
                    }
                    edDqkc.setText(dataBean.getStock_num());
                    edBzxx.setText(dataBean.getRemark());

                    //商品图片
                    if (!TextUtils.isEmpty(dataBean.getImg_url())) {
                        // Keeping the URL means an edit that picks no new image resends the
                        // existing one.
                        proImgUrl = dataBean.getImg_url();
                        Glide.with(activity).load(proImgUrl).placeholder(R.mipmap.ic_pro_img_add).error(R.mipmap.ic_pro_img_add).
                                into(imgSpTp);

                    }

                    // Same ids that doAddOrUpDataPro writes: 10080 selects txJiZong, 10081 txJs
                    // and anything else txPt, so an edited product keeps its mode. check() sets
                    // the button without firing onClick, so the unit and code loaded from dataBean
                    // are not changed.
                    if ("10080".equals(dataBean.getPrice_way_id())) {
                        radioGroup3.check(R.id.txJiZong);  // 选中称重
                    } else if ("10081".equals(dataBean.getPrice_way_id())) {

                        radioGroup3.check(R.id.txJs);  // 选中计数
                    } else {
                        radioGroup3.check(R.id.txPt);  // 选中平台
                    }


                    // When the id is empty, the block above has already picked txPt; this block
                    // then overrides it from the price_way_lng text, so an item with no id and the
                    // text 计数 ends on txJs.
                    if (TextUtils.isEmpty(dataBean.getPrice_way_id())) {
                        switch (dataBean.getPrice_way_lng()) {
                            case "计重":
                                radioGroup3.check(R.id.txJiZong);  // 选中称重
                                break;
                            case "计数":
                                radioGroup3.check(R.id.txJs);  // 选中计数
                                break;
                            default:
                                radioGroup3.check(R.id.txPt);  // 选中平台
                                break;
                        }
                    }

                }
                //获取商品规则设定信息
                getDefCodeInfo();
            }


            // Tells scanner input from typing by timing. Characters that arrive within 50 ms of
            // each other build up fastInputBuffer, and a burst of 3 or more is treated as a
            // scanned code 200 ms after its last character. Example: a scanner sends 6901234 at 10
            // ms spacing, so the buffer holds all 7 characters and the runnable fires; a person
            // typing 120 ms apart resets the buffer on every key, it never reaches 3, and nothing
            // fires.
            edSpTm.addTextChangedListener(new TextWatcher() {
                // 用于快速输入的数据
                private StringBuilder fastInputBuffer = new StringBuilder();
                // 定义快速输入的最大间隔(毫秒)
                private static final long SCAN_MAX_INTERVAL = 50;
                // 定义触发扫码的最小长度
                private static final int SCAN_MIN_LENGTH = 3;
                // Bound to the looper of the thread that ran initView; the runnable and the text
                // changes it makes run on that thread.
                private Handler handler = new Handler();
                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Bursts shorter than 3 characters, such as a single key press, leave the
                        // field as typed and do nothing here.
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            String scanned = fastInputBuffer.toString();
                            // Replacing the text re-enters onTextChanged: the gap since the last
                            // key is over 50 ms, so the buffer restarts with the last character
                            // and the runnable is posted again. Clearing the buffer and
                            // lastInputTime just after undoes that, so when the re-posted run
                            // fires its buffer is below 3 and it does nothing.
                            edSpTm.setText(scanned);
                            // 重置缓冲区
                            fastInputBuffer.setLength(0);
                            lastInputTime = 0;

                            // postGetProInfo reads the field text synchronously while building the
                            // request, so it must run before the clear below. The field is first
                            // set to the scanned buffer, so the lookup sends only that. If nothing
                            // is found, the scanned code is put back.
                            postGetProInfo(true, false);

                            /**
                             * 每次完成采集后，清空文本，
                             * 确认输入后实时响应和读取 。
                             */
                            edSpTm.getText().clear();

                        }
                    }
                };

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 无需处理
                }

                // Time of the last inserted character; 0 means no burst is running, which forces a
                // buffer reset on the next key.
                private long lastInputTime = 0;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 如果是删除，不做处理
                    if (count <= 0) {
                        // Deletions, including the clear() after a scan, return here, so they
                        // neither add to the buffer nor postpone a pending scan.
                        return;
                    }
                    try {
                        long currentTime = System.currentTimeMillis();

                        // 输入间隔过长，重置缓冲区
                        if (lastInputTime == 0 || currentTime - lastInputTime > SCAN_MAX_INTERVAL) {
                            // A gap over 50 ms starts a new burst: typing 1, waiting 300 ms, then
                            // typing 2 leaves only "2" in the buffer.
                            fastInputBuffer.setLength(0);
                        }
                        // 提取刚输入的字符并添加到快速输入缓冲区
                        if (s.length() > start) {
                            // start + count - 1 is the last inserted character, so a paste of
                            // 12345 after a pause adds only 5 and a paste alone never reaches the
                            // 3-character minimum.
                            char newChar = s.charAt(start + count - 1);
                            fastInputBuffer.append(newChar);
                        }

                        // Stamped after appending, so the next character's gap is measured from
                        // this one.
                        lastInputTime = currentTime;

                        // 移除之前的回调，并延迟200ms执行（比正常输入要短）
                        handler.removeCallbacks(triggerSearchRunnable);
                        // Each new character cancels and re-posts the run, so it fires once, 200
                        // ms after the last character of a burst, rather than once per character.
                        handler.postDelayed(triggerSearchRunnable, 200);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // 无需处理
                }
            });

            /**
             * 这里是监听焦点并且有内容去搜索商品
             */
            edSpTm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Leaving the barcode field with text in it looks the code up, which covers
                    // hand-typed codes that the scan timer ignores.
                    if (!b) {
                        if (!TextUtils.isEmpty(edSpTm.getText().toString().trim())) {
                            //获取商品信息
                            postGetProInfo(true, false);
                        }
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //获取商品信息
    private void postGetProInfo(boolean isProgress, boolean isPopImg) {

        // Looks up the barcode in edSpTm in the product library (GET_PRO_LIB). When a product with
        // a pro_id comes back, it overwrites barcode, name, retail price, unit, image and pricing
        // mode. The field text is read while the request is built, so callers set it first;
        // isProgress is handed on to RetrofitUtils.
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("PRO_ID");
            postBean.setPRO_ID("" + edSpTm.getText().toString());
            // Kept so the not-found branch can put the code back if the scan handler cleared the
            // field while the request was out.
            final String queryCode = edSpTm.getText().toString();
            final Gson gson = new Gson();
            RetrofitUtils.getPostIp98Com("GET_PRO_LIB",
                    "/smCloudQuery/queryApi/", gson.toJson(postBean), this.getContext(),isProgress,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(final String data) {
                            final ProLibBodyBean proLibBodyBean = gson.fromJson(data, ProLibBodyBean.class);
                            // A reply without data, or with an empty pro_id, counts as not found,
                            // and the form keeps its contents apart from the restored barcode.
                            if (proLibBodyBean.getData() != null && !TextUtils.isEmpty(proLibBodyBean.getData().getPro_id())) {
                                ProLibBodyBean.DataBean dataDTO =
                                        proLibBodyBean.getData();
                                edSpTm.setText(dataDTO.getPro_id());
                                edSpMc.setText(dataDTO.getPro_name());
                                edLsJg.setText(dataDTO.getSale_price());
                                // An empty pkg keeps whatever unit is already in the field.
                                if (!TextUtils.isEmpty(dataDTO.getPkg())) {
                                    final String name = dataDTO.getPkg();
                                    edJbDw.setText(name);
                                }

                                //商品图片
                                if (!TextUtils.isEmpty(dataDTO.getImg_url())) {
                                    proImgUrl = dataDTO.getImg_url();
                                    Glide.with(activity).load(proImgUrl).placeholder(R.mipmap.ic_pro_img_add).error(R.mipmap.ic_pro_img_add).
                                            into(imgSpTp);

                                }



                                // pkg decides the pricing mode: kg, 斤, 公斤, 千克, 克, g or 500g
                                // selects txJiZong, and anything else selects txPt. The match is
                                // exact and case-sensitive, so "KG" selects txPt. check() does not
                                // fire onClick, so this neither changes the unit text nor
                                // generates a code.
                                if ("kg".equals(dataDTO.getPkg()) || "斤".equals(dataDTO.getPkg()) || "公斤".equals(dataDTO.getPkg()) ||
                                        "千克".equals(dataDTO.getPkg()) || "克".equals(dataDTO.getPkg()) || "g".equals(dataDTO.getPkg()) || "500g".equals(dataDTO.getPkg())) {
                                    radioGroup3.check(R.id.txJiZong);  // 选中称重

                                } else {
                                    radioGroup3.check(R.id.txPt);  // 选中平台

                                }

                            } else {
                                showTostView(getContext().getString(R.string.未查询到此商品));
                                // The code is restored only into an empty field, so anything the
                                // user typed after the request went out is kept.
                                if (TextUtils.isEmpty(edSpTm.getText().toString())) {
                                    edSpTm.setText(queryCode);
                                }
                            }


                        }

                        // Request errors only show their message; the form keeps its contents.
                        @Override
                        public void Error(String error) {
                            showTostView("" + error);
                        }

                        @Override
                        public void ErrorNoNetWork(String error) {
                            showTostView(error);
                        }

                        // Token failures are ignored without a message.
                        @Override
                        public void ErrorTokenFail(String error) {

                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void finishDialog() {
        // Closes the dialog if it is shown and resets the image state, so a reused instance starts
        // with no pending upload. postProInfo calls this after every successful save.
        try {
            if (this.isShowing()) this.dismiss();

            this.proImgUrl = "";
            this.proImgFileUrl = "";
            // Only the root reference is cleared; the widget fields bound in initView keep theirs.
            this.view = null;

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public void onClick(View view) {

        // One click handler for the widgets registered in initView; ids without a case here do
        // nothing.
        switch (view.getId()) {
            case R.id.txXzFl:
                //新增分类导航
                addClsInfoDialog();

                break;

            case R.id.imgXzDw:
                //获取单位库
                postGetProUnitInfoData(true);
                break;

            // Weight pricing sets the unit to Kg and requests a new code; czType 3 makes addSkuId
            // write the code into edSpTm without saving.
            case R.id.txJiZong:
                //选择计重
                edJbDw.setText("Kg");
                //生成商品编码
                addSkuId(3);
                break;

            // Count pricing sets the 件 unit and, in the same way, only refreshes the code.
            case R.id.txJs:
                //选择计数
                edJbDw.setText(getContext().getString(R.string.件));
                //生成商品编码
                addSkuId(3);
                break;

            case R.id.txPt:
                //选择平台
                edJbDw.setText(getContext().getString(R.string.个));
                //生成商品编码
                if (optProInfo != null && optProInfo.getNot_auto_sku_id_yn().equals("N")) {
                    addSkuId(3);
                } else {
                    edSpTm.setText("");
                }

                break;

            case R.id.imgGb:
                //关闭
                finishDialog();
                break;

            case R.id.txQrXz:
                //新增商品
            {
                // Without a local image the save starts at once with czType 0; with one, czType is
                // stored in imgCzType and the upload in postImgYs continues the save when it
                // finishes.
                if (TextUtils.isEmpty(proImgFileUrl)) {
                    addtjPd(0);
                } else {
                    imgCzType = 0;
                    postImgYs();

                }
            }
            break;

            // The upload path ends in addtjPd with this button's czType 1 as well.
            case R.id.txXzBjrSm:
                //新增商品并加入购物车
            {
                if (TextUtils.isEmpty(proImgFileUrl)) {
                    addtjPd(1);
                } else {
                    imgCzType = 1;
                    postImgYs();

                }
            }
            break;

            // A picture chosen from the image library sets proImgUrl through the callback
            // installed in ytkImgDialog.
            case R.id.txYkXz:
                //引用图库中的图片
                ytkImgDialog();

                break;


            // Fetches the class list and opens a tree pop-up that writes into txXzSsfl and
            // txXzSsflId.
            case R.id.txXzSsfl:
                //选择商品类别
                postGetProClsInfoData(true);
                break;

            // Vendor pop-up in mode 0, shown above txXzZgys; the choice goes into the vendor name
            // and id views.
            case R.id.txXzZgys:
                popSelGys(txXzZgys, txXzZgysId, 0);
                break;

            // A vendor created in the sub-dialog becomes this form's vendor.
            case R.id.txXzGys:
                //新增供应商
                addVenDialog();
                break;

            // Only notifies the host through onSucessBdImg; the dialog takes a local image path
            // only through setProImgFileUrl.
            case R.id.txBdSc:
                bdImgDialog();
                break;
        }

    }


    private void addtjPd(int czType) {
        // First save step for both confirm buttons and for the upload path. It rejects an empty
        // name, writes defaults into empty fields, then either generates a code or goes on to the
        // rule checks. The defaults are written into the visible fields, so they stay there if a
        // later step fails.
        try {


            // The name is the only field that stops the save here; the text is not trimmed, so a
            // name of spaces passes.
            if (TextUtils.isEmpty(edSpMc.getText().toString())) {
                showTostView(getContext().getString(R.string.请输入商品名称));
                return;
            }

            // Empty prices become "0.00" and empty stock "0", so the request and the price rules
            // in addOrUpDataPro never see an empty number field.
            if (TextUtils.isEmpty(edLsJg.getText().toString())) {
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

            // Fallback class and vendor ids for when neither the user, SPUtils nor getDefCodeInfo
            // supplied one. Only the id views are set, so with enter_vnd_yn "Y" the vendor check
            // in addOrUpDataPro, which reads the name view, still rejects the save.
            if (TextUtils.isEmpty(txXzSsflId.getText().toString())) {
                txXzSsflId.setText("10010001");
            }

            if (TextUtils.isEmpty(txXzZgysId.getText().toString())) {
                txXzZgysId.setText("10001");

            }
            //新增商品时 检查是否先扫码获取条形码
            if (TextUtils.isEmpty(edSpTm.getText().toString())) {
                //如果编码为空就重新获取并提交商品数据
                addSkuId(czType);
            } else {
                // A barcode already present is kept and the save goes on to the rule checks; an
                // empty one is first filled by addSkuId, which then continues with the same
                // czType.
                addOrUpDataPro(czType);
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    //生成商品编码
    private void addSkuId(final int czType) {

        // Asks GET_AUTO_CODE_INFO for a new sku_id keyed by the selected class id and writes it
        // into edSpTm. czType 0 or 1 then continues the save through addOrUpDataPro, while any
        // other value, such as the 3 the pricing buttons pass, stops after filling the code. If
        // the reply has no data, nothing changes and the save does not continue.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("MALL_PRO_INFO");
            setBasePostBean.setKEY_ID("" + txXzSsflId.getText().toString());
            setBasePostBean.setKEY_FIELD("sku_id");
            // With txJs or txJiZong checked a 5-character code is requested; with txPt, CODE_LEN
            // is left unset.
            if (!txPt.isChecked()) {
                setBasePostBean.setCODE_LEN("5");//设置生成5位的
            }
            setBasePostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            final Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_AUTO_CODE_INFO",
                    gson.toJson(setBasePostBean), this.getContext(), true,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String getResult) {
                            try {
                                //生成商品编码
                                ZdBmBodyBean bmBodyBean = gson.fromJson(getResult, ZdBmBodyBean.class);
                                if (bmBodyBean.getData() != null) {
                                    edSpTm.setText("" + bmBodyBean.getData());

                                    if (czType == 1 || czType == 0) {
                                        addOrUpDataPro(czType);
                                    }
                                }


                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                        }

                        // Failures show the message and end the save chain with the form still
                        // open.
                        @Override
                        public void Error(String getResult) {
                            showTostView(getResult);
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            showTostView(getResult);
                        }

                        @Override
                        public void ErrorTokenFail(String getResult) {

                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Last defaults reply from getDefCodeInfo; later steps use only its optProInfo.
     */
    private BaseDefClsBodyBean baseDefClsBodyBean;

    //获取商品默认设定，编辑时判断商品是否允许修改零售价
    private void getDefCodeInfo() {
        // Loads the mall's product defaults (GET_DEF_CODE_INFO). In add mode the reply fills the
        // class when it is still empty, the vendor, the suggested code and optProInfo; in edit
        // mode it only locks the retail price when pro_chg_price_yn is "N". initView calls it in
        // every case except adding with a proId.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            final Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_DEF_CODE_INFO",
                    gson.toJson(setBasePostBean), this.getContext(), true,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String getResult) {
                            try {
                                baseDefClsBodyBean = gson.fromJson(getResult, BaseDefClsBodyBean.class);
                                if (addOrUpData == 0) {
                                    //设置默认分类
                                    if (TextUtils.isEmpty(txXzSsflId.getText().toString()) &&
                                            baseDefClsBodyBean != null && baseDefClsBodyBean.getPro_cls_info() != null) {
                                        // The class is filled only when empty, so a class from
                                        // SPUtils or the constructor wins over the server default.
                                        txXzSsflId.setText("" + baseDefClsBodyBean.getPro_cls_info().getCls_id());
                                        txXzSsfl.setText("" + baseDefClsBodyBean.getPro_cls_info().getCls_name());
                                    }
                                    //设置默认供应商
                                    if (baseDefClsBodyBean != null && baseDefClsBodyBean.getVen_info() != null) {
                                        // The vendor, by contrast, is overwritten whenever the
                                        // defaults carry one.
                                        txXzZgysId.setText("" + baseDefClsBodyBean.getVen_info().getVen_id());
                                        txXzZgys.setText("" + baseDefClsBodyBean.getVen_info().getVen_name());
                                    }
                                    //获取商品录入信息
                                    if (baseDefClsBodyBean != null && baseDefClsBodyBean.getOpt_pro_info() != null) {
                                        // The only place optProInfo is set; until this reply
                                        // arrives, onClick's txPt case and addOrUpDataPro run as
                                        // if there were no rules.
                                        optProInfo = baseDefClsBodyBean.getOpt_pro_info();
                                    }
                                    //设置默认编码
                                    if (!TextUtils.isEmpty(baseDefClsBodyBean.getNew_sku_id()) && optProInfo.getNot_auto_sku_id_yn().equals("N")) {
                                        // The suggested code is shown only when not_auto_sku_id_yn
                                        // is "N"; with "Y" the barcode field stays as it was.
                                        edSpTm.setText( baseDefClsBodyBean.getNew_sku_id());
                                    }
                                } else {
                                    // A "N" flag disables the retail price field and grays it; any
                                    // other value, or no flag, leaves it editable.
                                    if (baseDefClsBodyBean.getOpt_pro_info() != null && !TextUtils.isEmpty(baseDefClsBodyBean.getOpt_pro_info().getPro_chg_price_yn()) && baseDefClsBodyBean.getOpt_pro_info().getPro_chg_price_yn().equals("N")) {
                                        edLsJg.setEnabled(false);
                                        edLsJg.setTextColor(Color.parseColor("#808080"));
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //新增或者修改商品
    private void addOrUpDataPro(final int czType) {

        // Applies the client-side rules from optProInfo and hands over to postChkOpt; each failed
        // rule shows its message and ends the save. When optProInfo is null, as in edit mode or
        // when adding with a proId, no rule is checked and postChkOpt is skipped as well.
        try {
            if (optProInfo!=null) {
                // Vendor required: the check reads the shown name in txXzZgys, not the id view.
                if (optProInfo.getEnter_vnd_yn().equals("Y") && TextUtils.isEmpty(txXzZgys.getText().toString())) {
                    showTostView(activity.getString(R.string.必须录入供应商));
                    return;
                }
                // Prices are compared as numbers through NumberUtil.parseFloat: with
                // sale_less_in_price_yn "N", retail 5.00 against purchase 6.00 is rejected, while
                // 6.00 against 6.00 passes.
                if (optProInfo.getSale_less_in_price_yn().equals("N") && NumberUtil.parseFloat(edLsJg.getText().toString()) < NumberUtil.parseFloat(edJhJg.getText().toString())) {
                    showTostView(activity.getString(R.string.零售价不能小于进价));
                    return;
                }
                // Same comparison against the member price when sale_less_vip_price_yn is "N".
                if (optProInfo.getSale_less_vip_price_yn().equals("N") && NumberUtil.parseFloat(edLsJg.getText().toString()) < NumberUtil.parseFloat(edHyJg.getText().toString())) {
                    showTostView(activity.getString(R.string.零售价不能小于会员价));
                    return;
                }
                
                // CHK_OPT接口检查
                postChkOpt(czType);
            } else {
                // 没有optProInfo时直接提交
                doAddOrUpDataPro(czType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }
    
    /**
     * CHK_OPT接口检查 - 条码及商品名称重复验证
     */
    private void postChkOpt(final int czType) {
        // Server check of the barcode and of duplicate names (OPER CHK_OPT on GET_MALL_PRO_INFO)
        // before the real save. The save continues when data is missing, when both checks pass,
        // for duplicate modes other than 10102 and 10104, and when the reply cannot be parsed. It
        // stops on a rejected barcode, on mode 10102, on a declined confirmation, or on any
        // request error.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("CHK_OPT");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setBasePostBean.setSKU_ID(edSpTm.getText().toString() + "");
            setBasePostBean.setPRO_NAME(edSpMc.getText().toString() + "");
            
            // 编辑时传入PRO_ID
            if (addOrUpData == 1 && dataBean != null) {
                // This branch needs addOrUpData to be exactly 1, while initView and
                // doAddOrUpDataPro treat any non-zero value as edit.
                setBasePostBean.setPRO_ID(dataBean.getPro_id() + "");
            } else {
                setBasePostBean.setPRO_ID("");
            }
            
            final Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_MALL_PRO_INFO",
                    gson.toJson(setBasePostBean), this.getContext(), true,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String getResult) {
                            try {
                                // With no data object, both checks are skipped and the save goes
                                // on.
                                JSONObject data = new JSONObject(getResult).optJSONObject("data");
                                if (data != null) {
                                    
                                    // 检查条形码验证
                                    String skuIdOkYn = data.optString("sku_id_ok_yn", "Y");
                                    String skuIdMsg = data.optString("sku_id_msg", "");
                                    // A missing sku_id_ok_yn counts as "Y"; only an explicit "N"
                                    // blocks, showing the server message or a fixed fallback text.
                                    if ("N".equals(skuIdOkYn)) {
                                        showTostView(skuIdMsg.isEmpty() ? "条码验证不通过" : skuIdMsg);
                                        return;
                                    }
                                    
                                    // 检查商品名称重复验证
                                    String proNameExistYn = data.optString("pro_name_exist_yn", "N");
                                    String proNameMsg = data.optString("pro_name_msg", "");
                                    String proNameDupId = data.optString("pro_name_dup_id", "10103");
                                    
                                    // Missing fields default to no duplicate and mode 10103, which
                                    // continues. A duplicate name blocks under 10102, asks under
                                    // 10104 and continues under any other mode.
                                    if ("Y".equals(proNameExistYn)) {
                                        if ("10102".equals(proNameDupId)) {
                                            // pro_name_dup_id = '10102' 不允许重复
                                            showTostView(proNameMsg.isEmpty() ? "商品名称已存在，不允许重复" : proNameMsg);
                                            return;
                                        } else if ("10104".equals(proNameDupId)) {
                                            // pro_name_dup_id = '10104' 询问是否继续
                                            new TostDialog(activity,
                                                    activity.getString(R.string.商品名称已存在_是否继续新增_))
                                                    .setTostDialogClickLiner(new TostDialogClickLiner() {
                                                        @Override
                                                        public void onSucessClick() {
                                                            // Confirming continues the same save with the same
                                                            // czType; cancelling ends it and leaves the form
                                                            // open.
                                                            doAddOrUpDataPro(czType);
                                                        }

                                                        @Override
                                                        public void onCancelClick() {

                                                        }
                                                    }).show();
                                            return;
                                        }
                                        // 其他情况继续提交
                                    }
                                }
                                
                                // 验证通过，继续提交
                                doAddOrUpDataPro(czType);
                                
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // 解析失败，也继续提交
                                doAddOrUpDataPro(czType);
                            }
                        }

                        @Override
                        public void Error(String getResult) {
                            // Request errors end the save here, whereas a reply that fails to
                            // parse goes on to save.
                            showTostView(getResult);
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            showTostView(getResult);
                        }

                        @Override
                        public void ErrorTokenFail(String getResult) {
                            showTostView(getResult);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * 执行新增或修改商品
     */
    private void doAddOrUpDataPro(final int czType) {
        // Builds the ProAddPostBean from the form fields and passes it to postProInfo. Adding
        // sends OPER ADD with fixed values for every field the form does not show; editing sends
        // OPER EDIT and adds only product id, type id and state to the form fields.
        try {
            ProAddPostBean setBasePostBean = new ProAddPostBean();
            setBasePostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setBasePostBean.setSKU_ID(edSpTm.getText().toString() + "");
            setBasePostBean.setPRO_NAME(edSpMc.getText().toString());
            // Only the retail price goes through NumberUtil.bolTwo; purchase and member prices are
            // sent as typed.
            setBasePostBean.setSALE_PRICE(NumberUtil.bolTwo(edLsJg.getText().toString()) + "");
            setBasePostBean.setIN_PRICE(edJhJg.getText().toString() + "");
            setBasePostBean.setVIP_PRICE(edHyJg.getText().toString() + "");
            setBasePostBean.setUNIT_NAME(edJbDw.getText().toString() + "");
            setBasePostBean.setSTOCK_NUM(edDqkc.getText().toString() + "");
            setBasePostBean.setREMARK(edBzxx.getText().toString() + "");
            setBasePostBean.setCLS_ID(txXzSsflId.getText().toString() + "");
            setBasePostBean.setVEN_ID(txXzZgysId.getText().toString() + "");
            setBasePostBean.setIMG_URL("" + proImgUrl);
            setBasePostBean.setRESP_POS_YN("Y");

            // Mirror of the mapping read in initView: txPt sends 10072, txJiZong 10080, and
            // anything else 10081, which is also what goes out if no button is checked.
            if (txPt.isChecked()) {
                setBasePostBean.setPRICE_WAY_ID("10072");
            } else if (txJiZong.isChecked()) {
                setBasePostBean.setPRICE_WAY_ID("10080");
            } else {
                setBasePostBean.setPRICE_WAY_ID("10081");
            }

            // None of the add-only values below depend on the form.
            if (addOrUpData == 0) {
                setBasePostBean.setOPER("ADD");
                setBasePostBean.setPRO_PYM(""); // 简拼
                setBasePostBean.setPRO_ID_EX(""); // 做法匹配ID 空
                setBasePostBean.setSPEC_ID(""); // 规格ID 空
                setBasePostBean.setSPEC_NAME(""); // 规格名称 空
                setBasePostBean.setSPEC_PYM(""); // 简拼 空
                setBasePostBean.setSPEC_NUM(""); // 规格匹配ID 空
                setBasePostBean.setBRAND_NAME(""); // 品牌 空
                setBasePostBean.setPRO_ADR(""); // 商品产地 空
                setBasePostBean.setSTATE_ID("10003"); // 商品状态

                // 商品类型
                setBasePostBean.setPRO_TYPE_ID("10072");
                setBasePostBean.setBUS_TYPE_ID("10060"); // 业务类型
                setBasePostBean.setVIP_PRICE1("0.00"); // 会员价1 默认0.00
                setBasePostBean.setVIP_PRICE2("0.00"); // 会员价2 默认0.00
                setBasePostBean.setWS_PRICE("0.00"); // 批发价 默认0.00
                setBasePostBean.setWS_PRICE1("0.00"); // 批发价1 默认0.00
                setBasePostBean.setWS_PRICE2("0.00"); // 批发价2 默认0.00
                setBasePostBean.setDV_PRICE("0.00"); // 配送价 默认0.00
                setBasePostBean.setLOW_SALE_PRICE("0.00"); // 最低售价
                setBasePostBean.setREC_SALE_PRICE("0.00"); // 推荐售价
                setBasePostBean.setPACK_LINK_PRO_ID(""); // 关联打包商品 默认空
                setBasePostBean.setDEF_PCS_YN_ID("10002"); // 默认操作件数
                setBasePostBean.setMAX_STOCK_NUM("0"); // 最大库存数量
                setBasePostBean.setLOW_STOCK_NUM("0"); // 最低库存

                setBasePostBean.setSP_YN_ID("10001"); // 是否赠品
                setBasePostBean.setCHG_PRICE_YN_ID("10001"); // 是否允许改价
                setBasePostBean.setDIS_YN_ID("10001"); // 是否允许折扣
                setBasePostBean.setGIFT_YN_ID("10001"); // 是否允许赠送
                setBasePostBean.setSALE_YN_ID("10001"); // 是否允许销售
                setBasePostBean.setPRT_CUP_YN_ID("10001");
                

                setBasePostBean.setPRT_CUP_YN_ID("10002");
                setBasePostBean.setCOOK_PRT_YN_ID("10002"); // 是否后厨打印
                setBasePostBean.setSALE_PTS_YN_ID("10001"); // 是否计算积分 默认10001
                setBasePostBean.setSALE_PTS_WAY_ID("10087"); // 积分方式
                setBasePostBean.setSALE_PTS_AMT("0.00"); // 消费金额
                setBasePostBean.setSALE_PTS_VAL("0.00"); // 赠送积分
                setBasePostBean.setSALE_LOW_NUM("0"); // 最低销售数量
                setBasePostBean.setLAST_IN_TIME(""); // 上次维护时间
                setBasePostBean.setCOMM_WAY_ID("10086"); // 分成方式
                setBasePostBean.setCOMM_WAY_VAL("0"); // 分成比例
                setBasePostBean.setPO_MAX_NUM("0"); // 采购上限
                setBasePostBean.setIN_TAX_RATE("0.00"); // 进项税率
                setBasePostBean.setSALE_TAX_RATE("0.00"); // 销项税率
                setBasePostBean.setVALID_DAY("0"); // 有效天数
                setBasePostBean.setSHELF_ID(""); // 货架号
                setBasePostBean.setWEIGHT("0"); // 商品毛重
                setBasePostBean.setTARE_WEIGHT("0"); // 皮重
                setBasePostBean.setEXP_YN_ID("10002"); // 是否过期
                setBasePostBean.setPRO_CRT_TIME(""); // 生产时间
                setBasePostBean.setEXP_DAY_NUM("0"); // 到期天数
                setBasePostBean.setPRO_EXP_TIME(""); // 过期时间
                setBasePostBean.setSP_PRICE("0.00"); // 特价
                setBasePostBean.setSP_IN_PRICE("0.00"); // 特进价
                setBasePostBean.setSP_START_TIME(""); // 特价开始时间
                setBasePostBean.setSP_OVER_TIME(""); // 特价截至时间
                setBasePostBean.setSP_RC_RATE("0.00"); // 特价提成
                setBasePostBean.setSP_DIS_YN_ID("10002");
                setBasePostBean.setIMG_MD5(""); // 图片MD5
                setBasePostBean.setSORT_ID("0"); // 排序
                setBasePostBean.setSALE_CHANNEL_ID("10090"); // 商品销售渠道
                setBasePostBean.setONLINE_NAME(""); // 线上名称
                setBasePostBean.setONLINE_PYM(""); // 线上拼音
                setBasePostBean.setONLINE_CLS_ID(""); // 线上分类
                setBasePostBean.setONLINE_PRICE("0.00"); // 网店价
                setBasePostBean.setONLINE_SALE_YN_ID("10002"); // 是否上架
                setBasePostBean.setONLINE_NEW_YN_ID("10002"); // 是否上新
                setBasePostBean.setONLINE_SALE_LOW_NUM("0"); // 最低起售数量
                setBasePostBean.setONLINE_ORD_MAX_NUM("0"); // 单笔最大订购
                setBasePostBean.setONLINE_STATE_ID("10093"); // 线上商品状态
                setBasePostBean.setONLINE_REMARK(""); // 上新备注
                setBasePostBean.setONLINE_SORT_ID("0"); // 线上排序
                setBasePostBean.setSPEC_JA(""); // 规格价格
                setBasePostBean.setSUB_JA(""); // 商品子表价格
                setBasePostBean.setMULT_JA(""); // 商品做法组价格
                setBasePostBean.setVEN_JA(""); // 商品供应商价格
                setBasePostBean.setPRO_JA(""); // 商品主表价格
            } else {
                // Editing sends STATE_ID 10003 as adding does; with a null dataBean the request
                // carries no PRO_ID.
                setBasePostBean.setOPER("EDIT");
                if (dataBean != null) {
                    setBasePostBean.setPRO_TYPE_ID(dataBean.getPro_type_id() + "");
                    setBasePostBean.setPRO_ID(dataBean.getPro_id() + "");
                    setBasePostBean.setSTATE_ID("10003");
                }

            }

            // czType is passed on so postProInfo can choose which listener callback to call.
            postProInfo(setBasePostBean, czType);

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    private void postProInfo(ProAddPostBean setBasePostBean, final int czType) {
        // Posts the product through setPostAuditApi (MALL_PRO_INFO). On success the returned rows
        // are written to the local table, the host is told through the listener and the dialog
        // closes; on error it stays open and shows the message.
        try {
            final Gson gson = new Gson();
            RetrofitUtils.setPostAuditApi("MALL_PRO_INFO",
                    gson.toJson(setBasePostBean), this.getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String getResult) {
                            final ProInfoBean proInfoBean = gson.fromJson(getResult, ProInfoBean.class);
                            if (proInfoBean.getData()!=null && proInfoBean.getData().size()>0) {
                                // insertOrReplaceInTx writes all returned rows in one transaction
                                // and replaces rows with the same key, so the local copy matches
                                // the server's reply after an edit.
                                BaseApp.getInstance().getDaoSession().getPro_InfoDao().insertOrReplaceInTx(proInfoBean.getData());
                            }

                            // czType 1 reports through onSucessAddGwc with the raw reply; 0 and
                            // every other value call onSucess.
                            if (czType == 1) {
                                if (onSucessListener !=null){
                                    onSucessListener.onSucessAddGwc(getResult);
                                }

                            }else {
                                if (onSucessListener !=null){
                                    onSucessListener.onSucess();
                                }
                            }
                            // The dialog closes after the callback, so the host's handling runs
                            // while it is still shown.
                            finishDialog();
                        }

                        @Override
                        public void Error(String getResult) {
                            showTostView(getResult);
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            showTostView(getResult);
                        }

                        // Token failures neither close the dialog nor show a message.
                        @Override
                        public void ErrorTokenFail(String getResult) {

                        }
                    });
        } catch (Exception ex) {
        }

    }

    /**
     * A single host listener; each setter call replaces the previous one, and null silences all
     * three callbacks.
     */
    private OnSucessListener onSucessListener;

    public void setOnSucessListener(OnSucessListener onSucessListener) {
        this.onSucessListener = onSucessListener;
    }

    /**
     * Host callbacks: two after a successful save and one when the local-image button is pressed.
     */
    public interface OnSucessListener {
        /**
         * Save finished from the main confirm button (czType 0, or any czType other than 1).
         */
        void onSucess();

        /**
         * Save finished for czType 1; result is the server reply before parsing.
         */
        void onSucessAddGwc(String result);

        /**
         * Called from bdImgDialog when txBdSc is pressed; the dialog does nothing else for that
         * button.
         */
        void onSucessBdImg();
    }


    //选择商品分类
    private AddOrUpDataClsDialog addOrUpDataClsDialog;

    /**
     * 0 means add and any other value edit in initView and doAddOrUpDataPro; postChkOpt sends the
     * edited product's id only for exactly 1.
     */
    private int addOrUpData;
    /**
     * Product being edited; when null, edit mode leaves the fields empty.
     */
    private ProListBodyBean.DataBean dataBean;
    private String clsIdEx = "";
    /**
     * Class preselected for adding; ignored when empty or "1001".
     */
    private String clsId = "";
    private String clsIdName = "";
    /**
     * Barcode looked up when the dialog opens in add mode.
     */
    private String proId = "";

    //新增分类导航
    private void addClsInfoDialog() {
        // Opens the add-class dialog unless one is already showing; a class created there becomes
        // this form's selected class.
        try {

            if (addOrUpDataClsDialog != null && addOrUpDataClsDialog.isShowing()) {

            } else {
                addOrUpDataClsDialog = new AddOrUpDataClsDialog(activity, 0, "", "");
                addOrUpDataClsDialog.show();
                //回调
                addOrUpDataClsDialog.setOnSucessListener(new AddOrUpDataClsDialog.OnSucessListener() {
                    @Override
                    public void onSucess(String classId, String className, String dataObj) {
                        txXzSsflId.setText(classId);
                        txXzSsfl.setText(className);

                    }

                    @Override
                    public void onSucessAddGwc(String result) {
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Class tree last built from the server list; rebuilt each time the class pop-up is opened.
     */
    private List<TreeNode> treeData;

    //获取商品的分类
    private void postGetProClsInfoData(boolean isProgress) {

        // Loads the class list in a single request for page 1 with page size 100, then opens the
        // tree pop-up. An empty list opens nothing and shows no message.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("CLS_LIST");
            setBasePostBean.setDSP_CA("WIN");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setDSP_LVL("ALL");
            setBasePostBean.setFZY_YN("Y");
            setBasePostBean.setPAGE_SIZE("100");
            setBasePostBean.setNOW_PAGE("1");
            final Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_PRO_CLS_INFO",
                    gson.toJson(setBasePostBean), this.getContext(), isProgress,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String getResult) {
                            try {

                                ProClsBodyBean proClsBodyBean = gson.fromJson(getResult, ProClsBodyBean.class);
                                if (proClsBodyBean.getData() != null && proClsBodyBean.getData().size() > 0) {
                                    // 是否默认选中最后一级分类
                                    boolean openFree = true;

                                    // openFree follows sel_last_pro_cls_yn: "Y" gives true, and
                                    // any other value or a null optProInfo gives false; it is
                                    // passed both to the tree conversion and to the pop-up.
                                    if (optProInfo!=null && optProInfo.getSel_last_pro_cls_yn().equals("Y")) {
                                        openFree = true;
                                    }else {
                                        openFree = false;
                                    }
                                    LogUtil.cx("结果:"+openFree);
                                    treeData = DaoSessonDataUtil.getInstance().convertProClsToTree(getContext().getString(R.string.全部分类), proClsBodyBean.getData(), false, openFree);
                                    popProClsSelString(txXzSsfl, txXzSsflId, treeData, 0, openFree);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception ex) {
        }

    }


    /**
     * Vendor pop-up; while it is non-null and showing, popSelGys will not open a second one.
     */
    private PopupWindow popupWindowGys;

    /**
     * Builds a vendor list pop-up, fetches page 1 with up to 500 vendors without a progress
     * indicator, and shows the pop-up only once the list arrives. Choosing a row writes its name
     * and id into txVenName and txVenId. xOY 0 shows it above the name view and 1 below it; any
     * other value leaves it unshown.
     */
    public void popSelGys(TextView txVenName, TextView txVenId, final int xOY) {

        try {

            if (popupWindowGys != null && popupWindowGys.isShowing()) {
                return;
            }

            //获取布局文件
            View popView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_pop_gys_rcy, null);
            RecyclerView pop_rec = (RecyclerView) popView.findViewById(R.id.pop_rec);
            // 400 dp by 350 dp, converted to pixels with dip2px; focusable so the pop-up receives
            // key input such as back.
            popupWindowGys = new PopupWindow(popView, dip2px(this.getContext(), 400), dip2px(this.getContext(), 350));
            popupWindowGys.setFocusable(true);
            popupWindowGys.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.bg_rounded8_ffffff));
            LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            pop_rec.setLayoutManager(manager);
            final PopGysSelAdapter popGysSelAdapter = new PopGysSelAdapter(this.getContext());
            pop_rec.setAdapter(popGysSelAdapter);


            final SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("VEN_LIST");
            postBean.setDSP_CA("WIN");
            postBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            postBean.setCHG_USER_ID(SPUtils.getString("user_id", "") + "");

            postBean.setDSP_LVL("ALL");
            postBean.setCLS_ID_EX("1001");
            postBean.setCLS_ID("1001");

            postBean.setNOW_PAGE("1");
            postBean.setPAGE_SIZE("500");


            final Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VEN_INFO",
                    gson.toJson(postBean),
                    this.getContext(),
                    false, new RetrofitUtils.OnSuccessOrError() {

                        @Override
                        public void Success(String getResult) {
                            try {
                                final VenListBodyBean venListBodyBean = gson.fromJson(getResult, VenListBodyBean.class);
                                popGysSelAdapter.setNewData(venListBodyBean.getData());
                                popGysSelAdapter.notifyDataSetChanged();
                                popGysSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position indexes venListBodyBean.getData(), the same
                                        // list handed to the adapter, so the clicked row and the
                                        // written values match.
                                        txVenName.setText(venListBodyBean.getData().get(position).getVen_name());
                                        txVenId.setText(venListBodyBean.getData().get(position).getVen_id());
                                        popupWindowGys.dismiss();
                                        // Cleared after dismissing so the next call builds a fresh
                                        // pop-up.
                                        popupWindowGys = null;
                                    }
                                });
                                switch (xOY) {
                                    case 0:

                                        // measure(0, 0) passes UNSPECIFIED specs and yields the
                                        // content's natural height, which is then capped at 350
                                        // dp. At density 2, a natural 500 px under an anchor at y
                                        // 600 puts the pop-up top at 100; a natural 900 px is cut
                                        // to 700 and, under an anchor at y 900, placed at 200.
                                        popView.measure(0, 0);
                                        int measuredHeight = popView.getMeasuredHeight();
                                        int maxHeight = dip2px(AddOrUpDataProDialog.this.getContext(), 350);
                                        measuredHeight = Math.min(measuredHeight, maxHeight);
                                        int[] location = new int[2];
                                        txVenName.getLocationInWindow(location);
                                        final int x = location[0];
                                        final int y = location[1];
                                        // 显示在供应商文本上方
                                        popupWindowGys.showAtLocation(txVenName, Gravity.NO_GRAVITY, x, y - measuredHeight);
                                        break;

                                    case 1:
                                        // Mode 1 drops the pop-up 10 px below the anchor.
                                        popupWindowGys.showAsDropDown(txVenName, 0, 10);
                                        break;
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Add-vendor sub-dialog; kept so a second one is not opened while it shows.
     */
    private AddOrUpDatVenDialog addOrUpDatVenDialog;


    //新增供应商
    private void addVenDialog() {
        // Opens the add-vendor dialog seeded with the current vendor name and id, unless one is
        // showing; on success the new vendor becomes this form's vendor.
        try {

            if (addOrUpDatVenDialog != null && addOrUpDatVenDialog.isShowing()) {

            } else {
                addOrUpDatVenDialog = new AddOrUpDatVenDialog(activity, 0, txXzZgys.getText().toString(), txXzZgysId.getText().toString());
                addOrUpDatVenDialog.show();
                //回调
                addOrUpDatVenDialog.setOnSucessListener(new AddOrUpDatVenDialog.OnSucessListener() {
                    @Override
                    public void onSucess(String venId, String venName) {
                        txXzZgys.setText(venName);
                        txXzZgysId.setText(venId);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //查询商品单位库

    private void postGetProUnitInfoData(boolean isProgress) {

        // Fetches unit names (UNIT_LIST, page 1, size 100) and hands them to popSelSetting to
        // write the choice into edJbDw. A missing or empty list still reaches popSelSetting, as an
        // empty list.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("UNIT_LIST");
            setBasePostBean.setDSP_CA("WIN");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setDSP_LVL("ALL");
            setBasePostBean.setFZY_YN("Y");
            setBasePostBean.setPAGE_SIZE("100");
            setBasePostBean.setNOW_PAGE("1");
            final Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_PRO_UNIT_INFO",
                    gson.toJson(setBasePostBean), this.getContext(), isProgress,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String getResult) {
                            try {

                                UnitBodyBean unitBodyBean = gson.fromJson(getResult, UnitBodyBean.class);
                                List<String> mlisEarDatas = new ArrayList<>();
                                if (unitBodyBean.getData() != null && unitBodyBean.getData().size() > 0) {
                                    for (UnitBodyBean.DataBean dataBean : unitBodyBean.getData()) {
                                        mlisEarDatas.add(dataBean.getUnit_name());
                                    }
                                }
                                popSelSetting(edJbDw, mlisEarDatas, 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String getResult) {
                            try {
                                showTostView(getResult);
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception ex) {
        }

    }

//商品图片处理类
    private SelYunImgDialog selYunImgDialog;
    //引用图库中的图片
    private void ytkImgDialog() {
        // Opens the image-library picker with the current name, unless one is showing. A picked
        // image sets proImgUrl and is displayed; proImgFileUrl is left as it was, so a local file
        // set earlier is still uploaded on save and its URL then replaces this one.
        try {

            if (selYunImgDialog != null && selYunImgDialog.isShowing()) {

            } else {
                selYunImgDialog= new SelYunImgDialog(activity,edSpMc.getText().toString());
                selYunImgDialog.show();
                selYunImgDialog.setOnClickLiner(new SelYunImgDialog.OnSuccessLiner() {
                    @Override
                    public void onSuccess(String ossUrlImg) {
                        proImgUrl = ossUrlImg;
                        Glide.with(activity).load(proImgUrl).into(imgSpTp);
                    }
                });

            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    /**
     * AutoSize adaptation hooks: returns 0 as the design size and adapts by screen width.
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
     * Hands the local-image request to the host through onSucessBdImg; nothing happens without a
     * listener.
     */
    private void bdImgDialog() {
        try {
            if (onSucessListener!=null) {
                onSucessListener.onSucessBdImg();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Set only in getDefCodeInfo's add branch and otherwise null. While null, the rule checks, the
     * CHK_OPT request and automatic codes for txPt are all skipped.
     */
    private BaseDefClsBodyBean.OptProInfoBean optProInfo;




/* ================图片处理=================*/

    /**
     * 图片压缩上传方法
     * 流程：压缩 -> 上传OSS -> 添加商品 -> 关闭界面
     */
    private void postImgYs() {
        // Compresses the picked file and hands it to postImgPro, which uploads it and then saves
        // with addtjPd. A missing file shows a message, is forgotten, and the form stays open.
        try {
            com.evvodor.djsLs.uView.DialoagUtils.showProgress(activity, getContext().getString(R.string.正在压缩图片));

            final File imgFile = new File(proImgFileUrl);
            if (!imgFile.exists()) {
                LogUtil.e("图片文件不存在: " + proImgFileUrl);
                showTostView(getContext().getString(R.string.图片文件不存在));
                DialoagUtils.hideProgress();
                proImgFileUrl = "";
                return;
            }

            // 检查文件大小，如果小于200KB则跳过压缩
            if (imgFile.length() < 200 * 1024) {
                // The cutoff is 200 * 1024 = 204800 bytes: a 150 KB photo is uploaded unchanged,
                // while a 2 MB one goes to the compression thread below.
                LogUtil.f("文件较小，跳过压缩: " + imgFile.length() / 1024 + "KB");
                // 直接上传小文件
                postImgPro();
                return;
            }

            // 使用Compressor进行异步压缩
            new Thread(() -> {
                // Compression runs off the UI thread. It limits the image to 640 wide and 480
                // high, writes a quality-75 JPEG into the app cache dir and points proImgFileUrl
                // at that file, so a repeated save uploads the compressed copy.
                try {
                    // 使用Compressor进行图片压缩
                    File compressedFile = new Compressor(getContext())
                            .setMaxWidth(640)  // 设置最大宽度
                            .setMaxHeight(480) // 设置最大高度
                            .setQuality(75)    // 设置压缩质量
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(
                                    getContext().getCacheDir().getAbsolutePath()
                            )
                            .compressToFile(imgFile);

                    // 更新压缩后的文件路径
                    proImgFileUrl = compressedFile.getAbsolutePath();

                    // The upload shows a progress dialog and may go on into the save, so it is
                    // started back on the UI thread.
                    activity.runOnUiThread(() -> {
                        postImgPro();
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException during compression falls back to the original file, which
                    // proImgFileUrl still names because it had not yet been replaced.
                    activity.runOnUiThread(() -> {
                        DialoagUtils.hideProgress();
                        showTostView("压缩失败，使用原图");
                        // 压缩失败使用原图上传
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
     * 上传商品图片到OSS
     */
    private void postImgPro() {
        // Uploads the file at proImgFileUrl through OssImgUploadUtil with the "pro" argument.
        // Success stores the returned URL in proImgUrl and resumes the save with imgCzType;
        // failure shows the error and stops. proImgFileUrl is kept either way, so pressing confirm
        // again repeats the upload.
        try {
            com.evvodor.djsLs.uView.DialoagUtils.showProgress(activity, getContext().getString(R.string.正在上传图片));

            final File imgFile = new File(proImgFileUrl);

            com.evvodor.djsLs.netWork.OssImgUploadUtil.uploadImage(
                    activity,
                    imgFile,
                    "pro",
                    new com.evvodor.djsLs.netWork.OssImgUploadUtil.OnUploadListener() {
                        @Override
                        public void onSuccess(String ossKey, String imageUrl) {
                            // 上传成功，保存图片URL
                            DialoagUtils.hideProgress();
                            // proImgUrl has to be set before addtjPd, since doAddOrUpDataPro sends
                            // it as IMG_URL.
                            proImgUrl = imageUrl;
                            // 继续提交商品数据
                            addtjPd(imgCzType);

                            LogUtil.f("图片上传成功，ossKey：" + ossKey);
                            LogUtil.f("图片上传成功，URL：" + imageUrl);
                        }

                        @Override
                        public void onError(String error) {
                            // 上传失败，提示错误
                            DialoagUtils.hideProgress();
                            // After a failed upload no save is attempted and the form stays open.
                            showTostView(error);

                            LogUtil.e("图片上传失败：" + error);
                        }

                        @Override
                        public void onProgress(float progress) {
                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
