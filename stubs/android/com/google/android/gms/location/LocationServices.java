/*
 * Stand-in for Play Services' LocationServices (Play Services is a host app on the phone that
 * Robolectric lacks): the fused provider hands on to Android's LocationManager.
 */
package com.google.android.gms.location;

public class LocationServices {
    /**
     * A bare Object here, not Play Services' Api type.
     */
    public static final Object API = new Object();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
