/*
 * Plain data holder for a titled entry with text content, an optional video id, an icon URL and an
 * image URL. It also carries an isLocal flag, which is set only through the three-argument
 * constructor.
 */
package com.cyridex.yemendirectory.models;

public class AboutModel {
    private boolean isLocal;
    private String title;
    private String content;
    private String videoId;
    private String iconUrl;
    /**
     * Starts as an empty string rather than null, unlike the other strings, so getImageUrl returns
     * non-null until a caller sets null.
     */
    private String imageUrl = "";

    public AboutModel() {
    }

    /**
     * Leaves content, videoId and imageUrl at their defaults.
     */
    public AboutModel(boolean isLocal, String title, String iconUrl) {
        this.isLocal = isLocal;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
