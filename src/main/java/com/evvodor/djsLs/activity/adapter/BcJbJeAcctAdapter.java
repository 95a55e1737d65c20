/*
 * Binds account rows that carry an editable amount, writing each edit back into the row's bean
 * through setT_jb_amt and then calling the optional text-change listener so the host can react.
 * Gaining focus on the field is passed to the optional focus listener with that EditText. Each
 * bind removes the field's previous TextWatcher, kept in the view's tag, before setting new text
 * and attaching a fresh watcher bound to the current item. This order stops a recycled field from
 * writing into the bean of the row it showed before.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.JbSjBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class BcJbJeAcctAdapter extends BaseQuickAdapter<JbSjBodyBean.DataBean.AcctTotalBean, BaseViewHolder> {

    private Context mContext;
    private boolean success = false;

    /**
     * Both listeners are optional; while null, the matching event is simply not passed on.
     */
    private OnEditTextFocusListener onEditTextFocusListener;
    private OnTextChangeListener onTextChangeListener;

    public void setOnEditTextFocusListener(OnEditTextFocusListener listener) {
        this.onEditTextFocusListener = listener;
    }

    public interface OnEditTextFocusListener {
        void onFocus(EditText editText);
    }

    public interface OnTextChangeListener {
        void onTextChanged();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public BcJbJeAcctAdapter(ArrayList<JbSjBodyBean.DataBean.AcctTotalBean> list) {
        super(R.layout.item_bc_jb_je_list, list);
    }


    public BcJbJeAcctAdapter(Context context) {
        super(R.layout.item_bc_jb_je_list);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, JbSjBodyBean.DataBean.AcctTotalBean item) {
        try {

            helper.setText(R.id.txXu, "" + (helper.getPosition() + 1));

            helper.setText(R.id.txZfFs, "" + item.getAcct_name());

            EditText editText = (EditText) helper.getView(R.id.txJbJe);

            // 保存 TextWatcher 以便在 ViewHolder 回收时可以移除
            TextWatcher existingTextWatcher = (TextWatcher) editText.getTag();
            // The old watcher must come off before setText below, or that setText would fire it
            // and write this row's amount into the previously bound item. The tag is cast to
            // TextWatcher, so any other tag object would throw here and be caught and logged by
            // the outer catch.
            if (existingTextWatcher != null) {
                editText.removeTextChangedListener(existingTextWatcher);
            }

            // A null amount shows as an empty field; the bean itself is not changed by this.
            editText.setText(item.getT_jb_amt() != null ? item.getT_jb_amt() : "");
            // Places the cursor after the existing text so typing appends to the amount.
            editText.setSelection(editText.getText().length());

            // 添加焦点变化监听器
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                // A view holds only one focus listener, so each bind replaces the previous one and
                // the lambda refers to this bind's EditText.
                if (hasFocus) {  // 当获得焦点时
                    if (onEditTextFocusListener != null) {
                        onEditTextFocusListener.onFocus(editText);
                    }
                }
            });

            TextWatcher newTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 不需要实现
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        String newText = s.toString().trim();
                        // Text is trimmed and stored unvalidated; "12.5 " is saved as "12.5", and
                        // clearing the field saves "0" while the field itself stays empty.
                        if (newText.isEmpty()) {
                            item.setT_jb_amt("0");
                        } else {
                            item.setT_jb_amt(newText);
                        }
                        // 通知监听器 EditText 文本发生了改变
                        if (onTextChangeListener != null) {
                            onTextChangeListener.onTextChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            // The tag is set before the watcher is added so the next bind of this view can find
            // and remove it.
            editText.setTag(newTextWatcher); // 保存 TextWatcher 对象
            editText.addTextChangedListener(newTextWatcher); // 添加 TextWatcher


        } catch (Exception e) {
            LogUtil.e("BcJbAcctAdapter错误:" + e);
        }
    }
}
