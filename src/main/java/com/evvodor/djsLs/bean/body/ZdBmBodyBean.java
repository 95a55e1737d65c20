package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * 自动编码 (GET_AUTO_CODE_INFO): data is the next free code (product, class or vendor), msg the reason when there is none.
 */
public class ZdBmBodyBean implements Serializable {
    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
