/*
 * Holds account details: gender, name, bio, phone code and number, email, image, address and job.
 * Being Serializable, it can be stored as a Serializable extra. Every string starts empty rather
 * than null, and gender starts at -1, so a fresh instance can be read without null checks.
 */
package com.cyridex.yemendirectory.models;

import java.io.Serializable;

public class AccountModel implements Serializable {
    /**
     * -1 marks a gender not yet set; the meaning of other values is not defined in this class.
     */
    private int gender = -1;
    private String name = "";
    private String bio = "";
    private String phoneCode = "";
    private String phone = "";
    private String email = "";
    private String image = "";
    private String address = "";
    private String job = "";

    public AccountModel() {
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getBio() {
        return bio;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getJob() {
        return job;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Setters store whatever they are given, so passing null replaces the empty default.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
