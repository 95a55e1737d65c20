/*
 * Binds product records into list rows, choosing at construction between a text-only row layout
 * (queryType 0) and an image row layout (queryType 1). For each row, convert loads the product
 * image through Glide with a center crop followed by rounding of the top corners only. It then
 * sizes the name area from a line-count setting, scales every text view by the app-wide font
 * scale, and fills in the price, pricing-mode and multi-spec labels. Settings come from the
 * AppSettings singleton on every bind, so a changed setting appears as soon as rows are rebound.
 * Any exception during a bind is logged and leaves that row partly filled.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.security.MessageDigest;
import java.util.ArrayList;

public class ProAdapter extends BaseQuickAdapter<Pro_Info, BaseViewHolder> {

    private boolean success;
    /**
     * Fixed at construction and must agree with the layout passed to super: convert looks up
     * imgYtcs only when this is 1, and conLin and txSpId only when it is 0.
     */
    int queryType = 0;//0无图，1有图

    public ProAdapter(Context context, int queryType) {
        super(queryType == 0 ? R.layout.item_pro_wutu_adapter : R.layout.item_pro_ytu_adapter);
        this.queryType = queryType;
        mContext=context;
    }
    private Context mContext;
    /**
     * This constructor leaves mContext null; convert then takes the context from the first item
     * view it binds.
     */
    public ProAdapter(ArrayList<Pro_Info> data, int queryType) {
        super(queryType == 0 ? R.layout.item_pro_wutu_adapter : R.layout.item_pro_ytu_adapter, data);
        this.queryType = queryType;
    }



    @Override
    protected void convert(BaseViewHolder helper, Pro_Info item) {
        // Filled lazily so that Glide and the string lookups below always have a context,
        // whichever constructor was used.
        if (mContext == null) {
            mContext = helper.itemView.getContext();
        }

        try {

            if (queryType == 1) {
                ImageView img = helper.getView(R.id.imgYtcs);
                // A non-empty URL gets a fallback request that shows the default mipmap with the
                // same crop and rounding, so a failed load keeps the same shape as a successful
                // one.
                if (item.getImg_url() != null && !TextUtils.isEmpty(item.getImg_url())) {
                    Glide.with(mContext)
                            .load(item.getImg_url())
                            .apply(new RequestOptions().transform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new TopRoundedCornersTransformation(QMUIDisplayHelper.dpToPx(8))
                            )))
                            .error(Glide.with(mContext)
                                    .load(R.mipmap.ic_pro_mrt)
                                    .apply(new RequestOptions().transform(new MultiTransformation<>(
                                            new CenterCrop(),
                                            new TopRoundedCornersTransformation(QMUIDisplayHelper.dpToPx(8))
                                    )))
                            )
                            .into(img);
                } else {
                    // With no URL the default mipmap is loaded directly, through the same crop and
                    // top-corner rounding.
                    Glide.with(mContext)
                            .load(R.mipmap.ic_pro_mrt)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_pro_mrt)
                                    .transform(new MultiTransformation<>(
                                            new CenterCrop(),
                                            new TopRoundedCornersTransformation(QMUIDisplayHelper.dpToPx(8))
                                    )))
                            .into(img);
                }
            }
            TextView txSpMc= helper.getView(R.id.txSpmc);
            if (AppSettings.getInstance().spJcOrZc.equals("1")) {
                txSpMc.setTypeface(null, Typeface.BOLD);  // 粗体
            } else {
                txSpMc.setTypeface(null, Typeface.NORMAL); // 正常
            }

            // "1" and "3" select one or three lines, and any other value selects two. In the image
            // layout the fixed height goes on the name text itself (35/80/60 dp). In the text-only
            // layout it goes on the whole row container instead (84/134/104 dp).
            String spMcHsXs = AppSettings.getInstance().spMcHsXs;
            if (queryType == 1) {
                switch (spMcHsXs) {
                    case "1":
                        setViewHeight(txSpMc, 35);
                        txSpMc.setMaxLines(1);
                        break;
                    case "3":
                        setViewHeight(txSpMc, 80);
                        txSpMc.setMaxLines(3);
                        break;
                    default:
                        setViewHeight(txSpMc, 60);
                        txSpMc.setMaxLines(2);
                        break;
                }
            }else {//无图
                ConstraintLayout conLin=helper.getView(R.id.conLin);
                switch (spMcHsXs) {
                    case "1":
                        setViewHeight(conLin, 84);
                        txSpMc.setMaxLines(1);
                        break;
                    case "3":
                        setViewHeight(conLin, 134);
                        txSpMc.setMaxLines(3);
                        break;
                    default:
                        setViewHeight(conLin, 104);
                        txSpMc.setMaxLines(2);
                        break;
                }
            }
            // Concatenating with "" turns a null name into the text null instead of throwing.
            txSpMc.setText(item.getPro_name() + "");


            TextView txSpJg = helper.getView(R.id.txSpJg);

            // Default price text is the formatted sale price, a slash and the unit name. For
            // weighed items it may be replaced below when ckCzSpXsShj is on.
            txSpJg.setText(NumberUtil.bolPrice(item.getSale_price())+ "/" + item.getUnit_name() + "");


            TextView txSpLx = helper.getView(R.id.txSpLx);
            TextView txSpDgg = helper.getView(R.id.txSpDgg);

            // 应用字体设置
            applyFontSizeToTextView(txSpMc);
            // Each call scales from the size cached in the view's tag, so recycled rows do not
            // grow on every rebind.
            applyFontSizeToTextView(txSpJg);
            applyFontSizeToTextView(txSpLx);
            applyFontSizeToTextView(txSpDgg);
            // The pricing-way id string is mapped to an index 0–5; any id not listed stays -1,
            // which hides the type label.
            int intPriceWayId = -1;
            switch (item.getPrice_way_id()) {
                case "10080"://计重
                    intPriceWayId = 0;
                    break;
                case "10081"://计数
                    intPriceWayId = 1;
                    break;
                case "10082"://不定量
                    intPriceWayId = 2;
                    break;
                case "10083"://不定价
                    intPriceWayId = 3;
                    break;
                case "10084"://不定量价
                    intPriceWayId = 4;
                    break;
                case "10085"://不定金额
                    intPriceWayId = 5;
                    break;
            }
            switch (intPriceWayId) {
                case 0:
                    txSpLx.setText(mContext.getString(R.string.计重));
                    txSpLx.setVisibility(View.VISIBLE);

                    // When this setting is on, a weighed item's price is rewritten per the 斤
                    // string resource, based on which unit-name group it falls in. An unlisted
                    // unit name leaves pos at -1, so the price text set earlier stays.
                    if (AppSettings.getInstance().ckCzSpXsShj) {
                        int pos = -1;
                        switch (item.getUnit_name()) {
                            case "kg":
                                pos = 0;
                                break;
                            case "Kg":
                                pos = 1;
                                break;
                            case "kG":
                                pos = 2;
                                break;
                            case "KG":
                                pos = 3;
                                break;
                            case "千克":
                                pos = 4;
                                break;
                            case "公斤":
                                pos = 5;
                                break;
                            case "g":
                                pos = 6;
                                break;
                            case "G":
                                pos = 7;
                                break;
                            case "克":
                                pos = 8;
                                break;
                            case "lb":
                                pos = 9;
                                break;
                            case "榜":
                                pos = 10;
                                break;
                        }
                        switch (pos) {
                            //kg
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                // For the kg group the sale price is halved, e.g. 20.00 becomes
                                // 10.0.
                                txSpJg.setText(NumberUtil.bolPrice(NumberUtil.parseFloatScale2(item.getSale_price()) / 2.0F + "") + "/" + mContext.getString(R.string.斤));
                                break;
                            //g
                            case 6:
                            case 7:
                            case 8:
                                // For the g group the sale price is multiplied by 500, e.g. 0.02
                                // becomes 10.0.
                                txSpJg.setText(NumberUtil.bolPrice(NumberUtil.parseFloatScale2(item.getSale_price()) * 500.0F + "") + "/" + mContext.getString(R.string.斤));
                                break;
                            //磅
                            case 9:
                            case 10:
                                // For this group the sale price is divided by 0.907, e.g. 9.07
                                // becomes 10.0.
                                txSpJg.setText(NumberUtil.bolPrice(NumberUtil.parseFloatScale2(item.getSale_price()) / 0.907F + "") + "/" + mContext.getString(R.string.斤));
                                break;
                        }

                    }
                    break;
                case 1:
                    txSpLx.setText(mContext.getString(R.string.计数));
                    txSpLx.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    txSpLx.setText(mContext.getString(R.string.不定量));
                    txSpLx.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    txSpLx.setText(mContext.getString(R.string.不定价));
                    txSpLx.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    txSpLx.setText(mContext.getString(R.string.不定量_价));
                    txSpLx.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    txSpLx.setText(mContext.getString(R.string.不定金额));
                    txSpLx.setVisibility(View.VISIBLE);
                    break;
                default:
                    txSpLx.setText("");
                    txSpLx.setVisibility(View.GONE);
                    break;
            }
            // Only one product type id is recognized; every other id hides the multi-spec label.
            int intProductTypeId = -1;
            switch (item.getPro_type_id()) {
                case "10077"://多规格
                    intProductTypeId = 0;
                    break;
            }
            switch (intProductTypeId) {
                case 0:
                    txSpDgg.setText(mContext.getString(R.string.多规格));
                    txSpDgg.setVisibility(View.VISIBLE);
                    break;

                default:
                    txSpDgg.setText("");
                    txSpDgg.setVisibility(View.GONE);
                    break;
            }

            // The id text exists only in the text-only layout. INVISIBLE keeps its space, so the
            // row does not reflow when the mode setting changes.
            if (queryType == 0) {
                TextView txId = helper.getView(R.id.txSpId);
                txId.setText(item.getSku_id() + "");
                // 应用字体设置
                applyFontSizeToTextView(helper.getView(R.id.txSpId));
                if (AppSettings.getInstance().wtYtms.equals("hideImgCode")) {
                    txId.setVisibility(View.VISIBLE);
                } else {
                    txId.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("ProAdapter错误:" + e);
        }
    }
    // 统一的字体应用方法
    private void applyFontSizeToTextView(TextView textView) {
        if (textView == null) return;

        try {
            // 直接获取字体缩放比例
            float scale = BaseApp.getInstance().getFontScaleBySize();

            // 为每个TextView保存原始字体大小
            Float originalSize = (Float) textView.getTag(R.id.tag_original_text_size);
            // The first time a view is seen, its current pixel size is stored under
            // tag_original_text_size. Later binds scale from that stored size, e.g. 14px with a
            // scale of 1.2 gives 16.8px every time rather than compounding.
            if (originalSize == null) {
                originalSize = textView.getTextSize();
                textView.setTag(R.id.tag_original_text_size, originalSize);
            }

            // 应用缩放
            float newSize = originalSize * scale;
            // Pixel units are used because getTextSize returns pixels; the default sp unit would
            // apply density a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Converts the dp height to pixels before assigning it. It does nothing when the view has no
     * layout params yet.
     */
    private void setViewHeight(View view, int dpHeight) {
        if (view == null) return;

        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // 将dp转换为px
                params.height = QMUIDisplayHelper.dpToPx(dpHeight);
                view.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Glide bitmap transformation that rounds only the top-left and top-right corners. It runs
     * after CenterCrop inside a MultiTransformation, so its input already has the output size.
     */
    private static class TopRoundedCornersTransformation extends BitmapTransformation {
        private static final String ID = "com.sm.djsCy.activity.adapter.ProAdapter.TopRoundedCornersTransformation";
        private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
        private int cornerRadius;

        public TopRoundedCornersTransformation(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Output bitmap is taken from Glide's pool at the requested size and returned even if
            // drawing fails.
            Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            try {
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // The shader paints the cropped source from the origin at its own scale, and the
                // rounded path clips it.
                paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

                RectF rect = new RectF(0, 0, outWidth, outHeight);
                // Radii are x/y pairs in order top-left, top-right, bottom-right, bottom-left; the
                // last four zeros keep the bottom corners square.
                float[] radii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};
                Path path = new Path();
                path.addRoundRect(rect, radii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            } catch (Exception e) {
            }
            return bitmap;
        }

        /**
         * Equality and hash depend only on the radius, so Glide's memory cache treats instances
         * with the same radius as the same transformation.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TopRoundedCornersTransformation that = (TopRoundedCornersTransformation) o;
            return cornerRadius == that.cornerRadius;
        }

        @Override
        public int hashCode() {
            return cornerRadius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The disk cache key carries only the constant ID; every use in this adapter passes
            // the same 8dp radius.
            messageDigest.update(ID_BYTES);
        }
    }

}
