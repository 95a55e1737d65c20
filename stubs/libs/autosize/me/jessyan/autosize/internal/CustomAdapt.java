// Stand-in for AndroidAutoSize (not served): a screen that picks its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: 按宽度适配; false: 按高度适配 */
    boolean isBaseOnWidth();

    /** 设计图尺寸 (dp); 返回 0 时用清单里的 design_width_in_dp / design_height_in_dp */
    float getSizeInDp();
}
