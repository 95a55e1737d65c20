/*
 * Shows a picker dialog of Sale_User_Info records restricted to one fixed State_id, laid out in a
 * three-column grid and filtered by a user id typed through a custom PriceKeyboard. userInfoList
 * and userId are shared by the tap handler, the text watcher and the confirm key: queryUser
 * rebuilds the list and re-marks whichever record matches userId, so a selection survives every
 * re-query. The keyboard's confirm key reports the selected record and the rbDp state to
 * OnDialogClickLiner, and the clear key reports a clear. getLayoutResId must run before initViews,
 * because initView looks up every child in the inflated view.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.SelFwyAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Sale_User_Info;
import com.evvodor.djsLs.greenDao.Sale_User_InfoDao;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.List;

/**
 * 选择员工
 */
public class XzUserDialog  extends BaseDialog {

    public TextView tex1Title;

    public RadioButton rbDp, rbZd;
    public RadioGroup rgTmLx;

    public ImageView imgGb;
    public EditText edSrk;
    public LinearLayout linSrk;
    public RecyclerView recDgyLb;
    public LinearLayout linearLayout7;
    public PriceKeyboard keyBoard;
    public LinearLayout linZfJp, constraintLayout6;
    /**
     * Optional; when null, the confirm and clear keys neither report nor dismiss the dialog.
     */
    public OnDialogClickLiner onDialogClickLiner;
    private View view;
    private Activity activity;
    private String title;
    /**
     * Seeded from SPUtils in initViews, so the stored user is preselected on the first query;
     * later replaced by grid taps.
     */
    private String userId, userName;
    private SelFwyAdapter selFwyAdapter;

    private User_InfoDao userInfoDao;
    private List<Sale_User_Info> userInfoList;
    private Sale_User_InfoDao saleUserInfoDao;

    /**
     * Returns this so the dialog can be built and wired in one chained expression.
     */
    public XzUserDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    public XzUserDialog(Activity activity, String title) {
        super(activity);
        this.activity = activity;
        this.title = title;
    }

    @Override
    protected View getLayoutResId() {
        // Kept in a field because initView resolves all child views from it.
        this.view = View.inflate(activity, R.layout.dialog_xz_user, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            if (!TextUtils.isEmpty(title)) {
                tex1Title.setText(title + "");
            }

            disableKeyBoardShowHideInput(edSrk);
            // Binds the on-screen keyboard to the search field, so typing goes through
            // PriceKeyboard rather than the system input.
            keyBoard.setEditText(edSrk);
            userId = SPUtils.getString("user_id", "");
            userName = SPUtils.getString("user_name", "");

            keyBoard.keyQk.setText(getContext().getString(R.string.清除));

            // Three columns per row, scrolling vertically.
            GridLayoutManager m = new GridLayoutManager(getContext(), 3);
            m.setOrientation(GridLayoutManager.VERTICAL);
            recDgyLb.setLayoutManager(m);
            selFwyAdapter = new SelFwyAdapter(getContext());
            recDgyLb.setAdapter(selFwyAdapter);
            // Runs only after the adapter exists, because queryUser hands its result to
            // selFwyAdapter; called earlier, it would fail inside its own catch and show nothing.
            queryUser();
            selFwyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // Single selection: every record is cleared before the tapped one is
                        // marked, and position indexes userInfoList because that same list was
                        // given to the adapter.
                        for (Sale_User_Info u : userInfoList) {
                            u.setSelected(false);
                        }
                        userInfoList.get(position).setSelected(true);
                        // Remembering the id lets queryUser re-mark this record after the search
                        // text changes.
                        userId = userInfoList.get(position).getUser_id();
                        userName = userInfoList.get(position).getUser_name();

                        selFwyAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Every keystroke re-runs the database query, replacing userInfoList and
                        // the grid contents.
                        queryUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        // Reports the first record marked selected; with an empty list or no
                        // selection it falls through to the toast instead.
                        if (userInfoList != null && userInfoList.size() > 0) {
                            for (Sale_User_Info user : userInfoList) {
                                if (user.isSelected()) {
                                    if (onDialogClickLiner != null) {
                                        // The first argument is whether rbDp is checked, passed to
                                        // the listener as singleMore.
                                        onDialogClickLiner.clickDialog(rbDp.isChecked(), user.getUser_id(), user.getUser_name());
                                        finishDialog();
                                    }
                                    return;
                                }
                            }
                        }
                        showTostView(activity.getString(R.string.请选择员工));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Replaces the keyboard's own handler for this key.
            keyBoard.keyQk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text also fires the watcher, which reloads the unfiltered list
                    // before the listener is told.
                    edSrk.getText().clear();
                    if (onDialogClickLiner != null) {
                        onDialogClickLiner.clickClearDialog(rbDp.isChecked());
                        finishDialog();
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());

        }
    }

    private void queryUser() {
        try {
            if (saleUserInfoDao == null) {
                saleUserInfoDao = BaseApp.getInstance().getDaoSession().getSale_User_InfoDao();
            }
            // With text present, the State_id condition is combined with an OR of four LIKE
            // patterns on User_id: exact, ends-with, starts-with and contains. For input "12", ids
            // "12", "x12", "123" and "a12b" all match; the contains pattern alone already covers
            // the other three.
            if (!TextUtils.isEmpty(edSrk.getText().toString())) {
                userInfoList = saleUserInfoDao.queryBuilder().where(Sale_User_InfoDao.Properties.State_id.eq("10003"))
                        .whereOr(Sale_User_InfoDao.Properties.User_id.like(edSrk.getText().toString()),
                                Sale_User_InfoDao.Properties.User_id.like("%" + edSrk.getText().toString()),
                                Sale_User_InfoDao.Properties.User_id.like(edSrk.getText().toString() + "%"),
                                Sale_User_InfoDao.Properties.User_id.like("%" + edSrk.getText().toString() + "%")
                        ).list();
            } else {
                // Empty search text lists every record with the fixed State_id.
                userInfoList = saleUserInfoDao.queryBuilder().where(Sale_User_InfoDao.Properties.State_id.eq("10003")).list();
            }
            // Selection is rebuilt from userId, so at most the records whose id equals it end up
            // marked; on an empty result the loop is skipped and the grid is cleared.
            if (userInfoList.size() > 0) {
                for (Sale_User_Info u : userInfoList) {
                    if (u.getUser_id().equals(userId)) {
                        u.setSelected(true);
                    } else {
                        u.setSelected(false);
                    }
                }
            }
            // The adapter receives the same list object the click handlers index into.
            selFwyAdapter.setNewData(userInfoList);
            selFwyAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏窗体
     */
    public void finishDialog() {
        // Exceptions during dismissal are swallowed; after this the dialog no longer holds its
        // view or activity.
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }

    }

    private void initView() {
        try {
            tex1Title = (TextView) view.findViewById(R.id.tex1_title);
            rbDp = (RadioButton) view.findViewById(R.id.rbDp);
            rbZd = (RadioButton) view.findViewById(R.id.rbZd);
            rgTmLx = (RadioGroup) view.findViewById(R.id.rgTmLx);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            edSrk = (EditText) view.findViewById(R.id.edSrk);
            linSrk = (LinearLayout) view.findViewById(R.id.linSrk);
            recDgyLb = (RecyclerView) view.findViewById(R.id.recDgyLb);
            linearLayout7 = (LinearLayout) view.findViewById(R.id.linearLayout7);
            keyBoard = (PriceKeyboard) view.findViewById(R.id.keyBoard);
            linZfJp = (LinearLayout) view.findViewById(R.id.linZfJp);
            constraintLayout6 = (LinearLayout) view.findViewById(R.id.constraintLayout6);
            // The dialog itself handles the close icon through onClick.
            imgGb.setOnClickListener(this);
        } catch (Exception ex) {
        }
    }

    /**
     * Both recognised ids only close the dialog, without notifying OnDialogClickLiner.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imgGb) {
            finishDialog();
        } else if (i == R.id.txQuxiao) {
            finishDialog();

        }
    }

    @Override
    public float getSizeInDp() {
        // Sizing values read by BaseDialog: zero here, with width as the base.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * clickDialog receives the chosen record's id and name; both methods receive rbDp's checked
     * state.
     */
    public interface OnDialogClickLiner {
        void clickDialog(boolean singleMore, String userId, String userName);

        void clickClearDialog(boolean singleMore);
    }
}
