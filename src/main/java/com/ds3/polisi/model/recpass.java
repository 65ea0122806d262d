/*
 * Carries a password change: the old password, the new password and its confirmation under
 * old_password, password and password_confirmation, plus a success string. Gson maps each field to
 * its key. The class does not compare password with password_confirmation.
 */
package com.ds3.polisi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class recpass{
        /**
         * By default Gson leaves null fields out when it writes JSON, so any of these fields that
         * was never set is not sent at all.
         */
        @SerializedName("old_password")
        @Expose
        private String old_password;
        @SerializedName("password_confirmation")
        @Expose
        private String password_confirmation;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("success")
        @Expose
        private String success;

        public void setPassword(String password){
        this.password = password;
    }

        public void setPassword_confirmation(String password_confirmation){
        this.password_confirmation = password_confirmation;
    }

        public void setOld_password(String old_password){
         this.old_password = old_password;
        }

        public String getOld_password() {
            return old_password;
        }

        public String getPassword_confirmation() {
            return password_confirmation;
        }

        public String getPassword() {
            return password;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getSuccess() {
            return success;
        }
}
