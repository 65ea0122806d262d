/*
 * Holds the nested registration details that Gson reads from the phone, identity_number and email
 * keys, plus its own error flag.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelResponseRegister2 {

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("identity_number")
    @Expose
    private String identity_number;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("error")
    @Expose
    private boolean error;
    public String getEmail(){return email;}
    /**
     * getKTP returns the value read from the identity_number key, although the getter name differs
     * from the key.
     */
    public String getKTP(){return identity_number;}
    public String getPhone(){return phone;}
    public boolean isError(){return error;}
    public void setError(boolean error){
        this.error = error;
    }

}
