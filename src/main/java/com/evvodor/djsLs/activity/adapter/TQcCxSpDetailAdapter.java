/*
 * Lists the detail entries of a promotion, each with its remark text and a checkbox that mirrors
 * the bean's checked flag. A checked row is tinted with a highlight colour and any other row is
 * white, so the checkbox and background agree after each bind. Checkbox taps register as child
 * clicks, and the class implements AndroidAutoSize's CustomAdapt.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class TQcCxSpDetailAdapter  extends BaseQuickAdapter<CxSpDetialBean, BaseViewHolder> implements CustomAdapt {
    private Context mContext;

    public TQcCxSpDetailAdapter(ArrayList<CxSpDetialBean> dsdc) {
        super(R.layout.item_qc_cx_sp_detial_adapter, dsdc);
    }

    public TQcCxSpDetailAdapter(Context mContext) {
        super(R.layout.item_qc_cx_sp_detial_adapter);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CxSpDetialBean datas) {
        try {
            TextView txCxMc = holder.getView(R.id.txCxMc);
            txCxMc.setText(datas.getSp_remark());

            CheckBox ckAllShop = holder.getView(R.id.ck_all_cx_detial);
            // Both the box and the tint read isChecked, so toggling only the view and not the bean
            // is undone on the next bind.
            ckAllShop.setChecked(datas.isChecked());

            holder.addOnClickListener(R.id.ck_all_cx_detial);

            LinearLayout conDisDetial = holder.getView(R.id.conDisDetial);
            if(datas.isChecked()){
                conDisDetial.setBackgroundResource(R.color.color_3E017BFA);
            }else{
                conDisDetial.setBackgroundResource(R.color.color_ffffff);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TQcCxSpDetailAdapter:"+e);
        }

    }

    /**
     * 支持获取适配尺寸
     */
    @Override
    public float getSizeInDp() {
        // A size of 0 tells AndroidAutoSize to fall back to the design size from its global
        // configuration; isBaseOnWidth returns true so adaptation uses width.
        return 0;
    }

    /**
     * 是否依赖宽
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
