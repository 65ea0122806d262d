/*
 * Stand-in for Play Services' ConnectionResult (Play Services is a host app on the phone that
 * Robolectric lacks). The stand-in client never fails to connect, so nothing fills it.
 */
package com.google.android.gms.common;

/**
 * Empty here, unlike Play Services' class, which carries an error code.
 */
public class ConnectionResult {
}
