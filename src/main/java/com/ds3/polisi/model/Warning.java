/*
 * Holds one warning as a content text and a category id, which Gson reads from the content and
 * warning_category_id keys.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warning {
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * The category id is kept as a string, so a numeric JSON value arrives in its text form.
     */
    @SerializedName("warning_category_id")
    @Expose
    private String warning_category_id;

    public void setContent(String content) {
        this.content = content;
    }

    public void setWarning_category_id(String warning_category_id) {
        this.warning_category_id = warning_category_id;
    }

    public String getContent() {
        return content;
    }

    public String getWarning_category_id() {
        return warning_category_id;
    }
}
