/*
 * Holds one ranking entry as Gson reads it: a count and a name at the top level, plus a nested
 * user object with its own fields of the same kind. Both levels read the keys number_accepted,
 * police_name and profil_picture, so either level can be filled from those keys. The getters and
 * setters do nothing else.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ranking {
    /**
     * At this level number_accepted is stored as text, while User reads the same key into an int.
     */
    @SerializedName("number_accepted")
    @Expose
    private String number_accepted;
    @SerializedName("police_name")
    @Expose
    private String police_name;
    @SerializedName("user")
    private User user;
    @SerializedName("profil_picture")
    private String profil_picture;

    public String getProfil_picture() {
        return profil_picture;
    }

    public void setProfil_picture(String profil_picture) {
        this.profil_picture = profil_picture;
    }

    public void setNumber_accepted(String number_accepted) {
        this.number_accepted = number_accepted;
    }

    public void setPolice_name(String police_name) {
        this.police_name = police_name;
    }

    public String getNumber_accepted() {
        return number_accepted;
    }

    public String getPolice_name() {
        return police_name;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * User maps the nested user object. accepted_by and number_accepted are primitive ints and
     * read 0 when their keys are missing.
     */
    public class User{


        @SerializedName("accepted_by")
        private int accepted_by;
        @SerializedName("number_accepted")
        private int numberAccept;
        @SerializedName("police_name")
        private String policeName;
        @SerializedName("profil_picture")
        private String profil_picture;

        public String getProfil_picture() {
            return profil_picture;
        }

        public void setProfil_picture(String profil_picture) {
            this.profil_picture = profil_picture;
        }

        public String getPoliceName() {
            return policeName;
        }

        public void setPoliceName(String policeName) {
            this.policeName = policeName;
        }

        public int getNumberAccept() {
            return numberAccept;
        }

        public void setNumberAccept(int numberAccept) {
            this.numberAccept = numberAccept;
        }



        public int getAccepted_by() {
            return accepted_by;
        }

        public void setAccepted_by(int accepted_by) {
            this.accepted_by = accepted_by;
        }
    }
}
