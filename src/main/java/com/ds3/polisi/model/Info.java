/*
 * Holds one info entry with four text fields that Gson maps from polisi, keterangan, foto and
 * waktu. None of them has @Expose, so a Gson built to exclude fields without it would leave all
 * four null. A default Gson reads them normally.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("polisi")
    private String polisi;
    @SerializedName("keterangan")
    private String keterangan;
    @SerializedName("foto")
    private String foto;
    @SerializedName("waktu")
    private String waktu;


    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setPolisi(String polisi) {
        this.polisi = polisi;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getPolisi() {
        return polisi;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }
}
