/*
 * Loads every Pos_Scale_Info row from the app's greenDao session into a vertical RecyclerView and
 * lets the user mark rows as checked. Rows can be marked one at a time by tapping an item child
 * view, or all at once with the ck_all_shop check box. The checked state lives on the
 * Pos_Scale_Info objects in scaleList, which the adapter, the click handler and the confirm
 * callback all share. On confirm, the whole list is handed to OnTmcSucessListener.
 */
package com.evvodor.djsLs.activity.dloag.tmc;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.TmcSelSbAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.greenDao.Pos_Scale_InfoDao;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class TmcXcDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {
    private View view;
    private Context mContext;
    public ImageView imgGb;
    public TextView txTitle;
    public CheckBox ckAllShop;
    public LinearLayout llTopRoot;
    public RecyclerView recSelSpList;
    public LinearLayout linForm;
    public TextView txQueren;
    private Activity activity;
    private Pos_Scale_InfoDao pos_scale_infoDao;
    private List<Pos_Scale_Info> scaleList;
    private TmcSelSbAdapter tmcSelSbAdapter;
    private OnTmcSucessListener onTmcSucessListener;
    private boolean isDelete = false;

    public TmcXcDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Inflates dialog_tmc_xc and keeps it in view. initView looks up every child through this
     * field, so it has to run first. Otherwise findViewById on null throws, and the catch leaves
     * the dialog with no listeners or adapter.
     */
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_tmc_xc, null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    /**
     * With isBaseOnWidth true, a zero size makes AutoSize fall back to its globally configured
     * design width for this dialog.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void initView() {
        try {
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            ckAllShop = (CheckBox) view.findViewById(R.id.ck_all_shop);
            llTopRoot = (LinearLayout) view.findViewById(R.id.ll_top_root);
            recSelSpList = (RecyclerView) view.findViewById(R.id.recSelSpList);
            linForm = (LinearLayout) view.findViewById(R.id.linForm);
            txQueren = (TextView) view.findViewById(R.id.txQueren);

            ckAllShop.setOnClickListener(this);
            txQueren.setOnClickListener(this);
            imgGb.setOnClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recSelSpList.setLayoutManager(linearLayoutManager);
            tmcSelSbAdapter = new TmcSelSbAdapter(getContext());
            recSelSpList.setAdapter(tmcSelSbAdapter);
            // Runs only after tmcSelSbAdapter exists, because initData both fills it and registers
            // its child-click listener.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            // The DAO is taken from the application's DaoSession once and reused on later calls.
            if (pos_scale_infoDao == null) {
                pos_scale_infoDao = BaseApp.getInstance().getDaoSession().getPos_Scale_InfoDao();
            }
            // Reads all rows with no filter or ordering. The adapter only receives data when at
            // least one row came back; otherwise it keeps whatever it had, which is nothing on
            // first load.
            scaleList = pos_scale_infoDao.queryBuilder().list();
            if (scaleList != null && scaleList.size() > 0) {
                tmcSelSbAdapter.setNewData(scaleList);
                tmcSelSbAdapter.notifyDataSetChanged();
            }

            tmcSelSbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // The position indexes scaleList directly, so adapter rows must follow
                        // scaleList's order. For example, tapping a child of row 2 while it is
                        // unchecked makes it checked, and a second tap clears it. A bad index or a
                        // null list is caught and printed.
                        scaleList.get(position).setChecked(!scaleList.get(position).isChecked());
                        tmcSelSbAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only while showing, so calling it on a hidden dialog just drops the view and
     * context references.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
            view = null;
            mContext = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.txQueren:
                // The full list goes out, unchecked rows included, so the receiver must filter on
                // isChecked. The dialog itself stays open.
                if (onTmcSucessListener != null) {
                    onTmcSucessListener.onTmcSucess(scaleList);
                }
                break;
            case R.id.ck_all_shop:
                // Copies the check box's new state into every row: ticking it sets all rows
                // checked, and unticking clears them all. The refresh below runs even when there
                // are no rows.
                if (scaleList != null && scaleList.size() > 0) {
                    for (Pos_Scale_Info pos_scale : scaleList) {
                        pos_scale.setChecked(ckAllShop.isChecked());
                    }
                }
                tmcSelSbAdapter.notifyDataSetChanged();
                break;
        }
    }

    public interface OnTmcSucessListener {
        public void onTmcSucess(List<Pos_Scale_Info> dateList);
    }

    public void setOnTmcSucessListener(OnTmcSucessListener onTmcSucessListener) {
        this.onTmcSucessListener = onTmcSucessListener;
    }
}
