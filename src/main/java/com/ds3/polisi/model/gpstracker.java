/*
 * Holds a position for a user id: lat and lng as boxed Doubles and id_user as a string, all mapped
 * by Gson.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class gpstracker {

    @SerializedName("lat")
    @Expose
    private Double latitude;
    @SerializedName("lng")
    @Expose
    private Double longitude;
    @SerializedName("id_user")
    @Expose
    private String iduser;

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Unboxes the value and boxes it again, so it throws NullPointerException when lat was never
     * set. getDoubleLongitude behaves the same way for lng.
     */
    public Double getDoubleLatitude() {
        return latitude.doubleValue();
    }

    public Double getDoubleLongitude(){
        return longitude.doubleValue();
    }

    public void setIduser(String iduser){
     this.iduser = iduser;
    }

    public String getIduser(){
        return iduser;
    }

}
