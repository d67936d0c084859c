/*
 * Serializable record of one review: a numeric rank, a name and image URL, the comment text, a
 * date string and the reviewed PlaceModel.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;

public class ReviewModel implements Serializable {
    /**
     * The rank's range is not checked here; whatever the setter gets is stored.
     */
    private int rank;
    private String name;
    private String imageUrl;
    private String comment;
    private String date;
    private PlaceModel placeModel;

    public ReviewModel() {
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPlaceModel(PlaceModel placeModel) {
        this.placeModel = placeModel;
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}
