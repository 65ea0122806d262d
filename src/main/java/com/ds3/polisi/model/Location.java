package com.ds3.polisi.model;

/**
 * The fragment's current position holder; the saved coordinates live in the session.
 */
public class Location {
}
