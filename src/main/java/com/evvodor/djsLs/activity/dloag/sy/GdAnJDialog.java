/*
 * Shows a grid of operation buttons. initViews loads the fixed button list from GdAnJianList and
 * copies names and counts onto it from the constructor's list wherever cz_id matches. It then
 * hands the result to a ProGdCzAdapter laid out in five columns. The merged list and the adapter
 * are kept in fields and exposed through getters and setters. Only the close icon is wired here,
 * and it calls finishDialog.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.ProGdCzAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.util.GdAnJianList;
import com.evvodor.djsLs.util.LogUtil;

import java.util.List;

public class GdAnJDialog extends BaseDialog {
    public TextView txProName, tex1Title;;
    public RecyclerView recQtCz;
    public ImageView imgGb;
    public LinearLayout constraintLayout6;
    private Activity activity;
    private List<BaseCzBean> tableCzList;
    /**
     * Holds the names and counts to show; initViews reads it and needs it non-null, while an empty
     * list leaves the fixed names and counts as loaded.
     */
    private List<BaseCzBean> tableShowCzList;
    private View view;
    private ProGdCzAdapter proCzAdapter;

    public OnDialogClickLiner onDialogClickLiner;

    public List<BaseCzBean> getTableCzList() {
        return tableCzList;
    }

    public void setTableCzList(List<BaseCzBean> tableCzList) {
        this.tableCzList = tableCzList;
    }

    public ProGdCzAdapter getProCzAdapter() {
        return proCzAdapter;
    }

    /**
     * Only replaces the field; recQtCz keeps whatever adapter initViews attached.
     */
    public void setProCzAdapter(ProGdCzAdapter proCzAdapter) {
        this.proCzAdapter = proCzAdapter;
    }

    public GdAnJDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    public GdAnJDialog(Activity activity, List<BaseCzBean> tableShowCzList) {
        super(activity);
        this.activity = activity;
        this.tableShowCzList = tableShowCzList;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_gd_anj, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            // 加载固定按钮列表
            tableCzList = GdAnJianList.getGdCzList(getContext());

            // 根据显示的按扭规则集合，设置tableCzList具体的按钮名称
            if (tableShowCzList.size() > 0) {
                // Every fixed entry is compared with every shown entry; when their cz_id values
                // are equal, the fixed entry takes that shown entry's name and count. Shown
                // entries with no fixed match are ignored, and if several shown entries share a
                // cz_id the last one wins.
                for (BaseCzBean bean : tableCzList) {
                    for (BaseCzBean beanTwo : tableShowCzList) {
                        if (beanTwo.getCz_id().equals(bean.getCz_id())) {
                            bean.setCz_name(beanTwo.getCz_name());
                            bean.setCz_num(beanTwo.getCz_num());
                        }
                    }
                }
            }

            // 创建 GridLayoutManager，设置列数为 5
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
            // Five columns filled row by row, so eleven buttons take three rows of 5, 5 and 1.
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recQtCz.setLayoutManager(gridLayoutManager); // 设置布局管理器为 GridLayoutManager
            proCzAdapter = new ProGdCzAdapter(getContext());
            recQtCz.setAdapter(proCzAdapter);
            proCzAdapter.setNewData(tableCzList);
            proCzAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Dismisses and then clears the view and activity references.
     */
    public void finishDialog() {
        try {
            dismiss();
            view=null;
            activity=null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            tex1Title = view.findViewById(R.id.tex1_title);
            recQtCz = view.findViewById(R.id.recQtCz);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.imgGb){
            finishDialog();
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
}
