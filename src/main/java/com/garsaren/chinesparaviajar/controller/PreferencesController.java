package com.garsaren.chinesparaviajar.controller;

/** Each name is both a preferences file and its key. */
public class PreferencesController {

    public static final String rate = "rate";
    public static final String theme = "theme";
    public static final String lang_selected = "lang_selected";
    public static final String lang_cel = "lang_cel";
    public static final String billing = "billing";
    public static final String billing_ads = "billing_ads";
    public static final String finish = "finish";
    public static final String medals = "medals";

    /** Default language code. */
    public static final String lang = "en";

    /** Ad unit ids (Google's test units). */
    public static final String bannerAd = "ca-app-pub-3940256099942544/6300978111";
    public static final String appOpenAd = "ca-app-pub-3940256099942544/3419835294";
}
