/*
 * Lets the user pick one spec of a product from a list of Pro_Info rows and then report the
 * choice. On initViews the widgets are looked up, a starting spec is chosen, its price is shown,
 * and one CustomCheckBox per spec is laid out in a single horizontal row inside recXpxx. A button
 * click makes that spec the selection, refreshes the price and unchecks every other button;
 * selectedProInfo is the state all of these share. The confirm text calls the listener only when a
 * listener and a selection both exist, and closes the dialog either way.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.CustomCheckBox;
import com.evvodor.djsLs.util.LogUtil;

import java.util.List;

public class DggSelDialog extends BaseDialog{
    public ImageView imgGb;
    public TextView txProName,txPrice,tvConfirm;
    public FlowLayoutScrollView recXpxx;
    private Activity activity;
    private List<Pro_Info> proInfo;
    public LinearLayout constraintLayout6;
    /**
     * Cart line whose spec_id decides the starting selection; it has to be set through setGwcBean
     * before initViews runs, or the default-tag rule is used instead.
     */
    private T_Pos_Detail_Cart gwcBean;
    private View view;
    public void setGwcBean(T_Pos_Detail_Cart gwcBean) {
        this.gwcBean = gwcBean;
    }

    public OnDialogClickLiner onDialogClickLiner;
    // 存储当前选中的规格
    private Pro_Info selectedProInfo;

    public DggSelDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    public DggSelDialog(Activity activity, List<Pro_Info> proInfo) {
        super(activity);
        this.activity = activity;
        this.proInfo = proInfo;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_dgg_sel, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            // initView must run first because loadData writes to txProName, txPrice and recXpxx;
            // an exception from either step is logged here.
            initView();
            loadData();
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    public void finishDialog() {
        try {
            dismiss();
            view=null;
            activity=null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            txPrice = view.findViewById(R.id.txPrice);
            recXpxx = view.findViewById(R.id.recXpxx);
            tvConfirm = view.findViewById(R.id.tvConfirm);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    // 加载规格数据
    private void loadData() {
        // With no specs nothing is filled in and selectedProInfo stays null, so confirm will not
        // call the listener.
        if (proInfo == null || proInfo.isEmpty()) {
            LogUtil.cx("规格列表为空");
            return;
        }

        // 获取产品基本信息
        Pro_Info product = proInfo.get(0);

        // 设置商品名称
        if (txProName != null && product.getPro_name() != null) {
            // The name always comes from the first row, whichever spec ends up selected.
            txProName.setText(product.getPro_name());
        }

        // 确定默认选中规格
        selectedProInfo = null;

        // 有购物车条目时按其规格选中
        if (gwcBean != null) {
            // Selection order: a cart line picks the spec with the same spec_id; otherwise the
            // first row with def_tag "1"; if neither matches, the first row. For example, with
            // specs A (def_tag 0) and B (def_tag 1) and no cart line, B starts selected; with a
            // cart line on A's spec_id, A does. A cart line with no matching spec falls through to
            // the first row, not to the default tag.
            for (Pro_Info spec : proInfo) {
                if (gwcBean.getSpec_id().equals( spec.getSpec_id())) {
                    selectedProInfo = spec;
                    break;
                }
            }

        } else {
            // 否则从默认规格获取
            for (Pro_Info spec : proInfo) {
                if ("1".equals(spec.getDef_tag())) {
                    selectedProInfo = spec;
                    break;
                }
            }
        }

        // 最后选择第一个规格
        if (selectedProInfo == null) {
            selectedProInfo = proInfo.get(0);
        }

        // 显示价格
        updatePriceDisplay(selectedProInfo);

        // 动态添加规格按钮
        addSpecButtonsToFlowLayout();
    }

    // 更新价格显示
    private void updatePriceDisplay(Pro_Info spec) {
        if (txPrice != null && spec != null) {
            String price = spec.getSale_price();
            if (price != null && !price.isEmpty()) {
                // The fYuan currency prefix is added only when a price is present; a null or empty
                // price shows a bare 0.00.
                txPrice.setText(activity.getString(R.string.fYuan) + price);
            } else {
                txPrice.setText("0.00");
            }
        }
    }

    // 添加规格按钮到FlowLayout
    private void addSpecButtonsToFlowLayout() {
        // Rebuilds from scratch: after removeAllViews, recXpxx ends up with exactly one child, the
        // horizontal row, which updateAllButtonsState relies on when it casts child 0 to
        // LinearLayout.
        if (recXpxx == null || proInfo == null) {
            return;
        }

        // 清除之前的视图
        recXpxx.removeAllViews();

        // 创建一个水平排列的容器
        LinearLayout horizontalLayout = new LinearLayout(activity);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLayout.setGravity(Gravity.CENTER_VERTICAL);

        // 设置容器布局参数（宽度填满父容器，高度包裹内容）
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        horizontalLayout.setLayoutParams(containerParams);

        // 添加各个规格按钮
        for (int i = 0; i < proInfo.size(); i++) {
            // A button starts checked when its spec_id equals the selected spec's spec_id; a
            // selected spec with a null spec_id leaves every button unchecked.
            Pro_Info info = proInfo.get(i);

            // 创建复选框按钮
            CustomCheckBox specButton = createSpecButton(info,
                    selectedProInfo != null
                            && selectedProInfo.getSpec_id() != null
                            && selectedProInfo.getSpec_id().equals( info.getSpec_id()));

            // 按钮点击事件
            specButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // specButton and info are captured per iteration, so each click reports its
                    // own button and row.
                    selectSpec(specButton, info);
                }
            });

            // 第一个按钮前添加左侧间隔
            if (i == 0) {
                // This local view shadows the field of the same name, which stays untouched. The
                // 5dp spacer goes only before the first button, and 10dp spacers go between
                // buttons but not after the last, so n specs give 1 + n + (n - 1) children in the
                // row.
                View view = new View(activity);
                LinearLayout.LayoutParams paramsTwo = new LinearLayout.LayoutParams(
                        dpToPx(5),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                view.setLayoutParams(paramsTwo);
                horizontalLayout.addView(view);
            }
            horizontalLayout.addView(specButton);

            // 如果不是最后一个，添加固定间距
            if(i < proInfo.size() - 1) {
                View view = new View(activity);
                LinearLayout.LayoutParams paramsTwo = new LinearLayout.LayoutParams(
                        dpToPx(10),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                view.setLayoutParams(paramsTwo);
                horizontalLayout.addView(view);
            }
        }

        // 将水平布局添加到FlowLayout
        recXpxx.addView(horizontalLayout);
    }

    // 创建规格按钮
    private CustomCheckBox createSpecButton(Pro_Info spec, boolean isSelected) {
        // The checked state is set here only once; afterwards updateAllButtonsState changes it. A
        // spec with a null or empty name gets a fixed fallback label.
        CustomCheckBox checkBox = new CustomCheckBox(activity);

        // 设置按钮文本
        String specName = spec.getSpec_name();
        if (specName == null || specName.isEmpty()) {
            specName = "默认";
        }
        checkBox.setText(specName);
        checkBox.setTextSize(18);
        checkBox.setGravity(Gravity.CENTER);

        // 设置布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(40)
        );
        checkBox.setLayoutParams(params);

        // 设置样式
        checkBox.setBackgroundResource(R.drawable.bg_check_017bfa_bk4_true_false);

        // 设置选中框图标
        checkBox.setCheckIcon(activity.getDrawable(R.mipmap.ic_xz_right_top));
        checkBox.setCheckIconSize(25);
        checkBox.setChecked(isSelected);

        // 设置内边距
        int verticalPadding = dpToPx(8);
        int horizontalPadding = dpToPx(15);
        checkBox.setPadding(horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);

        return checkBox;
    }

    // 选择规格
    private void selectSpec(CustomCheckBox selectedButton, Pro_Info spec) {
        // The new spec becomes the shared selection read by the confirm branch in onClick and by
        // getSelectedProInfo.
        selectedProInfo = spec;

        // 更新价格显示
        updatePriceDisplay(spec);

        // 更新所有按钮的选中状态
        updateAllButtonsState(selectedButton);

        // 记录日志
        LogUtil.cx("选中规格: " + spec.getSpec_name() + ", 价格: " + spec.getSale_price());
    }

    // 更新所有按钮的选中状态
    private void updateAllButtonsState(CustomCheckBox selectedButton) {
        if (recXpxx == null || recXpxx.getChildCount() == 0) {
            return;
        }

        // 获取第一个子视图（水平布局容器）
        LinearLayout horizontalLayout = (LinearLayout) recXpxx.getChildAt(0);
        if (horizontalLayout == null) {
            return;
        }

        // 更新所有按钮的选中状态
        for (int i = 0; i < horizontalLayout.getChildCount(); i++) {
            View child = horizontalLayout.getChildAt(i);
            // Spacers in the row are plain Views, so the instanceof check skips them; buttons are
            // matched by identity, not by spec.
            if (child instanceof CustomCheckBox) {
                CustomCheckBox button = (CustomCheckBox) child;
                if (button == selectedButton) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
        }
    }

    // dp转px
    private int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: with density 1.5, 5dp gives 7.5 + 0.5 = 8.0, so 8px; with
        // density 2.0, 5dp gives 10.5, truncated to 10px.
        return (int) (dp * density + 0.5f);
    }

    // 获取当前选中的规格
    public Pro_Info getSelectedProInfo() {
        // Null before initViews has run or when the spec list was null or empty.
        return selectedProInfo;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgGb) {
            finishDialog();
        } else if (id == R.id.tvConfirm) {
            // The listener receives only the clicked view; the choice itself is available from
            // getSelectedProInfo.
            if (onDialogClickLiner != null && selectedProInfo != null) {
                onDialogClickLiner.clickDialog(v);
            }
            finishDialog();
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
