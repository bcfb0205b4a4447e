/*
 * An Application whose onCreate sets up the default FirebaseApp from the firebase_database_url
 * string, which every later getInstance call needs.
 */
package com.zallaria.zeemusic;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Sets up the default database app from the app's own setting as the app starts, before any
 * screen, so that LiveTv finds it.
 */
public class ZeeMusicApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(getString(R.string.firebase_database_url));
    }
}
