/*
 * Shows a three-column grid of payment accounts and reports the one the user taps. The grid is
 * built from the account list given to the constructor, leaving out accounts whose id is one of
 * 10001 to 10007. The caller registers a GdDialogClickLiner through setOnPaySuccessLiner, and a
 * tap hands it the chosen PayFsBean and then closes the dialog. The close icon closes the dialog
 * with no callback. getLayoutResId stores the inflated view that initView later reads, so it has
 * to run before initViews.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PayFsAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GdPayDialog extends BaseDialog {

    /*初始化控件*/
    public ImageView imgGb;
    public TextView txTitle;
    public RecyclerView recSkfs;//功能

    /**
     * Gets the tapped payment bean. It may stay null, and then a tap only closes the dialog.
     */
    public GdDialogClickLiner baseDialogClickLiner;

    public void setOnPaySuccessLiner(GdDialogClickLiner baseDialogClickLiner) {
        this.baseDialogClickLiner = baseDialogClickLiner;
    }

    //---------------------------
    private Activity activity;
    private View view;
    /**
     * The adapter is given this same list, so the adapter position in the click handler indexes it
     * directly. Rows must be added only here, in adapter order.
     */
    private List<PayFsBean> payFsBeanList = new ArrayList<PayFsBean>() {
    };

    /**
     * Read once in initViews. A null list throws there, and the catch only logs it, leaving the
     * grid empty.
     */
    public List<Mall_Acct_Info> acctList;

    public GdPayDialog(Activity activity, List<Mall_Acct_Info> acctList) {
        super(activity);
        this.activity = activity;
        this.acctList = acctList;
    }


    @Override
    protected View getLayoutResId() {
        view = View.inflate(this.activity, R.layout.dialog_gd_pay, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            //三列网格显示支付方式，跳过10001-10007这几个账户
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recSkfs.setLayoutManager(gridLayoutManager);
            PayFsAdapter payFsAdapter = new PayFsAdapter(getContext());
            recSkfs.setAdapter(payFsAdapter);
            for (Mall_Acct_Info mallAcctInfo:acctList) {
                // Each account outside these seven ids becomes one unselected tile with the same
                // icon. A null id throws at the first equals call, before setNewData, so the grid
                // stays empty.
                if (mallAcctInfo.getAcct_id().equals("10002")||
                        mallAcctInfo.getAcct_id().equals("10003")||
                        mallAcctInfo.getAcct_id().equals("10004")||
                        mallAcctInfo.getAcct_id().equals("10001")||
                        mallAcctInfo.getAcct_id().equals("10005")||
                        mallAcctInfo.getAcct_id().equals("10006")||
                        mallAcctInfo.getAcct_id().equals("10007")
                ) {
                    continue;
                }
                payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_jf, false, "" + mallAcctInfo.getAcct_id(), "" + mallAcctInfo.getAcct_name(), mallAcctInfo.getVr_yn_id(), mallAcctInfo.getRound_yn_id()));
            }
            payFsAdapter.setNewData(payFsBeanList);
            payFsAdapter.notifyDataSetChanged();
            payFsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (baseDialogClickLiner != null) {
                        baseDialogClickLiner.onSucessClick(payFsBeanList.get(position));
                    }
                    finishDialog();
                }
            });

        } catch (Exception e) {
            // Any failure while building the grid is only logged, and the dialog stays open as far
            // as it got.
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgGb) {
            finishDialog();
        }
    }

    //关闭窗口
    public void finishDialog() {
        try {
            dismiss();
            // Clears the view and activity after dismissing, so a later initView call would find
            // no view to bind.
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            recSkfs = (RecyclerView) view.findViewById(R.id.recSkfs);

            imgGb.setOnClickListener(this);
        } catch (Exception e) {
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
