/*
 * Gson fills these private fields from the JSON keys with the same names, so renaming a field
 * breaks parsing. Absent keys stay null. Number-like values such as counter and appscreennumber
 * arrive as text, which callers must parse.
 */
package com.renvetro.brokenscreenwallpaper4k.model;

/**
 * The app's settings from the config server; every value is a string as the server sends it.
 */
public class Appdetail {
    private String adstatus;
    private String admobinter;
    private String admobnative;
    private String admobnew;
    private String admob3counter;
    private String counter;
    private String appscreennumber;
    private String privacy;

    public String getAdstatus() {
        return adstatus;
    }

    public String getAdmobinter() {
        return admobinter;
    }

    public String getAdmobnative() {
        return admobnative;
    }

    public String getAdmobnew() {
        return admobnew;
    }

    public String getAdmob3counter() {
        return admob3counter;
    }

    public String getCounter() {
        return counter;
    }

    public String getAppscreennumber() {
        return appscreennumber;
    }

    public String getPrivacy() {
        return privacy;
    }
}
