/*
 * Shows a number as a price with two decimals, sizing the integer part and the decimal part
 * separately through AbsoluteSizeSpan. The three sizes are held in pixels, set from sp defaults,
 * the ptv_* attributes or the public setters, and are read only when setPriceText builds its
 * spans. setPriceText normalizes the input through formatPrice before splitting at the dot.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodor.djsLs.R;

import java.util.Locale;

public class PriceTextView extends AppCompatTextView {

    /**
     * All three sizes are in pixels; they are cast to int when the spans are built.
     */
    private float integerSmallTextSize;
    private float integerLargeTextSize;
    private float decimalTextSize;

    public PriceTextView(Context context) {
        super(context);
        init(null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 设置默认值
        integerSmallTextSize = getPixelsFromSp(32f);
        integerLargeTextSize = getPixelsFromSp(36f);
        decimalTextSize = getPixelsFromSp(28f);

        // 如果有自定义属性，则读取
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PriceTextView);
            // getDimension already returns pixels, so attribute values skip getPixelsFromSp; the
            // fallbacks repeat the sp defaults set above.
            integerSmallTextSize = typedArray.getDimension(R.styleable.PriceTextView_ptv_integer_small_text_size, getPixelsFromSp(32f));
            integerLargeTextSize = typedArray.getDimension(R.styleable.PriceTextView_ptv_integer_large_text_size, getPixelsFromSp(36f));
            decimalTextSize = typedArray.getDimension(R.styleable.PriceTextView_ptv_decimal_text_size, getPixelsFromSp(28f));
            typedArray.recycle();
        }
    }

    public void setPriceText(String price) {
        if (price == null || price.isEmpty()) {
            // Plain text with no spans, so none of the configured sizes apply to it.
            setText("0.00"); // 空值或空字符串时显示0.00
            return;
        }

        // 格式化数字
        String formattedPrice = formatPrice(price);
        SpannableString spannableString = new SpannableString(formattedPrice);

        // 找到小数点的位置
        int dotIndex = formattedPrice.indexOf('.');

        // 如果没有小数点，则将整个字符串的字体大小设置为整数大字体
        if (dotIndex == -1) {
            // formatPrice normally yields a dot; this branch is reached by inputs such as "NaN" or
            // "Infinity", which parseDouble accepts and %.2f prints without one.
            spannableString.setSpan(new AbsoluteSizeSpan((int) integerLargeTextSize), 0, formattedPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 整数部分
            if (dotIndex >= 4) {
                // dotIndex counts every character before the dot, a minus sign included: "1234.50"
                // and "-123.40" both give 4 and use the small size, while "999.99" uses the large
                // one.
                spannableString.setSpan(new AbsoluteSizeSpan((int) integerSmallTextSize), 0, dotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan((int) integerLargeTextSize), 0, dotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 小数部分
            spannableString.setSpan(new AbsoluteSizeSpan((int) decimalTextSize), dotIndex, formattedPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The decimal span starts at dotIndex, so the dot itself is drawn at the decimal size.
        setText(spannableString);
    }

    // 格式化价格为两位小数
    private String formatPrice(String price) {
        try {
            // Example: "5" becomes "5.00", and "abc" falls to the catch.
            double value = Double.parseDouble(price);
            // Always uses a dot as the decimal separator. Unparseable input is shown as "0.00".
            return String.format(Locale.US, "%.2f", value); // 格式化为两位小数
        } catch (NumberFormatException e) {
            return "0.00"; // 解析失败时返回默认值
        }
    }

    // 将 sp 转换为 px
    private int getPixelsFromSp(float sp) {
        // Truncates toward zero: 28sp at a scaledDensity of 2.625 is 73.5 and becomes 73.
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity);
    }

    // 提供动态设置字体大小的方法
    public void setIntegerSmallTextSize(float size) {
        // The setters only store the converted size; text already shown keeps its spans until
        // setPriceText runs again.
        this.integerSmallTextSize = getPixelsFromSp(size);
    }

    public void setIntegerLargeTextSize(float size) {
        this.integerLargeTextSize = getPixelsFromSp(size);
    }

    public void setDecimalTextSize(float size) {
        this.decimalTextSize = getPixelsFromSp(size);
    }
}
