/*
 * A custom on-screen keyboard that types into one bound EditText. Each key uses this view as its
 * click listener, and onClick turns a press into an edit. Letter, digit, dot and dash keys insert
 * their own label at the cursor, imgTg deletes the character before it, and txDxx swaps the 26
 * letter labels between lower and upper case. txNumberQd is passed on to the
 * OnKeyBordClickListener. Because the inserted text is read from the key's label at press time,
 * the case toggle changes what gets typed. Nothing is typed until setEditText binds a field.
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
import com.evvodor.djsLs.util.LogUtil;

/**
 * 主键盘视图
 */
public class MainKeyboardView extends LinearLayout implements View.OnClickListener {
    private EditText editText;
    /**
     * Case flag flipped by txDxx; it starts true, so the first toggle writes the lowercase labels.
     */
    private boolean isKeyAa = true;
    public TextView txQ,txW,txE,txR,txT,txY,txU,txI,txO,txP,txA,txS,txD,txF,txG,txH,txJ,txK,txL,txZ,txX,txC,txV,txB,txN,txM,txGang;
    public ImageView imgTg,   txNumberQd,  txDxx;
    public TextView  txDian,tx1,tx2,tx3,tx4,tx5,tx6,tx7,tx8,tx9,tx0;
    public LinearLayout  linYw26Key;
    /**
     * Gets only the confirm key; typing and backspace never reach it.
     */
    public OnKeyBordClickListener onContentConfirmListener;
    /**
     * This constructor inflates nothing, so the key fields stay null; only the AttributeSet
     * constructor builds the keys.
     */
    public MainKeyboardView(Context context) {
        super(context);
    }
    public MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Inflated with attachToRoot false and then added explicitly, so the layout root
            // becomes this LinearLayout's single child. If inflating or wiring throws, the view
            // stays empty and the exception is dropped.
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_keyboard, this, false);
            initView(view);
            addView(view);
        }catch (Exception e){}

    }

    /** 绑定输入框 **/
    public void setEditText(EditText editText) {
        // The field shows its cursor and takes focus because presses insert at its selection
        // start.
        this.editText = editText;
        this.editText.setCursorVisible(true);
        this.editText.requestFocus();
    }
    /**
     * Called with the confirm key's own view; the field text is left for the listener to read.
     */
    public  interface OnKeyBordClickListener{
        public void onClickItemListener(View view);
    }
    public void setOnKeyBordClickListener(OnKeyBordClickListener onContentConfirmListener) {

        this.onContentConfirmListener = onContentConfirmListener;
    }
    /**
     * All keys share this view as listener, so a new key needs a findViewById here, a
     * setOnClickListener below and a case in onClick. If any id is missing, the first call on that
     * null field throws inside the try and every later line is skipped, leaving the remaining keys
     * unwired.
     */
    private void initView(View view) {
        try {
            txQ =view.findViewById(R.id.txQ);
            txW =view.findViewById(R.id.txW);
            txE =view.findViewById(R.id.txE);
            txR =view.findViewById(R.id.txR);
            txT =view.findViewById(R.id.txT);
            txY =view.findViewById(R.id.txY);
            txU =view.findViewById(R.id.txU);
            txI =view.findViewById(R.id.txI);
            txO =view.findViewById(R.id.txO);
            txP =view.findViewById(R.id.txP);
            txA =view.findViewById(R.id.txA);
            txS =view.findViewById(R.id.txS);
            txD =view.findViewById(R.id.txD);
            txF =view.findViewById(R.id.txF);
            txG =view.findViewById(R.id.txG);
            txH =view.findViewById(R.id.txH);
            txJ =view.findViewById(R.id.txJ);
            txK =view.findViewById(R.id.txK);
            txL =view.findViewById(R.id.txL);
            // txDxx, imgTg and txNumberQd are ImageViews with no label, so onClick handles them as
            // actions, not inserts.
            txDxx =  view.findViewById(R.id.txDxx);
            txZ =view.findViewById(R.id.txZ);
            txX =view.findViewById(R.id.txX);
            txC =view.findViewById(R.id.txC);
            txV =view.findViewById(R.id.txV);
            txB =view.findViewById(R.id.txB);
            txN =view.findViewById(R.id.txN);
            txM =view.findViewById(R.id.txM);
            txGang =view.findViewById(R.id.txGang);

            imgTg = view.findViewById(R.id.imgTg);


            linYw26Key =  view.findViewById(R.id.linYw26Key);
            tx7  =view.findViewById(R.id.tx7);
            tx8 =view.findViewById(R.id.tx8);
            tx9 =view.findViewById(R.id.tx9);
            tx0 =view.findViewById(R.id.tx0);
            tx4  =view.findViewById(R.id.tx4);
            tx5  =view.findViewById(R.id.tx5);
            tx6 =view.findViewById(R.id.tx6);
            txDian  =view.findViewById(R.id.txDian);
            tx1  =view.findViewById(R.id.tx1);
            tx2 =view.findViewById(R.id.tx2);
            tx3 =view.findViewById(R.id.tx3);
            txNumberQd = view.findViewById(R.id.txNumberQd);


            // Registration is what routes a key to onClick; a key found above but not registered
            // never types.
            txQ.setOnClickListener(this);
            txW.setOnClickListener(this);
            txE.setOnClickListener(this);
            txR.setOnClickListener(this);
            txT.setOnClickListener(this);
            txY.setOnClickListener(this);
            txU.setOnClickListener(this);
            txI.setOnClickListener(this);
            txO.setOnClickListener(this);
            txP.setOnClickListener(this);
            txA.setOnClickListener(this);
            txS.setOnClickListener(this);
            txD.setOnClickListener(this);
            txF.setOnClickListener(this);
            txG.setOnClickListener(this);
            txH.setOnClickListener(this);
            txJ.setOnClickListener(this);
            txK.setOnClickListener(this);
            txL.setOnClickListener(this);
            txDxx.setOnClickListener(this);
            txZ.setOnClickListener(this);
            txX.setOnClickListener(this);
            txC.setOnClickListener(this);
            txV.setOnClickListener(this);
            txB.setOnClickListener(this);
            txN.setOnClickListener(this);
            txM.setOnClickListener(this);
            txGang.setOnClickListener(this);

            imgTg.setOnClickListener(this);

            linYw26Key.setOnClickListener(this);
            tx7.setOnClickListener(this);
            tx8.setOnClickListener(this);
            tx9.setOnClickListener(this);
            tx0.setOnClickListener(this);
            tx4.setOnClickListener(this);
            tx5.setOnClickListener(this);
            tx6.setOnClickListener(this);
            txDian.setOnClickListener(this);
            tx1.setOnClickListener(this);
            tx2.setOnClickListener(this);
            tx3.setOnClickListener(this);
            txNumberQd.setOnClickListener(this);
        } catch (Exception e) {}
    }

    @Override
    public void onClick(View v) {

        try {
        // With no bound field, every press is ignored, including the case toggle and confirm.
        if (editText == null) return;
        // Stays empty for action keys, so the insert block at the end skips them.
        String inputText = "";

        // Read before the switch. With a selection, the insert goes at its start and the selected
        // text stays after the new characters.
        int cursorPosition = editText.getSelectionStart();
        switch (v.getId()) {
            case R.id.txQ:
                inputText = txQ.getText().toString();
                break;
            case R.id.txW:
                inputText = txW.getText().toString();
                break;
            case R.id.txE:
                inputText = txE.getText().toString();
                break;
            case R.id.txR:
                inputText = txR.getText().toString();
                break;
            case R.id.txT:
                inputText = txT.getText().toString();
                break;
            case R.id.txY:
                inputText = txY.getText().toString();
                break;
            case R.id.txU:
                inputText = txU.getText().toString();
                break;
            case R.id.txI:
                inputText = txI.getText().toString();
                break;
            case R.id.txO:
                inputText = txO.getText().toString();
                break;
            case R.id.txP:
                inputText = txP.getText().toString();
                break;
            case R.id.txA:
                inputText = txA.getText().toString();
                break;
            case R.id.txS:
                inputText = txS.getText().toString();
                break;
            case R.id.txD:
                inputText = txD.getText().toString();
                break;
            case R.id.txF:
                inputText = txF.getText().toString();
                break;
            case R.id.txG:
                inputText = txG.getText().toString();
                break;
            case R.id.txH:
                inputText = txH.getText().toString();
                break;
            case R.id.txJ:
                inputText = txJ.getText().toString();
                break;
            case R.id.txK:
                inputText = txK.getText().toString();
                break;
            case R.id.txL:
                inputText = txL.getText().toString();
                break;
            // Only the labels change here; inputText stays empty, so nothing is typed. First
            // press: isKeyAa goes from true to false and the lowercase set is written. The second
            // press restores the uppercase set.
            case R.id.txDxx:
                if(isKeyAa == true){
                    isKeyAa  =false;
                    setViewYw26Aa();
                }else{
                    isKeyAa  =true;
                    setViewYw26aA();
                }
                break;
            case R.id.txZ:
                inputText = txZ.getText().toString();
                break;
            case R.id.txX:
                inputText = txX.getText().toString();
                break;
            case R.id.txC:
                inputText = txC.getText().toString();
                break;
            case R.id.txV:
                inputText = txV.getText().toString();
                break;
            case R.id.txB:
                inputText = txB.getText().toString();
                break;
            case R.id.txN:
                inputText = txN.getText().toString();
                break;
            case R.id.txM:
                inputText = txM.getText().toString();
                break;
            case R.id.tx7:
                inputText = tx7.getText().toString();
                break;
            case R.id.tx8:
                inputText = tx8.getText().toString();
                break;
            case R.id.tx9:
                inputText = tx9.getText().toString();
                break;
            case R.id.tx4:
                inputText = tx4.getText().toString();
                break;
            case R.id.tx5:
                inputText = tx5.getText().toString();
                break;
            case R.id.tx6:
                inputText = tx6.getText().toString();
                break;
            case R.id.txDian:
                inputText = txDian.getText().toString();
                break;
            case R.id.tx1:
                inputText = tx1.getText().toString();
                break;
            case R.id.tx2:
                inputText = tx2.getText().toString();
                break;
            case R.id.tx3:
                inputText = tx3.getText().toString();
                break;
            case R.id.tx0:
                inputText = tx0.getText().toString();
                break;
            case R.id.txGang:
                inputText = txGang.getText().toString();
                break;


            // Confirm leaves the text unchanged; the listener decides what happens next.
            case R.id.txNumberQd:
                //确定
                if(onContentConfirmListener != null){
                    onContentConfirmListener.onClickItemListener(v);
                }

                break;
            // Removes one character just before the cursor; at position 0, or -1 with no cursor,
            // nothing is removed. Example: "abc" with the cursor at 2 becomes "ac".
            case R.id.imgTg:
                //退格
                if (cursorPosition > 0) {
                    editText.getText().delete(cursorPosition - 1, cursorPosition);
                }
                break;
        }

        // Example: text "ab", cursor 1, key "c": the insert gives "acb" and the cursor moves to 2,
        // right after the new character.
        if (!inputText.isEmpty()) {
            // 获取当前输入框内容长度，防止光标超出范围
            int contentLength = editText.getText().length();

            // 修正光标位置范围
            if (cursorPosition < 0) {
                // getSelectionStart is -1 when the field has no cursor, so the text then goes at
                // the start.
                cursorPosition = 0;
            } else if (cursorPosition > contentLength) {
                cursorPosition = contentLength;
            }

            // 在指定位置插入字符
            editText.getText().insert(cursorPosition, inputText);

            // 修正光标位置为插入内容之后
            int newCursorPosition = cursorPosition + inputText.length();
            editText.setSelection(newCursorPosition);
        }
        }catch (Exception e){
            // Errors are logged instead of thrown, so a failing press does not crash the keyboard.
            LogUtil.e("错误:"+e.toString());
        }

    }

    /**
     * Writes lowercase labels to the 26 letter keys; the dash, digit and dot keys keep their text.
     */
    private void setViewYw26Aa() {
        try{
            txQ.setText("q");
            txW.setText("w");
            txE.setText("e");
            txR.setText("r");
            txT.setText("t");
            txY.setText("y");
            txU.setText("u");
            txI.setText("i");
            txO.setText("o");
            txP.setText("p");
            txA.setText("a");
            txS.setText("s");
            txD.setText("d");
            txF.setText("f");
            txG.setText("g");
            txH.setText("h");
            txJ.setText("j");
            txK.setText("k");
            txL.setText("l");
            txZ.setText("z");
            txX.setText("x");
            txC.setText("c");
            txV.setText("v");
            txB.setText("b");
            txN.setText("n");
            txM.setText("m");


        }catch (Exception e){}
    }

    /**
     * Uppercase counterpart, used when isKeyAa goes back to true.
     */
    private void setViewYw26aA() {
        try{
            txQ.setText("Q");
            txW.setText("W");
            txE.setText("E");
            txR.setText("R");
            txT.setText("T");
            txY.setText("Y");
            txU.setText("U");
            txI.setText("I");
            txO.setText("O");
            txP.setText("P");
            txA.setText("A");
            txS.setText("S");
            txD.setText("D");
            txF.setText("F");
            txG.setText("G");
            txH.setText("H");
            txJ.setText("J");
            txK.setText("K");
            txL.setText("L");
            txZ.setText("Z");
            txX.setText("X");
            txC.setText("C");
            txV.setText("V");
            txB.setText("B");
            txN.setText("N");
            txM.setText("M");


        }catch (Exception e){}
    }

    /**
     * Sets one size on every text key (letters, digits, dot and dash) and leaves the ImageView
     * keys alone. TextView.setTextSize(float) reads the value in scaled pixels, so 18 means 18sp.
     * If the keys were never built, the exception is swallowed.
     */
    public void setTextSizeForAllTextViews(float v) {

        try {
            txQ.setTextSize(v);
            txW.setTextSize(v);
            txE.setTextSize(v);
            txR.setTextSize(v);
            txT.setTextSize(v);
            txY.setTextSize(v);
            txU.setTextSize(v);
            txI.setTextSize(v);
            txO.setTextSize(v);
            txP.setTextSize(v);
            txA.setTextSize(v);
            txS.setTextSize(v);
            txD.setTextSize(v);
            txF.setTextSize(v);
            txG.setTextSize(v);
            txH.setTextSize(v);
            txJ.setTextSize(v);
            txK.setTextSize(v);
            txL.setTextSize(v);
            txZ.setTextSize(v);
            txX.setTextSize(v);
            txC.setTextSize(v);
            txV.setTextSize(v);
            txB.setTextSize(v);
            txN.setTextSize(v);
            txM.setTextSize(v);
            txDian.setTextSize(v);
            txGang.setTextSize(v);
            tx0.setTextSize(v);
            tx1.setTextSize(v);
            tx2.setTextSize(v);
            tx3.setTextSize(v);
            tx4.setTextSize(v);
            tx5.setTextSize(v);
            tx6.setTextSize(v);
            tx7.setTextSize(v);
            tx8.setTextSize(v);
            tx9.setTextSize(v);
        }catch (Exception e){}
    }
}
