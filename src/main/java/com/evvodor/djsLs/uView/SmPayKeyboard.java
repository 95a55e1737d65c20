/*
 * Shows an on-screen number pad, inflated from item_key_base_board, that types into one EditText
 * handed to it through setEditText. Every key goes to the single onClick handler. Digit and dot
 * keys insert their own label text at the cursor, the clear key empties the field, and the two
 * right-hand keys are passed unchanged to the OnKeyBordClickListener. Nothing is typed until
 * setEditText has been called, and only the two-argument constructor builds and wires the keys.
 */
package com.evvodor.djsLs.uView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvodor.djsLs.R;

/**
 * 数字输入键盘
 */
public class SmPayKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * Each key field is filled by initRes from the inflated layout and stays null if inflation or
     * lookup failed; onClick reads the label of the pressed key, so the text shown on a key is
     * exactly what gets typed.
     */
    public TextView key0;
    public TextView key1;
    public TextView key2;
    public TextView key3;
    public TextView key4;
    public TextView key5;
    public TextView key6;
    public TextView key7;
    public TextView key8;
    public TextView key9;
    public TextView keyDian;
    public TextView keyQinkong;
    public TextView keyRightTop;
    public TextView keyRightButtom;
    /**
     * Target field; while it is null, onClick ignores every key, including clear and the two
     * right-hand keys.
     */
    private EditText editText;

    /**
     * Builds an empty layout: no key views are inflated or wired, so clicks never reach onClick.
     */
    public SmPayKeyboard(Context context) {
        super(context);
    }

    /**
     * Making the cursor visible and requesting focus shows the user where keys will land, since
     * onClick types at the field's selection start.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
        this.editText.setCursorVisible(true);
        this.editText.requestFocus();
    }

    public SmPayKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            // attachToRoot is false so the inflated root is returned rather than this view, then
            // added by hand; any failure here is swallowed and leaves the key fields null.
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_key_base_board, this, false);

            addView(rootView);

            initRes(rootView);
        } catch (Exception e) {

        }
    }

    private void initRes(View rootView) {
        try {
            key7 = rootView.findViewById(R.id.key7);
            key4 = rootView.findViewById(R.id.key4);
            key1 = rootView.findViewById(R.id.key1);
            key0 = rootView.findViewById(R.id.key0);
            key8 = rootView.findViewById(R.id.key8);
            key5 = rootView.findViewById(R.id.key5);
            key2 = rootView.findViewById(R.id.key2);
            keyDian = rootView.findViewById(R.id.keyDian);
            key9 = rootView.findViewById(R.id.key9);
            key6 = rootView.findViewById(R.id.key6);
            key3 = rootView.findViewById(R.id.key3);
            keyQinkong = rootView.findViewById(R.id.keyQinkong);
            keyRightTop = rootView.findViewById(R.id.key_right_top);
            keyRightButtom = rootView.findViewById(R.id.key_right_buttom);

            key7.setOnClickListener(this);
            key4.setOnClickListener(this);
            key1.setOnClickListener(this);
            key0.setOnClickListener(this);
            key8.setOnClickListener(this);
            key5.setOnClickListener(this);
            key2.setOnClickListener(this);
            keyDian.setOnClickListener(this);
            key9.setOnClickListener(this);
            key6.setOnClickListener(this);
            key3.setOnClickListener(this);
            keyQinkong.setOnClickListener(this);

            keyRightTop.setOnClickListener(this);
            keyRightButtom.setOnClickListener(this);
        } catch (Exception e) {

        }
    }

    /**
     * Receives only the two right-hand keys; it gets the pressed view so it can tell them apart by
     * id.
     */
    private OnKeyBordClickListener onContentConfirmListener;

    public void setOnKeyBordClickListener(OnKeyBordClickListener onContentConfirmListener) {
        this.onContentConfirmListener = onContentConfirmListener;
    }

    public interface OnKeyBordClickListener {
        void onClickItemListener(View textView);
    }


    /**
     * Reads the cursor before acting on the key. Digits and the dot insert at the cursor without
     * removing selected text, e.g. text 12 with the cursor at 1 and key 5 gives 152 with the
     * cursor moved to 2. Exceptions are printed and dropped.
     */
    @SuppressLint({"SuspiciousIndentation", "NonConstantResourceId"})
    @Override
    public void onClick(View view) {
        try {
            if (null == editText) {
                return;
            }

            int cursorPos = editText.getSelectionStart();

            String key = "";

            switch (view.getId()) {
                case R.id.key_right_top:
                case R.id.key_right_buttom:
                    // These keys return before any insertion and leave the text untouched.
                    if (null != onContentConfirmListener) onContentConfirmListener.onClickItemListener(view);
                    return;
                case R.id.keyQinkong:
                    // Clears all text whatever the cursor position.
                    editText.getText().clear();
                    return;
                case R.id.key1:
                    key = key1.getText().toString();
                    break;
                case R.id.key0:
                    key = key0.getText().toString();
                    break;
                case R.id.key2:
                    key = key2.getText().toString();
                    break;
                case R.id.key3:
                    key = key3.getText().toString();
                    break;
                case R.id.key4:
                    key = key4.getText().toString();
                    break;
                case R.id.key5:
                    key = key5.getText().toString();
                    break;
                case R.id.key6:
                    key = key6.getText().toString();
                    break;
                case R.id.key7:
                    key = key7.getText().toString();
                    break;
                case R.id.key8:
                    key = key8.getText().toString();
                    break;
                case R.id.key9:
                    key = key9.getText().toString();
                    break;
                case R.id.keyDian:
                    key = keyDian.getText().toString();
                    break;
            }
            // An empty key, from a blank label or an id not in the switch, types nothing; the
            // cursor moves past the inserted label so repeated presses append in order.
            if (!key.isEmpty()) {
                editText.getText().insert(cursorPos, key);
                editText.setSelection(cursorPos + key.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
