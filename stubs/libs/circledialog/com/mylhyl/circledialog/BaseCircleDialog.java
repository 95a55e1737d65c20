// Stand-in for CircleDialog (not served): a DialogFragment that inflates the body layout, hands it
// to the OnCreateBodyViewListener and shows it centred at its own size on a clear window.
package com.mylhyl.circledialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

public class BaseCircleDialog extends DialogFragment {
    private int mBodyViewId;
    private OnCreateBodyViewListener mListener;

    static BaseCircleDialog newInstance(int bodyViewId, OnCreateBodyViewListener listener) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.mBodyViewId = bodyViewId;
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (mBodyViewId == 0) {
            // 重建后 (监听器无法保存) 不再显示
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBodyViewId == 0) {
            return null;
        }
        View body = inflater.inflate(mBodyViewId, container, false);
        if (mListener != null) {
            mListener.onCreateBodyView(body);
        }
        return body;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public void dialogDismiss() {
        dismissAllowingStateLoss();
    }
}
