/*
 * A numeric keypad shown as a popup window that types into one bound EditText instead of the
 * system keyboard. Every key shares the single onClick handler, which switches on the view id:
 * digit and decimal keys replace any selection and insert at the cursor, while backspace, clear
 * and confirm act and return early. bindEditText must be called before key taps have any effect.
 * showSmart measures the inflated layout and places the popup below the anchor when the screen has
 * room, otherwise above it; it relies on keyboardHeight, which the size setters keep in step with
 * the window.
 */
package com.evvodor.djsLs.uView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvodor.djsLs.R;

/**
 * 弹出式键盘
 */
public class TgKeyboardPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Used for inflating the layout and for reading the screen height in showSmart.
     */
    private Context context;

    /**
     * Root of the inflated keypad; showSmart measures it and showAbove reads its measured height.
     */
    private View contentView;
    /**
     * Target of all key input; while null, every tap is ignored.
     */
    private EditText editText;
    private OnConfirmClickListener onConfirmClickListener;

    // 键盘按钮
    private TextView key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyDian;
    private ImageView keyTgHx;
    private TextView keyClear, keyQueDing;

    /**
     * Mirrors the last height given to setHeight: WRAP_CONTENT means the content is measured, any
     * other value is used as an exact pixel height by showSmart.
     */
    private int keyboardHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int keyboardWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    public TgKeyboardPopupWindow(Context context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    /**
     * A transparent background drawable is set alongside focusable and outside-touchable so the
     * window takes key taps while a tap outside can dismiss it.
     */
    private void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.item_key_pop_board, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000)); // 透明背景
        setFocusable(true);
        setOutsideTouchable(true);

        // 初始化 View
        initViews();
    }

    /**
     * Every id looked up here must exist in the layout, because a null result would make the
     * listener call below throw; all keys share this class as listener so onClick can dispatch by
     * id.
     */
    private void initViews() {
        key0 = contentView.findViewById(R.id.key0);
        key1 = contentView.findViewById(R.id.key1);
        key2 = contentView.findViewById(R.id.key2);
        key3 = contentView.findViewById(R.id.key3);
        key4 = contentView.findViewById(R.id.key4);
        key5 = contentView.findViewById(R.id.key5);
        key6 = contentView.findViewById(R.id.key6);
        key7 = contentView.findViewById(R.id.key7);
        key8 = contentView.findViewById(R.id.key8);
        key9 = contentView.findViewById(R.id.key9);
        keyDian = contentView.findViewById(R.id.keydian);

        keyTgHx = contentView.findViewById(R.id.key_tg_hx);
        keyClear = contentView.findViewById(R.id.key_clear);
        keyQueDing = contentView.findViewById(R.id.key_que_ding);


        // 设置点击监听器
        key0.setOnClickListener(this);
        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        keyDian.setOnClickListener(this);
        keyTgHx.setOnClickListener(this);
        keyClear.setOnClickListener(this);
        keyQueDing.setOnClickListener(this);
    }

    /**
     * Overridden so the stored size stays in step whenever the window size changes.
     */
    @Override
    public void setHeight(int height) {
        this.keyboardHeight = height;
        super.setHeight(height);
    }

    @Override
    public void setWidth(int width) {
        this.keyboardWidth = width;
        super.setWidth(width);
    }

    public void setSize(int width, int height) {
        this.keyboardWidth = width;
        this.keyboardHeight = height;
        setWidth(width);
        setHeight(height);
    }

    /**
     * Making the cursor visible and taking focus gives onClick a meaningful selection start to
     * insert at; passing null turns every key into a no-op.
     */
    public void bindEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            editText.setCursorVisible(true);
            editText.requestFocus();
        }
    }

    // 显示在控件下方（不遮挡）
    public void showBelow(View anchorView) {
        // Does nothing if already showing; with an anchor whose top is at 400 and height 100, the
        // popup's top lands at 500 in screen coordinates.
        if (!isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            showAtLocation(anchorView, Gravity.NO_GRAVITY,
                    location[0], location[1] + anchorView.getHeight());
        }
    }

    // 显示在控件上方（不遮挡），使用最近一次测量的高度
    public void showAbove(View anchorView) {
        if (!isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            // Until contentView has been measured, for example by showSmart, this is 0 and the
            // popup's top would sit at the anchor's top.
            int popupHeight = contentView.getMeasuredHeight();

            showAtLocation(anchorView, Gravity.NO_GRAVITY,
                    location[0], location[1] - popupHeight);
        }
    }

    // 智能显示（自动选择上方/下方）
    public void showSmart(View anchorView) {

        // Unspecified height lets the layout report its natural size; a fixed keyboardHeight
        // forces exactly that many pixels.
        if (keyboardHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
        } else {
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(keyboardHeight, View.MeasureSpec.EXACTLY)
            );
        }
        int popupHeight = keyboardHeight == ViewGroup.LayoutParams.WRAP_CONTENT ?
                contentView.getMeasuredHeight() : keyboardHeight;

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // 获取屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int anchorBottom = location[1] + anchorView.getHeight();
        // Example: screen 2000 high, anchor bottom at 1500 gives 500 free; a 600-pixel keypad does
        // not fit and goes above.
        int spaceBelow = screenHeight - anchorBottom;

        // A keypad exactly as tall as the free space still goes below.
        if (spaceBelow >= popupHeight) {
            showBelow(anchorView);
        } else {
            showAbove(anchorView);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Any exception from editing is printed and swallowed so a tap never crashes the app.
        try {
            if (null == editText) {
                return;
            }
            // Only the backspace branch uses this value; the insert path re-reads the selection.
            int cursorPos = editText.getSelectionStart();

            String str = "";

            switch (view.getId()) {
                case R.id.key0:
                    str = key0.getText().toString();
                    break;
                case R.id.key1:
                    str = key1.getText().toString();
                    break;
                case R.id.key2:
                    str = key2.getText().toString();
                    break;
                case R.id.key3:
                    str = key3.getText().toString();
                    break;
                case R.id.key4:
                    str = key4.getText().toString();
                    break;
                case R.id.key5:
                    str = key5.getText().toString();
                    break;
                case R.id.key6:
                    str = key6.getText().toString();
                    break;
                case R.id.key7:
                    str = key7.getText().toString();
                    break;
                case R.id.key8:
                    str = key8.getText().toString();
                    break;
                case R.id.key9:
                    str = key9.getText().toString();
                    break;
                case R.id.keydian:
                    // The check covers the whole text, selected part included: with "1.5" fully
                    // selected, tapping the dot inserts nothing, yet the selection is still
                    // deleted below, leaving "".
                    if (!editText.getText().toString().contains(".")) {
                        str = keyDian.getText().toString();
                    }
                    break;
                case R.id.key_tg_hx:
                    // Removes the single character before the selection start, not a selected
                    // range. At 0 only a selection from there is removed (select all clears the
                    // text); with no cursor (-1), the whole text is cleared.
                    if (cursorPos > 0) {
                        editText.getText().delete(cursorPos - 1, cursorPos);
                    } else if (cursorPos < 0) {
                        editText.setText("");
                    } else {
                        editText.getText().delete(0, editText.getSelectionEnd());
                    }
                    return;
                // Clears everything regardless of cursor or selection.
                case R.id.key_clear:
                    editText.getText().clear();
                    return;
                // The popup stays open; dismissing is up to the listener.
                case R.id.key_que_ding:
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirm();
                    }
                    return;
            }

            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();

            // 如果有选中文本，先删除选中内容
            if (selectionStart != selectionEnd) {
                // Example: "12345" with 1..3 selected becomes "145" with the cursor at 1.
                editText.getText().replace(selectionStart, selectionEnd, "");
            }

            if (!str.isEmpty()) {
                int textLength = editText.getText().length();
                // Continuing the example, inserting "7" at 1 gives "1745"; the min keeps the
                // insert position within the text length.
                int start = Math.min(editText.getSelectionStart(), textLength);
                editText.getText().insert(start, str);
                int newCursorPos = Math.min(start + str.length(), editText.getText().length());
                // Places the cursor right after the inserted text, at 2 in the example.
                editText.setSelection(newCursorPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback fired by the confirm key.
     */
    public interface OnConfirmClickListener {
        void onConfirm();
    }

    /**
     * Passing null makes the confirm key do nothing.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
