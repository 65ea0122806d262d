/*
 * Wraps a registration reply: an error flag and a nested message object whose email, KTP and phone
 * values the getters pass through.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelRegister {
    @SerializedName("message")
    @Expose
    private ModelResponseRegister2 message;
    @SerializedName("error")
    @Expose
    private boolean error;


    /**
     * Each pass-through getter reads message directly, so it throws NullPointerException when the
     * reply has no message object.
     */
    public String getEmail(){
        return message.getEmail();
    }

    public String getKTP(){return message.getKTP();}
    public String getPhone(){return message.getPhone();}
    public boolean isError(){return error;}
    public void setError(boolean error){
        this.error = error;
    }
}
