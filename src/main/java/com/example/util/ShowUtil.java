/*
 * Shows text messages as coloured TextViews inside a LinearLayout that belongs to a registered
 * activity. A lazily created singleton keeps a static stack of activity/layout pairs, plus the one
 * pair that messages currently go to. addElement pushes a pair and makes it current. removeElement
 * drops pairs by activity class and falls back to the top of the stack. showMessage posts the text
 * and a colour code to a Handler, which builds the view and puts it at the top of the current
 * layout.
 */
package com.example.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Stack;

public class ShowUtil {
    private Activity mCurrActivity;
    private LinearLayout mCurrLayout;
    /**
     * Entries sit in registration order, so lastElement is always the newest registration.
     */
    private static Stack<ActivityParam> SAP = new Stack<ShowUtil.ActivityParam>();

    /**
     * Holder idiom: the instance, and with it mhandler, is built on the first getInstance call, so
     * the handler binds to that thread's Looper.
     */
    private static class ShowUtilHeader {
        private static final ShowUtil instance = new ShowUtil();
    }

    public static ShowUtil getInstance() {
        return ShowUtilHeader.instance;
    }

    /**
     * Duplicates are allowed; registering the same activity twice pushes two entries.
     */
    public void addElement(Activity mActivity, LinearLayout mLinearLayout) {
        ActivityParam mActivityParam = new ActivityParam(mActivity, mLinearLayout);
        SAP.add(mActivityParam);
        mCurrActivity = mActivity;
        mCurrLayout = mLinearLayout;
    }
    
    public void removeElement(Class<?> mClass) {
        if (SAP == null || SAP.isEmpty()) {
            return;
        }
        Iterator<ActivityParam> iterator = SAP.iterator();
        while (iterator.hasNext()) {
            ActivityParam mAP = iterator.next();
            if (mAP.getActivity().getClass().equals(mClass)) {
                // Iterator removal avoids ConcurrentModificationException; every entry of that
                // activity class goes, and if the current activity was one of them, the newest
                // remaining entry becomes current.
                iterator.remove();
            }
        }
        if (mCurrActivity != null && mCurrActivity.getClass().equals(mClass)) {
            ActivityParam mLast = getCurrElement();
            mCurrActivity = mLast == null ? null : mLast.getActivity();
            mCurrLayout = mLast == null ? null : mLast.getLinearLayout();
        }
    }
    
    /**
     * Scans from the oldest entry and takes the first whose layout's class equals mClass; with no
     * match, the current pair stays as it was.
     */
    public void setCurrUseElement(Class<?> mClass) {
        if (SAP == null || SAP.isEmpty()) {
            return;
        }
        for (ActivityParam mAP : SAP) {
            if (mAP != null) {
                if (mAP.getLinearLayout().getClass().equals(mClass)) {
                    mCurrActivity = mAP.getActivity();
                    mCurrLayout = mAP.getLinearLayout();
                    break;
                } 
            } 
        }
    }
    
    /**
     * Returns the top of the stack, or null when it is empty.
     */
    private ActivityParam getCurrElement() {
        if (SAP == null || SAP.isEmpty()) {
            return null;
        }
        return SAP.lastElement();
    }
    
    /**
     * far picks the colour: 0 gives red and 1 gives blue.
     */
    public void showMessage(String msg, int far) {
        Message mMsg = new Message();
        mMsg.obj = msg;
        mMsg.what = far;
        mhandler.sendMessage(mMsg);
        try {
            // After posting, the calling thread pauses for 5 ms.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (mCurrLayout == null || mCurrActivity == null) {
                return;
            }
            
            // keep the log view short by clearing it once it grows too long
            if (mCurrLayout.getChildCount() > 50) {
                // For example, with 51 children the next message clears them all and then adds
                // itself, leaving one view.
                mCurrLayout.removeAllViews();
            }
            String str = (String) msg.obj;
            TextView vct = new TextView(mCurrActivity);
            vct.setText(str);
            vct.setTextSize(14);
            // Any code other than 0 or 1 still builds a TextView but never attaches it, so that
            // message is not shown.
            switch (msg.what) {
            case 0:
                vct.setTextColor(Color.RED);
                // Index 0 places the newest message at the top.
                mCurrLayout.addView(vct, 0);
                break;
            case 1:
                vct.setTextColor(Color.BLUE);
                mCurrLayout.addView(vct, 0);
                break;

            default:
                break;
            }
            super.handleMessage(msg);
        }
    };

    private class ActivityParam {
        private Activity mActivity;
        private LinearLayout mLayout;
        
        public ActivityParam(Activity mA, LinearLayout mL) {
            mActivity = mA;
            mLayout = mL;
        }
        
        public Activity getActivity() {
            return mActivity;
        }
        
        public LinearLayout getLinearLayout() {
            return mLayout;
        }
    }
}
