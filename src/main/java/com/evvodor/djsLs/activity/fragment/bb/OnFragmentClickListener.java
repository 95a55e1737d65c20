/*
 * Single-method callback through which a listener receives a String of data.
 */
package com.evvodor.djsLs.activity.fragment.bb;

public interface OnFragmentClickListener {
    void onFragmentClick(String data);
}
