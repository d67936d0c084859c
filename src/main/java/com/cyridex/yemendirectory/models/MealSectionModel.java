/*
 * Groups a named list of MealModel items with an open flag.
 */
package com.cyridex.yemendirectory.models;

import java.util.ArrayList;

public class MealSectionModel {
    private ArrayList<MealModel> mealsArrayList;
    /**
     * The open flag changes only through setOpen, so the caller of that setter holds this
     * section's open-or-closed state; it starts false.
     */
    private boolean isOpen;
    private String name;

    public ArrayList<MealModel> getMealsArrayList() {
        return mealsArrayList;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setMealsArrayList(ArrayList<MealModel> mealsArrayList) {
        this.mealsArrayList = mealsArrayList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
