/*
 * Serializable holder for one gallery item: a full image URL, a thumbnail URL, a user name, a date
 * string, a description and an optional video id.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private String imageUrl;
    private String thumbUrl;
    private String username;
    private String date;
    /**
     * The description starts empty rather than null, so it can be shown directly until a setter
     * passes null.
     */
    private String description = "";
    private String videoId;

    public ImageModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
