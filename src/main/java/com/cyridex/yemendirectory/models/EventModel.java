/*
 * Describes one event: title, details, image, address, phone, coordinates, times, links, and the
 * place and city it belongs to. Four boolean flags tag it as today, tomorrow, this week or this
 * month; every field is set only through its setter, with null, false or 0 as defaults.
 */
package com.cyridex.yemendirectory.models;

public class EventModel {
    private String address;
    /**
     * The city id and the city name are separate fields that nothing here keeps in step.
     */
    private int cityId;
    private String city;
    private String details;
    private int id;
    private String imageUrl;
    /**
     * The four period flags are independent booleans; this class does not stop more than one from
     * being true at once, nor require any of them.
     */
    private boolean isWeek;
    private boolean isMonth;
    private boolean isToday;
    private boolean isTomorrow;
    /**
     * Latitude and longitude default to 0.0, which cannot be told apart from a real coordinate of
     * zero.
     */
    private double latitude;
    private double longitude;
    private String phone;
    /**
     * The linked place is a full PlaceModel held by reference, not just its id; it is null until
     * set.
     */
    private PlaceModel placeModel;
    /**
     * The share link and the plain url are separate strings, each null until set.
     */
    private String shareUrl;
    /**
     * The raw time and its formatted text are both stored as given; neither is computed from the
     * other here.
     */
    private String time;
    private String timeFormatted;
    private String title;
    private String url;

    public String getAddress() {
        return address;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public boolean isMonth() {
        return isMonth;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isTomorrow() {
        return isTomorrow;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public PlaceModel getPlaceModel() {
        return placeModel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTime() {
        return time;
    }

    public String getTimeFormatted() {
        return timeFormatted;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public void setMonth(boolean month) {
        isMonth = month;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setTomorrow(boolean tomorrow) {
        isTomorrow = tomorrow;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceModel(PlaceModel placeModel) {
        this.placeModel = placeModel;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeFormatted(String timeFormatted) {
        this.timeFormatted = timeFormatted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
