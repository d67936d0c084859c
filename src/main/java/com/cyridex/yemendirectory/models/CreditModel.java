/*
 * Serializable pair of a text label and an integer total; the label is null and the total 0 until
 * their setters run.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;

public class CreditModel implements Serializable{

    private String lable;
    private int total;

    public String getLable() {
        return lable;
    }

    public int getTotal() {
        return total;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
