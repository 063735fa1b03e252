package com.brinora;

import android.app.Application;

import java.util.Observable;

/**
 * The application object, reachable from anywhere as a Context (getInstance() / instance).
 * CHATVIEWMODEL is the chat model that screens observe for chat updates, once the chat is on.
 */
public class CommunityApplication extends Application {
    /**
     * Set only in onCreate, so getInstance() returns null until Application.onCreate has run.
     */
    public static CommunityApplication instance;
    public Observable CHATVIEWMODEL;

    public static CommunityApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
