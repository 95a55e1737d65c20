/*
 * Shows a text-entry dialog whose `edBzxx` field is pre-filled with the constructor's `wbNr` when
 * that value is non-empty. The close icon and the cancel text are the only views given a click
 * listener here, and both dismiss the dialog through `finishDialog`. Every view is looked up in
 * `initViews` from the root inflated by `getLayoutResId` and exposed as a public field.
 */
package com.evvodor.djsLs.activity.dloag.printer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Remark_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;

public class WbSrDialog extends BaseDialog {
    public TextView txQuxiao, txQueDing, txBzxxTx, txCyBzTx, txTitle;
    public ImageView imgGb;
    public EditText edBzxx;
    public FlowLayoutScrollView recCybzxx;
    public LinearLayout linBtom, linearLayout6;
    public View view13;
    public ConstraintLayout conView;
    public T_Pos_Detail_Cart t_Pos_Detail;
    private View view;
    private Activity activity;
    public String wbNr = "";

    /**
     * `wbNr` is stored before `super` returns control, so `initViews` can read it when it fills
     * the field.
     */
    public WbSrDialog(Activity activity, String wbNr) {
        super(activity);
        this.activity = activity;
        this.wbNr = wbNr;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_wb_sr, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Any lookup failure is swallowed, which leaves the remaining view fields and the pre-fill
        // unset.
        try {
            txTitle = view.findViewById(R.id.txTitle);
            imgGb = view.findViewById(R.id.imgGb);
            conView = view.findViewById(R.id.conView);
            view13 = view.findViewById(R.id.view13);
            txBzxxTx = view.findViewById(R.id.txBzxxTx);
            edBzxx = view.findViewById(R.id.edBzxx);
            linearLayout6 = view.findViewById(R.id.linearLayout6);
            txQuxiao = view.findViewById(R.id.txQuxiao);
            txQueDing = view.findViewById(R.id.txQueDing);
            linBtom = view.findViewById(R.id.linBtom);
            imgGb.setOnClickListener(this);
            txQuxiao.setOnClickListener(this);

            // `TextUtils.isEmpty` treats null and "" alike, so both leave the edit text with its
            // layout default.
            if (!TextUtils.isEmpty(wbNr)) {
                edBzxx.setText("" + wbNr);
            }
        } catch (Exception ex) {

        }
    }

    private FlowLayoutAdapter<Remark_Info> flowLayoutAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
            case R.id.txQuxiao:
                finishDialog();
                break;
        }
    }

    /**
     * Dismisses first, then drops the adapter, view and activity references so the dialog holds
     * none of them afterwards; exceptions are ignored.
     */
    public void finishDialog() {
        try {
            dismiss();
            if (flowLayoutAdapter != null) {
                flowLayoutAdapter = null;
            }
            view = null;
            activity = null;
        } catch (Exception E) {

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
