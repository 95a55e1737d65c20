/*
 * Holds one row keyed by rowid with six String fields and converts it into three other shapes.
 * toPosDisCart copies every field except rowid into a T_Pos_Dis_Cart, toPosJzDis copies only
 * dis_id and dis_amt into JzTjBodyBean.DisData, and toPosDis makes a new T_Pos_Dis holding dis_id,
 * dis_lng and dis_amt. Each conversion prints any exception it catches and still returns the
 * object, whatever fields it got.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

public class T_Pos_Dis {
    private Long rowid;
    private String req_id;
    private String dis_id;
    private String dis_lng;
    /**
     * Kept as a String and copied unchanged by all three conversions; nothing here parses it as a
     * number.
     */
    private String dis_amt;
    private String pos_ord_id;
    private String val;

    public T_Pos_Dis(Long rowid, String req_id, String dis_id, String dis_lng,
                     String dis_amt, String pos_ord_id, String val) {
        this.rowid = rowid;
        this.req_id = req_id;
        this.dis_id = dis_id;
        this.dis_lng = dis_lng;
        this.dis_amt = dis_amt;
        this.pos_ord_id = pos_ord_id;
        this.val = val;
    }

    public T_Pos_Dis() {
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getDis_id() {
        return dis_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public String getDis_lng() {
        return dis_lng;
    }

    public void setDis_lng(String dis_lng) {
        this.dis_lng = dis_lng;
    }

    public String getDis_amt() {
        return dis_amt;
    }

    public void setDis_amt(String dis_amt) {
        this.dis_amt = dis_amt;
    }

    public String getPos_ord_id() {
        return pos_ord_id;
    }

    public void setPos_ord_id(String pos_ord_id) {
        this.pos_ord_id = pos_ord_id;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * 转化为购物车的优惠
     */
    public T_Pos_Dis_Cart toPosDisCart() {
        // rowid is not copied, so the new cart object has no key from this row.
        T_Pos_Dis_Cart posDisCart = new T_Pos_Dis_Cart();
        // If a setter throws, the fields set before it stay filled, the rest keep their defaults,
        // and the object is still returned.
        try {
            posDisCart.setReq_id(getReq_id());
            posDisCart.setDis_id(getDis_id());
            posDisCart.setDis_lng(getDis_lng());
            posDisCart.setDis_amt(getDis_amt());
            posDisCart.setPos_ord_id(getPos_ord_id());
            posDisCart.setVal(getVal());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return posDisCart;
    }

    /**
     * 转化为请求结账参数用的优惠
     */
    public JzTjBodyBean.DisData toPosJzDis() {
        // Only dis_id and dis_amt are copied; the other fields are left unset.
        JzTjBodyBean.DisData posJzDis = new JzTjBodyBean.DisData();
        try {
            posJzDis.setDis_id(getDis_id());
            posJzDis.setDis_amt(getDis_amt());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return posJzDis;
    }

    /**
     * 转化为T_Pos_Dis用的优惠
     */
    public T_Pos_Dis toPosDis() {
        // Leaves rowid, req_id, pos_ord_id and val null, so the copy carries only dis_id, dis_lng
        // and dis_amt.
        T_Pos_Dis posJzDis = new T_Pos_Dis();
        try {
            posJzDis.setDis_id(getDis_id());
            posJzDis.setDis_lng(getDis_lng());
            posJzDis.setDis_amt(getDis_amt());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return posJzDis;
    }
}
