/*
 * Wraps a rating reply: a float summary under the rating key and a list of Rating entries under
 * data. The list starts empty and the float starts at 0.0, so missing keys leave those defaults in
 * place.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseRating {

    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("data")
    @Expose
    private ArrayList<Rating> data = new ArrayList<>();

    public void setData(ArrayList<Rating> data) {
        this.data = data;
    }

    public ArrayList<Rating> getData() {
        return data;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public float getRating() {
        return rating;
    }
}
