/*
 * Wraps the incident list found under the data key. The list starts empty, so a reply with no data
 * key gives a list of size 0 instead of null.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseIncident {

    @SerializedName("data")
    @Expose
    private ArrayList<Incident> incident= new ArrayList<>();

    public void setIncident(ArrayList<Incident> incident) {
        this.incident = incident;
    }

    public ArrayList<Incident> getIncident() {
        return incident;
    }
}
