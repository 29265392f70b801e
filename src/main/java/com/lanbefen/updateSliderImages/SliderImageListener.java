/*
 * SliderControllerImpl calls showSliders, showDefaultSliders and showError; onSliderLoadFailed is
 * not called by it.
 */
package com.lanbefen.updateSliderImages;

import com.lanbefen.updateSliderImages.model.SliderImage;

import java.util.ArrayList;

/**
 * What the slider controller reports to the screen that shows the slides.
 */
public interface SliderImageListener {

    void showSliders(ArrayList<SliderImage> sliderImages);

    void showDefaultSliders(String message);

    void onSliderLoadFailed(String message);

    void showError(String message);
}
