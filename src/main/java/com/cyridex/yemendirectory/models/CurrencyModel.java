/*
 * Holds one currency's buy and sell quotes, flag image URL, name, id and city id; unlike
 * CategoryModel it is not Serializable.
 */
package com.cyridex.yemendirectory.models;

public class CurrencyModel{

    /**
     * Buy and sell are strings, so any arithmetic on them needs parsing first, and an unset value
     * is null rather than 0.
     */
    private String buy;
    private int cityId;
    private String flagUrl;
    private int id;
    private String name;
    private String sell;


    public String getBuy() {
        return buy;
    }

    public int getCityId() {
        return cityId;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSell() {
        return sell;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }
}
