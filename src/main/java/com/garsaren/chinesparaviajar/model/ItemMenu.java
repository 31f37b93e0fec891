/*
 * Carries the resource ids and word lists of up to two categories shown side by side in one home
 * menu row; only the titles and images have getters.
 */
package com.garsaren.chinesparaviajar.model;

import java.util.List;

/** A home menu row: two categories, or the rate row's picture alone. */
public class ItemMenu {

    private int title;
    private int image;
    private List<String> category;
    private List<String> words;
    private int title2;
    private int image2;
    private List<String> category2;
    private List<String> words2;

    public ItemMenu(int title, int image, List<String> category, List<String> words,
                    int title2, int image2, List<String> category2, List<String> words2) {
        this.title = title;
        this.image = image;
        this.category = category;
        this.words = words;
        this.title2 = title2;
        this.image2 = image2;
        this.category2 = category2;
        this.words2 = words2;
    }

    /**
     * Leaves both titles and the second image at 0, which the adapter reads as the rate row with a
     * single picture.
     */
    public ItemMenu(int image) {
        this.image = image;
    }

    public int getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getTitle2() {
        return title2;
    }

    public int getImage2() {
        return image2;
    }
}
