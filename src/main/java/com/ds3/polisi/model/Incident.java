/*
 * Holds one incident as Gson reads it from the server's JSON, mapping each field by its
 * SerializedName. The class has only getters, so its values come from the parsed answer alone. A
 * key missing from the JSON leaves the field at its Java default: 0 for the ints and null for the
 * objects.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One incident report. Status "1" is new, "2" accepted, "3" done; category_id counts from 1,
 * and 16 has no icon.
 */
public class Incident {
    /**
     * An int field, so an answer without an id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("category_id")
    @Expose
    private int category_id;

    /**
     * Kept as text, so comparisons must use string values such as "2", not numbers.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Boxed Double, so a missing or null coordinate stays null instead of turning into 0.0;
     * callers must check before unboxing.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lng")
    @Expose
    private Double lng;

    @SerializedName("profil_picture")
    @Expose
    private String profil_picture;

    /**
     * The nested report object; DetailActivity loads the photo address it holds.
     */
    @SerializedName("report")
    @Expose
    private Photo report;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getStatus() {
        return status;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getProfil_picture() {
        return profil_picture;
    }

    public Photo getReport() {
        return report;
    }
}
