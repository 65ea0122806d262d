/*
 * Holds one partner type as an id and a label, which Gson reads from the keys id and
 * label_rekanan. id stays a string even when the JSON sends a number.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RekananType {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label_rekanan")
    @Expose
    private String label_rekanan;

    public void setLabel_rekanan(String label_rekanan) {
        this.label_rekanan = label_rekanan;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getLabel_rekanan() {
        return label_rekanan;
    }
}
