/*
 * Binds one row per returnable product line, showing its codes, name, price and the bought, gift,
 * remaining and return quantities. BaseQuickAdapter calls convert for each bound row. Taps on the
 * row checkbox and on the return-quantity field go to the host as child clicks, so it can update
 * the bean and rebind. The return quantity is editable only while the remaining balance is above
 * zero.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.RefundProBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class Return_Pro_List_Adapter extends BaseQuickAdapter<RefundProBodyBean.ProBean,BaseViewHolder>  {
    private Context context;
    private boolean success ;
    private PrintPjSzAdapter.OnItemValueChangeListener onItemValueChangeListener;
    public CheckBox viewCkShop;


    public Return_Pro_List_Adapter(ArrayList<RefundProBodyBean.ProBean> datasDt) {
        super(R.layout.item_return_mx_adapter, datasDt);
    }
    public Return_Pro_List_Adapter(Context mContext) {
        super(R.layout.item_return_mx_adapter);
        // Stores the context in the field inherited from BaseQuickAdapter, which convert reads to
        // look up text colours.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundProBodyBean.ProBean datas) {
        try {
            CheckBox ckAllShop = holder.getView(R.id.ck_all_shop);
            TextView txXu = holder.getView(R.id.txXu);
            TextView txEdThSl = holder.getView(R.id.txEdThSl);
            // The checkbox is reset from the bean on every bind, so a tap that is not written back
            // to the bean is lost when the row is rebound.
            ckAllShop.setChecked(datas.isCheck());//选中状态

            //初始显示退货数量
            txEdThSl.setText(""+ NumberUtil.paseNumber(datas.getTh_num()));

            //余量为0时不可编辑
            if (NumberUtil.parseFloat(datas.getBal_num()) > 0){
                // The balance is parsed as a float. A balance of "2" gives 2 > 0, so the field is
                // enabled with dark text. A balance of "0" falls to the else branch, which
                // disables the field and greys the text.
                txEdThSl.setEnabled(true);
                txEdThSl.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }else {
                txEdThSl.setEnabled(false);
                txEdThSl.setTextColor(mContext.getResources().getColor(R.color.color_808080));
            }
            // The row number is the holder position plus one, so position 0 shows 1.
            txXu.setText(""+((holder.getPosition())+1));
            holder.setText(R.id.txCpBm, ""+datas.getSku_id());
            holder.setText(R.id.txCpMc, ""+datas.getPro_name());
            holder.setText(R.id.txGmDj, ""+ NumberUtil.bolTwo(datas.getSys_dis_price()));
            holder.setText(R.id.txGmSl, ""+ NumberUtil.paseNumber(datas.getPro_num()));
            holder.setText(R.id.txZsSl, ""+ NumberUtil.paseNumber(datas.getGift_num()));
            holder.setText(R.id.txKtSl, ""+ NumberUtil.paseNumber(datas.getBal_num()));

            // These register as child clicks, so they reach the adapter's item-child-click
            // listener rather than its item click listener.
            holder.addOnClickListener(R.id.ck_all_shop);
            holder.addOnClickListener(R.id.txEdThSl);

            LinearLayout llopPoot = holder.getView(R.id.llopPoot);
                // Even positions (0, 2, ...) take the first background and odd positions take the
                // second, which stripes the rows.
                if ((holder.getPosition()) % 2 == 0) {
                    llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
                } else {
                    llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
                }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("出错了: Gd_Master_List_Adapter: "+e);
        }
    }

    /**
     * 填充监听事件
     * @param onItemValueChangeListener
     */
    public void setOnItemValueChangeListener(PrintPjSzAdapter.OnItemValueChangeListener onItemValueChangeListener) {
        // Only stores the listener; its type is the interface declared in PrintPjSzAdapter, not
        // the one nested below.
        this.onItemValueChangeListener = onItemValueChangeListener;
    }

    /**
     * item里的填充事件
     */
    public interface OnItemValueChangeListener {
        void onValueChange(String position, int shopId, String fieldId);
    }
}
