/*
 * Stores the session in one private SharedPreferences file. Every instance opens the same file, so
 * values one screen writes are seen by every other instance. Each setter writes one key with
 * apply, which updates memory at once and saves to disk in the background. The getters read those
 * same keys back: the login flag defaults to false and the strings default to null.
 */
package com.ds3.polisi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session and the last known location, kept in SharedPreferences. A value never set
 * reads as null.
 */
public class SessionManager {
    private static final String PREF_NAME = "PolisiSession";
    private static final String KEY_IS_LOGGEDIN = "isLoggedIn";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LONG = "long";
    private static final String KEY_MAIL = "mail";
    private static final String KEY_USERNAME = "username";

    /**
     * Opened in the constructor; every method goes through it.
     */
    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only LoginActivity sets this flag, and its launcher check reads it back.
     */
    public void setLogin(boolean isLoggedIn) {
        pref.edit().putBoolean(KEY_IS_LOGGEDIN, isLoggedIn).apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGEDIN, false);
    }

    public void setToken(String token) {
        pref.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Screens put this after "Bearer " for the Authorization header; before any login it returns
     * null.
     */
    public String getToken() {
        return pref.getString(KEY_TOKEN, null);
    }

    public void setLat(String lat) {
        pref.edit().putString(KEY_LAT, lat).apply();
    }

    public String getLat() {
        return pref.getString(KEY_LAT, null);
    }

    public void setLong(String lng) {
        pref.edit().putString(KEY_LONG, lng).apply();
    }

    public String getLong() {
        return pref.getString(KEY_LONG, null);
    }

    public void setMail(String mail) {
        pref.edit().putString(KEY_MAIL, mail).apply();
    }

    public String getMail() {
        return pref.getString(KEY_MAIL, null);
    }

    public void setUserName(String username) {
        pref.edit().putString(KEY_USERNAME, username).apply();
    }

    /**
     * Returns the stored user name; EditProfileActivity overwrites it after a successful save.
     */
    public String getKeyUsername() {
        return pref.getString(KEY_USERNAME, null);
    }
}
