package com.evvodor.djsLs.bean.body;

/**
 * GBC_UN_VERIFY (undo a verified group-buy coupon): Douyin's answer carries error codes in
 * data.data and data.extra, 0 meaning done.
 */
public class FHxCgBodyBean {

    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CodeBean data;
        private CodeBean extra;

        public CodeBean getData() {
            return data;
        }

        public CodeBean getExtra() {
            return extra;
        }

        public static class CodeBean {

            private int error_code;

            public int getError_code() {
                return error_code;
            }
        }
    }
}
