/*
 * Describes one product line by product, spec and class ids, with a quantity and a real total
 * price, all kept as strings. It also holds a weight_yn_id and an ioMark, which have defaults when
 * the shorter constructor is used.
 */
package com.evvodor.djsLs.bean.base;

public class CxProDetail {
    private String proId;
    private String specId;
    private String clsId;
    /**
     * The quantity and the price are strings, so callers have to parse them before doing
     * arithmetic.
     */
    private String proNum;
    private String realTotalPrice;
    /**
     * These defaults are kept by the five-argument constructor, which assigns neither field; the
     * seven-argument one overrides both.
     */
    private String weight_yn_id = "sipN";
    private String ioMark = "1";

    public CxProDetail(String proId, String specId, String clsId, String proNum, String realTotalPrice) {
        this.proId = proId;
        this.specId = specId;
        this.clsId = clsId;
        this.proNum = proNum;
        this.realTotalPrice = realTotalPrice;
    }

    /**
     * The parameter order differs from the five-argument constructor: weight_yn_id comes before
     * realTotalPrice and ioMark is last, so a call moved from one constructor to the other must
     * shift its price argument.
     */
    public CxProDetail(String proId, String specId, String clsId, String proNum,String weight_yn_id, String realTotalPrice,String ioMark) {
        this.proId = proId;
        this.specId = specId;
        this.clsId = clsId;
        this.proNum = proNum;
        this.weight_yn_id = weight_yn_id;
        this.realTotalPrice = realTotalPrice;
        this.ioMark = ioMark;
    }


    public String getWeight_yn_id() {
        return weight_yn_id;
    }

    public void setWeight_yn_id(String weight_yn_id) {
        this.weight_yn_id = weight_yn_id;
    }

    public String getProNum() {
        return proNum;
    }

    public void setProNum(String proNum) {
        this.proNum = proNum;
    }

    public String getClsId() {
        return clsId;
    }

    public void setClsId(String clsId) {
        this.clsId = clsId;
    }

    public String getProId() {
        return proId;
    }

    public String getIoMark() {
        return ioMark;
    }

    public void setIoMark(String ioMark) {
        this.ioMark = ioMark;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getRealTotalPrice() {
        return realTotalPrice;
    }

    public void setRealTotalPrice(String realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }
}
