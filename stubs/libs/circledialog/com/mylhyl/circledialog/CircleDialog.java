// Stand-in for CircleDialog (not served): the Builder chain the app uses, a custom body layout
// shown in a BaseCircleDialog.
package com.mylhyl.circledialog;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

public final class CircleDialog {
    private CircleDialog() {
    }

    public static class Builder {
        private int mBodyViewId;
        private OnCreateBodyViewListener mListener;

        public Builder setBodyView(@LayoutRes int bodyViewId, OnCreateBodyViewListener listener) {
            mBodyViewId = bodyViewId;
            mListener = listener;
            return this;
        }

        public BaseCircleDialog create() {
            return BaseCircleDialog.newInstance(mBodyViewId, mListener);
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = create();
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
