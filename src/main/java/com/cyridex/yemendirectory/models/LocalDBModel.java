/*
 * Pair of a numeric type and a content string, both set only by the constructor.
 */
package com.cyridex.yemendirectory.models;

public class LocalDBModel {
    private int type;
    private String content;

    public LocalDBModel(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
