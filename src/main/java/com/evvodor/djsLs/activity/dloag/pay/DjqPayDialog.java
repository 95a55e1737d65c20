/*
 * A dialog that takes a code either from a custom NumberKeyboard or from a scanner that types
 * fast, and passes it to hxQm. The system keyboard is turned off for edSrk, and the NumberKeyboard
 * is bound to it instead. A TextWatcher treats characters that arrive less than 50 ms apart as one
 * scanner burst. When no new character comes for 200 ms and the burst holds at least 3 characters,
 * it writes the burst into the field, calls hxQm and clears the field. The keyboard's bottom-right
 * key calls hxQm for typed input once the field is not empty, and the close icon reports
 * onCancelClick before dismissing and clearing its references.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.NumberKeyboard;
import com.evvodor.djsLs.util.LogUtil;

public class DjqPayDialog extends BaseDialog {
    public ImageView imgGb;
    public TextView txTitle;
    public EditText edSrk;
    public LinearLayout linAmount;
    public NumberKeyboard smPayKeyBoard;
    public LinearLayout linZfJp;
    /**
     * In this class only onCancelClick is used, and only from the close icon.
     */
    public BaseDialogClickLiner baseDialogClickLiner;
    /**
     * Shown with a "" + prefix, so a null title appears as the text "null".
     */
    private String title = "";
    private View view;
    private Activity activity;

    public DjqPayDialog(Activity activity, String title) {
        super(activity);
        this.activity = activity;
        this.title = title;
    }

    //设置关闭回调
    public void setOnPaySuccessLiner(BaseDialogClickLiner baseDialogClickLiner) {
        this.baseDialogClickLiner = baseDialogClickLiner;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_djq_pay, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();

            //标题
            txTitle.setText("" + title);

            //禁用系统键盘
            disableKeyBoardShowHideInput(edSrk);
            //设置自定义键盘
            smPayKeyBoard.setEditText(edSrk);

            // 监听输入框文本变化，识别扫码设备的快速输入
            edSrk.addTextChangedListener(new TextWatcher() {
                private static final int SCAN_MIN_LENGTH = 3; // 最小触发长度
                // With a 50 ms gap limit, normal hand typing starts a new burst on almost every
                // key, so the buffer rarely reaches 3 characters that way.
                private static final long SCAN_MAX_INTERVAL = 50; // 相邻字符输入最大间隔(ms)
                private long lastInputTime = 0;
                private StringBuilder fastInputBuffer = new StringBuilder(); // 快速输入缓冲区
                // The no-argument Handler is bound to the looper of the thread running initViews,
                // so the runnable runs on that thread.
                private Handler handler = new Handler();
                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Take a scanner that sends "12345" at 10 ms per character: the buffer
                        // grows to five characters and this runs 200 ms after the '5', so 5 ≥ 3
                        // fires the action. If "12" is typed 300 ms apart, the buffer holds one
                        // character and nothing happens.
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            String scannedId = fastInputBuffer.toString();
                            // 用扫码结果填充输入框，供核销读取
                            edSrk.setText(scannedId);
                            fastInputBuffer.setLength(0);
                            lastInputTime = 0;
                            //执行核销，扫码核销
                            hxQm();
                            // 清空输入框
                            edSrk.getText().clear();
                        }
                    }
                };

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Deletions and replacements that insert nothing are ignored.
                    if (count <= 0) return;

                    long currentTime = System.currentTimeMillis();

                    // 首次输入或相邻字符间隔过大，重置缓冲区
                    if (lastInputTime == 0 || currentTime - lastInputTime > SCAN_MAX_INTERVAL) {
                        fastInputBuffer.setLength(0);
                    }
                    // Only the last inserted character is appended, so an event that inserts "abc"
                    // at once adds only 'c' to the buffer.
                    if (s.length() > start) {
                        char newChar = s.charAt(start + count - 1);
                        fastInputBuffer.append(newChar);
                    }

                    lastInputTime = currentTime;

                    // 重置触发Runnable
                    handler.removeCallbacks(triggerSearchRunnable);
                    // 延迟一定时间后触发（确保扫描设备输入完成）
                    handler.postDelayed(triggerSearchRunnable, 200);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            //确定输入监听
            smPayKeyBoard.setOnKeyBordClickListener(new NumberKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // Only the bottom-right key is acted on here.
                    if (view.getId() == R.id.key_right_buttom) {
                        //确定
                        if (TextUtils.isEmpty(edSrk.getText().toString())) {
                            showTostView(getContext().getString(R.string.请扫描或输入核销编号进行核销));
                            return;
                        }
                        //执行核销
                        hxQm();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb://关闭
                // The listener is told before the dialog is dismissed and its references cleared.
                if (baseDialogClickLiner != null) baseDialogClickLiner.onCancelClick();
                finishDialog();
                break;
        }
    }

    public void finishDialog() {
        try {
            dismiss();
            // 最后释放引用
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            edSrk = view.findViewById(R.id.edSrk);
            linAmount = view.findViewById(R.id.linAmount);
            smPayKeyBoard = view.findViewById(R.id.smPayKeyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);

            // Passing this compiles only because BaseDialog is a View.OnClickListener, which the
            // overriding onClick below confirms.
            imgGb.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    //根据编号核销
    private void hxQm() {
    }
}
