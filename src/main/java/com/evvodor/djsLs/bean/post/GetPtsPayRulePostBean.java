/*
 * Builds a request object that Gson maps to JSON through @SerializedName, where the annotation,
 * not the Java field name, fixes each key. For example, CLS_ID "7" and one ProIdItem("3") give
 * {"CLS_ID":"7","PRO_ID_JA":[{"cls_id":"3"}]}, and under Gson's default settings the null OPER and
 * MALL_ID are left out.
 */
package com.evvodor.djsLs.bean.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetPtsPayRulePostBean implements Serializable {

    @SerializedName("OPER")
    private String OPER;
    @SerializedName("MALL_ID")
    private String MALL_ID;
    @SerializedName("CLS_ID")
    private String CLS_ID;
    @SerializedName("PRO_ID_JA")
    private List<ProIdItem> PRO_ID_JA;

    public String getOPER() {
        return OPER;
    }

    public void setOPER(String OPER) {
        this.OPER = OPER;
    }

    public String getMALL_ID() {
        return MALL_ID;
    }

    public void setMALL_ID(String MALL_ID) {
        this.MALL_ID = MALL_ID;
    }

    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    public List<ProIdItem> getPRO_ID_JA() {
        return PRO_ID_JA;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show up in
     * this bean.
     */
    public void setPRO_ID_JA(List<ProIdItem> PRO_ID_JA) {
        this.PRO_ID_JA = PRO_ID_JA;
    }

    /**
     * Also Serializable, which Java serialization of the outer bean needs for every element of
     * PRO_ID_JA. Its key is lower-case "cls_id", which differs from the outer "CLS_ID" because
     * JSON keys are case-sensitive.
     */
    public static class ProIdItem implements Serializable{

        @SerializedName("cls_id")
        private String cls_id;

        public ProIdItem(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }
    }
}
