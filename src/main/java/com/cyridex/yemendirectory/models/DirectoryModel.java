/*
 * Bundles the content of one directory view: lists of sections, links and slider ads, plus visit
 * and online counters. Every field is null until its setter runs, and each list getter hands back
 * the stored list itself, so edits made through it change this model.
 */
package com.cyridex.yemendirectory.models;

import java.util.ArrayList;

public class DirectoryModel {
    private ArrayList<SectionModel> sectionsArrayList;
    private ArrayList<LinkModel> linksArrayList;
    private ArrayList<AdModel> slidersArrayList;
    /**
     * Both counters are strings, so they are shown as given and must be parsed before any
     * counting.
     */
    private String visitsCounter;
    private String onlineCounter;

    public ArrayList<LinkModel> getLinksArrayList() {
        return linksArrayList;
    }

    public String getOnlineCounter() {
        return onlineCounter;
    }

    public ArrayList<SectionModel> getSectionsArrayList() {
        return sectionsArrayList;
    }

    public ArrayList<AdModel> getSlidersArrayList() {
        return slidersArrayList;
    }

    public String getVisitsCounter() {
        return visitsCounter;
    }

    public void setLinksArrayList(ArrayList<LinkModel> linksArrayList) {
        this.linksArrayList = linksArrayList;
    }

    public void setOnlineCounter(String onlineCounter) {
        this.onlineCounter = onlineCounter;
    }

    public void setSectionsArrayList(ArrayList<SectionModel> sectionsArrayList) {
        this.sectionsArrayList = sectionsArrayList;
    }

    public void setSlidersArrayList(ArrayList<AdModel> slidersArrayList) {
        this.slidersArrayList = slidersArrayList;
    }

    public void setVisitsCounter(String visitsCounter) {
        this.visitsCounter = visitsCounter;
    }
}
