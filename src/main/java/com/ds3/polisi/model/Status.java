/*
 * Holds one status record linking an incident id, a police id and a status id. Gson reads all
 * three as ints, and the class has only plain getters and setters.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    /**
     * All three fields are primitive ints, so any missing key reads 0, which looks the same as a
     * value of 0 that was actually sent.
     */
    @SerializedName("incident_id")
    @Expose
    private int incident_id;
    @SerializedName("police_id")
    @Expose
    private int police_id;
    @SerializedName("status_id")
    @Expose
    private int status_id;

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public void setIncident_id(int incident_id) {
        this.incident_id = incident_id;
    }

    public void setPolice_id(int police_id) {
        this.police_id = police_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public int getIncident_id() {
        return incident_id;
    }

    public int getPolice_id() {
        return police_id;
    }
}
