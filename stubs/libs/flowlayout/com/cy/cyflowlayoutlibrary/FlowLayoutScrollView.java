// Stand-in for CyFlowLayout (not served): a vertical ScrollView around a FlowLayout that the
// adapter fills; views added directly (addView) go in as its single scrolled child.
package com.cy.cyflowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class FlowLayoutScrollView extends ScrollView {
    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowLayoutAdapter adapter) {
        getFlowLayout().setAdapter(adapter);
    }

    /** 里面的 FlowLayout (没有时新建) */
    public FlowLayout getFlowLayout() {
        if (getChildCount() > 0 && getChildAt(0) instanceof FlowLayout) {
            return (FlowLayout) getChildAt(0);
        }
        removeAllViews();
        FlowLayout flowLayout = new FlowLayout(getContext());
        addView(flowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return flowLayout;
    }
}
