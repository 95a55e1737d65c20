/*
 * Builds an on-screen numeric keypad from the item_key_jz_board layout and types into an EditText
 * supplied through setEditText. Every key is registered with onClick, which maps the clicked
 * view's id to an action. Digit, 00 and dot keys insert their label at the cursor, replacing any
 * selection. The clear key empties the field, and the delete icon and its container remove one
 * character. The four quick keys and the bottom-right key go to the OnKeyBordClickListener without
 * touching the text.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;

public class PayJzKeyboard extends LinearLayout implements View.OnClickListener {
    public TextView keyKjAj1;
    public TextView keyKjAj2;
    public TextView keyKjAj3;
    public TextView keyKjAj4;
    public TextView key7;
    public TextView key8;
    public TextView key9;
    public TextView key4;
    public TextView key5;
    public TextView key6;
    public TextView key1;
    public TextView key2;
    public TextView key3;
    public TextView key0;
    public TextView key00;
    public TextView keyQk;
    public TextView keyDian;
    public ImageView keyTg;
    public TextView keyRightButtom;

    /**
     * Container of the delete icon; it is registered with the same handler as keyTg, so a tap
     * anywhere on it also deletes.
     */
    private LinearLayout linTg;

    private String rightBottomText;

    private EditText editText;

    /**
     * Receives the clicked view itself, so one listener tells the four quick keys and the
     * bottom-right key apart by getId().
     */
    public interface OnKeyBordClickListener {
        void onClickItemListener(View v);
    }

    private OnKeyBordClickListener onContentConfirmListener;

    /**
     * Inflates nothing, so every key field stays null and no keys appear; only the attribute-set
     * constructor, the one used when inflating from XML, builds the keypad.
     */
    public PayJzKeyboard(Context context) {
        super(context);
    }

    public PayJzKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Inflated with attachToRoot false and then added by hand, so the layout root becomes
            // this LinearLayout's child. initRes must run before init so that keyRightButtom
            // exists when the XML label is applied; an exception anywhere stops the remaining
            // steps silently and leaves later fields null.
            View view = LayoutInflater.from(context).inflate(R.layout.item_key_jz_board, this, false);
            addView(view);
            initRes(view);
            init(context, attrs);
        } catch (Exception e) {
        }
    }

    private void initRes(View view) {
        try {
            keyKjAj1 = view.findViewById(R.id.keyKjAj1);
            key7 = view.findViewById(R.id.key7);
            key4 = view.findViewById(R.id.key4);
            key1 = view.findViewById(R.id.key1);
            key00 = view.findViewById(R.id.key00);

            keyKjAj2 = view.findViewById(R.id.keyKjAj2);
            key8 = view.findViewById(R.id.key8);
            key5 = view.findViewById(R.id.key5);
            key2 = view.findViewById(R.id.key2);
            key0 = view.findViewById(R.id.key0);

            keyKjAj3 = view.findViewById(R.id.keyKjAj3);
            key9 = view.findViewById(R.id.key9);
            key6 = view.findViewById(R.id.key6);
            key3 = view.findViewById(R.id.key3);
            keyDian = view.findViewById(R.id.keyDian);

            keyKjAj4 = view.findViewById(R.id.keyKjAj4);
            keyTg = view.findViewById(R.id.keyTg);
            keyQk = view.findViewById(R.id.keyQk);
            linTg =view.findViewById(R.id.linTg);

            keyRightButtom = view.findViewById(R.id.key_right_buttom);

            keyKjAj1.setOnClickListener(this);
            key7.setOnClickListener(this);
            key4.setOnClickListener(this);
            key1.setOnClickListener(this);
            key00.setOnClickListener(this);

            keyKjAj2.setOnClickListener(this);
            key8.setOnClickListener(this);
            key5.setOnClickListener(this);
            key2.setOnClickListener(this);
            key0.setOnClickListener(this);

            keyKjAj3.setOnClickListener(this);
            key9.setOnClickListener(this);
            key6.setOnClickListener(this);
            key3.setOnClickListener(this);
            keyDian.setOnClickListener(this);

            keyKjAj4.setOnClickListener(this);
            keyTg.setOnClickListener(this);
            keyQk.setOnClickListener(this);
             linTg.setOnClickListener(this);

            keyRightButtom.setOnClickListener(this);
        } catch (Exception e) {
        }

    }

    /**
     * Must be called before any key has effect, because onClick returns at once while no field is
     * set. A null argument throws NullPointerException on the calls below; focusing the field
     * shows the cursor that sets the insertion point.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;

        this.editText.setCursorVisible(true);
        this.editText.requestFocus();


    }
    /**
     * Labels the four quick keys in argument order; an exception, such as one caused by the null
     * keys left by the one-argument constructor, is swallowed.
     */
    public  void  setKjAjText(String ajKj1,String ajKj2,String ajKj3,String ajKj4){
        try {
            keyKjAj1.setText(ajKj1);
            keyKjAj2.setText(ajKj2);
            keyKjAj3.setText(ajKj3);
            keyKjAj4.setText(ajKj4);
        }catch (Exception e){

        }
    }
    /**
     * When the attribute is absent getString returns null, so the label from the layout is kept.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseKeyboard);
            rightBottomText = typedArray.getString(R.styleable.BaseKeyboard_kb_right_bottom_text);
            typedArray.recycle();
            if (rightBottomText != null && keyRightButtom != null) {
                keyRightButtom.setText(rightBottomText);
            }
        }
    }

    public void setOnKeyBordClickListener(OnKeyBordClickListener listener) {
        onContentConfirmListener = listener;
    }


    @Override
    public void onClick(View v) {
        try {

            if (editText == null) {
                return;
            }

            String val = "";
            // Read once before the switch; it is the insertion point and, as nothing moves the
            // selection before the removal below, also the start of any selected range.
            int cursorStart = editText.getSelectionStart(); // 记录光标位置

            switch (v.getId()) {
                case R.id.key1:
                    val = key1.getText().toString();
                    break;
                case R.id.key2:
                    val = key2.getText().toString();
                    break;
                case R.id.key3:
                    val = key3.getText().toString();
                    break;
                case R.id.key4:
                    val = key4.getText().toString();
                    break;
                case R.id.key5:
                    val = key5.getText().toString();
                    break;
                case R.id.key6:
                    val = key6.getText().toString();
                    break;
                case R.id.key7:
                    val = key7.getText().toString();
                    break;
                case R.id.key8:
                    val = key8.getText().toString();
                    break;
                case R.id.key9:
                    val = key9.getText().toString();
                    break;
                case R.id.key0:
                    val = key0.getText().toString();
                    break;
                case R.id.key00:
                    val = key00.getText().toString();
                    break;
                // These keys never edit the field: the view goes to the listener and the method
                // returns, leaving the text and selection as they were.
                case R.id.keyKjAj1:
                case R.id.keyKjAj2:
                case R.id.keyKjAj3:
                case R.id.keyKjAj4:
                case R.id.key_right_buttom:
                    if (onContentConfirmListener != null) {
                        onContentConfirmListener.onClickItemListener(v);
                    }
                    return;
                case R.id.keyDian:
                    // Searches the whole text, so a second dot is refused wherever the cursor is:
                    // "12.5" stays "12.5" and val remains empty.
                    if (!editText.getText().toString().contains(".")) {
                        val = keyDian.getText().toString();
                    }
                    break;
                case R.id.keyQk:
                    editText.getText().clear();
                    return;
                case R.id.linTg:
                case R.id.keyTg:
                    // Works from the selection start only: with "abc" and "b" selected, delete(0,
                    // 1) removes "a" and "bc" remains.
                    if (cursorStart > 0) {
                        editText.getText().delete(cursorStart - 1, cursorStart);
                    } else {
                        editText.setText(""); // 如果光标在最开始，清空所有文本
                    }
                    return;
            }

            // 处理选中文本时的替换
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            // Typing over a selection: the range is deleted first and val then goes in at
            // cursorStart, its start. Example: "1234" with "23" selected and 9 pressed becomes
            // "14", then "194".
            if (selectionStart != selectionEnd) {
                editText.getText().replace(selectionStart, selectionEnd, "");
            }

            if (!val.isEmpty()) {
                editText.getText().insert(cursorStart, val);
                // 将光标移动到插入文本之后
                editText.setSelection(cursorStart + val.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces any label from kb_right_bottom_text; the null check covers the one-argument
     * constructor, where no layout exists.
     */
    public void setRightBottomText(String text) {
        rightBottomText = text;
        if (keyRightButtom != null) {
            keyRightButtom.setText(text);
        }
    }
}
