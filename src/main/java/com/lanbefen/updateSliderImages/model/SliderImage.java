/*
 * Gson fills imagePath from the ImagePath key. With no setter, an instance made by new keeps a
 * null path.
 */
package com.lanbefen.updateSliderImages.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded slider image. Its path is relative to ApiConfig.imageBaseUrl.
 */
public class SliderImage {

    @SerializedName("ImagePath")
    @Expose
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
