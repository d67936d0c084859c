/*
 * Pair of an id and a name with no setters, so the two-argument constructor is the only way to
 * fill them; the no-argument one leaves 0 and null.
 */
package com.cyridex.yemendirectory.models;

public class TimeModel {
    private int id;
    private String name;

    public TimeModel() {
    }

    public TimeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
