package com.evvodor.djsLs.bean.post;

import java.io.Serializable;
import java.util.List;

/**
 * 单位列表 (GET_PRO_UNIT_INFO / UNIT_LIST): a response bean, although it lives in the post package.
 */
public class UnitBodyBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String unit_name;

        public String getUnit_name() {
            return unit_name;
        }
    }
}
