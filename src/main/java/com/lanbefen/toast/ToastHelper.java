/*
 * Shows the given text as a long toast on the context passed at construction; each call posts a
 * new toast.
 */
package com.lanbefen.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message as a long toast.
 */
public class ToastHelper {

    /**
     * Holding the context, often an activity, keeps it alive as long as this helper.
     */
    private final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
