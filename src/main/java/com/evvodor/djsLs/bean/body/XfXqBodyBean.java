/*
 * Read-only holder for the merchant's package prices: mch groups one price object per package key,
 * and each price object holds a sale string and an orig string.
 */
package com.evvodor.djsLs.bean.body;

/**
 * GET_SHOP_PRO_INFO's price_jn: the merchant's price of each renewal package.
 */
public class XfXqBodyBean {

    private MchBean mch;

    public MchBean getMch() {
        return mch;
    }

    public static class MchBean {

        private SipBnBean sipBn;
        private SipYjBean sipYj;

        public SipBnBean getSipBn() {
            return sipBn;
        }

        public SipYjBean getSipYj() {
            return sipYj;
        }
    }

    public static class SipBnBean {

        private String sale;
        private String orig;

        public String getSale() {
            return sale;
        }

        public String getOrig() {
            return orig;
        }
    }

    /**
     * Adds no fields, so both package keys share one shape and are read through the same getters.
     */
    public static class SipYjBean extends SipBnBean {
    }
}
