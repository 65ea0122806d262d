/*
 * Wraps the list of Ranking entries found under the data key. It starts empty, so a reply without
 * that key still gives a list of size 0.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseRanking {
    @SerializedName("data")
    @Expose
    private ArrayList<Ranking> ranking = new ArrayList<>();

    public void setRanking(ArrayList<Ranking> ranking) {
        this.ranking = ranking;
    }

    public ArrayList<Ranking> getRanking() {
        return ranking;
    }
}
