/*
 * Shows the printer list and the print templates stored in the local greenDAO database, and lets
 * the user pick a printer, choose template filters and manage templates. On setup, initDaoSession,
 * initData and initRecyclerView run in that order, because each one uses fields set by the one
 * before it; initData also seeds three default printers and imports templates from a raw resource
 * when those tables are empty. Selecting a printer sets selPrinter to "ticket" or "label" and
 * swaps the chip row and template grid. The chips set selTplId and selZzKdId, and dataShowView
 * reloads mbTktlist from those three values. Every template action indexes mbTktlist by the
 * clicked position and writes changes back through mallOutTktTplInfoDao.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.EditBqMbActivity;
import com.evvodor.djsLs.activity.EditMbActivity;
import com.evvodor.djsLs.activity.adapter.PrintPjBqAdapter;
import com.evvodor.djsLs.activity.adapter.PrintPjSzAdapter;
import com.evvodor.djsLs.activity.adapter.PrinterAdapter;
import com.evvodor.djsLs.activity.adapter.XpSzAdapter;
import com.evvodor.djsLs.activity.dloag.printer.AddDyjDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.base.StringCheckBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.Mall_Prt_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.uView.EditTextDialog;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.JsonInput;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机设置
 */

public class PrinterSettingFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener , EventBusUtils.ThemeSuccessListener {
    /**
     * These views are bound by ButterKnife in initViewsAndEvents and released in
     * onFragmentDestroy, so they are only usable between those two calls.
     */
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.recDyjList)
    public RecyclerView recDyjList;
    @BindView(R.id.recMbList)
    public RecyclerView recMbList;
    /**
     * Chip row for template kinds; its adapter is replaced in selectPrinter with the chip list
     * that matches the selected printer type.
     */
    @BindView(R.id.recXpxx)
    public FlowLayoutScrollView recXpxx;
    /**
     * Declared and bound here, but the shown code does not use linBqMb.
     */
    @BindView(R.id.linBqMb)
    public LinearLayout linBqMb;
    /**
     * Chip row for paper widths; its container linZzKd is visible only while a printer of type
     * dyj8001 is selected.
     */
    @BindView(R.id.recZzKd)
    public FlowLayoutScrollView recZzKd;
    @BindView(R.id.linZzKd)
    public LinearLayout linZzKd;

    private Unbinder bind;

    private PrinterAdapter printerAdapter;  //打印机适配器
    private PrintPjSzAdapter printPjSzAdapter;  //票据适配器
    private PrintPjBqAdapter printPjBqAdapter;   //标签适配器
    private DaoSession orderDaoSession;
    private Mall_Prt_InfoDao mallPrtInfoDao;
    private Mall_Out_Tkt_Tpl_InfoDao mallOutTktTplInfoDao;
    private List<Pro_Info> kcList = new ArrayList<>();
    /**
     * Printers loaded in Sort_id order; the checked flag on each entry marks the current
     * selection, and adapter positions index straight into this list.
     */
    private List<Mall_Prt_Info> prtList;
    /**
     * Holds "ticket" or "label"; dataShowView branches on it and also matches it against the
     * Tpl_type column, so any other value leaves mbTktlist unchanged.
     */
    private String selPrinter = "ticket";    //当前所选择打印机
    /**
     * Templates currently shown. Both template adapters receive this list, and every position
     * passed to mbClick indexes into it; dataShowView replaces it with a new query result.
     */
    private List<Mall_Out_Tkt_Tpl_Info> mbTktlist;
    private AddDyjDialog addDyjDialog;
    /**
     * Chip lists for the ticket kinds, label kinds, width options and the single pre-pack label
     * kind. The checked item in each list supplies the default filter id when that list is shown
     * again.
     */
    private List<StringCheckBean> stringCheckBeans;
    private ArrayList<StringCheckBean> stringCheckLabelBeans;
    private List<StringCheckBean> stringCheckLabelZzKdBeans;
    private ArrayList<StringCheckBean> stringCheckYbzLabelBeans;
    private ArrayList<StringCheckBean> stringCheckZzKdBeans;
    private XpSzAdapter xpSzAdapter;
    private XpSzAdapter xpSzMbAdapter;
    /**
     * Both managers are four-column vertical grids. They are kept as fields so that selectPrinter
     * can reattach the right one whenever it swaps the template adapter on recMbList.
     */
    private GridLayoutManager gridLayoutManager = null, linearLayoutManager2 = null;
    /**
     * These defaults match the chips that start checked, p001 and 58. dataShowView uses them as
     * query filters against Tpl_id and Bill_width.
     */
    private String selTplId = "p001";
    private String selZzKdId = "58";

    public static final String FRAGMENT_NAME = "打印机";

    /**
     * The bundle attached here is non-null, so onCreate skips its branch, and instances made this
     * way carry no fragment_name argument.
     */
    public static PrinterSettingFragment newInstance() {
        Bundle args = new Bundle();
        PrinterSettingFragment sampleFragment = new PrinterSettingFragment();
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs when the fragment was created without any arguments bundle, for example
        // through the no-argument constructor alone.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name","打印机");
            setArguments(args);
        }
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
    protected int getContentViewLayoutId() {
        return R.layout.fragment_dyj_setting;
    }

    /**
     * Binding happens first because the init steps read the bound views. They share one try block,
     * so an exception in any step skips the steps after it, including the theme listener
     * registration.
     */
    @Override
    protected void initViewsAndEvents(View rootView) {
        bind = ButterKnife.bind(this, rootView);
        try {
            initDaoSession(); //初始化数据库
            initData();
            initRecyclerView();
            EventBusUtils.getInstance().registerThemeSuccessListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dataShowView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Unbinding and unregistering both depend on bind being set, so they only happen once
     * initViewsAndEvents has bound the views.
     */
    @Override
    protected void onFragmentDestroy() {
        if (bind != null) {
            bind.unbind();
            EventBusUtils.getInstance().unregisterThemeSuccessListener(this);
        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean massage) {

    }

    /**
     * Each field is filled only while it is null. Both DAOs come from the same order session, and
     * if fetching the session throws, they stay null; later calls on them then fail inside their
     * own try blocks.
     */
    private void initDaoSession() {
        try {
            if (orderDaoSession == null)
                orderDaoSession = BaseApp.getInstance().getOrderDaoSession();
            if (mallPrtInfoDao == null)
                mallPrtInfoDao = orderDaoSession.getMall_Prt_InfoDao();
            if (mallOutTktTplInfoDao == null)
                mallOutTktTplInfoDao = orderDaoSession.getMall_Out_Tkt_Tpl_InfoDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化数据
    private void initData() {
        // Loads the printers, seeds them when the table is empty, marks the first one selected and
        // builds the chip lists. It then imports templates if none exist, and it must run after
        // initDaoSession.
        try {
            // detachAll clears greenDAO's identity scope, so list() builds fresh entities instead
            // of returning cached ones that still carry old checked flags.
            mallPrtInfoDao.detachAll();
            prtList = mallPrtInfoDao.queryBuilder().orderAsc(Mall_Prt_InfoDao.Properties.Sort_id).list();
            // Seeding only runs for a non-null, empty result. The loop covers i = 1..3 and creates
            // ids dyj1001, dyj1002 and dyj1003, with types dyj8001, dyj8002 and dyj8003.
            if (prtList != null && prtList.size() <= 0) {
                for (int i = 1; i <4; i++) {
                    Mall_Prt_Info prtInfo = new Mall_Prt_Info();
                    prtInfo.setPrt_id("dyj100"+i);
                    switch (i) {
                        case 1:
                            prtInfo.setPrt_name(getString(R.string.小票打印机));
                            prtInfo.setPrt_type_lng(getString(R.string.票据));
                            prtInfo.setPrt_type_id("dyj8001");
                            prtInfo.setPaper_width("58mm");
                            break;
                        case 2:
                            prtInfo.setPrt_name(getString(R.string.标签打印机));
                            prtInfo.setPrt_type_lng(getString(R.string.标签));
                            prtInfo.setPrt_type_id("dyj8002");
                            prtInfo.setPaper_width("40x30");
                            break;
                        case 3:
                            prtInfo.setPrt_name(getString(R.string.预包装打印机));
                            prtInfo.setPrt_type_lng(getString(R.string.标签));
                            prtInfo.setPrt_type_id("dyj8003");
                            prtInfo.setPaper_width("40x30");
                            break;
                    }
                    prtInfo.setPrt_lj_dk("");
                    prtInfo.setPrt_lj_dk_lng("");
                    // Sort_id equals i, so the orderAsc(Sort_id) query returns the seeded printers
                    // in this same order on later loads.
                    prtInfo.setSort_id(i);
                    prtInfo.setPrt_pp_id("pp1001");
                    prtInfo.setPrt_pp_lng(getString(R.string.其他));
                    prtInfo.setIp_adr("");
                    prtInfo.setUsb_adr("");
                    prtList.add(prtInfo);
                }
                // insertInTx writes all three seeded rows in one transaction.
                mallPrtInfoDao.insertInTx(prtList);
            }
            // Whatever type the lowest-sorted printer has, it is marked checked while selPrinter
            // is set to "ticket", matching the ticket chips and adapters that initRecyclerView
            // installs.
            selPrinter = "ticket";
            prtList.get(0).setChecked(true);
            // The ids given here become selTplId when their chip is tapped, and dataShowView
            // compares them with each template's Tpl_id.
            stringCheckBeans = new ArrayList<StringCheckBean>() {
                {
                    add(new StringCheckBean(true, "p001", getString(R.string.购物小票)));
                    add(new StringCheckBean(false, "p002", getString(R.string.退货小票)));
                    add(new StringCheckBean(false, "p003", getString(R.string.充值小票)));
                    add(new StringCheckBean(false, "p004", getString(R.string.充值退款小票)));
                    add(new StringCheckBean(false, "p005", getString(R.string.积分增减小票)));
                    add(new StringCheckBean(false, "p007", getString(R.string.交班小票)));
                }
            };
            stringCheckLabelBeans = new ArrayList<StringCheckBean>() {
                {
                    add(new StringCheckBean(true, "b001", getString(R.string.货架标签)));
                    add(new StringCheckBean(false, "b002", getString(R.string.商品标签)));
                }
            };

            // The ids "58" and "80" become selZzKdId and are compared with each ticket template's
            // Bill_width.
            stringCheckZzKdBeans = new ArrayList<StringCheckBean>() {
                {
                    add(new StringCheckBean(true, "58", "58mm"));
                    add(new StringCheckBean(false, "80", "80mm"));
                }
            };

            stringCheckYbzLabelBeans = new ArrayList<StringCheckBean>() {
                {
                    add(new StringCheckBean(true, "b003", getString(R.string.预包装标签)));
                }
            };

            //打印模版数据为空时从本地文件导入
            if (mallOutTktTplInfoDao.queryBuilder().list().size() <= 0) {
                // Templates are imported from the raw resource prt_tkt only when the table holds
                // no rows. insertOrReplaceInTx overwrites any row with the same key within one
                // transaction.
                List<Mall_Out_Tkt_Tpl_Info> mbTktlist1 = JsonInput.loadMallOutTktTplInfoList(getContext(), R.raw.prt_tkt);
                mallOutTktTplInfoDao.insertOrReplaceInTx(mbTktlist1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches adapters and click listeners to the lists, then fills them. The label template
     * adapter is created but only attached later, when selectPrinter handles a label printer.
     */
    private void initRecyclerView() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//纵向布局
            recDyjList.setLayoutManager(layoutManager);  //打印机
            printerAdapter = new PrinterAdapter(getContext());
            recDyjList.setAdapter(printerAdapter);

            // Ticket templates are laid out in a four-column grid.
            linearLayoutManager2 = new GridLayoutManager(getContext(), 4);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recMbList.setLayoutManager(linearLayoutManager2);
            printPjSzAdapter = new PrintPjSzAdapter(getContext());
            recMbList.setAdapter(printPjSzAdapter);

            // This manager and printPjBqAdapter are not attached yet; selectPrinter attaches both
            // for printer types dyj8002 and dyj8003.
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            printPjBqAdapter = new PrintPjBqAdapter(getContext());

            // The ticket chips are shown first, matching selPrinter being "ticket" after initData.
            xpSzAdapter = new XpSzAdapter(getContext(), stringCheckBeans);
            recXpxx.setAdapter(xpSzAdapter);


            xpSzMbAdapter = new XpSzAdapter(getContext(), stringCheckZzKdBeans);
            recZzKd.setAdapter(xpSzMbAdapter);

            printerAdapter.setNewData(prtList);
            printerAdapter.notifyDataSetChanged();

            // mbTktlist is not assigned before this point in setup; the dataShowView call at the
            // end of this method fills it.
            printPjSzAdapter.setNewData(mbTktlist);
            printPjSzAdapter.notifyDataSetChanged();

            // Tapping anywhere on a printer row selects that printer.
            printerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        selectPrinter(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Inside a printer row, the ckBkBj child selects the printer, and any other registered
            // child opens the edit dialog for that row.
            printerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() != R.id.ckBkBj){
                        dyjDlog(position);
                    }else selectPrinter(position);
                }
            });
            // Both template adapters send child clicks to mbClick, with the position used as an
            // index into mbTktlist.
            printPjSzAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mbClick(view, position);
                }
            });

            printPjBqAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mbClick(view, position);
                }
            });

            // Single-choice chip logic: clear every checked flag, check the tapped chip, store its
            // id as selTplId and reload the templates. selectPrinter later replaces this adapter
            // with a new one and its own listener.
            xpSzAdapter.setOnItemClickListener(new XpSzAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, StringCheckBean stringCheckBean) {
                    if (stringCheckBeans != null && stringCheckBeans.size() > 0) {
                        for (int i = 0; i < stringCheckBeans.size(); i++) {
                            stringCheckBeans.get(i).setChecked(false);
                        }
                    }
                    stringCheckBeans.get(pos).setChecked(true);
                    selTplId = stringCheckBean.getXpCountId();
                    xpSzAdapter.notifyDataSetChanged();
                    dataShowView();
                }
            });

            // Same single-choice logic for the width chips; the chosen id becomes selZzKdId, which
            // only affects the ticket query.
            xpSzMbAdapter.setOnItemClickListener(new XpSzAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, StringCheckBean stringCheckBean) {
                    if (stringCheckZzKdBeans != null && stringCheckZzKdBeans.size() > 0) {
                        for (int i = 0; i < stringCheckZzKdBeans.size(); i++) {
                            stringCheckZzKdBeans.get(i).setChecked(false);
                        }
                    }
                    stringCheckZzKdBeans.get(pos).setChecked(true);
                    selZzKdId = stringCheckBean.getXpCountId();
                    xpSzMbAdapter.notifyDataSetChanged();
                    dataShowView();
                }
            });
            // Initial load of templates, using the default selPrinter, selTplId and selZzKdId.
            dataShowView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择打印机
     */
    private void selectPrinter(int position) {
        // Makes prtList[position] the only checked printer, then configures the views by its type
        // id. For example, tapping a dyj8002 printer hides the width row, shows chips b001 and
        // b002, sets selTplId to the checked one (b001 at first), sets selPrinter to "label" and
        // shows the label grid; dataShowView then queries Tpl_id b001 and type label.
        try {
            if (prtList != null && prtList.size() > 0) {
                for (Mall_Prt_Info info : prtList) {
                    info.setChecked(false);
                }
            }
            prtList.get(position).setChecked(true);
            printerAdapter.notifyDataSetChanged();
            switch (prtList.get(position).getPrt_type_id()) {
                case "dyj8001":   //小票打印机
                    linZzKd.setVisibility(View.VISIBLE);
                    // A new adapter is built each time so that its listener closes over the list
                    // being shown. Checked flags stay on the list objects, so the loop restores
                    // the chip chosen earlier; if several are checked, the last one wins, and if
                    // none are, selTplId keeps its old value.
                    if (xpSzAdapter != null && stringCheckBeans != null) {
                        xpSzAdapter = new XpSzAdapter(getContext(), stringCheckBeans);
                        recXpxx.setAdapter(xpSzAdapter);
                        xpSzAdapter.setOnItemClickListener(new XpSzAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos, StringCheckBean stringCheckBean) {
                                if (stringCheckBeans != null && stringCheckBeans.size() > 0) {
                                    for (int i = 0; i < stringCheckBeans.size(); i++) {
                                        stringCheckBeans.get(i).setChecked(false);
                                    }
                                }
                                stringCheckBeans.get(pos).setChecked(true);
                                selTplId = stringCheckBean.getXpCountId();
                                xpSzAdapter.notifyDataSetChanged();
                                dataShowView();
                            }
                        });
                        for (StringCheckBean info : stringCheckBeans) {    //设配器不为空,赋默认值
                            if (info.isChecked()){
                                selTplId = info.getXpCountId();
                            }
                        }
                    }
                    selPrinter = "ticket";
                    // The ticket layout manager and adapter are reattached, since a label
                    // selection may have replaced them.
                    recMbList.setLayoutManager(linearLayoutManager2);
                    recMbList.setAdapter(printPjSzAdapter);
                    break;
                case "dyj8002":   //标签打印机
                    linZzKd.setVisibility(View.GONE);
                    if (xpSzAdapter != null && stringCheckLabelBeans != null) {
                        xpSzAdapter = new XpSzAdapter(getContext(), stringCheckLabelBeans);
                        recXpxx.setAdapter(xpSzAdapter);
                        xpSzAdapter.setOnItemClickListener(new XpSzAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos, StringCheckBean stringCheckBean) {
                                if (stringCheckLabelBeans != null && stringCheckLabelBeans.size() > 0) {
                                    for (int i = 0; i < stringCheckLabelBeans.size(); i++) {
                                        stringCheckLabelBeans.get(i).setChecked(false);
                                    }
                                }
                                stringCheckLabelBeans.get(pos).setChecked(true);
                                selTplId = stringCheckBean.getXpCountId();
                                xpSzAdapter.notifyDataSetChanged();
                                dataShowView();
                            }
                        });
                        for (StringCheckBean info : stringCheckLabelBeans) {    //设配器不为空,赋默认值
                            if (info.isChecked()){
                                selTplId = info.getXpCountId();
                            }
                        }
                    }
                    // Both label printer types share the label grid and adapter. They differ only
                    // in which chip list feeds selTplId.
                    selPrinter = "label";
                    recMbList.setLayoutManager(gridLayoutManager);
                    recMbList.setAdapter(printPjBqAdapter);
                    break;
                case "dyj8003":     //预包装打印机
                    linZzKd.setVisibility(View.GONE);
                    if (xpSzAdapter != null && stringCheckYbzLabelBeans != null) {
                        xpSzAdapter = new XpSzAdapter(getContext(), stringCheckYbzLabelBeans);
                        recXpxx.setAdapter(xpSzAdapter);
                        xpSzAdapter.setOnItemClickListener(new XpSzAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos, StringCheckBean stringCheckBean) {
                                if (stringCheckYbzLabelBeans != null && stringCheckYbzLabelBeans.size() > 0) {
                                    for (int i = 0; i < stringCheckYbzLabelBeans.size(); i++) {
                                        stringCheckYbzLabelBeans.get(i).setChecked(false);
                                    }
                                }
                                stringCheckYbzLabelBeans.get(pos).setChecked(true);
                                selTplId = stringCheckBean.getXpCountId();
                                xpSzAdapter.notifyDataSetChanged();
                                dataShowView();
                            }
                        });
                        for (StringCheckBean info : stringCheckYbzLabelBeans) {    //设配器不为空,赋默认值
                            if (info.isChecked()){
                                selTplId = info.getXpCountId();
                            }
                        }
                    }
                    selPrinter = "label";
                    recMbList.setLayoutManager(gridLayoutManager);
                    recMbList.setAdapter(printPjBqAdapter);
                    break;
                // Unknown type ids leave views, chips and selPrinter as they were, but the
                // templates are still reloaded below.
                default:
                    break;
            }
            dataShowView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模版点击监听
     */
    private void mbClick(View view, int pos) {
        // Dispatches on the clicked child view: enable, change print count, copy, delete or edit
        // the template at pos in mbTktlist.
        try {
            switch (view.getId()) {
                case R.id.conPjSz:
                case R.id.ckBkBj:
                    // Every flag in the current list is cleared first, so the tapped template
                    // always ends up enabled and the others disabled. Only templates in the
                    // current filtered list are affected, and the whole list is written in one
                    // transaction.
                    if (mbTktlist.size() > 0) {
                        for (Mall_Out_Tkt_Tpl_Info model : mbTktlist) {
                            model.setIs_startUsing(false);
                        }
                        mbTktlist.get(pos).setIs_startUsing(!mbTktlist.get(pos).getIs_startUsing());
                        mallOutTktTplInfoDao.updateInTx(mbTktlist);

                        if (printPjSzAdapter != null)
                            printPjSzAdapter.notifyDataSetChanged();
                        if (printPjBqAdapter != null)
                            printPjBqAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.edFs:
                case R.id.linDyfs:
                    if (mbTktlist.size() > 0) {
                        // The dialog starts with the template's current print count as its text.
                        EditTextDialog editTextDialog = new EditTextDialog(getActivity(), "" + getString(R.string.打印份数), "" + mbTktlist.get(pos).getPrt_num());
                        editTextDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                            @Override
                            public void onSucessClick(String sendMsg) {
                                // Input outside 1-99 is refused and nothing is saved. Otherwise the
                                // parsed count is stored and written to the database.
                                int prtCount = NumberUtil.parseInt(sendMsg);
                                if (prtCount < 1 || prtCount > 99) {
                                    showTostView(getString(R.string.请输入正确份数_区间1_99));
                                    return;
                                }
                                // The count is saved back as a string, the form the field is read
                                // in when building the dialog text.
                                mbTktlist.get(pos).setPrt_num("" + prtCount);
                                if (printPjSzAdapter != null)
                                    printPjSzAdapter.notifyDataSetChanged();
                                if (printPjBqAdapter != null)
                                    printPjBqAdapter.notifyDataSetChanged();
                                if (mallOutTktTplInfoDao != null&&mbTktlist.size()>0)
                                    mallOutTktTplInfoDao.update(mbTktlist.get(pos));
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();
                    }
                    break;
                // Copies the template at pos under a new tpl_code_id equal to the largest in the
                // list plus one; for codes 0, 1 and 3 the copy gets 4. The max is taken only over
                // the current filtered list.
                case R.id.txFz:   //复制
                    if (mbTktlist.size() > 0) {
                        Mall_Out_Tkt_Tpl_Info mallOutTktTplInfo = mbTktlist.get(pos);
                        int maxTplCodeId=0;
                        for(Mall_Out_Tkt_Tpl_Info info:mbTktlist){
                            if (info.getTpl_code_id()>maxTplCodeId)
                                maxTplCodeId=info.getTpl_code_id();
                        }
                        maxTplCodeId=maxTplCodeId+1;
                        LogUtil.dyj("maxTplCodeId:"+maxTplCodeId);
                        Mall_Out_Tkt_Tpl_Info addInfo = new Mall_Out_Tkt_Tpl_Info();
                        addInfo.setTpl_id(mallOutTktTplInfo.getTpl_id());
                        addInfo.setTpl_code_id(maxTplCodeId);
                        addInfo.setTpl_name(mallOutTktTplInfo.getTpl_name());
                        addInfo.setChg_time(""+DateUtils.getCurrentDataYmdHsm());
                        addInfo.setTpl_type(mallOutTktTplInfo.getTpl_type());
                        addInfo.setTpl_from(""+getString(R.string.本机增加));
                        addInfo.setImg_url(""+mallOutTktTplInfo.getImg_url());
                        addInfo.setPrt_num(mallOutTktTplInfo.getPrt_num());
                        addInfo.setIs_startUsing(false);
                        addInfo.setTpl_jn(mallOutTktTplInfo.getTpl_jn());
                        addInfo.setBill_width(mallOutTktTplInfo.getBill_width());
                        addInfo.setBill_height(mallOutTktTplInfo.getBill_height());
                        // Sort_id is the list size plus one, so with three templates shown the
                        // copy gets 4.
                        addInfo.setSort_id(mbTktlist.size() + 1);
                        mallOutTktTplInfoDao.insertOrReplaceInTx(addInfo);
                        showTostView(getString(R.string.复制成功));
                        // The copy keeps the same Tpl_id, type and width, so reloading through
                        // dataShowView brings it into the current list; it is not added to
                        // mbTktlist directly.
                        dataShowView();
                    }
                    break;
                case R.id.txShanChu:  //删除
                    if (mbTktlist.size() > 0) {
                        // A template whose tpl_code_id is 0 cannot be deleted; break leaves the
                        // switch after the message is shown.
                        if (mbTktlist.get(pos).getTpl_code_id() == 0) {
                            showTostView(getString(R.string.当前为默认模版无法删除));
                            break;
                        }
                        TostDialog dialog = new TostDialog(getActivity(), "" + getString(R.string.确定删除吗));
                        dialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {
                                // pos was captured when the delete was tapped. The row is deleted
                                // from the database and then removed from mbTktlist at that same
                                // index.
                                Mall_Out_Tkt_Tpl_Info delInfo = mbTktlist.get(pos);
                                mallOutTktTplInfoDao.delete(delInfo);
                                mbTktlist.remove(pos);
                                if (printPjSzAdapter != null)
                                    printPjSzAdapter.notifyDataSetChanged();
                                if (printPjBqAdapter != null)
                                    printPjBqAdapter.notifyDataSetChanged();
                                showTostView(getString(R.string.删除成功));
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        dialog.show();
                    }
                    break;
                case R.id.txBianJi:  //编辑
                    // The edit screen depends on the template's Tpl_type. Ticket templates pass
                    // tplCodeId as a String and label templates pass it as an int, so each
                    // receiving screen must read the matching type; other types do nothing.
                    Bundle bundle = new Bundle();
                    switch (mbTktlist.get(pos).getTpl_type()) {
                        case "ticket":  //票据
                            bundle.putString("tplId", mbTktlist.get(pos).getTpl_id());
                            bundle.putString("tplName", mbTktlist.get(pos).getTpl_name());
                            bundle.putString("tplCodeId", ""+mbTktlist.get(pos).getTpl_code_id());
                            bundle.putString("tplWidth", mbTktlist.get(pos).getBill_width());
                            startAcitvity(EditMbActivity.class, bundle);
                            break;
                        case "label":  //标签
                            bundle.putString("tplId", mbTktlist.get(pos).getTpl_id());
                            bundle.putString("tplName", mbTktlist.get(pos).getTpl_name());
                            bundle.putInt("tplCodeId",mbTktlist.get(pos).getTpl_code_id());
                            bundle.putString("tplWidth", mbTktlist.get(pos).getBill_width());
                            bundle.putString("tplHeight", mbTktlist.get(pos).getBill_height());
                            startAcitvity(EditBqMbActivity.class, bundle);
                            break;
                        default:

                            break;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the templates for the current filters into mbTktlist and gives them to the adapter
     * for the current printer kind. Chained where calls are combined with AND. With the defaults,
     * the ticket branch returns rows whose Bill_width is "58", Tpl_id is "p001" and Tpl_type is
     * "ticket"; the label branch ignores width.
     */
    private void dataShowView() {
        try {
            // Detaching makes the query return fresh entities, so rows updated, copied or deleted
            // elsewhere are read again instead of served from the cache.
            mallOutTktTplInfoDao.detachAll();
            switch (selPrinter) {
                case "ticket":  //票据
                    mbTktlist = mallOutTktTplInfoDao.queryBuilder()
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("" + selZzKdId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + selTplId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq(selPrinter))
                            .list();
                    if (printPjSzAdapter != null) {
                        printPjSzAdapter.setNewData(mbTktlist);
                        printPjSzAdapter.notifyDataSetChanged();
                    }
                    break;
                case "label":  //标签
                    mbTktlist = mallOutTktTplInfoDao.queryBuilder()
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + selTplId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq(selPrinter))
                            .list();
                    if (printPjBqAdapter != null) {
                        printPjBqAdapter.setNewData(mbTktlist);
                        printPjBqAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //编辑打印机
    private void dyjDlog(int pos) {
        // Opens the edit dialog for the printer at pos, and at most one dialog is open at a time.
        // On success the returned printer replaces prtList[pos] and the list is redrawn; nothing
        // is written to the database here.
        try {
            if (addDyjDialog != null && addDyjDialog.isShowing()) {
                return;
            }
            addDyjDialog = new AddDyjDialog(getActivity(), prtList.get(pos));
            addDyjDialog.show();
            addDyjDialog.setOnDialogClickListener(new AddDyjDialog.OnDialogClickLiner() {
                @Override
                public void onSuccess(Mall_Prt_Info prtInfo) {
                    prtList.set(pos, prtInfo);
                    printerAdapter.notifyDataSetChanged();
                }

                @Override
                public void onDel(Mall_Prt_Info prtInfo) {
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onTest(Mall_Prt_Info prtInfo) {

                }
            });
        } catch (Exception e) {
            // Errors from this method are logged through LogUtil instead of printed as a stack
            // trace.
            LogUtil.e("jfDlog()错误:" + e.toString());
        }
    }

    /**
     * Both back controls pass the press to the host activity.
     */
    @OnClick({R.id.fhBlack, R.id.imgBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fhBlack || id == R.id.imgBack) {
            onBackPressed();
        }
    }


    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    private void onBackPressed() {
        try {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a theme event arrives, the two chip rows are redrawn; no data is reloaded.
     */
    @Override
    public void onThemeSuccess(BaseMessageBean msg) {
        try {
            LogUtil.cx("kasjdlkasjdlkasjdl");
            if (xpSzAdapter != null)
                xpSzAdapter.notifyDataSetChanged();
            if (xpSzMbAdapter != null)
                xpSzMbAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
