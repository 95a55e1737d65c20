/*
 * Parses the staff list answer into result, msg and a list of user id and name pairs. Every field
 * has a setter, so the same objects can be built in code as well as parsed.
 */
package com.evvodor.djsLs.bean.body;

import java.util.List;

/**
 * GET_USER_INFO（USER_LIST）应答：员工列表。
 */
public class UserBodyBean {
    private String result;
    private String msg;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Represents one staff member; both fields are strings, and a row missing either key keeps
     * null in that field.
     */
    public static class DataBean {
        private String user_id;
        private String user_name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
