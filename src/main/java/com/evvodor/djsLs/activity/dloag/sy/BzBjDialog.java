/*
 * Builds a remark dialog from the dialog_bzxx layout: getLayoutResId inflates the view and keeps
 * it in a field, and initViews then looks up the widgets in that same view, so the inflate has to
 * come first. When remark_type_id is 0 and a cart line with a non-empty remark was passed in, the
 * edit box is prefilled with that remark. Only the close icon and the cancel text are wired to
 * clicks, and both end in finishDialog.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Remark_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;

public class BzBjDialog extends BaseDialog {
    public TextView txTitle,txBzxxTx,txCyBzTx,txQuxiao,txQueDing;
    public EditText edBzxx;
    public LinearLayout linBtom;
    public LinearLayout linearLayout6;
    public ImageView imgGb;
    private Activity activity;
    public FlowLayoutScrollView recCybzxx;
    private View view;
    private FlowLayoutAdapter<Remark_Info> flowLayoutAdapter;
    public T_Pos_Detail_Cart t_Pos_Detail;
    /**
     * Only the value 0 lets initViews prefill edBzxx from the cart line; any other value leaves
     * the box as inflated.
     */
    public int remark_type_id=0;

    public BzBjDialog(Activity activity,int remark_type_id){
        super(activity);
        this.activity=activity;
        this.remark_type_id=remark_type_id;
    }


    /**
     * t_Pos_Detail may be null; initViews checks for that before reading its remark, and an empty
     * remark is skipped as well.
     */
    public BzBjDialog(Activity activity, T_Pos_Detail_Cart t_Pos_Detail, int remark_type_id){
        super(activity);
        this.activity=activity;
        this.t_Pos_Detail=t_Pos_Detail;
        this.remark_type_id=remark_type_id;
    }
    @Override
    protected View getLayoutResId() {
        view=View.inflate(activity, R.layout.dialog_bzxx,null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            imgGb=view.findViewById(R.id.imgGb);
            txTitle =view.findViewById(R.id.txTitle);
            txBzxxTx =view.findViewById(R.id.txBzxxTx);
            edBzxx=view.findViewById(R.id.edBzxx);
            linearLayout6=view.findViewById(R.id.linearLayout6);
            txCyBzTx=view.findViewById(R.id.txCyBzTx);
            recCybzxx=view.findViewById(R.id.recCybzxx);
            txQuxiao=view.findViewById(R.id.txQuxiao);
            txQueDing=view.findViewById(R.id.txQueDing);
            linBtom=view.findViewById(R.id.linBtom);
            imgGb.setOnClickListener(this);
            txQuxiao.setOnClickListener(this);

            if(remark_type_id==0){
                if(t_Pos_Detail!=null&&!TextUtils.isEmpty(t_Pos_Detail.getRemark())){
                    edBzxx.setText(""+t_Pos_Detail.getRemark());
                }
            }
            // greenDAO's detachAll clears the identity scope of the Remark_Info DAO, so later
            // queries through it build fresh entity objects instead of returning cached ones.
            BaseApp.getInstance().getDaoSession().getRemark_InfoDao().detachAll();
        } catch (Exception e) {
        }
    }
    /**
     * Dismisses first and then drops the view and activity references, so any later use of this
     * instance would find both null.
     */
    public void finishDialog(){
        try {
            dismiss();
            if(flowLayoutAdapter!=null){
               flowLayoutAdapter=null;
            }
            view=null;
            activity=null;
        }catch (Exception e){
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.imgGb|| id==R.id.txQuxiao){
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
