/*
 * Holds one rating entry that Gson reads: a float score, a comment, a created_at string, a nested
 * user_info object and a profile picture string. There is no logic beyond getters and setters.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    /**
     * rating is a primitive float, so a missing key leaves it at 0.0 rather than null.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("user_info")
    @Expose
    private User user_info;
    @SerializedName("profil_picture")
    private String profil_picture;

    public String getProfil_picture() {
        return profil_picture;
    }

    public void setProfil_picture(String profil_picture) {
        this.profil_picture = profil_picture;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }

    public float getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public User getUser_info() {
        return user_info;
    }
}
