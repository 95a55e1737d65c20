/*
 * Defines string keys for operation buttons and turns them into labels and lists. setBtText maps a
 * key to a localized label on a TextView, or hides the view. The three list builders wrap keys and
 * their labels in BaseCzBean objects in a fixed order. getSnackAllList holds the nine entries of
 * getSnackCzList followed by the eleven of getGdCzList in the same order, so a change to either
 * smaller list has to be repeated in the combined one.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseCzBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理列表
 */

public class GdAnJianList {
    /**
     * 更多按键
     */
    public static final String btXzSp = "btXzSp";//新增商品
    public static final String btWmSp = "btWmSp";//无码商品
    public static final String btQp = "btQp";//去皮
    public static final String btZl = "btZl";//置零
    public static final String btHy = "btHy";//会员
    public static final String btYyy = "btYyy";//营业员
    public static final String btQz = "btQz";//取重
    public static final String btGgg = "btGgg";//改规格
    public static final String btCdSd = "btCdSd";//重打上单
    public static final String btQx = "btQx";//钱箱
    public static final String btJb = "btJb";//交接班
    /**
     * 功能按键
     */
    public static final String btGd = "btGd";//更多
    public static final String btBz = "btBz";//备注
    public static final String btGj = "btGj";//改价
    public static final String btZs = "btZs";//赠送
    public static final String btJia = "btJia";//加
    public static final String btSc = "btSc";//删除
    public static final String btSl = "btSl";//数量
    public static final String btJian = "btJian";//减
    /**
     * The only key that hides its view: setBtText sets it to GONE instead of giving it a label.
     */
    public static final String btBxs = "btBxs";//不显示
    public static final String btTh = "btTh";//退货
    public static final String btDgy = "btDgy";//打开钱箱
    public static final String btGuaDan = "btGuaDan";//挂单
    public static final String btZdZk = "btZdZk";//整单折扣
    public static final String btZdYh = "btZdYh";//整单优惠
    public static final String btZdZf = "btZdZf";//整单作废
    /**
     * Shown with the single-item discount label by setBtText and placed in both the snack list and
     * the combined list.
     */
    public static final String btDpYh = "btDpYh";
    public static final String btQk = "btQk";//清空
    public static final String btCd = "btCd";
    public static final String btTgHx = "btTgHx";//体感互斥


    /**
     * Digit strings rather than names like the keys above; none of the methods here reads them.
     */
    public static final String butKjSkId1 = "10000";//新增快捷支付类型，请选择
    public static final String butKjSkId2 = "10001";//新增快捷支付类型，左滑菜单


    /**
     * Making the view visible before the switch means a TextView hidden earlier for btBxs shows
     * again when reused for another key. Keys without a case keep their current text. Here btBz
     * gets the short remark label, while the lists give the same key the single-item remark label.
     */
    public static void setBtText(Context context, String btName, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        // A null btName throws NullPointerException at this switch, after the view has already
        // been made visible.
        switch (btName) {
            case btDpYh:
                tv.setText(context.getString(R.string.单品优惠));
                break;
            case btZs:
                tv.setText(context.getString(R.string.赠送));
                break;
            case btSc:
                tv.setText(context.getString(R.string.删行));
                break;
            case btTh:
                tv.setText(context.getString(R.string.退货));
                break;
            case btGuaDan:
                tv.setText(context.getString(R.string.挂单));
                break;
            case btSl:
                tv.setText(context.getString(R.string.数量));
                break;
            case btGd:
                tv.setText(context.getString(R.string.更多));
                break;
            case btBz:
                tv.setText(context.getString(R.string.备注));
                break;
            case btGj:
                tv.setText(context.getString(R.string.改价));
                break;
            case btQk:
                tv.setText(context.getString(R.string.清空));
                break;
            case btBxs:
                tv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Nine per-item operations in display order: change price, gift, delete line, return, hang
     * order, quantity, void whole order, single-item discount and item remark.
     */
    public static List<BaseCzBean> getSnackCzList(Context context) {
        List<BaseCzBean> czList = new ArrayList<>();
        // All beans are built before any is added, so an exception from getString or a constructor
        // leaves the list empty rather than partial; this method drops the exception silently.
        try {
            BaseCzBean bean_gj = new BaseCzBean(btGj, context.getString(R.string.改价), 1);
            BaseCzBean bean_zs = new BaseCzBean(btZs, context.getString(R.string.赠送), 1);
            BaseCzBean bean_sc = new BaseCzBean(btSc, context.getString(R.string.删行), 1);
            BaseCzBean bean_th = new BaseCzBean(btTh, context.getString(R.string.退货), 1);
            BaseCzBean bean_gd = new BaseCzBean(btGuaDan, context.getString(R.string.挂单), 1);
            BaseCzBean bean_sl = new BaseCzBean(btSl, context.getString(R.string.数量), 1);
            BaseCzBean bean_zdzf = new BaseCzBean(btZdZf,context.getString(R.string.整单作废), 1);
            BaseCzBean bean_dpyh = new BaseCzBean(btDpYh,context.getString(R.string.单品优惠), 1);
            BaseCzBean bean_bz = new BaseCzBean(btBz,context.getString(R.string.单品备注), 1);

            czList.add(bean_gj);
            czList.add(bean_zs);
            czList.add(bean_sc);
            czList.add(bean_th);
            czList.add(bean_gd);
            czList.add(bean_sl);
            czList.add(bean_zdzf);
            czList.add(bean_dpyh);
            czList.add(bean_bz);
        } catch (Exception e) {
        }
        return czList;
    }

    /**
     * Eleven entries for the more menu; the new-product entry comes last even though btXzSp is
     * declared first among the keys.
     */
    public static List<BaseCzBean> getGdCzList(Context context) {
        List<BaseCzBean> gdAnList = new ArrayList<>();
        // As in getSnackCzList, building comes before adding, so an exception yields an empty
        // list; here the stack trace is printed.
        try {
            BaseCzBean bean_wmsp = new BaseCzBean(btWmSp, context.getString(R.string.无码商品), 1);
            BaseCzBean bean_qp = new BaseCzBean(btQp, context.getString(R.string.去皮), 1);
            BaseCzBean bean_zl = new BaseCzBean(btZl, context.getString(R.string.置零), 1);
            BaseCzBean bean_hy = new BaseCzBean(btHy, context.getString(R.string.会员), 1);
            BaseCzBean bean_yyy = new BaseCzBean(btYyy, context.getString(R.string.营业员), 1);
            BaseCzBean bean_qz = new BaseCzBean(btQz, context.getString(R.string.取重), 1);
            BaseCzBean bean_ggg = new BaseCzBean(btGgg, context.getString(R.string.改规格), 1);
            BaseCzBean bean_cdsd = new BaseCzBean(btCdSd, context.getString(R.string.重打上单), 1);
            BaseCzBean bean_qx = new BaseCzBean(btQx, context.getString(R.string.钱箱), 1);
            BaseCzBean bean_jb = new BaseCzBean(btJb, context.getString(R.string.交接班), 1);
            BaseCzBean bean_xzsp = new BaseCzBean(btXzSp, context.getString(R.string.新增商品),1);

            gdAnList.add(bean_wmsp);
            gdAnList.add(bean_qp);
            gdAnList.add(bean_zl);
            gdAnList.add(bean_hy);
            gdAnList.add(bean_yyy);
            gdAnList.add(bean_qz);
            gdAnList.add(bean_ggg);
            gdAnList.add(bean_cdsd);

            gdAnList.add(bean_qx);
            gdAnList.add(bean_jb);
            gdAnList.add(bean_xzsp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gdAnList;
    }

    /**
     * Builds fresh beans instead of concatenating the other two lists, so the result shares no
     * objects with them; every entry, like those in the other lists, passes 1 as the third
     * constructor argument.
     */
    public static List<BaseCzBean> getSnackAllList(Context context) {
        List<BaseCzBean> allList = new ArrayList<>();
        // Twenty entries: positions 0-8 match getSnackCzList and positions 9-19 match getGdCzList,
        // by key and by label.
        try {
            BaseCzBean bean_gj = new BaseCzBean(btGj, context.getString(R.string.改价), 1);
            BaseCzBean bean_zs = new BaseCzBean(btZs, context.getString(R.string.赠送), 1);
            BaseCzBean bean_sc = new BaseCzBean(btSc, context.getString(R.string.删行), 1);
            BaseCzBean bean_th = new BaseCzBean(btTh, context.getString(R.string.退货), 1);
            BaseCzBean bean_gd = new BaseCzBean(btGuaDan, context.getString(R.string.挂单), 1);
            BaseCzBean bean_sl = new BaseCzBean(btSl, context.getString(R.string.数量), 1);
            BaseCzBean bean_zdzf = new BaseCzBean(btZdZf,context.getString(R.string.整单作废), 1);
            BaseCzBean bean_dpyh = new BaseCzBean(btDpYh,context.getString(R.string.单品优惠), 1);
            BaseCzBean bean_bz = new BaseCzBean(btBz,context.getString(R.string.单品备注), 1);
            BaseCzBean bean_wmsp = new BaseCzBean(btWmSp, context.getString(R.string.无码商品), 1);
            BaseCzBean bean_qp = new BaseCzBean(btQp, context.getString(R.string.去皮), 1);
            BaseCzBean bean_zl = new BaseCzBean(btZl, context.getString(R.string.置零), 1);
            BaseCzBean bean_hy = new BaseCzBean(btHy, context.getString(R.string.会员), 1);
            BaseCzBean bean_yyy = new BaseCzBean(btYyy, context.getString(R.string.营业员), 1);
            BaseCzBean bean_qz = new BaseCzBean(btQz, context.getString(R.string.取重), 1);
            BaseCzBean bean_ggg = new BaseCzBean(btGgg, context.getString(R.string.改规格), 1);
            BaseCzBean bean_cdsd = new BaseCzBean(btCdSd, context.getString(R.string.重打上单), 1);
            BaseCzBean bean_qx = new BaseCzBean(btQx, context.getString(R.string.钱箱), 1);
            BaseCzBean bean_jb = new BaseCzBean(btJb, context.getString(R.string.交接班), 1);
            BaseCzBean bean_xzsp = new BaseCzBean(btXzSp, context.getString(R.string.新增商品),1);
            // The add order sets the display order; when inserting a key, keep it in line with the
            // two smaller lists.
            allList.add(bean_gj);
            allList.add(bean_zs);
            allList.add(bean_sc);
            allList.add(bean_th);
            allList.add(bean_gd);
            allList.add(bean_sl);
            allList.add(bean_zdzf);
            allList.add(bean_dpyh);
            allList.add(bean_bz);
            allList.add(bean_wmsp);
            allList.add(bean_qp);
            allList.add(bean_zl);
            allList.add(bean_hy);
            allList.add(bean_yyy);
            allList.add(bean_qz);
            allList.add(bean_ggg);
            allList.add(bean_cdsd);
            allList.add(bean_qx);
            allList.add(bean_jb);
            allList.add(bean_xzsp);
        } catch (Exception e) {

        }
        // If building any bean throws, this returns an empty list and the exception is not logged.
        return allList;
    }

}
