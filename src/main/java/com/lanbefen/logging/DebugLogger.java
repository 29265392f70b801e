/*
 * Wraps Log.d, and String.valueOf logs a null message as the text "null".
 */
package com.lanbefen.logging;

import android.util.Log;

/**
 * Writes a tagged line to the debug log.
 */
public class DebugLogger {

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
