/*
 * Holder for a place entry with an id, status, name, thumbnail, city, address and date, plus visit
 * and ranking counters. Lombok's class-level @Getter generates a getter for every field. @Setter
 * on the last declaration covers only visits, rankedCounter and ranked, so the other setters are
 * written out.
 */
package com.cyridex.yemendirectory.models;

@lombok.Getter
public class PlaceAddedModel {
    private int id;
    private int status;
    private String name;
    private String thumbUrl;
    private String city;
    private String address;
    private String date;
    @lombok.Setter
    private int visits, rankedCounter, ranked;

    public PlaceAddedModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
