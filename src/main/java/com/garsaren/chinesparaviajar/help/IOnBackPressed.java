package com.garsaren.chinesparaviajar.help;

/** A fragment that handles the back button itself; true when it did. */
public interface IOnBackPressed {
    boolean onBackPressed();
}
