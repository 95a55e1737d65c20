/*
 * Lists promotion headers from T_Sp_Master. Each row shows a description, the promotion title and
 * a checkbox that mirrors the checked flag. The description text depends on the promotion type id,
 * and checked rows get a highlight background instead of white. Checkbox taps register as child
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
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class TQcCxSpMasterAdapter  extends BaseQuickAdapter<T_Sp_Master, BaseViewHolder> implements CustomAdapt {
    private Context mContext;

    public TQcCxSpMasterAdapter(ArrayList<T_Sp_Master> dsdc) {
        super(R.layout.item_qc_cx_sp_adapter, dsdc);
    }

    public TQcCxSpMasterAdapter(Context mContext) {
        super(R.layout.item_qc_cx_sp_adapter);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, T_Sp_Master datas) {
        try {
            TextView txCxMs = holder.getView(R.id.txCxMs);
            //活动类型
            if(datas.getSp_type_id().equals("20071")){
                txCxMs.setText(datas.getSp_type_lng());
            }else{
                txCxMs.setText(datas.getDis_rule_lng());
            }
            //活动规则
            TextView txZxGz = holder.getView(R.id.txZxGz);
            txZxGz.setText(datas.getSp_title());

            CheckBox ckAllShop = holder.getView(R.id.ck_all_shop);
            LinearLayout conDis = holder.getView(R.id.conDis);

            ckAllShop.setChecked(datas.isChecked());
            // The background follows the same flag as the checkbox, so the highlight and the tick
            // stay in step.
            if(datas.isChecked()){
                conDis.setBackgroundResource(R.color.color_3E017BFA);
            }else{
                conDis.setBackgroundResource(R.color.color_ffffff);
            }
            holder.addOnClickListener(R.id.ck_all_shop);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TQcCxSpMasterAdapter:"+e);
        }

    }

    /**
     * 支持获取适配尺寸
     */
    @Override
    public float getSizeInDp() {
        // Returning 0 makes AndroidAutoSize use the design size from its global configuration.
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
