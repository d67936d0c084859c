/*
 * One support ticket or one reply; the same type serves both, since a ticket's replies are
 * themselves SupportModel entries in repliesArrayList. Besides id, title, message, a name, an
 * image URL and a date, it stores a count of new replies.
 */
package com.cyridex.yemendirectory.models;

import java.util.ArrayList;

public class SupportModel {
    private int id;
    private int newReplies;
    private String title;
    private String message;
    private String name;
    /**
     * Starts as an empty string, not null.
     */
    private String imageUrl = "";
    private String date;
    /**
     * Starts empty. setRepliesArrayList swaps the whole list, and the getter returns the live
     * list.
     */
    private ArrayList<SupportModel> repliesArrayList = new ArrayList<>();

    public SupportModel() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<SupportModel> getRepliesArrayList() {
        return repliesArrayList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewReplies(int newReplies) {
        this.newReplies = newReplies;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRepliesArrayList(ArrayList<SupportModel> repliesArrayList) {
        this.repliesArrayList = repliesArrayList;
    }
}
