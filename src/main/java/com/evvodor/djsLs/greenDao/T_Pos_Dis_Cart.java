/*
 * Holds a cart line with the same six text fields as T_Pos_Dis, keyed by cartRowid instead of
 * rowid, and stored by T_Pos_Dis_CartDao. toPosDis copies it into a new T_Pos_Dis, and toPosJzDis
 * builds the smaller DisData body with only the dis fields.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

public class T_Pos_Dis_Cart {
    /**
     * Set from _id by T_Pos_Dis_CartDao; it stays null until the object is inserted.
     */
    private Long cartRowid;

    private String req_id;
    private String dis_id;

    private String dis_lng;
    private String dis_amt;

    private String pos_ord_id;
    private String val;

    public T_Pos_Dis_Cart(Long cartRowid, String req_id, String dis_id,
            String dis_lng, String dis_amt, String pos_ord_id, String val) {
        this.cartRowid = cartRowid;
        this.req_id = req_id;
        this.dis_id = dis_id;
        this.dis_lng = dis_lng;
        this.dis_amt = dis_amt;
        this.pos_ord_id = pos_ord_id;
        this.val = val;
    }
    public T_Pos_Dis_Cart() {
    }
    public Long getCartRowid() {
        return this.cartRowid;
    }
    public void setCartRowid(Long cartRowid) {
        this.cartRowid = cartRowid;
    }
    public String getReq_id() {
        return this.req_id;
    }
    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }
    public String getDis_id() {
        return this.dis_id;
    }
    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }
    public String getDis_lng() {
        return this.dis_lng;
    }
    public void setDis_lng(String dis_lng) {
        this.dis_lng = dis_lng;
    }
    public String getDis_amt() {
        return this.dis_amt;
    }
    public void setDis_amt(String dis_amt) {
        this.dis_amt = dis_amt;
    }
    public String getPos_ord_id() {
        return this.pos_ord_id;
    }
    public void setPos_ord_id(String pos_ord_id) {
        this.pos_ord_id = pos_ord_id;
    }
    public String getVal() {
        return this.val;
    }
    public void setVal(String val) {
        this.val = val;
    }


    /**
     * cartRowid is not copied, so the result has a null rowid and gets its own id when inserted
     * into T__POS__DIS. If a setter throws, the trace is printed and the partly filled object is
     * still returned.
     */
    public T_Pos_Dis toPosDis(){
        T_Pos_Dis pos_dis=new T_Pos_Dis();
        try {
            pos_dis.setReq_id(this.getReq_id());
            pos_dis.setDis_id(this.getDis_id());
            pos_dis.setDis_lng(this.getDis_lng());
            pos_dis.setDis_amt(this.getDis_amt());
            pos_dis.setPos_ord_id(this.getPos_ord_id());
            pos_dis.setVal(this.getVal());
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return pos_dis;
    }

    /**
     * Only dis_id and dis_amt are carried over; req_id, dis_lng, pos_ord_id and val are dropped.
     */
    public JzTjBodyBean.DisData toPosJzDis(){
        JzTjBodyBean.DisData pos_dis=new JzTjBodyBean.DisData();
        try {
            pos_dis.setDis_id(this.getDis_id());
            pos_dis.setDis_amt(this.getDis_amt());

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return pos_dis;
    }


}
