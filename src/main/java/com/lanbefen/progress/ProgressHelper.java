/*
 * Wraps one non-cancelable ProgressDialog per screen; show and hide check isShowing first, so
 * calling either twice does nothing extra.
 */
package com.lanbefen.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A "please wait" dialog that blocks the screen while a request runs.
 */
public class ProgressHelper {

    private final ProgressDialog dialog;

    public ProgressHelper(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        // Because the dialog can't be canceled, every request path must call hide, or the screen
        // stays blocked.
        dialog.setCancelable(false);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
