/*
 * Holds the inputs for one spoken announcement: an opening key, a single pay way or a list of
 * pay-way maps, an amount, a unit and the checkNum flag. The nested Builder collects these through
 * chained methods or plain setters, and builder() copies them into a VoiceBuilder that exposes
 * them through getters. VoicePlay creates these objects and passes them to VoiceTextTemplate,
 * which turns them into a list of sound names.
 */
package com.evvodor.djsLs.util.yybb;

import com.evvodor.djsLs.util.yybb.util.StringUtils;

import java.util.List;
import java.util.Map;

public class VoiceBuilder {
    /**
     * 报数开头  比如 收款 实付 应收
     */
    private String start;
    /**
     * 支付方式  微信  支付宝
     */
    private String pay_way;
    /**
     * 多种支付方式
     */
    private List<Map<String,String>> pay_ways;
    /**
     * 合计金额
     */
    private String money;

    /**
     * 金额后面的单位
     */
    private String unit;
    /**
     * 验证单位， 区分收款实付找零 和积分优惠
     */
    private boolean checkNum;

    public String getStart() {
        return start;
    }

    public String getMoney() {
        return money;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isCheckNum() {
        return checkNum;
    }

    public String getPay_way() {
        return pay_way;
    }

    public List<Map<String, String>> getPay_ways() {
        return pay_ways;
    }

    /**
     * Copies each field from the builder; the pay_ways list reference is shared with the builder,
     * not duplicated.
     */
    public VoiceBuilder(Builder builder) {
        this.start = builder.start;
        this.pay_way = builder.pay_way;
        this.pay_ways = builder.pay_ways;
        this.money = builder.money;
        this.unit = builder.unit;
        this.checkNum = builder.checkNum;
    }

    public static class Builder {
        private String start;
        private String pay_way;
        private List<Map<String,String>> pay_ways;
        private String money;
        private String unit;
        private boolean checkNum;

        public Builder() {
        }

        /**
         * 报数开头
         * 可以是  收款   实付   应收   微信支付   支付宝支付
         */
        public Builder start(String start) {
            this.start = start;
            return this;
        }

        /**
         * 支付方式
         *
         * @param pay_way 微信 支付宝 ....
         */
        public Builder payWay(String pay_way) {
            this.pay_way = pay_way;
            return this;
        }

        public Builder payWays(List<Map<String,String>> pay_ways) {
            this.pay_ways = pay_ways;
            return this;
        }

        /**
         * 合计金额
         */
        public Builder money(String money) {
            // The chained money method passes the value through StringUtils.getMoney, while
            // setMoney stores it unchanged, so the two can leave different values for the same
            // input.
            this.money = StringUtils.getMoney(money);
            return this;
        }

        /**
         * 金额后面的单位
         */
        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }
        /**
         * 验证单位， 区分收款实付找零 和积分优惠
         */
        public Builder checkNum(boolean checkNum) {
            this.checkNum = checkNum;
            return this;
        }

        /**
         * The plain setters return void and cannot be chained; each assigns its field directly
         * with no conversion.
         */
        public void setStart(String start) {
            this.start = start;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public void setPay_ways(List<Map<String,String>> pay_ways) {
            this.pay_ways = pay_ways;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setCheckNum(boolean checkNum) {
            this.checkNum = checkNum;
        }

        /**
         * Each call creates a new VoiceBuilder, so later changes to this builder do not reach one
         * already built, except through the shared pay_ways list.
         */
        public VoiceBuilder builder() {
            return new VoiceBuilder(this);
        }
    }


}
