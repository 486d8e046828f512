/*
 * Gson target for the config answer. appdetail holds the settings and adsdetail the network list.
 * Either stays null when its key is absent.
 */
package com.renvetro.brokenscreenwallpaper4k.model;

import java.util.ArrayList;

/**
 * The config server's answer for one package.
 */
public class AdsAppDetails {
    private Appdetail appdetail;
    private ArrayList<Adsdetail> adsdetail;

    public Appdetail getAppdetail() {
        return appdetail;
    }

    public ArrayList<Adsdetail> getAdsdetail() {
        return adsdetail;
    }
}
