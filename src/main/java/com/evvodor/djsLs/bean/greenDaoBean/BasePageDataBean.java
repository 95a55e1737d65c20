/*
 * Generic holder for one page of a paged download: result, msg, page counts and the rows of type
 * T. Subclasses fix T so the parser can read the row type from the generic superclass; parsing
 * into BasePageDataBean itself would leave T unknown.
 */
package com.evvodor.djsLs.bean.greenDaoBean;

import java.util.List;

/**
 * 分页下载应答 {result, msg, page{tp, tr}, data:[实体...]}。子类给出实体类型，Gson 按子类的泛型父类解析 data。
 */
public class BasePageDataBean<T> {
    private String result;
    private String msg;
    private PageBean page;
    private List<T> data;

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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * tp and tr are strings, so tp must be parsed before it serves as a loop bound; a missing page
     * object leaves both unknown.
     */
    public static class PageBean {
        private String tp;//总页数
        private String tr;//总条数

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }
    }
}
