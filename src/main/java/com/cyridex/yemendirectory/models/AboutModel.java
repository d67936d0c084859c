package com.cyridex.yemendirectory.models;

public class AboutModel {
    private boolean isLocal;
    private String title;
    private String content;
    private String videoId;
    private String iconUrl;
    private String imageUrl;

    public AboutModel() {
    }

    public AboutModel(boolean isLocal, String title, String iconUrl) {
        this.isLocal = isLocal;
        this.title = title;
        this.iconUrl = iconUrl;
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
