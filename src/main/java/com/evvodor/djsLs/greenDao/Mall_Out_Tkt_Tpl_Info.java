/*
 * Holds one output ticket template record as plain mutable fields with getters and setters, and
 * has no persistence code of its own. The no-argument constructor leaves each field at its
 * declared default, so text fields start empty rather than null, prt_num starts as "1" and sort_id
 * starts as 0. The full constructor copies every argument as given, nulls included. id is the only
 * field without a default and stays null until set.
 */
package com.evvodor.djsLs.greenDao;

public class Mall_Out_Tkt_Tpl_Info {

    private String tpl_id = "";;
    private int tpl_code_id = 0;
    private String tpl_name = "";
    private String chg_time = "";
    private String tpl_type = "";
    private String tpl_from ="";
    /**
     * The print count is kept as text, and its default is the string "1", not a number.
     */
    private String prt_num ="1";
    private boolean is_startUsing =false;
    private String tpl_jn = "";
    private String bill_width ="";
    private String bill_height ="";
    /**
     * sort_id is a boxed Integer, so it can become null through the setter or the constructor
     * despite its default of 0. Unboxing a null getSort_id() result throws NullPointerException.
     */
    private Integer sort_id =0;
    private String img_url = "";

    public Mall_Out_Tkt_Tpl_Info() {
    }

    /**
     * id comes first here even though its field is declared further down. Arguments are stored
     * without checks, so passing null makes a text field null.
     */
    public Mall_Out_Tkt_Tpl_Info(Long id, String tpl_id, int tpl_code_id, String tpl_name, String chg_time, String tpl_type, String tpl_from, String prt_num, boolean is_startUsing, String tpl_jn, String bill_width, String bill_height, Integer sort_id, String img_url) {
        this.id = id;
        this.tpl_id = tpl_id;
        this.tpl_code_id = tpl_code_id;
        this.tpl_name = tpl_name;
        this.chg_time = chg_time;
        this.tpl_type = tpl_type;
        this.tpl_from = tpl_from;
        this.prt_num = prt_num;
        this.is_startUsing = is_startUsing;
        this.tpl_jn = tpl_jn;
        this.bill_width = bill_width;
        this.bill_height = bill_height;
        this.sort_id = sort_id;
        this.img_url = img_url;
    }

    @Override
    public String toString() {
        // Prints only six fields: id, chg_time, tpl_type, tpl_from, tpl_jn, bill_height, sort_id
        // and img_url do not appear in the text.
        return "Mall_Out_Tkt_Tpl_Info{" +
                "tpl_id='" + tpl_id + '\'' +
                ", tpl_code_id=" + tpl_code_id +
                ", tpl_name='" + tpl_name + '\'' +
                ", prt_num='" + prt_num + '\'' +
                ", is_startUsing=" + is_startUsing +
                ", bill_width='" + bill_width + '\'' +
                '}';
    }

    /**
     * A public field, so code can read and write it directly as well as through getId and setId.
     * It has no initializer and is null until assigned.
     */
    public Long id;



    public Long getId() {
        return   id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTpl_id() {
        return tpl_id;
    }

    public void setTpl_id(String tpl_id) {
        this.tpl_id = tpl_id;
    }

    public String getTpl_name() {
        return tpl_name;
    }

    public void setTpl_name(String tpl_name) {
        this.tpl_name = tpl_name;
    }

    public String getPrt_num() {
        return prt_num;
    }

    public void setPrt_num(String prt_num) {
        this.prt_num = prt_num;
    }

    public String getTpl_jn() {
        return tpl_jn;
    }

    public void setTpl_jn(String tpl_jn) {
        this.tpl_jn = tpl_jn;
    }

    public String getBill_width() {
        return bill_width;
    }

    public void setBill_width(String bill_width) {
        this.bill_width = bill_width;
    }

    public String getBill_height() {
        return bill_height;
    }

    public void setBill_height(String bill_height) {
        this.bill_height = bill_height;
    }

    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getTpl_type() {
        return tpl_type;
    }

    public void setTpl_type(String tpl_type) {
        this.tpl_type = tpl_type;
    }

    public String getTpl_from() {
        return tpl_from;
    }

    public void setTpl_from(String tpl_from) {
        this.tpl_from = tpl_from;
    }

    public int getTpl_code_id() {
        return tpl_code_id;
    }

    public void setTpl_code_id(int tpl_code_id) {
        this.tpl_code_id = tpl_code_id;
    }

    /**
     * The boolean getter uses the get prefix, so callers look for getIs_startUsing and not an
     * is-style name.
     */
    public boolean getIs_startUsing() {
        return is_startUsing;
    }

    public void setIs_startUsing(boolean is_startUsing) {
        this.is_startUsing = is_startUsing;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
