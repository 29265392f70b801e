/*
 * Stand-in for Crashlytics Answers, an analytics service that no registry serves: it only
 * writes each event to the log.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
