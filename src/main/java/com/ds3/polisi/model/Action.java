/*
 * Holds one action record that Gson reads from JSON: two text fields keyed awal and akhir, and a
 * nested image_akhir object holding two strings. The getters and setters only read and write these
 * fields.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {

    @SerializedName("awal")
    @Expose
    private String awal;
    @SerializedName("akhir")
    @Expose
    private String akhir;
    @SerializedName("image_akhir")
    @Expose
    private Imageakhir image_akhir;

    public void setAwal(String awal) {
        this.awal = awal;
    }

    public void setAkhir(String akhir) {
        this.akhir = akhir;
    }

    public void setImageAkhir(Imageakhir image_akhir) {
        this.image_akhir = image_akhir;
    }

    public String getAkhir() {
        return akhir;
    }

    public String getAwal() {
        return awal;
    }

    public Imageakhir getImageAkhir() {
        return image_akhir;
    }

    /**
     * Imageakhir maps the nested object. Its image field is filled from the thumbnail key, so
     * getImage returns the thumbnail value and getReal returns the real value.
     */
    public class Imageakhir{
        @SerializedName("real")
        private String real;
        @SerializedName("thumbnail")
        private String image;

        public String getReal() {
            return real;
        }

        public void setReal(String real) {
            this.real = real;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

}
