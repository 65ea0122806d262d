/*
 * Holds one image pair that Gson reads from the keys real and thumbnail as two strings. Either
 * string is null when its key is absent.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {
    @SerializedName("real")
    @Expose
    private String real;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public void setReal(String real) {
        this.real = real;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getReal() {
        return real;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
