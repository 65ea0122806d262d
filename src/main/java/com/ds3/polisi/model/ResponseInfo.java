/*
 * Wraps the Info list found under the data key. It starts as an empty list, which stays in place
 * when the reply has no data key.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseInfo {
    @SerializedName("data")
    @Expose
    private ArrayList<Info> infos= new ArrayList<>();

    public void setInfo(ArrayList<Info> infos) {
        this.infos = infos;
    }

    public ArrayList<Info> getInfos() {
        return infos;
    }
}
