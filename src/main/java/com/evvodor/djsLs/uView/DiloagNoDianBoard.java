/*
 * Numeric on-screen keypad that edits a bound EditText in place. Digit keys insert their own label
 * text at the cursor, replacing any selected range. The backspace image and its container row
 * delete one character, the clear key empties the field, and the confirm key is passed to an
 * OnKeyBordClickListener. Only the two-argument constructor inflates item_no_dian_board and wires
 * the keys; the one-argument constructor leaves an empty layout. setEditText must be called first,
 * because onClick returns early while no EditText is bound.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;

public class DiloagNoDianBoard extends LinearLayout implements View.OnClickListener {

    public DiloagNoDianBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // The layout is inflated without attaching and then added by hand; any exception is
            // swallowed, leaving the layout empty and the key fields null.
            View v = LayoutInflater.from(context).inflate(R.layout.item_no_dian_board, this, false);
            addView(v);
            initRes(v);
        } catch (Exception e) {


        }

    }

    public TextView key7, key4, key1, key0, key8, key5, key2, key9, key6, key3, keyClear, keyQueDing;
    public ImageView keyTgHx;
    public LinearLayout linTg;


    private void initRes(View view) {
        try {
            key7 = view.findViewById(R.id.key7);
            key4 = view.findViewById(R.id.key4);
            key1 = view.findViewById(R.id.key1);
            key0 = view.findViewById(R.id.key0);
            key8 = view.findViewById(R.id.key8);
            key5 = view.findViewById(R.id.key5);
            key2 = view.findViewById(R.id.key2);
            key9 = view.findViewById(R.id.key9);
            key6 = view.findViewById(R.id.key6);
            key3 = view.findViewById(R.id.key3);
            keyTgHx = view.findViewById(R.id.keyTg);
            keyClear = view.findViewById(R.id.keyQk);
            linTg = view.findViewById(R.id.linTg);
            keyQueDing = view.findViewById(R.id.key_right_buttom);
            key7.setOnClickListener(this);
            key4.setOnClickListener(this);
            key1.setOnClickListener(this);
            key0.setOnClickListener(this);
            key8.setOnClickListener(this);
            key5.setOnClickListener(this);
            key2.setOnClickListener(this);
            key9.setOnClickListener(this);
            key6.setOnClickListener(this);
            key3.setOnClickListener(this);
            keyClear.setOnClickListener(this);
            keyTgHx.setOnClickListener(this);
            keyQueDing.setOnClickListener(this);
            linTg.setOnClickListener(this);
            // A long press empties the whole field. Returning false leaves the press unconsumed,
            // so the ordinary click may still follow; that click finds the cursor at 0 and deletes
            // nothing.
            keyTgHx.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (editText != null) {
                        Editable editable = editText.getText();
                        editable.clear();
                    }
                    return false;
                }
            });

        } catch (Exception e) {


        }
    }


    private EditText editText;

    public DiloagNoDianBoard(Context context) {
        super(context);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // Methods are called on the argument at once, so it must not be null; a later call
        // replaces the earlier target.
        editText.setCursorVisible(true);// 将EditText设置为获得焦点
        editText.requestFocus();
    }

    private OnKeyBordClickListener onContentConfirmListener;

    public void setOnKeyBordClickListener(OnKeyBordClickListener onContentConfirmListener) {
        this.onContentConfirmListener = onContentConfirmListener;
    }

    @Override
    public void onClick(View view) {
        try {


            if (editText == null) return;

            // 获取EditView中的文字
            int index = editText.getSelectionStart();
            String editable = editText.getText().toString();
            String str = "";
            switch (view.getId()) {
                // Each digit key inserts whatever its TextView shows, so the layout's labels
                // decide which characters are typed.
                case R.id.key7:
                    str = key7.getText().toString();
                    break;
                case R.id.key4:
                    str = key4.getText().toString();
                    break;
                case R.id.key1:
                    str = key1.getText().toString();
                    break;
                case R.id.key0:
                    str = key0.getText().toString();
                    break;
                case R.id.key8:
                    str = key8.getText().toString();
                    break;
                case R.id.key5:
                    str = key5.getText().toString();
                    break;
                case R.id.key2:
                    str = key2.getText().toString();
                    break;
                case R.id.key9:
                    str = key9.getText().toString();
                    break;
                case R.id.key6:
                    str = key6.getText().toString();
                    break;
                case R.id.key3:
                    str = key3.getText().toString();
                    break;
                case R.id.keyTg:
                case R.id.linTg:
                    // Deletes the character before the selection start and ignores any selected
                    // range; at position 0 nothing happens.
                    if (index > 0) {
                        editText.getText().delete(index - 1, index);
                    }
                    return;
                case R.id.keyQk:
                    editText.getText().clear();
                    return;
                case R.id.key_right_buttom:
                    if (onContentConfirmListener != null) {
                        // The confirm key's own view is handed over; the keypad itself does not
                        // read or change the text here.
                        onContentConfirmListener.onClickItemListener(view);
                    }
                    return;
            }

            // 实现对输入选中文字内容的处理
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            boolean isSelectText = selectionStart != selectionEnd;
            // Removing the range first keeps the insert at index valid: with text 12345 and 1..3
            // selected, the text becomes 145, then typing 7 gives 1745 with the cursor at 2.
            if (isSelectText) {
                editText.getText().replace(selectionStart, selectionEnd, "");
            }

            // 文字更新
            if (!str.isEmpty()) {
                editText.getText().insert(index, str);
                editText.setSelection(index + str.length());
            }
        } catch (Exception e) {
            // Errors, such as an out-of-range cursor index, are only printed.
            e.printStackTrace();
        }
    }


    public interface OnKeyBordClickListener {
        void onClickItemListener(View v);
    }
}
