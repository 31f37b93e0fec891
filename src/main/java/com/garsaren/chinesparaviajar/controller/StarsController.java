package com.garsaren.chinesparaviajar.controller;

public class StarsController {

    /** Stars that one category gives when it is complete. */
    public static final int starsCategory = 3;
    /** Stars of the whole course: 48 categories. */
    public static final int totalStars = 48 * starsCategory;
}
