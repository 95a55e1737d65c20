/*
 * Parses the scale device list directly into Pos_Scale_Info rows, so each JSON key must match that
 * class's field names for the value to be filled.
 */
package com.evvodor.djsLs.bean.body;

import com.evvodor.djsLs.greenDao.Pos_Scale_Info;

import java.util.List;

/**
 * 条码秤设备列表返回数据 (GET_POS_SCALE_INFO, OPER DEV_LIST): data 的每一行就是本地表 Pos_Scale_Info 的一行。
 */
public class TmcSbBodyBean {

    private String result;
    private String msg;
    private List<Pos_Scale_Info> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<Pos_Scale_Info> getData() {
        return data;
    }
}
