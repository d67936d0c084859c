/*
 * Serializable pair of a video id, stored as a string, and a thumbnail URL; both are null until
 * set.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;

public class VideoModel implements Serializable {
    private String id;
    private String thumbUrl;

    public VideoModel() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getId() {
        return id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
