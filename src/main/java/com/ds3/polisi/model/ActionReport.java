/*
 * Carries one action entry tied to an incident. Gson maps it from the keys incident_id,
 * action_step, first_action and last_action, which match the Java field names. The class has
 * nothing but getters and setters.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionReport{

    /**
     * incident_id is a primitive int, so it reads 0, not null, when the key is absent.
     */
    @SerializedName("incident_id")
    @Expose
    private int incident_id;
    @SerializedName("action_step")
    @Expose
    private String action_step;
    @SerializedName("first_action")
    @Expose
    private String first_action;
    @SerializedName("last_action")
    @Expose
    private String last_action;

    public void setAction_step(String action_step) {
        this.action_step = action_step;
    }

    public void setFirst_action(String first_action) {
        this.first_action = first_action;
    }

    public void setIncident_id(int incident_id) {
        this.incident_id = incident_id;
    }

    public void setLast_action(String last_action) {
        this.last_action = last_action;
    }

    public int getIncident_id() {
        return incident_id;
    }

    public String getAction_step() {
        return action_step;
    }

    public String getFirst_action() {
        return first_action;
    }

    public String getLast_action() {
        return last_action;
    }
}
