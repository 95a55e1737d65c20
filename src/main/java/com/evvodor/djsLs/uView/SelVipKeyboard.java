/*
 * Provides an on-screen numeric keypad from item_key_sel_vip_board that types into an EditText
 * given to setEditText. onClick inserts the label of a digit, 00 or dot key at the cursor,
 * replacing any selection and allowing a single dot. The clear key empties the field, and keyXz
 * and the bottom-right key are passed to the OnKeyBordClickListener without editing the text. No
 * key here deletes single characters.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;

public class SelVipKeyboard extends LinearLayout implements View.OnClickListener{
    public TextView  key7,key8,key9,key4,key5,key6,key1,key2,key3,key0,key00,keyQk,keyDian,keyXz;
    public TextView keyRightButtom;
    private EditText editText;

    public interface OnKeyBordClickListener{
        void onClickItemListener(View v);
    }
    private OnKeyBordClickListener onContentConfirmListener;
    public SelVipKeyboard(Context context) {
        super(context);
    }

    /**
     * The one-argument constructor inflates nothing, so only this constructor yields working keys;
     * exceptions during setup are swallowed and leave later fields null.
     */
    public SelVipKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.item_key_sel_vip_board, this, false);
            addView(view);
            initRes(view);
        }catch (Exception e){
        }
    }
    private void initRes(View view){
        try {

            key7=view.findViewById(R.id.key7);
            key4=view.findViewById(R.id.key4);
            key1=view.findViewById(R.id.key1);
            key00=view.findViewById(R.id.key00);
            key8=view.findViewById(R.id.key8);
            key5=view.findViewById(R.id.key5);
            key2=view.findViewById(R.id.key2);
            key0=view.findViewById(R.id.key0);

            key9=view.findViewById(R.id.key9);
            key6=view.findViewById(R.id.key6);
            key3=view.findViewById(R.id.key3);
            keyDian=view.findViewById(R.id.keyDian);

            keyQk=view.findViewById(R.id.keyQk);
            keyXz=view.findViewById(R.id.keyXz);
            keyRightButtom=view.findViewById(R.id.key_right_buttom);

            key7.setOnClickListener(this);
            key4.setOnClickListener(this);
            key1.setOnClickListener(this);
            key00.setOnClickListener(this);

            key8.setOnClickListener(this);
            key5.setOnClickListener(this);
            key2.setOnClickListener(this);
            key0.setOnClickListener(this);

            key9.setOnClickListener(this);
            key6.setOnClickListener(this);
            key3.setOnClickListener(this);
            keyDian.setOnClickListener(this);

            keyQk.setOnClickListener(this);
            keyXz.setOnClickListener(this);
            keyRightButtom.setOnClickListener(this);
        }catch (Exception e){
        }

    }
    /**
     * Must be called before any key has effect, since onClick returns while no field is set; a
     * null argument throws NullPointerException here.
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
            // Insertion point, read before the selection is removed below; that removal starts
            // here, so the new text lands where the selection was.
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
                case R.id.key00:
                    val = key00.getText().toString();
                    break;
                case R.id.keyDian:
                    //防止价格出现两个点
                    if (!editText.getText().toString().contains(".")){
                        // Example: "3.5" refuses a second dot, val stays empty and nothing is
                        // inserted.
                        val=keyDian.getText().toString();
                    }

                    break;
                // The listener gets the clicked view and tells keyXz from the bottom-right key by
                // its id.
                case R.id.keyXz:
                // These return after the listener is called, so any selected text is kept.
                case R.id.key_right_buttom:
                    if (onContentConfirmListener!=null){
                        onContentConfirmListener.onClickItemListener(v);
                    }
                    return;
                case R.id.keyQk:
                    // Unlike the listener keys this breaks rather than returns; the cleared field
                    // has an empty selection and val is empty, so the code below changes nothing.
                    editText.getText().clear();
                    break;
                default:
                    // Any other id leaves val empty, so only a selection removal can follow.
                    val="";
            }

            int startsel = editText.getSelectionStart();
            int endsel = editText.getSelectionEnd();
            // Example: "1234" with "23" selected and 5 pressed becomes "14", then "154".
            if (startsel != endsel) {
                editText.getText().replace(startsel, endsel, "");
            }


            if (!val.equals("")) {
                editText.getText().insert(index, val);
                // 将光标移动到插入文本之后
                editText.setSelection(index + val.length());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
