/*
 * Replaces the system soft keyboard with an on-screen key layout shown in a PopupWindow at the
 * bottom of the screen. Focus changes and clicks on the field open the popup, and losing focus
 * closes it. Each key edits the field's Editable at the current selection, and the shift key flips
 * the isUpperCase state that both insertion and key relabeling read. The popup is built on the
 * first show, reused after that, and dropped when the view is detached. The text-change and
 * selection-change overrides work as a pair to move the cursor to the end after text is added.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.evvodor.djsLs.R;

public class CustomEditText extends AppCompatEditText {

    /**
     * Inflated once during construction and reused as the popup's content on every show, so the
     * listeners attached in setupKeyListeners stay in place across hide and show.
     */
    private View keyboardView;
    /**
     * Null until the first showKeyboard call, and reset to null on detach so the next show builds
     * a new window.
     */
    private PopupWindow popupWindow;
    /**
     * Starts false, so keys insert lowercase until the shift key is pressed.
     */
    private boolean isUpperCase = false;

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns the
     * callback off.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
    // 外部监听器字段
    private View.OnFocusChangeListener externalFocusChangeListener;

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 自定义的方法，用于设置外部焦点变化监听器
     * @param listener 外部设置的焦点变化监听器
     */
    public void setExternalFocusChangeListener(View.OnFocusChangeListener listener) {
        // Called by the internal focus listener after showKeyboard or hideKeyboard has already
        // run.
        this.externalFocusChangeListener = listener;
    }

    // 直接设置焦点变化监听器，会替换内部的键盘焦点监听
    public void setFocusChangeListener(View.OnFocusChangeListener l) {
        // This replaces the listener installed in init, so after this call focus changes no longer
        // show or hide the popup and the external listener is no longer called; clicks still open
        // the keyboard.
        super.setOnFocusChangeListener(l);
    }

    private void init() {
        // Keeps the system keyboard from appearing on focus, so only the popup keyboard is shown.
        setShowSoftInputOnFocus(false); // 禁止系统键盘
        // 焦点变化监听器，包含键盘控制和外部监听器调用
        super.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard();
            } else {
                hideKeyboard();
            }
            // 调用外部监听器
            if (externalFocusChangeListener != null) {
                externalFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });
        // Handles a tap on a field that already has focus, where no focus change fires but the
        // popup may have been dismissed, for example by the confirm key. It does nothing if no
        // popup has been built yet.
        setOnClickListener(v -> {
            if (popupWindow != null && !popupWindow.isShowing()) {
                showKeyboard();
            }
        });
        initializeKeyboard();
    }

    private void initializeKeyboard() {
        // Inflated with no parent, so the popup's width comes from the PopupWindow constructor in
        // showKeyboard.
        keyboardView = LayoutInflater.from(getContext()).inflate(R.layout.key_board_pop, null);
        setupKeyListeners();
    }

    private void setupKeyListeners() {
        try {
            // findViewById returns null for any id the layout lacks, and those entries are skipped
            // below. The delete key is not in this array; it gets its own listeners further down.
            TextView[] keys = new TextView[]{
                    keyboardView.findViewById(R.id.key_q), keyboardView.findViewById(R.id.key_w),
                    keyboardView.findViewById(R.id.key_e), keyboardView.findViewById(R.id.key_r),
                    keyboardView.findViewById(R.id.key_t), keyboardView.findViewById(R.id.key_y),
                    keyboardView.findViewById(R.id.key_u), keyboardView.findViewById(R.id.key_i),
                    keyboardView.findViewById(R.id.key_o), keyboardView.findViewById(R.id.key_p),
                    keyboardView.findViewById(R.id.key_1), keyboardView.findViewById(R.id.key_2),
                    keyboardView.findViewById(R.id.key_3), keyboardView.findViewById(R.id.key_0),
                    keyboardView.findViewById(R.id.key_a), keyboardView.findViewById(R.id.key_s),
                    keyboardView.findViewById(R.id.key_d), keyboardView.findViewById(R.id.key_f),
                    keyboardView.findViewById(R.id.key_g), keyboardView.findViewById(R.id.key_h),
                    keyboardView.findViewById(R.id.key_j), keyboardView.findViewById(R.id.key_k),
                    keyboardView.findViewById(R.id.key_l), keyboardView.findViewById(R.id.key__),
                    keyboardView.findViewById(R.id.key_4), keyboardView.findViewById(R.id.key_5),
                    keyboardView.findViewById(R.id.key_6), keyboardView.findViewById(R.id.key_up),
                    keyboardView.findViewById(R.id.key_z), keyboardView.findViewById(R.id.key_x),
                    keyboardView.findViewById(R.id.key_c), keyboardView.findViewById(R.id.key_v),
                    keyboardView.findViewById(R.id.key_b), keyboardView.findViewById(R.id.key_n),
                    keyboardView.findViewById(R.id.key_m), keyboardView.findViewById(R.id.key_7),
                    keyboardView.findViewById(R.id.key_8), keyboardView.findViewById(R.id.key_9),
                    keyboardView.findViewById(R.id.key_dian), keyboardView.findViewById(R.id.key_confirm)
            };
            for (TextView key : keys) {
                if (key == null) continue;
                // The label is captured once at setup. Relabeling by updateKeyCase does not change
                // it, because case is applied when a key inserts its text.
                String keyValue = key.getText().toString();
                key.setOnClickListener(v -> {
                    // The confirm listener is notified before the popup is dismissed.
                    if (key.getId() == R.id.key_confirm) {
                        onConfirmClicked();
                        hideKeyboard();
                    } else if (key.getId() == R.id.key_up) {
                        isUpperCase = !isUpperCase;
                        // The shift key relabels itself here; updateKeyCase skips it because its
                        // label is longer than one character.
                        key.setText(isUpperCase ? "A/a" : "a/A");
                        updateKeyCase();
                    } else {
                        // Selection offsets can be -1 when there is no cursor, so they are clamped
                        // to 0 and insertion then goes at the start. min and max cover a reversed
                        // selection. Example: in "abcdefg" with 2..5 selected, "cde" is removed
                        // and the key text is inserted at 2.
                        int start = getSelectionStart();
                        int end = getSelectionEnd();
                        if (start < 0) start = 0;
                        if (end < 0) end = 0;
                        boolean hasSelection = start != end;
                        if (hasSelection) {
                            int selStart = Math.min(start, end);
                            int selEnd = Math.max(start, end);
                            getText().replace(selStart, selEnd, "");
                            start = selStart;
                        }
                        String textToInsert;
                        if (isUpperCase) {
                            textToInsert = keyValue.toUpperCase();
                        } else {
                            textToInsert = keyValue.toLowerCase();
                        }
                        Editable editable = getText();
                        if (editable != null) {
                            editable.insert(start, textToInsert);
                            // The cursor goes right after the inserted text. Example: "ab" with
                            // the cursor at 2 and key "q" gives "abq" with the cursor at 3. The
                            // bound check falls back to the end of the text.
                            int newLength = start + textToInsert.length();
                            if (newLength <= editable.length()) {
                                setSelection(newLength);
                            } else {
                                setSelection(editable.length());
                            }
                        }
                    }
                });
            }
            // With a selection, the selected text is removed; otherwise one character before the
            // cursor goes. Example: "abc" with the cursor at 2 calls delete(1,2) and leaves "ac".
            // With the cursor at 0, or with empty text, nothing happens.
            keyboardView.findViewById(R.id.key_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        int start = getSelectionStart();
                        int end = getSelectionEnd();
                        if (start < 0) start = 0;
                        if (end < 0) end = 0;
                        boolean hasSelection = start != end;
                        if (hasSelection) {
                            int selStart = Math.min(start, end);
                            int selEnd = Math.max(start, end);
                            getText().replace(selStart, selEnd, "");
                        } else if (getText().length() > 0 && getSelectionStart() > 0){
                            getText().delete(getSelectionStart() - 1, getSelectionEnd());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // A long press clears all the text. Returning false leaves the event unconsumed, so
            // the click handler can still run on release; it finds the text empty and does
            // nothing.
            keyboardView.findViewById(R.id.key_delete).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (getText() != null){
                        getText().clear();
                    }
                    return false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    // 更新所有字母键的大小写
    private void updateKeyCase() {
        // Letter keys only. The lookups run again on every shift toggle.
        TextView[] letterKeys = new TextView[]{
                keyboardView.findViewById(R.id.key_q), keyboardView.findViewById(R.id.key_w),
                keyboardView.findViewById(R.id.key_e), keyboardView.findViewById(R.id.key_r),
                keyboardView.findViewById(R.id.key_t), keyboardView.findViewById(R.id.key_y),
                keyboardView.findViewById(R.id.key_u), keyboardView.findViewById(R.id.key_i),
                keyboardView.findViewById(R.id.key_o), keyboardView.findViewById(R.id.key_p),
                keyboardView.findViewById(R.id.key_a), keyboardView.findViewById(R.id.key_s),
                keyboardView.findViewById(R.id.key_d), keyboardView.findViewById(R.id.key_f),
                keyboardView.findViewById(R.id.key_g), keyboardView.findViewById(R.id.key_h),
                keyboardView.findViewById(R.id.key_j), keyboardView.findViewById(R.id.key_k),
                keyboardView.findViewById(R.id.key_l), keyboardView.findViewById(R.id.key_z),
                keyboardView.findViewById(R.id.key_x), keyboardView.findViewById(R.id.key_c),
                keyboardView.findViewById(R.id.key_v), keyboardView.findViewById(R.id.key_b),
                keyboardView.findViewById(R.id.key_n), keyboardView.findViewById(R.id.key_m)
        };

        for (TextView key : letterKeys) {
            if (key != null) {
                String keyText = key.getText().toString();
                // Only labels that are a single letter are changed, so multi-character labels are
                // left alone.
                if (keyText.length() == 1 && Character.isLetter(keyText.charAt(0))) {
                    if (isUpperCase) {
                        key.setText(keyText.toUpperCase());
                    } else {
                        key.setText(keyText.toLowerCase());
                    }
                }
            }
        }
    }



    // 点击完成按钮的回调
    private void onConfirmClicked() {
        // Does nothing when no listener is set.
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onConfirm();
        }
    }

    private void showKeyboard() {
        try{
            // The first show creates the window at full screen width with the height taken from
            // the content.
            if(popupWindow == null) {
                // 获取屏幕宽度
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                // 创建 PopupWindow
                popupWindow = new PopupWindow(keyboardView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置 PopupWindow 属性
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(false);
                // The popup does not take focus, so the field keeps focus and its cursor while
                // keys are tapped, and outside touches do not close it.
                popupWindow.setFocusable(false);
                // 设置动画效果
                popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
                // 在底部居中显示 PopupWindow
                popupWindow.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else if (!popupWindow.isShowing()) {
                // Reuses the existing window and only shows it again if it is currently hidden.
                popupWindow.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            // 隐藏导航栏
            hideNavigationBar();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // 隐藏导航栏
    private void hideNavigationBar() {
        // The flags are set on the popup's content view, and the sticky immersive flag keeps the
        // navigation bar hidden after a swipe brings it back for a moment.
        if (popupWindow != null && popupWindow.getContentView() != null) {
            View contentView = popupWindow.getContentView();
            // 设置系统UI可见性标志，隐藏导航栏
            contentView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    // 恢复导航栏显示
    private void showNavigationBar() {
        if (popupWindow != null && popupWindow.getContentView() != null) {
            View contentView = popupWindow.getContentView();
            // 恢复系统UI可见性
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void hideKeyboard() {
        // 隐藏 PopupWindow
        if (popupWindow != null && popupWindow.isShowing()) {
            // Dismissing keeps the window object, so showKeyboard can show it again without
            // rebuilding it.
            popupWindow.dismiss();
        }
        // 恢复导航栏显示
        showNavigationBar();
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses the window before the view leaves the window tree. Setting it to null makes a
        // later attach and show build a new one.
        if (popupWindow != null) {
            showNavigationBar();
            // 视图移除时关闭键盘
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void showCustomKeyboard() {
        showKeyboard();
    }

    public void hideCustomKeyboard() {
        hideKeyboard();
    }
    /**
     * Set by onTextChanged and cleared by the next onSelectionChanged.
     */
    private boolean isTextAdded = false;
    /**
     * Only growth in length sets the flag. A deletion or a same-length replacement leaves it
     * unchanged.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 检查是否进行了添加（长度增加）
        if (lengthAfter > lengthBefore) {
            isTextAdded = true;
        }
    }
    /**
     * Offsets are clamped to the current text length. If text was just added and the whole range
     * is selected, the cursor is moved to the end. Example: after "hello" is added with 0..5
     * selected, setSelection(5) is called. That call comes back into this method with 5..5, which
     * fails the check and clears the flag. The outer call then passes the clamped 0..5 on to
     * super.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 获取文本长度
        int textLength = getText() != null ? getText().length() : 0;
        // 限制selStart和selEnd不超过文本长度
        if (selStart > textLength) {
            selStart = textLength;
        }
        if (selEnd > textLength) {
            selEnd = textLength;
        }
        // 检查是否刚刚添加文本，并且选择范围为全选（0到全长）
        if (isTextAdded && selStart == 0 && selEnd == textLength) {
            // 设置光标到最后
            if (textLength >= 0) {
                setSelection(textLength);
            }
            // 重置标志
            isTextAdded = false;
        }
        // The flag is cleared on every selection change, so it only affects the first selection
        // change after text is added.
        isTextAdded = false;
        // 调用父类方法
        super.onSelectionChanged(selStart, selEnd);
    }
}
