/*
 * Pairs a link title with its URL string; both are null until set, and the setter writes the Url
 * field directly.
 */
package com.cyridex.yemendirectory.models;

public class LinkModel {
    private String title;
    private String Url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return Url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
