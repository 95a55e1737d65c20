/*
 * Shows a Presentation on a secondary Display with a left and a right panel that carry the same
 * totals, member details and RecyclerView list of T_Pos_Detail_Cart entries, plus a
 * BannerViewPager that rotates images and videos from a folder path stored in preferences. One
 * shared instance comes from geInFpScreenView and is dropped by closeFp. onCreate inflates the
 * layout, binds views through initView, attaches one adapter per panel and then applies stored
 * preferences through initFpSetting. Callers then push data with setProductList, setTotalPrice and
 * setFpWeight and reset it with clearFp. setVideoBanner builds banner pages and keeps
 * newBannerList in the same order, so the page listener can map a page index back to its file.
 */
package com.evvodor.djsLs.uView.fpView;

import android.annotation.SuppressLint;
import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.MarqueeTextView;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.FileUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.qmUi.QDSkinManager;
import com.lake.banner.view.BannerViewPager;
import com.lake.hbanner.HBanner;
import com.lake.hbanner.ImageSubView;
import com.lake.hbanner.SubView;
import com.lake.hbanner.VideoSubView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.stx.xhb.xbanner.transformers.AlphaPageTransformer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implements CustomAdapt so the AutoSize library can read its sizing hooks, and
 * OnGlobalLayoutListener so a layout pass can start the banner through onGlobalLayout.
 */
public class FpScreenView extends Presentation implements CustomAdapt, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Views ending in L belong to the left panel and views ending in R to the right panel. Most
     * setters write both copies, so whichever panel is visible shows the same data.
     */
    public LinearLayout top;
    public TextView txHjTxL, txYhTxL, txYhPriceL, txYfTXL, txYfPriceL;
    public RecyclerView shopListL;
    public ImageView imgVipL;
    public TextView txVipNameNoL;
    public LinearLayout linVipShowFalse;
    public TextView txVipNameL;
    public TextView txVipClsIdL;
    public TextView txYueTextL, txVipMoneyL;
    public LinearLayout linYueL;
    public TextView txJfTextL, txVipJfL;
    public LinearLayout linJfL;
    public TextView txYhqTextL, txVipYhqL;
    public LinearLayout linYhqL;
    public LinearLayout linVipShow;
    public LinearLayout linVipCountL, linZlWeightL;
    public LinearLayout linQdL;

    public TextView txHjTxR, txYhTxR, txYhPriceR, txYfTXR, txYfPriceR;
    public RecyclerView shopListR;
    public ImageView imgVipR;
    public TextView txVipNameNoR;
    public LinearLayout linVipShowFalseR;
    public TextView txVipNameR;
    public TextView txVipClsIdR;
    public TextView txYueTextR, txVipMoneyR;
    public LinearLayout linYueR;
    public TextView txJfTextR, txVipJfR;
    public LinearLayout linJfR;
    public TextView txYhqTextR, txVipYhqR;
    public LinearLayout linYhqR, linZlWeightR;
    public LinearLayout linVipShowR;
    public LinearLayout linVipCountR;
    public LinearLayout linQdR;
    public LinearLayout linFpDj;
    public TextView txFwRx;
    public TextView txWeightR, txWeightL;
    /**
     * One adapter per panel, both created in onCreate. A data method called before onCreate hits
     * null here, and its catch block swallows the exception.
     */
    private Fp_Shop_ListAdapter fpShopListAdapterL;
    private Fp_Shop_ListAdapter fpShopListAdapterR;
    private Context mContext;

    /**
     * Holds one entry per banner page, in the same order as the SubView list handed to HBanner, so
     * a page index from onPageSelected can index into it. It is cleared at the start of each
     * setVideoBanner call.
     */
    List<BannerDataBean> newBannerList = new ArrayList<>();

    /**
     * Both adapters receive this list in onCreate. setProductList replaces it with the caller's
     * list object, and clearFp later empties that same object in place.
     */
    List<T_Pos_Detail_Cart> fpGwcBean = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager, linearLayoutManagerR, linearLayoutManagerL;

    /**
     * Shared instance for geInFpScreenView. closeFp sets it back to null.
     */
    private static FpScreenView instance;
    /**
     * Null until onCreate. It is used to post retries in updateBanner and onGlobalLayout and for
     * skin register and unregister.
     */
    private View rootView;  // 保存rootView引用
    private QMUISkinManager skinManager;
    /**
     * "fpRight" shows the right panel and hides the left one; any other value shows the left
     * panel. setProductList calls equals on this field, so initFpSetting must have loaded it
     * first.
     */
    private String fpQdWz;
    private boolean fpQdCx = true;
    private String gdZm = "";
    private String fwRx;
    /**
     * These initial true values only last until initFpSetting runs. That method reloads every flag
     * from preferences with a default of false, except fpQdCx, which defaults to true.
     */
    private boolean fpSjhshow = true;
    private boolean fpNameshow = true;
    private       boolean fpYeshow   = true;
    private       boolean fpJfshow   = true;
    private       boolean fpWeightshow   = false;


    /**
     * The first caller's context and display create the instance. Later calls ignore their
     * arguments until closeFp resets instance to null.
     */
    public static FpScreenView geInFpScreenView(Context context, Display display) {
        if (instance == null) {
            synchronized (FpScreenView.class) {
                if (instance == null) {
                    instance = new FpScreenView(context, display);
                }
            }
        }
        return instance;
    }

    /**
     * The outer context is kept for inflation, adapters, string lookups and banner subviews.
     * onStart uses getContext() instead, for the skin manager.
     */
    public FpScreenView(Context outerContext, Display display) {
        super(outerContext, display);
        mContext = outerContext;
    }

    public FpScreenView(Context outerContext, Display display, int theme) {
        super(outerContext, display, theme);
        mContext = outerContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // initView must run before the adapter setup below, because shopListL and shopListR
            // are only bound there.
            rootView = LayoutInflater.from(mContext).inflate(R.layout.fp_screen_view, null);
            setContentView(rootView);
            initView(rootView);
            linearLayoutManagerR = new LinearLayoutManager(mContext);
            shopListR.setLayoutManager(linearLayoutManagerR);
            fpShopListAdapterR = new Fp_Shop_ListAdapter(mContext);
            shopListR.setAdapter(fpShopListAdapterR);
            // Both adapters start on the same fpGwcBean list object, which is still empty at this
            // point.
            fpShopListAdapterR.setNewData(fpGwcBean);
            fpShopListAdapterR.notifyDataSetChanged();

            linearLayoutManagerL = new LinearLayoutManager(mContext);
            shopListL.setLayoutManager(linearLayoutManagerL);
            fpShopListAdapterL = new Fp_Shop_ListAdapter(mContext);
            shopListL.setAdapter(fpShopListAdapterL);
            fpShopListAdapterL.setNewData(fpGwcBean);
            fpShopListAdapterL.notifyDataSetChanged();
            // Runs last because it changes panel visibility and sizes and refreshes both adapters
            // created above.
            initFpSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, so it can be called again after preferences change to re-apply them to the existing
     * views. It needs initView and both adapters to exist already.
     */
    public void initFpSetting() {
        try {
            fpQdWz = SPUtils.getString("fp_qd_wz", "fpRight");
            fpQdCx = SPUtils.getBoolean("fp_qd_cx", true);
            fpSjhshow = SPUtils.getBoolean("fp_sjh_xh_show", false);
            fpNameshow = SPUtils.getBoolean("fp_vip_name_xh_show", false);
            fpYeshow   = SPUtils.getBoolean("fp_vip_ye_show", false);
            fpJfshow   = SPUtils.getBoolean("fp_vip_jf_show", false);
            fpWeightshow   = SPUtils.getBoolean("fp_zs_weight_gjl", false);
            gdZm = SPUtils.getString("fp_gd_zm", "");
            fwRx = SPUtils.getString("fp_fw_rx", "");
            if (!TextUtils.isEmpty(gdZm) && !TextUtils.isEmpty(gdZm)) {
                // Posted to the marquee view's queue, so the text and speed are applied on the UI
                // thread after the current pass.
                marqueeTv.post(() -> {
                    marqueeTv.setScrollText("" + gdZm);
                    marqueeTv.setSpeed(3f);
                });
            }

            if (!TextUtils.isEmpty(fwRx)) {
                txFwRx.setText("" + fwRx);
            }

            // In both branches the visible panel depends on fpQdWz alone. fpQdCx only changes
            // behaviour in clearFp, where false hides both panels.
            if (fpQdCx) {
                if (fpQdWz.equals("fpRight")) {
                    linQdL.setVisibility(View.GONE);
                    linQdR.setVisibility(View.VISIBLE);
                } else {
                    linQdL.setVisibility(View.VISIBLE);
                    linQdR.setVisibility(View.GONE);
                }
            } else {
                if (fpQdWz.equals("fpRight")) {
                    linQdL.setVisibility(View.GONE);
                    linQdR.setVisibility(View.VISIBLE);
                } else {
                    linQdL.setVisibility(View.VISIBLE);
                    linQdR.setVisibility(View.GONE);
                }
            }

            if (fpWeightshow) {//裸秤显示
                linZlWeightL.setVisibility(View.VISIBLE);
                linZlWeightR.setVisibility(View.VISIBLE);
            }else{
                linZlWeightL.setVisibility(View.GONE);
                linZlWeightR.setVisibility(View.GONE);
            }

            if (fpYeshow) {
                linYueL.setVisibility(View.VISIBLE);
                linYueR.setVisibility(View.VISIBLE);
            }else{
                linYueL.setVisibility(View.GONE);
                linYueR.setVisibility(View.GONE);
            }
            if (fpJfshow) {
                linJfL.setVisibility(View.VISIBLE);
                linJfR.setVisibility(View.VISIBLE);
            }else{
                linJfL.setVisibility(View.GONE);
                linJfR.setVisibility(View.GONE);
            }

            // The stored value, default 450, is written straight into LayoutParams.width, so it is
            // in pixels. Both panels get the same width even though only one of them is shown.
            int qdWidth = SPUtils.getInt("fp_qd_kd", 450);
            ViewGroup.LayoutParams deviceParamsL  = linQdL.getLayoutParams();
            ViewGroup.LayoutParams deviceParamsR  = linQdR.getLayoutParams();
            deviceParamsL.width  = qdWidth;
            deviceParamsR.width  = qdWidth;
            linQdL.setLayoutParams(deviceParamsL);
            linQdR.setLayoutParams(deviceParamsR);

            // Refreshes both lists so their rows are re-bound after the panel changes above.
            fpShopListAdapterL.notifyDataSetChanged();
            fpShopListAdapterR.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when weight display is off. A null or empty weight also leaves the previous
     * text on both panels.
     */
    public void setFpWeight(String weight) {
       if (fpWeightshow) {
           if (!TextUtils.isEmpty(weight)) {
               txWeightR.setText("" + weight);
               txWeightL.setText("" + weight);
           }
       }
    }

    /**
     * The price and member fields are only written when their values are non-empty, so an empty
     * value keeps whatever the screen already shows.
     */
    public void setProductList(FpDataBean fpDataBean) {
        try {
            if (fpDataBean != null) {
                if (!TextUtils.isEmpty(fpDataBean.getFp_yh_total_price())) {
                    txYhPriceL.setText("" + fpDataBean.getFp_yh_total_price());
                    txYhPriceR.setText("" + fpDataBean.getFp_yh_total_price());
                }

                if (!TextUtils.isEmpty(fpDataBean.getFp_ys_total_price())) {
                    txYfPriceL.setText("" + fpDataBean.getFp_ys_total_price());
                    txYfPriceR.setText("" + fpDataBean.getFp_ys_total_price());
                    // Builds the count from the list size: three entries give the R.string.共 text,
                    // then "3", then the R.string.件 text. It is written only to the right panel's
                    // txHjTxR.
                    String fp_hj_count = mContext.getString(R.string.共) +
                            fpDataBean.getGwcBeans().size() + mContext.getString(R.string.件);
                    txHjTxR.setText("" + fp_hj_count);
                }
                // The no-member blocks are shown first and hidden again only when a member name is
                // present. Without a name, the member text views keep their previous values.
                linVipShowFalse.setVisibility(View.VISIBLE);
                linVipShowFalseR.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(fpDataBean.getFp_vip_name())) {

                    linVipShowFalse.setVisibility(View.GONE);
                    linVipShowFalseR.setVisibility(View.GONE);
                    String fp_vip_name = fpDataBean.getFp_vip_name();
                    if (fpNameshow) {
                        // The isEmpty check above guarantees at least one character. For example,
                        // "Alice" becomes "A**".
                        fp_vip_name = fpDataBean.getFp_vip_name().substring(0,1) +"**";
                    }

                    String fp_vip_phone = fpDataBean.getFp_vip_phone();
                    if (fpSjhshow && fp_vip_phone != null && fp_vip_phone.length() > 6) {
                        // Greedy \d+ leaves exactly the last three digits in the second group. For
                        // example, "13812345678" becomes "138****678", and "1234567" becomes
                        // "123****567". A string that is not all digits passes through unchanged.
                        fp_vip_phone = fp_vip_phone.replaceAll("(\\d{3})\\d+(\\d{3})", "$1****$2");
                    }

                    txVipNameL.setText("" + fp_vip_name);
                    txVipNameR.setText("" + fp_vip_name);
                    txVipClsIdL.setText(fp_vip_phone);
                    txVipClsIdR.setText(fp_vip_phone);
                    txVipMoneyL.setText(fpDataBean.getFp_vip_price());
                    txVipMoneyR.setText(fpDataBean.getFp_vip_price());
                    txVipJfL.setText(fpDataBean.getFp_vip_jf());
                    txVipJfR.setText(fpDataBean.getFp_vip_jf());
                }
            }

            // Shows one panel again on every update, which undoes clearFp hiding both panels.
            if (fpQdWz.equals("fpRight")) {
                linQdL.setVisibility(View.GONE);
                linQdR.setVisibility(View.VISIBLE);
            } else {
                linQdL.setVisibility(View.VISIBLE);
                linQdR.setVisibility(View.GONE);
            }
            // A null fpDataBean reaches this line and throws. The catch below then logs it through
            // LogUtil.f after the panel visibility has already been applied.
            List<T_Pos_Detail_Cart> gwcBeans = fpDataBean.getGwcBeans();
            // From here on, fpGwcBean and the adapters refer to the list object returned by
            // getGwcBeans().
            fpGwcBean = gwcBeans;
            fpShopListAdapterL.setNewData(gwcBeans);
            fpShopListAdapterR.setNewData(fpGwcBean);
            fpShopListAdapterL.notifyDataSetChanged();
            fpShopListAdapterR.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.f("错误:" + e.toString());
        }
    }

    /**
     * Resets prices and member values to zero text for both panels. The count text and the weight
     * text keep their last values.
     */
    public void clearFp() {
        try {
            txYhPriceL.setText("0.00");
            txYhPriceR.setText("0.00");
            txYfPriceL.setText("0.00");
            txYfPriceR.setText("0.00");

            txVipNameL.setText("");
            txVipNameR.setText("");
            txVipClsIdL.setText("");
            txVipClsIdR.setText("");
            txVipMoneyL.setText("0.00");
            txVipMoneyR.setText("0.00");
            txVipJfL.setText("0.00");
            txVipJfR.setText("0.00");
            txVipYhqL.setText("0");
            txVipYhqR.setText("0");

            // Clears the list in place, so after setProductList it empties the list object that
            // came from the caller's FpDataBean.
            fpGwcBean.clear();
            fpShopListAdapterR.notifyDataSetChanged();
            fpShopListAdapterL.notifyDataSetChanged();
            // Both panels are hidden only when fpQdCx is false. The next setProductList call shows
            // one panel again.
            if (!fpQdCx) {
                linQdL.setVisibility(View.GONE);
                linQdR.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setProductList, there is no empty check here: an empty string blanks the field, and a
     * null argument displays the text "null".
     */
    public void setTotalPrice(String yhPrice, String yfPrice) {
        try {
            txYhPriceL.setText("" + yhPrice);
            txYhPriceR.setText("" + yhPrice);

            txYfPriceL.setText("" + yfPrice);
            txYfPriceR.setText("" + yfPrice);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private int position_video = 0;
    /**
     * Index of the last "sb_mp4" page handled by onPageSelected. Because it starts at 1, a first
     * selection of page 1 triggers nothing.
     */
    public int sbPosition =  1;
    /**
     * Set from DateUtils each time a new "sb_mp4" page is selected.
     */
    public String payStartTime;
    public BannerViewPager hbBander;
    /**
     * Created on the first successful updateBanner call and reused afterwards. closeFp sets it
     * back to null.
     */
    private HBanner hBanner;

    /**
     * Lists supported files from the folder saved under "fp_sc_lj". Fewer than two files,
     * including an empty path, goes to addDefaultBanners; otherwise each path becomes a page. It
     * then hands the pages to updateBanner and re-registers the page listener.
     */
    @SuppressLint("CheckResult")
    public void setVideoBanner() {
        try {
            List<SubView> subViews = new ArrayList<>();
            String savedPath = SPUtils.getString("fp_sc_lj", "");
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(savedPath)) {
                list = FileUtils.getSupportedFiles(savedPath);
            }
            LogUtil.e("文b件:" + savedPath);
            LogUtil.e("文a件:" + list.size());
            hbBander.setVisibility(View.VISIBLE);

            // Cleared so the indices in newBannerList restart at 0, in step with the new subViews
            // list.
            newBannerList.clear();
            subViews.clear();
            // 根据 list 中的文件路径生成轮播项，不足两个时使用默认轮播
            if (list == null || list.size() < 2) {
                addDefaultBanners(subViews);
            } else {
                for (String filePath : list) {
                    LogUtil.e("文s件:" + filePath);
                    handleBannerImage(filePath, subViews);
                }
            }

            LogUtil.e("文件:" + subViews.size());
            updateBanner(subViews);
            setupPageChangeListener();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("setVideoBanner", "Error occurred: ", e);
        }
    }

    private void addDefaultBanners(List<SubView> subViews) {
    }


    /**
     * Skips empty paths and the literal text "null". Any path containing "mp4" anywhere is treated
     * as video: "/a/clip.mp4" gives "mp4", and "/a/pic.png" gives "img".
     */
    private void handleBannerImage(String filePath, List<SubView> subViews) {
        if (!TextUtils.isEmpty(filePath) && !"null".equals(filePath)) {
            // 检查文件类型
            String fileType = filePath.contains("mp4") ? "mp4" : "img";

            // 创建 SubView
            SubView subView = createSubView(filePath, fileType);

            // 更新 newBannerList
            newBannerList.add(new BannerDataBean(filePath, fileType, subView));

            // 添加到 subViews
            subViews.add(subView);
        }
    }

    /**
     * Scans FileUtils.getSaveVideoFilePath(), where listFiles returns null for a missing folder.
     * Only names ending in ".mp4" are used. Entries are tagged "sb_mp4" and store the bare file
     * name, which onPageSelected later passes to setFpGgMp4.
     */
    private void addStoredVideos(List<SubView> subViews) {
        File[] files = new File(FileUtils.getSaveVideoFilePath()).listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.getName().endsWith(".mp4")) {
                    SubView subView = createSubView(file.getAbsolutePath(), "sb_mp4");
                    newBannerList.add(new BannerDataBean(file.getName(), "sb_mp4", subView));
                    subViews.add(subView);
                }
            }
        }
    }

    /**
     * "mp4" and "sb_mp4" produce a video page. Every other type produces an image page with a
     * duration of 3000.
     */
    private SubView createSubView(String filePath, String fileType) {
        if ("mp4".equals(fileType)||"sb_mp4".equals(fileType)) {
            return new VideoSubView.Builder(mContext)
                    .file(new File(filePath))
                    .build();
        } else {
            return new ImageSubView.Builder(mContext)
                    .file(new File(filePath))
                    .duration(3000)
                    .build();
        }
    }

    /**
     * Builds an image page from a drawable resource id only; filePath and fileType do not affect
     * the result.
     */
    private SubView createSubView(String filePath, String fileType,int resId) {
            return new ImageSubView.Builder(mContext)
                    .resId(resId)
                    .duration(3000)
                    .build();
    }

    /**
     * If the pager is missing or not yet attached, this reposts itself on rootView's queue and
     * tries again. With a null rootView it returns without retrying.
     */
    private void updateBanner(List<SubView> subViews) {
        try {
            LogUtil.e("updateBanner: data size=" + subViews.size());
            if (hbBander == null || !hbBander.isAttachedToWindow()) {
                LogUtil.e("BannerViewPager not attached to window, delaying banner creation");
                // 延迟一帧再尝试，等待View attach
                if (rootView != null) {
                    rootView.post(() -> updateBanner(subViews));
                }
                return;
            }

            if (hBanner == null) {
                hBanner = HBanner.create(hbBander);
                LogUtil.e("Created new HBanner");
            } else {
                // Reusing the existing HBanner needs the old pages removed first. An empty
                // subViews list therefore leaves the banner cleared and not playing.
                hBanner.removeAllSyncHBanner();
                LogUtil.e("Removed existing HBanner content");
            }

            if (!subViews.isEmpty()) {
                hBanner.sources(subViews);
                hbBander.setPageTransformer(true, new AlphaPageTransformer());
                hBanner.play(true);
                LogUtil.e("Started banner playback");
            }
            // Keeps only the adjacent page alive off screen. Disabling scrolling means pages
            // change only through HBanner playback, not by swiping.
            hbBander.setOffscreenPageLimit(1);
            hbBander.setScrollable(false);  // 设置为false禁止滑动
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("updateBanner error: " + e.getMessage());
        }
    }

    /**
     * AutoSize reads these hooks: adaptation is based on width, and 0 is returned as the size in
     * dp.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Kept so the next setupPageChangeListener call can remove the old listener. Without that,
     * each setVideoBanner call would add another callback.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void setupPageChangeListener() {
        if (pageChangeListener != null) {
            hbBander.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int sbPosition) {
                // The size check guards against a page index beyond newBannerList. Only "sb_mp4"
                // pages act, and only when the index differs from the last one handled, so
                // re-selecting the same page does nothing.
                if (sbPosition < newBannerList.size() && "sb_mp4".equals(newBannerList.get(sbPosition).getFileType())) {
                    if (FpScreenView.this.sbPosition != sbPosition) {
                        setFpGgMp4(newBannerList.get(sbPosition).getFileName());
                        FpScreenView.this.sbPosition = sbPosition;
                        payStartTime = DateUtils.getCurrentDataYmdHsm();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        hbBander.addOnPageChangeListener(pageChangeListener);
    }

    private void setFpGgMp4(String FileName) {

    }

    /**
     * Releases playback but keeps the hBanner reference. closeFp is what sets it to null.
     */
    public void stopBanner() {
        if (hBanner != null) {
            hBanner.release();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // The skin is applied and rootView registered only when QDSkinManager reports a skin
            // other than -1. closeFp unregisters rootView.
            skinManager = QMUISkinManager.defaultInstance(getContext());
            if (skinManager != null && rootView != null) {
                int currentSkin = QDSkinManager.getCurrentSkin();
                if (currentSkin != -1) {
                    skinManager.changeSkin(currentSkin);
                    skinManager.register(rootView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onGlobalLayout() {
        try {
            if (rootView != null) {
                // The listener removes itself first, so each registration starts the banner only
                // once even though layout passes repeat.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rootView.post(() -> {
                    if (hbBander != null && hbBander.isAttachedToWindow()) {
                        setVideoBanner();
                    } else {
                        // One delayed retry after 100 ms. setVideoBanner then keeps retrying on
                        // its own inside updateBanner until the pager attaches.
                        rootView.postDelayed(this::setVideoBanner, 100);
                    }
                });
            }
        } catch (Exception e) {
            // 错误中断代码
        }
    }

    /**
     * SNAP_TO_START on both axes makes a smooth scroll finish with the target item's start aligned
     * to the list's start, rather than scrolling only far enough to make it visible.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }


        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * findViewById returns null for an id missing from the layout. Such a field stays null, and
     * later uses of it fail inside the callers' catch blocks.
     */
    private void initView(View rootView) {
        try {
            top = rootView.findViewById(R.id.top);

            txHjTxL = rootView.findViewById(R.id.txHjTxL);
            txYhTxL = rootView.findViewById(R.id.txYhTxL);
            txYhPriceL = rootView.findViewById(R.id.txYhPriceL);
            txYfTXL = rootView.findViewById(R.id.txYfTXL);
            txYfPriceL = rootView.findViewById(R.id.txYfPriceL);

            shopListL = rootView.findViewById(R.id.shopListL);

            imgVipL = rootView.findViewById(R.id.imgVipL);

            txVipNameNoL = rootView.findViewById(R.id.txVipNameNoL);
            linVipShowFalse = rootView.findViewById(R.id.linVipShowFalse);
            txVipNameL = rootView.findViewById(R.id.txVipNameL);
            txVipClsIdL = rootView.findViewById(R.id.txVipClsIdL);
            txYueTextL = rootView.findViewById(R.id.txYueTextL);
            txVipMoneyL = rootView.findViewById(R.id.txVipMoneyL);
            linYueL = rootView.findViewById(R.id.linYueL);

            txJfTextL = rootView.findViewById(R.id.txJfTextL);
            txVipJfL = rootView.findViewById(R.id.txVipJfL);
            linJfL = rootView.findViewById(R.id.linJfL);

            txYhqTextL = rootView.findViewById(R.id.txYhqTextL);
            txVipYhqL = rootView.findViewById(R.id.txVipYhqL);
            linYhqL = rootView.findViewById(R.id.linYhqL);

            linVipShow = rootView.findViewById(R.id.linVipShow);

            linVipCountL = rootView.findViewById(R.id.linVipCountL);

            linQdL = rootView.findViewById(R.id.linQdL);

            hbBander = rootView.findViewById(R.id.hbBander);

            txHjTxR = rootView.findViewById(R.id.txHjTxR);
            txYhTxR = rootView.findViewById(R.id.txYhTxR);
            txYhPriceR = rootView.findViewById(R.id.txYhPriceR);
            txYfTXR = rootView.findViewById(R.id.txYfTXR);
            txYfPriceR = rootView.findViewById(R.id.txYfPriceR);

            shopListR = rootView.findViewById(R.id.shopListR);

            imgVipR = rootView.findViewById(R.id.imgVipR);

            txVipNameNoR = rootView.findViewById(R.id.txVipNameNoR);
            linVipShowFalseR = rootView.findViewById(R.id.linVipShowFalseR);
            txVipNameR = rootView.findViewById(R.id.txVipNameR);
            txVipClsIdR = rootView.findViewById(R.id.txVipClsIdR);
            txYueTextR = rootView.findViewById(R.id.txYueTextR);
            txVipMoneyR = rootView.findViewById(R.id.txVipMoneyR);
            linYueR = rootView.findViewById(R.id.linYueR);

            txJfTextR = rootView.findViewById(R.id.txJfTextR);
            txVipJfR = rootView.findViewById(R.id.txVipJfR);
            linJfR = rootView.findViewById(R.id.linJfR);

            txYhqTextR = rootView.findViewById(R.id.txYhqTextR);
            txVipYhqR = rootView.findViewById(R.id.txVipYhqR);
            linYhqR = rootView.findViewById(R.id.linYhqR);

            linVipShowR = rootView.findViewById(R.id.linVipShowR);

            linVipCountR = rootView.findViewById(R.id.linVipCountR);

            linQdR = rootView.findViewById(R.id.linQdR);
            linFpDj = rootView.findViewById(R.id.linFpDj);
            linZlWeightR = rootView.findViewById(R.id.linZlWeightR);
            linZlWeightL = rootView.findViewById(R.id.linZlWeightL);
            txFwRx = rootView.findViewById(R.id.txFwRx);
            txWeightR = rootView.findViewById(R.id.txWeightR);
            txWeightL = rootView.findViewById(R.id.txWeightL);
            marqueeTv = rootView.findViewById(R.id.marqueeTv);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound in initView, given its text in initFpSetting and stopped in closeFp.
     */
    public MarqueeTextView marqueeTv;
    //将InputStream转换为字符串， 并返回

    public String inputStream2String(InputStream is) throws IOException {
        byte[] b = new byte[4096];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Reads in 4096-byte chunks. A read error is passed on to the caller. The stream is
        // not closed here.
        for (int n; (n = is.read(b)) != -1; ) {
            bytes.write(b, 0, n);
        }
        // Decodes the collected bytes with the platform default charset.
        return bytes.toString();
    }


    public void closeFp() {
        // Cleared before any release step, so a following geInFpScreenView call builds a fresh
        // instance even if a step below throws. This method releases resources but does not
        // dismiss the Presentation.
        instance = null;
        try {
            if (skinManager != null && rootView != null) {
                skinManager.unRegister(rootView);
            }
            
            // 释放HBanner资源
            if (hBanner != null) {
                // Playback is released before the pages are removed. Nulling the reference means a
                // later updateBanner call would create a new HBanner.
                hBanner.release();
                hBanner.removeAllSyncHBanner();
                hBanner = null;
            }
            
            // 释放BannerViewPager
            if (hbBander != null) {
                hbBander.clearAllSyncPager();
                hbBander = null;
            }
            
            // 停止MarqueeTextView
            if (marqueeTv != null) {
                marqueeTv.stopScroll();
            }
            
        } catch (Exception e) {
            // 忽略释放过程中的异常
        }
    }


}
