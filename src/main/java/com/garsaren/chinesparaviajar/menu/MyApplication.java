/*
 * Creates a single AppOpenManager when the Application starts, passing the Application itself, and
 * keeps it in a static field.
 */
package com.garsaren.chinesparaviajar.menu;

import android.app.Application;

import com.garsaren.chinesparaviajar.help.AppOpenManager;

public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }

}
