/*
 * Provides an on-screen numeric keypad view that edits a bound EditText directly, without the
 * system keyboard. The attribute constructor inflates the key layout and registers this view as
 * the click handler for every key. setEditText must be called before any press has an effect. Each
 * press goes through onClick, which inserts the key's label at the cursor (replacing any
 * selection), deletes backwards, clears the field, or passes the press to the registered
 * OnKeyBordClickListener.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;

public class NumberKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Character keys insert their own displayed label, so what each key types comes from the
     * layout text, not from code here; keyQk and keyRightButtom are action keys.
     */
    public TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, keyDian, keyQk, key00,keyRightButtom;
    /**
     * keyTg and linTg share the same backspace handling in onClick, so tapping either one deletes.
     */
    public ImageView keyTg;
    public LinearLayout linTg;

    /**
     * Target of all edits; it stays null until setEditText is called, and onClick ignores every
     * press while it is null.
     */
    private EditText editText;

    /**
     * Notified only for the bottom-right key, whose press never edits the text.
     */
    private OnKeyBordClickListener onContentConfirmListener;


    public interface OnKeyBordClickListener {
        void onClickItemListener(View view);
    }


    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // The layout is inflated with attachToRoot false and then added by hand, so its root
            // becomes a child of this LinearLayout. Any exception is swallowed, which leaves the
            // key fields null and no keys wired.
            View view = LayoutInflater.from(context).inflate(R.layout.item_key_number_board, this, false);
            addView(view);
            initRes(view);
        } catch (Exception e) {
        }
    }

    public NumberKeyboard(Context context) {
        // Inflates no layout and wires no keys.
        super(context);
    }

    private void initRes(View view) {
        try {
            key1 = view.findViewById(R.id.key1);
            key2 = view.findViewById(R.id.key2);
            key3 = view.findViewById(R.id.key3);
            key4 = view.findViewById(R.id.key4);
            key5 = view.findViewById(R.id.key5);
            key6 = view.findViewById(R.id.key6);
            key7 = view.findViewById(R.id.key7);
            key8 = view.findViewById(R.id.key8);
            key9 = view.findViewById(R.id.key9);
            key00 = view.findViewById(R.id.key00);
            key0 = view.findViewById(R.id.key0);
            keyDian = view.findViewById(R.id.keyDian);
            keyTg = view.findViewById(R.id.keyTg);
            linTg = view.findViewById(R.id.linTg);
            keyQk = view.findViewById(R.id.keyQk);
            keyRightButtom = view.findViewById(R.id.key_right_buttom);

            // Every key shares this view as its listener, and onClick tells them apart by view id.
            key1.setOnClickListener(this);
            key2.setOnClickListener(this);
            key3.setOnClickListener(this);
            key4.setOnClickListener(this);
            key5.setOnClickListener(this);
            key6.setOnClickListener(this);
            key7.setOnClickListener(this);
            key8.setOnClickListener(this);
            key9.setOnClickListener(this);
            key0.setOnClickListener(this);
            key00.setOnClickListener(this);
            keyDian.setOnClickListener(this);
            keyTg.setOnClickListener(this);
            linTg.setOnClickListener(this);
            keyQk.setOnClickListener(this);
            keyRightButtom.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // The field is dereferenced here, so callers must pass a non-null EditText; focusing it
        // makes the insertion point used by onClick visible.
        editText.setCursorVisible(true);
        this.editText.requestFocus();
    }

    public void setOnKeyBordClickListener(OnKeyBordClickListener onContentConfirmListener) {
        this.onContentConfirmListener = onContentConfirmListener;
    }

    @Override
    public void onClick(View v) {
        try {
            if (editText == null) {
                return;
            }
            // Stays empty for backspace, so the insert step after the switch is skipped.
            String inputString = "";
            // 获取当前光标起始位置
            int start = editText.getSelectionStart();
            switch (v.getId()) {
                case R.id.key1:
                    inputString = key1.getText().toString();
                    break;
                case R.id.key2:
                    inputString = key2.getText().toString();
                    break;
                case R.id.key3:
                    inputString = key3.getText().toString();
                    break;
                case R.id.key4:
                    inputString = key4.getText().toString();
                    break;
                case R.id.key5:
                    inputString = key5.getText().toString();
                    break;
                case R.id.key6:
                    inputString = key6.getText().toString();
                    break;
                case R.id.key7:
                    inputString = key7.getText().toString();
                    break;
                case R.id.key8:
                    inputString = key8.getText().toString();
                    break;
                case R.id.key9:
                    inputString = key9.getText().toString();
                    break;
                case R.id.key00:
                    inputString = key00.getText().toString();
                    break;
                case R.id.key0:
                    inputString = key0.getText().toString();
                    break;
                case R.id.keyDian:
                    inputString = keyDian.getText().toString();
                    break;
                case R.id.keyTg:
                case R.id.linTg:
                    // With a range selected, backspace skips the single-character delete; the
                    // range is removed by the replace step after the switch.
                    if (start != editText.getSelectionEnd()) {
                        break;
                    }
                    // Example: text 1234 with the cursor at 3 deletes the 3, giving 124 with the
                    // cursor at 2. At position 0 with no selection, the whole field is emptied
                    // through setText.
                    if (start > 0) {
                        editText.getText().delete(start - 1, start);
                    } else {
                        editText.setText("");
                    }
                    break;
                case R.id.key_right_buttom:
                    if (onContentConfirmListener != null) {
                        onContentConfirmListener.onClickItemListener(v);
                    }
                    // Returns early so the confirm key never changes the text.
                    return;
                case R.id.keyQk:
                    editText.getText().clear();
                    return;
            }
            // The selection is read again because the backspace branch may already have changed
            // the text.
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            if (selectionStart != selectionEnd) {
                editText.getText().replace(selectionStart, selectionEnd, "");
            }
            if (!inputString.isEmpty()) {
                // Inserting at start still works after the replace, because start equals the old
                // selection start. Example: text 1234, selection 1 to 3, key 9: 23 is removed
                // giving 14, 9 is inserted at 1 giving 194, and the cursor moves to 2.
                editText.getText().insert(start, inputString);
                editText.setSelection(start + inputString.length());//重新设置光标的位置
            }
        } catch (Exception e) {
            // Any failure is only logged, and the press is otherwise dropped.
            e.printStackTrace();
        }
    }
}
