/*
 * Its single call, refresh, returns nothing; results arrive later through a SliderImageListener.
 */
package com.lanbefen.updateSliderImages;

/**
 * Loads the uploaded slider images.
 */
public interface SliderController {

    void refresh();
}
