package com.garsaren.chinesparaviajar.controller;

import android.content.Context;

import com.garsaren.chinesparaviajar.bd.FeedReaderStarsContract;

public class MedalsController {

    /** Medals already awarded. */
    public static int quantityMedals(Context context) {
        return context.getSharedPreferences(PreferencesController.medals, Context.MODE_PRIVATE)
                .getInt(PreferencesController.medals, 0);
    }

    /** One medal for each full category's worth of stars in the database. */
    public static int quantityMedalsShouldHave(Context context) {
        return new FeedReaderStarsContract(context).getAllStars() / StarsController.starsCategory;
    }
}
