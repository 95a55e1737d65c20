/*
 * Provides an on-screen price keypad built from item_key_price_board that edits an EditText given
 * to setEditText. onClick maps each key id to an action. Digit and dot keys insert their label at
 * the cursor after any selection is removed, limited to one dot and at most three decimals. The
 * clear key empties the field, the delete icon and its container remove a character or the
 * selection, and the bottom-right key is forwarded to the OnKeyBordClickListener.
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

public class PriceKeyboard extends LinearLayout implements View.OnClickListener{
    public TextView key1,key2,key3,key4,key5,key6,key7,key8,key9,key0,keyDian,keyQk;
    public ImageView keyTg;
    public LinearLayout linTg;

    public TextView keyRightButtom;
    private EditText editText;

    public interface OnKeyBordClickListener{
        void onClickItemListener(View v);
    }
    private OnKeyBordClickListener onContentConfirmListener;
    public PriceKeyboard(Context context) {
        super(context);
    }

    /**
     * No attributes are read here, so the bottom-right label comes only from the layout; the
     * one-argument constructor inflates nothing and leaves every key null.
     */
    public PriceKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.item_key_price_board, this, false);
            addView(view);
            initRes(view);
        }catch (Exception e){
        }
    }
    private void initRes(View view){
        try {
            key1=view.findViewById(R.id.key1);
            key2=view.findViewById(R.id.key2);
            key3=view.findViewById(R.id.key3);
            key4=view.findViewById(R.id.key4);
            key5=view.findViewById(R.id.key5);
            key6=view.findViewById(R.id.key6);
            key7=view.findViewById(R.id.key7);
            key8=view.findViewById(R.id.key8);
            key9=view.findViewById(R.id.key9);
            key0=view.findViewById(R.id.key0);

            keyDian=view.findViewById(R.id.keyDian);
            keyTg=view.findViewById(R.id.keyTg);
            linTg =view.findViewById(R.id.linTg);
            keyQk=view.findViewById(R.id.keyQk);
            keyRightButtom=view.findViewById(R.id.key_right_buttom);

            keyDian.setOnClickListener(this);
            keyTg.setOnClickListener(this);
            linTg.setOnClickListener(this);
            keyQk.setOnClickListener(this);
            keyRightButtom.setOnClickListener(this);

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

        }catch (Exception e){
        }

    }
    /**
     * Must be called first: onClick does nothing while no field is set, and a null argument throws
     * NullPointerException here.
     */
    public  void  setEditText(EditText editText){
        this.editText=editText;
        this.editText.setCursorVisible(true);
        this.editText.requestFocus();
    }
    public void setOnKeyBordClickListener(OnKeyBordClickListener listener){
        onContentConfirmListener=listener;
    }
    @Override
    public void onClick(View v)
    {
        try {
            if (editText == null) {
                return;
            }
            String val = "";
            // Insertion point, read before any selection is removed; the removal below starts at
            // this same position, so inserting here lands where the selection was.
            int index = editText.getSelectionStart();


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
                case R.id.key_right_buttom:
                    if (onContentConfirmListener != null) {
                        onContentConfirmListener.onClickItemListener(v);
                    }
                    return;
                case R.id.keyDian:
                    val = keyDian.getText().toString();
                    break;
                case R.id.keyQk:
                    editText.getText().clear();
                    return;
                case R.id.keyTg:
                case R.id.linTg:
                    // With a selection, break skips the one-character delete and the code below
                    // removes the selected range instead; val stays empty, so nothing is inserted.
                    if (index != editText.getSelectionEnd()) {
                        break;
                    }
                    if (index > 0) {
                        editText.getText().delete(index - 1, index);
                    } else {
                        editText.setText("");
                    }
                    break;
            }


            int startsel = editText.getSelectionStart();
            int endsel = editText.getSelectionEnd();
            if (startsel != endsel) {
                editText.getText().replace(startsel, endsel, "");
            }

            if (!val.isEmpty()) {
                // Read after the selection is removed, so the limits below count only text that
                // remains.
                String currentText = editText.getText().toString();
                // Compares against the label text, so this branch applies only when keyDian shows
                // exactly "."; any other label falls to the digit rule.
                if (val.equals(".")) {
                    // 如果已经存在小数点，不再插入
                    if (currentText.contains(".") || currentText.length() - index > 3) {
                        return;
                    }
                } else {
                    if (currentText.contains(".")) {
                        int dotIndex = currentText.indexOf(".");
                        // Counts characters after the first dot: "8.125" gives 5 - 1 - 1 = 3,
                        // after which every digit is refused wherever the cursor sits, the integer
                        // part included.
                        int decimalPlaces = currentText.length() - dotIndex - 1;
                        // 小数位数已达三位时不再输入
                        if (decimalPlaces >= 3 ) {
                            return;
                        }
                    }
                }
                editText.getText().insert(index, val);

                // 将光标移动到插入文本之后
                editText.setSelection(index + val.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
