/*
 * Describes one job posting: title, details, description, date, deadline, address, phone, URL,
 * city, images and the place offering it, plus four boolean flags for today, tomorrow, this week
 * and this month. Each field has a matching getter and setter and defaults to null, false or 0.
 */
package com.cyridex.yemendirectory.models;

import java.util.ArrayList;

public class JobModel {
    /**
     * Fields without an access modifier are package-private, so other classes in this package can
     * read and write them directly without going through the setters.
     */
    int cityId;
    /**
     * The images list is stored by reference: the getter returns it and the setter keeps the
     * caller's list, so changes on either side show through.
     */
    private ArrayList<ImageModel> imagesArrayList;
    /**
     * Address and city name are stored as text, while cityId above is a separate int that is not
     * checked against them.
     */
    String job_address;
    int job_id;
    /**
     * The place id and name here are separate from placeModel below, and nothing in this class
     * keeps them consistent.
     */
    int job_place_id;
    String job_place_name;
    String job_city_name;
    /**
     * Date and deadline are kept as plain strings; no parsing or ordering check between them
     * happens here.
     */
    String job_date;
    String job_deadline;
    String job_title;
    String job_details;
    String job_description;
    String job_url;
    String phone;
    private PlaceModel placeModel;
    /**
     * As in EventModel, the four period flags are independent and none is implied by another.
     */
    private boolean isToday;
    private boolean isTomorrow;
    private boolean isWeek;
    private boolean isMonth;

    public int getCityId() {
        return cityId;
    }

    public ArrayList<ImageModel> getImagesArrayList() {
        return imagesArrayList;
    }

    public String getJob_address() {
        return job_address;
    }

    public String getJob_city_name() {
        return job_city_name;
    }

    public String getJob_date() {
        return job_date;
    }

    public String getJob_deadline() {
        return job_deadline;
    }

    public String getJob_description() {
        return job_description;
    }

    public String getJob_details() {
        return job_details;
    }

    public int getJob_id() {
        return job_id;
    }

    public int getJob_place_id() {
        return job_place_id;
    }

    public String getJob_place_name() {
        return job_place_name;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getJob_url() {
        return job_url;
    }

    public String getPhone() {
        return phone;
    }

    public PlaceModel getPlaceModel() {
        return placeModel;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isTomorrow() {
        return isTomorrow;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public boolean isMonth() {
        return isMonth;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setImagesArrayList(ArrayList<ImageModel> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }

    public void setJob_address(String job_address) {
        this.job_address = job_address;
    }

    public void setJob_city_name(String job_city_name) {
        this.job_city_name = job_city_name;
    }

    public void setJob_date(String job_date) {
        this.job_date = job_date;
    }

    public void setJob_deadline(String job_deadline) {
        this.job_deadline = job_deadline;
    }

    public void setJob_description(String job_description) {
        this.job_description = job_description;
    }

    public void setJob_details(String job_details) {
        this.job_details = job_details;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public void setJob_place_id(int job_place_id) {
        this.job_place_id = job_place_id;
    }

    public void setJob_place_name(String job_place_name) {
        this.job_place_name = job_place_name;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setJob_url(String job_url) {
        this.job_url = job_url;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceModel(PlaceModel placeModel) {
        this.placeModel = placeModel;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setTomorrow(boolean tomorrow) {
        isTomorrow = tomorrow;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public void setMonth(boolean month) {
        isMonth = month;
    }
}
