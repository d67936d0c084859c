/*
 * Serializable record for one place in the directory, holding contact numbers, social and web
 * links, location, opening times, ratings, media lists, category and city, and a set of feature
 * flags. Each constructor sets at most two fields (id and name, the category, the name, or the
 * native-ad flag), and everything else comes through setters with null, false or 0 as defaults.
 * Getters return stored values and list references as they are, except getAddress, which turns
 * null into an empty string. Serializing an instance also serializes every non-null nested object
 * and list, so those types must be serializable for it to succeed.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceModel implements Serializable {
    private int id;
    private AdModel adModel;
    private String address;
    /**
     * City appears three ways, as an int id, a name string and a CityModel; they are set
     * separately and never reconciled here.
     */
    private int cityId;
    private String city;
    /**
     * The category is held as a full CategoryModel, which is itself Serializable, so it is written
     * out together with the place.
     */
    private CategoryModel categoryModel;
    private CityModel cityModel;
    /**
     * Distance is a plain double stored as given; nothing here computes it from latitude and
     * longitude, and it is 0.0 until set.
     */
    private double distance;
    private String description;
    private String email;
    private String endTime;
    private String facebookUrl;
    /**
     * Fax, mobile and phone numbers each have a second slot; both slots are independent strings
     * and either can be null.
     */
    private String fax;
    private String fax2;
    /**
     * image, imageUrl and thumbUrl are three separate strings; none is derived from another.
     */
    private String image;
    private String imageUrl;
    /**
     * The images, reviews and videos lists are kept by reference, so the caller's list and this
     * model share changes; each stays null until set.
     */
    private ArrayList<ImageModel> imagesArrayList;
    private String instagramUrl;
    /**
     * These flags default to false; isOpen is a stored value and is not worked out from startTime,
     * endTime or workingHours here.
     */
    private boolean isFavorite;
    private boolean isFeatured;
    private boolean isOpen;
    private boolean isVerified;
    /**
     * Coordinates default to 0.0 when unset, which looks the same as a real point at zero.
     */
    private double latitude;
    private double longitude;
    private String mobile;
    private String mobile2;
    private String name;
    private String phone;
    private String phone2;
    private String productsTitle;
    /**
     * ranked and rankedCounter are independent ints; no average is computed from them in this
     * class.
     */
    private int ranked;
    private int rankedCounter;
    private ArrayList<ReviewModel> reviewsArrayList;
    private String startTime;
    private String thumbUrl;
    /**
     * Social and web links are independent strings; an unset one is returned as null, not empty,
     * unlike the address.
     */
    private String twitterUrl;
    private ArrayList<VideoModel> videosArrayList;
    /**
     * visits is a stored count; nothing in this class increments it.
     */
    private int visits;
    private String websiteUrl;
    /**
     * Opening hours appear as workingHours text, startTime and endTime strings, workingDays and a
     * workingTimeType int; this class does not check that they agree.
     */
    private String workingHours;
    private String whatsApp;
    /**
     * These three flags are stored on their own; this class holds no meal, offer or product lists
     * to check them against.
     */
    private boolean hasMeals;
    private boolean hasOffers;
    private boolean hasProducts;
    private boolean isPublic;
    private String workingDays;
    /**
     * workingTimeType and relation are plain ints whose values carry no meaning defined in this
     * class.
     */
    private int workingTimeType;
    private int relation;
    private String shareUrl;
    private String youtubeUrl;
    private String linkedInUrl;
    /**
     * The boolean constructor sets only this flag and leaves every other field at its default.
     */
    private boolean isNativeAd;


    /**
     * Leaves every field at its default, for building an instance entirely through setters.
     */
    public PlaceModel() {

    }

    /**
     * Creates an entry that knows only its category; id, name and the rest stay at defaults.
     */
    public PlaceModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public PlaceModel(String name) {
        this.name = name;
    }

    /**
     * Sets only the id and name; every list, flag and link stays at its default.
     */
    public PlaceModel(int id, String name) {
        this.id = id;
        this.name = name;
    }



    public PlaceModel(boolean isNativeAd) {
        this.isNativeAd = isNativeAd;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    /**
     * The only getter here that replaces null, returning an empty string so an unset address can
     * be shown or compared without a null check.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public CategoryModel getCategoryModel() {

        return categoryModel;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getFax() {
        return fax;
    }

    public String getFax2() {
        return fax2;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<ImageModel> getImagesArrayList() {
        return imagesArrayList;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile2() {
        return mobile2;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getProductsTitle() {
        return productsTitle;
    }

    public int getRanked() {
        return ranked;
    }

    public int getRankedCounter() {
        return rankedCounter;
    }

    public int getRelation() {
        return relation;
    }

    public ArrayList<ReviewModel> getReviewsArrayList() {
        return reviewsArrayList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public ArrayList<VideoModel> getVideosArrayList() {
        return videosArrayList;
    }

    public int getVisits() {
        return visits;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public String getWorkingDays() {
        return workingDays;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public int getWorkingTimeType() {
        return workingTimeType;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isHasMeals() {
        return hasMeals;
    }

    public boolean isHasOffers() {
        return hasOffers;
    }

    public boolean isHasProducts() {
        return hasProducts;
    }

    public boolean isNativeAd() {
        return isNativeAd;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityModel(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFax2(String fax2) {
        this.fax2 = fax2;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public void setHasMeals(boolean hasMeals) {
        this.hasMeals = hasMeals;
    }

    public void setHasOffers(boolean hasOffers) {
        this.hasOffers = hasOffers;
    }

    public void setHasProducts(boolean hasProducts) {
        this.hasProducts = hasProducts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagesArrayList(ArrayList<ImageModel> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLinkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The flag can be flipped on an instance built with any constructor, so its current value, not
     * how the object was made, decides it.
     */
    public void setNativeAd(boolean nativeAd) {
        isNativeAd = nativeAd;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setProductsTitle(String productsTitle) {
        this.productsTitle = productsTitle;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setRanked(int ranked) {
        this.ranked = ranked;
    }

    public void setRankedCounter(int rankedCounter) {
        this.rankedCounter = rankedCounter;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setReviewsArrayList(ArrayList<ReviewModel> reviewsArrayList) {
        this.reviewsArrayList = reviewsArrayList;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setVideosArrayList(ArrayList<VideoModel> videosArrayList) {
        this.videosArrayList = videosArrayList;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }

    public void setWorkingDays(String workingDays) {
        this.workingDays = workingDays;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public void setWorkingTimeType(int workingTimeType) {
        this.workingTimeType = workingTimeType;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }
}
