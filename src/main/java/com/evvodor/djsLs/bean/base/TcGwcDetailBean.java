/*
 * Carries one line item: product, spec and class ids, a count and a name, all as text, plus two
 * JSON strings and a selection flag. The only constructor needs all seven text values, while the
 * flag is left out of it and changes only through setChecked. Unlike most beans in this package,
 * it does not implement Serializable.
 */
package com.evvodor.djsLs.bean.base;

public class TcGwcDetailBean{
    /**
     * 商品id
     */
    private String pro_id;
    /**
     * 规格id
     */
    private String spec_id;
    /**
     * 扩1
     */
    private String cls_id;
    /**
     * 数量
     */
    private String pro_num;

    /**
     * 名称
     */
    private String pro_name;
    /**
     * 口味加料json数据
     */
    private String flav_json;
    /**
     * 加料json数据
     */
    private String feed_json;

    /**
     * Not a constructor parameter, so every new item starts unselected until setChecked(true) is
     * called.
     */
    private boolean isChecked = false;




    public TcGwcDetailBean(String pro_id, String spec_id, String cls_id, String pro_num, String pro_name, String flav_json, String feed_json) {
        this.pro_id = pro_id;
        this.spec_id = spec_id;
        this.cls_id = cls_id;
        this.pro_num = pro_num;
        this.pro_name = pro_name;
        // Both JSON values are stored as raw text. The bean neither parses nor validates them, so
        // malformed JSON is accepted here.
        this.flav_json = flav_json;
        this.feed_json = feed_json;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getFlav_json() {
        return flav_json;
    }

    public void setFlav_json(String flav_json) {
        this.flav_json = flav_json;
    }

    public String getFeed_json() {
        return feed_json;
    }

    public void setFeed_json(String feed_json) {
        this.feed_json = feed_json;
    }
}
