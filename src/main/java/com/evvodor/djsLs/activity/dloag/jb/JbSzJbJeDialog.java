/*
 * Shows a dialog listing the account rows from the supplied JbSjBodyBean.DataBean, each with an
 * editable amount, and keeps the sum of those amounts in edMrXlSl. initViews sets up the
 * RecyclerView and BcJbJeAcctAdapter, then wires two adapter callbacks. When a row field gains
 * focus, the shared SmPayKeyboard is pointed at that field, and any text change recomputes the
 * total through calcJbHj. After the first layout pass, the first row's amount field gets focus.
 */
package com.evvodor.djsLs.activity.dloag.jb;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.BcJbJeAcctAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.JbSjBodyBean;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.List;

public class JbSzJbJeDialog extends BaseDialog {
    private Activity activity;
    private View view;
    public ImageView imgGb;
    public TextView textView7;
    public ConstraintLayout conTop;
    public View view1;
    public TextView txZfXu;
    public TextView txZfFs;
    public TextView txKtJe;
    public TextView txBcTkTx;
    public RecyclerView recJbPay;
    public View view2;
    public TextView txJbHj;
    public ConstraintLayout constraintLayout10;
    public SmPayKeyboard keyBoard;
    /**
     * Source of the rows. It is read only in initViews, so calling setJbSjBodyBean afterwards does
     * not refill the list in this class.
     */
    private JbSjBodyBean.DataBean jbSjBodyBean;
    /**
     * Written only by calcJbHj, which shows the sum of all row amounts here.
     */
    public TextView edMrXlSl;
    public OnDialogClickLiner onDialogClickLiner;

    public JbSzJbJeDialog(Activity context, JbSjBodyBean.DataBean jbSjBodyBean) {
        super(context);
        activity = context;
        this.jbSjBodyBean = jbSjBodyBean;
    }

    public JbSjBodyBean.DataBean getJbSjBodyBean() {
        return jbSjBodyBean;
    }

    public void setJbSjBodyBean(JbSjBodyBean.DataBean jbSjBodyBean) {
        this.jbSjBodyBean = jbSjBodyBean;
    }

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected View getLayoutResId() {
        // Kept in view so initView can look up children; initViews depends on this having run
        // first.
        view = View.inflate(activity, R.layout.dialog_jb_sz_jbje, null);
        return view;
    }


    private BcJbJeAcctAdapter bcJbAcctAdapter;

    @Override
    protected void initViews() {
        try {
            initView(view);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recJbPay.setLayoutManager(layoutManager);
            bcJbAcctAdapter = new BcJbJeAcctAdapter(getContext());
            recJbPay.setAdapter(bcJbAcctAdapter);
            // If jbSjBodyBean is null, this line throws, and the outer catch logs it. All
            // remaining setup is then skipped, including both listeners and the initial total.
            bcJbAcctAdapter.setNewData(jbSjBodyBean.getAcct_total());
            bcJbAcctAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

            bcJbAcctAdapter.setOnEditTextFocusListener(new BcJbJeAcctAdapter.OnEditTextFocusListener() {
                @Override
                public void onFocus(EditText editText) {
                    try {
                        // Each focused row field goes through the BaseDialog helper, and then the
                        // single keyboard is pointed at it, so keys go to the row that last gained
                        // focus.
                        disableKeyBoardShowHideInput(editText);
                        keyBoard.setEditText(editText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bcJbAcctAdapter.setOnTextChangeListener(new BcJbJeAcctAdapter.OnTextChangeListener() {
                @Override
                public void onTextChanged() {
                    try {
                        // Recomputing from the adapter's data on every change keeps the total in
                        // step with edits. A failure is printed and leaves the previous total on
                        // screen.
                        calcJbHj();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Initial total for the rows as delivered, before any edit.
            calcJbHj();

            // Posting delays the lookup until the RecyclerView has laid out its children; run at
            // once, getChildAt(0) may still be null. With no rows, or if the row lacks txJbJe,
            // nothing gets focus.
            recJbPay.post(() -> {
                try {
                    View firstChild = recJbPay.getChildAt(0);
                    if (firstChild != null) {
                        EditText edtSlInput = firstChild.findViewById(R.id.txJbJe);
                        if (edtSlInput != null) {
                            edtSlInput.requestFocus();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initViews错误:" + e.toString());
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.imgGb) {
            finishDialog();
        }
    }

    public void finishDialog() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    private void initView(View view) {
        try {
            textView7 = view.findViewById(R.id.textView7);
            imgGb = view.findViewById(R.id.imgGb);
            conTop = view.findViewById(R.id.conTop);
            view1 = view.findViewById(R.id.view1);
            txZfXu = view.findViewById(R.id.txZfXu);
            txZfFs = view.findViewById(R.id.txZfFs);
            txKtJe = view.findViewById(R.id.txKtJe);
            txBcTkTx = view.findViewById(R.id.txBcTkTx);
            recJbPay = view.findViewById(R.id.recJbPay);
            view2 = view.findViewById(R.id.view2);
            txJbHj = view.findViewById(R.id.txJbHj);
            edMrXlSl = view.findViewById(R.id.edMrXlSl);
            constraintLayout10 = view.findViewById(R.id.constraintLayout10);
            keyBoard = view.findViewById(R.id.keyBoard);
            imgGb.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    private void calcJbHj(){
        try {
            float zje = 0;
            // Sums the rows: each t_jb_amt is parsed by NumberUtil.parseFloatScale2 and added as a
            // float. For example, parsed values 1.5 and 2.25 give 3.75, which NumberUtil.bolTwo
            // then formats for display. A null list leaves the sum at 0.
            List<JbSjBodyBean.DataBean.AcctTotalBean> acctTotalBeanList = bcJbAcctAdapter.getData();
            if (acctTotalBeanList != null) {
                for (JbSjBodyBean.DataBean.AcctTotalBean acctTotalBean : acctTotalBeanList) {
                    float t_jb_amt = NumberUtil.parseFloatScale2(acctTotalBean.getT_jb_amt());
                    zje += t_jb_amt;
                }
            }
            edMrXlSl.setText(NumberUtil.bolTwo(zje)+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********
     * 输入框获得焦点时绑定自定义键盘
     *******************/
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


}
