/*
 * Holds a warning category's name as read from the server's JSON.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A warning category, shown by its name.
 */
public class WarningCategories {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
