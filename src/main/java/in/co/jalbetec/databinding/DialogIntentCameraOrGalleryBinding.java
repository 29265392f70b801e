/*
 * Adds no view fields or variables for dialog_intent_camera_or_gallery; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_intent_camera_or_gallery.
 */
public class DialogIntentCameraOrGalleryBinding extends ViewOnlyBinding {

    public DialogIntentCameraOrGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
