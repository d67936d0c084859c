/*
 * Holder for one offer: an id, title, description, a share URL, an image URL, a date string, a
 * gallery of ImageModel entries and a linked PlaceModel. It does not implement Serializable, so it
 * cannot be passed as a Serializable extra.
 */
package com.cyridex.yemendirectory.models;

import java.util.ArrayList;

public class OfferModel {
    private int id;
    private String title;
    private String description;
    private String shareUrl;
    private String imageUrl;
    private String date;
    /**
     * Starts null, not as an empty list, so code that reads it before setImagesArrayList must
     * check for null.
     */
    private ArrayList<ImageModel> imagesArrayList;
    private PlaceModel placeModel;

    public OfferModel() {
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<ImageModel> getImagesArrayList() {
        return imagesArrayList;
    }

    public PlaceModel getPlaceModel() {
        return placeModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImagesArrayList(ArrayList<ImageModel> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }

    public void setPlaceModel(PlaceModel placeModel) {
        this.placeModel = placeModel;
    }
}
