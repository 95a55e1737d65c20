package com.evvodor.djsLs.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class T_Sp_Pro_Detail {

    @Id
    private Long rowid;
    private String  id;
    private String  ord_id;
    private String  join_yn;
    private String  sp_way_id;
    private String  sp_type_id;
    private String  type_id;
    private String  pro_id;
    private String  type_lng;
    private String  type_tag;
    private String  in_price;
    private String  avg_in_price;
    private String  low_sale_price;
    private String  sale_price;
    private String  sp_price;
    private String  sp_in_price;
    private String  dis_way_id;
    private String  dis_way_lng;
    private String  dis_rate;
    private String  sale_gp_rate;
    private String  sp_gp_rate;
    private String  sp_dis_yn_id;
    private String  sp_dis_yn_lng;
    private String  each_ord_max_num;
    private String  each_day_max_num;
    private String  max_num;
    private String  start_num;
    private String  upqty_type_id;
    private String  upqty_type_lng;
    private String  buy_num;
    private String  gift_pro_id;
    private String  gift_num;
    private String  add_price;
    private String  state_id;
    private String  state_lng;
    private String  sort_id;
    private String  chg_time;
    @Transient
    private transient String pro_id_ex;
    @Transient
    private transient String pro_name;
    @Transient
    private transient boolean checked;
    @Transient
    private transient int zs_bs_num = 1;

    public T_Sp_Pro_Detail() {
    }

    @Generated(hash = 467894564)
    public T_Sp_Pro_Detail(Long rowid, String id, String ord_id, String join_yn,
            String sp_way_id, String sp_type_id, String type_id, String pro_id,
            String type_lng, String type_tag, String in_price, String avg_in_price,
            String low_sale_price, String sale_price, String sp_price,
            String sp_in_price, String dis_way_id, String dis_way_lng,
            String dis_rate, String sale_gp_rate, String sp_gp_rate,
            String sp_dis_yn_id, String sp_dis_yn_lng, String each_ord_max_num,
            String each_day_max_num, String max_num, String start_num,
            String upqty_type_id, String upqty_type_lng, String buy_num,
            String gift_pro_id, String gift_num, String add_price, String state_id,
            String state_lng, String sort_id, String chg_time) {
        this.rowid = rowid;
        this.id = id;
        this.ord_id = ord_id;
        this.join_yn = join_yn;
        this.sp_way_id = sp_way_id;
        this.sp_type_id = sp_type_id;
        this.type_id = type_id;
        this.pro_id = pro_id;
        this.type_lng = type_lng;
        this.type_tag = type_tag;
        this.in_price = in_price;
        this.avg_in_price = avg_in_price;
        this.low_sale_price = low_sale_price;
        this.sale_price = sale_price;
        this.sp_price = sp_price;
        this.sp_in_price = sp_in_price;
        this.dis_way_id = dis_way_id;
        this.dis_way_lng = dis_way_lng;
        this.dis_rate = dis_rate;
        this.sale_gp_rate = sale_gp_rate;
        this.sp_gp_rate = sp_gp_rate;
        this.sp_dis_yn_id = sp_dis_yn_id;
        this.sp_dis_yn_lng = sp_dis_yn_lng;
        this.each_ord_max_num = each_ord_max_num;
        this.each_day_max_num = each_day_max_num;
        this.max_num = max_num;
        this.start_num = start_num;
        this.upqty_type_id = upqty_type_id;
        this.upqty_type_lng = upqty_type_lng;
        this.buy_num = buy_num;
        this.gift_pro_id = gift_pro_id;
        this.gift_num = gift_num;
        this.add_price = add_price;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.sort_id = sort_id;
        this.chg_time = chg_time;
    }

    public int getZs_bs_num() {
        return zs_bs_num;
    }

    public void setZs_bs_num(int zs_bs_num) {
        this.zs_bs_num = zs_bs_num;
    }

    public String getPro_id_ex() {
        return pro_id_ex;
    }

    public void setPro_id_ex(String pro_id_ex) {
        this.pro_id_ex = pro_id_ex;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "T_Sp_Pro_Detail{" +
                "ord_id='" + ord_id + '\'' +
                ", sp_way_id='" + sp_way_id + '\'' +
                ", sp_type_id='" + sp_type_id + '\'' +
                ", type_id='" + type_id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", sp_price='" + sp_price + '\'' +
                ", dis_rate='" + dis_rate + '\'' +
                '}';
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getJoin_yn() {
        return join_yn;
    }

    public void setJoin_yn(String join_yn) {
        this.join_yn = join_yn;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getType_lng() {
        return type_lng;
    }

    public void setType_lng(String type_lng) {
        this.type_lng = type_lng;
    }

    public String getType_tag() {
        return type_tag;
    }

    public void setType_tag(String type_tag) {
        this.type_tag = type_tag;
    }

    public String getIn_price() {
        return in_price;
    }

    public void setIn_price(String in_price) {
        this.in_price = in_price;
    }

    public String getAvg_in_price() {
        return avg_in_price;
    }

    public void setAvg_in_price(String avg_in_price) {
        this.avg_in_price = avg_in_price;
    }

    public String getLow_sale_price() {
        return low_sale_price;
    }

    public void setLow_sale_price(String low_sale_price) {
        this.low_sale_price = low_sale_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSp_price() {
        return sp_price;
    }

    public void setSp_price(String sp_price) {
        this.sp_price = sp_price;
    }

    public String getSp_in_price() {
        return sp_in_price;
    }

    public void setSp_in_price(String sp_in_price) {
        this.sp_in_price = sp_in_price;
    }

    public String getDis_rate() {
        return dis_rate;
    }

    public void setDis_rate(String dis_rate) {
        this.dis_rate = dis_rate;
    }

    public String getSale_gp_rate() {
        return sale_gp_rate;
    }

    public void setSale_gp_rate(String sale_gp_rate) {
        this.sale_gp_rate = sale_gp_rate;
    }

    public String getSp_gp_rate() {
        return sp_gp_rate;
    }

    public void setSp_gp_rate(String sp_gp_rate) {
        this.sp_gp_rate = sp_gp_rate;
    }

    public String getSp_dis_yn_id() {
        return sp_dis_yn_id;
    }

    public void setSp_dis_yn_id(String sp_dis_yn_id) {
        this.sp_dis_yn_id = sp_dis_yn_id;
    }

    public String getSp_dis_yn_lng() {
        return sp_dis_yn_lng;
    }

    public void setSp_dis_yn_lng(String sp_dis_yn_lng) {
        this.sp_dis_yn_lng = sp_dis_yn_lng;
    }

    public String getEach_ord_max_num() {
        return each_ord_max_num;
    }

    public void setEach_ord_max_num(String each_ord_max_num) {
        this.each_ord_max_num = each_ord_max_num;
    }

    public String getEach_day_max_num() {
        return each_day_max_num;
    }

    public void setEach_day_max_num(String each_day_max_num) {
        this.each_day_max_num = each_day_max_num;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getStart_num() {
        return start_num;
    }

    public void setStart_num(String start_num) {
        this.start_num = start_num;
    }

    public String getUpqty_type_id() {
        return upqty_type_id;
    }

    public void setUpqty_type_id(String upqty_type_id) {
        this.upqty_type_id = upqty_type_id;
    }

    public String getUpqty_type_lng() {
        return upqty_type_lng;
    }

    public void setUpqty_type_lng(String upqty_type_lng) {
        this.upqty_type_lng = upqty_type_lng;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getGift_pro_id() {
        return gift_pro_id;
    }

    public void setGift_pro_id(String gift_pro_id) {
        this.gift_pro_id = gift_pro_id;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getAdd_price() {
        return add_price;
    }

    public void setAdd_price(String add_price) {
        this.add_price = add_price;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_lng() {
        return state_lng;
    }

    public void setState_lng(String state_lng) {
        this.state_lng = state_lng;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getSp_way_id() {
        return sp_way_id;
    }

    public void setSp_way_id(String sp_way_id) {
        this.sp_way_id = sp_way_id;
    }

    public String getSp_type_id() {
        return sp_type_id;
    }

    public void setSp_type_id(String sp_type_id) {
        this.sp_type_id = sp_type_id;
    }

    public String getDis_way_id() {
        return dis_way_id;
    }

    public void setDis_way_id(String dis_way_id) {
        this.dis_way_id = dis_way_id;
    }

    public String getDis_way_lng() {
        return dis_way_lng;
    }

    public void setDis_way_lng(String dis_way_lng) {
        this.dis_way_lng = dis_way_lng;
    }
}
