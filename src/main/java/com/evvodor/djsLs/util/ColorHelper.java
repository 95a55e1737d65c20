/*
 * Supplies a fixed palette of 16 colors, parsed once when the class loads, and hands out as many
 * as requested by cycling through it in order.
 */
package com.evvodor.djsLs.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorHelper {

    /**
     * 预定义Material系列颜色库
     */
    private static final int[] MATERIAL_COLORS = {
            Color.parseColor("#5892FC"),  // 蓝色
            Color.parseColor("#5CD99A"),  // 绿色
            Color.parseColor("#F4D948"),  // 黄色
            Color.parseColor("#FCA158"),  // 橙色
            Color.parseColor("#F36861"),  // 红色
            Color.parseColor("#896BED"),  // 紫色
            Color.parseColor("#58BCFC"),  // 天蓝
            Color.parseColor("#26A69A"),  // 青绿
            Color.parseColor("#7E57C2"),  // 深紫
            Color.parseColor("#EC407A"),  // 粉红
            Color.parseColor("#5C6BC0"),  // 靛蓝
            Color.parseColor("#29B6F6"),  // 浅蓝
            Color.parseColor("#9CCC65"),  // 浅绿
            Color.parseColor("#FFA726"),  // 橙色
            Color.parseColor("#8D6E63"),  // 棕色
            Color.parseColor("#78909C"),  // 蓝灰色
    };

    /**
     * 为指定数量的柱子生成颜色（超出颜色库数量时循环重复使用）
     */
    public static List<Integer> generateColors(int count) {
        List<Integer> colors = new ArrayList<>();

        // A count of zero or less returns an empty list. Past 16 entries the palette repeats: for
        // example, i = 17 gives 17 % 16 = 1, the second color.
        for (int i = 0; i < count; i++) {
            // 重复使用颜色（如果柱子超过16个）
            int colorIndex = i % MATERIAL_COLORS.length;
            colors.add(MATERIAL_COLORS[colorIndex]);
        }

        return colors;
    }
}
