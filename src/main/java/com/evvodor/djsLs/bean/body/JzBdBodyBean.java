/*
 * Groups one T_Pos_Master with its lists of T_Pos_Detail, T_Pos_Pay and T_Pos_Dis records into a
 * single body object. The class does not implement Serializable.
 */
package com.evvodor.djsLs.bean.body;

import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;

import java.util.ArrayList;
import java.util.List;

public class JzBdBodyBean   {
    /**
     * The master and all three lists are created up front, so getters return non-null values
     * callers can add to directly, unless a setter has replaced them with null.
     */
    private T_Pos_Master master=new T_Pos_Master();
    private List<T_Pos_Detail> pro=new ArrayList<>();
    private List<T_Pos_Pay> pay=new ArrayList<>();
    private List<T_Pos_Dis> dis=new ArrayList<>();

    public T_Pos_Master getMaster() {
        return master;
    }

    public void setMaster(T_Pos_Master master) {
        this.master = master;
    }

    public List<T_Pos_Detail> getPro() {
        return pro;
    }

    public void setPro(List<T_Pos_Detail> pro) {
        this.pro = pro;
    }

    public List<T_Pos_Pay> getPay() {
        return pay;
    }

    public void setPay(List<T_Pos_Pay> pay) {
        this.pay = pay;
    }

    public List<T_Pos_Dis> getDis() {
        return dis;
    }

    public void setDis(List<T_Pos_Dis> dis) {
        this.dis = dis;
    }
}
