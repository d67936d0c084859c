/*
 * Plain holder for one history entry: a numeric id, the keyword and its date, which is kept as a
 * string with no format enforced here.
 */
package com.cyridex.yemendirectory.models;

public class HistoryModel {
    private int id;
    private String keyword;
    private String date;

    public HistoryModel() {
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getDate() {
        return date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
