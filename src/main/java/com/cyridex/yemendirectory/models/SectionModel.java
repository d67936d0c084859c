/*
 * Groups content under one title with an int type, holding separate lists of ads, categories,
 * places and reviews. Nothing here links the type to which list is filled: each of the four lists
 * can be set or left null on its own, and the getters return the stored lists themselves.
 */
package com.cyridex.yemendirectory.models;

import java.util.ArrayList;

public class SectionModel {
    private ArrayList<AdModel> adsArrayList;
    private ArrayList<CategoryModel> categoriesArrayList;
    private ArrayList<PlaceModel> placesArrayList;
    private ArrayList<ReviewModel> reviewsArrayList;
    private String title;
    /**
     * type defaults to 0 with the no-argument constructor; the int constructor sets only type,
     * leaving title and every list null.
     */
    private int type;

    public SectionModel() {
    }

    public SectionModel(int type) {
        this.type = type;
    }

    public ArrayList<AdModel> getAdsArrayList() {
        return adsArrayList;
    }

    public ArrayList<CategoryModel> getCategoriesArrayList() {
        return categoriesArrayList;
    }

    public ArrayList<PlaceModel> getPlacesArrayList() {
        return placesArrayList;
    }

    public ArrayList<ReviewModel> getReviewsArrayList() {
        return reviewsArrayList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAdsArrayList(ArrayList<AdModel> adsArrayList) {
        this.adsArrayList = adsArrayList;
    }

    public void setCategoriesArrayList(ArrayList<CategoryModel> categoriesArrayList) {
        this.categoriesArrayList = categoriesArrayList;
    }

    public void setPlacesArrayList(ArrayList<PlaceModel> placesArrayList) {
        this.placesArrayList = placesArrayList;
    }

    public void setReviewsArrayList(ArrayList<ReviewModel> reviewsArrayList) {
        this.reviewsArrayList = reviewsArrayList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
