/*
 * Plain holder for a meal's name and description; both stay null until their setters run.
 */
package com.cyridex.yemendirectory.models;

public class MealModel {
    private String name;
    private String description;

    public MealModel() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
