/*
 * Holds the officer's name, email and photo as Gson reads them from a profile answer; each field
 * is null when its key is absent.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in officer's profile, also the author of a rating.
 */
public class User {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("photo")
    @Expose
    private Photo photo;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Photo getPhoto() {
        return photo;
    }
}
