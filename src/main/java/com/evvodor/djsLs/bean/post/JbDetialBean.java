package com.evvodor.djsLs.bean.post;

/**
 * One row of the handover detail lists (BcJbDeitalAdapter, LsJbDeitalAdapter): up to four text
 * cells; an empty third or fourth cell hides that cell.
 */
public class JbDetialBean {

    private String top1;
    private String top2;
    private String top3;
    private String top4;

    public JbDetialBean(String top1, String top2, String top3, String top4) {
        this.top1 = top1;
        this.top2 = top2;
        this.top3 = top3;
        this.top4 = top4;
    }

    public String getTop1() {
        return top1;
    }

    public String getTop2() {
        return top2;
    }

    public String getTop3() {
        return top3;
    }

    public String getTop4() {
        return top4;
    }
}
