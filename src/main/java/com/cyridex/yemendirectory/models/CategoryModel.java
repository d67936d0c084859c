/*
 * Serializable category record with an id, title, icon URL, keywords and a selection flag, which
 * can hold child categories of the same type to form a tree. An instance starts either empty or
 * with id, selection and title, and the rest is filled through setters.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    private int id;
    private String title;
    private String iconUrl;
    private boolean isSelected;
    private String keywords;
    /**
     * The children are CategoryModel too, so a tree of any depth can be built; the list stays null
     * until set.
     */
    private ArrayList<CategoryModel> subCategoriesArrayList;
    /**
     * Kept apart from the child list: nothing here sets it from that list, so the flag and the
     * list can disagree.
     */
    private boolean hasSubcategories;


    public CategoryModel() {
    }

    public CategoryModel(int id, boolean isSelected, String title) {
        this.id = id;
        this.isSelected = isSelected;
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    /**
     * Null keywords come back as an empty string, so callers can search or concatenate without a
     * null check.
     */
    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    public ArrayList<CategoryModel> getSubCategoriesArrayList() {
        return subCategoriesArrayList;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasSubcategories() {
        return hasSubcategories;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setHasSubcategories(boolean hasSubcategories) {
        this.hasSubcategories = hasSubcategories;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubCategoriesArrayList(ArrayList<CategoryModel> subCategoriesArrayList) {
        this.subCategoriesArrayList = subCategoriesArrayList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
