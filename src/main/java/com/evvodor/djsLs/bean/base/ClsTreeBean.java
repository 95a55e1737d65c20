/*
 * Models a two-level category tree: each ClsTreeBean is a top-level node that owns a list of
 * ClsTreeTwoBean children. Both levels carry an id, a name, a checked flag, an is_vertical flag
 * and a cls_id_ex string. Children are attached by taking the list from getClsTreeTwoBeans and
 * adding to it, or by replacing the list with setClsTreeTwoBeans. Each child also stores a
 * p_cls_id, but nothing here ties that value to the owning node's cls_id.
 */
package com.evvodor.djsLs.bean.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类树状
 */

public class ClsTreeBean {
    private String cls_id;
    private String cls_name;
    private boolean is_check;

    /**
     * The constructor doesn't set this, so it starts false until setIs_vertical is called;
     * cls_id_ex likewise starts null.
     */
    private boolean is_vertical;

    private String cls_id_ex;

    public String getCls_id_ex() {
        return cls_id_ex;
    }

    public void setCls_id_ex(String cls_id_ex) {
        this.cls_id_ex = cls_id_ex;
    }

    public boolean isIs_vertical() {
        return is_vertical;
    }

    public void setIs_vertical(boolean is_vertical) {
        this.is_vertical = is_vertical;
    }

    /**
     * Begins as an empty ArrayList, so a new node can take children at once without a null check.
     */
    private List<ClsTreeTwoBean> clsTreeTwoBeans = new ArrayList<>();

    public ClsTreeBean(String cls_id, String cls_name, boolean is_check) {
        this.cls_id = cls_id;
        this.cls_name = cls_name;
        this.is_check = is_check;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getCls_name() {
        return cls_name;
    }

    public void setCls_name(String cls_name) {
        this.cls_name = cls_name;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    /**
     * Second-level node; it is static, so it can be built on its own without an enclosing
     * ClsTreeBean instance.
     */
    public static class ClsTreeTwoBean {
        private String cls_id;
        private String cls_name;
        private String p_cls_id;
        private boolean is_check;

        private String cls_id_ex;

        private boolean is_vertical;

        public String getCls_id_ex() {
            return cls_id_ex;
        }

        public void setCls_id_ex(String cls_id_ex) {
            this.cls_id_ex = cls_id_ex;
        }

        public boolean isIs_vertical() {
            return is_vertical;
        }

        public void setIs_vertical(boolean is_vertical) {
            this.is_vertical = is_vertical;
        }

        public ClsTreeTwoBean(String cls_id, String cls_name, String p_cls_id, boolean is_check) {
            this.cls_id = cls_id;
            this.cls_name = cls_name;
            this.p_cls_id = p_cls_id;
            this.is_check = is_check;
        }

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getP_cls_id() {
            return p_cls_id;
        }

        public void setP_cls_id(String p_cls_id) {
            this.p_cls_id = p_cls_id;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }
    }

    /**
     * Returns the node's own list, not a copy, so adding or removing items through it changes this
     * node's children directly.
     */
    public List<ClsTreeTwoBean> getClsTreeTwoBeans() {
        return clsTreeTwoBeans;
    }

    /**
     * Stores the caller's list as it is; passing null makes later getClsTreeTwoBeans calls return
     * null.
     */
    public void setClsTreeTwoBeans(List<ClsTreeTwoBean> clsTreeTwoBeans) {
        this.clsTreeTwoBeans = clsTreeTwoBeans;
    }
}
