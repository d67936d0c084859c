/*
 * Serializable record of one ad: an id and a numeric type, title, description, a main image URL, a
 * link URL, a gallery of ImageModel entries and an optional PlaceModel. The gallery starts as an
 * empty list, so it can be iterated before being set; the other references start null.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;
import java.util.ArrayList;

public class AdModel implements Serializable {
    private int id;
    /**
     * Numeric kind of ad; its values are not defined in this class.
     */
    private int type;
    private String title;
    private String description;
    private String imageUrl;
    private String linkUrl;
    /**
     * The getter returns this live list and setImagesArrayList swaps the list object itself, so
     * callers' changes to the list affect this ad.
     */
    private ArrayList<ImageModel> imagesArrayList = new ArrayList<>();
    private PlaceModel placeModel;

    public AdModel() {
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setImagesArrayList(ArrayList<ImageModel> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }

    public void setPlaceModel(PlaceModel placeModel) {
        this.placeModel = placeModel;
    }
}
