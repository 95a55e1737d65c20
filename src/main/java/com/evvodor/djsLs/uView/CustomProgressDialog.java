/*
 * A Dialog with the CustomProgressDialog style that shows its own layout with a text message. The
 * constructor only stores the message; onCreate applies it once the content view exists, and
 * updateMessage replaces it later. Null or empty messages leave the layout's existing text
 * unchanged.
 */
package com.evvodor.djsLs.uView;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvodor.djsLs.R;

/**
 * 自定义进度对话框
 */
public class CustomProgressDialog extends Dialog {

    private ProgressDialog progressDialog;

    private String message;

    public CustomProgressDialog(Context context, String msg) {
        super(context, R.style.CustomProgressDialog);
        message = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_porgress);
        TextView tvMessage = findViewById(R.id.tvMessage);
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
    }

    /**
     * findViewById only finds tvMessage once onCreate has set the content view.
     */
    public void updateMessage(String newMessage) {
        TextView tvMessage = findViewById(R.id.tvMessage);
        if (tvMessage != null && !TextUtils.isEmpty(newMessage)){
            tvMessage.setText(newMessage);
        }
    }

}
