/*
 * Holds one report as Gson reads it: incident and police ids, a location text, lat and lng as
 * strings, a creation time, a description and two sets of image strings. One image pair sits at
 * the top level under real and thumbnail. The other sits inside a nested report object of type
 * Image. Each pair is read on its own. The class has no logic beyond getters and setters.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report {
    /**
     * Both ids are primitive ints, so a missing key reads 0.
     */
    @SerializedName("incident_id")
    @Expose
    private int incident_id;
    @SerializedName("police_id")
    @Expose
    private int police_id;

    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Coordinates are kept as the strings the JSON sends. A caller that needs numbers must parse
     * them, for example with Double.parseDouble.
     */
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * These top-level fields and the nested report object read keys with the same names from
     * different JSON levels, so one pair can be null while the other is set.
     */
    @SerializedName("real")
    @Expose
    private String real;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("report")
    @Expose
    private Image report;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReport(Image report) {
        this.report = report;
    }

    public Image getReport() {
        return report;
    }

    public void setIncident_id(int incident_id) {
        this.incident_id = incident_id;
    }

    public void setPolice_id(int police_id) {
        this.police_id = police_id;
    }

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

    public int getIncident_id() {
        return incident_id;
    }

    public int getPolice_id() {
        return police_id;
    }

    public String getLocation() {
        return location;
    }

    public String getLng() {
        return lng;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getLat() {
        return lat;
    }

    public class Image{
        @SerializedName("real")
        private String real;
        @SerializedName("thumbnail")
        private String thumbnail;

        public String getReal() {
            return real;
        }

        public void setReal(String real) {
            this.real = real;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
