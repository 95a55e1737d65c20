/*
 * A numeric keypad view that writes key text into an attached EditText at its cursor. The
 * two-argument constructor inflates the key layout, finds each key, routes all their clicks to
 * onClick, and then applies optional right-column labels from XML attributes. onClick replaces any
 * selection with the pressed key's text, clears the field for keyQinkong, and sends keyDian
 * through handleDecimalPoint when its label holds a dot. The two right-column keys go to the
 * registered OnKeyBordClickListener instead. setEditText must be called before the digit keys have
 * any effect.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;

public class BaseKeyboard extends LinearLayout implements View.OnClickListener {
    public TextView key1;
    public TextView key2;
    public TextView key3;
    public TextView key4;
    public TextView key5;
    public TextView key6;
    public TextView key7;
    public TextView key8;
    public TextView key9;
    public TextView key0;
    public TextView keyDian;
    public TextView keyQinkong;
    public TextView keyRightTop;
    public TextView keyRightButtom;
    /**
     * Target of every text edit; while it is null, only the right-column keys do anything.
     */
    private EditText editText;
    /**
     * Notified only for the right-top and right-bottom keys, never for digit, dot or clear keys.
     */
    private OnKeyBordClickListener onContentConfirmListener;
    private String rightTopText,rightBottomText;

    /**
     * Points the keypad at a field and focuses it with a visible cursor; a later call replaces the
     * earlier target.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.setCursorVisible(true);
        this.editText.requestFocus();
    }

    public void setOnKeyBordClickListener(OnKeyBordClickListener onContentConfirmListener) {
        this.onContentConfirmListener = onContentConfirmListener;
    }


    /**
     * Receives the clicked view itself, so callers tell the right-top and right-bottom keys apart
     * by its id.
     */
    public interface OnKeyBordClickListener {
        void onClickItemListener(View v);
    }

    /**
     * Inflates nothing, so every key field stays null and both right-column text setters do
     * nothing.
     */
    public BaseKeyboard(Context context) {
        super(context);
    }

    /**
     * Inflation, lookups and attribute reading share one try block; if any step throws, the steps
     * after it are skipped.
     */
    public BaseKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // attachToRoot is false, and the next line adds the inflated layout to this view as a
            // child.
            View view = LayoutInflater.from(context).inflate(R.layout.item_key_base_board, this, false);
            this.addView(view);
            initRes(view);
            // Runs after initRes because it writes to the right-column keys that initRes found.
            init(context, attrs);

        }catch (Exception e){}
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // A label left unset in XML comes back null and leaves the layout's own text in place.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseKeyboard);
            rightTopText = typedArray.getString(R.styleable.BaseKeyboard_kb_right_top_text);
            rightBottomText = typedArray.getString(R.styleable.BaseKeyboard_kb_right_bottom_text);
            typedArray.recycle();
            if (rightTopText != null && keyRightTop!=null) {
                keyRightTop.setText(rightTopText);
            }

            if (rightBottomText != null && keyRightButtom!=null) {
                keyRightButtom.setText(rightBottomText);
            }
        }
    }

    /**
     * Null text is ignored rather than clearing the label; before inflation the key is null and
     * nothing happens.
     */
    public void setRightTopText(String s)
    {
        if (keyRightTop!=null&& s!=null)
        {
            keyRightTop.setText(s);
        }

    }
    public void setRightBottomText(String s)
    {
        if (keyRightButtom!=null&& s!=null)
        {
            keyRightButtom.setText(s);
        }
    }

    /**
     * Every key, both right-column keys included, gets this view as its click handler; if an id is
     * missing, the first null key throws and the keys after it get no listener.
     */
    private void initRes(View v) {
        try {
            key1 = v.findViewById(R.id.key1);
            key2 = v.findViewById(R.id.key2);
            key3 = v.findViewById(R.id.key3);
            key4 = v.findViewById(R.id.key4);
            key5 = v.findViewById(R.id.key5);
            key6 = v.findViewById(R.id.key6);
            key7 = v.findViewById(R.id.key7);
            key8 = v.findViewById(R.id.key8);
            key9 = v.findViewById(R.id.key9);
            key0 = v.findViewById(R.id.key0);
            keyDian = v.findViewById(R.id.keyDian);
            keyQinkong = v.findViewById(R.id.keyQinkong);
            keyRightTop = v.findViewById(R.id.key_right_top);
            keyRightButtom = v.findViewById(R.id.key_right_buttom);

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


        }catch (Exception e){}

    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.key_right_buttom || v.getId() == R.id.key_right_top) {
                if (onContentConfirmListener != null) {
                    onContentConfirmListener.onClickItemListener(v);
                }
                return;
            }

            if (editText == null)
                return;
            String strKey = "";
            // Captured before the selection is removed below, so the key text lands where a
            // forward selection began.
            int start = 0;//光标开始
            start = editText.getSelectionStart();
            int id = v.getId();

            if (id == R.id.key0) {
                strKey = key0.getText().toString();

            } else if (id == R.id.key1) {
                strKey = key1.getText().toString();

            } else if (id == R.id.key2) {
                strKey = key2.getText().toString();

            } else if (id == R.id.key3) {
                strKey = key3.getText().toString();
            } else if (id == R.id.key4) {
                strKey = key4.getText().toString();
            } else if (id == R.id.key5) {
                strKey = key5.getText().toString();
            } else if (id == R.id.key6) {
                strKey = key6.getText().toString();
            } else if (id == R.id.key7) {
                strKey = key7.getText().toString();
            } else if (id == R.id.key8) {
                strKey = key8.getText().toString();
            } else if (id == R.id.key9) {
                strKey = key9.getText().toString();
            } else if (id == R.id.keyDian) {
                // A label without a dot is inserted like any digit; a label containing one deletes
                // the selection and goes through handleDecimalPoint.
                if (!keyDian.getText().toString().contains("."))
                    strKey = keyDian.getText().toString();
                else {
                    int end = editText.getSelectionEnd();
                    // min and max order the bounds, because a selection dragged backward has its
                    // start greater than its end.
                    editText.getText().replace(Math.min(start, end), Math.max(start, end), "");
                    // strKey stays empty on this path, so the shared step below only reads the
                    // selection and inserts nothing.
                    handleDecimalPoint(Math.min(start, end));
                }
            } else if (id == R.id.keyQinkong) {
                // Clears all text and returns before the selection logic.
                editText.getText().clear();
                return;
            } else if (id == R.id.key_right_buttom || v.getId() == R.id.key_right_top) {
                if (onContentConfirmListener != null) {
                    onContentConfirmListener.onClickItemListener(v);
                }
                return;
            }


            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            // Example: with text 1234 and a selection from 1 to 3, pressing key5 removes 23 to
            // give 14, inserts at 1 to give 154, and moves the cursor to 2.
            if (selectionStart != selectionEnd) {
                editText.getText().replace(selectionStart, selectionEnd, "");
            }
            if (!strKey.isEmpty()) {
                editText.getText().insert(start, strKey);
                // Moves the cursor past the inserted text so repeated presses append in order.
                editText.setSelection(start + strKey.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理点符号的输入
     */
    private void handleDecimalPoint(int start) {
        // Allows at most one dot. When the text already has one, nothing is inserted; if the
        // cursor sits after it and no decimals follow yet, the cursor is only placed there again.
        try {
            String curValue = editText.getText().toString();
            if (curValue.contains(".")) {
                int index = curValue.indexOf(".");
                if (start > index) {
                    String decimalPlaces = curValue.substring(index + 1);
                    if (decimalPlaces.isEmpty()) {
                        editText.setSelection(start);
                    }
                }
            } else {
                // With no digit before the cursor, a leading zero is added: empty text becomes 0.
                // with the cursor at 2, while 12 with the cursor at 2 becomes 12. with the cursor
                // at 3.
                if (start == 0 || !Character.isDigit(curValue.charAt(start - 1))) {
                    editText.getText().insert(start, "0.");
                    editText.setSelection(start + 2);
                } else {
                    //光标前是数字
                    editText.getText().insert(start, ".");
                    editText.setSelection(start + 1);
                }
            }
        }catch (Exception e){}
    }
}
