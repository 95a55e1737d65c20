// Stand-in for CircleDialog (not served): called with the inflated custom body view.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
