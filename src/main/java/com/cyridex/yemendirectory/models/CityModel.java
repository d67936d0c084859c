/*
 * Serializable city entry with an id, a name, an optional prefix and a selection flag, so one list
 * of cities can also carry which ones are chosen.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;

public class CityModel implements Serializable {
    private int id;
    private String name;
    private String prefix;
    private boolean isSelected;

    public CityModel() {
    }

    public CityModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The argument order puts isSelected between id and name, unlike the two-argument constructor.
     */
    public CityModel(int id, boolean isSelected, String name) {
        this.id = id;
        this.isSelected = isSelected;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
