package com.renvetro.brokenscreenwallpaper4k.model;

/**
 * One ad network entry from the config server; the app saves the list without reading it.
 */
public class Adsdetail {
    private String adsname;
    private String adsid;
}
