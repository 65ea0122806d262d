/*
 * Holds a login reply that Gson reads: an access token, a user id, an error flag, a name, an email
 * and a service id. The getters and setters only copy values in and out.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

    @SerializedName("access_token")
    @Expose
    private String access_token;
    /**
     * id_user is read into a String even when the JSON sends a number.
     */
    @SerializedName("id_user")
    @Expose
    private String iduser;
    /**
     * error is a boxed Boolean, so it is null when the key is missing. Using it directly in an if
     * would then throw NullPointerException when it is unboxed.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * service_id is a primitive int and reads 0 when the key is absent.
     */
    @SerializedName("service_id")
    @Expose
    private int service_id;

    public void setIduser(String iduser) {
        this.iduser = iduser;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getIduser() {
        return iduser;
    }

    public Boolean getError() {
        return error;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getService_id() {
        return service_id;
    }

    public String getEmail(){
        return email;
    }
    public void setEmail(String email){
        this.email = email;
    }
}
