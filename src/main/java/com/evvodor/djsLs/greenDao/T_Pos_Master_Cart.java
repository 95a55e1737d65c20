package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class T_Pos_Master_Cart {
    private transient boolean isChecked = false;

    private transient String  ordKzAmt     = "";
    private transient String  ordDsAmt     = "";

        @Id(autoincrement = true)
        private Long cartRowid;  //自增长id
        private String req_id    = "";  //交易id
        private String oper      = "";  //门店操作员
        private String mall_id   = "";  //门店id
        private String pos_id    = "";  //设备id
        private String pos_ord_id= "";  //pos机订单号
        private String ord_id    = "";  //订单号
        private String ord_type_id="20003";//单据类型
        private Integer io_mark  = 1;   //收付标记
        private String vip_id    = "";  //单据所属会员卡号
        private String vip_name  = "";  //单据所属会员姓名
        private String vip_phone = "";  //单据所属会员电话
        private String ord_amt   = "0";  //单据总金额
        private String ord_dis_amt="0";  //单据优惠金额
        private String ord_must_amt="0"; //单据优惠后应付
        private String ord_pay_amt="0";  //订单付款额（现金及支付额度的合计

        private String ord_gchg_amt="0"; //整单抹零金额
        private String remark    = "";  //单据备注
        private String pro_num_total="";//明细数量合计

        //=====收银机上传时用===========
        private Integer jzflag=0;
        private String jzresp  = "";
        private Integer uploaded=1;
        private String upload_error_remark="";
        private String report_date="";
        private String pay_way_list = "";
        private String mch_id = "";
        private String flow_no = "";
        private String ord_dis_rate = "1";
        private String ord_orig_zd_must_amt = "";
        //=================================
        private String  vip_schg_amt = "";
        private Integer flow_id;
        private String bus_time;
        private String t_type_id;
        private String t_type_lng;
        private String pay_vip_id;
        private String u_vip_id;
        private String u_vip_name;
        private String u_vip_phone;
        private Integer vip_mark;
        private String ord_incom_amt;
        private String tax_amt;
        private String un_tax_pro_amt;
        private String fee_id;
        private String fee_lng;
        private String fee_amt;
        private String dis_way_id;
        private String dis_way_lng;
        private String crto_user_id;
        private String crto_user_name;
        private String crto_comm_amt;
        private String was_user_id;
        private String was_user_name;
        private String was_comm_amt;
        private String sale_user_id;
        private String sale_user_name;
        private String sale_comm_amt;
        private String dis_remark;
        private String cancel_remark;
        private String refund_remark;
        private String sys_remark;
        private String link_ord_type_id;
        private String link_ord_type_lng;
        private String link_req_id;
        private String link_ord_id;
        private String link_pos_ord_id;
        private String link_ord_bus_time;
        private String tax_bill_yn_id;
        private String tax_bill_yn_lng;
        private String state_id;
        private String state_lng;
        private Integer state_tag;
        private String sen_oper_id;
        private String sen_oper_lng;
        private String sen_oper_remak;
        private String sp_type_lng;
        private String sp_type_id;
        private String sp_ord_id;
        private String sp_gift_pts;
        private String sp_gift_coup_json;
        private String pro_null_yn;
        private String return_bill;
        private String crt_user_id;
        private String crt_user_name;
        private String crt_time;
        private String chg_user_id;
        private String chg_user_name;
        private String chg_time;
        private String chg_from_id;
        private String chg_from_lng;
        private String pro_amt;
        private String pro_gift_amt;
        private String pro_dis_amt;
        private String pro_flav_amt;
        private String pro_feed_amt;
        private String pro_orig_amt;
        private String pro_real_amt;
        private String pro_gift_num_total;
        private String pro_in_amt;
        private String pro_gp_amt;
        private String ord_gp_rate;
        private String ord_pm_rate;
        private String pro_avg_in_amt;
        private String pro_avg_gp_amt;
        private String ord_avg_gp_rate;
        private String ord_avg_pm_rate;
        private String vip_pre_pca_bal_amt;
        private String vip_now_pca_bal_amt;
        private String vip_pre_gift_bal_amt;
        private String vip_now_gift_bal_amt;
        private String vip_pre_can_use_bal_amt;
        private String vip_now_can_use_bal_amt;
        private String vip_pre_bal_amt;
        private String vip_now_bal_amt;
        private String vip_pre_can_use_bal_pts;
        private String vip_now_can_use_bal_pts;
        private String vip_pre_bal_pts;
        private String vip_now_bal_pts;
        private String vip_get_pts;
        private String vip_pts_pay_to_pts;
        private String pro_pts_total;
        private String rec_vip_id;
        private String rec_vip_add_pts_yn_id;
        private String pay_acct_id;
        private String pay_acct_lng;
        private String pay_amt;
        private String cash_incom_amt;
        private String vip_pay_amt;
        private String vip_pca_pay_amt;
        private String vip_gift_pay_amt;
        private String vip_not_bal_pay_amt;
        private String pts_pay_amt;
        private Integer ord_attr;
        private String coup_id;
        private String coup_type_id;
        private String coup_type_lng;
        private String coup_pay_amt;
        private Integer sd_tag;
        private String refund_ord_id_list;
        private String refund_amt;
        private String wx_open_id;
        private String wx_min_open_id;
        private String ali_open_id;
        private String ali_min_open_id;
        private String pay_auth_code;
        private String pay_ord_id;
        private String third_ord_id;
        private String pay_result;
        private String pay_msg;
        private String pay_state;
        private String pay_state_chg_time;
        private Integer online_ord_tag;
        private Integer get_ord_tag;
        private String ord_type_lng;
        private String pro_count_total;
        private String vip_cls_id;
        private String vip_cls_name;
        @Generated(hash = 124558976)
        public T_Pos_Master_Cart(Long cartRowid, String req_id, String oper,
                String mall_id, String pos_id, Integer flow_id, String pos_ord_id,
                String ord_id, String bus_time, String t_type_id, String t_type_lng,
                String ord_type_id, Integer io_mark, String vip_id, String vip_name,
                String vip_phone, String pay_vip_id, String u_vip_id,
                String u_vip_name, String u_vip_phone, Integer vip_mark,
                String ord_amt, String ord_dis_amt, String ord_must_amt,
                String ord_pay_amt, String ord_gchg_amt, String ord_incom_amt,
                String tax_amt, String un_tax_pro_amt, String fee_id,
                String fee_lng, String fee_amt, String dis_way_id,
                String dis_way_lng, String crto_user_id, String crto_user_name,
                String crto_comm_amt, String was_user_id, String was_user_name,
                String was_comm_amt, String sale_user_id, String sale_user_name,
                String sale_comm_amt, String dis_remark, String cancel_remark,
                String refund_remark, String remark, String sys_remark,
                String link_ord_type_id, String link_ord_type_lng,
                String link_req_id, String link_ord_id, String link_pos_ord_id,
                String link_ord_bus_time, String tax_bill_yn_id,
                String tax_bill_yn_lng, String state_id, String state_lng,
                Integer state_tag, String sen_oper_id, String sen_oper_lng,
                String sen_oper_remak, String sp_type_lng, String sp_type_id,
                String sp_ord_id, String sp_gift_pts, String sp_gift_coup_json,
                String pro_null_yn, String return_bill, String crt_user_id,
                String crt_user_name, String crt_time, String chg_user_id,
                String chg_user_name, String chg_time, String chg_from_id,
                String chg_from_lng, String pro_amt, String pro_gift_amt,
                String pro_dis_amt, String pro_flav_amt, String pro_feed_amt,
                String pro_orig_amt, String pro_real_amt, String pro_num_total,
                String pro_gift_num_total, String pro_in_amt, String pro_gp_amt,
                String ord_gp_rate, String ord_pm_rate, String pro_avg_in_amt,
                String pro_avg_gp_amt, String ord_avg_gp_rate,
                String ord_avg_pm_rate, String vip_pre_pca_bal_amt,
                String vip_now_pca_bal_amt, String vip_pre_gift_bal_amt,
                String vip_now_gift_bal_amt, String vip_pre_can_use_bal_amt,
                String vip_now_can_use_bal_amt, String vip_pre_bal_amt,
                String vip_now_bal_amt, String vip_pre_can_use_bal_pts,
                String vip_now_can_use_bal_pts, String vip_pre_bal_pts,
                String vip_now_bal_pts, String vip_get_pts,
                String vip_pts_pay_to_pts, String pro_pts_total,
                String rec_vip_id, String rec_vip_add_pts_yn_id,
                String pay_acct_id, String pay_acct_lng, String pay_amt,
                String cash_incom_amt, String vip_pay_amt, String vip_pca_pay_amt,
                String vip_gift_pay_amt, String vip_not_bal_pay_amt,
                String pts_pay_amt, Integer ord_attr, String coup_id,
                String coup_type_id, String coup_type_lng, String coup_pay_amt,
                Integer sd_tag, String refund_ord_id_list, String refund_amt,
                String wx_open_id, String wx_min_open_id, String ali_open_id,
                String ali_min_open_id, String pay_auth_code, String pay_ord_id,
                String third_ord_id, String pay_result, String pay_msg,
                String pay_state, String pay_state_chg_time,
                Integer online_ord_tag, Integer get_ord_tag, String ord_type_lng,
                String pro_count_total, String vip_cls_id, String vip_cls_name,
                Integer jzflag, String jzresp, Integer uploaded,
                String upload_error_remark, String report_date,
                String pay_way_list, String mch_id, String flow_no,
                String ord_dis_rate, String ord_orig_zd_must_amt,
                String vip_schg_amt) {
            this.cartRowid = cartRowid;
            this.req_id = req_id;
            this.oper = oper;
            this.mall_id = mall_id;
            this.pos_id = pos_id;
            this.flow_id = flow_id;
            this.pos_ord_id = pos_ord_id;
            this.ord_id = ord_id;
            this.bus_time = bus_time;
            this.t_type_id = t_type_id;
            this.t_type_lng = t_type_lng;
            this.ord_type_id = ord_type_id;
            this.io_mark = io_mark;
            this.vip_id = vip_id;
            this.vip_name = vip_name;
            this.vip_phone = vip_phone;
            this.pay_vip_id = pay_vip_id;
            this.u_vip_id = u_vip_id;
            this.u_vip_name = u_vip_name;
            this.u_vip_phone = u_vip_phone;
            this.vip_mark = vip_mark;
            this.ord_amt = ord_amt;
            this.ord_dis_amt = ord_dis_amt;
            this.ord_must_amt = ord_must_amt;
            this.ord_pay_amt = ord_pay_amt;
            this.ord_gchg_amt = ord_gchg_amt;
            this.ord_incom_amt = ord_incom_amt;
            this.tax_amt = tax_amt;
            this.un_tax_pro_amt = un_tax_pro_amt;
            this.fee_id = fee_id;
            this.fee_lng = fee_lng;
            this.fee_amt = fee_amt;
            this.dis_way_id = dis_way_id;
            this.dis_way_lng = dis_way_lng;
            this.crto_user_id = crto_user_id;
            this.crto_user_name = crto_user_name;
            this.crto_comm_amt = crto_comm_amt;
            this.was_user_id = was_user_id;
            this.was_user_name = was_user_name;
            this.was_comm_amt = was_comm_amt;
            this.sale_user_id = sale_user_id;
            this.sale_user_name = sale_user_name;
            this.sale_comm_amt = sale_comm_amt;
            this.dis_remark = dis_remark;
            this.cancel_remark = cancel_remark;
            this.refund_remark = refund_remark;
            this.remark = remark;
            this.sys_remark = sys_remark;
            this.link_ord_type_id = link_ord_type_id;
            this.link_ord_type_lng = link_ord_type_lng;
            this.link_req_id = link_req_id;
            this.link_ord_id = link_ord_id;
            this.link_pos_ord_id = link_pos_ord_id;
            this.link_ord_bus_time = link_ord_bus_time;
            this.tax_bill_yn_id = tax_bill_yn_id;
            this.tax_bill_yn_lng = tax_bill_yn_lng;
            this.state_id = state_id;
            this.state_lng = state_lng;
            this.state_tag = state_tag;
            this.sen_oper_id = sen_oper_id;
            this.sen_oper_lng = sen_oper_lng;
            this.sen_oper_remak = sen_oper_remak;
            this.sp_type_lng = sp_type_lng;
            this.sp_type_id = sp_type_id;
            this.sp_ord_id = sp_ord_id;
            this.sp_gift_pts = sp_gift_pts;
            this.sp_gift_coup_json = sp_gift_coup_json;
            this.pro_null_yn = pro_null_yn;
            this.return_bill = return_bill;
            this.crt_user_id = crt_user_id;
            this.crt_user_name = crt_user_name;
            this.crt_time = crt_time;
            this.chg_user_id = chg_user_id;
            this.chg_user_name = chg_user_name;
            this.chg_time = chg_time;
            this.chg_from_id = chg_from_id;
            this.chg_from_lng = chg_from_lng;
            this.pro_amt = pro_amt;
            this.pro_gift_amt = pro_gift_amt;
            this.pro_dis_amt = pro_dis_amt;
            this.pro_flav_amt = pro_flav_amt;
            this.pro_feed_amt = pro_feed_amt;
            this.pro_orig_amt = pro_orig_amt;
            this.pro_real_amt = pro_real_amt;
            this.pro_num_total = pro_num_total;
            this.pro_gift_num_total = pro_gift_num_total;
            this.pro_in_amt = pro_in_amt;
            this.pro_gp_amt = pro_gp_amt;
            this.ord_gp_rate = ord_gp_rate;
            this.ord_pm_rate = ord_pm_rate;
            this.pro_avg_in_amt = pro_avg_in_amt;
            this.pro_avg_gp_amt = pro_avg_gp_amt;
            this.ord_avg_gp_rate = ord_avg_gp_rate;
            this.ord_avg_pm_rate = ord_avg_pm_rate;
            this.vip_pre_pca_bal_amt = vip_pre_pca_bal_amt;
            this.vip_now_pca_bal_amt = vip_now_pca_bal_amt;
            this.vip_pre_gift_bal_amt = vip_pre_gift_bal_amt;
            this.vip_now_gift_bal_amt = vip_now_gift_bal_amt;
            this.vip_pre_can_use_bal_amt = vip_pre_can_use_bal_amt;
            this.vip_now_can_use_bal_amt = vip_now_can_use_bal_amt;
            this.vip_pre_bal_amt = vip_pre_bal_amt;
            this.vip_now_bal_amt = vip_now_bal_amt;
            this.vip_pre_can_use_bal_pts = vip_pre_can_use_bal_pts;
            this.vip_now_can_use_bal_pts = vip_now_can_use_bal_pts;
            this.vip_pre_bal_pts = vip_pre_bal_pts;
            this.vip_now_bal_pts = vip_now_bal_pts;
            this.vip_get_pts = vip_get_pts;
            this.vip_pts_pay_to_pts = vip_pts_pay_to_pts;
            this.pro_pts_total = pro_pts_total;
            this.rec_vip_id = rec_vip_id;
            this.rec_vip_add_pts_yn_id = rec_vip_add_pts_yn_id;
            this.pay_acct_id = pay_acct_id;
            this.pay_acct_lng = pay_acct_lng;
            this.pay_amt = pay_amt;
            this.cash_incom_amt = cash_incom_amt;
            this.vip_pay_amt = vip_pay_amt;
            this.vip_pca_pay_amt = vip_pca_pay_amt;
            this.vip_gift_pay_amt = vip_gift_pay_amt;
            this.vip_not_bal_pay_amt = vip_not_bal_pay_amt;
            this.pts_pay_amt = pts_pay_amt;
            this.ord_attr = ord_attr;
            this.coup_id = coup_id;
            this.coup_type_id = coup_type_id;
            this.coup_type_lng = coup_type_lng;
            this.coup_pay_amt = coup_pay_amt;
            this.sd_tag = sd_tag;
            this.refund_ord_id_list = refund_ord_id_list;
            this.refund_amt = refund_amt;
            this.wx_open_id = wx_open_id;
            this.wx_min_open_id = wx_min_open_id;
            this.ali_open_id = ali_open_id;
            this.ali_min_open_id = ali_min_open_id;
            this.pay_auth_code = pay_auth_code;
            this.pay_ord_id = pay_ord_id;
            this.third_ord_id = third_ord_id;
            this.pay_result = pay_result;
            this.pay_msg = pay_msg;
            this.pay_state = pay_state;
            this.pay_state_chg_time = pay_state_chg_time;
            this.online_ord_tag = online_ord_tag;
            this.get_ord_tag = get_ord_tag;
            this.ord_type_lng = ord_type_lng;
            this.pro_count_total = pro_count_total;
            this.vip_cls_id = vip_cls_id;
            this.vip_cls_name = vip_cls_name;
            this.jzflag = jzflag;
            this.jzresp = jzresp;
            this.uploaded = uploaded;
            this.upload_error_remark = upload_error_remark;
            this.report_date = report_date;
            this.pay_way_list = pay_way_list;
            this.mch_id = mch_id;
            this.flow_no = flow_no;
            this.ord_dis_rate = ord_dis_rate;
            this.ord_orig_zd_must_amt = ord_orig_zd_must_amt;
            this.vip_schg_amt = vip_schg_amt;
        }
        @Generated(hash = 881139574)
        public T_Pos_Master_Cart() {
        }
        public String getOrdKzAmt() {
            return ordKzAmt;
        }
        public void setOrdKzAmt(String ordKzAmt) {
            this.ordKzAmt = ordKzAmt;
        }
        public String getOrdDsAmt() {
            return ordDsAmt;
        }
        public void setOrdDsAmt(String ordDsAmt) {
            this.ordDsAmt = ordDsAmt;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public String getOper() {
            return this.oper;
        }

        public void setOper(String oper) {
            this.oper = oper;
        }

        public String getMall_id() {
            return this.mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getPos_id() {
            return this.pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        public Integer getFlow_id() {
            return this.flow_id;
        }

        public void setFlow_id(Integer flow_id) {
            this.flow_id = flow_id;
        }

        public String getPos_ord_id() {
            return this.pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
        }

        public String getOrd_id() {
            return this.ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        public String getBus_time() {
            return this.bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        public String getT_type_id() {
            return this.t_type_id;
        }

        public void setT_type_id(String t_type_id) {
            this.t_type_id = t_type_id;
        }

        public String getT_type_lng() {
            return this.t_type_lng;
        }

        public void setT_type_lng(String t_type_lng) {
            this.t_type_lng = t_type_lng;
        }

        public String getOrd_type_id() {
            return this.ord_type_id;
        }

        public void setOrd_type_id(String ord_type_id) {
            this.ord_type_id = ord_type_id;
        }

        public Integer getIo_mark() {
            return this.io_mark;
        }

        public void setIo_mark(Integer io_mark) {
            this.io_mark = io_mark;
        }

        public String getVip_id() {
            return this.vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        public String getVip_name() {
            return this.vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getVip_phone() {
            return this.vip_phone;
        }

        public void setVip_phone(String vip_phone) {
            this.vip_phone = vip_phone;
        }

        public String getPay_vip_id() {
            return this.pay_vip_id;
        }

        public void setPay_vip_id(String pay_vip_id) {
            this.pay_vip_id = pay_vip_id;
        }

        public String getU_vip_id() {
            return this.u_vip_id;
        }

        public void setU_vip_id(String u_vip_id) {
            this.u_vip_id = u_vip_id;
        }

        public String getU_vip_name() {
            return this.u_vip_name;
        }

        public void setU_vip_name(String u_vip_name) {
            this.u_vip_name = u_vip_name;
        }

        public String getU_vip_phone() {
            return this.u_vip_phone;
        }

        public void setU_vip_phone(String u_vip_phone) {
            this.u_vip_phone = u_vip_phone;
        }

        public Integer getVip_mark() {
            return this.vip_mark;
        }

        public void setVip_mark(Integer vip_mark) {
            this.vip_mark = vip_mark;
        }

        public String getOrd_amt() {
            return this.ord_amt;
        }

        public void setOrd_amt(String ord_amt) {
            this.ord_amt = ord_amt;
        }

        public String getOrd_dis_amt() {
            return this.ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_must_amt() {
            return this.ord_must_amt;
        }

        public void setOrd_must_amt(String ord_must_amt) {
            this.ord_must_amt = ord_must_amt;
        }

        public String getOrd_pay_amt() {
            return this.ord_pay_amt;
        }

        public void setOrd_pay_amt(String ord_pay_amt) {
            this.ord_pay_amt = ord_pay_amt;
        }

        public String getOrd_gchg_amt() {
            return this.ord_gchg_amt;
        }

        public void setOrd_gchg_amt(String ord_gchg_amt) {
            this.ord_gchg_amt = ord_gchg_amt;
        }

        public String getOrd_incom_amt() {
            return this.ord_incom_amt;
        }

        public void setOrd_incom_amt(String ord_incom_amt) {
            this.ord_incom_amt = ord_incom_amt;
        }

        public String getTax_amt() {
            return this.tax_amt;
        }

        public void setTax_amt(String tax_amt) {
            this.tax_amt = tax_amt;
        }

        public String getUn_tax_pro_amt() {
            return this.un_tax_pro_amt;
        }

        public void setUn_tax_pro_amt(String un_tax_pro_amt) {
            this.un_tax_pro_amt = un_tax_pro_amt;
        }

        public String getFee_id() {
            return this.fee_id;
        }

        public void setFee_id(String fee_id) {
            this.fee_id = fee_id;
        }

        public String getFee_lng() {
            return this.fee_lng;
        }

        public void setFee_lng(String fee_lng) {
            this.fee_lng = fee_lng;
        }

        public String getFee_amt() {
            return this.fee_amt;
        }

        public void setFee_amt(String fee_amt) {
            this.fee_amt = fee_amt;
        }

        public String getDis_way_id() {
            return this.dis_way_id;
        }

        public void setDis_way_id(String dis_way_id) {
            this.dis_way_id = dis_way_id;
        }

        public String getDis_way_lng() {
            return this.dis_way_lng;
        }

        public void setDis_way_lng(String dis_way_lng) {
            this.dis_way_lng = dis_way_lng;
        }

        public String getCrto_user_id() {
            return this.crto_user_id;
        }

        public void setCrto_user_id(String crto_user_id) {
            this.crto_user_id = crto_user_id;
        }

        public String getCrto_user_name() {
            return this.crto_user_name;
        }

        public void setCrto_user_name(String crto_user_name) {
            this.crto_user_name = crto_user_name;
        }

        public String getCrto_comm_amt() {
            return this.crto_comm_amt;
        }

        public void setCrto_comm_amt(String crto_comm_amt) {
            this.crto_comm_amt = crto_comm_amt;
        }

        public String getWas_user_id() {
            return this.was_user_id;
        }

        public void setWas_user_id(String was_user_id) {
            this.was_user_id = was_user_id;
        }

        public String getWas_user_name() {
            return this.was_user_name;
        }

        public void setWas_user_name(String was_user_name) {
            this.was_user_name = was_user_name;
        }

        public String getWas_comm_amt() {
            return this.was_comm_amt;
        }

        public void setWas_comm_amt(String was_comm_amt) {
            this.was_comm_amt = was_comm_amt;
        }

        public String getSale_user_id() {
            return this.sale_user_id;
        }

        public void setSale_user_id(String sale_user_id) {
            this.sale_user_id = sale_user_id;
        }

        public String getSale_user_name() {
            return this.sale_user_name;
        }

        public void setSale_user_name(String sale_user_name) {
            this.sale_user_name = sale_user_name;
        }

        public String getSale_comm_amt() {
            return this.sale_comm_amt;
        }

        public void setSale_comm_amt(String sale_comm_amt) {
            this.sale_comm_amt = sale_comm_amt;
        }

        public String getDis_remark() {
            return this.dis_remark;
        }

        public void setDis_remark(String dis_remark) {
            this.dis_remark = dis_remark;
        }

        public String getCancel_remark() {
            return this.cancel_remark;
        }

        public void setCancel_remark(String cancel_remark) {
            this.cancel_remark = cancel_remark;
        }

        public String getRefund_remark() {
            return this.refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSys_remark() {
            return this.sys_remark;
        }

        public void setSys_remark(String sys_remark) {
            this.sys_remark = sys_remark;
        }

        public String getLink_ord_type_id() {
            return this.link_ord_type_id;
        }

        public void setLink_ord_type_id(String link_ord_type_id) {
            this.link_ord_type_id = link_ord_type_id;
        }

        public String getLink_ord_type_lng() {
            return this.link_ord_type_lng;
        }

        public void setLink_ord_type_lng(String link_ord_type_lng) {
            this.link_ord_type_lng = link_ord_type_lng;
        }

        public String getLink_req_id() {
            return this.link_req_id;
        }

        public void setLink_req_id(String link_req_id) {
            this.link_req_id = link_req_id;
        }

        public String getLink_ord_id() {
            return this.link_ord_id;
        }

        public void setLink_ord_id(String link_ord_id) {
            this.link_ord_id = link_ord_id;
        }

        public String getLink_pos_ord_id() {
            return this.link_pos_ord_id;
        }

        public void setLink_pos_ord_id(String link_pos_ord_id) {
            this.link_pos_ord_id = link_pos_ord_id;
        }

        public String getLink_ord_bus_time() {
            return this.link_ord_bus_time;
        }

        public void setLink_ord_bus_time(String link_ord_bus_time) {
            this.link_ord_bus_time = link_ord_bus_time;
        }

        public String getTax_bill_yn_id() {
            return this.tax_bill_yn_id;
        }

        public void setTax_bill_yn_id(String tax_bill_yn_id) {
            this.tax_bill_yn_id = tax_bill_yn_id;
        }

        public String getTax_bill_yn_lng() {
            return this.tax_bill_yn_lng;
        }

        public void setTax_bill_yn_lng(String tax_bill_yn_lng) {
            this.tax_bill_yn_lng = tax_bill_yn_lng;
        }

        public String getState_id() {
            return this.state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getState_lng() {
            return this.state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
        }

        public Integer getState_tag() {
            return this.state_tag;
        }

        public void setState_tag(Integer state_tag) {
            this.state_tag = state_tag;
        }

        public String getSen_oper_id() {
            return this.sen_oper_id;
        }

        public void setSen_oper_id(String sen_oper_id) {
            this.sen_oper_id = sen_oper_id;
        }

        public String getSen_oper_lng() {
            return this.sen_oper_lng;
        }

        public void setSen_oper_lng(String sen_oper_lng) {
            this.sen_oper_lng = sen_oper_lng;
        }

        public String getSen_oper_remak() {
            return this.sen_oper_remak;
        }

        public void setSen_oper_remak(String sen_oper_remak) {
            this.sen_oper_remak = sen_oper_remak;
        }

        public String getSp_type_lng() {
            return this.sp_type_lng;
        }

        public void setSp_type_lng(String sp_type_lng) {
            this.sp_type_lng = sp_type_lng;
        }

        public String getSp_type_id() {
            return this.sp_type_id;
        }

        public void setSp_type_id(String sp_type_id) {
            this.sp_type_id = sp_type_id;
        }

        public String getSp_ord_id() {
            return this.sp_ord_id;
        }

        public void setSp_ord_id(String sp_ord_id) {
            this.sp_ord_id = sp_ord_id;
        }

        public String getSp_gift_pts() {
            return this.sp_gift_pts;
        }

        public void setSp_gift_pts(String sp_gift_pts) {
            this.sp_gift_pts = sp_gift_pts;
        }

        public String getSp_gift_coup_json() {
            return this.sp_gift_coup_json;
        }

        public void setSp_gift_coup_json(String sp_gift_coup_json) {
            this.sp_gift_coup_json = sp_gift_coup_json;
        }

        public String getPro_null_yn() {
            return this.pro_null_yn;
        }

        public void setPro_null_yn(String pro_null_yn) {
            this.pro_null_yn = pro_null_yn;
        }

        public String getReturn_bill() {
            return this.return_bill;
        }

        public void setReturn_bill(String return_bill) {
            this.return_bill = return_bill;
        }

        public String getCrt_user_id() {
            return this.crt_user_id;
        }

        public void setCrt_user_id(String crt_user_id) {
            this.crt_user_id = crt_user_id;
        }

        public String getCrt_user_name() {
            return this.crt_user_name;
        }

        public void setCrt_user_name(String crt_user_name) {
            this.crt_user_name = crt_user_name;
        }

        public String getCrt_time() {
            return this.crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getChg_user_id() {
            return this.chg_user_id;
        }

        public void setChg_user_id(String chg_user_id) {
            this.chg_user_id = chg_user_id;
        }

        public String getChg_user_name() {
            return this.chg_user_name;
        }

        public void setChg_user_name(String chg_user_name) {
            this.chg_user_name = chg_user_name;
        }

        public String getChg_time() {
            return this.chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getChg_from_id() {
            return this.chg_from_id;
        }

        public void setChg_from_id(String chg_from_id) {
            this.chg_from_id = chg_from_id;
        }

        public String getChg_from_lng() {
            return this.chg_from_lng;
        }

        public void setChg_from_lng(String chg_from_lng) {
            this.chg_from_lng = chg_from_lng;
        }

        public String getPro_amt() {
            return this.pro_amt;
        }

        public void setPro_amt(String pro_amt) {
            this.pro_amt = pro_amt;
        }

        public String getPro_gift_amt() {
            return this.pro_gift_amt;
        }

        public void setPro_gift_amt(String pro_gift_amt) {
            this.pro_gift_amt = pro_gift_amt;
        }

        public String getPro_dis_amt() {
            return this.pro_dis_amt;
        }

        public void setPro_dis_amt(String pro_dis_amt) {
            this.pro_dis_amt = pro_dis_amt;
        }

        public String getPro_flav_amt() {
            return this.pro_flav_amt;
        }

        public void setPro_flav_amt(String pro_flav_amt) {
            this.pro_flav_amt = pro_flav_amt;
        }

        public String getPro_feed_amt() {
            return this.pro_feed_amt;
        }

        public void setPro_feed_amt(String pro_feed_amt) {
            this.pro_feed_amt = pro_feed_amt;
        }

        public String getPro_orig_amt() {
            return this.pro_orig_amt;
        }

        public void setPro_orig_amt(String pro_orig_amt) {
            this.pro_orig_amt = pro_orig_amt;
        }

        public String getPro_real_amt() {
            return this.pro_real_amt;
        }

        public void setPro_real_amt(String pro_real_amt) {
            this.pro_real_amt = pro_real_amt;
        }

        public String getPro_num_total() {
            return this.pro_num_total;
        }

        public void setPro_num_total(String pro_num_total) {
            this.pro_num_total = pro_num_total;
        }

        public String getPro_gift_num_total() {
            return this.pro_gift_num_total;
        }

        public void setPro_gift_num_total(String pro_gift_num_total) {
            this.pro_gift_num_total = pro_gift_num_total;
        }

        public String getPro_in_amt() {
            return this.pro_in_amt;
        }

        public void setPro_in_amt(String pro_in_amt) {
            this.pro_in_amt = pro_in_amt;
        }

        public String getPro_gp_amt() {
            return this.pro_gp_amt;
        }

        public void setPro_gp_amt(String pro_gp_amt) {
            this.pro_gp_amt = pro_gp_amt;
        }

        public String getOrd_gp_rate() {
            return this.ord_gp_rate;
        }

        public void setOrd_gp_rate(String ord_gp_rate) {
            this.ord_gp_rate = ord_gp_rate;
        }

        public String getOrd_pm_rate() {
            return this.ord_pm_rate;
        }

        public void setOrd_pm_rate(String ord_pm_rate) {
            this.ord_pm_rate = ord_pm_rate;
        }

        public String getPro_avg_in_amt() {
            return this.pro_avg_in_amt;
        }

        public void setPro_avg_in_amt(String pro_avg_in_amt) {
            this.pro_avg_in_amt = pro_avg_in_amt;
        }

        public String getPro_avg_gp_amt() {
            return this.pro_avg_gp_amt;
        }

        public void setPro_avg_gp_amt(String pro_avg_gp_amt) {
            this.pro_avg_gp_amt = pro_avg_gp_amt;
        }

        public String getOrd_avg_gp_rate() {
            return this.ord_avg_gp_rate;
        }

        public void setOrd_avg_gp_rate(String ord_avg_gp_rate) {
            this.ord_avg_gp_rate = ord_avg_gp_rate;
        }

        public String getOrd_avg_pm_rate() {
            return this.ord_avg_pm_rate;
        }

        public void setOrd_avg_pm_rate(String ord_avg_pm_rate) {
            this.ord_avg_pm_rate = ord_avg_pm_rate;
        }

        public String getVip_pre_pca_bal_amt() {
            return this.vip_pre_pca_bal_amt;
        }

        public void setVip_pre_pca_bal_amt(String vip_pre_pca_bal_amt) {
            this.vip_pre_pca_bal_amt = vip_pre_pca_bal_amt;
        }

        public String getVip_now_pca_bal_amt() {
            return this.vip_now_pca_bal_amt;
        }

        public void setVip_now_pca_bal_amt(String vip_now_pca_bal_amt) {
            this.vip_now_pca_bal_amt = vip_now_pca_bal_amt;
        }

        public String getVip_pre_gift_bal_amt() {
            return this.vip_pre_gift_bal_amt;
        }

        public void setVip_pre_gift_bal_amt(String vip_pre_gift_bal_amt) {
            this.vip_pre_gift_bal_amt = vip_pre_gift_bal_amt;
        }

        public String getVip_now_gift_bal_amt() {
            return this.vip_now_gift_bal_amt;
        }

        public void setVip_now_gift_bal_amt(String vip_now_gift_bal_amt) {
            this.vip_now_gift_bal_amt = vip_now_gift_bal_amt;
        }

        public String getVip_pre_can_use_bal_amt() {
            return this.vip_pre_can_use_bal_amt;
        }

        public void setVip_pre_can_use_bal_amt(String vip_pre_can_use_bal_amt) {
            this.vip_pre_can_use_bal_amt = vip_pre_can_use_bal_amt;
        }

        public String getVip_now_can_use_bal_amt() {
            return this.vip_now_can_use_bal_amt;
        }

        public void setVip_now_can_use_bal_amt(String vip_now_can_use_bal_amt) {
            this.vip_now_can_use_bal_amt = vip_now_can_use_bal_amt;
        }

        public String getVip_pre_bal_amt() {
            return this.vip_pre_bal_amt;
        }

        public void setVip_pre_bal_amt(String vip_pre_bal_amt) {
            this.vip_pre_bal_amt = vip_pre_bal_amt;
        }

        public String getVip_now_bal_amt() {
            return this.vip_now_bal_amt;
        }

        public void setVip_now_bal_amt(String vip_now_bal_amt) {
            this.vip_now_bal_amt = vip_now_bal_amt;
        }

        public String getVip_pre_can_use_bal_pts() {
            return this.vip_pre_can_use_bal_pts;
        }

        public void setVip_pre_can_use_bal_pts(String vip_pre_can_use_bal_pts) {
            this.vip_pre_can_use_bal_pts = vip_pre_can_use_bal_pts;
        }

        public String getVip_now_can_use_bal_pts() {
            return this.vip_now_can_use_bal_pts;
        }

        public void setVip_now_can_use_bal_pts(String vip_now_can_use_bal_pts) {
            this.vip_now_can_use_bal_pts = vip_now_can_use_bal_pts;
        }

        public String getVip_pre_bal_pts() {
            return this.vip_pre_bal_pts;
        }

        public void setVip_pre_bal_pts(String vip_pre_bal_pts) {
            this.vip_pre_bal_pts = vip_pre_bal_pts;
        }

        public String getVip_now_bal_pts() {
            return this.vip_now_bal_pts;
        }

        public void setVip_now_bal_pts(String vip_now_bal_pts) {
            this.vip_now_bal_pts = vip_now_bal_pts;
        }

        public String getVip_get_pts() {
            return this.vip_get_pts;
        }

        public void setVip_get_pts(String vip_get_pts) {
            this.vip_get_pts = vip_get_pts;
        }

        public String getVip_pts_pay_to_pts() {
            return this.vip_pts_pay_to_pts;
        }

        public void setVip_pts_pay_to_pts(String vip_pts_pay_to_pts) {
            this.vip_pts_pay_to_pts = vip_pts_pay_to_pts;
        }

        public String getPro_pts_total() {
            return this.pro_pts_total;
        }

        public void setPro_pts_total(String pro_pts_total) {
            this.pro_pts_total = pro_pts_total;
        }

        public String getRec_vip_id() {
            return this.rec_vip_id;
        }

        public void setRec_vip_id(String rec_vip_id) {
            this.rec_vip_id = rec_vip_id;
        }

        public String getRec_vip_add_pts_yn_id() {
            return this.rec_vip_add_pts_yn_id;
        }

        public void setRec_vip_add_pts_yn_id(String rec_vip_add_pts_yn_id) {
            this.rec_vip_add_pts_yn_id = rec_vip_add_pts_yn_id;
        }

        public String getPay_acct_id() {
            return this.pay_acct_id;
        }

        public void setPay_acct_id(String pay_acct_id) {
            this.pay_acct_id = pay_acct_id;
        }

        public String getPay_acct_lng() {
            return this.pay_acct_lng;
        }

        public void setPay_acct_lng(String pay_acct_lng) {
            this.pay_acct_lng = pay_acct_lng;
        }

        public String getPay_amt() {
            return this.pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
        }

        public String getCash_incom_amt() {
            return this.cash_incom_amt;
        }

        public void setCash_incom_amt(String cash_incom_amt) {
            this.cash_incom_amt = cash_incom_amt;
        }

        public String getVip_pay_amt() {
            return this.vip_pay_amt;
        }

        public void setVip_pay_amt(String vip_pay_amt) {
            this.vip_pay_amt = vip_pay_amt;
        }

        public String getVip_pca_pay_amt() {
            return this.vip_pca_pay_amt;
        }

        public void setVip_pca_pay_amt(String vip_pca_pay_amt) {
            this.vip_pca_pay_amt = vip_pca_pay_amt;
        }

        public String getVip_gift_pay_amt() {
            return this.vip_gift_pay_amt;
        }

        public void setVip_gift_pay_amt(String vip_gift_pay_amt) {
            this.vip_gift_pay_amt = vip_gift_pay_amt;
        }

        public String getVip_not_bal_pay_amt() {
            return this.vip_not_bal_pay_amt;
        }

        public void setVip_not_bal_pay_amt(String vip_not_bal_pay_amt) {
            this.vip_not_bal_pay_amt = vip_not_bal_pay_amt;
        }

        public String getPts_pay_amt() {
            return this.pts_pay_amt;
        }

        public void setPts_pay_amt(String pts_pay_amt) {
            this.pts_pay_amt = pts_pay_amt;
        }

        public Integer getOrd_attr() {
            return this.ord_attr;
        }

        public void setOrd_attr(Integer ord_attr) {
            this.ord_attr = ord_attr;
        }

        public String getCoup_id() {
            return this.coup_id;
        }

        public void setCoup_id(String coup_id) {
            this.coup_id = coup_id;
        }

        public String getCoup_type_id() {
            return this.coup_type_id;
        }

        public void setCoup_type_id(String coup_type_id) {
            this.coup_type_id = coup_type_id;
        }

        public String getCoup_type_lng() {
            return this.coup_type_lng;
        }

        public void setCoup_type_lng(String coup_type_lng) {
            this.coup_type_lng = coup_type_lng;
        }

        public String getCoup_pay_amt() {
            return this.coup_pay_amt;
        }

        public void setCoup_pay_amt(String coup_pay_amt) {
            this.coup_pay_amt = coup_pay_amt;
        }

        public Integer getSd_tag() {
            return this.sd_tag;
        }

        public void setSd_tag(Integer sd_tag) {
            this.sd_tag = sd_tag;
        }

        public String getRefund_ord_id_list() {
            return this.refund_ord_id_list;
        }

        public void setRefund_ord_id_list(String refund_ord_id_list) {
            this.refund_ord_id_list = refund_ord_id_list;
        }

        public String getRefund_amt() {
            return this.refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

        public String getWx_open_id() {
            return this.wx_open_id;
        }

        public void setWx_open_id(String wx_open_id) {
            this.wx_open_id = wx_open_id;
        }

        public String getWx_min_open_id() {
            return this.wx_min_open_id;
        }

        public void setWx_min_open_id(String wx_min_open_id) {
            this.wx_min_open_id = wx_min_open_id;
        }

        public String getAli_open_id() {
            return this.ali_open_id;
        }

        public void setAli_open_id(String ali_open_id) {
            this.ali_open_id = ali_open_id;
        }

        public String getAli_min_open_id() {
            return this.ali_min_open_id;
        }

        public void setAli_min_open_id(String ali_min_open_id) {
            this.ali_min_open_id = ali_min_open_id;
        }

        public String getPay_auth_code() {
            return this.pay_auth_code;
        }

        public void setPay_auth_code(String pay_auth_code) {
            this.pay_auth_code = pay_auth_code;
        }

        public String getPay_ord_id() {
            return this.pay_ord_id;
        }

        public void setPay_ord_id(String pay_ord_id) {
            this.pay_ord_id = pay_ord_id;
        }

        public String getThird_ord_id() {
            return this.third_ord_id;
        }

        public void setThird_ord_id(String third_ord_id) {
            this.third_ord_id = third_ord_id;
        }

        public String getPay_result() {
            return this.pay_result;
        }

        public void setPay_result(String pay_result) {
            this.pay_result = pay_result;
        }

        public String getPay_msg() {
            return this.pay_msg;
        }

        public void setPay_msg(String pay_msg) {
            this.pay_msg = pay_msg;
        }

        public String getPay_state() {
            return this.pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public String getPay_state_chg_time() {
            return this.pay_state_chg_time;
        }

        public void setPay_state_chg_time(String pay_state_chg_time) {
            this.pay_state_chg_time = pay_state_chg_time;
        }

        public Integer getOnline_ord_tag() {
            return this.online_ord_tag;
        }

        public void setOnline_ord_tag(Integer online_ord_tag) {
            this.online_ord_tag = online_ord_tag;
        }

        public Integer getGet_ord_tag() {
            return this.get_ord_tag;
        }

        public void setGet_ord_tag(Integer get_ord_tag) {
            this.get_ord_tag = get_ord_tag;
        }

        public String getOrd_type_lng() {
            return this.ord_type_lng;
        }

        public void setOrd_type_lng(String ord_type_lng) {
            this.ord_type_lng = ord_type_lng;
        }

        public String getPro_count_total() {
            return this.pro_count_total;
        }

        public void setPro_count_total(String pro_count_total) {
            this.pro_count_total = pro_count_total;
        }

        public String getVip_cls_id() {
            return this.vip_cls_id;
        }

        public void setVip_cls_id(String vip_cls_id) {
            this.vip_cls_id = vip_cls_id;
        }

        public String getVip_cls_name() {
            return this.vip_cls_name;
        }

        public void setVip_cls_name(String vip_cls_name) {
            this.vip_cls_name = vip_cls_name;
        }

        public Integer getJzflag() {
            return this.jzflag;
        }

        public void setJzflag(Integer jzflag) {
            this.jzflag = jzflag;
        }

        public String getJzresp() {
            return this.jzresp;
        }

        public void setJzresp(String jzresp) {
            this.jzresp = jzresp;
        }

        public Integer getUploaded() {
            return this.uploaded;
        }

        public void setUploaded(Integer uploaded) {
            this.uploaded = uploaded;
        }

        public String getUpload_error_remark() {
            return this.upload_error_remark;
        }

        public void setUpload_error_remark(String upload_error_remark) {
            this.upload_error_remark = upload_error_remark;
        }

        public String getReport_date() {
            return this.report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }

        public String getPay_way_list() {
            return this.pay_way_list;
        }

        public void setPay_way_list(String pay_way_list) {
            this.pay_way_list = pay_way_list;
        }

        public String getMch_id() {
            return this.mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getFlow_no() {
            return this.flow_no;
        }

        public void setFlow_no(String flow_no) {
            this.flow_no = flow_no;
        }

        public String getOrd_dis_rate() {
            return this.ord_dis_rate;
        }

        public void setOrd_dis_rate(String ord_dis_rate) {
            this.ord_dis_rate = ord_dis_rate;
        }

        public String getOrd_orig_zd_must_amt() {
            return this.ord_orig_zd_must_amt;
        }

        public void setOrd_orig_zd_must_amt(String ord_orig_zd_must_amt) {
            this.ord_orig_zd_must_amt = ord_orig_zd_must_amt;
        }

        public T_Pos_Master toPosMaster(){
        T_Pos_Master t_pos_master = new T_Pos_Master();
         t_pos_master.setReq_id(getReq_id());
        t_pos_master.setOper(getOper());
        t_pos_master.setMall_id(getMall_id());
        t_pos_master.setPos_id(getPos_id());
        t_pos_master.setFlow_id(getFlow_id());  //单位流水
        t_pos_master.setPos_ord_id( getPos_ord_id());   //POS机订单号
        t_pos_master.setOrd_id( getOrd_id());
        t_pos_master.setBus_time( getBus_time());     //业务发生时间
        t_pos_master.setT_type_id( getT_type_id());   //业务类型
        t_pos_master.setT_type_lng(getT_type_lng());
        t_pos_master.setOrd_type_id(getOrd_type_id()); //订单类型
        t_pos_master.setIo_mark( getIo_mark());   //收付标记
        t_pos_master.setVip_id( getVip_id());    //会员
        t_pos_master.setVip_name( getVip_name());
        t_pos_master.setVip_phone( getVip_phone());
        t_pos_master.setPay_vip_id( getPay_vip_id());
        t_pos_master.setU_vip_id( getU_vip_id());
        t_pos_master.setU_vip_name( getU_vip_name());
        t_pos_master.setU_vip_phone(getU_vip_phone());
        t_pos_master.setVip_mark(getVip_mark());
        t_pos_master.setOrd_amt(getOrd_amt());
        t_pos_master.setOrd_dis_amt(getOrd_dis_amt());
        t_pos_master.setOrd_must_amt(getOrd_must_amt());  //应收
        t_pos_master.setOrd_pay_amt(getOrd_pay_amt());
        t_pos_master.setOrd_gchg_amt(getOrd_gchg_amt());  //整单抹零金额
        t_pos_master.setOrd_incom_amt(getOrd_incom_amt());
        t_pos_master.setTax_amt(getTax_amt());
        t_pos_master.setUn_tax_pro_amt(getUn_tax_pro_amt());
        t_pos_master.setFee_id(getFee_id());
        t_pos_master.setFee_lng( getFee_lng());
        t_pos_master.setFee_amt( getFee_amt());
        t_pos_master.setDis_way_id( getDis_way_id()); //优惠模式
        t_pos_master.setDis_way_lng( getDis_way_lng());
        t_pos_master.setCrto_user_id( getCrto_user_id());
        t_pos_master.setCrto_user_name( getCrto_user_name());
        t_pos_master.setCrto_comm_amt( getCrto_comm_amt());
        t_pos_master.setWas_user_id( getWas_user_id());
        t_pos_master.setWas_user_name( getWas_user_name());
        t_pos_master.setWas_comm_amt( getWas_comm_amt());
        t_pos_master.setSale_user_id( getSale_user_id());
        t_pos_master.setSale_user_name( getSale_user_name());
        t_pos_master.setSale_comm_amt( getSale_comm_amt());
        t_pos_master.setDis_remark( getDis_remark());
        t_pos_master.setCancel_remark( getCancel_remark());
        t_pos_master.setRefund_remark( getRefund_remark());
        t_pos_master.setRemark( getRemark());
        t_pos_master.setSys_remark( getSys_remark());
        t_pos_master.setLink_ord_type_id( getLink_ord_type_id());
        t_pos_master.setLink_ord_type_lng( getLink_ord_type_lng());
        t_pos_master.setLink_req_id( getLink_req_id());
        t_pos_master.setLink_ord_id( getLink_ord_id());
        t_pos_master.setLink_pos_ord_id( getLink_pos_ord_id());
        t_pos_master.setLink_ord_bus_time( getLink_ord_bus_time());
        t_pos_master.setTax_bill_yn_id( getTax_bill_yn_id());
        t_pos_master.setTax_bill_yn_lng( getTax_bill_yn_lng());
        t_pos_master.setState_id( getState_id());
        t_pos_master.setState_lng( getState_lng());
        t_pos_master.setState_tag( getState_tag());
        t_pos_master.setSen_oper_id( getSen_oper_id());
        t_pos_master.setSen_oper_lng( getSen_oper_lng());
        t_pos_master.setSen_oper_remak( getSen_oper_remak());
        t_pos_master.setSp_type_id(getSp_type_id());
        t_pos_master.setSp_type_lng(getSp_type_lng());
        t_pos_master.setSp_ord_id( getSp_ord_id());
        t_pos_master.setSp_gift_pts( getSp_gift_pts());
        t_pos_master.setSp_gift_coup_json( getSp_gift_coup_json());
        t_pos_master.setPro_null_yn( getPro_null_yn());
        t_pos_master.setReturn_bill( getReturn_bill());
        t_pos_master.setCrt_user_id( getCrt_user_id());
        t_pos_master.setCrt_user_name( getCrt_user_name());
        t_pos_master.setCrt_time( getCrt_time());
        t_pos_master.setChg_user_id( getChg_user_id());
        t_pos_master.setChg_user_name( getChg_user_name());
        t_pos_master.setChg_time( getChg_time());
        t_pos_master.setChg_from_id( getChg_from_id());
        t_pos_master.setChg_from_lng( getChg_from_lng());
        t_pos_master.setPro_amt( getPro_amt());
        t_pos_master.setPro_gift_amt( getPro_gift_amt());
        t_pos_master.setPro_dis_amt( getPro_dis_amt());
        t_pos_master.setPro_flav_amt( getPro_flav_amt());
        t_pos_master.setPro_feed_amt( getPro_feed_amt());
        t_pos_master.setPro_orig_amt( getPro_orig_amt());
        t_pos_master.setPro_real_amt( getPro_real_amt());
        t_pos_master.setPro_num_total( getPro_num_total());
        t_pos_master.setPro_gift_num_total( getPro_gift_num_total());
        t_pos_master.setPro_in_amt( getPro_in_amt());
        t_pos_master.setPro_gp_amt( getPro_gp_amt());
        t_pos_master.setOrd_gp_rate( getOrd_gp_rate());
        t_pos_master.setOrd_pm_rate( getOrd_pm_rate());
        t_pos_master.setPro_avg_in_amt( getPro_avg_in_amt());
        t_pos_master.setPro_avg_gp_amt( getPro_avg_gp_amt());
        t_pos_master.setOrd_avg_gp_rate( getOrd_avg_gp_rate());
        t_pos_master.setOrd_avg_pm_rate( getOrd_avg_pm_rate());
        t_pos_master.setVip_pre_pca_bal_amt( getVip_pre_pca_bal_amt());
        t_pos_master.setVip_now_pca_bal_amt( getVip_now_pca_bal_amt());
        t_pos_master.setVip_pre_gift_bal_amt( getVip_pre_gift_bal_amt());
        t_pos_master.setVip_now_gift_bal_amt( getVip_now_gift_bal_amt());
        t_pos_master.setVip_pre_can_use_bal_amt( getVip_pre_can_use_bal_amt());
        t_pos_master.setVip_now_can_use_bal_amt( getVip_now_can_use_bal_amt());
        t_pos_master.setVip_pre_bal_amt( getVip_pre_bal_amt());
        t_pos_master.setVip_now_bal_amt( getVip_now_bal_amt());
        t_pos_master.setVip_pre_can_use_bal_pts( getVip_pre_can_use_bal_pts());
        t_pos_master.setVip_now_can_use_bal_pts( getVip_now_can_use_bal_pts());
        t_pos_master.setVip_pre_bal_pts( getVip_pre_bal_pts());
        t_pos_master.setVip_now_bal_pts( getVip_now_bal_pts());
        t_pos_master.setVip_get_pts( getVip_get_pts());
        t_pos_master.setVip_pts_pay_to_pts( getVip_pts_pay_to_pts());
        t_pos_master.setPro_pts_total( getPro_pts_total());
        t_pos_master.setRec_vip_id( getRec_vip_id());
        t_pos_master.setRec_vip_add_pts_yn_id( getRec_vip_add_pts_yn_id());
        t_pos_master.setPay_acct_id( getPay_acct_id());
        t_pos_master.setPay_acct_lng( getPay_acct_lng());
        t_pos_master.setPay_amt( getPay_amt());
        t_pos_master.setCash_incom_amt( getCash_incom_amt());
        t_pos_master.setVip_pay_amt( getVip_pay_amt());
        t_pos_master.setVip_pca_pay_amt( getVip_pca_pay_amt());
        t_pos_master.setVip_gift_pay_amt( getVip_gift_pay_amt());
        t_pos_master.setVip_not_bal_pay_amt( getVip_not_bal_pay_amt());
        t_pos_master.setPts_pay_amt( getPts_pay_amt());
        t_pos_master.setOrd_attr( getOrd_attr());
        t_pos_master.setCoup_id( getCoup_id());
        t_pos_master.setCoup_type_id( getCoup_type_id());
        t_pos_master.setCoup_type_lng( getCoup_type_lng());
        t_pos_master.setCoup_pay_amt( getCoup_pay_amt());
        t_pos_master.setSd_tag( getSd_tag());
        t_pos_master.setRefund_ord_id_list( getRefund_ord_id_list());
        t_pos_master.setRefund_amt( getRefund_amt());
        t_pos_master.setWx_open_id( getWx_open_id());
        t_pos_master.setWx_min_open_id( getWx_min_open_id());
        t_pos_master.setAli_open_id( getAli_open_id());
        t_pos_master.setAli_min_open_id( getAli_min_open_id());
        t_pos_master.setPay_auth_code( getPay_auth_code());
        t_pos_master.setPay_ord_id( getPay_ord_id());
        t_pos_master.setThird_ord_id( getThird_ord_id());
        t_pos_master.setPay_result( getPay_result());
        t_pos_master.setPay_msg( getPay_msg());
        t_pos_master.setPay_state( getPay_state());
        t_pos_master.setPay_state_chg_time( getPay_state_chg_time());
        t_pos_master.setOnline_ord_tag( getOnline_ord_tag());
        t_pos_master.setGet_ord_tag( getGet_ord_tag());  //前台取货标记
        t_pos_master.setOrd_type_lng( getOrd_type_lng());
        t_pos_master.setPro_count_total( getPro_count_total());
        t_pos_master.setVip_cls_id( getVip_cls_id());
        t_pos_master.setVip_cls_name( getVip_cls_name());
            //收银机上传时用
        t_pos_master.setJzflag(getJzflag());
        t_pos_master.setJzresp(getJzresp());
        t_pos_master.setUploaded(getUploaded());
        t_pos_master.setUpload_error_remark(getUpload_error_remark());
        t_pos_master.setReport_date(getReport_date());
        t_pos_master.setPay_way_list(getPay_way_list());
        t_pos_master.setMch_id(getMch_id());
        t_pos_master.setFlow_no(getFlow_no());
        t_pos_master.setOrd_dis_rate(getOrd_dis_rate());
        t_pos_master.setOrd_orig_zd_must_amt(getOrd_orig_zd_must_amt());
        t_pos_master.setVip_schg_amt(getVip_schg_amt());

        return t_pos_master;
    }

    public JzTjBodyBean.MasterData toPosJzMaster(){
        JzTjBodyBean.MasterData masterData = new JzTjBodyBean.MasterData();
        masterData.setReq_id(getReq_id());
        masterData.setMall_id(getMall_id());
        masterData.setChg_user_id(getChg_user_id());
        masterData.setChg_user_name(getChg_user_name());
        masterData.setCrt_time(getCrt_time());
        masterData.setBus_time(getBus_time());
        masterData.setOrd_type_id(getOrd_type_id());
        masterData.setOrd_id(getOrd_id());
        masterData.setPos_ord_id(getPos_ord_id());
        masterData.setFlow_id("" + getFlow_id());
        masterData.setFlow_no(getFlow_no());
        masterData.setPos_id(getPos_id());
        masterData.setOrd_amt(getOrd_amt());
        masterData.setOrd_must_amt(getOrd_must_amt());
        masterData.setOrd_pay_amt(getOrd_pay_amt());
        masterData.setOrd_gchg_amt(getOrd_gchg_amt());
        masterData.setOrd_dis_amt(getOrd_dis_amt());
        masterData.setPro_amt(getPro_amt());
        masterData.setPro_gift_amt(getPro_gift_amt());
        masterData.setPro_dis_amt(getPro_dis_amt());
        masterData.setPro_flav_amt(getPro_flav_amt());
        masterData.setPro_feed_amt(getPro_feed_amt());
        masterData.setPro_orig_amt(getPro_orig_amt());
        masterData.setPro_real_amt(getPro_real_amt());
        masterData.setPro_num_total(getPro_num_total());
        masterData.setPro_gift_num_total(getPro_gift_num_total());
        masterData.setDis_way_id(getDis_way_id());
        masterData.setDis_way_lng(getDis_way_lng());
        masterData.setCrto_user_id(getCrto_user_id());
        masterData.setCrto_user_name(getCrto_user_name());
        masterData.setFee_id(getFee_id());
        masterData.setFee_lng(getFee_lng());
        masterData.setFee_amt(getFee_amt());
        masterData.setVip_id(getVip_id());
        masterData.setDis_remark(getDis_remark());
        masterData.setCancel_remark(getCancel_remark());
        masterData.setRemark(getRemark());
        masterData.setSen_oper_id(getSen_oper_id());
        masterData.setSen_oper_remak(getSen_oper_remak());
        masterData.setSp_type_id(getSp_type_id());
        masterData.setSp_ord_id(getSp_ord_id());
        masterData.setPro_null_yn(getPro_null_yn());
        masterData.setTax_bill_yn_id(getTax_bill_yn_id());

        masterData.setReturn_bill("N");
        masterData.setVip_schg_amt(getVip_schg_amt());
        return masterData;
    }

    public String getVip_schg_amt() {
        return this.vip_schg_amt;
    }

    public void setVip_schg_amt(String vip_schg_amt) {
        this.vip_schg_amt = vip_schg_amt;
    }
}
