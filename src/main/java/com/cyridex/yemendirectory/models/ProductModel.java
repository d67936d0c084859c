/*
 * Plain holder for a product's title, description and image URL, all null until their setters run.
 */
package com.cyridex.yemendirectory.models;

public class ProductModel {
    private String title;
    private String description;
    private String imageUrl;

    public ProductModel() {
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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
