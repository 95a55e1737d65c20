/*
 * Lets the user edit a receipt print template stored as a list of MbEditBean rows, then save it
 * and optionally print a test receipt. On start, getData binds the views and gets the DAOs, then
 * initData loads the row list. It reads the list from the JSON of the first matching template
 * record, or from a bundled raw JSON resource chosen by template id when that yields nothing.
 * showMbEditList puts the shared list into a preview RecyclerView and into four flow-layout
 * selectors, grouped by getXpSsNr. Selector taps toggle each row's show flag, and preview taps
 * open a pane that edits one row's font size, separator line, top blank lines and, for two row
 * ids, its text. Saving writes the list as JSON back to the record, together with a PNG snapshot
 * of the preview, and can then queue a test print.
 */
package com.evvodor.djsLs.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.MbEditAdapter;
import com.evvodor.djsLs.activity.adapter.MbXxAdapter;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.MbEditBean;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Prt_InfoDao;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.FileUtils;
import com.evvodor.djsLs.util.JsonInput;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class EditMbActivity extends BaseActivity {

    @BindView(R.id.imgLogo)
    public ImageView imgLogo;

    @BindView(R.id.txTitle)
    public TextView txTitle;

    @BindView(R.id.txPjDyCs)
    public TextView txPjDyCs;

    @BindView(R.id.txPjKdGsBc)
    public TextView txPjKdGsBc;

    @BindView(R.id.txPjKdGsCz)
    public TextView txPjKdGsCz;

    @BindView(R.id.linLayoutShow)
    public LinearLayout linLayoutShow;

    @BindView(R.id.guideLins)
    public Guideline guideLins;


    /**
     * conWbBj and conMbBj are shown one at a time: tapping a preview row shows conMbBj (the row
     * editor) and hides conWbBj, and the close or confirm buttons switch them back.
     */
    @BindView(R.id.conWbBj)
    public ConstraintLayout conWbBj;

    @BindView(R.id.conMbBj)
    public ConstraintLayout conMbBj;

    @BindView(R.id.linBjWb)
    public LinearLayout linBjWb;

    @BindView(R.id.txPjMbSzBc)
    public TextView txPjMbSzBc;

    @BindView(R.id.edBjWb)
    public EditText edBjWb;

    @BindView(R.id.recMbCount)
    public RecyclerView recMbCount;

    @BindView(R.id.imgGb)
    public ImageView imgGb;

    @BindView(R.id.ckXfFgx)
    public CheckBox ckXfFgx;

    @BindView(R.id.rgMlSz)
    public RadioGroup rgMlSz;

    @BindView(R.id.rbZc)
    public RadioButton rbZc;

    @BindView(R.id.rbDa)
    public RadioButton rbDa;

    @BindView(R.id.rbJiagao)
    public RadioButton rbJiagao;

    @BindView(R.id.rbJiaKuan)
    public RadioButton rbJiaKuan;

    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;

    @BindView(R.id.txJiaHao)
    public TextView txJiaHao;

    @BindView(R.id.txJianHao)
    public TextView txJianHao;

    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.textView19)
    public TextView textView19;
    @BindView(R.id.guide15)
    public Guideline guide15;
    @BindView(R.id.guide85)
    public Guideline guide85;
    @BindView(R.id.linZh)
    public LinearLayout linZh;
    @BindView(R.id.txZhTx)
    public TextView txZhTx;
    @BindView(R.id.txBjWbTx)
    public TextView txBjWbTx;
    @BindView(R.id.txBjWbNrTx)
    public TextView txBjWbNrTx;
    @BindView(R.id.txJcxxTx)
    public TextView txJcxxTx;
    @BindView(R.id.recSelJcxx)
    public FlowLayoutScrollView recSelJcxx;
    @BindView(R.id.txCpxxTx)
    public TextView txCpxxTx;
    @BindView(R.id.recSelCpxx)
    public FlowLayoutScrollView recSelCpxx;
    @BindView(R.id.txJsxxTx)
    public TextView txJsxxTx;
    @BindView(R.id.recJsxx)
    public FlowLayoutScrollView recJsxx;
    @BindView(R.id.txDbxxTx)
    public TextView txDbxxTx;
    @BindView(R.id.recSelDbxx)
    public FlowLayoutScrollView recSelDbxx;
    @BindView(R.id.txXfFgx)
    public TextView txXfFgx;
    @BindView(R.id.linXfFgx)
    public LinearLayout linXfFgx;
    @BindView(R.id.txSfKh)
    public TextView txSfKh;
    @BindView(R.id.linSfKh)
    public LinearLayout linSfKh;



    /**
     * The preview adapter is given mbEditBeanList itself through setNewData, so edits to those
     * elements appear after notifyDataSetChanged.
     */
    private MbEditAdapter mbEditAdapter;
    /**
     * There is one selector adapter per section. Each stays null when its section has no rows, and
     * a click listener is attached only when it is non-null.
     */
    private MbXxAdapter baseMbJcxxAdapter;
    private MbXxAdapter baseMbCpxxAdapter;
    private MbXxAdapter baseMbJsxxAdapter;
    private MbXxAdapter baseMbDbXxAdapter;

    /**
     * Held in a field so a second tap on the reset button can see the dialog is still showing and
     * return without opening another.
     */
    private TostDialog tostDialog;
    /**
     * The master list of template rows. Gson or the raw-resource loader replaces the whole object,
     * and each toggle or edit changes its elements in place.
     */
    private List<MbEditBean> mbEditBeanList = new ArrayList<>();

    /**
     * Index into mbEditBeanList of the row open in the editor. It is set by the preview child
     * click and read by updateSelectedTextView and the close handler, so it stays 0 (the first
     * row) until a row is tapped.
     */
    private int selectedPosition = 0;


    /**
     * Used here only for detachAll, which empties greenDAO's identity cache for that DAO, so later
     * loads through it read fresh rows.
     */
    private Mall_Prt_InfoDao mallPrtInfoDao;
    private Mall_Out_Tkt_Tpl_Info mallOutTktTplInfo; //当前小票模版
    private Mall_Out_Tkt_Tpl_InfoDao mallOutTktTplInfoDao;

    /**
     * These hold the four groups that showMbEditList builds. groupingBy collects the same element
     * references, so a setShow on an element here also changes that element in mbEditBeanList.
     */
    List<MbEditBean> xpJcXx = new ArrayList<>();
    List<MbEditBean> xpCpXx = new ArrayList<>();
    List<MbEditBean> xpJsXx = new ArrayList<>();
    List<MbEditBean> xpDbXx = new ArrayList<>();


    /**
     * initData overwrites these defaults with the intent extras. A missing extra makes the field
     * null, and the "" + concatenations in the queries then turn it into the text "null".
     */
    private String tplId = "", tplName = "", tplWidth = "58", tplCodeId = "0";

    @Override
    protected void getData() {
        try {

            // Binding must come first, because initData writes to txTitle and showMbEditList uses
            // the bound lists and views.
            ButterKnife.bind(this);
            // The DAOs must exist before initData runs its query. They are fetched only while
            // their fields are null, so a second call reuses them.
            initDao();
            initData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initDao() {
        try {

            if (mallOutTktTplInfoDao == null) {
                mallOutTktTplInfoDao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
            }
            if (mallPrtInfoDao == null) {
                mallPrtInfoDao = BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {

            tplId = getIntent().getStringExtra("tplId");
            tplName = getIntent().getStringExtra("tplName");
            tplCodeId = getIntent().getStringExtra("tplCodeId");
            tplWidth = getIntent().getStringExtra("tplWidth");

            // The "" + prefix shows the text "null" rather than passing null when no tplName extra
            // was given.
            txTitle.setText("" + tplName);

            mallPrtInfoDao.detachAll();

            // The lookup key has four parts: bill width, template id, code id and the fixed type
            // "ticket". postMallPrtTplInfo repeats the same query before saving. Only the first
            // match is used, so any further matches are ignored.
            List<Mall_Out_Tkt_Tpl_Info> lstMall_out = mallOutTktTplInfoDao.queryBuilder().where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("" + tplWidth))
                    .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + tplId))
                    .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id.eq("" + tplCodeId))
                    .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("ticket")).list();

            if (lstMall_out.size() > 0) {
                mallOutTktTplInfo = lstMall_out.get(0);
                // tplId is taken back from the stored record, so later saves and the raw-resource
                // choice use the record's own id.
                tplId = mallOutTktTplInfo.getTpl_id();

                String tplJnStr = mallOutTktTplInfo.getTpl_jn();
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(tplJnStr)) {
                    // Gson replaces the list outright. A stored "[]" yields an empty list, which
                    // sends the code down the default-loading path below.
                    mbEditBeanList = gson.fromJson(tplJnStr, new TypeToken<List<MbEditBean>>() {
                    }.getType());
                }
            }

            //判断模版中是否为空
            if (mbEditBeanList.size() <= 0) {
                // Falls back to the bundled default rows for this tplId. For an id outside
                // p001–p007 the list stays empty and the screen shows no rows.
                writeMbEditList();
            }

            showMbEditList();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_mb;
    }

    @Override
    protected void onThisStart() {

    }

    @Override
    protected void onThisStop() {

    }

    @Override
    protected void onDestorys() {

    }


    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    private void showMbEditList() {
        try {

            // A new layout manager and preview adapter are built on every call, so a reset through
            // the dialog rebuilds the preview from the replaced list rather than reusing stale
            // adapter state.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recMbCount.setLayoutManager(linearLayoutManager);
            mbEditAdapter = new MbEditAdapter(this);
            recMbCount.setAdapter(mbEditAdapter);


            if (mbEditBeanList.size() > 0) {
                // Splits the rows by their getXpSsNr value. Only the four keys xpJcxx, xpCpxx,
                // xpJsxx and xpDbxx are read below, and rows with any other value appear only in
                // the preview.
                Map<String, List<MbEditBean>> groupedDet = mbEditBeanList.stream().collect(Collectors.groupingBy(MbEditBean::getXpSsNr));
                // Map.get returns null for a key no row carries, and the null check below then
                // hides that section's heading.
                xpJcXx = groupedDet.get("xpJcxx");
                xpCpXx = groupedDet.get("xpCpxx");
                xpJsXx = groupedDet.get("xpJsxx");
                xpDbXx = groupedDet.get("xpDbxx");

            }

            // Each section gets a selector adapter only when it has rows. An empty or missing
            // section just hides its heading text.
            if (xpJcXx != null && xpJcXx.size() > 0) {
                baseMbJcxxAdapter = new MbXxAdapter(this, xpJcXx);
                recSelJcxx.setAdapter(baseMbJcxxAdapter);
            } else {
                txJcxxTx.setVisibility(View.GONE);
            }

            if (xpCpXx != null && xpCpXx.size() > 0) {
                baseMbCpxxAdapter = new MbXxAdapter(this, xpCpXx);
                recSelCpxx.setAdapter(baseMbCpxxAdapter);
            } else {
                txCpxxTx.setVisibility(View.GONE);
            }

            if (xpJsXx != null && xpJsXx.size() > 0) {
                baseMbJsxxAdapter = new MbXxAdapter(this, xpJsXx);
                recJsxx.setAdapter(baseMbJsxxAdapter);
            } else {
                txJsxxTx.setVisibility(View.GONE);
            }

            if (xpDbXx != null && xpDbXx.size() > 0) {
                baseMbDbXxAdapter = new MbXxAdapter(this, xpDbXx);
                recSelDbxx.setAdapter(baseMbDbXxAdapter);
            } else {
                txDbxxTx.setVisibility(View.GONE);
            }

            if (baseMbJcxxAdapter != null) {
                baseMbJcxxAdapter.setOnItemClickListener(new MbXxAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MbEditBean mbEditBean) {

                        // Flips the show flag of the tapped selector element. Because that element
                        // is the same object as the one in the master list, the preview changes
                        // too.
                        xpJcXx.get(position).setShow(!xpJcXx.get(position).isShow());

                        if (mbEditBeanList != null && mbEditBeanList.size() > 0) {
                            // Every master row with the same XpCountId gets the new flag, so
                            // duplicates of one field stay in step. For example, two rows with id
                            // xpPw both become hidden when either is tapped off.
                            for (MbEditBean mbEditBeanOld : mbEditBeanList) {
                                if (mbEditBeanOld.getXpCountId().equals(mbEditBean.getXpCountId())) {
                                    mbEditBeanOld.setShow(xpJcXx.get(position).isShow());
                                }
                            }
                            mbEditAdapter.notifyDataSetChanged();
                        }

                        baseMbJcxxAdapter.notifyDataSetChanged();

                    }
                });

            }


            if (baseMbCpxxAdapter != null) {
                baseMbCpxxAdapter.setOnItemClickListener(new MbXxAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MbEditBean mbEditBean) {
                        // Works like the basic-info section: it toggles this section's element,
                        // copies the flag to every master row with the same id, then refreshes
                        // both adapters.
                        xpCpXx.get(position).setShow(!xpCpXx.get(position).isShow());

                        if (mbEditBeanList != null && mbEditBeanList.size() > 0) {
                            for (MbEditBean xpCpXx : mbEditBeanList) {
                                if (xpCpXx.getXpCountId().equals(mbEditBean.getXpCountId())) {
                                    // The loop variable shadows the field of the same name, so the
                                    // field is reached through EditMbActivity.this.
                                    xpCpXx.setShow(EditMbActivity.this.xpCpXx.get(position).isShow());
                                }
                            }
                            mbEditAdapter.notifyDataSetChanged();
                        }

                        baseMbCpxxAdapter.notifyDataSetChanged();

                    }
                });

            }


            if (baseMbJsxxAdapter != null) {
                baseMbJsxxAdapter.setOnItemClickListener(new MbXxAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MbEditBean mbEditBean) {

                        // Same toggle-and-sync steps for the settlement-info section. The loop
                        // variable again shadows the field, hence the EditMbActivity.this
                        // qualifier.
                        xpJsXx.get(position).setShow(!xpJsXx.get(position).isShow());

                        if (mbEditBeanList != null && mbEditBeanList.size() > 0) {
                            for (MbEditBean xpJsXx : mbEditBeanList) {
                                if (xpJsXx.getXpCountId().equals(mbEditBean.getXpCountId())) {
                                    xpJsXx.setShow(EditMbActivity.this.xpJsXx.get(position).isShow());
                                }
                            }
                            mbEditAdapter.notifyDataSetChanged();
                        }
                        baseMbJsxxAdapter.notifyDataSetChanged();

                    }
                });

            }


            if (baseMbDbXxAdapter != null) {
                baseMbDbXxAdapter.setOnItemClickListener(new MbXxAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MbEditBean mbEditBean) {
                        // Same toggle-and-sync steps for the bottom-info section, with one extra
                        // step: the preview is also scrolled.
                        xpDbXx.get(position).setShow(!xpDbXx.get(position).isShow());

                        if (mbEditBeanList != null && mbEditBeanList.size() > 0) {
                            for (MbEditBean xpCpXx : mbEditBeanList) {
                                if (xpCpXx.getXpCountId().equals(mbEditBean.getXpCountId())) {
                                    xpCpXx.setShow(EditMbActivity.this.xpDbXx.get(position).isShow());
                                }
                            }
                            mbEditAdapter.notifyDataSetChanged();

                            // After refreshing, the preview jumps to its last row with no offset.
                            // With ten rows that is index 9, placed at the top edge if the list
                            // can scroll that far.
                            linearLayoutManager.scrollToPositionWithOffset(mbEditAdapter.getItemCount() - 1, 0);

                        }
                        baseMbDbXxAdapter.notifyDataSetChanged();

                    }
                });

            }

            //给列表放数组
            mbEditAdapter.setNewData(mbEditBeanList);
            mbEditAdapter.notifyDataSetChanged();





            /*** 每项点击监听回调 ****/
            mbEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Opening a row swaps in the row editor pane. The close handler in onClick
                    // reverses this.
                    conWbBj.setVisibility(View.GONE);
                    conMbBj.setVisibility(View.VISIBLE);

                    selectedPosition = position;

                    // 根据当前条目的字体大小设置RadioButton的选中项
                    String currentValue = mbEditBeanList.get(position).getXpFoutSize();
                    // Maps the stored font-size code to a radio button: "0" normal, "1" large, "2"
                    // tall, "3" wide. Any other value leaves the previous radio choice on screen.
                    switch (currentValue) {
                        case "0":
                            rbZc.setChecked(true);
                            break;
                        case "1":
                            rbDa.setChecked(true);
                            break;
                        case "2":
                            rbJiagao.setChecked(true);
                            break;
                        case "3":
                            rbJiaKuan.setChecked(true);
                            break;
                    }

                    // Only rows whose id is xpPw or xpMdMc get the free-text box, filled with
                    // their current text. For every other row it is hidden, and the close handler
                    // writes text back only for these two ids.
                    if (mbEditBeanList.get(position).getXpCountId().equals("xpPw") || mbEditBeanList.get(position).getXpCountId().equals("xpMdMc")) {
                        linBjWb.setVisibility(View.VISIBLE);
                        edBjWb.setText(mbEditBeanList.get(position).getXpCount());
                    } else {
                        linBjWb.setVisibility(View.GONE);
                    }

                    // Keeps single selection: all rows are cleared first, then only the tapped row
                    // is checked. The preview adapter presumably highlights the checked row.
                    for (int i = 0; i < mbEditBeanList.size(); i++) {     //全部设为未选中
                        mbEditBeanList.get(i).setChecked(false);
                    }

                    mbEditBeanList.get(position).setChecked(true);

                    // Loads the row's separator flag and blank-line count into the editor
                    // controls, so later plus, minus and checkbox taps start from the row's own
                    // values.
                    ckXfFgx.setChecked(mbEditBeanList.get(position).isXpBtLine());
                    txShuLiang.setText(mbEditBeanList.get(position).getXpTopBlankLine());

                    mbEditAdapter.notifyDataSetChanged();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //将当前选项写回选中条目
    private void updateSelectedTextView() {
        try {
            // Copies the editor controls into the row at selectedPosition. The radios are tested
            // in order (normal, large, tall, wide) and the first checked one wins. If none is
            // checked, the font size is left as it was.
            if (mbEditBeanList != null && mbEditBeanList.size() > 0) {

                if (rbZc.isChecked()) {
                    mbEditBeanList.get(selectedPosition).setXpFoutSize("0"); // 字体大小：默认
                } else if (rbDa.isChecked()) {
                    mbEditBeanList.get(selectedPosition).setXpFoutSize("1"); // 字体大小：大字
                } else if (rbJiagao.isChecked()) {
                    mbEditBeanList.get(selectedPosition).setXpFoutSize("2"); // 字体大小：加高
                } else if (rbJiaKuan.isChecked()) {
                    mbEditBeanList.get(selectedPosition).setXpFoutSize("3"); // 字体大小：加宽
                }

                if (ckXfFgx.isChecked()) {
                    mbEditBeanList.get(selectedPosition).setXpBtLine(true);
                } else {
                    mbEditBeanList.get(selectedPosition).setXpBtLine(false);
                }

                // The blank-line count is stored as the displayed text, for example "2", not as a
                // number.
                mbEditBeanList.get(selectedPosition).setXpTopBlankLine("" + txShuLiang.getText().toString());

                mbEditAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void writeMbEditList() {
        try {
            // Maps each known template id to its bundled default row list. An empty tplId or any
            // other id leaves mbEditBeanList as it is, so a reset then keeps the current rows.
            if (!TextUtils.isEmpty(tplId)) {
                switch (tplId) {

                    case "p001":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_jzd);
                        break;

                    case "p002":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_tkd);

                        break;

                    case "p003":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_vip_czd);

                        break;

                    case "p004":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_vip_tkd);
                        break;

                    case "p005":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_vip_jfd);

                        break;

                    case "p006":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_vip_jfdhd);

                        break;

                    case "p007":
                        mbEditBeanList = JsonInput.loadMbEditList(this, R.raw.qt_jbd);

                        break;


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.imgLogo, R.id.imgGb, R.id.txPjDyCs, R.id.rbZc, R.id.rbDa, R.id.txPjKdGsBc,
            R.id.txPjKdGsCz, R.id.rbJiagao, R.id.rbJiaKuan, R.id.rgMlSz, R.id.ckXfFgx, R.id.txSfKh,
            R.id.txJianHao, R.id.txShuLiang, R.id.txJiaHao, R.id.txPjMbSzBc})
    public void onClick(View view) {

        // IDs listed in the annotation without a case below (rgMlSz, txSfKh, txShuLiang) pass
        // through the switch with no effect.
        int id = view.getId();

        switch (id) {

            case R.id.ckXfFgx:
            case R.id.rbZc:
            case R.id.rbDa:
            case R.id.rbJiagao:
            case R.id.rbJiaKuan:
                // Radio and checkbox taps are saved to the selected row at once, so there is no
                // separate apply step for them.
                updateSelectedTextView();

                break;


            case R.id.imgGb:
            case R.id.txPjMbSzBc:
                // Closing the editor returns to the list pane and saves the typed text, but only
                // for the two editable ids. It then clears every row's checked flag, so no row
                // stays highlighted.
                conWbBj.setVisibility(View.VISIBLE);
                conMbBj.setVisibility(View.GONE);

                //保存编辑的文本

                if (mbEditBeanList.get(selectedPosition).getXpCountId().equals("xpPw") || mbEditBeanList.get(selectedPosition).getXpCountId().equals("xpMdMc")) {
                    mbEditBeanList.get(selectedPosition).setXpCount(edBjWb.getText().toString());
                }

                //设置所有的未选中
                for (int i = 0; i < mbEditBeanList.size(); i++) {
                    mbEditBeanList.get(i).setChecked(false);
                }

                mbEditAdapter.notifyDataSetChanged();
                break;

            case R.id.txPjKdGsCz:
                if (tostDialog != null && tostDialog.isShowing()) {
                    return;
                } else {
                    // Confirming reloads the bundled defaults for tplId and rebuilds every
                    // adapter. It changes only memory; the database keeps the old rows until a
                    // save.
                    tostDialog = new TostDialog(EditMbActivity.this, getString(R.string.是否重置模版_));

                    tostDialog.show();

                    tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {

                            writeMbEditList();
                            showMbEditList();

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }

                break;

            case R.id.txPjDyCs:
                if (mbEditBeanList != null && mbEditBeanList.size() > 0) {
                    // True saves and then sends a test print, while false only saves. Both buttons
                    // do nothing when the list is empty.
                    postMallPrtTplInfo(true);
                }

                break;

            case R.id.txPjKdGsBc:
                if (mbEditBeanList != null && mbEditBeanList.size() > 0) {
                    postMallPrtTplInfo(false);
                }

                break;

            case R.id.txJiaHao:

                // Adds one to the displayed blank-line count and shows the minus button once the
                // count is positive. For example, "2" becomes "3".
                int shuLiang = NumberUtil.parseInt(txShuLiang.getText().toString()) + 1;

                if (shuLiang > 0) {
                    txJianHao.setVisibility(View.VISIBLE);
                }
                txShuLiang.setText("" + shuLiang);

                updateSelectedTextView();


                break;

            case R.id.txJianHao:
                // Subtracts one but never goes below zero. "1" becomes 0 and "0" would become -1,
                // which is clamped to 0. At zero the minus button is hidden.
                int shuLiang2 = NumberUtil.parseInt(txShuLiang.getText().toString()) - 1;

                if (shuLiang2 <= 0) {
                    txJianHao.setVisibility(View.GONE);
                    shuLiang2 = 0;
                }
                txShuLiang.setText("" + shuLiang2);

                updateSelectedTextView();

                break;

            case R.id.imgLogo:
                // The logo acts as back: the screen closes without saving.
                finish();
                break;


        }

    }


    private void postMallPrtTplInfo(boolean isDy) {
        try {

            Gson gson = new Gson();
            // If no stored row was found when the screen opened, a new object is prepared so the
            // save below can insert it.
            if (mallOutTktTplInfo == null) {
                mallOutTktTplInfo = new Mall_Out_Tkt_Tpl_Info();
                mallOutTktTplInfo.setPrt_num("1");
            }

            // Builds the PNG name from the four keys. For example, a name "Bill" with p001, 0 and
            // 58 gives Bill_p001_0_58.png. A name reused later overwrites the earlier image.
            String imgFileName = tplName + "_" + tplId + "_" + tplCodeId + "_" + tplWidth;
            // The snapshot is taken before the database write. A null path from saveAsImage is
            // stored as the text "null", because of the "" + concatenation.
            String imgFilePath = saveAsImage(imgFileName);

            // Queries again instead of trusting mallOutTktTplInfo, so a record added after the
            // screen opened is updated rather than duplicated.
            List<Mall_Out_Tkt_Tpl_Info> lstMall_out = mallOutTktTplInfoDao.queryBuilder().where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("" + tplWidth))
                    .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + tplId))
                    .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id.eq("" + tplCodeId))
                    .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("ticket")).list();


            if (lstMall_out != null && !lstMall_out.isEmpty()) {

                // The existing record keeps its width, code id, type, sort id and print count.
                // Only the id, name, row JSON and image path are replaced.
                Mall_Out_Tkt_Tpl_Info Mall_out = lstMall_out.get(0);
                Mall_out.setTpl_id("" + tplId);
                Mall_out.setTpl_name(tplName);
                Mall_out.setTpl_jn(gson.toJson(mbEditBeanList));
                Mall_out.setImg_url("" + imgFilePath);
                mallOutTktTplInfoDao.update(Mall_out);
            } else {
                // If no row matches now, the object loaded at open (or the new one) is written with
                // insertOrReplace, carrying the four lookup keys.
                mallOutTktTplInfo.setTpl_id("" + tplId);
                mallOutTktTplInfo.setBill_width("" + tplWidth);
                // Integer.parseInt throws NumberFormatException for a non-numeric tplCodeId. The
                // catch at the end then swallows it, so nothing is saved and no message appears.
                mallOutTktTplInfo.setTpl_code_id(Integer.parseInt(tplCodeId));
                mallOutTktTplInfo.setTpl_type("ticket");
                mallOutTktTplInfo.setTpl_name(tplName);
                mallOutTktTplInfo.setTpl_jn(gson.toJson(mbEditBeanList));
                mallOutTktTplInfo.setSort_id(0);
                mallOutTktTplInfo.setImg_url("" + imgFilePath);

                mallOutTktTplInfoDao.insertOrReplace(mallOutTktTplInfo);
            }


            if (isDy) {

                // p001 and any id not listed in the switch keep these defaults: print type sipJzd
                // with the test_jzd sample data.
                String printType = "sipJzd";
                String printData = JsonInput.loadStringList(this, R.raw.test_jzd);

                switch (tplId) {

                    case "p001":

                        break;

                    case "p002":
                        printType = "sipTkd";
                        printData = JsonInput.loadStringList(this, R.raw.test_tkd);

                        break;

                    case "p003":
                        printType = "sipVipCz";
                        printData = JsonInput.loadStringList(this, R.raw.test_vip_czd);

                        break;

                    case "p004":
                        printType = "sipVipCzTk";
                        printData = JsonInput.loadStringList(this, R.raw.test_vip_cztkd);

                        break;

                    case "p005":
                        printType = "sipVipJf";
                        printData = JsonInput.loadStringList(this, R.raw.test_vip_jfd);

                        break;

                    case "p006":
                        printType = "sipVipJfDh";
                        printData = JsonInput.loadStringList(this, R.raw.test_vip_jfdhd);

                        break;

                    case "p007":
                        printType = "sipJbd";
                        printData = JsonInput.loadStringList(this, R.raw.test_jbd);

                        break;


                }

                // Queues the print on printer id dyj1001, after the template has been written.
                // Each callback only shows a toast, and the error toast adds the error message.
                PrintTaskCreatManager.getInstance(EditMbActivity.this)
                        .createPrintXpTask(
                                "dyj1001",
                                "" + printType,
                                "" + printData,
                                new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String message) {
                                        showTostView(getString(R.string.打印指令已发送_请检查是否打印成功));


                                    }

                                    @Override
                                    public void onPrintError(String errorCode, String errorMsg) {
                                        showTostView(getString(R.string.打印失败) + getString(R.string.请检查打印机配置) + ":" + errorMsg);
                                    }
                                }
                        );

            } else {
                // Plain save: only a success toast follows the database write.
                showTostView(getString(R.string.保存成功));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 将 linLayoutShow 内容转换并保存为图片
     *
     * @param fileName 图片文件名（不含扩展名），如 "label_template_001"；若为空则默认 "label_template"
     * @return 保存的图片文件绝对路径；失败时返回 null
     */
    public String saveAsImage(String fileName) {
        try {
            // 1. 空值校验：防止文件名为 null 或空字符串
            if (fileName == null || fileName.trim().isEmpty()) {
                fileName = "label_template"; // 默认文件名
            }

            // 2. 获取 linLayoutShow 的实际尺寸
            int width = linLayoutShow.getWidth();
            int height = linLayoutShow.getHeight();

            // 校验尺寸是否有效
            if (width <= 0 || height <= 0) {
                LogUtil.e("视图尺寸无效: width=" + width + ", height=" + height);
                return null;
            }

            // 3. 创建Bitmap并绘制视图内容
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, width, height, paint); // 绘制白色背景
            linLayoutShow.draw(canvas); // 绘制视图内容

            // 4. 获取存储目录（需确保有存储权限）
            File saveDir = getSaveDirectory();
            if (saveDir == null) {
                LogUtil.e("无法获取保存目录");
                bitmap.recycle(); // 释放资源
                return null;
            }

            // 5. 创建图片文件
            String fileNameWithExt = fileName + ".png";
            File imageFile = new File(saveDir, fileNameWithExt);

            // 若文件已存在则先删除再覆盖
            if (imageFile.exists()) {
                // Deleting the old file means a repeat save of the same template replaces its
                // image instead of appending to it.
                imageFile.delete();
            }

            // 6. 写入图片数据
            FileOutputStream stream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();

            // 7. 释放资源
            bitmap.recycle(); // 释放Bitmap内存

            String filePath = imageFile.getAbsolutePath();
            LogUtil.d("标签模板图片保存成功: " + filePath);
            return filePath;

        } catch (IOException e) {
            LogUtil.e("保存标签模板图片失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            LogUtil.e("保存标签模板图片异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取图片保存目录
     */
    private File getSaveDirectory() {
        // The directory is djsLabelImg under the path from FileUtils.getRootPath(). mkdirs also
        // creates any missing parent folders.
        File saveDir = new File(FileUtils.getRootPath() + File.separator + "djsLabelImg" + File.separator);
        // 确保目录存在
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        return saveDir;
    }


}
