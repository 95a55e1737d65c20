/*
 * Carries the data for one screen update: a set of fp_vip strings, two total-price strings and a
 * list of T_Pos_Detail_Cart rows. Every string field starts as an empty string, so a field that a
 * constructor skips reads back as "" rather than null. The list has no such default and stays null
 * unless it is passed in or set.
 */
package com.evvodor.djsLs.uView.fpView;

import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;

import java.util.List;

public class FpDataBean {
    private String  fp_vip_name="";
    private String  fp_vip_phone="";
    private String  fp_vip_price="";
    private String  fp_vip_jf="";
    private String  fp_vip_id="";
    private String  fp_yh_total_price="";
    private String  fp_ys_total_price="";
    private String  fp_img_url="";
    /**
     * No constructor sets this field, so it stays "" until setFp_vip_kq is called.
     */
    private String  fp_vip_kq="";

    public List<T_Pos_Detail_Cart> getGwcBeans() {
        return gwcBeans;
    }

    public void setGwcBeans(List<T_Pos_Detail_Cart> gwcBeans) {
        this.gwcBeans = gwcBeans;
    }

    /**
     * This is declared after the accessors, but field initializers run before any constructor
     * body, so the constructor's assignment still takes effect. The list is held by reference, so
     * later changes to it show through getGwcBeans.
     */
    private List<T_Pos_Detail_Cart> gwcBeans = null;

    public FpDataBean(String fp_vip_name,  String fp_vip_phone,
                      String  fp_vip_price,  String fp_vip_jf,
                      String  fp_vip_id, String  fp_yh_total_price,
                      String  fp_ys_total_price, List<T_Pos_Detail_Cart> gwcBeans
                      ) {
        this.fp_vip_name = fp_vip_name;
        this.fp_vip_phone = fp_vip_phone;
        this.fp_vip_price=fp_vip_price;
        this.fp_vip_jf=fp_vip_jf;
        this.fp_vip_id=fp_vip_id;
        this.fp_yh_total_price=fp_yh_total_price;
        this.fp_ys_total_price=fp_ys_total_price;
        this.gwcBeans=gwcBeans;
    }



    /**
     * In this totals-only form, every fp_vip field keeps its "" default.
     */
    public FpDataBean(String fp_yh_total_price, String  fp_ys_total_price,List<T_Pos_Detail_Cart> gwcBeans) {
        this.fp_yh_total_price=fp_yh_total_price;
        this.fp_ys_total_price=fp_ys_total_price;
        this.gwcBeans=gwcBeans;
    }

    public String getFp_vip_phone() {
        return fp_vip_phone;
    }

    public void setFp_vip_phone(String fp_vip_phone) {
        this.fp_vip_phone = fp_vip_phone;
    }

    public String getFp_vip_name() {
        return fp_vip_name;
    }

    public void setFp_vip_name(String fp_vip_name) {
        this.fp_vip_name = fp_vip_name;
    }

    public String getFp_vip_price() {
        return fp_vip_price;
    }

    public void setFp_vip_price(String fp_vip_price) {
        this.fp_vip_price = fp_vip_price;
    }

    public String getFp_vip_jf() {
        return fp_vip_jf;
    }

    public void setFp_vip_jf(String fp_vip_jf) {
        this.fp_vip_jf = fp_vip_jf;
    }

    public String getFp_vip_id() {
        return fp_vip_id;
    }

    public void setFp_vip_id(String fp_vip_id) {
        this.fp_vip_id = fp_vip_id;
    }

    public String getFp_yh_total_price() {
        return fp_yh_total_price;
    }

    public void setFp_yh_total_price(String fp_yh_total_price) {
        this.fp_yh_total_price = fp_yh_total_price;
    }

    public String getFp_ys_total_price() {
        return fp_ys_total_price;
    }

    public void setFp_ys_total_price(String fp_ys_total_price) {
        this.fp_ys_total_price = fp_ys_total_price;
    }

    public String getFp_vip_kq() {
        return fp_vip_kq;
    }

    public void setFp_vip_kq(String fp_vip_kq) {
        this.fp_vip_kq = fp_vip_kq;
    }
}
